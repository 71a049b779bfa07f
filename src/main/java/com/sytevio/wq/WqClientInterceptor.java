package com.sytevio.wq;

import android.content.Context;

import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.wqclient.init.enums.OAWorkItemEnum;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * ARouter calls init once when it sets up its interceptors: the office client's startup hook. It
 * registers the office work handler, which the office modules' interceptors fill with their items,
 * and the client's own items (公告). process lets every route through unchanged.
 */
public class WqClientInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
        WorkHander.registerWorkHandler(WqClientWorkImpl.getInstance());
        WqClientWorkImpl.getInstance().registerItem(OAWorkItemEnum.NOTICE, "/OA/NOTICE", null);
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        callback.onContinue(postcard);
    }
}
