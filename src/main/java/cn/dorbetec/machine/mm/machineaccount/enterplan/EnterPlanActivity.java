/*
 * Lets a user set a planned entry date for a node, attach pictures and queue the result for
 * upload. onCreate reads a NodeData extra, and a non-empty source id switches the screen into
 * detail mode. In that mode initData fetches the saved plan and overwrites the default date and
 * the picture grid. The date lives in enterTime, which the date dialog, initTime and getData all
 * share. Pressing the right banner button runs getData, which stores a WaitSendData record and
 * hands it to AttachService; backDo then clears the shared image selection and closes the screen.
 */
package cn.dorbetec.machine.mm.machineaccount.enterplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.machineaccount.enterplan.data.EnterPlan;
import cn.dorbetec.machine.mm.machineaccount.opinion.OpinionBaseActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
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
import com.sytevio.wq.modules.work.data.machine.EnterPlanParams;

import java.util.ArrayList;

public class EnterPlanActivity extends OpinionBaseActivity {

    private TextView tvEnterTime;
    private CommonImageView ivEnterTime;
    private LinearLayout llEnterTime;


    /**
     * Alias of this activity, used inside anonymous listeners and callbacks where the activity is
     * needed as a context.
     */
    private EnterPlanActivity ctx;

    private NodeData nodeData;
    /**
     * True when the incoming node already has a source id. It makes getData send the edit request
     * instead of the new-plan request, and it triggers the detail fetch in onCreate.
     */
    private Boolean isDetail = false;
    private String sourceId;
    /**
     * Selected entry date in epoch milliseconds. It starts at the start of the current day and is
     * replaced by a dialog choice or by the fetched plan time.
     */
    private Long enterTime;

    private LinearLayout llPicture;
    private PictureGridView pictureView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_node_enter_new);
        ctx = this;
        // Both the intent and its extras are checked, so a launch without extras stays in new-plan
        // mode with nodeData left null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            nodeData = (NodeData) getIntent().getExtras().getSerializable("nodeData");
            if (nodeData != null && StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
                isDetail = true;
                sourceId = nodeData.getSourceId();
                onCreateAfter(nodeData);
            }
        }
        sharedTitleView.initTopBanner("节点-计划进场", "确定");
        initView();
        // The default date is set after initView so that tvEnterTime exists when initTime writes
        // to it. In detail mode the fetched time can replace it later, once the asynchronous
        // request returns.
        enterTime = TimeUtils.getDayStart();
        initTime();
        if (isDetail) {
            initData();
        }

    }


    private void initView() {
        llEnterTime = (LinearLayout) findViewById(R.id.ll_enter_time);
        tvEnterTime = (TextView) findViewById(R.id.tv_enter_time);
        llEnterTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog always opens at the current time, not at enterTime, so a previously
                // chosen or fetched date is not preselected. The picked value becomes enterTime
                // and refreshes the label.
                new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择时间", new SharedDateDialog.onDateChangedListener() {
                    @Override
                    public void dateChanged(Long ims) {
                        enterTime = ims;
                        initTime();
                    }
                }).show();
            }
        });

        ivEnterTime = (CommonImageView) findViewById(R.id.iv_enter_time);

        llPicture = (LinearLayout) findViewById(R.id.ll_picture);

        // The admin flag is passed to the grid. Both branches add the grid, but only non-admins
        // lose the confirm button and the clickable date row, which leaves them a read-only view.
        pictureView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin);
        if (ConstructionConfig.isMMAdmin) {
            llPicture.addView(pictureView);
        } else {
            llPicture.addView(pictureView);
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
            ViewUtils.disableIds(ctx, R.id.ll_enter_time);
        }
    }

    private void initTime() {
        // Formats the millisecond value into a Chinese year-month-day string for the label.
        String date = TimeUtils.getDateYMDChineseFromLong(enterTime);
        tvEnterTime.setText(date);
    }


    private void initData() {
        // The detail request carries sourceId only when it is non-empty.
        ServiceParams sParams = new ServiceParams(ConstructionRequestType.ENTERPLAN_DETAIL.order());
        if (StrUtil.notEmptyOrNull(sourceId))
            sParams.put("sourceId", sourceId);
        UserService.getDataFromServer(sParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // The view is touched only when the request succeeds and a plan comes back. A null
                // time or an empty file string leaves the current date and grid as they are.
                if (result.isSuccess()) {
                    EnterPlan plan = result.getDataObject(EnterPlan.class);
                    if (plan != null) {
                        if (plan.getTime() != null) {
                            enterTime = plan.getTime();
                            initTime();
                        }
                        if (StrUtil.notEmptyOrNull(plan.getFiles())) {
                            PictureGridViewUtil.setFileView(plan.getFiles(), pictureView);
                        }

                    }
                }
            }
        });
    }


    /**
     * Rebuilt on every submit and read only inside getData.
     */
    private EnterPlanParams params;

    public void getData() {
        // Sets the shared typekey value to "0" before each submit.
        WPfCommon.getInstance().put("typekey", "0");
        WaitSendData waitSend;
        if (isDetail) {
            // Edit request: it has the same fields as the new request plus the source id of the
            // existing plan, so the server updates that plan.
            params = new EnterPlanParams(ConstructionRequestType.ENTERPLAN_EDIT.order());
            params.setMid(getMid());
            params.setCoId(SytevioApplication.getInstance().getLoginUser().getCoId());
            params.setSourceId(sourceId);
            if (enterTime != null) {
                params.setNodeDate(enterTime);
            }
            new ArrayList<>();
            ArrayList<String> paths = pictureView.getAddedPaths();
            waitSend = new WaitSendData(ConstructionRequestType.ENTERPLAN_EDIT.order(), "计划进场", TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
            // The record is saved first and then read back with findTop. Attachments are linked
            // only when there are newly added picture paths and the read-back record is non-null.
            ctx.getDbUtil().save(waitSend, false);
            waitSend = ctx.getDbUtil().findTop(WaitSendData.class);
            if (StrUtil.listNotNull(paths) && waitSend != null) {
                SelectMediaUtils.saveSendFile(waitSend, pictureView, ctx);
            }

            Intent service = new Intent(ctx, AttachService.class);
            service.putExtra(AttachService.KEY_OP, waitSend);
            // The upload runs in AttachService, so the screen closes right away without waiting
            // for a server result.
            startService(service);
            backDo();

        } else {
            // New request: no source id is set, so a plan is created rather than updated. The rest
            // of the queuing steps mirror the edit branch.
            params = new EnterPlanParams(ConstructionRequestType.ENTERPLAN_NEW.order());
            params.setMid(getMid());
            params.setCoId(SytevioApplication.getInstance().getLoginUser().getCoId());
            if (enterTime != null) {
                params.setNodeDate(enterTime);
            }
            new ArrayList<>();
            ArrayList<String> paths = pictureView.getAddedPaths();
            waitSend = new WaitSendData(ConstructionRequestType.ENTERPLAN_NEW.order(), "计划进场", TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
            ctx.getDbUtil().save(waitSend, false);
            waitSend = ctx.getDbUtil().findTop(WaitSendData.class);
            if (StrUtil.listNotNull(paths) && waitSend != null) {
                SelectMediaUtils.saveSendFile(waitSend, pictureView, ctx);
            }

            Intent service = new Intent(ctx, AttachService.class);
            service.putExtra(AttachService.KEY_OP, waitSend);
            startService(service);
            backDo();
        }

    }


    /**
     * SelectArrUtil is a shared instance, so its selected, image and source lists are emptied
     * before the activity finishes.
     */
    private void backDo() {
        clearPic();
        finish();
    }

    private void clearPic() {
        SelectArrUtil.getInstance().getSelectedImgs().clear();
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through backDo instead of the default handling, so the shared image lists
        // are cleared on this path too.
        backDo();
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The left banner button leaves the screen the same way as back, and the right one
        // submits.
        if (view == sharedTitleView.getButtonLeft()) {
            backDo();
        } else if (view == sharedTitleView.getButtonStringRight()) {
            getData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards media picker results so that the chosen pictures are added to the grid.
        SelectMediaUtils.onMediaResult(this, pictureView, requestCode, resultCode, data);

    }

}
