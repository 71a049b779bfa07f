/*
 * Layout manager whose smoothScrollToPosition uses its own scroller instead of the default one.
 * Each call builds a new LinearSmoothScroller that aligns the target row's top edge with the
 * list's top and moves at a fixed speed per inch.
 */
package cn.dorbetec.zz.measure.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表布局：smoothScrollToPosition 平滑滚动，并把目标行停在列表顶部。
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    /** 每英寸滚动所用毫秒 */
    private static final float MILLISECONDS_PER_INCH = 50f;

    public SmoothScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel, so speed stays the same across screen densities:
                // at 480 dpi, 50 / 480 ≈ 0.104 ms per pixel, so 1000 pixels take about 104 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
