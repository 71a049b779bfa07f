/*
 * Lists the four record stages in order: plan, review submission, implementation and completion.
 * They use codes 1 to 4, and each carries hex colors for its text and background.
 */
package cn.dorbetec.zz.dangerproject.enums

enum class DangerPjWorkRecordStateEnum(val value: Int, val desc: String, val color: String, val bg: String) {
    PLAN(1, "计划", "#FFAA48", "#FFF5E8"),
    CHECK(2, "报审", "#FF5810", "#FFEDE5"),
    APPLY(3, "实施", "#0B8DFF", "#E7F4FF"),
    COMPLETE(4, "完成", "#00B589", "#ECFBF7");

    companion object {
        /**
         * Searches the entries one by one for a matching value. For example, id 3 returns APPLY,
         * while null or 0 returns null.
         */
        fun getValue(id: Int?): DangerPjWorkRecordStateEnum? {
            for (`dpwrse` in values()) {
                if (null != id && id == `dpwrse`.value) {
                    return `dpwrse`
                }
            }
            return null
        }
    }
}
