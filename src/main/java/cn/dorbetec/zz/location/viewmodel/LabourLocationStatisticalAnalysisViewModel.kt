/*
 * Loads a labour-location statistics page. Five requests run in parallel in a supervisor scope,
 * all keyed by time. pageType chooses between the Bluetooth-named and plain endpoints for each
 * one. Each result is awaited on its own, and a failure becomes null, so one failed request leaves
 * the others' data in place. Area, duration and job results become pie and bar entries coloured
 * from one shared palette and are laid out as a fixed, ordered list of ChartData rows posted to
 * liveData. Member info, area distribution and rank results then go out as separate load events.
 */
package cn.dorbetec.zz.location.viewmodel

import android.graphics.Color
import cn.dorbetec.zz.kt.client.page.chart.BarChartMultiData
import cn.dorbetec.zz.kt.client.page.chart.BaseChartViewModel
import cn.dorbetec.zz.kt.client.page.chart.ChartData
import cn.dorbetec.zz.kt.client.page.chart.ChartViewType
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.kt.sealed.Dp
import cn.dorbetec.zz.kt.util.TimeUtils
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.location.api.LabourLocationApi
import cn.dorbetec.zz.location.model.RegionJob
import cn.dorbetec.zz.location.model.StatisticalAnalysisRegionJobDistribution
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.supervisorScope

class LabourLocationStatisticalAnalysisViewModel : BaseChartViewModel() {

    /**
     * Read lazily from the bundle on first use. 0 picks the plain endpoints; any other value, or
     * null when there is no bundle, picks the Bluetooth ones. Bundle.getInt returns 0 for a
     * missing key, so only a missing bundle yields null.
     */
    val pageType by lazy { bundle?.getInt("TYPE") }

    private val service: LabourLocationApi by lazy { Net.create(LabourLocationApi::class.java) }

    /**
     * Six-colour palette shared by slices, duration bars and job series. Items pick a colour by
     * index modulo its size, so the seventh item (index 6) reuses the first colour.
     */
    private val color: MutableList<Int> = mutableListOf(
        Color.parseColor("#00C083"),
        Color.parseColor("#3996FF"),
        Color.parseColor("#9D65FF"),
        Color.parseColor("#FFBD3F"),
        Color.parseColor("#FC6D41"),
        Color.parseColor("#80D3DA")
    )

    /**
     * Query time sent with every request. Being a var, it can be changed before calling getData
     * again. The duration requests get it formatted as yyyy-MM-dd HH:mm:ss.
     */
    var time: Long? = TimeUtils.getTimeLong()

    override fun getData() {
        // supervisorScope keeps a failing async child from cancelling its siblings, so each
        // deferred can be awaited separately below.
        request({ supervisorScope {
            val memberInfoDef = async {
                if (pageType == null || pageType != 0) { // 蓝牙
                    service.getBluetoothMemberStatusNumberStatistical(time).obj
                } else {
                    service.getMemberStatusNumberStatistical(time).obj
                }
            }
            val memberDistributionDef = async {
                if (pageType == null || pageType != 0) { // 蓝牙
                    service.getBluetoothAreaMemberDistribution(time).list
                } else {
                    service.getAreaMemberDistribution(time).list
                }
            }
            val durationDef = async {
                if (pageType == null || pageType != 0) { // 蓝牙
                    service.getBluetoothDurationStatistical(4, TimeUtils.getTimeFormat(time, "yyyy-MM-dd HH:mm:ss")).list
                } else {
                    service.getDurationStatistical(4, TimeUtils.getTimeFormat(time, "yyyy-MM-dd HH:mm:ss")).list
                }
            }
            val jobDistributionDef = async {
                val data = mutableListOf<StatisticalAnalysisRegionJobDistribution>()
                // Same endpoint choice as the other requests, with the test written the other way
                // round: 0 picks the plain endpoint.
                val list = if (pageType != null && pageType == 0) {
                    service.getAreaJobDistribution(time).list
                } else {
                    service.getBluetoothAreaJobDistribution(time).list
                }
                // Turns each area's six per-trade count fields into an ordered RegionJob list. The
                // fixed order lets the job chart match trades across areas by index. A null list
                // gives an empty result.
                list?.forEach {
                    data.add(StatisticalAnalysisRegionJobDistribution(
                            areaName = it.areaName,
                            snapshotDtoList = mutableListOf(
                                RegionJob("钢筋工", it.steelBar),
                                RegionJob("木工", it.woodworking),
                                RegionJob("模板工", it.templater),
                                RegionJob("管理人员", it.manager),
                                RegionJob("杂工", it.handyman),
                                RegionJob("其他", it.other)
                            )
                    ))
                }
                data
            }
            val activeMemberRankCef = async {
                if (pageType == null || pageType != 0) { // 蓝牙
                    service.getBluetoothActiveMemberRank(time).list
                } else {
                    service.getActiveMemberRank(time).list
                }
            }

            // Each await catches its own exception and yields null, so the rows are still built
            // with that section empty.
            val memberInfo = try { memberInfoDef.await() } catch (e: Exception) { null }
            val memberDistribution = try { memberDistributionDef.await() } catch (e: Exception) { null }
            val duration = try { durationDef.await() } catch (e: Exception) { null }
            val jobDistribution = try { jobDistributionDef.await() } catch (e: Exception) { null }
            val activeMemberRank = try { activeMemberRankCef.await() } catch (e: Exception) { null }
            // The catches above also catch CancellationException; this rethrows if the scope was
            // cancelled, so nothing is posted for a cancelled load.
            ensureActive()

            val pieData = arrayListOf<PieEntry>()
            memberDistribution?.forEach {
                // The palette colour is written back onto each area item, so the list later sent
                // as event 4002 carries the same colours as the pie. A missing personCount counts
                // as 0.
                it.color = color[memberDistribution.indexOf(it) % color.size]
                pieData.add(PieEntry(it.personCount ?: 0f, it.areaName))
            }

            val durationPieData = arrayListOf<PieEntry>()
            val durationBarData = arrayListOf<BarEntry>()
            duration?.forEach {
                it.color = color[duration.indexOf(it) % color.size]
                durationPieData.add(PieEntry(it.duration ?: 0f, it.areaName))
                // Bars sit at index times 5, so x runs 0, 5, 10, leaving space between bars. A
                // missing duration becomes 0.
                durationBarData.add(BarEntry(duration.indexOf(it).toFloat() * 5, it.duration
                    ?: 0f, it.areaName))
            }

            val jobData = arrayListOf<BarChartMultiData>()
            // The first area's trade list defines the series: one BarChartMultiData per trade,
            // holding that trade's count in every area, in area order. For areas A and B with
            // steel-bar counts 3 and 5, the first series is [3, 5] over x-axis [A, B], coloured
            // color[0].
            if (jobDistribution != null && jobDistribution.isNotEmpty()) {
                jobDistribution[0].snapshotDtoList?.forEach {
                    val indexOf = jobDistribution[0].snapshotDtoList?.indexOf(it) ?: 0
                    val doubles = mutableListOf<Float>()
                    val xAxis = arrayListOf<String>()
                    jobDistribution.forEach { data ->
                        doubles.add(data.snapshotDtoList?.get(indexOf)?.count ?: 0f)
                        xAxis.add(data.areaName ?: "")
                    }
                    jobData.add(BarChartMultiData(it.professionName ?: "", color[indexOf], doubles, xAxis))
                }
            }

            // Rows are added in display order, each rendered by its viewType. The rows with types
            // 6, 7, 8 and 9 are added with no entries of their own.
            val data: MutableList<ChartData> = mutableListOf()
            data.add(ChartData(viewType = 6))
            data.add(ChartData(viewType = 7))
            data.add(ChartData(height = Dp.dp_8, viewType = ChartViewType.DividerViewType.type))
            data.add(ChartData("区域人员分布(人)", viewType = ChartViewType.TitleViewType.type))
            data.add(ChartData(entryList = pieData,
                entryColor = color,
                isPolyLine = true,
                formatter = PiePolyLineFormatter(),
                viewType = ChartViewType.PieChartViewType.type))
            data.add(ChartData(viewType = 8))
            data.add(ChartData(height = Dp.dp_8, viewType = ChartViewType.DividerViewType.type))
            data.add(ChartData("当天时长统计", viewType = ChartViewType.TitleViewType.type))
            data.add(ChartData(entryList = durationPieData,
                entryColor = color,
                isPolyLine = true,
                formatter = PiePolyLineFormatter(),
                viewType = ChartViewType.PieChartViewType.type))
            // This is the only divider given a background colour; it separates the duration pie
            // from its bar chart.
            data.add(ChartData(height = Dp.dp_8, backgroundColor = Color.WHITE, viewType = ChartViewType.DividerViewType.type))
            data.add(ChartData(entryList = durationBarData,
                entryColor = color,
                viewType = ChartViewType.HorizontalBarChartViewType.type))
            data.add(ChartData(height = Dp.dp_8, viewType = ChartViewType.DividerViewType.type))
            data.add(ChartData("区域工种分布(人)", viewType = ChartViewType.TitleViewType.type))
            data.add(ChartData(entryList = jobData, viewType = ChartViewType.BarChartViewType.type))
            data.add(ChartData("工种活跃人数排名", viewType = ChartViewType.TitleViewType.type))
            data.add(ChartData(viewType = 9))
            data.add(ChartData(height = Dp.dp_8, viewType = ChartViewType.DividerViewType.type))
            // Posted once every row is built. The three events then carry member info, area
            // distribution and the rank list, any of which may be null, under ids 4001 to 4003.
            liveData.postValue(data)

            postEvent(LoadEvent(4001, memberInfo))
            postEvent(LoadEvent(4002, memberDistribution))
            postEvent(LoadEvent(4003, activeMemberRank))
        }}, showLoading = true)
    }

    /**
     * Formats pie values as percentages with one decimal and thousands grouping.
     */
    class PiePolyLineFormatter: ValueFormatter() {

        private var mFormat: DecimalFormat? = DecimalFormat("###,###,##0.0")

        override fun getFormattedValue(value: Float): String {
            // Adds a space and a percent sign, so 1234.56 becomes "1,234.6 %".
            return "${mFormat?.format(value)} %"
        }

        override fun getPieLabel(value: Float, pieEntry: PieEntry?): String {
            // Shows the entry's raw value, then the value the chart passes in formatted as a
            // percent, then the label on a new line. An entry of 12 passed in as 40 gives "12.0
            // 40.0%" followed by the area name.
            return "${pieEntry?.value ?: 0f}  ${mFormat?.format(value)}%\n${pieEntry?.label}"
        }
    }
}
