/*
 * Pairs each project business type with its string code in value.
 */
package cn.dorbetec.zz.kt.enums

/**
 * 项目的业务类型（组织详情的 businessType）：普通项目、搅拌站
 */
enum class ProjectModuleType(val value: String) {
    PROJECT("1"),
    MIXINGSTATION("2")
}
