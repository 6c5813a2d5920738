package app.guard.model;

public class SessionStartInfo {
}
