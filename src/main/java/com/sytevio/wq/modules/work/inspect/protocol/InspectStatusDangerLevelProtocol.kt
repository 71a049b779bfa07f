/*
 * Adds no methods to BaseViewProtocol and only holds four string key constants: pjid, proname,
 * isInProject and InspectSumCompanyData.
 */
package com.sytevio.wq.modules.work.inspect.protocol

import cn.dorbetec.zz.kt.protocol.BaseViewProtocol

interface InspectStatusDangerLevelProtocol : BaseViewProtocol {
    companion object {
        const val PJID = "pjid"
        const val PRO_NAME = "proname"
        const val IS_IN_PROJECT = "isInProject"
        const val INSPECT_SUM_COMPANY_DATA = "InspectSumCompanyData"
    }
}
