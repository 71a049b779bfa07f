package cn.dorbetec.zz.location.model

import java.io.Serializable

/**
 * 是否打开图层加载配置
 */
data class TitleLayerConfig(
    /**
     * 是否打开图层
     * * 1 = 打开 0 = 关闭
     */
    var isOpen: Int = 0
) : Serializable
