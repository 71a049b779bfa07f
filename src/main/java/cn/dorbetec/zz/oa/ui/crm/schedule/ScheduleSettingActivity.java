package cn.dorbetec.zz.oa.ui.crm.schedule;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.dorbetec.zz.oa.data.crm.schedule.ScheduleRequestType;

import com.sytevio.utils.L;
import com.sytevio.wq.R;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

/**
 * Schedule settings: the default reminder of new schedules, one of R.array.schedule_remind_date
 * (sent 1-based as reminderType). The choice is saved on the server when tapped.
 */
public class ScheduleSettingActivity extends BaseActivity {

    ListView lvRemind;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.schedule_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (tvTitle != null) {
            tvTitle.setText("\u65e5\u7a0b\u8bbe\u7f6e");
        }
        ((TextView) findViewById(R.id.tvRemindTitle)).setText("\u9ed8\u8ba4\u63d0\u9192");
        lvRemind = findViewById(R.id.lvRemind);
        lvRemind.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice,
                getResources().getStringArray(R.array.schedule_remind_date)));
        lvRemind.setOnItemClickListener((parent, view, position, id) -> save(position + 1));
    }

    public void save(int reminderType) {
        ServiceParams params = new ServiceParams(ScheduleRequestType.SCHEDULE_SETTING.order());
        params.put("reminderType", String.valueOf(reminderType));
        UserService.getDataFromServer(true, params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    L.toastShort("\u5df2\u4fdd\u5b58");
                }
            }
        });
    }
}
