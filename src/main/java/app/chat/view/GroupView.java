/*
 * Shows a list of groups, typed as Friend entries, and a group name.
 */
package app.chat.view;

import app.guard.model.Friend;

import framework.mvp.CommonView;

import java.util.List;

public interface GroupView extends CommonView {
    void showGroups(List<Friend> groups);

    void showGroupName(String name);
}
