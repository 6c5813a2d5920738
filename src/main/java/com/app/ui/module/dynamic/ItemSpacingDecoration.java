/*
 * Spaces grid items by giving each one half of both gaps on every side.
 */
package com.app.ui.module.dynamic;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Gaps of a grid: horizontal between columns, vertical between rows. */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int horizontal;
    public final int vertical;

    public ItemSpacingDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Two neighbours add their halves, so the gap between them is the full value. For example,
        // 20 gives 10+10, while an odd 15 gives 7+7.
        outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2);
    }
}
