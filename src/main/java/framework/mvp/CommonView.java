package framework.mvp;

/**
 * MVP view that shows short tips, as a text or a string resource.
 */
public interface CommonView {
    void onTipMsg(String msg);

    void onTipMsg(int resId);
}
