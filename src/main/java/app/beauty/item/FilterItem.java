package app.beauty.item;

/**
 * A filter: its name, icon and the id the engine knows it by.
 */
public class FilterItem extends BeautyItem {
    public final int filterId;

    public FilterItem(int nameResId, int iconRes, int filterId, String name) {
        this(nameResId, iconRes, filterId, false, name);
    }

    public FilterItem(int nameResId, int iconRes, int filterId, boolean selected, String name) {
        super(nameResId, iconRes, 0, selected, name);
        this.filterId = filterId;
    }

    public int getFilterId() {
        return filterId;
    }
}
