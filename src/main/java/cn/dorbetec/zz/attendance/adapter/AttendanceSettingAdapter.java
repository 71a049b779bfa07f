/*
 * Binds one attendance configuration per row: its device name, plus its photo and location icons.
 */
package cn.dorbetec.zz.attendance.adapter;

import cn.dorbetec.zz.attendance.model.AttendanceMainData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class AttendanceSettingAdapter extends XBaseQuickAdapter<AttendanceMainData, BaseViewHolder> {

    public AttendanceSettingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendanceMainData item) {
        // An empty name leaves the layout's text as it was.
        if (StrUtil.isNotEmpty(item.getDeviceName())) helper.setText(R.id.project_name, item.getDeviceName());

        // Any flag value other than 1 hides the icon, so only 1 shows it.
        helper.setGone(R.id.photo_icon, item.getEnableScenePhoto() != 1);
        helper.setGone(R.id.location_icon, item.getEnableLocation() != 1);
    }
}
