package app.live.chat;

import com.google.gson.annotations.SerializedName;

import app.model.realm.ChatMsgWrapperRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ChatMsgWrapper extends RealmObject implements ChatMsgWrapperRealmProxyInterface {

    @SerializedName("info")
    public ChatBubbleInfo info;

    /**
     * Instances that are also RealmObjectProxy run realm$injectObjectContext() when built. Plain instances skip it.
     */
    public ChatMsgWrapper() {
        // Proxy subclasses initialise themselves here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * getInfo and setInfo read and write the info field directly.
     */
    @Override
    public ChatBubbleInfo getInfo() {
        return info;
    }

    @Override
    public void setInfo(ChatBubbleInfo info) {
        this.info = info;
    }
}
