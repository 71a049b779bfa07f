/*
 * Holds string keys that tag events for records, record searches and statistics, plus a numeric
 * form type code. The value of each event key is the same text as its constant name.
 */
package cn.dorbetec.zz.dangerproject.constant

object DangerProjectConstants {

    const val EVENT_KEY_RECORD: String = "EVENT_KEY_RECORD"
    const val EVENT_KEY_RECORD_HOME_SEARCH: String = "EVENT_KEY_RECORD_HOME_SEARCH"
    const val EVENT_KEY_RECORD_SEARCH: String = "EVENT_KEY_RECORD_SEARCH"

    const val EVENT_KEY_STATISTICS: String = "EVENT_KEY_STATISTICS"

    /*************** Form表单  ***************/

    const val FORM_TYPE_FILE: Int = 99                          //form表单文件上传类型
}
