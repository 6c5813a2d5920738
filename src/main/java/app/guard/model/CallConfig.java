package app.guard.model;

public class CallConfig {
}
