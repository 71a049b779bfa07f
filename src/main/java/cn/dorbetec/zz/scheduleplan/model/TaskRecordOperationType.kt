/*
 * A closed set of three singleton operations, each carrying a fixed int code.
 */
package cn.dorbetec.zz.scheduleplan.model

sealed class TaskRecordOperationType(public val type: Int) {
    object Filling : TaskRecordOperationType(1)
    object Started : TaskRecordOperationType(2)
    object Finished : TaskRecordOperationType(3)
}
