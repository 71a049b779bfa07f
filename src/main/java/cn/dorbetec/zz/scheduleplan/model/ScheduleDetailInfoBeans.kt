package cn.dorbetec.zz.scheduleplan.model

/**
 * 延期/管控排名列表的行类型标记（列表本身显示排名数据）。没有调用方读取字段。
 */
class ScheduleDetailInfoBeans
