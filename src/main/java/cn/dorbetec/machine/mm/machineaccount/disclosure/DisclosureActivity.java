/*
 * Screen for recording a safety technical disclosure on a machine node: the user picks a discloser
 * category, a date and pictures, and confirming queues the record for upload. onCreate reads a
 * NodeData from the intent, and a non-empty source id switches the screen to edit mode and fetches
 * the saved record to fill the form. The click handlers change the shared fields type,
 * disclosureTime and pictureView. getData reads those fields, builds DisclosureParams, stores them
 * as a WaitSendData row in the local database, hands that row to AttachService and closes the
 * screen. For users who are not machine admins, the confirm button is hidden and the pickers are
 * disabled.
 */
package cn.dorbetec.machine.mm.machineaccount.disclosure;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.machine.mm.machineaccount.disclosure.data.DisclosureData;
import cn.dorbetec.machine.mm.machineaccount.opinion.OpinionBaseActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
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
import com.sytevio.wq.modules.work.data.machine.DisclosureParams;

import java.util.ArrayList;

// 交底
public class DisclosureActivity extends OpinionBaseActivity {
    private LinearLayout llDisclosureMan, llPicture, llDisclosureTime;
    private PictureGridView pictureView;
    private TextView tvDisclosureMan;
    /**
     * Millisecond timestamp sent as the node date; it starts at the start of today and is replaced
     * by the date picker or by the server detail.
     */
    private Long disclosureTime;
    private DisclosureActivity ctx;
    private Dialog dialog;
    private CommonImageView ivDisclosureMan, ivDisclosureTime;
    private TextView tvDisclosureTime;
    /**
     * Category value sent with the request. The picker stores list position plus one, so picking
     * the third item (position 2) gives 3, and valueOf(type) maps it back to a display name.
     */
    private int type = DisclosureParams.disclosureManType.SECURITY.value();
    private NodeData nodeData;
    private String sourceId;
    /**
     * True only when the intent carried NodeData with a non-empty source id; it makes getData send
     * an edit request instead of a create request and makes onCreate load the detail.
     */
    private Boolean isDetail = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_node_disclosure_new);
        ctx = this;
        // If either the intent or its extras are missing, the screen stays in create mode.
        if (getIntent() != null && getIntent().getExtras() != null) {
            NodeData node = (NodeData) getIntent().getExtras().getSerializable("nodeData");
            this.nodeData = node;
            if (node != null && StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
                isDetail = true;
                this.sourceId = this.nodeData.getSourceId();
                onCreateAfter(node);
            }
        }
        sharedTitleView.initTopBanner("节点-安全技术交底", "确定");
        initView();
        // initTime writes to tvDisclosureTime, so it must run after initView has found that view.
        disclosureTime = TimeUtils.getDayStart();
        initTime();
        // initView must run first because the response callback writes to tvDisclosureMan,
        // tvDisclosureTime and pictureView; the asynchronous result may later overwrite the
        // default date set above.
        if (isDetail) {
            initData();
        }
    }

    private void initView() {
        llDisclosureMan = (LinearLayout) findViewById(R.id.ll_disclosure_man);
        llDisclosureMan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    final String[] items = {DisclosureParams.disclosureManType.SECURITY.strName(), DisclosureParams.disclosureManType.TECHNOLOGY.strName(),
                            DisclosureParams.disclosureManType.PROJECT.strName(), DisclosureParams.disclosureManType.MACHINE.strName()};
                    // The dialog is kept in a field so that the item listener can dismiss it after
                    // a choice.
                    dialog = DialogUtil.initLongClickDialog(ctx, "选择交底人", items, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TextView tvName = (TextView) v.findViewById(R.id.tv_dlg_title);
                            dialog.dismiss();
                            // Each item's title view carries its list position as a tag, and the
                            // position indexes both items and the type value.
                            int pos = (Integer) tvName.getTag();
                            type = pos + 1;
                            tvDisclosureMan.setText(items[pos]);
                        }
                    });
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tvDisclosureMan = (TextView) findViewById(R.id.tv_disclosure_man);
        tvDisclosureMan.setText(DisclosureParams.disclosureManType.valueOf(type).strName());

        ivDisclosureMan = (CommonImageView) findViewById(R.id.iv_disclosure_man);

        llPicture = (LinearLayout) findViewById(R.id.ll_picture);
        // Whether the grid can be edited depends on the admin flag; history pictures are turned
        // off.
        pictureView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin);
        pictureView.setShowHisPic(false);
        if (pictureView != null) {
            llPicture.addView(pictureView);
        }

        llDisclosureTime = (LinearLayout) findViewById(R.id.ll_disclosure_time);
        llDisclosureTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current time rather than at the stored disclosureTime;
                // the chosen value replaces disclosureTime and refreshes the label.
                new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择时间", new SharedDateDialog.onDateChangedListener() {
                    @Override
                    public void dateChanged(Long time) {
                        disclosureTime = time;
                        initTime();
                    }
                }).show();
            }
        });
        tvDisclosureTime = (TextView) findViewById(R.id.tv_disclosure_time);
        ivDisclosureTime = (CommonImageView) findViewById(R.id.iv_disclosure_time);
        // Non-admins lose the confirm button and both picker rows, so they can only view the form
        // and cannot reach getData from the title bar.
        if (!ConstructionConfig.isMMAdmin) {
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
            ViewUtils.disableIds(ctx, R.id.ll_disclosure_man, R.id.ll_disclosure_time);
        }
    }

    private void initTime() {
        String timeStr = TimeUtils.getDateYMDChineseFromLong(disclosureTime);
        tvDisclosureTime.setText(timeStr);
    }

    private void initData() {
        // The record id is sent only when present, always together with the worker's project id.
        ServiceParams params = new ServiceParams(ConstructionRequestType.DISCLOSURE_DETAIL.order());
        if (StrUtil.notEmptyOrNull(sourceId)) {
            params.put("id", sourceId);
        }
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    DisclosureData data = result.getDataObject(DisclosureData.class);
                    if (data != null) {
                        // A type of 0 is treated as unset and keeps the current category; likewise
                        // a null date keeps the start-of-today default.
                        if (data.getType() != 0) {
                            type = data.getType();
                            ViewUtils.setTextView(tvDisclosureMan, DisclosureParams.disclosureManType.valueOf(type).strName());
                        }
                        if (StrUtil.notEmptyOrNull(data.getFileList())) {
                            PictureGridViewUtil.setFileView(data.getFileList(), pictureView);
                        }

                        if (data.getDate() != null) {
                            disclosureTime = data.getDate();
                            ViewUtils.setTextView(tvDisclosureTime, TimeUtils.getDateYMDChineseFromLong(disclosureTime));
                        }
                    }
                }
            }
        });

    }

    public void getData() {
        WPfCommon.getInstance().put("typekey", "0");
        Intent intent;
        if (this.isDetail) {
            // The edit branch differs from the create branch only in its request order and the
            // record id it sends.
            DisclosureParams params = new DisclosureParams(ConstructionRequestType.DISCLOSURE_EDIT.order());
            params.setMid(getMid());
            params.setmCoId(SytevioApplication.getInstance().getLoginUser().getCoId());
            params.setId(sourceId);
            if (type != 0) {
                params.setType(type);
            }

            if (disclosureTime != null) {
                params.setNodeDate(disclosureTime);
            }

            new ArrayList<>();

            ArrayList<String> addPaths = pictureView.getAddedPaths();
            WaitSendData op = new WaitSendData(ConstructionRequestType.DISCLOSURE_EDIT.order(), "安全技术交底", TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
            // The row is saved and then read back with findTop, and that row is the one the
            // pictures are attached to and the one passed to AttachService. Files are linked only
            // when the grid has newly added paths and a row was found.
            ctx.getDbUtil().save(op, false);
            WaitSendData opFirst = ctx.getDbUtil().findTop(WaitSendData.class);
            if (StrUtil.listNotNull(addPaths) && opFirst != null) {
                SelectMediaUtils.saveSendFile(opFirst, pictureView, ctx);
            }
            intent = new Intent(ctx, AttachService.class);
            intent.putExtra(AttachService.KEY_OP, opFirst);
            startService(intent);
            backDo();
        } else {
            // A create request carries no id; the rest mirrors the edit branch.
            DisclosureParams params = new DisclosureParams(ConstructionRequestType.DISCLOSURE_NEW.order());
            params.setMid(getMid());
            params.setmCoId(SytevioApplication.getInstance().getLoginUser().getCoId());

            if (type != 0) {
                params.setType(type);
            }

            if (disclosureTime != null) {
                params.setNodeDate(disclosureTime);
            }

            new ArrayList<>();

            ArrayList<String> addPaths = pictureView.getAddedPaths();
            WaitSendData op = new WaitSendData(ConstructionRequestType.DISCLOSURE_NEW.order(), "安全技术交底", TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
            ctx.getDbUtil().save(op, false);
            WaitSendData opFirst = ctx.getDbUtil().findTop(WaitSendData.class);
            if (StrUtil.listNotNull(addPaths) && opFirst != null) {
                SelectMediaUtils.saveSendFile(opFirst, pictureView, ctx);
            }
            intent = new Intent(ctx, AttachService.class);
            intent.putExtra(AttachService.KEY_OP, opFirst);
            startService(intent);
            backDo();
        }
    }

    /**
     * Every exit path clears the shared SelectArrUtil selection before finishing, so picked images
     * do not stay in that singleton after the screen closes.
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

    /**
     * The back key is routed through backDo so the selection is cleared here too.
     */
    @Override
    public void onBackPressed() {
        backDo();
    }

    /**
     * The left title button leaves without saving, and the right one submits through getData.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
        } else if (v == sharedTitleView.getButtonStringRight()) {
            getData();
        }
    }

    /**
     * Media picker results are passed to the grid so that the chosen images appear in it and are
     * later returned by getAddedPaths.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SelectMediaUtils.onMediaResult(this, pictureView, requestCode, resultCode, data);
    }
}
