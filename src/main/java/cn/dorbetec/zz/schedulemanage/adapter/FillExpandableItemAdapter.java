/*
 * Feeds the plan tree of the fill screen into a node-based list. It registers one
 * FillExpandableItemPrivder for each level from 0 to 3, and each is built with the same
 * ScheduleFillActivity. For every row, getItemType reads the level from the node's own PlanData
 * class. The list then hands that row to the provider registered for that level.
 */
package cn.dorbetec.zz.schedulemanage.adapter;

import cn.dorbetec.zz.schedulemanage.ScheduleFillActivity;
import cn.dorbetec.zz.schedulemanage.adapter.privder.FillExpandableItemPrivder;
import cn.dorbetec.zz.schedulemanage.data.PlanData;
import cn.dorbetec.zz.schedulemanage.data.PlanData0;
import cn.dorbetec.zz.schedulemanage.data.PlanData1;
import cn.dorbetec.zz.schedulemanage.data.PlanData2;
import cn.dorbetec.zz.schedulemanage.data.PlanData3;
import cn.dorbetec.zz.schedulemanage.data.PlanData4;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.wq.base.XBaseNodeAdapter;

import java.util.List;

public class FillExpandableItemAdapter extends XBaseNodeAdapter {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;

    /**
     * The adapter keeps this activity and passes it to every provider, so all rows act on the same
     * screen.
     */
    private ScheduleFillActivity ctx;

    public FillExpandableItemAdapter(ScheduleFillActivity context) {
        super();
        this.ctx = context;

        addNodeProvider(new FillExpandableItemPrivder(TYPE_LEVEL_0,this.ctx));
        addNodeProvider(new FillExpandableItemPrivder(TYPE_LEVEL_1,this.ctx));
        addNodeProvider(new FillExpandableItemPrivder(TYPE_LEVEL_2,this.ctx));
        addNodeProvider(new FillExpandableItemPrivder(TYPE_LEVEL_3,this.ctx));

    }

    /**
     * PlanData is tested before PlanData0 to PlanData4, so a node that is a PlanData takes its
     * type from that class's getItemType. Nodes of none of these classes are drawn at TYPE_LEVEL_0
     * rather than causing an error.
     */
    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {

        return data.get(position) instanceof PlanData ? ((PlanData) data.get(position)).getItemType()
                : (data.get(position) instanceof PlanData0 ? ((PlanData0) data.get(position)).getItemType()
                : (data.get(position) instanceof PlanData1 ? ((PlanData1) data.get(position)).getItemType()
                : (data.get(position) instanceof PlanData2 ? ((PlanData2) data.get(position)).getItemType()
                : (data.get(position) instanceof PlanData3 ? ((PlanData3) data.get(position)).getItemType()
                : (data.get(position) instanceof PlanData4 ? ((PlanData4) data.get(position)).getItemType() : TYPE_LEVEL_0
        )))));
    }

}
