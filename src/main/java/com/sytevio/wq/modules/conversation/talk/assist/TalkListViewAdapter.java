/*
 * Feeds a TalkActivity's message list to the shared chat adapter. The base class asks, by
 * position, who sent a row, which member id to show and which attachment to render, and this class
 * answers from MsgData fields and the contact id set through setContactMid. It also handles
 * recalling a sent message: backMsgDo asks the server within two minutes of sending, and
 * backMsgSuccess turns the row into a system notice in both the list and the database.
 */
package com.sytevio.wq.modules.conversation.talk.assist;

import android.database.DatabaseUtils;

import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.enums.MsgSendPeopleEnum;
import com.sytevio.wq.data.enums.MsgTypeEnum;
import com.sytevio.wq.data.net.wq.talk.MsgData;
import com.sytevio.wq.modules.conversation.assist.CommonTalkAdapter;
import com.sytevio.wq.modules.conversation.talk.TalkActivity;

import java.util.ArrayList;
import java.util.List;

public class TalkListViewAdapter extends CommonTalkAdapter<MsgData> {

    /**
     * Returned by reference from getItems, so edits made by callers show up after the next notify.
     */
    private ArrayList<MsgData> msgs;

    /**
     * Member id returned for friend rows; until it is set, friend rows get an empty id.
     */
    private String contactMid;

    public TalkListViewAdapter(TalkActivity ctx) {
        super(ctx);
    }

    @Override
    public List<MsgData> getItems() {
        return msgs;
    }

    @Override
    public void setItems(ArrayList<MsgData> items) {
        msgs = items;
        notifyDataSetChanged();
    }

    /**
     * Unlike the one-argument constructor, this keeps the given list; otherwise msgs stays null
     * until setItems is called.
     */
    public TalkListViewAdapter(TalkActivity ctx, ArrayList<MsgData> msgs) {

        super(ctx);
        this.msgs = msgs;
    }

    public void setContactMid(String contactMid) {
        this.contactMid = contactMid;
    }

    @Override
    protected boolean isFriend(int position) {

        MsgData message = msgs.get(position);
        // A null row counts as mine.
        if (message == null)
            return false;
        return message.getWho() == MsgSendPeopleEnum.FRIEND.value();

    }

    @Override
    protected String getMid(int position) {
        String memberId = "";
        if (isFriend(position)) {// position是对方时返回对方id
            if (StrUtil.notEmptyOrNull(contactMid))
                memberId = contactMid;
        } else {
            memberId = ctx.getMid();// 返回自己的MemberId
        }

        return memberId;
    }

    @Override
    protected AttachmentData getAttData(int position) {
        MsgData msgData = msgs.get(position);
        AttachmentData attachData = null;
        if (msgData != null) {
            // For images and voice, the raw content is used as the file reference, together with a
            // scale and a play time. For any other type, content holds a serialized
            // AttachmentData. A missing picRadio falls back to scale 1.
            if (msgData.getType() == MsgTypeEnum.IMAGE.value() || msgData.getType() == MsgTypeEnum.VOICE.value()) {
                String content = msgData.getContent();
                float scale = 1;
                if (msgData.getPicRadio() != null)
                    scale = msgData.getPicRadio();
                Integer vs = msgData.getVs();
                attachData = new AttachmentData(content, msgData.getType());
                attachData.setPicScale(scale);
                attachData.setPlayTime(vs);
            } else {
                attachData = AttachmentData.fromString(AttachmentData.class, msgData.getContent());
            }
        } else
            L.e("消息为空");

        return attachData;
    }

    @Override
    protected void backMsgDo(final int position) {
        // 判断是否2分钟过期

        MsgData msg = (MsgData) getItem(position);
        if (msg == null)
            return;

        // Example: a message sent 121000 ms ago is past the 120000 limit, so only the dialog
        // shows; a message with no send time can always be recalled.
        if (msg.getSendTime() != null && System.currentTimeMillis() - msg.getSendTime() > 120 * 1000) {
            showBackDlg();
        } else {

            final String sendNos = msg.getGlobalMsgId();
            final String mids = contactMid;
            String time = msg.getIs_time_show();
            ServiceParams params = new ServiceParams(RequestType.TALK_BACK.order());
            // sendNos carries the global id and the is_time_show value, separated by a comma.
            params.put("sendNos", (sendNos + "," + time).toString());
            params.put("toMan", mids);
            UserService.getDataFromServer(params, new ServiceRequester() {

                @Override
                public void onResult(ResultEx result) {

                    // On failure the row stays unchanged and nothing is shown.
                    if (result.isSuccess())
                        backMsgSuccess(position);
                }
            });
        }
    }

    @Override
    public void backMsgSuccess(int position) {
        MsgData msg = (MsgData) getItem(position);
        if (msg == null)
            return;

        String contentStr = ctx.getResources().getString(R.string.back_str);
        msg.setContent(contentStr);
        msg.setType(MsgTypeEnum.SYSINFO.value());// 设置为系统消息

        String sql = "content=" + DatabaseUtils.sqlEscapeString(String.valueOf(contentStr)) + ",type=" + MsgTypeEnum.SYSINFO.value();
        String where = "globalMsgId=" + DatabaseUtils.sqlEscapeString(String.valueOf(msg.getGlobalMsgId()));
        // The stored row, found by globalMsgId, gets the same notice text and SYSINFO type as the
        // list item.
        ctx.getDbUtil().updateWhere(MsgData.class, sql, where);

        // Removing and re-inserting at the same index keeps the row's position in the list.
        getItems().remove(position);
        getItems().add(position, msg);
        notifyDataSetChanged();
    }

    @Override
    protected String getCoId() {
        return null;
    }

    @Override
    protected boolean showStatus() {

        return true;
    }

}
