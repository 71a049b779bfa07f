/*
 * Form for creating or editing a labor company. A serializable "item" in the intent extras
 * switches the form to edit mode: its fields are prefilled, and submit calls editData with the
 * company's cId. Otherwise submit calls sendData to add a company. The name and detail address are
 * typed into dialogs bound to TextViews, and the region comes from a three-level picker fed by
 * AreaViewModel and kept as "prov,city,dist" in area. A successful submit posts RefreshEvent 69
 * and finishes.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.data.ProvinceAreaData;
import cn.dorbetec.viewmodel.AreaViewModel;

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
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import cn.dorbetec.zz.labor.ls.data.LaborCompanyData;
import com.sytevio.wq.modules.work.data.PjIdParam;

import org.greenrobot.eventbus.EventBus;

public class LaborCompanyNewActivity extends SharedDetailTitleActivity {

    private LaborCompanyNewActivity ctx;

    private LinearLayout llLaborName;
    private TextView tvLaborName;

    private LinearLayout llLaborAddress;
    private TextView tvLaborAddress;

    private LinearLayout llDetailAddress;
    private TextView tvDetailAddress;

    private String area;
    /**
     * Built in initView after the address row's click listener; the listener reads it only when
     * tapped.
     */
    OptionsPickerView pvOptions;

    private LaborCompanyData laborCompanyData;
    /**
     * Picker indices are looked up in this object, which the LiveData observer replaces.
     */
    ProvinceAreaData areaList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_labor_new);
        ctx = this;
        // Without extras laborCompanyData stays null and the screen runs in add mode.
        if(null != getIntent() && null != getIntent().getExtras()){
            laborCompanyData = (LaborCompanyData) getIntent().getExtras().getSerializable("item");
        }
        if(null != laborCompanyData){
            // Only the title differs between modes; the right button always submits.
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
                // The submit methods read the name back from tvLaborName's text, so the view is
                // the only store of the value.
                DialogUtil.inputCommonDialog(ctx, "公司名称", tvLaborName);
            }
        });

        llLaborAddress = findViewById(R.id.ll_labor_address);
        tvLaborAddress = findViewById(R.id.tv_labor_address);
        llLaborAddress.setOnClickListener(v -> {
            pvOptions.show();
        });

        llDetailAddress = findViewById(R.id.ll_detail_address);
        tvDetailAddress = findViewById(R.id.tv_detail_address);
        llDetailAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.inputCommonDialog(ctx, "详细地址", tvDetailAddress);
            }
        });

        if(null != laborCompanyData){
            ViewUtils.setTextView(tvLaborName, laborCompanyData.getName());
            // Joins the non-empty parts with no separator, e.g. province A, empty city and
            // district C display as "AC".
            StringBuffer stringBuffer = new StringBuffer();
            if(StrUtil.notEmptyOrNull(laborCompanyData.getProvince())){
                stringBuffer.append(laborCompanyData.getProvince());
            }
            if(StrUtil.notEmptyOrNull(laborCompanyData.getCity())){
                stringBuffer.append(laborCompanyData.getCity());
            }
            if(StrUtil.notEmptyOrNull(laborCompanyData.getDistrict())){
                stringBuffer.append(laborCompanyData.getDistrict());
            }
            ViewUtils.setTextView(tvLaborAddress, stringBuffer.toString());
            ViewUtils.setTextView(tvDetailAddress, laborCompanyData.getAddress());
            // Stored as "prov,city,dist" for the submit methods to split; if any part is missing,
            // area stays unset and no area fields are sent.
            if (StrUtil.notEmptyOrNull(laborCompanyData.getProvince()) && StrUtil.notEmptyOrNull(laborCompanyData.getCity())
                    && StrUtil.notEmptyOrNull(laborCompanyData.getDistrict())) {
                area = String.format("%s,%s,%s", laborCompanyData.getProvince(), laborCompanyData.getCity(), laborCompanyData.getDistrict());
            }
        }

        // Display text joins the three labels directly, while area keeps them comma-separated for
        // the submit methods to split.
        pvOptions = CityPickUtil.getAreaList(this, (options1, option2, options3, v) -> {
            areaList.getaList().get(options1).get(option2).get(options3).getAid();
            String address = String.format("%s%s%s", areaList.getpList().get(options1).getLabel(),
                    areaList.getcList().get(options1).get(option2).getLabel(),
                    areaList.getaList().get(options1).get(option2).get(options3).getLabel());
            tvLaborAddress.setText(address);
            area = String.format("%s,%s,%s", areaList.getpList().get(options1).getLabel(),
                    areaList.getcList().get(options1).get(option2).getLabel(),
                    areaList.getaList().get(options1).get(option2).get(options3).getLabel());
        });
        // The placeholder stands until the LiveData delivers; until then the picker has no
        // options.
        areaList = new ProvinceAreaData();
        AreaViewModel model = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication())).get(AreaViewModel.class);
        // Each emission replaces areaList and resets the picker, so selected indices always refer
        // to current data.
        model.getAreaDataLiveData().observe(this, area -> {
            this.areaList = area;
            pvOptions.setPicker(areaList.getpList(), areaList.getcList(), areaList.getaList());
        });
        // Starts loading; the data arrives through the observer above.
        model.loadAreaList();

    }

    /**
     * Called only in edit mode, so laborCompanyData is non-null here. Name and address are omitted
     * from the request when empty.
     */
    private void editData(){
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_EDIT.order());
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());

        if (StrUtil.notEmptyOrNull(laborCompanyData.getcId())) {
            params.put("cId", laborCompanyData.getcId());
        }

        String name = tvLaborName.getText().toString();
        if(StrUtil.notEmptyOrNull(name)){
            params.put("name", name);
        }

        if(StrUtil.isNotEmpty(area)){
            String[] areaArr = area.split(",");
            // String.split drops trailing empty strings, so "A,B," gives length 2 and the method
            // returns without sending anything or telling the user.
            if (areaArr.length < 3) {
                return;
            }
            params.put("prov", areaArr[0]);
            params.put("city", areaArr[1]);
            params.put("dist", areaArr[2]);
        }

        String address = tvDetailAddress.getText().toString();
        if(StrUtil.notEmptyOrNull(address)){
            params.put("address", address);
        }

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Only a successful result is handled; on failure the form stays open with no
                // message here.
                if (result.isSuccess()) {
                    // Posted before finish so screens listening for type 69 reload the company
                    // list.
                    EventBus.getDefault().post(new RefreshEvent(69));

                    L.toastShort("编辑劳务公司成功~");
                    finish();
                }
            }
        });

    }

    /**
     * Same field handling as editData, but builds a LABOR_ADD request without pjId or cId.
     */
    public void sendData() {

        PjIdParam params = new PjIdParam(ConstructionRequestType.LABOR_ADD.order());

        String name = tvLaborName.getText().toString();
        if(StrUtil.notEmptyOrNull(name)){
            params.put("name", name);
        }

        if(StrUtil.isNotEmpty(area)){
            String[] areaArr = area.split(",");
            if (areaArr.length < 3) {
                return;
            }
            params.put("prov", areaArr[0]);
            params.put("city", areaArr[1]);
            params.put("dist", areaArr[2]);
        }

        String address = tvDetailAddress.getText().toString();
        if(StrUtil.notEmptyOrNull(address)){
            params.put("address", address);
        }

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {

                    L.toastShort("新增劳务公司成功~");

                    EventBus.getDefault().post(new RefreshEvent(69));

                    finish();
                }
            }
        });

    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // Only the banner's right button submits; the mode is chosen by whether an item was passed
        // in.
        if (v.getId() == R.id.topbanner_button_string_right) {
            if(null != laborCompanyData){
                editData();
            } else {
                sendData();
            }
        }
    }

}
