/*
 * Renders one row type of the expandable tree for ExpandAdapter. The type chosen at construction
 * picks the layout, bound rows show a title and a description, and a click toggles the node.
 */
package cn.dorbetec.monitor.project.adapter.privder;

import android.view.View;
import android.widget.TextView;

import cn.dorbetec.monitor.project.data.ExpandData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;

public class ExpandPrivder extends BaseNodeProvider {

    private int type;
    /**
     * 12dp converted to pixels once per provider; it is the unit for every padding on the row.
     */
    int dp_12 = ComponentInitUtil.dip2px(12);

    public ExpandPrivder(int type) {
        this.type=type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        // Type 1 gets the menu layout; every other type, including 3, gets the content layout.
        return type==1? R.layout.bgy_expand_menu : R.layout.bgy_expand_content;
    }

    /**
     * tvTitle's selected state tracks isExpanded(). The left padding grows with depth, so a
     * level-2 node gets 24dp and a level-0 node gets none.
     */
    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        ExpandData data= (ExpandData) baseNode;
        baseViewHolder
                .setText(R.id.tvTitle,data.getTitle())
                .setText(R.id.tvDesc,data.getDesc());
        ((TextView)baseViewHolder.getView(R.id.tvTitle)).setSelected(data.isExpanded());
        // indent by tree level
        baseViewHolder.itemView.setPadding(data.getLevel() * dp_12,dp_12,dp_12,dp_12);
    }

    /**
     * A click on either kind of row expands or collapses the node at position i.
     */
    @Override
    public void onClick(BaseViewHolder baseViewHolder, View view, BaseNode baseNode, int i) {
        getAdapter().expandOrCollapse(i);
    }
}
