package app.beauty.item;

/**
 * A skin control (whitening, smoothing, ...), with its normal and selected icons.
 */
public class SkinItem extends BeautyItem {

    public SkinItem(int nameResId, int iconRes, int iconSelRes, String name) {
        super(nameResId, iconRes, iconSelRes, false, name);
    }
}
