/*
 * Realm object for the common part of a server reply: an int status from "code" and three strings
 * from "ca", "info" and "dm", each with a plain getter and setter.
 */
package app.guard.model;

import io.realm.RealmObject;
import app.model.realm.ResultInfoRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Desc：用于处理网络请求返回的基本数据解析
 */
public class ResultInfo extends RealmObject implements ResultInfoRealmProxyInterface {

    /**
     * Primitive int, so a reply without "code" gives 0; the class sets no other default.
     */
    @SerializedName("code")
    public int statusCode;

    @SerializedName("ca")
    public String caText;

    @SerializedName("info")
    public String info;

    @SerializedName("dm")
    public String dmValue;

    @Override
    public void setDmValue(String dmValue) {
        this.dmValue = dmValue;
    }

    @Override
    public String getInfo() {
        return info;
    }

    @Override
    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public String getDmValue() {
        return dmValue;
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public String getCaText() {
        return caText;
    }

    @Override
    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void setCaText(String caText) {
        this.caText = caText;
    }


}
