package app.guard.model.live;

/** A page of a live room's online users (the same page as LiveUserPage). */
public class HotTab extends LiveUserPage {
}
