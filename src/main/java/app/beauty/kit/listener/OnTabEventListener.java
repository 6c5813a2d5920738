package app.beauty.kit.listener;

/**
 * A panel page was hidden, shown, or asks to go back to the main page.
 */
public interface OnTabEventListener {
    void onHide();

    void onShow();

    void onBack();
}
