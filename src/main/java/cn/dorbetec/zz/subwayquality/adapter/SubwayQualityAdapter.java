/*
 * Binds group cards that each show a name, a total count and a non-scrolling three-column grid of
 * the group's children. Every bind builds a new grid layout manager and a new inner WorkAdapter
 * over that group's children. Tapping a child opens SubwaySegmentMakeActivity with the child data
 * under SubwayConstant.DATA, which that screen reads as its node.
 */
package cn.dorbetec.zz.subwayquality.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.zz.kt.util.ActivityUtils;
import cn.dorbetec.zz.subwayquality.activity.SubwaySegmentMakeActivity;
import cn.dorbetec.zz.subwayquality.data.SubwayConstant;
import cn.dorbetec.zz.subwayquality.data.SubwayQualityChildData;
import cn.dorbetec.zz.subwayquality.data.SubwayQualityNickData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SubwayQualityAdapter extends XBaseQuickAdapter<SubwayQualityNickData, BaseViewHolder> {

    public SubwayQualityAdapter() {
        super(R.layout.item_subwayquality_nicked);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SubwayQualityNickData item) {
        // The total is concatenated with an empty string to turn it into text.
        holder.setText(R.id.tv_name, item.getName()).setText(R.id.tv_num, item.getTotal() + "");
        RecyclerView recyclerView = holder.getView(R.id.recycle);

        // A fresh manager is created for every bind because the nested RecyclerView is reused
        // across groups.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is turned off so the nested grid does not scroll by itself
                // and the outer list does the scrolling.
                return false;
            }
        });
        List<SubwayQualityChildData> datas = item.getChildren();
        WorkAdapter adapter = new WorkAdapter(datas);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SubwayQualityChildData childData = (SubwayQualityChildData) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable(SubwayConstant.DATA, childData);
                ActivityUtils.startToActivity(SubwaySegmentMakeActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(adapter);
    }


    /**
     * Inner adapter that shows only each child's name in the item_quality_option layout.
     */
    public class WorkAdapter extends XBaseQuickAdapter<SubwayQualityChildData, BaseViewHolder> {

        public WorkAdapter(List<SubwayQualityChildData> datas) {

            super(R.layout.item_quality_option, datas);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, SubwayQualityChildData item) {
            holder.setText(R.id.tv_name, item.getName());
        }
    }
}
