package app.framework.core.mvp.view.base;

/**
 * MVP view that shows short tips, as a text or a string resource.
 */
public interface BaseMvpView {
    void onTipMsg(String msg);

    void onTipMsg(int resId);
}
