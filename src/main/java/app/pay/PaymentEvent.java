package app.pay;

/**
 * Posted on the app's event bus when a payment was handed to a pay app (or ended), so pages that
 * show the balance or VIP state can refresh.
 */
public class PaymentEvent {
}
