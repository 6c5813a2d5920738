package app.guard.model;

import com.google.gson.annotations.SerializedName;

/** The home fullscreen popup (nearby/fullscreen.php): with show 1 the main screen's web layer opens url. */
public class FullscreenInfo {

    @SerializedName("show")
    public int show;
    @SerializedName("url")
    public String url;
}
