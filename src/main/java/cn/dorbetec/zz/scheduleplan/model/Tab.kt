package cn.dorbetec.zz.scheduleplan.model

/**
 * 工程师列表的分页签：code 交给分页的 TYPE 参数，value 是页签标题
 */
enum class Tab(val code: String, val value: String) {
    ALL("0", "全部"),
    NORMAL("1", "正常"),
    DELAY("2", "延期")
}
