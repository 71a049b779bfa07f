/*
 * Declares the view contract for an inspection statistics screen built from three charts:
 * rectification rate per project, hidden-danger proportion, and hidden-danger counts by risk
 * level. Each chart has an init method and a setter that takes a list of its own data type. The
 * contract also has a title getter and a refresh hook for the whole screen.
 */
package com.sytevio.wq.modules.work.inspect.protocol

import android.graphics.Color
import cn.dorbetec.zz.kt.protocol.BaseViewProtocol
import com.sytevio.wq.modules.work.inspect.data.HiddenDangerLevel
import com.sytevio.wq.modules.work.inspect.data.HiddenDangerProportion
import com.sytevio.wq.modules.work.inspect.data.ProjectRectification

interface InspectStatisticsCompanyChartViewProtocol : BaseViewProtocol {

    /**
     * 标题
     */
    fun getTitle(): String

    /**
     * 初始化整改率view
     */
    fun initRectificationView()

    /**
     * 初始化问题占比view
     */
    fun initHiddenDangerProportionView()

    /**
     * 初始化问题按风险等级view
     */
    fun initHiddenDangerLevelView()

    /**
     * 设置项目隐患整改率view
     */
    fun setRectificationData(data : List<ProjectRectification>)

    /**
     * 设置问题占比view
     */
    fun setHiddenDangerProportionData(data : List<HiddenDangerProportion>)

    /**
     * 设置隐患按风险等级view
     */
    fun setHiddenDangerLevelData(data : List<HiddenDangerLevel>)

    /**
     * 刷新数据
     */
    fun refresh()

    /**
     * Colour palettes shared by every implementer. Color.parseColor runs once, when the companion
     * is first loaded, and throws IllegalArgumentException for a malformed string.
     */
    companion object {
        val PROJECT_RECTIFICATION_COLORS =
            arrayListOf(Color.parseColor("#5291FF"))
        // Nine colours for the proportion chart and seven for the level chart below. These are
        // mutable ArrayLists, so a change made by one caller is seen by all.
        val HIDDEN_DANGER_PROPORTION_COLORS =
            arrayListOf(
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
        val HIDDEN_DANGER_LEVEL_COLORS =
            arrayListOf(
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
