package app.beauty.kit.listener;

/**
 * A beauty panel that can be shown and hidden.
 */
public interface BeautyPanel {
    void show();

    void hide();

    boolean isShowing();

    void setListener(BeautyController.VisibilityListener listener);
}
