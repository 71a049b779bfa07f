/*
 * One historical reading from a monitoring device: eleven gas and dust values, a numeric report
 * time, and the device's serial number and time as text.
 */
package com.sytevio.wq.modules.work.monitor.data

class EnvPoisonMonitorHisDto {
    //一氧化碳
    @JvmField
    var carbonMonoxide = 0f

    //	上报时间
    @JvmField
    var reportTime: Long = 0

    //	甲烷
    @JvmField
    var methane = 0f

    //	氢气
    @JvmField
    var hydrogen = 0f

    //	硫化氢
    @JvmField
    var hydrogenSulfide = 0f

    //	氨气
    @JvmField
    var ammonia = 0f

    //	二氧化碳
    @JvmField
    var carbonDioxide = 0f

    //	丙烯醛
    @JvmField
    var acrolein = 0f

    //	粉尘
    @JvmField
    var dustInCave = 0f

    //	二氧化氮
    @JvmField
    var nitrogenDioxide = 0f

    //	氧气
    @JvmField
    var oxygen = 0f

    //	二氧化硫
    @JvmField
    var sulphurDioxide = 0f

    //	设备编号
    var deviceSn: String? = null

    //	设备时间
    var deviceTime: String? = null
}
