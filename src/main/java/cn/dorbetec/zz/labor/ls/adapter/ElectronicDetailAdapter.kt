/*
 * Binds two row types to one detail list: label rows show project name, date and camera name,
 * while image rows show a problem type, its count and a vertical stack of rounded pictures.
 * convert picks the branch from each row's registered view type, and every picture view comes
 * fresh from getImageView before Glide loads the URL into it.
 */
package cn.dorbetec.zz.labor.ls.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import cn.dorbetec.zz.kt.client.widget.recyclerview.adapter.XBaseMultiItemQuickAdapter
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.kt.util.SizeUtils
import cn.dorbetec.zz.labor.ls.data.ElectronicEydeDetailData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.sytevio.utils.StrUtil
import com.sytevio.utils.glide.model.GlideUuid
import com.sytevio.wq.modules.widge.ZSuperTextView
import com.sytevio.wq.modules.work.R

class ElectronicDetailAdapter : XBaseMultiItemQuickAdapter<ElectronicEydeDetailData, BaseViewHolder>() {

    companion object {
        //标签
        const val LABEL = 1
        //图片
        const val IMAGE = 2
    }

    init {
        addItemType(LABEL, R.layout.eyes_detail_lable_item)
        addItemType(IMAGE, R.layout.eyes_detail_image_item)
        // Only label rows contain cameraNames, so child clicks can only come from those rows.
        addChildClickViewIds(R.id.cameraNames)
    }

    override fun convert(helper: BaseViewHolder, item: ElectronicEydeDetailData) {
        when (helper.itemViewType) {
            LABEL -> {
                val svPjName = helper.getView<ZSuperTextView>(R.id.svPjName)
                svPjName.setLeftString("项目名称")
                svPjName.setRightString(item.pjName)
                val dataTime = helper.getView<ZSuperTextView>(R.id.dataTime)
                dataTime.setLeftString("日期")
                dataTime.setRightString(item.dataTime)
                val cameraNames = helper.getView<ZSuperTextView>(R.id.cameraNames)
                cameraNames.setLeftString("摄像头名称")
                cameraNames.setRightString(item.cameraName)
            }
            IMAGE -> {
                val data = item.discernList
                val tvLabel = helper.getView<ZSuperTextView>(R.id.tvLabel)
                // A null discernName leaves the text after the colon empty instead of printing
                // null.
                tvLabel.setLeftString("问题类型: ${data.discernName?:""}")
                tvLabel.setRightString("数量: ${data.count}")
                val llImage = helper.getView<LinearLayout>(R.id.ll_image)
                // Holders are recycled, so without clearing, pictures from an earlier bound item
                // would stay above the new ones.
                llImage.removeAllViews()
                val picUrls = data.picUrls
                if (picUrls != null) {
                    // Splitting "a,,b" gives "a", an empty string and "b"; the isNotEmpty check
                    // below drops the empty one, and a null picUrls adds no pictures.
                    val urls = picUrls.split(",")
                    for (value in urls) {
                        if (StrUtil.isNotEmpty(value)) {
                            val image = getImageView()
                            Glide.with(context).load(GlideUuid(value))
                                .override(image.getWidth(), image.getHeight()).centerCrop().into(image)
                            // This calls addView(View, Int), which reads the second argument as a
                            // child index; MATCH_PARENT is -1, so the view is appended at the end
                            // and keeps the params set in getImageView.
                            llImage.addView(image, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new view on each call, with all four corners rounded by 10 pixels, full width,
     * 220dp high and a bottom gap between stacked pictures.
     */
    fun getImageView(): ShapeableImageView {
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(RoundedCornerTreatment())
            .setAllCornerSizes(10f)
            .build()

        //ImageView
        val imageView = ShapeableImageView(context)
        imageView.shapeAppearanceModel = shapeAppearanceModel
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(220f).toInt())
        layoutParams.bottomMargin = Dp.dp_10
        imageView.setLayoutParams(layoutParams)
        return imageView
    }

}
