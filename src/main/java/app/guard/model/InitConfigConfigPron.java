package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Live check settings of the init config (table InitConfig_Config_Pron): the uid used for
 * snapshot and duration reports, the report interval and the room refresh interval (seconds).
 */
public class InitConfigConfigPron extends RealmObject {

    @SerializedName("uid")
    public String uid;
    @SerializedName("report_interval")
    public int reportInterval;
    @SerializedName("refresh_interval")
    public int refreshInterval;

    public String getUid() {
        return uid;
    }

    public int getReportInterval() {
        return reportInterval;
    }

    public int getRefreshInterval() {
        return refreshInterval;
    }
}
