/*
 * Binds each FaceRecordData to a row inflated from item_face_record: BitmapUtil loads the photo
 * into headImageView, and the worker, group and cooperator names fill three text views.
 */
package cn.dorbetec.personnel.facewhthin.adapter

import android.widget.ImageView
import cn.dorbetec.personnel.facewhthin.data.FaceRecordData
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.bitmap.BitmapUtil
import com.sytevio.wq.modules.work.R

class FaceRecordAdapter : XBaseQuickAdapter<FaceRecordData, BaseViewHolder>(R.layout.item_face_record) {

    override fun convert(helper: BaseViewHolder, item: FaceRecordData) {
        val imageView = helper.getView<ImageView>(R.id.headImageView)
        // item.photo is passed on as it is, with no empty or null check.
        BitmapUtil.getInstance().load(imageView, item.photo)

        helper.setText(R.id.workNameTextView, item.workerName)
            ?.setText(R.id.workGroupTextView, item.groupName)
            ?.setText(R.id.cooperatorTextView, item.cooperatorName)
    }
}
