/*
 * loadGifts starts two independent requests, each added with addSubscribe: the gift pages for the
 * scene and user go to showFollowList, and the VIP account goes to showBalance. Their replies may
 * arrive in either order.
 */
package core.app.module.mvp.presenter;

import java.util.List;

import app.api.GiftRepository;
import app.api.ShopRepository;
import app.chat.view.FollowView;
import app.guard.model.AccountInfo;
import app.guard.model.gift.GiftSummary;
import app.net.callback.ErrorHandlingObserver;
import base.mvp.BasePresenter;

/**
 * The gift panel's pages for a scene and receiver, and the sender's coin balance.
 */
public class GiftPresenter extends BasePresenter<FollowView> {

    public GiftPresenter(FollowView view) {
        super(view);
    }

    public void loadGifts(String scene, String userId) {
        addSubscribe(GiftRepository.fetchGiftSummaries(scene, userId).subscribeWith(new ErrorHandlingObserver<List<GiftSummary>>() {
            @Override
            public void onSafeNext(List<GiftSummary> pages) {
                mView.showFollowList(pages);
            }

            // Only the gift request shows its failure as a tip; the balance observer keeps
            // ErrorHandlingObserver's own error handling.
            @Override
            public void onError(String msg) {
                mView.onTipMsg(msg);
            }
        }));
        addSubscribe(ShopRepository.fetchVip().toFlowable().subscribeWith(new ErrorHandlingObserver<AccountInfo>() {
            @Override
            public void onSafeNext(AccountInfo account) {
                mView.showBalance(account);
            }
        }));
    }
}
