package com.sytevio.wq.modules.picture;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.view.CommonImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of a PictureGridView: one cell per path, then, while the grid takes more
 * (isAdd and isResourceShow) and holds fewer than size paths, the add cell. Each picture cell
 * has a delete mark when deleting is shown. setData binds one cell; subclasses bind their own.
 */
public class PictureAddAdapter extends BaseAdapter {

    protected Context context;
    /** the add cell and the delete marks are shown */
    protected boolean isResourceShow;
    /** at most this many paths */
    protected int size;
    /** adding is enabled */
    protected boolean isAdd;

    private final List<String> paths = new ArrayList<>();

    /** told of a tap on a delete mark; the mark's tag is the cell's position */
    protected View.OnClickListener deleteClickListener;

    public PictureAddAdapter(Context context, boolean isResourceShow, int size, boolean isAdd) {
        this.context = context;
        this.isResourceShow = isResourceShow;
        this.size = size;
        this.isAdd = isAdd;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> newPaths) {
        paths.clear();
        if (newPaths != null) {
            paths.addAll(newPaths);
        }
        notifyDataSetChanged();
    }

    public void setDeleteClickListener(View.OnClickListener listener) {
        this.deleteClickListener = listener;
    }

    public void setAdd(boolean add) {
        this.isAdd = add;
    }


    /**
     * @return whether the delete marks show: only where the grid can be edited
     */
    public boolean isShowDelete() {
        return isResourceShow && isAdd;
    }

    /**
     * @return whether the cell after the paths is the add cell
     */
    public boolean isShowAdd() {
        return isResourceShow && isAdd && paths.size() < size;
    }

    /**
     * @return whether position is the add cell
     */
    public boolean isAddPosition(int position) {
        return isShowAdd() && position == paths.size();
    }

    @Override
    public int getCount() {
        return paths.size() + (isShowAdd() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < paths.size() ? paths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PictureViewHolder holder;
        if (convertView == null) {
            convertView = createCell(parent.getContext());
            holder = (PictureViewHolder) convertView.getTag();
        } else {
            holder = (PictureViewHolder) convertView.getTag();
        }
        setData(position, holder);
        return convertView;
    }

    /**
     * A square picture, a name line below it (hidden unless set) and the delete mark on its
     * top right corner.
     */
    private View createCell(Context ctx) {
        float density = ctx.getResources().getDisplayMetrics().density;
        int cellSize = (int) (72 * density);
        LinearLayout cell = new LinearLayout(ctx);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));

        FrameLayout frame = new FrameLayout(ctx);
        PictureViewHolder holder = new PictureViewHolder();
        holder.ivIcon = new CommonImageView(ctx);
        holder.ivIcon.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frame.addView(holder.ivIcon, new FrameLayout.LayoutParams(cellSize, cellSize));
        holder.ivDelete = new CommonImageView(ctx);
        holder.ivDelete.setImageResource(android.R.drawable.ic_delete);
        FrameLayout.LayoutParams delLp = new FrameLayout.LayoutParams((int) (20 * density), (int) (20 * density));
        delLp.gravity = Gravity.TOP | Gravity.END;
        frame.addView(holder.ivDelete, delLp);
        cell.addView(frame, new LinearLayout.LayoutParams(cellSize, cellSize));

        holder.tvName = new TextView(ctx);
        holder.tvName.setTextColor(Color.DKGRAY);
        holder.tvName.setTextSize(12);
        holder.tvName.setGravity(Gravity.CENTER);
        holder.tvName.setSingleLine(true);
        holder.tvName.setVisibility(View.GONE);
        cell.addView(holder.tvName, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        cell.setTag(holder);
        return cell;
    }

    /**
     * Binds one cell: the add cell shows the add button, a picture cell its picture and, where
     * deleting is shown, the delete mark. The grid sets the pictures through its own loader.
     */
    public void setData(int position, PictureViewHolder holder) {
        holder.ivIcon.setTag(position);
        if (isAddPosition(position)) {
            holder.ivIcon.setImageResource(com.sytevio.wq.R.drawable.image_add_button_normal);
            holder.ivDelete.setVisibility(View.GONE);
            return;
        }
        holder.ivDelete.setVisibility(isShowDelete() ? View.VISIBLE : View.GONE);
        holder.ivDelete.setTag(position);
        holder.ivDelete.setOnClickListener(deleteClickListener);
    }

    public static class PictureViewHolder {
        public CommonImageView ivIcon;
        public TextView tvName;
        public CommonImageView ivDelete;
    }
}
