/*
 * Holds fixed remote background image addresses for attendance, safety-star and guide screens.
 */
package cn.dorbetec.personnel.config

class Const {

    /**
     * These are plain vals rather than const, so Java callers reach them through Companion
     * getters.
     */
    companion object {

        /**
         * 考勤相关背景图
         */
        val ATTENDANCE = "https://static.example/zz/app/bg_attendance.webp"

        /**
         * 安全之星
         */
        val SAFE_STAR = "https://static.example/zz/app/bg_safe_star.webp"

        /**
         * 引导页
         */
        val TOCAO_IMG = "https://static.example/zz/app/guide_tocao_bg.webp"
    }
}
