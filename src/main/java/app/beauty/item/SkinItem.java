package app.beauty.item;

import com.meihu.beautylibrary.bean.MHCommonBean;

/**
 * A skin control (whitening, smoothing, ...), with its normal and selected icons.
 */
public class SkinItem extends MHCommonBean {
    public final int nameResId;
    public final int iconRes;
    public final int iconSelRes;
    public boolean selected;

    public SkinItem(int nameResId, int iconRes, int iconSelRes, String name) {
        super(name);
        this.nameResId = nameResId;
        this.iconRes = iconRes;
        this.iconSelRes = iconSelRes;
    }

    public int getNameResId() {
        return nameResId;
    }
}
