/*
 * Holds an alarm position and an alarm type for screens that share this ViewModel. Each is exposed
 * only as ProtectedUnPeekLiveData, so observers can read it while writes go through the two
 * setters.
 */
package cn.dorbetec.zz.location.viewmodel

import androidx.lifecycle.ViewModel

import cn.dorbetec.zz.location.model.PositionData

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class LabourLocationShareViewModel : ViewModel() {

    private val alarmPositionLive = UnPeekLiveData<PositionData>()

    fun setPositionData(data: PositionData) {
        alarmPositionLive.value = data
    }

    /**
     * The cast returns the same instance under a narrower type, so values from setPositionData
     * reach observers of it.
     */
    fun getAlarmPosition() = alarmPositionLive as ProtectedUnPeekLiveData<PositionData>

    private val alarmTypeLive = UnPeekLiveData<Int>()

    fun setAlarmType(alarmType : Int) {
        alarmTypeLive.value = alarmType
    }

    fun getAlarmTypeLive() = alarmTypeLive as ProtectedUnPeekLiveData<Int>
}
