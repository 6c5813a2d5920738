/*
 * Lists the COUNTS rows. A tap reports result 2 with the parsed count, and a close without a tap
 * reports result 3 from onDismiss. The chosen flag keeps both from firing.
 */
package com.netease.nim.uikit.business.session.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.session.adapter.GiftNumAdapter;
import com.publicutils.baselibs.base.BaseDialogFragment;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.gift.GiftNumInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The preset gift counts. A choice answers result 2 with the count (int extra "data", -1 for a
 * count of one's own); closing without a choice answers 3.
 */
public class GiftShopNumDialog extends BaseDialogFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Each row is a count and its label, and -1 marks the entry for a custom count.
     */
    public static final String[][] COUNTS = {{"1", "一心一意"}, {"10", "十全十美"}, {"66", "一切顺利"}, {"99", "长长久久"},
            {"520", "我爱你"}, {"1314", "一生一世"}, {"-1", "其他数量"}};

    public boolean chosen;

    @Override
    public int getLayoutID() {
        return R.layout.dialog_live_controllser;
    }

    @Override
    public void init() {
        List<GiftNumInfo> items = new ArrayList<>();
        for (int i = 0; i < COUNTS.length; i++) {
            GiftNumInfo info = new GiftNumInfo();
            // The custom row shows no number, only its label.
            info.title = COUNTS[i][0].equals("-1") ? "" : COUNTS[i][0];
            info.desc = COUNTS[i][1];
            // The effect level rises every two rows and stops at 3: rows 0-1 get 0, rows 2-3 get
            // 1, rows 4-5 get 2 and row 6 gets 3.
            info.effectLevel = Math.min(i / 2, 3);
            items.add(info);
        }
        GiftNumAdapter adapter = new GiftNumAdapter();
        adapter.setNewData(items);
        adapter.setOnItemClickListener(this);
        RecyclerView list = getView().findViewById(R.id.rv_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Set before dismiss, so that onDismiss, which the dismissal triggers, does not also
        // report result 3.
        chosen = true;
        if (resultListener != null) {
            // position indexes COUNTS directly because the adapter got the rows in COUNTS order,
            // and "-1" parses to the int -1.
            resultListener.onDialogResult(2, new Intent().putExtra("data", Integer.parseInt(COUNTS[position][0])));
        }
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!chosen && resultListener != null) {
            resultListener.onDialogResult(3, new Intent());
        }
    }
}
