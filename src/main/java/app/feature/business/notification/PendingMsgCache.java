package app.feature.business.notification;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages that arrived while a notification would disturb (during a call): kept here instead of
 * being notified. The list is shared by all instances.
 */
public class PendingMsgCache {

    private static final List<IMMessage> messages = new ArrayList<>();

    public PendingMsgCache(Context context) {
    }

    public void addMessage(IMMessage message) {
        synchronized (messages) {
            messages.add(message);
        }
    }
}
