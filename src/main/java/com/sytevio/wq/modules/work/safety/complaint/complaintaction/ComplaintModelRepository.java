/*
 * Builds a ServiceParams for each complaint request type and sends it through one private request
 * method that turns the ResultEx into a callback. init and deInit do nothing; the presenter calls
 * them as part of its own lifecycle.
 */
package com.sytevio.wq.modules.work.safety.complaint.complaintaction;

import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.safety.assist.HttpCallBack;

/**
 * 安全投诉的请求：投诉列表、发起投诉、结束投诉；结果交给 HttpCallBack（成功为 onSuccess，否则 onFail）
 */
public class ComplaintModelRepository {

    public void init() {
    }

    public void deInit() {
    }

    /**
     * 项目的投诉列表
     */
    public void complaintList(String pjId, HttpCallBack<ResultEx> callBack) {
        ServiceParams params = new ServiceParams(RequestType.COMPLAINT_LIST.order());
        // pjId is put as given, null included; ComplaintFragment falls back to the worker's
        // project id before calling.
        params.put("pjId", pjId);
        request(params, callBack);
    }

    /**
     * 发起投诉：主题与内容缺一不发
     */
    public void applyComplaint(String title, String content, String pjId, HttpCallBack<ResultEx> callBack) {
        // When the title or content is missing, nothing is sent and neither onSuccess nor onFail
        // is called.
        if (title == null || content == null) {
            return;
        }
        ServiceParams params = new ServiceParams(RequestType.COMPLAINT_APPLY.order());
        params.put("title", title);
        params.put("content", content);
        params.put("pjId", pjId);
        request(params, callBack);
    }

    /**
     * 结束投诉
     */
    public void endComplaint(String extendId, HttpCallBack<ResultEx> callBack) {
        ServiceParams params = new ServiceParams(RequestType.COMPLAINT_END.order());
        params.put("extendId", extendId);
        request(params, callBack);
    }

    /**
     * Calls onSuccess when isSuccess is true, otherwise onFail with the result's message, which
     * the callers shown here display as a toast.
     */
    private void request(ServiceParams params, final HttpCallBack<ResultEx> callBack) {
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFail(result.getMsg());
                }
            }
        });
    }
}
