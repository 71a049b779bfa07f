/*
 * Shows a searchable list of bank types loaded from the server and returns the tapped entry to the
 * caller. BaseListActivity calls getRemoteData, which requests the bank_type dictionary and caches
 * the result in enumData before displaying it. search filters that cache by name. An item tap
 * calls confirm, which sets RESULT_OK with extras banktype (name) and bankCode (id) and closes the
 * screen.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.dorbetec.commonmodule.widge.PmsEditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.L;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.ls.data.EnumData;
import com.sytevio.wq.modules.work.ls.ui.adapter.LaborBankTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 银行类型
 */

public class LaborBankTypeActivity extends BaseListActivity {

    /**
     * Filled only by defaultData, which this class never calls.
     */
    private List<String> bankTypes = new ArrayList<>();
    private String banktype = "";//选中的银行类型名称
    /**
     * Id of the tapped EnumData; stays 0 until an item is chosen.
     */
    private int bankCode;
    /**
     * Public so callers can start this screen for a result with a shared code.
     */
    public static final int REQUEST_CODE = 500;
    private PmsEditText etSearch;
    /**
     * Full server list, null until the response arrives; search always filters this copy, never
     * the displayed one.
     */
    private List<EnumData> enumData;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bank_type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("银行类型");
        etSearch = findViewById(R.id.et_search);
        // Runs when the PmsEditText reports an editor search action.
        etSearch.setOnEditorSearchListener(this::search);
    }

    private void search(String keyword) {
        // An empty keyword restores the full cached list, which may still be null before the load
        // finishes.
        if (TextUtils.isEmpty(keyword)) {
            setData(enumData);
            return;
        }
        List<EnumData> list = new ArrayList<>();
        // Case-sensitive substring match on the trimmed keyword, e.g. " 建设 " matches any name
        // containing 建设. With no cached data the displayed list is left unchanged.
        if (enumData != null && enumData.size() != 0) {
            for (EnumData enumData1 : enumData) {
                if (enumData1.getName().contains(keyword.trim())) {
                    list.add(enumData1);
                }
            }
            setData(list);
        }
    }

    @Override
    protected boolean isLoadMore() {
        // No paging; the whole dictionary comes back in one response.
        return false;
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new LaborBankTypeAdapter();
    }

    @Override
    protected void getRemoteData() {
        getBankType();
    }

    public void getBankType() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_BANK_TYPE.order());
        // dictType 6707 and dictKey bank_type select which dictionary the server returns.
        params.put("dictType", 6707);
        params.put("dictKey", "bank_type");
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Replaces the cache, so later searches filter the newest list.
                enumData = result.getDataArray(EnumData.class);
                setData(enumData);
            }

            @Override
            public void onError(Integer errorCode) {
                super.onError(errorCode);
                // Shows the error code before the failure message.
                L.toastShort(errorCode + ":银行类型获取失败");
            }
        });
    }

    /**
     * Clears and refills the shared bankTypes list with 13 fixed names and returns that same
     * instance.
     */
    public List<String> defaultData() {
        bankTypes.clear();
        bankTypes.add("中国银行");
        bankTypes.add("中国农业银行");
        bankTypes.add("中国工商银行");
        bankTypes.add("中国建设银行");
        bankTypes.add("国家开发银行");
        bankTypes.add("交通银行");
        bankTypes.add("中国光大银行");
        bankTypes.add("华夏银行");
        bankTypes.add("浦发银行");
        bankTypes.add("招商银行");
        bankTypes.add("民生银行");
        bankTypes.add("浙商银行");
        bankTypes.add("兴业银行");
        return bankTypes;
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adp, View view, int position) {
        super.OnItemClickListenered(adp, view, position);
        // Reads from the adapter at the tapped position, so it picks correctly from a filtered
        // list too.
        banktype = ((EnumData) adp.getItem(position)).getName();
        bankCode = ((EnumData) adp.getItem(position)).getId();
        confirm();
    }

    public void confirm() {
        Intent intent = new Intent();
        intent.putExtra("banktype", banktype);
        intent.putExtra("bankCode", bankCode);
        LaborBankTypeActivity.this.setResult(RESULT_OK, intent);
        LaborBankTypeActivity.this.finish();
    }
}
