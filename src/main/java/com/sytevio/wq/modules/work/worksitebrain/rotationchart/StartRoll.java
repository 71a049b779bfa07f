package com.sytevio.wq.modules.work.worksitebrain.rotationchart;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel: the items (RotationChartData) shown one page each in the ViewPager through
 * RollPagerAdapter, one dot each in the dots layout, turning to the next page every few seconds
 * while there is more than one.
 */
public class StartRoll<T> {

    private static final long ROLL_MILLIS = 3000;

    private final SharedDetailTitleActivity context;
    private final ArrayList<T> datas;
    private final ViewPager viewPager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            if (datas.size() > 1 && viewPager.isAttachedToWindow()) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                handler.postDelayed(this, ROLL_MILLIS);
            }
        }
    };

    public StartRoll(SharedDetailTitleActivity context, ArrayList<T> datas, ViewPager viewPager, LinearLayout dots) {
        this.context = context;
        this.datas = datas;
        this.viewPager = viewPager;
        this.dots = dots;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /** Shows list (the carousel's own list may be passed: it is copied first). */
    public void setDatas(List<T> list) {
        ArrayList<T> copy = new ArrayList<>(list == null ? new ArrayList<T>() : list);
        datas.clear();
        datas.addAll(copy);
        handler.removeCallbacks(roll);
        if (datas.isEmpty()) {
            viewPager.setAdapter(null);
            dots.removeAllViews();
            return;
        }
        // mode 0: endless paging through all items; mode 1: a single page
        int mode = datas.size() > 1 ? 0 : 1;
        viewPager.setAdapter(new RollPagerAdapter<T>(context, mode, datas));
        if (mode == 0) {
            // start in the middle so that paging back works too, on the first item
            int middle = Integer.MAX_VALUE / 2;
            viewPager.setCurrentItem(middle - middle % datas.size(), false);
        }
        buildDots();
        selectDot(viewPager.getCurrentItem());
        if (datas.size() > 1) {
            handler.postDelayed(roll, ROLL_MILLIS);
        }
    }

    private void buildDots() {
        dots.removeAllViews();
        if (datas.size() < 2) {
            return;
        }
        int size = (int) (6 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < datas.size(); i++) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            dot.setImageResource(R.drawable.bg_checkbox_selector);
            dots.addView(dot, lp);
        }
    }

    private void selectDot(int position) {
        if (datas.isEmpty()) {
            return;
        }
        int index = position % datas.size();
        for (int i = 0; i < dots.getChildCount(); i++) {
            View dot = dots.getChildAt(i);
            dot.setSelected(i == index);
        }
    }
}
