package app.guard.model.live;

/** Reply to ending a live broadcast; callers only check that it arrived. */
public class EndBroadcastResult {
}
