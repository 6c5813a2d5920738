package app.beauty.kit.listener;

/**
 * What the panel pages ask of the beauty panel: open a tab page, reset, close.
 */
public interface BeautyController {
    interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    void resetCurrentHolder();

    void onCloseRequested();

    void showStickerTab();

    void showBeautyTab();

    void showEffectTab();

    void showFunhouseTab();

    void showMakeupTab();
}
