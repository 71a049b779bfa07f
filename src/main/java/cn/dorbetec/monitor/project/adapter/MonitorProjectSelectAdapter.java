/*
 * Binds StatisticsData items to project rows: the project title, a manager label and a very small
 * thumbnail with the enterprise default drawable as its placeholder.
 */
package cn.dorbetec.monitor.project.adapter;

import android.content.Context;

import cn.dorbetec.monitor.data.StatisticsData;

import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;

public class MonitorProjectSelectAdapter extends RvAdapter<StatisticsData> {

    int descColorID;

    public MonitorProjectSelectAdapter(Context context, int layoutID) {
        super(layoutID);
        // Resolves grey_999 once from the context's resources; setDescColorID can replace the
        // value later.
        descColorID =context.getResources().getColor(R.color.grey_999);
    }

    @Override
    public void bindingData(RvBaseViewHolder holder, StatisticsData item, int position) {
        // String.format turns a null member name into the literal text null after the label
        // prefix.
        holder
                .setText(R.id.tvProjectName,item.getProjectTitle())
                .setText(R.id.tvManager,String.format("项目负责人:%s",item.getMemberName()))
                .setImageUri(R.id.ivPhoto,"", ImageThumbTypeEnums.THUMB_VERY_SMALL.value(),R.drawable.enterprise_default);
    }

    public void setDescColorID(int descColorID) {
        this.descColorID = descColorID;
    }
}
