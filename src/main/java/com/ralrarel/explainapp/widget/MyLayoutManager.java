/*
 * Places every adapter item in wrapped rows within the padded width. Each layout pass detaches all
 * views, then adds, measures and positions the items one by one. It tracks the current x, the
 * current row's top and the tallest item in that row.
 */
package com.ralrarel.explainapp.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the items out left to right and wraps them onto a new row when the row is full (label
 * clouds). Does not scroll.
 */
public class MyLayoutManager extends RecyclerView.LayoutManager {

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Lets RecyclerView measure itself by running this layout, so a wrap_content list grows to
        // fit all the rows.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every pass starts from scratch; views are taken back from the scrap in position order.
        detachAndScrapAttachedViews(recycler);
        // The rightmost x an item may reach.
        int width = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Decorated sizes leave out margins, so the margins are added to get the space each
            // item takes.
            w += lp.leftMargin + lp.rightMargin;
            h += lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already holds an item. With a width of 300, left at 250 and
            // w of 80, the item moves to a new row. An item wider than the whole row still sits
            // alone on its own row.
            if (left + w > width && left > getPaddingLeft()) {
                left = getPaddingLeft();
                // The next row starts below the tallest item of the finished row.
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + w, top + h);
            left += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
