/*
 * Adapter with two row kinds that show only fixed text. Every content row gets the same title and
 * body strings, and every bottom row gets the same caption. Each entity's getItemType picks the
 * row kind; no other field of the entity is shown.
 */
package cn.dorbetec.module.ccbim.rectify.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class CheckModeDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Values that entities return from getItemType. The constructor ties each value to a layout.
     */
    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_BOTTOM = 1;

    public CheckModeDetailAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_CONTENT, R.layout.check_mode_detail_item);
        addItemType(TYPE_BOTTOM, R.layout.common_bottom_more);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity item) {
        // Chooses the fixed strings by the holder's view type, which matches the layout registered
        // for that type in the constructor.
        switch (helper.getItemViewType()) {
            case TYPE_CONTENT:
                helper.setText(R.id.tv_title, "检查时间")
                        .setText(R.id.tv_content, "现场存在即开始参评。如后浇带均已封闭浇筑完成或测区不足时则甩项。");
                break;
            case TYPE_BOTTOM:
                helper.setText(R.id.tv_content, "样板模型");
                break;
        }
    }
}
