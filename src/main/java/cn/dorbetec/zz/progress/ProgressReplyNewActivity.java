/*
 * Lets the user write a task reply, either an opinion (operation types 2 and 3) or a comment (type
 * 7), and send it through a SendMediaView with voice enabled. onCreate reads the ProgressReplyData
 * extra. initView then sets the title bar and builds the request parameters via initParam before
 * it creates the view, and the anonymous protocol supplies the send behaviour. The title bar's
 * right button starts sending. Leaving by the left button or the back key resets shared selection
 * state in backDo.
 */
package cn.dorbetec.zz.progress;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.dorbetec.commonmodule.component.SendMediaView;
import cn.dorbetec.commonmodule.data.ProgressReplyParam;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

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

public class ProgressReplyNewActivity  extends SharedDetailTitleActivity{
    private ProgressReplyNewActivity ctx;
    private ProgressReplyData replyData;
    private ProgressReplyParam params;
    private SendMediaView sendView;
    /**
     * Copied from the reply data; it stays 0 when no extra is passed, and initView then sets no
     * title bar text.
     */
    private int operationType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_progress_add);
        ctx = this;
        Serializable serializableExtra = getIntent().getSerializableExtra("ProgressReplyData");
        if(serializableExtra != null){
            replyData = (ProgressReplyData) serializableExtra;
            operationType = replyData.getOperationType();
        }
        // initView must run after replyData and operationType are set, since the title and the
        // SendMediaView both depend on them.
        initView();
    }
    private void initView(){
        if(operationType == 2 || operationType ==3){
            sharedTitleView.initTopBanner("添加意见", "发送");
        }else if(operationType ==7){
            sharedTitleView.initTopBanner("添加评论", "发送");
        }
        initParam();
        // Without reply data no SendMediaView is built, and the later getSendView() calls return
        // null.
        if (replyData != null) {
            sendView = new SendMediaView(this, replyData.getTkId(), operationType, params, replyData.getPjId(), sendMediaProtocol);
            getSendView().getEtContent().setHint("请输入内容");
            // Caps typed content at 100 characters.
            getSendView().getEtContent().setFilters(new InputFilter[] { new InputFilter.LengthFilter(100) });
        }
    }
    private void initParam(){
        // Every reply uses the APP_ROVAL_TASK request type; the reply's own operation type is
        // carried separately a few lines below.
        params = new ProgressReplyParam(ConstructionRequestType.APP_ROVAL_TASK.order());
        params.setHasCoId(false);
        params.setmCoId(SytevioApplication.getgMCoId());
        if(replyData !=null){
            params.setMid(replyData.getMid());
            params.setTkId(replyData.getTkId());
            params.setOperationType(replyData.getOperationType());
        }
        // Attached files are uploaded with the WEBO_UP_FILE request type.
        params.setFileIType(ComponentRequestType.WEBO_UP_FILE.order());

    }
    /**
     * Turns voice on, returns true from notWantMore and notWantArt, and supplies no extra
     * ServiceParams and no coId.
     */
    SendMediaView.SendMediaProtocol sendMediaProtocol = new SendMediaView.SendMediaProtocol() {

        @Override
        public Boolean wantVoice() {
            return true;
        }

        @Override
        public Boolean notWantMore() {
            return true;
        }

        @Override
        public Boolean notWantArt() {

            return true;
        }

        @Override
        public String artPepleCoId() {
            return null;
        }

        @Override
        public void saveSendMediaDataAndSend(SendMediaView sendMediaView) {
            // The local id is worked out first so the view can pass it to the service together
            // with the content.
            int mobilePrepareId = saveTaskProgress(ctx, sendMediaView);
            sendMediaView.sendToService(mobilePrepareId);
        }

        @Override
        public ServiceParams getParam() {
            return null;
        }

    };
    private int saveTaskProgress(SharedTitleActivity ctx, SendMediaView sendMediaView) {
        // ifnull covers an empty table, where max yields NULL; adding 0 makes SQLite treat
        // dynamicId as a number when taking the maximum.
        int mobilePrepareId = ctx.getDbUtil().findDbModelBySQL("select  ifnull(max(dynamicId+0),1) as max_id from task_progress")
                .getInt("max_id");
        // Offsets by one million: a largest dynamicId of 42 gives 1000042, and an empty table
        // gives 1000001.
        return mobilePrepareId + 1000000;
    }
    public SendMediaView getSendView() {
        return sendView;
    }

    @Override
    public void onClick(View v) {
        // super.onClick is not called, so only the two title buttons are handled here; the left
        // one clears shared state before finishing.
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
            finish();
        }
        if (v == sharedTitleView.getButtonStringRight()) {

            // The reply is sent with the company id held by the application.
            sendProgress(SytevioApplication.getgMCoId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the send view after the base class has handled it.
        getSendView().onActivityResult(requestCode, resultCode, data);
    }

    private void sendProgress(String selectedCoId) {
        sendView.sendDo(selectedCoId);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the pause on to the send view.
        getSendView().onPause();
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; backDo still runs afterwards to hide the keyboard and
        // clear shared selections.
        super.onBackPressed();
        backDo();
    }

    public ProgressReplyData getReplyData() {
        return replyData;
    }

    public void setReplyData(ProgressReplyData replyData) {
        this.replyData = replyData;
    }
    private void backDo(){
        // Hides the keyboard only when some view holds focus, because the window token comes from
        // that view.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // The image selections and at-data live in singletons outside this activity, so they are
        // cleared here to keep them from carrying over to the next reply.
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
        ContactApplicationLogic.getInstance().setmAtData(null);
    }


}
