/*
 * Screen for adding or editing a person-education record. When the intent's NodeData has a
 * sourceId it runs in detail mode: onCreateAfter adds the opinion tabs and initData loads the
 * record's date, files and text from the server. The confirm button calls getData, which checks
 * the text and builds PersonTeachParams: an update keyed by educationId in detail mode, an add
 * otherwise. It then saves a WaitSendData row, attaches new pictures and starts AttachService
 * before closing. Non-admins get no confirm button and a disabled date row.
 */
package cn.dorbetec.machine.mm.machineaccount.peasonTeach;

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
import com.sytevio.wq.modules.work.data.machine.PersonTeachParams;

import java.util.ArrayList;

public class PersonTeachActivity extends OpinionBaseActivity {

    private PersonTeachActivity ctx;
    private TextView tvDate;
    private LinearLayout llDate;
    /**
     * Selected record date; starts at TimeUtils.getDayStart() and is replaced by a dialog pick or
     * by the server value.
     */
    private Long enterTime;

    private EditText etContent;

    private NodeData nodeData;
    private String sourceId;
    /**
     * True only when the intent's NodeData carries a non-empty sourceId, which also becomes the
     * educationId.
     */
    private Boolean isDetail = false;
    private LinearLayout llPicture;
    private PictureGridView pictureView;

    private PersonTeachParams params;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mm_person_teach_new);
        ctx = this;
        if (this.getIntent() != null && getIntent().getExtras() != null) {
            nodeData = (NodeData) getIntent().getExtras().getSerializable("nodeData");
            if (nodeData != null && StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
                isDetail = true;
                sourceId = nodeData.getSourceId();
                // Runs after setContentView because the base class looks up llHead and container
                // in this layout.
                onCreateAfter(nodeData);
            }
        }
        sharedTitleView.initTopBanner("节点-人员教育", "确定");
        initView();
        // Set after initView so tvDate exists when initTime writes the label.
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
        llDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The dialog opens at the current time rather than enterTime; a pick updates both
                // the field and the label.
                SharedDateDialog dateDialog = new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择时间", time -> {
                    enterTime = time;
                    initTime();
                });
                dateDialog.show();
            }
        });

        llPicture = (LinearLayout) findViewById(R.id.ll_picture);
        // The admin flag is passed to the picture grid as well as used for the checks below.
        pictureView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin);
        llPicture.addView(pictureView);

        // Non-admins lose the confirm button, so getData cannot be reached from the title bar.
        if (!ConstructionConfig.isMMAdmin) {
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
            ViewUtils.disableIds(ctx, R.id.ll_enter_time);
        }
    }

    private void initTime() {
        String dateChinese = TimeUtils.getDateYMDChineseFromLong(enterTime);
        tvDate.setText(dateChinese);

    }

    private void initData() {
        
        // Looks up the record by educationId; each field is applied only when present, so missing
        // ones keep today's date and empty text.
        PersonTeachParams param = new PersonTeachParams(ConstructionRequestType.MACHINE_DETAIL_PERSON.order());
        if (StrUtil.notEmptyOrNull(sourceId)) {
            param.put("educationId", sourceId);
        }
        UserService.getDataFromServer(param, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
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

        // Written before the content check, so it is set even when the method returns early.
        WPfCommon.getInstance().put("typekey", "0");
        if (isDetail) {
            params = new PersonTeachParams(ConstructionRequestType.MACHINE_UPDATE_PERSON.order());
            // Empty text shows a toast and stops before anything is saved or sent.
            if (StrUtil.isEmptyOrNull(etContent.getText().toString())) {
                L.toastShort("请输入描述内容~");
                return;
            }
            params.setEducationId(sourceId);
            if (enterTime != null) {
                params.setNodeDate(enterTime);
            }
            params.setContent(etContent.getText().toString());

            ArrayList<String> finishIds = new ArrayList<>();
            ArrayList<String> paths = pictureView.getAddedPaths();

            WaitSendData wsd = new WaitSendData(ConstructionRequestType.MACHINE_UPDATE_PERSON.order(), "人员教育",
                    TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
            // What AttachService receives is the row findTop returns after this save, not wsd
            // itself.
            ctx.getDbUtil().save(wsd, false);
            WaitSendData attachOp = ctx.getDbUtil().findTop(WaitSendData.class);
            // Files are attached only when the grid has newly added paths and a row was found.
            if (StrUtil.listNotNull(paths)) {
                if (attachOp != null) {
                    SelectMediaUtils.saveSendFile(attachOp, pictureView, ctx);
                }
            }
            // The service is started whether or not pictures were added, then the screen closes.
            Intent intent = new Intent(ctx, AttachService.class);
            intent.putExtra(AttachService.KEY_OP, attachOp);
            startService(intent);
            backDo();
        } else {
            // Same flow as the update branch, but with the add request type and no educationId.
            params = new PersonTeachParams(ConstructionRequestType.MACHINE_ADDPERSON_EDUCATION.order());
            if (StrUtil.isEmptyOrNull(etContent.getText().toString())) {
                L.toastShort("请输入描述内容~");
                return;
            }

            if (enterTime != null) {
                params.setNodeDate(enterTime);
            }
            params.setContent(etContent.getText().toString());

            ArrayList<String> finishIds = new ArrayList<>();

            ArrayList<String> paths = pictureView.getAddedPaths();

            WaitSendData wsd = new WaitSendData(ConstructionRequestType.MACHINE_ADDPERSON_EDUCATION.order(), "人员教育",
                    TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
            ctx.getDbUtil().save(wsd, false);
            WaitSendData attachOp = ctx.getDbUtil().findTop(WaitSendData.class);
            if (StrUtil.listNotNull(paths)) {
                if (attachOp != null) {
                    SelectMediaUtils.saveSendFile(attachOp, pictureView, ctx);
                }
            }
            Intent intent = new Intent(ctx, AttachService.class);
            intent.putExtra(AttachService.KEY_OP, attachOp);
            startService(intent);
            backDo();
        }

    }


    /**
     * Clears the shared image selection before finishing so chosen pictures do not carry into the
     * next screen.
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
        // Does not call super; backDo both cleans up and finishes.
        backDo();
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then left closes and right submits.
        super.onClick(v);
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
        } else if (v == sharedTitleView.getButtonStringRight()) {
            getData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes picker results into the picture grid so newly chosen files show up and are sent
        // by getData.
        SelectMediaUtils.onMediaResult(this, pictureView, requestCode, resultCode, data);
    }
}
