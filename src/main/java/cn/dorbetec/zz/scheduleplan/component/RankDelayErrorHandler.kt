/*
 * Declares a private handler that ignores any Throwable passed to it.
 */
package cn.dorbetec.zz.scheduleplan.component

private object RankDelayErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {

    }
}
