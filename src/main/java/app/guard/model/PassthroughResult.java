package app.guard.model;

public class PassthroughResult {
}
