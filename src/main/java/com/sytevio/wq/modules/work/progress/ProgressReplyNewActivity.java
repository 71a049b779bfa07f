/*
 * Compose screen for one reply on a task's approval flow. It reads a ProgressReplyData from the
 * launching intent, and that object's operation type picks the banner title. From the same data it
 * builds a ProgressReplyParam, then hands both to a SendMediaView that holds the text box and
 * media input. The right banner button asks that view to send with the application's company id,
 * and the view calls back through sendMediaProtocol, which first computes an id from the local
 * task_progress table. Leaving through the left button or the back key hides the keyboard and
 * clears shared image and selection state.
 */
package com.sytevio.wq.modules.work.progress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.dorbetec.commonmodule.component.SendMediaView;
import cn.dorbetec.commonmodule.data.ProgressReplyParam;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.umeng.analytics.MobclickAgent;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.data.enums.ComponentRequestType;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.ProgressReplyData;
import java.io.Serializable;

public class ProgressReplyNewActivity extends SharedDetailTitleActivity {

    private ProgressReplyNewActivity ctx;
    /**
     * Copied from the intent data. Values 2 and 3 get one banner title and 7 another. Any other
     * value, including the default 0 when no data arrived, leaves the banner uninitialised.
     */
    private int operationType;
    private ProgressReplyData replyData;
    private ProgressReplyParam params;

    private SendMediaView sendView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_progress_add);
        ctx = ProgressReplyNewActivity.this;
        // The key must match the one the details screen puts in its bundle; without it replyData
        // stays null and no SendMediaView is built.
        Serializable data = getIntent().getSerializableExtra("ProgressReplyData");
        if(data != null){
            replyData = (ProgressReplyData) data;
            operationType = replyData.getOperationType();
        }
        initView();

    }

    private void initView(){
        if(operationType == 2 || operationType == 3){
            sharedTitleView.initTopBanner("添加意见","发送");
        }else if(operationType == 7){
            sharedTitleView.initTopBanner("添加评论","发送");
        }
        // Must run before the SendMediaView is created, because params is passed into its
        // constructor.
        initParam();
        if(replyData != null){
            // The view is built only when reply data arrived; onPause and onActivityResult later
            // reach it through getSendView.
            sendView = new SendMediaView(this,replyData.getTkId(),operationType,params,replyData.getPjId(),sendMediaProtocol);
            getSendView().getEtContent().setHint("请输入内容");
            // Caps the typed reply at 100 characters.
            getSendView().getEtContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        }
    }

    private void initParam() {
        params = new ProgressReplyParam(ConstructionRequestType.APP_ROVAL_TASK.order());
        params.setHasCoId(false);
        params.setmCoId(SytevioApplication.getgMCoId());
        if(replyData != null){
            params.setMid(replyData.getMid());
            params.setTkId(replyData.getTkId());
            // Carries the same operation type that chose the banner, so the request matches the
            // action picked on the details screen (2, 3 or 7).
            params.setOperationType(replyData.getOperationType());
        }
        params.setFileIType(ComponentRequestType.WEBO_UP_FILE.order());
    }

    /**
     * Hooks the SendMediaView queries while sending: the three Boolean hooks all return true, and
     * getParam and artPepleCoId return null.
     */
    SendMediaView.SendMediaProtocol sendMediaProtocol = new SendMediaView.SendMediaProtocol() {
        public com.sytevio.wq.component.utils.request.ServiceParams getParam() {

            return null;
        };

        public Boolean wantVoice() {
            return true;
        };

        public Boolean notWantArt() {
            return true;
        };

        public Boolean notWantMore() {
            return true;
        };


        public void saveSendMediaDataAndSend(SendMediaView current) {
            // The id is computed first and then passed into sendToService, so every send carries a
            // value freshly derived from the table.
            int aId = saveTaskProgress(ctx, current);
            current.sendToService(aId);

        };

        public String artPepleCoId() {

            return null;
        };

    };

    private int saveTaskProgress(SharedTitleActivity ctx2, SendMediaView current) {
        // Adding 0 makes the SQL compare dynamicId numerically, and ifnull yields 1 when the table
        // has no rows.
        int maxId =ctx2.getDbUtil().findDbModelBySQL("select  ifnull(max(dynamicId+0),1) as max_id from task_progress").getInt("max_id");
        // Adds a fixed offset of 1000000 to the largest stored id: a max of 42 gives 1000042, and
        // an empty table gives 1000001.
        int totalId = maxId+1000000;
        return totalId;

    }

    public SendMediaView getSendView() {
        return sendView;
    }

    @Override
    public void onClick(View v) {
        if (v == sharedTitleView.getButtonLeft()) {
            // Cleanup runs before finish so the shared selections are not left behind for another
            // screen.
            backDo();
            this.finish();
        }
        if (v == sharedTitleView.getButtonStringRight()) {
            // Reads the company id from the same application source used for params' mCoId.
            sendProgress(SytevioApplication.getgMCoId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result unchanged to the SendMediaView after the base class has seen it.
        getSendView().onActivityResult(requestCode, resultCode, data);
    }

    private void sendProgress(String coId) {
        sendView.sendDo(coId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        getSendView().onPause();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the cleanup happens while the activity is already
        // finishing.
        backDo();
    }

    public ProgressReplyData getReplyData() {
        return replyData;
    }

    public void setReplyData(ProgressReplyData replyData) {
        this.replyData = replyData;
    }

    private void backDo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if(imm != null && getCurrentFocus() != null){
            imm.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // These singletons outlive the screen; clearing the images and nulling setmAtData keeps
        // them from carrying into the next compose screen.
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
        ContactApplicationLogic.getInstance().setmAtData(null);
    }
}
