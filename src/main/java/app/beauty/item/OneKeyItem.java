package app.beauty.item;

/**
 * A one-key look: a set of skin values, applied at a chosen strength.
 */
public class OneKeyItem extends BeautyItem {
    /** Slider position, 0–100. */
    public int progress = 100;

    public OneKeyItem(int nameResId, int iconRes, String name) {
        this(nameResId, iconRes, false, name);
    }

    public OneKeyItem(int nameResId, int iconRes, boolean selected, String name) {
        super(nameResId, iconRes, 0, selected, name);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /** Full-strength whitening, smoothing and ruddiness of each look. */
    public static final String[] LOOKS = {"标准", "优雅", "精致", "可爱", "自然", "网红", "脱俗", "高雅"};
    public static final int[][] VALUES = {{5, 5, 3}, {6, 6, 2}, {7, 5, 4}, {4, 6, 6}, {3, 4, 2}, {8, 7, 4}, {6, 8, 3}, {7, 7, 2}};

    /** The look's values at a strength of intensity (0–1); "原图" has none. */
    public BeautyValues getBeautyValues(float intensity) {
        for (int i = 0; i < LOOKS.length; i++) {
            if (LOOKS[i].equals(getName())) {
                return new BeautyValues(Math.round(VALUES[i][0] * intensity), Math.round(VALUES[i][1] * intensity),
                        Math.round(VALUES[i][2] * intensity), 50);
            }
        }
        return new BeautyValues();
    }
}
