package cn.dorbetec.zz.labor.ls.data

import java.io.Serializable

/**
 * 说明：模糊搜索后的数据
 */
data class LaborWorkerFuzzyData(val workerId: String?, val name: String?) : Serializable
