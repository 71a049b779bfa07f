/*
 * Abstract base adapter for message rows. It inflates ccbim_cell_webo only when no row view is
 * recycled and keeps the MsgListViewHolder from CcbimMsgListViewUtils in the view's tag. It then
 * calls three hooks in order, setDatas, setPics and setVoice, which subclasses override to fill
 * the row. The item list is held by reference and replaced as a whole through setItems.
 */
package cn.dorbetec.module.ccbim.global;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.dorbetec.commonmodule.component.webolist.MsgListViewHolder;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public abstract class CcbimMsgListViewAdapter extends BaseAdapter {

    private List<? extends BaseData> items;

    private SharedTitleActivity ctx;

    private LayoutInflater mInflater;

    public CcbimMsgListViewAdapter(SharedTitleActivity ctx) {
        super();
        this.ctx = ctx;
        mInflater = LayoutInflater.from(ctx);
    }

    public Activity getCtx() {
        return ctx;
    }

    public void setCtx(SharedTitleActivity ctx) {
        this.ctx = ctx;
    }

    /**
     * Stores the list as given and refreshes the view; later changes made directly to that list
     * need another notify call to appear.
     */
    public void setItems(List<? extends BaseData> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    public List<? extends BaseData> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsgListViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.ccbim_cell_webo, null);
            holder = CcbimMsgListViewUtils.getMsgHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Recycled rows reuse the holder set at inflation, so the view lookups run once per
            // row view.
            holder = (MsgListViewHolder) convertView.getTag();
        }

        setDatas(position, holder);
        setPics(position, holder);
        setVoice(position, holder);

        return convertView;
    }

    /**
     * 设置其他项目
     *
     * @param position
     * @param holder
     */
    public void setDatas(int position, MsgListViewHolder holder) {
    }

    /**
     * 设置图片的代码
     */
    public void setPics(int position, MsgListViewHolder holder) {
    }

    public void setVoice(int position, MsgListViewHolder holder) {
    }
}
