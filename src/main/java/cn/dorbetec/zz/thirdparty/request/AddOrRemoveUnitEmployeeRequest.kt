/*
 * Request body pairing department, participant and project ids with a list of employee ids.
 */
package cn.dorbetec.zz.thirdparty.request

class AddOrRemoveUnitEmployeeRequest {

    var depId: Int? = null

    var employeeIds: List<String>? = null

    var participateId: Int? = null

    var projectId: Int? = null
}
