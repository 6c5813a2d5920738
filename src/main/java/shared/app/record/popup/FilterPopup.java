/*
 * Builds a full-width horizontal list of every camera filter type, each paired with a name by
 * index, with the first one selected at start, and shows it at the bottom of the anchor's window.
 * Taps on entries go to the listener set through setOnItemClickListener; applying the filter is
 * left to that listener.
 */
package shared.app.record.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrarel.record.gpufilter.helper.MagicFilterType;

import java.util.ArrayList;
import java.util.List;

import shared.app.record.adapter.FilterAdapter;
import shared.app.record.model.FilterItem;

/**
 * A strip of camera filters shown at the bottom of the recorder.
 */
public class FilterPopup extends PopupWindow {
    /**
     * Names are matched to MagicFilterType.values() by index, so the array needs at least as many
     * entries as the enum has constants, or the loop throws.
     */
    public static final String[] NAMES = {"原图", "暖色", "冷色", "日出", "怀旧", "浪漫", "素描", "白猫", "黑猫"};
    public FilterAdapter adapter;

    public FilterPopup(Context context) {
        super(context);
        List<FilterItem> items = new ArrayList<>();
        MagicFilterType[] types = MagicFilterType.values();
        for (int i = 0; i < types.length; i++) {
            items.add(new FilterItem(types[i], NAMES[i]));
        }
        // Needs at least one filter type; index 0 starts selected.
        items.get(0).selected = true;
        adapter = new FilterAdapter(items);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, together with outside-touchable and focusable, lets a touch
        // outside or the back key dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(0x99000000));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void show(View anchor) {
        // Gravity.BOTTOM with zero offsets places it at the bottom of the anchor's window, not
        // next to the anchor view itself.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
