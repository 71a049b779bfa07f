package com.sytevio.wq.modules.work.project.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.modules.file.assist.TitleFragment;
import com.sytevio.wq.modules.work.task.assist.TaskListView;

/**
 * A project's tasks (the task tab of a project's details): the task list (TaskListView, by
 * project) of the project's company (coId argument); TaskHandle reloads it after a task action.
 */
public class ProjectTaskFragment extends TitleFragment {

    private TaskListView taskListView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_task_newui_notitle, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        taskListView = new TaskListView((SharedTitleActivity) getActivity(),
                getArguments() == null ? null : getArguments().getString("coId"));
        taskListView.setbProject(true);
        taskListView.initView();
        taskListView.initData();
    }

    public TaskListView getTaskListView() {
        return taskListView;
    }
}
