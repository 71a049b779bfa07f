/*
 * Loads data about dangerous projects and publishes each result into its own MutableLiveData field
 * for observers. Most loaders pass a block to the inherited request helper; the block creates a
 * DangerProjectApiService through Net and posts one field of the response. pageIndexLiveData is
 * shared state: the two paged loaders read its current value as the page number, so callers set it
 * before they load. loadDangerPjTimeAxis turns its response into a two-level ExpandItem tree.
 * loadCheck uses an RxJava chain that uploads files before the check call and reports its progress
 * as LoadEvent codes.
 */
package cn.dorbetec.zz.dangerproject.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.dangerproject.api.DangerPjApiService
import cn.dorbetec.zz.dangerproject.api.DangerProjectApiService
import cn.dorbetec.zz.dangerproject.bean.DangerPjRecordData
import cn.dorbetec.zz.dangerproject.bean.DangerPjRecordParams
import cn.dorbetec.zz.dangerproject.bean.DangerProjectApplyStatusCountData
import cn.dorbetec.zz.dangerproject.bean.DangerProjectData
import cn.dorbetec.zz.dangerproject.bean.DangerProjectDateRecordData
import cn.dorbetec.zz.dangerproject.bean.DangerProjectStatusCountData
import cn.dorbetec.zz.dangerproject.bean.EngineeringDistributionData
import cn.dorbetec.zz.dangerproject.bean.ImplTrendData
import cn.dorbetec.zz.dangerproject.bean.ProgrammeNameData
import cn.dorbetec.zz.dangerproject.bean.StatisticsImplInfoData
import cn.dorbetec.zz.dangerproject.enums.DangerPjWorkTypeEnum
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.kt.view.LoadEvent
import com.chad.library.adapter.base.entity.node.BaseNode
import com.sytevio.utils.L
import com.sytevio.wq.component.utils.OssUtils
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.component.utils.rx.RxSchedulers
import com.sytevio.wq.component.utils.rx.RxSubscriber
import com.sytevio.wq.data.BaseResult
import com.sytevio.wq.data.ExpandItem
import java.util.ArrayList
import java.util.Calendar

/**
 * Each LiveData field below, except pageIndexLiveData, is written by exactly one loader in this
 * class. pageIndexLiveData is only read here, so the screen that owns the list must set it.
 */
class DangerProjectViewModel : BaseViewModel() {
    /*
       * 实施记录列表
       * */
    val listLiveData = MutableLiveData<List<ExpandItem<DangerProjectDateRecordData>>>()

    /**
     * 专项方案申请
     */
    val listApplyLiveData = MutableLiveData<List<DangerProjectData>>()

    /**
     * 实施记录
     * */
    val listRecordLiveData = MutableLiveData<List<DangerPjRecordData>>()

    /**
     * 方案名称列表
     */
    val dangerPjProgrammeNameListLiveData = MutableLiveData<List<ProgrammeNameData>>()

    /**
     * 状态统计
     * */
    val dangerPjStatusLiveData = MutableLiveData<DangerProjectStatusCountData>()

    /*
    *统计总数
    * */
    val dangerPjApplyStatusLiveData = MutableLiveData<DangerProjectApplyStatusCountData>()

    /*
    *风险等级
    * */
    val dangerLevelLiveData = MutableLiveData<List<DangerPjWorkTypeEnum>>()

    /**
     * 实施趋势
     */
    val implTrendDataLiveData = MutableLiveData<List<ImplTrendData>>()

    /**
     * 各项目完成情况
     */
    val statisticsImplInfoDataLiveData = MutableLiveData<List<StatisticsImplInfoData>>()

    /**
     * 各工序申请情况
     */
    val engineeringDistributionDataLiveData = MutableLiveData<List<EngineeringDistributionData>>()

    /*
    * 请求结果
    * */
    val resultLiveData = MutableLiveData<String>()

    /*
    * 页数
    * */
    val pageIndexLiveData = MutableLiveData<Int>()

    /**
     * Passes showLoading = true, like the two status loaders, while the paged list loaders leave
     * it out.
     */
    fun loadProgrammeNameList(pjId: String?) {
        request({
            val responseBody =
                Net.create(DangerProjectApiService::class.java).getProgrammeNameList(pjId)
            dangerPjProgrammeNameListLiveData.postValue(responseBody.list)
        }, showLoading = true)
    }

    /**
     * Posts the single obj of the response, not a list, because the result is one set of counts.
     */
    fun loadDangerProjectStatus(pjId: String?) {
        request({
            val responseBody =
                Net.create(DangerProjectApiService::class.java).getStatusCount(pjId)
            dangerPjStatusLiveData.postValue(responseBody.obj)
        }, showLoading = true)
    }

    fun loadDangerProjectStatusCount(pjId: String?) {
        request({
            val responseBody =
                Net.create(DangerProjectApiService::class.java).getDangerProjectTotalData(pjId)
            dangerPjApplyStatusLiveData.postValue(responseBody.obj)
        }, showLoading = true)
    }

    /**
     * Asks for the page held in pageIndexLiveData, or page 1 when it is unset. For example, a
     * value of 3 requests the third page.
     */
    fun loadDangerPjApplyList(pjId: String?) {
        request({
            val responseBody =
                Net.create(DangerProjectApiService::class.java).getDangerProjectData(
                    pjId = pjId,
                    current = pageIndexLiveData.value ?: 1
                )
            listApplyLiveData.postValue(responseBody.list)
        })

    }

    /**
     * data must be non-null, because params!! below requires it. When data.flag is not 1, pjId and
     * current are written into the caller's own DangerPjRecordParams object, so the caller's
     * object is changed in place.
     */
    fun loadRecordList(projectId: String?, data: DangerPjRecordParams?) {
        request({
            var params = data
            // flag 1 throws away every filter the caller set. It sends a fresh params object that
            // keeps only flag = 1, plus the project id and page set below.
            if (params?.flag == 1) {
                params = DangerPjRecordParams()
                params.flag = 1
            }
            params?.pjId = projectId
            params?.current = pageIndexLiveData.value ?: 1
            val responseBody =
                Net.create(DangerProjectApiService::class.java).getRecordList(params!!)
            listRecordLiveData.postValue(responseBody.list)
        })

    }

    fun loadDelDangerPj(pjId: String?, planId: String?) {
        request({
            val responseBody =
                Net.create(DangerProjectApiService::class.java).deleteDangerProject(pjId, planId)
            // The toast and the empty-string post run only after deleteDangerProject returns.
            // Observers of resultLiveData treat any posted value as the sign that the delete
            // finished; the text itself carries nothing.
            L.toastLong("删除成功")
            resultLiveData.postValue("")
        })
    }

    fun loadDangerPjTimeAxis(pjId: String?, planId: String?) {
        request({
            val responseBody =
                Net.create(DangerProjectApiService::class.java).getDangerProjectDateRecordData(
                    pjId,
                    planId
                )
            var mList: MutableList<ExpandItem<DangerProjectDateRecordData>?> =
                mutableListOf<ExpandItem<DangerProjectDateRecordData>?>()
            // Each date record becomes one top-level node. Its children are its non-empty
            // attachment groups and then one trailing node that wraps the record itself.
            responseBody.list?.forEach { dangerProjectDateRecordData ->
                val expandItem: ExpandItem<DangerProjectDateRecordData>
                val itemList = ArrayList<BaseNode>()

                expandItem =
                    ExpandItem(
                        1,
                        1,
                        dangerProjectDateRecordData
                    )


                // Attachment lists are matched to DangerPjWorkTypeEnum constants by position.
                // specialSchemeFiles takes the label of constant 0, and itemProcedureFiles takes
                // the label of constant 7. Reordering either the enum or this list mislabels the
                // groups. The enum needs at least eight constants, or workTypes[index] throws.
                val workTypes = DangerPjWorkTypeEnum.values()
                listOf(
                    dangerProjectDateRecordData.specialSchemeFiles,
                    dangerProjectDateRecordData.faceFiles,
                    dangerProjectDateRecordData.safetyDisclosureFiles,
                    dangerProjectDateRecordData.environmentCheckFiles,
                    dangerProjectDateRecordData.superviseFiles,
                    dangerProjectDateRecordData.processFiles,
                    dangerProjectDateRecordData.workingProcedureFiles,
                    dangerProjectDateRecordData.itemProcedureFiles
                ).forEachIndexed { index, attachmentData ->
                    val item = attachmentData?.let { if (it.isEmpty()) null else it }
                    // Null and empty lists are skipped, so the number of children varies. For
                    // example, if only faceFiles and processFiles have entries, the node gets two
                    // attachment children plus the trailing node.
                    item?.let {
                        itemList.add(
                            ExpandItem(
                                3,
                                workTypes[index].desc,
                                attachmentData
                            )
                        )
                    }
                }
                // This node is added after the loop, so it is always the last child, even when
                // every attachment list is empty.
                itemList.add(
                    ExpandItem(
                        5,
                        3,
                        dangerProjectDateRecordData
                    )
                )

                expandItem.setChildNode(itemList)
                mList.add(expandItem)
            }
            // The cast removes nullability from the element type. Every element added above is a
            // non-null ExpandItem.
            listLiveData.postValue(mList as List<ExpandItem<DangerProjectDateRecordData>>?)
        })

    }

    fun loadDangerLevel() {
        // Publishes all enum constants directly, with no network call and no request wrapper.
        dangerLevelLiveData.postValue( DangerPjWorkTypeEnum.values().toMutableList())
    }


    /*
   * 一键检查
   * */
    fun loadCheck(pjId: String?, id: String?, files: MutableList<String>?) {
        // Event 0 is posted before the upload starts. Event 4 follows only on success, and event 3
        // follows from onComplete.
        postEvent(LoadEvent(0))
        // flatMap sends the check request only after the upload emits the file URLs. If the upload
        // errors, the check call is never made.
        OssUtils.upLoadFiles(files).flatMap { fileUrls ->
            RetrofitUtils.getInstance().create(DangerPjApiService::class.java)
                .check(pjId, id, fileUrls)
        }
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<BaseResult<*>>() {
                override fun onSuccess(t: BaseResult<*>) {
                    L.toastShort("保存成功")
                    postEvent(LoadEvent(4))
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    postEvent(
                        LoadEvent(3)
                    )
                }
            })
    }

    /**
     * 实施趋势
     */
    fun loadImplTrend(pjId: String?) {
        request({
            // The window covers seven days, from six days ago through today, both inclusive. For
            // example, if today is the 10th, the start date is the 4th. Both ends are formatted as
            // yyyy-MM-dd.
            val calendar1 = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, -6)
            }
            val calendar2 = Calendar.getInstance()
            val timeFormat1 = TimeUtils.getTimeFormat(calendar1.timeInMillis, "yyyy-MM-dd")
            val timeFormat2 = TimeUtils.getTimeFormat(calendar2.timeInMillis, "yyyy-MM-dd")
            val responseBody =
                Net.create(DangerProjectApiService::class.java)
                    .getImplTrend(pjId, timeFormat1, timeFormat2)
            implTrendDataLiveData.postValue(responseBody.list)
        })
    }

    /**
     * 各项目完成情况
     */
    fun loadStatisticsImplInfo(pjId: String?) {
        request({
            val responseBody =
                Net.create(DangerProjectApiService::class.java)
                    .getStatisticsImplInfo(pjId, -1).list
            // Posts only when the list is non-null, so on a null list observers keep their
            // previous value. loadEngineeringDistribution, by contrast, posts whatever list it
            // receives, including null.
            responseBody?.let {
                statisticsImplInfoDataLiveData.postValue(it)
            }

        })
    }

    /**
     * 各工序申请情况
     */
    fun loadEngineeringDistribution(pjId: String?) {
        request({
            val responseBody =
                Net.create(DangerProjectApiService::class.java)
                    .getEngineeringDistribution(pjId, -1)
            engineeringDistributionDataLiveData.postValue(responseBody.list)
        })
    }
}
