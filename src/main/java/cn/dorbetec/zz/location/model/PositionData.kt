package cn.dorbetec.zz.location.model

import java.io.Serializable

/**
 * 实时定位-查询所有信息
 */
data class PositionData (
        var address: String?, //地址
        var blat: Double = 0.0, //高德纬坐标
        var blng: Double = 0.0, //高德经坐标
        var imei: String?,  //imei
        var workerName: String?, //人的姓名
        var groupName: String?, //班组长姓名
        var phone: String?, //班组长电话
        var workerPhoto: String?, //班组长头像
        var professionName: String?, //班组长职位
        var cooperatorName: String?, //班组所属公司
        var status: Int?, //工人状态0-在线、1-静置、2-离线、3-越界、4-低电量
        val alarmDate: String? //告警时间
):Serializable
