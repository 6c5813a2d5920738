package app.guard.model;

public class WxToken {
}
