package app.beauty.kit.listener;

/**
 * A panel page was reset.
 */
public interface OnResetListener {
    void onReset();
}
