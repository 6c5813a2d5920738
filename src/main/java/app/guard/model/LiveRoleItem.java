package app.guard.model;

public class LiveRoleItem {
}
