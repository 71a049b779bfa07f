/*
 * Displays an attachment passed in the intent, as an image in a PhotoView or as a document in a
 * TbsReaderFileView, and starts AttachService to download it when there is no usable download
 * task. A receiver registered while the screen is resumed listens for download broadcasts for the
 * attachment's URL. It then either opens the finished file or shows the empty state. The path
 * field holds the opened local file and feeds both the reader's path listener and the share
 * action. An optional signature button saves a signature image, uploads it through OssUtils, then
 * submits the returned uuid with the sign data and returns RESULT_OK on success.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.dorbetec.zz.labor.ls.data.LaborSignData;
import cn.dorbetec.zz.labor.ls.util.DialogFactory;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.utils.http.okserver.download.DownloadInfo;
import com.sytevio.utils.http.okserver.download.DownloadManager;
import com.sytevio.utils.view.photo.PhotoView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.receiver.AttachMsgReceiver;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.file.assist.TbsReaderFileView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class LaborDocumentActivity extends BaseActivity {

    private FrameLayout emptyLayout;
    private TextView emptyView;
    private PhotoView photoView;
    private TbsReaderFileView superFileView;
    /**
     * Stays null until onPrepareOptionsMenu runs, so every place that hides it checks for null
     * first.
     */
    private MenuItem mMenuItem;
    /**
     * Local path of the file being shown; it is empty until a cached or downloaded file is opened,
     * and sharing is refused while it is unset.
     */
    private String path;
    private String title;
    private TextView tvSignature;
    /**
     * The default is overwritten in initView by the "download" extra, which defaults to false.
     */
    private boolean canDownLoad = true;
    /**
     * Attachment from the extras; the download receiver compares incoming URLs against it.
     */
    private AttachmentData data;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_labor_document;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        canDownLoad = getIntent().getBooleanExtra("download", false);
    }

    @Override
    protected void initData() {
        super.initData();
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        emptyLayout = (FrameLayout) findViewById(R.id.emptyLayout);
        emptyView = (TextView) findViewById(R.id.emptyView);
        emptyView.setText("暂无" + title);

        tvSignature = (TextView) findViewById(R.id.tv_signature);
        tvSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A timestamped JPG path in the working directory; the same path goes to the
                // signature dialog and then to submit, so the upload reads the file the dialog
                // wrote.
                String path = PathUtil.getWQPath() + File.separator + TimeUtils.getFileSaveTime() + ".jpg";
                DialogFactory.signatureDialog(LaborDocumentActivity.this, path, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submit(path);
                    }
                }).show();
            }
        });
        // The button shows only when the "signature" extra is true; loadFile hides it again when
        // there is no attachment.
        boolean signature = getIntent().getBooleanExtra("signature", false);
        tvSignature.setVisibility(signature ? View.VISIBLE : View.GONE);

        photoView = (PhotoView) findViewById(R.id.photoView);
        superFileView = (TbsReaderFileView) findViewById(R.id.mSuperFileView);
        // The reader asks for its file when shown and reads the path field, which autoOpenQbFile
        // sets before calling show().
        superFileView.setOnGetFilePathListener(mReaderView -> mReaderView.displayFile(new File(path)));

        loadFile();
    }

    private void loadFile() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            data = (AttachmentData) extras.getSerializable("attachmentData");
            // With no attachment or an empty URL, the empty state is shown and nothing is
            // downloaded.
            if (data == null || StrUtil.isEmptyOrNull(data.getUrl())) {
                emptyLayout.setVisibility(View.VISIBLE);
                superFileView.setVisibility(View.GONE);
                tvSignature.setVisibility(View.GONE);
                if (mMenuItem != null)
                    mMenuItem.setVisible(false);
                return;
            }
            // The cache is keyed by URL; a hit opens the local copy at once, yet the method still
            // goes on to check the download pool.
            AttachmentData attachCache = SytevioApplication.getInstance().getDbUtil().findById(data.getUrl(), AttachmentData.class);
            // 第一次打开文件的时候，检查是否已经下载过。 下载过即是有缓存，有缓存的时候
            if (attachCache != null) {// 已经有缓存
                attachCache.setType(data.getType());
                autoOpenQbFile(attachCache.getLoaclUrl());
            }
            // A task whose target file no longer exists is removed and treated as absent, so a
            // fresh download starts; a task with a null target path is kept, and then no new
            // download starts.
            DownloadInfo info = DownloadManager.getInstance().getDownloadInfo(data.getUrl());
            if (info != null) {// 有缓存，还是要看下载池状态如何，
                if (info.getTargetPath() != null) {// 缓存存有数据
                    if (!new File(info.getTargetPath()).exists()) {
                        DownloadManager.getInstance().removeTask(data.getUrl());
                        info = null;// 缓存文件不存在，应该不算有任务
                    }
                }
            }
            // 获取下载信息，1、可能从来没有下载过 2、可能下载失败并已经被移除
            if (info == null) {
                // 开始下载任务
                Intent intent = new Intent(LaborDocumentActivity.this, AttachService.class);
                intent.putExtra(AttachService.KEY_OP,
                        data);
                // The service reports progress through broadcasts that downReceive handles.
                startService(intent);
            }
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            superFileView.setVisibility(View.GONE);
            tvSignature.setVisibility(View.GONE);
            if (mMenuItem != null)
                mMenuItem.setVisible(false);
        }
    }

    /**
     * Expects a "signData" extra; the upload emits the stored file's uuid, and the map step saves
     * it and sends the second request. The BaseResult emitted from map is unused, and onSuccess is
     * empty because that request's own callback reports the outcome. throttleFirst drops further
     * emissions for 500 ms after each one.
     */
    public void submit(String path) {
        LaborSignData signData = (LaborSignData) getIntent().getSerializableExtra("signData");
        signData.setItype(ConstructionRequestType.LABOR_FILE_UPLOAD_WORKER_SIGN.order());
        showProgressDialog();
        OssUtils.upLoadFile(path).map(uuid -> {
            signData.setUuid(uuid);
            submit(signData);
            return new BaseResult();
        }).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.io_main())
                .doOnError(new Consumer<Throwable>() {
                    // An upload error only closes the progress dialog; no message is shown.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissProgressDialog();
                    }
                })
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {

                    }
                });
    }

    private void submit(LaborSignData signData) {
        // Adds the company id before sending; the progress dialog is closed on both the result
        // path and the error path.
        signData.setmCoId(SytevioApplication.getgMCoId());
        UserService.getDataFromServer(false, signData, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                dismissProgressDialog();
                if (result.isSuccess()) {
                    L.toastShort("上传成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    L.toastShort("上传失败，请重试");
                }
            }

            @Override
            public void onErrorMsg(Integer id, String message) {
                super.onErrorMsg(id, message);
                dismissProgressDialog();
                L.toastShort(message);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Stores the item so the loading code can hide it later; sharing shows only when downloads
        // are allowed and the attachment has a URL.
        mMenuItem = menu.findItem(R.id.text);
        AttachmentData data = (AttachmentData) getIntent().getSerializableExtra("attachmentData");
        if (mMenuItem != null) {
            mMenuItem.setTitle("分享");
            mMenuItem.setVisible(canDownLoad && data != null && StrUtil.isNotEmpty(data.getUrl()));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.text) {
            downLoad();
        }
        return super.onOptionsItemSelected(item);
    }

    private void downLoad() {
        // Shares only when path is set and the file exists. The URI comes from FileProvider with
        // the authority package name plus ".fileProvider", which must match the provider declared
        // in the manifest.
        if (StrUtil.isNotEmpty(path) && FileUtil.checkFileExist(path)) {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(this,
                            getApplicationContext().getPackageName() + ".fileProvider",
                            new File(path)));
            i.setType("*/*");//此处可发送多种文件
            startActivity(Intent.createChooser(i, "分享文件"));
        } else {
            L.toastShort("文件未加载成功，分享失败");
        }
    }

    private void autoOpenQbFile(String filePath) {
        if (StrUtil.notEmptyOrNull(filePath)) {
            // Image files are decoded straight into the PhotoView; path is set before decoding, so
            // sharing still works if the decode throws, and any such exception is only printed.
            if (FileMiniUtil.isImageEnd(filePath.toLowerCase())) {//优先查看图片
                path = filePath;
                photoView.setVisibility(View.VISIBLE);
                superFileView.setVisibility(View.GONE);
                try {
                    photoView.setImageBitmap(BitmapFactory.decodeFile(filePath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                photoView.setVisibility(View.GONE);
                superFileView.setVisibility(View.VISIBLE);
                // For other files, the callback sets path and shows the reader whatever Boolean it
                // receives.
                QbSdk.canOpenFile(this, filePath, new ValueCallback<Boolean>() {
                    @Override
                    public void onReceiveValue(Boolean value) {
                        path = filePath;
                        superFileView.show();
                    }
                });
            }
        } else {
            // An empty path falls back to the empty state and hides sharing and signing.
            emptyLayout.setVisibility(View.VISIBLE);
            superFileView.setVisibility(View.GONE);
            tvSignature.setVisibility(View.GONE);
            if (mMenuItem != null)
                mMenuItem.setVisible(false);
        }
    }

    private AttachMsgReceiver downReceive = new AttachMsgReceiver() {

        @Override
        public void downloadCountReceived(Intent intent) {
            if (intent == null)
                return;

            String url = intent.getStringExtra("download_id");

            // Skips broadcasts for other attachments; URLs are compared ignoring case.
            if (url == null || data == null || !url.equalsIgnoreCase(data.getUrl()))
                // 不是对应的广播直接跳过
                return;
            String progress = intent.getStringExtra("download_percent");
            Boolean Complete = intent.getBooleanExtra("download_complete", false);
            if (!StrUtil.isEmptyOrNull(url)) {
                if (!StrUtil.isEmptyOrNull(progress)) {
                    // A progress of "100%" with the complete flag false is treated as a failed
                    // download.
                    if (!Complete && progress.equalsIgnoreCase("100%")) {//下载失败的情况回调
                        emptyLayout.setVisibility(View.VISIBLE);
                        superFileView.setVisibility(View.GONE);
                        tvSignature.setVisibility(View.GONE);
                        if (mMenuItem != null)
                            mMenuItem.setVisible(false);
                        L.toastShort("加载失败");
                        return;
                    }
                    // On completion the file comes from the "download_file" extra; a refresh event
                    // is posted, then the file is opened through the same path as a cached one.
                    if (Complete) {
                        File dFile = (File) intent.getSerializableExtra("download_file");
                        String currentFilePath = dFile.getPath();
                        EventBus.getDefault().post(new RefreshEvent(51));
                        autoOpenQbFile(currentFilePath);
                    }
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (downReceive != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.sytevio.wq.DownloadCountService");
            filter.setPriority(Integer.MAX_VALUE);
            // Registered in onResume and unregistered in onPause, so broadcasts are handled only
            // while the screen is in front. RECEIVER_NOT_EXPORTED limits the receiver to
            // broadcasts from this app.
            registerReceiver(downReceive, filter, android.content.Context.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (downReceive != null) {
            unregisterReceiver(downReceive);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the reader's display when the activity is destroyed.
        if (superFileView != null)
            superFileView.onStopDisplay();
    }
}
