/*
 * Feeds a list of picture folders (ImageGroup) to a list view. setItems copies the groups into the
 * adapter's own list and redraws it, and getView fills one row per folder by position from that
 * list, which is the only state the adapter keeps.
 */
package com.sytevio.wq.modules.imageselect.assist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sytevio.utils.imageselect.ImageEntity;
import com.sytevio.utils.imageselect.ImageGroup;
import com.sytevio.wq.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The picture folders of the picker's folder list: each row shows the folder's first picture, its
 * name, how many pictures it holds and whether it is the folder shown.
 */
public class PicViewAdapter extends BaseAdapter {

    private final Context ctx;

    private final List<ImageGroup> items = new ArrayList<>();

    public PicViewAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public void setItems(List<ImageGroup> groups) {
        // The list is cleared first, so a second call replaces the folders instead of adding to
        // them; null leaves the list empty.
        items.clear();
        if (groups != null) {
            items.addAll(groups);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ImageGroup getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A new row is inflated only when none is offered for reuse. A reused row keeps its
            // old content until each field below is set again.
            convertView = LayoutInflater.from(ctx).inflate(R.layout.cell_pic_group, parent, false);
        }
        ImageGroup group = getItem(position);
        ImageView ivPic = convertView.findViewById(R.id.iv_pic);
        TextView tvName = convertView.findViewById(R.id.tv_name);
        TextView tvCount = convertView.findViewById(R.id.tv_count);
        ImageView ivSelected = convertView.findViewById(R.id.iv_selected);
        ArrayList<ImageEntity> images = group.getImages();
        // A folder whose image list is null counts as zero and shows "0张".
        int count = images == null ? 0 : images.size();
        tvName.setText(group.getDirName());
        tvCount.setText(count + "张");
        ivSelected.setVisibility(group.isSelected() ? View.VISIBLE : View.GONE);
        if (count > 0 && images.get(0).getPath() != null) {
            Glide.with(ctx).load(new File(images.get(0).getPath())).into(ivPic);
        } else {
            // The image is cleared so that a reused row does not keep another folder's picture
            // when this folder has no images or its first path is null.
            ivPic.setImageDrawable(null);
        }
        return convertView;
    }
}
