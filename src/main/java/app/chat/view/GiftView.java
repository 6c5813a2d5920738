/*
 * Gift screen callbacks for a banner, the panel, a single Gift, a category built from UserInfo2, a
 * GiftItem list, refresh, hint text and an unfollow success.
 */
package app.chat.view;

import com.ralrarel.modellib.data.model.gift.Gift;

import app.guard.model.GiftItem;
import app.guard.model.UserInfo2;
import framework.mvp.CommonView;

import java.util.List;

public interface GiftView extends CommonView {
    void showBanner();

    void showGiftPanel();

    void showGift(Gift gift);

    void showCategory(UserInfo2 userInfo);

    void showGifts(List<GiftItem> gifts);

    void showRefresh();

    void showGiftHint(String msg);

    void unFollowSuccess();
}
