/*
 * Binds a flat list of situation rows to one of three layouts chosen by item type: 0 shows a
 * title, 1 shows a title with content, and 2 shows a title with an attachment.
 */
package cn.dorbetec.zz.deeppit.adapter

import cn.dorbetec.zz.deeppit.data.UiSituationData
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseMultiItemQuickAdapter
import cn.dorbetec.zz.kt.extension.transform
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.wq.component.utils.FileMiniUtil
import com.sytevio.wq.data.AttachmentData
import com.sytevio.wq.modules.work.R

/**
 * target 深坑项目概况的adapter
 */
class DeepPitProjectSituationAdapter :
    XBaseMultiItemQuickAdapter<UiSituationData, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.item_deeppit_project_situation_title)
        addItemType(1, R.layout.item_deeppit_project_situation_content)
        addItemType(2, R.layout.item_deeppit_project_situation_image)
    }

    override fun convert(holder: BaseViewHolder, item: UiSituationData) {
        when (item.itemType) {
            0 -> {
                holder.setText(R.id.tvTitle, item.title)
            }
            1 -> {
                // The vTop and vBottom spacer views are hidden unless topInterval or
                // bottomInterval is true, so each row controls its own top and bottom spacing.
                holder.setText(R.id.tvTitle, item.title)
                    .setText(R.id.tvContent, item.content)
                    .setGone(R.id.vTop, !item.topInterval)
                    .setGone(R.id.vBottom, !item.bottomInterval)
            }
            2 -> {
                holder.setText(R.id.tvTitle, item.title)
                // item.data is read as an attachment. Its name labels the view and also picks the
                // background resource through FileMiniUtil. A null attachment passes a null name
                // to both.
                val data = item.data?.transform<AttachmentData?>()
                holder.setText(R.id.tvImage, data?.name)
                holder.setBackgroundResource(R.id.tvImage, FileMiniUtil.sendFileRId(data?.name))
            }
        }

    }


}
