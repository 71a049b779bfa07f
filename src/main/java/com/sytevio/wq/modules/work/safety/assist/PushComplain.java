/*
 * Reports a complaint message's status change to the server and, once the server accepts it,
 * mirrors the change into the local database. pushSendStatus sends the receiver mid and a
 * "sendNo|status" string. On success, a READ status deletes the matching pending WaitSendData row
 * and writes send_status 5 to the ComplaintMsgData rows with that globalMsgId. Any other status is
 * copied to those rows unchanged. onError does nothing, so a failed request leaves local data
 * untouched.
 */
package com.sytevio.wq.modules.work.safety.assist;

import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.MsgSendStatusEnum;
import com.sytevio.wq.data.net.wq.talk.MsgStatus;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.work.safety.data.ComplaintMsgData;

/**
 * 安全管理投诉人 接收人或受理人收到消息后的推送 处理
 */
public class PushComplain {
    public static void pushSendStatus(final MsgStatus msgStatus) {
        ServiceParams param = new ServiceParams(RequestType.COMPLAINT_READ.order());
        param.put("safetyComplaintMsgToMid", msgStatus.getReceiver_mid());
        // For example, send_no "A1" with status 2 gives the content "A1|2".
        param.put("content", msgStatus.getSend_no() + "|" + msgStatus.getSend_status());
        final SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        UserService.getDataFromServer(param, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                // The local database changes only after the server reports success.
                if (result.isSuccess()) {
                    if (msgStatus.getSend_status() == MsgSendStatusEnum.READ.value()) {
                        // Matches the pending item by request type and by content equal to the
                        // bare send_no, then deletes it by its id if one is found.
                        WaitSendData waitSendData = dbUtil.findByWhere(WaitSendData.class, "itype = " + RequestType.COMPLAINT_READ.order() + " AND content = '" + escapeSql(msgStatus.getSend_no()) + "'");
                        if (waitSendData != null) {
                            SytevioApplication.getInstance().getDbUtil()
                                    .deleteById(WaitSendData.class, waitSendData.getgId());
                        }
                        // For READ the code writes the literal 5, not the received status value.
                        SytevioApplication.getInstance().getDbUtil().updateBySql(ComplaintMsgData.class, "send_status = 5"
                                + " WHERE globalMsgId= '" + escapeSql(msgStatus.getSend_no()) + "'");
                    } else {
                        dbUtil.updateBySql(ComplaintMsgData.class, "send_status = " + msgStatus.getSend_status()
                                + " WHERE globalMsgId= '" + escapeSql(msgStatus.getSend_no()) + "'");
                    }

                }
            }

            @Override
            public void onError(Integer errorFrom) {
            }
        });
    }

    // 转义单引号, 防止拼接SQL时被注入
    private static String escapeSql(String value) {
        // Doubles each single quote so the value stays inside its quoted SQL literal; for example
        // a'b becomes a''b. A null value passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }
}
