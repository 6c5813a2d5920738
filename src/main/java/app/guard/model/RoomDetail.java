package app.guard.model;

public class RoomDetail {
}
