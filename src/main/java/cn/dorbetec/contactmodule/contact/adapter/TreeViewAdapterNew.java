/*
 * Shows a tree as a flat list of rows: opening a node inserts its children into the list and
 * closing removes them again. Each row is built in code with a check box, a name and an edit mark,
 * and is indented by the node's level. The text depends on the node's value, which is a
 * department, a project organization or a person's mid. Checking goes through doItemCheck, which
 * marks the node and the children it returns and records each into the pick read from the
 * application singleton. The adapter keeps no copy of that pick.
 */
package cn.dorbetec.contactmodule.contact.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.wq.component.utils.ComponentInitUtil;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.contact.data.DepartmentData;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.data.enums.SelTypeEnum;
import cn.dorbetec.contactmodule.project.organization.data.PmDep;
import cn.dorbetec.contactmodule.worker.data.TreeNode;

/**
 * The rows of an organization tree: departments / groups (view type 1, expandable, with an edit
 * mark when editing is allowed) and people (view type 0, values are mids), indented by level.
 * In select mode each row has a check box, and checking updates the shared pick
 * (ContactApplicationLogic.getmAtData()). People are named from the contacts of the project pjId
 * when given, else of the company coId.
 */
public class TreeViewAdapterNew extends BaseAdapter {

    /** Told when the edit mark of a department row is clicked. */
    public interface TreeViewAdapterInterAction {
        void OnITreeViewInterAction(TreeNode node, View view);
    }

    private final Context ctx;
    private final String coId;
    private final String pjId;
    /**
     * setItems keeps the caller's list itself, and insertNodes and removeNodes then change that
     * list in place, so the list given must be modifiable.
     */
    private List<TreeNode> items = new ArrayList<TreeNode>();
    private boolean canEditDep;
    private boolean selectModeEnable;
    private TreeViewAdapterInterAction interAction;

    public TreeViewAdapterNew(Context ctx, String coId, String pjId) {
        this.ctx = ctx;
        this.coId = coId;
        this.pjId = pjId;
    }

    /**
     * The pick is read from the singleton on every call, so a pick replaced there is seen at once.
     * It may be null, which record treats as nothing to record.
     */
    private ContactIntentData sel() {
        return ContactApplicationLogic.getInstance().getmAtData();
    }

    /** Shows these rows (top nodes). */
    public void setItems(List<TreeNode> items) {
        // Null means no rows and becomes an empty list, so getCount and the other readers need no
        // null check.
        this.items = items == null ? new ArrayList<TreeNode>() : items;
        notifyDataSetChanged();
    }

    public void setCanEditDep(boolean canEditDep) {
        this.canEditDep = canEditDep;
        notifyDataSetChanged();
    }

    public void setSelectModeEnable(boolean selectModeEnable) {
        this.selectModeEnable = selectModeEnable;
        notifyDataSetChanged();
    }

    public void setInterAction(TreeViewAdapterInterAction interAction) {
        this.interAction = interAction;
    }

    /** Shows nodes as rows from position on (a department opened). */
    public void insertNodes(List<TreeNode> nodes, int position) {
        // Clamps position to 0..size so addAll cannot throw. For example, with 5 rows, position 7
        // inserts at 5 (the end) and -1 inserts at 0.
        int at = Math.max(0, Math.min(position, items.size()));
        items.addAll(at, nodes);
        notifyDataSetChanged();
    }

    /** Takes these rows away (a department closed). */
    public void removeNodes(List<TreeNode> nodes) {
        // Nodes not present are ignored. A match follows TreeNode's equals.
        items.removeAll(nodes);
        notifyDataSetChanged();
    }

    /** Checks (or unchecks) node and everything under it, and records it in the pick. */
    public void doItemCheck(boolean checked, TreeNode node) {
        // Records the node itself and then each node that selectAllChildren returns, so that
        // return value decides which descendants enter or leave the pick.
        node.setSelected(checked);
        record(checked, node);
        for (TreeNode c : node.selectAllChildren(checked)) {
            record(checked, c);
        }
        notifyDataSetChanged();
    }

    /**
     * DepartmentData (keyed by department id) and PmDep (keyed by organize id) are both recorded
     * as SEL_DEP. Any other value is a person whose mid is its toString, so a String value "1001"
     * is added to or removed from selMids.
     */
    private void record(boolean checked, TreeNode node) {
        ContactIntentData data = sel();
        Object v = node.getValue();
        if (data == null || v == null) {
            return;
        }
        String id;
        int type;
        if (v instanceof DepartmentData) {
            id = ((DepartmentData) v).getDepartmentId();
            type = SelTypeEnum.SEL_DEP.getType();
        } else if (v instanceof PmDep) {
            id = ((PmDep) v).getOrganizeId();
            type = SelTypeEnum.SEL_DEP.getType();
        } else {
            id = v.toString();
            type = SelTypeEnum.SEL_CONTACT.getType();
        }
        if (checked) {
            data.add(id, type, v);
        } else {
            data.remove(id, type);
        }
    }

    /**
     * A null node or value counts as a person row. This one test decides both the view type and
     * whether the edit mark may show.
     */
    private static boolean isGroup(TreeNode node) {
        Object v = node == null ? null : node.getValue();
        return v instanceof DepartmentData || v instanceof PmDep;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TreeNode getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // With two view types, recycled group rows and person rows stay apart. getItemViewType
        // must return only 0 or 1 to stay within this count.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isGroup(getItem(position)) ? 1 : 0;
    }

    private static class Holder {
        CheckBox cb;
        TextView tvName;
        TextView tvMore;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TreeNode node = getItem(position);
        Holder h;
        if (convertView == null) {
            // A new row gets 12dp padding on every side. The name takes all spare width (weight 1)
            // between the check box and the edit mark.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = ComponentInitUtil.dip2px(12);
            row.setPadding(pad, pad, pad, pad);
            h = new Holder();
            h.cb = new CheckBox(parent.getContext());
            // The box takes neither clicks nor focus, so taps reach the list row and the box only
            // mirrors node.isSelected. Changes must go through doItemCheck.
            h.cb.setClickable(false);
            h.cb.setFocusable(false);
            row.addView(h.cb);
            h.tvName = new TextView(parent.getContext());
            row.addView(h.tvName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            h.tvMore = new TextView(parent.getContext());
            h.tvMore.setText("···");
            row.addView(h.tvMore);
            row.setTag(h);
            convertView = row;
        } else {
            h = (Holder) convertView.getTag();
        }
        // Left padding is 12dp plus 16dp per level, so level 2 gives 44dp. The other sides are
        // kept from the row. A recycled row keeps the last node's state, so padding, visibility,
        // check, text and listener are all set again on every bind.
        int indent = ComponentInitUtil.dip2px(12 + 16 * node.getLevel());
        convertView.setPadding(indent, convertView.getPaddingTop(), convertView.getPaddingRight(), convertView.getPaddingBottom());
        h.cb.setVisibility(selectModeEnable ? View.VISIBLE : View.GONE);
        h.cb.setChecked(node.isSelected());
        Object v = node.getValue();
        if (v instanceof DepartmentData) {
            DepartmentData d = (DepartmentData) v;
            // The arrow shows whether the node is expanded. Department rows also show their child
            // count in parentheses.
            h.tvName.setText((node.isExpanded() ? "▾ " : "▸ ") + d.getDepartmentName() + " (" + d.getChildrenCount() + ")");
        } else if (v instanceof PmDep) {
            h.tvName.setText((node.isExpanded() ? "▾ " : "▸ ") + ((PmDep) v).getName());
        } else {
            // The mid is looked up in the project's contacts when pjId is set, else in the
            // company's. Without a name the raw mid is shown, and a null value shows as empty
            // text.
            SelData s = v == null ? null : ContactUtil.getCMByMid(v.toString(), pjId != null ? pjId : coId);
            h.tvName.setText(s != null && s.getmName() != null ? s.getmName() : (v == null ? "" : v.toString()));
        }
        // The mark shows only on group rows while editing is allowed. Otherwise the listener is
        // cleared so a recycled row cannot report a stale node. The listener reads interAction at
        // click time.
        boolean edit = canEditDep && isGroup(node);
        h.tvMore.setVisibility(edit ? View.VISIBLE : View.GONE);
        h.tvMore.setOnClickListener(edit ? new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (interAction != null) {
                    interAction.OnITreeViewInterAction(node, view);
                }
            }
        } : null);
        return convertView;
    }
}
