/*
 * A view model that builds the form rows for the dangerous-project application and report screens
 * and submits what the user fills in. The builder methods run inside BaseViewModel.request and
 * post a complete list of ExpandItem<TaskItem> rows to listLiveData; the report builder can also
 * post the fetched record to recordDetailData. The two submit methods read the edited rows back by
 * their title strings and copy them into a DangerProjectApplyPlanParams. They then upload each
 * attachment group in turn through OssUtils, call the API, and report progress through
 * postEvent(LoadEvent). Rows are matched only by title, so the titles used when building and when
 * submitting must stay exactly the same.
 */
package cn.dorbetec.zz.dangerproject.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.component.FormAdapter
import cn.dorbetec.contactmodule.contact.ContactUtil
import cn.dorbetec.zz.dangerproject.api.DangerPjApiService
import cn.dorbetec.zz.dangerproject.api.DangerProjectApiService
import cn.dorbetec.zz.dangerproject.bean.DangerProjectApplyPlanParams
import cn.dorbetec.zz.dangerproject.bean.DangerProjectDateRecordData
import cn.dorbetec.zz.dangerproject.enums.DangerPjWorkStateEnum
import cn.dorbetec.zz.dangerproject.enums.DangerPjWorkTypeEnum
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.view.LoadEvent
import com.sytevio.utils.L
import com.sytevio.wq.component.utils.OssUtils
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.component.utils.rx.RxSchedulers
import com.sytevio.wq.component.utils.rx.RxSubscriber
import com.sytevio.wq.data.BaseResult
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.data.TaskItem
import io.reactivex.Flowable
import kotlinx.coroutines.async

/**
 * Holds the form state for both screens; each builder replaces the whole list, and each submit
 * method starts a new request from the list the caller passes in.
 */
class DangerProjectApplyViewModel : BaseViewModel() {
    /**
     * Replaced as a whole by every builder through postValue, so observers always receive a
     * complete form and never a partial update.
     */
    val listLiveData = MutableLiveData<List<ExpandItem<TaskItem>>>()
    /**
     * Posted only by the detail branch of dangerProjectReportList, and it can be posted as null
     * when the response carries no obj.
     */
    val recordDetailData = MutableLiveData<DangerProjectDateRecordData>()


    //危大工程申请列表
    fun dangerProjectApplyList(pjId: String?) {
        // The lambda runs with a coroutine scope as its receiver, which is what lets async be
        // called inside it.
        request({
            // The async call is awaited at once, so the lookup finishes before any rows are built;
            // if it yields null, the project-name row gets a null value.
            val proInfo = async { ContactUtil.getProjectInfoByPjId(pjId) }.await()
            // The fourth TaskItem argument marks a row as required: here it is set on 危大工程, 工序名称,
            // 实施情况 and 未计划说明, and loadDangerProjectApply checks it. Rows of view type 99 are the
            // attachment groups, and each takes its hint from DangerPjWorkTypeEnum tips.
            val list = mutableListOf(
                ExpandItem<TaskItem>(
                    FormAdapter.FormType.TEXT.value,
                    1,
                    TaskItem("项目名称", proInfo?.title, "请选择")
                ),
                ExpandItem<TaskItem>(
                    FormAdapter.FormType.TEXT_MORE.value,
                    1,
                    TaskItem("危大工程", "", "", true)
                ),
                ExpandItem<TaskItem>(
                    FormAdapter.FormType.EDITTEXT.value,
                    1,
                    TaskItem(
                        "工序名称",
                        "",
                        "请输入", true
                    )
                ),
                ExpandItem<TaskItem>(
                    FormAdapter.FormType.TEXT_MORE.value,
                    1,
                    TaskItem("实施情况", "", "请选择", true)
                ),
                ExpandItem<TaskItem>(
                    FormAdapter.FormType.EDITTEXT.value,
                    1,
                    TaskItem(
                        "未计划说明",
                        "",
                        "请输入", true
                    )
                ),
                ExpandItem<TaskItem>(
                    99,
                    1,
                    TaskItem(
                        "专项方案",
                        "",
                        DangerPjWorkTypeEnum.SpecialScheme.tips
                    )
                ),
                ExpandItem<TaskItem>(
                    99,
                    1,
                    TaskItem(
                        "安全交底",
                        "",
                        DangerPjWorkTypeEnum.SafetyDisclosure.tips
                    )
                ),
                ExpandItem<TaskItem>(
                    99,
                    1,
                    TaskItem(
                        "作业前碰头",
                        "",
                        DangerPjWorkTypeEnum.Face.tips
                    )
                ),
                ExpandItem<TaskItem>(
                    99,
                    1,
                    TaskItem(
                        "现场环境",
                        "",
                        DangerPjWorkTypeEnum.EnvCheck.tips
                    )
                ),
                ExpandItem<TaskItem>(
                    99,
                    1,
                    TaskItem(
                        "施工过程记录",
                        "",
                        DangerPjWorkTypeEnum.Process.tips
                    )
                ),
                ExpandItem<TaskItem>(
                    99,
                    1,
                    TaskItem(
                        "旁站监督记录",
                        "",
                        DangerPjWorkTypeEnum.Superviese.tips
                    )
                ),
                ExpandItem<TaskItem>(
                    99,
                    1,
                    TaskItem(
                        "工序验收",
                        "",
                        DangerPjWorkTypeEnum.WorkingProcedure.tips
                    )
                ),
                ExpandItem<TaskItem>(
                    99,
                    1,
                    TaskItem(
                        "联合验收",
                        "",
                        DangerPjWorkTypeEnum.ItemProcedure.tips
                    )
                )
            )

            // postValue is used rather than setValue because the request lambda may not run on the
            // main thread.
            listLiveData.postValue(list)
        })
    }

    //上传附件并提交危大工程申请
    fun loadDangerProjectApply(
        projectId: String?,
        list: List<ExpandItem<TaskItem>>?,
        dRemark: String?

    ) {
        // A new params object is built for each submit, so nothing carries over from an earlier
        // attempt.
        val param = DangerProjectApplyPlanParams()
        // With a null list, no row is validated or copied, and the upload chain below still runs
        // with an unfilled params object.
        list?.let { lists ->
            lists.forEach {
                // The first required row whose value is null or empty stops the whole submit. The
                // return leaves loadDangerProjectApply itself, because forEach is inline, so no
                // LoadEvent is posted and no upload starts. For example, an empty 工序名称 shows
                // 请选择工序名称.
                if (it.data.isRequired && (it.data.value.isNullOrEmpty())) {
                    L.toastShort("请选择${it.data.title}")
                    return
                }
                // Null title and value become empty strings so that the when and the 已实施
                // comparison never see null.
                val title = it.data.title ?: ""
                val value = it.data.value ?: ""
                //将值赋给params
                param.pjId = projectId
                // pjId and remark are set again on every row with the same arguments, so the final
                // values equal projectId and dRemark.
                param.remark = dRemark
                // The URLs of a row's files are joined with commas: two files with URLs a and b
                // give "a,b". A row with null files gives null, which overwrites the matching
                // field.
                val files = it.files?.joinToString(",") { it.url }
                // Titles not listed here, such as 项目名称, are ignored. 实施情况 becomes 1 only for
                // exactly 已实施, and any other text becomes 2. 危大工程 stores the row's businessId
                // rather than its displayed value.
                when (title) {
                    "专项方案" -> param.specialSchemeFiles = files
                    "作业前碰头" -> param.faceFiles = files
                    "现场环境" -> param.environmentCheckFiles = files
                    "施工过程记录" -> param.processFiles = files
                    "安全交底" -> param.safetyDisclosureFiles = files
                    "旁站监督记录" -> param.superviseFiles = files
                    "联合验收" -> param.itemProcedureFiles = files
                    "工序验收" -> param.workingProcedureFiles =
                        files
                    "实施情况" -> param.implementationStatus = if (value == "已实施") 1 else 2
                    "未实施说明" -> param.unImplementationReason = value
                    "工序名称" -> param.procedureName = value
                    "危大工程" -> param.planId = it.data.businessId
                    "未计划说明" -> param.unPlanReason = value
                }
            }
        }
        // Posted only after every required row has passed validation, just before the uploads
        // begin.
        postEvent(LoadEvent(0))
        // Each flatMap uploads one group and writes the result back into param before the next
        // group starts. The order is 专项方案, 作业前碰头, 安全交底, 现场环境, 旁站监督, 施工过程记录, 工序验收, 联合验收. An error
        // in any step stops the later uploads and the addApply call.
        Flowable.just(param)
            //专项方案
            .flatMap { OssUtils.upLoadFiles(param.specialSchemeFiles?.split(",")) }
            .flatMap {
                // it is what the previous upload emitted, and it replaces the comma-joined string
                // that was split to feed that upload.
                param.specialSchemeFiles = it
                //作业前碰头
                OssUtils.upLoadFiles(param.faceFiles?.split(","))
            }
            .flatMap {
                param.faceFiles = it
                //安全交底
                OssUtils.upLoadFiles(param.safetyDisclosureFiles?.split(","))
            }
            .flatMap {
                param.safetyDisclosureFiles = it
                //现场环境
                OssUtils.upLoadFiles(param.environmentCheckFiles?.split(","))
            }
            .flatMap {
                param.environmentCheckFiles = it
                //旁站监督
                OssUtils.upLoadFiles(param.superviseFiles?.split(","))
            }
            .flatMap {
                param.superviseFiles = it
                //施工过程记录
                OssUtils.upLoadFiles(param.processFiles?.split(","))
            }
            .flatMap {
                param.processFiles = it
                //工序验收
                OssUtils.upLoadFiles(param.workingProcedureFiles?.split(","))
            }
            .flatMap {
                param.workingProcedureFiles = it
                //联合验收
                OssUtils.upLoadFiles(param.itemProcedureFiles?.split(","))
            }
            .flatMap {
                param.itemProcedureFiles = it
                // Runs only after all eight groups have been replaced, so addApply sends the
                // uploaded results and not the strings joined from the form.
                return@flatMap RetrofitUtils.getInstance().create(DangerPjApiService::class.java)
                    .addApply(param)
            }
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<BaseResult<*>>() {
                // Shows 保存成功 and then posts LoadEvent(4) for the screen to act on.
                override fun onSuccess(baseResult: BaseResult<*>?) {
                    L.toastShort("保存成功")
                    postEvent(LoadEvent(4))
                }

                // LoadEvent(3) is posted after the base onComplete(code) has run.
                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    postEvent(LoadEvent(3))
                }

            })
    }

    //危大工程上报列表
    fun dangerProjectReportList(
        pjId: String?,
        id: String?,
        state: Int?,
        workType: String?
    ) {
        //WAIT、NO 状态下展示上报表单
        if (state == DangerPjWorkStateEnum.WAIT.value || state == DangerPjWorkStateEnum.NO.value) {
            // WAIT and NO produce an editable form; every other state, including null, falls
            // through to the read-only detail.
            request({
                async { ContactUtil.getProjectInfoByPjId(pjId) }.await()
                // The editable report always starts with the required 实施情况 row, and attachment
                // rows are added only for the work types that were requested.
                val list = mutableListOf(
                    ExpandItem<TaskItem>(
                        FormAdapter.FormType.TEXT_MORE.value,
                        1,
                        TaskItem("实施情况", "", "请选择", true)
                    )
                )
                // Maps each work-type value to its title. mapOf keeps insertion order, so matching
                // rows appear in this order and not in the order of workType.
                val workTypeMap = mapOf(
                    DangerPjWorkTypeEnum.SpecialScheme.value to "专项方案",
                    DangerPjWorkTypeEnum.SafetyDisclosure.value to "安全交底",
                    DangerPjWorkTypeEnum.Face.value to "作业前碰头",
                    DangerPjWorkTypeEnum.EnvCheck.value to "现场环境",
                    DangerPjWorkTypeEnum.Process.value to "施工过程记录",
                    DangerPjWorkTypeEnum.Superviese.value to "旁站监督记录",
                    DangerPjWorkTypeEnum.WorkingProcedure.value to "工序验收",
                    DangerPjWorkTypeEnum.ItemProcedure.value to "联合验收"
                )
                workTypeMap.forEach {
                    val key = it.key
                    val value = it.value
                    // Matching is by substring on the key's text: if a key is 3 and workType is
                    // "1,3", that key's row is added.
                    if (workType?.contains(key.toString()) == true) {
                        // getValue can return null, and then the row's hint is null.
                        val valueEnum = DangerPjWorkTypeEnum.getValue(key)
                        val item =
                            ExpandItem<TaskItem>(99, 1, TaskItem(value, "", valueEnum?.tips))
                        list.add(
                            item
                        )
                    }

                }
                // Only the matched rows are posted; recordDetailData is left unchanged in this
                // branch.
                listLiveData.postValue(list)
            })
            // Keeps the detail branch below from also running for WAIT and NO.
            return
        }
        //其他状态展示上报详情
        request({
            // Fetches the stored report for this project and record id; the rows below are built
            // from its obj.
            val response = Net.create(DangerProjectApiService::class.java).getApplyDetail(
                pjId, id
            )
            val obj = response?.obj
            // Only a status of 1 shows 已实施; 2, any other value, or a null obj shows 未实施.
            val implicationStatus = if (obj?.implementationStatus == 1) "已实施" else "未实施"
            val list = mutableListOf(
                ExpandItem<TaskItem>(
                    FormAdapter.FormType.TEXT.value,
                    1,
                    TaskItem("实施情况", implicationStatus, "")
                )
            )
            // The reason row is added only for status 2, so a null obj shows 未实施 with no reason
            // row.
            if (obj?.implementationStatus == 2) list.add(
                ExpandItem<TaskItem>(
                    FormAdapter.FormType.TEXT.value,
                    1,
                    TaskItem("未实施说明", obj?.unImplementationReason, "")
                )
            )
            // Each attachment group below is added only when its stored field is not null or
            // empty, and the row carries that field as its files. This makes the detail list as
            // short as the data allows.
            if (!obj?.specialSchemeFiles.isNullOrEmpty()) {
                val item = ExpandItem<TaskItem>(
                    99, 1,
                    TaskItem(
                        "专项方案",
                        "",
                        DangerPjWorkTypeEnum.SpecialScheme.tips
                    )
                )

                item.files = obj?.specialSchemeFiles
                list.add(item)
            }
            // The detail order puts 安全交底 before 作业前碰头, unlike the submit chain; each row's title
            // stays the one the submit methods match on.
            if (!obj?.safetyDisclosureFiles.isNullOrEmpty()) {
                val item = ExpandItem<TaskItem>(
                    99, 1,
                    TaskItem(
                        "安全交底",
                        "",
                        DangerPjWorkTypeEnum.SafetyDisclosure.tips
                    )
                )

                item.files = obj?.safetyDisclosureFiles
                list.add(item)
            }
            if (!obj?.faceFiles.isNullOrEmpty()) {
                val item = ExpandItem<TaskItem>(
                    99, 1,
                    TaskItem(
                        "作业前碰头",
                        "",
                        DangerPjWorkTypeEnum.Face.tips
                    )
                )

                item.files = obj?.faceFiles
                list.add(item)
            }
            if (!obj?.environmentCheckFiles.isNullOrEmpty()) {
                val item = ExpandItem<TaskItem>(
                    99, 1,
                    TaskItem(
                        "现场环境",
                        "",
                        DangerPjWorkTypeEnum.EnvCheck.tips
                    )
                )

                item.files = obj?.environmentCheckFiles
                list.add(item)
            }
            if (!obj?.processFiles.isNullOrEmpty()) {
                val item = ExpandItem<TaskItem>(
                    99, 1,
                    TaskItem(
                        "施工过程记录",
                        "",
                        DangerPjWorkTypeEnum.Process.tips
                    )
                )

                item.files = obj?.processFiles
                list.add(item)
            }
            if (!obj?.superviseFiles.isNullOrEmpty()) {
                val item = ExpandItem<TaskItem>(
                    99, 1,
                    TaskItem(
                        "旁站监督记录",
                        "",
                        DangerPjWorkTypeEnum.Superviese.tips
                    )
                )

                item.files = obj?.superviseFiles
                list.add(item)
            }
            if (!obj?.workingProcedureFiles.isNullOrEmpty()) {
                val item = ExpandItem<TaskItem>(
                    99, 1,
                    TaskItem(
                        "工序验收",
                        "",
                        DangerPjWorkTypeEnum.WorkingProcedure.tips
                    )
                )

                item.files = obj?.workingProcedureFiles
                list.add(item)
            }
            // Added last, so when 联合验收 is present it always ends the list.
            if (!obj?.itemProcedureFiles.isNullOrEmpty()) {
                val item = ExpandItem<TaskItem>(
                    99, 1,
                    TaskItem(
                        "联合验收",
                        "",
                        DangerPjWorkTypeEnum.ItemProcedure.tips
                    )
                )

                item.files = obj?.itemProcedureFiles
                list.add(item)
            }
            // The record is posted before the rows, so observers of listLiveData can rely on
            // recordDetailData already holding this response.
            recordDetailData.postValue(obj)
            listLiveData.postValue(list)

        })

    }


    //上传附件并提交危大工程上报
    fun loadDangerProjectReport(
        projectId: String?,
        id: String?,
        list: List<ExpandItem<TaskItem>>?,
        dRemark: String?

    ) {
        // Mirrors loadDangerProjectApply, but also sends implementationId and posts to
        // dangerProjectPlanApply instead of addApply.
        val param = DangerProjectApplyPlanParams()
        list?.let { lists ->
            lists.forEach {
                // The first required row that is empty shows a toast and returns from the method;
                // in the report form built above, that is the 实施情况 row.
                if (it.data.isRequired && (it.data.value.isNullOrEmpty())) {
                    L.toastShort("请选择${it.data.title}")
                    return
                }
                val title = it.data.title ?: ""
                val value = it.data.value ?: ""
                //将值赋给params
                param.pjId = projectId
                // Ties the report to the record id that dangerProjectReportList used to load it.
                param.implementationId = id
                param.remark = dRemark
                val files = it.files?.joinToString(",") { it.url }
                // Titles not listed here, such as 工序名称, 危大工程 and 未计划说明, are ignored in a report.
                // 实施情况 again maps 已实施 to 1 and anything else to 2.
                when (title) {
                    "专项方案" -> param.specialSchemeFiles = files
                    "作业前碰头" -> param.faceFiles = files
                    "现场环境" -> param.environmentCheckFiles = files
                    "施工过程记录" -> param.processFiles = files
                    "安全交底" -> param.safetyDisclosureFiles = files
                    "旁站监督记录" -> param.superviseFiles = files
                    "联合验收" -> param.itemProcedureFiles = files
                    "工序验收" -> param.workingProcedureFiles = files
                    "实施情况" -> param.implementationStatus = if (value == "已实施") 1 else 2
                    "未实施说明" -> param.unImplementationReason = value
                }
            }
        }
        // Posted only after validation, just before the uploads start.
        postEvent(LoadEvent(0))
        // Uploads the same eight groups in the same order as the application submit, and each
        // result replaces its field before the next upload.
        Flowable.just(param)
            //专项方案
            .flatMap { OssUtils.upLoadFiles(param.specialSchemeFiles?.split(",")) }
            .flatMap {
                param.specialSchemeFiles = it
                //作业前碰头
                OssUtils.upLoadFiles(param.faceFiles?.split(","))
            }
            .flatMap {
                param.faceFiles = it
                //安全交底
                OssUtils.upLoadFiles(param.safetyDisclosureFiles?.split(","))
            }
            .flatMap {
                param.safetyDisclosureFiles = it
                //现场环境
                OssUtils.upLoadFiles(param.environmentCheckFiles?.split(","))
            }
            .flatMap {
                param.environmentCheckFiles = it
                //旁站监督
                OssUtils.upLoadFiles(param.superviseFiles?.split(","))
            }
            .flatMap {
                param.superviseFiles = it
                //施工过程记录
                OssUtils.upLoadFiles(param.processFiles?.split(","))
            }
            .flatMap {
                param.processFiles = it
                //工序验收
                OssUtils.upLoadFiles(param.workingProcedureFiles?.split(","))
            }
            .flatMap {
                param.workingProcedureFiles = it
                //联合验收
                OssUtils.upLoadFiles(param.itemProcedureFiles?.split(","))
            }
            .flatMap {
                param.itemProcedureFiles = it
                // Reached only when every upload has emitted, and it sends the filled params to
                // dangerProjectPlanApply.
                return@flatMap RetrofitUtils.getInstance().create(DangerPjApiService::class.java)
                    .dangerProjectPlanApply(param)
            }
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<BaseResult<*>>() {
                // On success, shows the same 保存成功 toast and posts LoadEvent(4), exactly as the
                // application submit does.
                override fun onSuccess(baseResult: BaseResult<*>?) {
                    L.toastShort("保存成功")
                    postEvent(LoadEvent(4))
                }

                // As in the application submit, LoadEvent(3) follows the base onComplete(code).
                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    postEvent(LoadEvent(3))
                }

            })
    }
}
