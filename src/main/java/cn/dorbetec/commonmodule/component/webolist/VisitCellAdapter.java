/*
 * Backs a list view with an untyped item list and leaves the making of each row to a subclass.
 * setItems swaps in a new list and calls notifyDataSetChanged so the view redraws. getCount and
 * getItem both read that one list and treat null as empty, and a row's position serves as its id.
 */
package cn.dorbetec.commonmodule.component.webolist;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.bitmap.PictureUtil;
import com.sytevio.wq.data.AttachmentData;

import java.util.List;

/**
 * A list of visit (patrol) records: the subclass makes the rows (getView) into a VisitCellHolder
 * and binds them in setDatas and setPics; picsVideoShow shows a row's pictures and videos.
 */
public abstract class VisitCellAdapter extends BaseAdapter {

    /** The views of one visit row. */
    public static class VisitCellHolder {
        public CommonImageView ivIcon;
        public ImageView ivVisit;
        public TextView tvPerson;
        public TextView tvContent;
        public RecyclerView info;
        public TextView tvSeeMore;
        public LinearLayout llPicture;
        public GridView gvPicture;
        public TextView tvAddr;
        public TextView tvArea;
        public TextView tvTime;
        public TextView tvNewTask;
        public TextView tvDelete;
    }

    /**
     * Passed to PictureUtil.setPicView when a row's picture grid is filled; it is fixed at
     * construction.
     */
    private final SharedTitleActivity ctx;
    /**
     * Null until setItems runs. The list is kept as given, not copied, so if it is changed
     * elsewhere the view only follows after another setItems or a notifyDataSetChanged call.
     */
    private List<?> items;

    public VisitCellAdapter(SharedTitleActivity ctx) {
        this.ctx = ctx;
    }

    public void setItems(List<?> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<?> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view can be shown before any data arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // With a list set, position must lie in 0..size-1 or List.get throws.
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Because the id is the position, an item's id changes when it moves in the list.
        return position;
    }

    @Override
    public abstract View getView(int position, View convertView, ViewGroup parent);

    /**
     * Does nothing unless a subclass overrides it; the same holds for setPics.
     */
    public void setDatas(int pos, VisitCellHolder holder) {
    }

    public void setPics(int pos, VisitCellHolder holder) {
    }

    /** The pictures and videos of a row in its picture grid; none hides the grid. */
    public void picsVideoShow(VisitCellHolder holder, List<AttachmentData> pics) {
        // The wrapper layout and the grid are shown or hidden together, so a recycled row that had
        // pictures drops them when its next item has none.
        if (StrUtil.listNotNull(pics)) {
            ViewUtils.showView(holder.llPicture);
            ViewUtils.showView(holder.gvPicture);
            PictureUtil.setPicView(ctx, holder.gvPicture, pics);
        } else {
            ViewUtils.hideView(holder.llPicture);
            ViewUtils.hideView(holder.gvPicture);
        }
    }
}
