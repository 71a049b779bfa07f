package cn.dorbetec.zz.deeppit.data

/**
 * 公司告警记录列表的行类型标记（列表本身显示 DeepPitCompanyAlarmData）。没有调用方读取字段。
 */
class DeepPitCompanyAlarmItem
