package cn.dorbetec.machine.mm;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.sytevio.wq.modules.work.extinterface.ConstructionExtHandler;
import com.sytevio.wq.modules.work.extinterface.IMachine;

/**
 * Passes every route through. It exists for init, which registers the machine module's handler
 * (IMachineImp under IMachine, which closes the open machine screens before another project's
 * are opened) when the router loads it.
 */
public class MachineInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Never blocks or changes a route; without this call the route would stall.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        ConstructionExtHandler.getInstance().register(IMachine.class, new IMachineImp());
    }
}
