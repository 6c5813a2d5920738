package app.beauty.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * A list of beauty entries placed into a parent view; container is the list's own view.
 */
public abstract class BaseBeautyPanel {
    public final Context context;
    public final ViewGroup container;

    public BaseBeautyPanel(Context context, ViewGroup parent) {
        this.context = context;
        container = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        parent.addView(container);
        populateItems();
    }

    public abstract int getLayoutId();

    public abstract void populateItems();
}
