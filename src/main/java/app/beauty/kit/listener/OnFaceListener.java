package app.beauty.kit.listener;

/**
 * Face features are needed (true) or not (false) by the page on show.
 */
public interface OnFaceListener {
    void onFaceChanged(boolean needFace);
}
