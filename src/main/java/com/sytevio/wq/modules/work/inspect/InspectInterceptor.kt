/*
 * Hooks the inspection module into ARouter by passing every route through unchanged and
 * registering the module's work handler when the interceptor is set up.
 */
package com.sytevio.wq.modules.work.inspect

import android.content.Context

import cn.dorbetec.commonmodule.work.WorkHander

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

class InspectInterceptor: IInterceptor {
    /**
     * Nothing is checked or changed; if the callback is null, nothing is signalled.
     */
    override fun process(postcard: Postcard, callback: InterceptorCallback?) {
        callback?.onContinue(postcard)
    }

    /**
     * The context is not used and may be null.
     */
    override fun init(context: Context?) {
        WorkHander.registerWorkHandler(InspectWorkImpl())
    }

}
