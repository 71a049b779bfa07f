/*
 * Holds average readings for ten gases plus cave dust. Each is a float that starts at zero and is
 * exposed to Java as a plain field.
 */
package com.sytevio.wq.modules.work.monitor.data

class EnvMonitorAvgValueDto {
    @JvmField
    var avgCarbonMonoxide = 0f
    @JvmField
    var avgHydrogen = 0f
    @JvmField
    var avgMethane = 0f
    @JvmField
    var avgOxygen = 0f
    @JvmField
    var avgCarbonDioxide = 0f
    @JvmField
    var avgDustInCave = 0f
    @JvmField
    var avgHydrogenSulfide = 0f
    @JvmField
    var avgAmmonia = 0f
    @JvmField
    var avgNitrogenDioxide = 0f
    @JvmField
    var avgAcrolein = 0f
    @JvmField
    var avgSulphurDioxide = 0f
}
