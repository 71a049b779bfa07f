/*
 * Turns repository callbacks for the company behavioral safety star screens into LiveData:
 * homepage behaviors, per-person and per-project statistics, the project list and the unit/group
 * tree. Each fetch method gives the repository a DataCallBack whose onSuccess posts the result.
 * Only onSuccess is overridden, so nothing here posts when a request fails. The personal and
 * project statistics loaders wrap each item in a UiBehavior tagged PERSONAL or PROJECT. They share
 * uiBehaviorLiveData with the homepage loader, so the response that arrives last decides what
 * observers see.
 */
package cn.dorbetec.zz.safetystart.pi.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.safetystart.pi.data.PersonalBehavioralStatistics
import cn.dorbetec.zz.safetystart.pi.data.ProjectBehavioralStatistics
import cn.dorbetec.zz.safetystart.pi.data.ProjectData
import cn.dorbetec.zz.safetystart.pi.data.UiBehavior
import cn.dorbetec.zz.safetystart.pi.data.UiType
import cn.dorbetec.zz.safetystart.pi.repository.CompanyBehavioralSafetyStarRepository
import cn.dorbetec.zz.safetystart.pi.view.wheel.IWheel
import com.sytevio.wq.component.mvvm.BaseViewModel
import com.sytevio.wq.data.DataCallBack

class CompanyBehaviorSafetyStarViewModel(application: Application) :
    BaseViewModel<CompanyBehavioralSafetyStarRepository>(application) {

    /**
     * Every post replaces the whole list rather than appending to it, so a paged statistics call
     * leaves observers with only the latest page.
     */
    val uiBehaviorLiveData = MutableLiveData<List<UiBehavior>>()
    val projectListLiveData = MutableLiveData<List<ProjectData>>()

    //获取单位组织架构树
    val wheelListLiveData = MutableLiveData<List<IWheel>>()

    fun getCompanyHomePageData(status: Int?) {
        mRepository.getCompanyHomePageData(status, object :
            DataCallBack<List<UiBehavior>?>() {
            override fun onSuccess(t: List<UiBehavior>?) {
                // A null result is posted unchanged, unlike the statistics loaders, which post an
                // empty list instead.
                uiBehaviorLiveData.postValue(t)
            }
        })
    }

    //获取单位组织架构树
    fun getUnitAndGroupList(pjId: String?) {
        mRepository.getUnitAndGroupList(pjId, null, object: DataCallBack<List<IWheel>?>() {
            override fun onSuccess(t: List<IWheel>?) {
                // A null tree is posted as null, so observers must handle it.
                wheelListLiveData.postValue(t)
            }
        })
    }

    fun getPersonalBehaviorStatistics(
        page: Int,
        pjId: String?,
        cId: String?,
        gId: String?,
        status: Int?
    ) {
        mRepository.getPersonalBehaviorStatistics(
            page,
            pjId,
            cId,
            gId,
            status, object: DataCallBack<List<PersonalBehavioralStatistics>?>() {
                override fun onSuccess(t : List<PersonalBehavioralStatistics>?) {
                    val uiBehaviorList = arrayListOf<UiBehavior>()
                    // A null response gives an empty list rather than null. For example, 3 records
                    // become 3 PERSONAL entries in the same order.
                    t?.forEach {
                        uiBehaviorList.add(
                            UiBehavior(
                                UiType.PERSONAL,
                                personalBehavioralStatistics = it
                            )
                        )
                    }
                    uiBehaviorLiveData.postValue(uiBehaviorList)
                }
            })
    }

    fun getProjectBehaviorStatistics(page: Int) {
        mRepository.getProjectBehaviorStatistics(page, object :
            DataCallBack<List<ProjectBehavioralStatistics>?>() {
            override fun onSuccess(t: List<ProjectBehavioralStatistics>?) {
                val uiBehaviorList = arrayListOf<UiBehavior>()
                // Same wrapping as the personal loader, with entries tagged PROJECT; a null
                // response again posts an empty list.
                t?.forEach {
                    uiBehaviorList.add(
                        UiBehavior(UiType.PROJECT, projectBehavioralStatistics = it)
                    )
                }
                uiBehaviorLiveData.postValue(uiBehaviorList)
            }
        })
    }

    fun getProjectList() {
        mRepository.getProjectList(object : DataCallBack<List<ProjectData>?>() {
            override fun onSuccess(t: List<ProjectData>?) {
                projectListLiveData.postValue(t)
            }
        })
    }
}
