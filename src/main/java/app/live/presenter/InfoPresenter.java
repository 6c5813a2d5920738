/*
 * Loads a channel's banner into a follow list and sends a stream-status request for a club. Each
 * outcome goes to FollowListView, and failures are shown as tip messages.
 */
package app.live.presenter;

import app.api.LiveApi;
import app.chat.view.FollowListView;
import app.guard.model.club.BannerItem;
import app.guard.model.club.ChooseClubResult;
import app.net.callback.ErrorHandlingObserver;
import base.mvp.BasePresenter;

public class InfoPresenter extends BasePresenter<FollowListView> {

    public InfoPresenter(FollowListView view) {
        super(view);
    }

    public void loadInfo(String channel) {
        addSubscribe(LiveApi.fetchBanner(channel)
                .subscribeWith(new ErrorHandlingObserver<BannerItem>() {

                    @Override
                    public void onSafeNext(BannerItem t) {
                        super.onSafeNext(t);
                        // Both the banner and its items list must be non-null, otherwise nothing
                        // is shown. An empty items list still reaches showFollowList.
                        if (t != null && t.items != null) {
                            mView.showFollowList(t.items);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                }));
    }

    /**
     * clubId and status are final so the anonymous observer can capture them. The view receives
     * the values the caller passed in; the ChooseClubResult itself is not read.
     */
    public void loadRecord(String url, final String clubId, final int status) {
        addSubscribe(LiveApi.fetchStreamStatus(url, clubId)
                .subscribeWith(new ErrorHandlingObserver<ChooseClubResult>() {

                    @Override
                    public void onSafeNext(ChooseClubResult t) {
                        super.onSafeNext(t);
                        mView.showFollowState(clubId, status);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.onTipMsg(msg);
                    }
                }));
    }
}
