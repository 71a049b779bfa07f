/*
 * Binds one attendance record per row: the photo file is decoded, rotated by the degree
 * BitmapUtils reports for it and shown, and worker, group, cooperator and record time fill the
 * text views.
 */
package cn.dorbetec.zz.attendance.adapter

import android.graphics.BitmapFactory
import android.widget.ImageView
import cn.dorbetec.zz.attendance.model.AttendanceWorkRecordData
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.modules.work.R
import com.xinlan.imageeditlibrary.editimage.utils.BitmapUtils

class AttendanceHistoryRecordAdapter :
    XBaseQuickAdapter<AttendanceWorkRecordData, BaseViewHolder>(R.layout.item_attendance_history_record) {

    override fun convert(helper: BaseViewHolder, item: AttendanceWorkRecordData) {
        // photo is a file path. When it is null the image view is cleared.
        item.photo?.apply {
            val bitmap = BitmapFactory.decodeFile(this)
            val degree = BitmapUtils.getOrientation(this)
            // If the file cannot be decoded, run is skipped and also still receives null, so the
            // image view is cleared just as when photo is null.
            bitmap?.run {
                BitmapUtils.rotateBitmap(this, degree)
            }.also {
                helper.getView<ImageView>(R.id.headImageView).setImageBitmap(it)
            }
        } ?: helper.getView<ImageView>(R.id.headImageView).setImageBitmap(null)
        // Each space in the record time becomes a line break, so a date part and a time part show
        // on two lines.
        helper.setText(R.id.workNameTextView, item.workerName)
            .setText(R.id.workGroupTextView, item.groupName)
            .setText(R.id.cooperatorTextView, item.cooperatorName)
            .setText(
                R.id.attendanceTimeTextView, item.recordTime
                    .replace(" ", "\n")
            )
    }
}
