package app.guard.model;

/** Registered as a passthrough response type; no code reads its fields. */
public class PassthroughResult {
}
