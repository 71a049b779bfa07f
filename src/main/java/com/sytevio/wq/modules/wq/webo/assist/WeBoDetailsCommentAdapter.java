/*
 * Holds the post's comment list and inflates one cell_webo_comment row per item, reusing views
 * through a ViewHolder kept in the view tag. Filling each row is left to the subclass's setDatas,
 * which gets only the position and the holder and reads the item itself through getItem.
 */
package com.sytevio.wq.modules.wq.webo.assist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.R;
import com.sytevio.wq.data.BaseData;

import java.util.List;

/**
 * The comment rows under a colleague-circle post (head, author, text, time and a reply button);
 * subclasses fill each row through setDatas.
 */
public abstract class WeBoDetailsCommentAdapter extends BaseAdapter {

    private final Context ctx;
    /**
     * Null until setItems is called, and the list given is kept as is. Later changes to it appear
     * after notifyDataSetChanged.
     */
    private List<? extends BaseData> items;

    public WeBoDetailsCommentAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public void setItems(List<? extends BaseData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Called for every row, new or reused, so it must set every view in the holder. Otherwise a
     * recycled row keeps the last comment's values.
     */
    public abstract void setDatas(int position, ViewHolder holder);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflates with the parent but without attaching, so the row keeps its layout params
            // and the list adds it itself.
            convertView = LayoutInflater.from(ctx).inflate(R.layout.cell_webo_comment, parent, false);
            holder = new ViewHolder();
            holder.ivHead = convertView.findViewById(R.id.iv_comment_head);
            holder.tvAuthor = convertView.findViewById(R.id.tv_comment_author);
            holder.tvContent = convertView.findViewById(R.id.tv_comment_content);
            holder.tvTime = convertView.findViewById(R.id.tv_comment_time);
            holder.ivReply = convertView.findViewById(R.id.iv_comment_reply);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setDatas(position, holder);
        return convertView;
    }

    public class ViewHolder {
        public CommonImageView ivHead;
        public TextView tvAuthor;
        public TextView tvContent;
        public TextView tvTime;
        public ImageView ivReply;
    }
}
