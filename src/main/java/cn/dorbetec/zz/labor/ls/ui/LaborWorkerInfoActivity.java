/*
 * Shows one worker's details for a project and, when the launching intent allows editing, lets the
 * user change the avatar, company, group, profession, position and worker type, then submit them.
 * onCreate reads the intent extras; initView binds views, builds the worker-type picker and
 * observes the view model; initData fills the rows from the passed WorkerData and asks the server
 * whether a photo is required. Company, group and profession are chosen in a list screen and come
 * back through onActivityResult under request codes 100, 101 and 102, with the chosen ids kept as
 * view tags. Submitting validates the rows, and sendData passes those tags plus the avatar paths
 * to the view model, whose success flag posts a list refresh event and closes the screen.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.dorbetec.commonmodule.data.ClassifyData;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerData;
import cn.dorbetec.zz.labor.ls.util.ImageCropEngine;
import cn.dorbetec.zz.labor.ls.viewmodel.LaborViewMode;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.glide.model.GlideEngine;
import com.sytevio.utils.listener.onPictureSelectorCallBackListener;
import com.sytevio.utils.pictureselector.MeOnPermissionDescriptionListener;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.bitmap.PictureUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.CommonSelectListActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.CommonData;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.DicBaseData;
import com.sytevio.wq.modules.work.data.ProductModeData;
import com.xinlan.imageeditlibrary.editimage.utils.ListUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人员信息
 */
public class LaborWorkerInfoActivity extends SharedDetailTitleActivity {

    /**
     * Tap listeners are attached to these rows only in edit mode; the passport row is never bound,
     * so it stays display-only.
     */
    private TableRow trAvatar, trCompany, trGroup, trProfession, trPosition,trPassport;
    private CommonImageView ivAvatar, ivHead, ivCompany, ivGroup, ivProfession, ivPosition;
    /**
     * tvCompany, tvGroup, tvProfession and tvPosition keep the selected ids in their tags, which
     * sendData reads, while the submit checks read their text. The two flag labels are renamed for
     * the management role, and their text is reused in the validation toasts.
     */
    private TextView tvCompany, tvGroup, tvProfession, tvPosition, tvPassport,tvGroupFlag,tvProfessionFlag,tvWorkerType;
    /**
     * Comes from the "WorkerData" extra and stays null when the intent has no extras, in which
     * case initData stops after requesting the worker-type list.
     */
    private WorkerData workerData;
    private LaborViewMode laborViewMode;
    private Dialog roleDialog;
    /**
     * Last results returned by the selection list; only their name and id are copied into the
     * views.
     */
    private ProductModeData laborModeData, groupModeData, professionModeData;
    /**
     * Local paths of a newly picked avatar. Every setter clears the list before adding, so it
     * holds at most one path; when it is empty, no new photo has been chosen.
     */
    private List<String> avaStr = new ArrayList<>();
    /**
     * Reference to this activity for use inside the anonymous callbacks and lambdas below.
     */
    private LaborWorkerInfoActivity ctx;
    /**
     * Read from the "canEdit" extra with a default of false; it decides whether the submit button
     * is visible and whether the rows respond to taps.
     */
    private boolean canEdit;
    /**
     * Stays false until the server reply in isNeedUploadPhoto arrives, so a submit pressed before
     * then skips the photo check.
     */
    private boolean enablePhotoVerify = false;
    /**
     * Dictionary id of the chosen worker type. It is set by the picker or prefilled from
     * workerData, and sent only when tvWorkerType shows a name.
     */
    private int workerType;

    /**
     * The picker's selected index is used to index the status list, so the picker items and status
     * must always be replaced together, as the dictionary observer does.
     */
    private OptionsPickerView<String> statusPickerView;
    private List<DicBaseData> status = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflates the layout and reads the extras before initView runs, because canEdit decides
        // the click binding there.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_worker_info);
        ctx = this;

        // Without extras, canEdit stays false and workerData stays null, which gives a read-only
        // screen with empty rows.
        if (getIntent() != null && getIntent().getExtras() != null) {
            canEdit = getIntent().getBooleanExtra("canEdit", false);
            workerData = (WorkerData) getIntent().getExtras().getSerializable("WorkerData");
        }

        // Sets the title and a right-hand submit button; onClickDo handles that button by its id.
        sharedTitleView.initTopBanner("人员信息", "提交");
        // In read-only mode the submit button is hidden, so sendData cannot be reached.
        if (!canEdit) {
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
        }
        // The view model must exist before initView and initData, because the first observes its
        // live data and the second starts its dictionary request.
        laborViewMode= new ViewModelProvider(this).get(LaborViewMode.class);
        initView();
        initData();
        // Asks for camera access when the screen opens; both callbacks are empty, so the outcome
        // changes no state in this activity.
        PermissionUtils.permission(Manifest.permission.CAMERA).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {

            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {

            }
        }).request();
    }

    /**
     * Looks up every view, wires the taps in edit mode, builds the worker-type picker and
     * registers the two view-model observers.
     */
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
        tvWorkerType= (TextView) findViewById(R.id.tv_worker_type);

        if (canEdit) {
            ViewUtils.bindClickListenerOnViews(this, this, R.id.tr_avatar, R.id.tr_company, R.id.tr_group, R.id.tr_profession, R.id.tr_position,R.id.tr_worker_type, R.id.iv_avatar);
        }

        // The picker callback writes the chosen name into the view passed to show(), which is
        // tvWorkerType, and parses that entry's id. For example, picking index 1 whose id is "2"
        // sets workerType to 2. Because it is parsed as a byte, an id must be a decimal between
        // -128 and 127.
        statusPickerView = new OptionsPickerBuilder(this,
                (options1, options2, options3, v) -> {
                    if (v instanceof TextView) {
                        ((TextView) v).setText(status.get(options1).getName());
                        workerType= Byte.parseByte(status.get(options1).getId());
                    }
                }).isDialog(false).setCancelText("取消").setOutSideCancelable(false).setCancelColor(Color.parseColor("#00b589"))
                .setSubmitColor(Color.parseColor("#00b589"))
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true).build();

        // Each dictionary delivery replaces status and the picker items. It also prefills the
        // worker's current type: if workerData has type 3 and an entry's id is "3", tvWorkerType
        // shows that entry's name and workerType becomes 3. Integer.parseInt expects numeric ids.
        laborViewMode.getPikDicData().observe(this, status -> {
            LaborWorkerInfoActivity.this.status = status;
            List<String> statusName = new ArrayList<>();
            for (DicBaseData dicBaseData : status) {
                statusName.add(dicBaseData.getName());
                if(workerData!=null&&workerData.getWorkerType()!=null&& Integer.parseInt(dicBaseData.getId())== workerData.getWorkerType()){
                    workerType=workerData.getWorkerType();
                    tvWorkerType.setText(dicBaseData.getName());
                }
            }
            statusPickerView.setPicker(statusName);
        });
        // A true value means the edit succeeded, so a list refresh event is posted before the
        // screen closes. False leaves the screen open for another try.
        laborViewMode.getDaoStateLive().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.LS_LIST_REF));
                    finish();
                }
            }
        });
    }

    private void initData() {
        // The worker-type request is sent before the null check, so the picker is filled even when
        // no worker was passed.
        laborViewMode.getWorkType();
        if (workerData == null) {
            return;
        }
        // An existing server photo is loaded as a very small thumbnail; without one, the default
        // people image is shown.
        String workerPhoto = workerData.getWorkerPhoto();
        if (ivAvatar != null) {
            if (StrUtil.notEmptyOrNull(workerPhoto)) {
                getBitmapUtil().load(ivAvatar, workerPhoto, ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
                ivAvatar.setImageResource(GlobalUtil.getPeopleRes(this));
            }
        }
        // Company, group and profession are each filled only when their id is non-empty. The tag
        // holds that id for sendData and for the dependent pickers in onClickDo.
        if (StrUtil.notEmptyOrNull(workerData.getCpId())) {
            tvCompany.setTag(workerData.getCpId());
            ViewUtils.setTextView(tvCompany, workerData.getCooperatorName());
        }
        if (StrUtil.notEmptyOrNull(workerData.getgId())) {
            tvGroup.setTag(workerData.getgId());
            ViewUtils.setTextView(tvGroup, workerData.getGroupName());
        }
        if (StrUtil.notEmptyOrNull(workerData.getProId())) {
            tvProfession.setTag(workerData.getProId());
            ViewUtils.setTextView(tvProfession, workerData.getPfName());
        }
        // A role of null or 0 means no position. The management role renames the group and
        // profession labels and makes the position row non-focusable and non-clickable.
        if (workerData.getRoleId() != null && workerData.getRoleId() != 0) {
            if (LaborWorkerData.TeamRole.MANAGEMENT.order() == workerData.getRoleId()) {
                tvGroupFlag.setText("部门");
                tvProfessionFlag.setText("岗位");
                trPosition.setFocusable(false);
                trPosition.setClickable(false);
            }
            // The role id becomes the position tag, which sendData and the profession picker read
            // back as an Integer. The shown text is the name of the TeamRole for that id.
            tvPosition.setTag(workerData.getRoleId());
            ViewUtils.setTextView(tvPosition, LaborWorkerData.TeamRole.valueOf(workerData.getRoleId().intValue()).strName());
        }
        // The passport number is only displayed; it is not part of sendData.
        ViewUtils.setTextView(tvPassport, workerData.getmNo());
        isNeedUploadPhoto();
    }

    /**
     * Asks the server whether the current project requires a photo and stores the
     * "enablePhotoVerify" boolean from the reply's data object. A malformed reply or a missing key
     * throws JSONException, which is logged, and the flag keeps its previous value.
     */
    private void isNeedUploadPhoto() {
        ServiceParams reqParams = new ServiceParams(ConstructionRequestType.ATTENDANCE_NEED_UPLOAD_PHOTO.order());
        reqParams.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(true, reqParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.getDataObjectStr());
                    enablePhotoVerify = jsonObject.getBoolean("enablePhotoVerify");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the edit request from the view tags rather than from workerData. Only the edit type,
     * appVersion and pjId are always present; each id is added only when set, so an unset field is
     * left out of the map instead of being sent empty.
     */
    private void sendData() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", LaborWorkerData.EditType.WORKER_INFO_EDIT.value());
        params.put("appVersion", 1f);
        if (StrUtil.notEmptyOrNull(workerData.getWkId())) {
            params.put("wkId", workerData.getWkId());
        }
        String companyId = (String) tvCompany.getTag();
        if (StrUtil.notEmptyOrNull(companyId)) {
            params.put("cId", companyId);
        }
        String groupId = (String) tvGroup.getTag();
        if (StrUtil.notEmptyOrNull(groupId)) {
            params.put("gId", groupId);
        }
        String professionId = (String) tvProfession.getTag();
        if (StrUtil.notEmptyOrNull(professionId)) {
            params.put("professionId", professionId);
        }
        // The position tag is an Integer, whether it came from initData or from the role dialog.
        // Zero is treated like no position and omitted.
        Integer roleId = (Integer) tvPosition.getTag();
        if (roleId != null && roleId != 0) {
            params.put("roleId", roleId);
        }
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        // workerType defaults to 0, so it is sent only when a type name is displayed, meaning it
        // came from the picker or matched the worker's stored type.
        if (StrUtil.notEmptyOrNull(tvWorkerType.getText().toString())) {
            params.put("workerType", workerType);
        }
        // The view model receives both the field map and the avatar path list; its result comes
        // back through the getDaoStateLive observer registered in initView.
        laborViewMode.editeWorker(params, avaStr);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // The submit checks run in order: a new photo (only when verification is enabled), then
        // company, group and profession. The first failure shows a toast and stops. An existing
        // server photo does not satisfy the photo check; only a newly picked avatar in avaStr
        // does.
        if (v.getId() == R.id.topbanner_button_string_right) {
            //判断是否需要人脸
            if (enablePhotoVerify&&StrUtil.listIsNull(avaStr)) {
                L.toastShort("请先选择头像");
                return;
            }
            if (StrUtil.isEmptyOrNull(tvCompany.getText().toString())) {
                L.toastShort("请选择参建单位");
                return;
            }
            String group = tvGroup.getText().toString();
            String groupF=tvGroupFlag.getText().toString();
            if (StrUtil.isEmptyOrNull(group)) {
                L.toastShort("请选择"+groupF);
                return;
            }
            String profession = tvProfession.getText().toString();
            String professionF=tvProfessionFlag.getText().toString();
            if (StrUtil.isEmptyOrNull(profession)) {
                L.toastShort("请选择"+professionF);
                return;
            }
            sendData();
        } else if (v.getId() == R.id.tr_avatar) {
            // Item 0 opens the camera, and any other index opens the gallery.
            new MaterialDialog.Builder(this).items(getString(R.string.take_photo), getString(R.string.album)).itemsCallback((dialog, view, which, text) -> {
                if (which == 0) {
                    // The camera result returns through onActivityResult under REQUEST_CAMERA,
                    // where it is sent to cropping before it becomes the avatar.
                    SelectMediaUtils.takePicture(ctx, true);
                } else {
                    // The gallery allows one image with the crop engine attached. The first
                    // result's available path replaces avaStr and is loaded into ivAvatar
                    // directly, without passing through onActivityResult.
                    PictureSelector.create(ctx).openGallery(SelectMimeType.ofImage()).isDisplayCamera(false).setImageEngine(GlideEngine.createGlideEngine())
                            .setCropEngine(new ImageCropEngine()).setMaxSelectNum(1)
                            .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                            .forResult(new onPictureSelectorCallBackListener() {
                                @Override
                                public void onSuccess(ArrayList<LocalMedia> result) {
                                    String cutPath = result.get(0).getAvailablePath();
                                    avaStr.clear();
                                    avaStr.add(cutPath);
                                    if (StrUtil.listNotNull(avaStr)) {
                                        SytevioApplication.getInstance().getBitmapUtil().load(ivAvatar, new File(avaStr.get(0)));
                                    }
                                }
                            });
                }
            }).show();
        } else if (v.getId() == R.id.tr_company) {
            Map<String, String> params = new HashMap<>();
            params.put("pjId", ContactApplicationLogic.gWorkerPjId());
            CommonData commonData;
            // The list type depends on the role stored in workerData, not on a position picked on
            // this screen: management asks for personType "1", and any other role asks for
            // personType "0". Results return under code 100.
            if (workerData.getRoleId() != null && LaborWorkerData.TeamRole.MANAGEMENT.order() == workerData.getRoleId()) {
                params.put("personType", "1");
                commonData = new CommonData("参建单位", ContactRequestType.LABOR_LIST.order(), params);
            } else {
                params.put("personType", "0");
                commonData = new CommonData("劳务公司", ContactRequestType.LABOR_LIST.order(), params);
            }
            commonData.setShowAdd(false);
            Intent intent = new Intent(ctx, CommonSelectListActivity.class);
            intent.putExtra("commonData", commonData);
            startActivityForResult(intent, 100);

        } else if (v.getId() == R.id.tr_group) {
            // Groups depend on the company, so the company tag must be set first. The list is
            // filtered by project, company and status "1", and results return under code 101.
            Map<String, String> params = new HashMap<>();
            params.put("pjId", ContactApplicationLogic.gWorkerPjId());
            String companyId = (String) tvCompany.getTag();
            if (!StrUtil.notEmptyOrNull(companyId)) {
                L.toastShort("请先选择劳务公司~");
                return;
            }
            params.put("cId", companyId);
            params.put("status","1");
            CommonData commonData = new CommonData("班组", ContactRequestType.WORKER_GROUP_SYNC.order(), params);
            commonData.setShowAdd(false);
            Intent intent1 = new Intent(ctx, CommonSelectListActivity.class);
            intent1.putExtra("commonData", commonData);
            startActivityForResult(intent1, 101);
        } else if (v.getId() == R.id.tr_profession) {
            Map<String, String> params = new HashMap<>();
            params.put("distKey", "worker_type");
            params.put("distType", "6002");
            CommonData commonData;
            // If the current position tag is the management role, a post list filtered by company
            // is shown, and the company must be chosen first; otherwise the profession dictionary
            // is shown without a company check. Both return under code 102.
            if (tvPosition.getTag() != null && LaborWorkerData.TeamRole.MANAGEMENT.order() == (Integer) tvPosition.getTag()) {
                commonData = new CommonData("岗位", ConstructionRequestType.LABOR_PARTICIPATION_POST_TYPE.order(), params);
                String companyId = (String) tvCompany.getTag();
                if (!StrUtil.notEmptyOrNull(companyId)) {
                    L.toastShort("请先选择劳务公司~");
                    return;
                }
                params.put("cId", companyId);
            } else {
                commonData = new CommonData("工种", ConstructionRequestType.WORKER_PROFESSION.order(), params);
            }
            commonData.setShowAdd(false);
            Intent intent2 = new Intent(ctx, CommonSelectListActivity.class);
            intent2.putExtra("commonData", commonData);
            startActivityForResult(intent2, 102);
        } else if (v.getId() == R.id.tr_position) {
            try {
                // Fetches the position dictionary and builds parallel name and id arrays. The
                // dialog row's title view carries its index as a tag, so tapping the row with tag
                // 2 stores idItems[2] as the position tag and shows role[2]. The surrounding try
                // covers only building and sending the request, because onResult runs later.
                ServiceParams serviceParams = new ServiceParams(ConstructionRequestType.WORKER_PROFESSION.order());
                serviceParams.put("distType", "6709");
                serviceParams.put("distKey", "worker_position");
                UserService.getDataFromServer(serviceParams, new ServiceRequester() {
                    @Override
                    public void onResult(ResultEx result) {
                        if (result.isSuccess()) {
                            List<ClassifyData> classifyDatas = result.getDataArray(ClassifyData.class);
                            // A successful reply with no data list gives a network-error toast,
                            // while a failed request shows the server's message through
                            // onErrorMsg.
                            if (classifyDatas != null) {
                                String[] role = new String[classifyDatas.size()];
                                int[] idItems = new int[classifyDatas.size()];
                                for (int i = 0; i < classifyDatas.size(); i++) {
                                    role[i] = classifyDatas.get(i).getName();
                                    idItems[i] = Integer.valueOf(classifyDatas.get(i).getId());
                                }
                                roleDialog = DialogUtil.initLongClickDialog(ctx, "职位", role, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        TextView textView = (TextView) v.findViewById(R.id.tv_dlg_title);
                                        roleDialog.dismiss();
                                        int tag = (Integer) textView.getTag();
                                        tvPosition.setTag(idItems[tag]);
                                        tvPosition.setText(role[tag]);
                                    }
                                });
                                roleDialog.show();
                            } else {
                                L.toastShort("网络请求错误~");
                            }
                        }

                    }

                    @Override
                    public void onErrorMsg(Integer errorCode, String errorMsg) {
                        super.onErrorMsg(errorCode, errorMsg);
                        L.toastShort(errorMsg);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (v.getId() == R.id.tr_worker_type) {
            // The picker is anchored to tvWorkerType so that its callback writes the chosen name
            // there.
            statusPickerView.show(tvWorkerType);
        }else if(v.getId() == R.id.iv_avatar){
            // The preview prefers the newly picked local path and otherwise uses the server photo;
            // with neither, the tap does nothing.
            if (avaStr.isEmpty()&&StrUtil.isEmptyOrNull(workerData.getWorkerPhoto())){
                return;
            }
            PictureUtil.viewPicture(this, !ListUtil.isEmpty(avaStr)?avaStr.get(0):workerData.getWorkerPhoto(), ivAvatar);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker, camera or crop leaves every field as
        // it was.
        if (resultCode == Activity.RESULT_OK) {
            String path = "";
            // A new company clears the group and the profession, because both lists are filtered
            // by the company id. The tag takes the result's cId.
            if (requestCode == 100) {// 选择公司
                if (data.getExtras() != null) {
                    laborModeData = (ProductModeData) data.getExtras().getSerializable("productModeData");
                    if (laborModeData != null && StrUtil.notEmptyOrNull(laborModeData.getName())) {
                        tvCompany.setText(laborModeData.getName());
                        tvCompany.setTag(laborModeData.getcId());
                        tvGroup.setText("");
                        tvGroup.setTag(null);
                        tvProfession.setText("");
                        tvProfession.setTag(null);
                    }
                }
            } else if (requestCode == 101) {// 班组
                if (data.getExtras() != null) {
                    groupModeData = (ProductModeData) data.getExtras().getSerializable("productModeData");
                    if (groupModeData != null && StrUtil.notEmptyOrNull(groupModeData.getName())) {
                        tvGroup.setText(groupModeData.getName());
                        tvGroup.setTag(groupModeData.getgId());
                        tvProfession.setText("");
                        tvProfession.setTag(null);
                    }
                }
            } else if (requestCode == 102) {// 岗位/工种
                if (data.getExtras() != null) {
                    professionModeData = (ProductModeData) data.getExtras().getSerializable("productModeData");
                    if (professionModeData != null && StrUtil.notEmptyOrNull(professionModeData.getName())) {
                        tvProfession.setText(professionModeData.getName());
                        tvProfession.setTag(professionModeData.getId());
                    }
                }
            } else if (requestCode == SelectMediaUtils.REQUEST_CAMERA) {
                if (data != null) {
                    path = data.getStringExtra("path");
                }
                SelectArrUtil.getInstance().clearImage();
                if (StrUtil.isNotEmpty(path)){
                    new ImageCropEngine().uCrop(path).start(this);
                }else {
                    refreshHeadPic(path);
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                if (data != null) {
                    File file = UriUtils.uri2File(UCrop.getOutput(data));
                    if (file != null) {
                        path = file.getPath();
                    }
                }
                refreshHeadPic(path);
            }
        }
    }

    /**
     * Replaces any earlier avatar with the single given path and loads that file into ivAvatar.
     * This keeps avaStr at one entry for sendData and for the preview tap.
     */
    public void refreshHeadPic(String resultPic) {
        if (!avaStr.isEmpty()) {
            avaStr.clear();
        }
        avaStr.add(resultPic);
        if (StrUtil.listNotNull(avaStr)) {
            SytevioApplication.getInstance().getBitmapUtil().load(ivAvatar, new File(avaStr.get(0)));
        }
    }

}
