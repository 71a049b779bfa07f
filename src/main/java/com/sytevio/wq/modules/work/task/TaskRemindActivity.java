/*
 * Builds a list of the remind cycles and sends the one tapped for the task whose id came in the
 * intent.
 */
package com.sytevio.wq.modules.work.task;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.L;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

/**
 * 任务提醒 (TaskHandle's 提醒, extra key_tkid): the remind cycles (activity_task_remind_cycle); the
 * one tapped is sent for the task (TASK_REMIND, tkId and cycle), and the screen closes on success.
 */
public class TaskRemindActivity extends SharedDetailTitleActivity {

    /**
     * The list position is the cycle value sent to the server (0 for 不提醒 up to 3 for 每月), so
     * reordering these entries changes what is requested.
     */
    private static final String[] CYCLES = {"不提醒", "每天", "每周", "每月"};

    private String tkId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_remind_cycle);
        sharedTitleView.initTopBanner("提醒");
        tkId = getIntent().getStringExtra("key_tkid");
        ListView lvRemindCycle = findViewById(R.id.lvRemindCycle);
        lvRemindCycle.setAdapter(new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, CYCLES));
        lvRemindCycle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position is passed as the cycle; tapping 每周 sends "2".
                remind(position);
            }
        });
    }

    private void remind(int cycle) {
        ServiceParams sp = new ServiceParams(RequestType.TASK_REMIND.order());
        sp.put("tkId", tkId);
        // The cycle is sent as a string, not as an int.
        sp.put("cycle", String.valueOf(cycle));
        UserService.getDataFromServer(true, sp, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx data) {
                // When the request fails the screen stays open and no message is shown here, so
                // the user can tap again.
                if (data.isSuccess()) {
                    L.toastShort("提醒设置成功");
                    finish();
                }
            }
        });
    }
}
