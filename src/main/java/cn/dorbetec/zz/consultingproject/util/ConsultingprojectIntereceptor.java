package cn.dorbetec.zz.consultingproject.util;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * ARouter calls init once when it sets up its interceptors: the module's startup hook, which
 * registers its work-grid items. process lets every route through unchanged.
 */
public class ConsultingprojectIntereceptor implements IInterceptor {

    @Override
    public void init(Context context) {
        // 业务动态 (CSPROJECT) opens /OA/CONSULTATION, a screen no file holds: not registered.
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        callback.onContinue(postcard);
    }
}
