// Stand-in for AndroidPicker 1.5 (cn.qqtheme.framework, not served on Maven Central): a wheel of text
// items, here the framework's NumberPicker showing the items.
package cn.qqtheme.framework.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    private DividerConfig dividerConfig;
    private OnItemSelectListener onItemSelectListener;
    private boolean cycleDisable;
    private boolean useWeight;
    private float lineSpaceMultiplier;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onItemSelectListener != null) {
                    onItemSelectListener.onSelected(newVal);
                }
            }
        });
    }

    public void setItems(String[] items, int index) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(items.length - 1, 0));
        setDisplayedValues(items.length == 0 ? null : items);
        setWrapSelectorWheel(!cycleDisable);
        setValue(index);
    }

    // Text colour and size reach the framework picker only from API 29 on.
    @Override
    public void setTextColor(int color) {
        if (Build.VERSION.SDK_INT >= 29) {
            super.setTextColor(color);
        }
    }

    // size in sp, as the library takes it
    @Override
    public void setTextSize(float size) {
        if (Build.VERSION.SDK_INT >= 29) {
            super.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        }
    }

    public void setDividerConfig(DividerConfig config) {
        dividerConfig = config;
        if (config != null && Build.VERSION.SDK_INT >= 29) {
            // Only the divider thickness reaches the picker, and only from API 29 on. Colour,
            // alpha and ratio are kept but never drawn, unlike the library's WheelView, which
            // paints its divider with them.
            setSelectionDividerHeight((int) config.thick);
        }
    }

    public void setLineSpaceMultiplier(float multiplier) {
        // The multiplier is stored and never read, so item spacing stays the framework picker's
        // own, whereas the library spaces its lines by this factor.
        lineSpaceMultiplier = multiplier;
    }

    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
        setWrapSelectorWheel(!cycleDisable);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onSelected(int index);
    }

    public static class DividerConfig {
        protected int color = 0xFF83CDE6;
        protected int alpha = 220;
        protected float ratio = 0.1f;
        protected float thick = 2f;

        public DividerConfig setColor(int color) {
            this.color = color;
            return this;
        }

        public DividerConfig setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public DividerConfig setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        public DividerConfig setThick(float thick) {
            this.thick = thick;
            return this;
        }
    }
}
