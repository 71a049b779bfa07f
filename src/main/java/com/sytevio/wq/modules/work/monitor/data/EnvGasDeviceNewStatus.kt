/*
 * Gas device status: value, type and two thresholds, all zero by default.
 */
package com.sytevio.wq.modules.work.monitor.data

class EnvGasDeviceNewStatus {
    @JvmField
    var maxThreshold = 0f
    @JvmField
    var type = 0f
    @JvmField
    var threshold = 0f
    @JvmField
    var value = 0f
}
