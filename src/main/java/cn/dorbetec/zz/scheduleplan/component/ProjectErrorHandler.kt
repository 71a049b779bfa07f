package cn.dorbetec.zz.scheduleplan.component

/**
 * 协程 launch 时通过 errorHandler(ProjectErrorHandler) 使用的异常处理，异常被忽略。
 */
internal object ProjectErrorHandler : (Throwable) -> Unit {
    /**
     * Every throwable is dropped, so a failed load reports nothing to observers.
     */
    override fun invoke(it: Throwable) {
    }
}
