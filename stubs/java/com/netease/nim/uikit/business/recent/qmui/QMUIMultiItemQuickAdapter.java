// Stand-in for the NetEase NIM UIKit (fork; not served): adapter whose item types each have a layout
// and a RecyclerViewHolder class (built with the adapter as its one argument) that binds it.
package com.netease.nim.uikit.business.recent.qmui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.util.List;

public abstract class QMUIMultiItemQuickAdapter<T, VH extends QMUISwipeViewHolder> extends RecyclerView.Adapter<VH> {
    protected final Context mContext;
    private final List<T> data;
    private final SparseArray<Integer> layouts = new SparseArray<>();
    private final SparseArray<RecyclerViewHolder<QMUIMultiItemQuickAdapter, VH, T>> binders = new SparseArray<>();

    public QMUIMultiItemQuickAdapter(RecyclerView recyclerView, List<T> data) {
        this.mContext = recyclerView.getContext();
        this.data = data;
    }

    public abstract int getViewType(T item);

    public abstract String getItemKey(T item);

    @SuppressWarnings("unchecked")
    public void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> holderClass) {
        layouts.put(type, layoutResId);
        try {
            binders.put(type, holderClass.getConstructor(QMUIMultiItemQuickAdapter.class).newInstance(this));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(data.get(position));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (VH) new QMUISwipeViewHolder(LayoutInflater.from(mContext).inflate(layouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        binders.get(getItemViewType(position)).convert(holder, data.get(position), position, false);
    }
}
