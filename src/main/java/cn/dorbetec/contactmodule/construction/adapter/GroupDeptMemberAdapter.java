/*
 * Binds a tree of GroupLevelData nodes to one shared row layout through two instances of Provider,
 * told apart by type. Type 0 is a department row holding DepartmentData; type 1 is a member row
 * holding EnterpriseContact. Each node's select flag is the only selection state. The check box
 * click writes it for both types, and a row tap writes it for members in multiple mode; the
 * listener is told after the flag has changed.
 */
package cn.dorbetec.contactmodule.construction.adapter;

import android.view.View;
import android.widget.CheckBox;

import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.data.DepartmentData;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseNodeAdapter;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.GroupLevelData;

import java.util.List;

/**
 * Departments (item type 0) with their members (item type 1) for the member picker. A tap on a
 * department row expands or collapses it; its check box (multiple mode) selects or clears it and
 * everything below it: the listener gets (node, selected, true). A tap on a member toggles it in
 * multiple mode, and the listener gets (node, selected, false).
 */
public class GroupDeptMemberAdapter extends XBaseNodeAdapter {

    /**
     * The second argument is the node's select flag after the change; the third is true for
     * department rows and false for member rows.
     */
    public interface OnGroupClickListener {
        void onClick(GroupLevelData groupLevelData, boolean isGroup, boolean isChildGroup);
    }

    public GroupDeptMemberAdapter(boolean isSingle, OnGroupClickListener listener) {
        // getItemType reads each node's own item type, so nodes must report 0 or 1 to find one of
        // these two providers.
        addNodeProvider(new Provider(0, isSingle, listener));
        addNodeProvider(new Provider(1, isSingle, listener));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        return ((GroupLevelData) data.get(position)).getItemType();
    }

    static class Provider extends BaseNodeProvider {

        final int type;
        final boolean isSingle;
        final OnGroupClickListener listener;
        /**
         * 16dp in pixels, the indent step for each tree level.
         */
        final int dp = ComponentInitUtil.dip2px(16);

        Provider(int type, boolean isSingle, OnGroupClickListener listener) {
            this.type = type;
            this.isSingle = isSingle;
            this.listener = listener;
        }

        @Override
        public int getItemViewType() {
            return type;
        }

        @Override
        public int getLayoutId() {
            return R.layout.group_dept_item;
        }

        @Override
        public void convert(BaseViewHolder helper, BaseNode item) {
            GroupLevelData node = (GroupLevelData) item;
            // The left padding grows with depth: level 0 gets 16dp and level 2 gets 48dp, while
            // the right padding stays 16dp.
            helper.itemView.setPadding((node.getLevel() + 1) * dp, 0, dp, 0);
            CheckBox cb = helper.getView(R.id.cb_select);
            cb.setVisibility(isSingle ? View.GONE : View.VISIBLE);
            // Clears any change listener before setChecked, so rebinding a recycled row triggers
            // no stale callback.
            cb.setOnCheckedChangeListener(null);
            cb.setChecked(node.isSelect());
            if (type == 0) {
                DepartmentData data = (DepartmentData) node.getData();
                helper.setText(R.id.tv_name, data == null ? "" : data.getDepartmentName());
                // The click has already flipped the box, so its isChecked value is the new state
                // copied into the node.
                cb.setOnClickListener(v -> {
                    node.setSelect(cb.isChecked());
                    if (listener != null) {
                        listener.onClick(node, node.isSelect(), true);
                    }
                });
            } else {
                EnterpriseContact contact = (EnterpriseContact) node.getData();
                helper.setText(R.id.tv_name, contact == null ? "" : contact.getmName());
                cb.setOnClickListener(v -> {
                    node.setSelect(cb.isChecked());
                    if (listener != null) {
                        listener.onClick(node, node.isSelect(), false);
                    }
                });
            }
        }

        @Override
        public void onClick(BaseViewHolder helper, View view, BaseNode item, int position) {
            GroupLevelData node = (GroupLevelData) item;
            // A department row tap only expands or collapses it; departments are selected only
            // through their box.
            if (type == 0) {
                getAdapter().expandOrCollapse(position);
                return;
            }
            // In single mode the tap leaves the flag alone, and the listener gets the node's
            // current flag unchanged.
            if (!isSingle) {
                node.setSelect(!node.isSelect());
                getAdapter().notifyItemChanged(position);
            }
            if (listener != null) {
                listener.onClick(node, node.isSelect(), false);
            }
        }
    }
}
