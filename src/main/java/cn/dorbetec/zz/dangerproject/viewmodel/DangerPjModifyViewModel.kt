/*
 * Builds the form rows for creating or editing a danger project and for adding a plan to one, and
 * publishes them through listLiveData. It later reads the edited rows back, matching each row by
 * its title, into request parameter objects that are sent through DangerProjectApiService. The row
 * titles written by the builders are the keys the save methods switch on, so the two sides must
 * use the same strings. Network work runs inside request, and results reach observers through the
 * LiveData fields or a LoadEvent after a successful save.
 */
package cn.dorbetec.zz.dangerproject.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.component.FormAdapter
import cn.dorbetec.contactmodule.CoUtil
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.contactmodule.contact.ContactUtil
import cn.dorbetec.zz.dangerproject.api.DangerProjectApiService
import cn.dorbetec.zz.dangerproject.bean.DangerProjectAddPlanParams
import cn.dorbetec.zz.dangerproject.bean.DangerProjectLevelData
import cn.dorbetec.zz.dangerproject.bean.DangerProjectParams
import cn.dorbetec.zz.dangerproject.bean.ProgrammeNameData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.kt.view.LoadEvent
import com.sytevio.utils.L
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.data.ExpandItem
import com.sytevio.wq.data.TaskItem
import java.util.Calendar
import kotlinx.coroutines.async

class DangerPjModifyViewModel : BaseViewModel() {
    /**
     * Both the project form and the plan form are posted to this one LiveData, so observers get
     * whichever form was loaded last.
     */
    val listLiveData = MutableLiveData<List<ExpandItem<TaskItem>>>()
    val pageIndexLiveData = MutableLiveData<Int>()
    /**
     * Receives the node list from getLevelNode, which can be null if the response has none.
     */
    val levelLiveData = MutableLiveData<List<DangerProjectLevelData>>()
    val dangerProgrammeLiveData = MutableLiveData<List<ProgrammeNameData>>()

    // 查询编辑数据列表
    fun loadDangerProjectMondifyList(id: String?, pjId: String?) {
        val list = mutableListOf<ExpandItem<TaskItem>>()
        val coInfo = CoUtil.getCoInfoByCoId(ContactApplicationLogic.getgMCoId())
        val projectInfo = ContactUtil.getProjectInfoByPjId(pjId)
        // A non-empty id means an existing record is edited and must be fetched; a null or empty
        // id builds a blank new form with no network call.
        if (id?.isNotEmpty() == true) {
            //查询详情
            request({
                // Both calls start at once with async and are only awaited below, so the detail
                // and the model tree load in parallel.
                val resultDef = async {
                    Net.create(DangerProjectApiService::class.java)
                        .getDangerProjectDetail(pjId, id)
                }
                val resultBean = async {
                    Net.create(DangerProjectApiService::class.java)
                        .getProjectModel(pjId)
                }
                val data = resultDef.await().obj
                val resultBeanData = resultBean.await().list
                var modelId: String? = null
                var modelName: String? = null
                var modelId1: String? = null
                var modelName1: String? = null
                // Resolves the saved modelId against the tree. If a top-level node matches, it
                // fills only the type. Otherwise the first top-level node with a matching
                // descendant gives the type, and the first match gives the range. Example: A has a
                // child B, and B has a child C; a saved C yields type A and range C.
                if (resultBeanData?.isNotEmpty() == true) {
                    for (item in resultBeanData) {
                        if (data?.modelId == item.modelId) {
                            modelId = item.modelId
                            modelName = item.modelName
                            break
                        } else {
                            // This local list only collects getChildNode matches for one top-level
                            // node at a time.
                            val list = mutableListOf<DangerProjectLevelData>()
                            getChildNode(item, data?.modelId, list)
                            if (list.isNotEmpty()) {
                                modelId = item.modelId
                                modelName = item.modelName
                                modelId1 = list[0].modelId
                                modelName1 = list[0].modelName
                                break
                            }
                        }
                    }
                }
                // A row whose node is not found shows empty text; the type row then carries an empty
                // businessId and the range row none, so saving without a range keeps the type's id.
                val taskItemSource = TaskItem("危大工程类型", modelName ?: "", "请选择", true)
                taskItemSource.businessId = modelId ?: ""
                val taskItemLevel = TaskItem("危大工程范围", modelName1 ?: "", "请选择", false)
                taskItemLevel.businessId = modelId1
                // The titles here must match the cases in loadDangerPjSave, or the values would
                // not be saved.
                val list = mutableListOf(
                    ExpandItem(FormAdapter.FormType.TEXT.value, 1, TaskItem("公司名称", coInfo?.coName, "")),
                    ExpandItem(FormAdapter.FormType.TEXT.value, 1, TaskItem("项目名称", data?.projectName, "")),
                    ExpandItem(FormAdapter.FormType.TEXT_MORE.value, 1, taskItemSource),
                    ExpandItem(FormAdapter.FormType.TEXT_MORE.value, 1, taskItemLevel),
                    ExpandItem(FormAdapter.FormType.EDITTEXT.value, 1, TaskItem("危大工程名称", data?.planName, "请输入", true)),
                    ExpandItem(FormAdapter.FormType.TEXT_MORE.value, 1, TaskItem("计划施工时间", TimeUtils.getTimeFormat(data?.planActionDate, "yyyy-MM-dd"), "")),
                    ExpandItem(FormAdapter.FormType.TEXT.value, 1, TaskItem("编制人", data?.operatorName, "请选择")),
                    ExpandItem(FormAdapter.FormType.TEXT_MORE.value, 1, TaskItem("编制时间", TimeUtils.getTimeFormat(data?.operateDate, "yyyy-MM-dd"), "请选择")),
                )
                // postValue delivers the list to observers from whatever thread the request block
                // runs on.
                listLiveData.postValue(list)
            }, showLoading = true)
        } else {
            //新建
            list.apply {
                add(ExpandItem(FormAdapter.FormType.TEXT.value, 1, TaskItem("公司名称", coInfo?.coName, "")))
                add(ExpandItem(FormAdapter.FormType.TEXT.value, 1, TaskItem("项目名称", projectInfo?.title, "")))
                add(ExpandItem(FormAdapter.FormType.TEXT_MORE.value, 1, TaskItem("危大工程类型", "", "请选择", true)))
                // In a new form the range row is not required and has no hint; the edit form
                // shows a hint.
                add(ExpandItem(FormAdapter.FormType.TEXT_MORE.value, 1, TaskItem("危大工程范围", "", "")))
                add(ExpandItem(FormAdapter.FormType.EDITTEXT.value, 1, TaskItem("危大工程名称", "", "请输入", true)))
                add(ExpandItem(FormAdapter.FormType.TEXT_MORE.value, 1, TaskItem("计划施工时间", "", "")))
                // The preparer defaults to the logged-in user's name, or null if no user is logged
                // in.
                add(ExpandItem(FormAdapter.FormType.TEXT.value, 1, TaskItem("编制人", SytevioApplication.getInstance().getLoginUser()?.getmName(), "请选择")))
                // The preparation date defaults to today, formatted as yyyy-MM-dd.
                add(ExpandItem(FormAdapter.FormType.TEXT_MORE.value, 1, TaskItem("编制时间", TimeUtils.getTimeFormat(Calendar.getInstance().timeInMillis, "yyyy-MM-dd"), "请选择")))
            }
            listLiveData.postValue(list)
        }
    }

    // 保存表单数据
    fun loadDangerPjSave(projectId: String?, list: List<ExpandItem<TaskItem>>?, id: String?) {
        val dangerProjectParams = DangerProjectParams()
        dangerProjectParams.planId = id
        dangerProjectParams.pjId = projectId
        var modelId: String? = null
        // Rows are checked in list order. The first required row with a null or empty value shows
        // its hint plus its title, for example 请选择 followed by 危大工程类型. The return then leaves the
        // whole function, because forEach is inline, so nothing is sent.
        list?.forEach {
            if (it.data?.isRequired == true) {
                if (it.data?.value.isNullOrEmpty()) {
                    L.toastShort("${it.data?.hint}${it.data?.title}")
                    return
                }
            }
            when (it.data?.title) {
                "危大工程类型" -> {
                    // The type row sets modelId only if it is still null. The range row, which
                    // comes after it, overrides the value whenever its businessId is not null.
                    // Example: type A with range C sends C, while type A with a null range sends
                    // A.
                    if (modelId == null) {
                        modelId = it.data?.businessId
                    }
                }

                "危大工程范围" -> {
                    it.data?.businessId?.let { id ->
                        modelId = id
                    }
                }

                "项目名称" -> {
                    dangerProjectParams.projectName = it.data?.value
                }

                "编制人" -> {
                    dangerProjectParams.operatorName = it.data?.value
                }

                "编制时间" -> {
                    dangerProjectParams.operateDate = it.data?.value
                }

                "计划施工时间" -> {
                    dangerProjectParams.planActionDate = it.data?.value
                }

                "危大工程名称" -> {
                    dangerProjectParams.planName = it.data?.value
                }
            }
        }
        // modelId stays null if neither row is present or both lack a businessId.
        dangerProjectParams.modelId = modelId
        // Same rule as the loader: a non-empty id edits the record with that planId, and anything
        // else adds a new one.
        if (id?.isNotEmpty() == true) {
            request({
                val resultBean = Net.create(DangerProjectApiService::class.java)
                resultBean.editDangerProject(dangerProjectParams)
                L.toastShort("保存成功")
                // The success toast and LoadEvent(4) only follow a call that returns. If the call
                // throws, neither runs.
                postEvent(LoadEvent(4))
            }, showLoading = true)
        } else {
            request({
                val resultBean = Net.create(DangerProjectApiService::class.java)
                resultBean.addDangerProject(dangerProjectParams)
                L.toastShort("保存成功")
                postEvent(LoadEvent(4))
            }, showLoading = true)
        }
    }

    // 加载危大范围,危大级别
    fun loadLevelList(pjId: String?, code: String?) {
        request({
            val resultBean =
                Net.create(DangerProjectApiService::class.java).getLevelNode(pjId, code ?: "-1")
            levelLiveData.postValue(resultBean.list)
        })
    }

    // 加载计划危大工程
    fun loadDangerPjPlanList(pjId: String?) {
        val list = mutableListOf<ExpandItem<TaskItem>>()
        val coInfo = CoUtil.getCoInfoByCoId(ContactApplicationLogic.getgMCoId())
        val projectInfo = ContactUtil.getProjectInfoByPjId(pjId)
        // Built entirely from local company and project lookups, with no network call. The titles
        // must match the cases in loadDangerPjPlanSave.
        val addList = mutableListOf(
            ExpandItem(FormAdapter.FormType.TEXT.value, 1, TaskItem("公司名称", coInfo?.coName, "")),
            ExpandItem(FormAdapter.FormType.TEXT.value, 1, TaskItem("项目名称", projectInfo?.title, "")),
            ExpandItem(FormAdapter.FormType.TEXT_MORE.value, 1, TaskItem("危大工程", "", "请选择", true)),
            ExpandItem(FormAdapter.FormType.EDITTEXT.value, 1, TaskItem("工序名称", "", "请输入", true)),
            ExpandItem(FormAdapter.FormType.TEXT_MORE.value, 1, TaskItem("计划开始时间", "", "请选择", false)),
            ExpandItem(FormAdapter.FormType.TEXT_MORE.value, 1, TaskItem("计划结束时间", "", "请选择", false)),
            ExpandItem(FormAdapter.FormType.TEXT_MORE.value, 1, TaskItem("实施时长", "", "请选择", true)),
            ExpandItem(FormAdapter.FormType.TEXT_MORE.value, 1, TaskItem("工作类型", "", "请选择", true)),
        )
        listLiveData.postValue(addList)
    }

    // 保存新建计划
    fun loadDangerPjPlanSave(projectId: String?, list: List<ExpandItem<TaskItem>>?) {
        val dangerProjectAddPlanParams = DangerProjectAddPlanParams()
        dangerProjectAddPlanParams.pjId = projectId
        // Uses the same required-row check and early return as loadDangerPjSave, so a missing
        // required value stops the save before any request.
        list?.forEach {
            if (it.data?.isRequired == true) {
                if (it.data?.value.isNullOrEmpty()) {
                    L.toastShort("${it.data?.hint}${it.data?.title}")
                    return
                }
            }
            when (it.data?.title) {
                "计划开始时间" -> dangerProjectAddPlanParams.planStartDate = it.data?.value
                "计划结束时间" -> dangerProjectAddPlanParams.planEndDate = it.data?.value
                "危大工程" -> dangerProjectAddPlanParams.planId = it.data?.businessId
                "实施时长" -> dangerProjectAddPlanParams.duration = it.data?.businessId?.toInt()
                "工作类型" -> dangerProjectAddPlanParams.workType = it.data?.businessId
                "工序名称" -> dangerProjectAddPlanParams.procedureName = it.data?.value
            }
        }
        request({
            val resultBean = Net.create(DangerProjectApiService::class.java)
            resultBean.addPlan(dangerProjectAddPlanParams)
            L.toastShort("保存成功")
            postEvent(LoadEvent(4))
        }, showLoading = true)
    }

    // 加载危大方案
    fun loadDangerProgrammeList(pjId: String?) {
        request({
            // The scheme list is posted unchanged, and it can be null if the response has none.
            val resultBean = Net.create(DangerProjectApiService::class.java).getProgrammeNameList(pjId)
            dangerProgrammeLiveData.postValue(resultBean.list)
        })
    }

    /**
     * Searches depth-first through sonNodes and adds every descendant whose modelId equals id, not
     * just the first one. The item itself is never compared, and a matched node's own children are
     * not searched further. A null item or null sonNodes adds nothing.
     */
    fun getChildNode(item: DangerProjectLevelData?, id: String?, list: MutableList<DangerProjectLevelData>?) {
        val listChild = item?.sonNodes ?: listOf()
        listChild.forEach {
            if (it.modelId == id) {
                list?.add(it)
            } else {
                getChildNode(it, id, list)
            }
        }
    }

}
