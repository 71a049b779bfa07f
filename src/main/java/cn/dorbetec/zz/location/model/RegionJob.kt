package cn.dorbetec.zz.location.model

import java.io.Serializable

/**
 * 概览-当前在岗职位人数
 */
data class RegionJob(
        var professionName: String?,
        var count: Float?
        ):Serializable
