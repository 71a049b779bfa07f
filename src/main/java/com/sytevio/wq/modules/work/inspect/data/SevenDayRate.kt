package com.sytevio.wq.modules.work.inspect.data

import java.io.Serializable

/**
 * 首页最近7天检测信息
 */
data class SevenDayRate(
        /**
         * 日期
         */
        val date: String?,
        /**
         * 未整改检查项
         */
        val noRectifyNum: Int?,
        /**
         * 未检查项
         */
        val noCheckedNum: Int?,
        /**
         * Đã hoàn thành các mục kiểm tra
         */
        val finishNum: Int?,
        /**
         * 总检查项
         */
        val total: Int?,
        /**
         * 整改率
         */
        val rectifyRate: String?) : Serializable
