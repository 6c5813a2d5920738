package app.guard.model;

public class FullscreenInfo {
}
