/*
 * Refreshes the current account from the server, then asks for video permission, and opens the
 * real-person verification screen only after permission is granted. The steps are chained: the
 * permission prompt appears only after fetchAndSaveAccount succeeds, and Navigator.openRealVerify
 * runs only from the permission success callback. A failed fetch ends the chain with a toast built
 * by ErrorMessageMapper.
 */
package app.route.action;

import android.app.Activity;

import app.api.ApiRequests;
import app.guard.model.UserInfo2;
import app.net.ErrorMessageMapper;
import app.navigation.Navigator;

import com.jpushlib.R;

import app.common.core.util.PermissionUtil;
import app.base.common.util.ToastUtil;

public class LiveVideoRequestAction extends BaseAction {

    public LiveVideoRequestAction(Activity activity) {
        super(activity);
    }


    public static LiveVideoRequestAction create(Activity activity) {
        return new LiveVideoRequestAction(activity);
    }

    @Override
    public void perform() {

        // Uses the account id of the locally stored current account. The fetched UserInfo2 is not
        // read below, so only success or failure decides the next step.
        ApiRequests
                .fetchAndSaveAccount(ApiRequests
                        .getCurrentAccount()
                        .getAccountId())
                .subscribe(new io.reactivex.SingleObserver<UserInfo2>() {
                    // The Disposable is not stored, so this request cannot be cancelled from here.
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onSuccess(UserInfo2 userInfo) {
                        // The prompt text comes from the live_video_target string resource. Only a
                        // success callback is supplied, so a refusal ends the flow with no further
                        // action here.
                        PermissionUtil.requestVideoPermission(activity, activity.getString(R.string.live_video_target)
                                , new PermissionUtil.PermissionCallback() {
                                    @Override
                                    public void onRequestSuccess() {
                                        Navigator.openRealVerify(activity);
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMessage(ErrorMessageMapper.getErrorMessage(e));
                    }
                });

    }
}
