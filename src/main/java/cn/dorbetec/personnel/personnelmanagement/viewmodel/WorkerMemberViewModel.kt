/*
 * Bridges WorkerMemberRepository to the UI by turning each callback result into a LiveData value.
 * Each method overrides only onSuccess and publishes with postValue, so the result may arrive on
 * any thread. A failure leaves the matching LiveData unchanged, so observers keep the last value
 * they saw.
 */
package cn.dorbetec.personnel.personnelmanagement.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.personnel.personnelmanagement.data.Worker
import cn.dorbetec.personnel.personnelmanagement.repository.WorkerMemberRepository

import com.sytevio.wq.component.mvvm.BaseViewModel
import com.sytevio.wq.data.DataCallBack

class WorkerMemberViewModel(application: Application) : BaseViewModel<WorkerMemberRepository>(application) {

    /**
     * Observers of these three fields can receive null, because null payloads are posted
     * unchanged.
     */
    val workerListLiveData: MutableLiveData<List<Worker>> = MutableLiveData()
    val attendanceListLiveData: MutableLiveData<List<Worker>> = MutableLiveData()
    val postWorkOffLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * 获取工人列表
     * @param page 当前页码
     * @param professionId 筛选id
     * @param type 搜索类型，为3时professionId作为areaId提交
     */
    fun getWorkerMemberList(page: Int, professionId: Int?, type: Int) {
        mRepository.getWorkerMemberList(page, professionId, type, object : DataCallBack<List<Worker>>() {
            override fun onSuccess(workers: List<Worker>?) {
                // Each page replaces the previous value; nothing here appends pages together.
                workerListLiveData.postValue(workers)
            }
        })
    }

    /**
     * 获取工人考勤
     */
    fun getWorkerAttendance(recordDate: String?, wkId: String?) {
        mRepository.getWorkerAttendance(recordDate, wkId, object : DataCallBack<List<Worker>>() {
            override fun onSuccess(workers: List<Worker>?) {
                attendanceListLiveData.postValue(workers)
            }
        })
    }

    /**
     * 项目下工人离场
     */
    fun postWorkOff(wkId: String?) {
        mRepository.postWorkOff(wkId, object : DataCallBack<String>(){
            override fun onSuccess(str: String?) {
                // The posted value is the object field of the leave response.
                postWorkOffLiveData.postValue(str)
            }
        })
    }
}
