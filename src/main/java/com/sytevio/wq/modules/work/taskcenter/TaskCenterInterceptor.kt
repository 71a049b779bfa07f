/*
 * ARouter interceptor that lets every route pass unchanged and, on init, registers
 * TaskCenterWorkImpl with WorkHander.
 */
package com.sytevio.wq.modules.work.taskcenter

import android.content.Context

import cn.dorbetec.commonmodule.work.WorkHander

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

class TaskCenterInterceptor : IInterceptor {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // onContinue must be called, because navigation stalls until timeout if neither onContinue
        // nor onInterrupt runs.
        callback?.onContinue(postcard)
    }

    override fun init(context: Context?) {
        WorkHander.registerWorkHandler(TaskCenterWorkImpl())
    }

}
