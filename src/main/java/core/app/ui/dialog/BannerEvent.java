package core.app.ui.dialog;

/** Posted on the event bus to take the recommend head off the home list. */
public class BannerEvent {
}
