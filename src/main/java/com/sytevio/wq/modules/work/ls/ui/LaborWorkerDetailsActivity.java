/*
 * Shows one labor worker's details and lets the user act on that worker's participation in the
 * current project. The worker arrives as a serialized "WorkerData" extra, is drawn at once, and is
 * then replaced by a server fetch on every onResume. The shared workerData field is read by every
 * click handler and request. householdType decides whether the right banner button exits the
 * worker or restores entry, and a join id adds blacklist controls. EventBus registration lasts
 * from onCreate to onDestroy, and RefreshEvent type 69 triggers a reload, which workerLeave also
 * posts just before finishing.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerData;

import com.sytevio.utils.L;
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
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerData;
import com.sytevio.wq.modules.work.ls.data.enums.ParticipationTypeEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LaborWorkerDetailsActivity extends SharedDetailTitleActivity {

    private CommonImageView ivAvatar;
    private TextView tvWkName, tvWkType;
    private CommonImageView ivHead;

    private TableRow trPhone;
    private TextView tvPhone;

    private TableRow trID;
    private TextView tvID;
    private CommonImageView ivID;

    private TableRow trCard;
    private TextView tvCard;

    private TableRow trWages;
    private TextView tvWages;
    private CommonImageView ivWages;

    private TableRow trCertificate;
    private CommonImageView ivCertificate;

    private TableRow trFile;
    private CommonImageView ivFile;

    private TableRow trDormitory;
    private TextView tvDormitory;
    private CommonImageView ivDormitory;

    private TableRow trContact;
    private TextView tvContact;

    private TableRow trIdcard;
    private TextView tvIdcard;

    private TableRow trAvatar, trRemark;
    private TextView tvRemark;
    private CommonImageView ivRemark;

    /**
     * Starts as the intent's serialized copy and is swapped for the server's object after a
     * successful detail fetch; every click handler and request reads the current value.
     */
    private WorkerData workerData;
    private LaborWorkerDetailsActivity ctx;
    /**
     * From the "canEdit" extra, defaulting to false; it hides the right banner button, blocks
     * remark editing, and is forwarded unchanged to every sub-screen.
     */
    private boolean canEdit;
    /**
     * Read once from the intent's worker; the detail refresh replaces workerData but never updates
     * this field, so the button mode is fixed for the screen's lifetime.
     */
    private String householdType;
    /**
     * Written in onClickDo just before execute runs, and execute passes it to the dialog as its
     * message.
     */
    private String dialogStr;
    // 人员类型，是否脱敏
    private String personType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_worker_details);
        ctx = this;
        // Without extras, workerData stays null and householdType stays unset, so the banner keeps
        // its exit label.
        if (getIntent() != null && getIntent().getExtras() != null) {
            workerData = (WorkerData) getIntent().getExtras().getSerializable("WorkerData");
            canEdit = getIntent().getBooleanExtra("canEdit", false);
            householdType = workerData.getHouseholdType();
            personType = workerData.getDesensitization();
        }

        // The exit label is set first and overwritten below when householdType is non-empty, so an
        // empty type always means exit.
        sharedTitleView.initTopBanner("人员详情", "退场");
        if (StrUtil.isNotEmpty(householdType)) {
            sharedTitleView.initTopBanner("人员详情", "恢复进场");
            // The delete and blacklist controls are shown and bound only here, because initView
            // leaves them out of its click list.
            if (StrUtil.isNotEmpty(workerData.getJoinId())) {
                ViewUtils.showViews(ctx, R.id.tvDelete, R.id.trBlack,R.id.tvState);
                ViewUtils.bindClickListenerOnViews(this, this, R.id.tvDelete, R.id.trBlack);
            }
        }

        // Hiding the right button removes both exit and restore-entry for read-only viewers.
        if (!canEdit)
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);

        initView();

        // Paired with the unregister in onDestroy; events arriving between the two call
        // onMessageEvent.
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

        trRemark = findViewById(R.id.tr_remark);
        tvRemark = findViewById(R.id.tv_remark);

        // These rows all get onClickDo as their handler; tvDelete and trBlack are absent because
        // onCreate binds them only when a join id exists.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tr_avatar, R.id.tv_phone, R.id.tr_ID, R.id.tr_wages, R.id.tr_certificate, R.id.tr_file, R.id.tr_dormitory, R.id.tr_contact, R.id.tr_idcard, R.id.tr_remark);

    }

    /**
     * Runs on every onResume, so returning from a sub-screen first redraws the cached worker and
     * then replaces it with the server result.
     */
    public void initData() {
        initWorkerData();
        workerDetailsDta();
    }

    /**
     * 工人详情数据
     */
    private void workerDetailsDta() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.WORKER_WORKER_DETAILS.order());
        // wkId is omitted when the worker or its id is missing, but the project id is always sent.
        if (workerData != null && StrUtil.notEmptyOrNull(workerData.getWkId())) {
            params.put("wkId", workerData.getWkId());
        }
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        params.setHasCoId(true);

        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // Replaces the whole object, and failures are ignored, leaving the previous
                    // worker on screen.
                    workerData = result.getDataObject(WorkerData.class);
                    initWorkerData();
                }
            }

        });

    }

    /**
     * 显示工人 数据
     */
    public void initWorkerData() {
        // Guards both the first call with no intent data and a null parse of the server response.
        if (workerData == null) {
            return;
        }

        String headurl = workerData.getWorkerPhoto();
        if (ivAvatar != null) {
            // An empty photo url falls back to the generic people image instead of leaving a stale
            // avatar.
            if (StrUtil.notEmptyOrNull(headurl)) {
                this.getBitmapUtil().load(ivAvatar, headurl, ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
                ivAvatar.setImageResource(GlobalUtil.getPeopleRes(this));
            }
        }

        ViewUtils.setTextView(tvWkName, workerData.getName());

        String role = "";
        // A null or zero role id means no role, so role stays the empty string.
        if (workerData.getRoleId() != null && workerData.getRoleId().intValue() != 0) {
            role = LaborWorkerData.TeamRole.valueOf(workerData.getRoleId().intValue()).strName();
        }
        // For example, pfName "Mason" with a role produces "Mason" followed by a space and the
        // role's strName; without pfName only the role, possibly empty, is shown.
        if (StrUtil.notEmptyOrNull(workerData.getPfName())) {
            ViewUtils.setTextView(tvWkType, workerData.getPfName() + " " + role);
        } else {
            ViewUtils.setTextView(tvWkType, role);
        }

        if (workerData != null && StrUtil.notEmptyOrNull(workerData.getMobile())) {
            // The copy helper is attached only when a mobile number exists; the text itself is set
            // below either way.
            CommonXUtil.copyTextView(this, tvPhone, workerData.getMobile());
        }
        ViewUtils.setTextView(tvPhone, workerData.getMobile());

        String id = workerData.getIdCard();
        // Masking keeps the first six and last four characters, so "123456789012345678" is shown
        // as "123456*****5678".
        if (StrUtil.notEmptyOrNull(id)) {
            String sub1 = id.substring(0, 6);
            String sub2 = id.substring(id.length() - 4, id.length());
            String str = sub1 + "*****" + sub2;
            ViewUtils.setTextView(tvID, str);
        } else {
            ViewUtils.setTextView(tvID, "");
        }
        ViewUtils.setTextView(tvCard, workerData.getTimecard());
        ViewUtils.setTextView(tvWages, workerData.getaNumber());

        // With a null or zero dormitory type the text view is left as it was, so an earlier value
        // is not cleared.
        if (workerData.getDormitoryType() != null && workerData.getDormitoryType().intValue() != 0) {
            ViewUtils.setTextView(tvDormitory, LaborWorkerData.DormitoryType.valueOf(workerData.getDormitoryType().intValue()).strName());
        }

        ViewUtils.setTextView(tvRemark, workerData.getComment());
    }

    // 恢复进场
    private void aPproach() {
        // Only the single wkId is sent in wkIds, together with the project id.
        ServiceParams params = new ServiceParams(ConstructionRequestType.PARTICIPATING_RESUMPTION_OF_APPROACH.order());
        params.put("wkIds", workerData.getWkId());
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(true, params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                // On success the caller receives RESULT_OK with an empty intent and this screen
                // closes; otherwise it stays open.
                if (result.isSuccess()) {
                    L.toastLong("恢复进场成功~");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onErrorMsg(Integer errorCode, String msg) {
                // After the default error handling, the server's message is also shown as a short
                // toast.
                super.onErrorMsg(errorCode, msg);
                L.toastShort(msg);
            }
        });

    }

    /**
     * The exit type, or any type without a join id, leads to the resume request. Otherwise
     * dialogStr holds the blacklist notice, and confirming only closes the dialog.
     */
    private void execute() {

        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button can lead to a request; any other button just dismisses.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (ParticipationTypeEnum.TYPE_EXIT.value().equals(householdType)
                            || StrUtil.isEmptyOrNull(workerData.getJoinId())) {
                        aPproach();
                    }
                }
                dialog.dismiss();
            }
        }, dialogStr).show();

    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // The right banner button either restores entry or exits the worker, depending on
        // householdType.
        if (v.getId() == R.id.topbanner_button_string_right) {
            if (StrUtil.isNotEmpty(householdType)) {
                //恢复进场
                if (ParticipationTypeEnum.TYPE_EXIT.value().equals(householdType)) {
                    dialogStr = "恢复进场之后，人员将重新进入该项目，确定要将“" + workerData.getName()
                            + "”进场吗";
                } else {
                    // With a non-exit type, a missing join id allows the resume prompt, but a
                    // present join id only shows the blacklist notice; execute sends the request
                    // only when the join id is missing.
                    if (StrUtil.isEmptyOrNull(workerData.getJoinId())) {
                        dialogStr = "恢复进场之后，人员将重新进入该项目，确定要将“" + workerData.getName()
                                + "”进场吗";
                    } else {
                        dialogStr = "无法恢复进场，请先将人员从黑名单移除，再进场";
                    }
                }

                // The dialog is built after dialogStr is set, so execute must not be called before
                // one of these branches runs.
                execute();

            } else {
                // With no householdType the button means exit, and confirming runs workerLeave.
                DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            workerLeave();
                        }
                        dialog.dismiss();
                    }
                }, "确定要将“" + workerData.getName() + "”退场吗?").show();
            }
        } else if (v.getId() == R.id.tr_avatar) {
            // Each sub-screen gets the same two extras this screen received: the current worker,
            // when present, and canEdit.
            Intent intent = new Intent(ctx, LaborWorkerInfoActivity.class);
            if (workerData != null) {
                intent.putExtra("WorkerData", workerData);
            }
            intent.putExtra("canEdit", canEdit);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_phone) {
            // Tapping the number dials it only when one exists.
            if (StrUtil.notEmptyOrNull(workerData.getMobile())) {
                CommonXUtil.callPhoneNumber(ctx, workerData.getMobile());
            }
        } else if (v.getId() == R.id.tr_ID) {
            Intent intent = new Intent(ctx, LaborWorkerIDCardActivity.class);
            if (workerData != null) {
                intent.putExtra("WorkerData", workerData);
            }
            intent.putExtra("canEdit", canEdit);
            startActivity(intent);
        } else if (v.getId() == R.id.tr_wages) {
            Intent intent = new Intent(ctx, LaborWorkerWagesActivity.class);
            if (workerData != null) {
                intent.putExtra("WorkerData", workerData);
            }
            intent.putExtra("canEdit", canEdit);
            startActivity(intent);
        } else if (v.getId() == R.id.tr_certificate) {
            Intent intent = new Intent(ctx, LaborWorkerCertificateActivity.class);
            if (workerData != null) {
                intent.putExtra("WorkerData", workerData);
            }
            intent.putExtra("canEdit", canEdit);
            startActivity(intent);
        } else if (v.getId() == R.id.tr_file) {
            Intent intent = new Intent(ctx, LaborWorkerFileActivity.class);
            if (workerData != null) {
                intent.putExtra("WorkerData", workerData);
            }
            intent.putExtra("canEdit", canEdit);
            startActivity(intent);
        } else if (v.getId() == R.id.tr_dormitory) {
            Intent intent = new Intent(ctx, LaborWorkerDormitoryActivity.class);
            if (workerData != null) {
                intent.putExtra("WorkerData", workerData);
            }
            intent.putExtra("canEdit", canEdit);
            startActivity(intent);
        } else if (v.getId() == R.id.tr_contact) {
            Intent intent = new Intent(ctx, LaborWorkerEmergContactActivity.class);
            if (workerData != null) {
                intent.putExtra("WorkerData", workerData);
            }
            intent.putExtra("canEdit", canEdit);
            startActivity(intent);
        } else if (v.getId() == R.id.tr_idcard) {
            Intent intent = new Intent(ctx, LaborWorkerModifyIDCardActivity.class);
            if (workerData != null) {
                intent.putExtra("WorkerData", workerData);
            }
            intent.putExtra("canEdit", canEdit);
            startActivity(intent);
        } else if (v.getId() == R.id.tr_remark) {
            // In read-only mode remark taps do nothing.
            if (!canEdit) {
                return;
            }

            // The dialog is given tvRemark, and editRemark sends whatever text tvRemark holds when
            // doWhat runs.
            DialogUtil.inputCommonDialog(ctx, "备注", tvRemark, new DoWhat() {

                @Override
                public void doWhat() {
                    editRemark();
                }
            });
        } else if (v.getId() == R.id.tvDelete) {   //移除黑名单
            // Confirming removal runs delete, which closes the screen with RESULT_OK on success.
            DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        delete();
                    }
                    dialog.dismiss();
                }
            }, "确定要将“" + workerData.getName() + "”移除黑名单吗?").show();
        } else if (v.getId() == R.id.trBlack) {    //进入黑名单
            Intent intent = new Intent(ctx, ParticipationBlackMessageActivity.class);
            // The blacklist screen is keyed by the join id, passed as CONSTANT_ID.
            intent.putExtra("CONSTANT_ID", workerData.getJoinId());
            startActivity(intent);
        }

    }

    // 黑名单移除
    private void delete() {
        ServiceParams params = new ServiceParams(
                ConstructionRequestType.PARTICIPATING_REMOVE_BLACKLIST.order());
        // The join id is sent under wkIds, with the project id and the logged-in user's name as
        // createName.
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
            public void onErrorMsg(Integer errorCode, String msg) {
                super.onErrorMsg(errorCode, msg);
                L.toastShort(msg);
            }
        });

    }

    private void editRemark() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_WORKER_EDIT.order());
        // The request carries the COMMENT_EDIT type, the worker id when present, and the comment
        // only when tvRemark is non-empty.
        params.put("type", LaborWorkerData.EditType.COMMENT_EDIT.value());
        if (StrUtil.notEmptyOrNull(workerData.getWkId())) {
            params.put("wkId", workerData.getWkId());
        }
        String comment = tvRemark.getText().toString();
        if (StrUtil.notEmptyOrNull(comment)) {
            params.put("comment", comment);
        }

        // The response is ignored, so the screen keeps the typed remark whether or not the save
        // succeeds.
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
            }
        });

    }

    private void workerLeave() {
        ServiceParams params = new ServiceParams(
                ConstructionRequestType.LABOR_WORKER_LEAVE.order());
        // With no wkId the request is sent without one.
        if (StrUtil.notEmptyOrNull(workerData.getWkId())) {
            params.put("wkId", workerData.getWkId());
        }

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // The local cache is cleaned only after the server confirms the exit.
                    String wkId = workerData.getWkId();
                    // escape quotes so the id cannot break out of the SQL literal
                    String safeWkId = wkId == null ? null : wkId.replace("'", "''");
                    // Deletes cached WorkerData rows whose wkId matches this worker, using the
                    // escaped id in the where clause.
                    getDbUtil().deleteByWhere(WorkerData.class,
                            "wkId = '" + safeWkId + "'");
                    // This screen is still registered at this point, since unregistering happens
                    // only in onDestroy after finish.
                    EventBus.getDefault().post(new RefreshEvent(69));
                    finish();
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Type 69 shows a toast and refetches details; type 10090 only shows a toast; other types
        // are ignored.
        if (event.type == 69) {
            L.toastShort("编辑工人成功");
            workerDetailsDta();
        } else if (event.type == 10090) {
            L.toastShort("编辑黑名单信息成功");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, including the first start after onCreate, so
        // edits made in sub-screens show up.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops callbacks to a destroyed activity and keeps the bus from
        // holding a reference to it.
        EventBus.getDefault().unregister(this);
    }
}
