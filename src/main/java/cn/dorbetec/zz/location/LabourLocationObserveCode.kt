package cn.dorbetec.zz.location

import cn.dorbetec.zz.kt.view.ObserveCode

/**
 * Codes run from 4001 to 4017 and each must stay distinct, since one code identifies one result.
 * 4010 is the failure case for the floor data in 4009. 4017 is the failure case for the voice call
 * in 4016.
 */
class LabourLocationObserveCode : ObserveCode() {
    companion object {
        const val REQUEST_MEMBER_INFO: Int = 4001 // 拉取成员详情
        const val REQUEST_REGION_MEMBER_DISTRIBUTION: Int = 4002 // 区域内成员分布
        const val REQUEST_ACTIVE_MEMBER_RANK: Int = 4003 // 活跃人员排行
        const val REQUEST_MEMBER_SEARCH_TOTAL_PEOPLE: Int = 4004 // 区域内人员检索总人数
        const val REQUEST_ALARM_TYPE: Int = 4005 // 报警类型列表
        const val REQUEST_MAP_AREA_LIST: Int = 4006 // 区域列表
        const val REQUEST_MAP_POSITION_LIST: Int = 4007 // 地图定位
        const val REQUEST_MAP_LAYERIS_OPEN: Int = 4008 // 开启实时定位
        const val REQUEST_MAP_LAYERIS_LIST: Int = 4009 // 楼层数据
        const val REQUEST_MAP_LAYERIS_LIST_ERROR: Int = 4010 // 楼层数据加载失败
        const val REQUEST_MAP_LUCUS: Int = 4011 // 轨迹
        const val REQUEST_BLUETOOTH_DRAW_MODEL: Int = 4012 // 刷新绘制模型图片
        const val REQUEST_BLUETOOTH_REGION_DATA: Int = 4013 // 轨迹 -> 固定区域持续在线时长  + 持续在线时长 蓝牙历史数据
        const val REQUEST_WORKERS_LOCUS: Int = 4014 // 轨迹 -> 历史数据 gps蓝牙切换
        const val REQUEST_WORKERS_LOCUS_LINE: Int = 4015 // 路线规划
        const val REQUEST_MEMBER_VOICE_SUCCESS: Int = 4016 // 单呼/组呼 请求成功
        const val REQUEST_MEMBER_VOICE_FAILURE: Int = 4017 // 单呼/组呼 请求失败

    }
}
