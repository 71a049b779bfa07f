/*
 * Lists attendance configurations fetched from the server and lets the user open, add or delete
 * them. getRemoteData asks the view model to load the list, and the list LiveData hands each
 * result to the base list screen through setData. A long press asks for confirmation, shows a
 * progress dialog and calls the view model. The removal LiveData then hides that dialog, reloads
 * the list and marks the result OK. Coming back with RESULT_OK from the create screen started for
 * ADD_ATTENDANCE also reloads and marks the result OK, so the calling screen can tell that
 * attendance settings changed.
 */
package cn.dorbetec.zz.attendance.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.zz.attendance.adapter.AttendanceSettingAdapter;
import cn.dorbetec.zz.attendance.model.AttendanceMainData;
import cn.dorbetec.zz.attendance.viewmodel.AttendanceSettingViewModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.L;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.recycle.IntervalItemDecoration;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.AcAttendanceSettingBinding;

public class AttendanceSettingActivity extends BaseListActivity<AcAttendanceSettingBinding, AttendanceSettingViewModel> {

    /**
     * Request code that onActivityResult checks to tell a finished create screen apart from other
     * results.
     */
    private static final int ADD_ATTENDANCE = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ac_attendance_setting;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new AttendanceSettingAdapter(R.layout.item_attendance_setting);
    }

    @Override
    protected void getRemoteData() {
        // Called by the base list screen to load data, and again after each deletion or creation;
        // each call reloads the whole list through the view model.
        mViewModel.getAttendanceList();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        tvTitle.setText("考勤设置");

        ImageView toolBarRightImgBtn = findViewById(R.id.toolBarRightImgBtn);
        toolBarRightImgBtn.setVisibility(View.GONE);
        toolBarRightImgBtn.setImageResource(R.drawable.title_btn_add);
        //新增考勤
        toolBarRightImgBtn.setOnClickListener(view -> startToActivityForResult(AttendanceCreateActivity.class, ADD_ATTENDANCE));

        mViewModel.getAttendanceListLiveData().observe(this, this::setData);

        //成功删除
        mViewModel.getRemoveSuccessLiveData().observe(this, isSuccess -> {
            dismissProgressDialog();
            L.toastShort("删除成功");
            //删除之后刷新列表
            getRemoteData();
            // RESULT_OK tells the calling screen that the list changed, even though this screen
            // stays open.
            setResult(Activity.RESULT_OK);
        });
    }

    @Override
    protected boolean isLoadMore() {
        // Load-more paging is off, so the list shows whatever a single getRemoteData call
        // delivers.
        return false;
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new IntervalItemDecoration(0, 10);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter at click time, and nothing opens when it is null.
        AttendanceMainData attendanceData = (AttendanceMainData) adapter.getItem(position);
        if (attendanceData != null) {
            //跳转到考勤详情页面
            Bundle bundle = new Bundle();
            bundle.putSerializable(Constant.DATA, attendanceData);
            // Started without a request code, so returning from this screen does not run the
            // reload in onActivityResult.
            startToActivity(AttendanceCreateActivity.class, bundle);
        }
    }

    @Override
    protected void OnItemLongClickListenered(BaseQuickAdapter adapter, View view, int position) {
        DialogInterface.OnClickListener mClick = (dialogInterface, i) -> {
            if (i == DialogInterface.BUTTON_POSITIVE) {
                // The position is resolved when the user confirms, not when the dialog opens.
                AttendanceMainData attendanceData = (AttendanceMainData) adapter.getItem(position);
                if (attendanceData != null) {
                    // The progress dialog is closed by the removal observer registered in
                    // initView.
                    showProgressDialog();
                    // Deletion is keyed by the configuration's device id.
                    mViewModel.removeAttendance(attendanceData.getDeviceId());
                }
            }
            // Closes the dialog whichever button was pressed.
            dialogInterface.dismiss();
        };

        DialogUtil.initCommonDialog(this, mClick, "确定要删除该条考勤？", "删除", "删除", "取消").show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code and RESULT_OK must both match; any other result only reaches the base
        // class.
        if (resultCode == Activity.RESULT_OK && requestCode == ADD_ATTENDANCE) {
            getRemoteData();
            setResult(Activity.RESULT_OK);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
