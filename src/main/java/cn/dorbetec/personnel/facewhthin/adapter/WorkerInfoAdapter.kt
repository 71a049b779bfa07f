/*
 * Shows a worker's details as one RecyclerView list of UiWorkerInfo rows of ten kinds. The init
 * block maps each UiType's val() to its own layout. convert then sends each row to a private
 * binder chosen by the holder's view type. Title, label, title-label, time and train rows share
 * commonConvert for their icon and title. The other kinds bind their own views.
 */
package cn.dorbetec.personnel.facewhthin.adapter

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.dorbetec.personnel.facewhthin.data.ui.UiWorkerInfo
import cn.dorbetec.personnel.facewhthin.data.ui.UiWorkerInfo.UiType
import cn.dorbetec.platform.PlatformApplication
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.StrUtil
import com.sytevio.utils.bitmap.BitmapUtil
import com.sytevio.utils.bitmap.GlideUtil
import com.sytevio.wq.base.XBaseMultiItemQuickAdapter
import com.sytevio.wq.modules.work.R

class WorkerInfoAdapter : XBaseMultiItemQuickAdapter<UiWorkerInfo, BaseViewHolder>() {
    /**
     * Each UiType needs a layout registered here; an item whose type is not registered has no
     * layout to inflate.
     */
    init {
        addItemType(
            UiType.HEAD.`val`(),
            R.layout.item_facewhthin_workerinfo_head
        )
        addItemType(
            UiType.TITLE.`val`(),
            R.layout.item_facewhthin_workerinfo_title
        )
        addItemType(
            UiType.LABEL.`val`(),
            R.layout.item_facewhthin_workerinfo_label
        )
        addItemType(
            UiType.IMAGE.`val`(),
            R.layout.item_facewhthin_workerinfo_image
        )
        addItemType(
            UiType.TIME.`val`(),
            R.layout.item_facewhthin_workerinfo_time
        )
        addItemType(
            UiType.TRAIN.`val`(),
            R.layout.item_facewhthin_workerinfo_train
        )
        addItemType(
            UiType.CERTIFICATE.`val`(),
            R.layout.item_facewhthin_workerinfo_certificate
        )
        addItemType(
            UiType.SAFE_STAR.`val`(),
            R.layout.item_facewhthin_workerinfo_safe_star
        )
        addItemType(
            UiType.IMPFUNG.`val`(),
            R.layout.item_facewhthin_impfung_info
        )
        addItemType(
            UiType.TITLE_LABEL.`val`(),
            R.layout.item_facewhthin_workerinfo_title_noarrrow
        )
        // Only tvAddDiseaseControl is registered, so taps on it reach the item-child click
        // listener set on this adapter.
        addChildClickViewIds(R.id.tvAddDiseaseControl)
    }

    /**
     * A view type that matches none of the branches leaves the row unbound.
     */
    override fun convert(helper: BaseViewHolder, item: UiWorkerInfo) {
        if (helper.itemViewType == UiType.HEAD.`val`()) {
            convertHead(helper, item)
        } else if (helper.itemViewType == UiType.TITLE.`val`()) {
            convertTitle(helper, item)
        } else if (helper.itemViewType == UiType.LABEL.`val`()) {
            convertLabel(helper, item)
        } else if (helper.itemViewType == UiType.IMAGE.`val`()) {
            convertImage(helper, item)
        } else if (helper.itemViewType == UiType.TIME.`val`()) {
            convertTime(helper, item)
        } else if (helper.itemViewType == UiType.TRAIN.`val`()) {
            convertTrain(helper, item)
        } else if (helper.itemViewType == UiType.CERTIFICATE.`val`()) {
            convertCertificate(helper, item)
        } else if (helper.itemViewType == UiType.SAFE_STAR.`val`()) {
            convertSafeStar(helper, item)
        } else if (helper.itemViewType == UiType.IMPFUNG.`val`()) {
            convertImpFung(helper, item)
        } else if (helper.itemViewType == UiType.TITLE_LABEL.`val`()) {
            convertTitleLabel(helper, item)
        }
    }


    private fun convertHead(helper: BaseViewHolder, item: UiWorkerInfo?) {
        helper.setText(R.id.tvCompanyName, item?.companyName)
        helper.setText(R.id.tvProjectName, item?.projectName)
        val imgAvatar: ImageView? = helper.getView(R.id.ivAvatar)
        // The avatar is loaded only for a non-empty URL; otherwise the ImageView keeps its layout
        // background.
        if (StrUtil.notEmptyOrNull(item?.workerAvatar)) {
            BitmapUtil.getInstance().load(imgAvatar, item?.workerAvatar)
            // Clearing the background keeps it from showing behind the loaded avatar.
            imgAvatar?.background = null
        }
    }

    private fun commonConvert(helper: BaseViewHolder, item: UiWorkerInfo?) {
        // The icon is set only when the item carries a resource id; with a null icon the ImageView
        // keeps whatever it showed before.
        item?.icon?.let {
            helper.setImageResource(
                R.id.ivIcon,
                it
            )
        }
        helper.setText(R.id.tvTitle, item?.title)
    }

    private fun convertTitle(helper: BaseViewHolder, item: UiWorkerInfo?) {
        commonConvert(helper, item)
    }

    private fun convertLabel(helper: BaseViewHolder, item: UiWorkerInfo?) {
        commonConvert(helper, item)
        helper.setText(R.id.tvContent, item?.content)
    }

    private fun convertTitleLabel(helper: BaseViewHolder, item: UiWorkerInfo?) {
        commonConvert(helper, item)
    }

    /**
     * Styles the antigen-test row from item.workerInfoData.antigen. The result code picks the
     * colour and background, and the date and day count fill the two time views.
     */
    private fun convertImpFung(helper: BaseViewHolder, item: UiWorkerInfo?) {
        val antigen = item?.workerInfoData?.antigen
        antigen?.let {
            // A null antigenResult selects the not-detected colour and 2 selects the positive
            // colour. Any other value, for example 0 or 1, gives antigen_negative.
            val colorRes = when (it.antigenResult) {
                null -> {
                    R.color.antigen_not_detected
                }

                2 -> {
                    R.color.antigen_positive
                }

                else -> {
                    R.color.antigen_negative
                }
            }

            // The background uses the same three-way split as the colour, so the two must change
            // together to keep the text and its badge matching.
            val backgroundRes = when (it.antigenResult) {
                null -> {
                    R.drawable.bg_nicht_getestet
                }

                2 -> {
                    R.drawable.bg_no_normal_text
                }

                else -> {
                    R.drawable.bg_normal_text
                }
            }

            // A missing date shows 暂无数据 ("no data yet").
            val time = it.antigenDate ?: "暂无数据"
            val antigenState = it.antigenState
            // daysAgo 3 gives "3天前" ("3 days ago") and shows tvTimeLong; 0 or less gives an empty
            // string and hides it.
            val timeLong = if (it.daysAgo > 0) "${it.daysAgo}天前" else ""
            helper.setText(R.id.tvImpFung_state, antigenState)
                .setTextColorRes(R.id.tvImpFung_state, colorRes)
                .setBackgroundResource(R.id.tvImpFung_state, backgroundRes)
            helper.setText(R.id.tvTime, time)
            helper.setText(R.id.tvTimeLong, timeLong)
                .setVisible(R.id.tvTimeLong, it.daysAgo > 0)
        } ?: kotlin.run {
            helper.setText(R.id.tvImpFung_state, "未检测")
                .setTextColorRes(R.id.tvImpFung_state, R.color.antigen_not_detected)
                .setBackgroundResource(R.id.tvImpFung_state, R.drawable.bg_nicht_getestet)
            helper.setText(R.id.tvTime, "暂无数据")
            helper.setText(R.id.tvTimeLong, "").setVisible(R.id.tvTimeLong, false)
        }
    }

    /**
     * A null bg skips the load and leaves the previous image in ivBg.
     */
    private fun convertImage(helper: BaseViewHolder, item: UiWorkerInfo?) {
        item?.bg?.let {
            GlideUtil.load(
                PlatformApplication.ctx,
                it,
                helper.getView<ImageView>(R.id.ivBg)
            )
        }
        helper.setText(R.id.tvAttendanceStatus, item?.content)
        helper.setText(R.id.tvComeInTime, item?.content2)
    }

    /**
     * Adds one child view to signRecordLayout for each attendance record. Each record is a Pair:
     * first holds the shown text and second the direction label.
     */
    private fun convertTime(helper: BaseViewHolder, item: UiWorkerInfo?) {
        commonConvert(helper, item)
        val signRecordLayout = helper.getView<LinearLayout>(R.id.signRecordLayout)
        // Holders are recycled, so old records are removed first; without this each rebind would
        // add more rows to the ones already there.
        signRecordLayout?.removeAllViews()
        // Each child is inflated with no parent, so addView gives it default layout params instead
        // of those on the layout's root.
        item?.attendanceRecords?.forEach { record ->
            val recordLayout = LayoutInflater.from(context).inflate(
                R.layout.item_facewhthin_attendance_record,
                null, false
            ) as LinearLayout
            val image = recordLayout.findViewById<ImageView>(R.id.ivIcon)
            val text = recordLayout.findViewById<TextView>(R.id.tvText)
            record.let {
                // 入场 ("entry") maps to icon_come_in and 出场 ("exit") to icon_come_out; any other
                // label falls back to icon_come_in.
                image.setImageResource(
                    when (it.second) {
                        "入场" -> {
                            R.drawable.icon_come_in
                        }

                        "出场" -> {
                            R.drawable.icon_come_out
                        }

                        else -> {
                            R.drawable.icon_come_in
                        }
                    }
                )
                text.text = it.first
            }
            signRecordLayout?.addView(recordLayout)
        }
    }

    private fun convertTrain(helper: BaseViewHolder, item: UiWorkerInfo?) {
        commonConvert(helper, item)
        helper.setText(R.id.tvContent, item?.content)
        helper.setText(R.id.tvContent2, item?.content2)
    }

    private fun convertCertificate(helper: BaseViewHolder, item: UiWorkerInfo?) {
        val img: ImageView? = helper.getView(R.id.ivBg)
        // An empty or null path leaves the ImageView as it was.
        if (StrUtil.notEmptyOrNull(item?.path)) {
            BitmapUtil.getInstance().load(img, item?.path)
        }
    }

    /**
     * This binder sets the title and time directly instead of calling commonConvert, so no icon is
     * bound; content fills tvTime.
     */
    private fun convertSafeStar(helper: BaseViewHolder, item: UiWorkerInfo?) {
        val img: ImageView? = helper.getView(R.id.ivCover)
        if (StrUtil.notEmptyOrNull(item?.path)) {
            BitmapUtil.getInstance().load(img, item?.path)
        }
        helper.setText(R.id.tvTitle, item?.title)
        helper.setText(R.id.tvTime, item?.content)
    }
}
