package app.guard.model;

public class RedPacketDetail {
}
