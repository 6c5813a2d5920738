// Stand-in for the NetEase NIM UIKit (fork; not served): @-mentions in a team chat's input. Typing
// "@" asks for a member (AitJumpListener); the picked member is written into the input as
// "@nick " and kept until its text is deleted or the message is sent (reset).
package com.netease.nim.uikit.business.ait;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AitManager implements TextWatcher {

    public interface AitJumpListener {
        void goAitActivity();
    }

    /** The request code of a mention made by long-pressing an avatar (no "@" typed yet). */
    private static final int REQUEST_AVATAR = 16;

    private final AitJumpListener jumpListener;
    private final List<AitUserInfo> aitUsers = new ArrayList<>();
    private AitTextChangeListener listener;
    private int curPos;
    private boolean ignoreTextChange;

    public AitManager(Context context, String tid, boolean robot, AitJumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    public List<AitUserInfo> getAllAitUserInfo() {
        return new ArrayList<>(aitUsers);
    }

    public void reset() {
        aitUsers.clear();
    }

    /** data carries "userid" and "nick" of the picked member. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        AitUserInfo user = new AitUserInfo();
        user.userId = data.getStringExtra("userid");
        user.nickName = data.getStringExtra("nick");
        aitUsers.add(user);
        String content = (requestCode == REQUEST_AVATAR ? "@" : "") + user.nickName + " ";
        if (listener != null) {
            ignoreTextChange = true;
            listener.onTextAdd(content, curPos, content.length());
            ignoreTextChange = false;
        }
    }

    /** Puts the mentioned accounts into the message's remote extension under "ait". */
    public IMMessage dealAitMsgClick(IMMessage message, List<AitUserInfo> aitUserInfoList) {
        if (aitUserInfoList == null || aitUserInfoList.isEmpty()) {
            return message;
        }
        List<String> accounts = new ArrayList<>();
        for (AitUserInfo user : aitUserInfoList) {
            accounts.add(user.userId);
        }
        Map<String, Object> ext = message.getRemoteExtension() != null
                ? new HashMap<>(message.getRemoteExtension()) : new HashMap<String, Object>();
        ext.put("ait", accounts);
        message.setRemoteExtension(ext);
        return message;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (ignoreTextChange) {
            return;
        }
        curPos = start + count;
        if (count == 1 && s.charAt(start) == '@' && jumpListener != null) {
            jumpListener.goAitActivity();
        }
    }

    /** Mentions whose "@nick" is no longer in the text are dropped. */
    @Override
    public void afterTextChanged(Editable s) {
        Iterator<AitUserInfo> it = aitUsers.iterator();
        while (it.hasNext()) {
            if (!s.toString().contains("@" + it.next().nickName)) {
                it.remove();
            }
        }
    }
}
