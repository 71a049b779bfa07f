package cn.dorbetec.zz.deeppit.data

/**
 * 监测项明细列表的行类型标记（列表本身显示 UiSituationData）。没有调用方读取字段。
 */
class MonitorListDetail
