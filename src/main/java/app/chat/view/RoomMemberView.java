/*
 * Declares view callbacks for room members: an account card, a member list, gift summaries shown
 * as tags, and a hint text.
 */
package app.chat.view;

import com.ralrarel.modellib.data.model.MsgUserInfo;

import app.guard.model.AccountInfo;
import app.guard.model.gift.GiftSummary;
import app.framework.core.mvp.view.base.BaseMvpView;

import java.util.List;

public interface RoomMemberView extends BaseMvpView {

    void showMemberCard(AccountInfo accountInfo);

    void showMemberList(List<MsgUserInfo> userInfos);

    void showMemberTags(List<GiftSummary> giftSummaries);

    void showMemberHint(String tips);
}
