/*
 * Sends a feedback entry through LiveApi.fetchRoomStatus with the tip id, room id and isgreen
 * flag, and tracks the subscription with addSubscribe. An error message is shown to the view as a
 * tip, and a successful response makes the view refresh.
 */
package app.live.presenter;

import app.api.LiveApi;
import app.chat.view.RefreshView;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.SharedInstance;
import base.mvp.BasePresenter;

public class FeedbackPresenter extends BasePresenter<RefreshView> {


    public FeedbackPresenter(RefreshView refreshView) {
        super(refreshView);
    }

    public void submitFeedback(String tipId, String roomId, String isgreen) {
        addSubscribe(LiveApi.fetchRoomStatus(tipId, roomId, isgreen).subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }

            @Override
            public void onSafeNext(SharedInstance response) {
                super.onSafeNext(response);
                mView.refresh();

            }
        }));
    }
}
