package com.sytevio.wq.modules.work.task;

import android.os.Bundle;
import android.view.View;

import com.sytevio.utils.view.CustomViewPager;
import com.sytevio.wq.R;
import com.sytevio.wq.data.net.work.task.TaskData;
import com.sytevio.wq.modules.work.assist.SharedTaskDetailActivity;
import com.sytevio.wq.modules.work.task.assist.TaskHandle;

/**
 * 任务详情 (/OA/TASKDETAIL): the task that a row of the task list hands over (KEY_DATA), shown by
 * the TaskDetailView; the title's right button offers the task's actions (TaskHandle: edit,
 * delete, remind, move, complete or restart), after which TaskHandle sets the changed task again.
 */
public class TaskDetailActivity extends SharedTaskDetailActivity {

    private CustomViewPager detailPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedTitleView.initTopBanner("任务详情", R.drawable.title_btn_menu_normal);
        detailPager = findViewById(R.id.viewPager);
        getDetailView().setTaskData(taskData);
    }

    public CustomViewPager getDetailPager() {
        return detailPager;
    }

    /** the task after an action: kept and shown again */
    public void setTaskData(TaskData taskData) {
        this.taskData = taskData;
        getDetailView().setTaskData(taskData);
    }

    @Override
    public void onClick(View v) {
        if (v == sharedTitleView.getButtonRight()) {
            TaskHandle.showEditPopup(this, taskData, null, null);
            return;
        }
        super.onClick(v);
    }
}
