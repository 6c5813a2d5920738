package framework.mvp;

import android.view.View;

/**
 * A screen part that builds its view from getContentView() or else getContentViewId(), then runs
 * initView() and init().
 */
public interface BaseView {
    View getContentView();

    int getContentViewId();

    void initView();

    void init();
}
