// Stand-in for the NetEase NIM UIKit (fork; not served): the team chat screen, with @-mentions
// (typing "@" offers the team's members) and the fork's member card.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.publicutils.baselibs.base.BaseDialogFragment;
import com.ralrarel.modellib.data.model.MsgUserInfo;

import java.util.ArrayList;
import java.util.List;

public class TeamMessageActivity extends BaseMessageActivity implements AitManager.AitJumpListener,
        AitTextChangeListener, BaseDialogFragment.OnResultListener {
    /** Request code of a mention picked from the member list (the "@" is already typed). */
    private static final int REQUEST_AIT_PICK = 10;
    /** Request code of a mention from an avatar long-press. */
    private static final int REQUEST_AIT_AVATAR = 16;
    /** Member card result: send this member a gift. */
    private static final int RESULT_GIFT = 101;

    private AitManager aitManager;

    public static void start(Context context, String tid, IMMessage anchor) {
        Intent intent = new Intent(context, TeamMessageActivity.class)
                .putExtra(EXTRA_ACCOUNT, tid)
                .putExtra(EXTRA_ANCHOR, anchor);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aitManager = new AitManager(this, sessionId, false, this);
        aitManager.setTextChangeListener(this);
        messageEditText.addTextChangedListener(aitManager);
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }

    @Override
    protected SessionCustomization getCustomization() {
        return NimUIKitImpl.getCommonTeamSessionCustomization();
    }

    @Override
    protected String getTitleText() {
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(sessionId);
        return team == null || TextUtils.isEmpty(team.getName()) ? sessionId : team.getName();
    }

    @Override
    protected MsgUserInfo getGiftUser() {
        return null;
    }

    /** Sends with the @-mentioned members; the mentions end with the message. */
    @Override
    public boolean sendMessage(IMMessage msg) {
        boolean sent = super.sendMessage(aitManager.dealAitMsgClick(msg, aitManager.getAllAitUserInfo()));
        aitManager.reset();
        return sent;
    }

    /** Lists the team's members; the picked one is mentioned. */
    @Override
    public void goAitActivity() {
        NIMClient.getService(TeamService.class).queryMemberList(sessionId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> members, Throwable exception) {
                if (members == null) {
                    return;
                }
                final List<String> accounts = new ArrayList<>();
                final List<String> names = new ArrayList<>();
                for (TeamMember member : members) {
                    if (!member.getAccount().equals(NimUIKitImpl.getAccount())) {
                        accounts.add(member.getAccount());
                        names.add(TeamHelper.getTeamMemberDisplayName(sessionId, member.getAccount()));
                    }
                }
                new AlertDialog.Builder(TeamMessageActivity.this)
                        .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                aitManager.onActivityResult(REQUEST_AIT_PICK, RESULT_OK, aitIntent(accounts.get(which)));
                            }
                        }).show();
            }
        });
    }

    /** Mentions the sender of msg (avatar long-press). */
    public void aitUser(IMMessage msg) {
        if (!isFinishing() && msg != null && sessionId.equals(msg.getSessionId())) {
            aitManager.onActivityResult(REQUEST_AIT_AVATAR, RESULT_OK, aitIntent(msg.getFromAccount()));
        }
    }

    private Intent aitIntent(String account) {
        return new Intent().putExtra("type", 3).putExtra("userid", account)
                .putExtra("nick", TeamHelper.getTeamMemberDisplayName(sessionId, account));
    }

    public void showPersonalInfoDialog(String account) {
        new PersonalInfoDialog().setFriendId(account).setMessageId(sessionId).setScene(1)
                .setResultListener(this).show(getSupportFragmentManager(), null);
    }

    /** The member card's gift button opens the gift shop for that member. */
    @Override
    public void onDialogResult(int resultCode, Intent data) {
        SessionCustomization customization = getCustomization();
        if (resultCode == RESULT_GIFT && data != null && customization != null
                && customization.onSendGiftButtonClickListener != null) {
            MsgUserInfo user = new Gson().fromJson(data.getStringExtra("userinfo"), MsgUserInfo.class);
            customization.onSendGiftButtonClickListener.onClick(this, sessionId, lastGift, user, giftShopListener);
        }
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        messageEditText.getEditableText().insert(Math.min(start, messageEditText.length()), content);
    }

    @Override
    public void onTextDelete(int start, int length) {
        messageEditText.getEditableText().delete(start, start + length);
    }
}
