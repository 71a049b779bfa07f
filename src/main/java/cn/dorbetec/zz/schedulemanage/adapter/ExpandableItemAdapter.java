/*
 * Binds a flattened plan tree to a node-based list. It registers one ExpandableItemPrivder for
 * each of the levels 0 to 3, and all of them share the plan activity. When the list asks which
 * provider should draw a row, getItemType maps the row's node to the level that its own PlanData
 * class reports. That level then picks the provider whose getItemViewType matches it.
 */
package cn.dorbetec.zz.schedulemanage.adapter;

import cn.dorbetec.zz.schedulemanage.SchedulePlanActivity;
import cn.dorbetec.zz.schedulemanage.adapter.privder.ExpandableItemPrivder;
import cn.dorbetec.zz.schedulemanage.data.PlanData0;
import cn.dorbetec.zz.schedulemanage.data.PlanData1;
import cn.dorbetec.zz.schedulemanage.data.PlanData2;
import cn.dorbetec.zz.schedulemanage.data.PlanData3;
import cn.dorbetec.zz.schedulemanage.data.PlanData4;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.wq.base.XBaseNodeAdapter;

import java.util.List;

public class ExpandableItemAdapter extends XBaseNodeAdapter {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    public static final int TYPE_LEVEL_3 = 3;
    /**
     * Each provider gets the same activity, which it uses for colors, the project id and starting
     * the details screen. Four providers cover levels 0 to 3.
     */
    public ExpandableItemAdapter(SchedulePlanActivity context) {
        super();

        addNodeProvider(new ExpandableItemPrivder(TYPE_LEVEL_0, context));
        addNodeProvider(new ExpandableItemPrivder(TYPE_LEVEL_1, context));
        addNodeProvider(new ExpandableItemPrivder(TYPE_LEVEL_2, context));
        addNodeProvider(new ExpandableItemPrivder(TYPE_LEVEL_3, context));


    }

    /**
     * The node classes are tested in the order PlanData0 through PlanData4, and the first match
     * reports its own item type. Any other node falls back to TYPE_LEVEL_0, so it is drawn as a
     * level-0 row.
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
