package com.sytevio.wq.component.utils;

import com.sytevio.wq.component.utils.exception.CustomException;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.enums.ComponentRequestType;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

/**
 * Uploads files of this device to the file store and gives their ids, comma separated, in the
 * order of the paths. The upload goes through the request stack (the common file upload request,
 * WEBO_UP_FILE); a path that is no file here (an id or address already uploaded) is kept as it is,
 * empty paths are left out. An upload the server refuses ends the Flowable with a CustomException.
 * Runs on the io scheduler.
 */
public class OssUtils {

    public static Flowable<String> upLoadFiles(List<String> paths) {
        return upLoadFiles(paths, null);
    }

    public static Flowable<String> upLoadFiles(List<String> paths, UploadConfig config) {
        return upload(paths, config, false);
    }

    /**
     * The same as upLoadFiles; the files go up one after another.
     */
    public static Flowable<String> upLoadFilesQueue(List<String> paths) {
        return upload(paths, null, false);
    }

    /**
     * Uploads like upLoadFiles; with delete, the local files are deleted once all are uploaded.
     */
    public static Flowable<String> upLoadFilesWithDelete(List<String> paths, UploadConfig config, boolean delete) {
        return upload(paths, config, delete);
    }

    public static Flowable<String> upLoadFile(String path) {
        return upLoadFile(path, null);
    }

    public static Flowable<String> upLoadFile(String path, UploadConfig config) {
        return upload(path == null ? Collections.<String>emptyList() : Collections.singletonList(path), config, false);
    }

    private static Flowable<String> upload(final List<String> paths, final UploadConfig config, final boolean delete) {
        return Flowable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                StringBuilder ids = new StringBuilder();
                List<File> uploaded = new ArrayList<>();
                if (paths != null) {
                    for (String path : paths) {
                        if (path == null || path.isEmpty()) {
                            continue;
                        }
                        File file = new File(path);
                        String id = file.isFile() ? uploadOne(file, config) : path;
                        if (file.isFile()) {
                            uploaded.add(file);
                        }
                        if (ids.length() > 0) {
                            ids.append(',');
                        }
                        ids.append(id);
                    }
                }
                if (delete) {
                    for (File f : uploaded) {
                        f.delete();
                    }
                }
                return ids.toString();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Uploads one file (waits) and gives its id on the server.
     */
    public static String uploadOne(File file, UploadConfig config) throws Exception {
        ServiceParams params = new ServiceParams(ComponentRequestType.WEBO_UP_FILE.order());
        if (config != null && config.getPlayTime() > 0) {
            params.put("playTime", config.getPlayTime());
        }
        params.put("file", new FileInputStream(file), file.getName(), null);
        String body = UserService.sendSyncPostForUpFile(params);
        if (body == null) {
            throw new CustomException(ResultEx.ERROR_NET, "文件上传失败");
        }
        ResultEx result = ResultEx.parse(body);
        if (!result.isSuccess()) {
            throw new CustomException(result.getRet(), result.getMsg() == null ? "文件上传失败" : result.getMsg());
        }
        String id = null;
        try {
            AttachmentData answer = result.getDataObject(AttachmentData.class);
            if (answer != null) {
                id = answer.getFileUuid() != null ? answer.getFileUuid() : answer.getUrl();
            }
        } catch (Exception ignored) {
        }
        if (id == null) {
            id = result.getDataObjectStr();
        }
        if (id == null || id.isEmpty()) {
            throw new CustomException(result.getRet(), "文件上传失败");
        }
        return id;
    }
}
