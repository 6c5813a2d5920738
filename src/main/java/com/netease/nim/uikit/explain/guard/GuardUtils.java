/*
 * Loads the data the guard dialog needs and opens the guard screens. requestGuardCondition shows a
 * loading dialog, runs the setting and account requests for the target together, and opens
 * GuardDialog once both results have arrived. showGuardSuccessDialog starts the success screen
 * from the application context.
 */
package com.netease.nim.uikit.explain.guard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.netease.nim.uikit.explain.custommsg.msg.GuardMsg;

import app.core.ui.dialog.LoadingDialog;
import app.api.ApiRequests;
import app.business.data.remote.bean.GuardCondition;
import app.guard.model.UserInfo2;
import app.net.callback.ErrorHandlingObserver;
import app.base.common.AppContext;
import app.base.common.util.ToastUtil;
import lib.util.JsonUtil;

import io.reactivex.Flowable;

public class GuardUtils {

    /**
     * context must be a FragmentActivity, since it is cast to one when the dialog is shown.
     */
    @SuppressLint("CheckResult")
    public static void requestGuardCondition(Activity context , String targetAccid) {


        final LoadingDialog mLoadingDialog = new LoadingDialog(context);
        mLoadingDialog.show();

        // One-element arrays let the anonymous observer store results in these final locals as
        // each response arrives, in either order.
        final GuardCondition[] guardCondition = new GuardCondition[1];
        final UserInfo2[] fromUser = new UserInfo2[1];

        // both responses arrive one by one; the dialog opens once both are in
        Flowable.merge(ApiRequests.fetchSetting(targetAccid).toFlowable(),
                ApiRequests.fetchAccount(targetAccid).toFlowable()).subscribeWith(new ErrorHandlingObserver<Object>() {
            @Override
            public void onSafeNext(Object t) {
                // A null item is skipped, and an item of neither type changes nothing.
                if (t == null) {
                    return;
                } else {
                    if (t instanceof GuardCondition) {
                        guardCondition[0] = (GuardCondition) t;
                    } else if (t instanceof UserInfo2) {
                        fromUser[0] = (UserInfo2) t;
                    }
                }

                // The dialog opens only after both slots are filled, and the loading dialog stays
                // up until then; the target user is passed to GuardDialog as JSON.
                if (guardCondition[0] != null && fromUser[0] != null) {

                    GuardDialog.show((FragmentActivity) context,guardCondition[0], JsonUtil.toJson(fromUser[0]));
                    mLoadingDialog.dismiss();

                }
            }


            @Override
            public void onError(String errMsg) {
                ToastUtil.show(errMsg);
                mLoadingDialog.dismiss();
            }
        });

    }

    public static void showGuardSuccessDialog(GuardMsg guardMsg){
        Context app = AppContext.getContext();
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK; the
        // GuardMsg travels as a serializable extra under KEY_GUARD_MSG.
        app.startActivity(new Intent(app,GuardSuccessDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(GuardSuccessDialogActivity.KEY_GUARD_MSG,guardMsg));

    }

}
