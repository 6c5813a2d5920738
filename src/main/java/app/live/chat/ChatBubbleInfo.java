/*
 * Realm-persisted, Gson-mapped record of one chat bubble: its text, text colour and bubble colour
 * as strings, a remaining-time count and the sending user's brief. Each getter and setter
 * implements the Realm proxy interface by reading or writing the matching public field. The
 * constructor calls realm$injectObjectContext only when the instance is itself a RealmObjectProxy,
 * so plain instances skip it.
 */
package app.live.chat;

import app.guard.model.UserBrief;
import com.google.gson.annotations.SerializedName;

import app.model.realm.ChatBubbleInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ChatBubbleInfo extends RealmObject implements ChatBubbleInfoRealmProxyInterface {

    @SerializedName("content")
    public String content;

    @SerializedName("content_color")
    public String contentColor;

    @SerializedName("bubble_color")
    public String bubbleColor;

    /**
     * residueTime is an int and reads 0 when the key is missing; its unit is not set anywhere in
     * this class.
     */
    @SerializedName("residue_time")
    public int residueTime;

    /**
     * The JSON key senduserinfo feeds senderUserInfo, which stays null when the key is absent.
     */
    @SerializedName("senduserinfo")
    public UserBrief senderUserInfo;

    /**
     * Same RealmObjectProxy check at construction as in ChatMsgWrapper.
     */
    public ChatBubbleInfo() {
        // Proxy subclasses initialise themselves here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public UserBrief getSenderUserInfo() {
        return senderUserInfo;
    }

    @Override
    public void setSenderUserInfo(UserBrief userInfo) {
        this.senderUserInfo = userInfo;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getContentColor() {
        return this.contentColor;
    }

    @Override
    public void setContentColor(String contentColor) {
        this.contentColor = contentColor;
    }

    @Override
    public String getBubbleColor() {
        return this.bubbleColor;
    }

    @Override
    public void setBubbleColor(String bubbleColor) {
        this.bubbleColor = bubbleColor;
    }

    @Override
    public int getResidueTime() {
        return this.residueTime;
    }

    @Override
    public void setResidueTime(int residueTime) {
        this.residueTime = residueTime;
    }
}
