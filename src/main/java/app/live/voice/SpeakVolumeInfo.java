/*
 * Gson pair of a speaker id, read as a string from the key uid, and that speaker's int volume.
 */
package app.live.voice;

import com.google.gson.annotations.SerializedName;

/**
 * Json格式化
 *
 */

public class SpeakVolumeInfo {


    @SerializedName("uid")
    public String userId;

    @SerializedName("volume")
    public int volume;

}
