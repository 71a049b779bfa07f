package cn.dorbetec.zz.deviceparameter.data

import java.io.Serializable

/**
 * Every field is nullable, so handle null before showing it; gmtTesting and gmtMaintenance are
 * plain Strings, not dates.
 */
data class DeviceLists(
        var id:Int?,//列表主键
        var projectName:String?,//项目名称
        var machineType:Int?,//机械类型
        var equipmentNumber:String?,//内部编号
        var attachmentNum:Int?,//安装数量
        var whetherIntegrated:String?,//是否综评
        var equipmentLife:Float?,//设备寿命
        var serviceLife:Float?,//耐用年限
        var gmtTesting:String?,//检测
        var gmtMaintenance:String?,//日常维保
        var supplierName:String? //供应商
):Serializable
