/*
 * Loads a friend list, an account followed by its stats, and version data, passing each result to
 * a GiftPanelView. loadDetails and loadNotices form a chain: a successful account fetch starts
 * loadNotices, whose stats reach showGiftResult. loadNotices can also be called on its own.
 */
package app.live.presenter;

import app.api.ApiRequests;
import app.api.SystemRepository;
import app.chat.view.GiftPanelView;
import app.guard.model.Friend;
import app.guard.model.GiftInfo2;
import app.guard.model.UserInfo2;
import app.guard.model.UserStats;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.ErrorSubscriber;
import base.mvp.BasePresenter;
import app.base.common.util.ToastUtil;

import java.util.List;

public class SettingsPresenter extends BasePresenter<GiftPanelView> {

    public SettingsPresenter(GiftPanelView view) {
        super(view);
    }

    public void loadAreas() {
        // The friend list goes to showGiftList. The empty onError means a failure shows nothing.
        ApiRequests.fetchClientList().subscribe(new ErrorSubscriber<List<Friend>>() {

            @Override
            public void onSuccess(List<Friend> friends) {
                mView.showGiftList(friends);
            }

            @Override
            public void onError(String errorMessage) {
            }
        });
    }

    public void loadDetails(String url) {
        // The fetched account is not passed to the view. onNext calls super first and then starts
        // loadNotices, so stats load only after the account fetch emits, and a failed fetch skips
        // them.
        addSubscribe(ApiRequests.fetchAndSaveAccount(url)
                .toFlowable()
                .subscribeWith(new ErrorHandlingObserver<UserInfo2>() {

                    @Override
                    public void onNext(UserInfo2 t) {
                        super.onNext(t);
                        loadNotices();
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                }));
    }

    public void loadNotices() {
        // The stats from fetchSchedule go to showGiftResult. Errors get only the base observer's
        // handling.
        addSubscribe(ApiRequests.fetchSchedule()
                .subscribeWith(new ErrorHandlingObserver<UserStats>() {

                    @Override
                    public void onNext(UserStats t) {
                        super.onNext(t);
                        mView.showGiftResult(t);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                }));
    }

    public void loadVersion() {
        // Version data goes to showGiftPanel. Unlike loadAreas, a failure shows its error message
        // as a toast through ToastUtil.b.
        SystemRepository.fetchVersion().subscribe(new ErrorSubscriber<GiftInfo2>() {

            @Override
            public void onSuccess(GiftInfo2 data) {
                mView.showGiftPanel(data);
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.b(errorMessage);
            }
        });
    }
}
