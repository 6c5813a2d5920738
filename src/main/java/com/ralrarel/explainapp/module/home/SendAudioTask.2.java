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

class SendAudioTask implements Runnable {
    private final NewFriendListFragment fragment;
    private final String url;
    final String account;
    final String duration;

    SendAudioTask(NewFriendListFragment fragment, String url, String account, String duration) {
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
        // The file name is the text after the last '/'. For example, ".../v/a.aac" gives "a.aac";
        // a URL without '/' is used whole.
        String path = this.url.substring(this.url.lastIndexOf("/") + 1);
        // The fragment must still be attached here, because getActivity() is dereferenced on this
        // worker thread.
        final File file = new File(fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_MUSIC), path);
        // A file that already exists is reused without downloading. Otherwise SendAudioCallback
        // records the message once the download completes.
        if (!file.exists()) {
            SystemRepository.downloadFile(url, file.getAbsolutePath())
                    .subscribeWith(new SendAudioCallback(SendAudioTask.this, file));
        } else {
            // duration must parse as a long, or this throws. The message is only saved locally, as
            // an outgoing read message that does not raise the unread count.
            IMMessage ackAudio = MessageBuilder.createAudioMessage(this.account, SessionTypeEnum.P2P, file, Long.parseLong(this.duration));
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            ackAudio.setConfig(config);
            ackAudio.setDirect(MsgDirectionEnum.Out);
            ackAudio.setStatus(MsgStatusEnum.read);
            NIMClient.getService(MsgService.class).saveMessageToLocalEx(ackAudio, false, System.currentTimeMillis());
        }
    }
}
