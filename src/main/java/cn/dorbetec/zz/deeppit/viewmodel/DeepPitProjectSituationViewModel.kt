/*
 * Loads one pit's detail from the network and turns it into a flat list of display rows for a
 * situation screen. getList runs the fetch inside the base class's request helper, maps the
 * numeric safety level to a label, and builds type-1 text rows followed by type-2 file rows. The
 * result, or null on failure, is posted to listLiveData for observers.
 */
package cn.dorbetec.zz.deeppit.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.deeppit.api.DeepPitApi
import cn.dorbetec.zz.deeppit.data.UiSituationData
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.util.TimeUtils

class DeepPitProjectSituationViewModel : BaseViewModel() {
    /**
     * Resolved once, on first use, from the base class's bundle; null when there is no bundle, and
     * 0 when the bundle lacks "ID", since Bundle.getInt defaults to 0.
     */
    private val pitId: Int? by lazy {
        bundle?.getInt("ID")
    }
    val listLiveData: MutableLiveData<List<UiSituationData>> = MutableLiveData()

    /**
     * The first block is the success path and the second runs on failure; loading display is
     * turned off for this call.
     */
    fun getList() = request({
        val re = Net.create(DeepPitApi::class.java).getPitDetail(pitId)
        val data = re.obj
        var safetyLevel = ""
        // Only levels 1, 2 and 3 get a label; any other value, or a null response, leaves the row
        // empty.
        when (data?.safetyLevel) {
            1 -> {
                safetyLevel = "一级"
            }

            2 -> {
                safetyLevel = "二级"
            }

            3 -> {
                safetyLevel = "三级"
            }
        }
        // Missing fields fall back to an empty string or 0, so all nine text rows are always
        // present, in this fixed order.
        val list = mutableListOf(
            UiSituationData(1, "基坑名称", data?.pitName ?: "", data = data),
            UiSituationData(1, "安全等级", safetyLevel, true, data = data),
            UiSituationData(1, "基坑深度(m)", "${data?.pitDepth ?: 0}", data = data),
            UiSituationData(1, "基坑周长(m)", "${data?.pitGirth ?: 0}", data = data),
            UiSituationData(1, "支护结构类型", data?.supportForm, true, data = data),
            UiSituationData(1, "监测负责人", data?.monitorLiablePerson, true, data = data),
            UiSituationData(1, "监测人员", data?.monitorPerson, data = data),
            UiSituationData(1, "当前开挖深度", "${data?.digDepth ?: 0}", data = data),
            UiSituationData(
                1,
                "底板浇筑时间",
                "${TimeUtils.getTimeFormat(data?.pouringTime, "yyyy-MM-dd")}",
                data = data
            )
        )
        // File rows are appended after the text rows, and only for files that are present.
        data?.monitorSchemeFile?.let {
            list.add(UiSituationData(2, "监测方案", data = it))
        }
        data?.explorationReportFile?.let {
            list.add(UiSituationData(2, "地勘报告(选填)", data = it))
        }
        data?.designDrawingFile?.let {
            list.add(UiSituationData(2, "基坑设计图纸(选填)", data = it))
        }
        listLiveData.postValue(list)
    }, {
        // Posting null lets observers tell a failed load apart from an empty list.
        listLiveData.postValue(null)
    }, showLoading = false)
}
