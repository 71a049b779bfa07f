/*
 * Fetches one worker's record through the repository and flattens it into an ordered list of typed
 * UI rows that an observer can render as a list. The rows are a header, section titles, labels,
 * attendance times, an epidemic block, training rows and a safety-star summary. getWorkerInfo
 * starts the fetch, and its success callback builds the rows with combineUiWorkInfoList and posts
 * them. updateAntigen sends a parameter map and publishes the Boolean reply through a read-only
 * LiveData.
 */
package cn.dorbetec.personnel.facewhthin.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.dorbetec.personnel.config.Const
import cn.dorbetec.personnel.facewhthin.data.AttendanceData
import cn.dorbetec.personnel.facewhthin.data.TrainingData
import cn.dorbetec.personnel.facewhthin.data.TrainingType
import cn.dorbetec.personnel.facewhthin.data.WorkerInfoData
import cn.dorbetec.personnel.facewhthin.data.ui.UiWorkerInfo
import cn.dorbetec.personnel.facewhthin.data.ui.UiWorkerInfo.UiType
import cn.dorbetec.personnel.facewhthin.repository.WorkerInfoRepository

import com.sytevio.wq.component.mvvm.BaseViewModel
import com.sytevio.wq.data.DataCallBack
import com.sytevio.wq.modules.work.R

class WorkerInfoViewModel(application: Application) :
    BaseViewModel<WorkerInfoRepository>(application) {
    /**
     * Receives a freshly built row list after each successful fetch; the type is mutable, so
     * outside code can also write to it.
     */
    val workerInfoLiveData: MutableLiveData<List<UiWorkerInfo>> =
        MutableLiveData<List<UiWorkerInfo>>()
    private val updateAntigenLiveMutable = MutableLiveData<Boolean>()
    /**
     * Read-only view of the same instance; inside this class only updateAntigen writes to it.
     */
    val updateAntigenLive = updateAntigenLiveMutable as LiveData<Boolean>

    /**
     * Only onSuccess is overridden here, so a failed fetch posts nothing, and wkId is passed on
     * unchanged, even when null.
     */
    fun getWorkerInfo(wkId: String?) {
        mRepository.getWorkerInfo(wkId, object : DataCallBack<WorkerInfoData?>() {
            override fun onSuccess(workerInfo: WorkerInfoData?) {
                // A new list on every call keeps rows from piling up across repeated fetches.
                val uiList: ArrayList<UiWorkerInfo> = ArrayList<UiWorkerInfo>()
                combineUiWorkInfoList(uiList, workerInfo)
                // postValue can be called from a background thread, and LiveData delivers the list
                // on the main thread.
                workerInfoLiveData.postValue(uiList)
            }
        })
    }

    /**
     * Add order is display order, and every row carries the whole record. A null workerInfo still
     * yields the fixed rows with null texts, while the attendance and training loops add nothing.
     */
    private fun combineUiWorkInfoList(
        uiList: ArrayList<UiWorkerInfo>,
        workerInfo: WorkerInfoData?
    ) {
        //头部信息
        uiList.add(
            UiWorkerInfo(
                workerInfo, UiType.HEAD, workerInfo?.belongCompany, workerInfo?.belongProject,
                workerInfo?.workerBase?.headPicture
            )
        )
        //基础信息
        uiList.add(
            UiWorkerInfo(
                workerInfo, UiType.TITLE, R.drawable.icon_baseinfo, "基础信息"
            )
        )
        uiList.add(
            UiWorkerInfo(
                workerInfo, UiType.LABEL, R.drawable.ic_username, "姓名",
                workerInfo?.workerBase?.name
            )
        )
        uiList.add(
            UiWorkerInfo(
                workerInfo, UiType.LABEL, R.drawable.ic_contractor, "参建单位",
                workerInfo?.workerBase?.belongCooperator
            )
        )
        uiList.add(
            UiWorkerInfo(
                workerInfo, UiType.LABEL, R.drawable.ic_team_group, "班组",
                workerInfo?.workerBase?.belongGroup
            )
        )
        uiList.add(
            UiWorkerInfo(
                workerInfo, UiType.LABEL, R.drawable.ic_work_type, "工种",
                workerInfo?.workerBase?.professionName
            )
        )
        // Keeps the first four digits and the last four characters of an 18-character ID. For
        // example, "110101199001011234" becomes "1101*******1234". A value that doesn't match the
        // pattern is shown unchanged.
        uiList.add(
            UiWorkerInfo(
                workerInfo, UiType.LABEL, R.drawable.ic_idcard, "身份证",
                workerInfo?.workerBase?.idCard?.replace("(\\d{4})\\d{10}(\\w{4})".toRegex(), "$1*******$2")
            )
        )
        // Certificate names are joined with the Chinese enumeration comma, and an empty list gives
        // an empty string.
        uiList.add(
            UiWorkerInfo(
                workerInfo, UiType.LABEL, R.drawable.ic_certificate, "技能证书",
                workerInfo?.workerBase?.certificates?.joinToString("、"){it.name}
            )
        )

        //考勤状态block
        uiList.add(
            UiWorkerInfo(
                workerInfo, UiType.TITLE, R.drawable.ic_attendance_status, "考勤状态"
            )
        )
        uiList.add(
            UiWorkerInfo(
                workerInfo, UiType.IMAGE, Const.ATTENDANCE, workerInfo?.attendances?.let {
                    // The status text comes from the first attendance's first record. An empty
                    // attendance list gives "", while a missing list gives null.
                    if (it.isNotEmpty()) "考勤状态：  " + it[0].records[0].type else ""
                },
                workerInfo?.attendances?.let { if (it.isNotEmpty()) "进场时间：  " + it[0].date else "" }, true
            )
        )
        // At most the first three attendance days are shown, each as one TIME row listing (time,
        // type) pairs.
        workerInfo?.attendances?.take(3)?.forEach { x: AttendanceData ->
            val timesData = x.records.map { Pair(it.time,it.type) }
            uiList.add(
                UiWorkerInfo(
                    workerInfo, UiType.TIME, R.drawable.ic_clock_blue,
                    x.date, timesData
                )
            )
        }


        //防疫信息
        uiList.add(
            UiWorkerInfo(
                workerInfo, UiType.TITLE_LABEL,
                R.drawable.icon_impfung, "防疫信息"
            )
        )
        uiList.add(
            UiWorkerInfo(
                workerInfo, UiType.IMPFUNG
            )
        )


        //培训信息
        uiList.add(
            UiWorkerInfo(
                workerInfo, UiType.TITLE,
                R.drawable.ic_train, "培训信息"
            )
        )
        // At most three trainings are shown. The numeric type is matched against SITE_EDU or
        // VR_EDU to pick a label, and any other value shows "".
        workerInfo?.trainings?.take(3)?.forEach { x: TrainingData ->
            uiList.add(
                UiWorkerInfo(
                    workerInfo,
                    UiType.TRAIN,
                    R.drawable.ic_clock_green,
                    x.date,
                    x.type.toInt().let {
                        if (it == TrainingType.SITE_EDU.type) TrainingType.SITE_EDU.desc else
                            if (it == TrainingType.VR_EDU.type) TrainingType.VR_EDU.desc else
                                ""
                    },
                    x.title
                )
            )
        }

        //安全之星
        uiList.add(
            UiWorkerInfo(
                workerInfo, UiType.TITLE,
                R.drawable.ic_safe_star, "安全之星"
            )
        )
        // Embeds both counts, for example "正向激励：  2次". A missing securityStar leaves both texts
        // null.
        uiList.add(
            UiWorkerInfo(
                workerInfo,UiType.IMAGE,Const.SAFE_STAR,
                workerInfo?.securityStar?.let { "正向激励：  " + it.positiveCount + "次" },
                workerInfo?.securityStar?.let { "负向扣分：  " + it.negativeCount + "次" },true
            )
        )
    }

    fun updateAntigen(params: Map<String, Any>){
        mRepository.updateAntigen(params, object : DataCallBack<Any?>() {
            override fun onSuccess(o: Any?) {
                // Uses setValue rather than postValue, which LiveData only permits on the main
                // thread.
                updateAntigenLiveMutable.value = o as Boolean
            }
        })
    }
}
