package cn.dorbetec.zz.kt.util

/**
 * 去掉值为 null 的参数（Retrofit 的 FieldMap/QueryMap 不接受 null）
 */
fun reset(map: Map<String, Any?>): HashMap<String, Any> {
    val result = HashMap<String, Any>()
    map.forEach { (key, value) -> if (value != null) result[key] = value }
    return result
}
