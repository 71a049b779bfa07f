/*
 * Feeds a complaint's message thread to the shared chat list adapter. For each position the base
 * class asks whether the message came from the other party, which member id to show and what
 * attachment it carries, and this adapter answers from its msgs list. Recalling a message sends a
 * COMPLAINT_BACK request. On success the message turns into a system notice both in memory and in
 * the local database.
 */
package com.sytevio.wq.modules.work.safety.complaint.adapter;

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
import com.sytevio.wq.modules.conversation.assist.CommonTalkAdapter;
import com.sytevio.wq.modules.work.safety.complaint.ComplaintDetailActivity;
import com.sytevio.wq.modules.work.safety.data.ComplaintMsgData;

import java.util.ArrayList;
import java.util.List;

public class ComplaintTalkAdapter extends CommonTalkAdapter<ComplaintMsgData> {

    private ArrayList<ComplaintMsgData> msgs;
    private String contactMid;

    /**
     * Leaves msgs null until setItems is called, so the position-based methods below need setItems
     * first.
     */
    public ComplaintTalkAdapter(ComplaintDetailActivity ctx) {
        super(ctx);
    }

    @Override
    public List<ComplaintMsgData> getItems() {
        return msgs;
    }

    @Override
    public void setItems(ArrayList<ComplaintMsgData> items) {
        this.msgs = items;
        notifyDataSetChanged();
    }

    public ComplaintTalkAdapter(ComplaintDetailActivity activity, ArrayList<ComplaintMsgData> items) {
        super(activity);
        msgs = items;
    }

    /**
     * Member id shown for the other party's messages; when unset or empty, getMid returns an empty
     * string for them.
     */
    public void setContactMid(String contactMid) {
        this.contactMid = contactMid;
    }

    @Override
    protected boolean isFriend(int position) {
        ComplaintMsgData msg = msgs.get(position);

        // A null message counts as one's own; getWho is unboxed, so a null who throws
        // NullPointerException.
        if (null != msg && (msg.getWho().intValue() == MsgSendPeopleEnum.FRIEND.value())) {
            return true;
        }
        return false;
    }

    @Override
    protected String getMid(int position) {
        boolean isFriend = isFriend(position);

        if (isFriend) {
            return StrUtil.notEmptyOrNull(contactMid) ? contactMid : "";
        } else {
            return ctx.getMid();
        }
    }

    @Override
    protected AttachmentData getAttData(int position) {
        AttachmentData ad = null;

        ComplaintMsgData md = msgs.get(position);

        if (null != md) {
            // Images and voice clips keep their URL directly in content; every other type stores a
            // serialized AttachmentData there, which fromString parses.
            if (md.getType() == MsgTypeEnum.IMAGE.value() || md.getType() == MsgTypeEnum.VOICE.value()) {
                String url = md.getContent();
                // A missing picRadio means a 1:1 scale.
                float picScale = md.getPicRadio() == null ? 1 : md.getPicRadio().floatValue();

                Integer playTime = md.getVs();
                ad = new AttachmentData(url, md.getType());
                ad.setPicScale(picScale);
                ad.setPlayTime(playTime);
            } else {
                ad = AttachmentData.fromString(AttachmentData.class, md.getContent());
            }
        } else {
            L.e("消息为空");
        }

        return ad;
    }

    @Override
    protected String getCoId() {
        return null;
    }

    @Override
    protected void backMsgDo(final int position) {
        // getItem comes from the base adapter; a null result ends the recall without a request.
        final ComplaintMsgData curMsg = (ComplaintMsgData) getItem(position);
        if (curMsg == null) {
            return;
        }

        // messages older than two minutes can no longer be recalled
        if (curMsg.getSendTime() != null) {
            // A message without a send time skips the age check. For example, a message sent at
            // 1000 and recalled at 131000 gives a gap of 130000, which exceeds 120000, so
            // showBackDlg runs and no request goes out.
            long c_time = System.currentTimeMillis();
            if (c_time - curMsg.getSendTime() > 120000L) {
                showBackDlg();
                return;
            }
        }

        String globalMsgId = curMsg.getGlobalMsgId();
        // The server identifies the message by its globalMsgId under the sendNo key; a failed
        // result leaves the message unchanged.
        ServiceParams sp = new ServiceParams(RequestType.COMPLAINT_BACK.order());
        sp.put("sendNo", globalMsgId);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // Uses the position captured when the recall started.
                    backMsgSuccess(position);
                }
            }
        });
    }

    @Override
    public void backMsgSuccess(int position) {
        final ComplaintMsgData curMsg = (ComplaintMsgData) getItem(position);
        if (curMsg == null) {
            return;
        }

        // The recalled message becomes a system notice whose text is the back_str resource.
        String revoke = ctx.getResources().getString(R.string.back_str);
        curMsg.setContent(revoke);
        curMsg.setType(MsgTypeEnum.SYSINFO.value());

        // escape single quotes so values cannot break out of the SQL literals
        String updateFieldsSql = "content='" + revoke.replace("'", "''") + "',type=" + MsgTypeEnum.SYSINFO.value();
        // String.valueOf turns a null id into the text null; an id a'b becomes 'a''b' in the WHERE
        // clause.
        String updateWhereSql = "globalMsgId='" + String.valueOf(curMsg.getGlobalMsgId()).replace("'", "''") + "'";
        ctx.getDbUtil().updateWhere(ComplaintMsgData.class, updateFieldsSql, updateWhereSql);

        // Removing and re-adding the same object at its index keeps its place in the list before
        // the full refresh.
        getItems().remove(position);
        getItems().add(position, curMsg);
        notifyDataSetChanged();
    }

    @Override
    protected boolean showStatus() {
        return true;
    }

}
