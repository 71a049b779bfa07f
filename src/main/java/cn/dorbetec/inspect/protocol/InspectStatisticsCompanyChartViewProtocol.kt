/*
 * Declares the view contract for a company-level statistics screen with three charts:
 * rectification counts, hidden-danger proportion and hidden-danger level. Each chart has one
 * method that sets up its view and one that takes its data as a nullable list of nullable items.
 * There is also a title and a refresh hook. The companion object holds the color palettes for the
 * charts.
 */
package cn.dorbetec.inspect.protocol

import android.graphics.Color
import cn.dorbetec.inspect.data.HiddenDangerLevel
import cn.dorbetec.inspect.data.HiddenDangerProportion
import cn.dorbetec.inspect.data.ProjectRectification
import cn.dorbetec.zz.kt.protocol.BaseViewProtocol

interface InspectStatisticsCompanyChartViewProtocol : BaseViewProtocol {

    /**
     * 获取标题
     */
    val title: String?

    /**
     * 刷新数据
     */
    fun refresh()

    /**
     * 初始化整改视图
     */
    fun initRectificationView()

    /**
     * 设置整改数量数据
     */
    fun setRectificationData(list: List<ProjectRectification?>?)

    /**
     * 初始化隐患占比视图
     */
    fun initHiddenDangerProportionView()

    /**
     * 设置隐患占比数据
     */
    fun setHiddenDangerProportionData(list: List<HiddenDangerProportion?>?)

    /**
     * 初始化隐患等级视图
     */
    fun initHiddenDangerLevelView()

    /**
     * 设置隐患等级数据
     */
    fun setHiddenDangerLevelData(list: List<HiddenDangerLevel?>?)

    /**
     * Palettes are shared mutable ArrayLists, so any change made through one view is seen by every
     * user. The rectification palette holds a single color.
     */
    companion object {
        // 整改不同状态颜色
        val PROJECT_RECTIFICATION_COLORS: ArrayList<Int> = arrayListOf(
            Color.parseColor("#5291FF"),
        )

        // Nine colors for the proportion chart.
        val HIDDEN_DANGER_PROPORTION_COLORS: ArrayList<Int> = arrayListOf(
            Color.parseColor("#73A0FA"),
            Color.parseColor("#83D0EF"),
            Color.parseColor("#EB7E65"),
            Color.parseColor("#A285D2"),
            Color.parseColor("#7585A2"),
            Color.parseColor("#FFAB67"),
            Color.parseColor("#F7C739"),
            Color.parseColor("#46A9A8"),
            Color.parseColor("#73DEB3")
        )

        // Seven colors for the level chart.
        val HIDDEN_DANGER_LEVEL_COLORS: ArrayList<Int> = arrayListOf(
            Color.parseColor("#680100"),
            Color.parseColor("#B50100"),
            Color.parseColor("#FF1210"),
            Color.parseColor("#FF6463"),
            Color.parseColor("#FF973D"),
            Color.parseColor("#FEC746"),
            Color.parseColor("#A5ABB6")
        )
    }
}
