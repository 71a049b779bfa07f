package cn.dorbetec.zz.kt.util

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 协程异常处理
 */
fun errorHandler(block: (Throwable) -> Unit): CoroutineExceptionHandler =
    CoroutineExceptionHandler { _, throwable -> block(throwable) }
