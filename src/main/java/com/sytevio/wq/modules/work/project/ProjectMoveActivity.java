/*
 * Lists the projects of a company and moves the task passed to this screen into whichever project
 * the user taps. onCreate loads the project list for the company from getCoIdParam into two
 * parallel lists, projects and titles, and the adapter shows titles. A tap at a position takes the
 * project at the same position and hands it to move. move sends the task id and the chosen project
 * id under the task's own company; on success it flags the task and project-task modules for
 * refresh and closes the screen.
 */
package com.sytevio.wq.modules.work.project;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.wqclient.init.enums.RequestType;
import cn.dorbetec.wqclient.init.global.ModuleRefreshKey;

import com.sytevio.utils.L;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.net.work.project.ProjectData;
import com.sytevio.wq.data.net.work.task.TaskData;

import java.util.ArrayList;
import java.util.List;

/**
 * 移到项目 (TaskHandle's 移到: the task's company as coId, the task as data): the company's projects
 * (PROJECT_LIST); the one tapped receives the task (TASK_MOVE, tkId and projectId).
 */
public class ProjectMoveActivity extends SharedDetailTitleActivity {

    /**
     * Kept parallel to titles: entry i here is the project whose title is entry i there, so a list
     * position indexes straight into this list.
     */
    private final List<ProjectData> projects = new ArrayList<ProjectData>();
    private final List<String> titles = new ArrayList<String>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_query);
        sharedTitleView.initTopBanner("移到");
        // The adapter wraps titles itself, so rows change only after titles is filled and
        // notifyDataSetChanged is called.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, titles);
        ListView lvProject = findViewById(R.id.lvProject);
        lvProject.setAdapter(adapter);
        lvProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                move(projects.get(position));
            }
        });
        ServiceParams params = new ServiceParams(RequestType.PROJECT_LIST.order());
        // Turns off the default company id so that the one set next, from the screen's coId
        // parameter, is the one sent.
        params.setHasCoId(false);
        params.setmCoId(getCoIdParam());
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<ProjectData> list = result.getDataArray(ProjectData.class);
                    if (list != null) {
                        for (ProjectData pj : list) {
                            projects.add(pj);
                            titles.add(pj.getProjectTitle());
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void move(ProjectData project) {
        // The task arrives as the screen's data parameter, and its own company, not the one used
        // for the list, is the company the move is sent under.
        TaskData task = (TaskData) getDataParam();
        ServiceParams sp = new ServiceParams(RequestType.TASK_MOVE.order());
        sp.put("tkId", task.getTkId());
        sp.put("projectId", project.getProjectId());
        sp.setHasCoId(false);
        sp.setmCoId(task.getgCoId());
        UserService.getDataFromServer(true, sp, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx data) {
                if (data.isSuccess()) {
                    L.toastShort("移动成功");
                    // Both keys are flagged so that the task list and the project's task list
                    // reload when next shown.
                    ContactApplicationLogic.addRf(ModuleRefreshKey.TASK);
                    ContactApplicationLogic.addRf(ModuleRefreshKey.PROJECT_TASK);
                    finish();
                }
            }
        });
    }
}
