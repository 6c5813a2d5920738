package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/** The user's VIP state (pay/shop/open_goods_v2, and "vip_info" of the init config); status 1 = VIP. */
public class VipInfo extends RealmObject {

    @SerializedName("status")
    public int status;

    public int getStatus() {
        return status;
    }
}
