/*
 * A sealed set of worker-group actions, where LoadDataAction carries string request parameters.
 */
package cn.dorbetec.zz.labor.ls.viewmodel

sealed class WorkerGroupAction {


    data class LoadDataAction(val params: Map<String, String>) : WorkerGroupAction()


}
