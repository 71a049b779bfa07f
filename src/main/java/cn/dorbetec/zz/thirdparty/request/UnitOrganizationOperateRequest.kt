/*
 * Request fields naming a department, its parent and its participant.
 */
package cn.dorbetec.zz.thirdparty.request

class UnitOrganizationOperateRequest {

    var depId: Int?  = null
    var depName: String? = null
    var parentId: Int? = null
    var participateId: Int? = null

}
