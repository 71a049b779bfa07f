/*
 * Video monitoring summary: online rate, platform type and three text fields, empty by default.
 */
package com.sytevio.wq.modules.work.monitor.data

class VideoMonitorInfoAnalyze {
    var monitorOnlineRate = 0f
    var platformType = 0
    var accessProject = ""
    var nonAccessProject = ""
    var monitorNum = ""
}
