/*
 * Reports a message's status to the server and mirrors it in the local database. The AsyncTask
 * only runs pushSendStatus in the background and always returns 0, and the static method can also
 * be called directly. A successful reply updates the stored message; errors are ignored.
 */
package com.sytevio.wq.modules.conversation.talk.assist;

import android.database.DatabaseUtils;
import android.os.AsyncTask;

import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.MsgSendStatusEnum;
import com.sytevio.wq.data.net.wq.talk.MsgData;
import com.sytevio.wq.data.net.wq.talk.MsgStatus;
import com.sytevio.wq.data.send.WaitSendData;

public class SendMsgStatus extends AsyncTask<String, Integer, Integer> {

    MsgStatus msgStatus;

    public SendMsgStatus(MsgStatus msgStatus) {
        this.msgStatus = msgStatus;
    }

    @Override
    protected Integer doInBackground(String... params) {

        pushSendStatus(msgStatus);
        return 0;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
    }

    private static String quote(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    public static void pushSendStatus(final MsgStatus msgStatus) {
        ServiceParams params = new ServiceParams(RequestType.REQUEST_MSG_SEND_TYPE.order());
        params.put("toMan", msgStatus.getReceiver_mid());
        // Example: send_no abc with status 3 goes out as content abc|3, addressed to the receiver
        // id.
        params.put("content", msgStatus.getSend_no() + "|" + msgStatus.getSend_status());
        final SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {

                if (result.isSuccess()) {
                    // A successful READ report deletes one queued WaitSendData row of this request
                    // type whose content equals the send number, then sets the message's
                    // send_status to 5. Any other status is stored exactly as reported.
                    if (msgStatus.getSend_status() == MsgSendStatusEnum.READ.value()) {

                        int i_type = RequestType.REQUEST_MSG_SEND_TYPE.order();
                        String condition = "itype = " + i_type + " AND content = " + quote(msgStatus.getSend_no());
                        WaitSendData wsd = dbUtil.findByWhere(WaitSendData.class, condition);
                        if (wsd != null)
                            SytevioApplication.getInstance().getDbUtil().deleteById(WaitSendData.class, wsd.getgId());
                        SytevioApplication.getInstance().getDbUtil().updateBySql(MsgData.class, "send_status = 5 WHERE globalMsgId= " + quote(msgStatus.getSend_no()));

                    } else {
                        dbUtil.updateBySql(MsgData.class, "send_status = " + msgStatus.getSend_status() + " WHERE globalMsgId= " + quote(msgStatus.getSend_no()));
                    }
                }

            }

            @Override
            public void onError(Integer errorType) {

            }
        });
    }
}
