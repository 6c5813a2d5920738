package app.guard.model.live;

public class FeedPage {
}
