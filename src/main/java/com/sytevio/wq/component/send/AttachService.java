/*
 * Starts run on the main thread, and each accepted row becomes one task on a single background
 * thread, so rows are sent strictly in the order they were started. The ids of rows being sent are
 * shared with the rest of the app and stop a row from being queued twice. The pending counter is
 * only changed on the main thread, and the service stops itself when it drops to zero. The
 * registered handlers live in a static list, so they outlive the service. Handler callbacks that
 * touch screens or rows after a send are posted back to the main thread.
 */
package com.sytevio.wq.component.send;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.sytevio.utils.L;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.PercentData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.ComponentRequestType;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.service.SendQueueProtocal;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The send queue. It is started with a queued request (extra "key_attach_op", a WaitSendData row;
 * optionally "ServiceParams", the request itself) and sends the queued requests one after another:
 * first each file of the row (WaitUpFileData with the row's gId), then the request with the files'
 * addresses. The modules' SendQueueProtocal handlers build the requests and handle the answers;
 * each answers null for an item that is not its own. A sent row and its files leave the table; a
 * failed one stays there to be sent again. The ids of the rows being sent are kept in
 * SytevioApplication.getgSendingIds(). Upload progress goes out as the broadcast
 * "com.sytevio.wq.UploadCountService" with a PercentData under "upload_data".
 */
public class AttachService extends Service {

    public static final String KEY_OP = "key_attach_op";
    public static final String KEY_PARAMS = "ServiceParams";
    /**
     * Same action string as AttachMsgReceiver.ACTION_UPLOAD, so those receivers get the progress.
     */
    public static final String ACTION_UPLOAD = "com.sytevio.wq.UploadCountService";

    /** WaitUpFileData.sendStatus of an uploaded file */
    public static final int FILE_SENT = 1;
    /** WaitUpFileData.sendStatus of a file whose upload failed */
    public static final int FILE_FAILED = 2;

    /**
     * Static and copy-on-write: handlers can register from any thread while the queue thread walks
     * a snapshot. Registration order is the order in which handlers are asked.
     */
    private static final List<SendQueueProtocal> handlers = new CopyOnWriteArrayList<>();

    /**
     * One thread, so a row's file uploads and request finish before the next row starts.
     */
    private final ExecutorService queue = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Number of rows accepted but not finished. It is only touched on the main thread, in
     * onStartCommand and the posted decrement, so it needs no lock.
     */
    private int pending;

    public static void registerSendHandler(SendQueueProtocal handler) {
        // A handler that is already registered, by equals, is not added again.
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public static List<SendQueueProtocal> getSendHandlers() {
        // The live list is returned, not a copy.
        return handlers;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final WaitSendData data = intent == null ? null : (WaitSendData) intent.getSerializableExtra(KEY_OP);
        final ServiceParams given = intent == null ? null : (ServiceParams) intent.getSerializableExtra(KEY_PARAMS);
        // add returns false while the same gId is still being sent, so a row started twice is only
        // sent once. Such duplicates, and intents without a row, only check whether the service
        // can stop.
        if (data == null || data.getgId() == null
                || !SytevioApplication.getInstance().getgSendingIds().add(data.getgId())) {
            stopIfIdle();
            return START_NOT_STICKY;
        }
        // Counted before the task is queued, so a finishing row's posted decrement cannot stop the
        // service while this one waits.
        pending++;
        queue.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    send(data, given);
                } catch (Exception e) {
                    // A failure of one row is logged, and the queue goes on to the next row.
                    L.e("send queue: " + e);
                } finally {
                    // Released on every outcome, so a failed row can be started again later.
                    SytevioApplication.getInstance().getgSendingIds().remove(data.getgId());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            pending--;
                            stopIfIdle();
                        }
                    });
                }
            }
        });
        // If the process is killed, the service is not restarted with these intents; unsent rows
        // stay in the table until started again.
        return START_NOT_STICKY;
    }

    private void stopIfIdle() {
        if (pending <= 0) {
            // Only reached with no accepted row unfinished, so no queued task is cut off.
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        // Already queued tasks still run, but no new ones are accepted.
        queue.shutdown();
        super.onDestroy();
    }

    /** Sends one queued row (on the queue's thread). */
    private void send(WaitSendData data, ServiceParams given) {
        ServiceParams params = given;
        // Params passed in the intent win; otherwise the first handler that claims the row's item
        // builds them.
        if (params == null) {
            for (SendQueueProtocal h : handlers) {
                params = h.queueGetParam(data);
                if (params != null) {
                    break;
                }
            }
        }
        if (params == null) {
            // The row and its files are left in the table untouched, and no handler hears of an
            // error.
            L.e("send queue: no handler for itype " + data.getItype());
            return;
        }
        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        List<WaitUpFileData> files = new ArrayList<>();
        if (dbUtil != null) {
            // Loads every file row and keeps those whose gId equals the row's, compared with
            // equals since the ids are boxed.
            List<WaitUpFileData> all = dbUtil.findAll(WaitUpFileData.class);
            if (all != null) {
                for (WaitUpFileData f : all) {
                    if (data.getgId().equals(f.getgId())) {
                        files.add(f);
                    }
                }
            }
        }
        // Drops addresses recorded by an earlier attempt, so the lists hold only this attempt's
        // files.
        AttachAssistUtil.clear(data.getgId());
        for (WaitUpFileData f : files) {
            // The first failed file ends the row, which stays queued; no request is sent.
            if (!upload(params, f, dbUtil)) {
                sendError(params, data);
                return;
            }
        }
        if (!files.isEmpty()) {
            for (SendQueueProtocal h : handlers) {
                // Asked only when the row had files; the first handler to return params replaces
                // the request, so it can put the uploaded addresses in.
                ServiceParams p = h.queueUploadAllFileSuccess(data.getgId(), params);
                if (p != null) {
                    params = p;
                    break;
                }
            }
        }
        // Synchronous post on the queue thread; a null body counts as failure.
        Object body = UserService.sendSyncPost(params);
        final ResultEx result = body == null ? null : ResultEx.parse(String.valueOf(body));
        if (result == null || !result.isSuccess()) {
            if (result != null && result.getMsg() != null && !result.getMsg().isEmpty()) {
                // The server's message is shown before the handlers hear of the error.
                L.toastShort(result.getMsg());
            }
            sendError(params, data);
            return;
        }
        final ServiceParams sent = params;
        final WaitSendData sentData = data;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // the files' rows go on the main thread, after the progress broadcasts sent before,
                // whose receivers look them up
                if (dbUtil != null) {
                    for (WaitUpFileData f : files) {
                        // dbUtil and files are captured here, so the deletes use this attempt's
                        // list.
                        dbUtil.delete(f);
                    }
                }
                // every handler hears of the sent item: some answer a push for any item
                // (MonitorSendQueueImpl), so the first answer does not tell whose item it was
                for (SendQueueProtocal h : handlers) {
                    try {
                        // Each handler is guarded, so one throwing does not keep the others from
                        // hearing of the send.
                        h.queueSendSuccess(sent, sentData, result);
                    } catch (Exception e) {
                        L.e("send queue: " + e);
                    }
                }
            }
        });
        if (dbUtil != null) {
            // The row leaves the table at once on the queue thread, before the posted file deletes
            // and success calls run.
            dbUtil.deleteById(WaitSendData.class, data.getgId());
        }
        // The posted success calls can run after this, so they cannot count on AttachAssistUtil
        // still holding this row's addresses.
        AttachAssistUtil.clear(data.getgId());
    }

    private void sendError(final ServiceParams params, final WaitSendData data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (SendQueueProtocal h : handlers) {
                    try {
                        // Unlike success, the error stops at the first handler that answers
                        // non-null, the one that owns the item.
                        if (h.queueSendError(params, data) != null) {
                            break;
                        }
                    } catch (Exception e) {
                        L.e("send queue: " + e);
                    }
                }
            }
        });
    }

    /**
     * Uploads one file of the row. The file request is the handler's (queueGetFileParam), else the
     * common file upload (WEBO_UP_FILE) when a handler says so (isUsedWeboFileParam), else the
     * request's own file type (getFileIType) when set, else the common one.
     */
    private boolean upload(ServiceParams params, WaitUpFileData f, SytevioDbUtil dbUtil) {
        if (f.getSendStatus() != null && f.getSendStatus() == FILE_SENT && f.getPath() != null
                && f.getPath().startsWith("http")) {
            // an address already: nothing to upload
            addUploaded(params, f, f.getPath(), null);
            // Recorded as uploaded with no request and no progress broadcast.
            return true;
        }
        ServiceParams fp = null;
        Boolean webo = null;
        try {
            for (SendQueueProtocal h : handlers) {
                fp = h.queueGetFileParam(params, f);
                if (fp != null) {
                    break;
                }
            }
            // isUsedWeboFileParam is asked only when no handler gave a file request.
            if (fp == null) {
                for (SendQueueProtocal h : handlers) {
                    webo = h.isUsedWeboFileParam(params);
                    if (webo != null) {
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // A handler that throws leaves fp and webo as they were, so the fallbacks below choose
            // the request.
            L.e("send queue: " + e);
        }
        if (fp == null) {
            // Only an explicit TRUE forces the common upload when the request has its own file
            // type; null or false keeps that type.
            if (!Boolean.TRUE.equals(webo) && params.getFileIType() != null) {
                fp = new ServiceParams(params.getFileIType());
            } else {
                fp = new ServiceParams(ComponentRequestType.WEBO_UP_FILE.order());
            }
        }
        File file = f.getPath() == null ? null : new File(f.getPath());
        if (file == null || !file.exists()) {
            L.e("send queue: no file " + f.getPath());
            // A missing file is stored as failed at 0% and fails the whole row.
            progress(f, 0, false, dbUtil);
            return false;
        }
        String body;
        try {
            // The file goes under the field "file", with a content type from the file's attachment
            // type.
            fp.put("file", new FileInputStream(file), file.getName(), mime(f.getType()));
            // With success null only the percent changes, and the broadcast reports success false.
            progress(f, 0, null, dbUtil);
            body = UserService.sendSyncPostForUpFile(fp);
        } catch (Exception e) {
            // Any failure while building or sending counts as a failed upload.
            body = null;
        }
        ResultEx result = body == null ? null : ResultEx.parse(body);
        if (result == null || !result.isSuccess()) {
            progress(f, 0, false, dbUtil);
            return false;
        }
        String url = null;
        AttachmentData answer = null;
        try {
            answer = result.getDataObject(AttachmentData.class);
        } catch (Exception ignored) {
        }
        if (answer != null) {
            // The address is the answer's url, else its fileUuid, else the raw data string: an
            // answer with only a fileUuid gives that uuid.
            url = answer.getUrl() != null ? answer.getUrl() : answer.getFileUuid();
        }
        if (url == null) {
            url = result.getDataObjectStr();
        }
        AttachmentData attach = addUploaded(params, f, url, answer);
        for (SendQueueProtocal h : handlers) {
            // Every handler hears of each uploaded file; there is no first-answer stop here.
            h.queueUpOneFileSuccess(params, attach, body);
        }
        // Stores 100% and FILE_SENT, so a retry of the row skips this file only if its path is
        // already an http address.
        progress(f, 100, true, dbUtil);
        return true;
    }

    private AttachmentData addUploaded(ServiceParams params, WaitUpFileData f, String url, AttachmentData answer) {
        AttachmentData attach = new AttachmentData(url, f.getType());
        attach.setPath(f.getPath());
        // Both local fields get the file's path; url holds the uploaded address.
        attach.setLoaclUrl(f.getPath());
        attach.setPlayTime(f.getPlayTime());
        if (answer != null) {
            attach.setId(answer.getId());
            attach.setFileUuid(answer.getFileUuid());
            attach.setFileSize(answer.getFileSize());
            attach.setName(answer.getName());
        }
        if (attach.getName() == null && f.getPath() != null) {
            // Without a name from the server, the local file name is used.
            attach.setName(new File(f.getPath()).getName());
        }
        // a keyed file (saveSendFile) keeps its request field in name
        String key = f.getPath() != null && f.getName() != null
                && !f.getName().equals(new File(f.getPath()).getName()) ? f.getName() : null;
        // A null key keeps the file in getFileUrl but out of getFileUrlMap. A file /x/a.jpg saved
        // with name "images" gets key "images"; one named "a.jpg" gets none.
        AttachAssistUtil.addUploaded(f.getgId(), key, attach);
        return attach;
    }

    private void progress(WaitUpFileData f, int percent, Boolean success, SytevioDbUtil dbUtil) {
        f.setPercent(percent);
        if (success != null) {
            // true stores FILE_SENT, false FILE_FAILED, and null keeps the stored status.
            f.setSendStatus(success ? FILE_SENT : FILE_FAILED);
        }
        // Only rows that already have an id are written back.
        if (dbUtil != null && f.getId() != null) {
            dbUtil.update(f);
        }
        PercentData pd = new PercentData();
        // The file row's id as text, so receivers can match the row; null when the row has none.
        pd.setId(f.getId() == null ? null : String.valueOf(f.getId()));
        pd.setPercent(percent);
        pd.setSuccess(Boolean.TRUE.equals(success));
        pd.setSendStatus(f.getSendStatus() == null ? null : String.valueOf(f.getSendStatus()));
        Intent intent = new Intent(ACTION_UPLOAD);
        // Limits delivery to this app's own receivers.
        intent.setPackage(getPackageName());
        intent.putExtra("upload_data", pd);
        sendBroadcast(intent);
    }

    private static String mime(Integer type) {
        // Unknown or null types go up as generic binary.
        if (type == null) {
            return "application/octet-stream";
        }
        if (type == AttachType.PICTURE.value()) {
            return "image/jpeg";
        }
        if (type == AttachType.VOICE.value()) {
            return "audio/amr";
        }
        if (type == AttachType.VIDEO.value()) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }
}
