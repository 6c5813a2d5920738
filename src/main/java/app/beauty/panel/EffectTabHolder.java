package app.beauty.panel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.meihu.beauty.R;
import com.meihu.beautylibrary.MHSDK;
import com.meihu.beautylibrary.bean.MHCommonBean;

import java.util.ArrayList;
import java.util.List;

import app.beauty.kit.adapter.HahaAdapter;
import app.beauty.kit.bean.HahaItem;
import app.beauty.listener.ItemSelectListener;

/**
 * The "特效" page: effects started by an action (1 head shake, 2 open mouth, 3 blink); an effect
 * replaces the sticker and its action is shown as a tip.
 */
public class EffectTabHolder extends FunctionHolder implements View.OnClickListener, ItemSelectListener<HahaItem> {
    public HahaAdapter adapter;

    public EffectTabHolder(Context context, ViewGroup container) {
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
        all.add(new HahaItem(1, 0, R.mipmap.ic_mh_none, "摇头"));
        all.add(new HahaItem(2, 0, R.mipmap.ic_mh_none, "张嘴"));
        all.add(new HahaItem(3, 0, R.mipmap.ic_mh_none, "眨眼"));
        List<HahaItem> items = new ArrayList<>();
        for (MHCommonBean bean : MHSDK.getFunctionItems(all, "特效", "特效")) {
            items.add((HahaItem) bean);
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_beauty_list);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new HahaAdapter(context, items);
        adapter.setItemSelectListener(this);
        list.setAdapter(adapter);
    }

    /** Shows the effect of the given action as chosen (0: none). */
    public void setAction(int action) {
        for (HahaItem item : adapter.items) {
            item.selected = item.id == action;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(HahaItem item, int position) {
        if (item.id == 0) {
            if (resetListener != null) {
                resetListener.onReset();
            }
            return;
        }
        if (effectListener != null) {
            effectListener.onEffect(0);
        }
        if (progressListener != null) {
            progressListener.onProgress(item.id);
        }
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
