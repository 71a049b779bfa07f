/*
 * Renders hazard snapshot records as feed rows showing the author, time, tagged description, area,
 * rectifier, rectification status and a photo grid. Clicks on the two check buttons, the delete
 * icon and the rectifier label are reported to the adapter's child click listener. Photo taps go
 * to the supplied BGANinePhotoLayout.Delegate, and canAdd decides whether the gp group can appear.
 */
package cn.dorbetec.inspect.adapter

import android.graphics.Color
import android.widget.ImageView

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout
import cn.dorbetec.inspect.data.HandShotRecordData
import cn.dorbetec.inspect.data.enums.HandShotEnum

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.glide.model.GlideUuid
import com.sytevio.wq.base.XBaseQuickAdapter
import com.sytevio.wq.component.utils.SpannableUtil
import com.sytevio.wq.modules.work.R

/**
 * Describe: 隐患随手拍记录
 *
 */
class PatrolCheckRecordAdapter(
    private val canAdd: Boolean,
    private val delegate: BGANinePhotoLayout.Delegate,
) :
    XBaseQuickAdapter<HandShotRecordData, BaseViewHolder>(R.layout.partol_item_widget) {

    init {
        addChildClickViewIds(R.id.tv_check, R.id.tv_no_check, R.id.ivDelete, R.id.tvPerson)
    }

    override fun convert(holder: BaseViewHolder, item: HandShotRecordData) {
        // The prefix #隐患随手拍# is exactly 7 characters, so the span from 0 to 7 colors only the tag
        // blue. tvPerson is hidden when the record has neither a relationId nor a rectifier, or
        // when its status is CANNOT_CHECK, because && binds before ||.
        holder.setText(R.id.tvName, item.name)
            .setText(R.id.tvTime, item.uploadTime)
            .setText(
                R.id.tvMsg, SpannableUtil.setColor(
                    "#隐患随手拍#${item.issueDesc ?: ""}",
                    0, 7, Color.parseColor("#1890FF")
                )
            ).setText(R.id.tvArea, "区域：${item.areaName ?: ""}")
            .setText(R.id.tvAddress, item.position)
            .setText(R.id.tvPerson, "整改人：${item.rectifierName ?: ""}")
            .setGone(
                R.id.tvPerson,
                item.relationId == null && item.rectifier == null || item.rectifyStatus == HandShotEnum.CANNOT_CHECK.value
            )
        Glide.with(context)
            .load(GlideUuid(item.workerPhotoUuid))
            .into(holder.getView<ImageView>(R.id.ivHead))
        // Only statuses 1 to 3 take a label, text color and background from HandShotEnum; any
        // other value skips this block.
        if (item.rectifyStatus > 0 && item.rectifyStatus < 4) {
            holder.setText(
                R.id.tvState, HandShotEnum.getEnums(item.rectifyStatus).description
            )
                .setTextColor(
                    R.id.tvState,
                    Color.parseColor(HandShotEnum.getEnums(item.rectifyStatus).textColor)
                )
                .setBackgroundResource(
                    R.id.tvState, HandShotEnum.getEnums(item.rectifyStatus).bgColor
                )
        }
        // With canAdd set, gp is always hidden; otherwise it shows only for a NO_CHECK record that
        // has no relationId.
        if (canAdd) {
            holder.setGone(R.id.gp, true)
        } else {
            holder.setGone(
                R.id.gp,
                item.rectifyStatus != HandShotEnum.NO_CHECK.value || item.relationId != null
            )
        }

        holder.getView<BGANinePhotoLayout>(R.id.preview).apply {
            setDelegate(delegate)
            // The grid is built from each file's fileUUID, and a null fileList gives an empty
            // grid.
            data = arrayListOf<String>().apply {
                item.fileList?.forEach {
                    add(it.fileUUID)
                }
            }
        }
    }
}
