/*
 * Gives grid items alternating horizontal offsets by adapter position, in raw pixels: 20 on the
 * outer side and 10 on the inner, plus 5 above and below. Nothing is drawn.
 */
package app.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AlternatingPaddingDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Java's % keeps the sign, so position -1 (no adapter position) gives remainder -1 and
        // falls to the final branch with 5 on every side.
        int remainder = position % 2;
        if (remainder == 0) {
            //偶数位置置、左边大
            outRect.left = 20;
            outRect.top=5;
            outRect.right = 10;
            outRect.bottom=5;
        } else if (remainder == 1) {
            //奇数位置、右边大
            outRect.left = 10;
            outRect.top=5;
            outRect.right=20;
            outRect.bottom=5;
        } else {
            //默认间隔
            outRect.left = 5;
            outRect.top=5;
            outRect.right=5;
            outRect.bottom=5;
        }

    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }

}
