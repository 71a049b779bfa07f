/*
 * Holds only string key constants for passing the project ID, the in-project flag, the project
 * name and company summary data. Any view methods come from BaseViewProtocol.
 */
package cn.dorbetec.inspect.protocol

import cn.dorbetec.zz.kt.protocol.BaseViewProtocol

interface InspectStatusDangerLevelProtocol : BaseViewProtocol {

    companion object {
        /**
         * 设置项目ID键值
         */
        const val PJID: String = "pjid"

        /**
         * 当前是否在项目内部键值
         */
        const val IS_IN_PROJECT: String = "isInProject"

        /**
         * 设置项目名称键值
         */
        const val PRO_NAME: String = "proname"

        /**
         * 公司级汇总数据键值
         */
        const val INSPECT_SUM_COMPANY_DATA: String = "InspectSumCompanyData"

    }
}
