/*
 * Shows the full schedule of a project or company as a collapsible tree inside
 * SchedulePlanActivity. A server request returns a flat list of schedule entries; the request type
 * depends on project or company mode, and the activity's pjId narrows it when present.
 * generateDatas nests those entries into five levels of PlanData0 to PlanData4 nodes by matching
 * each entry's parent id to an id one level up, and hands the result to
 * TotalExpandableItemAdapter. When the reply has no entries, the list is hidden and an empty-state
 * image for the current mode is shown instead. onRefreshs repeats the request.
 */
package cn.dorbetec.zz.schedulemanage.ft;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import com.sytevio.wq.modules.work.BaseFragment;
import cn.dorbetec.zz.schedulemanage.SchedulePlanActivity;
import cn.dorbetec.zz.schedulemanage.adapter.TotalExpandableItemAdapter;
import cn.dorbetec.zz.schedulemanage.data.PlanData;
import cn.dorbetec.zz.schedulemanage.data.PlanData0;
import cn.dorbetec.zz.schedulemanage.data.PlanData1;
import cn.dorbetec.zz.schedulemanage.data.PlanData2;
import cn.dorbetec.zz.schedulemanage.data.PlanData3;
import cn.dorbetec.zz.schedulemanage.data.PlanData4;
import cn.dorbetec.zz.schedulemanage.data.ScheduleListData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 计划详情-汇总计划fragment
 */
public class TotalPlanFt extends BaseFragment {

    /**
     * Host activity, read for its pjId when the request is built; the cast assumes the fragment is
     * only ever attached to SchedulePlanActivity.
     */
    private SchedulePlanActivity ctx;

    private RecyclerView mRecyclerView;
    /**
     * Root nodes currently shown; each successful load with data points this field to a newly
     * built tree.
     */
    private ArrayList<PlanData0> list = new ArrayList<>();
    private TotalExpandableItemAdapter adapter;
    private ImageView ivNoData;

    @Override
    protected int getLayoutId() {
        return R.layout.schedule_total_plan;
    }

    @Override
    protected void initView(View rootView) {
        // ctx must be assigned before getProjectScheduleAll, because building the request reads
        // ctx.pjId.
        ctx = (SchedulePlanActivity) getActivity();
        getProjectScheduleAll();
        ivNoData = rootView.findViewById(R.id.ivNoData);
        mRecyclerView = rootView.findViewById(R.id.rv);
        //如果你确定每个item的高度是固定的,设置这个选项可以提高性能
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new TotalExpandableItemAdapter(ctx);
        // A single span with every item taking that span makes the grid lay out as a one-column
        // list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(null);
    }

    @Override
    protected void initData() {

    }

    //后台获取全部数据
    public void getProjectScheduleAll() {
        PjIdBaseParam param;
        // The mode picks the request type; both branches attach pjId only when it is non-empty,
        // otherwise the request goes out without a project id.
        if (ContactApplicationLogic.isProjectMode()) {
            param = new PjIdBaseParam(ConstructionRequestType.PROJECT_SCHEDULE_ALL.order());
            if (StrUtil.notEmptyOrNull(ctx.pjId))
                param.setPjId(ctx.pjId);
        } else {
            param = new PjIdBaseParam(ConstructionRequestType.COMPANY_SCHEDULE_ALL.order());
            if (StrUtil.notEmptyOrNull(ctx.pjId))
                param.setPjId(ctx.pjId);
        }
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A failed result leaves the screen as it was, and a null payload returns early
                // with the current list still shown.
                if (result.isSuccess()) {
                    ScheduleListData data = result.getDataObject(ScheduleListData.class);
                    if (data == null)
                        return;

                    if (StrUtil.listNotNull(data.getScheduleList())) {
                        ivNoData.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        // Empties the old list object before the field is pointed at the freshly
                        // built tree.
                        list.clear();
                        list = generateDatas(data.getScheduleList());
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                    }else {//接口请求没有数据
                        // The schedule list is null or empty: the adapter gets the cleared list,
                        // the recycler is hidden, and the empty-state image matches the current
                        // mode.
                        list.clear();
                        adapter.replaceData(list);
                        mRecyclerView.setVisibility(View.GONE);
                        ivNoData.setVisibility(View.VISIBLE);
                        if(ContactApplicationLogic.isProjectMode()){
                            ivNoData.setImageResource(R.drawable.emptystates_icon_project);
                        }else{
                            ivNoData.setImageResource(R.drawable.emptystates_icon_company);
                        }
                    }
                }
            }
        });
    }

    /**
     * Reloads from the server using the same mode and pjId rules as the first load.
     */
    public void onRefreshs() {
        getProjectScheduleAll();
    }

    /**
     * 按计划层级把数据组装成树形节点
     */
    private ArrayList<PlanData0> generateDatas(List<PlanData> sampleData) {
        ArrayList<PlanData0> baseNodes = new ArrayList<>();
        List<PlanData> sampleData1 = new ArrayList<>();
        List<PlanData> sampleData2 = new ArrayList<>();
        List<PlanData> sampleData3 = new ArrayList<>();
        List<PlanData> sampleData4 = new ArrayList<>();
        List<PlanData> sampleData5 = new ArrayList<>();

        //基本数据做处理
        for (int i = 0; i < sampleData.size(); i++) {
            PlanData planData = sampleData.get(i);
            if (StrUtil.notEmptyOrNull(planData.getScheduleLevel()+"") && planData.getScheduleLevel()==1) {
                sampleData1.add(planData);

            } else if (StrUtil.notEmptyOrNull(planData.getScheduleLevel()+"")&& planData.getScheduleLevel() == 2) {
                sampleData2.add(planData);

            } else if (StrUtil.notEmptyOrNull(planData.getScheduleLevel()+"") && planData.getScheduleLevel() == 3) {
                sampleData3.add(planData);

            } else if (StrUtil.notEmptyOrNull(planData.getScheduleLevel()+"") && planData.getScheduleLevel() == 4) {
                sampleData4.add(planData);

            } else if (StrUtil.notEmptyOrNull(planData.getScheduleLevel()+"") && planData.getScheduleLevel() == 5) {
                sampleData5.add(planData);

            }
        }
        //二级页面
        for (PlanData sample1 : sampleData1) {
            PlanData0 item = new PlanData0(sample1.getScheduleName(), sample1.getCompletedProgress(), sample1.getScheduleId(), sample1.getParentScheduleId(), sample1.getScheduleLevel(), sample1.getScheduleStatus(), sample1.getPlanProgress(), sample1.getPlanStartDate(), sample1.getPlanEndDate());
            //三级页面
            List<BaseNode> level2 = new ArrayList<>();
            for (PlanData sample2 : sampleData2) {
                PlanData1 item2 = new PlanData1(sample2.getScheduleName(), sample2.getCompletedProgress(), sample2.getScheduleId(), sample2.getParentScheduleId(), sample2.getScheduleLevel(), sample2.getScheduleStatus(), sample2.getPlanProgress(), sample2.getPlanStartDate(), sample2.getPlanEndDate());
                //四级页面
                List<BaseNode> level3 = new ArrayList<>();
                for (PlanData sample3 : sampleData3) {
                    PlanData2 item3 = new PlanData2(sample3.getScheduleName(), sample3.getCompletedProgress(), sample3.getScheduleId(), sample3.getParentScheduleId(), sample3.getScheduleLevel(), sample3.getScheduleStatus(), sample3.getPlanProgress(), sample3.getPlanStartDate(), sample3.getPlanEndDate());
                    //五级页面
                    List<BaseNode> level4 = new ArrayList<>();
                    for (PlanData sample4 : sampleData4) {
                        PlanData3 item4 = new PlanData3(sample4.getScheduleName(), sample4.getCompletedProgress(), sample4.getScheduleId(), sample4.getParentScheduleId(), sample4.getScheduleLevel(), sample4.getScheduleStatus(), sample4.getPlanProgress(), sample4.getPlanStartDate(), sample4.getPlanEndDate());
                        //放到从级别adapter
                        List<BaseNode> level5 = new ArrayList<>();
                        //六级页面
                        for (PlanData sample5 : sampleData5) {
                            PlanData4 item5 = new PlanData4(sample5.getScheduleName(), sample5.getCompletedProgress(), sample5.getScheduleId(), sample5.getParentScheduleId(), sample5.getScheduleLevel(), sample5.getScheduleStatus(), sample5.getPlanProgress(), sample5.getPlanStartDate(), sample5.getPlanEndDate());
                            // Both ids must be non-empty before they are compared, so an entry
                            // with a blank parent id, or a parent with a blank id, is never
                            // attached.
                            if (StrUtil.notEmptyOrNull(sample5.getParentScheduleId()) && StrUtil.notEmptyOrNull(sample4.getScheduleId())) {
                                if (sample5.getParentScheduleId().equals(sample4.getScheduleId())) {
                                    if (StrUtil.listNotNull(sampleData5)) {
                                        item4.setHaveChild(true);
                                    }
                                    level5.add(item5);
                                }
                            }
                            item4.setChildNode(level5);
                        }

                        // The same parent-id test, one level up: a matching level-4 node joins
                        // this level-3 node's children, and the level-3 node is marked as having
                        // children.
                        if (StrUtil.notEmptyOrNull(sample4.getParentScheduleId()) && StrUtil.notEmptyOrNull(sample3.getScheduleId())) {
                            if (sample4.getParentScheduleId().equals(sample3.getScheduleId())) {
                                if (StrUtil.listNotNull(sampleData4)) {
                                    item3.setHaveChild(true);
                                }
                                level4.add(item4);
                            }
                        }
                    }
                    item3.setChildNodes(level4);

                    if (StrUtil.notEmptyOrNull(sample3.getParentScheduleId()) && StrUtil.notEmptyOrNull(sample2.getScheduleId())) {
                        if (sample3.getParentScheduleId().equals(sample2.getScheduleId())) {
                            if (StrUtil.listNotNull(sampleData3)) {
                                item2.setHaveChild(true);
                            }
                            level3.add(item3);
                        }
                    }
                }
                item2.setChildNode(level3);

                if (StrUtil.notEmptyOrNull(sample2.getParentScheduleId()) && StrUtil.notEmptyOrNull(sample1.getScheduleId())) {
                    if (sample2.getParentScheduleId().equals(sample1.getScheduleId())) {
                        if (StrUtil.listNotNull(sampleData2)) {
                            item.setHaveChild(true);
                        }
                        level2.add(item2);
                    }
                }
            }
            item.setChildNode(level2);
            // Roots keep the order of the level-1 entries in the server list, and children keep
            // the order of their own level's entries.
            baseNodes.add(item);
        }
        return baseNodes;
    }
}
