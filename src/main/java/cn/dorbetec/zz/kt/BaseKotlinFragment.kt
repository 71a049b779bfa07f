package cn.dorbetec.zz.kt

import androidx.fragment.app.Fragment

/**
 * Kotlin 页面的 Fragment 基类（别名 kt，见 TypeAliases.kt）
 */
abstract class BaseKotlinFragment : Fragment()
