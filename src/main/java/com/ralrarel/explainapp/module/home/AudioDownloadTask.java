/*
 * Turns an audio URL into a locally saved, already-read outgoing audio message in a one-to-one
 * session. The file is cached in the app's external music folder under the URL's last path
 * segment. If the file is missing, it is downloaded first and DownloadObserver saves the message
 * when the download completes. Otherwise the message is saved at once. Either way, the message is
 * stored only in local history with the current time.
 */
package com.ralrarel.explainapp.module.home;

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

public class AudioDownloadTask implements Runnable {
    /**
     * Supplies the activity whose external files directory holds the cached audio, so run needs
     * the fragment to still be attached.
     */
    public final FriendListFragment fragment;
    public final String url;
    public final String account;
    public final String duration;

    public AudioDownloadTask(final FriendListFragment fragment, String url, String account, String duration) {
        this.fragment = fragment;
        this.url = url;
        this.account = account;
        this.duration = duration;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Keeps the text after the last slash, so "a/b/voice.aac" gives "voice.aac". A URL with no
        // slash gives lastIndexOf -1, so the whole URL becomes the name.
        String name = url.substring(url.lastIndexOf("/") + 1);
        final File file = new File(fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_MUSIC), name);
        // 音频不存在，下载音频
        if (!file.exists()) {
            // The download runs asynchronously; the message is built only in
            // DownloadObserver.onComplete, once the file exists at this path.
            SystemRepository.downloadFile(url, file.getAbsolutePath())
                    .subscribeWith(new DownloadObserver(this, file));
        } else {
            // 音频已存在，直接存为本地消息
            IMMessage message = MessageBuilder.createAudioMessage(account, SessionTypeEnum.P2P, file, Long.parseLong(duration));
            CustomMessageConfig config = new CustomMessageConfig();
            // Unread counting is disabled so this locally inserted message does not raise the
            // session's unread badge.
            config.enableUnreadCount = false;
            message.setConfig(config);

            // 消息方向，入库
            message.setDirect(MsgDirectionEnum.Out);
            // Marked as sent by this user and already read, so it shows as our own finished
            // message.
            message.setStatus(MsgStatusEnum.read);

            // The message goes into local history only, timestamped with the moment of saving.
            NIMClient.getService(MsgService.class)
                    .saveMessageToLocalEx(message, false, System.currentTimeMillis());
        }
    }
}
