/*
 * Shows a form for adding a labor company, or editing one when a serializable "item" extra is
 * passed, in which case the name, region and detail address start filled in from it. The name and
 * the detail address are typed into input dialogs that write straight into their TextViews. The
 * region comes from a three-level picker whose options arrive through AreaViewModel's LiveData.
 * The right banner button calls editData or sendData, which read the TextViews and the
 * comma-joined area field and post to the server; on success each posts a list-refresh event
 * through EventBus and closes the screen.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.data.ProvinceAreaData;
import cn.dorbetec.viewmodel.AreaViewModel;
import cn.dorbetec.zz.labor.ls.data.LaborCompanyData;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CityPickUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdParam;

import org.greenrobot.eventbus.EventBus;

public class LaborCompanyNewActivity extends SharedDetailTitleActivity {
    private LinearLayout llLaborName;
    private TextView tvLaborName;
    private LinearLayout llLaborAddress;
    private TextView tvLaborAddress;
    private LinearLayout llDetailAddress;
    private TextView tvDetailAddress;
    /**
     * Holds the province, city and district labels joined by commas, set either by the prefill or
     * by the picker; while it is null or empty, no region fields are sent.
     */
    private String area;
    ProvinceAreaData areaList;
    OptionsPickerView pvOptions;
    /**
     * Non-null means edit mode; it is only set from the intent extras in onCreate.
     */
    private LaborCompanyData laborCompanyData;

    /**
     * Kept so the anonymous click listeners can pass the activity to the dialog helper.
     */
    private LaborCompanyNewActivity ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_labor_new);
        ctx = this;
        // getExtras can be null when the activity is started without extras, so both checks are
        // needed before the lookup; a value of another type under "item" would fail the cast.
        if (getIntent() != null && getIntent().getExtras() != null) {
            laborCompanyData = (LaborCompanyData) getIntent().getExtras().getSerializable("item");
        }
        if (laborCompanyData != null) {
            sharedTitleView.initTopBanner("编辑劳务公司", "提交");
        } else {
            sharedTitleView.initTopBanner("新增劳务公司", "提交");
        }
        initView();
    }

    private void initView() {
        llLaborName = findViewById(R.id.ll_labor_name);
        tvLaborName = findViewById(R.id.tv_labor_name);
        llLaborName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog writes the entered text into tvLaborName, which editData and sendData
                // later read back.
                DialogUtil.inputCommonDialog(ctx, "公司名称", tvLaborName);
            }
        });

        llLaborAddress = findViewById(R.id.ll_labor_address);
        tvLaborAddress = findViewById(R.id.tv_labor_address);
        // pvOptions is assigned further down in initView, and clicks can only arrive after
        // onCreate returns, so it is set by the time this runs.
        llLaborAddress.setOnClickListener(view -> pvOptions.show());

        llDetailAddress = findViewById(R.id.ll_detail_address);
        tvDetailAddress = findViewById(R.id.tv_detail_address);
        llDetailAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.inputCommonDialog(ctx, "详细地址", tvDetailAddress);
            }
        });
        if (laborCompanyData != null) {
            ViewUtils.setTextView(tvLaborName, laborCompanyData.getName());
            // The displayed region joins the non-empty parts with no separator: province "A", null
            // city and district "C" show as "AC".
            StringBuffer areaBuffer = new StringBuffer();
            if (StrUtil.notEmptyOrNull(laborCompanyData.getProvince())) {
                areaBuffer.append(laborCompanyData.getProvince());
            }
            if (StrUtil.notEmptyOrNull(laborCompanyData.getCity())) {
                areaBuffer.append(laborCompanyData.getCity());
            }
            if (StrUtil.notEmptyOrNull(laborCompanyData.getDistrict())) {
                areaBuffer.append(laborCompanyData.getDistrict());
            }
            ViewUtils.setTextView(tvLaborAddress, areaBuffer.toString());
            ViewUtils.setTextView(tvDetailAddress, laborCompanyData.getAddress());
            // area keeps province, city and district joined by commas so the submit methods can
            // split it into three fields. If any part is null or empty, area is left unset and no
            // area fields are sent.
            if (StrUtil.notEmptyOrNull(laborCompanyData.getProvince()) && StrUtil.notEmptyOrNull(laborCompanyData.getCity()) && StrUtil.notEmptyOrNull(laborCompanyData.getDistrict())) {
                area = String.format("%s,%s,%s", laborCompanyData.getProvince(), laborCompanyData.getCity(), laborCompanyData.getDistrict());
            }
        }
        // The callback gets province, city and district indexes into the lists last set on the
        // picker; picking 0, 1, 2 shows the three labels run together and stores them as "P,C,D"
        // in area.
        pvOptions = CityPickUtil.getAreaList(LaborCompanyNewActivity.this, (v, option2, options3, options4) -> {
            areaList.getaList().get(v).get(option2).get(options3).getAid();
            String message = String.format("%s%s%s", areaList.getpList().get(v).getLabel(), areaList.getcList().get(v).get(option2).getLabel(), areaList.getaList().get(v).get(option2).get(options3).getLabel());
            tvLaborAddress.setText(message);
            area = String.format("%s,%s,%s", areaList.getpList().get(v).getLabel(), areaList.getcList().get(v).get(option2).getLabel(), areaList.getaList().get(v).get(option2).get(options3).getLabel());

        });

        // Empty data until the LiveData delivers; the observer below replaces it.
        areaList = new ProvinceAreaData();
        AreaViewModel viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication())).get(AreaViewModel.class);
        // Each emission replaces areaList and resets all three picker columns, so the indexes
        // handed to the picker callback always point into the same data the picker shows.
        viewModel.getAreaDataLiveData().observe(this, areaList -> {
            this.areaList = areaList;
            pvOptions.setPicker(areaList.getpList(), areaList.getcList(), areaList.getaList());
        });
        // Starts the load; results arrive only through the observer above.
        viewModel.loadAreaList();
    }

    /**
     * Builds a LABOR_EDIT request carrying the project id and the company's cId; name, region and
     * address are added only when non-empty, so blank fields are left out rather than sent empty.
     */
    private void editData() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_EDIT.order());
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        if (StrUtil.notEmptyOrNull(laborCompanyData.getcId())) {
            params.put("cId", laborCompanyData.getcId());
        }

        String sName = tvLaborName.getText().toString();
        if (StrUtil.notEmptyOrNull(sName)) {
            params.put("name", sName);
        }

        if (StrUtil.isNotEmpty(area)) {
            String[] strings = area.split(",");
            // With fewer than three parts, for example "A,B", the method returns without sending
            // anything.
            if (strings.length < 3)
                return;
            params.put("prov", strings[0]);
            params.put("city", strings[1]);
            params.put("dist", strings[2]);
        }
        String address = tvDetailAddress.getText().toString();
        if (StrUtil.notEmptyOrNull(address)) {
            params.put("address", address);
        }
        // Only a successful result refreshes the list, shows a toast and closes the screen; on
        // failure the form stays open with no message from this callback.
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.LS_LIST_REF));
                    L.toastShort("编辑劳务公司成功~");
                    finish();
                }
            }
        });
    }

    /**
     * 发送劳务公司数据
     */
    public void sendData() {
        // Same field rules as editData, but it uses an add request type built from PjIdParam and
        // sends no cId.
        PjIdParam param = new PjIdParam(ConstructionRequestType.LABOR_ADD.order());
        String sName = tvLaborName.getText().toString();
        if (StrUtil.notEmptyOrNull(sName)) {
            param.put("name", sName);
        }
        if (StrUtil.isNotEmpty(area)) {
            String[] strings = area.split(",");
            if (strings.length < 3)
                return;
            param.put("prov", strings[0]);
            param.put("city", strings[1]);
            param.put("dist", strings[2]);
        }
        String address = tvDetailAddress.getText().toString();
        if (StrUtil.notEmptyOrNull(address)) {
            param.put("address", address);
        }
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("新增劳务公司成功~");
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.LS_LIST_REF));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        int id = v.getId();
        // Only the right banner button submits; whether laborCompanyData is set decides between
        // edit and add.
        if (id == R.id.topbanner_button_string_right) {
            if (laborCompanyData != null) {
                editData();
            } else {
                sendData();
            }

        }
    }
}
