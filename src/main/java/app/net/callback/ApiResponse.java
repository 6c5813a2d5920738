/*
 * Gson envelope for every API reply. The transformer treats code 0 as success and unwraps data.
 * The content, button, data_err and status fields feed the error messages it builds for codes 202
 * and 207.
 */
package app.net.callback;

import com.ralrarel.modellib.data.model.ButtonInfo;
import com.ralrarel.modellib.data.model.ErrorDialogInfo;
import com.google.gson.annotations.SerializedName;

public class ApiResponse<T> {
    @SerializedName("info")
    public String info;

    @SerializedName("code")
    public int code;

    @SerializedName("content")
    public String content;

    @SerializedName("button")
    public ButtonInfo button;

    @SerializedName("data_err")
    public ErrorDialogInfo dataError;

    @SerializedName("data")
    public T data;

    @SerializedName("status")
    public String status;

    @SerializedName("rate_list")
    public String rateList;
}
