/*
 * Flat multi-type list adapter that draws ExpandItemData rows as a title row or a content row,
 * each with its own layout. Both kinds are indented by their level, the first row gets an extra
 * top gap, and taps on tv_detail are registered as child clicks.
 */
package cn.dorbetec.module.ccbim.view.expandable;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class ExpandAbleItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;
    /**
     * 16dp in pixels, multiplied by an item's level to indent it; level 2 gives 32dp.
     */
    public int dp;
    /**
     * 8dp in pixels, the top margin of the row at position 0.
     */
    public int dp_8;

    public ExpandAbleItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.group_expand_check_head);
        addItemType(TYPE_CONTENT, R.layout.group_expand_check_content);
        dp = ComponentInitUtil.dip2px(16.0F);
        dp_8 = ComponentInitUtil.dip2px(8.0F);
        addChildClickViewIds(R.id.tv_detail);

    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        ExpandItemData data = null;
        // Set on every bind, not only for position 0, because holders are reused and a recycled
        // first-row holder would otherwise keep its 8dp gap.
        layoutParams.setMargins(0, holder.getLayoutPosition() == 0 ? dp_8 : 0, 0, 0);
        switch (holder.getItemViewType()) {
            case TYPE_TITLE:
                // Items of either type must be ExpandItemData; any other MultiItemEntity here
                // throws ClassCastException.
                data = ((ExpandItemData) item);
                ZSuperTextView superText = holder.getView(R.id.tv_super_text);
                CommonImageView ivRecordRight = holder.getView(R.id.iv_record_right);

                superText.setCenterString(data.getTitle());
                holder.itemView.setPadding(data.getLevel() * dp, 0, 0, 0);
                // Separate local so the lambda captures a variable that is never reassigned, which
                // data is not.
                ExpandItemData clickData = data;
                holder.itemView.setOnClickListener(v->setItemClick(holder,v,clickData));
                break;
            case TYPE_CONTENT:
                data = ((ExpandItemData) item);
                ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) holder.getView(R.id.tv_content).getLayoutParams();
                // Left margin indents by level; the right margin keeps a 16dp gap.
                param.setMargins(data.getLevel() * dp, 0, dp, 0);
                holder.setText(R.id.tv_content, data.getTitle())
                        .setText(R.id.tv_desc, data.getDesc())
                        .setVisible(R.id.iv_select, data.isSelect());

                break;
        }

    }

    private void setItemClick(BaseViewHolder holder,View v,ExpandItemData data){

    }

}
