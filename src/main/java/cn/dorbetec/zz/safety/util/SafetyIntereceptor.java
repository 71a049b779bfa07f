package cn.dorbetec.zz.safety.util;

import android.content.Context;

import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.wqclient.init.enums.OAWorkItemEnum;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.sytevio.wq.WqClientWorkImpl;

/**
 * ARouter calls init once when it sets up its interceptors: the module's startup hook, which
 * registers its work-grid items. process lets every route through unchanged.
 */
public class SafetyIntereceptor implements IInterceptor {

    @Override
    public void init(Context context) {
        WqClientWorkImpl.getInstance().registerItem(OAWorkItemEnum.SAFETY_COMPLAINT, "/OA/COMPLAINT", null);
        // 安全交底 (SAFETY_DISCLOSURE) opens /OA/DISCLOSURE, a screen no file holds: not registered.
        WorkHander.registerWorkHandler(WqClientWorkImpl.getInstance());
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        callback.onContinue(postcard);
    }
}
