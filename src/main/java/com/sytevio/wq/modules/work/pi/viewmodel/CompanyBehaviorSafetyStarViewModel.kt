/*
 * Loads behavior, project and crew data through a repository and publishes each result as LiveData
 * for screens to observe. Each method hands the repository an anonymous DataCallBack and posts the
 * result with postValue, so the callback may run off the main thread. Personal and project
 * statistics are wrapped as UiBehavior items tagged with a UiType. Both share uiBehaviorLiveData
 * with the company home page data, so an observer receives whichever of these requests finished
 * last. These callbacks override only onSuccess.
 */
package com.sytevio.wq.modules.work.pi.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.sytevio.wq.component.mvvm.BaseViewModel
import com.sytevio.wq.data.DataCallBack
import com.sytevio.wq.modules.work.pi.data.PersonalBehavioralStatistics
import com.sytevio.wq.modules.work.pi.data.ProjectBehavioralStatistics
import com.sytevio.wq.modules.work.pi.data.ProjectData
import com.sytevio.wq.modules.work.pi.data.UiBehavior
import com.sytevio.wq.modules.work.pi.data.UiType
import com.sytevio.wq.modules.work.pi.repository.CompanyBehavioralSafetyStarRepository
import com.sytevio.wq.modules.work.pi.view.wheel.IWheel

class CompanyBehaviorSafetyStarViewModel constructor(application: Application) :
    BaseViewModel<CompanyBehavioralSafetyStarRepository>(application) {
    /**
     * Three loaders write to this one stream, and a screen that observes it must request only the
     * kind of data it expects.
     */
    val uiBehaviorLiveData = MutableLiveData<List<UiBehavior>>()
    val projectListLiveData = MutableLiveData<List<ProjectData>>()
    val wheelListLiveData = MutableLiveData<List<IWheel>>() //工组和队伍列表

    fun getCompanyHomePageData(status: Int?) {
        mRepository.getCompanyHomePageData(status, object : DataCallBack<List<UiBehavior>> {
            override fun onSuccess(t: List<UiBehavior>?) {
                // The repository's list is posted as it is, so a null result reaches observers as
                // null.
                uiBehaviorLiveData.postValue(t)
            }
        })
    }

    fun getUnitAndGroupList(pjId:String){
        mRepository.getUnitAndGroupList(pjId, null, object : DataCallBack<List<IWheel>> {
            override fun onSuccess(t: List<IWheel>?) {
                wheelListLiveData.postValue(t)
            }
        })
    }

    fun getPersonalBehaviorStatistics(page: Int, pjId: String, cId: String, gId: String, status: Int?) {
        mRepository.getPersonalBehaviorStatistics(
            page,
            pjId,
            cId,
            gId,
            status,
            object : DataCallBack<List<PersonalBehavioralStatistics>> {
                override fun onSuccess(t: List<PersonalBehavioralStatistics>?) {
                    // A null response turns into an empty list rather than null. For example,
                    // three records become three PERSONAL items in the same order.
                    val uiBehaviors = mutableListOf<UiBehavior>()
                    t?.forEach {
                        uiBehaviors.add(UiBehavior(UiType.PERSONAL, person = it))
                    }
                    uiBehaviorLiveData.postValue(uiBehaviors)
                }
            })
    }

    fun getProjectBehaviorStatistics(page: Int) {
        mRepository.getProjectBehaviorStatistics(page, object : DataCallBack<List<ProjectBehavioralStatistics>> {
            override fun onSuccess(t: List<ProjectBehavioralStatistics>?) {
                val uiBehaviors = mutableListOf<UiBehavior>()
                t?.forEach {
                    // Sets projectBehavior, which the project screen reads on click to get the
                    // project id and name.
                    uiBehaviors.add(UiBehavior(UiType.PROJECT, projectBehavior = it))
                }
                uiBehaviorLiveData.postValue(uiBehaviors)
            }
        })
    }

    fun getProjectList() {
        mRepository.getProjectList(object : DataCallBack<List<ProjectData>> {
            override fun onSuccess(t: List<ProjectData>?) {
                // Posted without wrapping, so observers may receive null.
                projectListLiveData.postValue(t)
            }
        })
    }
}
