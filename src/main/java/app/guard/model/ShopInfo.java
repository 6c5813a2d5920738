package app.guard.model;

public class ShopInfo {
}
