/*
 * Shows a form with a description, a date and a picture grid, and on confirm queues it as a
 * WaitSendData record for AttachService to send. When the intent's NodeData has a non-empty source
 * id, the screen runs in detail mode: initData loads the stored record by "billId" and fills the
 * views, and getData sends an update carrying that id. Otherwise getData sends an add request.
 * Each submit first checks the description, saves the record, attaches new pictures to the row
 * read back with findTop, starts the service and finishes through backDo, which clears the shared
 * picture selection.
 */
package cn.dorbetec.machine.mm.machineaccount.bill;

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
import com.sytevio.wq.modules.work.data.machine.BillParams;

import java.util.ArrayList;

public class BillActivity extends OpinionBaseActivity {

    private BillActivity ctx;
    /**
     * Set only in onCreate when the source id is non-empty; it chooses between the load-and-update
     * flow and the add flow.
     */
    private Boolean isDetail = false;
    /**
     * Used as "billId" in the detail request and set on the update params.
     */
    private String sourceId;
    private NodeData nodeData;
    private BillParams params;
    private EditText etContent;
    private LinearLayout llDate;
    private TextView tvDate;
    /**
     * Initialised to the day start, then replaced by a dialog pick or the server's time; formatted
     * by initTime and sent as the node date.
     */
    private Long enterTime;
    private LinearLayout llPicture;
    private PictureGridView pictureView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_person_teach_new);
        ctx = this;
        // Any null or empty link in this chain leaves the screen in add mode with blank fields.
        if (null != getIntent()) {
            if (null != getIntent().getExtras()) {
                nodeData = (NodeData) getIntent().getExtras().getSerializable("nodeData");
                if (null != nodeData) {
                    if (StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
                        isDetail = true;
                        sourceId = nodeData.getSourceId();
                        // Called only in detail mode and before initView.
                        onCreateAfter(nodeData);
                    }
                }
            }
        }

        sharedTitleView.initTopBanner("\u8282\u70b9-\u8bbe\u5907\u542f\u7528\u5355", "\u786e\u5b9a");
        initView();
        // Set before initData starts its request, so a server time received afterwards overwrites
        // this default.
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
        llDate.setOnClickListener(view -> {
            // The chosen date updates enterTime and the label at once; nothing is sent until
            // confirm.
            SharedDateDialog dialog = new SharedDateDialog(ctx, false, System.currentTimeMillis(), "\u9009\u62e9\u65f6\u95f4", date -> {
                enterTime = date;
                initTime();
            });
            dialog.show();
        });

        llPicture = (LinearLayout) findViewById(R.id.ll_picture);
        pictureView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin);
        llPicture.addView(pictureView);

        // Non-admins get no confirm button and a disabled date row, matching the isMMAdmin flag
        // given to the grid.
        if (!ConstructionConfig.isMMAdmin) {
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
            ViewUtils.disableIds(ctx, R.id.llDate);
        }
    }

    private void initTime() {
        String value = TimeUtils.getDateYMDChineseFromLong(enterTime);
        tvDate.setText(value);
    }

    private void initData() {
        BillParams params = new BillParams(ConstructionRequestType.MACHINE_DETAIL_BILL.order());
        if (StrUtil.notEmptyOrNull(this.sourceId)) {
            // Always true when reached from onCreate, since detail mode already required a
            // non-empty id.
            params.put("billId", this.sourceId);
        }

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A failed request or a null or empty field leaves the matching view as it was.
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
        // Stored before validation, so it is written even when the submit is refused.
        WPfCommon.getInstance().put("typekey", "0");
        if (isDetail) {
            params = new BillParams(ConstructionRequestType.MACHINE_UPDATE_BILL.order());
            // An empty description aborts with a toast; nothing is saved and the screen stays
            // open.
            if (StrUtil.isEmptyOrNull(etContent.getText().toString())) {
                L.toastShort("\u8bf7\u8f93\u5165\u63cf\u8ff0\u5185\u5bb9~");
                return;
            } else {
                // Only the update request names the existing bill.
                params.setBillId(sourceId);
                if (null != enterTime) {
                    params.setNodeDate(enterTime);
                }
                params.setContent(etContent.getText().toString());
            }

            ArrayList<String> paths = new ArrayList<String>();
            // The list from getAddedPaths replaces the empty one; only pictures added on this
            // screen count.
            paths = pictureView.getAddedPaths();
            // Request type, a label, the current time, the serialized params and the company id
            // are what the queue row keeps.
            WaitSendData wait = new WaitSendData(ConstructionRequestType.MACHINE_UPDATE_BILL.order(),
                    "\u8bbe\u5907\u542f\u7528\u5355", TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
            ctx.getDbUtil().save(wait, false);
            // findTop's row, not the local wait object, is passed to saveSendFile and the service,
            // and pictures are attached only when paths is non-empty and that row exists.
            WaitSendData topWait = ctx.getDbUtil().findTop(WaitSendData.class);
            if (StrUtil.listNotNull(paths) && null != topWait) {
                SelectMediaUtils.saveSendFile(topWait, pictureView, ctx);
            }
            Intent intent = new Intent(ctx, AttachService.class);
            intent.putExtra(AttachService.KEY_OP, topWait);
            startService(intent);
            // Finishes without waiting; AttachService performs the upload.
            backDo();
        } else {
            // Same steps as the update branch, using the add request type and no bill id.
            params = new BillParams(ConstructionRequestType.MACHINE_ADD_BILL.order());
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
            WaitSendData wait = new WaitSendData(ConstructionRequestType.MACHINE_ADD_BILL.order(),
                    "\u8bbe\u5907\u542f\u7528\u5355", TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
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
     * Every exit path, whether back key, left button or submit, clears the picture selection and
     * then finishes.
     */
    private void backDo() {
        clearPic();
        finish();
    }

    /**
     * Resets three lists on the SelectArrUtil singleton so another screen does not inherit this
     * form's picked images.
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

    @Override
    public void onClick(View v) {
        // The base handler runs first; then the left button exits without saving and the right
        // button submits.
        super.onClick(v);
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
        } else if (v == sharedTitleView.getButtonStringRight()) {
            getData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // SelectMediaUtils receives the result along with pictureView, so returned media reach the
        // grid.
        super.onActivityResult(requestCode, resultCode, data);
        SelectMediaUtils.onMediaResult(this, pictureView, requestCode, resultCode, data);
    }
}
