/*
 * Opens a full-screen pager of pictures from a list of paths and can report back to the screen
 * that opened it. start copies the paths into the intent. When the pager is editable, start also
 * mirrors the paths into SelectArrUtil's selection and starts the pager for a result. onCreate
 * reads the paths back, builds a ViewPager in code and jumps to the starting page. Each delete
 * removes the shown picture from both the local list and the selection, so the two stay the same,
 * then rebuilds the pages. Leaving by back or by the left button sets RESULT_OK only when the
 * pager is editable.
 */
package com.sytevio.wq.modules.picture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures one a page from a position (extras "paths", "position"). With "editable" the
 * pictures are SelectArrUtil's selection: the right button deletes the shown one (bChange is then
 * set), and leaving answers RESULT_OK, so the opener (request 102) takes the kept pictures.
 */
public class PicturePagerActivity extends SharedTitleActivity {

    public static final String KEY_PATHS = "paths";
    public static final String KEY_POSITION = "position";
    public static final String KEY_EDITABLE = "editable";

    /** a picture was deleted here since the flag was last cleared */
    public static boolean bChange;

    /**
     * Own copy of the intent's paths, so deletes change only this list and the selection, never
     * the caller's list.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    private boolean editable;
    private HackyViewPager pager;
    private PagerAdapter pagerAdapter;

    /**
     * Opens the pager; editable: the paths become the selection and the pager answers 102.
     */
    public static void start(Activity ctx, List<String> paths, int position, boolean editable) {
        // Without an activity or a list nothing opens; an empty list still opens a pager with no
        // pages and an empty title.
        if (ctx == null || paths == null) {
            return;
        }
        ArrayList<String> list = new ArrayList<>(paths);
        Intent intent = new Intent(ctx, PicturePagerActivity.class);
        intent.putStringArrayListExtra(KEY_PATHS, list);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_EDITABLE, editable);
        if (editable) {
            // The selection is cleared first so it starts from these paths only, and deleteCurrent
            // then removes from it one path at a time.
            SelectArrUtil.getInstance().clearImage();
            for (String p : list) {
                SelectArrUtil.getInstance().addImage(p);
            }
            // Only the editable pager is started for a result, so the read-only one never answers
            // the opener.
            ctx.startActivityForResult(intent, SelectMediaUtils.REQUEST_PAGER);
        } else {
            ctx.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> list = getIntent().getStringArrayListExtra(KEY_PATHS);
        if (list != null) {
            paths.addAll(list);
        }
        editable = getIntent().getBooleanExtra(KEY_EDITABLE, false);
        pager = new HackyViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        setContentView(pager);
        // The right title button is set up only when editable, and onClickDo checks editable again
        // before deleting.
        if (editable) {
            sharedTitleView.initTopBanner("", "删除");
        } else {
            sharedTitleView.initTopBanner("");
        }
        pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a new ImageView that is also returned as the page key, which is why
                // isViewFromObject compares by identity.
                ImageView iv = new ImageView(container.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                String path = paths.get(position);
                // Same choice as the grid: http(s) addresses go to Glide as text, and anything
                // else goes as a File after localPath.
                Object model = PictureGridView.isRemote(path) ? path : new File(SelectMediaUtils.localPath(path));
                Glide.with(PicturePagerActivity.this).load(model).into(iv);
                container.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page; otherwise
                // the page of a deleted picture would stay on screen at its old index.
                return POSITION_NONE;
            }
        };
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        int position = getIntent().getIntExtra(KEY_POSITION, 0);
        // An out-of-range position is ignored, and the pager stays on the first page.
        if (position >= 0 && position < paths.size()) {
            pager.setCurrentItem(position, false);
        }
        showIndex();
    }

    private void showIndex() {
        // Shows the one-based page, so the first of three pages reads 1/3.
        sharedTitleView.getTextViewTitle().setText(paths.isEmpty() ? "" : (pager.getCurrentItem() + 1) + "/" + paths.size());
    }

    @Override
    protected void onClickDo(View v) {
        if (v == sharedTitleView.getButtonStringRight() && editable) {
            deleteCurrent();
            return;
        }
        if (v == sharedTitleView.getButtonLeft()) {
            // Goes back through onBackPressed so that the editable pager still sets its result.
            onBackPressed();
            return;
        }
        super.onClickDo(v);
    }

    private void deleteCurrent() {
        if (paths.isEmpty()) {
            return;
        }
        int index = pager.getCurrentItem();
        // The pager's current index is also the list index, as the pages come from paths in the
        // same order.
        String path = paths.remove(index);
        SelectArrUtil.getInstance().deleteImage(path);
        bChange = true;
        // If the last page was removed, the pager moves its current item back to the new last one:
        // deleting page 3 of 3 leaves page 2 of 2.
        pagerAdapter.notifyDataSetChanged();
        if (paths.isEmpty()) {
            // With nothing left the pager closes at once, answering RESULT_OK so the opener takes
            // the now empty selection.
            onBackPressed();
            return;
        }
        showIndex();
    }

    @Override
    public void onBackPressed() {
        if (editable) {
            // RESULT_OK is set even when nothing was deleted; bChange tells whether anything was.
            setResult(RESULT_OK);
        }
        finish();
    }
}
