/*
 * Row binder for the tree adapter: one instance per row type, title or content, picks its layout
 * from that type and fills the row from an ExpandItemData node. The page type chosen at
 * construction toggles extras such as a checked/total counter, a check box, a detail button and a
 * result icon. A row tap expands or collapses the node and, for content rows, reports to the
 * listener; taps on tv_detail or iv_check always report to the listener.
 */
package cn.dorbetec.module.ccbim.view.expandable.privder;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.view.expandable.BimExpandItemAdapter;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;

public class ExpandAbleItemPrivder extends BaseNodeProvider {
    /**
     * View type served: TYPE_TITLE uses the text-more layout, any other value the check-content
     * layout.
     */
    int type;
    int dp = ComponentInitUtil.dip2px(16.0F);
    int dp_8 = ComponentInitUtil.dip2px(8.0F);
    /**
     * Icons indexed by result: 0 unpass, 1 pass, 2 uninvolved; only results 0 to 2 are looked up.
     */
    int [] res = {R.drawable.icon_unpass, R.drawable.icon_pass,
            R.drawable.icon_uninvolved};
    OnNodeItemClickListener mOnNodeItemClickListener;
    /**
     * One of the page constants in BimExpandItemAdapter; the short constructor leaves 0, which
     * matches none.
     */
    int pageType;

    public ExpandAbleItemPrivder(int type,OnNodeItemClickListener listener) {
        this.type = type;
        this.mOnNodeItemClickListener=listener;
        // Both child views are registered in each constructor, so onChildClick fires for either.
        addChildClickViewIds(R.id.tv_detail);
        addChildClickViewIds(R.id.iv_check);
    }
    public ExpandAbleItemPrivder(int type, int pageType,OnNodeItemClickListener listener) {
        this.type = type;
        this.pageType=pageType;
        this.mOnNodeItemClickListener=listener;
        addChildClickViewIds(R.id.tv_detail);
        addChildClickViewIds(R.id.iv_check);
    }
    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        return type == BimExpandItemAdapter.TYPE_TITLE ? R.layout.common_row_text_more : R.layout.group_expand_check_content;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode baseNode) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Reset on every bind so only position 0 keeps the 8dp top gap after holders are recycled.
        layoutParams.setMargins(0, holder.getLayoutPosition() == 0 ? dp_8 : 0, 0, 0);
        ExpandItemData data;
        switch (holder.getItemViewType()) {
            case BimExpandItemAdapter.TYPE_TITLE:
                data = ((ExpandItemData) baseNode);
                holder.setText(R.id.tv_title, data.getTitle());
                // tv_desc's selected state follows the node's expanded flag, so its look can
                // change on expand and collapse.
                holder.getView(R.id.tv_desc).setSelected(data.isExpanded());
                holder.getView(R.id.tv_title).setPadding(data.getLevel() * dp, 0, 0, 0);
                if(pageType==BimExpandItemAdapter.QUALITY_DETAIL
                        ||pageType== BimExpandItemAdapter.ADD_QUALITY){
                    // Only top-level titles show progress: checkedNum 3 and totalNum 10 give
                    // "3/10"; deeper levels get an empty string.
                    holder.setText(R.id.tv_desc,data.getLevel()==0?data.getCheckedNum()+"/"+data.getTotalNum():"");
                }

                break;
            case BimExpandItemAdapter.TYPE_CONTENT:
                data = ((ExpandItemData) baseNode);
                ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) holder.getView(R.id.tv_content).getLayoutParams();
                param.setMargins(data.getLevel() * dp, 0, dp, 0);
                holder.setText(R.id.tv_content, data.getTitle())
                        .setText(R.id.tv_desc, data.getDesc());
                // An empty or null description removes tv_desc from the layout so it takes no
                // space.
                if (StrUtil.isEmptyOrNull(data.getDesc())) {
                    holder.setGone(R.id.tv_desc, true);
                } else {
                    holder.setGone(R.id.tv_desc, false);
                }
                // The check box shows only on check-item and check-project pages, ticked from
                // isSelect.
                if (pageType == BimExpandItemAdapter.CHECK_ITEM
                        || pageType == BimExpandItemAdapter.CHECK_PROJECT) {
                    holder.setVisible(R.id.iv_check, true);
                    CheckBox checkBox = (CheckBox) holder.findView(R.id.iv_check);
                    checkBox.setChecked(data.isSelect());

                } else {
                    holder.setVisible(R.id.iv_check, false);
                }
                // Default detail visibility; the switch below overrides it on quality and accept
                // pages.
                holder.setVisible(R.id.tv_detail, pageType == BimExpandItemAdapter.CHECK_ITEM);
                switch (pageType) {
                    case BimExpandItemAdapter.ADD_QUALITY:
                    case BimExpandItemAdapter.QUALITY_DETAIL:
                        holder.setVisible(R.id.tv_detail, pageType==BimExpandItemAdapter.ADD_QUALITY);
                        if(data.getResult()!=null) {
                            // Result 1, for example, shows icon_pass; a value outside 0 to 2 is
                            // never used as an index, and the icon stays visible only on the
                            // detail page.
                            if (data.getResult() >= 0 && data.getResult() <= 2) {
                                holder.setVisible(R.id.iv_select, true).setImageResource(R.id.iv_select, res[data.getResult()]);
                            }else {
                                holder.setVisible(R.id.iv_select,pageType==BimExpandItemAdapter.QUALITY_DETAIL);
                            }
                        }else{
                            holder.setVisible(R.id.iv_select,false);
                        }
                        break;
                    // Accept pages always set the pass icon and remove the detail button from the
                    // layout.
                    case BimExpandItemAdapter.ADD_ACCEPT:
                        holder.setImageResource(R.id.iv_select,R.drawable.icon_pass)
                                .setGone(R.id.tv_detail,true);
                        break;
                    case BimExpandItemAdapter.ADD_RECTLFY:
                        holder.setVisible(R.id.iv_select,data.isSelect());
                        break;
                }


        }
    }

    @Override
    public void onClick(BaseViewHolder holder, View view, BaseNode baseNode, int position) {
        // Every row tap toggles the node first, title or content; only content taps then reach the
        // listener.
        getAdapter().expandOrCollapse(position);
        ExpandItemData item = (ExpandItemData) baseNode;
        if (mOnNodeItemClickListener != null && item.getItemType() == BimExpandItemAdapter.TYPE_CONTENT) {
            mOnNodeItemClickListener.onClick(baseNode, view, position);
        }

    }
    @Override
    public void onChildClick(BaseViewHolder holder, View view, BaseNode baseNode, int position) {
        // The listener gets every registered child tap, tv_detail or iv_check, on any row type.
        super.onChildClick(holder, view, baseNode, position);
        if (mOnNodeItemClickListener!=null){
            mOnNodeItemClickListener.onClick(baseNode,view,position);
        }
    }

}
