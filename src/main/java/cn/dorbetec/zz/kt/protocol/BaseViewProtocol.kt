package cn.dorbetec.zz.kt.protocol

/**
 * 页面（View）一侧的协议，各页面的 ViewProtocol 继承它
 */
interface BaseViewProtocol
