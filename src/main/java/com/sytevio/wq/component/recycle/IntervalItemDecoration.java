/*
 * Turns the dp gaps into pixels once, then gives each item offsets by its adapter position. The
 * horizontal gap is shared between an item's left and right by its column, so each column loses
 * the same width. The vertical gap goes on top of every item past the first row.
 */
package com.sytevio.wq.component.recycle;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the items of a list or grid, in dp: horizontal between neighbours of a row, vertical
 * between rows (none before the first row).
 */
public class IntervalItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;

    private final int vertical;

    public IntervalItemDecoration(int horizontalDp, int verticalDp) {
        float d = Resources.getSystem().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 10dp at density 2.75 is 27.5, plus 0.5 gives 28.
        this.horizontal = (int) (horizontalDp * d + 0.5f);
        this.vertical = (int) (verticalDp * d + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spans = 1;
        if (parent.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager) {
            spans = ((androidx.recyclerview.widget.GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        // A view with no adapter position (-1) gets no offsets set here.
        if (position < 0) {
            return;
        }
        int column = position % spans;
        outRect.left = column * horizontal / spans;
        // With 3 spans and a 30px gap, columns 0, 1 and 2 get left/right offsets of 0/20, 10/10
        // and 20/0. Each item loses 20px, and neighbours are 30px apart. With 1 span both offsets
        // are 0.
        outRect.right = horizontal - (column + 1) * horizontal / spans;
        // Positions below the span count are the first row (0 to 2 with 3 spans), so they get no
        // top gap.
        outRect.top = position >= spans ? vertical : 0;
    }
}
