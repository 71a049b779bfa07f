/*
 * Lets every route pass unchanged through onContinue, and on init registers the shared
 * AttendanceConfig instance with ModuleHandler's module registry.
 */
package cn.dorbetec.zz.attendance.config

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.sytevio.wq.ModuleHandler

class AttendanceInterceptor : IInterceptor {

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // A null callback means the route is neither continued nor interrupted here.
        callback?.onContinue(postcard)
    }

    override fun init(context: Context?) {
        ModuleHandler.getModules().registerModule(
            AttendanceConfig.getInstance()
        )
    }
}
