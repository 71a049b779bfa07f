/*
 * Gives the filing states codes 1 to 3, each with a label, a text color and a background color as
 * hex strings.
 */
package cn.dorbetec.zz.dangerproject.enums

enum class DangerPjWorkStateEnum(val value: Int, val desc: String, val color: String, val bg: String) {
    COMPLETE(1, "已填报", "#00B589", "#ECFBF7"),
    WAIT(2, "待填报", "#FFAA48", "#FFF5E8"),
    NO(3, "逾期未填", "#FF5348", "#FFEEED");

    companion object {
        /**
         * Returns the first entry whose value equals id, or null when id is null or outside 1 to
         * 3.
         */
        fun getValue(id: Int?): DangerPjWorkStateEnum? {
            for (`dpwse` in values()) {
                if (null != id && id == `dpwse`.value) {
                    return `dpwse`
                }
            }
            return null
        }
    }
}
