package app.guard.model;

public class PassthroughData {
}
