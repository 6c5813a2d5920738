/*
 * Issues room-settings requests for the LiveShareView: loading the room notice, submitting a
 * report, updating settings, mode and tag, and sharing the room. Each call subscribes once and
 * reports straight to the view. Two of the update requests match those in MicPresenter, and the
 * share flow matches LiveRoomPresenter.shareLive.
 */
package app.live.presenter;

import com.ralrarel.explainapp.thirdparty.wx.ShareInfo;
import com.fengyan.liaoleme.R;

import app.api.JoinRequests;
import app.api.LiveApi;
import app.api.SystemRepository;
import app.guard.model.live.EndBroadcastResult;
import app.chat.view.LiveShareView;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;

import okhttp3.ResponseBody;

public class RoomSettingsPresenter extends AvChatPresenter<LiveShareView> {
    public void loadRoomInfo(String accountId, String type) {
        // A failure is reported as a null result, so showLiveNotice has to handle null.
        LiveApi.fetchPrivateMessages(accountId, type).subscribe(new ErrorSubscriber<EndBroadcastResult>() {
            @Override
            public void onSuccess(EndBroadcastResult endBroadcastResult) {
                mView.showLiveNotice(endBroadcastResult);
            }

            @Override
            public void onError(String tipMsg) {
                mView.showLiveNotice((EndBroadcastResult) null);
            }
        });
    }

    /**
     * Sends accountId, content and images, with a fixed 1 as the last argument.
     */
    public void submitReport(String accountId, String content, String images, boolean isAnonymous) {
        // The result is ignored here; a failure is passed to the view as a tip message.
        JoinRequests.uploadImageFileAt(accountId, content, images, 1).subscribe(new ErrorSubscriber<SharedInstance>() {
            // Overridden only to defer to ErrorSubscriber, so success has no view effect.
            @Override
            public void onSuccess(SharedInstance sharedInstance) {
                super.onSuccess(sharedInstance);
            }

            @Override
            public void onError(String tipMsg) {
                mView.onTipMsg(tipMsg);
            }
        });
    }

    public void updateRoomSettings(String accountId, String content, String type, String images, String adminUserId, int role) {
        // Sends the same request as MicPresenter.updateMicState; success is silent.
        LiveApi.fetchLiveInfoPage(accountId, content, type, images, adminUserId, role).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String tipMsg) {
                mView.onTipMsg(tipMsg);
            }
        });
    }

    public void updateRoomMode(String accountId, String content, String type, String images, int mode) {
        // Sends the same request as MicPresenter.applyForMic, with null and 0 fixed, but success
        // here calls showRetry on the view.
        LiveApi.fetchLiveRoomBrief(accountId, content, type, images, null, 0, mode).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String tipMsg) {
                mView.onTipMsg(tipMsg);
            }

            @Override
            public void onSuccess(SharedInstance sharedInstance) {
                super.onSuccess(sharedInstance);
                mView.showRetry();
            }
        });
    }

    public void updateRoomTag(String accountId, String content, String duration, String images, String adminUserId) {
        // Sends content, duration, images and the admin id. Success calls showFinish and failure
        // shows the tip.
        LiveApi.requestStreamToken(accountId, content, duration, images, adminUserId).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String tipMsg) {
                mView.onTipMsg(tipMsg);
            }

            @Override
            public void onSuccess(SharedInstance sharedInstance) {
                super.onSuccess(sharedInstance);
                mView.showFinish();
            }
        });
    }

    public void shareRoom(final ShareInfo shareInfo, final String path) {
        // Follows the same flow as LiveRoomPresenter.shareLive: showShare runs only after the
        // download of shareInfo.imageUrl to path completes, and any failure shows
        // load_share_data_failed rather than tipMsg.
        SystemRepository.downloadFile(shareInfo.imageUrl, path).subscribeWith(new ErrorHandlingObserver<ResponseBody>() {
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
