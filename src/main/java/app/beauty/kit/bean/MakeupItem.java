package app.beauty.kit.bean;

import app.beauty.item.BeautyItem;

/**
 * A makeup part (lashes, lips, blush; type 0 removes all); each part is on or off by itself.
 */
public class MakeupItem extends BeautyItem {
    public final int type;

    public MakeupItem(int nameResId, int iconRes, int iconSelRes, int type, String name) {
        super(nameResId, iconRes, iconSelRes, false, name);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }
}
