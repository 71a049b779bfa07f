/*
 * Shows, edits and deletes one distribution box. initData reads the device id, project id and add
 * flag from the bundle, subscribes to the detail, supplier and area streams, and starts their
 * loads. Area and brand picks store an id in the row's tag, which save reads back. Delete and save
 * visibility both depend on project mode and the P_HYDROPOWER_MANAGE permission. Delete finishes
 * the screen with RESULT_OK once the view model reports success.
 */
package cn.dorbetec.hydropower.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils;
import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.commonmodule.widge.EditTextRow;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.hydropower.data.DeviceAreaData;
import cn.dorbetec.hydropower.data.DeviceFactoryData;
import cn.dorbetec.hydropower.data.PowerBoxDetailData;
import cn.dorbetec.hydropower.viewmodel.HydroPowerViewModel;

import com.afollestad.materialdialogs.MaterialDialog;
import com.allen.library.SuperButton;
import com.annimon.stream.Stream;
import com.sytevio.utils.L;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.PowerBoxModifyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 配电箱详情
 */

public class PowerBoxModifyActivity extends BaseActivity<PowerBoxModifyBinding, HydroPowerViewModel> {

    @BindView(R2.id.et_name)
    EditTextRow etName;//名称
    @BindView(R2.id.et_code)
    EditTextRow etCode;//编码
    @BindView(R2.id.tv_area)
    ZSuperTextView tvArea;//所在区域
    @BindView(R2.id.tv_brand)
    ZSuperTextView tvBrand;//品牌
    @BindView(R2.id.et_current)
    EditTextRow etCurrent;//电流
    @BindView(R2.id.et_surplus_voltage)
    EditTextRow etSurplusVoltage;//剩余电压
    @BindView(R2.id.et_current_temp)
    EditTextRow etCurrentTemp;//外箱体温
    @BindView(R2.id.et_current_device)
    EditTextRow etCurrentDevice;//设备温度
    @BindView(R2.id.btn_delete)
    SuperButton btnDelete;

    /**
     * Dialog positions index into these lists after null names are dropped, so the same filter
     * must be repeated wherever the id is looked up.
     */
    List<DeviceFactoryData> factList;
    List<DeviceAreaData> areaList;
    int deviceId;
    String pjId;
    /**
     * Defaults to false when the extra is missing. When true in project mode, the delete button is
     * hidden.
     */
    boolean isAdd;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.power_box_modify;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("设备信息");
    }

    @Override
    protected void initData() {
        super.initData();
        if (null != bundle) {
            deviceId = bundle.getInt(Constant.ID);
            pjId = bundle.getString("pjId");
            isAdd = bundle.getBoolean("isAdd",false);
        }
        factList = new ArrayList<>();
        areaList = new ArrayList<>();
        // Shows names in the rows and keeps the area and supplier ids as tags for save. The code
        // row is locked once a detail arrives.
        mViewModel.getPowerBoxDetailDataLiveData().observe(this, (PowerBoxDetailData page) -> {
            etName.setText(page.getPdxName());
            etCode.setText(page.getPdxId());
            tvArea.setRightString(page.getDeviceAreaName());
            tvArea.setTag(page.getDeviceArea());
            tvBrand.setRightString(page.getSupplyName());
            tvBrand.setTag(page.getSupplyId());
            etCurrent.setText(page.getAvalue());
            etSurplusVoltage.setText(page.getResidualAValue());
            etCurrentTemp.setText(page.getAtsp());
            etCurrentDevice.setText(page.getBoxTsp());
            etCode.getEditText().setEnabled(false);
        });
        // Sets delete visibility from whether the device exists, but the project-mode block below
        // sets it again and decides the final state.
        if (deviceId > 0) {
            mViewModel.loadPowerBoxDetail(deviceId, pjId);
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            btnDelete.setVisibility(View.GONE);
        }
        mViewModel.getDeviceFactoryDataLiveData().observe(this, list -> {
            factList.addAll(list);
        });
        mViewModel.getDeviceAreaDataLiveData().observe(this, list -> {
            areaList.addAll(list);
        });
        // Asks for supplier category 2 here, while the meter screen asks for 1.
        mViewModel.loadDeviceFactory(2, pjId);
        mViewModel.loadDeviceArea(pjId);
        // Final rule: the button is visible only in project mode, when not adding and when the
        // user holds the permission. deviceId is not checked here, so project mode, isAdd false,
        // permission held and deviceId 0 still ends visible.
        if (ContactApplicationLogic.isProjectMode()) {
            btnDelete.setVisibility(View.VISIBLE);
            if (isAdd||!PermissionUtils.permisssion(JurisdictionEnum.P_HYDROPOWER_MANAGE)) {
                btnDelete.setVisibility(View.GONE);
            }
        } else {
            btnDelete.setVisibility(View.GONE);
        }
    }

    @OnClick({R2.id.tv_area, R2.id.tv_brand, R2.id.btn_delete})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_area) {
            // Null names are dropped so the dialog never lists a null row.
            List<String> areaNames = Stream.of(areaList).map(DeviceAreaData::getAreaName).filter(s -> s != null).toList();
            showListDialog("请选择地区", areaNames, 0);
        } else if (view.getId() == R.id.tv_brand) {
            List<String> brands = Stream.of(factList).map(DeviceFactoryData::getSupplyName).filter(s -> s != null).toList();
            showListDialog("请选择产商", brands, 1);
        } else if (view.getId() == R.id.btn_delete) {
            // The view model is called only from the confirm button. The screen closes only from
            // onSuccess.
            new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("确认删除!")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> mViewModel.loadDeleteDevice(deviceId, 0, pjId, new DataCallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            L.toastShort("删除成功");
                            // Set before finish so the opening screen receives RESULT_OK.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }))
                    .show();
        }
    }

    private void showListDialog(String title, List<String> data, int listType) {
        new MaterialDialog.Builder(this)
                .title(title)
                .items(data)
                .itemsCallback((dialog, itemView, position, text) -> {
                    if (listType == 0) {
                        tvArea.setRightString(text);
                        // Rebuilds the same null-filtered list the names came from, so the
                        // position lines up. Example: with areas [A, unnamed, C] the dialog shows
                        // A and C, and picking C (position 1) tags the id of the third area.
                        tvArea.setTag(Stream.of(areaList).filter(a -> a.getAreaName() != null).toList().get(position).getId());
                    } else {
                        tvBrand.setRightString(text);
                        // Repeats the brand-name filter so the position matches the shown list.
                        tvBrand.setTag(Stream.of(factList).filter(f -> f.getSupplyName() != null).toList().get(position).getId());
                    }
                })
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 仅项目模式下显示菜单
        if (ContactApplicationLogic.isProjectMode()) {
            // 加载右上角菜单
            getMenuInflater().inflate(R.menu.menu_text, menu);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.text);
        if (null != menuItem) {
            menuItem.setTitle("保存");
        }
        // This branch runs only in project mode, the only mode in which onCreateOptionsMenu
        // inflates the menu. It hides save for users without the permission.
        if (ContactApplicationLogic.isProjectMode()&&!PermissionUtils.permisssion(JurisdictionEnum.P_HYDROPOWER_MANAGE)) {
            menuItem.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.text) {
            // Sends the tag ids as ints and the four measurement rows as floats. deviceId is 0
            // when the bundle had none.
            mViewModel.loadPowerBoxModify(deviceId,
                    etName.getText(),
                    ConvertUtil.toInt(tvArea.getTag()),
                    ConvertUtil.toInt(tvBrand.getTag()),
                    etCode.getText(),
                    ConvertUtil.toFloat(etCurrent.getText()),
                    ConvertUtil.toFloat(etSurplusVoltage.getText()),
                    ConvertUtil.toFloat(etCurrentTemp.getText()),
                    ConvertUtil.toFloat(etCurrentDevice.getText()),
                    pjId);
        }
        // Handles save and still passes every item on to the base class.
        return super.onOptionsItemSelected(item);
    }
}
