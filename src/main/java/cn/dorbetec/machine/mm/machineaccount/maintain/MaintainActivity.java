/*
 * Provides the screen for creating or editing one maintenance record attached to a node. onCreate
 * reads a NodeData extra, and a non-empty source id switches the screen into detail mode, which
 * loads the existing record from the server and later submits an edit rather than a new entry. The
 * date picker, the count picker and the picture grid fill the fields that getData packs into
 * MaintainParams, stores as a WaitSendData row in the local database and hands to AttachService.
 * Every way out runs backDo, which clears the shared SelectArrUtil image selections before
 * finishing. When ConstructionConfig.isMMAdmin is false, the confirm button is hidden and both
 * pickers go through ViewUtils.disableIds.
 */
package cn.dorbetec.machine.mm.machineaccount.maintain;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.machineaccount.maintain.data.MaintainData;
import cn.dorbetec.machine.mm.machineaccount.opinion.OpinionBaseActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.NodeData;
import com.sytevio.wq.modules.work.data.machine.MaintainParams;

import java.util.ArrayList;

public class MaintainActivity extends OpinionBaseActivity {

    private MaintainActivity ctx;
    /**
     * True only when the intent carried a NodeData with a non-empty source id; it makes onCreate
     * call initData and makes getData send MAINTAIN_EDIT instead of MAINTAIN_NEW.
     */
    private Boolean isDetail = false;
    private String sourceId;
    private NodeData nodeData;
    /**
     * Stays null until initData gets a successful response, so getData checks it before reading
     * the machine id.
     */
    private MaintainData maintainData;

    private LinearLayout llMaintainTime;
    private TextView tvMaintainTime;
    private CommonImageView ivMaintainTime;
    private LinearLayout llMaintainTimes;
    private TextView tvMaintainTimes;
    private CommonImageView ivMaintainTimes;
    private PictureGridView pictureView;
    private LinearLayout llPicture;

    /**
     * Millisecond value shown in tvMaintainTime; it starts as TimeUtils.getDayStart() and is then
     * replaced by the picker's choice or by the date of the loaded record.
     */
    private Long maintainTime;
    /**
     * Kept as a field because the item listener is built before the dialog exists and must reach
     * the dialog later to dismiss it.
     */
    private Dialog dlgInfo = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_maintain);
        ctx = this;
        // Without extras, or with an empty source id, the screen stays in new-record mode and
        // onCreateAfter is not called.
        if (getIntent() != null && getIntent().getExtras() != null) {
            nodeData = (NodeData) getIntent().getExtras().getSerializable("nodeData");
            if (nodeData != null && StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
                isDetail = true;
                sourceId = nodeData.getSourceId();
                onCreateAfter(nodeData);
            }
        }
        sharedTitleView.initTopBanner("节点-维修保养", "确定");
        initView();

        // Set after initView so that initTime can write to the text view, and before initData so
        // that a date from the server replaces this default.
        maintainTime = TimeUtils.getDayStart();
        initTime();
        if (isDetail) {
            initData();
        }
    }

    private void initView() {
        llMaintainTime = (LinearLayout) findViewById(R.id.ll_maintain_time);
        tvMaintainTime = (TextView) findViewById(R.id.tv_maintain_time);
        ivMaintainTime = (CommonImageView) findViewById(R.id.iv_maintain_time);
        llMaintainTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at the current time rather than at maintainTime, so an earlier
                // choice is not preselected.
                SharedDateDialog dlg = new SharedDateDialog(ctx, false, System.currentTimeMillis(),
                        "选择时间", new SharedDateDialog.onDateChangedListener() {
                    @Override
                    public void dateChanged(Long date) {
                        maintainTime = date;
                        initTime();
                    }
                });
                dlg.show();
            }
        });

        llMaintainTimes = (LinearLayout) findViewById(R.id.ll_maintain_times);
        tvMaintainTimes = (TextView) findViewById(R.id.tv_maintain_times);
        llMaintainTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen item text becomes tvMaintainTimes' text, and getData reads it back
                // from there as the number.
                dlgCommon(CommonXUtil.getList(), tvMaintainTimes);
            }
        });
        ivMaintainTimes = (CommonImageView) findViewById(R.id.iv_maintain_times);

        llPicture = (LinearLayout) findViewById(R.id.ll_picture);
        // The grid is built with the admin flag, so its picture editing follows the same
        // permission as the other fields.
        pictureView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin);
        llPicture.addView(pictureView);

        if (!ConstructionConfig.isMMAdmin){//不是管理员则不能编辑
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
            ViewUtils.disableIds(ctx, R.id.ll_maintain_time,R.id.ll_maintain_times);
        }
    }

    private void initTime() {
        String timeStr = TimeUtils.getDateYMDChineseFromLong(maintainTime);
        tvMaintainTime.setText(timeStr);
    }

    private void initData(){
        ServiceParams sp = new ServiceParams(ConstructionRequestType.MAINTAIN_DETAIL.order());
        sp.put("id", sourceId);
        // The reply arrives asynchronously. If confirm is pressed first, maintainData is still
        // null, the machine id is left out and the default date is sent. Each field is overwritten
        // only when the server supplied a value for it.
        UserService.getDataFromServer(sp, new ServiceRequester( ) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()){
                    maintainData = result.getDataObject(MaintainData.class);
                    if (maintainData != null){
                        if (maintainData.getDate() != null){
                            maintainTime = maintainData.getDate();
                            tvMaintainTime.setText(TimeUtils.getDateYMDChineseFromLong(maintainTime));
                        }
                        if (StrUtil.notEmptyOrNull(maintainData.getCount())){
                            tvMaintainTimes.setText(maintainData.getCount());
                        }
                        if (StrUtil.notEmptyOrNull(maintainData.getFileList())){
                            PictureGridViewUtil.setFileView(maintainData.getFileList(), pictureView);
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs on the confirm button. Both branches queue the record locally, attach any newly added
     * pictures, start AttachService and close the screen. They differ only in the request type and
     * in whether the id and machine id are set.
     */
    private void getData() {
        if (isDetail) {
            MaintainParams sp = new MaintainParams(ConstructionRequestType.MAINTAIN_EDIT.order());
            sp.setId(sourceId);
            if (maintainData != null && StrUtil.notEmptyOrNull(maintainData.getMachineId())){
                sp.setMachineId(maintainData.getMachineId());
            }

            if (maintainTime != null){
                sp.setNodeDate(maintainTime);
            }
            // An empty count is left unset, not sent as an empty string.
            if (StrUtil.notEmptyOrNull(tvMaintainTimes.getText().toString())){
                sp.setNumber(tvMaintainTimes.getText().toString());
            }

            ArrayList<String> toWebPaths = new ArrayList<String>();
            ArrayList<String> imgAdd = pictureView.getAddedPaths();

            WaitSendData data = new WaitSendData(ConstructionRequestType.MAINTAIN_EDIT.order(), "维修保养",
                    TimeUtils.getLongTime(), sp.toString(), SytevioApplication.getgMCoId());
            // The queued row stores the serialized params under the current company id. The row
            // read back by findTop is the one the pictures attach to and the one passed to the
            // service.
            ctx.getDbUtil().save(data, false);
            WaitSendData top = ctx.getDbUtil().findTop(WaitSendData.class);

            // Pictures are saved only when the grid reports added paths and a row was read back.
            // An edit that adds no picture queues only the params.
            if (StrUtil.listNotNull(imgAdd) && top != null){
                SelectMediaUtils.saveSendFile(top, pictureView, ctx);
            }

            // The activity finishes immediately after starting the service, so the upload
            // continues without this screen.
            Intent service = new Intent(ctx, AttachService.class);
            service.putExtra(AttachService.KEY_OP, top);
            startService(service);
            backDo();
        } else {
            // A new record carries no id or machine id, only the date and the count.
            MaintainParams sp = new MaintainParams(ConstructionRequestType.MAINTAIN_NEW.order());

            if (maintainTime != null){
                sp.setNodeDate(maintainTime);
            }
            if (StrUtil.notEmptyOrNull(tvMaintainTimes.getText().toString())){
                sp.setNumber(tvMaintainTimes.getText().toString());
            }

            ArrayList<String> toWebPaths = new ArrayList<String>();
            ArrayList<String> imgAdd = pictureView.getAddedPaths();

            WaitSendData data = new WaitSendData(ConstructionRequestType.MAINTAIN_NEW.order(), "维修保养",
                    TimeUtils.getLongTime(), sp.toString(), SytevioApplication.getgMCoId());
            ctx.getDbUtil().save(data, false);
            WaitSendData top = ctx.getDbUtil().findTop(WaitSendData.class);

            if (StrUtil.listNotNull(imgAdd) && top != null){
                SelectMediaUtils.saveSendFile(top, pictureView, ctx);
            }

            Intent service = new Intent(ctx, AttachService.class);
            service.putExtra(AttachService.KEY_OP, top);
            startService(service);
            backDo();
        }
    }

    /**
     * Clears the picture selections first so that the next screen using SelectArrUtil does not
     * inherit this screen's images.
     */
    private void backDo() {
        clearPic();
        finish();
    }

    /**
     * All three collections belong to the SelectArrUtil singleton and outlive this activity unless
     * cleared here.
     */
    private void clearPic(){
        SelectArrUtil.getInstance().getSelectedImgs().clear();
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
    }

    @Override
    public void onBackPressed() {
        // Back leaves without saving, the same as the left title button.
        backDo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
        }else if (v == sharedTitleView.getButtonStringRight()){
            getData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes media picker results to pictureView, which is how added paths reach
        // getAddedPaths.
        SelectMediaUtils.onMediaResult(this, pictureView, requestCode, resultCode, data);
    }

    /**
     * Copies the list into the array DialogUtil expects. Each item view's tag holds its index:
     * tapping the third entry gives tag 2 and list.get(2). An empty entry makes the text view
     * INVISIBLE, which keeps its layout space. Any exception, such as a null list failing on
     * size(), is printed and no dialog appears.
     */
    private void dlgCommon(final ArrayList<String> list, final TextView tv) {
        try {
            String [] ss = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                ss[i] = list.get(i);
            }
            dlgInfo = DialogUtil.initLongClickDialog(ctx, "选择次数", ss , new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dlgInfo.dismiss();
                    // The tag is cast straight to int, so every item view must carry an Integer
                    // tag.
                    int position = (int) v.getTag();
                    String typeName = list.get(position);
                    if (StrUtil.notEmptyOrNull(typeName)) {
                        tv.setVisibility(View.VISIBLE);
                        tv.setText(typeName);
                    } else {
                        tv.setVisibility(View.INVISIBLE);
                    }
                }
            });
            dlgInfo.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
