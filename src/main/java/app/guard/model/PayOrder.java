package app.guard.model;

/** Reply to the web prepay request (pay/web_order/prepay_request.php); no code reads its fields. */
public class PayOrder {
}
