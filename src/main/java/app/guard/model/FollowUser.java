package app.guard.model;

public class FollowUser {
}
