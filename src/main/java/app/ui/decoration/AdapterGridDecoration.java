/*
 * Sets left, right and bottom offsets for grid items from startPosition on; earlier positions get
 * none and top is never set. An item's column is its shifted position modulo spanCount. The left
 * and right spacing are split between columns in proportion to that column, with one of two
 * mirrored formulas. Items whose HomeItem type is 0 get the full left and right spacing instead.
 * lastSpecialPosition is state kept between calls: each such item stores its position there, and
 * it decides the formula for later items.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralrarel.explainapp.module.home.adapter.HomListAdapter_small;

import app.guard.model.home.HomeItem;

public class AdapterGridDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int leftSpacing;
    public int rightSpacing;
    public int topSpacing;
    public int bottomSpacing;
    public boolean includeEdge;
    /**
     *
     * @param spanCount         列数
     */
    public AdapterGridDecoration(HomListAdapter_small adapter ,int spanCount, int leftSpacing, int topSpacing,
                                 int rightSpacing, int bottomSpacing) {
        this.spanCount = spanCount ;
        this.leftSpacing = leftSpacing ;
        this.topSpacing = topSpacing;
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
        this.includeEdge = false;
        this.adapter = adapter;
    }


    public AdapterGridDecoration(HomListAdapter_small adapter ,int spanCount, int spacing) {
        this.spanCount = spanCount ;
        this.leftSpacing = spacing ;
        this.topSpacing = spacing;
        this.rightSpacing = spacing;
        this.bottomSpacing = spacing;
        this.includeEdge = true;
        this.adapter = adapter;
    }

    public int startPosition;
    public void setStartPosition(int startPosition){
        this.startPosition = startPosition;
    }

    public HomListAdapter_small adapter;
    /**
     * Starts at 0 and changes only when a type-0 item is laid out, so its value follows the order
     * in which RecyclerView asks for offsets.
     */
    public int lastSpecialPosition;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < startPosition){
            return;
        }
        position = position - startPosition;
        int column = position % spanCount;  // 第几列
        int left ;
        int right;
        // Example with spanCount 2 and spacing 20. This branch gives column 0 left 10, right 20
        // and column 1 left 20, right 10. The else branch mirrors it: column 0 left 20, right 10,
        // and column 1 left 10, right 20. Only the three-argument constructor sets includeEdge, so
        // the other constructor always takes the else branch.
        if (position > lastSpecialPosition && position > spanCount && includeEdge){
            left = (column+1) * leftSpacing / spanCount ;
            right = rightSpacing - column * rightSpacing / spanCount;
        }else {
            left = leftSpacing - column * leftSpacing / spanCount ;
            right = (column+1) * rightSpacing / spanCount;
        }

        if(adapter != null){
            HomeItem item = (HomeItem) adapter.getItem(position);
            if(item != null && item.type == 0){
                left = leftSpacing;
                right = rightSpacing;

                lastSpecialPosition = position;
            }
        }

        outRect.right = right;
        outRect.left = left;
        outRect.bottom = bottomSpacing;
    }
}
