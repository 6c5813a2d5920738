package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The user's coin account from pay/myaccount.php: the coin balance every spend is checked
 * against. Cached in Realm as a single row.
 */
public class AccountInfo extends RealmObject {

    @SerializedName("goldcoin")
    public int balance;
    @SerializedName("status")
    public int status;

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setGoldCoin(int balance) {
        this.balance = balance;
    }

    public void setLevel(int balance) {
        this.balance = balance;
    }

    public int getStatus() {
        return status;
    }
}
