/*
 * Rebuilds its row of dots from scratch when the images or the pager are set and when a page is
 * selected. There is one ImageView per adapter page, and the current page shows imgRes[1].
 * setPager adds its own listener to the pager, which refreshes the dots when a page is selected.
 * That listener forwards all three callbacks to the one set with setOnPageChangeListener, read at
 * call time. Nothing is drawn until a pager with an adapter and at least two image ids are both
 * set, in either order.
 */
package com.sytevio.wq.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The dots under a pager: one image per page, the unselected image (imgRes[0]) for the other pages
 * and the selected one (imgRes[1]) for the current page. Page changes also go to the listener set
 * with setOnPageChangeListener.
 */
public class ImageViewIndicator extends LinearLayout {

    private int[] imgRes;

    private ViewPager pager;

    private ViewPager.OnPageChangeListener onPageChangeListener;

    public ImageViewIndicator(Context context) {
        this(context, null);
    }

    public ImageViewIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * @param imgRes the unselected image first, then the selected one
     */
    public void setImgRes(int[] imgRes) {
        this.imgRes = imgRes;
        refresh();
    }

    public void setPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Redrawing before forwarding means the outside listener already sees the dots for
                // the new page.
                refresh();
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        refresh();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    private void refresh() {
        removeAllViews();
        // With these missing, the row is left empty. Otherwise, a pager of 3 pages on page 1 gets
        // the images unselected, selected, unselected.
        if (pager == null || pager.getAdapter() == null || imgRes == null || imgRes.length < 2) {
            return;
        }
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        // The page count is read on each refresh, but only setImgRes, setPager and page selection
        // cause one. An adapter whose count changes shows the old number of dots until one of
        // those happens.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            ImageView iv = new ImageView(getContext());
            iv.setPadding(pad, 0, pad, 0);
            iv.setImageResource(i == pager.getCurrentItem() ? imgRes[1] : imgRes[0]);
            addView(iv);
        }
    }
}
