/*
 * Activity screen for recording a periodic machine inspection: the user picks an inspection date
 * and attaches pictures, and the record is queued for upload. When launched with a NodeData extra
 * that carries a sourceId, it switches to detail mode, fetches the existing record from the server
 * and fills in the date and pictures; confirming then sends an update request instead of an add.
 * Submitting stores a WaitSendData row in the local database, saves any picked pictures against
 * the row returned by findTop, and passes that row to AttachService before closing. The confirm
 * button and the date picker are hidden or disabled unless ConstructionConfig.isMMAdmin is set.
 */
package cn.dorbetec.machine.mm.machineaccount.inspect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.machine.mm.machineaccount.inspect.data.CycleData;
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
import com.sytevio.wq.modules.work.data.machine.CycleAddParams;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;

/**
 * 周期检查
 */

public class CycleActivity extends OpinionBaseActivity {

    /**
     * Holds this activity; used as the context for views, the date dialog, picture saving and the
     * service intent.
     */
    private SharedDetailTitleActivity ctx;

    private TextView tvInspectDate;// 检查日
    private TextView tvTips;// 文字说明

    private LinearLayout llPicture;
    private PictureGridView pictrueView;
    private TextView tvInspectPicTitle;


    private CycleData cycleData;
    private NodeData nodeData;// 编辑时使用

    /**
     * Id of the existing record, taken from nodeData and sent as "id" in the detail request.
     */
    private String sourceId;
    /**
     * Inspection day in epoch milliseconds; null shows an empty date and leaves time unset on
     * submit.
     */
    private Long dateTime = null;
    /**
     * Decides which tip text onCreate shows; it starts as the QZJ type.
     */
    private int machineType = MachineClassData.typeEnum.QZJ.value();
    /**
     * True when an existing record is opened; it triggers getDetails and turns submit into an
     * update.
     */
    private boolean isDetails = false;

    public static final String QZJ_TIPS = "提示：JGJ196-当塔式起重机使用周期超过1年时，应进行一次全面检查，合格后方可继续使用。";
    public static final String TSJ_TIPS = "提示：JGJ196-当塔式起重机使用周期超过1年时，应进行一次全面检查，合格后方可继续使用。";
    public static final String SJJ_TIPS = "提示：JGJ196-当塔式起重机使用周期超过1年时，应进行一次全面检查，合格后方可继续使用。";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_inspect);
        ctx = this;
        sharedTitleView.initTopBanner("节点-" + "周期检查", "确定");
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The extras are read before the views are bound, so onCreateAfter receives nodeData
            // before any findViewById call.
            nodeData = (NodeData) getIntent().getExtras().getSerializable("nodeData");
            if (nodeData != null && StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
                isDetails = true;
                sourceId = nodeData.getSourceId();
                onCreateAfter(nodeData);
            }
        }
        tvInspectDate = (TextView) findViewById(R.id.tvInspectDate);
        tvInspectPicTitle = (TextView) findViewById(R.id.tvInspectPicTitle);
        tvTips = (TextView) findViewById(R.id.tvTips);
        tvInspectPicTitle.setText("周期检查表");

        if (machineType == MachineClassData.typeEnum.QZJ.value()) {
            tvTips.setText(QZJ_TIPS);
        } else if (machineType == MachineClassData.typeEnum.SJJ.value()) {
            tvTips.setText(SJJ_TIPS);
        } else if (machineType == MachineClassData.typeEnum.TSJ.value()) {
            tvTips.setText(TSJ_TIPS);
        }

        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.llInspectDate);

        llPicture = (LinearLayout) findViewById(R.id.llPicture1);
        pictrueView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin);
        llPicture.addView(pictrueView);


        // Non-admins can view the screen but can neither confirm nor change the date.
        if (!ConstructionConfig.isMMAdmin) {
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
            ViewUtils.disableIds(ctx, R.id.llInspectDate);
        }

        // New records default to the start of today; in detail mode this value is replaced later,
        // when the server response arrives.
        dateTime = TimeUtils.getDayStart();
        initTime();

        if (isDetails) {
            // This runs only after the views exist, because the callback writes into tvInspectDate
            // and pictrueView.
            getDetails();
        }
    }

    private void initTime() {
        String time = "";
        if (dateTime != null) {
            time = TimeUtils.getDateYMDChineseFromLong(dateTime);
        }
        tvInspectDate.setText(time);
    }

    public void getDetails() {

        // The request type is the order of INSPECT_CYCLE_DETAILS; "id" is left out when sourceId
        // is empty, while pjId is always sent.
        final ServiceParams params = new ServiceParams(Integer.valueOf(ConstructionRequestType.INSPECT_CYCLE_DETAILS.order()));
        if (StrUtil.notEmptyOrNull(sourceId)) {
            params.put("id", sourceId);
        }
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On a failed result or missing data, the screen silently keeps the default date
                // and an empty picture grid.
                if (result.isSuccess()) {
                    cycleData = result.getDataObject(CycleData.class);
                    if (cycleData != null) {
                        initDetailsData();
                    }
                }
            }
        });
    }

    private void initDetailsData() {
        if (null == cycleData) {
            return;
        }
        // A record without a time keeps whatever dateTime is already shown.
        if (cycleData.getTime() != null) {
            dateTime = cycleData.getTime();
            initTime();
        }

        if (StrUtil.notEmptyOrNull(cycleData.getFiles())) {
            PictureGridViewUtil.setFileView(cycleData.getFiles(), pictrueView);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == sharedTitleView.getButtonLeft()) {

        } else if (v.getId() == R.id.topbanner_button_string_right) {
            postData();
        } else if (v.getId() == R.id.llInspectDate) {
            // The dialog opens at the current time rather than at the shown dateTime; the chosen
            // value replaces dateTime and refreshes the label.
            SharedDateDialog dialog = new SharedDateDialog(ctx, false, System.currentTimeMillis(), "检查日", new SharedDateDialog.onDateChangedListener() {
                @Override
                public void dateChanged(Long time) {
                    dateTime = time;
                    initTime();
                }
            });
            dialog.show();
        }
    }

    private void postData() {
        WPfCommon.getInstance().put("typekey", "0");
        CycleAddParams addParams = new CycleAddParams(Integer.valueOf(ConstructionRequestType.INSPECT_CYCLE_ADD.order()));
        // In detail mode the add params are replaced by an update request; the id is included only
        // if the detail response has already filled cycleData.
        if (isDetails) {
            addParams = new CycleAddParams(Integer.valueOf(ConstructionRequestType.INSPECT_CYCLE_UPDATE.order()));
            if (cycleData != null && StrUtil.notEmptyOrNull(cycleData.getId())) {
                addParams.put("id", cycleData.getId());
            }

        }


        if (dateTime != null) {
            // Time is sent as the decimal string of the millisecond value.
            addParams.setTime(String.valueOf(dateTime));
        }

        // The queued row holds the request type, the inspection time, the current time, the
        // serialized params and the company id.
        WaitSendData op = new WaitSendData(addParams.getItype(), addParams.getTime(), TimeUtils.getLongTime(),
                addParams.toString(), SytevioApplication.getgMCoId());
        getDbUtil().save(op, false);

        // The picture files and the service work on the row read back through findTop, not on op
        // itself.
        WaitSendData waitSendData = getDbUtil().findTop(WaitSendData.class);
        // Pictures are saved only when the grid has newly added paths and a row was found.
        if (StrUtil.listNotNull(pictrueView.getAddedPaths()) && waitSendData != null) {
            SelectMediaUtils.saveSendFile(waitSendData, pictrueView, ctx);
        }

        Intent intent = new Intent(ctx, AttachService.class);
        intent.putExtra(AttachService.KEY_OP, waitSendData);
        ctx.startService(intent);
        // 选完图片以后清理选择的图片
        SelectArrUtil.getInstance().clearImage();
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the media picker are passed to the picture grid so that chosen images
        // appear in it.
        SelectMediaUtils.onMediaResult(ctx, pictrueView, requestCode, resultCode, data);
    }
}
