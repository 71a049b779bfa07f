/*
 * Drives the totals view of the plan tree in a node-based list. Five TotalExpandableItemPrivder
 * instances cover levels 0 to 4 and share the plan activity. getItemType checks each row's node
 * class to learn its level. The list then sends the row to the provider whose view type equals
 * that level.
 */
package cn.dorbetec.zz.schedulemanage.adapter;

import cn.dorbetec.zz.schedulemanage.SchedulePlanActivity;
import cn.dorbetec.zz.schedulemanage.adapter.privder.TotalExpandableItemPrivder;
import cn.dorbetec.zz.schedulemanage.data.PlanData0;
import cn.dorbetec.zz.schedulemanage.data.PlanData1;
import cn.dorbetec.zz.schedulemanage.data.PlanData2;
import cn.dorbetec.zz.schedulemanage.data.PlanData3;
import cn.dorbetec.zz.schedulemanage.data.PlanData4;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.wq.base.XBaseNodeAdapter;

import java.util.List;

public class TotalExpandableItemAdapter extends XBaseNodeAdapter {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;
    /**
     * The other two adapters have no fifth level; this one gives it its own provider in the
     * constructor.
     */
    public static final int TYPE_LEVEL_4 = 4;

    /**
     * Providers are registered in level order from 0 to 4. Each gets the same activity, so they
     * share its resources and its project id.
     */
    public TotalExpandableItemAdapter(SchedulePlanActivity context) {
        super();

        addNodeProvider(new TotalExpandableItemPrivder(TYPE_LEVEL_0, context));
        addNodeProvider(new TotalExpandableItemPrivder(TYPE_LEVEL_1, context));
        addNodeProvider(new TotalExpandableItemPrivder(TYPE_LEVEL_2, context));
        addNodeProvider(new TotalExpandableItemPrivder(TYPE_LEVEL_3, context));
        addNodeProvider(new TotalExpandableItemPrivder(TYPE_LEVEL_4, context));


    }

    /**
     * Returns the node's own getItemType for PlanData0 to PlanData4, tested in that order. Any
     * other node is treated as TYPE_LEVEL_0.
     */
    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {

        return data.get(position) instanceof PlanData0 ? ((PlanData0) data.get(position)).getItemType() :
                (data.get(position) instanceof PlanData1 ? ((PlanData1) data.get(position)).getItemType() :
                        (data.get(position) instanceof PlanData2 ? ((PlanData2) data.get(position)).getItemType() :
                                (data.get(position) instanceof PlanData3 ? ((PlanData3) data.get(position)).getItemType() :
                                        (data.get(position) instanceof PlanData4 ? ((PlanData4) data.get(position)).getItemType() : TYPE_LEVEL_0
                                        ))));
    }
}
