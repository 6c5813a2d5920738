/*
 * Declares two view callbacks: one receives a list of ClubApplyItem entries, the other a per-user
 * status keyed by user id.
 */
package app.chat.view;

import app.main.data.remote.model.club.ClubApplyItem;
import app.framework.core.mvp.view.base.BaseMvpView;

import java.util.List;

public interface FollowListView extends BaseMvpView {
    void showFollowList(List<ClubApplyItem> applyItemList);

    void showFollowState(String userid, int status);
}
