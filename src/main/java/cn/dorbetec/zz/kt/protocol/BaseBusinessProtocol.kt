package cn.dorbetec.zz.kt.protocol

/**
 * 业务（ViewModel）一侧的协议，各页面的 BusinessProtocol 继承它
 */
interface BaseBusinessProtocol
