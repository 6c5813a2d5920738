// Stand-in for the NetEase NIM UIKit (fork; not served): the one-to-one chat screen. Besides text it
// sends what the common-words picker returns: a CommonTextMsg ("result_msg") or an audio file
// ("file_msg" with "duration" in ms).
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.ralrarel.modellib.data.model.MsgUserInfo;

import java.io.File;

public class P2PMessageActivity extends BaseMessageActivity {
    private static final int REQUEST_COMMON_WORDS = 1;
    private static final String COMMON_WORDS_ACTIVITY = "com.netease.nim.uikit.explain.common_words.UsefulLanguageActivity";

    public static void start(Context context, String contactId, IMMessage anchor) {
        Intent intent = new Intent(context, P2PMessageActivity.class)
                .putExtra(EXTRA_ACCOUNT, contactId)
                .putExtra(EXTRA_ANCHOR, anchor);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showButton(R.id.buttonCommonWords, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent().setClassName(P2PMessageActivity.this, COMMON_WORDS_ACTIVITY),
                        REQUEST_COMMON_WORDS);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_COMMON_WORDS || resultCode != RESULT_OK || data == null) {
            return;
        }
        if (data.hasExtra("result_msg")) {
            sendMessage(MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P,
                    (MsgAttachment) data.getSerializableExtra("result_msg")));
        } else if (data.hasExtra("file_msg")) {
            sendMessage(MessageBuilder.createAudioMessage(sessionId, SessionTypeEnum.P2P,
                    (File) data.getSerializableExtra("file_msg"), data.getLongExtra("duration", 0)));
        }
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }

    @Override
    protected SessionCustomization getCustomization() {
        return NimUIKitImpl.getCommonP2PSessionCustomization();
    }

    @Override
    protected String getTitleText() {
        return NimUIKitImpl.getUserInfoProvider().getDisplayName(sessionId);
    }

    @Override
    protected MsgUserInfo getGiftUser() {
        MsgUserInfo user = new MsgUserInfo();
        user.userId = sessionId;
        user.nickname = NimUIKitImpl.getUserInfoProvider().getDisplayName(sessionId);
        UserInfo info = NimUIKitImpl.getUserInfoProvider().getUserInfo(sessionId);
        user.avatar = info == null ? null : info.getAvatar();
        return user;
    }

    /** The friend this chat is with. */
    public String getFId() {
        return sessionId;
    }

    /** Reporting lives on the peer's profile, opened as an avatar tap would. */
    public void report() {
        SessionEventListener listener = NimUIKitImpl.getSessionListener();
        if (listener != null) {
            IMMessage peer = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0);
            peer.setFromAccount(sessionId);
            listener.onAvatarClicked(this, peer);
        }
    }
}
