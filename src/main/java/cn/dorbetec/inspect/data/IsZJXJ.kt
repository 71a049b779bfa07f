package cn.dorbetec.inspect.data

import java.io.Serializable

/**
 * 是否为ZJXJ企业
 */
data class IsZJXJ(
    val result: Boolean?
): Serializable
