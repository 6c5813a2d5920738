/*
 * Sends an invite id and status, read from the inviteid and status query parameters, through
 * LiveApi.fetchStreamStatus and handles the reply asynchronously. A result with a non-empty url is
 * opened through BrowserUtil. A null result or an empty url does nothing, and an error shows its
 * message as a toast.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import app.api.LiveApi;
import app.guard.model.club.ChooseClubResult;
import app.net.callback.ErrorHandlingObserver;
import app.main.ui.browser.BrowserUtil;

import app.base.common.util.ToastUtil;

public class ClubInviteResponseAction extends BaseAction {

    public String inviteId;
    public String status;

    public ClubInviteResponseAction(Activity activity, String inviteId, String status) {
        super(activity);
        this.inviteId = inviteId;
        this.status = status;
    }

    /**
     * Missing query parameters become null fields and are passed to the request without any check.
     */
    public static ClubInviteResponseAction create(Activity activity, Uri uri) {
        return new ClubInviteResponseAction(activity, uri.getQueryParameter("inviteid"), uri.getQueryParameter("status"));
    }

    @Override
    public void perform() {
        LiveApi.fetchStreamStatus(inviteId, status)
                .subscribeWith(new ErrorHandlingObserver<ChooseClubResult>() {
                    @Override
                    public void onSafeNext(ChooseClubResult chooseClubResult) {
                        super.onSafeNext(chooseClubResult);
                        if (chooseClubResult != null) {
                            if (!TextUtils.isEmpty(chooseClubResult.url)) {
                                BrowserUtil.open(activity, chooseClubResult.url);
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // The toast is shown after the base observer has handled the error, using
                        // the message string that the observer supplies.
                        ToastUtil.showMessage(msg);
                    }
                });
    }
}
