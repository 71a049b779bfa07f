/*
 * Form for creating a party-building event with a date, title, content and pictures. publishEvent
 * checks the date, the title and that at least one picture is chosen. It then stores a
 * WaitSendData record holding the serialized event in the local database and attaches the picture
 * paths to that stored record. Finally it starts AttachService with the record and closes the
 * form, so the send itself is handed to the service. Picture selection results reach the grid
 * through onActivityResult.
 */
package cn.dorbetec.zz.communist.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.view.DatePickerDialog;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.CommunistBuildMsgSendData;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.List;

public class CommunistBuildNewEventActivity extends BaseActivity {
    TextView mDateTextView;
    EditText mTitleTextView;
    EditText mContentTextView;
    LinearLayout mPictureGridBgLayout;
    PictureGridView mPictureGridView;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ac_communistbuild_new_event;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("新增事件");
        findView();
        TextView rightBtn = findViewById(R.id.toolBarRightTextBtn);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(v -> publishEvent());
        // The date is prefilled from TimeUtils.getDate, so it starts filled in; the picker's
        // onSure replaces it.
        mDateTextView.setText(TimeUtils.getDate());
        DatePickerDialog datePickerDialog = new DatePickerDialog(this);
        datePickerDialog.setDatePickerCallBack(new DatePickerDialog.DatePickerCallBack() {
            @Override
            public void onSure(String selectedTime) {
                mDateTextView.setText(selectedTime);
                datePickerDialog.dismiss();
            }

            @Override
            public void onCancel() {
                datePickerDialog.dismiss();
            }
        });
        mDateTextView.setOnClickListener(v -> datePickerDialog.show());
        // The picture grid is created in code and placed in the layout's container; publishEvent
        // later reads the chosen paths through getAddPaths.
        mPictureGridView = new PictureGridView(this);
        mPictureGridBgLayout.addView(mPictureGridView);
    }

    private void findView() {
        mDateTextView = findViewById(R.id.date);
        mTitleTextView = findViewById(R.id.eventTheme);
        mContentTextView = findViewById(R.id.content);
        mPictureGridBgLayout = findViewById(R.id.pictureGridBgLayout);
    }

    private void publishEvent() {
        String date = mDateTextView.getText().toString().trim();
        String title = mTitleTextView.getText().toString();
        String content = mContentTextView.getText().toString();
        List<String> attachs = mPictureGridView.getAddPaths();
        // The checks run in this order: date, then title, then pictures. The first one that fails
        // shows a toast and stops, so nothing is saved; content is optional.
        if(StrUtil.isEmptyOrNull(date)){
            L.toastShort("请选择日期~");
            return;
        }
        if(StrUtil.isEmptyOrNull(title)){
            L.toastShort("请输入事件主题~");
            return;
        }
        if(StrUtil.listIsNull(attachs)){
            L.toastShort("请选择图片~");
            return;
        }
        CommunistBuildMsgSendData communistBuildMsgSendData = new CommunistBuildMsgSendData(
                ConstructionRequestType.COMMUNIST_BUILD_MAIN_SAVE_EVENT.order());
        communistBuildMsgSendData.setContent(content);
        communistBuildMsgSendData.setDate(date);
        communistBuildMsgSendData.setTitle(title);
        // The payload is the toString of the event data, tagged with the same request type order
        // and with the current company id from SytevioApplication.
        WaitSendData sendData = new WaitSendData(ConstructionRequestType.COMMUNIST_BUILD_MAIN_SAVE_EVENT.order()
                , "", TimeUtils.getLongTime(), communistBuildMsgSendData.toString(),
                SytevioApplication.getgMCoId());
        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        dbUtil.save(sendData, false);
        // The record is read back with findTop, and that returned record, rather than the one
        // built above, is the one given the files and passed to the service.
        sendData = dbUtil.findTop(WaitSendData.class);
        if(StrUtil.listNotNull(attachs) && sendData != null){
            // The picture files are linked to the stored record only when findTop returned one.
            SelectMediaUtils.saveSendFile(sendData, attachs, this);
        }
        Intent intent = new Intent(this, AttachService.class);
        intent.putExtra(AttachService.KEY_OP, sendData);
        startService(intent);
        // The form closes right after starting the service and does not wait for the send to
        // finish.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to SelectMediaUtils, which puts chosen media into the
        // picture grid.
        SelectMediaUtils.onMediaResult(this, mPictureGridView, requestCode ,resultCode , data);
    }
}
