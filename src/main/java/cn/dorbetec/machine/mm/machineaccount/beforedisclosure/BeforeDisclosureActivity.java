/*
 * Shows a form with a description, a date and a picture grid, and on confirm queues the form as a
 * pending send record that AttachService uploads. onCreate reads a serialized NodeData from the
 * intent. A non-empty source id switches the screen into detail mode: initData fetches the saved
 * record from the server to fill the fields, and getData later builds an update request instead of
 * an add request. Both submit paths reject an empty description, save a WaitSendData to the local
 * database, attach newly added pictures to the record read back with findTop, start AttachService
 * with it and close the screen, clearing the shared picture selection first.
 */
package cn.dorbetec.machine.mm.machineaccount.beforedisclosure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.machineaccount.opinion.OpinionBaseActivity;
import cn.dorbetec.machine.mm.machineaccount.peasonTeach.data.PersonData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.request.ResultEx;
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
import com.sytevio.wq.modules.work.data.machine.BeforeDisclosureParams;

import java.util.ArrayList;

public class BeforeDisclosureActivity extends OpinionBaseActivity {

    private BeforeDisclosureActivity ctx;
    /**
     * True only when the intent's NodeData carries a non-empty source id; it selects the
     * fetch-then-update flow over the add flow.
     */
    private Boolean isDetail = false;
    /**
     * Sent as "disclosureId" both in the detail request and in the update request.
     */
    private String sourceId;
    private NodeData nodeData;
    private BeforeDisclosureParams params;
    private EditText etContent;
    private LinearLayout llDate;
    private TextView tvDate;
    /**
     * Starts as the day start set in onCreate and is replaced by a picked date or by the server's
     * time; initTime formats it into tvDate and getData sends it as the node date.
     */
    private Long enterTime;
    private LinearLayout llPicture;
    private PictureGridView pictureView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_person_teach_new);
        ctx = this;
        // Any missing link (no intent, no extras, no NodeData, empty source id) leaves isDetail
        // false, so the screen opens as a blank add form.
        if (null != getIntent()) {
            if (null != getIntent().getExtras()) {
                nodeData = (NodeData) getIntent().getExtras().getSerializable("nodeData");
                if (null != nodeData) {
                    if (StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
                        isDetail = true;
                        sourceId = nodeData.getSourceId();
                        // Runs only in detail mode, before the views are built.
                        onCreateAfter(nodeData);
                    }
                }
            }
        }

        sharedTitleView.initTopBanner("\u8282\u70b9-\u73ed\u524d\u4ea4\u5e95", "\u786e\u5b9a");
        initView();
        // The default date is set before the asynchronous detail request, so a server time
        // arriving later overwrites it, while a record without a time keeps the day start.
        enterTime = TimeUtils.getDayStart();
        initTime();
        if (isDetail) {
            initData();
        }
    }

    private void initView() {
        etContent = (EditText) findViewById(R.id.etContent);
        llDate = (LinearLayout) findViewById(R.id.llDate);
        tvDate = (TextView) findViewById(R.id.tvDate);
        llDate.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked value replaces enterTime and is redrawn at once; it is only sent when
                // the user confirms.
                SharedDateDialog dialog = new SharedDateDialog(ctx, false, System.currentTimeMillis(), "\u9009\u62e9\u65f6\u95f4", date -> {
                    enterTime = date;
                    initTime();
                });
                dialog.show();
            }
        });

        llPicture = (LinearLayout) findViewById(R.id.ll_picture);
        // The isMMAdmin flag goes to the grid and also gates the block below, where non-admins
        // lose the confirm button and get a disabled view.
        pictureView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin);
        llPicture.addView(pictureView);

        if (!ConstructionConfig.isMMAdmin) {
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
            ViewUtils.disableIds(ctx, R.id.ll_enter_time);
        }
    }

    private void initTime() {
        String value = TimeUtils.getDateYMDChineseFromLong(enterTime);
        tvDate.setText(value);
    }

    private void initData() {
        // The id check repeats the one in onCreate, so when initData is reached from onCreate the
        // id is always put into the request.
        BeforeDisclosureParams params = new BeforeDisclosureParams(ConstructionRequestType.MACHINE_DETAIL_DISCLOSURE.order());
        if (StrUtil.notEmptyOrNull(this.sourceId)) {
            params.put("disclosureId", this.sourceId);
        }

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On failure, or when a returned field is null or empty, that view keeps its
                // current value: the day-start date, empty text or an empty grid.
                if (result.isSuccess()) {
                    PersonData personData = result.getDataObject(PersonData.class);
                    if (personData != null) {
                        if (personData.getTime() != null) {
                            enterTime = personData.getTime();
                            initTime();
                        }
                        if (StrUtil.notEmptyOrNull(personData.getFiles())) {
                            PictureGridViewUtil.setFileView(personData.getFiles(), pictureView);
                        }
                        if (StrUtil.notEmptyOrNull(personData.getContent())) {
                            etContent.setText(personData.getContent());
                        }
                    }
                }
            }
        });
    }

    public void getData() {
        // Writes "0" under "typekey" before either branch, so it happens even when validation
        // fails and returns early.
        WPfCommon.getInstance().put("typekey", "0");
        if (isDetail) {
            params = new BeforeDisclosureParams(ConstructionRequestType.MACHINE_UPDATE_DISCLOSURE.order());
            // An empty description shows a toast and returns without saving or closing the screen.
            if (StrUtil.isEmptyOrNull(etContent.getText().toString())) {
                L.toastShort("\u8bf7\u8f93\u5165\u63cf\u8ff0\u5185\u5bb9~");
                return;
            } else {
                // The update carries the existing id; the add branch below sends no id.
                params.setDisclosureId(sourceId);
                if (null != enterTime) {
                    params.setNodeDate(enterTime);
                }
                params.setContent(etContent.getText().toString());
            }

            ArrayList<String> paths = new ArrayList<String>();
            // Only pictures added during this session are collected; the freshly allocated list is
            // discarded.
            paths = pictureView.getAddedPaths();
            // The record holds the request type, a label, the current time, the serialized params
            // and the company id from SytevioApplication.
            WaitSendData wait = new WaitSendData(ConstructionRequestType.MACHINE_UPDATE_DISCLOSURE.order(),
                    "\u73ed\u524d\u4ea4\u5e95", TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
            ctx.getDbUtil().save(wait, false);
            // The record returned by findTop after the save, not the local wait object, is what
            // saveSendFile and the service receive; if findTop returns null, the intent carries
            // null.
            WaitSendData topWait = ctx.getDbUtil().findTop(WaitSendData.class);
            if (StrUtil.listNotNull(paths) && null != topWait) {
                SelectMediaUtils.saveSendFile(topWait, pictureView, ctx);
            }
            Intent intent = new Intent(ctx, AttachService.class);
            intent.putExtra(AttachService.KEY_OP, topWait);
            startService(intent);
            // The screen closes right after queuing; AttachService does the sending, so nothing
            // here waits for the upload.
            backDo();
        } else {
            // Mirrors the update branch, but with the add request type and no disclosure id.
            params = new BeforeDisclosureParams(ConstructionRequestType.MACHINE_ADD_DISCLOSURE.order());
            if (StrUtil.isEmptyOrNull(etContent.getText().toString())) {
                L.toastShort("\u8bf7\u8f93\u5165\u63cf\u8ff0\u5185\u5bb9~");
                return;
            } else {
                if (null != enterTime) {
                    params.setNodeDate(enterTime);
                }
                params.setContent(etContent.getText().toString());
            }

            ArrayList<String> paths = new ArrayList<String>();
            paths = pictureView.getAddedPaths();
            WaitSendData wait = new WaitSendData(ConstructionRequestType.MACHINE_ADD_DISCLOSURE.order(),
                    "\u73ed\u524d\u4ea4\u5e95", TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
            ctx.getDbUtil().save(wait, false);
            WaitSendData topWait = ctx.getDbUtil().findTop(WaitSendData.class);
            if (StrUtil.listNotNull(paths) && null != topWait) {
                SelectMediaUtils.saveSendFile(topWait, pictureView, ctx);
            }
            Intent intent = new Intent(ctx, AttachService.class);
            intent.putExtra(AttachService.KEY_OP, topWait);
            startService(intent);
            backDo();
        }
    }

    /**
     * Shared exit used by the back key, the left title button and a successful submit.
     */
    private void backDo() {
        clearPic();
        finish();
    }

    /**
     * Empties the SelectArrUtil singleton's selected, image and source-image lists, so picture
     * selections from this form do not carry over to the next screen that uses it.
     */
    private void clearPic() {
        SelectArrUtil.getInstance().getSelectedImgs().clear();
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
    }

    @Override
    public void onBackPressed() {
        backDo();
    }

    /**
     * The base handler runs first; the left button leaves without saving and the right button
     * submits.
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
     * Hands media results to SelectMediaUtils together with pictureView, so chosen media reach the
     * grid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SelectMediaUtils.onMediaResult(this, pictureView, requestCode, resultCode, data);
    }
}
