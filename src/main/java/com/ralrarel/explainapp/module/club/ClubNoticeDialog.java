/*
 * Shows a club notice as a dialog pinned near the top of the screen at almost full width. The
 * caller passes the notice through setNotice before showing. The base dialog's init hook then
 * moves the window down and calls showNotice, which hides the title or description view when that
 * text is empty and loads the picture with Glide. When the picture arrives, it is scaled down to
 * fit a box 60dp smaller than the screen in both width and height, keeping its aspect ratio,
 * before it goes into iv_pic.
 */
package com.ralrarel.explainapp.module.club;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralrarel.explainapp.R;
import com.publicutils.baselibs.base.BaseDialogFragment;

import app.guard.model.club.ClubNotice;
import app.common.core.util.ScreenUtils;

public class ClubNoticeDialog extends BaseDialogFragment {
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_desc)
    public TextView tv_desc;
    @BindView(R.id.iv_pic)
    public ImageView iv_pic;

    /**
     * The notice to render; it is read only once, in init, so it must be set before the dialog is
     * shown.
     */
    public ClubNotice notice;

    /**
     * Returns this so the call can be chained before showing the dialog.
     */
    public ClubNoticeDialog setNotice(ClubNotice notice) {
        this.notice = notice;
        return this;
    }

    @Override
    public int getDialogWidth() {
        // Leaves 30dp of total horizontal margin, e.g. 1080 - 90 = 990px on a screen where 1dp is
        // 3px.
        return ScreenUtils.screenWidth - ScreenUtils.dp2px(getContext(), 30.0F);
    }

    @Override
    public int getDialogStyle() {
        return R.style.top_float_dialog;
    }

    @Override
    public int getLayoutID() {
        return R.layout.dialog_club_notice;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public void init() {
        try {
            // With TOP gravity, y pushes the window 50dp below the top edge; any exception here
            // (getDialog() can return null) is only logged, so the notice is still filled in.
            getDialog().getWindow().getAttributes().y = ScreenUtils.dp2px(getActivity(), 50.0F);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showNotice(this.notice);
    }

    public void showNotice(ClubNotice notice) {
        // A missing notice leaves every view in its layout default state.
        if (notice == null) {
            return;
        }
        if (TextUtils.isEmpty(notice.title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setText(notice.title);
            tv_title.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(notice.desc)) {
            tv_desc.setVisibility(View.GONE);
        } else {
            tv_desc.setText(notice.desc);
            tv_desc.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(notice.picUrl)) {
            // The picture box is tighter than the dialog, which is only 30dp narrower than the
            // screen.
            final int maxWidth = ScreenUtils.screenWidth - ScreenUtils.dp2px(getContext(), 60.0F);
            final int maxHeight = ScreenUtils.screenHeight - ScreenUtils.dp2px(getContext(), 60.0F);
            // Glide loads asynchronously: iv_pic is made visible below right away but gets the
            // drawable only when onResourceReady runs.
            Glide.with(getActivity())
                    .load(notice.picUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (resource != null) {
                                // shrink the picture to fit the screen, keeping its aspect ratio
                                int w = resource.getIntrinsicWidth();
                                int h = resource.getIntrinsicHeight();
                                // Example with maxWidth 900 and maxHeight 1740: a 1000x2000
                                // picture has ratio 0.5, drops to height 1740 and width 870, then
                                // passes the width check; an 1800x900 picture has ratio 2 and
                                // becomes 900x450.
                                float ratio = (float) w / h;
                                boolean isLong = h > w;
                                // Portrait pictures are limited by height, then by width; landscape
                                // and square ones by width.
                                if (isLong) {
                                    if (h > maxHeight) {
                                        h = maxHeight;
                                        w = (int) (h * ratio);
                                    }
                                    if (w > maxWidth) {
                                        w = maxWidth;
                                        h = (int) (w / ratio);
                                    }
                                } else {
                                    // Only the width is tested, so a wide picture whose width
                                    // already fits keeps its full height.
                                    if (w > maxWidth && w > maxWidth) {
                                        w = maxWidth;
                                        h = (int) (w / ratio);
                                    }
                                }

                                // The view's own layout params object is edited in place rather
                                // than replaced.
                                ViewGroup.LayoutParams params = iv_pic.getLayoutParams();
                                params.width = w;
                                params.height = h;
                                iv_pic.setImageDrawable(resource);
                            }
                        }
                    });
            // Visible before the picture has loaded, so the view keeps whatever the layout gives
            // it until the callback fills it.
            iv_pic.setVisibility(View.VISIBLE);
        } else {
            iv_pic.setVisibility(View.GONE);
        }
    }

}
