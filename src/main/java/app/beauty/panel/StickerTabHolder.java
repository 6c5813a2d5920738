package app.beauty.panel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.meihu.beauty.R;
import com.meihu.beautylibrary.MHSDK;
import com.meihu.beautylibrary.bean.MHCommonBean;
import com.meihu.beautylibrary.manager.MHBeautyManager;

import java.util.ArrayList;
import java.util.List;

import app.beauty.engine.BeautyEngine;
import app.beauty.kit.adapter.HahaAdapter;
import app.beauty.kit.bean.HahaItem;
import app.beauty.listener.ItemSelectListener;

/**
 * The "贴纸" page: the licensed stickers; choosing one puts it on the face (face slot 0).
 */
public class StickerTabHolder extends FunctionHolder implements View.OnClickListener, ItemSelectListener<HahaItem> {
    public HahaAdapter adapter;

    public StickerTabHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_beauty_mh_list;
    }

    @Override
    public void setupViews() {
        findViewById(R.id.btn_hide).setOnClickListener(this);
        List<MHCommonBean> all = new ArrayList<>();
        all.add(new HahaItem(0, 0, R.mipmap.ic_mh_none, true, "无"));
        all.add(new HahaItem(1, 0, R.mipmap.ic_mh_none, "兔耳"));
        all.add(new HahaItem(2, 0, R.mipmap.ic_mh_none, "猫耳"));
        all.add(new HahaItem(3, 0, R.mipmap.ic_mh_none, "墨镜"));
        List<HahaItem> items = new ArrayList<>();
        for (MHCommonBean bean : MHSDK.getFunctionItems(all, "贴纸", "贴纸")) {
            items.add((HahaItem) bean);
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_beauty_list);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new HahaAdapter(context, items);
        adapter.setItemSelectListener(this);
        list.setAdapter(adapter);
    }

    /** Shows no sticker as chosen (an effect replaced it). */
    public void clearSelection() {
        for (HahaItem item : adapter.items) {
            item.selected = item.id == 0;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(HahaItem item, int position) {
        String sticker = item.id == 0 ? null : item.getName();
        MHBeautyManager manager = BeautyEngine.getInstance().getBeautyManager();
        if (manager != null) {
            int[] useFaces = manager.getUseFaces();
            useFaces[0] = sticker == null ? 0 : 1;
            manager.setUseFaces(useFaces);
        }
        BeautyEngine.getInstance().setSticker(sticker, 0);
    }

    @Override
    public void onClick(View v) {
        if (controller != null) {
            controller.resetCurrentHolder();
        }
    }

    @Override
    public void onPageShown() {
    }

    @Override
    public void onPageHidden() {
    }
}
