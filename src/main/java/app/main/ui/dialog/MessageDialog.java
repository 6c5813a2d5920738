/*
 * Inflates the popup layout once in the constructor and keeps its title, message and button views.
 * The setters fill those views and return this so calls chain. show must come last, since it
 * creates the PopupWindow; each show builds a new PopupWindow around the same content view, and
 * dismiss closes the latest one.
 */
package app.main.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralrarel.explainapp.R;

/**
 * Centred popup with a title, a message and one button. The button runs its listener, then
 * closes the popup. setContent/setButton are the same as setMessage/setPositiveButton.
 */
public class MessageDialog {

    private final Context context;
    private final View contentView;
    private final TextView titleView;
    private final TextView messageView;
    private final TextView button;
    private PopupWindow popupWindow;
    /**
     * Set by setPositiveButton; if it stays null, the button only closes the popup.
     */
    private View.OnClickListener listener;

    public MessageDialog(Context context) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.base_dialog_message, null);
        titleView = contentView.findViewById(R.id.base_tv_message_title);
        messageView = contentView.findViewById(R.id.base_tv_message_content);
        button = contentView.findViewById(R.id.base_tv_message_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Runs after the listener, so anything the listener starts begins before the popup
                // closes.
                dismiss();
            }
        });
    }

    public MessageDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    public MessageDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public MessageDialog setContent(String message) {
        return setMessage(message);
    }

    public MessageDialog setPositiveButton(String text, View.OnClickListener listener) {
        button.setText(text);
        this.listener = listener;
        return this;
    }

    public MessageDialog setButton(String text, View.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    /**
     * Shows the popup in the middle of the window that holds parent.
     */
    public void show(View parent) {
        // Width is the screen width minus 60 dp, leaving 30 dp on each side: a 1080 px screen at
        // density 3 gives 1080 - 180 = 900 px.
        int width = context.getResources().getDisplayMetrics().widthPixels
                - (int) (60 * context.getResources().getDisplayMetrics().density);
        popupWindow = new PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // ColorDrawable(0) is fully transparent, so only the inflated layout shows.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        // Does nothing if show has never been called.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
