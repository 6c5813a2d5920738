/*
 * Saves a downloaded greeting audio file into the local chat history once its download finishes.
 * SendAudioTask subscribes it to the download and passes itself in, so the task supplies the
 * recipient and the duration.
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

public class AudioSendCallback extends ErrorHandlingObserver<ResponseBody> {
    private final File file;
    private final SendAudioTask task;

    public AudioSendCallback(SendAudioTask task, File file) {
        this.task = task;
        this.file = file;
    }

    @Override
    public void onError(String msg) {

    }

    /**
     * onComplete runs only after the download has written the file. The message is stored locally
     * as an outgoing, already-read P2P audio message that does not raise the unread count. The
     * duration string must parse as a long, or Long.parseLong throws.
     */
    @Override
    public void onComplete() {
        super.onComplete();
        IMMessage imMessage = MessageBuilder.createAudioMessage(task.friendId, SessionTypeEnum.P2P, file, Long.parseLong(task.duration));
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        imMessage.setConfig(config);
        imMessage.setDirect(MsgDirectionEnum.Out);
        imMessage.setStatus(MsgStatusEnum.read);
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(imMessage, false, System.currentTimeMillis());
    }
}
