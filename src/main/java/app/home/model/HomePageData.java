/*
 * Gson target for a home page payload: the JSON keys banner, account, ad and products map onto the
 * public fields, and absent keys leave them null.
 */
package app.home.model;

import app.guard.model.AccountInfo;
import app.guard.model.AdInfo;
import app.guard.model.GalleryBlock;

import com.ralrarel.modellib.data.model.Product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomePageData {
    @SerializedName("banner")
    public GalleryBlock banner;

    @SerializedName("account")
    public AccountInfo account;

    @SerializedName("ad")
    public AdInfo ad;

    @SerializedName("products")
    public List<Product> products;

}
