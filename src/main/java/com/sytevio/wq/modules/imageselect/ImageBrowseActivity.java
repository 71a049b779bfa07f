/*
 * Shows the pictures full screen in a pager, with one ImageView per page loaded by Glide.
 * showState keeps the title bar in step: the position as current/total, and the right button as
 * select or deselect for the shown picture. The selection lives in the SelectArrUtil singleton,
 * which this screen only reads and changes. The screen returns RESULT_OK without data.
 */
package com.sytevio.wq.modules.imageselect;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sytevio.utils.L;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.picture.PictureGridView;

import java.io.File;
import java.util.ArrayList;

/**
 * Browses the picker's pictures (extra "extra_images") from "extra_index": the right button
 * puts the shown picture into SelectArrUtil's selection or takes it out (at most "select_size"
 * pictures, default 9); leaving answers RESULT_OK, the selection staying in SelectArrUtil.
 */
public class ImageBrowseActivity extends SharedTitleActivity {

    /**
     * Filled from the extra; it stays empty when the extra is absent, and then there are no pages
     * and showState does nothing.
     */
    private final ArrayList<String> images = new ArrayList<>();
    private HackyViewPager pager;
    private int selectSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> list = getIntent().getStringArrayListExtra("extra_images");
        if (list != null) {
            images.addAll(list);
        }
        // Read as an int extra; when it is absent, PictureGridView.DEFAULT_MAX is used.
        selectSize = getIntent().getIntExtra("select_size", PictureGridView.DEFAULT_MAX);
        pager = new HackyViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        setContentView(pager);
        // The right button starts as 选择; showState corrects it for the first picture shown.
        sharedTitleView.initTopBanner("", "选择");
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String path = images.get(position);
                // Remote addresses go to Glide as strings, and all others as a File at
                // SelectMediaUtils.localPath.
                Glide.with(ImageBrowseActivity.this)
                        .load(PictureGridView.isRemote(path) ? path : new File(SelectMediaUtils.localPath(path)))
                        .into(iv);
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The views made in instantiateItem are the objects that isViewFromObject
                // compares, so removing by object removes the right page.
                container.removeView((View) object);
            }
        });
        // Each page change refreshes the counter and the button for the new picture.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showState();
            }
        });
        int index = getIntent().getIntExtra("extra_index", 0);
        // An index out of range leaves the pager on the first picture.
        if (index >= 0 && index < images.size()) {
            pager.setCurrentItem(index, false);
        }
        // Called directly so that the title bar is filled even when the pager stays on the first
        // page and no page change is reported.
        showState();
    }

    private void showState() {
        if (images.isEmpty()) {
            return;
        }
        String path = images.get(pager.getCurrentItem());
        boolean selected = SelectArrUtil.getInstance().isSelImgContain(path);
        // For example, the second of three pictures shows 2/3.
        sharedTitleView.getTextViewTitle().setText((pager.getCurrentItem() + 1) + "/" + images.size());
        sharedTitleView.getButtonStringRight().setText(selected ? "取消选择" : "选择");
    }

    @Override
    protected void onClickDo(View v) {
        if (v == sharedTitleView.getButtonStringRight() && !images.isEmpty()) {
            String path = images.get(pager.getCurrentItem());
            SelectArrUtil util = SelectArrUtil.getInstance();
            // A picture already selected is removed. Otherwise addImage is asked to add it within
            // selectSize; when it answers false, the limit is shown in a toast.
            if (util.isSelImgContain(path)) {
                util.deleteImage(path);
            } else if (!util.addImage(path, selectSize)) {
                L.toastShort("最多选择" + selectSize + "张图片");
            }
            showState();
            return;
        }
        // The left button acts like back, so it also answers RESULT_OK.
        if (v == sharedTitleView.getButtonLeft()) {
            onBackPressed();
            return;
        }
        super.onClickDo(v);
    }

    @Override
    public void onBackPressed() {
        // Always RESULT_OK, even when nothing changed; the caller reads the selection from
        // SelectArrUtil.
        setResult(RESULT_OK);
        finish();
    }
}
