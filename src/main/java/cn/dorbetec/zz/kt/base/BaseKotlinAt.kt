package cn.dorbetec.zz.kt.base

import androidx.appcompat.app.AppCompatActivity

/**
 * Kotlin 页面的 Activity 基类（别名 BaseKtAt，见 TypeAliases.kt）
 */
abstract class BaseKotlinAt : AppCompatActivity()
