/*
 * Builds the horizontal list of colour filters, lets the SDK narrow it, and binds it to the
 * container through an adapter that calls back here on each tap. A tapped filter's id goes
 * straight to the shared beauty engine. The listener is told that no slider applies, and only when
 * a default is selected. Slider changes keep the base no-op, so filters have no adjustable
 * strength here.
 */
package app.beauty.panel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.meihu.beauty.R;
import com.meihu.beautylibrary.MHSDK;
import com.meihu.beautylibrary.bean.MHCommonBean;

import app.beauty.adapter.FilterAdapter;
import app.beauty.engine.BeautyEngine;
import app.beauty.item.FilterItem;
import app.beauty.listener.ItemSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 滤镜面板
 */

public class FilterBeautyPanel extends BaseBeautyPanel2 implements ItemSelectListener<FilterItem> {

    /**
     * The container must be a RecyclerView, since populateItems casts it to one.
     */
    public FilterBeautyPanel(Context context, ViewGroup container) {
        super(context, container);
    }


    @Override
    public void populateItems() {
        List<MHCommonBean> items = new ArrayList<>();
        // The first entry, id 1000, passes true and is the no-filter item; the others use the
        // constructor without that flag.
        items.add(new FilterItem(R.string.beauty_mh_filter_no, R.mipmap.ic_filter_no, 1000, true,"原图"));
        items.add(new FilterItem(R.string.beauty_mh_filter_langman, R.mipmap.ic_filter_langman, 1001,"浪漫"));
        items.add(new FilterItem(R.string.beauty_mh_filter_qingxin, R.mipmap.ic_filter_qingxin, 1002,"清新"));
        items.add(new FilterItem(R.string.beauty_mh_filter_weimei, R.mipmap.ic_filter_weimei, 1003,"唯美"));
        items.add(new FilterItem(R.string.beauty_mh_filter_fennen, R.mipmap.ic_filter_fennen, 1004,"粉嫩"));
        items.add(new FilterItem(R.string.beauty_mh_filter_huaijiu, R.mipmap.ic_filter_huaijiu, 1005,"怀旧"));
        items.add(new FilterItem(R.string.beauty_mh_filter_qingliang, R.mipmap.ic_filter_qingliang, 1006,"清凉"));
        items.add(new FilterItem(R.string.beauty_mh_filter_landiao, R.mipmap.ic_filter_landiao, 1007,"蓝调"));
        items.add(new FilterItem(R.string.beauty_mh_filter_rixi, R.mipmap.ic_filter_rixi, 1008,"日系"));
        items.add(new FilterItem(R.string.beauty_mh_filter_chengshi, R.mipmap.ic_filter_chengshi, 1009,"城市"));
        items.add(new FilterItem(R.string.beauty_mh_filter_chulian, R.mipmap.ic_filter_chulian, 1010,"初恋"));
        items.add(new FilterItem(R.string.beauty_mh_filter_chuxin, R.mipmap.ic_filter_chuxin, 1011,"初心"));
        items.add(new FilterItem(R.string.beauty_mh_filter_danse, R.mipmap.ic_filter_danse, 1012, "单色"));
        items.add(new FilterItem(R.string.beauty_mh_filter_fanchase, R.mipmap.ic_filter_fanchase, 1013, "反差色"));
        items.add(new FilterItem(R.string.beauty_mh_filter_hupo, R.mipmap.ic_filter_hupo, 1014,"琥珀"));
        items.add(new FilterItem(R.string.beauty_mh_filter_meiwei, R.mipmap.ic_filter_meiwei, 1015,"美味"));
        items.add(new FilterItem(R.string.beauty_mh_filter_mitaofen, R.mipmap.ic_filter_mitaofen, 1016,"蜜桃粉"));
        items.add(new FilterItem(R.string.beauty_mh_filter_naicha, R.mipmap.ic_filter_naicha, 1017,"奶茶"));
        items.add(new FilterItem(R.string.beauty_mh_filter_pailide, R.mipmap.ic_filter_pailide, 1018,"拍立得"));
        items.add(new FilterItem(R.string.beauty_mh_filter_wutuobang, R.mipmap.ic_filter_wutuobang, 1019,"乌托邦"));
        items.add(new FilterItem(R.string.beauty_mh_filter_xiyou, R.mipmap.ic_filter_xiyou, 1020,"西柚"));
        items.add(new FilterItem(R.string.beauty_mh_filter_riza, R.mipmap.ic_filter_riza, 1021,"日杂"));
        // Ids run from 1000 to 1021, then jump to a second range starting at 1101; each id is what
        // onItemSelected hands to the engine.
        items.add(new FilterItem(R.string.beauty_mh_pro_filter_heimao, R.mipmap.ic_filter_heimao, 1101,"黑猫"));
        items.add(new FilterItem(R.string.beauty_mh_pro_filter_heibai, R.mipmap.ic_filter_heibai, 1102,"黑白"));
        items.add(new FilterItem(R.string.beauty_mh_pro_filter_bulukelin, R.mipmap.ic_filter_bulukelin, 1103,"布鲁克林"));
        items.add(new FilterItem(R.string.beauty_mh_pro_filter_pingjing, R.mipmap.ic_filter_pingjing, 1104,"平静"));
        items.add(new FilterItem(R.string.beauty_mh_pro_filter_lengku, R.mipmap.ic_filter_lengku, 1105,"冷酷"));
        items.add(new FilterItem(R.string.beauty_mh_pro_filter_kaiwen, R.mipmap.ic_filter_kaiwen, 1106,"凯文"));
        items.add(new FilterItem(R.string.beauty_mh_pro_filter_lianai, R.mipmap.ic_filter_lianai, 1107,"恋爱"));


        // The full list is passed with two category labels, and the SDK's returned list, not the
        // local one, decides what is shown.
        List<MHCommonBean> main = MHSDK.getFunctionItems(items, "美颜", "滤镜");

        List<FilterItem> skinItems = new ArrayList<>();
        // Each returned element is cast back to FilterItem, so the SDK must return the same kind
        // of objects it was given, or a ClassCastException follows.
        for (int i = 0; i < main.size(); i++) {
            skinItems.add((FilterItem) main.get(i));
        }

        ((RecyclerView) container).setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter is kept only locally, unlike in the other panels, so selectDefault cannot
        // ask it for the current choice.
        FilterAdapter adapter = new FilterAdapter(context, skinItems);
        adapter.setOnItemSelectListener(this);
        ((RecyclerView) container).setAdapter(adapter);

    }


    /**
     * Always reports a hidden slider with zeros and leaves the engine's current filter as it is.
     */
    @Override
    public void selectDefault() {
        if (listener != null) {
            listener.onBeautyChanged(false, 0, 0, 0);
        }
    }

    /**
     * Only the engine is told; the listener is not called, so the slider state set by
     * selectDefault stays unchanged.
     */
    @Override
    public void onItemSelected(FilterItem item, int position) {
        BeautyEngine.getInstance().setFilter(item.getFilterId());
    }
}
