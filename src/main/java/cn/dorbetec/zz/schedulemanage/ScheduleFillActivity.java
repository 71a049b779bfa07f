/*
 * Lists schedules for progress filling. The base list activity drives loading and refresh,
 * createAdapter supplies FillExpandableItemAdapter, and getRemoteData fetches a flat schedule
 * list. generateDatas nests that list into up to four levels (PlanData0 to PlanData3) before it is
 * passed to setData. A refresh follows when an activity started with request code 102 returns.
 */
package cn.dorbetec.zz.schedulemanage;

import android.content.Intent;
import android.os.Bundle;

import cn.dorbetec.zz.schedulemanage.adapter.FillExpandableItemAdapter;
import cn.dorbetec.zz.schedulemanage.data.PlanData;
import cn.dorbetec.zz.schedulemanage.data.PlanData0;
import cn.dorbetec.zz.schedulemanage.data.PlanData1;
import cn.dorbetec.zz.schedulemanage.data.PlanData2;
import cn.dorbetec.zz.schedulemanage.data.PlanData3;
import cn.dorbetec.zz.schedulemanage.data.ScheduleListData;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.util.ArrayList;
import java.util.List;

/**
 * 进度填报列表
 */

public class ScheduleFillActivity extends BaseListActivity {

    private ScheduleFillActivity ctx;

    /**
     * Created in createAdapter and kept so initData can change its click handling.
     */
    private FillExpandableItemAdapter adapter;

    public String pjId;

    /**
     * Replaced by each successful response, and holds only the top-level nodes with their nested
     * children.
     */
    private ArrayList<MultiItemEntity> list = new ArrayList<>();


    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new FillExpandableItemAdapter(this);
        return adapter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ctx = this;
        tvTitle.setText("进度填报");
    }

    @Override
    protected void initData() {
        super.initData();
        // Clears the adapter's item-click listener, so row taps are not routed through it.
        adapter.setOnItemClickListener(null);
        
    }

    @Override
    protected void getRemoteData() {
        // No pjId or other extra parameter is added, so the request uses the defaults of
        // PjIdBaseParam.
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.SCHEDULE_DETIALLIST.order());
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    ScheduleListData scheduleList = result.getDataObject(ScheduleListData.class);
                    // A missing payload is treated as an empty ScheduleListData before
                    // getScheduleList is called. A failed request leaves the current data
                    // unchanged.
                    if (scheduleList == null) {
                        scheduleList = new ScheduleListData();
                    }
                    list = generateDatas(scheduleList.getScheduleList());
                    setData(list);
                }
            }
        });
    }



    /**
     * Buckets the plans by level 1 to 4 and drops any other level. It then nests each level under
     * the level above by matching parentScheduleId to the parent's scheduleId. Only level-1 items
     * become top-level nodes, so an item whose parent chain does not reach a level-1 item is left
     * out. Example: level 1 A; level 2 B (parent A) and C (parent X); level 3 D (parent B). The
     * result is A containing B, B containing D, and C dropped.
     */
    private ArrayList<MultiItemEntity> generateDatas(List<PlanData> scheduleList) {
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        List<PlanData> level1 = new ArrayList<>();
        List<PlanData> level2 = new ArrayList<>();
        List<PlanData> level3 = new ArrayList<>();
        List<PlanData> level4 = new ArrayList<>();
        for (int i = 0; i < scheduleList.size(); i++) {
            PlanData scheduleData = scheduleList.get(i);
            // Each item lands in at most one bucket, and the original order is kept within each
            // level.
            if (StrUtil.notEmptyOrNull(scheduleData.getScheduleLevel() + "") && scheduleData.getScheduleLevel() == 1) {
                level1.add(scheduleData);
            } else if (StrUtil.notEmptyOrNull(scheduleData.getScheduleLevel() + "") && scheduleData.getScheduleLevel() == 2) {
                level2.add(scheduleData);
            } else if (StrUtil.notEmptyOrNull(scheduleData.getScheduleLevel() + "") && scheduleData.getScheduleLevel() == 3) {
                level3.add(scheduleData);
            } else if (StrUtil.notEmptyOrNull(scheduleData.getScheduleLevel() + "") && scheduleData.getScheduleLevel() == 4) {
                level4.add(scheduleData);
            }
        }
        //第一层
        for (PlanData planData1 : level1) {
            // One node is built per level-1 item, and its children are gathered from the whole
            // level-2 bucket.
            PlanData0 data1 = new PlanData0(planData1.getScheduleName(),planData1.getCompletedProgress(),planData1.getScheduleId(),planData1.getParentScheduleId(),planData1.getScheduleLevel(),planData1.getScheduleStatus(),planData1.getPlanProgress(),
                    planData1.getPlanStartDate(),planData1.getPlanEndDate());
            List<BaseNode> childLevel2 = new ArrayList<>();
            //第二层
            for (PlanData planData2 : level2) {
                // Level-2 to level-4 nodes are rebuilt on each pass of the enclosing loop. A node
                // is kept only in the child list of the parent whose scheduleId matches its
                // parentScheduleId.
                PlanData1 data2 = new PlanData1(planData2.getScheduleName(),planData2.getCompletedProgress(),planData2.getScheduleId(),planData2.getParentScheduleId(),planData2.getScheduleLevel(),planData2.getScheduleStatus(),planData2.getPlanProgress(),
                        planData2.getPlanStartDate(),planData2.getPlanEndDate());
                List<BaseNode> childLevel3 = new ArrayList<>();
                //第三层
                for (PlanData planData3 : level3) {
                    PlanData2 data3 = new PlanData2(planData3.getScheduleName(),planData3.getCompletedProgress(),planData3.getScheduleId(),planData3.getParentScheduleId(),planData3.getScheduleLevel(),planData3.getScheduleStatus(),planData3.getPlanProgress(),
                            planData3.getPlanStartDate(),planData3.getPlanEndDate());
                    List<BaseNode> childLevel4 = new ArrayList<>();
                    //第四层
                    for (PlanData planData4 : level4) {
                        PlanData3 data4 = new PlanData3(planData4.getScheduleName(), planData4.getCompletedProgress(),planData4.getScheduleId(),planData4.getParentScheduleId(),planData4.getScheduleLevel(),planData4.getScheduleStatus(),planData4.getPlanProgress(),
                                planData4.getPlanStartDate(),planData4.getPlanEndDate());
                        // Matching requires both ids to be non-empty, so an item with no parent id
                        // is never attached.
                        if (StrUtil.notEmptyOrNull(planData4.getParentScheduleId()) && StrUtil.notEmptyOrNull(planData3.getScheduleId())) {
                            if (planData4.getParentScheduleId().equals(planData3.getScheduleId())) {
                                if (StrUtil.listNotNull(level4)) {
                                    // The parent is flagged as having children the first time a
                                    // match is found. The list check always passes inside this
                                    // loop, because the list being iterated is not empty.
                                    data3.setHaveChild(true);
                                }
                                childLevel4.add(data4);
                            }
                        }
                    }
                    // The child list is set even when empty, so every node gets a list rather than
                    // only the ones with matches.
                    data3.setChildNodes(childLevel4);
                    if (StrUtil.notEmptyOrNull(planData3.getParentScheduleId()) && StrUtil.notEmptyOrNull(planData2.getScheduleId())) {
                        if (planData3.getParentScheduleId().equals(planData2.getScheduleId())) {
                            if (StrUtil.listNotNull(level3)) {
                                data2.setHaveChild(true);
                            }
                            childLevel3.add(data3);
                        }
                    }
                }
                data2.setChildNode(childLevel3);
                if (StrUtil.notEmptyOrNull(planData2.getParentScheduleId()) && StrUtil.notEmptyOrNull(planData1.getScheduleId())) {
                    if (planData2.getParentScheduleId().equals(planData1.getScheduleId())) {
                        if (StrUtil.listNotNull(level2)) {
                            data1.setHaveChild(true);
                        }
                        childLevel2.add(data2);
                    }
                }
            }
            data1.setChildNode(childLevel2);
            // Top-level nodes come out in the same order as the level-1 items appeared in the
            // response.
            res.add(data1);
        }
        return res;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 102 triggers the refresh. The result code and data are not checked.
        if (requestCode == 102) {
            onRefresh();
        }
    }
}
