/*
 * Shows the pending uploads passed in the intent as a list with an icon, name, size and progress
 * for each file, and keeps that list current from upload-progress broadcasts. Each row's state
 * comes from the file's size on disk and the record's percent and send status. Rows that are not
 * finished offer continue or cancel choices on a long press, through confirmation dialogs. The
 * title's right button cancels every call on the OkGo client, deletes each listed record from the
 * database and blanks the screen. A receiver registered in onCreate and unregistered in onDestroy
 * takes each PercentData broadcast, merges the stored send status into the matching row, drops
 * rows that reach 100 percent and saves the rest.
 */
package cn.dorbetec.module.ccbim.uploadfile;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.global.CcbimDialogUtil;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.http.okgo.OkGo;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.receiver.AttachMsgReceiver;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.data.PercentData;
import com.sytevio.wq.data.enums.MsgSendStatusEnum;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.work.R;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class UploadFileListActivity extends SharedDetailTitleActivity {
    UploadFileListActivity ctx;
    RecyclerView recyclerView;
    RecyclerView.Adapter<ViewHolder> adapter;
    Dialog operateDialog;
    List<WaitUpFileData> list = new ArrayList<>();
    Integer fileType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_file_list);
        ctx = this;
        sharedTitleView.initTopBanner("传输列表");
        sharedTitleView.getButtonStringRight().setText("取消上传");
        sharedTitleView.getButtonStringRight().setVisibility(View.VISIBLE);
        // The list is whatever serialized list the caller put under "waitUpFileDataList"; the
        // adapter and the receiver both read this same field.
        list = (List<WaitUpFileData>) getIntent().getSerializableExtra("waitUpFileDataList");
        fileType = getIntent().getIntExtra("fileType", UploadFileActivity.FILE_ALL_TYPE);
        recyclerView = findViewById(R.id.recyclerview);
        intAdapter();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().build();
        Dispatcher dispatcher = okHttpClient.dispatcher();
        L.e(dispatcher.queuedCalls().toString());
        // attachReceive is set when the object is built, before onCreate runs, so it is already
        // non-null here; the same check in onDestroy keeps registering and unregistering paired.
        if (attachReceive != null) {
            IntentFilter loginFilter = new IntentFilter();
            loginFilter.addAction("com.sytevio.wq.UploadCountService");
            // The maximum priority puts this receiver first when the action is sent as an ordered
            // broadcast.
            loginFilter.setPriority(Integer.MAX_VALUE);
            UploadFileListActivity.this.registerReceiver(attachReceive, loginFilter);
        }
    }

    private void intAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                View itemView = LayoutInflater.from(ctx).inflate(R.layout.item_upload_file_list, viewGroup, false);
                return new ViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                final WaitUpFileData waitUpFileData = list.get(position);
                File convertfile = new File(waitUpFileData.getPath());
                // Chooses a drawable from the file name; when that is the image drawable, the file
                // itself is loaded as the thumbnail instead of a fixed icon.
                int fileRId = FileMiniUtil.fileRId(waitUpFileData.getName());
                if (fileRId == R.drawable.f_img) {
                    SytevioApplication.getInstance().getBitmapUtil().load(holder.ivIcon, FileUtil.getFormatFilePath(waitUpFileData.getPath()), null);
                } else {
                    holder.ivIcon.setImageResource(fileRId);
                }
                holder.tvName.setText(waitUpFileData.getName());
                try {
                    // The total size is the byte count from getFileSize, which is 0 for a missing
                    // file, formatted by FileUtil.
                    String file_size = FileUtil.formetFileSize(
                            (long) (Double.parseDouble(getFileSize(convertfile) + "") * 1.0));
                    String uploadSize = "0";
                    // The uploaded amount is the total scaled by percent/100, e.g. a
                    // 2,000,000-byte file at 45 gives about 900,000 bytes before formatting; at 0
                    // percent it stays "0".
                    if (waitUpFileData.getPercent() > 0) {
                        uploadSize = FileUtil.formetFileSize(
                                (long) (Double.parseDouble(getFileSize(convertfile) * (waitUpFileData.getPercent() / 100.0F) + "") * 1.0));
                    }
                    // There are three states. A record that succeeded and is at 100 or more shows
                    // as complete with the success icon. An ERROR record shows as interrupted with
                    // no bar. Anything else shows the progress bar set to the record's percent out
                    // of 100.
                    if (waitUpFileData.getSendStatus() == MsgSendStatusEnum.SUCCEED.value() && waitUpFileData.getPercent() >= 100) {
                        holder.tvProgress.setText(String.format("上传完成：%s/%s", file_size, file_size));
                        holder.ivStats.setImageResource(R.drawable.icon_upload_success);
                        holder.ivStats.setVisibility(View.VISIBLE);
                        holder.pbUpload.setVisibility(View.GONE);
                    } else if (waitUpFileData.getSendStatus() == MsgSendStatusEnum.ERROR.value()) {
                        holder.tvProgress.setText(String.format("上传中断：%s/%s", uploadSize, file_size));
                        holder.ivStats.setVisibility(View.GONE);
                        holder.pbUpload.setVisibility(View.GONE);
                    } else {
                        holder.tvProgress.setText(String.format("正在上传：%s/%s", uploadSize, file_size));
                        holder.ivStats.setVisibility(View.GONE);
                        holder.pbUpload.setVisibility(View.VISIBLE);
                        L.e(waitUpFileData.getPercent() + "");
                        holder.pbUpload.setProgress(waitUpFileData.getPercent());
                        holder.pbUpload.setSecondaryProgress(100);
                        holder.pbUpload.setMax(100);
                    }
                    // A percent of exactly 100 forces the complete display whatever the send
                    // status, overriding the interrupted or in-progress text set above.
                    if (waitUpFileData.getPercent() == 100) {
                        holder.tvProgress.setText(String.format("上传完成：%s/%s", file_size, file_size));
                        holder.ivStats.setImageResource(R.drawable.icon_upload_success);
                        holder.ivStats.setVisibility(View.VISIBLE);
                        holder.pbUpload.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Holders are recycled, so the listener is cleared first; without this a completed
                // row could keep the long-press menu of an earlier item.
                holder.itemView.setOnLongClickListener(null);
                if (waitUpFileData.getSendStatus() != MsgSendStatusEnum.SUCCEED.value() && waitUpFileData.getPercent() != 100) {
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            List<String> operateList = new ArrayList<>();
                            // "继续" is offered only for records in ERROR status; "取消" is always
                            // offered.
                            if (waitUpFileData.getSendStatus() == MsgSendStatusEnum.ERROR.value()) {
                                operateList.add("继续");
                            }
                            operateList.add("取消");
                            operateDialog = DialogUtil.initLongClickDialog(ctx, "", operateList.toArray(new String[operateList.size()]), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    operateDialog.dismiss();
                                    // The chosen option is told apart by comparing its text with
                                    // the value stored under tag -1 on the clicked view.
                                    if ("继续".equals((String) v.getTag(-1))) {
                                        File file = new File(waitUpFileData.getPath());
                                        // A file still on disk gets a confirmation dialog; a
                                        // missing one gets a notice that it must be uploaded
                                        // again. In both dialogs the button listener only
                                        // dismisses the dialog.
                                        if (file.exists()) {
                                            CcbimDialogUtil.commonMessageDialog(ctx, "重新上传", "请问确认要重新该文件上传吗？", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                        } else {
                                            CcbimDialogUtil.commonMessageKnowDialog(ctx, "端点续传失败", "未找到原始文件。原始文件可能被删除或者移动位置，请重新上传文件。", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                        }
                                    } else {
                                        CcbimDialogUtil.commonMessageDialog(ctx, "取消上传", "正在上传或者未上传成功的文件都将停止上传，请问确认取消吗？", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                    }
                                }
                            });
                            operateDialog.show();
                            // Returning false leaves the long press unconsumed by this listener.
                            return false;
                        }
                    });
                }
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns 0 when the file does not exist; otherwise the size comes from available() on a
     * freshly opened stream, which is closed in the finally block even if available() throws.
     */
    private static long getFileSize(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        }
        return size;
    }

    /**
     * Greys the cancel button, removes its listener so it cannot fire again, and hides the list;
     * nothing in this class makes them usable again.
     */
    private void setWhitePage() {
        sharedTitleView.getButtonStringRight().setTextColor(Color.parseColor("#E0E0E0"));
        sharedTitleView.getButtonStringRight().setOnClickListener(null);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Holds the five views of item_upload_file_list that onBindViewHolder fills for each record.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        public CommonImageView ivIcon;
        public TextView tvName;
        public TextView tvProgress;
        public ImageView ivStats;
        public ProgressBar pbUpload;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvProgress = itemView.findViewById(R.id.tv_progress);
            ivStats = itemView.findViewById(R.id.iv_stats);
            pbUpload = itemView.findViewById(R.id.pb_upload_arr);
        }
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getButtonStringRight()) {
            DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Cancelling through the OkGo client's dispatcher stops both queued and
                    // running calls on that client before the records are removed.
                    if (which == DialogInterface.BUTTON_POSITIVE) {//正面
                        OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
                        // Records are deleted by the string form of their id while the list is
                        // still filled; clearing it first would leave nothing to delete.
                        for (WaitUpFileData fileData : list) {
                            getDbUtil().deleteById(WaitUpFileData.class, fileData.getId().toString());
                        }
                        releaseMem(list);
                        list.clear();
                        adapter.notifyDataSetChanged();
                        setWhitePage();
                    }
                    // The dialog is dismissed for either button, but only the positive one clears
                    // anything.
                    dialog.dismiss();
                }
            }, "所有未上传的文件都将停止上传，请问确认取消吗？", "取消上传", "确认", "取消").show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (attachReceive != null) {
            unregisterReceiver(attachReceive);
        }
    }

    private AttachMsgReceiver attachReceive = new AttachMsgReceiver() {
        @Override
        public void uploadCountReceived(Intent intent) {
            if (intent != null) {
                // A broadcast without a PercentData extra is ignored; one with a null percent
                // skips the list update but still refreshes the adapter.
                PercentData percentData = (PercentData) intent.getSerializableExtra("upload_data");
                if (percentData == null) {
                    return;
                }
                if (percentData.getPercent()!= null) {
                    // The stored record supplies the current send status; list entries are matched
                    // to it by id.
                    WaitUpFileData waitUpFileData = getDbUtil().findById(percentData.getId(), WaitUpFileData.class);
                    if (StrUtil.listNotNull(list)) {
                        Iterator<WaitUpFileData> waitUpFileDataIterator = list.iterator();
                        while (waitUpFileDataIterator.hasNext()) {
                            WaitUpFileData fileData = waitUpFileDataIterator.next();
                            if (fileData.getId().equals(waitUpFileData.getId())) {
                                fileData.setPercent(percentData.getPercent().intValue());
                                fileData.setSendStatus(waitUpFileData.getSendStatus());
                                // A row at 100 percent or more is removed through the iterator,
                                // which allows removal during the loop; only the in-memory list
                                // changes here, the database record is not deleted. Lower values
                                // are saved back with the new percent and status.
                                if (percentData.getPercent() >=100) {
                                    waitUpFileDataIterator.remove();
                                } else {
                                    getDbUtil().save(fileData, true);
                                }
                            }
                        }
                        // When the last row has been removed, the screen switches to the blank
                        // state and the cancel button stops working.
                        if (StrUtil.listIsNull(list)) {
                            setWhitePage();
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    };
    private void releaseMem(List<WaitUpFileData> beanList) {
        for(WaitUpFileData file:beanList){
        }
    }
}
