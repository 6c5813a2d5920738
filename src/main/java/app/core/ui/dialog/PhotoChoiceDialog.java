/*
 * An AlertDialog whose body is a vertical list of two tappable text rows built in code. Each row
 * routes its click to onClick, which closes the dialog first and then calls the listener: the
 * camera row goes to onTakePhoto, and any other row goes to the gallery chain.
 */
package app.core.ui.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.core.util.ScreenUtils;

/**
 * Asks whether to take a photo or choose one from the gallery.
 */
public class PhotoChoiceDialog extends AlertDialog implements View.OnClickListener {

    /** The gallery choice comes under three names; a screen implements one of them. */
    public interface DialogListener {
        void onTakePhoto();

        /**
         * onChooseFromGallery calls openGalleryPicker, which calls requestHeadPermission, which
         * does nothing. A screen overrides whichever one it uses, and calls to the levels above
         * still reach it.
         */
        default void onChooseFromGallery() {
            openGalleryPicker();
        }

        default void openGalleryPicker() {
            requestHeadPermission();
        }

        default void requestHeadPermission() {
        }
    }

    public DialogListener listener;
    public TextView camera;

    public PhotoChoiceDialog(Activity activity) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // The camera row is kept so onClick can tell it apart. The gallery row is not stored,
        // because any view other than camera counts as the gallery choice.
        camera = item(content, "拍照");
        item(content, "从相册选择");
        setView(content);
    }

    private TextView item(LinearLayout content, String text) {
        TextView item = new TextView(getContext());
        // The 16 dp padding is converted to pixels with ScreenUtils before it is applied to all
        // four sides.
        int padding = ScreenUtils.dp2px(16);
        item.setPadding(padding, padding, padding, padding);
        item.setText(text);
        item.setOnClickListener(this);
        content.addView(item);
        return item;
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    /**
     * Same as setListener. Either call replaces any earlier listener.
     */
    public void setDialogListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the null check, so a tap always closes it, even without a
        // listener.
        dismiss();
        if (listener == null) {
            return;
        }
        if (v == camera) {
            listener.onTakePhoto();
        } else {
            listener.onChooseFromGallery();
        }
    }
}
