/*
 * Shows and edits one water or electric meter. initView reads the device id, type and project id
 * from the bundle and adapts the title and rows. initData subscribes to the view model's detail,
 * supplier and area streams and then starts their loads. Picks from the two lists write a display
 * name and an id tag onto the area and brand rows. Saving, offered only in project mode, reads
 * those tags and the text rows back and hands them to the view model, so the lists and tags are
 * the state that links picking to saving.
 */
package cn.dorbetec.hydropower.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.ConvertUtil;
import cn.dorbetec.commonmodule.widge.EditTextRow;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.hydropower.data.DeviceAreaData;
import cn.dorbetec.hydropower.data.DeviceFactoryData;
import cn.dorbetec.hydropower.data.HydroPowerDetailData;
import cn.dorbetec.hydropower.viewmodel.HydroPowerViewModel;

import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.Stream;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.sytevio.wq.modules.work.databinding.HydroPowerModifyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 水(电)表详情
 */

public class HydroPowerModifyActivity extends BaseActivity<HydroPowerModifyBinding, HydroPowerViewModel> {

    @BindView(R2.id.et_name)
    EditTextRow etName;//名称
    @BindView(R2.id.et_code)
    EditTextRow etCode;//编码
    @BindView(R2.id.tv_area)
    ZSuperTextView tvArea;//所在区域
    @BindView(R2.id.tv_brand)
    ZSuperTextView tvBrand;//品牌
    @BindView(R2.id.sytevio_main)
    ZSuperTextView tvMain;//是否主表
    @BindView(R2.id.et_current)
    EditTextRow etCurrent;//电流互感倍率
    @BindView(R2.id.et_voltage)
    EditTextRow etVoltage;//电压互感倍率

    /**
     * Filled by view model emissions. Dialog positions index straight into these lists, so their
     * order must match the name lists built from them.
     */
    List<DeviceFactoryData> factList;
    List<DeviceAreaData> areaList;
    int deviceId;
    /**
     * With no bundle this stays 0, so the title falls back to the water text while both ratio rows
     * stay visible, because only 1 hides them.
     */
    int type;// 1水表，2电表
    String pjId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.hydro_power_modify;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (null != bundle) {
            deviceId = bundle.getInt(Constant.ID);
            type = bundle.getInt(Constant.KEY);
            pjId = bundle.getString("pjId");
        }
        // Any value other than 2 gets the water-meter title.
        tvTitle.setText(type == 2 ? "电表详情" : "水表详情");
        // The current and voltage ratio rows are hidden for type 1, but their text is still sent
        // on save.
        if (type == 1) {
            etCurrent.setVisibility(View.GONE);
            etVoltage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        factList = new ArrayList<>();
        areaList = new ArrayList<>();
        // Fills every row from the loaded detail and keeps the area and supplier ids in the view
        // tags, which save reads back. The code row is then locked, so an existing device's code
        // cannot be edited.
        mViewModel.getHydroPowerDetailDataLiveDataLiveData().observe(this, (HydroPowerDetailData page) -> {
            etName.setText(page.getDeviceName());
            etCode.setText(page.getDeviceSn());
            tvArea.setRightString(page.getDeviceAreaName());
            tvArea.setTag(page.getDeviceAreaId());
            tvBrand.setRightString(page.getSupplyName());
            tvBrand.setTag(page.getSupplyId());
            tvMain.getSwitch().setChecked(page.getIsMaster() == 1);
            etCurrent.setText(page.getCt());
            etVoltage.setText(page.getPt());
            etCode.getEditText().setEnabled(false);
        });
        // Only a positive id has a detail to load. A new device starts with empty rows and an
        // editable code.
        if (deviceId > 0) {
            mViewModel.loadDeviceDetail(deviceId, type, pjId);
        }
        mViewModel.getDeviceFactoryDataLiveData().observe(this, list -> {
            // Each emission is appended to what is already there rather than replacing it.
            factList.addAll(list);
        });
        mViewModel.getDeviceAreaDataLiveData().observe(this, list -> {
            areaList.addAll(list);
        });
        // Asks for supplier category 1 here, while the power box screen asks for 2.
        mViewModel.loadDeviceFactory(1, pjId);
        mViewModel.loadDeviceArea(pjId);
    }

    @OnClick({R2.id.tv_area, R2.id.tv_brand})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_area) {
            // Names are mapped without filtering, so dialog position n maps to areaList entry n.
            List<String> areaNames = Stream.of(areaList).map(DeviceAreaData::getAreaName).toList();
            showListDialog("请选择地区", areaNames, 0);
        } else if (view.getId() == R.id.tv_brand) {
            List<String> brands = Stream.of(factList).map(DeviceFactoryData::getSupplyName).toList();
            showListDialog("请选择产商", brands, 1);
        }
    }

    private void showListDialog(String title, List<String> data, int listType) {
        new MaterialDialog.Builder(this)
                .title(title)
                .items(data)
                .itemsCallback((dialog, itemView, position, text) -> {
                    if (listType == 0) {
                        tvArea.setRightString(text);
                        // The id, not the name, goes into the tag, because save sends
                        // ConvertUtil.toInt of the tag. For example, picking the third name stores
                        // areaList.get(2).getId().
                        tvArea.setTag(areaList.get(position).getId());
                    } else {
                        tvBrand.setRightString(text);
                        tvBrand.setTag(factList.get(position).getId());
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
        // Returns true even when nothing was inflated outside project mode.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.text);
        // Outside project mode no item was inflated, so the lookup can return null.
        if (null != menuItem) {
            menuItem.setTitle("保存");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.text) {
            // deviceId is whatever the bundle gave, or 0 when it had none. The switch state
            // becomes the master flag, and the ratio texts are parsed as floats.
            mViewModel.loadHydroPowerModify(deviceId,
                    etName.getText(),
                    ConvertUtil.toInt(tvArea.getTag()),
                    ConvertUtil.toInt(tvBrand.getTag()),
                    tvMain.getSwitchIsChecked(),
                    etCode.getText(),
                    ConvertUtil.toFloat(etCurrent.getText()),
                    ConvertUtil.toFloat(etVoltage.getText()),
                    type, pjId);
        }
        // Handles the save item and still passes every item on to the base class.
        return super.onOptionsItemSelected(item);
    }
}
