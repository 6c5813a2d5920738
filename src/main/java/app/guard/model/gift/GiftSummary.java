package app.guard.model.gift;

public class GiftSummary {
}
