/*
 * Shows a drawing file in the host activity, downloading it first when no usable local copy
 * exists. initData checks the download record for the intent's fileKey: a finished download is
 * opened at once, otherwise AttachService is started and downReceive picks up the completion
 * broadcast with the file. Either way TeighaDWGJni.open runs on a new thread and, on success,
 * messages mPdHandler, which calls mView.onLoad. openPath is the state these steps share.
 */
package cn.dorbetec.module.ccbim.check.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.dorbetec.cadshow.cad.TeighaDWGJni;
import cn.dorbetec.module.ccbim.check.RecordDwgView;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.http.okserver.download.DownloadInfo;
import com.sytevio.utils.http.okserver.download.DownloadManager;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.receiver.AttachMsgReceiver;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class DrawFragment extends Fragment implements View.OnTouchListener {

    /**
     * Host activity, cast in onCreateView, so the fragment can only be attached to a
     * SharedDetailTitleActivity.
     */
    private SharedDetailTitleActivity ctx;
    private LinearLayout llContent;
    /**
     * Local path of the drawing, written by initData or by downReceive and then read by the worker
     * thread started right after.
     */
    private String openPath = "";
    private String fileKey;
    private String fileName;

    private RecordDwgView mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_draw, container, false);
        ctx = (SharedDetailTitleActivity) getActivity();
        llContent = (LinearLayout) root.findViewById(R.id.ll_content);
        // onCreateView runs before onActivityCreated, so initData has not set openPath yet; the
        // drawing reaches the view later through onLoad.
        mView = new RecordDwgView(ctx, openPath);
        mView.setOnTouchListener(this);
        llContent.addView(mView);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // fileKey serves as the download-manager key, the attachment url handed to AttachService,
        // and the id matched against each download broadcast.
        fileKey = getActivity().getIntent().getStringExtra("fileKey");
        fileName = getActivity().getIntent().getStringExtra("fileName");
        initData();
    }

    /**
     * Bound to the Looper of the thread that creates the fragment, so worker threads hand off to
     * it; every message except what 101 triggers onLoad, and both senders use 0.
     */
    private Handler mPdHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what != 101) {
                mView.onLoad(ctx);
                L.e("onLoad");
            }
        }
    };

    private void initData() {
        ServiceParams sp = new ServiceParams(CCBimRequestType.CONVERT_URL.order());
        sp.put("versionId", fileKey);
        sp.put("convertVersion", "1");
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {

            }
        });


        DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadInfo(fileKey);
        // A recorded target path whose file no longer exists is treated as no download: the task
        // is removed and downloadInfo cleared so the branch below downloads again.
        if (downloadInfo != null && StrUtil.notEmptyOrNull(downloadInfo.getTargetPath())) {// 判断这个文件是否已经删除
            if (!new File(downloadInfo.getTargetPath()).exists()) {
                DownloadManager.getInstance().removeTask(fileKey);
                L.e("这个文件已经被删除，删除下载的信息");
                downloadInfo = null;
            }
        }

        if (downloadInfo == null) { // 没有在数据库中
            // The service gets only the key as url and the display name; its result comes back as
            // a broadcast handled by downReceive.
            Intent intent = new Intent(ctx, AttachService.class);
            AttachmentData ad = new AttachmentData();
            ad.setUrl(fileKey);
            ad.setName(fileName);
            intent.putExtra(AttachService.KEY_OP, ad);
            L.e("startService");
            ctx.startService(intent);
        } else {// 存在数据库中
            if (downloadInfo.getState() == 4) {// 下载过完成
                openPath = downloadInfo.getTargetPath();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // open runs off the calling thread; if it returns false no message is sent
                        // and the view is never loaded.
                        if (TeighaDWGJni.open(openPath)) {
                            mPdHandler.sendEmptyMessage(0);
                        }
                    }
                }).start();
            } else {
                Intent intent = new Intent(ctx, AttachService.class);
                AttachmentData ad = new AttachmentData();
                ad.setUrl(fileKey);
                ad.setName(fileName);
                intent.putExtra(AttachService.KEY_OP, ad);
                ctx.startService(intent);
            }
        }
    }

    /**
     * 接收文件下载的广播
     */
    private AttachMsgReceiver downReceive = new AttachMsgReceiver() {

        @Override
        public void downloadCountReceived(Intent intent) {
            if (intent == null) {
                return;
            }
            String attachId = intent.getStringExtra("download_id");
            String percentage = intent.getStringExtra("download_percent");
            Boolean isComplete = intent.getBooleanExtra("download_complete", false);
            // Only a completion broadcast whose download_id equals fileKey is acted on; progress
            // broadcasts and other files' downloads pass through unchanged.
            if (isComplete && fileKey != null && fileKey.equals(attachId)) {
                L.e("down over");
                File downFile = (File) intent.getSerializableExtra("download_file");
                openPath = downFile.getPath();
                EventBus.getDefault().post(new RefreshEvent(51));
                String fileName = downFile.getName();
                String filePostfix = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
                String nodeId = intent.getStringExtra("download_nodeid");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (TeighaDWGJni.open(openPath)) {
                            mPdHandler.sendEmptyMessage(0);
                        }

                    }
                }).start();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Registration here and removal in onPause are paired, so the receiver is registered only
        // while the fragment is resumed and is never removed twice.
        if (downReceive != null) {
            IntentFilter mFilter = new IntentFilter();
            mFilter.addAction("com.sytevio.wq.DownloadCountService");
            mFilter.setPriority(Integer.MAX_VALUE);
            // RECEIVER_NOT_EXPORTED keeps the receiver from being reached by broadcasts sent from
            // other apps.
            ctx.registerReceiver(downReceive, mFilter, android.content.Context.RECEIVER_NOT_EXPORTED);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (downReceive != null) {
            ctx.unregisterReceiver(downReceive);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the touch unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
