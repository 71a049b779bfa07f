package cn.dorbetec.zz.measure.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.dorbetec.zz.measure.model.MeasureTaskData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Task list rows: unread dot, type, place, pass rate and check time.
 */
public class MeasureTaskAdapter extends XBaseQuickAdapter<MeasureTaskData, BaseViewHolder> {

    public MeasureTaskAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MeasureTaskData item) {
        Context context = helper.itemView.getContext();
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvPlace = helper.getView(R.id.tv_place);
        TextView tvRate = helper.getView(R.id.tv_rate);
        TextView tvDate = helper.getView(R.id.tv_date);
        View dotRate = helper.getView(R.id.dot_rate);
        View dotType = helper.getView(R.id.dot_type);
        // Only isRead == 1 hides the unread dot; INVISIBLE keeps its space so the text does not
        // shift.
        if (item.isRead == 1){
            dotType.setVisibility(View.INVISIBLE);
        }else {
            dotType.setVisibility(View.VISIBLE);
        }
        //设置数据
        tvType.setText(item.typeName);
        tvPlace.setText(item.placeName);
        String passRate = item.passRate;
        // Only the exact string "100" gets the pass colours. Anything else, including null, is
        // yellow.
        if (!"100".equals(passRate)){
            tvRate.setTextColor(context.getResources().getColor(R.color.color_f5bd3e));
            dotRate.setBackgroundResource(R.drawable.round3dp_yellow_bg);
        }else {
            tvRate.setTextColor(context.getResources().getColor(R.color.color_44b28a));
            dotRate.setBackgroundResource(R.drawable.round3dp_blue_bg);
        }
        String tvRateText;
       // With status 1, an empty or "0" rate shows "-". Otherwise an empty rate shows "0%", and
       // "85" shows "85%".
       if (item.status == 1){
           if (StrUtil.isEmptyOrNull(passRate) || "0".equals(passRate)){
               tvRateText = "-";
           }else {
               tvRateText = passRate + "%";
           }
       }else {
          if (StrUtil.isEmptyOrNull(passRate)){
              tvRateText = "0%";
          }else {
              tvRateText = passRate + "%";
          }
       }
       tvRate.setText(tvRateText);
        if (StrUtil.isNotEmpty(item.checkTime)) {
            // checkTime holds epoch milliseconds as text; a non-numeric value throws
            // NumberFormatException.
            Date date = new Date(Long.parseLong(item.checkTime));
            SimpleDateFormat dateFormatter = (SimpleDateFormat) TimeUtils.getFormatter("yyyy-MM-dd HH:mm:ss");
            String timeStr = dateFormatter.format(date);
            String[] times = timeStr.split(" ");
            tvDate.setText(Html.fromHtml(times[0] + "\n" + times[1]));
        }else{
            tvDate.setText("-");
        }
    }
}
