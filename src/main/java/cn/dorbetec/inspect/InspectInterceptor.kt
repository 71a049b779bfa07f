package cn.dorbetec.inspect

import android.content.Context
import cn.dorbetec.commonmodule.service.WorkProtocal
import cn.dorbetec.commonmodule.work.WorkHander
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.sytevio.wq.modules.work.extinterface.ConstructionExtHandler
import com.sytevio.wq.modules.work.extinterface.IBaseProtocal
import com.sytevio.wq.modules.work.extinterface.IInspect

/**
 * Passes every route through. It exists for init, which registers the inspect module's handlers
 * when the router loads it.
 */
class InspectInterceptor : IInterceptor {
    /**
     * The operation of this interceptor.
     *
     * @param postcard meta
     * @param callback cb
     */
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // Never blocks or changes a route. The postcard goes on unchanged.
        callback?.let { callback.onContinue(postcard) }
    }

    /**
     * Do your init work in this method, it well be call when processor has been load.
     *
     * @param context ctx
     */
    override fun init(context: Context?) {
        // Registers InspectWorkImpl with WorkHander and IInspectImp under IInspect.
        WorkHander.registerWorkHandler(InspectWorkImpl() as WorkProtocal)
        ConstructionExtHandler.getInstance()
                .register(IInspect::class.java, IInspectImp.getInstance() as IBaseProtocal?)
    }

}
