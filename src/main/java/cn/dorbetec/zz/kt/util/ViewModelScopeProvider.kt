@file:JvmName("ViewModelScopeProvider")
package cn.dorbetec.zz.kt.util

import kotlinx.coroutines.CoroutineScope

/**
 * 面板等非页面对象使用的协程作用域
 */
fun getViewModelScope(): CoroutineScope? = appScope
