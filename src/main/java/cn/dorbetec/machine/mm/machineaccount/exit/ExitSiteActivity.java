/*
 * Records a node's exit date and pictures and queues them for upload. In onCreate, a NodeData
 * extra with a non-empty source id turns on detail mode, and getDetails then loads the stored exit
 * record into exitSiteData and the view. dateTime holds the shown date, which the date dialog,
 * initTime and postData all share. The right banner button calls postData, which saves a
 * WaitSendData record, attaches added pictures, starts AttachService and finishes the activity.
 */
package cn.dorbetec.machine.mm.machineaccount.exit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.machine.mm.machineaccount.exit.data.ExitSiteData;
import cn.dorbetec.machine.mm.machineaccount.opinion.OpinionBaseActivity;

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
import com.sytevio.wq.modules.work.data.machine.ExitSiteAddParams;

public class ExitSiteActivity extends OpinionBaseActivity {

    /**
     * Holds this same instance, typed as the base title activity. It serves as the context for the
     * date dialog, the picture grid, view helpers and the service intent.
     */
    private SharedDetailTitleActivity ctx;
    private TextView tvExitSiteDate;

    /**
     * Exit date in epoch milliseconds. While it is null the label is blank and postData sets no
     * time on the request.
     */
    private Long dateTime = null;

    private PictureGridView pictrueView;

    private LinearLayout llPicture;

    private boolean isDetails = false;
    /**
     * Filled by the detail request. postData prefers its id over sourceId when it is present.
     */
    private ExitSiteData exitSiteData;

    private NodeData nodeData;
    private String sourceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_exitsite);
        this.ctx = this;
        sharedTitleView.initTopBanner("节点-退场", "确定");
        if (getIntent() != null && getIntent().getExtras() != null) {
            nodeData = (NodeData) getIntent().getExtras().getSerializable("nodeData");
            if (nodeData != null && StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
                isDetails = true;
                sourceId = nodeData.getSourceId();
                onCreateAfter(nodeData);
            }
        }

        // Non-admins lose the right banner button and the date row, so they can only view the
        // record.
        if (!ConstructionConfig.isMMAdmin) {
            sharedTitleView.getButtonRight().setVisibility(View.GONE);
            ViewUtils.disableIds(ctx, R.id.llExitSiteDate);
        }
        this.tvExitSiteDate = (TextView) findViewById(R.id.tvExitSiteDate);
        // Clicks on the date row go to this activity's onClick, which opens the date dialog.
        ViewUtils.bindClickListenerOnViews(ctx, ExitSiteActivity.this, R.id.llExitSiteDate);
        this.llPicture = (LinearLayout) findViewById(R.id.llPicture1);
        this.pictrueView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin);
        llPicture.addView(pictrueView);
        // Defaults to the start of today. A fetched record time replaces it once the detail
        // request succeeds.
        dateTime = TimeUtils.getDayStart();
        initTime();
        if (isDetails) {
            getDetails();
        }
    }


    public void getDetails() {
        ServiceParams sParams = new ServiceParams(ConstructionRequestType.EXIT_SITE_DETAILS.order());
        if (StrUtil.notEmptyOrNull(sourceId)) {
            // The record is looked up by the node's source id together with the worker project id.
            sParams.put("id", sourceId);
        }
        sParams.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(sParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    exitSiteData = result.getDataObject(ExitSiteData.class);
                    if (exitSiteData != null) {
                        initDetailsData();
                    }
                }
            }
        });
    }

    private void initDetailsData() {
        // With no data the method returns early, so the default date and an empty grid stay.
        if (exitSiteData == null) {
            return;
        }
        if (exitSiteData.getTime() != null) {
            dateTime = exitSiteData.getTime();
            initTime();
        }
        if (StrUtil.notEmptyOrNull(exitSiteData.getFiles())) {
            PictureGridViewUtil.setFileView(exitSiteData.getFiles(), pictrueView);
        }
    }


    private void postData() {
        WPfCommon.getInstance().put("typekey", "0");
        ExitSiteAddParams params;
        // Starts as an add request and is replaced by an update in detail mode. If the detail
        // response has not arrived yet, exitSiteData is null and the node's sourceId is put.
        params = new ExitSiteAddParams(ConstructionRequestType.EXIT_SITE_ADD.order());
        if (isDetails) {
            params = new ExitSiteAddParams(ConstructionRequestType.EXIT_SITE_UPDATE.order());
            if (exitSiteData != null && StrUtil.notEmptyOrNull(exitSiteData.getId())) {
                params.put("id", exitSiteData.getId());
            } else if (StrUtil.notEmptyOrNull(sourceId)) {
                params.put("id", sourceId);
            }
        }
        if (dateTime != null) {
            // The time is sent as a decimal string of milliseconds; for example, 86400000 becomes
            // "86400000".
            params.setTime(String.valueOf(dateTime));
        }
        // The request's time string fills the slot where EnterPlanActivity passes a fixed label.
        WaitSendData waitSend = new WaitSendData(params.getItype(), params.getTime(), TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
        getDbUtil().save(waitSend, false);
        // The saved row is read back with findTop, and pictures are linked to it only when it is
        // non-null and new paths were added.
        waitSend = getDbUtil().findTop(WaitSendData.class);
        if (StrUtil.listNotNull(pictrueView.getAddedPaths()) && waitSend != null) {
            SelectMediaUtils.saveSendFile(waitSend, pictrueView, ctx);
        }
        Intent service = new Intent(ctx, AttachService.class);
        service.putExtra(AttachService.KEY_OP, waitSend);
        ctx.startService(service);
        // Only the image list of SelectArrUtil is cleared here. EnterPlanActivity's backDo also
        // clears the selected and source image lists.
        SelectArrUtil.getInstance().clearImage();
        finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == sharedTitleView.getButtonLeft()) {
            // For the left banner button nothing runs beyond super.onClick.
            return;
        } else if (view.getId() == R.id.topbanner_button_string_right) {
            postData();
        } else if (view.getId() == R.id.llExitSiteDate) {
            // The dialog opens at the current time rather than at dateTime. The picked value
            // replaces dateTime and refreshes the label.
            new SharedDateDialog(ctx, false, System.currentTimeMillis(), "退场日", new SharedDateDialog.onDateChangedListener() {
                @Override
                public void dateChanged(Long times) {
                    dateTime = times;
                    initTime();
                }
            }).show();

        }

    }


    private void initTime() {
        // The empty default keeps the label blank when no date is set.
        String dateStr = "";
        if (dateTime != null) {
            dateStr = TimeUtils.getDateYMDChineseFromLong(dateTime);
        }
        tvExitSiteDate.setText(dateStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards picker results so that the selected pictures appear in the grid.
        SelectMediaUtils.onMediaResult(ctx, pictrueView, requestCode, resultCode, data);
    }
}
