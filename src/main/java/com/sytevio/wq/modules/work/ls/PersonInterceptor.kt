/*
 * An ARouter interceptor that passes every navigation on unchanged. Its init hook registers a
 * PersonWorkImpl with WorkHander as a work handler.
 */
package com.sytevio.wq.modules.work.ls

import android.content.Context

import cn.dorbetec.commonmodule.work.WorkHander

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

class PersonInterceptor : IInterceptor {

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        callback?.onContinue(postcard)
    }

    override fun init(context: Context?) {
        WorkHander.registerWorkHandler(PersonWorkImpl())
    }
}
