package app.beauty.kit.bean;

import com.meihu.beautylibrary.bean.MHCommonBean;

/**
 * A makeup part (lashes, lips, blush; type 0 removes all); each part is on or off by itself.
 */
public class MakeupItem extends MHCommonBean {
    public final int nameResId;
    public final int iconRes;
    public final int iconSelRes;
    public final int type;
    public boolean selected;

    public MakeupItem(int nameResId, int iconRes, int iconSelRes, int type, String name) {
        super(name);
        this.nameResId = nameResId;
        this.iconRes = iconRes;
        this.iconSelRes = iconSelRes;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }
}
