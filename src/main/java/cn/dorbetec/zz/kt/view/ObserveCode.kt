package cn.dorbetec.zz.kt.view

/**
 * 页面事件码，各模块在子类的 companion 中定义自己的请求码
 */
open class ObserveCode {
    companion object {
        /**显示加载框*/
        const val SHOW_LOADING = 0
        /**成功提示*/
        const val SUCCESS = 1
        /**失败提示*/
        const val ERROR = 2
        /**关闭加载框*/
        const val DISMISS_LOADING = 3
        /**关闭页面*/
        const val FINISH = 4
    }
}
