/*
 * Sends mic-related requests for the LiveStateView and reports the results back. applyForMic and
 * updateMicState surface only errors, as tip messages, while loadMicInfo and changeMicSeat also
 * act on success.
 */
package app.live.presenter;

import app.api.LiveApi;
import app.guard.model.live.HistoryPage;
import app.chat.view.LiveStateView;
import app.net.callback.ErrorSubscriber;
import app.net.callback.SharedInstance;

public class MicPresenter extends AvChatPresenter<LiveStateView> {
    public void applyForMic(String accountId, String content, String type, String images, int mode) {
        // Passes null and 0 as fixed arguments before mode; success produces no view call.
        LiveApi.fetchLiveRoomBrief(accountId, content, type, images, null, 0, mode).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String tipMsg) {
                mView.onTipMsg(tipMsg);
            }

        });
    }

    public void loadMicInfo(String accountId, String type) {
        LiveApi.fetchHistoryPage(accountId, type).subscribe(new ErrorSubscriber<HistoryPage>() {
            @Override
            public void onSuccess(HistoryPage page) {
                mView.showStateChange(page);
            }

            @Override
            public void onError(String tipMsg) {
                // A failure is reported as a null page, so showStateChange has to handle null.
                mView.showStateChange((HistoryPage) null);
            }
        });
    }

    public void updateMicState(String accountId, String content, String type, String images, String adminUserId, int role) {
        // Sends the same request with the same arguments as
        // RoomSettingsPresenter.updateRoomSettings; only failures reach the view.
        LiveApi.fetchLiveInfoPage(accountId, content, type, images, adminUserId, role).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String tipMsg) {
                mView.onTipMsg(tipMsg);
            }
        });
    }

    public void changeMicSeat(String accountId, int index) {
        // Passes null and 1 as fixed arguments after the index. On success the view's state is
        // reset; on failure only a tip is shown.
        LiveApi.setStreamPermission(accountId, index, null, 1).subscribe(new ErrorSubscriber<SharedInstance>() {
            @Override
            public void onError(String tipMsg) {
                mView.onTipMsg(tipMsg);
            }

            @Override
            public void onSuccess(SharedInstance sharedInstance) {
                super.onSuccess(sharedInstance);
                mView.resetState();
            }
        });
    }
}
