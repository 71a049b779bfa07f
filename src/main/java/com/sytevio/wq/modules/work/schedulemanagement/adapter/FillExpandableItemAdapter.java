/*
 * Maps each node of the schedule fill tree to a row view type, in the same way as the plan adapter
 * but for ScheduleFillActivity. Four FillExpandableItemPrivder instances are registered, one for
 * each of levels 0 to 3. getItemType forwards the item type each node reports so the base node
 * adapter can pick the matching provider. Besides the numbered level classes, it also accepts the
 * PlanData class.
 */
package com.sytevio.wq.modules.work.schedulemanagement.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.wq.base.XBaseNodeAdapter;
import com.sytevio.wq.modules.work.schedulemanagement.ScheduleFillActivity;
import com.sytevio.wq.modules.work.schedulemanagement.adapter.privder.FillExpandableItemPrivder;
import cn.dorbetec.zz.schedulemanage.data.PlanData;
import cn.dorbetec.zz.schedulemanage.data.PlanData0;
import cn.dorbetec.zz.schedulemanage.data.PlanData1;
import cn.dorbetec.zz.schedulemanage.data.PlanData2;
import cn.dorbetec.zz.schedulemanage.data.PlanData3;
import cn.dorbetec.zz.schedulemanage.data.PlanData4;
import java.util.List;

public class FillExpandableItemAdapter extends XBaseNodeAdapter {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;
    /**
     * Held so that all four providers get the same activity. The first provider receives the
     * constructor argument directly, which is that same object.
     */
    private ScheduleFillActivity ctx;

    public FillExpandableItemAdapter(ScheduleFillActivity ctx) {
        super();
        this.ctx = ctx;
        addNodeProvider(new FillExpandableItemPrivder(TYPE_LEVEL_0, ctx));
        addNodeProvider(new FillExpandableItemPrivder(TYPE_LEVEL_1, this.ctx));
        addNodeProvider(new FillExpandableItemPrivder(TYPE_LEVEL_2, this.ctx));
        addNodeProvider(new FillExpandableItemPrivder(TYPE_LEVEL_3, this.ctx));

    }

    /**
     * PlanData is tested first, so any node that is a PlanData takes that branch even if it would
     * also match a later class. Nodes of none of these classes get type 0 and go to the level-0
     * provider.
     */
    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        if (data.get(position) instanceof PlanData) {
            return ((PlanData) data.get(position)).getItemType();
        }else if (data.get(position) instanceof PlanData0) {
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
