package com.ralrarel.record.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralrarel.explainapp.R;

/**
 * Title bar of the record screens: back on the left, the title, and on the right an action text
 * (tv_title_bar_right_text) with a count badge.
 */
public class TitleView extends FrameLayout {

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_record_title, this, true);
    }

    public void setBtnLeftOnClick(View.OnClickListener listener) {
        findViewById(R.id.btn_title_bar_left).setOnClickListener(listener);
    }

    public void setTvRightNumVisibile(int visibility) {
        findViewById(R.id.tv_title_bar_right_num).setVisibility(visibility);
    }

    public void setTvRightNum(String num) {
        TextView view = findViewById(R.id.tv_title_bar_right_num);
        view.setText(num);
        view.setVisibility(VISIBLE);
    }
}
