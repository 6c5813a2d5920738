package app.chat.view;

import app.guard.model.AccountInfo;

import app.guard.model.gift.GiftSummary;
import framework.mvp.CommonView;

import java.util.List;

/**
 * The balance arrives as AccountInfo; the list carries gift summaries, not accounts.
 */
public interface FollowView extends CommonView {
    void showBalance(AccountInfo state);

    void showFollowList(List<GiftSummary> giftSummaries);
}
