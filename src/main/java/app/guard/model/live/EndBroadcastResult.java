package app.guard.model.live;

public class EndBroadcastResult {
}
