package app.beauty.kit.bean;

import android.view.View;
import android.widget.LinearLayout;

import com.meihu.beautylibrary.bean.MHCommonBean;

/**
 * A tab button of the main beauty panel with its place in the tab row.
 */
public class TabItem extends MHCommonBean {
    public final View view;
    public final LinearLayout.LayoutParams layoutParams;

    public TabItem(View view, LinearLayout.LayoutParams layoutParams, String name) {
        super(name);
        this.view = view;
        this.layoutParams = layoutParams;
    }

    public View getView() {
        return view;
    }

    public LinearLayout.LayoutParams getLayoutParams() {
        return layoutParams;
    }
}
