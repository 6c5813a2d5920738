package app.guard.model;

/** The shop ad (pay/shop/shop_ad.php); no code reads its fields. */
public class ProductPrices {
}
