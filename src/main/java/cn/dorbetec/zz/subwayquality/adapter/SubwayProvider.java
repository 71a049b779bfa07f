/*
 * Renders one row kind of the tree adapter, chosen by type. Type 1 binds the parent layout and
 * marks the name selected while expanded; type 2 binds the child layout and passes the node id and
 * name to the callback when tapped. Indentation grows with the item's level, and onClick toggles
 * expansion of the tapped position.
 */
package cn.dorbetec.zz.subwayquality.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import cn.dorbetec.zz.subwayquality.data.SubwayQualityChildData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.ExpandItem;
import com.sytevio.wq.modules.work.R;

public class SubwayProvider extends BaseNodeProvider {

    private int type;
    private SubwayOptionAdapter.SubwayProcedureCallBack callBack;
    /**
     * 12dp converted to pixels once per provider; it is the step used for indentation.
     */
    private int dp_12 = ComponentInitUtil.dip2px(12);

    public SubwayProvider(int type, SubwayOptionAdapter.SubwayProcedureCallBack callBack) {
        this.type = type;
        this.callBack = callBack;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        return type == 1 ? R.layout.item_subway_option_parent : R.layout.item_subway_option;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BaseNode data) {
        ExpandItem item = (ExpandItem) data;
        switch (type) {
            case 1:
                holder.setText(R.id.tv_name, ((SubwayQualityChildData) item.getData()).getName());
                holder.getView(R.id.tv_name).setSelected(item.isExpanded());
                // Parent rows indent by (level+1) steps, e.g. level 0 gives 12dp and level 1 gives
                // 24dp.
                holder.itemView.setPadding(dp_12 * (item.getLevel() + 1), 0, dp_12, 0);
                break;
            case 2:
                holder.setText(R.id.tv_name, ((SubwayQualityChildData) item.getData()).getName());
                // Child rows add one more step, so a level-0 child sits at 24dp, to the right of a
                // level-0 parent.
                holder.itemView.setPadding(dp_12 * (item.getLevel() + 2), 0, dp_12, 0);
                // A new listener is set on every bind, so it always reads the item that is
                // currently bound.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callBack.click(((SubwayQualityChildData) item.getData()).getNodeId(),
                                ((SubwayQualityChildData) item.getData()).getName());
                    }
                });
                break;
        }
    }


    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        // Toggles the row at this position through the owning adapter.
        getAdapter().expandOrCollapse(position);
    }

}
