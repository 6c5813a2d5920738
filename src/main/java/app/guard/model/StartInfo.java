package app.guard.model;

public class StartInfo {
}
