package app.guard.model;

import com.google.gson.annotations.SerializedName;

/** Reply to a file upload: the stored file's url and the server's message. */
public class UploadResult {

    @SerializedName("url")
    public String url;
    @SerializedName("msg")
    public String message;

    public String getUrl() {
        return url;
    }

    public String getMessage() {
        return message;
    }
}
