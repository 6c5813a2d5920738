package app.live.chat;

import app.guard.model.UserBrief;
import com.google.gson.annotations.SerializedName;

import app.model.realm.ChatBubbleInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Bubble style plus sender. The interface methods below are plain accessors, one field each.
 */
public class ChatBubbleInfo extends RealmObject implements ChatBubbleInfoRealmProxyInterface {

    @SerializedName("content")
    public String content;

    @SerializedName("content_color")
    public String contentColor;

    @SerializedName("bubble_color")
    public String bubbleColor;

    @SerializedName("residue_time")
    public int residueTime;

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
    public UserBrief k3() {
        return senderUserInfo;
    }

    @Override
    public void a(UserBrief userInfo) {
        this.senderUserInfo = userInfo;
    }

    @Override
    public String I() {
        return content;
    }

    @Override
    public void v(String content) {
        this.content = content;
    }

    @Override
    public String l1() {
        return this.contentColor;
    }

    @Override
    public void I1(String contentColor) {
        this.contentColor = contentColor;
    }

    @Override
    public String N2() {
        return this.bubbleColor;
    }

    @Override
    public void C1(String bubbleColor) {
        this.bubbleColor = bubbleColor;
    }

    @Override
    public int O3() {
        return this.residueTime;
    }

    @Override
    public void j0(int residueTime) {
        this.residueTime = residueTime;
    }
}
