/*
 * Builds a form for recording one house-inspection problem and queues it for sending. Four of the
 * values are picked from other sources: the check type comes from CheckHomeTypeListActivity
 * (request 100), the rectifier from a routed person picker (request 103), the level from a
 * three-entry dialog, and the check item from a server-fetched list shown in a two-level picker.
 * Each choice is stored in a field and mirrored in a TextView. sendNew reads those fields together
 * with the two text inputs, checks them, and saves a WaitSendData row, with any pictures, for
 * AttachService to upload. Leaving the screen always goes through backDo, which clears the shared
 * image selection.
 */
package cn.dorbetec.zz.checkhome;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.zz.checkhome.data.CheckHomeItemData;
import cn.dorbetec.zz.checkhome.view.CheckHomeItemPicker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.CheckHomeParams;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.InspectData;
import com.sytevio.wq.modules.work.data.InspectItemBaseEx;
import com.sytevio.wq.modules.work.data.InspectProject;

import java.util.List;

public class CheckHomeNewActivity extends SharedDetailTitleActivity {

    private CheckHomeNewActivity ctx;
    private WorkerProject workerProject;
    private TextView tvLevel, tvItem, tvType, tvMan;
    private EditText etPosition, etContent;
    private PictureGridView pictrueView;
    /**
     * Set only from the request-100 result; 0 is shown as 内部验房, any other value as 业主验房.
     */
    private Integer checkType;//检查类别
    /**
     * Holds the 1-based level derived from the dialog index, so it stays null until a level is
     * picked.
     */
    private Integer questionType;//问题等级
    /**
     * Built anew each time the item picker is confirmed; it also seeds the picker the next time it
     * opens.
     */
    private InspectItemBaseEx inspectItemBaseEx;
    /**
     * Member id returned by the picker under "adminMid"; improverName is filled only when the
     * contact lookup finds a name for that id.
     */
    private String improverId;
    private String improverName;
    private Dialog questionDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_home_new_activity);
        ctx = this;
        this.sharedTitleView.initTopBanner("新增检查", "发送");
        initView();
    }

    private void initView() {
        TextView tvProject = (TextView) findViewById(R.id.tvProject);
        // The project title shown is looked up in the local database by the current worker project
        // id; if no row is found, workerProject stays null and the rectifier picker will not open.
        workerProject = ctx.getDbUtil().findTopWithKeyByWhere(WorkerProject.class, "pjId", "pjId = '" + ContactApplicationLogic.gWorkerPjId() + "'");
        if (workerProject != null && StrUtil.notEmptyOrNull(workerProject.getTitle())) {
            tvProject.setText(workerProject.getTitle());
        }
        tvType = findViewById(R.id.tvType);
        tvItem = findViewById(R.id.tvItem);
        tvLevel = findViewById(R.id.tvLevel);
        tvMan = findViewById(R.id.tvMan);
        etPosition = findViewById(R.id.etPosition);
        etContent = findViewById(R.id.etContent);
        LinearLayout llMediaContent = findViewById(R.id.llMediaContent);
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.llType, R.id.llItem, R.id.llMan, R.id.llLevel, R.id.llMediaContent);

        // The picture grid is added in code; its added paths are read in sendNew and its media
        // results arrive through onActivityResult.
        pictrueView = new PictureGridView(ctx);
        llMediaContent.addView(pictrueView);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == this.sharedTitleView.getButtonLeft()) {
            backDo();
        }
        if (v.getId() == R.id.topbanner_button_string_right) {// 发送
            sendNew();
        } else if (v.getId() == R.id.llType) {//类别
            Intent intent = new Intent(ctx, CheckHomeTypeListActivity.class);
            intent.putExtra("checkType", checkType);
            // Passes the current type so the list can show it; the answer comes back in
            // onActivityResult under request code 100.
            startActivityForResult(intent, 100);
        } else if (v.getId() == R.id.llItem) {//检查项目
            getCheckItemsData();
        } else if (v.getId() == R.id.llMan) {//整改人员
            if (null == workerProject) {
                return;
            }
            InspectProject inspectProject = new InspectProject();
            inspectProject.setPjId(workerProject.getPjId());
            inspectProject.setTitle(workerProject.getTitle());

            Bundle bundle = new Bundle();
            bundle.putSerializable("inspectProject", inspectProject);
            bundle.putBoolean("isInProject", false);
            bundle.putBoolean("isChooseAdmin", true);
            bundle.putBoolean("isRectifyMan", true);
            // Project and picker flags travel in the bundle; the chosen member id comes back under
            // request code 103.
            ARouter.getInstance().build("/constraction/inspectmansel").with(bundle).navigation(this, 103);
        } else if (v.getId() == R.id.llLevel) {//问题等级
            questionChooseDialog();
        }
    }

    /**
     * A new dialog is built on each tap and held in a field so the click lambda can dismiss it.
     */
    private void questionChooseDialog() {
        final String[] mListItem = new String[]{InspectData.enumDangerType.ONE.strName(),
                InspectData.enumDangerType.TWO.strName(),
                InspectData.enumDangerType.THREE.strName()};
        questionDialog = DialogUtil.initLongClickDialog(ctx, "问题等级", mListItem, view -> {
            TextView txtDeptItem = view.findViewById(R.id.tv_dlg_title);
            // The tag is read as the clicked row's index into mListItem, and it is used that way
            // on the next lines.
            int typeInt = (int) txtDeptItem.getTag();
            // The stored level is the index plus one, so the second entry (index 1) is sent as
            // level 2.
            questionType = typeInt + 1;
            tvLevel.setText(mListItem[typeInt]);
            questionDialog.dismiss();
        });
        questionDialog.show();
    }

    /**
     * Copies the form state into request params, stops with a toast at the first empty field, and
     * otherwise queues the request and closes the screen.
     */
    private void sendNew() {
        // The same request order is also passed to WaitSendData below, which tags the queued row
        // with the request type.
        CheckHomeParams params = new CheckHomeParams(ConstructionRequestType.CH_ADD_PROBLEM.order());
        params.setImproverId(improverId);
        params.setImproverName(improverName);
        params.setType(checkType);
        params.setLevel(questionType);
        // The problem id is set only when a second-level item with an id was confirmed in the
        // picker.
        if (null != inspectItemBaseEx && StrUtil.notEmptyOrNull(inspectItemBaseEx.getItemId())) {
            params.setProblemId(inspectItemBaseEx.getItemId());
        }
        params.setTroubleLocation(etPosition.getText().toString());
        params.setTroubleDescription(etContent.getText().toString());

        if (StrUtil.isEmptyOrNull(params.getType() + "")) {
            L.toastShort("请选择检查类别~");
            return;
        }
        if (StrUtil.isEmptyOrNull(params.getLevel() + "")) {
            L.toastShort("请选择问题等级~");
            return;
        }
        if (StrUtil.isEmptyOrNull(params.getProblemId())) {
            L.toastShort("请选择检查项目~");
            return;
        }
        if (StrUtil.isEmptyOrNull(params.getTroubleLocation())) {
            L.toastShort("请输入部位位置~");
            return;
        }
        if (StrUtil.isEmptyOrNull(params.getTroubleDescription())) {
            L.toastShort("请输入位置描述~");
            return;
        }

        // The params are stored as their string form together with a timestamp and the company id,
        // so the request can be sent after this activity has finished.
        WaitSendData data = new WaitSendData(ConstructionRequestType.CH_ADD_PROBLEM.order(), params.getType() + "", TimeUtils.getLongTime(), params.toString(), getCoIdParam());
        ctx.getDbUtil().save(data, false);
        // The top WaitSendData row is read back from the database and becomes the record that the
        // pictures and the service intent refer to.
        WaitSendData wsd = ctx.getDbUtil().findTop(WaitSendData.class);
        // Picture files are attached only when the grid has added paths.
        if (StrUtil.listNotNull(pictrueView.getAddedPaths())) {
            SelectMediaUtils.saveSendFile(wsd, pictrueView.getAddedPaths(), ctx);
        }
        // Sending is handed to AttachService with the row as KEY_OP, so this activity does not
        // wait for a response before it closes.
        Intent intent = new Intent(ctx, AttachService.class);
        intent.putExtra(AttachService.KEY_OP, wsd);
        ctx.startService(intent);

        backDo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without data, such as a cancelled picker, skips both branches but still reaches
        // the media handler at the end.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 100) {
                if (data.getExtras() != null) {
                    // getInt returns 0 when the extra is missing, so a result without checkType is
                    // shown as the 0 label.
                    checkType = data.getExtras().getInt("checkType");
                    if (checkType != null && checkType == 0) {
                        tvType.setText("内部验房");
                    } else {
                        tvType.setText("业主验房");
                    }
                }
            } else if (requestCode == 103) {
                if (data.getExtras() != null) {
                    improverId = data.getExtras().getString("adminMid");
                    // The name is resolved from the local contact data for the signed-in company;
                    // if the lookup fails, only the id is kept and the label is not changed.
                    SelData selData = ContactUtil.getCMByMid(improverId, SytevioApplication.getgMCoId());
                    if (selData != null && StrUtil.notEmptyOrNull(selData.getmName())) {
                        improverName = selData.getmName();
                        tvMan.setText(improverName);
                    }
                }
            }
        }
        // Called for every result, so image-selection results reach the picture grid whatever the
        // request code.
        SelectMediaUtils.onMediaResult(this, pictrueView, requestCode, resultCode, data);
    }

    /**
     * Shows the two-level item picker, seeded with the previous choice, and on confirm rebuilds
     * inspectItemBaseEx from the picker's first and second selections.
     */
    public void itemsDialog(List<CheckHomeItemData> arrAfs) {
        SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(ctx);
        View v = LayoutInflater.from(ctx).inflate(R.layout.check_item_picker_view, null);
        CheckHomeItemPicker view = v.findViewById(R.id.mItemPicker);
        view.initData(inspectItemBaseEx, arrAfs);
        builder.setTitle("选择检查项目");
        builder.showBar(false);
        builder.setTitleAttr(true, null);
        builder.setPositiveButton("确定", (dialog, which) -> {

            CheckHomeItemData mFirstItem = view.mFirstItem;
            CheckHomeItemData mSecondItem = view.mSecondItem;
            // A new object replaces the earlier choice, so a second level without an id clears any
            // earlier problem id.
            inspectItemBaseEx = new InspectItemBaseEx();

            if (mSecondItem != null) {
                if (StrUtil.notEmptyOrNull(mSecondItem.getProblemId())) {
                    inspectItemBaseEx.setItemId(mSecondItem.getProblemId());
                }
                if (StrUtil.notEmptyOrNull(mSecondItem.getProblemName())) {
                    inspectItemBaseEx.setItemNameSecond(mSecondItem.getProblemName());
                }
            }
            if (mFirstItem != null) {
                if (StrUtil.notEmptyOrNull(mFirstItem.getProblemName())) {
                    inspectItemBaseEx.setItemNameFirst(mFirstItem.getProblemName());
                }
            }

            // The label joins the two names with a slash; for example, first "A" and second "B"
            // give "A/B", while only a second-level name gives "/B".
            StringBuilder sb = new StringBuilder();
            if (null != inspectItemBaseEx) {
                if (StrUtil.notEmptyOrNull(inspectItemBaseEx.getItemNameFirst())) {
                    sb.append(inspectItemBaseEx.getItemNameFirst());
                }
                if (StrUtil.notEmptyOrNull(inspectItemBaseEx.getItemNameSecond())) {
                    sb.append("/").append(inspectItemBaseEx.getItemNameSecond());
                }
            }
            tvItem.setText(sb);
            dialog.dismiss();
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.setContentView(v);
        builder.create().show();
    }

    /**
     * Fetches the check items from the server and opens the picker only when the request succeeds
     * and the list is not empty; otherwise nothing is shown.
     */
    public void getCheckItemsData() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.CH_PROBLEM_DETAIL.order());

        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<CheckHomeItemData> arrAfs = result.getDataArray(CheckHomeItemData.class);
                    if (StrUtil.listNotNull(arrAfs)) {
                        itemsDialog(arrAfs);
                    }
                }
            }
        });
    }

    /**
     * Clears the shared image selection before finishing so the next screen that uses it starts
     * empty.
     */
    private void backDo() {
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
        finish();
    }
}
