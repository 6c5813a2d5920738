package app.guard.model;

import com.google.gson.annotations.SerializedName;
import com.ralrarel.modellib.data.model.Product;

import java.util.List;

/** The recharge products of the shop (pay/shop.php). */
public class ProductList {

    @SerializedName("products")
    public List<Product> products;
}
