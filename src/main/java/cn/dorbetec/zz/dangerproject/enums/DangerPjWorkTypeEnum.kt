/*
 * Defines eight work types with codes 1 to 8. Each has a display name and a tips text listing the
 * required attachments, with the numbered items separated by \n line breaks.
 */
package cn.dorbetec.zz.dangerproject.enums

enum class DangerPjWorkTypeEnum(val value: Int, val desc: String, val tips: String) {
    SpecialScheme(1, "专项方案审批", "1.施工方案审核页（签字盖章）；\n2.报监理页（签字盖章）；\n3.方案目录页；\n4.方案交底记录。"),
    Face(2, "作业前碰头会", "1.碰头会现场照片；\n2.碰头会签到表；\n3.作业告知表；"),
    SafetyDisclosure(3, "安全技术交底", "1.安全交底记录；\n2.安全交底现场照片。"),
    EnvCheck(4, "现场环境检查", "1.查验证件；\n2.环境检查现场照片。"),
    Superviese(5, "旁站监督记录", "1.现场旁站人员照片；\n2.现场旁站视频。"),
    Process(6, "施工过程记录", "1.工序施工过程照片；\n2.工序施工过程视频。"),
    WorkingProcedure(7, "工序验收", "1.工序验收单；\n2.工序验收照片。"),
    ItemProcedure(8, "联合验收", "1.完工验收单；\n2.过程验收照片。");

    companion object {
        /**
         * Looks up a type by code, scanning all eight entries in order. For example, id 2 gives
         * Face, while null or 9 gives null.
         */
        fun getValue(id: Int?): DangerPjWorkTypeEnum? {
            for (`dpwte` in values()) {
                if (null != id && id == `dpwte`.value) {
                    return `dpwte`
                }
            }
            return null
        }
    }
}
