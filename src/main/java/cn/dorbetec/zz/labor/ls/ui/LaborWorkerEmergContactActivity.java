/*
 * Shows and edits a worker's emergency contact name and phone. The "isNew" extra puts the screen
 * in create mode, which forces editing on and skips loading existing values. Otherwise the
 * "canEdit" extra decides whether the rows are clickable and the save button is shown. Row taps
 * open text-input dialogs on each row's TextView. Save makes sendData post a LABOR_WORKER_EDIT
 * request of the emergency-contact type built from those TextViews.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

/**
 * 编辑工人紧急联系人
 */
public class LaborWorkerEmergContactActivity extends SharedDetailTitleActivity {
    private LaborWorkerEmergContactActivity ctx;
    /**
     * Boxed Boolean that starts false and becomes true only when the "isNew" extra is true.
     */
    private Boolean isNew = false;
    private WorkerData workerData;
    private boolean canEdit;

    private TableRow trEmergContact;
    private TextView tvEmergContact;
    private TableRow trEmergPhone;
    private TextView tvEmergPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_labortworker_emergcontact);
        ctx = this;

        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.getBoolean("isNew", false))
                isNew = true;
        }

        if(getIntent() != null && getIntent().getExtras() != null) {
            canEdit = getIntent().getBooleanExtra("canEdit",false);
            workerData = (WorkerData) getIntent().getExtras().getSerializable("WorkerData");
        }

        sharedTitleView.initTopBanner("紧急联系人","保存");
        // This must run before initView, which binds row clicks only when canEdit is true. In
        // create mode it turns editing on even if the caller passed canEdit as false.
        if (isNew) {
            canEdit = true;
        }
        if(!canEdit) {
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
        }
        initView();
        // In create mode the fields start empty instead of showing the worker's stored contact.
        if (!isNew)
            initData();
    }

    private void initView() {
        trEmergContact = (TableRow) findViewById(R.id.tr_emerge_contact);
        tvEmergContact = (TextView) findViewById(R.id.tv_emerge_contact);
        trEmergPhone = (TableRow) findViewById(R.id.tr_emerge_phone);
        tvEmergPhone = (TextView) findViewById(R.id.tv_emerge_phone);
        tvEmergPhone.setInputType(InputType.TYPE_CLASS_NUMBER);

        if (canEdit) {
            ViewUtils.bindClickListenerOnViews(this, this, R.id.tr_emerge_contact, R.id.tr_emerge_phone);
        }
    }

    private void initData() {
        if(null == workerData) return;

        ViewUtils.setTextView(tvEmergContact,workerData.getEmergencyContactName());
        ViewUtils.setTextView(tvEmergPhone,workerData.getEmergencyContactMobile());
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v.getId() == R.id.tr_emerge_contact) {
            DialogUtil.inputCommonDialog(ctx, "紧急联系人", tvEmergContact);
        } else if (v.getId() == R.id.tr_emerge_phone) {
            DialogUtil.inputCommonDialog(ctx, "紧急联系人电话", tvEmergPhone);
        } else if (v.getId() == R.id.topbanner_button_string_right) {
            sendData();
        }
    }

    private void sendData() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_WORKER_EDIT.order());
        params.put("type", LaborWorkerData.EditType.EMERGENCE_CONTACT.value());
        // wkId is sent only when the worker has a non-empty id.
        if(StrUtil.notEmptyOrNull(workerData.getWkId())) {
            params.put("wkId",workerData.getWkId());
        }
        // An empty name or phone is left out of the request rather than sent blank.
        String emergContact = tvEmergContact.getText().toString();
        if(StrUtil.notEmptyOrNull(emergContact))
            params.put("emergencyContactName",emergContact);
        String emergPhone = tvEmergPhone.getText().toString();
        if(StrUtil.notEmptyOrNull(emergPhone))
            params.put("emergencyContactMobile",emergPhone);

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                L.toastShort("紧急联系人信息编辑成功~");
                finish();
            }

            @Override
            public void onError(Integer throwable) {
                super.onError(throwable);
                L.toastShort(throwable+":紧急联系人信息编辑失败");
            }
        });
    }

}
