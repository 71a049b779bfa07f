package cn.dorbetec.zz.punch.util;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * ARouter calls init once when it sets up its interceptors: the module's startup hook, which
 * registers its work-grid items. process lets every route through unchanged.
 */
public class PunchIntereceptor implements IInterceptor {

    @Override
    public void init(Context context) {
        // 考勤 (CHECK_IN) opens the punch home /OA/PUNCH, a screen no file holds (nor its clock-in
        // request): not registered; the punch screens open by their routes.
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        callback.onContinue(postcard);
    }
}
