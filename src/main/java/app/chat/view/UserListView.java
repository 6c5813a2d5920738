/*
 * Two callbacks, each taking a MsgUserInfo list: one for users, one for the blacklist.
 */
package app.chat.view;

import com.ralrarel.modellib.data.model.MsgUserInfo;

import framework.mvp.CommonView;

import java.util.List;

public interface UserListView extends CommonView {
    void showUsers(List<MsgUserInfo> users);

    void showBlackList(List<MsgUserInfo> blackList);
}
