package cn.dorbetec.zz.patrol;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.DemandImageList;

/**
 * 巡更拍照项：每行显示拍照项名称，以及是否已填写说明并上传图片；可填写时行尾显示箭头（点击补充）。
 */
public class PatroOtherAdapter extends XBaseQuickAdapter<DemandImageList, BaseViewHolder> {

    private boolean showRight = true;

    public PatroOtherAdapter() {
        super(R.layout.patrol_demand_item);
    }

    /**
     * 是否显示行尾箭头：查看详情时不可填写，不显示
     */
    public void setShowRight(boolean showRight) {
        this.showRight = showRight;
    }

    @Override
    protected void convert(BaseViewHolder helper, DemandImageList item) {
        String state;
        if (StrUtil.isEmptyOrNull(item.getDescribed()) || !StrUtil.listNotNull(item.getImgUrls())) {
            state = "未填写";
        } else {
            state = item.getImgUrls().size() + "张图片";
        }
        helper.setText(R.id.tv_key, item.getComment())
                .setText(R.id.tv_value, state)
                .setGone(R.id.iv_right, !showRight);
    }
}
