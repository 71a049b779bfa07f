package cn.dorbetec.contactmodule.construction.adapter;

import android.view.View;
import android.widget.CheckBox;

import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.data.DepartmentData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.base.XBaseNodeAdapter;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.GroupLevelData;

import java.util.List;

/**
 * Department tree of the department picker (item type 1, rows indented by level). A tap on the
 * row beside the name expands or collapses its sub-departments; a tap on the name or on the check
 * box (shown in multiple mode) toggles the department's selection and the listener hears of it,
 * with the selection already changed (the screen picks the department at once in single mode).
 */
public class GroupDeptAdapter extends XBaseNodeAdapter {

    public GroupDeptAdapter(boolean isSingle, OnNodeItemClickListener listener) {
        addNodeProvider(new DeptProvider(isSingle, listener));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        return ((GroupLevelData) data.get(position)).getItemType();
    }

    static class DeptProvider extends BaseNodeProvider {

        final boolean isSingle;
        final OnNodeItemClickListener listener;
        final int dp = ComponentInitUtil.dip2px(16);

        DeptProvider(boolean isSingle, OnNodeItemClickListener listener) {
            this.isSingle = isSingle;
            this.listener = listener;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.group_dept_item;
        }

        @Override
        public void convert(BaseViewHolder helper, BaseNode item) {
            GroupLevelData node = (GroupLevelData) item;
            DepartmentData data = (DepartmentData) node.getData();
            helper.itemView.setPadding((node.getLevel() + 1) * dp, 0, dp, 0);
            helper.setText(R.id.tv_name, data == null ? "" : data.getDepartmentName());
            CheckBox cb = helper.getView(R.id.cb_select);
            cb.setVisibility(isSingle ? View.GONE : View.VISIBLE);
            cb.setOnCheckedChangeListener(null);
            cb.setChecked(node.isSelect());
            cb.setOnClickListener(v -> {
                node.setSelect(cb.isChecked());
                if (listener != null) {
                    listener.onClick(node, v, helper.getAdapterPosition());
                }
            });
            helper.getView(R.id.tv_name).setOnClickListener(v -> {
                node.setSelect(!node.isSelect());
                cb.setChecked(node.isSelect());
                if (listener != null) {
                    listener.onClick(node, v, helper.getAdapterPosition());
                }
            });
        }

        @Override
        public void onClick(BaseViewHolder helper, View view, BaseNode item, int position) {
            getAdapter().expandOrCollapse(position);
        }
    }
}
