/*
 * Loads room details for the roomid query parameter and opens one of two club video screens
 * depending on the reply. A LoadingDialog is shown while the request runs: it is created with the
 * action, shown before the request starts, and dismissed on both the success path and the error
 * path. The room id is written into the detail before it is serialized to JSON and handed to
 * Navigator.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;

import app.api.LiveApi;
import app.guard.model.club.ClubDetailPage;
import app.navigation.Navigator;
import app.net.callback.ErrorHandlingObserver;
import app.core.ui.dialog.LoadingDialog;

import lib.util.JsonUtil;
import app.base.common.util.ToastUtil;

public class OpenRoomAction extends BaseAction {


    public String roomId;
    /**
     * Created in the constructor from this.activity. There is one dialog per action, and both
     * callbacks use it.
     */
    public LoadingDialog loadingDialog;

    public OpenRoomAction(Activity activity, String roomId) {
        super(activity);
        this.roomId = roomId;
        loadingDialog = new LoadingDialog(this.activity);
    }


    public static OpenRoomAction create(Activity activity, Uri uri) {
        return new OpenRoomAction(activity, uri.getQueryParameter("roomid"));
    }

    @Override
    public void perform() {
        try {
            loadingDialog.show();
            LiveApi.fetchLiveHistory(roomId)
                    .toFlowable()
                    .subscribeWith(new ErrorHandlingObserver<ClubDetailPage>() {
                        @Override
                        public void onSafeNext(ClubDetailPage clubDetailPage) {
                            super.onSafeNext(clubDetailPage);
                            // A null reply is replaced by an empty ClubDetailPage, so a screen
                            // still opens with at least the room id set.
                            if (clubDetailPage == null) {
                                clubDetailPage = new ClubDetailPage();
                            }
                            clubDetailPage.roomId = roomId;
                            // A publicType of "1" opens the public variant. Any other value,
                            // including null, opens the ordinary one.
                            if ("1".equals(clubDetailPage.publicType)) {
                                Navigator.openClubAvPublic(activity, JsonUtil.toJson(clubDetailPage));
                            } else {
                                Navigator.openClubAv(activity, JsonUtil.toJson(clubDetailPage));
                            }
                            // Dismissed only after navigation has been started.
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            ToastUtil.showMessage(msg);
                            loadingDialog.dismiss();
                        }
                    });

        } catch (Exception e) {
            // Catches only exceptions thrown synchronously while showing the dialog or
            // subscribing; failures of the request itself arrive through onError.
            e.printStackTrace();
        }
    }
}
