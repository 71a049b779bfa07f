/*
 * Holds one gauge's settings: title, unit, current value, two limit values and scale maximum.
 */
package com.sytevio.wq.modules.work.monitor.data

/**
 * 仪表盘参数。
 * - title: 参数名
 * - unit：单位
 * - level1：A级限制值
 * - level2：B级限制值
 * - reversal：是否取反
 * - max：仪表盘最大值
 * - colors：颜色数组
 * - value：当前这个设备的监测值
 */

class EnvDashData(@JvmField var title: String,
                  @JvmField var unit: String,
                  @JvmField var value: Float,
                  @JvmField var level1: Float,
                  @JvmField var level2: Float,
                  @JvmField var max: Float) {

        /**
         * reversal and colors are not constructor parameters, so callers set them afterwards; they
         * default to false and an empty list.
         */
        @JvmField
        var reversal: Boolean = false
        @JvmField
        var colors: List<Int> = arrayListOf()

}
