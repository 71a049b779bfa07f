/*
 * One timestamped record entry carrying an explanation text and an alarm name.
 */
package cn.dorbetec.zz.deeppit.data

data class DeepPitMonitorItemRecordData(
    val deviceTime: Long? = null,
    //type=1,为处置意见,type=5为告警名称；
    val explanation: String? = null,
    val alarmName: String? = null,
){

}
