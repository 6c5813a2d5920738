/*
 * Offers one-key beauty presets in a horizontal list. Selecting one tells the listener how to show
 * the slider and flags preset use in the beauty manager, while the original item resets the
 * engine's values. Slider moves are stored on the selected item and turned into a full set of
 * beauty values that the engine sets, applies and saves. selectDefault replays the adapter's
 * current selection so that the slider matches it.
 */
package app.beauty.panel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.meihu.beauty.R;
import com.meihu.beautylibrary.MHSDK;
import com.meihu.beautylibrary.bean.MHCommonBean;
import com.meihu.beautylibrary.manager.MHBeautyManager;

import app.beauty.adapter.OneKeyAdapter;
import app.beauty.engine.BeautyEngine;
import app.beauty.item.BeautyValues;
import app.beauty.item.OneKeyItem;
import app.beauty.listener.ItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OneKeyBeautyPanel extends BaseBeautyPanel2 implements ItemSelectListener<OneKeyItem> {

    /**
     * Null until populateItems runs; selectDefault and onIntensityChanged check for that.
     */
    public OneKeyAdapter adapter;

    public OneKeyBeautyPanel(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public void populateItems() {

        List<MHCommonBean> items = new ArrayList<>();
        items.add(new OneKeyItem(R.string.beauty_mh_no, R.mipmap.ic_onekey_no, true,"原图"));
        items.add(new OneKeyItem(R.string.beauty_mh_biaozhun, R.mipmap.ic_onekey_biaozhun,"标准"));
        items.add(new OneKeyItem(R.string.beauty_mh_youya, R.mipmap.ic_onekey_youya,"优雅"));
        items.add(new OneKeyItem(R.string.beauty_mh_jingzhi, R.mipmap.ic_onekey_jingzhi,"精致"));
        items.add(new OneKeyItem(R.string.beauty_mh_keai, R.mipmap.ic_onekey_keai,"可爱"));
        items.add(new OneKeyItem(R.string.beauty_mh_ziran, R.mipmap.ic_onekey_ziran,"自然"));
        items.add(new OneKeyItem(R.string.beauty_mh_wanghong, R.mipmap.ic_onekey_wanghong,"网红"));
        items.add(new OneKeyItem(R.string.beauty_mh_tuosu, R.mipmap.ic_onekey_tuosu,"脱俗"));
        items.add(new OneKeyItem(R.string.beauty_mh_gaoya, R.mipmap.ic_onekey_gaoya,"高雅"));


        // The SDK filters the list under the one-key category label, as in the other panels; the
        // cast below fails if the SDK returns other types.
        List<MHCommonBean> main = MHSDK.getFunctionItems(items, "美颜", "一键美颜");

        List<OneKeyItem> skinItems = new ArrayList<>();
        for (int i = 0; i < main.size(); i++) {
            skinItems.add((OneKeyItem) main.get(i));
        }

        ((RecyclerView) container).setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new OneKeyAdapter(context, skinItems);
        adapter.setOnItemSelectListener(this);
        ((RecyclerView) container).setAdapter(adapter);
    }

    @Override
    public void selectDefault() {
        // Before population, or with nothing selected, the slider is simply hidden.
        if (adapter == null) {
            if (listener != null) {
                listener.onBeautyChanged(false, 0, 0, 0);
            }
            return;
        }

        OneKeyItem item = adapter.getSelectedItem();
        if (item != null) {
            // Position 0 is passed because onItemSelected ignores it.
            onItemSelected(item, 0);
        } else {
            if (listener != null) {
                listener.onBeautyChanged(false, 0, 0, 0);
            }
        }
    }

    @Override
    public void onItemSelected(OneKeyItem item, int position) {
        // With no listener nothing happens at all, including the reset and the useFaces flag
        // below.
        if (listener == null) return;

        boolean canSlide = true;
        // The original item is recognised by its name resource id, not by its position.
        if (item.getNameResId() == R.string.beauty_mh_no) {
            canSlide = false;
            listener.onBeautyChanged(false, 0, 0, 0);
            BeautyEngine.getInstance().resetBeautyValues().save();
        } else {
            // The slider runs from 0 to 100 and starts at the item's stored progress, for example
            // 40 if it was last left there.
            listener.onBeautyChanged(true, 100, item.getProgress(), item.getNameResId());
        }

        MHBeautyManager manager = BeautyEngine.getInstance().getBeautyManager();
        if (manager != null) {
            // slot 2 flags whether a one-key preset is in use
            int[] useFaces = manager.getUseFaces();
            useFaces[2] = canSlide ? 1 : 0;
            manager.setUseFaces(useFaces);
        }
    }

    @Override
    public void onIntensityChanged(float intensity, int position) {
        if (adapter == null) return;
        OneKeyItem item = adapter.getSelectedItem();
        if (item != null) {
            // Storing the slider position first lets a later selection restore the slider to it;
            // only the float intensity feeds the preset's values.
            item.setProgress(position);
            BeautyValues values = item.getBeautyValues(intensity);
            BeautyEngine.getInstance().setBeautyValues(values).applyBeautyValues().save();
        }
    }


}
