package app.guard.model;

public class ProductPrices {
}
