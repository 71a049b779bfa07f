package com.sytevio.wq.modules.work.inspect.data

import java.io.Serializable

/**
 * 首页隐患整改率
 */
data class ProjectRectification(
        /**
         * 项目名称
         */
        val projectName: String?,
        /**
         * 隐患整改率
         */
        val rate: Float?) : Serializable
