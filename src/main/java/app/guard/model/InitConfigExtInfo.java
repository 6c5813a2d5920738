package app.guard.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/** Extra links of the init config (table InitConfig_ExtInfo). */
public class InitConfigExtInfo extends RealmObject {

    @SerializedName("notice_url")
    public String noticeUrl;
}
