package app.model.realm;

import app.live.chat.ChatBubbleInfo;

// Accessors of app.live.chat.ChatMsgWrapper (Realm annotation-processor output, names as obfuscated)
public interface ChatMsgWrapperRealmProxyInterface {
    ChatBubbleInfo getInfo();
    void setInfo(ChatBubbleInfo info);
}
