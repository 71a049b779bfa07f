/*
 * Maps codes 1 to 4 to work periods, each with its display text.
 */
package cn.dorbetec.zz.dangerproject.enums

enum class DangerPjEnum(val value: Int, val desc: String) {
    Morning(1, "上午"),
    AfterNoon(2, "下午"),
    Day(3, "全天"),
    NoWork(4, "无作业施工");

    companion object {
        /**
         * Scans values() in order and returns the entry whose value equals id. A null id or an
         * unknown code such as 5 gives null.
         */
        fun getValue(id: Int?): DangerPjEnum? {
            for (`dpe` in values()) {
                if (null != id && id == `dpe`.value) {
                    return `dpe`
                }
            }
            return null
        }
    }
}
