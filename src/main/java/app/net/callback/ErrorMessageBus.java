/*
 * Static holder for one Handler that receives the API error Messages posted by
 * ApiResponseTransformer. The last handler set wins.
 */
package app.net.callback;

import android.os.Handler;
import android.os.Message;

public class ErrorMessageBus {

    public static Handler handler;

    public static Handler getHandler() {
        return handler;
    }

    public static void setHandler(Handler handler) {
        ErrorMessageBus.handler = handler;
    }

    /**
     * Null-guarded send: when no handler is registered the message is silently dropped.
     */
    public static void post(Message msg) {
        if (handler == null) {
            return;
        }
        handler.sendMessage(msg);
    }

}
