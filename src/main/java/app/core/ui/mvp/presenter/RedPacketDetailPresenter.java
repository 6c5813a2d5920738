/*
 * Sends one request for a packet's details and hands the whole response to the view. Errors reach
 * the view as a tip message through ErrorHandlingObserver.
 */
package app.core.ui.mvp.presenter;

import app.api.ApiRequests;
import app.chat.view.ProfileView2;
import app.core.data.model.bean.PacketDetailResponse;
import app.net.callback.ErrorHandlingObserver;
import base.mvp.BasePresenter;

/**
 * Loads a red packet's detail: who sent it and who grabbed how much.
 */
public class RedPacketDetailPresenter extends BasePresenter<ProfileView2> {

    public RedPacketDetailPresenter(ProfileView2 view) {
        super(view);
    }

    public void loadDetail(String packetId) {
        // The second argument is the current time in whole seconds, as a decimal string, obtained
        // by dividing milliseconds by 1000. The subscription is kept through addSubscribe with the
        // presenter's other subscriptions.
        addSubscribe(ApiRequests.fetchRedPacketDetail(packetId, String.valueOf(System.currentTimeMillis() / 1000))
                .subscribeWith(new ErrorHandlingObserver<PacketDetailResponse>() {
                    @Override
                    public void onSafeNext(PacketDetailResponse response) {
                        // The whole PacketDetailResponse, both the packet and its list of grabs,
                        // is passed on unchanged.
                        mView.showProfile(response);
                    }

                    @Override
                    public void onError(String message) {
                        // ErrorHandlingObserver supplies the message text, and the view shows it
                        // as a tip.
                        mView.onTipMsg(message);
                    }
                }));
    }
}
