package com.sytevio.wq.modules.work.inspect.data

import java.io.Serializable

/**
 * 隐患数据
 */
data class InspectStatusDangerLevel(
        /**
         * 项目名称
         */
        val pTitle: String?,
        /**
         * 区域名称
         */
        val mName: String?,
        val firstDanger: String?,
        val secondDanger: String?,
        val threeDanger: String?,
        val general: String?,
        val greater: String?,
        val major: String?,
        val unPractice: String?) : Serializable
