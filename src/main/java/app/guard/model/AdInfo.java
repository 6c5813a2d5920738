package app.guard.model;

public class AdInfo {
}
