package com.sytevio.wq.modules.work.cowork;

import android.os.Bundle;

import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.task.assist.TaskListView;

/**
 * 协作任务 (/OA/COTASK): the tasks of a cooperating company (coId param) in the task list
 * (activity_task_newui, TaskListView); getData reloads them after a task action (TaskHandle).
 */
public class CoTaskActivity extends SharedDetailTitleActivity {

    private TaskListView taskListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_newui);
        sharedTitleView.initTopBanner("协作任务");
        taskListView = new TaskListView(this, getCoIdParam());
        taskListView.initView();
        getData(null, null);
    }

    /** reloads the first page (pageNo and pageSize: the list's own when null) */
    public void getData(Integer pageNo, Integer pageSize) {
        taskListView.getDefaultData(pageNo == null ? 1 : pageNo);
    }
}
