/*
 * Builds a vertical title bar by inflating a fixed child layout into itself and keeping its five
 * child views in public fields. Each setter changes one of those views and returns this, so calls
 * can be chained in any order once the constructor has run. The right slot holds either the text
 * or the icon: setRightText and setRightIcon each hide the other view.
 */
package com.publicutils.baselibs.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrarel.explainapp.R;

/**
 * Title bar: a back button (tv_title_back) at the left, the title in the middle, a text
 * (tv_title_right) or an icon (iv_title_right) at the right and a line below. Made in code it gets
 * the id title.
 */
public class TitleLayout extends LinearLayout {

    /**
     * Set once by the constructor from the inflated layout. They are public so callers can reach
     * the child views directly, and every setter below works through them.
     */
    public TextView backTextView;
    public TextView tvTitle;
    public TextView rightTextView;
    public ImageView rightImageView;
    public View lineView;

    public TitleLayout(Context context) {
        // A null attrs means no id or background came from XML, so the checks below give this view
        // R.id.title and base_title_bg.
        this(context, null);
    }

    public TitleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // An id set in XML is kept. Only a view without an id gets R.id.title.
        if (getId() == NO_ID) {
            setId(R.id.title);
        }
        // A background set in XML takes precedence over base_title_bg.
        if (getBackground() == null) {
            setBackgroundResource(R.color.base_title_bg);
        }
        // With attachToRoot true the inflated children become children of this layout. The
        // findViewById calls that follow can only find them after this line.
        LayoutInflater.from(context).inflate(R.layout.base_title_layout, this, true);
        backTextView = findViewById(R.id.tv_title_back);
        tvTitle = findViewById(R.id.base_tv_title);
        rightTextView = findViewById(R.id.tv_title_right);
        rightImageView = findViewById(R.id.iv_title_right);
        lineView = findViewById(R.id.base_v_title_line);
    }

    public TitleLayout setTitle(CharSequence title) {
        tvTitle.setText(title);
        return this;
    }

    /**
     * Sets the title and shows the back button with the given listener.
     */
    public TitleLayout setTitle(String title, OnClickListener backListener) {
        setTitle(title);
        return setLeftClickListener(backListener);
    }

    public TitleLayout setTitleText(String title) {
        return setTitle(title);
    }

    /**
     * Does the same as setTitle with one argument. A String argument resolves to
     * setTitle(CharSequence), because the other overload needs a listener.
     */
    public TitleLayout a(String title) {
        return setTitle(title);
    }

    public TitleLayout setLeftClickListener(OnClickListener listener) {
        // Every call makes the back button visible, even when the listener is null.
        backTextView.setVisibility(VISIBLE);
        backTextView.setOnClickListener(listener);
        return this;
    }

    public TitleLayout setLeftIcon(int iconRes) {
        // Places the drawable to the left of the back text. An iconRes of 0 means no drawable for
        // this call, so it clears any left icon.
        backTextView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        return this;
    }

    /**
     * Back button with a text (0 for none) and an icon.
     */
    public TitleLayout setLeftView(int textRes, int iconRes, OnClickListener listener) {
        // A textRes of 0 sets an empty string instead of calling getString, because getString(0)
        // would throw Resources.NotFoundException.
        backTextView.setText(textRes == 0 ? "" : getContext().getString(textRes));
        setLeftIcon(iconRes);
        return setLeftClickListener(listener);
    }

    public TitleLayout setRightText(CharSequence text, OnClickListener listener) {
        // Text and icon share the right slot, so showing one hides the other.
        rightImageView.setVisibility(GONE);
        rightTextView.setVisibility(VISIBLE);
        rightTextView.setText(text);
        rightTextView.setOnClickListener(listener);
        return this;
    }

    public TitleLayout setRightText(int textRes, OnClickListener listener) {
        return setRightText(getContext().getString(textRes), listener);
    }

    public TitleLayout setRightIcon(int iconRes, OnClickListener listener) {
        rightTextView.setVisibility(GONE);
        rightImageView.setVisibility(VISIBLE);
        rightImageView.setImageResource(iconRes);
        rightImageView.setOnClickListener(listener);
        return this;
    }

    public TitleLayout setRightImage(int iconRes) {
        // Only replaces the image. Unlike setRightIcon, it leaves visibility, the right text view
        // and the click listener unchanged.
        rightImageView.setImageResource(iconRes);
        return this;
    }

    public TitleLayout setLineColor(int colorRes) {
        // colorRes is a color resource id that is resolved through ContextCompat.
        // setBarBackgroundColor, by contrast, takes a ready color value.
        lineView.setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public TitleLayout setBarBackgroundColor(int color) {
        setBackgroundColor(color);
        return this;
    }
}
