/*
 * Presents a form for adding a new participating company to the current worker project, or editing
 * an existing one. onCreate reads an optional LaborCompanyData from the intent; when it is present
 * the form is prefilled, the right banner button runs editData and the request is LABOR_EDIT,
 * otherwise it runs sendData and the request is LABOR_ADD. A required-field configuration from
 * LaborViewMode adds a red bold asterisk to the labels held in mapView, and the submit methods
 * treat any label containing "*" as mandatory. On submit, fields are checked in a fixed order and
 * non-empty values are put into request params. If a picture was added, it is uploaded first and
 * its URL is added to the params. A successful response posts a RefreshEvent and finishes the
 * activity.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.data.ProvinceAreaData;
import cn.dorbetec.viewmodel.AreaViewModel;
import cn.dorbetec.zz.labor.ls.data.LaborCompanyData;
import cn.dorbetec.zz.labor.ls.data.ParticipationTypeData;
import cn.dorbetec.zz.labor.ls.data.RequiredConfiguraData;
import cn.dorbetec.zz.labor.ls.viewmodel.LaborViewMode;

import com.annimon.stream.Stream;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.CityPickUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.PickerUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.ProvinceItem;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.ConstructionModeUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdParam;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared state across methods: the value TextViews, area (province, city and district joined by
 * commas), unitTypeId, and pictureGridView, which are written by pickers and dialogs and read at
 * submit time.
 */
public class ParticipationCompanyNewActivity extends SharedDetailTitleActivity {
    /**
     * Value views that the user fills through dialogs and pickers; the submit methods read their
     * displayed text directly, so whatever they show is what gets validated and sent.
     */
    private TextView tvLaborName, tvCreditCode,tv_register_address,
            tv_business_type, tv_register_time, tv_register_capitale,
            tv_business_nature, tv_representatives, tv_representatives_idCard,
            tv_contact_person, tv_contact_number, tv_work_phone_number,
            tv_fax_number, tv_business_address, tvRemarks;
    /**
     * Read from the "personType" extra, or 0 when there are no extras. It is sent to the type
     * request and, together with editType, decides whether the business type row may be opened.
     */
    private int personType;
    /**
     * Compared with "6" in onClickDo; null when the activity is started without extras.
     */
    private String editType;
    /**
     * Non-null means edit mode. This chooses the banner title, which submit method runs, whether
     * fields are prefilled, and whether the business type picker can be opened.
     */
    private LaborCompanyData laborCompanyData;
    /**
     * Enterprise nature labels whose list position is the numeric unit_property. Prefill reads
     * get(index) and submit sends indexOf(label), so reordering the list changes the values sent
     * and shown.
     */
    private List<String> unitProperty;
    private PictureGridView pictureGridView;
    private LaborViewMode laborViewMode;
    /**
     * Maps a required-field dict id to its label TextView. The keys must match both the dictIds in
     * the server configuration and the keys the submit methods look up, because mapView.get on an
     * absent key returns null there.
     */
    private final ArrayMap<String, TextView> mapView = new ArrayMap<>();
    /**
     * pvOptions is the three-level province, city and district picker; unitPropertyOptions is the
     * single-level picker over unitProperty.
     */
    private OptionsPickerView pvOptions,unitPropertyOptions;
    private TimePickerView timePickerView;
    /**
     * sys_dict_id of the chosen business type. It is taken from the record in edit mode or from
     * the type picker in add mode, and sent as unitType whenever the business type text is
     * non-empty.
     */
    private String unitTypeId;
    /**
     * At most one dialog is held here; showProgressDialog replaces it and dismissProgressDialog
     * clears it.
     */
    private ProgressDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.participation_company_new);
        pctx = this;

        // Both checks are needed because getExtras can be null even when an intent exists. Without
        // extras the screen stays in add mode with personType 0 and editType null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            laborCompanyData = (LaborCompanyData) getIntent().getExtras().getSerializable("item");
            personType = getIntent().getExtras().getInt("personType");
            editType = getIntent().getExtras().getString("editType");
        }

        // The mode decided here by laborCompanyData is the same check onClickDo uses to pick
        // editData or sendData.
        if (null != laborCompanyData) {
            sharedTitleView.initTopBanner("编辑参建单位", "提交");
        } else {
            sharedTitleView.initTopBanner("新增参建单位", "保存");
        }

        // Index equals the stored value: a record with unit_property 2 shows the third label, and
        // choosing that label submits indexOf, which gives 2.
        unitProperty = new ArrayList<>();
        unitProperty.add("企业");
        unitProperty.add("事业单位");
        unitProperty.add("政府");
        unitProperty.add("总包企业下属机构");
        unitProperty.add("其他行政机关");

        // initView must run first: it creates laborViewMode and registers the observer that
        // initData's request feeds, so reversing these calls would dereference a null view model.
        initView();
        initData();

    }

    /**
     * Order matters: initRequireFieldView binds the TextViews and fills mapView before
     * initEditorView writes into them, and before the observer looks up labels in mapView.
     */
    private void initView() {

        initRequireFieldView();

        // The grid sits inside ll_jk_pic, and clicks on that container go through onClickDo to
        // SelectMediaUtils.addPic.
        pictureGridView = new PictureGridView(this, 1);
        LinearLayout ll_jk_pic = findViewById(R.id.ll_jk_pic);
        ll_jk_pic.addView(pictureGridView);

        initEditorView();

        initOptions();

        laborViewMode = new ViewModelProvider(this).get(LaborViewMode.class);
        // Each required parameter appends "*" to the current label text and styles only that last
        // character. For example, a four-character label becomes five characters and
        // setSpannableText gets startIndex 4, so the span covers just the asterisk.
        laborViewMode.getRequiredDataMutableLiveData().observe(this, data -> {

            for (RequiredConfiguraData.ObjectDTO.PlatRequireParamsDTO datum : data) {
                // DictIds with no bound label are skipped; a field without an asterisk is treated
                // as optional at submit.
                if (mapView.get(datum.getDictId()) != null) {
                    String hint = mapView.get(datum.getDictId()).getText().toString() + "*";
                    setSpannableText(mapView.get(datum.getDictId()), hint,
                            hint.length() - 1);
                }
            }

        });
    }

    /**
     * Sets up the area picker, starts loading its data, and prepares the enterprise nature picker.
     */
    private void initOptions() {
        // The three selected indexes address the parallel province, city and district lists. The
        // label is shown joined with no separator, while area keeps the same three labels
        // separated by commas so the submit methods can split them. Picking labels A, B and C
        // shows "ABC" and stores "A,B,C".
        pvOptions = CityPickUtil.getAreaList(this, (options1, option2, options3, v) -> {
            ProvinceItem provinceItem = areaList.getaList().get(options1).get(option2).get(options3);
            String aid = provinceItem.getAid();
            String tx = String.format("%s%s%s",
                    areaList.getpList().get(options1).getLabel(),
                    areaList.getcList().get(options1).get(option2).getLabel(),
                    areaList.getaList().get(options1).get(option2).get(options3).getLabel()
            );

            tv_register_address.setText(tx);

            area = String.format("%s,%s,%s",
                    areaList.getpList().get(options1).getLabel(),
                    areaList.getcList().get(options1).get(option2).getLabel(),
                    areaList.getaList().get(options1).get(option2).get(options3).getLabel()
            );
        });

        // Empty placeholder so areaList is not null before the live data delivers the real lists.
        areaList = new ProvinceAreaData();

        AreaViewModel areaViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())
        ).get(AreaViewModel.class);

        // Each delivery replaces areaList and reloads the picker. The selection callback reads
        // areaList, so indexes always refer to the lists last given to setPicker.
        areaViewModel.getAreaDataLiveData().observe(this, data -> {
            areaList = data;
            pvOptions.setPicker(areaList.getpList(), areaList.getcList(), areaList.getaList());
        });

        // Called after the observer is registered so the loaded data reaches the picker.
        areaViewModel.loadAreaList();

        // Writes the chosen label; the numeric value is only derived at submit through indexOf.
        unitPropertyOptions = PickerUtils.getList(this, "企业性质", new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tv_business_nature.setText(unitProperty.get(options1));
            }
        });
        unitPropertyOptions.setPicker(unitProperty);

    }

    /**
     * Runs only in edit mode and copies the record into the same views the submit methods read, so
     * untouched fields are resent with their existing values.
     */
    private void initEditorView() {

        if (null != laborCompanyData) {
            ViewUtils.setTextView(tvLaborName, laborCompanyData.getName());
            tvCreditCode.setText(laborCompanyData.getCredit_code());
            // Same "parent child" format, with a single space, that the type picker writes, so the
            // text stays consistent whichever way it was set.
            tv_business_type.setText(laborCompanyData.getParent_units_name() + " " + laborCompanyData.getUnits_name());

            // Shows only the non-empty parts, concatenated. This display text matters only for the
            // required check; the values sent come from area.
            StringBuffer ad = new StringBuffer();
            if (StrUtil.notEmptyOrNull(laborCompanyData.getProvince()))
                ad.append(laborCompanyData.getProvince());
            if (StrUtil.notEmptyOrNull(laborCompanyData.getCity()))
                ad.append(laborCompanyData.getCity());
            if (StrUtil.notEmptyOrNull(laborCompanyData.getDistrict()))
                ad.append(laborCompanyData.getDistrict());
            ViewUtils.setTextView(tv_register_address, ad.toString());

            ViewUtils.setTextView(tv_business_address, laborCompanyData.getAddress());

            // Keeps the record's type id, because in edit mode the type picker is never opened and
            // this is the id that will be resubmitted.
            unitTypeId = laborCompanyData.getUnit_type();

            // Seeds area in the same comma form the picker writes, so an unchanged address is
            // still submitted as prov, city and dist. If any part is null or empty, area is left
            // unset and no area fields are sent.
            if (StrUtil.notEmptyOrNull(laborCompanyData.getProvince()) && StrUtil.notEmptyOrNull(laborCompanyData.getCity()) && StrUtil.notEmptyOrNull(laborCompanyData.getDistrict())) {
                area = String.format("%s,%s,%s",
                        laborCompanyData.getProvince(),
                        laborCompanyData.getCity(),
                        laborCompanyData.getDistrict()
                );
            }

            tv_register_time.setText(laborCompanyData.getRegister_date_str());
            tv_register_capitale.setText(laborCompanyData.getRegister_cost());

            // unit_property is used directly as an index into the five labels, so the stored value
            // must be in 0..4.
            tv_business_nature.setText(unitProperty.get(laborCompanyData.getUnit_property()));
            tv_representatives.setText(laborCompanyData.getUnit_person());

            tv_representatives_idCard.setText(laborCompanyData.getCorporate_id_card());
            tv_contact_person.setText(laborCompanyData.getContacts_name());
            tv_contact_number.setText(laborCompanyData.getContacts_mobile());
            tv_work_phone_number.setText(laborCompanyData.getMobile());
            tv_fax_number.setText(laborCompanyData.getFax());

            tv_business_address.setText(laborCompanyData.getUnit_address());
            tvRemarks.setText(laborCompanyData.getRemark());

            // The record's qualification photos arrive as one comma-separated string.
            addPics(laborCompanyData.getQualification_photo(), pictureGridView);
        }
    }

    /**
     * Written by the area observer and read by the area picker callback.
     */
    ProvinceAreaData areaList;
    /**
     * Comma-joined province, city and district. Written by the picker or the edit prefill, and
     * split by the submit methods; when null or empty, no area fields are sent.
     */
    private String area;

    /**
     * Requests the required-field configuration for the current worker project. Results arrive
     * asynchronously through the observer in initView, so until then no label has an asterisk and
     * every field passes the required checks.
     */
    private void initData() {
        laborViewMode.requiredFieldsViewData(ContactApplicationLogic.gWorkerPjId(), "1");
    }

    /**
     * Validates fields top to bottom and stops at the first failure without sending anything. For
     * each field: if the label carries "*" and the value is empty it returns; otherwise a
     * non-empty value is format-checked and put into the params. Empty optional fields are left
     * out of the request entirely.
     */
    private void editData() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_EDIT.order());

        params.put("pjId", ContactApplicationLogic.gWorkerPjId());

        // cId is sent only when the record has one.
        if(StrUtil.notEmptyOrNull(laborCompanyData.getcId())){
            params.put("cId", laborCompanyData.getcId());
        }

        String name = tvLaborName.getText().toString();
        // The required check reads the label, not a flag, so it depends on the asterisk added by
        // the configuration observer.
        if (mapView.get("unit_name").getText().toString().contains("*") && StrUtil.isEmptyOrNull(name)) {
            L.toastShort("请填写企业名称~");
            return;
        } else if (StrUtil.notEmptyOrNull(name)) {
            params.put("name", name);
        }

        String creditCode = tvCreditCode.getText().toString();
        if (mapView.get("credit_code").getText().toString().contains("*") && StrUtil.isEmptyOrNull(creditCode)) {
            L.toastShort("请填写社会统一信用代码~");
            return;
        } else if (StrUtil.notEmptyOrNull(creditCode)) {
            // An invalid code returns without sending; a code identical to the name is also
            // rejected.
            if (!ConstructionModeUtil.isCreditCode(creditCode))
                return;
            else if (creditCode.equals(name)) {
                L.toastShort("参建单位名称和社会统一信用代码不能相同");
                return;
            } else
                params.put("creditCode", creditCode);
        }

        String registerAddress = tv_register_address.getText().toString();
        if (mapView.get("register_address").getText().toString().contains("*") && StrUtil.isEmptyOrNull(registerAddress)) {
            L.toastShort("请填写注册地址");
            return;
        } else if (StrUtil.isNotEmpty(area)) {
            String[] split = area.split(",");
            if (split.length < 3)
                return;
            params.put("prov", split[0]);
            params.put("city", split[1]);
            params.put("dist", split[2]);
        }

        String businessType = tv_business_type.getText().toString();
        if (mapView.get("unit_type").getText().toString().contains("*") && StrUtil.isEmptyOrNull(businessType)) {
            L.toastShort(tv_business_type.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(businessType)) {
            // The text shown is checked, but the id in unitTypeId is what gets sent.
            params.put("unitType", unitTypeId);
        }

        String registerDate = tv_register_time.getText().toString();
        if (mapView.get("register_date").getText().toString().contains("*") && StrUtil.isEmptyOrNull(registerDate)) {
            L.toastShort(tv_register_time.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(registerDate)) {
            params.put("registerDate", registerDate);
        }

        String registerCapital = tv_register_capitale.getText().toString();
        if (mapView.get("register_cost").getText().toString().contains("*") && StrUtil.isEmptyOrNull(registerCapital)) {
            L.toastShort(tv_register_capitale.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(registerCapital)){
            params.put("registerCost", registerCapital);
        }

        String businessNature = tv_business_nature.getText().toString();
        if (mapView.get("unit_property").getText().toString().contains("*") && StrUtil.isEmptyOrNull(businessNature)) {
            L.toastShort(tv_business_nature.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(businessNature)) {
            // Sends the label's position, for example 1 for the second entry "事业单位".
            params.put("unitProperty", unitProperty.indexOf(businessNature));
        }

        String unitPerson = tv_representatives.getText().toString();
        if (mapView.get("unit_person").getText().toString().contains("*") && StrUtil.isEmptyOrNull(unitPerson)) {
            L.toastShort("请输入法定代表人");
            return;
        } else if (StrUtil.notEmptyOrNull(unitPerson))
            params.put("unitPerson", unitPerson);

        String cardId = tv_representatives_idCard.getText().toString();
        if (mapView.get("corporate_id_card").getText().toString().contains("*") && StrUtil.isEmptyOrNull(cardId)) {
            L.toastShort(tv_representatives_idCard.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(cardId)){
            // Any non-empty ID number must pass isIDCardNo even when the field is optional.
            if(!ConstructionModeUtil.isIDCardNo(cardId)){
                L.toastShort("请输入正确身份证");
                return;
            }
            params.put("corporateIdCard", cardId);
        }

        String cName = tv_contact_person.getText().toString();
        if (mapView.get("contacts_name").getText().toString().contains("*") && StrUtil.isEmptyOrNull(cName)) {
            L.toastShort("请输入联系人");
            return;
        } else if (StrUtil.notEmptyOrNull(cName))
            params.put("contactsName", cName);

        String cMobile = tv_contact_number.getText().toString();
        if (mapView.get("contacts_mobile").getText().toString().contains("*") && StrUtil.isEmptyOrNull(cMobile)) {
            L.toastShort(tv_contact_number.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(cMobile)){
            // An invalid contact mobile aborts the submit here.
            if(!ConstructionModeUtil.isMobile(cMobile))
                return;
            else
                params.put("contactsMobile", cMobile);
        }

        String workPhone = tv_work_phone_number.getText().toString();
        if (mapView.get("mobile").getText().toString().contains("*") && StrUtil.isEmptyOrNull(workPhone)) {
            L.toastShort(tv_work_phone_number.getHint().toString());
            return;
        } else if(StrUtil.notEmptyOrNull(workPhone)){
            // The office number must pass isNumeric; the inner non-empty check repeats the outer
            // condition.
            if(!ConstructionModeUtil.isNumeric(workPhone)){
                L.toastShort("请输入正确办公号码");
                return;
            } else {
                if(StrUtil.notEmptyOrNull(workPhone))
                    params.put("mobile", workPhone);
            }
        }

        String fax = tv_fax_number.getText().toString();
        if (mapView.get("fax").getText().toString().contains("*") && StrUtil.isEmptyOrNull(fax)) {
            L.toastShort(tv_fax_number.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(fax)){
            // In this edit path the fax must also pass isNumeric.
            if(!ConstructionModeUtil.isNumeric(fax)){
                L.toastShort("请输入正确传真号");
                return;
            } else
                params.put("fax", fax);
        }

        String address = tv_business_address.getText().toString();
        if (mapView.get("unit_address").getText().toString().contains("*") && StrUtil.isEmptyOrNull(address)) {
            L.toastShort(tv_business_address.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(address))
            params.put("unitAddress", address);

        String remark = tvRemarks.getText().toString();
        if (mapView.get("remark").getText().toString().contains("*") && StrUtil.isEmptyOrNull(remark)) {
            L.toastShort(tvRemarks.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(remark))
            params.put("remark", remark);

        // When required, the check counts only getAddPaths, the paths added to the grid.
        if (mapView.get("qualification_photo").getText().toString().contains("*")) {
            if (pictureGridView.getAddPaths().size() == 0) {
                L.toastShort("请上传资质信息");
                return;
            }
        }

        // Added after all checks pass, so it is only present in a request that will actually be
        // sent.
        params.put("appVersion", 1.0f);


        // Only the first added path is uploaded. On success its URL becomes qualificationPhoto and
        // the request is sent; on failure the dialog is dismissed and nothing is sent. The dialog
        // is shown before either branch so every callback path has one to dismiss.
        if (pictureGridView.getAddPaths().size() > 0) {
            showProgressDialog();
            OssUtils.upLoadFile(pictureGridView.getAddPaths().get(0))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<String>(){

                        @Override
                        public void onSuccess(String url) {
                            params.put("qualificationPhoto", url);
                            editorParams(params);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            dismissProgressDialog();
                        }
                    });
        } else {
            showProgressDialog();
            editorParams(params);
        }

    }

    /**
     * Sends the edit request. Success dismisses the dialog, posts LS_LIST_REF so list screens
     * reload, and finishes; a non-success result only dismisses the dialog.
     */
    private void editorParams(ServiceParams params){
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    dismissProgressDialog();
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.LS_LIST_REF));
                    L.toastShort("编辑参建单位成功~");
                    finish();
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                super.onFailure(t, strMsg);
                L.toastShort(strMsg);
                dismissProgressDialog();
            }
        });

    }

    /**
     * Add-mode counterpart of editData, with the same field order and rules but built on PjIdParam
     * with LABOR_ADD and without pjId or cId. Unlike editData, a non-empty fax is sent without an
     * isNumeric check.
     */
    public void sendData() {

        PjIdParam params = new PjIdParam(ConstructionRequestType.LABOR_ADD.order());

        String name = tvLaborName.getText().toString();
        if (mapView.get("unit_name").getText().toString().contains("*") && StrUtil.isEmptyOrNull(name)) {
            L.toastShort("请填写企业名称~");
            return;
        } else if (StrUtil.notEmptyOrNull(name)) {
            params.put("name", name);
        }

        String creditCode = tvCreditCode.getText().toString();
        if (mapView.get("credit_code").getText().toString().contains("*") && StrUtil.isEmptyOrNull(creditCode)) {
            L.toastShort("请填写社会统一信用代码~");
            return;
        } else if (StrUtil.notEmptyOrNull(creditCode)) {
            if (!ConstructionModeUtil.isCreditCode(creditCode))
                return;
            else if (creditCode.equals(name)) {
                L.toastShort("参建单位名称和社会统一信用代码不能相同");
                return;
            } else
                params.put("creditCode", creditCode);
        }

        String registerAddress = tv_register_address.getText().toString();
        if (mapView.get("register_address").getText().toString().contains("*") && StrUtil.isEmptyOrNull(registerAddress)) {
            L.toastShort("请填写注册地址~");
            return;
        } else if (StrUtil.isNotEmpty(area)) {
            // Same split rule as in editData: area must yield at least three comma-separated
            // parts, or the submit stops.
            String[] split = area.split(",");
            if (split.length < 3)
                return;
            params.put("prov", split[0]);
            params.put("city", split[1]);
            params.put("dist", split[2]);
        }

        String businessType = tv_business_type.getText().toString();
        if (mapView.get("unit_type").getText().toString().contains("*") && StrUtil.isEmptyOrNull(businessType)) {
            L.toastShort(tv_business_type.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(businessType)) {
            params.put("unitType", unitTypeId);
        }

        String registerDate = tv_register_time.getText().toString();
        if (mapView.get("register_date").getText().toString().contains("*") && StrUtil.isEmptyOrNull(registerDate)) {
            L.toastShort(tv_register_time.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(registerDate)) {
            params.put("registerDate", registerDate);
        }

        String registerCapital = tv_register_capitale.getText().toString();
        if (mapView.get("register_cost").getText().toString().contains("*") && StrUtil.isEmptyOrNull(registerCapital)) {
            L.toastShort(tv_register_capitale.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(registerCapital))
            params.put("registerCost", registerCapital);

        String businessNature = tv_business_nature.getText().toString();
        if (mapView.get("unit_property").getText().toString().contains("*") && StrUtil.isEmptyOrNull(businessNature)) {
            L.toastShort(tv_business_nature.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(businessNature)) {
            // indexOf maps the chosen nature label back to its position in unitProperty.
            params.put("unitProperty", unitProperty.indexOf(businessNature));
        }

        String unitPerson = tv_representatives.getText().toString();
        if (mapView.get("unit_person").getText().toString().contains("*") && StrUtil.isEmptyOrNull(unitPerson)) {
            L.toastShort("请输入法定代表人");
            return;
        } else if (StrUtil.notEmptyOrNull(unitPerson))
            params.put("unitPerson", unitPerson);

        String cardId = tv_representatives_idCard.getText().toString();
        if (mapView.get("corporate_id_card").getText().toString().contains("*") && StrUtil.isEmptyOrNull(cardId)) {
            L.toastShort(tv_representatives_idCard.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(cardId)){
            if(!ConstructionModeUtil.isIDCardNo(cardId)){
                L.toastShort("请输入正确身份证");
                return;
            } else
                params.put("corporateIdCard", cardId);
        }

        String cName = tv_contact_person.getText().toString();
        if (mapView.get("contacts_name").getText().toString().contains("*") && StrUtil.isEmptyOrNull(cName)) {
            L.toastShort("请输入联系人");
            return;
        } else if (StrUtil.notEmptyOrNull(cName))
            params.put("contactsName", cName);

        String cMobile = tv_contact_number.getText().toString();
        if (mapView.get("contacts_mobile").getText().toString().contains("*") && StrUtil.isEmptyOrNull(cMobile)) {
            L.toastShort(tv_contact_number.getHint().toString());
            return;
        }  else if (StrUtil.notEmptyOrNull(cMobile)){
            if(!ConstructionModeUtil.isMobile(cMobile))
                return;
            else
                params.put("contactsMobile", cMobile);
        }

        String workPhone = tv_work_phone_number.getText().toString();
        if (mapView.get("mobile").getText().toString().contains("*") && StrUtil.isEmptyOrNull(workPhone)) {
            L.toastShort(tv_work_phone_number.getHint().toString());
            return;
        } else if(StrUtil.notEmptyOrNull(workPhone)){
            if(!ConstructionModeUtil.isNumeric(workPhone)){
                L.toastShort("请输入正确办公号码");
                return;
            } else {
                if(StrUtil.notEmptyOrNull(workPhone))
                    params.put("mobile", workPhone);
            }
        }

        String fax = tv_fax_number.getText().toString();
        if (mapView.get("fax").getText().toString().contains("*") && StrUtil.isEmptyOrNull(fax)) {
            L.toastShort(tv_fax_number.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(fax))
            params.put("fax", fax);

        String address = tv_business_address.getText().toString();
        if (mapView.get("unit_address").getText().toString().contains("*") && StrUtil.isEmptyOrNull(address)) {
            L.toastShort(tv_business_address.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(address))
            params.put("unitAddress", address);

        String remark = tvRemarks.getText().toString();
        if (mapView.get("remark").getText().toString().contains("*") && StrUtil.isEmptyOrNull(remark)) {
            L.toastShort(tvRemarks.getHint().toString());
            return;
        } else if (StrUtil.notEmptyOrNull(remark))
            params.put("remark", remark);

        if (mapView.get("qualification_photo").getText().toString().contains("*")) {
            if (pictureGridView.getAddPaths().size() == 0) {
                L.toastShort("请上传资质信息");
                return;
            }
        }

        params.put("appVersion", 1.0f);


        // Only the first added picture is uploaded. Its URL is added as qualificationPhoto before
        // uploadData sends the request.
        if (pictureGridView.getAddPaths().size() > 0) {
            showProgressDialog();
            OssUtils.upLoadFile(pictureGridView.getAddPaths().get(0))
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<String>(){

                        @Override
                        public void onSuccess(String url) {
                            params.put("qualificationPhoto", url);
                            uploadData(params);
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            dismissProgressDialog();
                        }
                    });
        } else {
            showProgressDialog();
            uploadData(params);
        }

    }

    /**
     * Sends the add request. Success dismisses the dialog, posts LS_LIST_REF and finishes. A
     * non-success result passes result.getMsg() to L.toastShort, and the error callback passes the
     * message on and dismisses the dialog.
     */
    private void uploadData(PjIdParam param){
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    dismissProgressDialog();
                    L.toastShort("新增参建单位成功~");
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.LS_LIST_REF));
                    finish();
                } else {
                    L.toastShort(result.getMsg());
                }
            }

            @Override
            public void onErrorMsg(Integer ecode, String strMsg) {
                super.onErrorMsg(ecode, strMsg);
                L.toastShort(strMsg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Dispatches clicks from the views bound in initRequireFieldView. The right banner button
     * submits according to the mode, and each row opens the dialog or picker for its own value
     * view.
     */
    @Override
    protected void onClickDo(View view) {
        super.onClickDo(view);
        if (view.getId() == R.id.topbanner_button_string_right) {
            if (null != laborCompanyData) {
                editData();
            }else {
                sendData();
            }
        } else if (view.getId() == R.id.ll_labor_name) {
            DialogUtil.inputCommonDialog(pctx, "企业名称", tvLaborName);
        } else if (view.getId() == R.id.ll_social_credit_code_name) {
            DialogUtil.inputCommonDialog(pctx, "社会统一信用代码", tvCreditCode);
        } else if (view.getId() == R.id.ll_business_type_name) {
            // With personType 1 and editType "6", the type row is locked in either mode.
            if (1 == personType&&"6".equals(editType)) {
                L.toastShort("管理人员企业类型不可编辑");
                return;
            }
            // The type picker opens only in add mode; in edit mode the click does nothing, so
            // unitTypeId keeps the record's value.
            if (null == laborCompanyData) {
                getType();
            }
        } else if (view.getId() == R.id.ll_register_address_name) {
            pvOptions.show();
        } else if (view.getId() == R.id.ll_register_time_name) {
            // Passing the value view makes the picker hand it back as v in onTimeSelect, which
            // writes the formatted date into it.
            timePickerView.show(tv_register_time);
        } else if (view.getId() == R.id.ll_register_capital_name) {
            DialogUtil.inputCommonDialog(pctx, "注册资本", tv_register_capitale);
        } else if (view.getId() == R.id.ll_business_nature_name) {
            unitPropertyOptions.show();
        } else if (view.getId() == R.id.ll_representatives_name) {
            DialogUtil.inputCommonDialog(pctx, "法定代表人", tv_representatives);
        } else if (view.getId() == R.id.ll_representatives_idCard_name) {
            DialogUtil.inputCommonDialog(pctx, "法定代表人身份证号", tv_representatives_idCard);
        } else if (view.getId() == R.id.ll_contact_person_name) {
            DialogUtil.inputCommonDialog(pctx, "联系人", tv_contact_person);
        } else if (view.getId() == R.id.ll_contact_number_name) {
            DialogUtil.inputCommonDialog(pctx, "联系电话", tv_contact_number);
        } else if (view.getId() == R.id.ll_work_phone_name) {
            DialogUtil.inputCommonDialog(pctx, "办公电话", tv_work_phone_number);
        } else if (view.getId() == R.id.ll_fax_number_name) {
            DialogUtil.inputCommonDialog(pctx, "传真号", tv_fax_number);
        } else if (view.getId() == R.id.ll_business_address_name) {
            DialogUtil.inputCommonDialog(pctx, "详细地址", tv_business_address);
        } else if (view.getId() == R.id.ll_remarks_name) {
            DialogUtil.inputCommonDialog(pctx, "备注", tvRemarks);
        } else if (view.getId() == R.id.ll_jk_pic) {
            SelectMediaUtils.addPic(pctx, pictureGridView);
        }
    }

    /**
     * Fetches the business type tree for personType on every click and opens a fresh two-level
     * picker. An empty or null list returns without showing anything, and errors are passed to
     * L.toastShort.
     */
    private void getType(){
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_PARTICIPATION_TYPE.order());
        params.put("personType", personType);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<ParticipationTypeData> participationTypeData = result.getDataArray(ParticipationTypeData.class);

                    if(StrUtil.listIsNull(participationTypeData)){
                        return;
                    }

                    initOptionPicker(participationTypeData);
                }
            }

            @Override
            public void onErrorMsg(Integer ecode, String strMsg) {
                super.onErrorMsg(ecode, strMsg);
                L.toastShort(strMsg);
            }
        });
    }

    /**
     * Parallel picker data: options2Items.get(i) holds the units_name of each entry in
     * options1Items.get(i).getTypeList(), so both lists share the first index.
     */
    private List<ParticipationTypeData> options1Items = new ArrayList<>();
    private List<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * options2Items is cleared before rebuilding, so opening the picker again does not pile up
     * stale child lists.
     */
    private void initOptionPicker(List<ParticipationTypeData> participationTypeData){
        this.options1Items = participationTypeData;
        this.options2Items.clear();
        //添加选项二数据
        for (int i = 0; i < participationTypeData.size(); i++) {//遍历选项一
            ArrayList<String> options2Items_01 = new ArrayList<>();
            for (int j = 0; j < participationTypeData.get(i).getTypeList().size(); j++) {//遍历选项二
                options2Items_01.add(participationTypeData.get(i).getTypeList().get(j).getUnits_name());//添加选项二数据
            }
            this.options2Items.add(options2Items_01);
        }

        // 创建选项选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx1 = "";
                // The size checks stop an empty parent or child list from throwing; the text then
                // falls back to an empty part.
                if (options1Items.size() > 0)
                    tx1 = options1Items.get(options1).getPickerViewText();

                String tx2 = "";
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0)
                    tx2 = options2Items.get(options1).get(option2);

                // unitTypeId changes only when option2 is within the chosen parent's typeList;
                // otherwise the text is updated and the previous id is kept.
                if (options1Items.get(options1).getTypeList().size() > option2)
                    unitTypeId = options1Items.get(options1).getTypeList().get(option2).getSys_dict_id();

                // Parent "X" with child "Y" is shown as "X Y", the same format the edit prefill
                // uses.
                tv_business_type.setText(tx1 + " " + tx2);

            }
        })
                .setTitleText("请选择企业类型")
                .setDividerColor(getResources().getColor(R.color.line_bottom))
                .setTextColorCenter(0xFF000000)
                .setCancelColor(0xFF888888)
                .setSubmitColor(getResources().getColor(R.color.mm_line_color_1))
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(this.options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * Passes media selection results to SelectMediaUtils so picked images land in pictureGridView.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        SelectMediaUtils.onMediaResult(pctx, pictureGridView, requestCode, resultCode, data);

    }

    /**
     * Dismisses any previous dialog first so only one stays open. Making it non-cancelable keeps
     * it up until a request or upload callback dismisses it.
     */
    private void showProgressDialog() {
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(ParticipationCompanyNewActivity.this, null, "正在加载...");
        progressDialog.setCancelable(false);
    }

    /**
     * The reference is cleared only when the dialog was showing.
     */
    private void dismissProgressDialog(){
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Binds each value view and registers its label in mapView under the server's dict id. It also
     * wires every clickable row and builds the date picker. This must run before anything that
     * reads these fields.
     */
    private void initRequireFieldView() {
        tvLaborName = findViewById(R.id.tv_labor_name);
        TextView tv_name_title = findViewById(R.id.tv_name_title);
        mapView.put("unit_name", tv_name_title);

        TextView tv_social_credit_code_title = findViewById(R.id.tv_social_credit_code_title);
        mapView.put("credit_code", tv_social_credit_code_title);
        tvCreditCode = findViewById(R.id.tvCreditCode);

        TextView tv_register_address_title = findViewById(R.id.tv_register_address_title);
        mapView.put("register_address", tv_register_address_title);
        tv_register_address = findViewById(R.id.tv_register_address);

        TextView tv_business_type_title = findViewById(R.id.tv_business_type_title);
        mapView.put("unit_type", tv_business_type_title);
        tv_business_type = findViewById(R.id.tv_business_type);

        TextView tv_register_time_title = findViewById(R.id.tv_register_time_title);
        mapView.put("register_date", tv_register_time_title);
        tv_register_time = findViewById(R.id.tv_register_time);

        TextView tv_register_capital_title = findViewById(R.id.tv_register_capital_title);
        mapView.put("register_cost", tv_register_capital_title);
        tv_register_capitale = findViewById(R.id.tv_register_capitale);

        TextView tv_business_nature_title = findViewById(R.id.tv_business_nature_title);
        mapView.put("unit_property", tv_business_nature_title);
        tv_business_nature = findViewById(R.id.tv_business_nature);

        TextView tv_representatives_title = findViewById(R.id.tv_representatives_title);
        mapView.put("unit_person", tv_representatives_title);
        tv_representatives = findViewById(R.id.tv_representatives);

        TextView tv_representatives_idCard_title = findViewById(R.id.tv_representatives_idCard_title);
        mapView.put("corporate_id_card", tv_representatives_idCard_title);
        tv_representatives_idCard = findViewById(R.id.tv_representatives_idCard);

        TextView tv_contact_person_title = findViewById(R.id.tv_contact_person_title);
        mapView.put("contacts_name", tv_contact_person_title);
        tv_contact_person = findViewById(R.id.tv_contact_person);

        TextView tv_contact_number_title = findViewById(R.id.tv_contact_number_title);
        mapView.put("contacts_mobile", tv_contact_number_title);
        tv_contact_number = findViewById(R.id.tv_contact_number);

        TextView tv_work_phone_title = findViewById(R.id.tv_work_phone_title);
        mapView.put("mobile", tv_work_phone_title);
        tv_work_phone_number = findViewById(R.id.tv_work_phone_number);

        TextView tv_fax_number_title = findViewById(R.id.tv_fax_number_title);
        mapView.put("fax", tv_fax_number_title);
        tv_fax_number = findViewById(R.id.tv_fax_number);

        TextView tv_business_address_title = findViewById(R.id.tv_business_address_title);
        mapView.put("unit_address", tv_business_address_title);
        tv_business_address = findViewById(R.id.tv_business_address);

        TextView tv_remarks_title = findViewById(R.id.tv_remarks_title);
        mapView.put("remark", tv_remarks_title);
        tvRemarks = findViewById(R.id.tv_remarks);

        // The photo section has only a label entry; its value is pictureGridView, checked through
        // getAddPaths.
        TextView tv_business_msg_title = findViewById(R.id.tv_business_msg_title);
        mapView.put("qualification_photo", tv_business_msg_title);

        // All rows and the right banner button share onClickDo as their click handler.
        ViewUtils.bindClickListenerOnViews(ParticipationCompanyNewActivity.this,
                this,
                R.id.ll_labor_name,
                R.id.ll_social_credit_code_name,
                R.id.ll_register_address_name,
                R.id.ll_business_type_name,
                R.id.ll_register_time_name,
                R.id.ll_register_capital_name,
                R.id.ll_business_nature_name,
                R.id.ll_representatives_name,
                R.id.ll_representatives_idCard_name,
                R.id.ll_contact_person_name,
                R.id.ll_contact_number_name,
                R.id.ll_work_phone_name,
                R.id.ll_fax_number_name,
                R.id.ll_business_address_name,
                R.id.ll_remarks_name,
                R.id.ll_jk_pic,
                R.id.topbanner_button_string_right
        );

        // Year, month and day only, as the boolean flags show; the date is written as yyyy-MM-dd
        // into whichever TextView was passed to show.
        timePickerView = PickerUtils.getTimePickView(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (v instanceof TextView)
                    ((TextView) v).setText(TimeUtils.dateFormat(date, "yyyy-MM-dd"));
            }
        })
                .setType(new boolean[]{true,true,true,false,false,false})
                .build();

    }

    /**
     * Colours and bolds the text from startIndex to the end. The caller passes length minus one,
     * so only the trailing asterisk is styled.
     */
    private void setSpannableText(TextView textView, String str, int startIndex) {
        SpannableStringBuilder style = new SpannableStringBuilder();
        //设置文字
        style.append(str);

        //设置部分文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.red));
        style.setSpan(foregroundColorSpan, startIndex, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置部分文字加粗
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // EXCLUSIVE_INCLUSIVE lets the bold span grow over text inserted at its end; the colour
        // span uses EXCLUSIVE_EXCLUSIVE and does not.
        style.setSpan(boldSpan, startIndex, str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(style);

    }

    /**
     * Null or empty input is skipped. Otherwise each comma-separated URL becomes an AttachmentData
     * shown in the grid.
     */
    private void addPics(String pics, PictureGridView picView) {
        if (!TextUtils.isEmpty(pics)) {
            String[] urls = pics.split(",");
            PictureGridViewUtil.setFileView(Stream.of(urls).map(url -> new AttachmentData(url, 1)).toList(), picView);
        }
    }
}
