package app.beauty.item;

import com.meihu.beautylibrary.bean.MHCommonBean;

/**
 * An entry of a beauty panel row: its name (a resource, or the plain name when 0), its icon (the
 * selected icon, where it has one, while selected) and whether it is selected.
 */
public class BeautyItem extends MHCommonBean {
    public final int nameResId;
    public final int iconRes;
    public final int iconSelRes;
    public boolean selected;

    public BeautyItem(int nameResId, int iconRes, int iconSelRes, boolean selected, String name) {
        super(name);
        this.nameResId = nameResId;
        this.iconRes = iconRes;
        this.iconSelRes = iconSelRes;
        this.selected = selected;
    }

    public int getNameResId() {
        return nameResId;
    }

    public int getIcon() {
        return selected && iconSelRes != 0 ? iconSelRes : iconRes;
    }
}
