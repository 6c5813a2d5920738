package app.guard.model;

public class GuardStatus {
}
