package app.nearby.core.data.model;

public class RedPacketDetails {
}
