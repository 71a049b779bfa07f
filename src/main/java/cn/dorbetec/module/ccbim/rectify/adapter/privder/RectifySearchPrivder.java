/*
 * Draws the two row kinds of a filter list: group titles and selectable option buttons. Titles
 * show whether they are expanded through their selected state and toggle expansion when tapped.
 * Options show their selection through both selected state and text colour, and report taps to the
 * shared listener.
 */
package cn.dorbetec.module.ccbim.rectify.adapter.privder;

import android.view.View;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.rectify.adapter.RectifySearchAdapter;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;

public class RectifySearchPrivder extends BaseNodeProvider {

    int dp_12 = ComponentInitUtil.dip2px(12);

    private int type;
    OnNodeItemClickListener mOnNodeItemClickListener;

    public RectifySearchPrivder(int type, OnNodeItemClickListener onNodeItemClickListener) {
        this.type = type;
        mOnNodeItemClickListener = onNodeItemClickListener;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public int getLayoutId() {
        // Any type other than TYPE_TITLE uses the button layout.
        return type == RectifySearchAdapter.TYPE_TITLE ? R.layout.common_head_more : R.layout.common_filter_btn;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        switch (helper.getItemViewType()) {
            case RectifySearchAdapter.TYPE_TITLE: {
                ExpandItemData expandItemData = (ExpandItemData) item;
                TextView tvText = helper.getView(R.id.tv_content);
                tvText.setText(expandItemData.getTitle());
                // The selected state mirrors whether the group is expanded.
                tvText.setSelected(expandItemData.isExpanded());
                break;
            }
            case RectifySearchAdapter.TYPE_CONTENT: {
                ExpandItemData expandItemData = (ExpandItemData) item;
                helper.setText(R.id.tv_btn, expandItemData.getTitle());
                TextView tv_btn = helper.getView(R.id.tv_btn);
                tv_btn.setSelected(expandItemData.isSelect());
                // Selected options use the main colour; all others use the grey one.
                tv_btn.setTextColor(getContext().getResources().getColor(tv_btn.isSelected() ? R.color.main_color : R.color.color_8e8e93));
                // This replaces the row view's click listener, so an option tap goes to the shared
                // listener instead of toggling expansion.
                helper.itemView.setOnClickListener(v -> {
                    if (mOnNodeItemClickListener != null) {
                        mOnNodeItemClickListener.onClick(item, helper.itemView, helper.getAdapterPosition());
                    }
                });

                break;
            }
        }
    }


    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Reached from title rows, whose click listener is not replaced; it toggles the group at
        // this position.
        getAdapter().expandOrCollapse(position);
    }
}
