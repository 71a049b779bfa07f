/*
 * Lets the user write a reply to an inspection item, optionally signed, and send it through a
 * SendMediaView. onCreate reads the InspectReply extra, builds InspectReplyParams from it, and
 * passes those params and sendMediaProtocol to a new SendMediaView. findSign then asks the server
 * whether signing applies, which shows or hides the sign row. The right title button calls sendDo,
 * and the view calls back into saveSendMediaDataAndSend, which puts the source type and sign flag
 * on the params before posting. Leaving through the left button or back hides the keyboard and
 * clears the shared image and @-mention data.
 */
package cn.dorbetec.inspect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.dorbetec.commonmodule.component.SendMediaView;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.inspect.data.InspectSignData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ComponentRequestType;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.InspectReply;
import com.sytevio.wq.modules.work.data.InspectReplyParams;

import java.io.Serializable;
import java.util.Random;

/**
 * 问题回复
 */
@Deprecated
public class InspectReplyNewActivity extends SharedDetailTitleActivity {

    /**
     * The left title button cleans up and closes the screen. The right button starts the send with
     * the value of SytevioApplication.getgMCoId().
     */
    @Override
    public void onClick(View v) {
        if (v == sharedTitleView.getButtonLeft()) {
            // backDo runs here because leaving through the title button does not go through
            // onBackPressed, so the shared selections would otherwise stay set.
            backDo();
            this.finish();
        }
        if (v == sharedTitleView.getButtonStringRight()) {
            sendProgress(SytevioApplication.getgMCoId());
        }
    }


    /**
     * This comes from the "InspectReply" extra. initView, findSign and the send callback all
     * dereference it, so the screen needs that extra to be present.
     */
    private InspectReply reply;
    private InspectReplyParams params;
    private SendMediaView sendView;
    /**
     * This is the sign flag sent with the reply: 1 when cbSign is checked and 2 otherwise. It is
     * rewritten on each send.
     */
    private Integer isSign = 1;
    /**
     * This is a self reference used as the Context for the server request and the sign dialog.
     */
    private InspectReplyNewActivity ctx;
    private LinearLayout llInspectSign;
    private CheckBox cbSign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inspect_view_progress_add);
        ctx = this;
        Serializable sreply = getIntent().getSerializableExtra("InspectReply");
        if (sreply != null) {
            reply = (InspectReply) sreply;
        }
        initView();
        findSign();
    }

    private void initView() {
        sharedTitleView.initTopBanner("回复", "发送");
        llInspectSign = findViewById(R.id.llInspectSign);
        cbSign = findViewById(R.id.cbSign);
        // initParam must run before the SendMediaView is built, because params goes into its
        // constructor.
        initParam();
        sendView = new SendMediaView(this, reply.getInspectId(), params, reply.getPjId(), sendMediaProtocol);
        getSendView().getEtContent().setHint("回复内容");
    }

    private void initParam() {
        params = new InspectReplyParams(ConstructionRequestType.INSPECT_REPLY.order());
        params.setHasCoId(false);
        // The dep flag is the inverse of ConstructionConfig.isInProject.
        params.setDep(!ConstructionConfig.isInProject);
        params.setFinish(reply.isFinish());
        // A source type is carried only when it equals 2; any other value is sent as null.
        // saveSendMediaDataAndSend applies the same rule again at send time.
        if (reply.getSourceType()==2) {
            params.setSourceType(reply.getSourceType());
        } else {
            params.setSourceType(null);
        }
        params.setmCoId(SytevioApplication.getgMCoId());
        if (reply != null) {
            // The inspect id and reply id are copied only when non-empty. The reply's replyId
            // becomes the params' upId.
            if (StrUtil.notEmptyOrNull(reply.getInspectId())) {
                params.setInspectId(reply.getInspectId());
            }
            if (StrUtil.notEmptyOrNull(reply.getReplyId())) {
                params.setUpId(reply.getReplyId());
            }
        }

        params.setFileIType(ComponentRequestType.WEBO_UP_FILE.order());

    }

    public SendMediaView getSendView() {
        return this.sendView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so that requests started by the media view are handled there.
        getSendView().onActivityResult(requestCode, resultCode, data);
    }

    private void sendProgress(String coId) {
        sendView.sendDo(coId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getSendView().onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cleanup runs after the default back handling, so a hardware back also clears the
        // keyboard, the image lists and the mention data.
        backDo();
    }

    private void backDo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing is hidden when there is no input service or no focused view to take a window
        // token from.
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The image selections and mention data are held in singletons (getInstance). Clearing
        // them keeps them from carrying into the next compose screen.
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
        ContactApplicationLogic.getInstance().setmAtData(null);
    }

    /**
     * 回复内容发送设置
     */
    SendMediaView.SendMediaProtocol sendMediaProtocol = new SendMediaView.SendMediaProtocol() {

        // SendMediaView calls this on send. The params are read back from the view, so changes
        // made here reach the request.
        @Override
        public void saveSendMediaDataAndSend(SendMediaView smv) {
            // A fresh random int is used as the id passed to sendToService.
            int sendId = new Random().nextInt();
            final InspectReplyParams imParam = (InspectReplyParams) smv
                    .getMediaParams();
            // This repeats initParam's rule: source type 2 is kept and anything else becomes null.
            imParam.setSourceType(reply.getSourceType() == 2 ? reply.getSourceType() : null);
            // The checkbox is read at send time, so the last state before sending wins.
            if (cbSign.isChecked()) {
                isSign = 1;
            } else {
                isSign = 2;
            }
            imParam.setIsSign(isSign);
            smv.sendToService(sendId);
        }

        @Override
        public ServiceParams getParam() {
            return null;
        }

        @Override
        public Boolean notWantMore() {
            return true;
        }

        // This returns true when the team role id is present and positive, and null otherwise, not
        // false.
        @Override
        public Boolean notWantArt() {
            if (SytevioApplication.getTeamRoleId() != null && SytevioApplication.getTeamRoleId() > 0) {
                return true;
            } else {
                return null;
            }
        }

        @Override
        public Boolean wantVoice() {
            return null;
        }

        @Override
        public String artPepleCoId() {
            return SytevioApplication.getgMCoId();
        }

    };

    /**
     * 查询签名设置，决定是否显示签名入口
     */
    private void findSign() {
        // The result of this request decides whether llInspectSign is shown.
        ServiceParams sp = new ServiceParams(ConstructionRequestType.INSPECT_FIND_SIGN.order());
        UserService.getDataFromServer(true, sp, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                // On a failed result or a null payload, the sign row keeps the visibility it has
                // from the layout.
                if (result.isSuccess()) {
                    InspectSignData signData = result.getDataObject(InspectSignData.class);
                    if (signData != null) {
                        // The row is shown only when the server flag is set and the reply's source
                        // type is not 2. Tapping it opens the sign image.
                        if (signData.isFlag() && ((reply.getSourceType() != 2))) {
                            llInspectSign.setVisibility(View.VISIBLE);
                            llInspectSign.setOnClickListener(view -> showImageDialog(signData));
                        } else {
                            llInspectSign.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }


    /**
     * The inspect_sign layout is inflated into a common dialog. The image loads only when a sign
     * URL is non-empty; otherwise the dialog opens with an empty ImageView.
     */
    private void showImageDialog(InspectSignData data) {
        SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(ctx);
        View vDialog = LayoutInflater.from(ctx).inflate(R.layout.inspect_sign, null);
        ImageView ivSign = vDialog.findViewById(R.id.ivSign);
        if (StrUtil.notEmptyOrNull(data.getSignUrl())) {
            getBitmapUtil().load(ivSign, data.getSignUrl(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
        }
        builder.setContentView(vDialog);
        builder.create().show();
    }

}
