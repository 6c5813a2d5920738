package app.main.data.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The text of a verification notice or dialog. */
public class VerifyInfo implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("msg")
    public String message;
}
