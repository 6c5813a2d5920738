/*
 * Builds the funhouse tab as a horizontal list of distortion items filtered through
 * MHSDK.getFunctionItems. Picking an item turns slot 3 of the engine's face-use array on or off
 * and passes the item id to BeautyEngine.setHaha. The hide button asks the controller to reset the
 * current holder.
 */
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

import app.beauty.kit.adapter.HahaAdapter;
import app.beauty.kit.bean.HahaItem;
import app.beauty.listener.ItemSelectListener;
import app.beauty.engine.BeautyEngine;

/**
 * 哈哈镜面板
 *
 */
public class FunhouseHolder extends FunctionHolder
        implements View.OnClickListener, ItemSelectListener<HahaItem> {

    public FunhouseHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_beauty_mh_haha;
    }

    @Override
    public void setupViews() {
        findViewById(R.id.btn_hide).setOnClickListener(this);

        List<MHCommonBean> mhAllItems = new ArrayList<>();
        // Items carry ids 0 to 9. Id 0, with icon ic_mh_none, is the only one built with the extra
        // true argument, and picking it switches the effect off.
        mhAllItems.add(new HahaItem(0, 0, R.mipmap.ic_mh_none, true, "无"));
        mhAllItems.add(new HahaItem(1, R.string.beauty_mh_haha_waixingren, R.mipmap.ic_haha_waixingren, "外星人"));
        mhAllItems.add(new HahaItem(2, R.string.beauty_mh_haha_li, R.mipmap.ic_haha_li, "梨梨脸"));
        mhAllItems.add(new HahaItem(3, R.string.beauty_mh_haha_shou, R.mipmap.ic_haha_shou, "瘦瘦脸"));
        mhAllItems.add(new HahaItem(4, R.string.beauty_mh_haha_jingxiang, R.mipmap.ic_haha_jingxiang, "镜像脸"));
        mhAllItems.add(new HahaItem(5, R.string.beauty_mh_haha_pianduan, R.mipmap.ic_haha_pianduan, "片段脸"));
        mhAllItems.add(new HahaItem(6, R.string.beauty_mh_haha_daoying, R.mipmap.ic_haha_daoying, "水面倒影"));
        mhAllItems.add(new HahaItem(7, R.string.beauty_mh_haha_xuanzhuan, R.mipmap.ic_haha_xuanzhuan, "螺旋镜面"));
        mhAllItems.add(new HahaItem(8, R.string.beauty_mh_haha_yuyan, R.mipmap.ic_haha_yuyan, "鱼眼相机"));
        mhAllItems.add(new HahaItem(9, R.string.beauty_mh_haha_zuoyou, R.mipmap.ic_haha_zuoyou, "左右镜像"));
        // Each result is cast back to HahaItem, so this call must return only HahaItem objects or
        // a ClassCastException follows.
        List<MHCommonBean> mhFunctionItems = MHSDK.getFunctionItems(mhAllItems, "哈哈镜", "哈哈镜");
        List<HahaItem> menuItems = new ArrayList<>();
        for (int i = 0; i < mhFunctionItems.size(); i++) {
            menuItems.add((HahaItem) mhFunctionItems.get(i));
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.haha_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        HahaAdapter adapter = new HahaAdapter(context, menuItems);
        adapter.setItemSelectListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {

        // Clicks before setController do nothing.
        if (controller == null) {
            return;
        }
        int i = view.getId();
        if (i == R.id.btn_hide) {
            controller.resetCurrentHolder();
        }
    }

    @Override
    public void onItemSelected(HahaItem item, int position) {

        // 哈哈镜特殊处理
        int haha_enable = item.getId() == 0 ? 0 : 1;
        MHBeautyManager beautyManager = BeautyEngine.getInstance().getBeautyManager();
        if (beautyManager != null) {
            int[] useFaces = beautyManager.getUseFaces();
            useFaces[3] = haha_enable;
            beautyManager.setUseFaces(useFaces);
        }
        BeautyEngine.getInstance().setHaha(item.getId(), false);
    }

    @Override
    public void onPageShown() {

    }

    @Override
    public void onPageHidden() {

    }
}
