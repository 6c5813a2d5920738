package app.model.realm;

// Accessors of com.ralrarel.modellib.data.model.UserFlower (Realm annotation-processor output, names as obfuscated)
public interface UserFlowerRealmProxyInterface {
    String getFlowerId();
    void U1(String str);
    long A4();
    void b(long j);
    boolean n2();
    void a(boolean z);
}
