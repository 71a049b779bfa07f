/*
 * Enumerates operations on an organization, pairing each integer code with a Chinese label.
 */
package cn.dorbetec.enums

/**
 * Each value equals its ordinal plus one, so EDIT has ordinal 0 but value 1.
 */
enum class OrganizationOperateModule(val value: Int, val desc: String) {
    /**
     * 编辑
     */
    EDIT(1, "编辑"),

    /**
     * 添加分公司
     */
    COMPANY(2, "添加分公司"),

    /**
     * 添加部门
     */
    DEPT(3, "添加部门"),

    /**
     * 添加项目
     */
    PROJECT(4, "添加项目"),

    /**
     * 添加员工
     */
    MEMBER(5, "添加员工"),

    /**
     * 删除
     */
    DELETE(6, "删除");
}
