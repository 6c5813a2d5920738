package app.beauty.kit.adapter;

import android.content.Context;

import java.util.List;

import app.beauty.adapter.BeautyItemAdapter;
import app.beauty.kit.bean.HahaItem;
import app.beauty.listener.ItemSelectListener;

/**
 * A row of funhouse mirrors (also used for stickers and effects).
 */
public class HahaAdapter extends BeautyItemAdapter<HahaItem> {

    public HahaAdapter(Context context, List<HahaItem> items) {
        super(context, items);
    }

    public void setItemSelectListener(ItemSelectListener<HahaItem> listener) {
        setOnItemSelectListener(listener);
    }
}
