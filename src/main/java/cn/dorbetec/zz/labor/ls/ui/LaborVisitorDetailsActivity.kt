/*
 * Builds a read-only detail page for one visitor application. The ViewModel fetches the record by
 * the "ID" bundle int. It turns the record into an ordered list of FormData rows: photo, basic
 * info, four collapsible epidemic sections, access permissions and review status. It then posts
 * that list to liveData. The activity registers one extra row type whose arrow flips one of four
 * companion flags and asks the ViewModel to rebuild the whole list. getData reads those flags to
 * decide whether each section's detail rows are emitted, and the header binder reads them to pick
 * the arrow icon; being in the companion, they are shared by every instance of this screen and
 * keep their values after it closes.
 */
package cn.dorbetec.zz.labor.ls.ui

import androidx.lifecycle.ViewModelProvider
import android.widget.ImageView
import cn.dorbetec.zz.kt.client.page.form.BaseFormActivity
import cn.dorbetec.zz.kt.client.page.form.BaseFormViewModel
import cn.dorbetec.zz.kt.client.page.form.FormData
import cn.dorbetec.zz.kt.client.page.form.FormSpecialViewType
import cn.dorbetec.zz.kt.client.page.form.FormViewType
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.labor.ls.api.LaborApi
import com.sytevio.wq.data.AttachmentData
import com.sytevio.wq.data.enums.AttachType
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.LayoutLaborVisitorScalableTitleBinding

/**
 * Supplies the base form screen with its ViewModel, its title and the collapsible header row type.
 * The rows themselves come only from the ViewModel's posted list.
 */
class LaborVisitorDetailsActivity : BaseFormActivity<LayoutLaborVisitorScalableTitleBinding>() {

    companion object {

        /**
         * Whether the health code section emits its detail rows; it starts expanded. It is read by
         * getData and by the header binder, and flipped only by the header arrow click.
         */
        private var isHealthShow = true

        /**
         * Same role as isHealthShow, but for the travel card section under the "travelCard" tag.
         */
        private var isTravelCardShow = true

        /**
         * Same role as isHealthShow, but for the nucleic acid test section under the "nucleic"
         * tag.
         */
        private var isNucleicShow = true

        /**
         * Same role as isHealthShow, but for the vaccination section under the "vaccines" tag.
         */
        private var isVaccinesShow = true

        /**
         * Nested in the companion so it can read the private expansion flags directly. As a class
         * nested in a companion object, it holds no reference to an activity instance.
         */
        class LaborVisitorDetailsViewModel : BaseFormViewModel() {

            /**
             * Rebuilds the full row list from scratch on every call, including each time a header
             * arrow is tapped, so every toggle issues a fresh request. The order of list.add calls
             * is the display order.
             */
            override fun getData() {

                request({
                    // The request is built inside the lambda passed to request, so a failing call
                    // never reaches the postValue below.
                    val api = Net.create(LaborApi::class.java)
                    // On a present bundle, getInt returns 0 for a missing "ID" key; when bundle
                    // itself is null, the API receives null.
                    val result = api.getLaborVisitorDetails(bundle?.getInt("ID"))
                    val list = mutableListOf<FormData>()
                    // When obj is null, no rows are added and an empty list is still posted below,
                    // which replaces whatever was shown before.
                    result.obj?.let { data ->

                        list.add(
                            FormData(
                                title = "人脸照片",
                                obj = data.photo,
                                rightIconRes = R.drawable.icon_head_defalut_small,
                                viewType = FormViewType.ContentImageViewType.type
                            )
                        )

                        // A plain text row used as a section heading; it carries no value.
                        list.add(
                            FormData(
                                title = "基本信息",
                                viewType = FormViewType.TextViewType.type
                            )
                        )

                        list.add(
                            FormData(
                                title = "姓名",
                                subTitle = data.personName,
                                viewType = FormViewType.ContentTextViewType.type
                            )
                        )

                        // A null gender falls back to 1, and every value other than 2 shows 男. For
                        // example null, 1 or 3 all give 男, and only 2 gives 女.
                        list.add(
                            FormData(
                                title = "性别",
                                subTitle = when (data.gender ?: 1) {
                                    2 -> {
                                        "女"
                                    }
                                    else -> {
                                        "男"
                                    }
                                },
                                viewType = FormViewType.ContentTextViewType.type
                            )
                        )

                        list.add(
                            FormData(
                                title = "身份证号码",
                                subTitle = data.idCard,
                                viewType = FormViewType.ContentTextViewType.type
                            )
                        )

                        list.add(
                            FormData(
                                title = "手机号码",
                                subTitle = data.mobile,
                                viewType = FormViewType.ContentTextViewType.type
                            )
                        )

                        list.add(
                            FormData(
                                title = "所属单位",
                                subTitle = data.companyName,
                                viewType = FormViewType.ContentTextViewType.type
                            )
                        )

                        list.add(
                            FormData(
                                title = "实名卡号",
                                subTitle = data.timecard,
                                viewType = FormViewType.ContentTextViewType.type
                            )
                        )

                        list.add(
                            FormData(
                                title = "备注",
                                subTitle = data.remark,
                                viewType = FormViewType.ContentTextViewType.type
                            )
                        )

                        // Collapsible header row. Its tag must match one of the strings the binder
                        // checks, or the arrow shows as collapsed and clicks change no flag. The
                        // same view type value marks all four section headers.
                        list.add(
                            FormData(
                                title = "健康码",
                                tag = "health",
                                viewType = FormSpecialViewType.commonTypeCount + 1
                            )
                        )
                        // The header row above is always added; only the rows under it depend on
                        // the flag.
                        if (isHealthShow) {

                            // Attachments with file_type 1 belong to this section. Each becomes a
                            // picture attachment, and entries whose uuid is null or empty are
                            // dropped after mapping. A null workerEpidemicInfo or file list yields
                            // null rather than an empty list.
                            val files = data.workerEpidemicInfo?.epidemicWorkerFiles?.filter { it.file_type == 1 }
                                ?.map { AttachmentData().also { item -> item.fileUuid = it.file_uuid; item.type = AttachType.PICTURE.value() } }?.filter { !it.fileUuid.isNullOrEmpty() }

                            // A date is formatted as yyyy-MM-dd only when it is strictly positive.
                            // A null, zero or negative timestamp, or missing epidemic info, shows
                            // an empty string.
                            list.add(
                                FormData(
                                    title = "更新日期",
                                    subTitle = if (data.workerEpidemicInfo?.health_record_date?.let { it > 0L } == true) TimeUtils.getTimeFormat(
                                        data.workerEpidemicInfo.health_record_date,
                                        "yyyy-MM-dd"
                                    ) else "",
                                    viewType = FormViewType.ContentTextViewType.type
                                )
                            )

                            // Codes 1, 2 and 3 map to 绿色, 黄色 and 红色. Null, including missing
                            // epidemic info, or any other value shows 未填写.
                            list.add(
                                FormData(
                                    title = "健康码颜色",
                                    subTitle = when (data.workerEpidemicInfo?.health_code) {
                                        1 -> {
                                            "绿色"
                                        }
                                        2 -> {
                                            "黄色"
                                        }
                                        3 -> {
                                            "红色"
                                        }
                                        else -> {
                                            "未填写"
                                        }
                                    },
                                    viewType = FormViewType.ContentTextViewType.type
                                )
                            )

                            // The image grid row is skipped when no usable attachment remains, so
                            // a section can end with no pictures and no empty grid.
                            if (!files.isNullOrEmpty()) {

                                list.add(
                                    FormData(
                                        title = "",
                                        viewType = FormViewType.FileGridViewType.type,
                                        files = files
                                    )
                                )
                            }
                        }


                        // Header for the travel card section; its tag "travelCard" ties it to
                        // isTravelCardShow in the binder and the click handler.
                        list.add(
                            FormData(
                                title = "通信大数据行程卡",
                                tag = "travelCard",
                                viewType = FormSpecialViewType.commonTypeCount + 1
                            )
                        )

                        // Only the detail rows depend on isTravelCardShow; the header above is
                        // added either way.
                        if (isTravelCardShow) {

                            // Attachments with file_type 2 belong to this section, filtered and
                            // mapped the same way as the health section's.
                            val files = data.workerEpidemicInfo?.epidemicWorkerFiles?.filter { it.file_type == 2 }
                                ?.map { AttachmentData().also { item -> item.fileUuid = it.file_uuid; item.type = AttachType.PICTURE.value() } }
                                ?.filter { !it.fileUuid.isNullOrEmpty() }

                            // Same positive-only date rule as the health section, applied to
                            // travel_card_date.
                            list.add(
                                FormData(
                                    title = "更新日期",
                                    subTitle = if (data.workerEpidemicInfo?.travel_card_date?.let { it > 0L } == true) TimeUtils.getTimeFormat(
                                        data.workerEpidemicInfo.travel_card_date,
                                        "yyyy-MM-dd"
                                    ) else "",
                                    viewType = FormViewType.ContentTextViewType.type
                                )
                            )

                            // Uses the same title text as the health colour row but reads
                            // travel_card, and also maps 4 to 橙色; null or other values show 未填写.
                            list.add(
                                FormData(
                                    title = "健康码颜色",
                                    subTitle = when (data.workerEpidemicInfo?.travel_card) {
                                        1 -> {
                                            "绿色"
                                        }
                                        2 -> {
                                            "黄色"
                                        }
                                        3 -> {
                                            "红色"
                                        }
                                        4 -> {
                                            "橙色"
                                        }
                                        else -> {
                                            "未填写"
                                        }
                                    },
                                    viewType = FormViewType.ContentTextViewType.type
                                )
                            )

                            // trip is shown as received, with no formatting; a null value goes
                            // through as the subtitle.
                            list.add(
                                FormData(
                                    title = "14天内到达或途径",
                                    subTitle = data.workerEpidemicInfo?.trip,
                                    viewType = FormViewType.ContentTextViewType.type
                                )
                            )

                            // 1 shows 是 and 2 shows 否; null or any other value shows 未填写.
                            list.add(
                                FormData(
                                    title = "是否经过中高风险地区",
                                    subTitle = when (data.workerEpidemicInfo?.is_risk_area) {
                                        1 -> "是"
                                        2 -> "否"
                                        else -> "未填写"
                                    },
                                    viewType = FormViewType.ContentTextViewType.type
                                )
                            )

                            // As in the health section, the grid row appears only when at least
                            // one picture with a uuid remains.
                            if (!files.isNullOrEmpty()) {

                                list.add(
                                    FormData(
                                        title = "",
                                        viewType = FormViewType.FileGridViewType.type,
                                        files = files
                                    )
                                )
                            }
                        }

                        // Header for the nucleic acid test section, bound to isNucleicShow through
                        // the "nucleic" tag.
                        list.add(
                            FormData(
                                title = "核酸检测记录",
                                tag = "nucleic",
                                viewType = FormSpecialViewType.commonTypeCount + 1
                            )
                        )

                        // When collapsed, the test date, result, expiry and pictures are all
                        // omitted.
                        if (isNucleicShow) {

                            // Attachments with file_type 3 belong to this section.
                            val files = data.workerEpidemicInfo?.epidemicWorkerFiles?.filter { it.file_type == 3 }
                                ?.map { AttachmentData().also { item -> item.fileUuid = it.file_uuid; item.type = AttachType.PICTURE.value() } }
                                ?.filter { !it.fileUuid.isNullOrEmpty() }

                            // Same positive-only date rule, applied to nuclein_start_date.
                            list.add(
                                FormData(
                                    title = "检测日期",
                                    subTitle = if (data.workerEpidemicInfo?.nuclein_start_date?.let { it > 0L } == true) TimeUtils.getTimeFormat(
                                        data.workerEpidemicInfo.nuclein_start_date,
                                        "yyyy-MM-dd"
                                    ) else "",
                                    viewType = FormViewType.ContentTextViewType.type
                                )
                            )

                            // 1 shows 阴性 and 2 shows 阳性; null or any other value shows 未填写.
                            list.add(
                                FormData(
                                    title = "检测结果",
                                    subTitle = when (data.workerEpidemicInfo?.nuclein) {
                                        1 -> "阴性"
                                        2 -> "阳性"
                                        else -> "未填写"
                                    },
                                    viewType = FormViewType.ContentTextViewType.type
                                )
                            )

                            // The expiry uses nuclein_end_date with the same positive-only rule,
                            // so a test can show a date without an expiry or the reverse.
                            list.add(
                                FormData(
                                    title = "失效日期",
                                    subTitle = if (data.workerEpidemicInfo?.nuclein_end_date?.let { it > 0L } == true) TimeUtils.getTimeFormat(
                                        data.workerEpidemicInfo.nuclein_end_date,
                                        "yyyy-MM-dd"
                                    ) else "",
                                    viewType = FormViewType.ContentTextViewType.type
                                )
                            )

                            // Grid row is added only when this section has usable pictures.
                            if (!files.isNullOrEmpty()) {

                                list.add(
                                    FormData(
                                        title = "",
                                        viewType = FormViewType.FileGridViewType.type,
                                        files = files
                                    )
                                )
                            }
                        }

                        // Header for the vaccination section, bound to isVaccinesShow through the
                        // "vaccines" tag.
                        list.add(
                            FormData(
                                title = "疫苗接种记录",
                                tag = "vaccines",
                                viewType = FormSpecialViewType.commonTypeCount + 1
                            )
                        )

                        // When collapsed, all four dose dates, the summary row and the pictures
                        // are left out.
                        if(isVaccinesShow){

                            // Attachments with file_type 4 belong to this section.
                            val files = data.workerEpidemicInfo?.epidemicWorkerFiles?.filter { it.file_type == 4 }
                                ?.map { AttachmentData().also { item -> item.fileUuid = it.file_uuid; item.type = AttachType.PICTURE.value() }}
                                ?.filter { !it.fileUuid.isNullOrEmpty() }

                            // Each of the four dose dates below follows the positive-only rule on
                            // its own field, so any dose without a positive timestamp shows blank.
                            list.add(
                                FormData(
                                    title = "首次接种日期",
                                    subTitle = if (data.workerEpidemicInfo?.first_inoculation_date?.let { it > 0L } == true) TimeUtils.getTimeFormat(data.workerEpidemicInfo.first_inoculation_date, "yyyy-MM-dd") else "",
                                    viewType = FormViewType.ContentTextViewType.type
                                )
                            )

                            list.add(
                                FormData(
                                    title = "二次接种日期",
                                    subTitle = if (data.workerEpidemicInfo?.second_inoculation_date?.let { it > 0L } == true) TimeUtils.getTimeFormat(data.workerEpidemicInfo.second_inoculation_date, "yyyy-MM-dd") else "",
                                    viewType = FormViewType.ContentTextViewType.type
                                )
                            )

                            list.add(
                                FormData(
                                    title = "三次接种日期",
                                    subTitle = if (data.workerEpidemicInfo?.thirdInoculationDate?.let { it > 0L } == true) TimeUtils.getTimeFormat(data.workerEpidemicInfo.thirdInoculationDate, "yyyy-MM-dd") else "",
                                    viewType = FormViewType.ContentTextViewType.type
                                )
                            )

                            list.add(
                                FormData(
                                    title = "加强针接种日期",
                                    subTitle = if (data.workerEpidemicInfo?.fourthInoculationDate?.let { it > 0L } == true) TimeUtils.getTimeFormat(data.workerEpidemicInfo.fourthInoculationDate, "yyyy-MM-dd") else "",
                                    viewType = FormViewType.ContentTextViewType.type
                                )
                            )

                            // Unlike the other lookups, 0 is a listed value here and shows 未接种.
                            // Values 1 to 4 show the dose count or booster, and only null or
                            // out-of-range values give 未填写.
                            list.add(
                                FormData(
                                    title = "疫苗接种情况",
                                    subTitle = when(data.workerEpidemicInfo?.vaccines){
                                        0 -> "未接种"
                                        1 -> "接种1针"
                                        2 -> "接种2针"
                                        3 -> "接种3针"
                                        4 -> "接种加强针"
                                        else -> "未填写"
                                    },
                                    viewType = FormViewType.ContentTextViewType.type
                                )
                            )

                            // Grid row is added only when this section has usable pictures.
                            if (!files.isNullOrEmpty()) {

                                list.add(
                                    FormData(
                                        title = "",
                                        viewType = FormViewType.FileGridViewType.type,
                                        files = files
                                    )
                                )
                            }
                        }

                        // Heading row for the access permission block; it is not collapsible and
                        // has no tag.
                        list.add(
                            FormData(
                                title = "拥有门禁权限如下",
                                viewType = FormViewType.TextViewType.type
                            )
                        )
                        // accessType 1 shows 长期有效 and 2 shows 限时有效. A null value, including a
                        // missing visitorInviteCodeDTO, or any other value shows 停用.
                        list.add(
                            FormData(
                                title = "有效时限",
                                subTitle = when (data.visitorInviteCodeDTO?.accessType) {
                                    1 -> "长期有效"
                                    2 -> "限时有效"
                                    else -> "停用"
                                },
                                viewType = FormViewType.ContentTextViewType.type
                            )
                        )
                        // expirationDate is shown exactly as received, without the date formatting
                        // used for the epidemic timestamps.
                        list.add(
                            FormData(
                                title = "有效截止日期",
                                subTitle = data.visitorInviteCodeDTO?.expirationDate,
                                viewType = FormViewType.ContentTextViewType.type
                            )
                        )
                        // accessAreaName is shown as received; null passes through as the
                        // subtitle.
                        list.add(
                            FormData(
                                title = "准入区域",
                                subTitle = data.accessAreaName,
                                viewType = FormViewType.ContentTextViewType.type
                            )
                        )

                        // reviewResult 0 shows 申请中 and 1 shows 审核通过. Null or any other value falls
                        // into 审核拒绝, so a missing result reads as a refusal.
                        list.add(
                            FormData(
                                title = "状态",
                                subTitle = when (data.reviewResult) {
                                    0 -> "申请中"
                                    1 -> "审核通过"
                                    else -> "审核拒绝"
                                },
                                viewType = FormViewType.ContentTextViewType.type
                            )
                        )
                    }

                    // postValue delivers the list to observers on the main thread, whichever
                    // thread this block runs on. If several lists are posted before delivery, only
                    // the last one reaches observers.
                    liveData.postValue(list)
                }, showLoading = true)

            }
        }
    }

    /**
     * Built once per activity on first use and handed out by addSpecialViewType. The binding and
     * click logic below live in this one object.
     */
    private val viewType by lazy {
        FormSpecialViewType().apply {
            layout = R.layout.layout_labor_visitor_scalable_title
            type = 0
            // Binds a header row. It sets the title and stores the row's tag on the arrow view so
            // the click handler can tell which section it belongs to. It then picks the arrow from
            // the current flag, so rows rebuilt after a toggle show the right icon.
            convert = { vh, data ->
                vh.setText(R.id.titleTextView, data.title)

                val view = vh.getView<ImageView>(R.id.arrowImageView)
                view.tag = data.tag
                val expanded = when (data.tag) {
                    "health" -> isHealthShow
                    "travelCard" -> isTravelCardShow
                    "nucleic" -> isNucleicShow
                    "vaccines" -> isVaccinesShow
                    else -> false
                }
                view.setImageResource(if (expanded) R.drawable.arrow_up else R.drawable.arrow_down)
                view.setOnClickListener {

                    // Flips the flag named by the view's tag and yields its new value. For
                    // example, tapping the health arrow while expanded sets isHealthShow to false,
                    // so show is false. An unknown tag changes nothing and yields false.
                    val show = when (it.tag) {
                        "health" -> {
                            isHealthShow = !isHealthShow
                            isHealthShow
                        }
                        "travelCard" -> {
                            isTravelCardShow = !isTravelCardShow
                            isTravelCardShow
                        }
                        "nucleic" -> {
                            isNucleicShow = !isNucleicShow
                            isNucleicShow
                        }
                        "vaccines" -> {
                            isVaccinesShow = !isVaccinesShow
                            isVaccinesShow
                        }
                        else -> {
                            false
                        }
                    }

                    // An up arrow marks an expanded section and a down arrow marks a collapsed
                    // one. The icon is set on click and also when the row is bound.
                    if (show) {
                        view.setImageResource(R.drawable.arrow_up)
                    } else {
                        view.setImageResource(R.drawable.arrow_down)
                    }

                    // Rebuilds the rows so the section's detail rows appear or vanish under the
                    // header; without it only the icon would change. If viewModel is null, nothing
                    // reloads, but the flag stays flipped.
                    viewModel?.getData()
                }
            }
        }
    }

    /**
     * Fetched through a ViewModelProvider scoped to this activity, so the same ViewModel instance
     * is returned across configuration changes.
     */
    override fun getViewModel(): LaborVisitorDetailsViewModel
        = ViewModelProvider(this).get(LaborVisitorDetailsViewModel::class.java)

    /**
     * Sets the fixed screen title; it does not depend on the loaded record.
     */
    override fun setTitle() {
        initTitle("新访客申请审批详情")
    }

    /**
     * Returns a new list on each call that holds only the single lazily built header type, so one
     * extra row layout is registered beyond the common ones.
     */
    override fun addSpecialViewType(): List<FormSpecialViewType> {
        return mutableListOf<FormSpecialViewType>().also {
            it.add(viewType)
        }
    }
}
