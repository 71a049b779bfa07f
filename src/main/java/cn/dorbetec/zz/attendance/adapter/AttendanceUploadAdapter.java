/*
 * Binds each pending attendance record to a row that shows the worker's name and the record time.
 */
package cn.dorbetec.zz.attendance.adapter;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.attendance.model.AttendanceWorkRecordData;
import cn.dorbetec.zz.face.model.FaceData;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.modules.work.R;

public class AttendanceUploadAdapter extends XBaseQuickAdapter<AttendanceWorkRecordData, BaseViewHolder> {

    public AttendanceUploadAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, AttendanceWorkRecordData item) {
        // The record carries no name, so each bind queries the local database for the face record
        // that matches the current project and the record's worker id.
        FaceData faceData = SytevioApplication.getInstance().getDbUtil().findByWhere(FaceData.class, "pjId='" + ContactApplicationLogic.gWorkerPjId() + "' AND workerId='" + item.getWorkerId() + "'");
        if (faceData != null && StrUtil.isNotEmpty(faceData.getName())) holder.setText(R.id.name, faceData.getName());
        // Name and time are set only when present, so an unmatched worker or an empty time leaves
        // the view's text as it was.
        if (StrUtil.isNotEmpty(item.getRecordTime())) holder.setText(R.id.time, item.getRecordTime());

    }
}
