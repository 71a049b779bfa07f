/*
 * Extends ObserveCode with request codes for company statistics charts and project hidden-trouble
 * queries in the inspection module.
 */
package cn.dorbetec.inspect

import cn.dorbetec.zz.kt.view.ObserveCode

/**
 * 巡检模块
 */
class InspectObserverCode : ObserveCode() {

    /**
     * The six codes run one after another from 2001 to 2006, so each one is distinct within this
     * object.
     */
    companion object{
        /**
         * INA
         *
         */
        const val REQUEST_STATISTICS_COMPANY_CHART_RECTIFICATION = 2001

        /**
         * INB
         *
         */
        const val REQUEST_STATISTICS_COMPANY_CHART_HIDDEN_DANGER_PROPORTION = 2002

        /**
         *INC
         *
         */
        const val REQUEST_STATISTICS_COMPANY_CHART_HIDDEN_DANGER_LEVEL = 2003

        /**
         * IND
         *
         */
        const val REQUEST_COMPANY_PROJECT_HIDDEN_TROUBLE_LEVEL = 2004

        /**
         *INE
         *
         */
        const val REQUEST_COMPANY_PROJECT_HIDDEN_TROUBLE_TYPE = 2005

        /**
         *INF
         *
         */
        const val REQUEST_COMPANY_PROJECT_HIDDEN_TROUBLE_TYPE_TOTAL = 2006



    }

}
