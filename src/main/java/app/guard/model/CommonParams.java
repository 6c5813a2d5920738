package app.guard.model;

public class CommonParams {
}
