package cn.dorbetec.zz.thirdparty.data

/**
 * 参建单位类型
 */
data class ParticipateType(
    var id: Int? = null,
    var name: String? = null
)
