/*
 * Field accessors for a Realm send-message model: content text, int allowed and limit values, and
 * a linked button object, each with a getter and a setter.
 */
package app.model.realm;

import com.ralrarel.modellib.data.model.ChatRequest_SendMsg_Button;

// Accessors of com.ralrarel.modellib.data.model.ChatRequest_SendMsg (Realm annotation-processor output, names as obfuscated)
public interface ChatRequest_SendMsgRealmProxyInterface {
    String getContent();
    int getAllowed();
    ChatRequest_SendMsg_Button getButton();
    void setButton(ChatRequest_SendMsg_Button button);
    int getLimit();
    void setAllowed(int allowed);
    void setLimit(int limit);
    void setContent(String content);
}
