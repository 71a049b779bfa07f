/*
 * Shows the details of one schedule review as a read-only form, and lets the user send a new
 * review decision for the same record. getData fetches the record using the task, record and
 * project ids stored in the bundle. It turns the record's fields into an ordered list of FormData
 * rows, posts that list to liveData, and then emits a 1010 event carrying the raw record.
 * repeatReview uses the same record and project ids. Both methods run their network call inside
 * request with the loading indicator shown.
 */
package cn.dorbetec.zz.scheduleplan.viewmodel

import cn.dorbetec.zz.kt.client.page.form.BaseFormViewModel
import cn.dorbetec.zz.kt.client.page.form.FormData
import cn.dorbetec.zz.kt.client.page.form.FormViewType
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.scheduleplan.api.ScheduleApi

class ScheduleReviewDetailsViewModel : BaseFormViewModel() {
    /**
     * Both ids are read from the bundle the first time they are used, so the bundle must be set
     * before getData or repeatReview runs; a missing key yields null, which is passed to the API
     * unchanged.
     */
    private val recordId by lazy {
        bundle?.getString("RECODE_ID")
    }

    private val pjId by lazy {
        bundle?.getString("PROJECT_ID")
    }

    override fun getData() {
        request({
            val result = Net.create(ScheduleApi::class.java)
                .getReviewDetailsData(bundle?.getString("TASK_ID"), recordId, pjId, 2)
            val datas = mutableListOf<FormData>()
            // If result.obj is null no rows are added, but the empty list is still posted and the
            // 1010 event carries null.
            result.obj?.apply {
                datas.add(
                    FormData(projectName, auditStatus, viewType = FormViewType.TitleTextViewType.type)
                )
                datas.add(
                    FormData("审核名称", auditData, viewType = FormViewType.ContentTextViewType.type)
                )
                datas.add(
                    FormData("提交人", createName, viewType = FormViewType.ContentTextViewType.type)
                )
                // Submission and review times are formatted with seconds, while the plan, start
                // and finish dates below are formatted as dates only.
                datas.add(
                    FormData(
                        "提交时间",
                        TimeUtils.getTimeFormat(gmtCreate, "yyyy-MM-dd HH:mm:ss"),
                        viewType = FormViewType.ContentTextViewType.type
                    )
                )

                // Reviewer and review-time rows appear only for the statuses 已通过 and 已驳回, so a
                // pending record shows neither; 已驳回 also adds the reason row below.
                if (auditStatus == "已通过" || auditStatus == "已驳回") {
                    datas.add(
                        FormData("审核人", memberName, viewType = FormViewType.ContentTextViewType.type)
                    )
                    datas.add(
                        FormData(
                            "审核时间",
                            TimeUtils.getTimeFormat(auditTime, "yyyy-MM-dd HH:mm:ss"),
                            viewType = FormViewType.ContentTextViewType.type
                        )
                    )
                }

                if (auditStatus == "已驳回") {
                    datas.add(
                        FormData(
                            "驳回理由", auditOpinion,
                            viewType = FormViewType.ContentTextViewType.type
                        )
                    )
                }
                // An 8dp divider separates the review section above from the task-node section
                // below.
                datas.add(FormData(viewType = FormViewType.DividerViewType.type, dpHeight = Dp.dp_8))
                datas.add(
                    FormData("节点名称", taskName, viewType = FormViewType.ContentTextViewType.type)
                )
                datas.add(
                    FormData("节点类型", nodeType, viewType = FormViewType.ContentTextViewType.type)
                )
                datas.add(
                    FormData("节点等级", nodeLevel, viewType = FormViewType.ContentTextViewType.type)
                )
                datas.add(
                    FormData(
                        "计划开始", TimeUtils.getTimeFormat(planStartTime, "yyyy-MM-dd"),
                        viewType = FormViewType.ContentTextViewType.type
                    )
                )
                datas.add(
                    FormData(
                        "计划结束", TimeUtils.getTimeFormat(planEndTime, "yyyy-MM-dd"),
                        viewType = FormViewType.ContentTextViewType.type
                    )
                )
                // operationType 4 adds an actual start-date row and 5 adds a finish-date row; any
                // other value shows only the planned dates.
                if (operationType == 4) {
                    datas.add(
                        FormData(
                            "开始时间", TimeUtils.getTimeFormat(startTime, "yyyy-MM-dd"),
                            viewType = FormViewType.ContentTextViewType.type
                        )
                    )
                }
                if (operationType == 5) {
                    datas.add(
                        FormData(
                            "结束时间", TimeUtils.getTimeFormat(finishTime, "yyyy-MM-dd"),
                            viewType = FormViewType.ContentTextViewType.type
                        )
                    )
                }
                // For either operation type the submitted content is shown, and the file grid is
                // added only when fileDtoList is non-null and non-empty.
                if (operationType == 4 || operationType == 5) {
                    datas.add(
                        FormData("填报信息", content, viewType = FormViewType.ContentTextViewType.type)
                    )
                    fileDtoList?.apply {
                        if (isNotEmpty()) {
                            datas.add(
                                FormData(fileInfo = this, viewType = FormViewType.FileGridViewType.type)
                            )
                        }
                    }
                }
            }

            // LiveData's postValue may be called from any thread, and observers receive the rows
            // in the order they were added above.
            liveData.postValue(datas)
            postEvent(LoadEvent(1010, result.obj))
        }, showLoading = true)
    }

    /**
     * The decision is sent for the stored recordId and pjId, and auditOpinion defaults to null;
     * the success message and the 4 event are posted only if the call returns without throwing.
     */
    fun repeatReview(auditResult: Int, auditOpinion: String? = null) {
        request({
            Net.create(ScheduleApi::class.java)
                .repeatReview(recordId, pjId, auditResult, auditOpinion)
            postEvent(LoadEvent(1, "提交成功"))
            postEvent(LoadEvent(4))
        }, showLoading = true)
    }
}
