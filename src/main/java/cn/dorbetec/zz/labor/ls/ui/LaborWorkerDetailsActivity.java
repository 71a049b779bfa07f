/*
 * Shows one worker's details for the current project, starting from a serialized WorkerData in the
 * launching intent and reloading it from the server on every resume. onCreate reads the intent and
 * sets up the title action from householdType. An empty householdType means the right button
 * offers exit. A non-empty one offers restore-entry, plus blacklist and temporary-exit controls
 * chosen by joinId and type. workerDetailsDta replaces workerData and repaints through
 * initWorkerData and testState, and row clicks open sub-screens with the current workerData and
 * the canEdit flag. Restore, blacklist removal and batch exit set RESULT_OK and finish, while an
 * EventBus subscription held from onCreate to onDestroy reloads the screen on list-refresh events.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.zz.labor.ls.data.LaborSignData;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerData;
import cn.dorbetec.zz.labor.ls.data.enums.ParticipationTypeEnum;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.DoWhat;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.view.IconBgTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * onClickDo receives both the rows bound through ViewUtils with this as listener and the right
 * title button, which it tells apart by the topbanner_button_string_right id.
 */
public class LaborWorkerDetailsActivity extends SharedDetailTitleActivity {

    /**
     * A self-reference used as the Context inside anonymous listeners and requesters, where this
     * would point at the inner object.
     */
    private LaborWorkerDetailsActivity ctx;

    /**
     * Starts as the intent's copy and is replaced by the server result after each successful load.
     * Click handlers and requests read whichever copy is current when they run.
     */
    private WorkerData workerData;

    private CommonImageView ivHead;

    private TextView tvWkName;
    private TextView tvPhone;
    private TextView tvIdcard;
    private TextView tvWkType;
    private TextView tvID;
    private TextView tvContact;
    private TextView tvStatus;
    private TextView tvContract;
    private TextView tvEducation;
    private TextView tvRemark;
    private TextView tvCard;
    private TextView tvWages;
    private TextView tvDormitory;
    private TextView tvSalariedWorkers;

    private CommonImageView ivAvatar;
    private CommonImageView ivID;
    private CommonImageView ivWages;
    private CommonImageView ivCertificate;
    private CommonImageView ivFile;
    private CommonImageView ivDormitory;
    private CommonImageView ivRemark;

    private TableRow trID;
    private TableRow trAvatar;
    private TableRow trPhone;
    private TableRow trIdcard;
    private TableRow trCertificate;
    private TableRow trFile;
    private TableRow trDormitory;
    private TableRow trWages;
    private TableRow trContact;
    private TableRow trRemark;
    private TableRow trCard;

    /**
     * Read from the intent with a default of false. It hides the right title button, gates remark
     * editing and blacklist removal, and is forwarded to each sub-screen.
     */
    private boolean canEdit;
    private ProgressDialog progressDialog;
    /**
     * Read once from the intent's copy and never refreshed by reloads. Empty means the worker is
     * on site; otherwise it is compared against the ParticipationTypeEnum EXIT and TEMPORARY
     * values.
     */
    private String householdType;
    private String personType;
    /**
     * Set by onClickDo just before execute() shows it, so it always holds the message for the
     * current right-button press.
     */
    private String dialogStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_worker_details);
        ctx = this;
        // Without extras workerData stays null, yet initView and the click handlers read it
        // directly, so callers are expected to pass the "WorkerData" extra.
        if (getIntent() != null && getIntent().getExtras() != null) {
            workerData = (WorkerData) getIntent().getExtras().getSerializable("WorkerData");
            canEdit = getIntent().getBooleanExtra("canEdit", false);
            householdType = workerData.getHouseholdType();
            personType = workerData.getDesensitization();
        }
        // The banner defaults to the exit action and is replaced with restore-entry when
        // householdType is present.
        sharedTitleView.initTopBanner("人员详情", "退场");
        if (StrUtil.isNotEmpty(householdType)) {
            sharedTitleView.initTopBanner("人员详情","恢复进场");

            // A non-empty joinId marks a blacklist entry. Only then are the remove-from-blacklist
            // button and the blacklist record row made clickable.
            if (StrUtil.isNotEmpty(workerData.getJoinId())) {
                ViewUtils.bindClickListenerOnViews(this, this, R.id.tvDelete,R.id.trBlack);
            }
            // Only the TEMPORARY type reveals and binds tvExit, which goes through batchExit
            // rather than workerLeave.
            if (ParticipationTypeEnum.TYPE_TEMPORARY.value().equals(householdType)) {

                ViewUtils.showViews(ctx,R.id.tvExit);
                ViewUtils.bindClickListenerOnViews(this, this, R.id.tvExit);


            }

        }
        // Without edit rights the right button is hidden, so neither the exit nor the
        // restore-entry flow can be started from the title bar.
        if (!canEdit) {
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
        }

        // Views are looked up here, but no data is loaded. The first fetch comes from onResume,
        // which runs after onCreate.
        initView();
        // Registering here lets refresh events posted by other screens trigger a reload while this
        // screen exists.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        trAvatar = findViewById(R.id.tr_avatar);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvWkName = findViewById(R.id.tv_wk_name);
        tvWkType = findViewById(R.id.tv_wk_type);
        ivHead = findViewById(R.id.iv_head);
        trPhone = findViewById(R.id.tr_phone);
        tvPhone = findViewById(R.id.tv_phone);
        trID = findViewById(R.id.tr_ID);
        tvID = findViewById(R.id.tv_ID);
        ivID = findViewById(R.id.iv_ID);
        trCard = findViewById(R.id.tr_card);
        tvCard = findViewById(R.id.tv_card);
        trWages = findViewById(R.id.tr_wages);
        tvWages = findViewById(R.id.tv_wages);
        ivWages = findViewById(R.id.iv_wages);
        trCertificate = findViewById(R.id.tr_certificate);
        ivCertificate = findViewById(R.id.iv_certificate);
        trFile = findViewById(R.id.tr_file);
        ivFile = findViewById(R.id.iv_file);
        trDormitory = findViewById(R.id.tr_dormitory);
        tvDormitory = findViewById(R.id.tv_dormitory);
        ivDormitory = findViewById(R.id.iv_dormitory);
        trContact = findViewById(R.id.tr_contact);
        tvContact = findViewById(R.id.tv_contact);
        trIdcard = findViewById(R.id.tr_idcard);
        tvIdcard = findViewById(R.id.tv_idcard);
        tvStatus = findViewById(R.id.tv_status);
        tvContract = findViewById(R.id.tv_contract);
        tvEducation = findViewById(R.id.tv_education);
        trRemark = findViewById(R.id.tr_remark);
        tvRemark = findViewById(R.id.tv_remark);
        tvSalariedWorkers = findViewById(R.id.tv_salaried_workers);
        IconBgTextView bgText = findViewById(R.id.bgText);
        // The badge is hidden unless the FACEVERIFYAUTHORITY flag in the common MMKV store is
        // true. Its text and style below are set either way.
        bgText.setVisibility(MmkvUtils.getInstance().getCommon().decodeBool("FACEVERIFYAUTHORITY")?View.VISIBLE:View.GONE);


        // 1 means passed, 0 or none (the exit list and the blacklist give none) means not yet
        // compared, and every other value is shown as failed. The badge is drawn once from the
        // intent's copy, so reloads in onResume do not change it.
        if (workerData.getPersonVerify() != null && workerData.getPersonVerify()==1) {
            bgText.setText("人证比对通过");
            bgText.setTextColor(Color.parseColor("#49C292"));
            bgText.setIcon(R.drawable.icon_person_card_success);
            bgText.setBackground(ContextCompat.getDrawable(ctx,R.drawable.icon_campre_success_bg));
        }else if (workerData.getPersonVerify() == null || workerData.getPersonVerify()==0) {
            bgText.setText("人证未比对");
            bgText.setTextColor(Color.parseColor("#8F9194"));
            bgText.setIcon(R.drawable.icon_no_person_card);
            bgText.setBackground(ContextCompat.getDrawable(ctx,R.drawable.icon_campre_no_bg));
        }else {
            bgText.setText("人证比对不通过");
            bgText.setTextColor(Color.parseColor("#FF4D4F"));
            bgText.setIcon(R.drawable.icon_person_card_error);
            bgText.setBackground(ContextCompat.getDrawable(ctx,R.drawable.icon_campre_error_bg));
        }

        // tr_contract, tr_education and tr_salaried_workers have no fields but are bound by id.
        // The phone number view itself is the click target, not its row.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tr_avatar,
                R.id.tv_phone, R.id.tr_ID, R.id.tr_wages,
                R.id.tr_certificate, R.id.tr_file, R.id.tr_dormitory,
                R.id.tr_contact, R.id.tr_idcard,R.id.tr_contract,R.id.tr_education,R.id.tr_remark,R.id.tr_salaried_workers);
    }

    /**
     * Public entry point for loading, called from onResume.
     */
    public void initData() {
        workerDetailsDta();
    }

    /**
     * Shows a non-cancelable loading dialog and requests the worker's details. wkId is sent only
     * when present; pjId comes from ContactApplicationLogic and a company id is flagged in. The
     * dialog is dismissed on both result and failure. On an unsuccessful result the previous
     * workerData and views stay as they were.
     */
    private void workerDetailsDta() {
        showProgressDialog();
        ServiceParams params = new ServiceParams(ConstructionRequestType.WORKER_WORKER_DETAILS.order());
        if (workerData != null && StrUtil.notEmptyOrNull(workerData.getWkId())) {
            params.put("wkId", workerData.getWkId());
        }
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        params.setHasCoId(true);

        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // If the response carries no data object, workerData becomes null and both
                    // repaint methods return early, leaving the old values on screen.
                    workerData = result.getDataObject(WorkerData.class);
                    initWorkerData();
                    testState();
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                super.onFailure(t, strMsg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Repaints every text view from workerData. Dormitory is the only field it can skip, so that
     * view keeps its previous text when the type is missing.
     */
    public void initWorkerData() {
        if (workerData == null) {
            return;
        }

        // Either a credential UUID or an attached credential file counts as uploaded.
        if (StrUtil.notEmptyOrNull(workerData.getSalaryCredentialUUID())
                || workerData.getSalaryCredentialFile() != null) {
            tvSalariedWorkers.setText("已上传");
        } else {
            tvSalariedWorkers.setText("未上传");
        }

        if (workerData.getContractFileFirst() != null) {
            tvContract.setText("已签署");
        } else {
            tvContract.setText("待签署");
        }

        if (workerData.isTraining()) {
            tvEducation.setText("已培训");
        } else {
            tvEducation.setText("未培训");
        }

        String fileHead = workerData.getWorkerPhoto();
        if (ivAvatar != null) {
            if (StrUtil.notEmptyOrNull(fileHead)) {
                getBitmapUtil().load(ivAvatar, fileHead, ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
                ivAvatar.setImageResource(GlobalUtil.getPeopleRes(this));

            }
        }
        ViewUtils.setTextView(tvWkName, workerData.getName());
        String role = "";
        // A null or 0 roleId leaves role empty. Otherwise the TeamRole name follows the profession
        // name after a space, as in "Carpenter Leader", or stands alone when pfName is empty.
        if (workerData.getRoleId() != null && workerData.getRoleId() != 0) {
            role = LaborWorkerData.TeamRole.valueOf(workerData.getRoleId()).strName();
        }

        if (StrUtil.notEmptyOrNull(workerData.getPfName())) {
            ViewUtils.setTextView(tvWkType, workerData.getPfName() + " " + role);
        } else {
            ViewUtils.setTextView(tvWkType, role);
        }

        // The copy helper is attached only when a mobile exists. The text is set regardless, so
        // the view is also refreshed when the number is empty.
        if (workerData != null && StrUtil.notEmptyOrNull(workerData.getMobile())) {
            CommonXUtil.copyTextView(this, tvPhone, workerData.getMobile());
        }
        ViewUtils.setTextView(tvPhone, workerData.getMobile());
        String idCard = workerData.getIdCard();
        if (StrUtil.notEmptyOrNull(idCard)) {
            // Keeps the first six and last four characters around a fixed five-star mask. For
            // example, "ABCDEF12345678WXYZ" becomes "ABCDEF*****WXYZ", 15 characters whatever the
            // input length.
            String startIdCard = idCard.substring(0, 6);
            String endIdCard = idCard.substring(idCard.length() - 4, idCard.length());
            idCard = startIdCard + "*****" + endIdCard;
            ViewUtils.setTextView(tvID, idCard);
        } else {
            ViewUtils.setTextView(tvID, "");
        }
        ViewUtils.setTextView(tvCard, workerData.getTimecard());
        ViewUtils.setTextView(tvWages, workerData.getaNumber());

        // A null or 0 dormitoryType writes nothing, so a value shown earlier stays visible.
        if (workerData.getDormitoryType() != null && workerData.getDormitoryType() != 0) {
            ViewUtils.setTextView(tvDormitory, LaborWorkerData.DormitoryType.valueOf(workerData.getDormitoryType()).strName());
        }
        ViewUtils.setTextView(tvRemark, workerData.getComment());
    }

    /**
     * Paints the medical-check badge. An istest of 0 shows not examined and any other value shows
     * examined, each on a rectangle with a 5-pixel corner radius filled in the matching color.
     */
    public void testState() {
        if (workerData == null) {
            return;
        }
        GradientDrawable gd = new GradientDrawable();// 创建drawable
        gd.setGradientType(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(5);
        if (workerData.getIstest() == 0) {
            tvStatus.setText("未体检");
            gd.setColor(Color.parseColor("#F38130"));
        } else {
            tvStatus.setText("已体检");
            gd.setColor(Color.parseColor("#00b589"));
        }
        tvStatus.setBackgroundDrawable(gd);
    }

    /**
     * Sends the restore-entry request for this worker. It reads the type from the current
     * workerData rather than the householdType field. On success it returns RESULT_OK and closes;
     * on an error it shows the server message.
     */
    private void aPproach() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.PARTICIPATING_RESUMPTION_OF_APPROACH.order());
        // Temporary workers are sent under tempWkIds and every other type under wkIds, both
        // carrying the single wkId.
        if (ParticipationTypeEnum.TYPE_TEMPORARY.value().equals(workerData.getHouseholdType()) ) {
            params.put("tempWkIds", workerData.getWkId());
        }else {
            params.put("wkIds", workerData.getWkId());
        }

        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastLong("恢复进场成功~");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onErrorMsg(Integer what, String msg) {
                super.onErrorMsg(what, msg);
                L.toastShort(msg);
            }

        });
    }

    /**
     * Shows dialogStr in a confirmation dialog. When the message only explains that the worker is
     * blacklisted, confirming runs nothing because the same conditions are rechecked in the
     * listener.
     */
    private void execute() {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Restore-entry runs only for the EXIT type, or the TEMPORARY type without a
                    // blacklist joinId. Otherwise, confirming just closes the dialog.
                    if (ParticipationTypeEnum.TYPE_EXIT.value().equals(householdType)||(ParticipationTypeEnum.TYPE_TEMPORARY.value().equals(householdType) && StrUtil.isEmptyOrNull(workerData.getJoinId()))) {
                        aPproach();
                    }
                }
                dialog.dismiss();
            }
        }, dialogStr).show();
    }

    @Override
    protected void onClickDo(View v) {
        // The superclass handles its own clicks first; every branch below matches one bound id.
        super.onClickDo(v);
        if (v.getId() == R.id.topbanner_button_string_right) {
            // A non-empty householdType means the worker is off site, so the right button offers
            // restore-entry. An empty one means the worker is on site, so it offers leaving.
            if (StrUtil.isNotEmpty(householdType)) {
                if (ParticipationTypeEnum.TYPE_EXIT.value().equals(householdType)) {
                    // Exit-type workers always get the restore prompt. Temporary ones get it only
                    // without a joinId, which matches the condition execute() checks before
                    // calling aPproach.
                    dialogStr = "恢复进场之后，人员将重新进入该项目，确定要将" + "“"  + workerData.getName()  + "”" + "进场吗";
                } else {                    //判断是否有黑名单
                    if (StrUtil.isEmptyOrNull(workerData.getJoinId())) {
                        dialogStr = "恢复进场之后，人员将重新进入该项目，确定要将" + "“"  + workerData.getName()  + "”" + "进场吗";
                    }else {
                        dialogStr = "无法恢复进场，请先将人员从黑名单移除，再进场";
                    }

                }
                execute();
            } else {
                // Confirming here runs workerLeave; any other button just closes the dialog.
                DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            workerLeave();
                        }
                        dialog.dismiss();
                    }
                }, "确定要将" + "“" + workerData.getName() + "”" + "退场吗?").show();
            }

        } else if (v.getId() == R.id.tr_avatar) {
            // Each detail row opens its own screen with the current workerData and canEdit.
            // Changes made there show up here through the onResume reload.
            Intent intent = new Intent(ctx, LaborWorkerInfoActivity.class);
            if (workerData != null) {
                intent.putExtra("WorkerData", workerData);
            }
            intent.putExtra("canEdit", this.canEdit);
            startActivity(intent);


        } else if (v.getId() == R.id.tv_phone) {
            // Dialing is skipped when there is no mobile number.
            if (StrUtil.notEmptyOrNull(workerData.getMobile())) {
                CommonXUtil.callPhoneNumber(ctx, workerData.getMobile());
            }

        } else if (v.getId() == R.id.tr_ID) {
            Intent intent = new Intent(ctx, LaborWorkerIDCardActivity.class);
            if (workerData != null) {
                intent.putExtra("WorkerData", workerData);
            }
            intent.putExtra("canEdit", this.canEdit);
            startActivity(intent);

        } else if (v.getId() == R.id.tr_wages) {
            Intent intent = new Intent(ctx, LaborWorkerWagesActivity.class);
            if (workerData != null) {
                intent.putExtra("WorkerData", workerData);
            }
            intent.putExtra("canEdit", this.canEdit);
            startActivity(intent);

        } else if (v.getId() == R.id.tr_certificate) {
            Intent intent = new Intent(ctx, LaborWorkerCertificateActivity.class);
            if (workerData != null) {
                intent.putExtra("WorkerData", workerData);
            }
            intent.putExtra("canEdit", this.canEdit);
            startActivity(intent);

        } else if (v.getId() == R.id.tr_file) {
            Intent intent = new Intent(ctx, LaborWorkerFileActivity.class);
            if (workerData != null) {
                intent.putExtra("WorkerData", workerData);
            }
            intent.putExtra("canEdit", this.canEdit);
            startActivity(intent);

        } else if (v.getId() == R.id.tr_dormitory) {
            Intent intent = new Intent(ctx, LaborWorkerDormitoryActivity.class);
            if (workerData != null) {
                intent.putExtra("WorkerData", workerData);
            }
            intent.putExtra("canEdit", this.canEdit);
            startActivity(intent);

        } else if (v.getId() == R.id.tr_contact) {
            Intent intent = new Intent(ctx, LaborWorkerEmergContactActivity.class);
            if (workerData != null) {
                intent.putExtra("WorkerData", workerData);
            }
            intent.putExtra("canEdit", this.canEdit);
            startActivity(intent);

        } else if (v.getId() == R.id.tr_idcard) {
            Intent intent = new Intent(ctx, LaborWorkerModifyIDCardActivity.class);
            if (workerData != null) {
                intent.putExtra("WorkerData", workerData);
            }
            intent.putExtra("canEdit", this.canEdit);
            startActivity(intent);

        } else if (v.getId() == R.id.tr_contract) {

            // A signed contract opens read-only with download enabled. Otherwise the contract
            // template is fetched and opened for signing, with signing allowed only when canEdit
            // is true.
            if (workerData.getContractFileFirst() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("title","劳动合同");
                bundle.putBoolean("download", true);
                bundle.putBoolean("signature", false);
                bundle.putSerializable("attachmentData", workerData.getContractFileFirst());
                startToActivity(LaborDocumentActivity.class,bundle);

            } else {
                // fileType 1 selects the contract template. The same value is later used as the
                // electronicType of the sign data.
                ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_FILE_TEMPLATE.order());
                params.put("fileType",1);
                params.put("pjId", ContactApplicationLogic.gWorkerPjId());

                UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
                    @Override
                    public void onResult(ResultEx result) {
                        if (result.isSuccess()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title","劳动合同");
                            bundle.putBoolean("download", false);
                            bundle.putBoolean("signature", canEdit);

                            LaborSignData laborSignData = new LaborSignData();
                            laborSignData.setWkId(workerData.getWkId());
                            // templateId is read from the raw result object with fastjson, while
                            // the attachment itself is decoded from the result's data object.
                            laborSignData.setFileTemplateId(JSON.parseObject(result.getObject()).getString("templateId"));
                            laborSignData.setElectronicType(1);
                            laborSignData.setMobile(workerData.getMobile());
                            bundle.putSerializable("signData", laborSignData);
                            bundle.putSerializable("attachmentData", result.getDataObject(AttachmentData.class));
                            startToActivity(LaborDocumentActivity.class,bundle);
                        }
                    }

                    @Override
                    public void onErrorMsg(Integer what, String msg) {
                        super.onErrorMsg(what, msg);
                        L.toastShort(msg);
                    }
                });
            }



        } else if (v.getId() == R.id.tr_education) {
            // This screen takes the worker under the lowercase "workerData" key in a Bundle,
            // unlike the intents above that use "WorkerData".
            Bundle bundle = new Bundle();
            bundle.putSerializable("workerData",workerData);
            bundle.putBoolean("canEdit",canEdit);
            startToActivity(LaborEntryEducationActivity.class,bundle);

        } else if (v.getId() == R.id.tr_remark) {
            // editRemark reads its text from tvRemark, so the input dialog is given that view and
            // must leave the new remark in it before doWhat runs.
            if (!canEdit) {
                return;
            }
            DialogUtil.inputCommonDialog(ctx, "备注", tvRemark, new DoWhat() {
                @Override
                public void doWhat() {
                    editRemark();
                }
            });


        }else if (v.getId() == R.id.tvDelete){
            // This button is bound only when joinId exists, and removal also requires edit rights.
            if (!canEdit) {
                return;
            }
            DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        delete();
                    }
                    dialog.dismiss();
                }
            }, "确定要将" + "“" + workerData.getName() + "”" + "移除黑名单吗?").show();

        } else if (v.getId() == R.id.trBlack){
            // Opens the blacklist record identified by the worker's joinId.
            Intent intent = new Intent(ctx, ParticipationBlackMessageActivity.class);
            intent.putExtra("CONSTANT_ID", workerData.getJoinId());
            startActivity(intent);

        } else if (v.getId() == R.id.tvExit){

            // Only the TEMPORARY type reaches this branch, because tvExit is shown and bound for
            // that type alone.
            DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    batchExit();
                }
                dialog.dismiss();}, "确定要将" + "“" + workerData.getName() + "”" + "退场吗?").show();
        }else if (v.getId() == R.id.tr_salaried_workers) {
            // A stored credential file is parsed into an AttachmentData. Type 1 reopens the
            // salaried-worker screen without a canEdit flag. Any other type, including a null
            // parse result, opens the document viewer with download on.
            if(workerData.getSalaryCredentialFile() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("title","现薪工凭据");
                AttachmentData salaryFile = AttachmentData.fromString(AttachmentData.class, workerData.getSalaryCredentialFile());
                if(salaryFile != null && salaryFile.getType() != null && salaryFile.getType() == 1) {
                    bundle.putSerializable("workerData",workerData);
                    startToActivity(LaborSalariedWorkerActivity.class,bundle);
                }else {
                    bundle.putBoolean("download", true);
                    bundle.putBoolean("signature", false);
                    bundle.putSerializable("attachmentData", salaryFile);
                    startToActivity(LaborDocumentActivity.class,bundle);
                }
            }else {
                // With no credential yet, the salaried-worker screen opens with canEdit so a
                // credential can be added.
                Bundle bundle = new Bundle();
                bundle.putString("title","现薪工凭据");
                bundle.putSerializable("workerData",workerData);
                bundle.putBoolean("canEdit",canEdit);
                startToActivity(LaborSalariedWorkerActivity.class,bundle);
            }
        }
    }



    /**
     * Removes the worker from the blacklist. The joinId is sent under the wkIds key, along with
     * the logged-in user's name as createName. On success it returns RESULT_OK and closes.
     */
    private void delete() {

        ServiceParams params = new ServiceParams(ConstructionRequestType.PARTICIPATING_REMOVE_BLACKLIST.order());
        params.put("wkIds", workerData.getJoinId());
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        params.put("createName", getLoginUser().getmName());

        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastLong("移除黑名单成功~");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onErrorMsg(Integer what, String msg) {
                super.onErrorMsg(what, msg);
                L.toastShort(msg);
            }

        });

    }


    /**
     * Exits a temporary worker by wkId. On success it returns RESULT_OK and finishes; on an error
     * it shows the server message in a long toast.
     */
    private void batchExit() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.PARTICIPATING_BATCHEXIT.order());
        params.put("wkIds", workerData.getWkId());
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastLong("退场成功~");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onErrorMsg(Integer what, String msg) {
                super.onErrorMsg(what, msg);
                L.toastLong(msg);
            }
        });
    }

    /**
     * Saves the remark shown in tvRemark under the COMMENT_EDIT type. An empty remark sends no
     * comment key, and an empty wkId sends no wkId. The result is ignored, and the view already
     * shows the new text.
     */
    private void editRemark() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_WORKER_EDIT.order());
        params.put("type", LaborWorkerData.EditType.COMMENT_EDIT.value());
        if (StrUtil.notEmptyOrNull(workerData.getWkId())) {
            params.put("wkId", workerData.getWkId());
        }

        String comment = tvRemark.getText().toString();
        if (StrUtil.notEmptyOrNull(comment)) {
            params.put("comment", comment);
        }

        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {

            }
        });
    }

    /**
     * Asks the server to mark the worker as left. Only on success does it remove the worker's
     * local database row, post a list refresh and close.
     */
    private void workerLeave() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_WORKER_LEAVE.order());
        if (StrUtil.notEmptyOrNull(workerData.getWkId())) {
            params.put("wkId", workerData.getWkId());
        }
        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // escape single quotes so the id cannot break out of the SQL literal
                    String wkId = workerData.getWkId();
                    String safeWkId = wkId == null ? null : wkId.replace("'", "''");
                    getDbUtil().deleteByWhere(WorkerData.class,"wkId = '" + safeWkId + "'");
                    // This instance unregisters first, so it does not receive the type 69 event
                    // it posts here. Unlike the other exit paths, leaving finishes without
                    // setResult.
                    EventBus.getDefault().unregister(ctx);
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.LS_LIST_REF));
                    finish();
                }
            }
        });
    }

    /**
     * Handled on the main thread. A list refresh shows a toast and reloads the details. A
     * blacklist-edit event only shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == ConstructionRefreshEnum.LS_LIST_REF) {
            L.toastShort("编辑工人成功");
            workerDetailsDta();
        }else if (event.type == ConstructionRefreshEnum.PARTICIPATION_EDITBLACK) {
            L.toastShort("编辑黑名单信息成功");
        }
    }

    /**
     * Reloads on every return to the screen, including the first start, so edits made on
     * sub-screens appear here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The registration check is needed because workerLeave may already have unregistered this
        // instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Closes any loading dialog still showing when the activity goes away.
        dismissProgressDialog();
    }

    /**
     * Closes any earlier dialog first, so overlapping loads (a resume and a refresh event) keep at
     * most one dialog referenced. The new dialog cannot be cancelled by the user.
     */
    private void showProgressDialog() {
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(this, null, "正在加载...");
        progressDialog.setCancelable(false);
    }

    /**
     * The reference is cleared only when the dialog was still showing; a dialog that was already
     * hidden stays referenced until the next show.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
