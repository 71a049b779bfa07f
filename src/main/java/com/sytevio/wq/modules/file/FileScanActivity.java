/*
 * Shows one file in a TbsReaderFileView under a status line. If the main attachment's path or any
 * listed part is remote, a background thread first downloads each remote item into
 * PathUtil.getFilePath() and records its local path on the item. It then posts show() back to the
 * main thread, and show() hands the now-local file to the reader. The closed flag, set in
 * onDestroy, stops the worker between files and drops its final post.
 */
package com.sytevio.wq.modules.file;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.modules.file.assist.AttachUtils;
import com.sytevio.wq.modules.file.assist.TbsReaderFileView;
import com.sytevio.wq.modules.picture.PictureGridView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Shows a file (extra "attachmentData"): an address is downloaded into the app's file folder
 * first, with the files of "attachmentDataList" that belong to it (a converted model's parts;
 * "fileNums" is how many parts there are in all); "canDown" false forbids the download. The
 * screen open last is getInstance(), so that an action can close it.
 */
public class FileScanActivity extends SharedTitleActivity {

    public static final String KEY_ATTACH = "attachmentData";
    public static final String KEY_ATTACH_LIST = "attachmentDataList";
    public static final String KEY_CAN_DOWN = "canDown";
    public static final String KEY_FILE_NUMS = "fileNums";

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this screen, so an
     * older screen's destroy never clears a newer one.
     */
    private static FileScanActivity instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TbsReaderFileView readerView;
    private TextView tvState;
    private AttachmentData attach;
    /**
     * Volatile because onDestroy writes it on the main thread while the download thread reads it.
     */
    private volatile boolean closed;

    public static FileScanActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tvState = new TextView(this);
        tvState.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tvState.setPadding(pad, pad, pad, pad);
        root.addView(tvState, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        readerView = new TbsReaderFileView(this);
        root.addView(readerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        attach = (AttachmentData) getIntent().getSerializableExtra(KEY_ATTACH);
        if (attach == null) {
            sharedTitleView.initTopBanner("文件");
            tvState.setText("没有文件");
            return;
        }
        sharedTitleView.initTopBanner(AttachUtils.nameOf(attach));
        @SuppressWarnings("unchecked")
        List<AttachmentData> parts = (List<AttachmentData>) getIntent().getSerializableExtra(KEY_ATTACH_LIST);
        final List<AttachmentData> toLoad = new ArrayList<>();
        if (parts != null) {
            toLoad.addAll(parts);
        }
        String path = AttachUtils.pathOf(attach);
        // The main attachment goes first, and only when its path is remote and the list (compared
        // by equals) does not hold it yet.
        if (PictureGridView.isRemote(path) && !toLoad.contains(attach)) {
            toLoad.add(0, attach);
        }
        boolean canDown = getIntent().getBooleanExtra(KEY_CAN_DOWN, true);
        // An empty list means everything is local, so the file is shown at once. When downloads
        // are forbidden, only the message appears and the reader stays empty.
        if (toLoad.isEmpty()) {
            show();
        } else if (!canDown) {
            tvState.setText("该文件不可下载");
        } else {
            download(toLoad);
        }
    }

    private void download(final List<AttachmentData> toLoad) {
        tvState.setText("正在下载...");
        new Thread(() -> {
            OkHttpClient client = new OkHttpClient();
            // Local items count as done too, so with 5 items of which 1 is local, progress can
            // reach "5/5".
            int done = 0;
            String error = null;
            for (AttachmentData item : toLoad) {
                // Checked before each item, so a closed screen stops after the file in progress.
                if (closed) {
                    return;
                }
                String url = AttachUtils.pathOf(item);
                if (!PictureGridView.isRemote(url)) {
                    done++;
                    continue;
                }
                File target = new File(PathUtil.getFilePath(), AttachUtils.nameOf(item));
                try {
                    save(client, url, target);
                    item.setLoaclUrl(target.getAbsolutePath());
                    // A part with the same address as the main attachment also gives it the local
                    // path, so show() then finds the main file local.
                    if (item != attach && StrUtil.equals(url, attach.getUrl())) {
                        attach.setLoaclUrl(target.getAbsolutePath());
                    }
                    done++;
                    final int count = done;
                    mainHandler.post(() -> tvState.setText("正在下载 " + count + "/" + toLoad.size()));
                } catch (Exception e) {
                    error = e.getMessage();
                    // The first failure ends the loop; its message is shown and nothing is
                    // displayed.
                    break;
                }
            }
            final String failed = error;
            mainHandler.post(() -> {
                if (closed) {
                    return;
                }
                if (failed != null) {
                    tvState.setText("下载失败: " + failed);
                } else {
                    show();
                }
            });
        }).start();
    }

    private static void save(OkHttpClient client, String url, File target) throws Exception {
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new Exception("HTTP " + response.code());
            }
            // The body goes to a ".part" file first, so an interrupted download never leaves a
            // partial file under the final name.
            File tmp = new File(target.getAbsolutePath() + ".part");
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            // Reads as (exists and not deleted) or rename failed: either an old file that cannot
            // be removed or a failed rename throws.
            if (target.exists() && !target.delete() || !tmp.renameTo(target)) {
                throw new Exception("cannot save " + target.getName());
            }
        }
    }

    private void show() {
        String path = AttachUtils.pathOf(attach);
        // pathOf prefers the local copy only when it exists, so a remote path here means no
        // download produced that file.
        if (PictureGridView.isRemote(path)) {
            tvState.setText("文件未下载");
            return;
        }
        tvState.setText(path);
        final File file = new File(path);
        readerView.setOnGetFilePathListener(reader -> reader.displayFile(file));
        readerView.show();
    }

    @Override
    protected void onDestroy() {
        closed = true;
        // Stops the reader's display before the screen is destroyed.
        readerView.onStopDisplay();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
