/*
 * Declares accessors for the stored fields: a single ButtonInfo and a raw RealmList of buttons
 * side by side, the ints limit and allowed, and the Strings status and content.
 */
package app.model.realm;

import com.ralrarel.modellib.data.model.ButtonInfo;
import io.realm.RealmList;

// Accessors of com.ralrarel.modellib.data.model.msg.SendMsgInfo (Realm annotation-processor output, names as obfuscated)
public interface SendMsgInfoRealmProxyInterface {
    ButtonInfo getButton();
    void setButton(ButtonInfo button);
    int getLimit();
    RealmList getButtons();
    String I();
    void setStatus(String status);
    void setButtons(RealmList buttons);
    void setAllowed(int allowed);
    String getStatus();
    int getAllowed();
    void setLimit(int limit);
    void setContent(String content);
}
