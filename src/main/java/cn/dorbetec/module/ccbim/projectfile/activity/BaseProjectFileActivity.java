/*
 * Base screen that shows a banner for pending file uploads and tracks their progress. `initUpload`
 * reads every stored `WaitUpFileData` whose `sendStatus` is not 1, keeps them in
 * `waitUpFileDataList` and styles the banner. It picks the "uploading" style when any record is
 * not in the ERROR state, and the "interrupted" style otherwise. While resumed, a broadcast
 * receiver writes incoming percent values onto the matching record and calls the `uploadProgress`
 * hook. Tapping the banner opens the upload list with those records. `initUpload` must run before
 * progress can match anything, since the list starts empty.
 */
package cn.dorbetec.module.ccbim.projectfile.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.uploadfile.UploadFileListActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.receiver.AttachMsgReceiver;
import com.sytevio.wq.data.PercentData;
import com.sytevio.wq.data.enums.MsgSendStatusEnum;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.work.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseProjectFileActivity  extends SharedDetailTitleActivity {

    LinearLayout llUploadTips;
    TextView tvNum;
    TextView tvTips;
    ImageView ivIcon;
    /**
     * Replaced wholesale by `initUpload`. Progress updates change the records in place.
     */
    List<WaitUpFileData> waitUpFileDataList = new ArrayList<>();
    protected Integer fileType = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The banner views are looked up before `initView` runs, so subclass overrides can already
        // use them.
        setContentView(R.layout.ccbim_activity_container_fragment);
        llUploadTips = findViewById(R.id.ll_upload_tips);
        llUploadTips.setOnClickListener(this);
        tvNum = findViewById(R.id.tv_num);
        tvTips = findViewById(R.id.tv_tips);
        ivIcon = findViewById(R.id.iv_file_icon);
        initView();
    }

    /**
     * Hook for subclasses, called at the end of `onCreate`.
     */
    protected void initView(){

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in `onResume` and removed in `onPause`, so progress arrives only while this
        // screen is in the foreground. The maximum priority puts it ahead of lower-priority
        // receivers of ordered broadcasts.
        if (attachReceive != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.sytevio.wq.UploadCountService");
            intentFilter.setPriority(Integer.MAX_VALUE);
            registerReceiver(attachReceive, intentFilter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (attachReceive != null)
            unregisterReceiver(attachReceive);
    }

    private AttachMsgReceiver attachReceive = new AttachMsgReceiver() {
        public void uploadCountReceived(Intent intent) {
            if (intent != null) {
                PercentData data = (PercentData) intent.getSerializableExtra("upload_data");
                if(data == null){
                    return;
                }
                // Broadcasts without a percent are ignored, and the hook is not called for them.
                if (data.getPercent() != null) {
                    // The new percent is set on the matching record in the list, then subclasses
                    // react in uploadProgress().
                    for (WaitUpFileData wuf : waitUpFileDataList) {
                        // The ids are compared through their string form, so equal numbers held in
                        // different boxed types, such as 5 and 5L, still match.
                        if (String.valueOf(wuf.getId()).equals(String.valueOf(data.getId()))) {
                            wuf.setPercent(data.getPercent());
                        }
                    }
                    // Runs after the loop even when no record matched the id.
                    uploadProgress();
                }
            }
        }
    };

    /**
     * Hook for subclasses to refresh their progress display after a record's percent changed.
     */
    protected void uploadProgress(){

    }

    protected void initUpload(){
        List<WaitUpFileData> uploadList = SytevioApplication.getInstance().dbUtil.findAllByWhereN(WaitUpFileData.class, "sendStatus <> 1", "id");
        if(StrUtil.listNotNull(uploadList)){
            // For example, statuses [ERROR, ERROR] give the interrupted banner, and [ERROR, any
            // other] give the uploading banner.
            boolean isUp = false;//是否仍有未中断的上传
            List<WaitUpFileData> list = new ArrayList<>();
            for (WaitUpFileData data:uploadList) {
                list.add(data);
                if(!data.getSendStatus().equals(MsgSendStatusEnum.ERROR.value())){
                    isUp = true;
                }
            }
            if(StrUtil.listNotNull(list)){
                waitUpFileDataList = list;
                llUploadTips.setVisibility(View.VISIBLE);
                // The banner count includes both interrupted and active records.
                tvNum.setText(list.size()+"");
                if(isUp){
                    ivIcon.setImageResource(R.drawable.icon_upload_file);
                    tvTips.setTextColor(Color.BLACK);
                    tvTips.setText("正在上传文件");
                    tvNum.setTextColor(Color.GRAY);
                }else {
                    ivIcon.setImageResource(R.drawable.icon_upload_file_error);
                    tvTips.setTextColor(getResources().getColor(R.color.ccbim_file_error_color));
                    tvTips.setText("上传中断");
                    tvNum.setTextColor(getResources().getColor(R.color.ccbim_file_error_color));
                }
            }else {
                llUploadTips.setVisibility(View.GONE);
            }
        }else {
            llUploadTips.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onClickDo(View view) {
        super.onClickDo(view);

        if(view == llUploadTips){
            toUploadList();
        }
    }

    private void toUploadList(){
        // Opens the upload list only when there are records. The list goes out as a Serializable
        // extra, and `fileType` is sent as the literal 2.
        if(StrUtil.listNotNull(waitUpFileDataList)) {
            Intent intent = new Intent(this, UploadFileListActivity.class);
            intent.putExtra("waitUpFileDataList", (Serializable) waitUpFileDataList);
            intent.putExtra("fileType", 2);
            startActivity(intent);
        }
    }
}
