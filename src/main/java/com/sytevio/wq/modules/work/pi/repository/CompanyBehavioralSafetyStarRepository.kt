/*
 * Fetches behavior safety data for the company pages and hands the lists to DataCallBack callers.
 * The home page and the unit/group wheel each start several API requests and zip their BaseResult
 * replies. The private combine methods then merge those replies into one list. The other methods
 * make a single request and pass back result?.list. Every subscription is bound with
 * bindLifecycle() and reports its completion code to mModuleResposity after the RxSubscriber's own
 * handling.
 */
package com.sytevio.wq.modules.work.pi.repository

import com.sytevio.wq.component.mvvm.BaseRepository
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import com.sytevio.wq.component.utils.rx.RxSchedulers
import com.sytevio.wq.component.utils.rx.RxSubscriber
import com.sytevio.wq.data.BaseResult
import com.sytevio.wq.data.DataCallBack
import com.sytevio.wq.modules.work.data.ConstructionRequestType
import com.sytevio.wq.modules.work.pi.api.CompanyBehavioralSafetyStarApi
import com.sytevio.wq.modules.work.pi.data.BehaviorExchangeData
import com.sytevio.wq.modules.work.pi.data.GroupData
import com.sytevio.wq.modules.work.pi.data.PersonalBehavioralStatistics
import com.sytevio.wq.modules.work.pi.data.ProjectBehavioralStatistics
import com.sytevio.wq.modules.work.pi.data.ProjectData
import com.sytevio.wq.modules.work.pi.data.UiBehavior
import com.sytevio.wq.modules.work.pi.data.UiType
import com.sytevio.wq.modules.work.pi.data.UnitData
import com.sytevio.wq.modules.work.pi.view.wheel.IWheel

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

class CompanyBehavioralSafetyStarRepository : BaseRepository() {

    /**
     * Created on first use from the RetrofitUtils instance, then reused by every request in this
     * repository.
     */
    private val apiService by lazy {
        RetrofitUtils.getInstance().create(CompanyBehavioralSafetyStarApi::class.java)
    }

    /**
     * Loads the three home page sources at once. status filters only the personal statistics
     * request, and callBack receives the rows built by combineHomePageData.
     */
    fun getCompanyHomePageData(status: Int?, callBack: DataCallBack<List<UiBehavior>>) {
        // Wrapping the call in just(1).flatMap delays creating each API request until zip
        // subscribes to it.
        val requestBehaviorExchange =
            Flowable.just(1).flatMap { _ ->
                apiService.getTodayBehaviorExchangeData(ConstructionRequestType.TODAY_BEHAVIOR_EXCHANGE.order())
            }.compose(RxSchedulers.io_main())

        // Requests page 1 of personal statistics with no project, unit or group filter, narrowed
        // only by status.
        val requestPersonBehavior =
            Flowable.just(1).flatMap { _ ->
                apiService.getPersonalBehaviorStatistics(
                    ConstructionRequestType.PERSONAL_BEHAVIOR_STATISTICS.order(),
                    1,
                    null,
                    null,
                    null,
                    status
                )
            }.compose(RxSchedulers.io_main())

        // Requests page 1, of which combineHomePageData keeps at most the first three entries.
        val requestProjectBehavior =
            Flowable.just(1).flatMap { _ ->
                apiService.getProjectBehaviorStatistics(
                    ConstructionRequestType.PROJECT_BEHAVIOR_STATISTICS.order(),
                    1
                )
            }.compose(RxSchedulers.io_main())

        // zip builds the list only once each of the three requests has replied. If any request
        // fails, the zipped stream fails and no list is built.
        return Flowable.zip(
            requestBehaviorExchange,
            requestPersonBehavior,
            requestProjectBehavior,
            Function3<BaseResult<BehaviorExchangeData>, BaseResult<PersonalBehavioralStatistics>, BaseResult<ProjectBehavioralStatistics>, List<UiBehavior>> { behaviorExchangeServer, personalBehaviorServer, projectBehaviorServer ->
                combineHomePageData(behaviorExchangeServer, personalBehaviorServer, projectBehaviorServer)
            }
        )
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<List<UiBehavior>>() {
                override fun onSuccess(result: List<UiBehavior>?) {
                    callBack.onSuccess(result)
                }

                // Runs the base handling first, then reports the same code to mModuleResposity.
                // Every subscriber in this class repeats this order.
                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    /**
     * Loads the units of project pjId and the groups for pjId and cId together, and returns them
     * through callBack as one wheel list.
     */
    fun getUnitAndGroupList(pjId: String?, cId: String?, callBack: DataCallBack<List<IWheel>>) {

        val requestUnitList =
            Flowable.just(1).flatMap { _ ->
                apiService.getUnitList(
                    ConstructionRequestType.GET_UNIT_LIST.order(),
                    pjId
                )
            }.compose(RxSchedulers.io_main())

        val requestGroupList =
            Flowable.just(1).flatMap { _ ->
                apiService.getGroupList(ConstructionRequestType.GET_GROUP_LIST.order(), pjId, cId)
            }.compose(RxSchedulers.io_main())

        // Pairs the unit reply with the group reply. A failure in either request fails the pair,
        // so no combined list is built.
        Flowable.zip(requestUnitList, requestGroupList, BiFunction<BaseResult<UnitData>, BaseResult<GroupData>, List<IWheel>> { unit, group ->
            combineWheelList(unit, group)
        }).`as`(bindLifecycle())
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
     * Adds all non-null units first, then all non-null groups, each in server order. A null result
     * or list adds nothing, so two empty replies give an empty list. For example, units [u1, u2]
     * and groups [g1, null] give [u1, u2, g1].
     */
    private fun combineWheelList(unit: BaseResult<UnitData>?, group: BaseResult<GroupData>?): List<IWheel> {
        val result = mutableListOf<IWheel>()
        unit?.list?.let {
            it.forEach {
                if (it != null) {
                    result.add(it)
                }
            }
        }

        group?.list?.let {
            it.forEach {
                if (it != null) {
                    result.add(it)
                }
            }
        }

        return result
    }

    /**
     * Builds the rows in a fixed order: head, title, up to three project rows, split title, up to
     * three personal rows. With 5 project and 2 personal entries that is 1 + 1 + 3 + 1 + 2 = 8
     * rows. With both lists null it is still the head and two titles, 3 rows.
     */
    private fun combineHomePageData(
        behaviorExchange: BaseResult<BehaviorExchangeData>,
        personalBehavior: BaseResult<PersonalBehavioralStatistics>,
        projectBehavior: BaseResult<ProjectBehavioralStatistics>
    ): List<UiBehavior> {
        val todayBehaviorExchangeData = behaviorExchange.`object`
        val personalBehaviorList = personalBehavior.list
        val projectBehaviorList = projectBehavior.list

        val list = mutableListOf<UiBehavior>()
        // The head row is added even when the today object is null, so it can carry a null
        // behaviorExchange.
        list.add(UiBehavior(UiType.HEAD, behaviorExchange = todayBehaviorExchangeData))
        list.add(UiBehavior(UiType.TITLE, title = "项目行为统计"))
        projectBehaviorList?.take(3)?.forEach {
            list.add(UiBehavior(UiType.PROJECT, projectBehavior = it))
        }

        // Only this second title sets split; the first title keeps the default false.
        list.add(UiBehavior(UiType.TITLE, title = "人员行为统计", split = true))
        personalBehaviorList?.take(3)?.forEach {
            list.add(UiBehavior(UiType.PERSONAL, personalBehavior = it))
        }
        return list
    }

    /**
     * Requests one page of personal statistics filtered by the given ids and status, any of which
     * may be null. It passes on result?.list, which is null when the reply or its list is null.
     */
    fun getPersonalBehaviorStatistics(
        page: Int,
        pjId: String?,
        cId: String?,
        gId: String?,
        status: Int?,
        callBack: DataCallBack<List<PersonalBehavioralStatistics>>
    ) {
        apiService.getPersonalBehaviorStatistics(
            ConstructionRequestType.PERSONAL_BEHAVIOR_STATISTICS.order(),
            page,
            pjId,
            cId,
            gId,
            status
        ).compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<PersonalBehavioralStatistics>>() {
                override fun onSuccess(result: BaseResult<PersonalBehavioralStatistics>?) {
                    callBack.onSuccess(result?.list)
                }

                override fun onComplete(code: Int) {
                    super.onComplete(code)
                    mModuleResposity.complete(code)
                }
            })
    }

    /**
     * Follows the same pattern for project statistics, with only a page number as the filter.
     */
    fun getProjectBehaviorStatistics(page: Int, callBack: DataCallBack<List<ProjectBehavioralStatistics>>) {
        apiService.getProjectBehaviorStatistics(ConstructionRequestType.PROJECT_BEHAVIOR_STATISTICS.order(), page)
            .compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<ProjectBehavioralStatistics>>() {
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
     * Fetches the project list in one unpaged request and passes on result?.list, which may be
     * null.
     */
    fun getProjectList(callBack: DataCallBack<List<ProjectData>>) {
        apiService.getProjectList(ConstructionRequestType.GET_PROJECT_LIST.order()).compose(RxSchedulers.io_main())
            .`as`(bindLifecycle())
            .subscribe(object : RxSubscriber<BaseResult<ProjectData>>() {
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
