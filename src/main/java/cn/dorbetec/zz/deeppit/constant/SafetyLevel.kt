package cn.dorbetec.zz.deeppit.constant

/**
 * 安全等级常量
 * 1=一级, 2=二级, 3=三级
 */
object SafetyLevel {
    /**
     * Each value equals its level number, so 1 is level one.
     */
    const val L1 = 1
    const val L2 = 2
    const val L3 = 3
}
