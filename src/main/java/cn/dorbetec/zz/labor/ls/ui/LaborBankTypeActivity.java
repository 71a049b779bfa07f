/*
 * Lets the user pick a bank type from a server dictionary and returns the choice to the caller.
 * BaseListActivity drives paging and calls getRemoteData, which requests the "bank_type"
 * dictionary for the current project and shows the returned entries. The search box filters the
 * loaded entries locally by name. Tapping an item sends its name and id back as "banktype" and
 * "bankCode" with RESULT_OK and closes the screen.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.labor.ls.data.EnumData;
import cn.dorbetec.zz.labor.ls.ui.adapter.LaborBankTypeAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.L;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

public class LaborBankTypeActivity extends BaseListActivity {
    private PmsEditText etSearch;
    public static final int REQUEST_CODE = 500;
    private List<String> bankTypes = new ArrayList<>();
    /**
     * Entries from the latest server response; the search filters this list and each response
     * replaces it rather than appending.
     */
    private List<EnumData> enumData;

    /**
     * Starts as an empty string while bankCode starts as null, and confirm() sends whatever values
     * they hold at that moment.
     */
    private String banktype = "";
    private String bankCode;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bank_type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText(getString(R.string.labor_bank_type));
        //搜索框
        etSearch = findViewById(R.id.et_search);
        etSearch.setOnEditorSearchListener(s -> {
            search(s);
        });
    }


    private void search(String s) {
        // An empty query restores the full list. Otherwise the query is trimmed and matched as a
        // substring of each name, so " Bank " matches any name containing "Bank". A null or empty
        // list leaves the display unchanged.
        if (TextUtils.isEmpty(s)) {
            setData(enumData);
        } else {
            List<EnumData> searchEntities = new ArrayList<>();
            if (enumData == null || enumData.size() == 0) {
                return;
            }
            for (EnumData data : enumData) {
                if (data.getName().contains(s.trim())) {
                    searchEntities.add(data);
                }
            }
            setData(searchEntities);
        }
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
        // dictType and dictKey select the bank type dictionary; page comes from the base class and
        // each request asks for 15 entries.
        params.put("dictType", 6707);
        params.put("dictKey", "bank_type");
        params.put("page", page);
        params.put("size", 15);
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                enumData = result.getDataArray(EnumData.class);
                setData(enumData);
            }

            @Override
            public void onError(Integer code) {
                super.onError(code);
                // The toast puts the numeric error code directly in front of the failure message.
                L.toastShort(code + getString(R.string.labor_bank_type_get_failed));
            }
        });
    }

    /**
     * Builds a fixed list of 13 bank names from string resources and clears it first, so repeated
     * calls do not duplicate entries.
     */
    public List<String> defaultData() {
        bankTypes.clear();
        bankTypes.add(this.getString(R.string.labor_bank_boc));
        bankTypes.add(this.getString(R.string.labor_bank_abc));
        bankTypes.add(this.getString(R.string.labor_bank_icbc));
        bankTypes.add(this.getString(R.string.labor_bank_ccb));
        bankTypes.add(this.getString(R.string.labor_bank_cdb));
        bankTypes.add(this.getString(R.string.labor_bank_bcm));
        bankTypes.add(this.getString(R.string.labor_bank_ceb));
        bankTypes.add(this.getString(R.string.labor_bank_hxb));
        bankTypes.add(this.getString(R.string.labor_bank_spdb));
        bankTypes.add(this.getString(R.string.labor_bank_cmb));
        bankTypes.add(this.getString(R.string.labor_bank_cmbc));
        bankTypes.add(this.getString(R.string.labor_bank_czb));
        bankTypes.add(this.getString(R.string.labor_bank_cib));

        return bankTypes;
    }


    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int i) {
        super.OnItemClickListenered(adapter, view, i);
        // Reads the name and id from the tapped entry and returns them at once without a separate
        // confirm step.
        banktype = ((EnumData) adapter.getItem(i)).getName();
        bankCode = ((EnumData) adapter.getItem(i)).getId();
        confirm();
    }

    public void confirm() {
        Intent intent = new Intent();
        intent.putExtra("banktype", banktype);
        intent.putExtra("bankCode", bankCode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
