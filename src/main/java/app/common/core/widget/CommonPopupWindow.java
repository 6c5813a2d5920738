/*
 * A BottomDialog subclass whose Builder overrides the chained setters only to return the narrower
 * Builder type. Chains such as setView(v).setSize(w, h).create() therefore still end in a
 * CommonPopupWindow. Each setter passes its value to BottomDialog.Builder unchanged.
 */
package app.common.core.widget;

import android.content.Context;
import android.view.View;

import app.common.lib.widget.BottomDialog;

/**
 * The BottomDialog popup under its other name.
 */
public class CommonPopupWindow extends BottomDialog {

    /**
     * Package-private, so outside this package instances come only from Builder.create().
     */
    CommonPopupWindow(Builder builder) {
        super(builder);
    }

    public static class Builder extends BottomDialog.Builder {
        public Builder(Context context) {
            super(context);
        }

        @Override
        public Builder setView(View view) {
            super.setView(view);
            return this;
        }

        @Override
        public Builder setSize(int width, int height) {
            super.setSize(width, height);
            return this;
        }

        @Override
        public Builder setFocusable(boolean focusable) {
            super.setFocusable(focusable);
            return this;
        }

        @Override
        public Builder setBackgroundAlpha(float alpha) {
            super.setBackgroundAlpha(alpha);
            return this;
        }

        @Override
        public CommonPopupWindow create() {
            return new CommonPopupWindow(this);
        }
    }
}
