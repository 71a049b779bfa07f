package cn.dorbetec.zz.emergency;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.sytevio.wq.modules.work.extinterface.ConstructionExtHandler;
import com.sytevio.wq.modules.work.extinterface.IEmergency;

/**
 * Passes every route through. It exists for init, which registers the emergency module's handler
 * (EmergencyImp under IEmergency, which closes the open emergency screen before another project's
 * is opened) when the router loads it.
 */
public class EmergencyInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Never blocks or changes a route; without this call the route would stall.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        ConstructionExtHandler.getInstance().register(IEmergency.class, EmergencyImp.getInstance());
    }
}
