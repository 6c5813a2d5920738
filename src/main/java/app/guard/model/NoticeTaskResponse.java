/*
 * Gson wrapper whose "data" key parses into a RealmList of NoticeTaskData items; this class itself
 * is not a Realm object.
 */
package app.guard.model;

import com.ralrarel.modellib.data.model.NoticeTaskData;

import io.realm.RealmList;

import com.google.gson.annotations.SerializedName;

public class NoticeTaskResponse {
    @SerializedName("data")
    public RealmList<NoticeTaskData> data;
}
