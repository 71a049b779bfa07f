/*
 * View contract for the project engineers screen; its companion holds a shared list of three
 * colors, parsed once from hex strings, for node statistics.
 */
package cn.dorbetec.zz.scheduleplan.protocol

import android.graphics.Color
import cn.dorbetec.zz.kt.protocol.BaseViewProtocol

interface ScheduleProjectEngineersViewProtocol : BaseViewProtocol {
    companion object {
        val NODE_STATISTICS_COLORS = arrayListOf(
            Color.parseColor("#00C58E"),
            Color.parseColor("#FFBD3F"),
            Color.parseColor("#3996FF")
        )
    }
}
