/*
 * Defines two plan time filters: TODAY with code 1 and ALL with code -1.
 */
package cn.dorbetec.zz.dangerproject.enums

enum class PlanTimeStateEnum(val value: Int, val desc: String) {
    TODAY(1, "当日计划"),
    ALL(-1, "全部记录");

    companion object {
        /**
         * Compares id with each entry's value, so -1 returns ALL. A null id or any other code,
         * such as 0, returns null.
         */
        fun getValue(id: Int?): PlanTimeStateEnum? {
            for (`dpwse` in values()) {
                if (null != id && id == `dpwse`.value) {
                    return `dpwse`
                }
            }
            return null
        }
    }
}
