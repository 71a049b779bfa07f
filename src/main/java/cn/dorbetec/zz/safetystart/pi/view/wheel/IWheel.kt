package cn.dorbetec.zz.safetystart.pi.view.wheel

/**
 * 可放进滚轮列的条目：滚轮显示 getShowText()
 */
interface IWheel {
    fun getShowText(): String?
}
