package cn.dorbetec.zz.patrol;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.DemandInfoList;

/**
 * 巡更检查项：每行显示检查项名称和已填写的内容；可填写时行尾显示箭头（点击填写）。
 */
public class PatroCheckAdapter extends XBaseQuickAdapter<DemandInfoList, BaseViewHolder> {

    private boolean showRight = true;

    public PatroCheckAdapter() {
        super(R.layout.patrol_demand_item);
    }

    /**
     * 是否显示行尾箭头：查看详情时不可填写，不显示
     */
    public void setShowRight(boolean showRight) {
        this.showRight = showRight;
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandInfoList item) {
        helper.setText(R.id.tv_key, item.getComment())
                .setText(R.id.tv_value, item.getCommentFill())
                .setGone(R.id.iv_right, !showRight);
    }
}
