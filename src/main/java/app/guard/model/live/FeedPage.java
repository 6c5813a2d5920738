package app.guard.model.live;

/** A page of the live list (nearby/livelist.php); callers only check that it arrived. */
public class FeedPage {
}
