/*
 * Lists the skin adjustments whose values the engine stores as whitening, smoothing, ruddy and
 * brightness. Selecting an item reports to the listener the slider range and that value's current
 * level. Moving the slider writes the integer position straight into the matching engine setter,
 * chosen by the adapter's selected name id. The original item hides the slider and clears the
 * values.
 */
package app.beauty.panel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.meihu.beauty.R;
import com.meihu.beautylibrary.MHSDK;
import com.meihu.beautylibrary.bean.MHCommonBean;

import app.beauty.adapter.SkinAdapter;
import app.beauty.engine.BeautyEngine;
import app.beauty.item.BeautyValues;
import app.beauty.item.SkinItem;
import app.beauty.listener.ItemSelectListener;

import java.util.ArrayList;
import java.util.List;

public class SkinBeautyPanel extends BaseBeautyPanel2 implements ItemSelectListener<SkinItem> {

    /**
     * Null until populateItems runs; selectDefault and onIntensityChanged check it before use.
     */
    public SkinAdapter adapter;

    public SkinBeautyPanel(Context context, ViewGroup container) {
        super(context, container);
    }


    @Override
    public void populateItems() {


        List<MHCommonBean> items = new ArrayList<>();
        items.add(new SkinItem(R.string.beauty_mh_no, R.mipmap.beauty_drawing_default, R.mipmap.beauty_drawing_sele,"原图"));
        items.add(new SkinItem(R.string.beauty_mh_meibai, R.mipmap.beauty_white_default, R.mipmap.beauty_white_sele,"美白"));
        items.add(new SkinItem(R.string.beauty_mh_mopi, R.mipmap.beauty_buffing_default, R.mipmap.beauty_buffing_sele,"磨皮"));
        items.add(new SkinItem(R.string.beauty_mh_hongrun, R.mipmap.beauty_ruddy_default, R.mipmap.beauty_ruddy_sele,"红润"));
        items.add(new SkinItem(R.string.beauty_mh_liangdu, R.mipmap.beauty_light_default, R.mipmap.beauty_light_sele,"亮度"));

        // The SDK's returned list decides which items show; each must still be a SkinItem for the
        // cast below.
        List<MHCommonBean> main = MHSDK.getFunctionItems(items, "美颜", "美颜");

        List<SkinItem> skinItems = new ArrayList<>();
        for (int i = 0; i < main.size(); i++) {
            skinItems.add((SkinItem) main.get(i));
        }

        ((RecyclerView) container).setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new SkinAdapter(context, skinItems);
        adapter.setOnItemSelectListener(this);
        ((RecyclerView) container).setAdapter(adapter);
    }

    @Override
    public void selectDefault() {
        // Before population or with no selection the slider is hidden; otherwise the selection is
        // replayed with position 0, which onItemSelected does not use.
        if (adapter == null) {
            if (listener != null) {
                listener.onBeautyChanged(false, 0, 0, 0);
            }
            return;
        }

        SkinItem item = adapter.getSelectedItem();
        if (item != null) {
            onItemSelected(item, 0);
        } else {
            if (listener != null) {
                listener.onBeautyChanged(false, 0, 0, 0);
            }
        }
    }

    @Override
    public void onItemSelected(SkinItem item, int position) {
        if (listener == null) return;
        BeautyValues values = BeautyEngine.getInstance().getBeautyValues();
        // Without engine values there is no level to show, so the listener is not called.
        if (values == null) return;
        int id = item.getNameResId();
        if (id == R.string.beauty_mh_no) {
            // Unlike the one-key panel, this passes the original item's id even though the slider
            // is hidden.
            listener.onBeautyChanged(false, 0, 0, id);
            // Whitening, smoothing and ruddy are zeroed on the fetched values before the engine
            // reset; brightness is not touched here.
            values.setWhitening(0);
            values.setSmoothing(0);
            values.setRuddy(0);

            BeautyEngine.getInstance().resetBeautyValues().save();
        } else if (id == R.string.beauty_mh_meibai) {
            // Whitening, smoothing and ruddy use a 0 to 9 scale, so whitening 5 shows the slider
            // at 5 of 9; brightness below uses 0 to 100.
            listener.onBeautyChanged(true, 9, values.getWhitening(), id);
        } else if (id == R.string.beauty_mh_mopi) {
            listener.onBeautyChanged(true, 9, values.getSmoothing(), id);
        } else if (id == R.string.beauty_mh_hongrun) {
            listener.onBeautyChanged(true, 9, values.getRuddy(), id);
        } else if (id == R.string.beauty_mh_liangdu) {
            listener.onBeautyChanged(true, 100, values.getBrightness(), id);
        }
    }

    @Override
    public void onIntensityChanged(float intensity, int position) {
        // Only the integer position is used; intensity is ignored, and an original or unknown
        // selection changes nothing.
        if (adapter == null) return;
        int id = adapter.getSelectedId();
        if (id == R.string.beauty_mh_meibai) {
            BeautyEngine.getInstance().setWhitening(position);
        } else if (id == R.string.beauty_mh_mopi) {
            BeautyEngine.getInstance().setSmoothing(position);
        } else if (id == R.string.beauty_mh_hongrun) {
            BeautyEngine.getInstance().setRuddy(position);
        } else if (id == R.string.beauty_mh_liangdu) {
            BeautyEngine.getInstance().setBrightness(position);
        }
    }
}
