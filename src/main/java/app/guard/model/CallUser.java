package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The user's own call and message settings (setting/get.php), cached in Realm as a single row.
 * CallRequests.updateUser sends its three values as msgaccept, callaccept and msgcharge and stores
 * them through setCallSetting, setMsgSetting and setVideoSetting in that order; the screens read
 * the second one (callaccept) as the call switch and the call status.
 */
public class CallUser extends RealmObject {

    /** The same for every copy, so saving one replaces the stored row. */
    @PrimaryKey
    public int id;
    @SerializedName("msgaccept")
    public int msgAccept;
    @SerializedName("callaccept")
    public int callAccept;
    @SerializedName("msgcharge")
    public int msgCharge;
    @SerializedName("is_say_hello")
    public String switchState;

    public void setCallSetting(Integer value) {
        this.msgAccept = value;
    }

    public void setMsgSetting(Integer value) {
        this.callAccept = value;
    }

    public void setVideoSetting(Integer value) {
        this.msgCharge = value;
    }

    public void setCallSwitch(Integer value) {
        this.callAccept = value;
    }

    public int getCallSwitch() {
        return callAccept;
    }

    public int getCallStatus() {
        return callAccept;
    }

    public String getSwitchState() {
        return switchState;
    }
}
