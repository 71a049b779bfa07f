/*
 * Maps nodes of the total plan tree to row view types, using five levels instead of four. Each
 * TotalExpandableItemPrivder is built with one level number and the shared SchedulePlanActivity.
 * getItemType returns the level a node reports, so the base node adapter routes the row to the
 * provider registered for that level.
 */
package com.sytevio.wq.modules.work.schedulemanagement.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.wq.base.XBaseNodeAdapter;
import com.sytevio.wq.modules.work.schedulemanagement.SchedulePlanActivity;
import com.sytevio.wq.modules.work.schedulemanagement.adapter.privder.TotalExpandableItemPrivder;
import cn.dorbetec.zz.schedulemanage.data.PlanData0;
import cn.dorbetec.zz.schedulemanage.data.PlanData1;
import cn.dorbetec.zz.schedulemanage.data.PlanData2;
import cn.dorbetec.zz.schedulemanage.data.PlanData3;
import cn.dorbetec.zz.schedulemanage.data.PlanData4;
import java.util.List;

public class TotalExpandableItemAdapter extends XBaseNodeAdapter {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;
    /**
     * An extra level used only by this adapter. A node reporting 4 is routed to the fifth provider
     * registered in the constructor.
     */
    public static final int TYPE_LEVEL_4 = 4;

    public TotalExpandableItemAdapter(SchedulePlanActivity ctx) {
        super();
        addNodeProvider(new TotalExpandableItemPrivder(TYPE_LEVEL_0, ctx));
        addNodeProvider(new TotalExpandableItemPrivder(TYPE_LEVEL_1, ctx));
        addNodeProvider(new TotalExpandableItemPrivder(TYPE_LEVEL_2, ctx));
        addNodeProvider(new TotalExpandableItemPrivder(TYPE_LEVEL_3, ctx));
        addNodeProvider(new TotalExpandableItemPrivder(TYPE_LEVEL_4, ctx));
    }


    /**
     * Reads the item type from whichever of the five node classes matches. Any other node falls
     * back to 0 and is drawn as a level-0 row.
     */
    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        if (data.get(position) instanceof PlanData0) {
            return ((PlanData0) data.get(position)).getItemType();
        } else if (data.get(position) instanceof PlanData1) {
            return ((PlanData1) data.get(position)).getItemType();
        } else if (data.get(position) instanceof PlanData2) {
            return ((PlanData2) data.get(position)).getItemType();
        } else if (data.get(position) instanceof PlanData3) {
            return ((PlanData3) data.get(position)).getItemType();
        } else if (data.get(position) instanceof PlanData4) {
            return ((PlanData4) data.get(position)).getItemType();
        }
        return 0;
    }
}
