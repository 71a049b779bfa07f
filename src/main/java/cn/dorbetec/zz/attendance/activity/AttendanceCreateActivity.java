/*
 * Lets the user create or edit an attendance point and hands the form to
 * AttendanceCreateViewModel. initView wires pickers to the manufacturer, type, direction and time
 * fields, fills the form from the passed point if there is one, then asks the view model for that
 * point's details. The details and the save result both come back through LiveData observers.
 * Saving runs from the menu item, requires a name, and passes deviceId, which stays null for a new
 * point.
 */
package cn.dorbetec.zz.attendance.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.zz.attendance.Constant;
import cn.dorbetec.zz.attendance.model.AttendanceMainData;
import cn.dorbetec.zz.attendance.viewmodel.AttendanceCreateViewModel;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.AcAttendanceCreateBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 新增/修改移动考勤：厂商、类型、名称、方向、进出场时间、定位与现场拍照、考勤范围与地点。
 * 从设置列表点开时带着考勤点（Constant.DATA），先显示它，再按 deviceId 取详情；保存成功后返回 RESULT_OK。
 */
public class AttendanceCreateActivity extends BaseActivity<AcAttendanceCreateBinding, AttendanceCreateViewModel> {

    /** 修改时的考勤点 id；新增时为 null */
    private Integer deviceId;
    /**
     * Only showData sets lat and lon, so for a new point both stay 0.0 and are sent that way.
     */
    private double lat;
    private double lon;

    private TimePickerView timePicker;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ac_attendance_create;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        AcAttendanceCreateBinding binding = getMBinding();
        // This is null when the activity was opened without a bundle or without a point under
        // Constant.DATA, which is the new-point case.
        AttendanceMainData data = bundle == null ? null
                : (AttendanceMainData) bundle.getSerializable(com.sytevio.wq.data.global.Constant.DATA);
        if (tvTitle != null) {
            tvTitle.setText(data == null ? "新增考勤" : "考勤详情");
        }
        // Without a binding nothing below runs, so no listeners or observers are set up and no
        // details are requested.
        if (binding == null) {
            return;
        }
        binding.manufacturerBtn.setOnClickListener(v -> showOptions(v, labels(Constant.ManufacturerType.values())));
        binding.typeBtn.setOnClickListener(v -> showOptions(v, labels(Constant.AttendanceType.values())));
        binding.orientationBtn.setOnClickListener(v -> showOptions(v, labels(Constant.OrientationType.values())));
        // 进场、出场时间共用一个时间选择，选中的时间写进打开它的那一栏
        timePicker = new TimePickerBuilder(this, (date, v) -> {
            // v is the view that was passed to show(v), so the one picker writes into whichever of
            // the enter or exit fields opened it; picking 8:05 writes 08:05. The setType flags
            // keep only the hour and minute wheels.
            if (v instanceof TextView) {
                ((TextView) v).setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(date));
            }
        }).setType(new boolean[]{false, false, false, true, true, false}).build();
        binding.enterBtn.setOnClickListener(v -> timePicker.show(v));
        binding.exitBtn.setOnClickListener(v -> timePicker.show(v));
        // The range moves in steps of 50 and starts at 300 for a new point; an edited point starts
        // at its saved range.
        binding.addSubtractView.setStep(50);
        binding.addSubtractView.setValue(data == null ? 300 : data.getAttendanceRange());
        if (data != null) {
            showData(binding, data);
        }

        // Details that arrive later overwrite the fields first shown from the bundle, including
        // deviceId, lat and lon.
        mViewModel.getAttendanceDataLiveData().observe(this, detail -> showData(binding, detail));
        mViewModel.getSuccessLiveData().observe(this, success -> {
            // The dialog opened by save() is closed on either outcome. A null result counts as
            // failure, because only Boolean.TRUE passes the check. On success, RESULT_OK is set
            // before finishing.
            dismissProgressDialog();
            if (Boolean.TRUE.equals(success)) {
                L.toastShort("保存成功");
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                L.toastShort("保存失败");
            }
        });
        // Details are requested only for a passed point that has a deviceId; a new point skips the
        // call.
        if (data != null && data.getDeviceId() != null) {
            mViewModel.getAttendanceDetails(data.getDeviceId());
        }
    }

    /**
     * Fills only the name, the two checkboxes and the range, and stores deviceId, lat and lon. The
     * picker fields keep their current text.
     */
    private void showData(AcAttendanceCreateBinding binding, AttendanceMainData data) {
        if (data == null) {
            return;
        }
        deviceId = data.getDeviceId();
        lat = data.getLat();
        lon = data.getLon();
        binding.nameEdit.setText(data.getDeviceName());
        // A flag of 1 checks the box; any other value leaves it unchecked.
        binding.locationCheckbox.setChecked(data.getEnableLocation() == 1);
        binding.scenePhotoCheckbox.setChecked(data.getEnableScenePhoto() == 1);
        binding.addSubtractView.setValue(data.getAttendanceRange());
    }

    /**
     * Builds the labels in values() order, so the picker rows follow declaration order, e.g. 进, 出,
     * 进出. Constants of any other enum are skipped.
     */
    private static List<String> labels(Enum<?>[] values) {
        List<String> list = new ArrayList<>();
        for (Enum<?> value : values) {
            if (value instanceof Constant.AttendanceType) {
                list.add(((Constant.AttendanceType) value).label());
            } else if (value instanceof Constant.OrientationType) {
                list.add(((Constant.OrientationType) value).label());
            } else if (value instanceof Constant.ManufacturerType) {
                list.add(((Constant.ManufacturerType) value).label());
            }
        }
        return list;
    }

    /** 选项选择：选中的名称写进打开它的那一栏 */
    private void showOptions(View target, List<String> items) {
        // options1 is the chosen row; the bounds check keeps an out-of-range index away from
        // items.get.
        OptionsPickerView<String> picker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            if (v instanceof TextView && options1 >= 0 && options1 < items.size()) {
                ((TextView) v).setText(items.get(options1));
            }
        }).build();
        picker.setPicker(items);
        // Passing the target means the callback's v is that field, so the chosen label lands in
        // the field that opened the picker.
        picker.show(target);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses a one-item text menu and relabels its item 保存; the item is null-checked in case
        // the menu has no R.id.text.
        getMenuInflater().inflate(R.menu.menu_text, menu);
        MenuItem item = menu.findItem(R.id.text);
        if (item != null) {
            item.setTitle("保存");
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.text) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        AcAttendanceCreateBinding binding = getMBinding();
        if (binding == null) {
            return;
        }
        // Only the name is required; the other fields are sent as their current text, whether
        // empty or not.
        String name = getText(binding.nameEdit);
        if (StrUtil.isEmptyOrNull(name)) {
            L.toastShort("请输入考勤名称");
            return;
        }
        // The progress dialog stays up until the success observer in initView closes it.
        showProgressDialog();
        // Sends the displayed labels of the picker fields, not their numeric codes, together with
        // deviceId, which is null for a new point.
        mViewModel.saveAttendance(deviceId, getText(binding.typeBtn), name, getText(binding.orientationBtn),
                getText(binding.manufacturerBtn), getText(binding.enterBtn), getText(binding.exitBtn),
                binding.locationCheckbox.isChecked(), binding.scenePhotoCheckbox.isChecked(),
                binding.addSubtractView.getResult(), lat, lon, getText(binding.mapSearchEdit));
    }
}
