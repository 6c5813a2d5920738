/*
 * Drives the live room's start flow: loadLiveInfo fetches the initial room data, startLive starts
 * the broadcast, and shareLive downloads the share image before handing the share data to the
 * ShareLiveView. Each method subscribes once and reports success or failure straight to the view.
 */
package app.live.presenter;

import com.ralrarel.explainapp.thirdparty.wx.ShareInfo;
import com.ralrarel.modellib.data.model.live.LiveInitResult;
import com.ralrarel.modellib.data.model.live.StartLiveResult;
import com.ralrarel.modellib.net.ApiError;
import com.fengyan.liaoleme.R;

import app.api.LiveApi;
import app.api.SystemRepository;
import app.chat.view.ShareLiveView;
import app.net.ErrorMessageMapper;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.ErrorSubscriber;

import base.mvp.BasePresenter;
import app.base.common.util.ToastUtil;

import okhttp3.ResponseBody;

public class LiveRoomPresenter extends BasePresenter<ShareLiveView> {

    public LiveRoomPresenter(ShareLiveView view) {
        super(view);
    }

    public void loadLiveInfo(String sessionId, String forbiddenRoom) {
        // The Single is turned into a Flowable so that ErrorHandlingObserver can consume it.
        LiveApi.fetchLiveInit(sessionId, forbiddenRoom)
                .toFlowable()
                .subscribeWith(new ErrorHandlingObserver<LiveInitResult>() {
                    @Override
                    public void onSafeNext(LiveInitResult liveInitResult) {
                        super.onSafeNext(liveInitResult);
                        mView.showLiveInit(liveInitResult);
                    }

                    @Override
                    public void onError(String tipMsg) {
                        mView.onTipMsg(tipMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Overrides onError(Throwable) without calling super, so the base
                        // observer's own Throwable handling does not run. A null error shows a
                        // fixed toast, an ApiError goes to the view whole, and any other error is
                        // mapped to a message string.
                        if (e == null) {
                            ToastUtil.showToast("获取开播信息异常");
                        } else {
                            if (e instanceof ApiError) {
                                ApiError error = (ApiError) e;
                                mView.showApiError(error);
                            } else {
                                mView.onTipMsg(ErrorMessageMapper.getErrorMessage(e));
                            }
                        }
                    }
                });
    }

    public void startLive(String roomId, String roomTitle, String ip) {
        // On success the result goes to showStartLive; failure text goes to showMessage rather
        // than onTipMsg.
        LiveApi.startLive(roomId, roomTitle, ip)
                .subscribe(new ErrorSubscriber<StartLiveResult>() {
                    @Override
                    public void onSuccess(StartLiveResult startLiveResult) {
                        mView.showStartLive(startLiveResult);
                    }

                    @Override
                    public void onError(String tipMsg) {
                        mView.showMessage(tipMsg);
                    }
                });
    }

    public void shareLive(final ShareInfo shareInfo, final String path) {
        // The share image is downloaded to path, and showShare runs only in onComplete, after the
        // download stream finishes. Any failure shows the fixed load_share_data_failed string
        // instead of tipMsg.
        SystemRepository.downloadFile(shareInfo.imageUrl, path)
                .subscribeWith(new ErrorHandlingObserver<ResponseBody>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mView.showShare(shareInfo, path);
                    }

                    @Override
                    public void onError(String tipMsg) {
                        mView.onTipMsg(R.string.load_share_data_failed);
                    }
                });
    }
}
