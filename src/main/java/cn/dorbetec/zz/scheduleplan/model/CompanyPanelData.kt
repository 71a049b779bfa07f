/*
 * Carries total, normal and delay counts plus two float scales; every argument is required but
 * nullable.
 */
package cn.dorbetec.zz.scheduleplan.model

import java.io.Serializable

data class CompanyPanelData(var total: Int?,
                            var normal: Int?,
                            var delay: Int?,
                            var normalScale: Float?,
                            var delayScale: Float?) : Serializable
