// Stand-in for BGAPhotoPicker's BGANinePhotoLayout (cn.bingoogolapple:bga-photopicker, app's
// copy): shows photos in a grid. Collapsed (bga_npl_isExpand false), only the first
// bga_npl_maxItemDisplayBeforeExpand show and the last of them carries "+N"; a click on it asks
// the delegate to expand, a click on another photo reports that photo.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Cells are rebuilt only by setData or flushItems, so a later setIsExpand changes nothing on
 * screen until one of them runs. A null list becomes an empty one, which hides the layout (GONE).
 * Clicks record the position before the null-delegate check, and the delegate is handed the held
 * list itself.
 */
public class BGANinePhotoLayout extends PhotoGrid {

    public interface Delegate {
        void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);

        void onClickExpand(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models);
    }

    private ArrayList<String> mData = new ArrayList<>();
    private Delegate mDelegate;
    private boolean mIsExpand;
    private final int mMaxItemDisplayBeforeExpand;
    private int mCurrentClickItemPosition;

    public BGANinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGANinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spanCount = intAttr("bga_npl_itemSpanCount", 3);
        mIsExpand = boolAttr("bga_npl_isExpand", true);
        mMaxItemDisplayBeforeExpand = intAttr("bga_npl_maxItemDisplayBeforeExpand", 9);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setIsExpand(boolean isExpand) {
        mIsExpand = isExpand;
    }

    public void setData(ArrayList<String> photos) {
        mData = photos == null ? new ArrayList<>() : photos;
        flushItems();
    }

    public ArrayList<String> getData() {
        return mData;
    }

    public int getItemCount() {
        return mData.size();
    }

    public String getCurrentClickItem() {
        return mCurrentClickItemPosition < mData.size() ? mData.get(mCurrentClickItemPosition) : null;
    }

    public int getCurrentClickItemPosition() {
        return mCurrentClickItemPosition;
    }

    /** Rebuilds the cells from the data and the expand state. */
    public void flushItems() {
        removeAllViews();
        boolean collapsed = !mIsExpand && mData.size() > mMaxItemDisplayBeforeExpand;
        int shown = collapsed ? mMaxItemDisplayBeforeExpand : mData.size();
        for (int i = 0; i < shown; i++) {
            final int position = i;
            final String model = mData.get(i);
            final boolean expander = collapsed && i == shown - 1;
            FrameLayout cell = new FrameLayout(getContext());
            cell.addView(photo(model));
            if (expander) {
                TextView more = new TextView(getContext());
                more.setText("+" + (mData.size() - shown));
                more.setTextColor(Color.WHITE);
                more.setGravity(Gravity.CENTER);
                more.setBackgroundColor(0x80000000);
                cell.addView(more);
            }
            cell.setOnClickListener(v -> {
                mCurrentClickItemPosition = position;
                if (mDelegate == null) {
                    return;
                }
                if (expander) {
                    mDelegate.onClickExpand(this, v, position, model, mData);
                } else {
                    mDelegate.onClickNinePhotoItem(this, v, position, model, mData);
                }
            });
            addView(cell);
        }
        setVisibility(mData.isEmpty() ? GONE : VISIBLE);
    }
}
