/*
 * Generic RecyclerView adapter over a list that it mutates directly. Subclasses return a layout
 * resource id as the view type, and that id is inflated to build each row. Each created row view
 * carries its holder as a tag and routes clicks and long clicks through this adapter to an
 * optional AdapterLisenter. Each holder keeps its bound item and a callback to the adapter, so
 * calling updateData on a holder swaps that item in the list. The add, remove and set methods each
 * change the list and then issue the matching notify call.
 */
package cn.dorbetec.module.ccbim.assist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * 风格类似于RcAdapter的BaseAdapter框架
 *
 * @param <Data> 数据类型
 */
public abstract class BimAdpter<Data> extends RecyclerView.Adapter<BimAdpter.ViewHodler<Data>>
        implements AdapterCallback<Data>, View.OnClickListener, View.OnLongClickListener {

    /**
     * Kept by reference, not copied. It must be non-null and mutable, because add, remove and
     * clear act on it directly.
     */
    private List<Data> mDataList;
    private AdapterLisenter<Data> mLisenter;

    /**
     * Starts with no listener and an empty ArrayList.
     */
    public BimAdpter() {
        this(null);
    }

    public BimAdpter(AdapterLisenter<Data> lisenter) {
        this(new ArrayList<Data>(), lisenter);
    }

    public BimAdpter(List<Data> mDataList, AdapterLisenter<Data> lisenter) {
        this.mDataList = mDataList;
        this.mLisenter = lisenter;
    }

    @Override
    public int getItemViewType(int position) {
        // Passes the item at the position to the subclass so it can choose a layout per item.
        return getItemViewType(position, mDataList.get(position));
    }

    /**
     * 在多布局条件下，我们需要根据不同的Type，或者Data，来返回不同的Type
     *
     * @param position 坐标
     * @param data     当前的数据
     * @return 必须返回Layout的ID，用于创建View
     */
    public abstract int getItemViewType(int position, Data data);

    @Override
    public ViewHodler<Data> onCreateViewHolder(ViewGroup parent, int viewType) {
        // 当ViewHolder没有创建的时候，创建
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view type is treated as a layout resource id, so the subclass must return a valid
        // layout. attachToRoot is false so that RecyclerView attaches the view itself.
        View root = inflater.inflate(viewType, parent, false);
        // 得到ViewHolder
        ViewHodler<Data> holder = onCreateViewHolder(root, viewType);
        // The holder's callback is this adapter, which makes ViewHodler.updateData reach update().
        holder.setCallback(this);
        // The tag lets onClick and onLongClick recover the holder from the clicked view.
        root.setTag(R.id.tag_recycler_holder, holder);
        root.setOnClickListener(this);
        root.setOnLongClickListener(this);
        return holder;
    }

    /**
     * 创建一个ViewHolder返回
     *
     * @param root     根布局
     * @param viewType 界面类型，其实是XML布局文件的ID
     * @return ViewHolder
     */
    public abstract ViewHodler<Data> onCreateViewHolder(View root, int viewType);

    @Override
    public void onBindViewHolder(BimAdpter.ViewHodler<Data> holder, int position) {
        // bind stores the item on the holder before calling onBindView, so the holder's data
        // always reflects the last bind.
        holder.bind(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 一个Holder对应一个数据源，显然需要更新的时候是对item进行更新
     * 这个是对一个item的数据更新 + 对应Item刷新的一个封装
     * 你可以直接调用ViewHolder的updateData方法来达到自动更新当前ViewHolder对应的Data并刷新
     *
     * @param newData 新的数据
     * @param holder  ViewHolder
     */
    @Override
    public void update(Data newData, ViewHodler<Data> holder) {
        // Replaces the item as a removal followed by an insertion at the holder's current
        // position, so RecyclerView sees two notifications rather than a change.
        int pos = holder.getAdapterPosition();
        mDataList.remove(pos);
        notifyItemRemoved(pos);
        // 本质上就是一个数据的移除和添加
        add(newData, pos);
    }

    /**
     * 删除某个位置的一条数据,然后刷新列表
     */

    public void remove(int position) {
        // Only acts when the list passes StrUtil.listNotNull; the position must still be in range.
        if (StrUtil.listNotNull(mDataList)) {
            mDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * 插入一条数据并通知插入
     *
     * @param data 数据
     */
    public void add(Data data) {
        mDataList.add(data);
        // Notifies the index of the new last item. For example, if the list grows from 2 to 3
        // items, position 2 is reported.
        notifyItemInserted(mDataList.size() - 1);
    }

    /**
     * 插入一条数据并通知插入
     *
     * @param data     数据
     * @param position 更新的坐标
     */
    public void add(Data data, int position) {
        mDataList.add(position, data);
        notifyItemInserted(position);
    }

    /**
     * 更新一堆数据到当前的Adapter
     *
     * @param dataList 一堆数据
     */
    public void addAll(Data... dataList) {
        if (dataList != null && dataList.length > 0) {
            // The range starts at the old size. With 5 items and 3 added, items 5 to 7 are
            // reported as inserted.
            int startPos = mDataList.size();
            Collections.addAll(mDataList, dataList);
            notifyItemRangeInserted(startPos, dataList.length);
        }
    }

    /**
     * 更新一堆数据到当前的Adapter
     *
     * @param dataList 一堆数据
     */
    public void addAll(Collection<Data> dataList) {
        if (dataList != null && dataList.size() > 0) {
            int startPos = mDataList.size();
            mDataList.addAll(dataList);
            notifyItemRangeInserted(startPos, dataList.size());
        }
    }

    /**
     * 使用一堆新的数据替换当前的adapter所有数据
     *
     * @param dataList 一堆新的数据
     */
    public void setAll(Collection<Data> dataList) {
        // The list is cleared first, so a null or empty argument leaves the adapter empty; a full
        // refresh follows.
        mDataList.clear();
        if (dataList != null && dataList.size() > 0) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空所有的数据
     */
    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }



    public void replace(Collection<Data> dataList) {
        mDataList.clear();
        // Same effect as setAll, except that StrUtil.listNotNull decides whether the new items are
        // copied in.
        if (StrUtil.listNotNull(dataList)) {
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置事件点击监听
     *
     * @param lisenter 监听器
     */
    public void setmLisenter(AdapterLisenter<Data> lisenter) {
        this.mLisenter = lisenter;
    }

    @Override
    public void onClick(View view) {
        ViewHodler<Data> holder = (ViewHodler<Data>) view.getTag(R.id.tag_recycler_holder);
        if (mLisenter != null) {
            // 回调方法
            int pos = holder.getAdapterPosition();
            // NO_POSITION is returned while the holder is being removed or a layout is pending;
            // clicks in that state are dropped.
            if (pos != RecyclerView.NO_POSITION) {
                mLisenter.onItemClick(holder, mDataList.get(pos));
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        ViewHodler<Data> holder = (ViewHodler<Data>) view.getTag(R.id.tag_recycler_holder);
        if (mLisenter != null) {
            // 回调方法
            int pos = holder.getAdapterPosition();
            // Returning false leaves the long press unconsumed, so other handlers can still
            // receive it.
            if (pos == RecyclerView.NO_POSITION) {
                return false;
            }
            return mLisenter.onItemLongClick(holder, mDataList.get(pos));
        }
        return false;
    }

    /**
     * 设置监听器，监听点击和长按
     *
     * @param <Data> 泛型
     */
    public interface AdapterLisenter<Data> {
        // 被点击
        void onItemClick(ViewHodler<Data> holder, Data data);

        // 被长按
        boolean onItemLongClick(ViewHodler<Data> holder, Data data);
    }


    /**
     * 自定义的ViewHolder，持有当前的控件
     *
     * @param <Data> 泛型类型
     */
    public abstract static class ViewHodler<Data> extends RecyclerView.ViewHolder {
        protected Data data;
        /**
         * Assigned by the adapter in onCreateViewHolder; without it, updateData does nothing.
         */
        protected AdapterCallback<Data> callback;

        public ViewHodler(View itemView) {
            super(itemView);
        }

        public void setCallback(AdapterCallback<Data> callback) {
            this.callback = callback;
        }

        void bind(Data data) {
            this.data = data;
            onBindView(data);
        }

        /**
         * 当绑定数据的时候
         *
         * @param data 绑定的数据
         */
        public abstract void onBindView(Data data);

        /**
         * 调用当前自动更新
         *
         * @param newData 新的数据
         */

        public void updateData(Data newData) {
            // 进行回调
            if (this.callback != null) {
                // The adapter then replaces this holder's item at the holder's current adapter
                // position.
                this.callback.update(newData, this);
            }
        }
    }


    /**
     * Base listener with empty defaults, so subclasses override only the callbacks they need. A
     * long press returns false and is therefore not consumed.
     */
    public abstract static class AdaterClickLisenter<Data> implements BimAdpter.AdapterLisenter<Data> {

        // 你可以通过hodler拿到Context
        @Override
        public void onItemClick(BimAdpter.ViewHodler<Data> holder, Data data) {

        }

        // 长按默认是不触发的
        @Override
        public boolean onItemLongClick(BimAdpter.ViewHodler<Data> holder, Data data) {
            return false;
        }
    }

}
