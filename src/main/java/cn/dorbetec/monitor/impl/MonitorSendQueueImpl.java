/*
 * Hooks send-queue items whose params are DeviceParams into SendQueueProtocal, as one shared
 * instance from getInstance. Once all files of an item are uploaded, the stored file URL is
 * written into the params' setup capability, and isUsedWeboFileParam reports true for the same
 * params type. Every other hook returns null, does nothing, or hands back an empty PushData.
 */
package cn.dorbetec.monitor.impl;

import com.sytevio.wq.component.send.AttachAssistUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.work.monitor.data.DeviceParams;
import com.sytevio.wq.service.SendQueueProtocal;

public class MonitorSendQueueImpl implements SendQueueProtocal {

    private MonitorSendQueueImpl() {
    }

    /**
     * Same lazy holder pattern as the message-list class: the instance is built once, on the first
     * getInstance call.
     */
    private static class MonitorSendQueueImplHolder {
        private static final MonitorSendQueueImpl INSTANCE = new MonitorSendQueueImpl();
    }

    public static MonitorSendQueueImpl getInstance() {
        return MonitorSendQueueImplHolder.INSTANCE;
    }

    /**
     * Returns null for any failed send.
     */
    @Override
    public PushData queueSendError(ServiceParams sp, WaitSendData sendData) {
        return null;
    }

    /**
     * Does nothing per uploaded file; the URL is picked up only once all files have finished.
     */
    @Override
    public void queueUpOneFileSuccess(ServiceParams sp, AttachmentData fAData, String url) {
    }

    /**
     * For DeviceParams, the URL that AttachAssistUtil.getFileUrl gives for relateLocalId is stored
     * as the setup capability and the same object comes back; any other params type gives null.
     */
    @Override
    public ServiceParams queueUploadAllFileSuccess(int relateLocalId, ServiceParams sp) {
        if (sp instanceof DeviceParams) {
            DeviceParams deviceParams = (DeviceParams) sp;
            deviceParams.setSetupCapability(AttachAssistUtil.getFileUrl(relateLocalId));
            return deviceParams;
        } else {
            return null;
        }
    }

    @Override
    public ServiceParams queueGetParam(WaitSendData mData) {
        return null;
    }

    /**
     * Returns a new, empty PushData on each success, whatever sp, mData or result hold.
     */
    @Override
    public PushData queueSendSuccess(ServiceParams sp, WaitSendData mData, ResultEx result) {

        return new PushData();
    }

    /**
     * True for DeviceParams and null, not false, for any other params type.
     */
    @Override
    public Boolean isUsedWeboFileParam(ServiceParams sp) {
        if (sp instanceof DeviceParams) {
            return true;
        } else {
            return null;
        }
    }

    /**
     * Returns null for any file.
     */
    @Override
    public ServiceParams queueGetFileParam(ServiceParams sp, WaitUpFileData fileData) {
        return null;
    }
}
