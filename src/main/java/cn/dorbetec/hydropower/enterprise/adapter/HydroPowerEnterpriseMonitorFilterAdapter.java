package cn.dorbetec.hydropower.enterprise.adapter;

import cn.dorbetec.hydropower.enterprise.model.MapData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.base.XBaseNodeAdapter;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.GroupLevelData;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.adapter.privder.MonitorFilterPrivder;

import java.util.List;

/**
 * Area tree of the hydropower monitor filter: areas (item type 3) expand on a tap or report a tap
 * on their icon, projects (item type 5) report a tap on the row. Rows are indented by level.
 */
public class HydroPowerEnterpriseMonitorFilterAdapter extends XBaseNodeAdapter {

    public HydroPowerEnterpriseMonitorFilterAdapter(OnNodeItemClickListener listener) {
        addNodeProvider(new FilterProvider(3, listener));
        addNodeProvider(new FilterProvider(5, listener));
    }

    @Override
    protected int getItemType(List<? extends BaseNode> data, int position) {
        return ((GroupLevelData) data.get(position)).getItemType();
    }

    /**
     * The monitor filter's provider (layouts by type, expand on a tap, icon taps reported) binding
     * the hydropower areas' MapData.
     */
    static class FilterProvider extends MonitorFilterPrivder {

        final OnNodeItemClickListener mOnNodeItemClickListener;

        final int dp = ComponentInitUtil.dip2px(12);
        final int dp_16 = ComponentInitUtil.dip2px(16);

        FilterProvider(int type, OnNodeItemClickListener listener) {
            super(type, listener);
            this.mOnNodeItemClickListener = listener;
        }

        @Override
        public void convert(BaseViewHolder helper, BaseNode item) {
            GroupLevelData node = (GroupLevelData) item;
            MapData data = (MapData) node.getData();
            helper.setText(R.id.tv_name, data == null ? "" : data.getName()).setVisible(R.id.iv_select, node.isSelect());
            if (node.getItemType() == 5) {
                helper.itemView.setPadding((node.getLevel() + 1) * dp, 0, dp_16, 0);
                helper.itemView.setOnClickListener(v -> {
                    if (null != mOnNodeItemClickListener) {
                        mOnNodeItemClickListener.onClick(node, v, helper.getAdapterPosition());
                    }
                });
            } else {
                helper.itemView.setPadding(node.getLevel() * dp, 0, dp_16, 0);
            }
        }
    }
}
