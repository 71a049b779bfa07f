/*
 * Gives short names to the base Kotlin fragment and activity classes.
 */
package cn.dorbetec.zz.kt

typealias kt = BaseKotlinFragment
typealias BaseKtAt = cn.dorbetec.zz.kt.base.BaseKotlinAt
