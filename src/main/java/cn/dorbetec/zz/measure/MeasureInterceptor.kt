/*
 * Connects the measure module at router setup: init registers MeasureWorkImpl with WorkHander, and
 * process passes every route on unchanged.
 */
package cn.dorbetec.zz.measure

import android.content.Context

import cn.dorbetec.commonmodule.work.WorkHander

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(priority = 8)
class MeasureInterceptor : IInterceptor {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // The route always continues with the same postcard; if the callback is null, this
        // interceptor neither continues nor interrupts the route.
        callback?.onContinue(postcard)
    }

    override fun init(context: Context?) {
        WorkHander.registerWorkHandler(MeasureWorkImpl())
    }
}
