/*
 * One payment channel entry, stored in Realm (AppConfig2 keeps a list of them under "paymode"). It
 * also works as a multi-type list item through the adapter library's MultiItemEntity. Gson fills
 * the annotated strings, while itemType has no @SerializedName and starts at 0 from the
 * constructor.
 */
package app.guard.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import io.realm.RealmObject;
import app.model.realm.PayOptionRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

public class PayOption extends RealmObject implements MultiItemEntity, PayOptionRealmProxyInterface {

    @SerializedName("pay_mode")
    public String payMode;

    @SerializedName("pay_text")
    public String payText;

    @SerializedName("pay_icon")
    public String payIcon;

    /**
     * Kept as the raw string from "isSelected"; nothing here turns it into a boolean.
     */
    @SerializedName("isSelected")
    public String  selected;

    public int itemType;

    public PayOption() {
        super();
        setItemTypeValue(0);
    }

    /**
     * getItemType and setItemType go through getItemTypeValue and setItemTypeValue, so both pairs
     * of names read and write the same itemType field.
     */
    @Override
    public int getItemType() {
        return getItemTypeValue();
    }

    public void setItemType(int itemType) {
        setItemTypeValue(itemType);
    }

    @Override
    public int getItemTypeValue() {
        return itemType;
    }

    @Override
    public void setItemTypeValue(int itemType) {
        this.itemType = itemType;
    }


    @Override
    public String getPayText() {
        return payText;
    }

    @Override
    public void setPayText(String payText) {
        this.payText = payText;
    }

    @Override
    public void setPayIcon(String payIcon) {
        this.payIcon = payIcon;
    }

    @Override
    public String getPayIcon() {
        return payIcon;
    }

    @Override
    public void setSelected(String selected) {
        this.selected = selected;
    }

    @Override
    public String getSelected() {
        return selected;
    }

    @Override
    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    @Override
    public String getPayMode() {
        return payMode;
    }
}
