/*
 * ARouter interceptor whose init registers two work handlers with WorkHander when ARouter sets up
 * its interceptors.
 */
package cn.dorbetec.zz.labor.ls

import android.content.Context

import cn.dorbetec.commonmodule.work.WorkHander
import cn.dorbetec.zz.labor.ls.impl.AttendanceImpl

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

class PersonInterceptor:IInterceptor {
    override fun init(context: Context?) {
        WorkHander.registerWorkHandler(PersonWorkImpl())
        WorkHander.registerWorkHandler(AttendanceImpl.getInstance())
    }
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // Every navigation is passed on unchanged; this interceptor never blocks or redirects a
        // route.
        callback?.onContinue(postcard)
    }
}
