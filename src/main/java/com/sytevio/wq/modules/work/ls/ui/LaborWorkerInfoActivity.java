/*
 * Shows a worker's photo, labor company, group, trade, position and the number in the passport
 * row, and, when opened with editing allowed, lets the user change them and submit. The worker
 * arrives as a serialized extra. initData copies its values into the views and stores each id in
 * the matching view's tag, and every later pick overwrites that tag. Company, group and trade come
 * back from CommonSelectListActivity through onActivityResult, the position comes from a dialog
 * filled by a server call, and the photo comes through refreshHeadPic. On submit, sendData reads
 * the ids back from the tags, queues an edit request with the photo path for AttachService and
 * closes the screen.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import cn.dorbetec.commonmodule.data.ClassifyData;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerData;

import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.bitmap.PictureUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerData;
import com.sytevio.wq.modules.work.ls.data.LaborWorkerParams;
import com.sytevio.wq.modules.work.mm.assistant.machine.CommonSelectListActivity;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.CommonData;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.ProductModeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaborWorkerInfoActivity extends SharedDetailTitleActivity {

    private TableRow trAvatar, trPosition, trCompany, trGroup, trProfession, trPassport;
    /**
     * Company, group and trade views hold String ids in their tags, and the position view holds an
     * Integer role id. sendData casts them back to those types, so any new code that writes a tag
     * must use the same type.
     */
    private TextView tvPosition, tvCompany, tvGroup, tvProfession, tvPassport, tvGroupFlag, tvProfessionFlag;
    private CommonImageView ivAvatar, ivHead, ivCompany, ivGroup, ivProfession, ivPosition;
    /**
     * Same object as this, kept so inner listeners and callbacks can pass the activity as context.
     */
    private LaborWorkerInfoActivity ctx;
    private WorkerData workerData;
    /**
     * Read from the intent and false unless the caller sets it; it controls both the submit button
     * and the row click listeners.
     */
    private boolean canEdit;
    /**
     * Last results from the company and group pickers. Only their name and id are copied into
     * views, and sendData sends the views' tags, not these fields.
     */
    private ProductModeData laborModeData, groupModeData;
    /**
     * Path of the newly picked photo, with at most one entry because refreshHeadPic clears it
     * before adding; empty means no new photo is attached on submit.
     */
    private List<String> avaStr = new ArrayList<>();
    private ProductModeData professionModeData;
    /**
     * Kept as a field so the item click listener, created before the dialog exists, can dismiss
     * it.
     */
    private Dialog roleDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_worker_info);
        ctx = this;
        // Without extras, canEdit stays false and workerData stays null, so the submit button is
        // hidden and sendData, which dereferences workerData, is not reached through it.
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            canEdit = this.getIntent().getBooleanExtra("canEdit", false);
            workerData = (WorkerData)getIntent().getExtras().getSerializable("WorkerData");
        }
        sharedTitleView.initTopBanner("人员信息", "提交");
        if (!canEdit){
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
        }
        // initView must run before initData, because initData uses views found there and flags the
        // position row after its click listener is bound.
        initView();
        initData();
    }

    private void initView() {
        trAvatar = (TableRow) findViewById(R.id.tr_avatar);
        ivAvatar = (CommonImageView) findViewById(R.id.iv_avatar);
        ivHead = (CommonImageView) findViewById(R.id.iv_head);

        trCompany = (TableRow) findViewById(R.id.tr_company);
        tvCompany = (TextView) findViewById(R.id.tv_company);
        ivCompany = (CommonImageView) findViewById(R.id.iv_company);

        trGroup = (TableRow) findViewById(R.id.tr_group);
        tvGroup = (TextView) findViewById(R.id.tv_group);
        ivGroup = (CommonImageView) findViewById(R.id.iv_group);
        trProfession = (TableRow) findViewById(R.id.tr_profession);
        tvProfession = (TextView) findViewById(R.id.tv_profession);
        ivProfession = (CommonImageView) findViewById(R.id.iv_profession);
        trPosition = (TableRow) findViewById(R.id.tr_position);
        tvPosition = (TextView) findViewById(R.id.tv_position);
        ivPosition = (CommonImageView) findViewById(R.id.iv_position);

        trPassport = (TableRow) findViewById(R.id.tr_passport);
        tvPassport = (TextView) findViewById(R.id.tv_passport);
        tvGroupFlag = (TextView) findViewById(R.id.tvGroupFlag);
        tvProfessionFlag = (TextView) findViewById(R.id.tvProfessionFlag);
        if (canEdit){
            // Row clicks are bound only when editing is allowed; in read-only mode the rows do
            // nothing and onClickDo never sees these ids.
            ViewUtils.bindClickListenerOnViews(this, this, R.id.tr_avatar, R.id.tr_company, R.id.tr_group, R.id.tr_profession, R.id.tr_position);
        }

    }

    private void initData() {
        // With no worker, the views keep their layout defaults and all tags stay null.
        if (workerData == null) {
            return;
        }

        String avatar = workerData.getWorkerPhoto();
        if (ivAvatar != null) {
            // A stored photo is loaded as a very small thumbnail; otherwise a default person image
            // is shown.
            if (StrUtil.notEmptyOrNull(avatar)) {
                this.getBitmapUtil().load(ivAvatar, avatar, ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
                ivAvatar.setImageResource(GlobalUtil.getPeopleRes(this));
            }
        }
        // Each id is copied only when non-empty, so a missing company, group or trade leaves the
        // tag null and sendData then omits that field.
        if (StrUtil.notEmptyOrNull(workerData.getCpId())) {
            tvCompany.setTag(workerData.getCpId());
            ViewUtils.setTextView(tvCompany, workerData.getCooperatorName());
        }
        if (StrUtil.notEmptyOrNull(workerData.getgId())) {
            tvGroup.setTag(workerData.getgId());
            ViewUtils.setTextView(tvGroup, workerData.getGroupName());
        }
        if (StrUtil.notEmptyOrNull(workerData.getProId())){
            tvProfession.setTag(workerData.getProId());
            ViewUtils.setTextView(tvProfession, workerData.getPfName());
        }
        // A null or 0 role id counts as no position: the tag stays null and sendData skips roleId.
        if (workerData.getRoleId() != null && workerData.getRoleId() != 0) {
            // For the management role, the group and trade rows get different labels and the
            // position row is marked non-focusable and non-clickable. Because initView ran first,
            // these flags are set after the click listener was bound.
            if (LaborWorkerData.TeamRole.MANAGEMENT.order() == workerData.getRoleId()) {
                tvGroupFlag.setText("部门");
                tvProfessionFlag.setText("岗位");
                trPosition.setFocusable(false);
                trPosition.setClickable(false);
            }
            tvPosition.setTag(workerData.getRoleId());
            ViewUtils.setTextView(tvPosition, LaborWorkerData.TeamRole.valueOf(workerData.getRoleId()).strName());
        }
        ViewUtils.setTextView(tvPassport, workerData.getmNo());
    }

    private void sendData() {

        // Builds the edit request from the current tags, not from workerData, so values picked on
        // this screen replace the ones passed in.
        final LaborWorkerParams params = new LaborWorkerParams(ConstructionRequestType.LABOR_WORKER_EDIT.order());

        params.put("type", LaborWorkerData.EditType.WORKER_INFO_EDIT.value());
        // Empty or missing values are left out of the params rather than sent empty.
        if (StrUtil.notEmptyOrNull(workerData.getWkId())) {
            params.put("wkId", workerData.getWkId());
        }

        String companyId = (String) tvCompany.getTag();
        if (StrUtil.notEmptyOrNull(companyId)) {
            params.setcId(companyId);
        }

        String tgId = (String) tvGroup.getTag();
        if (StrUtil.notEmptyOrNull(tgId)) {
            params.setgId(tgId);
        }
        String professionId = (String) tvProfession.getTag();
        if (StrUtil.notEmptyOrNull(professionId)){
            params.setProfessionId(professionId);
        }

        // The tag is an Integer here because both initData and the position dialog store role ids
        // as integers.
        Integer posId = (Integer) tvPosition.getTag();
        if (posId != null && posId != 0) {
            params.put("roleId", posId.intValue());
        }
        
		// The request is not sent here. It is saved to the local database as a pending item, with
		// the current time and the global company id, and then handed to AttachService.
		WaitSendData waitsenddata = new WaitSendData(ConstructionRequestType.LABOR_WORKER_EDIT.order(),
                "修改工人信息", TimeUtils.getLongTime(), params.toString(),
                SytevioApplication.getgMCoId());
        ctx.getDbUtil().save(waitsenddata, false);
        // The record returned by findTop is the one passed on: the picked photo is attached to it
        // and it becomes the service's extra. If it is null, no file is attached.
        WaitSendData waitSend = ctx.getDbUtil().findTop(WaitSendData.class);

		if (StrUtil.listNotNull(avaStr) && waitSend != null) {
            SelectMediaUtils.saveSendFile(waitSend, avaStr, ctx);
		}

        Intent intent = new Intent(ctx, AttachService.class);
        intent.putExtra("key_attach_op", waitSend);
        startService(intent);
        // The activity closes right after queuing, so nothing here waits for or shows the server's
        // answer.
        finish();
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // The submit button is visible only when canEdit is true, and the row ids below arrive
        // only when initView bound them.
        if (v.getId() == R.id.topbanner_button_string_right) {
            sendData();
        } else if (v.getId() == R.id.tr_avatar) {
            SelectMediaUtils.addPic(ctx, true);
        } else if (v.getId() == R.id.tr_company) {
            // Opens the company picker for the worker's project with adding disabled; its result
            // arrives as request code 100.
            Map<String, String> params = new HashMap<String, String>();
    		params.put("pjId", ContactApplicationLogic.gWorkerPjId());
    		
            CommonData common = new CommonData("劳务公司", ConstructionRequestType.LABOR_LIST_LS.order(), params);
            common.setShowAdd(false);
            Intent bIntent = new Intent(ctx, CommonSelectListActivity.class);
            bIntent.putExtra("commonData", common);
            startActivityForResult(bIntent, 100);
        } else if (v.getId() == R.id.tr_group) {
            Map<String, String> params = new HashMap<String, String>();
    		params.put("pjId", ContactApplicationLogic.gWorkerPjId());
    		
            // The group list is filtered by the chosen company, so without a company tag the
            // picker is not opened and a toast asks for a company first.
            String companyId = (String) tvCompany.getTag();
            if (!StrUtil.notEmptyOrNull(companyId)){
                L.toastShort("请先选择劳务公司~");
                return;
            }
            params.put("cId", companyId);
            // Groups are requested with status 1, and the result comes back as request code 101.
            params.put("status", "1");

            CommonData common = new CommonData("班组", ContactRequestType.WORKER_GROUP_SYNC.order(), params);
            common.setShowAdd(false);
            Intent bIntent = new Intent(ctx, CommonSelectListActivity.class);
            bIntent.putExtra("commonData", common);
            startActivityForResult(bIntent, 101);
        } else if (v.getId() == R.id.tr_profession) {
            // Trade choices come from a dictionary lookup by key and type; the result comes back
            // as request code 102.
            Map<String, String> params = new HashMap<String, String>();
            params.put("distKey", "worker_type");
            params.put("distType", "6002");

            CommonData common = new CommonData("工种", ConstructionRequestType.WORKER_PROFESSION.order(), params);
            common.setShowAdd(false);
            Intent bIntent = new Intent(ctx, CommonSelectListActivity.class);
            bIntent.putExtra("commonData", common);
            startActivityForResult(bIntent, 102);
        } else if (v.getId() == R.id.tr_position) {

            // The position list is fetched every time the row is tapped. The try covers only
            // building and starting the request; onResult runs later, outside it.
            try {
                ServiceParams params = new ServiceParams(ConstructionRequestType.WORKER_PROFESSION.order());
                params.put("distType", "6709");
                params.put("distKey", "worker_position");

                UserService.getDataFromServer(params, new ServiceRequester() {
                    @Override
                    public void onResult(ResultEx result) {
                        if (result.isSuccess()){
                            List<ClassifyData> roleList = result.getDataArray(ClassifyData.class);
                            if (roleList != null){
                                // items and idItems are parallel arrays: entry i in the dialog
                                // shows items[i] and stores idItems[i]. For example, a tap on the
                                // second entry sets the tag to idItems[1] and the text to
                                // items[1].
                                final String[] items = new String[roleList.size()];
                                final int[] idItems = new int[roleList.size()];
                                for (int i = 0; i < roleList.size(); i ++){
                                    items[i] = roleList.get(i).getName();
                                    idItems[i] = Integer.valueOf(roleList.get(i).getId());
                                }
                                roleDialog = DialogUtil.initLongClickDialog(ctx, "职位", items, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The index of the tapped entry is read from the tag on
                                        // that row's title view.
                                        TextView tvTitle = (TextView)v.findViewById(R.id.tv_dlg_title);
                                        roleDialog.dismiss();
                                        int number = (Integer) tvTitle.getTag();
                                        tvPosition.setTag(idItems[number]);
                                        tvPosition.setText(items[number]);
                                    }
                                });
                                roleDialog.show();

                            }else{
                                // A successful result without a data array is reported as a
                                // network error; an unsuccessful result shows nothing from
                                // onResult.
                                L.toastShort("网络请求错误~");
                            }
                        }
                    }

                    @Override
                    public void onErrorMsg(Integer ecode, String emsg) {
                        super.onErrorMsg(ecode, emsg);
                        L.toastShort(emsg);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing, and refreshHeadPic runs only for OK results.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                if (data.getExtras() != null) {
                    laborModeData = (ProductModeData) data.getExtras().getSerializable("productModeData");
                    // Picks with an empty name are ignored, which leaves the previous text and tag
                    // in place.
                    if (laborModeData != null && StrUtil.notEmptyOrNull(laborModeData.getName())){
                        tvCompany.setText(laborModeData.getName());
                        tvCompany.setTag(laborModeData.getcId());
                        // Changing the company clears the group, because the group list depends on
                        // the company and the old group may not belong to the new one.
                        tvGroup.setText("");
                        tvGroup.setTag(null);

                    }
                }
            } else if (requestCode == 101){
                if (data.getExtras() != null) {
                    groupModeData = (ProductModeData) data.getExtras().getSerializable("productModeData");
                    if (groupModeData != null && StrUtil.notEmptyOrNull(groupModeData.getName())) {
                        tvGroup.setText(groupModeData.getName());
                        tvGroup.setTag(groupModeData.getgId());
                    }
                }
            } else if (requestCode == 102){
                if (data.getExtras() != null) {
                    professionModeData = (ProductModeData) data.getExtras().getSerializable("productModeData");
                    if (professionModeData != null && StrUtil.notEmptyOrNull(professionModeData.getName())) {
                        tvProfession.setText(professionModeData.getName());
                        // Trade uses getId for its tag, while company and group use getcId and
                        // getgId.
                        tvProfession.setTag(professionModeData.getId());
                    }
                }
            }

            // Called for every OK result; refreshHeadPic itself checks whether the code came from
            // a photo picker.
            refreshHeadPic(requestCode);
        }
    }

    public void refreshHeadPic(int requestCode){
        // 311: request code of the photo picker
        if(requestCode == 311 || requestCode == PictureUtil.SHOW_AND_CHANGE_HEAD_PIC){
            // Takes the first selected image from the shared selection, then clears that selection
            // so a later pick does not see it.
            String imgPath = SelectArrUtil.getInstance().getSelImg(0);
            SelectArrUtil.getInstance().clearImage();
            // avaStr is emptied before adding, so it holds only the latest photo.
            avaStr.clear();
            avaStr.add(imgPath);
            if (StrUtil.listNotNull(avaStr)) {
                // The local path is wrapped as a file URI for the image loader. Its cache entry is
                // dropped first so a new file at the same path is not shown from the old cached
                // bitmap.
                imgPath = ImageDownloader.Scheme.FILE.wrap(avaStr.get(0));
                SytevioApplication.getInstance().getBitmapUtil().clearCache(imgPath);
                SytevioApplication.getInstance().getBitmapUtil().load(ivAvatar, imgPath, null);
            }
        }
    }
}
