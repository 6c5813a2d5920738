/*
 * Shows a non-cancelable dialog with a message, a seconds counter and an optional button, and
 * reports exactly one result to the listener passed to show. A Runnable on a main-thread handler
 * counts down once a second. finishWith is the single exit for both the timeout and the button: it
 * stops the tick, notifies the listener and dismisses.
 */
package com.ralrarel.appmodule;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.publicutils.baselibs.base.BaseDialogFragment;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.ButtonInfo;

import app.navigation.Navigator;

/**
 * Server notice during a paid call: a text, the seconds left and an action button (usually a
 * recharge page). When the seconds run out the result is 1 (end the call); the button gives 2.
 */
public class AvCountDownDialog extends BaseDialogFragment {
    public String content;
    /**
     * Seconds left, decremented by tick before each display. With time 3 the screen shows 3, then
     * 2, then 1, and the third tick reaches 0 and calls finishWith(1). A value of 0 or less still
     * shows once and then finishes after one second.
     */
    public int time;
    public ButtonInfo button;
    public TextView timeView;
    /**
     * Uses the main looper so that tick runs on the UI thread, where it may update timeView.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time <= 0) {
                finishWith(1);
                return;
            }
            timeView.setText(String.valueOf(time));
            // Reposts itself. The chain stops only through removeCallbacks in finishWith or in
            // onDestroyView.
            handler.postDelayed(this, 1000);
        }
    };

    public static void show(Activity activity, String content, int time, ButtonInfo button, OnDialogResultListener listener) {
        AvCountDownDialog dialog = new AvCountDownDialog();
        dialog.content = content;
        dialog.time = time;
        dialog.button = button;
        dialog.setResultListener(listener);
        dialog.setCancelable(false);
        // The cast requires a FragmentActivity. Any other Activity throws ClassCastException here.
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "AvCountDownDialog");
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_av_count_down;
    }

    @Override
    public boolean cancelOutside() {
        return false;
    }

    @Override
    public void init() {
        View root = getView();
        ((TextView) root.findViewById(R.id.tv_count_content)).setText(content);
        timeView = root.findViewById(R.id.tv_count_time);
        timeView.setText(String.valueOf(time));
        TextView buttonView = root.findViewById(R.id.btn_count);
        // Without button info the button is hidden. Because the dialog is neither cancelable nor
        // closed by an outside touch, the timeout is then the only way out.
        if (button == null) {
            buttonView.setVisibility(View.GONE);
        } else {
            buttonView.setText(button.getText());
            buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a non-empty URL starting with http opens a page. Result 2 is reported
                    // either way.
                    if (!TextUtils.isEmpty(button.getUrl()) && button.getUrl().startsWith("http")) {
                        Navigator.open(getActivity(), button.getUrl(), button.getText(), true, null);
                    }
                    finishWith(2);
                }
            });
        }
        handler.postDelayed(tick, 1000);
    }

    public void finishWith(int result) {
        // Removing the tick first keeps a pending tick from calling finishWith again after a
        // button result.
        handler.removeCallbacks(tick);
        if (resultListener != null) {
            resultListener.onDialogResult(result, null);
        }
        // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
        // state.
        if (!dismissed) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown when the view goes away without a result, so tick never writes to a
        // detached timeView.
        handler.removeCallbacks(tick);
        super.onDestroyView();
    }
}
