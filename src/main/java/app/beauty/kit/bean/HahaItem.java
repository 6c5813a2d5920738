package app.beauty.kit.bean;

import com.meihu.beautylibrary.bean.MHCommonBean;

/**
 * A funhouse-mirror (or sticker/effect) entry: id, name and icon; a name resource of 0 shows the
 * plain name.
 */
public class HahaItem extends MHCommonBean {
    public final int id;
    public final int nameResId;
    public final int iconRes;
    public boolean selected;

    public HahaItem(int id, int nameResId, int iconRes, String name) {
        this(id, nameResId, iconRes, false, name);
    }

    public HahaItem(int id, int nameResId, int iconRes, boolean selected, String name) {
        super(name);
        this.id = id;
        this.nameResId = nameResId;
        this.iconRes = iconRes;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }
}
