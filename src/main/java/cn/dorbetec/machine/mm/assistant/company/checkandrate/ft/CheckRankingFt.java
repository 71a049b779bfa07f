/*
 * Shows the project ranking list, with a rules header above the rows. getParam supplies the
 * request parameters: the MM_RANKING request type and the current sort value. getTClass names
 * CheckScoreSum as the row type. Each row shows a medal icon for the first three positions and a
 * "number." prefix from the fourth row on. The sort value is the only state callers change:
 * getmSortValue stores it and reloads. Tapping a row marks it GradeType "3" and opens
 * GradeActivity with it.
 */
package cn.dorbetec.machine.mm.assistant.company.checkandrate.ft;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.dorbetec.machine.mm.assistant.company.checkandrate.GradeActivity;
import cn.dorbetec.machine.mm.assistant.company.checkandrate.data.CheckScoreSum;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

public class CheckRankingFt extends RvFt<CheckScoreSum> {
    /**
     * Host activity, kept so row taps can start GradeActivity.
     */
    private SharedDetailTitleActivity ctx;
    public RvAdapter<CheckScoreSum> adapter;
    /**
     * Sort value sent as "sort"; it starts at 1 until getmSortValue replaces it.
     */
    private Integer mSort=1;

    @Override
    public void initCustomView() {
        // The host must be a SharedDetailTitleActivity; any other activity makes this cast throw
        // ClassCastException.
        ctx = (SharedDetailTitleActivity)getActivity();
        View view = LayoutInflater.from(ctx).inflate(
                R.layout.mm_machine_head_rules, null);
        headerView.addView(view);
        headerView.setVisibility(View.VISIBLE);
        // Paging and pull-to-refresh are both off, so the list reloads only through the onRefresh
        // calls here and in getmSortValue.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        adapter = new RvAdapter<CheckScoreSum>(R.layout.mm_rules_checkranking_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, CheckScoreSum item, int position) {
                if (item == null) {
                    return;
                }
                // Positions are zero-based, so the shown rank is position + 1. For example,
                // position 3 with project "A" gives "4.A", while positions 0 to 2 show only the
                // name because their icon already marks the rank.
                StringBuilder number = new StringBuilder();
                if(StrUtil.notEmptyOrNull(item.getProjectName())){
                    if(position>2){
                        number.append(position + 1).append(".");
                        if(StrUtil.notEmptyOrNull(item.getProjectName())){
                            number.append(item.getProjectName());
                        }
                    }else{
                        number.append(item.getProjectName());
                    }
                }
                // Positions 0, 1 and 2 get their own medal images; every later row hides the icon.
                ImageView ivLight = holder.getView(R.id.ivRankIcon);
                if (position == 0) {
                    ivLight.setVisibility(View.VISIBLE);
                    ivLight.setImageResource(R.drawable.rankinglist_icon_one);
                } else if (position == 1) {
                    ivLight.setVisibility(View.VISIBLE);
                    ivLight.setImageResource(R.drawable.rankinglist_icon_one_two);
                } else if (position == 2) {
                    ivLight.setVisibility(View.VISIBLE);
                    ivLight.setImageResource(R.drawable.rankinglist_icon_three);
                }else{
                    ivLight.setVisibility(View.GONE);
                }
                // Any null value hides its text view rather than showing an empty one.
                holder.setTextIfNullSetGone(R.id.tvRankSystem, item.getSystemGrade())
                    .setTextIfNullSetGone( R.id.tvRankCompany, item.getCompanyGrade())
                    .setTextIfNullSetGone( R.id.tv_pro_check_ft_name, number);
            }
        };
        // The adapter is attached before the first load so that loaded rows have a place to go.
        setAdapter(adapter);
        onRefresh();

        adapter.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                CheckScoreSum item = (CheckScoreSum) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // This changes the list's own row object, so the row keeps "3" after GradeActivity
                // is opened.
                item.setGradeType("3");
                ctx.startToActivity(GradeActivity.class, item);
            }
        });
    }

    @Override
    public ServiceParams getParam() {
        PjIdBaseParam params = new PjIdBaseParam(ConstructionRequestType.MM_RANKING.order());
        params.put("sort", mSort.intValue());
        return params;
    }

    @Override
    public Class<CheckScoreSum> getTClass() {
        return CheckScoreSum.class;
    }

    /**
     * Replaces the sort and reloads at once. Pass a non-null value, because getParam unboxes it
     * with intValue.
     */
    public void getmSortValue(Integer mSort){
        this.mSort = mSort;
        onRefresh();
    }
}
