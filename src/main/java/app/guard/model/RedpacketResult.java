package app.guard.model;

public class RedpacketResult {
}
