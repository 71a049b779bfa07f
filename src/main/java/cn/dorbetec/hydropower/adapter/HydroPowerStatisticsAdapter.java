/*
 * Lays out dated statistics as a flat list of section headers (type 1) and bar rows (type 3).
 * Header rows are given full span through FullSpanUtil. Bar rows show a title and a quantity label
 * whose width is scaled against the maximum set by setMax, and type chooses between two bar
 * colours.
 */
package cn.dorbetec.hydropower.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.widge.CornerTextView;
import cn.dorbetec.hydropower.data.HydroPowerDateStatisticData;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.ExpandItem;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class HydroPowerStatisticsAdapter extends BaseMultiItemQuickAdapter<ExpandItem, BaseViewHolder> {
    int type;
    private int maxWidth;
    int perNumWidth;
    int min;
    private int max;

    public HydroPowerStatisticsAdapter(List<ExpandItem> data, int type, int maxWidth) {
        super(data);
        addItemType(1, R.layout.common_row_text);
        addItemType(3, R.layout.hydro_power_statistics_list_item);
        this.type = type;
        this.maxWidth = maxWidth;
        min = ComponentInitUtil.dip2px(40);
        perNumWidth = min/4;
    }

    public void setMax(int max){
        this.max = max;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Passing view type 1 marks header rows for full-span handling when the list uses a
        // grid-style layout; the same type is passed again as each holder attaches.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 1);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, 1);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpandItem item) {
        switch (helper.getItemViewType()) {
            case 1: //head
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_desc, String.valueOf(item.getData()));
                break;
            case 3: //data
                // Data rows must carry a StatisticsDataByTimeVosBean, or this cast throws.
                HydroPowerDateStatisticData.StatisticsDataByTimeVosBean hydroPowerData = (HydroPowerDateStatisticData.StatisticsDataByTimeVosBean) item.getData();
                helper.setText(R.id.tv_content, item.getTitle());
                CornerTextView tv_progress = helper.getView(R.id.tv_progress);
                tv_progress.setText(hydroPowerData.getQuantity() + "");
                tv_progress.setBackgroundColor(getContext().getResources().getColor(type== 2? R.color.color_FBD253:R.color.color_33D5D1));
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_progress.getLayoutParams();
                int m = max == 0? 1: max;
                // Dividing as a double keeps the fraction: quantity 50 against a max of 200 gives
                // p 0.25, so with maxWidth 800 the bar is 200px unless min is wider. An unset max
                // yields p 0.
                double p = max == 0 ? 0 : Math.min(1, hydroPowerData.getQuantity() / (double) m);
                if(hydroPowerData.getQuantity() == 0){
                    layoutParams.width = min;
                }else {
                    // A nonzero quantity with p 0, or one longer than five characters such as
                    // 100000, is sized by digit count instead: min plus five quarters of min.
                    if(p == 0 || String.valueOf(hydroPowerData.getQuantity()).length() > 5){
                        String qua = String.valueOf(hydroPowerData.getQuantity());
                        qua = StrUtil.isEmptyOrNull(qua) ?"0":qua;
                        layoutParams.width = min + (qua.length() - 1) * perNumWidth;
                    }else {
                        // Ratio widths are floored at min, so p 0.01 of 800px gives 8px, which is
                        // raised to min.
                        layoutParams.width = Math.max(min, (int) (p * maxWidth));
                    }
                }
                break;
        }
    }
}
