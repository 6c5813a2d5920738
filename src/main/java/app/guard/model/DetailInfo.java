package app.guard.model;

public class DetailInfo {
}
