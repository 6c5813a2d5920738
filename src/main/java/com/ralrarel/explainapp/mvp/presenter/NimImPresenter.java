/*
 * Joins and leaves the IM team of a live room through NIM's TeamService. joinRoom applies to join.
 * When a team comes back or the code is 809, it mutes the team's notifications and tells the view
 * it joined; code 408 hides the room messages, and any other code shows a tip. exitRoom quits the
 * team and sends the room's quit message.
 */
package com.ralrarel.explainapp.mvp.presenter;

import com.netease.nim.uikit.explain.custommsg.NimCustomMsgManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

import app.chat.view.RoomMessageView;
import base.mvp.BasePresenter;

/**
 * The IM team behind a live room: joining it (already a member counts as joined; a timeout lets
 * the view offer a retry) and leaving it with the room's quit notice.
 */
public class NimImPresenter<V extends RoomMessageView> extends BasePresenter<V> {

    public NimImPresenter(V view) {
        super(view);
    }

    public void joinRoom(final String teamId) {
        NIMClient.getService(TeamService.class).applyJoinTeam(teamId, null).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team team, Throwable exception) {
                if (mView == null) {
                    return;
                }
                // Code 809 takes the same path as a returned team.
                if (team != null || code == 809) {
                    // Sets the team's notify type to Mute, so this team's messages raise no
                    // notifications.
                    NIMClient.getService(TeamService.class).muteTeam(teamId, TeamMessageNotifyTypeEnum.Mute);
                    mView.joinImRoomSuccess();
                } else if (code == 408) {
                    mView.hideRoomMessages();
                } else {
                    mView.onTipMsg("加入直播群失败: " + code);
                }
            }
        });
    }

    public void exitRoom(String teamId, String roomId) {
        // With a null team id, neither the quit nor the quit message is sent.
        if (teamId == null) {
            return;
        }
        NIMClient.getService(TeamService.class).quitTeam(teamId);
        // The quit message is sent right after the quit request, without waiting for its result.
        NimCustomMsgManager.sendQuitMsg(teamId, roomId);
    }
}
