package app.beauty.kit.listener;

/**
 * The beauty panel asks to be closed.
 */
public interface OnCloseListener {
    void onClose();
}
