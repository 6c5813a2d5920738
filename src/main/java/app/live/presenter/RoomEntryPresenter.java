/*
 * Each method sends one LiveApi request for a live room and reports the outcome to a
 * LiveErrorView, with every subscription handed to addSubscribe. Every observer is an
 * ErrorHandlingObserver. All but one call the super error handler and then show the message as a
 * tip. Success maps to a view method such as showLiveHint, showLiveItem or showLiveStart. Some
 * requests are converted with toFlowable() before the observer subscribes.
 */
package app.live.presenter;

import app.api.LiveApi;
import app.chat.view.LiveErrorView;
import app.net.callback.ErrorHandlingObserver;
import app.net.callback.SharedInstance;
import app.guard.model.club.ClubConnectInfo;
import base.mvp.BasePresenter;
import app.base.common.util.ToastUtil;

public class RoomEntryPresenter extends BasePresenter<LiveErrorView> {


    public RoomEntryPresenter(LiveErrorView liveErrorView) {
        super(liveErrorView);
    }

    /**
     * Requests LiveApi.fetchLiveRoomSummary with tt as the third argument and an empty fourth;
     * sendTempMessage differs by swapping those two slots and calling showLiveAlert.
     */
    public void sendMessage(String roomId, String targetUserId, String roomType) {
        String tt = "";
        if ("1".equals(roomType)) {
            tt ="";
        }
        // tt is reassigned above, so this final copy is what the anonymous observer captures and
        // hands to the view.
        String finalTt = tt;
        addSubscribe(LiveApi.fetchLiveRoomSummary(roomId, targetUserId, tt,"").subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }

            @Override
            public void onSafeNext(SharedInstance info) {
                super.onSafeNext(info);
                mView.showLiveHint(finalTt);
            }
        }));
    }

    /**
     * Loads room statistics for the room, type and team and passes the ClubConnectInfo to
     * showLiveItem.
     */
    public void fetchInfo(String roomId, String roomType, String teamId) {
        addSubscribe(LiveApi.fetchLiveStats(roomId, roomType, teamId).subscribeWith(new ErrorHandlingObserver<ClubConnectInfo>() {
            @Override
            public void onSafeNext(ClubConnectInfo info) {
                super.onSafeNext(info);
                mView.showLiveItem(info);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }
        }));


    }

    /**
     * Sends LiveApi.closeRoom for the room and team; a successful response calls showLiveRetry.
     */
    public void fetchStatus(String roomId, String teamid, String roomType) {
        addSubscribe(LiveApi.closeRoom(roomId, teamid, roomType).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }

            @Override
            public void onSafeNext(SharedInstance response) {
                super.onSafeNext(response);
                mView.showLiveRetry();
            }
        }));
    }

    public void sendTempMessage(String roomId, String targetUserId, String roomType) {
        String tt = "";
        if ("1".equals(roomType)) {
            tt ="";
        }
        String finalTt = tt;
        addSubscribe(LiveApi.fetchLiveRoomSummary(roomId, targetUserId, "", tt).subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }

            @Override
            public void onSafeNext(SharedInstance info) {
                super.onSafeNext(info);
                mView.showLiveAlert(finalTt);
            }
        }));
    }


    /**
     * Fetches the brief for the team and user; success only signals onItemsLoaded, and the
     * response itself is not passed on.
     */
    public void loadItems(String teamId, String currentUserId) {
        addSubscribe(LiveApi.fetchLiveBrief(teamId, currentUserId).subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onTipMsg(msg);
            }

            @Override
            public void onSafeNext(SharedInstance info) {
                super.onSafeNext(info);
                mView.onItemsLoaded();

            }
        }));

    }

    /**
     * Requests one page of lock status for the tab. Unlike the other methods, onError skips the
     * super handler and shows the message through ToastUtil instead of the view, while success
     * hides the live alert.
     */
    public void loadPage(String tabId, int page, int size) {
        addSubscribe(LiveApi.fetchRoomLockStatus(tabId, page, size).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onError(String errorMessage) {
                ToastUtil.show(errorMessage);

            }

            @Override
            public void onSafeNext(SharedInstance response) {
                super.onSafeNext(response);
                mView.hideLiveAlert();
            }
        }));
    }

    /**
     * showLiveStart runs on both outcomes, so the view moves on whether or not the request
     * succeeds, and an error also shows its message as a tip. The onError parameter named roomId
     * holds that message.
     */
    public void submitEntry(String currentUserId, String mode, String tabId, String teamId) {
        addSubscribe(LiveApi.fetchStreamWithMode(currentUserId, mode, tabId, teamId).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onError(String roomId) {
                super.onError(roomId);
                mView.showLiveStart();
                mView.onTipMsg(roomId);
            }

            @Override
            public void onSafeNext(SharedInstance info) {
                super.onSafeNext(info);
                mView.showLiveStart();
            }
        }));
    }


    /**
     * Fetches the notice for the tab and description and, like submitEntry, ends in showLiveStart
     * on success.
     */
    public void refreshEntry(String tabId, String descriptionId) {
        addSubscribe(LiveApi.fetchLiveNotice(tabId, descriptionId).toFlowable().subscribeWith(new ErrorHandlingObserver<SharedInstance>() {
            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                mView.onTipMsg(errorMessage);
            }

            @Override
            public void onSafeNext(SharedInstance response) {
                super.onSafeNext(response);
                mView.showLiveStart();
            }
        }));
    }
}
