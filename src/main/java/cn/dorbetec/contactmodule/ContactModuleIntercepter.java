package cn.dorbetec.contactmodule;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.sytevio.wq.ModuleHandler;

/**
 * Used for its init hook. ARouter calls init once while setting up interceptors, and this
 * registers the contact module (its request types) at that point.
 */
public class ContactModuleIntercepter implements IInterceptor {

    @Override
    public void init(Context context) {
        ModuleHandler.getModules().registerModule(ContactModuleConfig.getInstance());
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Every route passes through unchanged.
        callback.onContinue(postcard);
    }
}
