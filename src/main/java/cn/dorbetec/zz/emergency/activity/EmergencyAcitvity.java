/*
 * Runs the one-tap emergency start screen. onCreate sends four independent server queries: project
 * membership, whether starting is allowed, whether the user may operate, and the current director.
 * Each callback updates only its own views, so they may complete in any order. Starting goes from
 * a confirm dialog to a password dialog, then tryLogin and start, which opens
 * EmergencyActionOnListActivity and closes this screen. Choosing a director loads the project
 * managers, opens MemListActivity, and on return shows the picked name and posts its id. The live
 * screen is kept in a static field so EmergencyImp can close it from outside.
 */
package cn.dorbetec.zz.emergency.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactRouterUtil;
import cn.dorbetec.contactmodule.construction.MemListActivity;
import cn.dorbetec.contactmodule.construction.data.OpData;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

import com.sytevio.utils.L;
import com.sytevio.utils.MD5Util;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.DoWhat;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionProjectEnumType;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.EmergencyBaseParam;
import com.sytevio.wq.modules.work.data.EmergencyOpData;

public class EmergencyAcitvity extends SharedDetailTitleActivity {

    /**
     * Same object as this; kept so the anonymous callbacks can pass the activity as a context.
     */
    private SharedDetailTitleActivity ctx;
    private ImageView ivStart;
    private TextView tvManager;
    /**
     * Starts false and becomes true only once isCanOperation's reply carries a true flag. It gates
     * the director row and is handed to the action list, so a tap before that reply arrives is
     * treated as having no operation rights.
     */
    private boolean canOperation = false;
    /**
     * Last created screen, read by EmergencyImp.finishActivity; null before onCreate and after
     * that screen's onDestroy.
     */
    private static EmergencyAcitvity instance;


    public static EmergencyAcitvity getInstance() {
        return instance;

    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.oke_ac_index);
        ctx = this;
        // Registers this screen for EmergencyImp; onDestroy clears it again.
        instance = this;
        sharedTitleView.initTopBanner("一键应急");
        sharedTitleView.getButtonStringRight().setOnClickListener(this);
        tvManager = findViewById(R.id.tvManager);
        ivStart = findViewById(R.id.ivStart);
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.llManager, R.id.llAction);

        ivStart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startConfirm();
            }
        });

        // None of these four calls waits for another; each request is sent at once and answered
        // through its own callback.
        getIsPjMember();

        isCanStart();

        isCanOperation();

        managerQuery();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.topbanner_button_string_right) {
            ContactRouterUtil.router().toWorkerChangeProjectActivity(this, ConstructionProjectEnumType.EMERGENCY.value(), null);
        } else if (v.getId() == R.id.llAction) {
            // The action list receives the operation flag as it stands at tap time.
            Intent intent = new Intent(this, EmergencyActionListActivity.class);
            intent.putExtra("canOperation", canOperation);
            startActivity(intent);
        } else if (v.getId() == R.id.llManager && canOperation) {
            selectManager();
        }
    }

    /**
     * Works in two steps: a yes/no dialog, then, only for the positive button, a password input
     * dialog whose callback reads the typed text and passes it to tryLogin. The first dialog is
     * dismissed for either button.
     */
    private void startConfirm() {
        DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    final TextView pwdTextView = new TextView(ctx);
                    pwdTextView.setTag("TYPE_TEXT_VARIATION_PASSWORD");

                    DialogUtil.inputCommonDialog(ctx, "请输入登录密码", pwdTextView, new DoWhat() {

                        @Override
                        public void doWhat() {
                            String pwd = pwdTextView.getText().toString();
                            tryLogin(pwd);
                        }
                    });

                }
                dialog.dismiss();
            }
        }, "是否启动紧急状态?").show();
    }

    /**
     * Sends EMERGENCY_START. On success it opens the running-emergency list and finishes this
     * screen, so Back does not return to the start button. A failed reply leaves the screen as it
     * is.
     */
    private void start() {
        EmergencyBaseParam param = new EmergencyBaseParam(ConstructionRequestType.EMERGENCY_START.order());
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    startToActivity(EmergencyActionOnListActivity.class);
                    finish();
                }
            }
        });
    }

    /**
     * Shows the start image only for a successful reply with a true flag. A successful reply with
     * no data or a false flag hides it, and a failed reply leaves its visibility unchanged.
     */
    private void isCanStart() {
        EmergencyBaseParam param = new EmergencyBaseParam(ConstructionRequestType.EMERGENCY_ISCAN_START.order());
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    EmergencyOpData data = result.getDataObject(EmergencyOpData.class);
                    if (data != null && data.isFlag()) {
                        ViewUtils.showViews(ctx, R.id.ivStart);
                    } else {
                        ViewUtils.hideViews(ctx, R.id.ivStart);
                    }
                }
            }
        });
    }

    /**
     * Follows the same pattern as isCanStart for ivManager and also sets canOperation; a failed
     * reply keeps canOperation at its current value.
     */
    private void isCanOperation() {
        EmergencyBaseParam param = new EmergencyBaseParam(ConstructionRequestType.EMERGENCY_ISCAN_OPERATION.order());
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    EmergencyOpData data = result.getDataObject(EmergencyOpData.class);
                    if (data != null && data.isFlag()) {
                        ViewUtils.showViews(ctx, R.id.ivManager);
                        canOperation = true;
                    } else {
                        ViewUtils.hideViews(ctx, R.id.ivManager);
                        canOperation = false;
                    }
                }
            }
        });
    }

    /**
     * Shows the current director's name, or hides the label when the name is empty; a failed reply
     * or a null contact leaves the label untouched.
     */
    private void managerQuery() {
        EmergencyBaseParam param = new EmergencyBaseParam(ConstructionRequestType.EMERGENCY_MANAGER_QUERY.order());
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    EnterpriseContact data = result.getDataObject(EnterpriseContact.class);
                    if (data != null) {
                        if (StrUtil.notEmptyOrNull(data.getName())) {
                            tvManager.setVisibility(View.VISIBLE);
                            tvManager.setText(data.getName());
                        } else {
                            tvManager.setVisibility(View.GONE);
                            tvManager.setText("");
                        }
                    }
                }
            }
        });
    }

    // The director is picked from the project's managers, as a measure's people are.
    private void selectManager() {
        // getDataObject is read before the success check, but the intent is built only when the
        // reply succeeded and the manager list is non-empty.
        EmergencyBaseParam param = new EmergencyBaseParam(ContactRequestType.INSPECT_DETAILS_PJMANAGER.order());
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                WorkerProject workerProject = result.getDataObject(WorkerProject.class);
                if (result.isSuccess() && workerProject != null && StrUtil.listNotNull(workerProject.getManList())) {
                    Intent intent = new Intent(ctx, MemListActivity.class);
                    // The member ids are sent as the list's toString form, and the request code
                    // must match the one checked in onActivityResult.
                    intent.putExtra(MemListActivity.KEY_MIDS, workerProject.getManList().toString());
                    startActivityForResult(intent, 0x65);
                }
            }
        });
    }

    /**
     * Only an explicit false flag opens the error page; a failed request or missing data leaves
     * the screen usable.
     */
    public void getIsPjMember() {
        ServiceParams myPA = new ServiceParams(ConstructionRequestType.IS_PROJECT_MEMBER.order());
        UserService.getDataFromServer(myPA, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    OpData opData = result.getDataObject(OpData.class);
                    if (opData != null && !opData.isFlag()) {
                        CommonXUtil.toPageError(ctx, "你未加入任何项目，无法使用一键应急功能。");
                    }
                }
            }

        });

    }

    /**
     * Sends EMERGENCY_SET_ADMIN, leaving out the securityId key when the id is null or empty. Only
     * success is reported, with a toast.
     */
    private void postData(String secId) {
        EmergencyBaseParam param = new EmergencyBaseParam(ConstructionRequestType.EMERGENCY_SET_ADMIN.order());
        if (StrUtil.notEmptyOrNull(secId))
            param.put("securityId", secId);
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("安全总监设置成功~");
                }
            }
        });
    }


    // Verifies the login password by submitting it as both old and new password.
    private void tryLogin(String pwd) {
        // Both fields carry the same MD5Util.md32 digest of the typed password; only a successful
        // reply goes on to start.
        ServiceParams serviceParams = new ServiceParams(ConstructionRequestType.MODIFY_PW.order());
        serviceParams.put("oldPwd", MD5Util.md32(pwd));
        serviceParams.put("pwd", MD5Util.md32(pwd));
        UserService.getDataFromServer(true, serviceParams, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    start();
                }
            }

            @Override
            public void onErrorMsg(Integer err, String message) {
                // Error -210 gets a fixed wrong-password toast; every other error shows the
                // server's message.
                if (err == -210) {
                    DialogUtil.toastShort(ctx, "登录密码错误~");
                } else {
                    DialogUtil.toastShort(ctx, message);
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the director picker's request code is handled, and only when it returned extras
        // holding a SelData.
        if (requestCode == 0x65 && data != null && data.getExtras() != null) {
            SelData selData = (SelData) data.getExtras().getSerializable("SelData");
            if (selData != null) {
                // The label is set from the picked name before the server call, so it shows the
                // choice even if posting the id later fails.
                if (selData != null && StrUtil.notEmptyOrNull(selData.getmName())) {
                    tvManager.setText(selData.getmName());
                } else {
                    tvManager.setText("");
                }

                // Without a selected id nothing is posted, and only the label changes.
                if (selData != null && StrUtil.notEmptyOrNull(selData.getsId())) {
                    postData(selData.getsId());
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared only while it still points at this screen, so destroying an older screen cannot
        // null out a newer one registered after it.
        if (instance == this) {
            instance = null;
        }
    }
}
