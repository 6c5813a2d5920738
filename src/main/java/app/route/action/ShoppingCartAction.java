/*
 * Rebuilds a Product from the shoppingcart query parameter and, when one is recovered, opens the
 * charge-way screen for it through Navigator.openChargeWay.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;

import app.navigation.Navigator;
import app.util.RequestHelper;

import com.ralrarel.modellib.data.model.Product;

public class ShoppingCartAction extends BaseAction {

    public Product product;

    public ShoppingCartAction(Activity activity, Product product) {
        super(activity);
        this.product = product;
    }

    public static ShoppingCartAction create(Activity activity, Uri uri) {
        // The parameter is Base64 text. Its decoded bytes are decrypted by RequestHelper into
        // JSON, which Gson parses into a Product, and every step must succeed for the product to
        // be set.
        String query = uri.getQueryParameter("shoppingcart");
        Product product = null;
        try {
            byte[] decodeString = Base64.decode(query, Base64.DEFAULT);
            query =  RequestHelper.decryptString(new String(decodeString));
            product = new com.google.gson.Gson().fromJson(query, Product.class);
        }catch (Exception e){
            // a missing or unreadable parameter leaves the product null
        }
        return new ShoppingCartAction(activity, product);
    }

    @Override
    public void perform() {

        // A null product makes perform a silent no-op, with no toast and no navigation.
        if (product == null) {
            return;
        }

        Navigator.openChargeWay(activity, product);
    }
}
