/*
 * Backs the detail screen for one deep-pit monitoring point. Identifiers, device type and
 * serialized point data are read lazily from the bundle, and data is loaded through DeepPitApi
 * inside BaseViewModel.request with the loading indicator turned off. list fills listLiveData with
 * alarm records, either one page or a full fetch. Reading list2 fills list2LiveData with text
 * summary rows for type 2, or with two line charts for any other type. When a request fails, null
 * is posted so that observers can clear what they show.
 */
package cn.dorbetec.zz.deeppit.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.dorbetec.zz.deeppit.api.DeepPitApi
import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemPointData
import cn.dorbetec.zz.deeppit.data.DeepPitMonitorItemRecordData
import cn.dorbetec.zz.deeppit.data.UiMonitorPointData
import cn.dorbetec.zz.deeppit.util.CommonUtil
import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.kt.view.LoadEvent
import com.github.mikephil.charting.data.Entry
import com.sytevio.wq.data.PanelLineChartData

class DeepPitMonitorItemPointDetailViewModel : BaseViewModel() {

    private val pointCode by lazy { bundle?.getString("pointCode") }
    private val monitorId by lazy { bundle?.getInt("ID") }
    private val pjId by lazy { bundle?.getString("PROJECT_ID") }
    private val pointId by lazy { bundle?.getInt("pointId") }
    /**
     * Falls back to 2 when the key is missing, but is null when there is no bundle, and a null
     * type makes list2 take the chart branch.
     */
    private val type by lazy { bundle?.getInt("TYPE", 2) }

    private val data by lazy {
        bundle?.getSerializable("DATA")?.transform<DeepPitMonitorItemPointData>()
    }

    val listLiveData = MutableLiveData<List<DeepPitMonitorItemRecordData>?>()
    val list2LiveData = MutableLiveData<List<UiMonitorPointData>?>()
    /**
     * Starts at 1. list reads this value for paging but never changes it, so the caller must move
     * the page forward.
     */
    val pageIndexLiveData = MutableLiveData<Int?>(1)

    /**
     * As the code below uses it, index 0 labels cumulative values, index 1 labels rates and index
     * 2 labels positions.
     */
    private fun getUnitArr() = CommonUtil.deviceTypeUnit(type)

    /**
     * With take = true, the request passes null page and size and then posts the counts. With take
     * = false, it requests page pageIndexLiveData with size 15 and posts no event.
     */
    fun list(take: Boolean = true) {
        request({
            val obj = if (!take) {
                Net.create(DeepPitApi::class.java).getPointSevenAlarm(pointId, pageIndexLiveData.value, 15).obj
            } else {
                Net.create(DeepPitApi::class.java).getPointSevenAlarm(pointId, null, null).obj
            }
            val list = obj?.list?.toMutableList()

            if (take) {
                // For example, a total of 40 with 15 records returned posts event 3006 with the
                // values [40, 25].
                val total = obj?.total ?: 0

                // total count and the count not yet loaded
                postEvent(
                    LoadEvent(
                        3006,
                        mutableListOf(total, total - (list?.size ?: 0))
                    )
                )
            }

            // Posts null when the response has no obj, the same value the failure handler posts.
            listLiveData.postValue(list)
        }, {
            listLiveData.postValue(null)
        }, showLoading = false)
    }

    /**
     * Each read of this property starts a new request, so the property works like a method call.
     */
    val list2: Unit
        get() {
            request({
                // The type-2 rows come only from the bundled point data and make no network call.
                // Any missing number is shown as "0.0", because 0f becomes that string.
                if (type == 2) {
                    val list = mutableListOf<UiMonitorPointData>()

                    list.add(
                        UiMonitorPointData(
                            0,
                            "最新测斜报告",
                            data?.fileVo?.name,
                            arrow = true,
                            data = data
                        )
                    )

                    list.add(
                        UiMonitorPointData(
                            0,
                            "最大累计位移(${getUnitArr()[0]})",
                            (data?.maxCumulativeDisplacement ?: 0f).toString()
                        )
                    )

                    list.add(
                        UiMonitorPointData(
                            0,
                            "最大累计位移发生位置(${getUnitArr()[2]})",
                            (data?.maxCumulativeDisplacementPosition ?: 0f).toString()
                        )
                    )

                    list.add(
                        UiMonitorPointData(
                            0,
                            "最大变化速率(${getUnitArr()[1]})",
                            (data?.currentMaxDisplacement ?: 0f).toString()
                        )
                    )
                    list.add(
                        UiMonitorPointData(
                            0,
                            "最大变化速率发生位置(${getUnitArr()[2]})",
                            (data?.currentMaxDisplacementPosition ?: 0f).toString()
                        )
                    )

                    list2LiveData.postValue(list)
                } else {
                    val list1 = mutableListOf<Entry>()
                    val list2 = mutableListOf<Entry>()
                    val list3 = mutableListOf<String>()

                    // Each record's position in the list becomes its x value in both charts, and
                    // its device time becomes an "MM-dd" label, or empty text if it can't be
                    // formatted. A null list leaves both charts empty.
                    Net.create(DeepPitApi::class.java)
                        .getCurveAnalysis(monitorId, pointCode, pointId).list?.forEachIndexed { index, it ->
                            list1.add(
                                Entry(
                                    index.toFloat(),
                                    it.cumulativeChange ?: 0f,
                                    (it.cumulativeChange ?: 0f).toString()
                                )
                            )
                            list2.add(
                                Entry(
                                    index.toFloat(),
                                    it.changeRate ?: 0f,
                                    (it.changeRate ?: 0f).toString()
                                )
                            )
                            list3.add(TimeUtils.getTimeFormat(it.deviceTime, "MM-dd").orEmpty())
                        }

                    val date1 = PanelLineChartData()
                    date1.values = list1
                    // Both charts share this one label list, so each label matches the same record
                    // index in both of them.
                    date1.setxValues(list3)

                    val date2 = PanelLineChartData()
                    date2.values = list2
                    date2.setxValues(list3)

                    // This local data hides the bundled point data for the rest of this branch.
                    // Missing alarm values are shown as 0.0.
                    val data =
                        Net.create(DeepPitApi::class.java).getMonitorContent(monitorId).obj

                    val list = mutableListOf<UiMonitorPointData>()

                    list.add(
                        UiMonitorPointData(
                            1,
                            "累计绝对值",
                            "报警值：${data?.accumulativeAlarmValue ?: 0f}${getUnitArr()[0]}",
                            getUnitArr()[0],
                            data = date1
                        )
                    )

                    list.add(
                        UiMonitorPointData(
                            1,
                            "变化速率",
                            "报警值：${data?.rateAlarmValue ?: 0f}${getUnitArr()[1]}",
                            getUnitArr()[1],
                            data = date2
                        )
                    )

                    list2LiveData.postValue(list)
                }
            }, {
                // Prints the stack trace, then posts null so observers of list2LiveData can clear
                // their rows.
                it.printStackTrace()
                list2LiveData.postValue(null)
            }, showLoading = false)
        }

}
