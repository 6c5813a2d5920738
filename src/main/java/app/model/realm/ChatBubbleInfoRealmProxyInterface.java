/*
 * Field accessors for a Realm chat bubble model: its sender, content text, text and bubble
 * colours, and an int remaining time, each with a getter and a setter.
 */
package app.model.realm;

import app.guard.model.UserBrief;

// Accessors of app.live.chat.ChatBubbleInfo (Realm annotation-processor output, names as obfuscated)
public interface ChatBubbleInfoRealmProxyInterface {
    UserBrief getSenderUserInfo();
    void setSenderUserInfo(UserBrief userInfo);
    String getContent();
    void setContent(String content);
    String getContentColor();
    void setContentColor(String contentColor);
    String getBubbleColor();
    void setBubbleColor(String bubbleColor);
    int getResidueTime();
    void setResidueTime(int residueTime);
}
