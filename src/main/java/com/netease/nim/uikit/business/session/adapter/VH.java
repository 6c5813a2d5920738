package com.netease.nim.uikit.business.session.adapter;

import android.view.View;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.qmui.QMUIMultiItemQuickAdapter;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.ralrarel.modellib.data.model.FullLanguge;

/**
 * Holder for text items (no audio URL), view type 0 in FullLangugeAdapter. The send button returns
 * the text to the chat; in hello mode it is hidden.
 */
public class VH extends RecyclerViewHolder<QMUIMultiItemQuickAdapter, QMUISwipeViewHolder, FullLanguge> {

    public VH(QMUIMultiItemQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(QMUISwipeViewHolder holder, final FullLanguge data, int position, boolean isScrolling) {
        final FullLangugeAdapter adapter = (FullLangugeAdapter) getAdapter();
        holder.setText(R.id.content_tv, data.content);
        View send = holder.getView(R.id.send_tv);
        send.setVisibility(adapter.isIs_hello() ? View.GONE : View.VISIBLE);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.sendWordsMsg(data.content);
            }
        });
    }
}
