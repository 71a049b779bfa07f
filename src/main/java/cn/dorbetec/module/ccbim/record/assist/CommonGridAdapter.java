/*
 * Supplies the base adapter for a grid of filter options, where each cell holds a name label and
 * an image. getView inflates the cell layout only when no recycled view is given, and keeps the
 * holder as the view's tag. Every call, recycled or new, then hands the holder to the abstract
 * setData for drawing. A list that StrUtil.listIsNull rejects yields a count of zero and a null
 * item.
 */
package cn.dorbetec.module.ccbim.record.assist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.record.data.CommonSaiXuanData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public abstract class CommonGridAdapter extends BaseAdapter {

    private boolean bMoreSelect;
    private Integer selMax;
    private List<CommonSaiXuanData> lists;
    private LayoutInflater inflater;
    private SharedDetailTitleActivity ctx;

    public CommonGridAdapter(SharedDetailTitleActivity mContext, boolean bMoreSelect, Integer selMax, List<CommonSaiXuanData> lists) {
        this.ctx = mContext;
        this.selMax = selMax;
        this.bMoreSelect = bMoreSelect;
        this.lists = lists;
        this.inflater = LayoutInflater.from(mContext);
    }

    /**
     * The new list reference replaces the old one, and the whole grid is redrawn.
     */
    public void setItem(List<CommonSaiXuanData> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (StrUtil.listIsNull(lists))
            return 0;
        return lists.size();
    }

    @Override
    public CommonSaiXuanData getItem(int position) {
        if (StrUtil.listIsNull(lists))
            return null;
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they change whenever the list is replaced or reordered.
        return position;
    }

    /**
     * Implementations must set every cell field on each call, since a recycled holder still shows
     * the previous option's state.
     */
    public abstract void setData(int position, MemViewHolder holder);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemViewHolder holder;
        // A new cell is inflated only when no view is offered for reuse; otherwise its holder is
        // read back from the tag.
        if (convertView == null) {
            holder = new MemViewHolder();
            convertView = inflater.inflate(R.layout.cell_gvinfo, null);
            holder.tvMemName = (TextView) convertView.findViewById(R.id.ivMemName);
            holder.ivAddPic = (ImageView) convertView.findViewById(R.id.iv_add_pic);
            convertView.setTag(holder);
        } else
            holder = (MemViewHolder) convertView.getTag();

        setData(position, holder);
        return convertView;
    }

    public class MemViewHolder {
        public TextView tvMemName;
        public ImageView ivAddPic;
    }
}
