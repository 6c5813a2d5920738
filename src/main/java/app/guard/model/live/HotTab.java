package app.guard.model.live;

/** A page of a live room's online users; no code reads its fields. */
public class HotTab {
}
