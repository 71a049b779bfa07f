package cn.dorbetec.zz.conversation.util;

import android.content.Context;

import cn.dorbetec.commonmodule.msgcenter.MsgListHandler;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.sytevio.wq.component.send.AttachService;

/**
 * The conversation module's start hook: ARouter calls init once when it sets up its interceptors
 * (ARouter$$Interceptors$$WqClient). It registers the talk's part of the message list (a talk row
 * opens the chat) and of the send queue (the answers to the messages sent). Every route passes
 * unchanged.
 */
public class ConversationIntereceptor implements IInterceptor {

    @Override
    public void init(Context context) {
        MsgListHandler.registerMsgListHandler(ConversationMsgListImpl.getInstance());
        AttachService.registerSendHandler(ConversationSendQueueImpl.getInstance());
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        callback.onContinue(postcard);
    }
}
