package app.guard.model;

public class AppConfig {
}
