/*
 * Plugs the construction module into the app when ARouter sets up its interceptors. init registers
 * the module configs and the send, message, message-list, work and participant-contact handlers
 * with their registries, and process lets every route through unchanged.
 */
package com.sytevio.wq.modules.work;

import android.content.Context;

import cn.dorbetec.commonmodule.msg.MsgReceiverHandler;
import cn.dorbetec.commonmodule.msgcenter.MsgListHandler;
import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.contactmodule.contact.partin.PartInContactHander;
import cn.dorbetec.zz.java.enums.AIConfig;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.sytevio.wq.ModuleHandler;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.modules.work.impl.ConstructionMsgListImpl;
import com.sytevio.wq.modules.work.impl.ConstructionPartInContactImpl;
import com.sytevio.wq.modules.work.impl.ConstructionSendQueueImpl;
import com.sytevio.wq.modules.work.impl.ConstructionWorkImpl;
import com.sytevio.wq.modules.work.impl.msgimpl.ConstructionMsgReceiverImpl;

public class ConstructionInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
        // Both configs go into the same ModuleHandler registry, while each handler below goes to
        // its own registry.
        ModuleHandler.getModules().registerModule(ConstructionConfig.getInstance());
        ModuleHandler.getModules().registerModule(AIConfig.getInstance());
        AttachService.registerSendHandler(ConstructionSendQueueImpl.getInstance());
        MsgReceiverHandler.registerMsgHandler(ConstructionMsgReceiverImpl.getInstance());
        MsgListHandler.registerMsgListHandler(ConstructionMsgListImpl.getInstance());
        WorkHander.registerWorkHandler(ConstructionWorkImpl.getInstance());
        PartInContactHander.registerPartInHandler(ConstructionPartInContactImpl.getInstance());
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // No checks are made: each postcard continues at once, so this interceptor never blocks or
        // diverts navigation.
        callback.onContinue(postcard);
    }

}
