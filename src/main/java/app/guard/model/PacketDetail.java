package app.guard.model;

public class PacketDetail {
}
