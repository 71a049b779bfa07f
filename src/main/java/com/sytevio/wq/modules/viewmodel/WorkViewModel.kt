/*
 * Loads the workbench data for the current organization and exposes it through LiveData. Custom
 * plugins, board mode and panels come from MyWorkRepository callbacks. The plugin list comes from
 * the plugList request; its result is written to the local database, and an EventBus refresh is
 * then posted. buildDataFromDb reads categories and plugs through CommonModuleUtil and flattens
 * them into title and grid items for a NUMBER_ROW-column layout, padded with blank cells and
 * marked with corner types. The current organization module (company, project or branch) decides
 * which ids are sent and which stored rows are replaced.
 */
package com.sytevio.wq.modules.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.api.ApiContactBaseService
import cn.dorbetec.commonmodule.CommonModuleUtil
import cn.dorbetec.commonmodule.PlatFormConstant
import cn.dorbetec.commonmodule.msgcenter.TalkListUtil
import cn.dorbetec.commonmodule.service.WorkItemProtocal
import cn.dorbetec.commonmodule.utils.MsgUtils
import cn.dorbetec.commonmodule.work.PanelData
import cn.dorbetec.commonmodule.work.WorkData
import cn.dorbetec.commonmodule.work.WorkData.ConerType
import cn.dorbetec.commonmodule.work.WorkData.ViewTypeEnum
import cn.dorbetec.commonmodule.work.WorkHander
import cn.dorbetec.contactmodule.ContactApplicationLogic

import com.sytevio.utils.StrUtil
import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.component.db.DbRepo
import com.sytevio.wq.component.mvvm.BaseViewModel
import com.sytevio.wq.component.utils.CoPlugUtil
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.component.utils.rx.RxSchedulers
import com.sytevio.wq.component.utils.rx.RxSubscriber
import com.sytevio.wq.data.BlendCompanyPlugData
import com.sytevio.wq.data.BoardModeData
import com.sytevio.wq.data.CompanyPlugData
import com.sytevio.wq.data.CompanyPlugDataCategoty
import com.sytevio.wq.data.CustomPluginData
import com.sytevio.wq.data.DataCallBack
import com.sytevio.wq.data.WPfMid
import com.sytevio.wq.data.enums.CompanyPlugEnum
import com.sytevio.wq.data.enums.CurrentOrganizationModule
import com.sytevio.wq.data.enums.WorkItemEnum
import com.sytevio.wq.data.global.Constant
import com.sytevio.wq.data.eventbus.RefreshEvent
import com.sytevio.wq.enums.WorkMsgNoticeEnum
import com.sytevio.wq.modules.repository.MyWorkRepository
import com.sytevio.wq.modules.work.assist.UniqueHelper

import org.greenrobot.eventbus.EventBus

/**
 * The repository loaders return Unit even when mRepository is null; in that case no request is
 * made and their LiveData is left unchanged.
 */
class WorkViewModel(application: Application) : BaseViewModel<MyWorkRepository>(application) {

    /**
     * 用户自定义插件
     */
    val customPluginListLiveData: MutableLiveData<List<CustomPluginData>> by lazy { MutableLiveData<List<CustomPluginData>>() }

    /**
     * board mode data
     */
    val boardModeLiveData: MutableLiveData<BoardModeData> by lazy { MutableLiveData<BoardModeData>() }

    /**
     * panel
     */
    val panelLiveData: MutableLiveData<List<PanelData>> by lazy { MutableLiveData<List<PanelData>>() }

    /**
     * WorkData list
     */
    val workDataLiveData: MutableLiveData<List<WorkData>> by lazy { MutableLiveData<List<WorkData>>() }

    /**
     * 获取用户自定义插件
     */
    fun getCustomPluginList(): Unit? {
        mRepository?.getCustomPluginList(object : DataCallBack<List<CustomPluginData>>() {

            override fun onSuccess(customPluginList: List<CustomPluginData>?) {
                // A null list is still posted to observers, but only a non-null list is saved
                // through DbRepo.
                if (customPluginList != null) {
                    DbRepo.getInstance().saveCustomPluginList(customPluginList)
                }
                customPluginListLiveData.value = customPluginList
            }

        })
        return Unit
    }

    fun getBoardMode(): Unit? {
        mRepository?.getAppBoardMode(object : DataCallBack<BoardModeData>() {

            override fun onSuccess(data: BoardModeData?) {
                boardModeLiveData.value = data
            }

            // On failure, the value stored in WPfMid under "board_mode" plus the UniqueHelper id
            // is read, with defaultBoardMode() passed as the fallback. Only success delivers a
            // fresh value.
            override fun onFailure() {
                super.onFailure()
                val data: BoardModeData? = WPfMid.getInstance().get(
                    "board_mode" + UniqueHelper.getUniqueId(),
                    BoardModeData::class.java,
                    BoardModeData.defaultBoardMode()
                )
                boardModeLiveData.value = data
            }
        })
        return Unit
    }

    fun getPanelList(): Unit? {
        // pjId is sent as null unless project mode is active.
        var pjId: String? = null
        if (ContactApplicationLogic.isProjectMode()) {
            pjId = ContactApplicationLogic.gWorkerPjId()
        }
        mRepository?.getPanelList(
            pjId,
            object : DataCallBack<List<PanelData>>() {

                override fun onSuccess(panelList: List<PanelData>?) {
                    panelLiveData.value = panelList
                }
            })
        return Unit
    }

    fun getPlugs(): Unit? {
        // 项目下传 pjId，分公司下传 subCoId
        var pjId: String? = null
        // Company mode sends a null pjId with the NONODULE subCoId. Project mode sends pjId with
        // that same default subCoId. Branch mode sends a null pjId with the organization's
        // subCoId.
        var subCoId: String? = Constant.NONODULE
        if (SytevioApplication.getInstance().getCurrentModule() === CurrentOrganizationModule.PROJECT) {
            pjId = SytevioApplication.getgPjId()
        } else if (SytevioApplication.getInstance().getCurrentModule() === CurrentOrganizationModule.BRANCH) {
            subCoId = SytevioApplication.getInstance().currentOrganization.subCoId
        }
        val flowable = RetrofitUtils.getInstance().create(ApiContactBaseService::class.java)
            .plugList(SytevioApplication.getgMCoId(), pjId, subCoId)
        // The database work runs inside map, and the "" it returns is discarded by onSuccess. If
        // doPlugs throws, the stream ends with an error instead of completing, so no refresh event
        // is posted.
        flowable.map {
            val list: List<BlendCompanyPlugData> = it.getList()
            doPlugs(list, pjId)
            ""
        }
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<Any?>() {

                override fun onSuccess(t: Any?) {}

                override fun onComplete() {
                    super.onComplete()
                    // The refresh is posted only on completion, after doPlugs has rewritten the
                    // plug tables for this scope.
                    EventBus.getDefault().post(RefreshEvent(CoPlugUtil.REFRESH_PLUGS))
                }

            })
        return Unit
    }

    /**
     * Replaces the stored categories and plugs of the current scope with the response. plugList
     * must be non-null because of the !! below. An empty list clears the scope.
     */
    private fun doPlugs(plugList: List<BlendCompanyPlugData>?, pjId: String?) {
        var whereSql = ""
        val dbUtil = SytevioApplication.getInstance().dbUtil
        val coId = SytevioApplication.getgMCoId()
        // Company rows are those with no pjId and no departmentId. Project rows match pjId. Any
        // other module matches departmentId against currentOrgId.
        if (SytevioApplication.getInstance().getCurrentModule() === CurrentOrganizationModule.COMPANY) {
            whereSql = String.format(" coId = '%s' and pjId isnull and departmentId isnull", coId)
        } else if (SytevioApplication.getInstance().getCurrentModule() === CurrentOrganizationModule.PROJECT) {
            whereSql = String.format(" coId = '%s' and pjId ='%s'", coId, pjId)
        } else {
            whereSql = String.format(
                " coId = '%s' and departmentId ='%s'", coId,
                SytevioApplication.getInstance().currentOrgId
            )
        }
        // Both tables are cleared with the same clause before saving, so stored rows are replaced
        // rather than merged.
        dbUtil.deleteByWhere(CompanyPlugDataCategoty::class.java, whereSql)
        dbUtil.deleteByWhere(CompanyPlugData::class.java, whereSql)
        // index is shared across every blend and category, so sortNumber runs 1..N in response
        // order. For example, categories with 3 and 2 plugs get 1–3 and 4–5.
        var index = 0
        for (blend in plugList!!) {
            if (StrUtil.listNotNull(blend.menus)) {
                for (categoty in blend.menus) {
                    // Each stored category and plug carries the departmentId of the blend it came
                    // from.
                    categoty.departmentId = blend.departmentId
                    if (StrUtil.listNotNull(categoty.plugs)) {
                        for (plug in categoty.plugs) {
                            plug.departmentId = blend.departmentId
                            plug.sortNumber = ++index
                            plug.categoryNo = categoty.categoryNo
                            plug.plugLogo = plug.plugLogo
                        }
                        // Plugs are saved per category before their categories. A category whose
                        // plugs list is empty is still saved through blend.menus.
                        dbUtil.saveAll(categoty.plugs)
                    }
                }
                dbUtil.saveAll(blend.menus)
            }
        }
    }

    /**
     * Each category is scanned twice. The first pass counts the plugs that will be shown, which
     * fixes the title and row count. The second pass emits grid items with corner types and then
     * pads the last row with blanks. The result is posted even when empty.
     */
    fun buildDataFromDb() {
        val workDataList: MutableList<WorkData> = ArrayList()
        var item: CompanyPlugData? = null
        val categotys = CommonModuleUtil.getPlugsCategorys()
        if (StrUtil.listNotNull(categotys)) {
            for (categoty in categotys!!) {
                val workData = WorkData()
                workData.workName = categoty.categoryName
                workData.categoryNo = categoty.categoryNo
                workData.viewType = ViewTypeEnum.TITLE.value()
                var addTitle = false
                val plugsDbs = CommonModuleUtil.getPlugsByCategory(categoty.getCategoryNo())
                if (StrUtil.listNotNull(plugsDbs)) {
                    var shown = 0
                    for (k in plugsDbs.indices) {
                        item = plugsDbs[k]
                        var shownPlug = false
                        // The test is grouped as (plugType non-null and equal to URL) or (plugNo
                        // on the h5Plug list).
                        if (item.getPlugType() != null && item.getPlugType() == CompanyPlugEnum.URL.value() || PlatFormConstant.h5Plug.contains(
                                item.getPlugNo()
                            )
                        ) {
                            shownPlug = true
                        }
                        val protocal: WorkItemProtocal? =
                            WorkHander.getInstance().keyOfPlugNo(item.getPlugNo())
                        // A plug is also shown when WorkHander maps its number to a protocol with
                        // a non-empty key other than WORK_SUM. This matches the second pass, so
                        // shown equals the number of grid items emitted.
                        if (protocal != null && StrUtil.notEmptyOrNull(protocal.key) && protocal.key != WorkItemEnum.WORK_SUM.key) {
                            shownPlug = true
                        }
                        if (shownPlug) {
                            addTitle = true
                            shown++
                        }
                    }
                    // The title is added only when at least one plug is shown. A category with
                    // only unsupported plugs leaves no entry.
                    if (addTitle) {
                        workDataList.add(workData)
                    }
                    // Rows are counted from the plugs that are shown; for example, 6 shown plugs
                    // give 2 rows.
                    var lines = shown / NUMBER_ROW
                    if (shown % NUMBER_ROW != 0) {
                        lines++
                    }
                    // i counts the unsupported plugs skipped so far.
                    var i = 0
                    var k = 0
                    while (k < plugsDbs.size) {
                        item = plugsDbs[k]
                        // Plugs with the URL type, or any plug on the H5 list, count as URL/H5 plugs here.
                        if (item.getPlugType() != null && item.getPlugType() == CompanyPlugEnum.URL.value() || PlatFormConstant.h5Plug.contains(
                                item.getPlugNo()
                            )
                        ) {
                            val data = WorkData(item.getPlugNo(), item.getPlugName(), item.getPlugUrl(), item.getPlugLogo())
                            data.viewType = ViewTypeEnum.Grid.value()
                            data.categoryNo = categoty.categoryNo
                            setConerType(data, lines, k - i)
                            workDataList.add(data)
                        } else {
                            val protocal: WorkItemProtocal? = WorkHander.getInstance().keyOfPlugNo(item.getPlugNo())
                            if (protocal != null && StrUtil.notEmptyOrNull(protocal.key) && protocal.key != WorkItemEnum.WORK_SUM.key) {
                                val data = WorkData(protocal)
                                // An unread count is filled in only for plugs that map to a
                                // WorkMsgNoticeEnum; other items keep the count WorkData(protocal)
                                // gives them.
                                val workNoticeEnum = WorkMsgNoticeEnum.pulgNoOf(item.getPlugNo())
                                if (workNoticeEnum != null) {
                                    data.count = TalkListUtil.getInstance().msgListUnReadCount(
                                        workNoticeEnum.pushId,
                                        null,
                                        MsgUtils.limitMsg(1)
                                    )
                                }
                                data.viewType = ViewTypeEnum.Grid.value()
                                data.categoryNo = categoty.categoryNo
                                // The corner is set from k - i, the plug's position among the
                                // plugs shown.
                                setConerType(data, lines, k - i)
                                workDataList.add(data)
                            } else {
                                // 不支持的插件不显示，不计入个数
                                i++
                            }
                        }
                        k++
                    }
                    // blank equals the number of shown plugs. With 6 shown, 6 % 4 = 2, so 2 blanks
                    // are added: j = 0 gets COMMON and j = 1, the last cell, gets CR. With 8
                    // shown, no padding is added and the last plug already carries CR.
                    val blank = plugsDbs.size - i
                    if (blank % NUMBER_ROW != 0) {
                        val h = NUMBER_ROW - blank % NUMBER_ROW
                        for (j in 0 until h) {
                            // Blank cells get no categoryNo.
                            val data = WorkData(WorkItemEnum.BLANK)
                            data.viewType = ViewTypeEnum.Grid.value()
                            if (j == NUMBER_ROW - blank % NUMBER_ROW - 1) {
                                data.conerType = ConerType.CR.value()
                            } else {
                                data.conerType = ConerType.COMMON.value()
                            }
                            workDataList.add(data)
                        }
                    }
                }
            }
        }
        workDataLiveData.value = workDataList
    }

    /**
     * Only the last row is marked. Index row*NUMBER_ROW-NUMBER_ROW (its first cell) gets CL, index
     * row*NUMBER_ROW-1 (its last cell) gets CR, and every other index gets COMMON. With row = 2,
     * index 4 is CL and index 7 is CR. When fewer than 8 plugs are shown, index 7 is never reached
     * and the CR goes to the final padding blank instead.
     */
    private fun setConerType(workData: WorkData, row: Int, i: Int) {
        var place: WorkData.ConerType? = null
        if (i == row * NUMBER_ROW - NUMBER_ROW) {
            place = WorkData.ConerType.CL
        } else if (i == row * NUMBER_ROW - 1) {
            place = WorkData.ConerType.CR
        } else {
            place = WorkData.ConerType.COMMON
        }
        workData.conerType = place.value()
    }

    /**
     * 每行个数
     */
    val NUMBER_ROW = 4
}
