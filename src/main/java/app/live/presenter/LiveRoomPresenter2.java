/*
 * Loads a room's feed page and joins a live room for a room status view, both through
 * addSubscribe. The feed is fetched 20 at a time and shown as the room notice.
 */
package app.live.presenter;

import app.api.LiveApi;
import app.chat.view.LiveRoomStatusView;
import app.guard.model.live.FeedPage;
import app.net.callback.ErrorHandlingObserver;
import com.ralrarel.modellib.data.model.live.LiveRoomResult;
import base.mvp.BasePresenter;

public class LiveRoomPresenter2 extends BasePresenter<LiveRoomStatusView> {

    public void loadGifts(String teamId, int type) {
        addSubscribe(LiveApi.fetchPageByTimestamp(teamId,type, 20).toFlowable().subscribeWith(new ErrorHandlingObserver<FeedPage>() {


            @Override
            public void onError(String err) {
                mView.showRoomError(err);
            }

            @Override
            public void onSafeNext(FeedPage gifts) {
                mView.showRoomNotice(gifts);
            }

            // Runs only when the stream completes, after any delivered page, so showRoomStatus
            // follows showRoomNotice and is skipped when an error ends the stream.
            @Override
            public void onComplete() {
                mView.showRoomStatus();
            }
        }));
    }

    public void enterRoom(String teamId, String linkId,String channelName,String channelToken) {
        addSubscribe(LiveApi.joinLiveRoom(teamId,linkId,channelToken).toFlowable().subscribeWith(new ErrorHandlingObserver<LiveRoomResult>() {
            @Override
            public void onError(String err) {
                mView.onTipMsg(err);
            }

            @Override
            public void onSafeNext(LiveRoomResult resultBean) {
                // channelToken is returned with the result, so the view gets the same token that
                // was sent in the join request.
                mView.showRoomResult(resultBean,channelToken);

            }
        }));
    }




}
