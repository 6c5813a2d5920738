package app.beauty.kit.listener;

/**
 * An effect was chosen in a category (it replaces any sticker).
 */
public interface OnEffectListener {
    void onEffect(int categoryIndex);
}
