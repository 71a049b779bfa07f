/*
 * Maps apply state codes 1 and 2 to a label, a text color and a background color, all given as hex
 * strings.
 */
package cn.dorbetec.zz.dangerproject.enums

enum class DangerPjWorkApplyStateEnum(val value: Int, val desc: String, val color: String, val bg: String) {
    YES(1, "实施中", "#0B8DFF", "#E7F4FF"),
    NO(2, "非实施", "#FF5810", "#FFEDE5");

    companion object {
        /**
         * Returns the entry whose value matches id. A null id or any code other than 1 or 2 gives
         * null.
         */
        fun getValue(id: Int?): DangerPjWorkApplyStateEnum? {
            for (`dpwase` in values()) {
                if (null != id && id == `dpwase`.value) {
                    return `dpwase`
                }
            }
            return null
        }
    }
}
