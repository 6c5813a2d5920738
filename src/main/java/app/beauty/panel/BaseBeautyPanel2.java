/*
 * Adds one change listener and empty hooks for default selection and slider changes to the base
 * panel, and fixes the layout id it returns.
 */
package app.beauty.panel;

import android.content.Context;
import android.view.ViewGroup;

import com.meihu.beauty.R;

public abstract class BaseBeautyPanel2 extends BaseBeautyPanel {

    public BeautyChangeListener listener;

    public BaseBeautyPanel2(Context context, ViewGroup container) {
        super(context, container);
    }


    public void setListener(BeautyChangeListener listener) {
        this.listener = listener;
    }

    public interface BeautyChangeListener {
        /**
         * Reports whether the slider shows, its maximum and position, and the selected item's name
         * resource id.
         */
        void onBeautyChanged(boolean canSlide, int max, int current, int id);
    }

    public void selectDefault() {

    }

    public void onIntensityChanged(float intensity, int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_meiyan_child;
    }
}
