/*
 * Renders one page of gifts as a four-column grid and tracks a single selected position, where -1
 * means none. A tap first tells the select listener, with this page's index, and then moves the
 * highlight, so the listener can clear other pages before this one redraws. convert marks the cell
 * whose adapter position equals selected.
 */
package com.ralrarel.explainapp.dialog.gift;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralrarel.explainapp.R;
import com.ralrarel.modellib.data.model.gift.Gift;

import java.util.List;

import app.common.lib.util.image.ImageLoader2;

/**
 * One page of the gift panel: a grid of gifts, one of them selected.
 */
public class GiftPageItemView extends RecyclerView implements BaseQuickAdapter.OnItemClickListener {

    public interface OnGiftSelectListener {
        void onGiftSelected(Gift gift, int position, int page);

        /** A new choice ends the running combo. */
        void cancelCombo();
    }

    /**
     * This page's index in the pager; the shop compares it so that it leaves the tapped page alone
     * when clearing selections.
     */
    public int page;
    public String title;
    public int selected = -1;
    public OnGiftSelectListener selectListener;
    public BaseQuickAdapter<Gift, BaseViewHolder> adapter = new BaseQuickAdapter<Gift, BaseViewHolder>(R.layout.item_gift) {
        @Override
        public void convert(BaseViewHolder helper, Gift item) {
            ImageLoader2.load(item.getIcon(), (ImageView) helper.getView(R.id.iv_gift));
            helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_price, String.valueOf(item.getPrice()));
            helper.itemView.setSelected(helper.getAdapterPosition() == selected);
        }
    };

    public GiftPageItemView(Activity activity) {
        super(activity);
        setLayoutManager(new GridLayoutManager(activity, 4));
        adapter.setOnItemClickListener(this);
        setAdapter(adapter);
    }

    public void setGifts(List<Gift> gifts, int page, String title) {
        this.page = page;
        this.title = title;
        adapter.setNewData(gifts);
    }

    public void setSelectListener(OnGiftSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /** Clears the selection if it is at the given position. */
    public void unselect(int position) {
        // The position >= 0 test makes unselect(-1) on a page with nothing selected do nothing.
        if (position >= 0 && selected == position) {
            selected = -1;
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (selectListener != null) {
            selectListener.onGiftSelected((Gift) adapter.getItem(position), position, page);
        }
        // Both the old and the new cell are redrawn: moving from 2 to 5 refreshes 2, now plain,
        // and 5, now highlighted. On the first pick last is -1, so only the new cell is refreshed.
        int last = selected;
        selected = position;
        if (last >= 0) {
            adapter.notifyItemChanged(last);
        }
        adapter.notifyItemChanged(position);
    }
}
