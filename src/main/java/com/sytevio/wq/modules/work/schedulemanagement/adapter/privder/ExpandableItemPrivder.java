/*
 * Binds one row of the schedule plan tree, and each instance is built for a single level. convert
 * casts the node to that level's data class and sets the title and expand arrow. It then sizes the
 * plan and actual progress bars, colors the actual bar by schedule status and places the percent
 * label. Finally it indents the row by level and makes the progress area open PlanDetailsActivity.
 * A tap on the row reaches onClick, which toggles expansion through the owning adapter, and all
 * instances share the SchedulePlanActivity for resources, pjId and results.
 */
package com.sytevio.wq.modules.work.schedulemanagement.adapter.privder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.schedulemanagement.PlanDetailsActivity;
import com.sytevio.wq.modules.work.schedulemanagement.SchedulePlanActivity;
import cn.dorbetec.zz.schedulemanage.data.PlanData0;
import cn.dorbetec.zz.schedulemanage.data.PlanData1;
import cn.dorbetec.zz.schedulemanage.data.PlanData2;
import cn.dorbetec.zz.schedulemanage.data.PlanData3;
import java.io.Serializable;

public class ExpandableItemPrivder extends BaseNodeProvider {
    private SchedulePlanActivity ctx;
    private boolean isOnlyExpandOne = false;
    /**
     * 20px
     */
    private int dp_20 = 20;
    /**
     * The level this instance serves. It is returned as the view type and selects the branch in
     * convert, so it must equal the item type the adapter computes for the nodes routed here.
     */
    int type;

    public ExpandableItemPrivder(int type, SchedulePlanActivity ctx) {
        this.type = type;
        this.ctx = ctx;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        // Every level inflates the same layout; the levels differ only in what convert does with
        // it.
        return R.layout.schedule_management_expand_menu;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // Each case casts the node to its level's class, so a node of another class arriving with
        // this type throws ClassCastException.
        switch (type) {
            case 0:
                // Level-0 rows are still bound, but they are set to GONE and take no space in the
                // list.
                helper.itemView.setVisibility(View.GONE);
                PlanData0 PlanData0 = (PlanData0) data;
                helper.setText(R.id.tv_management_Title, PlanData0.getScheduleName());
                ImageView ivLeft = helper.getView(R.id.ivLeft);
                if (PlanData0.isHaveChild()) {
                    ivLeft.setVisibility(View.VISIBLE);
                }
                LinearLayout llProgress10 = helper.getView(R.id.llProgress1);
                LinearLayout llProgress20 = helper.getView(R.id.llProgress2);
                TextView tvProgress30 = helper.getView(R.id.tvProgress3);
                TextView tvProgress20 = helper.getView(R.id.tvProgress2);
                //计划进度条
                if (PlanData0.getPlanProgress() != null) {
                    // Bar width in pixels is the progress value times 5, and -1 is MATCH_PARENT
                    // height; for example, 60 percent gives 300 px. Level 0 does not resize the
                    // flProgress container.
                    llProgress10.setLayoutParams(new RelativeLayout.LayoutParams(PlanData0.getPlanProgress() * 5, -1));
                }
                //实际进度条
                if (PlanData0.getScheduleStatus() != null) {
                    llProgress20.setLayoutParams(new RelativeLayout.LayoutParams(PlanData0.getCompletedProgress() * 5, -1));
                    //显示完成百分比文字
                    if (PlanData0.getCompletedProgress() <= 90) {
                        tvProgress20.setVisibility(View.VISIBLE);
                        tvProgress30.setVisibility(View.GONE);
                        tvProgress20.setText(PlanData0.getCompletedProgress() + "%");
                    } else {
                        tvProgress20.setVisibility(View.GONE);
                        tvProgress30.setVisibility(View.VISIBLE);
                        tvProgress30.setText(PlanData0.getCompletedProgress() + "%");
                    }
                    //计划与实际的对比
                    if (PlanData0.getScheduleStatus() < 0) {//滞后
                        llProgress20.setBackgroundColor(ctx.getResources().getColor(R.color.color_f4bd3e_plan4));
                    } else {
                        llProgress20.setBackgroundColor(ctx.getResources().getColor(R.color.color_05dfab_plan3));
                    }
                }

                // Only the progress area opens the detail screen, passing the node itself as a
                // Serializable extra, so each bound node class must be Serializable or the cast
                // throws on tap. isFill is sent as false, and pjId is added only when the activity
                // holds a non-empty one. The result returns to the activity under request code
                // 101.
                helper.getView(R.id.flProgress).setOnClickListener((view) -> {
                    Intent intent = new Intent(ctx, PlanDetailsActivity.class);
                    intent.putExtra("MultiItemEntity", (Serializable) data);
                    intent.putExtra("isFill", false);
                    if (StrUtil.notEmptyOrNull(ctx.pjId)) {
                        intent.putExtra("pjId", ctx.pjId);
                    }
                    ctx.startActivityForResult(intent, 101);
                });

                break;
            case 1:
                helper.itemView.setPadding(0, -100, 0, 0);
                PlanData1 PlanData1 = (PlanData1) data;
                helper.setText(R.id.tv_management_Title, PlanData1.getScheduleName());
                ImageView ivLeft1 = helper.getView(R.id.ivLeft);
                // The arrow shows only for nodes that have children. The else branch hides it
                // again, because a reused row may still show it from an earlier node.
                if (PlanData1.isHaveChild()) {
                    ivLeft1.setVisibility(View.VISIBLE);
                } else {
                    ivLeft1.setVisibility(View.GONE);
                }

                RelativeLayout flProgress1 = helper.getView(R.id.flProgress);
                // The container is fixed at 500 x 50 px, so a progress of 100 times 5 exactly
                // fills its width.
                flProgress1.setLayoutParams(new LinearLayout.LayoutParams(500, 50));
                LinearLayout llProgress11 = helper.getView(R.id.llProgress1);
                LinearLayout llProgress21 = helper.getView(R.id.llProgress2);
                TextView tvProgress31 = helper.getView(R.id.tvProgress3);
                TextView tvProgress21 = helper.getView(R.id.tvProgress2);
                //计划进度条
                if (PlanData1.getPlanProgress() != null) {
                    llProgress11.setLayoutParams(new RelativeLayout.LayoutParams(PlanData1.getPlanProgress() * 5, -1));
                } else {
                    // Resets the bar to zero width when there is no plan value, because a recycled
                    // row view may still carry the width from a previously bound node.
                    llProgress11.setLayoutParams(new RelativeLayout.LayoutParams(0, -1));
                }
                //实际进度条
                if (PlanData1.getScheduleStatus() != null) {
                    // Uses the same times-5 scale as the plan bar. The completed progress must be
                    // non-null whenever a status is set, since it is unboxed here.
                    llProgress21.setLayoutParams(new RelativeLayout.LayoutParams(PlanData1.getCompletedProgress() * 5, -1));

                    if (PlanData1.getCompletedProgress() <= 90) {
                        tvProgress21.setVisibility(View.VISIBLE);
                        tvProgress31.setVisibility(View.GONE);
                        tvProgress21.setText(PlanData1.getCompletedProgress() + "%");
                    } else {
                        tvProgress21.setVisibility(View.GONE);
                        tvProgress31.setVisibility(View.VISIBLE);
                        tvProgress31.setText(PlanData1.getCompletedProgress() + "%");
                    }

                    //计划与实际的对比
                    if (PlanData1.getScheduleStatus() < 0) {//滞后
                        llProgress21.setBackgroundColor(ctx.getResources().getColor(R.color.color_f4bd3e_plan4));
                    } else {
                        llProgress21.setBackgroundColor(ctx.getResources().getColor(R.color.color_05dfab_plan3));
                    }
                } else {
                    // Without a status, the actual bar and both labels are cleared, for the same
                    // recycling reason as the plan bar.
                    llProgress21.setLayoutParams(new RelativeLayout.LayoutParams(0, -1));
                    tvProgress21.setVisibility(View.GONE);
                    tvProgress31.setVisibility(View.GONE);
                }
                // Opens the detail screen with the same extras and request code as level 0.
                helper.getView(R.id.flProgress).setOnClickListener((view) -> {
                    Intent intent = new Intent(ctx, PlanDetailsActivity.class);
                    intent.putExtra("MultiItemEntity", (Serializable) data);
                    intent.putExtra("isFill", false);
                    if (StrUtil.notEmptyOrNull(ctx.pjId)) {
                        intent.putExtra("pjId", ctx.pjId);
                    }
                    ctx.startActivityForResult(intent, 101);
                });

                // The left indent is (view type + 2) * 20 px, so level 1 gets 60 px, and the right
                // padding is 20 px. This call replaces the whole padding set at the start of this
                // case, leaving the top at 0.
                helper.itemView.setPadding(getPadding(helper.getItemViewType() + 2), 0, dp_20, 0);
                break;
            case 2:
                PlanData2 PlanData2 = (PlanData2) data;
                helper.setText(R.id.tv_management_Title, PlanData2.getScheduleName());
                ImageView ivLeft2 = helper.getView(R.id.ivLeft);
                if (PlanData2.isHaveChild()) {
                    ivLeft2.setVisibility(View.VISIBLE);
                } else {
                    ivLeft2.setVisibility(View.GONE);
                }

                RelativeLayout flProgress2 = helper.getView(R.id.flProgress);
                flProgress2.setLayoutParams(new LinearLayout.LayoutParams(500, 50));
                LinearLayout llProgress12 = helper.getView(R.id.llProgress1);
                LinearLayout llProgress22 = helper.getView(R.id.llProgress2);
                TextView tvProgress32 = helper.getView(R.id.tvProgress3);
                TextView tvProgress22 = helper.getView(R.id.tvProgress2);
                //计划进度条
                if (PlanData2.getPlanProgress() != null) {
                    llProgress12.setLayoutParams(new RelativeLayout.LayoutParams(PlanData2.getPlanProgress() * 5, -1));
                } else {
                    llProgress12.setLayoutParams(new RelativeLayout.LayoutParams(0, -1));
                }
                //实际进度条
                if (PlanData2.getScheduleStatus() != null) {
                    llProgress22.setLayoutParams(new RelativeLayout.LayoutParams(PlanData2.getCompletedProgress() * 5, -1));
                    //显示完成百分比文字
                    if (PlanData2.getCompletedProgress() <= 90) {
                        tvProgress22.setVisibility(View.VISIBLE);
                        tvProgress32.setVisibility(View.GONE);
                        tvProgress22.setText(PlanData2.getCompletedProgress() + "%");
                    } else {
                        tvProgress22.setVisibility(View.GONE);
                        tvProgress32.setVisibility(View.VISIBLE);
                        tvProgress32.setText(PlanData2.getCompletedProgress() + "%");
                    }

                    //计划与实际的对比
                    if (PlanData2.getScheduleStatus() < 0) {//滞后
                        llProgress22.setBackgroundColor(ctx.getResources().getColor(R.color.color_f4bd3e_plan4));
                    } else {
                        llProgress22.setBackgroundColor(ctx.getResources().getColor(R.color.color_05dfab_plan3));
                    }
                } else {
                    llProgress22.setLayoutParams(new RelativeLayout.LayoutParams(0, -1));
                    tvProgress22.setVisibility(View.GONE);
                    tvProgress32.setVisibility(View.GONE);
                }
                helper.getView(R.id.flProgress).setOnClickListener((view) -> {
                    Intent intent = new Intent(ctx, PlanDetailsActivity.class);
                    intent.putExtra("MultiItemEntity", (Serializable) data);
                    intent.putExtra("isFill", false);
                    if (StrUtil.notEmptyOrNull(ctx.pjId)) {
                        intent.putExtra("pjId", ctx.pjId);
                    }
                    ctx.startActivityForResult(intent, 101);
                });

                // Level-2 indent is (2 + 4) * 20 = 120 px.
                helper.itemView.setPadding(getPadding(helper.getItemViewType() + 4), 0, dp_20, 0);
                break;
            case 3:
                // Level 3 does not touch ivLeft, so the arrow keeps whatever visibility the layout
                // or the row's previous binding left.
                PlanData3 PlanData3 = (PlanData3) data;
                helper.setText(R.id.tv_management_Title, PlanData3.getScheduleName());

                RelativeLayout flProgress = helper.getView(R.id.flProgress);
                LinearLayout.LayoutParams flProgressParam = new LinearLayout.LayoutParams((500), 50);
                flProgress.setLayoutParams(flProgressParam);
                LinearLayout llProgress13 = helper.getView(R.id.llProgress1);
                LinearLayout llProgress23 = helper.getView(R.id.llProgress2);
                TextView tvProgress33 = helper.getView(R.id.tvProgress3);
                TextView tvProgress23 = helper.getView(R.id.tvProgress2);
                //计划进度条
                if (PlanData3.getPlanProgress() != null) {
                    llProgress13.setLayoutParams(new RelativeLayout.LayoutParams(PlanData3.getPlanProgress() * 5, -1));
                } else {
                    llProgress13.setLayoutParams(new RelativeLayout.LayoutParams(0, -1));
                }
                //实际进度条
                if (PlanData3.getScheduleStatus() != null) {
                    llProgress23.setLayoutParams(new RelativeLayout.LayoutParams(PlanData3.getCompletedProgress() * 5, -1));
                    tvProgress23.setText(PlanData3.getCompletedProgress() + "%");
                    //显示完成百分比文字
                    if (PlanData3.getCompletedProgress() <= 90) {
                        tvProgress23.setVisibility(View.VISIBLE);
                        tvProgress33.setVisibility(View.GONE);
                        tvProgress23.setText(PlanData3.getCompletedProgress() + "%");
                    } else {
                        tvProgress23.setVisibility(View.GONE);
                        tvProgress33.setVisibility(View.VISIBLE);
                        tvProgress33.setText(PlanData3.getCompletedProgress() + "%");
                    }
                    //计划与实际的对比
                    if (PlanData3.getScheduleStatus() < 0) {//滞后
                        llProgress23.setBackgroundColor(ctx.getResources().getColor(R.color.color_f4bd3e_plan4));
                    } else {
                        llProgress23.setBackgroundColor(ctx.getResources().getColor(R.color.color_05dfab_plan3));
                    }
                } else {
                    llProgress23.setLayoutParams(new RelativeLayout.LayoutParams(0, -1));
                    tvProgress23.setVisibility(View.GONE);
                    tvProgress33.setVisibility(View.GONE);
                }
                helper.getView(R.id.flProgress).setOnClickListener((view) -> {
                    Intent intent = new Intent(ctx, PlanDetailsActivity.class);
                    intent.putExtra("MultiItemEntity", (Serializable) data);
                    intent.putExtra("isFill", false);
                    if (StrUtil.notEmptyOrNull(ctx.pjId)) {
                        intent.putExtra("pjId", ctx.pjId);
                    }
                    ctx.startActivityForResult(intent, 101);
                });

                // Level-3 indent is (3 + 2 + 4) * 20 = 180 px, the deepest of the four levels.
                helper.itemView.setPadding(getPadding(helper.getItemViewType() + 2 + 4), 0, dp_20, 0);
                break;
        }


    }

    /**
     * The node adapter calls this for a tap on the row. It toggles the node at this adapter
     * position, which inserts or removes its child rows in the list.
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }

    /**
     * Converts an indent step count to pixels at 20 px per step, with no density scaling.
     */
    private int getPadding(int i) {
        return i * 20;
    }
}
