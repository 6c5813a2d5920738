/*
 * Extends CallView, so an implementer handles all the call callbacks plus these: fast text, join
 * info, video invites, config and user detail, call start results, an RTC token, room connection,
 * a dialog shown or hidden, and a failure signal.
 */
package app.chat.view;

import app.guard.model.AppConfig2;
import app.guard.model.SessionStartInfo;
import app.guard.model.StartInfo;
import app.guard.model.UserInfo2;

import com.ralrarel.modellib.data.model.FastTextBean;
import com.ralrarel.modellib.data.model.JoinInfo;
import com.netease.nim.uikit.explain.custommsg.msg.FastVideoInviteMsg;

public interface FastCallView extends CallView {
    void showFastText(FastTextBean data);

    void showJoinInfo(JoinInfo info);

    void showVideoInvite(FastVideoInviteMsg inviteMsg, String item);

    void showItem(AppConfig2 item);

    void showDetail(UserInfo2 userInfo);

    void showCallResult(SessionStartInfo result, boolean success);

    void showMessageInfo(StartInfo message);

    void onRtcToken(String token);

    void connectRoom();

    void showDialog();

    void hideDialog();

    void onFail();
}
