/*
 * Lists an area's revision records, each showing the creator's name, the creation time split over
 * two lines, and the revised values wrapped after the fifth.
 */
package cn.dorbetec.zz.measure.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dorbetec.zz.measure.model.MeasureTaskDetailData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MeasureAreaTimeLineAdapter extends XBaseQuickAdapter<MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean.PointReviseVOListBean, BaseViewHolder> {


    public MeasureAreaTimeLineAdapter(int layoutResId, @Nullable List<MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean.PointReviseVOListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MeasureTaskDetailData.ItemSnapshotDtoListBean.AreaVOListBean.PointReviseVOListBean item) {
        Context context = helper.itemView.getContext();
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvNumberData = helper.getView(R.id.tv_number_value);
        tvName.setText(item.getCreateName());
        if (StrUtil.isNotEmpty(item.getGmtCreate())) {
            // gmtCreate holds epoch milliseconds as text, so a non-numeric value throws
            // NumberFormatException.
            Date date = new Date(Long.parseLong(item.getGmtCreate()));
            SimpleDateFormat dateFormatter = (SimpleDateFormat) TimeUtils.getFormatter("yyyy-MM-dd HH:mm:ss");
            String timeStr = dateFormatter.format(date);
            // The pattern has exactly one space, between date and time, so the split yields two
            // parts that are placed on separate lines.
            String[] times = timeStr.split(" ");
            tvTime.setText(times[0] + "\n" + times[1]);
        }else{
            tvTime.setText("-");
        }
        String reviceStr  = item.getReviseValue();
        // reviseValue must not be null; it is a comma-separated list. Each value is followed by
        // two spaces, and a line break comes before the sixth value. For example, 1,2,3,4,5,6,7
        // shows 1 to 5 on the first line and 6 and 7 on the second.
        String[] numberStrArr = reviceStr.split(",");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < numberStrArr.length; i++) {
            if (i > 4){
                if (i == 5){
                    sb.append("\n");
                }
                sb.append(numberStrArr[i]).append("  ");
            }else {
                sb.append(numberStrArr[i]).append("  ");
            }
        }
        tvNumberData.setText(sb.toString());
    }
}
