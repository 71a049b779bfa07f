package com.sytevio.wq.service;

import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;

import java.io.IOException;

/**
 * A module's part in the send queue: builds the request of a queued item and of its files, and
 * handles the answers. Each method answers null when the item is not the module's.
 */
public interface SendQueueProtocal {

    /**
     * The request that sends data, or null when it is not the module's.
     */
    ServiceParams queueGetParam(WaitSendData data);

    /**
     * The request that uploads one file of an item.
     */
    ServiceParams queueGetFileParam(ServiceParams params, WaitUpFileData data) throws IOException;

    /**
     * Whether the files are sent with the common file parameters.
     */
    Boolean isUsedWeboFileParam(ServiceParams params);

    /**
     * One file was uploaded; result is the server's answer for it.
     */
    void queueUpOneFileSuccess(ServiceParams params, AttachmentData data, String result);

    /**
     * All files of an item were uploaded: the request that sends the item itself.
     */
    ServiceParams queueUploadAllFileSuccess(int id, ServiceParams params);

    /**
     * The item was sent; the push shown for it, if any.
     */
    PushData queueSendSuccess(ServiceParams params, WaitSendData data, ResultEx result);

    /**
     * Sending the item failed; the push shown for it, if any.
     */
    PushData queueSendError(ServiceParams params, WaitSendData data);
}
