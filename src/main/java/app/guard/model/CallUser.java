package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The user's own call and message settings (setting/get.php): accept messages, accept calls,
 * video setting and the greeting switch. Cached in Realm as a single row.
 */
public class CallUser extends RealmObject {

    @SerializedName("msgaccept")
    public int msgSetting;
    @SerializedName("callaccept")
    public int callSetting;
    @SerializedName("msgcharge")
    public int videoSetting;
    @SerializedName("is_say_hello")
    public String switchState;

    public void setMsgSetting(Integer msgSetting) {
        this.msgSetting = msgSetting;
    }

    public void setCallSetting(Integer callSetting) {
        this.callSetting = callSetting;
    }

    public void setCallSwitch(Integer callSetting) {
        this.callSetting = callSetting;
    }

    public int getCallSwitch() {
        return callSetting;
    }

    public void setVideoSetting(Integer videoSetting) {
        this.videoSetting = videoSetting;
    }

    public int getCallStatus() {
        return videoSetting;
    }

    public String getSwitchState() {
        return switchState;
    }
}
