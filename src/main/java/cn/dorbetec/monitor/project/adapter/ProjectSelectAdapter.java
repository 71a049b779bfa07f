/*
 * Binds MonitorWorkerProject items to project rows: title, manager label, remarks, department name
 * and logo thumbnail, with the remarks text drawn in a color that can be changed.
 */
package cn.dorbetec.monitor.project.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.dorbetec.contactmodule.worker.data.MonitorWorkerProject;

import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;

public class ProjectSelectAdapter extends RvAdapter<MonitorWorkerProject> {

    /**
     * Starts as grey_999. setDescColorID changes it only for rows bound after the call, because
     * rows already bound keep their color until they are bound again.
     */
    int descColorID;

    public ProjectSelectAdapter(Context context, int layoutID) {
        super(layoutID);
        descColorID =context.getResources().getColor(R.color.grey_999);
    }

    @Override
    public void bindingData(RvBaseViewHolder holder, MonitorWorkerProject item, int position) {
        // The color is reapplied on every bind because a recycled view keeps the last color set on
        // it.
        holder
                .setText(R.id.tvProjectName, item.getTitle())
                .setText(R.id.tvManager, String.format("项目负责人:%s", item.getPrinName()))
                .setText(R.id.tvDesc, item.getRemarks())
                .setText(R.id.tvLoaction, item.getDepName())
                .setImageUri(R.id.ivPhoto, item.getProjectLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value(), R.drawable.enterprise_default);
        ((TextView) holder.getView(R.id.tvDesc)).setTextColor(descColorID);
    }

    public void setDescColorID(int descColorID) {
        this.descColorID = descColorID;
    }
}
