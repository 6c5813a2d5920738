/*
 * Shows a floating ad image bound to a SetupOptions. setData shows or hides the view from the
 * image url, and a tap opens the link url in the app's browser.
 */
package com.ralrarel.explainapp.module.home.floatad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import app.common.lib.util.image.ImageLoader2;
import app.guard.model.SetupOptions;
import app.main.ui.browser.BrowserUtil;

/** The floating ad of the home list: its image, opening its link when tapped. */
public class FloatAdView extends ImageView implements View.OnClickListener {
    public SetupOptions data;

    public FloatAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view listens to its own clicks from construction, so a tap before setData reaches
        // onClick with data still null.
        setOnClickListener(this);
    }

    public void setData(SetupOptions data) {
        this.data = data;
        // A null options object or an empty image url hides the view. The options are still kept,
        // and onClick checks them again.
        if (data == null || TextUtils.isEmpty(data.imageUrl)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        ImageLoader2.load(data.imageUrl, this);
    }

    @Override
    public void onClick(View v) {
        // The link opens only when there is a non-empty link url and the view's context is an
        // Activity; otherwise the tap does nothing.
        if (data != null && !TextUtils.isEmpty(data.linkUrl) && getContext() instanceof Activity) {
            BrowserUtil.open((Activity) getContext(), data.linkUrl);
        }
    }
}
