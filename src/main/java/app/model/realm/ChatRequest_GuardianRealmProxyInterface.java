/*
 * Field accessors for a Realm guardian model: an int score, an int angel value, button and
 * description text, and a linked ChatShellInfo detail, each with a getter and a setter.
 */
package app.model.realm;

import com.ralrarel.modellib.data.model.ChatShellInfo;

// Accessors of com.ralrarel.modellib.data.model.ChatRequest_Guardian (Realm annotation-processor output, names as obfuscated)
public interface ChatRequest_GuardianRealmProxyInterface {
    int getGuardScore();
    String getButton();
    void setGuardianDetail(ChatShellInfo guardianDetail);
    ChatShellInfo getGuardianDetail();
    void setButton(String button);
    void setDescription(String description);
    int getIsAngel();
    String getDescription();
    void setGuardScore(int guardScore);
    void setIsAngel(int isAngel);
}
