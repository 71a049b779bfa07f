/*
 * Holds a nullable project name plus six nullable integers paired by role and certificate, all
 * mutable and Java-serializable.
 */
package cn.dorbetec.zz.deviceparameter.data

import java.io.Serializable

data class Members(
    var projectName: String?,
    var towerDriver: Int?,
    var towerDriverCertificate: Int?,
    var signalEngineer: Int?,
    var signalEngineerCertificate: Int?,
    var elevatorDriver: Int?,
    var elevatorDriverCertificate: Int?
):Serializable
