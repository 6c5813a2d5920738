/*
 * Makes sure a greeting's audio file exists locally and then saves it to chat history as an
 * outgoing audio message. run is meant for a background thread: it derives the file name from the
 * last path segment of the URL and looks for that file under the app's external music directory.
 * An existing file is saved right away. A missing file is downloaded first, and AudioSendCallback
 * saves the message when the download completes. Both public constructors pass a Context to the
 * private one, so run never touches the fragment or the activity's UI.
 */
package com.ralrarel.explainapp.module.home;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.api.SystemRepository;

import java.io.File;

public class SendAudioTask implements Runnable {
    /**
     * Used only to resolve the external files directory. It is kept as a Context so both callers
     * can share the same code path.
     */
    public final Context activity;
    public final String url;
    public final String friendId;
    public final String duration;

    public SendAudioTask(FriendDetailsActivity activity, String url, String friendId, String duration) {
        this((Context) activity, url, friendId, duration);
    }

    /**
     * From the home list: the fragment's activity is read here, on the UI thread, not in run().
     */
    public SendAudioTask(NewFriendListFragment fragment, String url, String account, String duration) {
        this(fragment.getActivity(), url, account, duration);
    }

    private SendAudioTask(Context activity, String url, String friendId, String duration) {
        this.activity = activity;
        this.url = url;
        this.friendId = friendId;
        this.duration = duration;
    }

    /**
     * An empty or null URL ends the task without creating a message.
     */
    @Override
    public void run() {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 1. 判断文件是否存在
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        File destFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), fileName);
        if (!destFile.exists()) {
            // 1.1 文件不存在就下载文件
            SystemRepository.downloadFile(url, destFile.getAbsolutePath())
                    .subscribeWith(new AudioSendCallback(this, destFile));

        } else {
            // 2. 发送音频消息
            IMMessage imMessage = MessageBuilder.createAudioMessage(friendId, SessionTypeEnum.P2P, destFile, Long.parseLong(duration));
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            imMessage.setConfig(config);
            imMessage.setDirect(MsgDirectionEnum.Out);
            imMessage.setStatus(MsgStatusEnum.read);
            NIMClient.getService(MsgService.class).saveMessageToLocalEx(imMessage, false, System.currentTimeMillis());
        }
    }
}
