/*
 * Maps each node of the schedule plan tree to a row view type and registers one
 * ExpandableItemPrivder for each of levels 0 to 3, all sharing the same SchedulePlanActivity. When
 * the list binds a row, getItemType reads the item type the node reports. The base node adapter
 * then hands the row to the provider whose getItemViewType equals that number.
 */
package com.sytevio.wq.modules.work.schedulemanagement.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.wq.base.XBaseNodeAdapter;
import com.sytevio.wq.modules.work.schedulemanagement.SchedulePlanActivity;
import com.sytevio.wq.modules.work.schedulemanagement.adapter.privder.ExpandableItemPrivder;
import cn.dorbetec.zz.schedulemanage.data.PlanData0;
import cn.dorbetec.zz.schedulemanage.data.PlanData1;
import cn.dorbetec.zz.schedulemanage.data.PlanData2;
import cn.dorbetec.zz.schedulemanage.data.PlanData3;
import cn.dorbetec.zz.schedulemanage.data.PlanData4;
import java.util.List;

public class ExpandableItemAdapter extends XBaseNodeAdapter {

    /**
     * Each level number doubles as a view type and is given to exactly one provider below, which
     * returns it from getItemViewType.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;

    public ExpandableItemAdapter( SchedulePlanActivity ctx) {
        super();
        addNodeProvider(new ExpandableItemPrivder(TYPE_LEVEL_0,ctx));
        addNodeProvider(new ExpandableItemPrivder(TYPE_LEVEL_1,ctx));
        addNodeProvider(new ExpandableItemPrivder(TYPE_LEVEL_2,ctx));
        addNodeProvider(new ExpandableItemPrivder(TYPE_LEVEL_3,ctx));

    }


    /**
     * Tests the node against each level class in turn and returns the type the node reports. A
     * node of none of these classes falls back to 0 and is drawn by the level-0 provider.
     */
    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        if (data.get(position) instanceof PlanData0) {
            return ((PlanData0) data.get(position)).getItemType();
        }else if (data.get(position) instanceof PlanData1) {
            return ((PlanData1) data.get(position)).getItemType();
        }else if (data.get(position) instanceof PlanData2) {
            return ((PlanData2) data.get(position)).getItemType();
        }else if (data.get(position) instanceof PlanData3) {
            return ((PlanData3) data.get(position)).getItemType();
        }else if (data.get(position) instanceof PlanData4) {
            return ((PlanData4) data.get(position)).getItemType();
        }
        return 0;
    }
}
