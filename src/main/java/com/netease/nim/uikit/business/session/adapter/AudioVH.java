package com.netease.nim.uikit.business.session.adapter;

import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.ralrarel.modellib.data.model.FullLanguge;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.recent.qmui.QMUIMultiItemQuickAdapter;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeAction;
import com.netease.nim.uikit.business.recent.qmui.QMUISwipeViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import lib.core.common.util.DpUtils;

import java.io.File;

/**
 * Holder for items that have an audio URL, view type 1 in FullLangugeAdapter.
 */
public class AudioVH extends RecyclerViewHolder<QMUIMultiItemQuickAdapter, QMUISwipeViewHolder,FullLanguge> {

    public FullLangugeAdapter mAdapter;

    public AudioVH(QMUIMultiItemQuickAdapter adapter) {
        super(adapter);
        // The cast assumes only FullLangugeAdapter creates this holder; any other adapter throws
        // ClassCastException here.
        mAdapter = (FullLangugeAdapter) adapter;
    }

    /**
     * Finds the local copy by the URL's last path segment in the app's music folder, e.g.
     * ".../a/b.mp3" gives "<music dir>/b.mp3". Returns null until the file exists, which playAudio
     * treats as still downloading.
     */
    public String getPath(String s,QMUISwipeViewHolder holder){
        String fileName = s.substring(s.lastIndexOf("/") + 1);
        File musicFile = new File(holder.getContext().getExternalFilesDir(Environment.DIRECTORY_MUSIC), fileName);
        if (!musicFile.exists()) {
            return null;
        }
        return musicFile.getAbsolutePath()  ;
    }

    @Override
    public void convert(QMUISwipeViewHolder holder, FullLanguge data, int position, boolean isScrolling) {
        final QMUISwipeAction.ActionBuilder actionBuilder = new QMUISwipeAction.ActionBuilder()
                .textSize(DpUtils.dp2px(holder.getContext(), 14f))
                .textColor(Color.WHITE)
                .paddingStartEnd(DpUtils.dp2px(holder.getContext(), 14f));


        // Holders are reused, so actions from an earlier item must be cleared before this item's
        // are added.
        holder.mSwipeActions.clear();


        if (data != null) {

            // Duration is in milliseconds; shown in whole seconds, at least 1
            int len = (int) (Long.parseLong(data.duration) / 1000);
            // Worked numbers: 2500 ms gives 2, then 3S; 999 ms gives 0, shown as 1S; 3000 ms gives
            // 4S. A null or non-numeric duration throws.
            if (((int) (Long.parseLong(data.duration) / 1000)) != 0) {
                len=len+1;
            } else {
                len = 1;
            }

            holder.setText(R.id.length_tv,len+"S");
            // Flags count as set only when the string is "1"; a null flag throws here.
            if (data.unread.equals("1")){
                holder.getView(R.id.dot_iv).setVisibility(View.VISIBLE);
            }else {
                holder.getView(R.id.dot_iv).setVisibility(View.GONE);
            }

            holder.getView(R.id.audio_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((FullLangugeAdapter) getAdapter()).playAudio(holder.getPosition(),data.id,getPath(data.url,holder));
                }
            });

            final QMUISwipeAction mDeleteAction = actionBuilder.text("删除")
                    .backgroundColor(Color.parseColor("#f15353"))
                    .build();
            mDeleteAction.type = 4;

            if (data.delete.equals("1")) {
                holder.addSwipeAction(mDeleteAction);
            }

            holder.getView(R.id.greet_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    ((FullLangugeAdapter)getAdapter()).sendVideoMsg(data.url,data.duration);
                }
            });

            // In hello mode the send button is hidden.
            if (mAdapter.isIs_hello()){
                holder.getView(R.id.greet_ll).setVisibility(View.GONE);
            }
        }
    }
}
