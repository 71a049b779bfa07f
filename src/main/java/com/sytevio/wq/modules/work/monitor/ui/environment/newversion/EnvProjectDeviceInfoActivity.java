/*
 * Provides one form screen for two jobs: adding an environmental monitoring device, or viewing an
 * existing one and changing its smart-switch association. The "type" extra picks the mode. Each
 * form row is an EnvDeviceInfoData entry in a RecyclerView adapter. A row tap records the row and
 * its index, then opens a picker or dialog whose callback writes the chosen value back into that
 * row and redraws it. The supplier list arrives asynchronously through the view model's supply
 * LiveData, which opens the picker. Saving either validates and posts a new device or sends only
 * the association code; a true refresh result broadcasts EnvRefreshEvent and closes the screen.
 */
package com.sytevio.wq.modules.work.monitor.ui.environment.newversion;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.commonmodule.jurisdiction.PermissionUtils;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sytevio.utils.AppUtils;
import com.sytevio.utils.L;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.util.ToastUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityEnvdeviceinfoBinding;
import com.sytevio.wq.modules.work.monitor.adapter.EnvDeviceInfoAdapter;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceDetail;
import com.sytevio.wq.modules.work.monitor.data.EnvDeviceInfoData;
import com.sytevio.wq.modules.work.monitor.data.EnvRefreshEvent;
import com.sytevio.wq.modules.work.monitor.data.EnvSupplyData;
import com.sytevio.wq.modules.work.monitor.data.enums.EnvMonitorType;
import com.sytevio.wq.modules.work.monitor.util.PickUtil;
import com.sytevio.wq.modules.work.monitor.viewmodel.EnvProjectViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EnvProjectDeviceInfoActivity extends BaseActivity<ActivityEnvdeviceinfoBinding, EnvProjectViewModel> {

    //0 新增
    //1 详情
    public static final int DEVICE_ADD = 0;
    /**
     * Mode codes carried in the "type" extra; onPrepareOptionsMenu and onOptionsItemSelected
     * compare type against the literal 0, which is DEVICE_ADD.
     */
    public static final int DEVICE_DETAIL = 1;
    //日期格式
    private static final String TIME_PATTERN = "yyyy-MM-dd";

    /**
     * Set once in initData from the "type" extra, defaulting to DEVICE_ADD; it decides the row
     * layout, the click handling and the save action.
     */
    private int type;
    /**
     * Index of the last tapped row; every picker callback redraws this index after editing
     * infoData.
     */
    private int currentPotision = 0;
    private RecyclerView recyclerView;
    private EnvDeviceInfoAdapter adapter;
    private String prjId;
    //设备类型
    private int deviceType = -1;
    private EnvDeviceDetail detail;
    /**
     * The row last tapped; picker and dialog callbacks write into it, so they rely on it still
     * being the row at currentPotision.
     */
    private EnvDeviceInfoData infoData;
    /**
     * Selected index into switchType (0 none, 1 smart control, 2 smart flow), sent as
     * isAssociation by both submit and update.
     */
    private int curPos;
    /**
     * List positions match the isAssociation codes, so a picker index maps directly to the stored
     * code and back.
     */
    private List<String> switchType = Arrays.asList("否", "智能控制开关", "智能流量开关");

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_envdeviceinfo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mToolbar.setNavigationIcon(R.drawable.title_back);
        recyclerView = (RecyclerView) findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EnvDeviceInfoAdapter();
        // Checked once here; in detail mode it gates taps on the switch row together with a second
        // permission check made at tap time.
        isAuth = JurisdictionUtil.isJurisdiction(JurisdictionEnum.PJ_DUST_MANAGE.value());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                currentPotision = position;
                infoData = (EnvDeviceInfoData) adapter.getItem(currentPotision);
                // Add-mode rows follow addDevice: 0 type, 1 supplier, 2 serial number, 3 install
                // date, 4 position, and 5 switch, which exists only after a noise device type is
                // chosen.
                if (type == DEVICE_ADD) {
                    if (currentPotision == 0) {
                        //设备类型,
                        pickMonitorType();
                    } else if (currentPotision == 1) {
                        // Only requests the list; the picker opens later from the supply LiveData
                        // observer.
                        selectCompany();
                    } else if (currentPotision == 2) {
                        //设备编号
                        inputDialog("设备编号", infoData.getValue());
                    } else if (currentPotision == 3) {
                        //时间
                        timePickView();
                    } else if (currentPotision == 4) {
                        //安装位置
                        inputDialog("安装位置", infoData.getValue());
                    } else if (currentPotision == 5) {
                        showSwitchPick();
                    }
                } else if (type == DEVICE_DETAIL) {
                    //详情
                    if (currentPotision == 6 && isAuth) {
                        if (!PermissionUtils.permisssion(JurisdictionEnum.PJ_DUST_MANAGE)) {
                            return;
                        }
                        showSwitchPick();
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Each new supplier list emitted by the view model opens a fresh supplier picker.
        mViewModel.getSupplyLiveData().observe(this, new Observer<List<EnvSupplyData>>() {
            @Override
            public void onChanged(List<EnvSupplyData> bean) {
                pickSupply(bean);
            }
        });
        // The loading dialog closes on any result; only true broadcasts EnvRefreshEvent for other
        // subscribers and closes this screen.
        mViewModel.getRefreshLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean bean) {
                hideLoadingDialog();
                if (bean) {
                    EventBus.getDefault().post(new EnvRefreshEvent());
                    finish();
                }
            }
        });
    }

    /**
     * In add mode any switch type is taken at once. In detail mode a change is applied freely only
     * when the device has no association or the same type is picked. Example: with the stored code
     * 1, picking 2 calls showInputDialog(1), which only shows a blocking notice; picking 0 calls
     * showInputDialog(0), which asks for confirmation before clearing.
     */
    private void showSwitchPick() {
        PickUtil.pickView(EnvProjectDeviceInfoActivity.this, switchType, (s, i) -> {
            if (type == DEVICE_ADD) {
                //新增
                infoData.setValue(s);
                curPos = i;
                adapter.notifyItemChanged(currentPotision);
            } else if (type == DEVICE_DETAIL) {
                //详情
                int associatedType = detail.getIsAssociation();
                if (associatedType == 0) {
                    //没有绑定直接可以赋值
                    curPos = i;
                    infoData.setValue(s);
                    adapter.notifyItemChanged(currentPotision);
                } else if (associatedType == i) {
                    //绑定过很多种类型 但是与要绑定的type相同
                    curPos = i;
                    infoData.setValue(s);
                    adapter.notifyItemChanged(currentPotision);
                } else {
                    if (i == 0) {
                        showInputDialog(i);
                    } else {
                        showInputDialog(detail.getIsAssociation());
                    }
                }
            }
        });
    }

    /**
     * A non-zero index shows a notice naming the bound switch type from switchType and changes
     * nothing.
     */
    public void showInputDialog(int typeIndex) {
        if (typeIndex != 0) {
            DialogUtil.commonShowDialog(this, String.format("该扬尘设备已绑定了%s，不可进行开关类型的切换！", switchType.get(typeIndex)))
                    .show();
        } else {
            // Only confirming sets "否" and curPos 0; any button dismisses the dialog.
            DialogUtil.initCommonDialog(EnvProjectDeviceInfoActivity.this, (dialog1, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    infoData.setValue("否");
                    // typeIndex is 0 in this branch, so curPos returns to "none".
                    curPos = typeIndex;
                    adapter.notifyItemChanged(currentPotision);
                }
                dialog1.dismiss();
            }, "此操作会清除该扬尘设备下原本绑定的所有智能开关设备，请谨慎操作！").show();
        }
    }

    /**
     * Names are added in the same order as data, so the picker's index finds the matching
     * supplier. Its supplyId is stored as the row id text, which submit later parses back to an
     * int.
     */
    private void pickSupply(List<EnvSupplyData> data) {
        List<String> list = new ArrayList<>();
        for (EnvSupplyData sData : data) {
            list.add(sData.getCompanyName());
        }
        PickUtil.pickView(EnvProjectDeviceInfoActivity.this, list, new PickUtil.Pick() {
            @Override
            public void pick(String content, int index) {
                infoData.setValue(content);
                infoData.setId(data.get(index).getSupplyId() + "");
                adapter.notifyItemChanged(currentPotision);
            }
        });
    }

    /**
     * The supplier query is keyed by deviceType, so the type row must be filled first.
     */
    private void selectCompany() {
        if (deviceType < 0) {
            ToastUtil.showShort("请先选择设备类型");
            return;
        }
        mViewModel.getSupplyList(deviceType);
    }

    private void pickMonitorType() {
        List<String> list = new ArrayList<>();
        list.add(EnvMonitorType.MONITORNOISE.getName());
        list.add(EnvMonitorType.MONITORGAS.getName());
        // Picker index 0 maps to device type 1 (noise/dust) and index 1 maps to type 2 (gas).
        PickUtil.pickView(EnvProjectDeviceInfoActivity.this, list, (s, i) -> {
            // Suppliers depend on device type, so switching type clears the supplier row (value
            // "", id "0"); picking the same type again keeps it.
            if (deviceType != i + 1) {
                adapter.getItem(1).setValue("");
                adapter.getItem(1).setId("0");
                adapter.notifyItemChanged(1);
            }
            deviceType = i + 1;
            infoData.setValue(s);
            infoData.setId(deviceType + "");
            adapter.notifyItemChanged(currentPotision);
            if (deviceType == 1) {
                //扬尘
                if (!adapter.getItem(adapter.getData().size() - 1).getKey().equals("关联智能开关")) {
                    adapter.addData(adapter.getData().size(), new EnvDeviceInfoData("关联智能开关", "", "0", true));
                }
            } else if (deviceType == 2 && adapter.getData().size() == 6) {
                //气体
                adapter.removeAt(5);
            }
        });
    }

    private void inputDialog(String title, String value) {
        DialogUtil.inputCommonDialog(EnvProjectDeviceInfoActivity.this, title, value, new DialogUtil.InputCallBack() {
            @Override
            public void input(String content) {
                //变更数据
                infoData.setValue(content);
                adapter.notifyItemChanged(currentPotision);
            }
        });
    }

    /**
     * Shows year, month and day wheels only, starting at today; the chosen date is stored as text
     * such as 2024-03-07.
     */
    private void timePickView() {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                infoData.setValue(parseTime(date, TIME_PATTERN));
                adapter.notifyItemChanged(currentPotision);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDate(Calendar.getInstance())
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.main_color))
                .setSubmitColor(getResources().getColor(R.color.main_color)).setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build()
                .show();
    }

    private String parseTime(Date date, String pattern) {
        // Builds a new formatter on each call using the default locale.
        SimpleDateFormat fmt = new SimpleDateFormat(pattern);
        return fmt.format(date);
    }

    /**
     * Uses the adapter created in initView, so initView must run first.
     */
    @Override
    protected void initData() {
        super.initData();
        prjId = ContactApplicationLogic.gWorkerPjId();
        detail = (EnvDeviceDetail) getIntent().getExtras().getSerializable("data");
        type = getIntent().getExtras().getInt("type", DEVICE_ADD);
        if (type == DEVICE_ADD) {
            tvTitle.setText("添加设备");
            adapter.setList(addDevice());
        } else if (type == DEVICE_DETAIL) {
            tvTitle.setText("设备详情");
            adapter.setList(deviceInfo());
            // Seeds curPos with the stored association, so update resends the current value if the
            // switch row is never touched.
            curPos = detail.getIsAssociation();
        }
    }

    /**
     * Builds six read-only rows from detail. A seventh editable switch row is added only for
     * type-1 devices and only when AppUtils.isPrivate() is false. Its text maps stored codes 0/1/2
     * to the same labels as switchType.
     */
    private List<EnvDeviceInfoData> deviceInfo() {
        List<EnvDeviceInfoData> data = new ArrayList<>();
        EnvDeviceInfoData deviceInfoData = new EnvDeviceInfoData("设备类型",
                detail.getDeviceType() == 1 ? "扬尘噪声" : "有毒有害气体", "0", false);
        data.add(deviceInfoData);
        data.add(new EnvDeviceInfoData("设备厂商", detail.getSupplyName(), "0", false));
        data.add(new EnvDeviceInfoData("设备编号", detail.getDeviceSn(), "0", false));
        data.add(new EnvDeviceInfoData("安装日期", detail.getInstallDate(), "0", false));
        data.add(new EnvDeviceInfoData("安装位置", detail.getPositionName(), "0", false));
        data.add(new EnvDeviceInfoData("监测内容", detail.getMonitorContents(), "0", false));
        if (AppUtils.isPrivate()) {
            return data;
        }
        if (detail.getDeviceType() == 1) {
            //扬尘
            data.add(new EnvDeviceInfoData("关联智能开关", detail.getIsAssociation() == 0 ? "否" :
                    (detail.getIsAssociation() == 1 ? "智能控制开关" : "智能流量开关"), "0", true));
        }
        return data;
    }

    /**
     * Five empty editable rows; pickMonitorType adds the switch row at index 5 when a noise type
     * is chosen.
     */
    private List<EnvDeviceInfoData> addDevice() {
        List<EnvDeviceInfoData> data = new ArrayList<>();
        data.add(new EnvDeviceInfoData("设备类型", "", "0", true));
        data.add(new EnvDeviceInfoData("设备厂商", "", "0", true));
        data.add(new EnvDeviceInfoData("设备编号", "", "0", true));
        data.add(new EnvDeviceInfoData("安装日期", "", "0", true));
        data.add(new EnvDeviceInfoData("安装位置", "", "0", true));
        return data;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        final MenuItem img = menu.findItem(R.id.text);
        img.setTitle("保存");
        // Add mode always shows save. Detail mode shows it only for noise/dust devices when the
        // dust-management permission holds, since only the switch association can be saved there.
        if (type == 0) {
            img.setVisible(true);
        } else {
            if (detail.getDeviceType() == 1) {
                //扬尘
                img.setVisible(PermissionUtils.permisssion(JurisdictionEnum.PJ_DUST_MANAGE));
            } else {
                //气体
                img.setVisible(false);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        if (menuId == R.id.text) {
            if (type == 0) {
                submit();
            } else {
                update();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    //更新智能开关
    private void update() {
        Map<String, Object> data = new HashMap<>();
        data.put("deviceId", detail.getDeviceId());
        data.put("isAssociation", curPos);
        data.put("companyId", ContactApplicationLogic.getgMCoId());
        data.put("projectId", ContactApplicationLogic.getgPjId());
        data.put("userId", ContactApplicationLogic.getInstance().getLoginUser().getMid());
        Map<String, Object> param = new HashMap<>();
        param.put("data", JSON.toJSONString(data));
        mViewModel.updateDevice(param);
    }

    //添加设备
    private void submit() {
        if (TextUtils.isEmpty(adapter.getItem(0).getValue())) {
            ToastUtil.showShort("请选择设备类型");
            return;
        }
        if (TextUtils.isEmpty(adapter.getItem(1).getValue())) {
            ToastUtil.showShort("请选择设备厂商");
            return;
        }
        if (TextUtils.isEmpty(adapter.getItem(2).getValue())) {
            ToastUtil.showShort("请输入设备编号");
            return;
        }
        if (TextUtils.isEmpty(adapter.getItem(3).getValue())) {
            ToastUtil.showShort("请选择安装日期");
            return;
        }
        if (TextUtils.isEmpty(adapter.getItem(4).getValue())) {
            ToastUtil.showShort("请输入安装位置");
            return;
        }
        if (adapter.getItem(4).getValue().length() > 10) {
            L.toastShort("安装位置描述最大十个字符");
            return;
        }
        EnvDeviceDetail detail = new EnvDeviceDetail();
        detail.setProjectId(Integer.parseInt(prjId));
        detail.setDeviceType(Integer.parseInt(adapter.getItem(0).getId()));
        detail.setSupplyId(Integer.parseInt(adapter.getItem(1).getId()));
        detail.setSupplyName(adapter.getItem(1).getValue());
        detail.setDeviceSn(adapter.getItem(2).getValue());
        detail.setInstallDate(adapter.getItem(3).getValue());
        detail.setPositionName(adapter.getItem(4).getValue());
        // The association is sent only for noise/dust devices; if the switch row was never picked,
        // curPos is still 0.
        if (adapter.getItem(0).getId().equals("1")) {
            detail.setIsAssociation(curPos);
        }
        // The loading dialog is closed by the refresh LiveData observer once the add request
        // reports back.
        showLoadingDialog();
        mViewModel.addDevice(prjId, JSON.toJSONString(detail));
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EnvRefreshEvent event) {
    }
}
