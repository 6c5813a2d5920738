/*
 * Gathers the data a leave dialog needs: app configuration, an error-dialog payload, the user's
 * profile, leave recommendations, account details and VIP data. Each method starts its own request
 * and maps the outcome onto LeaveDialogView callbacks, and no state is shared between methods.
 * loadDialogs combines three requests into one result. loadAccountInfo subscribes to two requests
 * together so that one failing does not stop the other.
 */
package app.live.presenter;

import app.api.ApiRequests;
import app.api.LiveApi;
import app.api.ShopRepository;
import app.api.SystemRepository;
import app.chat.view.LeaveDialogView;
import app.guard.model.AppConfig;
import app.guard.model.AppConfig2;
import app.guard.model.FullscreenInfo;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorHandlingObserver;
import com.ralrarel.modellib.data.model.ErrorDialogInfo;
import com.ralrarel.modellib.data.model.LeaveRecommendInfo;
import base.mvp.BasePresenter;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import common.logging.core.LogUtil;
import io.reactivex.Flowable;
import io.reactivex.functions.Function3;

import java.util.List;

public class HomePresenter extends BasePresenter<LeaveDialogView> {

    public HomePresenter(LeaveDialogView view) {
        super(view);
    }

    /**
     * Only success reaches the view, through showLeaveTarget. The onError override just calls
     * super, so a failed config load adds no view call.
     */
    public void loadConfig() {
        addSubscribe(SystemRepository.getConfig()
                .toFlowable()
                .subscribeWith(new ErrorHandlingObserver<AppConfig2>() {

                    @Override
                    public void onSafeNext(AppConfig2 config2) {
                        super.onSafeNext(config2);
                        mView.showLeaveTarget(config2);
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                    }
                }));
    }

    /**
     * zip waits until all three requests have emitted and pairs their first values, so
     * showLeaveError runs once with all three results. If any one request fails, the whole zip
     * fails and onError calls showLeaveError with three nulls, so the view must accept nulls.
     */
    public void loadDialogs() {
        addSubscribe(Flowable.zip(
                LiveApi.fetchAppConfig().toFlowable(),
                LiveApi.fetchErrorDialog().toFlowable(),
                LiveApi.fetchMyProfile().toFlowable(),
                new Function3<AppConfig, ErrorDialogInfo, FullscreenInfo, Boolean>() {

                    @Override
                    public Boolean apply(AppConfig appConfig, ErrorDialogInfo dialogInfo,
                                     FullscreenInfo fullscreenInfo) throws Exception {
                        mView.showLeaveError(
                                appConfig, dialogInfo, fullscreenInfo);
                        // The returned true carries no data; the observer only needs one item for
                        // the zip to deliver.
                        return true;
                    }
                }).subscribeWith(new ErrorHandlingObserver<Boolean>() {

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        mView.showLeaveError(null, null, null);
                    }
                }));
    }

    public void loadLeaveRecommend() {
        // On success the whole list, empty or not, goes to showRecommendations. Any error falls
        // back to showLeaveConfirm, so the user still gets a confirmation step.
        LiveApi.fetchLeaveRecommend().subscribe(new SingleObserver<List<LeaveRecommendInfo>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(List<LeaveRecommendInfo> recommendInfos) {
                mView.showRecommendations(recommendInfos);
            }

            @Override
            public void onError(Throwable e) {
                mView.showLeaveConfirm();
            }
        });
    }

    public void loadUserInfo() {
        addSubscribe(LiveApi.fetchMyProfile().toFlowable().subscribeWith(new ErrorHandlingObserver<FullscreenInfo>() {

            @Override
            public void onSafeNext(FullscreenInfo info) {
                // A null profile is dropped without any view call.
                if (info != null) {
                    mView.showLeaveState(info);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }
        }));
    }

    public void loadAccountInfo(String key) {
        // Two sources are merged, and both are subscribed together. Each has
        // onErrorResumeNext(empty), so a failure only completes that branch. For example, if the
        // account fetch fails but fetchVip succeeds, the VIP result still flows and
        // showLeaveOption is never called.
        addSubscribe(Flowable.merge(ApiRequests.fetchAndSaveAccount(key)
                .toFlowable()
                .onErrorResumeNext(Flowable.empty())
                .doOnNext(new Consumer<UserInfo2>() {

                    @Override
                    public void accept(UserInfo2 userInfo2) throws Exception {
                        mView.showLeaveOption(userInfo2);
                    }
                }), ShopRepository.fetchVip()
                .toFlowable()
                .onErrorResumeNext(Flowable.empty())).subscribeWith(new ErrorHandlingObserver<Object>() {

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // Both branches swallow their own errors. So this handler only sees
                        // failures raised after the resume points, such as an exception thrown by
                        // showLeaveOption inside doOnNext.
                        LogUtil.b(msg);
                    }
                }));
    }
}
