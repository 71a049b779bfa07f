/*
 * Lists the states uiState can hold: IDEL before any load, and LoadState carrying the fetched
 * ProductModeData list.
 */
package cn.dorbetec.zz.labor.ls.viewmodel

import com.sytevio.wq.modules.work.data.ProductModeData

/**
 * @Description:    工人组件的状态，所有可以绑定的状态参数，定义在这里，如：加载状态，数据集
 */

sealed class WorkerGroupState{
    object IDEL: WorkerGroupState()
    data class LoadState(val dataList: List<ProductModeData>): WorkerGroupState()
}
