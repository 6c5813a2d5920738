package app.model.realm;

// Accessors of app.guard.model.VideoSetting (Realm annotation-processor output, names as obfuscated)
public interface VideoSettingRealmProxyInterface {
    void setVideoUrl(String videoUrl);
    String getVideoUrl();
}
