/*
 * ARouter interceptor used for its init hook. When ARouter sets up interceptors, init registers
 * the monitor module's config, send queue, message receiver, message list and work handlers with
 * their shared registries. process lets every route pass through unchanged.
 */
package cn.dorbetec.monitor;

import android.content.Context;

import cn.dorbetec.commonmodule.msg.MsgReceiverHandler;
import cn.dorbetec.commonmodule.msgcenter.MsgListHandler;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.monitor.impl.MonitorMsgListImpl;
import cn.dorbetec.monitor.impl.MonitorSendQueueImpl;
import cn.dorbetec.monitor.impl.MonitorWorkImpl;
import cn.dorbetec.monitor.impl.msglist.MonitorMsgReceiverImpl;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.sytevio.wq.ModuleHandler;
import com.sytevio.wq.component.send.AttachService;

public class MonitorInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
        // Each registration hands over the singleton of its implementation, so repeated init calls
        // pass the same objects.
        ModuleHandler.getModules().registerModule(MonitorConfig.getInstance());
        AttachService.registerSendHandler(MonitorSendQueueImpl.getInstance());
        MsgReceiverHandler.registerMsgHandler(MonitorMsgReceiverImpl.getInstance());
        MsgListHandler.registerMsgListHandler(MonitorMsgListImpl.getInstance());
        WorkHander.registerWorkHandler(MonitorWorkImpl.getInstance());
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // No route is blocked or altered; every postcard continues at once.
        callback.onContinue(postcard);
    }
}
