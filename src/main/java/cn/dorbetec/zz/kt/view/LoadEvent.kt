package cn.dorbetec.zz.kt.view

/**
 * 页面事件：ViewModel 通过 postEvent 发出，页面在 event(code, msg) 中处理
 */
data class LoadEvent(val code: Int, val msg: Any? = null)
