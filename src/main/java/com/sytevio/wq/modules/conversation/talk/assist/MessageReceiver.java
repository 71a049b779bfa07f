/*
 * Keeps a TalkActivity's chat list and the local tb_talk rows in step with incoming broadcasts,
 * branching on the intent action. An incoming message either turns an earlier message into a
 * recall notice (title 612) or is stored, and it is appended to the list when it belongs to the
 * open conversation. A status broadcast rewrites send_status by global id, and a read/arrived
 * broadcast only redraws. saveMsgSafety is the shared insert-or-update step and is also reachable
 * statically; each branch that changes items ends with notifyDataSetChanged on the activity's
 * adapter.
 */
package com.sytevio.wq.modules.conversation.talk.assist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.widget.ListView;

import cn.dorbetec.wqclient.init.enums.MsgVoiceReadEnum;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.datastorage.db.sqlite.SqlBuilder;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.enums.MsgSendPeopleEnum;
import com.sytevio.wq.data.enums.MsgSendStatusEnum;
import com.sytevio.wq.data.enums.MsgTypeEnum;
import com.sytevio.wq.data.net.wq.talk.MsgData;
import com.sytevio.wq.data.net.wq.talk.MsgStatus;
import com.sytevio.wq.modules.conversation.talk.TalkActivity;

import java.util.List;

public class MessageReceiver extends BroadcastReceiver {

    /**
     * The activity whose item list, adapter, business id and db util every branch reads and
     * writes.
     */
    private TalkActivity ctx;

    public MessageReceiver(TalkActivity ctx) {
        this.ctx = ctx;
    }

    // 每个广播进来是全局唯一的msgId是唯一的
    // 第一步通过globalmsgId获取本地的msgData
    @Override
    public void onReceive(Context context, Intent intent) {

        // The scroll mode is set before anything changes, so the list follows new rows only when
        // the user was already at the bottom.
        if ("com.sytevio.wq.gobal.MESSAGE_RECEIVED_ACTION".equals(intent.getAction())) {// talk
            // 手动滚动底部
            if (ctx.isbBottom())
                ctx.getPlTalk().getRefreshableView().setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            else
                ctx.getPlTalk().getRefreshableView().setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
            String title = intent.getStringExtra("title");// 标题
            // Recall path. sendNo names the earlier message to replace, and bNetBack picks both
            // the key and the sender: false matches globalMsgId and marks the row as the friend's,
            // while true matches is_time_show and marks it as mine.
            if (StrUtil.notEmptyOrNull(title) && title.equalsIgnoreCase("612")) {// 已撤消

                SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
                String message = intent.getStringExtra("message");
                boolean bNetBack = intent.getBooleanExtra("bNetBack", false);
                MsgData msgDatap = MsgData.fromString(MsgData.class, message);
                // The database update is skipped when no db util exists, but the in-memory list
                // below is still patched.
                if (dbUtil != null) {
                    if (!bNetBack) {
                        String messageId = msgDatap.getSendNo();
                        String msg = "globalMsgId = " + quote(messageId);
                        MsgData msgData = dbUtil.findByWhere(MsgData.class, msg);
                        // The found row keeps all its other fields; only content, type and sender
                        // are overwritten before it is written back under the same key.
                        if (msgData != null) {
                            msgData.setContent(msgDatap.getContent());
                            msgData.setType(MsgTypeEnum.SYSINFO.value());
                            msgData.setWho(MsgSendPeopleEnum.FRIEND.value());
                            dbUtil.update(msgData, "globalMsgId =" + quote(msgDatap.getSendNo()));
                        }
                    } else {
                        String messageId = msgDatap.getSendNo();
                        String msg = " is_time_show = " + quote(messageId);// 按is_time_show查找
                        MsgData msgData = dbUtil.findByWhere(MsgData.class, msg);
                        if (msgData != null) {
                            msgData.setContent(msgDatap.getContent());
                            msgData.setType(MsgTypeEnum.SYSINFO.value());
                            msgData.setWho(MsgSendPeopleEnum.ME.value());
                            dbUtil.update(msgData, "is_time_show =" + quote(msgDatap.getSendNo()));
                        }
                    }
                }
                // Every list item whose key matches, ignoring case, is changed, not only the first
                // one.
                if (!bNetBack) {
                    for (int i = 0; i < ctx.getItems().size(); i++) {
                        if (ctx.getItems().get(i).getGlobalMsgId().equalsIgnoreCase(msgDatap.getSendNo())) {
                            ctx.getItems().get(i).setContent(msgDatap.getContent());
                            ctx.getItems().get(i).setType(MsgTypeEnum.SYSINFO.value());
                            ctx.getItems().get(i).setWho(MsgSendPeopleEnum.FRIEND.value());
                        }
                    }
                } else {
                    for (int i = 0; i < ctx.getItems().size(); i++) {
                        if (ctx.getItems().get(i).getIs_time_show().equalsIgnoreCase(msgDatap.getSendNo())) {
                            ctx.getItems().get(i).setContent(msgDatap.getContent());
                            ctx.getItems().get(i).setType(MsgTypeEnum.SYSINFO.value());
                            ctx.getItems().get(i).setWho(MsgSendPeopleEnum.ME.value());
                        }
                    }
                }
                ctx.getAdapter().notifyDataSetChanged();

            } else {

                // Normal path. bNetFriend defaults to true, so a broadcast without the extra is
                // treated as the friend's message.
                boolean bNetFriend = intent.getBooleanExtra("bNetFriend", true);
                String message = intent.getStringExtra("message");
                String globalMsgId = intent.getStringExtra("key_globalmsgid");

                MsgData msgData = MsgData.fromString(MsgData.class, message);
                msgData.setSend_status(MsgSendStatusEnum.SUCCEED.value());
                if (bNetFriend) {// 对方发来的消息, 显示对方为发送者
                    msgData.setWho(MsgSendPeopleEnum.FRIEND.value());
                } else {
                    msgData.setWho(MsgSendPeopleEnum.ME.value());
                }

                // The broadcast's global id replaces both ids parsed from the body and becomes the
                // single key for storage and later status updates.
                msgData.setGlobalMsgId(globalMsgId);
                msgData.setSendNo(globalMsgId);

                // Only voice messages start with the UNREAD marker; other types leave it as
                // parsed.
                if (msgData.getType() == MsgTypeEnum.VOICE.value()) {
                    msgData.setVoiceRead(MsgVoiceReadEnum.UNREAD.value()); // 语音设置为未读
                }
                // readed becomes 0 when friend_id equals the open conversation's id and 1
                // otherwise, and it stays untouched if either id is empty. For my own echoed
                // messages this comparison runs before the id swap below.
                if (msgData != null && StrUtil.notEmptyOrNull(msgData.getFriend_id()) && ctx != null && StrUtil.notEmptyOrNull(ctx.getBusinessId())) {
                    if (ctx.getBusinessId().equals(msgData.getFriend_id()))
                        msgData.setReaded(0);
                    else
                        msgData.setReaded(1);
                }
                // For my own message echoed from elsewhere, me and friend ids are swapped so
                // friend_id names the partner. When both ids are present, this path returns early,
                // and the message is only saved and shown if it is for the open conversation.
                if (!bNetFriend) {
                    String friendId = msgData.getFriend_id();
                    String meId = msgData.getMe_id();
                    msgData.setMe_id(friendId);
                    msgData.setFriend_id(meId);
                    if (msgData != null && StrUtil.notEmptyOrNull(msgData.getFriend_id()) && ctx != null && StrUtil.notEmptyOrNull(ctx.getBusinessId())) {
                        if (!ctx.getBusinessId().equals(msgData.getFriend_id()))
                            return;
                        saveMsgSafety(msgData, globalMsgId);
                        ctx.addToMsgs(msgData, ctx.getItems());
                        ctx.getAdapter().notifyDataSetChanged();
                        return;
                    }
                }

                // Reached for friend messages, and for my own messages when an id was empty; the
                // message is stored before any decision to show it.
                saveMsgSafety(msgData, globalMsgId);
                // 第一步通过globalmsgid获取数据
                // 第二步通过msgid把服务器上发送过来的信息插入到数据库中，然后放入界面显示。

                // ifnull gives 1 when no row matches; otherwise the message takes the id of its own row.
                int maxId = (int) DatabaseUtils.longForQuery(ctx.getDbUtil().getDb(),
                        "select ifnull(max(id),1) from tb_talk where globalMsgId = ?", new String[]{String.valueOf(globalMsgId)});
                // Example: if the row stored for this globalMsgId has id 42, the in-memory message
                // also gets id 42, so list and database agree.
                msgData.setId(maxId);
                // For the open conversation, a READ status is pushed in the background for
                // non-voice messages only, matching their UNREAD marker. The row is then shown,
                // and a read notice is sent for the partner.
                if (ctx.getBusinessId().equals(msgData.getFriend_id())) {
                    if (msgData.getType() != MsgTypeEnum.VOICE.value()) {
                        MsgStatus msgStatus = new MsgStatus(msgData.getGlobalMsgId(), MsgSendStatusEnum.READ.value(), msgData.getFriend_id());
                        new SendMsgStatus(msgStatus).execute("");
                    }
                    ctx.addToMsgs(msgData, ctx.getItems());
                    ctx.getAdapter().notifyDataSetChanged();
                    TalkSendUtil.sendMsgIsRead2(msgData.getFriend_id());
                }
                else {
                    // Messages for another conversation are only stored. This branch shows my own
                    // echoed message whose ids could not be checked above, handling it like the
                    // open conversation.
                    if (!bNetFriend) {
                        if (msgData.getType() != MsgTypeEnum.VOICE.value()) {
                            MsgStatus msgStatus = new MsgStatus(msgData.getGlobalMsgId(), MsgSendStatusEnum.READ.value(), msgData.getFriend_id());
                            new SendMsgStatus(msgStatus).execute("");
                        }
                        ctx.addToMsgs(msgData, ctx.getItems());
                        ctx.getAdapter().notifyDataSetChanged();
                        TalkSendUtil.sendMsgIsRead2(msgData.getFriend_id());
                    }
                }
                // 不是当前聊天的人发的不进行刷新
            }
        } else if ("msg_is_read_or_arried_type".equals(intent.getAction())) {
            // Only redraws the list; no data is changed here.
            ctx.getAdapter().notifyDataSetChanged();
        } else if ("com.sytevio.wq.gobal.MESSAGE_STATUS_RECEIVED_ACTION".equals(intent.getAction())) {
            String msgStr = intent.getStringExtra("push_msg_status");
            MsgStatus msgStatus = MsgStatus.fromString(MsgStatus.class, msgStr);
            // The payload carries the global id as send_no and the new value as send_status.
            modifyMsg(msgStatus.getSend_no(), msgStatus.getSend_status());
        }
    }


    /**
     * Escapes and single-quotes the value for SQL; String.valueOf turns null into the text null,
     * so the query still parses.
     */
    private static String quote(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Insert-or-update keyed by globalMsgId, and the passed msgData is changed in place. Example:
     * if this id is already stored as a recall notice, the incoming copy takes that notice's
     * content and type, so it stays a notice.
     */
    public static void saveMsgSafety(MsgData msgData, String globalMsgId) {
        // 修改为安全存储，首先先查询，没有的话直接放入
        // 有的话保留之前的内容和类型后更新
        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        dbUtil.checkTableExist(msgData.getClass());
        String where = "globalMsgId = " + quote(globalMsgId);
        List<MsgData> sms = dbUtil.findAllByWhereN(MsgData.class, where);
        if (StrUtil.listIsNull(sms)) {
            dbUtil.exeSqlInfo(SqlBuilder.buildInsertSql(msgData));
        } else {
            if (sms.size() > 0) {
                // Only the first stored row supplies the content and type that are kept.
                MsgData msgDb = sms.get(0);
                if (msgDb != null) {
                    msgData.setContent(msgDb.getContent());
                    msgData.setType(msgDb.getType());
                    dbUtil.update(msgData, where);
                }
            }
        }
    }

    /**
     * 更新消息状态. (发送成功/已读)
     */
    private void modifyMsg(String msgId, int send_states) {

        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();

        // The status is written only when a row with this id exists, but the visible list is
        // patched either way.
        if (dbUtil != null) {
            MsgData dbMsg = dbUtil.findByWhere(MsgData.class, "globalMsgId = " + quote(msgId));
            if (dbMsg != null) {
                dbUtil.updateBySql(MsgData.class, "send_status = " + send_states + " where globalMsgId = " + quote(msgId));
            }
        }
        // List items match on globalMsgId ignoring case, so the same id in different case is also
        // updated.
        for (int i = 0; i < ctx.getItems().size(); i++) {
            MsgData item = ctx.getItems().get(i);
            if (item.getGlobalMsgId().equalsIgnoreCase(msgId)) {
                item.setSend_status(send_states);
            }
        }
        ctx.getAdapter().notifyDataSetChanged();

    }
}
