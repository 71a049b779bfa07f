/*
 * Pairs a plan id with its plan name, and both may be null.
 */
package cn.dorbetec.zz.dangerproject.bean

class ProgrammeNameData {
    var planId: String? = null
    var planName: String? = null
}
