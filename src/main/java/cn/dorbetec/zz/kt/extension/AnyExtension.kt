/*
 * Safe casts that return null, and a formatter printing numbers without trailing zeros.
 */
package cn.dorbetec.zz.kt.extension

import java.math.BigDecimal

/**
 * 类型转换，类型不符时为 null
 */
inline fun <reified T> Any?.transform(): T? = this as? T

/**
 * 类型转换（函数形式），类型不符时为 null
 */
@JvmName("transformOf")
inline fun <reified T> transform(any: Any?): T? = any as? T

/**
 * 去掉多余的小数位（12.50 -> 12.5，12.0 -> 12），null 为 0
 */
fun Number?.removeDecimal(): String {
    if (this == null) return "0"
    // Going through toString keeps the printed digits; 100.0 strips to 1E+2, which toPlainString
    // turns into "100".
    return BigDecimal(this.toString()).stripTrailingZeros().toPlainString()
}
