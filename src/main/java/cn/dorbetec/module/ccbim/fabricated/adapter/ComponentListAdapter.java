/*
 * Shows component statistics as a two-level RecyclerView list. Level-1 rows hold a project name
 * and count, and any other level is an indented status row under its project. Tapping a project
 * row flips its expanded flag, and refreshData rebuilds listData to insert or drop that project's
 * status rows. Tapping a status row opens CompDetailActivity. listData is the state shared by
 * binding, clicks and getItemCount.
 */
package cn.dorbetec.module.ccbim.fabricated.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.fabricated.CompDetailActivity;
import cn.dorbetec.module.ccbim.fabricated.data.ComponentListData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class ComponentListAdapter extends RecyclerView.Adapter<ComponentListAdapter.ViewHolder> {

    private SharedDetailTitleActivity ctx;
    /**
     * Set to the caller's list by the constructor or setListData, and later replaced by the new
     * list that refreshData builds.
     */
    private List<ComponentListData> listData = new ArrayList<>();


    public ComponentListAdapter(SharedDetailTitleActivity cxt,List<ComponentListData> listData) {
        this.ctx = cxt;
        this.listData = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(ctx)
                .inflate(R.layout.item_qr_statistics, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ComponentListData item = listData.get(position);

        // Only level 1 marks a project row; every other level value is drawn as a status row.
        if (item.getLevel() == 1) {
            // Left padding is converted from dp (20 here, 40 for status rows), while the other
            // three sides are a raw 5 px.
            holder.tvName.setPadding(ComponentInitUtil.dip2px(20), 5, 5, 5);
            holder.tvName.setText(item.getProName());
            holder.tvNum.setText(item.getCount()+"");
            if (item.isExpanded()) {
                holder.ivArrow.setImageResource(R.drawable.arrow_down);
            }else {
                holder.ivArrow.setImageResource(R.drawable.arrow_right);
            }
        }else {
            holder.tvName.setPadding(ComponentInitUtil.dip2px(40), 5, 5, 5);
            holder.tvName.setText(item.getStatusName());
            holder.tvNum.setText(item.getCount()+"");
            holder.ivArrow.setImageResource(R.drawable.arrow_right);
        }


        if (item.getLevel() == 1) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.isExpanded()) {
                        item.setExpanded(false);
                        refreshData();
                    }else {
                        item.setExpanded(true);
                        // When the project has no status rows the flag is still set, but nothing
                        // is redrawn, so the arrow keeps pointing right until the next rebind.
                        if (StrUtil.listNotNull(item.getStatusList())) {
                            refreshData();
                        }
                    }
                }
            });



        }else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    //跳转详情
                    Intent intent = new Intent(ctx, CompDetailActivity.class);
                    // getParentData is filled in by refreshData, so this needs the row to have
                    // come through that method; the title joins the status and project names with
                    // ——.
                    intent.putExtra("title",item.getStatusName() + "——" + item.getParentData().getProName());
                    intent.putExtra("proId",item.getParentData().getProId());
                    intent.putExtra("status", item.getStatus());
                    ctx.startActivity(intent);
                }
            });


        }


    }
    /**
     * Rebuilds the visible list from project rows alone, appending each expanded project's status
     * rows after it. Example: [A expanded with s1,s2; B collapsed] becomes [A, s1, s2, B];
     * collapsing A then gives [A, B], because s1 and s2 are level 2 and skipped.
     */
    private void refreshData(){
        List<ComponentListData> childrenData = new ArrayList<>();

        for (ComponentListData data : listData) {
            if (data.getLevel() == 1) {
                childrenData.add(data);
                if (data.isExpanded()) {
                    if (StrUtil.listNotNull(data.getStatusList())) {
                        for (ComponentListData data1 : data.getStatusList()) {
                            // Tags each status row with its project and level 2, which the binding
                            // and the detail click rely on.
                            data1.setParentData(data);
                            data1.setLevel(2);

                        }
                        childrenData.addAll(data.getStatusList());

                    }
                }
            }
        }
        // The old list object is cleared before the swap, so a list handed in through the
        // constructor or setListData is emptied for anyone else holding it.
        listData.clear();
        listData = childrenData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public List<ComponentListData> getListData() {
        return listData;
    }

    public void setListData(List<ComponentListData> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private  TextView    tvName;
        private  TextView   tvNum;
        private  ImageView ivArrow;

        public ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvNum = view.findViewById(R.id.tv_num);
            ivArrow = view.findViewById(R.id.iv_arrow);
        }

    }

}
