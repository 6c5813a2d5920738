/*
 * Member screen callbacks for one ChatMember, a MemberItem list, a loading flag, toast text and an
 * empty state through showNoData.
 */
package app.chat.view;

import app.guard.model.im.ChatMember;
import app.guard.model.im.MemberItem;

import framework.mvp.CommonView;

import java.util.List;

public interface MemberListView2 extends CommonView {
    void showMember(ChatMember member);

    void setLoading(boolean isLoading);

    void showToast(String msg);

    void showMembers(List<MemberItem> members);

    void showNoData();
}
