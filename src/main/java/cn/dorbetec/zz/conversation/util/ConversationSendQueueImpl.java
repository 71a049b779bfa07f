/*
 * Ties talk messages into the generic send queue. Each callback that inspects a request first
 * checks its itype against the TALK request type and returns null for anything else, while the
 * per-file callbacks do nothing for any request. A talk request's params are parsed from the
 * stored string and gain the uploaded file's address once all files are up. On the final answer,
 * queueSendSuccess or queueSendError passes into stateChanged, which updates the message row and
 * returns the push it also hands to the chat screen.
 */
package cn.dorbetec.zz.conversation.util;

import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.send.AttachAssistUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.enums.MsgSendStatusEnum;
import com.sytevio.wq.data.enums.push.PushType;
import com.sytevio.wq.data.net.wq.talk.MsgData;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.conversation.talk.TalkActivity;
import com.sytevio.wq.modules.conversation.talk.assist.TalkSendUtil;

/**
 * The talk's part of the send queue: the TALK requests queued by TalkSendUtil (WaitSendData.saveId
 * is the message's row of tb_talk). An uploaded picture or voice becomes the content; the answer
 * writes the server's sendNo and SUCCEED (or ERROR) to the row and hands the change to the open
 * chat as a TALK_STATE_MODIFY push. Other requests are not this module's (null).
 */
public class ConversationSendQueueImpl implements com.sytevio.wq.service.SendQueueProtocal {

    /**
     * Eagerly created single instance; the private constructor leaves getInstance as the only way
     * to obtain it.
     */
    private static final ConversationSendQueueImpl instance = new ConversationSendQueueImpl();

    private ConversationSendQueueImpl() {
    }

    public static ConversationSendQueueImpl getInstance() {
        return instance;
    }

    /**
     * A null itype counts as not talk, so the unboxing never sees null.
     */
    private static boolean isTalk(Integer itype) {
        return itype != null && itype.intValue() == RequestType.TALK.order();
    }

    @Override
    public ServiceParams queueGetParam(WaitSendData data) {
        if (data == null || !isTalk(data.getItype())) {
            return null;
        }
        return ServiceParams.fromString(ServiceParams.class, data.getParams());
    }

    @Override
    public ServiceParams queueGetFileParam(ServiceParams params, WaitUpFileData data) {
        // Returns null whatever the request, talk included, so talk contributes no per-file
        // parameters.
        return null;
    }

    @Override
    public Boolean isUsedWeboFileParam(ServiceParams params) {
        return null;
    }

    @Override
    public void queueUpOneFileSuccess(ServiceParams params, AttachmentData data, String result) {
    }

    @Override
    public ServiceParams queueUploadAllFileSuccess(int id, ServiceParams params) {
        if (params == null || !isTalk(params.getItype())) {
            return null;
        }
        // The address AttachAssistUtil gives for the upload id is stored under FILE_KEY, where
        // queueSendSuccess reads it back to replace the row's content.
        params.put(TalkSendUtil.FILE_KEY, AttachAssistUtil.getFileUrl(id));
        return params;
    }

    @Override
    public PushData queueSendSuccess(ServiceParams params, WaitSendData data, ResultEx result) {
        if (data == null || !isTalk(data.getItype())) {
            return null;
        }
        String sendNo = null;
        // A null result, or a null answer object, leaves sendNo null, and stateChanged then keeps
        // the row's stored ids.
        MsgData answer = result == null ? null : result.getDataObject(MsgData.class);
        if (answer != null) {
            // Prefers the answer's sendNo and falls back to its globalMsgId when notEmptyOrNull
            // rejects sendNo; the fallback may itself be null.
            sendNo = StrUtil.notEmptyOrNull(answer.getSendNo()) ? answer.getSendNo() : answer.getGlobalMsgId();
        }
        // When the params carry no FILE_KEY, content is null and the row's content stays as it
        // was.
        String content = params == null ? null : params.urlParams.get(TalkSendUtil.FILE_KEY);
        return stateChanged(data, MsgSendStatusEnum.SUCCEED.value(), sendNo, content);
    }

    @Override
    public PushData queueSendError(ServiceParams params, WaitSendData data) {
        if (data == null || !isTalk(data.getItype())) {
            return null;
        }
        // Failure writes only the ERROR status; with sendNo and content null, the ids and content
        // are left untouched.
        return stateChanged(data, MsgSendStatusEnum.ERROR.value(), null, null);
    }

    /**
     * Writes the send state (and the server's id, the uploaded address) to the message's row and
     * tells the open chat.
     */
    private PushData stateChanged(WaitSendData data, int status, String sendNo, String content) {
        // The push is built before any check, so the caller gets a TALK_STATE_MODIFY push even
        // when no row can be updated, just without a message.
        PushData push = new PushData();
        push.setMsgType(PushType.TALK_STATE_MODIFY.order());
        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        // Without a database or a saved row id nothing is updated and the open chat is not told.
        if (dbUtil == null || data.getSaveId() == null) {
            return push;
        }
        MsgData msg = dbUtil.findById(data.getSaveId(), MsgData.class);
        if (msg == null) {
            return push;
        }
        msg.setSend_status(status);
        // The server id goes into both globalMsgId and sendNo, and only when notEmptyOrNull
        // accepts it.
        if (StrUtil.notEmptyOrNull(sendNo)) {
            msg.setGlobalMsgId(sendNo);
            msg.setSendNo(sendNo);
        }
        if (StrUtil.notEmptyOrNull(content)) {
            msg.setContent(content);
        }
        dbUtil.update(msg);
        push.setMessage(msg.toString());
        TalkActivity talk = TalkActivity.getInstance();
        // Only an existing TalkActivity that isn't finishing receives the push directly; it is
        // returned either way.
        if (talk != null && !talk.isFinishing()) {
            talk.receivePushNotifi(push);
        }
        return push;
    }
}
