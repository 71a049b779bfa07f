/*
 * Builds a six-row list for a detail screen from an item read from the bundle and publishes it
 * through LiveData. getList runs inside request, posting two header rows (type 0), each followed
 * by accumulative and rate rows (type 1), or null on failure.
 */
package cn.dorbetec.zz.deeppit.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemData
import cn.dorbetec.zz.deeppit.data.UiSituationData
import cn.dorbetec.zz.deeppit.util.CommonUtil
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.extension.transform

class DeepPitMonitorItemDetailViewModel : BaseViewModel() {

    /**
     * Resolved on first getList call, so the bundle must be set by then; if it is absent, every
     * row value is null.
     */
    private val data: DeepPitMonitorItemData? by lazy {
        getBundle()?.getSerializable("DATA")?.transform()
    }

    val listLiveData = MutableLiveData<List<UiSituationData>>()

    fun getList() {
        request({
            // ss[0] labels the accumulative rows and ss[1] the rate rows.
            val ss = CommonUtil.deviceTypeUnit(data?.deviceType)
            val list = arrayListOf(
                UiSituationData(0, "预警值"),
                UiSituationData(1, "累计绝对值(${ss[0]})", data?.accumulativeWarningValue?.toString()),
                UiSituationData(1, "变化速率(${ss[1]})", data?.rateWarningValue?.toString()),
                UiSituationData(0, "报警值"),
                UiSituationData(1, "累计绝对值(${ss[0]})", data?.accumulativeAlarmValue?.toString()),
                UiSituationData(1, "变化速率(${ss[1]})", data?.rateAlarmValue?.toString())
            )
            listLiveData.postValue(list)
        }, {
            // Observers get null here, not an empty list.
            listLiveData.postValue(null)
        })
    }
}
