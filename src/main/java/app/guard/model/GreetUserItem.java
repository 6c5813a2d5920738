package app.guard.model;

public class GreetUserItem {
}
