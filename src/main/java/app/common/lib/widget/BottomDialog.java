/*
 * A PopupWindow wrapper set up through a Builder whose package-private fields the dialog reads
 * directly. prepare() creates the window once from view, size, focusable and outsideTouchable, so
 * later changes to those fields are not applied to the window. dim and dimAlpha are read again on
 * each show. The dismiss listener resets the activity's alpha to 1, so closing the popup undoes
 * the dimming.
 */
package app.common.lib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow built with Builder (or PopupDialogBuilder, the same). While it shows, the activity
 * behind can be dimmed to the given alpha. prepare() creates the window; show() puts it in the
 * middle of the activity.
 */
public class BottomDialog {

    public final Builder builder;
    /**
     * Null until the first prepare() or show, then kept for the life of this dialog.
     */
    public PopupWindow popupWindow;

    protected BottomDialog(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        final Context context;
        View view;
        /**
         * Both default to WRAP_CONTENT. setSize passes pixels or the LayoutParams constants to
         * PopupWindow as they are.
         */
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Both default to true. setCancelable changes only outsideTouchable, and focusable is set
         * separately.
         */
        boolean outsideTouchable = true;
        boolean focusable = true;
        boolean dim;
        /**
         * Used only when dim is true. At 0.5 the activity window is drawn half transparent, and at
         * 1 it is unchanged.
         */
        float dimAlpha = 0.5f;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setContentView(View view) {
            return setView(view);
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder size(int width, int height) {
            return setSize(width, height);
        }

        public Builder setOutsideTouchable(boolean touchable) {
            outsideTouchable = touchable;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            return setOutsideTouchable(cancelable);
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder enableBackgroundDark(boolean dark) {
            dim = dark;
            return this;
        }

        public Builder setBackgroundDark(boolean dark) {
            return enableBackgroundDark(dark);
        }

        public Builder setDimEnabled(boolean dark) {
            return enableBackgroundDark(dark);
        }

        /**
         * Alpha of the dimmed activity behind; also turns the dimming on.
         */
        public Builder setBgDarkAlpha(float alpha) {
            dim = true;
            dimAlpha = alpha;
            return this;
        }

        public Builder setDimAmount(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        public Builder setDimAlpha(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        public Builder setDarkAlpha(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        public Builder setBackgroundAlpha(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        public Builder setAlpha(float alpha) {
            return setBgDarkAlpha(alpha);
        }

        public BottomDialog create() {
            return new BottomDialog(this);
        }

        public BottomDialog build() {
            return create();
        }
    }

    /**
     * A Builder under another name that adds nothing; create() still returns a BottomDialog.
     */
    public static class PopupDialogBuilder extends Builder {
        public PopupDialogBuilder(Context context) {
            super(context);
        }
    }

    public void prepare() {
        // Makes prepare idempotent, so repeated shows reuse one window.
        if (popupWindow != null) {
            return;
        }
        popupWindow = new PopupWindow(builder.view, builder.width, builder.height, builder.focusable);
        // A transparent background drawable, which PopupWindow needs on older platform versions
        // for outside taps to dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(builder.outsideTouchable);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity whenever the popup goes away, whether through dismiss(),
                // an outside tap or the back key.
                setActivityAlpha(1f);
            }
        });
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        prepare();
        // A second show while the popup is visible is ignored, so the alpha is not applied again.
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
        // Dimming is applied after the window is shown, using dimAlpha as it stands at that
        // moment.
        if (builder.dim) {
            setActivityAlpha(builder.dimAlpha);
        }
    }

    public void show() {
        // Centres the popup on the decor view. The Builder's context must be an Activity here,
        // whereas setActivityAlpha simply skips other contexts.
        showAtLocation(((Activity) builder.context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void setActivityAlpha(float alpha) {
        // The alpha applies to the whole activity window. The popup has its own window and stays
        // opaque. A non-Activity context gets no dimming and no restore.
        if (builder.context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) builder.context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) builder.context).getWindow().setAttributes(params);
        }
    }
}
