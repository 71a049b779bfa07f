/*
 * initView either takes the ScheduleDetailData from the extras or builds a default one, then fills
 * the topic field, two spinners and the time labels from it. save copies the form back into that
 * same object and sends it as one SCHEDULE_SAVE request. The data field is the state the two
 * share, so save relies on initView having run first.
 */
package cn.dorbetec.zz.oa.ui.crm.schedule;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import cn.dorbetec.zz.oa.data.crm.schedule.ScheduleDetailData;
import cn.dorbetec.zz.oa.data.crm.schedule.ScheduleRequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * Creates a schedule, or edits the one handed in under Constant.DATA: topic, type, time and
 * reminder. A new schedule starts at the next full hour and lasts an hour. On success the
 * schedule tabs reload ("OA_SCHEDULE_REFRESH") and the screen closes.
 */
public class ScheduleModifyActivity extends BaseActivity {

    /**
     * Not null once initView has run: it is either the parcel from the extras or a new default.
     */
    ScheduleDetailData data;
    EditText etTopic;
    Spinner spType;
    Spinner spRemind;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.schedule_modify;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (bundle != null) {
            // When there is no bundle, or no parcel under Constant.DATA, data stays null and the
            // screen is treated as new.
            data = bundle.getParcelable(Constant.DATA);
        }
        boolean isNew = data == null;
        if (isNew) {
            data = new ScheduleDetailData();
            Calendar start = Calendar.getInstance();
            // Worked example: at 14:37:12 the minute, second and millisecond fields are zeroed to
            // 14:00:00.000, and adding an hour gives 15:00. At 23:20 the add rolls over to 00:00
            // on the next day.
            start.set(Calendar.MINUTE, 0);
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            start.add(Calendar.HOUR_OF_DAY, 1);
            data.setStartTime(start.getTimeInMillis());
            data.setEndTime(start.getTimeInMillis() + 60 * 60 * 1000L);
            // Both types are 1-based, matching the +1 that save applies to spinner positions.
            data.setScheduleType(1);
            data.setReminderType(1);
        }
        if (tvTitle != null) {
            tvTitle.setText(isNew ? "\u65b0\u5efa\u65e5\u7a0b" : "\u7f16\u8f91\u65e5\u7a0b");
        }
        etTopic = findViewById(R.id.etTopic);
        etTopic.setHint("\u65e5\u7a0b\u4e3b\u9898");
        etTopic.setText(data.getTopic());
        spType = findViewById(R.id.spType);
        spType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.schedule_share_type)));
        // Stored types are 1-based while spinner positions start at 0, so type 3 selects position
        // 2. Math.max turns a stored 0 into position 0 instead of -1.
        spType.setSelection(Math.max(0, data.getScheduleType() - 1));
        spRemind = findViewById(R.id.spRemind);
        spRemind.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.schedule_remind_date)));
        spRemind.setSelection(Math.max(0, data.getReminderType() - 1));
        ((TextView) findViewById(R.id.tvStartTime)).setText(TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm", data.getStartTime()));
        ((TextView) findViewById(R.id.tvEndTime)).setText(TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm", data.getEndTime()));
        Button btnSave = findViewById(R.id.btnSave);
        btnSave.setText("\u4fdd\u5b58");
        btnSave.setOnClickListener(v -> save());
    }

    /** A topic is required. */
    public void save() {
        // Trimming means a topic of only spaces counts as empty and is rejected.
        String topic = etTopic.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(topic)) {
            L.toastShort("\u8bf7\u8f93\u5165\u65e5\u7a0b\u4e3b\u9898");
            return;
        }
        // The form is written into data before the request, so when saving does not succeed the
        // edited values are still in memory for the next press.
        data.setTopic(topic);
        data.setScheduleType(spType.getSelectedItemPosition() + 1);
        data.setReminderType(spRemind.getSelectedItemPosition() + 1);
        ServiceParams params = new ServiceParams(ScheduleRequestType.SCHEDULE_SAVE.order());
        // Only a saved schedule has an id above 0. A new one sends no id parameter at all.
        if (data.getId() > 0) {
            params.put("id", String.valueOf(data.getId()));
        }
        params.put("topic", topic);
        params.put("scheduleType", String.valueOf(data.getScheduleType()));
        params.put("reminderType", String.valueOf(data.getReminderType()));
        // Times are sent as decimal strings of epoch milliseconds, not as the formatted text shown
        // on screen.
        params.put("startTime", String.valueOf(data.getStartTime()));
        params.put("endTime", String.valueOf(data.getEndTime()));
        UserService.getDataFromServer(true, params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // This callback acts only on success; otherwise the screen stays open with the
                // form as typed.
                if (result.isSuccess()) {
                    EventBus.getDefault().post(new RefreshEvent("OA_SCHEDULE_REFRESH"));
                    finish();
                }
            }
        });
    }
}
