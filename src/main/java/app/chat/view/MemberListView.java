/*
 * Declares view callbacks on top of BaseMvpView to show a roster of MsgUserInfo entries and a
 * notice text.
 */
package app.chat.view;

import com.ralrarel.modellib.data.model.MsgUserInfo;

import app.framework.core.mvp.view.base.BaseMvpView;

import java.util.List;

public interface MemberListView extends BaseMvpView {

    void showMemberRoster(List<MsgUserInfo> userInfos);

    void showMemberNotice(String msg);
}
