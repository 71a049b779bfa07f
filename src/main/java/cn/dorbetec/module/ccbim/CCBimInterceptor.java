/*
 * ARouter interceptor that wires the CCBim module into the app. Its init registers the module's
 * singletons with the app's module, send, message, message-list and work registries, so their
 * handlers are known to those registries. process does no checking: every route continues
 * unchanged through onContinue.
 */
package cn.dorbetec.module.ccbim;

import android.content.Context;

import cn.dorbetec.commonmodule.msg.MsgReceiverHandler;
import cn.dorbetec.commonmodule.msgcenter.MsgListHandler;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.module.ccbim.impl.CCBimConfig;
import cn.dorbetec.module.ccbim.impl.CCBimMsgListImpl;
import cn.dorbetec.module.ccbim.impl.CCBimMsgReceiverImpl;
import cn.dorbetec.module.ccbim.impl.CCBimSendQueueImpl;
import cn.dorbetec.module.ccbim.impl.CCBimWorkImpl;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.sytevio.wq.ModuleHandler;
import com.sytevio.wq.component.send.AttachService;

public class CCBimInterceptor implements IInterceptor{
    @Override
    public void init(Context context) {
        //   注册 CCBim模块
        ModuleHandler.getModules().registerModule(CCBimConfig.getInstance());
        //  注册发送处理
        AttachService.registerSendHandler(CCBimSendQueueImpl.getInstance());
        //  注册消息处理
        MsgReceiverHandler.registerMsgHandler(CCBimMsgReceiverImpl.getInstance());
        //   注册消息列表类
        MsgListHandler.registerMsgListHandler(CCBimMsgListImpl.getInstance());
        //  注册工场处理
        WorkHander.registerWorkHandler(CCBimWorkImpl.getInstance());
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // No postcard is blocked or altered here.
        callback.onContinue(postcard);
    }
}
