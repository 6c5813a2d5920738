/*
 * Base for a beauty panel page that lists one category in a horizontal row. setupViews() builds
 * the entry list, lets MHSDK.getFunctionItems keep the ones it returns for getCategory(), and
 * gives the result to a HahaAdapter that reports picks to this page's onItemSelected. The hide
 * button asks the controller to reset the current page. showChosen moves the chosen mark from
 * outside. Subclasses supply the category, the names and onItemSelected.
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

import java.util.ArrayList;
import java.util.List;

import app.beauty.kit.adapter.HahaAdapter;
import app.beauty.kit.bean.HahaItem;
import app.beauty.listener.ItemSelectListener;

/**
 * A page with one row of entries of a MeiHu category: "无" (id 0, chosen at first), then the
 * entries the licence allows, numbered from 1.
 */
public abstract class HahaListHolder extends FunctionHolder implements View.OnClickListener, ItemSelectListener<HahaItem> {
    public HahaAdapter adapter;

    public HahaListHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    /** The category of the page. */
    public abstract String getCategory();

    /** The names of the entries after "无". */
    public abstract String[] getNames();

    @Override
    public int getLayoutId() {
        return R.layout.view_beauty_mh_list;
    }

    @Override
    public void setupViews() {
        findViewById(R.id.btn_hide).setOnClickListener(this);
        List<MHCommonBean> all = new ArrayList<>();
        all.add(new HahaItem(0, 0, R.mipmap.ic_mh_none, true, "无"));
        String[] names = getNames();
        for (int i = 0; i < names.length; i++) {
            // Ids follow the order of getNames(). For the names {a, b, c} the ids are 1, 2 and 3,
            // and all three share the placeholder icon.
            all.add(new HahaItem(i + 1, 0, R.mipmap.ic_mh_none, names[i]));
        }
        List<HahaItem> items = new ArrayList<>();
        for (MHCommonBean bean : MHSDK.getFunctionItems(all, getCategory(), getCategory())) {
            // The cast needs every bean returned by getFunctionItems to be a HahaItem.
            items.add((HahaItem) bean);
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_beauty_list);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new HahaAdapter(context, items);
        adapter.setItemSelectListener(this);
        list.setAdapter(adapter);
    }

    /** Shows the entry with the given id as chosen (0: none). */
    public void showChosen(int id) {
        // Exactly one item is marked when some item has the id. An id that matches no item clears
        // every mark.
        for (HahaItem item : adapter.items) {
            item.selected = item.id == id;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // With no controller set, the hide button does nothing.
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
