package cn.dorbetec.zz.deeppit.constant

/**
 * 项目报警记录类型常量
 * 1=正常, 2=预警, 3=报警
 */
object ProjectAlarmRecordType {
    /**
     * Same numbering as AlarmType; keep both aligned if codes change.
     */
    const val NORMAL = 1
    const val WARN = 2
    const val ALARM = 3
}
