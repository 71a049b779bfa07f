/*
 * Shows and edits a worker's wage-card details: card type, opening bank, account and the
 * tvBankAffi number. For an existing worker, the text rows are filled from WorkerData, and
 * getBankType fetches the bank-type list to find and show the stored card type. When editable,
 * each row opens an input dialog, or for card type the picker, which sets currentEnumData.
 * Submitting a new worker hands opening bank and account back to the caller through setResult.
 * Otherwise sendData posts a worker-edit request.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.zz.labor.ls.data.EnumData;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerData;
import cn.dorbetec.zz.labor.ls.util.PickerUtil;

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

import java.util.List;

/**
 * 劳务实名制----工资卡信息
 */
public class LaborWorkerWagesActivity extends SharedDetailTitleActivity {

    private LaborWorkerWagesActivity ctx;

    private TextView tvCardType;
    private TextView tvOpeningBank;
    private TextView tvAccount;
    private TextView tvBankAffi;

    private TableRow trCardType;
    private TableRow trOpeningBank;
    private TableRow trAccount;
    private TableRow trBankAffi;

    //银行类型列表
    private List<EnumData> enumData;
    /**
     * The selected bank type, taken either from the server list match or from the picker. It is
     * sent as bankType only when non-null.
     */
    private EnumData currentEnumData;


    private Boolean isNew = false;
    /**
     * True while the bank-type request is outstanding, cleared by either callback.
     */
    private boolean isQuery = false;
    private boolean canEdit;
    private WorkerData workerData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ls_worker_wages);

        ctx = this;

        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            if (getIntent().getExtras().getBoolean("isNew")) {
                isNew = true;
            }
        }

        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            canEdit = this.getIntent().getBooleanExtra("canEdit", false);
            workerData = (WorkerData) this.getIntent().getExtras().getSerializable("WorkerData");
        }

        sharedTitleView.initTopBanner("工资卡信息", "提交");
        // A new worker is always editable. initData is skipped for a new worker, so getBankType is
        // not called and enumData stays null when the picker opens.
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

        tvAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvBankAffi.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Rows only respond to clicks when editing is allowed.
        if (canEdit) {
            ViewUtils.bindClickListenerOnViews(this, this,
                    R.id.tr_card_type, R.id.tr_opening_bank, R.id.tr_account, R.id.tr_bank_affi);
        }
    }

    private void initData() {
        if (workerData == null) {
            return;
        }

        ViewUtils.setTextView(tvOpeningBank, workerData.getBank());
        ViewUtils.setTextView(tvAccount, workerData.getaNumber());
        ViewUtils.setTextView(tvBankAffi, workerData.getBankNumber());
        getBankType();
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v.getId() == R.id.topbanner_button_string_right) {
            // For a new worker nothing is sent to the server. Only non-empty opening bank and
            // account go back in the result Intent; card type and tvBankAffi are not included.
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
            DialogUtil.inputCommonDialog(ctx, "开户银行", tvOpeningBank);
        } else if (v.getId() == R.id.tr_account) {
            DialogUtil.inputCommonDialog(ctx, "银行帐号", tvAccount);
        } else if (v.getId() == R.id.tr_bank_affi) {
            DialogUtil.inputCommonDialog(ctx, "银行联号", tvBankAffi);
        }
    }


    /**
     * Requests page 1 with up to 500 entries for the bank_type dictionary of the current worker
     * project. On success it keeps the list and walks it for the entry whose id equals
     * workerData.getBankType(). The first match sets currentEnumData and the label, and return
     * ends the loop. With no match, the label stays empty and currentEnumData stays null.
     */
    public void getBankType() {
        final ServiceParams requestParams = new ServiceParams(ConstructionRequestType.LABOR_BANK_TYPE.order());
        requestParams.put("dictType", 6707);
        requestParams.put("dictKey", "bank_type");
        requestParams.put("pjId", ContactApplicationLogic.gWorkerPjId());
        requestParams.setPage("1");
        requestParams.setSize(500);
        isQuery = true;
        UserService.getDataFromServer(requestParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                isQuery = false;
                enumData = result.getDataArray(EnumData.class);
                //初始化 银行类型
                if (enumData != null && enumData.size() > 0) {
                    if (workerData != null && workerData.getBankType() != null) {
                        for (EnumData data : enumData) {
                            // Uses equals, so the entry id and the worker's bank type must be the
                            // same type to match.
                            if (data.getId().equals(workerData.getBankType())) {
                                currentEnumData = data;
                                ViewUtils.setTextView(tvCardType, data.getName());
                                return;
                            }
                        }
                    }

                }
            }

            @Override
            public void onError(Integer error) {
                super.onError(error);
                isQuery = false;
                L.toastShort(error + ":银行类型获取失败");
            }
        });
    }


    /**
     * The chosen entry overwrites both currentEnumData and the card-type label.
     */
    public void picker() {
        PickerUtil.picker(ctx, enumData, new PickerUtil.PickerListener<EnumData>() {
            @Override
            public void picker(EnumData result) {
                currentEnumData = result;
                tvCardType.setText(result.getName());
            }
        });
    }

    /**
     * Each text field is sent only when non-empty, so clearing a field omits it rather than
     * sending an empty value. bankType is sent only once a type is known.
     */
    public void sendData() {
        final ServiceParams requestParams = new ServiceParams(ConstructionRequestType.LABOR_WORKER_EDIT.order());
        requestParams.put("type", LaborWorkerData.EditType.WAGES_EDIT.value());
        if (StrUtil.notEmptyOrNull(workerData.getWkId())) {
            requestParams.put("wkId", workerData.getWkId());
        }
        String openingBank = tvOpeningBank.getText().toString();
        if (StrUtil.notEmptyOrNull(openingBank)) {
            requestParams.put("openingBank", openingBank);
        }
        String bankAccount = tvAccount.getText().toString();
        if (StrUtil.notEmptyOrNull(bankAccount)) {
            requestParams.put("bankAccount", bankAccount);
        }
        if (currentEnumData != null) {
            requestParams.put("bankType", currentEnumData.getId());
        }
        String bankNumber = tvBankAffi.getText().toString();
        if (StrUtil.notEmptyOrNull(bankNumber)) {
            requestParams.put("bankNumber", bankNumber);
        }

        // Only a successful result shows the toast and closes the screen. An unsuccessful result
        // leaves it open with no message, and errors fall to the base ServiceRequester.onError.
        UserService.getDataFromServer(requestParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("工资卡信息编辑成功~");
                    finish();
                }
            }
        });
    }


}
