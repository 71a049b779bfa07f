// Stand-in for TableFixHeaders (com.inqbarna:tablefixheaders): a scrollable table whose header
// row (row -1) and header column (column -1) stay in place. It builds every cell of the adapter
// (no view recycling) and lays them out with the adapter's widths and heights.
package com.inqbarna.tablefixheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.inqbarna.tablefixheaders.adapters.TableAdapter;

/**
 * Draws no shadows along the fixed header row and column, which the library paints while the body
 * is scrolled under them.
 */
public class TableFixHeaders extends ViewGroup {

    private TableAdapter adapter;
    private View[][] cells = new View[0][0];
    private int scrollX;
    private int scrollY;
    private float lastX;
    private float lastY;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public TableFixHeaders(Context context) {
        this(context, null);
    }

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TableAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TableAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        scrollX = 0;
        scrollY = 0;
        rebuild();
    }

    /** cells[row + 1][column + 1]; [0][0] is the corner. */
    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            cells = new View[0][0];
            requestLayout();
            return;
        }
        int rows = adapter.getRowCount() + 1;
        int cols = adapter.getColumnCount() + 1;
        cells = new View[rows][cols];
        for (int r = rows - 1; r >= 0; r--) {
            for (int c = cols - 1; c >= 0; c--) {
                // Body first, headers last, so the fixed headers draw over the scrolled body.
                if (r > 0 && c > 0) {
                    add(r, c);
                }
            }
        }
        for (int c = 1; c < cols; c++) {
            add(0, c);
        }
        for (int r = 1; r < rows; r++) {
            add(r, 0);
        }
        add(0, 0);
        requestLayout();
        invalidate();
    }

    private void add(int r, int c) {
        // Always passes null as the view to reuse and never asks the adapter for item view types,
        // unlike the library's recycler.
        View v = adapter.getView(r - 1, c - 1, null, this);
        if (v != null) {
            cells[r][c] = v;
            addView(v, new LayoutParams(adapter.getWidth(c - 1), adapter.getHeight(r - 1)));
        }
    }

    private int sum(boolean widths, int count) {
        int s = 0;
        for (int i = 0; i < count; i++) {
            s += widths ? adapter.getWidth(i) : adapter.getHeight(i);
        }
        return s;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            LayoutParams lp = v.getLayoutParams();
            v.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
        }
        int w = adapter == null ? 0 : adapter.getWidth(-1) + sum(true, adapter.getColumnCount());
        int h = adapter == null ? 0 : adapter.getHeight(-1) + sum(false, adapter.getRowCount());
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (adapter == null) {
            return;
        }
        clampScroll();
        int headerW = adapter.getWidth(-1);
        int headerH = adapter.getHeight(-1);
        int top = 0;
        for (int row = 0; row < cells.length; row++) {
            int h = adapter.getHeight(row - 1);
            int y = row == 0 ? 0 : headerH + top - scrollY;
            int left = 0;
            for (int col = 0; col < cells[row].length; col++) {
                int w = adapter.getWidth(col - 1);
                int x = col == 0 ? 0 : headerW + left - scrollX;
                View v = cells[row][col];
                if (v != null) {
                    v.layout(x, y, x + w, y + h);
                }
                if (col > 0) {
                    left += w;
                }
            }
            if (row > 0) {
                top += h;
            }
        }
    }

    private void clampScroll() {
        int maxX = Math.max(0, adapter.getWidth(-1) + sum(true, adapter.getColumnCount()) - getWidth());
        int maxY = Math.max(0, adapter.getHeight(-1) + sum(false, adapter.getRowCount()) - getHeight());
        scrollX = Math.max(0, Math.min(scrollX, maxX));
        scrollY = Math.max(0, Math.min(scrollY, maxY));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = ev.getX();
            lastY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float slop = 8 * getResources().getDisplayMetrics().density;
            return Math.abs(ev.getX() - lastX) > slop || Math.abs(ev.getY() - lastY) > slop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollX += (int) (lastX - event.getX());
                scrollY += (int) (lastY - event.getY());
                lastX = event.getX();
                lastY = event.getY();
                requestLayout();
                return true;
            // Lifting the finger only ends the drag; the library instead flings the table on with
            // the release velocity.
            default:
                return true;
        }
    }
}
