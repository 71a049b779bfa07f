/*
 * Binds one horizontal bar row per area: the area name, the quantity printed on a rounded label,
 * and the label's width scaled against a shared maximum. The owner calls setMax with the largest
 * quantity before rows bind, and type 2 picks one bar colour while any other value picks the
 * second.
 */
package cn.dorbetec.hydropower.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dorbetec.commonmodule.widge.CornerTextView;
import cn.dorbetec.hydropower.data.HydroPowerData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;

public class HydroPowerAdapter extends XBaseQuickAdapter<HydroPowerData.StatisticsDataByAreaVosBean, BaseViewHolder>  {
    private int type;
    private int max;
    private int maxWidth;
    int perNumWidth;
    int min;

    public HydroPowerAdapter(int layoutResId, int type, int maxWidth) {
        super(layoutResId);
        this.type = type;
        this.maxWidth = maxWidth;
        // Bars are never narrower than 40dp, and each extra digit in the digit-count rule adds a
        // quarter of that width.
        min = ComponentInitUtil.dip2px(40);
        perNumWidth = min/4;
    }

    public void setMax(int max){
        this.max = max;
    }

    @Override
    protected void convert(BaseViewHolder helper, HydroPowerData.StatisticsDataByAreaVosBean item) {
        helper.setText(R.id.tv_content, item.getAreaName());
        CornerTextView tv_progress = helper.getView(R.id.tv_progress);
        tv_progress.setText(item.getQuantity() + "");
        tv_progress.setBackgroundColor(getContext().getResources().getColor(type== 2? R.color.color_FBD253:R.color.color_33D5D1));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_progress.getLayoutParams();
        // A maximum left at 0 is replaced by a divisor of 1, so the division cannot fail on zero.
        int m = max == 0? 1: max;
        double p = Math.min(1, item.getQuantity() / m);
        if(item.getQuantity() == 0){
            layoutParams.width = min;
        }else {
            if(p == 0 || String.valueOf(item.getQuantity()).length() > 5){
                String qua = String.valueOf(item.getQuantity());
                qua = StrUtil.isEmptyOrNull(qua) ?"0":qua;
                // Wide numbers are sized by digit count: 123456 has six characters, so the width
                // is min plus five quarters of min.
                layoutParams.width = min + (qua.length() - 1) * perNumWidth;
            }else {
                layoutParams.width = Math.max(min, (int) (p * maxWidth));
            }
        }
    }
}
