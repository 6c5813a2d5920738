package app.common;

import android.app.Activity;

import com.google.gson.annotations.SerializedName;
import com.netease.nim.uikit.explain.custommsg.NimCustomMsgManager;
import com.netease.nim.uikit.explain.custommsg.msg.OpenChargeMsg;

/**
 * Asks the server, through the system IM account, to open the charge page when coins run short;
 * the server answers with the prompt (the text given here) and the charge page.
 */
public class MessageSender {

    public static final String CMD_OPEN_CHARGE = "open_charge";

    private static final MessageSender INSTANCE = new MessageSender();

    public static MessageSender getInstance() {
        return INSTANCE;
    }

    /**
     * @param text  the prompt to show (null: the server's default)
     * @param type  what the coins were for ("sendgift" ...)
     * @param scene where ("call", "user" ...)
     */
    public void send(String text, String type, String scene) {
        NimCustomMsgManager.sendSceneMessage(new ChargeRequest(text, type, scene));
    }

    public void sendCustomMessage(String text, String type, String scene) {
        send(text, type, scene);
    }

    public void postMessage(String text, String type, String scene) {
        send(text, type, scene);
    }

    /**
     * A screen shown over the charge page closes: the charge page is asked for again.
     */
    public void send(Activity activity) {
        send(null, null, null);
    }

    public static class ChargeRequest extends OpenChargeMsg {
        @SerializedName("text")
        public String text;
        @SerializedName("type")
        public String type;
        @SerializedName("scene")
        public String scene;

        public ChargeRequest(String text, String type, String scene) {
            super(CMD_OPEN_CHARGE);
            this.text = text;
            this.type = type;
            this.scene = scene;
        }
    }
}
