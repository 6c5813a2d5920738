package app.guard.model.blog;

public class BlogDetail {
}
