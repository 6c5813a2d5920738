/*
 * Gson holder for a title and its copywriting text, read from keys of the same names.
 */
package app.guard.model;

import com.google.gson.annotations.SerializedName;

public class CopyText {
    @SerializedName("title")
    public String title;

    @SerializedName("copywriting")
    public String copywriting;
}
