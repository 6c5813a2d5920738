package app.model.realm;

import com.ralrarel.modellib.data.model.ButtonInfo;
import io.realm.RealmList;

// Accessors of com.ralrarel.modellib.data.model.msg.SendMsgInfo (Realm annotation-processor output, names as obfuscated)
public interface SendMsgInfoRealmProxyInterface {
    ButtonInfo Z();
    void a(ButtonInfo button);
    int a0();
    RealmList B5();
    String I();
    void A(String status);
    void I(RealmList buttons);
    void h(int allowed);
    String B();
    int L0();
    void o(int limit);
    void v(String content);
}
