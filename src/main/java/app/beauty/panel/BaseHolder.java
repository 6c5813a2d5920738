package app.beauty.panel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A piece of the beauty panel: its layout is inflated for the container and set up at once.
 */
public abstract class BaseHolder {
    public final Context context;
    public final ViewGroup container;
    public final View rootView;

    public BaseHolder(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), container, false);
        setupViews();
    }

    public abstract int getLayoutId();

    public abstract void setupViews();

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}
