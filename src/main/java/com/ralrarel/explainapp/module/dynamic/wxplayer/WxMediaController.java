/*
 * Owns one full-size ImageView cover. WxPlayer adds it over itself when the controller is set,
 * shows it while a video is being prepared, and hides it once rendering starts. The cover image is
 * loaded separately through setCover.
 */
package com.ralrarel.explainapp.module.dynamic.wxplayer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.common.lib.util.image.ImageLoader2;

/** The cover drawn over a WxPlayer while its video is not yet showing. */
public class WxMediaController {
    public final ImageView coverView;

    public WxMediaController(Activity activity) {
        coverView = new ImageView(activity);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    void attach(WxPlayer player) {
        // The parent check keeps a second attach from adding the view again. addView throws if the
        // view already has a parent.
        if (coverView.getParent() == null) {
            player.addView(coverView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    void showCover(boolean show) {
        // When hidden, the cover takes no space and stops covering the video.
        coverView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setCover(String url) {
        ImageLoader2.load(url, coverView);
    }

    public void destroy() {
        // The cover is removed from whatever view holds it, if any, so destroy can be called more
        // than once.
        if (coverView.getParent() != null) {
            ((ViewGroup) coverView.getParent()).removeView(coverView);
        }
    }
}
