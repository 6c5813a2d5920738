package app.guard.model.blog;

/** Reply of nearby/blogs new-blogs check; callers only check that it arrived. */
public class NewBlogsResult {
}
