/*
 * One app-wide main-thread scope, created on first use; its SupervisorJob keeps one failed child
 * from cancelling the rest.
 */
@file:JvmName("ViewModelScopeKt")
package cn.dorbetec.zz.kt.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal val appScope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main) }

/**
 * 面板等非页面对象使用的协程作用域
 */
val viewModelScope: CoroutineScope?
    get() = appScope
