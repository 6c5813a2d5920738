package app.guard.core.common.model;

public class ProductData {
}
