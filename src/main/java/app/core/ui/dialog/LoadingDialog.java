/*
 * A Dialog using the base_dialog style and loading layout, with a message that can be set. The two
 * short constructors resolve a string resource and pass cancelable true.
 */
package app.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ralrarel.explainapp.R;

/**
 * Small progress dialog with a message ("加载中..." unless given). Not cancelled by outside taps.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        // With cancelable true, the back key cancels the dialog, but the next step still blocks
        // outside taps.
        this(context, context.getString(R.string.base_loading), true);
    }

    public LoadingDialog(Context context, int messageRes) {
        this(context, context.getString(messageRes), true);
    }

    public LoadingDialog(Context context, String message, boolean cancelable) {
        super(context, R.style.base_dialog);
        setContentView(R.layout.base_dialog_loading);
        ((TextView) findViewById(R.id.base_tv_loading)).setText(message);
        setCancelable(cancelable);
        // Applied after setCancelable, which would otherwise allow outside-touch cancelling too.
        setCanceledOnTouchOutside(false);
    }
}
