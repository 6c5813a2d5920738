/*
 * Spaces grid items by splitting each side's spacing across spanCount columns, so every item in a
 * row loses the same width. With includeEdge, the outer edges are also spaced and only the first
 * row gets top spacing. Without it, only the gaps between items are spaced, and top spacing starts
 * from the second row. Positions before startPosition get no offsets, and later positions are
 * counted from it.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridInsetDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int leftSpacing;
    public int rightSpacing;
    public int topSpacing;
    public int bottomSpacing;
    public boolean includeEdge;
    /**
     *
     * @param spanCount         列数
     * @param includeEdge       是否包含四边
     */
    public GridInsetDecoration(int spanCount, int leftSpacing, int topSpacing,
                               int rightSpacing, int bottomSpacing, boolean includeEdge) {
        this.spanCount = spanCount ;
        this.leftSpacing = leftSpacing ;
        this.topSpacing = topSpacing;
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
        this.includeEdge = includeEdge;
    }


    public GridInsetDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount ;
        this.leftSpacing = spacing ;
        this.topSpacing = spacing;
        this.rightSpacing = spacing;
        this.bottomSpacing = spacing;
        this.includeEdge = includeEdge;
    }

    public int startPosition;
    public void setStartPosition(int startPosition){
        this.startPosition = startPosition;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < startPosition){
            return;
        }
        position = position - startPosition;
        int column = position % spanCount;  // 第几列
        if (includeEdge) {//整个panel 四周都有边框
            // Example with spanCount 3 and spacing 12: columns 0, 1 and 2 get left 12, 8, 4 and
            // right 4, 8, 12. Each item loses 16, and each inner gap is 4+8=12. Integer division
            // can shift this by a pixel when spacing is not a multiple of spanCount.
            outRect.left = leftSpacing - column * leftSpacing / spanCount ;
            outRect.right = (column+1) * rightSpacing / spanCount;

            if (position < spanCount) {
                outRect.top = topSpacing;
            }
            outRect.bottom = bottomSpacing;
        } else {
            // Example with spanCount 3 and spacing 12: columns get left 0, 4, 8 and right 8, 4, 0.
            // The outer edges stay 0, each inner gap is 12, and each item loses 8.
            outRect.left = column * leftSpacing / spanCount ;
            outRect.right = rightSpacing - (column + 1) * rightSpacing / spanCount;
            if (position >= spanCount) {
                outRect.top = topSpacing;
            }
        }


    }
}
