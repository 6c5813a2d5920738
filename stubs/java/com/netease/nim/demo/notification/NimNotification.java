// Stand-in for the NetEase NIM demo (not served, older demo): status-bar notifications of a chat
// peer (init names the peer): new message, ongoing call, missed call. Each active(..., false)
// removes its notification.
package com.netease.nim.demo.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class NimNotification {
    private static final String CHANNEL = "nim_message";
    private static final int ID_MESSAGE = 1;
    private static final int ID_CALLING = 2;
    private static final int ID_MISSED_CALL = 3;

    private final Context context;
    private final NotificationManager manager;
    private String account;

    public NimNotification(Context context) {
        this.context = context.getApplicationContext();
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public void init(String account) {
        this.account = account;
    }

    /** A tap opens the chat with the sender. */
    public void activeMsgNotification(IMMessage message, boolean active) {
        if (!active) {
            manager.cancel(account, ID_MESSAGE);
            return;
        }
        Intent intent = new Intent(context, P2PMessageActivity.class).putExtra("account", message.getSessionId())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String text = message.getMsgType() == MsgTypeEnum.text ? message.getContent() : "发来一条新消息";
        notify(ID_MESSAGE, android.R.drawable.stat_notify_chat, text, intent, false);
    }

    /** An ongoing call; a tap starts launchIntent (none when null). */
    public void activeCallingNotification(boolean active, Intent launchIntent) {
        if (active) {
            notify(ID_CALLING, android.R.drawable.stat_sys_phone_call, "正在通话中", launchIntent, true);
        } else {
            manager.cancel(account, ID_CALLING);
        }
    }

    public void activeMissCallNotification(boolean active) {
        if (active) {
            notify(ID_MISSED_CALL, android.R.drawable.stat_notify_missed_call, "未接来电", null, false);
        } else {
            manager.cancel(account, ID_MISSED_CALL);
        }
    }

    private void notify(int id, int icon, String text, Intent intent, boolean ongoing) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(icon)
                .setContentTitle(NimUIKitImpl.getUserInfoProvider().getDisplayName(account))
                .setContentText(text)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing);
        if (intent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, id, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(account, id, builder.build());
    }
}
