/*
 * Sectioned adapter for the unit picker. Types 3 and 1 are header rows that show a title, and type
 * 1 also shows a "查看更多" link. Type 5 rows show a unit's name. Both header types get an 8dp top
 * margin, which spaces the sections apart.
 */
package cn.dorbetec.module.ccbim.rectify.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.rectify.data.RectifyUnitItem;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class RectifUnityAdapter extends BaseMultiItemQuickAdapter<MultiItemData<RectifyUnitItem>, BaseViewHolder> {


    /**
     * 8dp converted to pixels once in the constructor and reused as the header top margin.
     */
    public int dp_8;

    public RectifUnityAdapter(@Nullable List<MultiItemData<RectifyUnitItem>> data) {
        super(data);
        addItemType(5, R.layout.common_row_super_text_left_divider);
        addItemType(3, R.layout.common_head_title);
        addItemType(1, R.layout.common_head_title);
        dp_8 = ComponentInitUtil.dip2px(8);
        // Makes tv_desc a child click target, so the header link reaches the activity's child
        // click listener instead of its item click handler.
        addChildClickViewIds(R.id.tv_desc);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemData<RectifyUnitItem> item) {

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Headers of both kinds get dp_8 above them and unit rows get 0, so the margin is set
        // explicitly on every bind.
        lp.setMargins(0, (helper.getItemViewType() == 3 || helper.getItemViewType() == 1) ? dp_8 : 0, 0, 0);
        switch (helper.getItemViewType()) {
            case 3:
                helper.setText(R.id.tv_title, item.getTitle());
                break;
            case 1:
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_desc, "查看更多");
                break;
            case 5:
                // Unit rows use a ZSuperTextView and show only the unit name, on its left side.
                ZSuperTextView tvText = helper.getView(R.id.tv_text);
                tvText.setLeftString(item.getData().getName());
                break;
        }
    }
}
