// Stand-in for TextBannerView 1.0 (not served on Maven Central): one line of text that steps through
// its items every few seconds; a tap reports the shown item.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.superluo.textbannerlibrary.interfaces.ITextBannerItemClickListener;

import java.util.List;

/**
 * Swaps the text every three seconds with no animation, unlike the library's view, which slides
 * each item in and out; here the swap runs only while the view is attached and holds more than one
 * item.
 */
public class TextBannerView extends FrameLayout {
    private static final int INTERVAL = 3000;
    private final TextView textView;
    private List<String> datas;
    private int position;
    private ITextBannerItemClickListener listener;
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            position = (position + 1) % datas.size();
            textView.setText(datas.get(position));
            postDelayed(this, INTERVAL);
        }
    };

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && datas != null && !datas.isEmpty()) {
                    listener.onItemClick(datas.get(position), position);
                }
            }
        });
    }

    // size is the icon's side in dp; direction is Gravity.LEFT, TOP, RIGHT or BOTTOM.
    public void setDatasWithDrawableIcon(List<String> datas, Drawable drawable, int size, int direction) {
        int px = (int) (size * getResources().getDisplayMetrics().density);
        drawable.setBounds(0, 0, px, px);
        textView.setCompoundDrawables(direction == Gravity.LEFT ? drawable : null, direction == Gravity.TOP ? drawable : null,
                direction == Gravity.RIGHT ? drawable : null, direction == Gravity.BOTTOM ? drawable : null);
        textView.setCompoundDrawablePadding(px / 2);
        this.datas = datas;
        position = 0;
        textView.setText(datas == null || datas.isEmpty() ? null : datas.get(0));
        startFlip();
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    private void startFlip() {
        removeCallbacks(flip);
        if (datas != null && datas.size() > 1 && isAttachedToWindow()) {
            postDelayed(flip, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startFlip();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(flip);
        super.onDetachedFromWindow();
    }
}
