package app.guard.model;

public class FunsUser {
}
