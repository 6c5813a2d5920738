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

/**
 * On a successful response, records an outgoing peer-to-peer audio message to the task's friend in
 * the local NIM history, built from the file and the task's duration. It is marked as read with
 * unread counting off, so it appears in the chat without raising an unread badge. Errors are
 * ignored and no message is saved.
 */
class SendAudioCallback extends ErrorHandlingObserver<ResponseBody> {
    private final SendAudioTask task;
    private final File file;

    SendAudioCallback(SendAudioTask task, File file) {
        this.task = task;
        this.file = file;
    }


    @Override
    public void onError(String msg) {

    }

    @Override
    public void onComplete() {
        super.onComplete();
        // The task's duration string is parsed as a long; text that is not a number throws
        // NumberFormatException here.
        IMMessage ackAudio = MessageBuilder.createAudioMessage(this.task.friendId, SessionTypeEnum.P2P, file, Long.parseLong(this.task.duration));
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        ackAudio.setConfig(config);
        ackAudio.setDirect(MsgDirectionEnum.Out);
        ackAudio.setStatus(MsgStatusEnum.read);
        // Saved only to local storage, stamped with the current time, and never sent through the
        // network.
        NIMClient.getService(MsgService.class).saveMessageToLocalEx(ackAudio, false, System.currentTimeMillis());
    }

}
