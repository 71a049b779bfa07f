/*
 * Draws one row of the expandable plan tree at a fixed depth. Each instance is tied to one level
 * and fills the shared menu layout with the node's name, an expand arrow, a planned-progress bar,
 * and a completed-progress bar with its percentage. Tapping the progress area opens the plan
 * details screen for that node, while a click on the row itself asks the adapter to expand or
 * collapse it. The level decides the row's left indent and which PlanData class the node is cast
 * to. The adapter must therefore route each node only to the provider of its own level.
 */
package cn.dorbetec.zz.schedulemanage.adapter.privder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.zz.schedulemanage.PlanDetailsActivity;
import cn.dorbetec.zz.schedulemanage.SchedulePlanActivity;
import cn.dorbetec.zz.schedulemanage.adapter.ExpandableItemAdapter;
import cn.dorbetec.zz.schedulemanage.data.PlanData0;
import cn.dorbetec.zz.schedulemanage.data.PlanData1;
import cn.dorbetec.zz.schedulemanage.data.PlanData2;
import cn.dorbetec.zz.schedulemanage.data.PlanData3;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;

import java.io.Serializable;

public class ExpandableItemPrivder extends BaseNodeProvider {
    private boolean isOnlyExpandOne = false;

    /**
     * The level this provider serves. It is both the view type reported to the adapter and the
     * switch key in convert.
     */
    int type;

    /**
     * The activity that supplies color resources, the project id pjId, and startActivityForResult
     * for the details screen.
     */
    private SchedulePlanActivity ctx;

    /**
     * Right padding for indented rows, passed to setPadding as a raw value with no unit
     * conversion.
     */
    private int dp_20 = 20;

    /**
     * tree is the level number and is expected to be one of the TYPE_LEVEL constants of
     * ExpandableItemAdapter. Any other value makes convert bind nothing.
     */
    public ExpandableItemPrivder(int tree, SchedulePlanActivity ctx) {
        this.type = tree;
        this.ctx = ctx;
    }

    @Override
    public int getItemViewType() {
        // The adapter compares this value with the result of getItemType to pick which provider
        // binds a row.
        return type;
    }

    @Override
    public int getLayoutId() {
        // Every level inflates the same layout; the levels differ only in how convert sizes and
        // indents it.
        return R.layout.schedule_management_expand_menu;
    }

    /**
     * Binds a row according to its level. Each case casts node to the class for that level, so a
     * level-2 row must hold a PlanData2 or a ClassCastException is thrown. Bar widths are the
     * progress value times 5, so 100 percent gives 500, which is the width given to the progress
     * frame at levels 1 to 3.
     */
    @Override
    public void convert(final BaseViewHolder helper, final BaseNode node) {
        switch (type) {
            case ExpandableItemAdapter.TYPE_LEVEL_0: {
                // Level-0 rows are set to GONE, so the binding below still runs but the row is
                // never seen.
                helper.itemView.setVisibility(View.GONE);
                PlanData0 category = (PlanData0) node;
                helper.setText(R.id.tv_management_Title, category.getScheduleName());
                //点击时的图标
                ImageView imageView = helper.getView(R.id.ivLeft);
                //如果有儿子，那么手动设置是不是展开的图标
                if (category.isHaveChild()) {
                    // The arrow shows only for nodes that report children, since only those have
                    // anything to expand.
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                // Level 0 does not resize flProgress, so its bars are measured against the frame
                // size set in the layout.
                LinearLayout progress1 = helper.getView(R.id.llProgress1);
                LinearLayout progress2 = helper.getView(R.id.llProgress2);
                TextView tvProgress3 = helper.getView(R.id.tvProgress3);
                TextView tvProgress2 = helper.getView(R.id.tvProgress2);

                // A null planned progress gives an empty bar. A value of 40, for example, gives a
                // width of 200 out of the 500 that a full bar takes.
                if (category.getPlanProgress() != null) {
                    progress1.setLayoutParams(new RelativeLayout.LayoutParams(category.getPlanProgress().intValue() * 5, RelativeLayout.LayoutParams.MATCH_PARENT));
                } else {
                    progress1.setLayoutParams(new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT));
                }
                // The completed bar, its label and its color are set only when a status exists.
                // Without a status the bar is set to zero width and both labels are hidden.
                if (category.getScheduleStatus() != null) {
                    progress2.setLayoutParams(new RelativeLayout.LayoutParams(category.getCompletedProgress().intValue() * 5, RelativeLayout.LayoutParams.MATCH_PARENT));
                    // Two labels can show the percentage. Up to 90 percent tvProgress2 shows it;
                    // above that tvProgress3 takes over. For example, 95 shows "95%" in
                    // tvProgress3 with a bar 475 wide.
                    if (category.getCompletedProgress().intValue() <= 90) {
                        tvProgress2.setVisibility(View.VISIBLE);
                        tvProgress3.setVisibility(View.GONE);
                        tvProgress2.setText(category.getCompletedProgress() + "%");
                    } else {
                        tvProgress2.setVisibility(View.GONE);
                        tvProgress3.setVisibility(View.VISIBLE);
                        tvProgress3.setText(category.getCompletedProgress() + "%");
                    }
                    // A negative status picks the color_f4bd3e_plan4 color, and zero or a positive
                    // status picks color_05dfab_plan3.
                    if (category.getScheduleStatus().intValue() < 0) {
                        progress2.setBackgroundColor(ctx.getResources().getColor(R.color.color_f4bd3e_plan4));
                    } else {
                        progress2.setBackgroundColor(ctx.getResources().getColor(R.color.color_05dfab_plan3));
                    }
                } else {
                    // Setting the width to 0 clears a bar left over from a recycled row, because
                    // views are reused across nodes of the same level.
                    progress2.setLayoutParams(new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT));
                    tvProgress2.setVisibility(View.GONE);
                    tvProgress3.setVisibility(View.GONE);
                }
                // Tapping the progress area opens the details screen in view mode (isFill false)
                // for this node. The node must implement Serializable for the extra, or the cast
                // throws when the area is tapped.
                helper.getView(R.id.flProgress).setOnClickListener((view) -> {
                    Intent intent = new Intent(ctx, PlanDetailsActivity.class);
                    intent.putExtra("MultiItemEntity", (Serializable) node);
                    intent.putExtra("isFill", false);
                    // pjId is added only when it is non-empty; otherwise the details screen
                    // receives no pjId extra at all.
                    if (StrUtil.notEmptyOrNull(ctx.pjId)) {
                        intent.putExtra("pjId", ctx.pjId);
                    }
                    // The activity receives the details screen's result under request code 101,
                    // whichever level started it.
                    ctx.startActivityForResult(intent, 101);

                });
            }
            break;
            case ExpandableItemAdapter.TYPE_LEVEL_1: {
                // This top padding is set before binding, and the setPadding call at the end of
                // this case then replaces all four sides.
                helper.itemView.setPadding(0, -100, 0, 0);
                PlanData1 category = (PlanData1) node;
                helper.setText(R.id.tv_management_Title, category.getScheduleName());
                //点击时的图标
                ImageView imageView = helper.getView(R.id.ivLeft);
                //如果有儿子，那么手动设置是不是展开的图标
                if (category.isHaveChild()) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                RelativeLayout flProgress = helper.getView(R.id.flProgress);

                // Fixes the progress frame at 500 by 50, so a full bar of 100 times 5 fills it
                // exactly.
                flProgress.setLayoutParams(new LinearLayout.LayoutParams(500, 50));

                LinearLayout progress1 = helper.getView(R.id.llProgress1);
                LinearLayout progress2 = helper.getView(R.id.llProgress2);
                TextView tvProgress3 = helper.getView(R.id.tvProgress3);
                TextView tvProgress2 = helper.getView(R.id.tvProgress2);

                if (category.getPlanProgress() != null) {
                    progress1.setLayoutParams(new RelativeLayout.LayoutParams(category.getPlanProgress().intValue() * 5, RelativeLayout.LayoutParams.MATCH_PARENT));
                } else {
                    progress1.setLayoutParams(new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT));
                }
                if (category.getScheduleStatus() != null) {
                    progress2.setLayoutParams(new RelativeLayout.LayoutParams(category.getCompletedProgress().intValue() * 5, RelativeLayout.LayoutParams.MATCH_PARENT));
                    if (category.getCompletedProgress().intValue() <= 90) {
                        tvProgress2.setVisibility(View.VISIBLE);
                        tvProgress3.setVisibility(View.GONE);
                        tvProgress2.setText(category.getCompletedProgress() + "%");
                    } else {
                        tvProgress2.setVisibility(View.GONE);
                        tvProgress3.setVisibility(View.VISIBLE);
                        tvProgress3.setText(category.getCompletedProgress() + "%");
                    }
                    if (category.getScheduleStatus().intValue() < 0) {
                        progress2.setBackgroundColor(ctx.getResources().getColor(R.color.color_f4bd3e_plan4));
                    } else {
                        progress2.setBackgroundColor(ctx.getResources().getColor(R.color.color_05dfab_plan3));
                    }
                } else {
                    progress2.setLayoutParams(new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT));
                    tvProgress2.setVisibility(View.GONE);
                    tvProgress3.setVisibility(View.GONE);
                }
                helper.getView(R.id.flProgress).setOnClickListener((view) -> {
                    Intent intent = new Intent(ctx, PlanDetailsActivity.class);
                    intent.putExtra("MultiItemEntity", (Serializable) node);
                    intent.putExtra("isFill", false);
                    if (StrUtil.notEmptyOrNull(ctx.pjId)) {
                        intent.putExtra("pjId", ctx.pjId);
                    }
                    ctx.startActivityForResult(intent, 101);


                });
                // The indent is getPadding(view type + 2). For level 1 that is (1 + 2) * 20 = 60
                // on the left, with dp_20 on the right and no vertical padding.
                helper.itemView.setPadding(getPadding(helper.getItemViewType() + 2), 0, dp_20, 0);

            }
            break;
            case ExpandableItemAdapter.TYPE_LEVEL_2: {
                PlanData2 category = (PlanData2) node;
                helper.setText(R.id.tv_management_Title, category.getScheduleName());
                //点击时的图标
                ImageView imageView = helper.getView(R.id.ivLeft);
                //如果有儿子，那么手动设置是不是展开的图标
                if (category.isHaveChild()) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                RelativeLayout flProgress = helper.getView(R.id.flProgress);

                // Uses the same 500 by 50 frame as level 1, so the bars scale the same way at
                // every indented level.
                flProgress.setLayoutParams(new LinearLayout.LayoutParams(500, 50));

                LinearLayout progress1 = helper.getView(R.id.llProgress1);
                LinearLayout progress2 = helper.getView(R.id.llProgress2);
                TextView tvProgress3 = helper.getView(R.id.tvProgress3);
                TextView tvProgress2 = helper.getView(R.id.tvProgress2);

                if (category.getPlanProgress() != null) {
                    progress1.setLayoutParams(new RelativeLayout.LayoutParams(category.getPlanProgress().intValue() * 5, RelativeLayout.LayoutParams.MATCH_PARENT));
                } else {
                    progress1.setLayoutParams(new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT));
                }
                if (category.getScheduleStatus() != null) {
                    progress2.setLayoutParams(new RelativeLayout.LayoutParams(category.getCompletedProgress().intValue() * 5, RelativeLayout.LayoutParams.MATCH_PARENT));
                    if (category.getCompletedProgress().intValue() <= 90) {
                        tvProgress2.setVisibility(View.VISIBLE);
                        tvProgress3.setVisibility(View.GONE);
                        tvProgress2.setText(category.getCompletedProgress() + "%");
                    } else {
                        tvProgress2.setVisibility(View.GONE);
                        tvProgress3.setVisibility(View.VISIBLE);
                        tvProgress3.setText(category.getCompletedProgress() + "%");
                    }
                    if (category.getScheduleStatus().intValue() < 0) {
                        progress2.setBackgroundColor(ctx.getResources().getColor(R.color.color_f4bd3e_plan4));
                    } else {
                        progress2.setBackgroundColor(ctx.getResources().getColor(R.color.color_05dfab_plan3));
                    }
                } else {
                    progress2.setLayoutParams(new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT));
                    tvProgress2.setVisibility(View.GONE);
                    tvProgress3.setVisibility(View.GONE);
                }
                helper.getView(R.id.flProgress).setOnClickListener((view) -> {
                    Intent intent = new Intent(ctx, PlanDetailsActivity.class);
                    intent.putExtra("MultiItemEntity", (Serializable) node);
                    intent.putExtra("isFill", false);
                    if (StrUtil.notEmptyOrNull(ctx.pjId)) {
                        intent.putExtra("pjId", ctx.pjId);
                    }
                    ctx.startActivityForResult(intent, 101);

                });
                // Level 2 indents by (2 + 4) * 20 = 120, twice the level-1 indent.
                helper.itemView.setPadding(getPadding(helper.getItemViewType() + 4), 0, dp_20, 0);

            }
            break;
            case ExpandableItemAdapter.TYPE_LEVEL_3: {
                PlanData3 category = (PlanData3) node;
                helper.setText(R.id.tv_management_Title, category.getScheduleName());

                RelativeLayout flProgress = helper.getView(R.id.flProgress);

                // The deepest level keeps the same 500-wide frame, so its percentages line up with
                // those of its parents.
                flProgress.setLayoutParams(new LinearLayout.LayoutParams(500, 50));

                LinearLayout progress1 = helper.getView(R.id.llProgress1);
                LinearLayout progress2 = helper.getView(R.id.llProgress2);
                TextView tvProgress3 = helper.getView(R.id.tvProgress3);
                TextView tvProgress2 = helper.getView(R.id.tvProgress2);
                if (category.getPlanProgress() != null) {
                    progress1.setLayoutParams(new RelativeLayout.LayoutParams(category.getPlanProgress().intValue() * 5, RelativeLayout.LayoutParams.MATCH_PARENT));
                } else {
                    progress1.setLayoutParams(new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT));
                }
                if (category.getScheduleStatus() != null) {
                    progress2.setLayoutParams(new RelativeLayout.LayoutParams(category.getCompletedProgress().intValue() * 5, RelativeLayout.LayoutParams.MATCH_PARENT));
                    tvProgress2.setText(category.getCompletedProgress() + "%");
                    if (category.getCompletedProgress().intValue() <= 90) {
                        tvProgress2.setVisibility(View.VISIBLE);
                        tvProgress3.setVisibility(View.GONE);
                        tvProgress2.setText(category.getCompletedProgress() + "%");
                    } else {
                        tvProgress2.setVisibility(View.GONE);
                        tvProgress3.setVisibility(View.VISIBLE);
                        tvProgress3.setText(category.getCompletedProgress() + "%");
                    }
                    if (category.getScheduleStatus().intValue() < 0) {
                        progress2.setBackgroundColor(ctx.getResources().getColor(R.color.color_f4bd3e_plan4));
                    } else {
                        progress2.setBackgroundColor(ctx.getResources().getColor(R.color.color_05dfab_plan3));
                    }
                } else {
                    progress2.setLayoutParams(new RelativeLayout.LayoutParams(0, RelativeLayout.LayoutParams.MATCH_PARENT));
                    tvProgress2.setVisibility(View.GONE);
                    tvProgress3.setVisibility(View.GONE);
                }
                helper.getView(R.id.flProgress).setOnClickListener((view) -> {
                    Intent intent = new Intent(ctx, PlanDetailsActivity.class);
                    intent.putExtra("MultiItemEntity", (Serializable) node);
                    intent.putExtra("isFill", false);
                    if (StrUtil.notEmptyOrNull(ctx.pjId)) {
                        intent.putExtra("pjId", ctx.pjId);
                    }
                    ctx.startActivityForResult(intent, 101);
                });
                // Level 3 indents by (3 + 6) * 20 = 180, keeping a step of 60 per level.
                helper.itemView.setPadding(getPadding(helper.getItemViewType() +6), 0, dp_20, 0);
            }
            break;
        }
    }

    /**
     * Called when the row is clicked. The adapter toggles the node at this position, which adds or
     * removes its children in the list.
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);

    }

    /**
     * Turns a step count into padding at 20 per step; for example, 3 gives 60.
     */
    private int getPadding(int level) {
        return level * 20;
    }
}
