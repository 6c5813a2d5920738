/*
 * Adds right spacing to every grid column except the last, and top spacing to every row except the
 * first; left and bottom are left at 0. For example, with spanCount 3, positions 2 and 5 get right
 * 0, and positions 0 to 2 get top 0.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 给GridView加padding
 */

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public int leftSpacing;
    public int rightSpacing;
    public int topSpacing;
    public int bottomSpacing;
    public int spanCount;
    public int spacing;

    public GridSpacingDecoration(int spanCount,int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        rightSpacing = spacing;
        topSpacing = spacing;
        bottomSpacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last column is detected as position % spanCount == spanCount - 1, so the grid's
        // right edge stays flush.
        outRect.right = position % spanCount == spanCount - 1 ? 0 : rightSpacing;
        outRect.top = (position < spanCount) ? 0 : topSpacing;

    }

}
