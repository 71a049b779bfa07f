/*
 * Bound service that, on a bind carrying a DownloadRequest, starts one worker thread; the thread
 * resolves the address, streams the response body to the save path and, when an MD5 is given,
 * checks the saved file against it. Every callback is posted to the main looper, so the bound
 * screen may touch its views in start, progress and complete. The worker field is cleared inside
 * the posted completion, which lets a later bind start a new download.
 */
package com.sytevio.wq.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.DownloadRequest;
import com.sytevio.wq.data.global.Constant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Bound service that downloads one file: the DownloadRequest in the intent's extras (Constant.DATA)
 * names the file (an address, or a file id whose address the server gives), where to save it and
 * its MD5. The bound screen follows it through setDownLoadCallback: start, progress (total size
 * and percent) and complete (whether the file arrived whole).
 */
public class DownloadFileService extends Service {

    public interface DownLoadCallback {
        void start();

        void progress(long totalSize, int curPos);

        void complete(DownloadRequest request, boolean success);
    }

    public class ServiceBinder extends Binder {
        public DownloadFileService getService() {
            return DownloadFileService.this;
        }
    }

    private final ServiceBinder binder = new ServiceBinder();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Read on the main thread inside each posted runnable, so a callback set after an event was
     * posted but before it ran still receives that event.
     */
    private DownLoadCallback downLoadCallback;

    private DownloadRequest request;

    private Thread worker;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            request = intent.getExtras().getParcelable(Constant.DATA);
        }
        // Only one download runs at a time: a bind while worker is set returns the binder without
        // starting another, though request still takes the new intent's value.
        if (request != null && worker == null) {
            worker = new Thread(() -> download(request), "DownloadFileService");
            worker.start();
        }
        return binder;
    }

    public void setDownLoadCallback(DownLoadCallback downLoadCallback) {
        this.downLoadCallback = downLoadCallback;
    }

    private void download(DownloadRequest req) {
        post(() -> {
            if (downLoadCallback != null) {
                downLoadCallback.start();
            }
        });
        boolean ok = false;
        try {
            String url = req.getDownLoadUrl();
            // An address that does not start with "http" is taken as a file id and turned into a
            // download address by UserService.
            if (url != null && !url.startsWith("http")) {
                url = UserService.getDownloadUrl(url);
            }
            if (url != null && req.getSavePath() != null) {
                ok = save(url, new File(req.getSavePath()));
                // A missing or empty MD5 skips the check; otherwise hex letter case is ignored, so
                // an uppercase expected sum still matches.
                if (ok && req.getMd5() != null && !req.getMd5().isEmpty()) {
                    ok = req.getMd5().equalsIgnoreCase(md5(new File(req.getSavePath())));
                }
            }
        } catch (Exception e) {
            // Any thrown network or file error ends in complete with false.
            ok = false;
        }
        final boolean success = ok;
        post(() -> {
            if (downLoadCallback != null) {
                downLoadCallback.complete(req, success);
            }
            // Cleared on the main thread, the same thread on which onBind checks it.
            worker = null;
        });
    }

    private boolean save(String url, File target) throws Exception {
        File dir = target.getParentFile();
        // Missing parent folders are created; if they cannot be, opening the FileOutputStream
        // throws and download reports false.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        Request request = new Request.Builder().url(url).build();
        try (Response response = UserService.getClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body gives false before the target file is opened.
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            final long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    done += n;
                    // contentLength is -1 when the size is unknown, and then no progress is
                    // reported.
                    if (total > 0) {
                        final int percent = (int) (done * 100 / total);
                        // Progress is posted only when the whole percent changes: with total
                        // 200000 and the first 8192 bytes read, 8192 * 100 / 200000 = 4, and later
                        // reads still at 4 post nothing.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            post(() -> {
                                if (downLoadCallback != null) {
                                    downLoadCallback.progress(total, percent);
                                }
                            });
                        }
                    }
                }
            }
            return true;
        }
    }

    private static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                digest.update(buf, 0, n);
            }
        }
        // BigInteger with signum 1 reads the 16 digest bytes as unsigned, and %032x pads with
        // leading zeros, so the result is always 32 lowercase hex digits.
        return String.format("%032x", new BigInteger(1, digest.digest()));
    }

    private void post(Runnable r) {
        mainHandler.post(r);
    }
}
