/*
 * Reads a title and content for a new task, validates the title, and sends a PUBLISH_TASK request
 * with the current user as the principal. When the screen was opened with a project, the project's
 * name is shown and its id is sent as pjId. A successful send flags the task and project-task
 * lists for refresh before the screen closes.
 */
package com.sytevio.wq.modules.work.task;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.wqclient.init.enums.RequestType;
import cn.dorbetec.wqclient.init.global.ModuleRefreshKey;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.net.work.project.ProjectData;

/**
 * 新建任务 (/OA/TASKVOICENEW, the task screen's menu through TaskListView.addTask; the desktop
 * shortcut of the work grid): title and content of the task, in the project handed over in
 * KEY_DATA if any. 发送 publishes it (PUBLISH_TASK, the user its principal); on success the task
 * list is marked for reload and the screen closes.
 */
public class TaskVoiceNewActivity extends SharedDetailTitleActivity {

    private EditText etTitle;
    private EditText etContent;
    private ProjectData project;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_voice_new);
        sharedTitleView.initTopBanner("新建任务", "发送");
        etTitle = findViewById(R.id.etTitle);
        etContent = findViewById(R.id.etContent);
        // Only a ProjectData in dataParam counts; for anything else project stays null and the
        // task is sent without pjId.
        if (dataParam instanceof ProjectData) {
            project = (ProjectData) dataParam;
            ((TextView) findViewById(R.id.tvProjectName)).setText(project.getProjectTitle());
        }
        // The 发送 button reaches onClick through this listener, and onClick then calls send.
        sharedTitleView.getButtonStringRight().setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The shared title handling runs first; send only follows for the 发送 button.
        super.onClick(v);
        if (v == sharedTitleView.getButtonStringRight()) {
            send();
        }
    }

    private void send() {
        // The title is trimmed first, so a title made only of spaces counts as empty and is
        // rejected.
        String title = etTitle.getText().toString().trim();
        if (StrUtil.isEmptyOrNull(title)) {
            L.toastShort("请输入任务标题");
            return;
        }
        ServiceParams sp = new ServiceParams(RequestType.PUBLISH_TASK.order());
        sp.put("title", title);
        // The content is optional and may be sent as an empty string.
        sp.put("content", etContent.getText().toString().trim());
        sp.put("prin", getMid());
        if (project != null) {
            sp.put("pjId", project.getProjectId());
        }
        UserService.getDataFromServer(true, sp, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx data) {
                // On failure the typed title and content stay on screen, so the user can send
                // again.
                if (data.isSuccess()) {
                    L.toastShort("任务已发送");
                    // Both refresh keys are added so that the plain task list and the project's
                    // task list both reload.
                    ContactApplicationLogic.addRf(ModuleRefreshKey.TASK);
                    ContactApplicationLogic.addRf(ModuleRefreshKey.PROJECT_TASK);
                    finish();
                }
            }
        });
    }
}
