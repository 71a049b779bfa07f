/*
 * Passes every route through unchanged, since process only calls onContinue, and uses ARouter's
 * init hook to register the HydroPowerWorkImpl singleton with WorkHander.
 */
package cn.dorbetec.hydropower;

import android.content.Context;

import cn.dorbetec.commonmodule.work.WorkHander;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

public class HydroPowerInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        WorkHander.registerWorkHandler(HydroPowerWorkImpl.getInstance());
    }
}
