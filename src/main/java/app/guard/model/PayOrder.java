package app.guard.model;

public class PayOrder {
}
