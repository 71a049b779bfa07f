/*
 * Holds nullable supplier text fields, elevator and tower integers and two ids, all mutable and
 * Java-serializable.
 */
package cn.dorbetec.zz.deviceparameter.data

import java.io.Serializable

data class Suppliers(
    var supplierName: String?,
    var qualificationLevel: String?,
    var gmtEffective: String?,
    var elevatorNum: Int?,
    var towerNum: Int?,
    var id: Int?,
    var companyId: Int?
):Serializable
