package com.sytevio.wq.component.view.expandlist;

import android.content.Context;
import android.widget.BaseExpandableListAdapter;

import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A grouped list whose items can be dragged: the group names, and each group's items under its
 * index. A drop moves the item from (group, item) to (group, item); a removal drops it. The
 * subclass makes the row views.
 */
public abstract class DragNDropAdapter extends BaseExpandableListAdapter {

    protected Context context;

    private final ArrayList<String> groups;

    private final Map<Integer, List<? extends BaseData>> children;

    public DragNDropAdapter(Context context, ArrayList<String> groups, Map<Integer, List<? extends BaseData>> children) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    public ArrayList<String> getGroups() {
        return groups;
    }

    public Map<Integer, List<? extends BaseData>> getChildren() {
        return children;
    }

    /**
     * Moves the item at from (group index, item index) to to.
     */
    @SuppressWarnings("unchecked")
    public void onDrop(int[] from, int[] to) {
        List<BaseData> fromList = (List<BaseData>) children.get(from[0]);
        List<BaseData> toList = (List<BaseData>) children.get(to[0]);
        if (fromList == null || toList == null || from[1] < 0 || from[1] >= fromList.size()) {
            return;
        }
        BaseData item = fromList.remove(from[1]);
        toList.add(Math.max(0, Math.min(to[1], toList.size())), item);
        notifyDataSetChanged();
    }

    /**
     * Removes the item at idx (group index, item index).
     */
    public void onRemove(int[] idx) {
        List<? extends BaseData> list = children.get(idx[0]);
        if (list != null && idx[1] >= 0 && idx[1] < list.size()) {
            list.remove(idx[1]);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<? extends BaseData> list = children == null ? null : children.get(groupPosition);
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
