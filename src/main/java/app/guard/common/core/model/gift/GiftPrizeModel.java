package app.guard.common.core.model.gift;

public class GiftPrizeModel {
}
