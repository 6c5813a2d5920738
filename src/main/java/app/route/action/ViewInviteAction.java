/*
 * Fetches invite details for the invite_id query parameter through LiveApi.fetchCommentDetail and
 * shows a non-null result in a ClubInvitationDialog. Errors are shown as a toast, and a null
 * detail shows nothing.
 */
package app.route.action;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import app.api.LiveApi;
import app.guard.model.club.ClubInviteDetail;
import app.net.callback.ErrorHandlingObserver;

import com.ralrarel.explainapp.module.club.ClubInvitationDialog;

import app.base.common.util.ToastUtil;

public class ViewInviteAction extends BaseAction {

    public String inviteId;

    public ViewInviteAction(Activity activity, String inviteId) {
        super(activity);
        this.inviteId = inviteId;
    }

    public static ViewInviteAction create(Activity activity, Uri uri) {
        return new ViewInviteAction(activity, uri.getQueryParameter("invite_id"));
    }

    @Override
    public void perform() {
        LiveApi.fetchCommentDetail(inviteId)
                .subscribeWith(new ErrorHandlingObserver<ClubInviteDetail>() {
                    @Override
                    public void onSafeNext(ClubInviteDetail clubInviteDetail) {
                        super.onSafeNext(clubInviteDetail);
                        if (clubInviteDetail != null) {
                            // The activity is cast to FragmentActivity to reach its support
                            // fragment manager, so the host must be a FragmentActivity when the
                            // reply arrives; any other Activity type throws ClassCastException at
                            // that point. The dialog is shown with a null tag.
                            new ClubInvitationDialog().setInviteDetail(clubInviteDetail)
                                    .show(((FragmentActivity) activity).getSupportFragmentManager(), null);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        ToastUtil.showMessage(msg);
                    }
                });
    }
}
