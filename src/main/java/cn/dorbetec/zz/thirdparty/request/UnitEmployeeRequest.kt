/*
 * Paged request with inherited paging fields, filtered by participant and project ids.
 */
package cn.dorbetec.zz.thirdparty.request

import com.sytevio.data.BaseRequest

class UnitEmployeeRequest  : BaseRequest() {
    var participateId: Int? = null
    var projectId: Int? = null
}
