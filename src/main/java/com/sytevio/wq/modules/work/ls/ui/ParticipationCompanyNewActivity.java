/*
 * Creates or edits one participating-unit record. If the launching intent carries a serializable
 * "item", the form is prefilled and the right banner button sends an edit request; otherwise it
 * sends an add request. Name, credit code and detail address are typed into the TextViews through
 * input dialogs. The region comes from a three-level area picker fed by AreaViewModel, and the
 * unit type comes from a two-level picker built from a type list fetched from the server. The
 * pickers or the prefill write the shared fields area and unitTypeId, and both request builders
 * read them; a successful request posts a RefreshEvent and finishes the activity.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.data.ProvinceAreaData;
import cn.dorbetec.viewmodel.AreaViewModel;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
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
import com.sytevio.wq.modules.work.ConstructionModeUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import cn.dorbetec.zz.labor.ls.data.LaborCompanyData;
import cn.dorbetec.zz.labor.ls.data.ParticipationTypeData;
import com.sytevio.wq.modules.work.data.PjIdParam;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ParticipationCompanyNewActivity extends SharedDetailTitleActivity {
    private LinearLayout llLaborName;
    private TextView tvLaborName;
    private LinearLayout llType;
    private TextView tvCreditCode;
    private TextView tvType;
    private TextView tvLaborAddress;
    private TextView tvDetailAddress;
    /**
     * Sent as unitType. In edit mode it starts as the record's unit type, and any selection in the
     * type picker replaces it.
     */
    private String unitTypeId;


    /**
     * Non-null means edit mode: it picks the banner text, the prefill in initView and which
     * request the right banner button sends.
     */
    private LaborCompanyData laborCompanyData;
    /**
     * Read with Bundle.getInt, so it is 0 when the extra is absent. It is sent with the type-list
     * request and checked in the type-edit lock.
     */
    private int personType;
    /**
     * Only compared with "6" in onClickDo; it stays null when the intent has no extras.
     */
    private String editType;
    private List<ParticipationTypeData> options1Items = new ArrayList<>();
    /**
     * Entry i holds the second-level type names of options1Items entry i.
     */
    private List<ArrayList<String>> options2Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.participation_company_new);
        // pctx is the context later passed to the input dialogs and to Toast.makeText.
        pctx = this;
        // The extras must be read before the banner and initView run, because both branch on
        // laborCompanyData.
        if (getIntent() != null && getIntent().getExtras() != null) {
            laborCompanyData = (LaborCompanyData) getIntent().getExtras().getSerializable("item");
            personType = getIntent().getExtras().getInt("personType");
            editType = getIntent().getExtras().getString("editType");
        }
        if (laborCompanyData != null) {
            sharedTitleView.initTopBanner("编辑参建单位", "提交");
        } else {
            sharedTitleView.initTopBanner("新增参建单位", "保存");
        }
        initView();
    }

    private void initView() {
        tvLaborName = findViewById(R.id.tv_labor_name);
        tvCreditCode = findViewById(R.id.tvCreditCode);
        tvLaborAddress = findViewById(R.id.tv_labor_address);
        tvDetailAddress = findViewById(R.id.tv_detail_address);
        tvType = findViewById(R.id.tvType);
        llType = findViewById(R.id.llType);
        if (laborCompanyData != null) {
            ViewUtils.setTextView(tvLaborName, laborCompanyData.getName());
            tvCreditCode.setText(laborCompanyData.getCredit_code());
            // Joins parent and unit names with a space, the same form the type picker writes into
            // tvType.
            tvType.setText(laborCompanyData.getParent_units_name() + " " + laborCompanyData.getUnits_name());
            // Each present part is appended with no separator, matching the picker's display text;
            // province "A", city "B", district "C" shows "ABC".
            StringBuffer buffer = new StringBuffer();
            if (StrUtil.notEmptyOrNull(laborCompanyData.getProvince())) {
                buffer.append(laborCompanyData.getProvince());
            }
            if (StrUtil.notEmptyOrNull(laborCompanyData.getCity())) {
                buffer.append(laborCompanyData.getCity());
            }
            if (StrUtil.notEmptyOrNull(laborCompanyData.getDistrict())) {
                buffer.append(laborCompanyData.getDistrict());
            }
            ViewUtils.setTextView(tvLaborAddress, buffer.toString());
            ViewUtils.setTextView(tvDetailAddress, laborCompanyData.getAddress());
            unitTypeId = laborCompanyData.getUnit_type();
            // This gives the same comma-joined form the picker writes, so an unchanged address
            // still sends prov, city and dist. If any part is missing, area stays unset.
            if (StrUtil.notEmptyOrNull(laborCompanyData.getProvince()) && StrUtil.notEmptyOrNull(laborCompanyData.getCity())
                    && StrUtil.notEmptyOrNull(laborCompanyData.getDistrict())) {
                area = String.format("%s,%s,%s", laborCompanyData.getProvince(), laborCompanyData.getCity(),
                        laborCompanyData.getDistrict());
            }
        }
        // Clicks on these views all go to onClickDo.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.rlName, R.id.rlCreditCode, R.id.llType, R.id.ll_labor_address, R.id.ll_detail_address, R.id.topbanner_button_string_right );
        // The callback gets one index per level. For indices (0,2,1) it reads pList[0],
        // cList[0][2] and aList[0][2][1], so the three lists must be nested by those indices.
        pvOptions = CityPickUtil.getAreaList(this, (options1, option2, options3, v) -> {
            areaList.getaList().get(options1).get(option2).get(options3).getAid();
            //返回的分别是三个级别的选中位置
            String tx = String.format("%s%s%s", areaList.getpList().get(options1).getLabel(),
                    areaList.getcList().get(options1).get(option2).getLabel(),
                    areaList.getaList().get(options1).get(option2).get(options3).getLabel());
            tvLaborAddress.setText(tx);
            area = String.format("%s,%s,%s", areaList.getpList().get(options1).getLabel(),
                    areaList.getcList().get(options1).get(option2).getLabel(),
                    areaList.getaList().get(options1).get(option2).get(options3).getLabel());
        });
        // Starts empty. The picker gets its data only when the LiveData emits below.
        areaList = new ProvinceAreaData();
        AreaViewModel areaViewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(AreaViewModel.class);
        // The lambda parameter has the same name as the field, so it is copied into this.areaList
        // so that the picker callback reads the loaded lists.
        areaViewModel.getAreaDataLiveData().observe(this, areaList -> {
            this.areaList = areaList;
            pvOptions.setPicker(areaList.getpList(),
                    this.areaList.getcList(), this.areaList.getaList());
        });
        // The observer is registered first, so the emission caused by this load reaches the
        // picker.
        areaViewModel.loadAreaList();
    }

    OptionsPickerView pvOptions;
    /**
     * Holds "prov,city,dist". It stays null until the prefill or a picker selection sets it, and
     * then both requests leave out prov, city and dist.
     */
    private String area;
    /**
     * Both this field and pvOptions are first assigned in initView.
     */
    ProvinceAreaData areaList;


    /**
     * Builds the edit request, with cId only when the record has one. It checks, in order, the
     * area split, the credit code format, and that the name differs from the code. Any failed
     * check returns before the request is sent.
     */
    private void editData() {

        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_EDIT.order());
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        if (StrUtil.notEmptyOrNull(laborCompanyData.getcId())) {
            params.put("cId", laborCompanyData.getcId());
        }
        String laborName = tvLaborName.getText().toString();
        if (StrUtil.notEmptyOrNull(laborName)) {
            params.put("name", laborName);
        }
        if (StrUtil.isNotEmpty(area)) {
            // "X,Y,Z" gives prov X, city Y, dist Z. With more than three parts only the first
            // three are used; with fewer, the method returns without a request or a message.
            String[] cityList = area.split(",");
            if (cityList.length < 3) {
                return;
            }
            params.put("prov", cityList[0]);
            params.put("city", cityList[1]);
            params.put("dist", cityList[2]);
        }
        String address = tvDetailAddress.getText().toString();
        if (StrUtil.notEmptyOrNull(address)) {
            params.put("address", address);
        }

        String creditCode = tvCreditCode.getText().toString();
        if (StrUtil.isEmptyOrNull(creditCode)) {
            L.toastShort("请填写社会统一信用代码~");
            return;
        } else if (!ConstructionModeUtil.isCreditCode(creditCode)) {
            L.toastShort("请填写正确的信用代码~");
            return;
        }
        // The name is compared with the exact credit code string.
        if (creditCode.equals(laborName)) {
            L.toastShort("参建单位名称和社会统一信用代码不能相同");
            return;
        }
        // Unlike the add path, unitTypeId is not checked for emptiness here.
        params.put("unitType", unitTypeId);
        params.put("creditCode", creditCode);

        // Only a successful result acts. Failures reported through onErrorMsg show the server
        // message and leave the screen open.
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {

                    // The refresh event is posted before finish, so listeners receive it while
                    // this screen closes.
                    EventBus.getDefault().post(new RefreshEvent(69));
                    L.toastShort("编辑参建单位成功~");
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
     * Builds the add request. PjIdParam is used here, while the edit path puts pjId itself, and no
     * cId is sent. The checks run in order: area split, unit type chosen, then credit code.
     */
    public void sendData() {
        PjIdParam params = new PjIdParam(ConstructionRequestType.LABOR_ADD.order());

        String laborName = tvLaborName.getText().toString();
        if (StrUtil.notEmptyOrNull(laborName)) {
            params.put("name", laborName);
        }
        if (StrUtil.isNotEmpty(area)) {
            String[] cityList = area.split(",");
            if (cityList.length < 3) {
                return;
            }
            params.put("prov", cityList[0]);
            params.put("city", cityList[1]);
            params.put("dist", cityList[2]);
        }
        String address = tvDetailAddress.getText().toString();
        if (StrUtil.notEmptyOrNull(address)) {
            params.put("address", address);
        }
        tvType.getText().toString();
        // Only unitTypeId is checked; the tvType text is not used for the check.
        if (StrUtil.isEmptyOrNull(unitTypeId)) {
            L.toastShort("请选择企业类型~");
            return;
        }

        String creditCode = tvCreditCode.getText().toString();
        if (StrUtil.isEmptyOrNull(creditCode)) {
            L.toastShort("请填写社会统一信用代码~");
            return;
        } else if (!ConstructionModeUtil.isCreditCode(creditCode)) {
            // Same message as the edit path, shown through Toast with pctx.
            Toast.makeText(pctx, "请填写正确的信用代码~", Toast.LENGTH_SHORT).show();
            return;
        }

        params.put("unitType", unitTypeId);
        params.put("creditCode", creditCode);

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("新增参建单位成功~");
                    EventBus.getDefault().post(new RefreshEvent(69));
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

    @Override
    protected void onClickDo(View v) {
        // The superclass handling runs first, and then the view id decides the branch.
        super.onClickDo(v);
        // The right banner button sends an edit or an add request, chosen by whether a record was
        // passed in.
        if (v.getId() == R.id.topbanner_button_string_right) {
            if (laborCompanyData != null) {
                editData();
            } else {
                sendData();
            }
        } else if (v.getId() == R.id.rlName) {
            // The dialog writes into the TextView, and the requests later read the values back
            // from these TextViews.
            DialogUtil.inputCommonDialog(pctx, "企业名称", tvLaborName);
        } else if (v.getId() == R.id.rlCreditCode) {
            DialogUtil.inputCommonDialog(pctx, "社会统一信用代码", tvCreditCode);
        } else if (v.getId() == R.id.llType) {
            // Type editing is blocked only when personType is 1 and editType is "6". A null
            // editType passes, because equals is called on the literal.
            if (1 == personType && "6".equals(editType)) {
                L.toastShort("管理人员企业类型不可编辑");
                return;
            }
            // Each tap fetches the type list again and builds a new picker.
            getType();
        } else if (v.getId() == R.id.ll_labor_address) {
            pvOptions.show();
        } else if (v.getId() == R.id.ll_detail_address) {
            DialogUtil.inputCommonDialog(pctx, "详细地址", tvDetailAddress);
        }
    }

    private void getType() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_PARTICIPATION_TYPE.order());
        // An empty or null list returns quietly, so no picker is shown.
        params.put("personType", personType);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<ParticipationTypeData> typeList = result.getDataArray(ParticipationTypeData.class);
                    if (StrUtil.listIsNull(typeList)) {
                        return;
                    }
                    initOptionPicker(typeList);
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
     * Fills the two option lists from the fetched types, then builds and shows a two-level picker.
     */
    private void initOptionPicker(List<ParticipationTypeData> typeList) {
        // options2Items is rebuilt here, while options1Items is replaced. The picker
        // reads both lists by the first-level index.
        options1Items = typeList;
        options2Items.clear();

        // Each top-level category adds one list of its type names, so both lists stay aligned by
        // index.
        for (int i = 0; i < typeList.size(); i++) {//遍历企业大类
            ArrayList<String> cityList = new ArrayList<>();//该大类下的类型名称（第二级）
            for (int c = 0; c < typeList.get(i).getTypeList().size(); c++) {
                cityList.add(typeList.get(i).getTypeList().get(c).getUnits_name());
            }
            options2Items.add(cityList);
        }

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";
                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";
                // unitTypeId changes only when options2 is in range. For a category with no types,
                // the display becomes "Name " and the previous id is kept.
                if (options1Items.get(options1).getTypeList().size() > options2) {
                    unitTypeId = options1Items.get(options1).getTypeList().get(options2).getSys_dict_id();
                }
                String tx = opt1tx + " " + opt2tx;
                tvType.setText(tx);
            }
        }).setTitleText("请选择企业类型")
                .setDividerColor(getResources().getColor(R.color.line_bottom))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.mm_line_color_1))
                .setContentTextSize(20)
                .build();
        // The local pvOptions has the same name as the area-picker field, so that field is left
        // unchanged. The new picker is shown at once.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

}
