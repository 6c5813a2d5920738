package app.beauty.kit.bean;

import app.beauty.item.BeautyItem;

/**
 * A funhouse-mirror (or sticker/effect) entry: id, name and icon; a name resource of 0 shows the
 * plain name.
 */
public class HahaItem extends BeautyItem {
    public final int id;

    public HahaItem(int id, int nameResId, int iconRes, String name) {
        this(id, nameResId, iconRes, false, name);
    }

    public HahaItem(int id, int nameResId, int iconRes, boolean selected, String name) {
        super(nameResId, iconRes, 0, selected, name);
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
