/*
 * Gson holder for a payment reply: payMode as a string, plus four channel-specific payloads. Two
 * payloads are strings (alipaySign, unionpayTn) and two are nested objects (WxPayArgs,
 * HuaweiPaySign). Nothing here checks which payloads are present, and any whose key is missing
 * stays null.
 */
package app.guard.model;

import com.google.gson.annotations.SerializedName;

public class PayInfo {

    @SerializedName("paymode")
    public String payMode;

    @SerializedName("alipay_sign")
    public String alipaySign;

    @SerializedName("wxpay_args")
    public WxPayArgs wxPayArgs;

    @SerializedName("unionpay_tn")
    public String unionpayTn;

    @SerializedName("huaweipay_sign")
    public HuaweiPaySign huaweiPaySign;

    public static class WxPayArgs {
        @SerializedName("appid")
        public String appid;

        @SerializedName("partnerid")
        public String partnerId;

        @SerializedName("prepayid")
        public String prepayId;

        /**
         * package is a Java keyword, so the field is named packageValue and the annotation keeps
         * the JSON key.
         */
        @SerializedName("package")
        public String packageValue;

        @SerializedName("noncestr")
        public String nonceStr;

        @SerializedName("timestamp")
        public String timestamp;

        @SerializedName("sign")
        public String sign;
    }

    public static class HuaweiPaySign {
        @SerializedName("productName")
        public String productName;

        @SerializedName("productDesc")
        public String productDesc;

        /**
         * The key "applicationID" differs in case from the field name, so the annotation is needed
         * for the match.
         */
        @SerializedName("applicationID")
        public String applicationId;
        @SerializedName("requestId")
        public String requestId;

        @SerializedName("appid")
        public String appid;

        @SerializedName("amount")
        public String amount;

        @SerializedName("country")
        public String country;

        @SerializedName("serviceCatalog")
        public String serviceCatalog;

        @SerializedName("url")
        public String url;

        @SerializedName("currency")
        public String currency;

        /**
         * The only int in this class; a missing "sdkChannel" key leaves it 0.
         */
        @SerializedName("sdkChannel")
        public int sdkChannel;

        @SerializedName("merchantId")
        public String merchantId;

        @SerializedName("merchantName")
        public String merchantName;

        @SerializedName("extReserved")
        public String extReserved;

        @SerializedName("sign")
        public String sign;
    }
}
