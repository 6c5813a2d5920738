package app.guard.model;

public class ServerConfig {
}
