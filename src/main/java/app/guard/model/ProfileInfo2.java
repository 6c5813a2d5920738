package app.guard.model;

public class ProfileInfo2 {
}
