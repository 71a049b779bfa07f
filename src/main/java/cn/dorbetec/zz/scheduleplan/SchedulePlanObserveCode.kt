/*
 * Holds integer request codes for the schedule plan screens as constants in a companion object,
 * read as SchedulePlanObserveCode.NAME. The values run from 1001 to 1014 with no repeats. 1014 is
 * declared before 1013, so the last line is not the largest value.
 */
package cn.dorbetec.zz.scheduleplan

import cn.dorbetec.zz.kt.view.ObserveCode

class SchedulePlanObserveCode : ObserveCode() {
    /**
     * As const vals these are compile-time constants, usable as when branches or annotation
     * arguments.
     */
    companion object {
        // 首页
        // 集团首页平均完工率
        const val REQUEST_INDEX_DATA = 1001
        const val REQUEST_INDEX_UPDATE_TIME = 1002


        // 统计部分
        // 集团、项目汇总
        const val REQUEST_DETAILS = 1003
        const val REQUEST_DELETE_TASK_RECORD = 1004

        // 集团汇总首页接口
        const val REQUEST_COMPANY_INDEX_DATA = 1005

        // 统计 计划各阶段时长
        const val REQUEST_COMPANY_NODE_STATISTICS = 1006

        // 集体统计 统建按节点，按专业
        const val REQUEST_COMPANY_STATISTICS = 1007

        // 集体统计 节点：延期排行、完成对比排行
        const val REQUEST_COMPANY_DELAY_RANK = 1008
        /**
         * Pairs with 1008 as the completion-comparison half of the node rankings.
         */
        const val REQUEST_COMPANY_NODE_CTRL_RANK = 1009

        // 集团进度修应计划查看
        const val REQUEST_REVIEW_DETAILS = 1010

        // 项目进度说明
        const val REQUEST_PROJECT_EXPLAIN = 1011

        // 集团下各项目的进度汇总看板
        const val REQUEST_COMPANY_PROJECT_PROGRESS = 1012

        // 集团下各项目进度（取前六）
        const val REQUEST_COMPANY_PROJECT_PROGRESS_SIX = 1014


        // 集团下单个项目进度数据看板
        const val REQUEST_COMPANY_PROJECT_INDEX = 1013
    }
}
