package cn.dorbetec.remotemsgmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;

import cn.dorbetec.commonmodule.msg.MsgReceiverHandler;
import cn.dorbetec.commonmodule.msgcenter.TalkListUtil;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.wqclient.init.enums.MsgVoiceReadEnum;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.ModifyEnum;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.MsgWarnData;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.data.enums.ModuleMsgBusinessType;
import com.sytevio.wq.data.enums.MsgSendPeopleEnum;
import com.sytevio.wq.data.enums.MsgSendStatusEnum;
import com.sytevio.wq.data.enums.MsgTypeEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.net.wq.talk.MsgData;
import com.sytevio.wq.modules.conversation.assist.TalkDataHandler;
import com.sytevio.wq.modules.conversation.talk.assist.MessageReceiver;
import com.sytevio.wq.service.MsgReceiverProtocal;
import com.sytevio.wq.service.PushClsProtocal;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The app side of the push channels: what happens when a push (or a local message) arrives, and
 * the checks the main screen makes when it opens. A push only tells the app that messages wait:
 * the app asks its server for the messages not yet delivered (getMsgUnArrived) and receives each
 * (a talk into the chat's table and the message list, the other types through the modules'
 * receivers of MsgReceiverHandler). This host has no push service and no vendor auto-start
 * setting: the outstanding messages are fetched after login and when the screens ask.
 */
public class ReceiveMsgUtil {

    /**
     * Asks to let the app start itself so that pushes arrive while it is closed; the device has
     * no such setting here.
     */
    public static void appAutoStart(Activity activity) {
        L.i("appAutoStart: no auto-start setting on this device");
    }

    /**
     * Shows the push that opened the app; no push service here, so none is waiting.
     */
    public static void newPushDlg(Activity activity) {
    }

    /**
     * Fetches the messages the push channel did not deliver (type: the request type of one list,
     * null for all).
     */
    public static void getMsgUnArrived(String type) {
        getMsgUnArrived(type, null, null);
    }

    /**
     * As getMsgUnArrived(type), from a push receiver; log names the channel and the push.
     */
    public static void getMsgUnArrived(String type, Context context, String log) {
        if (log != null) {
            L.i(log);
        }
        if (SytevioApplication.getInstance() == null || SytevioApplication.getInstance().getLoginUser() == null) {
            return;
        }
        final Context ctx = context != null ? context.getApplicationContext() : SytevioApplication.getInstance();
        ServiceParams params = new ServiceParams(RequestType.GET_MSG_UNARRIVED.order());
        params.put("type", type);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (!result.isSuccess()) {
                    return;
                }
                List<PushData> pushes = result.getDataArray(PushData.class);
                if (StrUtil.listIsNull(pushes)) {
                    return;
                }
                for (PushData push : pushes) {
                    receiveMsg(ctx, push);
                }
                // 刷新消息列表
                EventBus.getDefault().post(new RefreshEvent(66));
            }
        });
    }

    /**
     * One message from the server: msgType is its request type (RequestType.TALK for a talk),
     * message its body (a talk: MsgData), globalMsgId its id on the server.
     */
    public static void receiveMsg(Context context, PushData push) {
        if (push == null || push.getMsgType() == null) {
            return;
        }
        if (push.getMsgType() == RequestType.TALK.order()) {
            receiveTalk(context, push);
            return;
        }
        int msgType = push.getMsgType();
        MsgWarnData msgWarn = new MsgWarnData();
        msgWarn.setPjId(push.getProjectId());
        msgWarn.setCoId(SytevioApplication.getgMCoId());
        msgWarn.setWarn(push.getTitle());
        for (MsgReceiverProtocal receiver : MsgReceiverHandler.getHandlers()) {
            PushClsProtocal clsPush = receiver.receiverGetBusinessPush(msgType, msgWarn);
            if (clsPush == null) {
                continue;
            }
            BaseData data = StrUtil.isEmptyOrNull(push.getMessage()) ? null : JSON.parseObject(push.getMessage(), clsPush.cls());
            SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
            if (clsPush.type() == ModifyEnum.ITEM_DELETE.order()) {
                receiver.receiverGetDeleteMessage(msgType, data);
            } else if (clsPush.type() == ModifyEnum.ITEM_MODIFY.order()) {
                receiver.receiverGetModifyMessage(msgType, data);
            } else if (!Boolean.TRUE.equals(receiver.receiverGetNewMessage(msgType, push.getGlobalMsgId(), clsPush, data, msgWarn))
                    && clsPush.type() == ModifyEnum.ITEM_NEW.order() && data != null && db != null) {
                // a new item that its receiver did not keep is kept in its class's table, where the screens
                // that its row opens read it (an emergency's details, an alarm's project)
                db.save(data);
            }
            // the receiver fills the message list's row of the message and its message-centre entry; both
            // are kept when the receiver built them (the entry when it has its id and business type), the row
            // in the push's project when the receiver set none (a company's row sets an empty one), counting
            // the message unread as a talk's row does (once: the pushes received are kept by their globalMsgId),
            // and a new entry unread (readed 1) when the receiver set nothing, for the rows' reads to find it (an
            // entry already received is not saved again, which would undo its reading)
            TalkListData talkList = new TalkListData();
            MsgCenterData mcData = new MsgCenterData();
            if (Boolean.TRUE.equals(receiver.receiverBuildRefreshData(msgType, push.getGlobalMsgId(), data, msgWarn, mcData, talkList))) {
                if (talkList.getPjId() == null) {
                    talkList.setPjId(msgWarn.getPjId());
                }
                boolean isNew = db == null || StrUtil.isEmptyOrNull(push.getGlobalMsgId())
                        || db.findByWhere(PushData.class, "globalMsgId = " + DatabaseUtils.sqlEscapeString(push.getGlobalMsgId())) == null;
                TalkListData old = talkList.getBusiness_type() == null ? null
                        : TalkListUtil.getInstance().findTalkListByBId(talkList.getBusiness_id(), talkList.getBusiness_type());
                talkList.setgCoId((old == null || old.getgCoId() == null ? 0 : old.getgCoId()) + (isNew ? 1 : 0));
                TalkListUtil.getInstance().upadteTalkList(talkList);
                if (db != null && isNew && StrUtil.notEmptyOrNull(mcData.getId()) && mcData.getBusiness_type() != null) {
                    db.checkTableExist(MsgCenterData.class);
                    if (mcData.getReaded() == null) {
                        mcData.setReaded(1);
                    }
                    db.save(mcData);
                }
                if (db != null && isNew) {
                    db.save(push);
                }
            }
            receiver.receiverGlobalMsgProgress(context, msgType, push.getTitle(), push.getMessage(), push.getMessage(), msgWarn);
            receiver.receiverOtherExtraOpRefreshEnd(msgType);
            return;
        }
    }

    /**
     * A talk message of another member: stored in the chat's table (unread), its conversation in
     * the message list takes it as last message and counts it, and the open chat gets it.
     */
    private static void receiveTalk(Context context, PushData push) {
        MsgData msg = MsgData.fromString(MsgData.class, push.getMessage());
        if (msg == null || StrUtil.isEmptyOrNull(msg.getFriend_id())) {
            return;
        }
        String globalMsgId = StrUtil.notEmptyOrNull(push.getGlobalMsgId()) ? push.getGlobalMsgId() : msg.getSendNo();
        msg.setGlobalMsgId(globalMsgId);
        msg.setSendNo(globalMsgId);
        msg.setWho(MsgSendPeopleEnum.FRIEND.value());
        msg.setSend_status(MsgSendStatusEnum.SUCCEED.value());
        msg.setReaded(1);
        if (StrUtil.isEmptyOrNull(msg.getMe_id())) {
            msg.setMe_id(SytevioApplication.getInstance().getLoginUser().getMid());
        }
        if (msg.getType() == null) {
            msg.setType(MsgTypeEnum.TEXT.value());
        }
        if (msg.getType() == MsgTypeEnum.VOICE.value()) {
            msg.setVoiceRead(MsgVoiceReadEnum.UNREAD.value());
        }
        if (StrUtil.notEmptyOrNull(msg.getTime())) {
            try {
                msg.setSendTime(Long.parseLong(msg.getTime()));
            } catch (NumberFormatException e) {
                msg.setSendTime(System.currentTimeMillis());
            }
        } else {
            msg.setSendTime(System.currentTimeMillis());
            msg.setTime(String.valueOf(msg.getSendTime()));
        }
        SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
        if (db == null) {
            return;
        }
        db.checkTableExist(MsgData.class);
        boolean isNew = db.findByWhere(MsgData.class, "globalMsgId = " + DatabaseUtils.sqlEscapeString(globalMsgId)) == null;
        MessageReceiver.saveMsgSafety(msg, globalMsgId);
        if (isNew) {
            TalkListData talk = TalkListUtil.getInstance().findTalkListByBId(msg.getFriend_id(), ModuleMsgBusinessType.TALK.value());
            int count = talk == null || talk.getgCoId() == null ? 0 : talk.getgCoId();
            if (talk == null) {
                talk = new TalkListData();
                talk.setBusiness_type(ModuleMsgBusinessType.TALK.value());
                talk.setBusiness_id(msg.getFriend_id());
                talk.setCoId(ContactApplicationLogic.getgMCoId());
                talk.setPjId(ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : "");
            }
            SelData cm = ContactUtil.getCMByMid(msg.getFriend_id(), ContactApplicationLogic.getgMCoId());
            if (cm != null && StrUtil.notEmptyOrNull(cm.getmName())) {
                talk.setTitle(cm.getmName());
            } else if (StrUtil.isEmptyOrNull(talk.getTitle())) {
                talk.setTitle(push.getTitle());
            }
            talk.setAvatar(msg.getFriend_id());
            talk.setType(RequestType.TALK.order());
            talk.setContent(TalkDataHandler.getShowContent(msg));
            talk.setTime(msg.getSendTime());
            talk.setgCoId(count + 1);
            TalkListUtil.getInstance().upadteTalkList(talk);
        }
        // 当前打开的会话（MessageReceiver）收到这条消息
        Intent intent = new Intent("com.sytevio.wq.gobal.MESSAGE_RECEIVED_ACTION");
        intent.putExtra("title", String.valueOf(push.getMsgType()));
        intent.putExtra("message", push.getMessage());
        intent.putExtra("key_globalmsgid", globalMsgId);
        intent.putExtra("bNetFriend", true);
        context.sendBroadcast(intent);
    }

    /**
     * A message made by the app itself (LocalPushType): handed to the screen when it wants the
     * pushes that arrive while it is open.
     */
    public static void pushLocalMsg(Context context, int msgType) {
        if (context instanceof SharedTitleActivity && ((SharedTitleActivity) context).isbReceivePushNotification()) {
            PushData data = new PushData();
            data.setMsgType(msgType);
            ((SharedTitleActivity) context).receivePushNotifi(data);
        }
    }
}
