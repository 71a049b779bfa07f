/*
 * Lets a user record or edit a machine's use-registration date with attached pictures, then queues
 * the record for upload and closes. onCreate reads a NodeData extra, and a non-empty source id
 * switches to edit mode. In edit mode getDetails loads the saved record and fills the date label
 * and picture grid. Date picks flow through dateTime and initTime to the label. postData builds an
 * add or update request, stores it as a WaitSendData row, attaches any newly added pictures,
 * starts AttachService with that row and finishes.
 */
package cn.dorbetec.machine.mm.machineaccount.useregister;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.machine.mm.machineaccount.opinion.OpinionBaseActivity;
import cn.dorbetec.machine.mm.machineaccount.useregister.data.UseRegisterData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.NodeData;
import com.sytevio.wq.modules.work.data.machine.UseRegisterAddParams;

/**
 * 使用登记
 */

public class UseRegisterActivity extends OpinionBaseActivity {

    /**
     * Same object as this, used as the context for dialogs, views and the service intent.
     */
    private SharedDetailTitleActivity ctx;

    /**
     * Chosen date as a Long timestamp. It starts at the beginning of today and is sent as its
     * decimal string, e.g. 1700000000000 becomes "1700000000000".
     */
    private Long dateTime = null;
    private TextView tvUseRegisterDate;
    private LinearLayout llPicture;
    private PictureGridView pictrueView;

    private NodeData nodeData;
    /**
     * True only when the intent's NodeData has a non-empty source id; it selects the detail fetch
     * and the update request.
     */
    private boolean isDetails = false;
    private String sourceId;
    /**
     * Record returned by getDetails; when updating, its id takes precedence over sourceId.
     */
    private UseRegisterData cycleData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_useregister);
        ctx = this;
        sharedTitleView.initTopBanner("节点-使用登记", "确定");
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            NodeData nodeData = (NodeData) this.getIntent().getExtras().getSerializable("nodeData");
            this.nodeData = nodeData;
            if (this.nodeData != null && StrUtil.notEmptyOrNull(this.nodeData.getSourceId())) {
                isDetails = true;
                this.sourceId = this.nodeData.getSourceId();
                onCreateAfter(this.nodeData);
            }
        }
        tvUseRegisterDate = findViewById(R.id.tvUseRegisterDate);
        //点击时间弹框
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.llUseRegisterDate);
        llPicture = findViewById(R.id.llPicture1);
        // The grid gets the admin flag, so whether it can be edited follows the same role check as
        // the title button below.
        pictrueView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin);
        llPicture.addView(pictrueView);
        // Non-admins lose the confirm button, which is the only path to postData in this class,
        // and cannot open the date dialog.
        if (!ConstructionConfig.isMMAdmin) {
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
            ViewUtils.disableIds(ctx, R.id.llUseRegisterDate);
        }

        // The default date is set after the extras are read but before getDetails, so a loaded
        // record's time can still replace it when the response arrives.
        dateTime =TimeUtils.getDayStart();

        initTime();
        // Details are requested last so the label and picture grid already exist when the callback
        // writes into them.
        if (isDetails){
            getDetails();
        }
    }

    private void initTime() {
        String date = "";
        // A null date leaves the label empty rather than formatting null.
        if (dateTime != null) {
            date = TimeUtils.getDateYMDChineseFromLong(dateTime);
        }
        tvUseRegisterDate.setText(date);
    }


    /**
     * 获取详情
     */
    public void getDetails() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.USE_REGISTER_DETAILS.order());
        // Without a source id the request carries only the project id.
        if (StrUtil.notEmptyOrNull(sourceId)) {
            params.put("id", sourceId);
        }
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A failed result or an empty payload leaves the defaults on screen with no
                // message.
                if (result.isSuccess()) {
                    cycleData = result.getDataObject(UseRegisterData.class);
                    if (cycleData != null) {
                        initDetailsData();
                    }
                }

            }
        });
    }

    private void initDetailsData() {
        if (cycleData == null) {
            return;
        }
        // A record without a time keeps the start-of-today default.
        if (cycleData.getTime() != null) {
            dateTime = cycleData.getTime();
            initTime();
        }
        if (StrUtil.notEmptyOrNull(cycleData.getFiles())) {
            PictureGridViewUtil.setFileView(cycleData.getFiles(), pictrueView);
        }
    }

    /**
     * 发布数据
     */
    private void postData() {
        WPfCommon.getInstance().put("typekey", "0");//添加标识
        UseRegisterAddParams params = new UseRegisterAddParams(ConstructionRequestType.USE_REGISTER_ADD.order());
        // Editing replaces the add request with an update; the loaded record's id is sent, or the
        // source id when no loaded record has one.
        if (isDetails) {
            params = new UseRegisterAddParams(ConstructionRequestType.USE_REGISTER_UPDATE.order());
            if (cycleData != null && StrUtil.notEmptyOrNull(cycleData.getId())) {
                params.put("id", cycleData.getId());
            } else if (StrUtil.notEmptyOrNull(sourceId)) {
                params.put("id", sourceId);
            }
        }
        if (dateTime != null) {
            params.setTime(String.valueOf(dateTime));
        }
        // The request is serialized with toString and saved locally first. The row read back with
        // findTop is the one that pictures are tied to and that is handed to AttachService.
        WaitSendData waitSendData = new WaitSendData(params.getItype(), params.getTime(), TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
        getDbUtil().save(waitSendData, false);
        WaitSendData _waitSendData = getDbUtil().findTop(WaitSendData.class);
        // Pictures are saved only when the grid has newly added paths and a row was read back.
        if (StrUtil.listNotNull(pictrueView.getAddedPaths()) && _waitSendData != null) {
            SelectMediaUtils.saveSendFile(_waitSendData, pictrueView, ctx);
        }
        Intent sendPCi = new Intent(ctx, AttachService.class);
        sendPCi.putExtra(AttachService.KEY_OP, _waitSendData);
        ctx.startService(sendPCi);
        // Clears the shared selected-image state before closing.
        SelectArrUtil.getInstance().clearImage();
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks on the left title button are left to the base class.
        if (v != sharedTitleView.getButtonLeft()) {
            if (v.getId() == R.id.topbanner_button_string_right) {
                postData();
            } else if (v.getId() == R.id.llUseRegisterDate) {//选择时间
                // The dialog opens on the current time, not on the stored date. The picked value
                // replaces dateTime and refreshes the label.
                new SharedDateDialog(ctx, false, System.currentTimeMillis(), "登记日", new SharedDateDialog.onDateChangedListener() {
                    @Override
                    public void dateChanged(Long date) {
                        dateTime = date;
                        initTime();
                    }
                }).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Media picker results are routed into the picture grid.
        SelectMediaUtils.onMediaResult(ctx, pictrueView, requestCode, resultCode, data);
    }
}
