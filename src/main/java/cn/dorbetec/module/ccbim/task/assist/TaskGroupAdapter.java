/*
 * Drag-and-drop adapter for grouped task lists whose onDrop only reorders tasks inside a group.
 * When the source and target child lists are equal, it swaps the dragged task with the one at the
 * drop index. A drop into a different group list changes nothing.
 */
package cn.dorbetec.module.ccbim.task.assist;

import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.view.expandlist.DragNDropAdapter;
import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class TaskGroupAdapter extends DragNDropAdapter {
    public TaskGroupAdapter(SharedDetailTitleActivity context, ArrayList<String> groups, Map<Integer, List<? extends BaseData>> children) {
        super(context, groups, children);
    }

    // index 0 is the group, index 1 the item inside the group
    @Override
    public void onDrop(int[] from, int[] to) {
        // A target group index that is negative or greater than the group count, or a negative
        // target item index, ends the drop with no change.
        if(to[0] > getGroups().size() || to[0] < 0){
            return;
        }

        if(to[1] < 0){
            return;
        }

        // Children are keyed by group index; the cast treats each group's list as CCBimTaskData.
        List<CCBimTaskData> array_fromList = (List<CCBimTaskData>) getChildren().get(from[0]);
        if (array_fromList == null) return;

        List<CCBimTaskData> array_toList = (List<CCBimTaskData>) getChildren().get(to[0]);
        CCBimTaskData fromItem = array_fromList.get(from[1]);
        if (fromItem == null) {
            return;
        }

        // List equality compares contents; for example, a drag from {0,1} to {0,3} swaps items 1
        // and 3 of group 0.
        if(array_fromList.equals(array_toList)){
            Collections.swap(array_fromList, from[1], to[1]);
        }
    }

    @Override
    public void onRemove(int[] idx) {
        super.onRemove(idx);
    }
}
