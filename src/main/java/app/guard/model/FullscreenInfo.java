package app.guard.model;

/** The home fullscreen popup (nearby/fullscreen.php); no code reads its fields. */
public class FullscreenInfo {
}
