package app.guard.model;

/** A live room detail reply; no code reads its fields. */
public class RoomDetail {
}
