package com.sytevio.wq.modules.work.safety.safetyutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import cn.dorbetec.wqclient.init.enums.MsgVoiceReadEnum;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.enums.MsgSendPeopleEnum;
import com.sytevio.wq.data.enums.MsgSendStatusEnum;
import com.sytevio.wq.data.enums.MsgTypeEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.net.wq.talk.MsgStatus;
import com.sytevio.wq.modules.work.safety.assist.PushComplain;
import com.sytevio.wq.modules.work.safety.complaint.ComplaintDetailActivity;
import com.sytevio.wq.modules.work.safety.data.ComplaintData;
import com.sytevio.wq.modules.work.safety.data.ComplaintMsgData;

import org.greenrobot.eventbus.EventBus;

/**
 * Bound to one open ComplaintDetailActivity (registered for its complaint's message action). It
 * keeps the stored complaint messages and the screen's list in step with pushed messages
 * ("message": the ComplaintMsgData, "key_globalmsgid"; "bNetFriend" false for my own message sent
 * elsewhere), a complaint's new status ("extendId", "status") and read / arrived marks.
 */
public class SafetyMessageReceiver extends BroadcastReceiver {

    private final ComplaintDetailActivity ctx;

    public SafetyMessageReceiver(ComplaintDetailActivity ctx) {
        this.ctx = ctx;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (action.startsWith("com.sytevio.wq.gobal.MESSAGE_RECEIVED_ACTION")) {
            // only a user already at the bottom is scrolled to the new row
            ctx.getPlTalk().getRefreshableView().setTranscriptMode(ctx.isbBottom()
                    ? ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL : ListView.TRANSCRIPT_MODE_DISABLED);
            ComplaintMsgData msgData = ComplaintMsgData.fromString(ComplaintMsgData.class, intent.getStringExtra("message"));
            if (msgData == null) {
                return;
            }
            boolean bNetFriend = intent.getBooleanExtra("bNetFriend", true);
            String globalMsgId = intent.getStringExtra("key_globalmsgid");
            msgData.setSend_status(MsgSendStatusEnum.SUCCEED.value());
            msgData.setWho(bNetFriend ? MsgSendPeopleEnum.FRIEND.value() : MsgSendPeopleEnum.ME.value());
            msgData.setGlobalMsgId(globalMsgId);
            msgData.setSendNo(globalMsgId);
            if (msgData.getType() != null && msgData.getType() == MsgTypeEnum.VOICE.value()) {
                msgData.setVoiceRead(MsgVoiceReadEnum.UNREAD.value());
            }
            msgData.setReaded(0);
            saveMsgSafety(msgData, globalMsgId);
            ctx.addToMsgs(msgData, ctx.getItems());
            ctx.getAdapter().notifyDataSetChanged();
            // the other side's message is read at once (voice only when played)
            if (bNetFriend && (msgData.getType() == null || msgData.getType() != MsgTypeEnum.VOICE.value())) {
                PushComplain.pushSendStatus(new MsgStatus(globalMsgId, MsgSendStatusEnum.READ.value(), ctx.getBusinessId()));
            }
            SafetyTalkSendUtil.sendMsgIsRead2(ctx.getBusinessId());
        } else if ("com.sytevio.wq.gobal.COMPLAIN_STATUS_RECEIVED_ACTION".equals(action)) {
            String extendId = intent.getStringExtra("extendId");
            SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
            if (dbUtil != null && StrUtil.notEmptyOrNull(extendId)) {
                ComplaintData data = dbUtil.findById(extendId, ComplaintData.class);
                if (data != null) {
                    data.setStatus(String.valueOf(intent.getIntExtra("status", 0)));
                    dbUtil.update(data);
                }
            }
            EventBus.getDefault().post(new RefreshEvent(4));
        } else if ("msg_is_read_or_arried_type".equals(action)) {
            ctx.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Stores a pushed message unless one with its global id is stored already.
     */
    private void saveMsgSafety(ComplaintMsgData msgData, String globalMsgId) {
        SytevioDbUtil dbUtil = ctx.getDbUtil();
        if (dbUtil == null || StrUtil.isEmptyOrNull(globalMsgId)) {
            return;
        }
        ComplaintMsgData stored = dbUtil.findByWhere(ComplaintMsgData.class, "globalMsgId = '" + globalMsgId.replace("'", "''") + "'");
        if (stored == null) {
            dbUtil.save(msgData, false);
        }
    }
}
