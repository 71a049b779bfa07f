/*
 * Binds each DangerWorkChartItem as a role-name chip in a step chart. The arrow after a chip is
 * hidden for the last position. The first and last chips get a 24dp corner radius and inner chips
 * 4dp. Status 1 and 2 each select their own background color with white text, and status 3 gets a
 * white background with color_333333 text.
 */
package cn.dorbetec.zz.dangerwork.adapter;

import cn.dorbetec.commonmodule.widge.CornerTextView;
import cn.dorbetec.zz.dangerwork.entity.DangerWorkChartItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;

public class DangerWorkTaskChartAdapter extends XBaseQuickAdapter<DangerWorkChartItem, BaseViewHolder> {

    public DangerWorkTaskChartAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DangerWorkChartItem item) {
        helper.setText(R.id.tv_operate, item.getRoleName())
                .setGone(R.id.iv_arrow, helper.getAdapterPosition() == getData().size() - 1);

        CornerTextView view = helper.getView(R.id.tv_operate);
        // With five items, positions 0 and 4 get the 24dp radius and positions 1 to 3 get 4dp; a
        // single item is both first and last.
        view.setRadius(ComponentInitUtil.dip2px(helper.getAdapterPosition() == 0 || helper.getAdapterPosition() == getData().size() - 1 ? 24 : 4));

        int colorId = item.getStatus()==1? R.color.color_9fc4ef:item.getStatus()==2? R.color.color_3e97ff:R.color.white;
        view.setBackgroundColor(getContext().getResources().getColor(colorId));
        view.setTextColor(getContext().getResources().getColor(item.getStatus()==3? R.color.color_333333:R.color.white));
    }
}
