/*
 * Realm-stored notice that AppConfig2 reads from "sys_notice": two message strings and an is_show
 * flag, all kept as raw strings with plain accessors.
 */
package app.guard.model;

import io.realm.RealmObject;
import app.model.realm.SystemNoticeRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

public class SystemNotice extends RealmObject implements SystemNoticeRealmProxyInterface {

    @SerializedName("msg_one")
    public String    msgOne;

    @SerializedName("msg_two")
    public String    msgTwo;

    /**
     * The flag stays a string; this class does not interpret its value.
     */
    @SerializedName("is_show")
    public String    showFlag;

    @Override
    public String getMsgOne() {
        return msgOne;
    }

    @Override
    public void setMsgTwo(String msgTwo) {
        this.msgTwo = msgTwo;
    }

    @Override
    public String getMsgTwo() {
        return msgTwo;
    }

    @Override
    public void setShowFlag(String showFlag) {
        this.showFlag = showFlag;
    }

    @Override
    public void setMsgOne(String msgOne) {
        this.msgOne = msgOne;
    }

    @Override
    public String getShowFlag() {
        return showFlag;
    }
}
