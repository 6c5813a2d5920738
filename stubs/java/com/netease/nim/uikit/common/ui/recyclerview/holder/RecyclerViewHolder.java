// Stand-in for the NetEase NIM UIKit (fork; not served): binds one item type of a multi-type
// adapter (A) onto its view holder (VH).
package com.netease.nim.uikit.common.ui.recyclerview.holder;

public abstract class RecyclerViewHolder<A, VH, T> {
    private final A adapter;

    public RecyclerViewHolder(A adapter) {
        this.adapter = adapter;
    }

    public A getAdapter() {
        return adapter;
    }

    public abstract void convert(VH holder, T data, int position, boolean isScrolling);
}
