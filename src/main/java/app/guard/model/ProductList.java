package app.guard.model;

public class ProductList {
}
