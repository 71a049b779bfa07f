/*
 * Shows attendance records stored locally for the current worker project that have not been
 * uploaded, and sends them to the server one at a time. uploadAllData resets the counters, opens a
 * progress dialog sized to the list and starts with the record at pointer. On success the observer
 * removes that record from the list, marks it uploaded in the database, refreshes the adapter and
 * raises the progress count. On failure the record stays in the list and pointer moves past it.
 * Either observer sends the next record while the list still holds an item at pointer, and
 * otherwise closes the dialog.
 */
package cn.dorbetec.zz.attendance.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.attendance.adapter.AttendanceUploadAdapter;
import cn.dorbetec.zz.attendance.model.AttendanceWorkRecordData;
import cn.dorbetec.zz.attendance.view.UploadProgressAlertDialog;
import cn.dorbetec.zz.attendance.viewmodel.AttendanceUploadViewModel;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.AcAttendanceUploadBinding;

import java.util.List;

public class AttendanceUploadActivity extends BaseActivity<AcAttendanceUploadBinding, AttendanceUploadViewModel> {

    List<AttendanceWorkRecordData> uploadDataList;
    AttendanceUploadAdapter adapter;
    AttendanceWorkRecordData uploadData;
    UploadProgressAlertDialog dialog;
    /**
     * Index of the next record to send; it grows only on failure, because a record that succeeds
     * is removed and the following one shifts down to the same index.
     */
    int pointer = 0;
    /**
     * Number of successful uploads in the current run, shown as the dialog's progress value.
     */
    int count = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ac_attendance_upload;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        tvTitle.setText("待上传考勤");

        XRecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(AttendanceUploadActivity.this));
        adapter = new AttendanceUploadAdapter(R.layout.item_attendance_upload);
        recyclerView.setAdapter(adapter);

        // Loads rows whose pjId is the current worker project and whose upload flag is 0.
        uploadDataList = SytevioApplication.getInstance().getDbUtil().findAllByWhere(AttendanceWorkRecordData.class, "pjId='" + ContactApplicationLogic.gWorkerPjId() + "' AND upload=0");
        adapter.setList(uploadDataList);

        //一键上传
        findViewById(R.id.all_upload_btn).setOnClickListener(view -> {
            if (StrUtil.listIsNull(uploadDataList)) {
                L.toastShort("暂无考勤要上传");
                return;
            }
            uploadAllData();
        });

        //自动上传
        if (StrUtil.listNotNull(uploadDataList)) {
            uploadAllData();
        }
    }

    @Override
    protected void initData() {
        super.initData();

        mViewModel.getUploadLiveData().observe(this, s -> {
            uploadDataList.remove(uploadData);
            uploadData.setUpload(true);
            // The database row is matched by its id.
            SytevioApplication.getInstance().getDbUtil().update(uploadData);
            adapter.setList(uploadDataList);

            count++;
            //更新进度条数字
            dialog.setProgress(count);
            //继续下一条（跳过之前上传失败的记录）
            if (uploadDataList.size() > pointer) {
                uploadData();
            }else {
                dialog.dismiss();
            }
        });

        mViewModel.getUploadFailureLiveData().observe(this, aBoolean -> {
            L.toastShort("有考勤记录上传失败，请重新上传");

            // Example: with 3 records where the first fails, pointer becomes 1. The second
            // succeeds and is removed, and since size 2 > 1 the former third record, now at index
            // 1, is sent. When it succeeds, size 1 is not > 1, so the dialog closes with count 2.
            pointer++;

            if (uploadDataList.size() > pointer) {
                uploadData();
            } else {
                dialog.dismiss();
            }
        });
    }

    private void uploadData() {
        if (StrUtil.listNotNull(uploadDataList)) {
            // Kept in a field so the success observer knows which record to remove and mark as
            // uploaded.
            uploadData = uploadDataList.get(pointer);
            mViewModel.attendance(uploadData);
        }
    }

    private void uploadAllData() {
        pointer = 0;
        count = 0;
        dialog = new UploadProgressAlertDialog(this, uploadDataList.size());
        dialog.show();
        uploadData();
    }
}
