package cn.dorbetec.commonmodule.msg;

import com.sytevio.wq.service.MsgReceiverProtocal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pushed-message receivers of the feature modules (registered from their ARouter
 * interceptors); a received message is offered to each in turn.
 */
public class MsgReceiverHandler {

    private static final List<MsgReceiverProtocal> handlers = new CopyOnWriteArrayList<MsgReceiverProtocal>();

    public static void registerMsgHandler(MsgReceiverProtocal handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public static List<MsgReceiverProtocal> getHandlers() {
        return handlers;
    }
}
