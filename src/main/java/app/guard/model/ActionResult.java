package app.guard.model;

public class ActionResult {
}
