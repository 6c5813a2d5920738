// Stand-in for the NetEase NIM UIKit (fork; not served): a member's card in team, club and live
// chats. It shows the IM profile; "送礼物" answers 101 and "举报" 102, each with "userinfo", the
// member as JSON {userid, nickname, avatar}.
package com.netease.nim.uikit.business.session.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.publicutils.baselibs.base.BaseDialogFragment;

import java.util.HashMap;
import java.util.Map;

public class PersonalInfoDialog extends BaseDialogFragment {
    public String friendId;
    public String messageId;
    public String roomId;
    public int scene;
    public int liveRole;

    public PersonalInfoDialog setFriendId(String friendId) {
        this.friendId = friendId;
        return this;
    }

    public PersonalInfoDialog setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public PersonalInfoDialog setRoomId(String roomId) {
        this.roomId = roomId;
        return this;
    }

    public PersonalInfoDialog setScene(int scene) {
        this.scene = scene;
        return this;
    }

    public PersonalInfoDialog setLiveRole(int liveRole) {
        this.liveRole = liveRole;
        return this;
    }

    @Override
    public int getLayoutID() {
        return R.layout.nim_personal_info_dialog;
    }

    @Override
    public void init() {
        View root = getView();
        UserInfo info = NimUIKitImpl.getUserInfoProvider().getUserInfo(friendId);
        final Map<String, String> user = new HashMap<>();
        user.put("userid", friendId);
        user.put("nickname", NimUIKitImpl.getUserInfoProvider().getDisplayName(friendId));
        user.put("avatar", info == null ? null : info.getAvatar());
        ((TextView) root.findViewById(R.id.personal_info_name)).setText(user.get("nickname"));
        if (user.get("avatar") != null) {
            Glide.with(this).load(user.get("avatar")).into((ImageView) root.findViewById(R.id.personal_info_avatar));
        }
        root.findViewById(R.id.personal_info_gift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(101, user);
            }
        });
        root.findViewById(R.id.personal_info_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(102, user);
            }
        });
    }

    private void answer(int code, Map<String, String> user) {
        dismiss();
        if (resultListener != null) {
            resultListener.onDialogResult(code, new Intent().putExtra("userinfo", new Gson().toJson(user)));
        }
    }
}
