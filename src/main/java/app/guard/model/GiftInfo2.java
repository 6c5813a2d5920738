package app.guard.model;

public class GiftInfo2 {
}
