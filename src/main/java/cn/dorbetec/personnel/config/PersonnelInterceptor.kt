/*
 * Routing interceptor whose init registers the personnel configuration with ModuleHandler once,
 * while process passes every route on unchanged.
 */
package cn.dorbetec.personnel.config

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.sytevio.wq.ModuleHandler

class PersonnelInterceptor : IInterceptor {

    override fun init(context: Context?) {
        ModuleHandler.getModules().registerModule(PersonnelConfig.instance)
    }

    /**
     * It never blocks or alters navigation, and with a null callback nothing is continued.
     */
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        callback?.onContinue(postcard)
    }
}
