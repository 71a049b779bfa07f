/*
 * Binds segment records into three SuperTextView rows: the procedure name, the construction part,
 * and the worker name with the creation time. The creation time is passed to the Date constructor
 * as epoch milliseconds and formatted as text.
 */
package cn.dorbetec.zz.subwayquality.adapter;

import androidx.annotation.NonNull;

import cn.dorbetec.zz.subwayquality.data.SubwaySegmentData;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SubwaySegmentAdapter extends XBaseQuickAdapter<SubwaySegmentData, BaseViewHolder> {

    public SubwaySegmentAdapter() {
        super(R.layout.item_subway_segment);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SubwaySegmentData item) {
        SuperTextView superTextView1 = holder.getView(R.id.tv_name);
        SuperTextView superTextView2 = holder.getView(R.id.tv_part);
        SuperTextView superTextView3 = holder.getView(R.id.tv_manager);
        superTextView1.setLeftString(String.format("工序名称:%s", item.getProcedure()));
        superTextView2.setLeftString(String.format("施工部位:%s", item.getRecordItem()));
        superTextView3.setLeftString(item.getWorkname());
        superTextView3.setRightString(parseTime(new Date(item.getGmtCreate())));
    }

    private String parseTime(Date time) {
        // The pattern gives a 24-hour clock including seconds, and the formatter uses the device's
        // default time zone and locale.
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return timeFormatter.format(time);
    }

}
