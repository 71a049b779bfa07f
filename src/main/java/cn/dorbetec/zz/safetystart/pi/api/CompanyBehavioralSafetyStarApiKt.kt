package cn.dorbetec.zz.safetystart.pi.api

/**
 * 新增行为接口
 */
const val positiveIncentive = "positiveIncentive"
