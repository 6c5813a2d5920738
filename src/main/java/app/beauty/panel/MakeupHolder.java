/*
 * Builds the makeup tab as a one-row grid of items filtered by MHSDK.getFunctionItems and keeps
 * one enabled flag per makeup type. Each selection updates the matching flag and then writes slot
 * 5 of the engine's face-use array as 1 while any flag is on. It then passes the item's type and
 * selected state to BeautyEngine.setMakeup. The hide button only resets the current holder through
 * the controller.
 */
package app.beauty.panel;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.meihu.beauty.R;
import com.meihu.beautylibrary.MHSDK;
import com.meihu.beautylibrary.bean.MHCommonBean;
import com.meihu.beautylibrary.manager.MHBeautyManager;

import java.util.ArrayList;
import java.util.List;

import app.beauty.kit.adapter.MakeupAdapter;
import app.beauty.kit.bean.MakeupItem;
import app.beauty.listener.ItemSelectListener;
import app.beauty.engine.BeautyEngine;

public class MakeupHolder extends FunctionHolder
        implements View.OnClickListener, ItemSelectListener<MakeupItem> {


    //各美妆项是否开启
    public boolean item3Enabled;
    public boolean item4Enabled;

    /**
     * Set by updateMakeupFlag from types 1, 2 and 5, and all cleared by type 0.
     */
    public boolean lipstickEnabled;
    public boolean eyelashEnabled;
    public boolean blushEnabled;

    public MakeupHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * 是否存在开启的美妆项
     *
     * @return true 存在开启的美妆项
     */
    private boolean anyMakeupEnabled() {
        // Decides slot 5 for every selection with a non-zero type.
        return lipstickEnabled
                || eyelashEnabled
                || item3Enabled
                || item4Enabled
                || blushEnabled;
    }

    /**
     * 美妆布局文件
     */
    @Override
    public int getLayoutId() {
        return R.layout.view_beauty_mh_makeup;
    }

    @Override
    public void setupViews() {
        findViewById(R.id.btn_hide).setOnClickListener(this);
        List<MHCommonBean> mhAllItems = new ArrayList<>();
        // The int before each name is the type that updateMakeupFlag acts on: 0 clears all flags,
        // 2 sets eyelash, 1 lipstick and 5 blush.
        mhAllItems.add(new MakeupItem(R.string.beauty_mh_makeup_none, R.mipmap.makeup_drawing_default, R.mipmap.makeup_drawing_sele, 0, "原图"));
        mhAllItems.add(new MakeupItem(R.string.beauty_mh_makeup_jiemao, R.mipmap.makeup_eyelash_default, R.mipmap.makeup_eyelash_sele, 2, "睫毛"));
        mhAllItems.add(new MakeupItem(R.string.beauty_mh_makeup_chuncai, R.mipmap.makeup_lipstick_default, R.mipmap.makeup_lipstick_sele, 1, "唇彩"));
        mhAllItems.add(new MakeupItem(R.string.beauty_mh_makeup_saihong, R.mipmap.makeup_blush_default, R.mipmap.makeup_blush_sele, 5, "腮红"));

        List<MHCommonBean> mhFunctionItems = MHSDK.getFunctionItems(mhAllItems, "美妆", "美妆");
        List<MakeupItem> makeupItems = new ArrayList<>();
        for (int i = 0; i < mhFunctionItems.size(); i++) {
            makeupItems.add((MakeupItem) mhFunctionItems.get(i));
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.makeup_recyclerView);
        // The span count equals the item count, so all items sit in one row; GridLayoutManager
        // rejects a span count below 1, hence the size check.
        if (makeupItems.size() > 0) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, makeupItems.size(), GridLayoutManager.VERTICAL, false));
        }
        MakeupAdapter makeupAdapter = new MakeupAdapter(context, makeupItems);
        makeupAdapter.setItemSelectListener(this);
        recyclerView.setAdapter(makeupAdapter);
    }

    /**
     * @param view 点击面板关闭
     */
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
    public void onPageShown() {

    }

    @Override
    public void onPageHidden() {

    }


    /**
     * 美妆
     *
     * @param item     当前被点击的美妆item
     */
    @Override
    public void onItemSelected(MakeupItem item, int position) {
        // Example: lipstick (type 1) selected sets slot 5 to 1, and eyelash (type 2) selected
        // keeps it at 1. Deselecting lipstick still leaves 1 while eyelash is on, and picking type
        // 0 writes 0.
        int type = item.getType();
        int makeup_erable;
        // Type 0 ("原图") clears every flag and writes slot 5 off directly.
        if (type == 0) {
            updateMakeupFlag(item);
            makeup_erable = 0;
        } else {
            updateMakeupFlag(item);
            makeup_erable = anyMakeupEnabled() ? 1 : 0;
        }

        // Slot 5 is written back only when a beauty manager exists, but setMakeup runs either way
        // with the item's own type and selected state.
        MHBeautyManager beautyManager = BeautyEngine.getInstance().getBeautyManager();
        if (beautyManager != null) {
            int[] useFaces = beautyManager.getUseFaces();
            useFaces[5] = makeup_erable;
            beautyManager.setUseFaces(useFaces);
        }

        BeautyEngine.getInstance().setMakeup(item.getType(), item.isSelected());
    }

    /**
     * 更新美妆Flag
     *
     * @param item 当前被点击的美妆item
     */
    private void updateMakeupFlag(MakeupItem item) {

        // Uses the selected state as the item holds it when this listener runs; type 0 ignores it
        // and clears every flag, and unknown types change nothing.
        boolean isEnable = item.isSelected();

        switch (item.getType()) {
            case 0://第一个是"原图" 点击是关闭美妆效果 所以手动关闭所有
                lipstickEnabled = false;//唇彩
                eyelashEnabled = false; //睫毛
                item3Enabled = false;
                item4Enabled = false;
                blushEnabled = false;   //腮红
                break;
            case 1://唇彩
                lipstickEnabled = isEnable;
                break;
            case 2://睫毛
                eyelashEnabled = isEnable;
                break;
            case 3:
                item3Enabled = isEnable;
                break;
            case 4:
                item4Enabled = isEnable;
                break;
            case 5://腮红
                blushEnabled = isEnable;
                break;
            default:
                break;
        }
    }

}
