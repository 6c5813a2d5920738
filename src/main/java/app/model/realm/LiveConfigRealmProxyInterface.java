/*
 * Declares one getter and one setter for each of eight stored fields, with the getters first and
 * the setters after. Six fields are plain ints or Strings; liveModeLower and pronConfig hold
 * linked model objects (VideoSetting and InitConfigConfigPron) instead.
 */
package app.model.realm;

import app.guard.model.InitConfigConfigPron;
import app.guard.model.VideoSetting;

// Accessors of app.guard.model.LiveConfig (Realm annotation-processor output, names as obfuscated)
public interface LiveConfigRealmProxyInterface {
    int getLiveShow();
    String getQqContact();
    String getSuperShow();
    int getLimit();
    String getLiveMode();
    VideoSetting getLiveModeLower();
    String getSuperFreePop();
    InitConfigConfigPron getPronConfig();
    void setLiveMode(String liveMode);
    void setLiveModeLower(VideoSetting liveModeLower);
    void setSuperFreePop(String superFreePop);
    void setPronConfig(InitConfigConfigPron pronConfig);
    void setLimit(int limit);
    void setLiveShow(int liveShow);
    void setSuperShow(String superShow);
    void setQqContact(String qqContact);
}
