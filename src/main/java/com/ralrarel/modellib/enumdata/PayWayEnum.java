/*
 * Lists the supported payment ways, each with a numeric code, a string key, a label string
 * resource and an icon resource; fromKey turns a key string back into its constant.
 */
package com.ralrarel.modellib.enumdata;

import android.text.TextUtils;

import com.ralrarel.modellib.R;

public enum PayWayEnum {
    WxPay(0, "wxpay", R.string.pay_by_Wechat, R.mipmap.ic_weixin),
    AliPay(1, "alipay", R.string.pay_by_zfb, R.mipmap.ic_zfb),
    HwPay(2, "huaweipay", R.string.pay_by_hw, R.mipmap.ic_hw_pay);

    public int textRes;
    public String key;
    public int iconRes;
    public int code;

    PayWayEnum(int code, String key, int textRes, int iconRes) {
        this.textRes = textRes;
        this.code = code;
        this.iconRes = iconRes;
        this.key = key;
    }

    /**
     * Compares the key exactly and case-sensitively with each constant's key in declaration order,
     * so "alipay" gives AliPay while "AliPay", an unknown key, null or an empty string give null.
     */
    public static PayWayEnum fromKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        for (PayWayEnum stateEnum : PayWayEnum.values()) {
            if (key.equals(stateEnum.getKey())) {
                return stateEnum;
            }
        }
        return null;
    }

    public int getCode() {
        return code;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTextRes() {
        return textRes;
    }

    public String getKey() {
        return key;
    }
}
