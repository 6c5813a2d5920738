/*
 * Handles the end of an audio download started by AudioDownloadTask. When the download completes,
 * it builds the same outgoing, read, non-counting audio message from the task's account and
 * duration and the downloaded file, then saves it to local history. A failed download saves
 * nothing.
 */
package com.ralrarel.explainapp.module.home;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.net.callback.ErrorHandlingObserver;

import java.io.File;

import okhttp3.ResponseBody;

public class DownloadObserver extends ErrorHandlingObserver<ResponseBody> {
    /**
     * Source of the account and the duration string; the duration must parse as a long or
     * onComplete throws.
     */
    public final AudioDownloadTask task;
    /**
     * Target path the download was written to; the audio message points at this file.
     */
    public final File file;

    public DownloadObserver(AudioDownloadTask task, File file) {
        this.task = task;
        this.file = file;
    }

    @Override
    public void onComplete() {
        // Runs the base observer's completion handling before the message is built.
        super.onComplete();

        // 下载完成，存为本地音频消息
        IMMessage message = MessageBuilder.createAudioMessage(task.account,
                SessionTypeEnum.P2P,
                file,
                Long.parseLong(task.duration));
        CustomMessageConfig config = new CustomMessageConfig();
        // 避免重复增加未读消息数
        config.enableUnreadCount = false;
        // Same settings as the already-cached path in AudioDownloadTask, so both paths store
        // identical messages.
        message.setConfig(config);

        // 消息方向，入库
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.read);

        // Saved with the completion time as its timestamp.
        NIMClient.getService(MsgService.class)
                .saveMessageToLocalEx(message, false, System.currentTimeMillis());
    }

    /**
     * Download failures are swallowed here, so no message is created and the user is not told.
     */
    @Override
    public void onError(String msg) {

    }
}
