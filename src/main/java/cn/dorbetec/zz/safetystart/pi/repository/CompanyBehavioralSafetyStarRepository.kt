/*
 * Loads the company-level safety-star screens from CompanyBehavioralSafetyStarApi and passes the
 * results to DataCallBack callers. Each public method builds Rx streams whose requests carry a
 * ConstructionRequestType order code, switches threads with RxSchedulers.io_main(), applies
 * bindLifecycle() and subscribes with an RxSubscriber. The home page and the unit/group picker zip
 * several requests and merge them through the private combine helpers. The other methods forward a
 * single response's list.
 */
package cn.dorbetec.zz.safetystart.pi.repository

import cn.dorbetec.zz.safetystart.pi.api.CompanyBehavioralSafetyStarApi
import cn.dorbetec.zz.safetystart.pi.data.BehaviorExchangeData
import cn.dorbetec.zz.safetystart.pi.data.GroupData
import cn.dorbetec.zz.safetystart.pi.data.PersonalBehavioralStatistics
import cn.dorbetec.zz.safetystart.pi.data.ProjectBehavioralStatistics
import cn.dorbetec.zz.safetystart.pi.data.ProjectData
import cn.dorbetec.zz.safetystart.pi.data.UiBehavior
import cn.dorbetec.zz.safetystart.pi.data.UiType
import cn.dorbetec.zz.safetystart.pi.data.UnitData
import cn.dorbetec.zz.safetystart.pi.view.wheel.IWheel
import com.sytevio.wq.component.mvvm.BaseRepository
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.component.utils.rx.RxSchedulers
import com.sytevio.wq.component.utils.rx.RxSubscriber
import com.sytevio.wq.data.BaseResult
import com.sytevio.wq.data.DataCallBack
import com.sytevio.wq.modules.work.data.ConstructionRequestType
import io.reactivex.Flowable

/**
 * 站在公司角度的安全之星Repository
 */
class CompanyBehavioralSafetyStarRepository: BaseRepository() {

    /**
     * Created on first use from the shared RetrofitUtils instance and reused by every request in
     * this repository.
     */
    private val apiService by lazy { RetrofitUtils.getInstance().create(CompanyBehavioralSafetyStarApi::class.java) }

    /**
     * 站在公司角度-获取首页数据
     * 1.今日安全行为兑换统计
     * 2.项目集中行为统计
     * 3.人员集中行为统计
     */
    fun getCompanyHomePageData(status: Int?,callBack: DataCallBack<List<UiBehavior>?>){
        // Wrapping each call in just(1).flatMap delays the API call until the zip below
        // subscribes. The personal statistics use page 1 with project, unit and group left null,
        // so only status filters them.
        val flowBehaviorExchangeData = Flowable.just(1)
            .flatMap { apiService.getTodayBehaviorExchangeData(ConstructionRequestType.TODAY_BEHAVIOR_EXCHANGE.order()) }
            .compose(RxSchedulers.io_main())
        val flowPersonalBehaviorStatistics = Flowable.just(1)
            .flatMap { apiService.getPersonalBehaviorStatistics(ConstructionRequestType.PERSONAL_BEHAVIOR_STATISTICS.order(),1,null,null,null,status) }
            .compose(RxSchedulers.io_main())
        val flowProjectBehaviorStatistics = Flowable.just(1)
            .flatMap { apiService.getProjectBehaviorStatistics(ConstructionRequestType.PROJECT_BEHAVIOR_STATISTICS.order(),1) }
            .compose(RxSchedulers.io_main())

        // zip emits once, after each of the three requests has emitted, and combineHomePageData
        // merges them. An error from any one source ends the zipped stream instead of emitting a
        // partial list.
        Flowable.zip(flowBehaviorExchangeData,flowPersonalBehaviorStatistics,flowProjectBehaviorStatistics){ t1, t2, t3 -> combineHomePageData(t1,t2,t3) }
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<List<UiBehavior>>() {
                override fun onSuccess(result: List<UiBehavior>?) {
                    callBack.onSuccess(result)
                }
                // Runs the base handling first, then reports the same code to mModuleResposity.
                // Every subscriber in this class repeats this pattern.
                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }
    /**
     * 查询班组和单位信息
     */
    fun getUnitAndGroupList(pjId:String?,cId: String?,callBack: DataCallBack<List<IWheel>?>){
        // Both lists are filtered by pjId; only the group request also takes cId.
        val flowUnitList = Flowable.just(1)
            .flatMap { apiService.getUnitList(ConstructionRequestType.GET_UNIT_LIST.order(),pjId) }
            .compose(RxSchedulers.io_main())
        val flowGroupList = Flowable.just(1)
            .flatMap { apiService.getGroupList(ConstructionRequestType.GET_GROUP_LIST.order(),pjId,cId) }
            .compose(RxSchedulers.io_main())

        // The picker list is built only after both the unit request and the group request have
        // emitted.
        Flowable.zip(flowUnitList,flowGroupList){t1,t2-> combineWheelList(t1,t2)}
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<List<IWheel>>() {
                override fun onSuccess(result: List<IWheel>?) {
                    callBack.onSuccess(result)
                }
                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }
    /**
     * Concatenates units before groups into one IWheel list, skipping a null response, a null list
     * or a null entry. For example, 2 units and 3 groups with one null group give 4 items, with
     * the 2 units first.
     */
    private fun combineWheelList(t1: BaseResult<UnitData>?, t2: BaseResult<GroupData>?):List<IWheel>{
        val result = mutableListOf<IWheel>()
        t1?.let { it.list?.forEach {data-> data?.let { it1 -> result.add(it1) } }
        }
        t2?.let {
            it.list?.forEach {data-> data?.let { it1 -> result.add(it1) } }
        }
        return result
    }

    /**
     * 合并首页数据
     */
    private fun combineHomePageData(t1: BaseResult<BehaviorExchangeData>,t2: BaseResult<PersonalBehavioralStatistics>,t3: BaseResult<ProjectBehavioralStatistics>):List<UiBehavior>{
        val data1 = t1.getObject()
        val data2 = t2.list
        val data3 = t3.list
        val list = mutableListOf<UiBehavior>()
        // The order is fixed: header, project title, up to three project rows, personal title,
        // then up to three personal rows. With 5 projects and 2 people that is 1 + 1 + 3 + 1 + 2 =
        // 8 items. With both lists null it is only the header and the two titles.
        list.add(UiBehavior(uiType = UiType.HEAD, behaviorExchangeData = data1))
        list.add(UiBehavior(uiType = UiType.TITLE,title = "项目行为统计"))
        data3?.take(3)?.forEach {
            list.add(UiBehavior(uiType = UiType.PROJECT, projectBehavioralStatistics = it))
        }
        // Only this title sets isShowRightTxt.
        list.add(UiBehavior(uiType = UiType.TITLE,title = "人员行为统计", isShowRightTxt = true))

        data2?.take(3)?.forEach {
            list.add(UiBehavior(uiType = UiType.PERSONAL, personalBehavioralStatistics = it))
        }
        return list
    }


    /**
     * 人员行为统计列表
     */
    fun getPersonalBehaviorStatistics(
        page:Int,
        pjId: String?,
        cId: String?,
        gId: String?,
        status: Int?,
        callBack: DataCallBack<List<PersonalBehavioralStatistics>?>
    ){
        // Sends the caller's page and all four filters unchanged, where the home page fixes page 1
        // and null ids.
        apiService.getPersonalBehaviorStatistics(ConstructionRequestType.PERSONAL_BEHAVIOR_STATISTICS.order(),page,pjId,cId,gId,status)
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<PersonalBehavioralStatistics>>(){
                override fun onSuccess(result: BaseResult<PersonalBehavioralStatistics>?) {
                    // A null response reaches the callback as null, not as an empty list; the two
                    // methods below do the same.
                    callBack.onSuccess(result?.list)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }
    /**
     * 项目集中-行为统计数据
     */
    fun getProjectBehaviorStatistics(page:Int,callBack: DataCallBack<List<ProjectBehavioralStatistics>?>){
        // Same request as the home page's project statistics, but with the caller's page and the
        // full list rather than the first three rows.
        apiService.getProjectBehaviorStatistics(ConstructionRequestType.PROJECT_BEHAVIOR_STATISTICS.order(),page)
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<ProjectBehavioralStatistics>>(){
                override fun onSuccess(result: BaseResult<ProjectBehavioralStatistics>?) {
                    callBack.onSuccess(result?.list)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    /**
     * 获取项目列表
     */
    fun getProjectList(callBack: DataCallBack<List<ProjectData>?>){
        apiService.getProjectList(ConstructionRequestType.GET_PROJECT_LIST.order())
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<ProjectData>>(){
                override fun onSuccess(result: BaseResult<ProjectData>?) {
                    callBack.onSuccess(result?.list)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

}
