/*
 * Edits the warning and alarm thresholds of an environment monitor for PM2.5, PM10, TSP,
 * temperature, noise and wind speed. initData fetches the current values, and setFormData copies
 * them into thirteen EditTexts found in initView. Each EditText is guarded by a MyTextWatcher that
 * rejects numbers above 500. saveData, which is public, checks each warn/alarm pair with
 * unitCheck, then sends all thirteen values as one JSON list and closes the host activity on
 * success. The codes sent on save are the same names as the getters read on load, so both sides
 * must change together.
 */
package com.sytevio.wq.modules.work.monitor.ui.fragment;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.google.gson.Gson;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.BaseFragment;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.monitor.data.EnvThresholdData;
import com.sytevio.wq.modules.work.monitor.data.EquipmentThresholdData;
import com.sytevio.wq.modules.work.monitor.util.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class EnvDeviceSettingFragment extends BaseFragment {

    protected View rootView;
    /**
     * There is one field per threshold. Noise has a single warning value but separate day and
     * night alarm values, which is why there are thirteen fields and not fourteen.
     */
    protected EditText etPmTwoPointFiveWarn;
    protected EditText etPmTwoPointFiveAlarm;
    protected EditText etPmTenWarn;
    protected EditText etPmTenAlarm;
    protected EditText etTspWarn;
    protected EditText etTspAlarm;
    protected EditText etTempWarn;
    protected EditText etTempAlarm;
    protected EditText etNoiseWarn;
    protected EditText etNoiseDayAlarm;
    protected EditText etNoiseNightAlarm;
    protected EditText etWindSpeedWarn;
    protected EditText etWindSpeedAlarm;


    /**
     * Returns a fresh fragment with no arguments; the form's contents come only from the request
     * in initData.
     */
    public static EnvDeviceSettingFragment getInstance() {
        return new EnvDeviceSettingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.monitor_evn_device_setting;
    }

    @Override
    protected void initView(View rootView) {

        etPmTwoPointFiveWarn = rootView.findViewById(R.id.etPmTwoPointFiveWarn);
        etPmTwoPointFiveAlarm = rootView.findViewById(R.id.etPmTwoPointFiveAlarm);
        etPmTenWarn = rootView.findViewById(R.id.etPmTenWarn);
        etPmTenAlarm = rootView.findViewById(R.id.etPmTenAlarm);
        etTspWarn = rootView.findViewById(R.id.etTspWarn);
        etTspAlarm = rootView.findViewById(R.id.etTspAlarm);
        etTempWarn = rootView.findViewById(R.id.etTempWarn);
        etTempAlarm = rootView.findViewById(R.id.etTempAlarm);
        etNoiseWarn = rootView.findViewById(R.id.etNoiseWarn);
        etNoiseDayAlarm = rootView.findViewById(R.id.etNoiseDayAlarm);
        etNoiseNightAlarm = rootView.findViewById(R.id.etNoiseNightAlarm);
        etWindSpeedWarn = rootView.findViewById(R.id.etWindSpeedWarn);
        etWindSpeedAlarm = rootView.findViewById(R.id.etWindSpeedAlarm);

        etPmTwoPointFiveWarn.addTextChangedListener(new MyTextWatcher(etPmTwoPointFiveWarn));
        etPmTwoPointFiveAlarm.addTextChangedListener(new MyTextWatcher(etPmTwoPointFiveAlarm));
        etPmTenWarn.addTextChangedListener(new MyTextWatcher(etPmTenWarn));
        etPmTenAlarm.addTextChangedListener(new MyTextWatcher(etPmTenAlarm));
        etTspWarn.addTextChangedListener(new MyTextWatcher(etTspWarn));
        etTspAlarm.addTextChangedListener(new MyTextWatcher(etTspAlarm));
        etTempWarn.addTextChangedListener(new MyTextWatcher(etTempWarn));
        etTempAlarm.addTextChangedListener(new MyTextWatcher(etTempAlarm));
        etNoiseWarn.addTextChangedListener(new MyTextWatcher(etNoiseWarn));
        etNoiseDayAlarm.addTextChangedListener(new MyTextWatcher(etNoiseDayAlarm));
        etNoiseNightAlarm.addTextChangedListener(new MyTextWatcher(etNoiseNightAlarm));
        etWindSpeedWarn.addTextChangedListener(new MyTextWatcher(etWindSpeedWarn));
        etWindSpeedAlarm.addTextChangedListener(new MyTextWatcher(etWindSpeedAlarm));
    }


    @Override
    protected void initData() {

        // The only explicit argument of the request is the threshold-list request type.
        UserService.getDataFromServer(
                new PjIdBaseParam(
                        MonitorRequestType.MONITOR_ENVIRONMENT_THRESHOLD_LIST.order()),
                new ServiceRequester(getActivity()) {
                    @Override
                    public void onResult(ResultEx result) {
                        // When the response has no parsable data object, the fields keep whatever
                        // they already show.
                        EquipmentThresholdData equipmentThresholdData = result.getDataObject(EquipmentThresholdData.class);
                        if (equipmentThresholdData != null)
                            setFormData(equipmentThresholdData);
                    }
                });
    }

    /**
     * Every setText here fires that field's watcher, so a stored value above 500 is replaced by
     * the field's previous text. The temperature getters use the TEP spelling, which matches the
     * codes sent back in saveData.
     */
    private void setFormData(EquipmentThresholdData thresholdData) {

        etPmTwoPointFiveWarn.setText(thresholdData.getPMTWOPOINTFIVEWARN());
        etPmTwoPointFiveAlarm.setText(thresholdData.getPMTWOPOINTFIVEALARM());
        etPmTenWarn.setText(thresholdData.getPMTENWARN());
        etPmTenAlarm.setText(thresholdData.getPMTENALARM());
        etTspWarn.setText(thresholdData.getTSPWARN());
        etTspAlarm.setText(thresholdData.getTSPALARM());
        etTempWarn.setText(thresholdData.getTEPWARN());
        etTempAlarm.setText(thresholdData.getTEPALARM());
        etNoiseWarn.setText(thresholdData.getNOISEWARN());
        etNoiseDayAlarm.setText(thresholdData.getNOISEDAYALARM());
        etNoiseNightAlarm.setText(thresholdData.getNOISENIGHTALARM());
        etWindSpeedWarn.setText(thresholdData.getWINDWARN());
        etWindSpeedAlarm.setText(thresholdData.getWINDALARM());

    }

    /**
     * Both values must be non-empty, and warn must not exceed alarm; equal values pass because the
     * test is strict. Each failure shows a toast naming the field and returns false. Example: warn
     * "80" and alarm "75" give 80 > 75, so the warn-greater message is shown and false is
     * returned.
     */
    private boolean unitCheck(EditText warn, EditText alarm, String warnName, String alarmName) {

        String warnText = warn.getText().toString();
        String alarmText = alarm.getText().toString();

        if (StrUtil.isEmptyOrNull(warnText)) {
            L.toastShort(String.format("%s不能为空", warnName));
            return false;
        }

        if (StrUtil.isEmptyOrNull(alarmText)) {
            L.toastShort(String.format("%s不能为空", alarmName));
            return false;
        }

        if (ConvertUtil.toFloat(warnText) > ConvertUtil.toFloat(alarmText)) {
            L.toastShort(String.format("%s不能大于%s", warnName, alarmName));
            return false;
        }

        return true;
    }

    public void saveData() {
        // The && chain stops at the first failing pair, so the user sees one toast at a time. The
        // noise warning is compared with both the day and the night alarm, so it must be at or
        // below each.
        boolean result = unitCheck(etPmTwoPointFiveWarn, etPmTwoPointFiveAlarm, "PM2.5 预警值", "PM2.5 报警值") &&
                unitCheck(etPmTenWarn, etPmTenAlarm, "PM10 预警值", "PM10 报警值") &&
                unitCheck(etTspWarn, etTspAlarm, "TSP 预警值", "TSP 报警值") &&
                unitCheck(etTempWarn, etTempAlarm, "温度 预警值", "温度 报警值") &&
                unitCheck(etNoiseWarn, etNoiseDayAlarm, "噪音 预警值", "噪音（昼间） 报警值") &&
                unitCheck(etNoiseWarn, etNoiseNightAlarm, "噪音 预警值", "噪音（夜间） 报警值") &&
                unitCheck(etWindSpeedWarn, etWindSpeedAlarm, "风速 预警值", "风速 报警值");

        if (!result)
            return;

        // Each entry is a code plus the field's raw text, so values are sent as typed and not
        // converted to numbers.
        List<EnvThresholdData> mList = new ArrayList<>();
        mList.add(getEnvThresholdData("PMTWOPOINTFIVEWARN", etPmTwoPointFiveWarn));
        mList.add(getEnvThresholdData("PMTWOPOINTFIVEALARM", etPmTwoPointFiveAlarm));
        mList.add(getEnvThresholdData("PMTENWARN", etPmTenWarn));
        mList.add(getEnvThresholdData("PMTENALARM", etPmTenAlarm));
        mList.add(getEnvThresholdData("TSPWARN", etTspWarn));
        mList.add(getEnvThresholdData("TSPALARM", etTspAlarm));
        mList.add(getEnvThresholdData("TEPWARN", etTempWarn));
        mList.add(getEnvThresholdData("TEPALARM", etTempAlarm));
        mList.add(getEnvThresholdData("NOISEWARN", etNoiseWarn));
        mList.add(getEnvThresholdData("NOISEDAYALARM", etNoiseDayAlarm));
        mList.add(getEnvThresholdData("NOISENIGHTALARM", etNoiseNightAlarm));
        mList.add(getEnvThresholdData("WINDWARN", etWindSpeedWarn));
        mList.add(getEnvThresholdData("WINDALARM", etWindSpeedAlarm));

        PjIdBaseParam param = new PjIdBaseParam(MonitorRequestType.MONITOR_ENVIRONMENT_THRESHOLD_SETTING.order());
        Gson gson = new Gson();
        // The list is serialized to one JSON string and sent under the single "data" key.
        String listStr = gson.toJson(mList);
        param.put("data", listStr);

        UserService.getDataFromServer(true, "正在保存", true, param, new ServiceRequester(getActivity()) {
            @Override
            public void onResult(ResultEx result) {
                // On success the host activity gets RESULT_OK and closes. A failed result leaves
                // the screen open with the user's input intact.
                if (result.isSuccess()) {
                    L.toastShort(R.string.save_success);
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Takes a TextView so that any of the EditText fields can be passed; the value is the field's
     * text at the moment of the call.
     */
    private EnvThresholdData getEnvThresholdData(String code, TextView textView) {

        EnvThresholdData data = new EnvThresholdData();
        data.setParamCode(code);
        data.setParamValue(textView.getText().toString());
        return data;
    }

    // Restores the previous text when the entered threshold exceeds 500.
    private class MyTextWatcher implements TextWatcher {
        /**
         * Holds the text from just before the latest change, used to undo an edit that goes over
         * the limit.
         */
        private String bText;
        private EditText editText;

        private MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        /**
         * This also runs for the restoring setText, so bText is refreshed on every change.
         */
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            bText = charSequence.toString();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        /**
         * An empty field is let through so the user can clear it; unitCheck rejects empty fields
         * at save time. Otherwise the text is parsed as a float. Typing "0" after "50" gives
         * "500", which passes because the test is strictly greater than 500. Another "0" gives
         * "5000", which shows a toast and is reset to "500".
         */
        @Override
        public void afterTextChanged(Editable editable) {
            String aText = editable.toString();

            if (!StrUtil.notEmptyOrNull(aText)) {
                return;
            }


            Float data = ConvertUtil.toFloat(aText);
            if (data > 500) {
                L.toastShort("阈值不得大于500");
                editText.setText(bText);
            }

        }
    }
}
