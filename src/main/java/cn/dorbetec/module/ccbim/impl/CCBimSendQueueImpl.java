/*
 * Implements the send-queue callbacks for queued CCBim requests. It rebuilds a typed ServiceParams
 * from a stored WaitSendData by its itype. Once attachments are uploaded, it writes the server
 * file URLs into those params. It then reacts to the send result with toasts, EventBus refresh
 * events and a few local store updates. Every callback branches on the concrete ServiceParams
 * subclass that queueGetParam produces, so a new request kind needs a branch in each method to be
 * handled. One shared instance is exposed through a lazy holder class.
 */
package cn.dorbetec.module.ccbim.impl;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.module.ccbim.check.data.InspectionFileData;
import cn.dorbetec.module.ccbim.check.data.InspectionRecordData;
import cn.dorbetec.module.ccbim.check.params.InspectionRecordParams;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ModeProgresParams;
import cn.dorbetec.module.ccbim.data.ModeUpParams;
import cn.dorbetec.module.ccbim.hotwork.data.HotWorkAddParams;
import cn.dorbetec.module.ccbim.hotwork.data.HotWorkAddRequest;
import cn.dorbetec.module.ccbim.modelmodule.data.AddInfoParam;
import cn.dorbetec.module.ccbim.record.data.CheckInParams;
import cn.dorbetec.module.ccbim.record.data.RecordData;
import cn.dorbetec.module.ccbim.task.data.params.SendPortParams;
import cn.dorbetec.module.ccbim.task.data.params.TaskDataParams;
import cn.dorbetec.module.ccbim.task.data.params.TaskProgressParams;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.send.AttachAssistUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.MpIdData;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.param.UpAttachParams;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.service.SendQueueProtocal;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CCBimSendQueueImpl implements SendQueueProtocal {
    /**
     * Private so that the holder's INSTANCE is the only object of this class created here.
     */
    private CCBimSendQueueImpl() {
    }

    /**
     * The JVM initialises this nested class only on the first getInstance call, and class
     * initialisation is thread-safe by the language rules, so INSTANCE is created lazily and
     * exactly once without locking.
     */
    private static class CcbimSendQueueImplHolder {
        private static final CCBimSendQueueImpl INSTANCE = new CCBimSendQueueImpl();
    }

    public static CCBimSendQueueImpl getInstance() {
        return CcbimSendQueueImplHolder.INSTANCE;
    }

    //处理数据发送成功的同步操作
    @Override
    public PushData queueSendSuccess(ServiceParams params, WaitSendData data, ResultEx result) {
        // Fetched for every call, though only the CheckInParams branch below uses it.
        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        PushData reqData = new PushData();
        // The returned PushData carries only this message type; no other field is set anywhere in
        // this method.
        reqData.setMsgType(data.getItype());
        if (params instanceof ModeUpParams) {
            L.toastShort("上传成功");
            EventBus.getDefault().post(new RefreshEvent("BIM_UPLOAD_FILE_REFRESH"));
        } else if (params instanceof AddInfoParam) {
            // AddInfoParam is built for both ADD_INFO and UPDATE_INFO itypes in queueGetParam, so
            // the itype decides between add and update; any other itype on this class gives no
            // toast and no event.
            if (params.getItype() == CCBimRequestType.ADD_INFO.order()) {
                L.toastShort("添加信息成功~");
                // The response body is parsed as MpIdData and its order id is stored under the
                // "orderId" key, replacing the value from any earlier success.
                MpIdData data1 = result.getDataObject(MpIdData.class);
                WPf.getInstance().put("orderId", data1.getOrderId());
                // A bare String is posted, so only subscribers taking a String event receive it,
                // unlike the RefreshEvent posts elsewhere.
                EventBus.getDefault().post("getMessageDatas");
            } else if (params.getItype() == CCBimRequestType.UPDATE_INFO.order()) {
                L.toastShort("修改信息成功~");
                EventBus.getDefault().post(new RefreshEvent(CCBimRequestType.UPDATE_INFO.order()));
            }
        } else if (params instanceof TaskDataParams) {
            // PUBLISH_TASK and PUBLICK_APPROVAL both map to TaskDataParams, so an approval success
            // also stores the order id and posts both String events.
            MpIdData data1 = result.getDataObject(MpIdData.class);
            WPf.getInstance().put("orderId", data1.getOrderId());
            EventBus.getDefault().post("taskNew");
            EventBus.getDefault().post("getPosDatas");
        } else if (params instanceof ModeProgresParams) {
            L.toastShort("添加成功~");
            // Both the refresh key and the event are raised, one through the contact module and
            // one through EventBus.
            ContactApplicationLogic.addRf(CCBimRefreshKey.REFRESH_DYNAMIC);
            EventBus.getDefault().post(new RefreshEvent(CCBimRefreshEnum.MODE_DYNAMIC_LIST));
        } else if (params instanceof UpAttachParams) {
            L.toastShort("添加成功~");
            EventBus.getDefault().post(new RefreshEvent("ATTACH_UPLOAD_SUCCESS"));
        } else if (params instanceof SendPortParams) {
            MpIdData data1 = result.getDataObject(MpIdData.class);
            // The photo URLs set on the request in queueUploadAllFileSuccess are copied onto the
            // response object, so SEND_PORT_SUCCESS subscribers get the server ids and the photo
            // together.
            data1.setPortPhoto(((SendPortParams) params).getFileUrls());
            EventBus.getDefault().post(new RefreshEvent("SEND_PORT_SUCCESS", data1));
        } else if (params instanceof TaskProgressParams) {
            L.toastShort("添加成功~");
            EventBus.getDefault().post(new RefreshEvent(CCBimRefreshEnum.TK_DYNAMIC));
        } else if (params instanceof CheckInParams) {
            L.toastShort("添加成功~");
            // Once the server has accepted the check-in, the local draft row with the params'
            // draftId is deleted.
            dbUtil.deleteById(RecordData.class, ((CheckInParams) params).getDraftId());
            EventBus.getDefault().post(new RefreshEvent(CCBimRefreshEnum.RECORD_LIST));
        } else if (params instanceof InspectionRecordParams) {
            L.toastShort("添加成功~");
            EventBus.getDefault().post(new RefreshEvent(CCBimRefreshEnum.INSPECT_LIST));
        } else if (params instanceof HotWorkAddParams) {
            L.toastShort("添加成功~");
            // The event is built with the no-argument constructor and told apart only by
            // punchType, so subscribers must check that field rather than a key or enum.
            RefreshEvent event = new RefreshEvent();
            event.punchType = 10054;
            EventBus.getDefault().post(event);
        }
        // A non-null PushData is returned even when no branch matched.
        return reqData;
    }

    //处理数据发送失败的同步操作
    @Override
    public PushData queueSendError(ServiceParams params, WaitSendData data) {
        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        int itype = data.getItype();
        // Unlike the success path, msgType is not set, so every matched type returns an empty
        // PushData.
        PushData reqData = new PushData();
        // ModeUpParams, ModeProgresParams and UpAttachParams fail silently here: they get no toast
        // but still get a PushData.
        if (params instanceof ModeUpParams) {
        } else if (params instanceof AddInfoParam) {
            L.toastShort("添加失败");
        } else if (params instanceof TaskDataParams) {
            L.toastShort("新建管理失败");
        } else if (params instanceof ModeProgresParams) {
        } else if (params instanceof UpAttachParams) {
        } else if (params instanceof SendPortParams) {
            L.toastShort("上传视口失败");
        } else if (params instanceof TaskProgressParams) {
            L.toastShort("发送失败");
        } else if (params instanceof CheckInParams) {
            L.toastShort("同步失败");
        } else if (params instanceof InspectionRecordParams) {
            L.toastShort("添加失败");
        } else if (params instanceof HotWorkAddParams) {
            L.toastShort("添加失败");
        } else {
            // Only subclasses not listed above reach this branch and return null instead of a
            // PushData.
            return null;
        }
        return reqData;
    }

    //得到待发送数据
    @Override
    public ServiceParams queueGetParam(WaitSendData data) {
        // Each itype selects the subclass that deserialises the stored params string through
        // fromString; the class chosen here decides which branch every other callback takes.
        int itype = data.getItype();
        // Model, CAD and plain file uploads share one params class, so their later handling is
        // identical.
        if (itype == CCBimRequestType.BIM_PROJECT_MODE_UPLOAD.order()
                || itype == CCBimRequestType.BIM_PROJECT_CAD_UPLOAD.order()
                || itype == CCBimRequestType.BIM_PROJECT_FILE_UPLOAD.order()) {
            return ModeUpParams.fromString(ModeUpParams.class,
                    data.getParams());
        } else if (itype == CCBimRequestType.ADD_INFO.order()
                || itype == CCBimRequestType.UPDATE_INFO.order()) {
            return AddInfoParam.fromString(AddInfoParam.class,
                    data.getParams());
        } else if (itype == CCBimRequestType.PUBLISH_TASK.order()) {
            return TaskDataParams.fromString(TaskDataParams.class,
                    data.getParams());
        } else if (itype == CCBimRequestType.BIM_PROJECT_MODE_DYNAMIC_ADD.order()) {
            return ModeProgresParams.fromString(ModeProgresParams.class,
                    data.getParams());
        } else if (itype == CCBimRequestType.TASK_UP_FILE_ADD.order()) {
            return UpAttachParams.fromString(UpAttachParams.class,
                    data.getParams());
        } else if (itype == CCBimRequestType.ADD_PORT.order()) {
            return SendPortParams.fromString(SendPortParams.class,
                    data.getParams());
        } else if (itype == CCBimRequestType.ADD_TASK_PROGRESS.order()) {
            return TaskProgressParams.fromString(TaskProgressParams.class,
                    data.getParams());
        } else if (itype == CCBimRequestType.TASK_APPROVAL.order()) {
            // Approvals reuse TaskProgressParams, so on success and failure they get the same
            // toasts and TK_DYNAMIC refresh as task progress entries.
            return TaskProgressParams.fromString(TaskProgressParams.class,
                    data.getParams());
        } else if (itype == CCBimRequestType.PUBLICK_APPROVAL.order()) {
            return TaskDataParams.fromString(TaskDataParams.class,
                    data.getParams());
        } else if (itype == CCBimRequestType.CHECKIN_ADD.order()) {
            return CheckInParams.fromString(CheckInParams.class,
                    data.getParams());
        } else if (itype == CCBimRequestType.ADD_INSPECTION_RECORD.order()) {
            return InspectionRecordParams.fromString(
                    InspectionRecordParams.class, data.getParams());
        } else if (itype == CCBimRequestType.ADDHOTWORK.order()) {
            return HotWorkAddParams.fromString(HotWorkAddParams.class, data.getParams());
        }
        // An itype with no mapping yields null.
        return null;
    }

    //对发送的数据是否为url进行判断，判断语句
    @Override
    public Boolean isUsedWeboFileParam(ServiceParams params) {
        // True is returned for the nine types listed; any other type, CheckInParams included, gets
        // null rather than false.
        if (params instanceof ModeUpParams) {
            return true;
        } else if (params instanceof AddInfoParam) {
            return true;
        } else if (params instanceof TaskDataParams) {
            return true;
        } else if (params instanceof ModeProgresParams) {
            return true;
        } else if (params instanceof UpAttachParams) {
            return true;
        } else if (params instanceof SendPortParams) {
            return true;
        } else if (params instanceof TaskProgressParams) {
            return true;
        } else if (params instanceof InspectionRecordParams) {
            return true;
        } else if (params instanceof HotWorkAddParams) {
            return true;
        }
        return null;
    }

    //处理文件已上传成功的同步操作
    @Override
    public ServiceParams queueUploadAllFileSuccess(int msgId, ServiceParams params) {
        // Most branches fetch the combined URL string uploaded for msgId and set it on the params;
        // a null or empty URL leaves the params unchanged, and they are still returned.
        if (params instanceof ModeUpParams) {
            ModeUpParams upParams = (ModeUpParams) params;
            String url = AttachAssistUtil.getFileUrl(msgId);
            if (StrUtil.notEmptyOrNull(url)) {
                upParams.setUrls(url);
            }

            return upParams;
        } else if (params instanceof AddInfoParam) {
            AddInfoParam upParams = (AddInfoParam) params;
            String url = AttachAssistUtil.getFileUrl(msgId);
            if (StrUtil.notEmptyOrNull(url)) {
                upParams.setFileUrls(url);
            }

            return upParams;
        } else if (params instanceof TaskDataParams) {
            TaskDataParams upParams = (TaskDataParams) params;
            String url = AttachAssistUtil.getFileUrl(msgId);
            if (StrUtil.notEmptyOrNull(url)) {
                // For tasks the URL string is stored in the fileIds field, not a URL field.
                upParams.setFileIds(url);
            }

            return upParams;
        } else if (params instanceof ModeProgresParams) {
            ModeProgresParams upParams = (ModeProgresParams) params;
            String url = AttachAssistUtil.getFileUrl(msgId);
            if (StrUtil.notEmptyOrNull(url)) {
                // A progress entry tied to a viewport (non-null portId) gets the URL as its port
                // photo; otherwise it goes into the general urls field.
                if (upParams.getPortId() != null) {
                    upParams.setPortPhoto(url);
                } else {
                    upParams.setUrls(url);
                }
            }
            return upParams;
        } else if (params instanceof SendPortParams) {
            SendPortParams upParams = (SendPortParams) params;
            String url = AttachAssistUtil.getFileUrl(msgId);
            if (StrUtil.notEmptyOrNull(url)) {
                upParams.setFileUrls(url);
            }
            return upParams;
        } else if (params instanceof TaskProgressParams) {
            TaskProgressParams upParams = (TaskProgressParams) params;
            String url = AttachAssistUtil.getFileUrl(msgId);
            if (StrUtil.notEmptyOrNull(url)) {
                upParams.setFileIds(url);
            }
            return upParams;
        } else if (params instanceof CheckInParams) {
            CheckInParams upParams = (CheckInParams) params;
            String url = AttachAssistUtil.getFileUrl(msgId);
            if (StrUtil.notEmptyOrNull(url)) {
                upParams.setUrl(url);
            }
            return upParams;
        } else if (params instanceof InspectionRecordParams) {
            InspectionRecordParams upParams = (InspectionRecordParams) params;
            // Inspection records need per-file ids, so the list of uploaded attachments, each with
            // its local path and server URL, is used instead of one joined string.
            List<AttachmentData> urls = AttachAssistUtil.getPicUrls(msgId);
            if (StrUtil.listNotNull(urls)) {
                // The params hold the records as a JSON array string, and each record holds its
                // own fileInfos as a nested JSON string.
                List<InspectionRecordData> dataList = JSON.parseArray(upParams.getList(), InspectionRecordData.class);
                for (AttachmentData url : urls) {
                    if (StrUtil.listNotNull(dataList)) {
                        // Each attachment walks every record, so one uploaded file can fill
                        // entries in several records that share its path.
                        for (InspectionRecordData data : dataList) {
                            if (StrUtil.notEmptyOrNull(data.getFileInfos())) {
                                List<InspectionFileData> fileList = JSON.parseArray(data.getFileInfos(), InspectionFileData.class);
                                if (StrUtil.listNotNull(fileList)) {
                                    for (InspectionFileData fileData : fileList) {
                                        // Matching is by exact local path: an attachment with path
                                        // "/p/a.jpg" sets its server URL as the fileId of every
                                        // file entry whose filePath is "/p/a.jpg", while other
                                        // entries keep their fileId.
                                        if (url.getPath().equals(fileData.getFilePath())) {
                                            fileData.setFileId(url.getUrl());
                                        }
                                    }
                                    // The file entries are written back into the record after each
                                    // attachment pass, so the next pass re-parses them with
                                    // earlier fileIds already in place.
                                    data.setFileInfos(JSONArray.toJSONString(fileList));
                                }
                            }
                        }
                    }
                }
                // The records are re-serialised only when some attachments exist; otherwise the
                // original list string is kept.
                upParams.setList(JSONArray.toJSONString(dataList));
                L.e(JSONArray.toJSONString(dataList));
            }
            return upParams;
        } else if (params instanceof HotWorkAddParams) {
            HotWorkAddParams upParams = (HotWorkAddParams) params;
            String url = AttachAssistUtil.getFileUrl(msgId);
            // The hot-work request travels as JSON under the "json" URL parameter, so it is
            // parsed, changed and put back rather than changed through setters on the params.
            HotWorkAddRequest request = JSON.parseObject(upParams.urlParams.get("json"), HotWorkAddRequest.class);
            if (StrUtil.notEmptyOrNull(url)) {
                // The joined URL string is split on commas, so "id1,id2" becomes the list [id1,
                // id2].
                request.setCertificateFileIds(Arrays.asList(url.split(",")));
            }
            // The request is re-serialised even when no URL was found, so the stored JSON is
            // rewritten by fastjson in every case.
            upParams.put("json", JSONObject.toJSONString(request));
            return upParams;
        }
        // UpAttachParams and any unlisted type get null here, since none of the branches above
        // handles them.
        return null;
    }

    //返回待上传的文件url参数
    @Override
    public ServiceParams queueGetFileParam(ServiceParams upParams,
                                           WaitUpFileData data) throws IOException {
        // No per-file upload params are built here; null is returned for every input.
        return null;
    }

    //单个文件上传成功的回调，此处无需处理
    @Override
    public void queueUpOneFileSuccess(ServiceParams params, AttachmentData data, String msgData) {
    }
}
