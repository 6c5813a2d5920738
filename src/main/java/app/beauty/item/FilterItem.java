package app.beauty.item;

import com.meihu.beautylibrary.bean.MHCommonBean;

/**
 * A filter: its name, icon and the id the engine knows it by.
 */
public class FilterItem extends MHCommonBean {
    public final int nameResId;
    public final int iconRes;
    public final int filterId;
    public boolean selected;

    public FilterItem(int nameResId, int iconRes, int filterId, String name) {
        this(nameResId, iconRes, filterId, false, name);
    }

    public FilterItem(int nameResId, int iconRes, int filterId, boolean selected, String name) {
        super(name);
        this.nameResId = nameResId;
        this.iconRes = iconRes;
        this.filterId = filterId;
        this.selected = selected;
    }

    public int getFilterId() {
        return filterId;
    }
}
