package app.guard.model.blog;

public class NewBlogsResult {
}
