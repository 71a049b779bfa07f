/*
 * ARouter interceptor that lets every navigation through unchanged and uses its init hook to
 * register SchedulePlanWorkImpl with WorkHander.
 */
package cn.dorbetec.zz.scheduleplan.component

import android.content.Context
import cn.dorbetec.commonmodule.work.WorkHander
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(priority = 1, name = "进度拦截器")
class SchedulePlanInterceptor: IInterceptor {
    override fun process(postcard: Postcard, callback: InterceptorCallback?) {
        // Handing the postcard on unchanged lets routing proceed, and a null callback is simply
        // skipped.
        callback?.onContinue(postcard)
    }

    override fun init(context: Context?) {

        WorkHander.registerWorkHandler(SchedulePlanWorkImpl())

    }
}
