/*
 * Shows and edits a worker's wage-card details: card type, opening bank, account and bank number.
 * The card-type list is fetched from the service and matched against the worker's stored bank type
 * id; the picker chooses from the same list. For a new worker, submit hands the bank and account
 * back to the caller in a result intent. Otherwise sendData posts a wages edit with only the
 * non-empty fields.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import cn.dorbetec.contactmodule.worker.data.WorkerData;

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
import com.sytevio.wq.modules.work.ls.data.EnumData;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerData;
import com.sytevio.wq.modules.work.ls.util.PickerUtil;

import java.util.List;

public class LaborWorkerWagesActivity extends SharedDetailTitleActivity {
    private LaborWorkerWagesActivity ctx;
    private boolean canEdit;
    private Boolean isNew = false;
    /**
     * Set while the bank-type request is in flight and cleared on both result and error.
     */
    private boolean isQuery = false;
    /**
     * Null until getBankType returns. That request is only made from initData, so a new worker's
     * screen never loads the list.
     */
    private List<EnumData> enumData;
    /**
     * The chosen card type, set by matching the stored id or by the picker; bankType is sent only
     * when it is set.
     */
    private EnumData currentEnumData;
    private WorkerData workerData;
    private TableRow trCardType;
    private TextView tvCardType;
    private TableRow trOpeningBank;
    private TextView tvOpeningBank;
    private TableRow trAccount;
    private TextView tvAccount;
    private TableRow trBankAffi;
    private TextView tvBankAffi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_worker_wages);
        ctx = LaborWorkerWagesActivity.this;
        // The order matches the ID-card screen: isNew forces canEdit before initView decides
        // whether the rows are clickable.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getBoolean("isNew")) {
            isNew = true;
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            canEdit = getIntent().getBooleanExtra("canEdit", false);
            workerData = (WorkerData) getIntent().getExtras().getSerializable("WorkerData");
        }

        sharedTitleView.initTopBanner("工资卡信息", "提交");
        if (isNew) {
            canEdit = true;
        }
        if (!canEdit) {
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
        }
        initView();
        if (!isNew) {
            initData();
        }
    }

    private void initView() {

        trCardType = (TableRow) findViewById(R.id.tr_card_type);
        tvCardType = (TextView) findViewById(R.id.tv_card_type);
        trOpeningBank = (TableRow) findViewById(R.id.tr_opening_bank);
        tvOpeningBank = (TextView) findViewById(R.id.tv_opening_bank);
        trAccount = (TableRow) findViewById(R.id.tr_account);
        tvAccount = (TextView) findViewById(R.id.tv_account);
        trBankAffi = (TableRow) findViewById(R.id.tr_bank_affi);
        tvBankAffi = (TextView) findViewById(R.id.tv_bank_affi);


        // The account and bank-number fields take the number input type.
        tvAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvBankAffi.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Rows get click listeners only when editing is allowed, so read-only viewers cannot open
        // pickers or input dialogs.
        if (canEdit) {
            ViewUtils.bindClickListenerOnViews(this, this, R.id.tr_card_type, R.id.tr_opening_bank,
                    R.id.tr_account, R.id.tr_bank_affi);
        }
    }


    private void initData() {
        if (workerData == null) {
            return;
        }
        // Text fields are filled straight from WorkerData. The card type is stored as an id, so
        // its name is shown only after getBankType finds a match.
        ViewUtils.setTextView(tvOpeningBank, workerData.getBank());
        ViewUtils.setTextView(tvAccount, workerData.getaNumber());
        ViewUtils.setTextView(tvBankAffi, workerData.getBankNumber());
        getBankType();
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v.getId() == R.id.topbanner_button_string_right) {
            // A new worker's submit returns only openingBank and account, each only when
            // non-empty. Card type and bank number are not passed back. Example: bank filled and
            // account empty gives an intent with just openingBank.
            if (isNew) {
                Intent intent = new Intent();
                if (StrUtil.notEmptyOrNull(tvOpeningBank.getText().toString())) {
                    intent.putExtra("openingBank", tvOpeningBank.getText().toString());
                }
                if (StrUtil.notEmptyOrNull(tvAccount.getText().toString())) {
                    intent.putExtra("account", tvAccount.getText().toString());
                }
                ctx.setResult(RESULT_OK, intent);
                ctx.finish();
            } else {
                sendData();
            }
        } else if (v.getId() == R.id.tr_card_type) {
            picker();
        } else if (v.getId() == R.id.tr_opening_bank) {
            // Each input dialog writes the entered text into the given TextView, which is what
            // submit and sendData later read.
            DialogUtil.inputCommonDialog(ctx, "开户银行", tvOpeningBank);
        } else if (v.getId() == R.id.tr_account) {
            DialogUtil.inputCommonDialog(ctx, "银行帐号", tvAccount);
        } else if (v.getId() == R.id.tr_bank_affi) {
            DialogUtil.inputCommonDialog(ctx, "银行联号", tvBankAffi);
        }
    }

    public void getBankType() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_BANK_TYPE.order());
        // Both the dictionary type and key are fixed values sent to the bank-type lookup.
        params.put("dictType", 6707);
        params.put("dictKey", "bank_type");
        isQuery = true;
        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                isQuery = false;
                enumData = result.getDataArray(EnumData.class);
                if (enumData != null && enumData.size() > 0 && workerData != null) {
                    // Only a stored type above zero is matched; the first entry whose id equals it
                    // sets currentEnumData and the shown name. With no match the card-type text
                    // stays unset.
                    if (workerData.getBankType() != null && workerData.getBankType().intValue() > 0) {
                        for (EnumData enumData1 : enumData) {
                            if (enumData1.getId() == workerData.getBankType().intValue()) {
                                currentEnumData = enumData1;
                                ViewUtils.setTextView(tvCardType, enumData1.getName());
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Integer errorCode) {
                super.onError(errorCode);
                isQuery = false;
                L.toastShort(errorCode + ":银行类型获取失败");
            }
        });
    }

    public void picker() {
        // Picks from whatever enumData holds at the time; the choice replaces currentEnumData and
        // the shown name.
        PickerUtil.picker(ctx, enumData, new PickerUtil.PickerListener<EnumData>() {
            @Override
            public void picker(EnumData item) {
                currentEnumData = item;
                tvCardType.setText(item.getName());
            }
        });
    }

    //提交数据
    public void sendData() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_WORKER_EDIT.order());
        params.put("type",LaborWorkerData.EditType.WAGES_EDIT.value());
        // Every field is read from the current views, so edits made through the dialogs and picker
        // are what get sent; empty fields are left out of the request.
        if (StrUtil.notEmptyOrNull(workerData.getWkId())){
            params.put("wkId",workerData.getWkId());
        }
        String openingBank = tvOpeningBank.getText().toString();
        if (StrUtil.notEmptyOrNull(openingBank)){
            params.put("openingBank",openingBank);
        }
        String bankAccount = tvAccount.getText().toString();
        if (StrUtil.notEmptyOrNull(bankAccount)){
            params.put("bankAccount",bankAccount);
        }
        if (currentEnumData !=null){
            params.put("bankType",currentEnumData.getId());
        }
        String bankNumber = tvBankAffi.getText().toString();
        if (StrUtil.notEmptyOrNull(bankNumber)){
            params.put("bankNumber",bankNumber);
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Only a successful result shows the toast and closes the screen; otherwise the
                // screen stays open with no message from this callback.
                if (result.isSuccess()) {
                    L.toastShort("工资卡信息编辑成功~");
                    finish();
                }
            }
        });
    }
}
