package com.sytevio.wq.component.send;

import android.content.Context;
import android.content.Intent;

import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The files of queued requests. saveSendFile stores the files of a WaitSendData row (keyed files
 * keep their request field name in WaitUpFileData.name); AttachService records each uploaded file
 * here, and the send queue handlers read the uploaded addresses back by the row's gId.
 */
public class AttachAssistUtil {

    /** uploaded files by WaitSendData gId, in upload order */
    private static final Map<Integer, List<Uploaded>> uploaded = new ConcurrentHashMap<>();

    private static class Uploaded {
        final String key;
        final AttachmentData attach;

        Uploaded(String key, AttachmentData attach) {
            this.key = key;
            this.attach = attach;
        }
    }

    /**
     * Stores the files of a queued request: each list's paths go under its key (the request field
     * that gets their addresses).
     */
    public static void saveSendFile(WaitSendData data, Map<String, List<String>> paths, Context ctx) {
        if (data == null || data.getgId() == null || paths == null) {
            return;
        }
        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        if (dbUtil == null) {
            return;
        }
        for (Map.Entry<String, List<String>> e : paths.entrySet()) {
            if (e.getValue() == null) {
                continue;
            }
            for (String path : e.getValue()) {
                if (path == null || path.isEmpty()) {
                    continue;
                }
                WaitUpFileData file = new WaitUpFileData(data.getgId(), path, AttachType.PICTURE.value());
                file.setName(e.getKey());
                dbUtil.save(file, false);
            }
        }
    }

    /**
     * Queues one file with its request (e.g. a new head picture) and starts the send queue.
     *
     * @param businessId kept on the file row (-1: none)
     */
    public static void upLoadFile(Context ctx, ServiceParams params, String path, int type, int businessId) {
        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        if (dbUtil == null || params == null) {
            return;
        }
        WaitSendData data = new WaitSendData(params.getItype(), "", System.currentTimeMillis(),
                params.toString(), SytevioApplication.getgMCoId());
        dbUtil.save(data, false);
        WaitSendData top = dbUtil.findTop(WaitSendData.class);
        if (top == null) {
            return;
        }
        if (path != null && !path.isEmpty()) {
            WaitUpFileData file = new WaitUpFileData(top.getgId(), path, type);
            file.setBusiness_id(businessId);
            dbUtil.save(file, false);
        }
        Intent intent = new Intent(ctx, AttachService.class);
        intent.putExtra(AttachService.KEY_OP, top);
        intent.putExtra(AttachService.KEY_PARAMS, params);
        ctx.startService(intent);
    }

    /** AttachService: one file of the row gId was uploaded. */
    static void addUploaded(Integer gId, String key, AttachmentData attach) {
        if (gId == null || attach == null) {
            return;
        }
        List<Uploaded> list;
        synchronized (uploaded) {
            list = uploaded.get(gId);
            if (list == null) {
                list = new ArrayList<>();
                uploaded.put(gId, list);
            }
        }
        synchronized (list) {
            list.add(new Uploaded(key, attach));
        }
    }

    /** AttachService: the row was sent or dropped. */
    static void clear(Integer gId) {
        if (gId != null) {
            uploaded.remove(gId);
        }
    }

    private static List<Uploaded> get(int gId) {
        List<Uploaded> list = uploaded.get(gId);
        if (list == null) {
            return new ArrayList<>();
        }
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /**
     * The addresses of the row's uploaded files, comma separated; null when none were uploaded.
     */
    public static String getFileUrl(int gId) {
        StringBuilder sb = new StringBuilder();
        for (Uploaded u : get(gId)) {
            if (u.attach.getUrl() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(u.attach.getUrl());
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    /**
     * The addresses of the row's uploaded files by their key (request field), comma separated.
     */
    public static Map<String, String> getFileUrlMap(int gId) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Uploaded u : get(gId)) {
            if (u.key == null || u.attach.getUrl() == null) {
                continue;
            }
            String old = map.get(u.key);
            map.put(u.key, old == null ? u.attach.getUrl() : old + "," + u.attach.getUrl());
        }
        return map;
    }

    /**
     * The row's uploaded pictures: url is the address, path the local file.
     */
    public static List<AttachmentData> getPicUrls(int gId) {
        List<AttachmentData> list = new ArrayList<>();
        for (Uploaded u : get(gId)) {
            Integer type = u.attach.getType();
            if (type == null || type == AttachType.PICTURE.value()) {
                list.add(u.attach);
            }
        }
        return list;
    }
}
