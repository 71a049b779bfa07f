/*
 * Lets the user pick projects from a server-fetched list and returns them under the extra
 * "ProjectData" as a serializable list of ProjectData. onCreate reads the mode and earlier
 * selection, starts the PROJECT_LIST request and builds the list view; the async callback replaces
 * mTestData and pre-checks earlier choices. When taskType is 1, one tap returns that project
 * immediately; otherwise taps toggle each item's choose flag and the tvFin button returns every
 * flagged project. The right banner button toggles select-all for the multi mode.
 */
package cn.dorbetec.zz.taskmanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.dorbetec.zz.taskmanage.data.ProjectData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseProjectListActivity extends SharedDetailTitleActivity {

    private SharedDetailTitleActivity ctx;

    private ListView lvChoice;

    /**
     * Backing list for the list view, read by the adapter, click handlers and allSelect; each
     * item's choose flag holds the multi-mode selection.
     */
    private List<ProjectData> mTestData = new ArrayList<ProjectData>();

    /**
     * 1 means single choice with immediate return; other values use multiple choice with tvFin,
     * and only 2 pre-checks from projectDataList.
     */
    private int taskType = 1;

    private String selectIds = "";

    /**
     * Projects chosen earlier in multi mode; fetched projects with a matching projectId start
     * checked.
     */
    private List<ProjectData> projectDataList = new ArrayList<ProjectData>();

    private CustomAdapter customAdapter = new CustomAdapter();

    private boolean isAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_choose_project_activity);
        ctx = this;
        // Mode and earlier selection are read before initView, which depends on taskType for the
        // choice mode and banner.
        if (getIntent() != null && getIntent().getExtras() != null) {
            taskType = getIntent().getExtras().getInt("taskType", 1);
            selectIds = getIntent().getExtras().getString("selectIds");
            projectDataList = (List<ProjectData>) getIntent().getExtras().getSerializable("ProjectDataList");
        }
        // The request is only started here; its result arrives in a later callback, after initView
        // has attached the adapter.
        getProjectList();
        initView();
    }

    private void initView() {
        lvChoice = (ListView) findViewById(R.id.lvChoice);
        lvChoice.setAdapter(customAdapter);

        TextView tvFin = (TextView) findViewById(R.id.tvFin);
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.tvFin);
        if (taskType == 1) {
            lvChoice.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            sharedTitleView.initTopBanner("选择项目");
            tvFin.setVisibility(View.GONE);
        }
        else {
            lvChoice.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            sharedTitleView.initTopBanner("选择项目", "全选");
            tvFin.setVisibility(View.VISIBLE);
        }

        // In single-choice mode the list has already checked the tapped row, so
        // getCheckedItemPosition returns it and only projectId and projectName are copied into the
        // returned one-element list.
        lvChoice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                if (taskType == 1) {
                    int postion = lvChoice.getCheckedItemPosition();
                    List<ProjectData> projectList = new ArrayList<ProjectData>();
                    ProjectData wgGroup = new ProjectData();
                    wgGroup.setProjectId(mTestData.get(postion).getProjectId());
                    wgGroup.setProjectName(mTestData.get(postion).getProjectName());
                    projectList.add(wgGroup);
                    Intent intent = new Intent();
                    intent.putExtra("ProjectData", (Serializable) projectList);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // The list toggles the tapped row before this call, so its checked state is
                    // copied into the flag that tvFin collects.
                    boolean isCheck = lvChoice.getCheckedItemPositions().get(position);
                    mTestData.get(position).setChoose(isCheck);
                }
            }
        });
    }

    /**
     * tvFin gathers flagged projects, removes later duplicates as judged by ProjectData.equals,
     * and returns them with RESULT_OK.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.topbanner_button_string_right) {
            allSelect();
        } else if (view.getId() == R.id.tvFin) {
            List<ProjectData> projectList = new ArrayList<ProjectData>();
            for (ProjectData list : mTestData) {
                if (list.isChoose()) {
                    projectList.add(list);
                }
            }
            // j runs from the end down to i+1 so a removal never shifts an index still to be
            // compared; e.g. [P,Q,P] keeps [P,Q].
            for (int i = 0; i < projectList.size(); i++) {
                for (int j = projectList.size() - 1; j > i; j--) {
                    if (projectList.get(i).equals(projectList.get(j))) {
                        projectList.remove(j);
                    }
                }
            }
            Intent intent = new Intent();
            intent.putExtra("ProjectData", (Serializable) projectList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Flips isAll, then sets every project's flag to it; the adapter refresh carries the flags
     * into the list's checked rows.
     */
    private void allSelect() {
        if (!isAll) {
            isAll = true;
            sharedTitleView.initTopBanner("选择项目", "取消");
        } else {
            isAll = false;
            sharedTitleView.initTopBanner("选择项目", "全选");
        }
        for (ProjectData list : mTestData) {
            if (isAll) {
                list.setChoose(true);
            } else {
                list.setChoose(false);
            }
        }
        customAdapter.notifyDataSetChanged();
    }

    private class CustomAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mTestData.size();
        }

        @Override
        public String getItem(int position) {

            return String.valueOf(mTestData.get(position));
        }

        @Override
        public long getItemId(int position) {

            // Item ids are each ProjectData's hashCode.
            return mTestData.get(position).hashCode();
        }

        /**
         * Single mode uses a single-choice row layout and other modes a multiple-choice row; both
         * show the project name and sync the row's checked state from choose.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final View layout;
            if (taskType == 1) {
                LayoutInflater inflater = getLayoutInflater();
                 layout = inflater.inflate(R.layout.task_item_single_choice,parent, false);
                TextView tv = (TextView) layout.findViewById(R.id.tv_single_choice);
                tv.setText(mTestData.get(position).getProjectName());
                lvChoice.setItemChecked(position, mTestData.get(position).isChoose());
                

            } else {
                LayoutInflater inflater = getLayoutInflater();
                layout = inflater.inflate(R.layout.task_item_multiple_choice, parent,false);
                TextView tv = (TextView) layout.findViewById(R.id.tv_content);
                tv.setText(mTestData.get(position).getProjectName());
                lvChoice.setItemChecked(position, mTestData.get(position).isChoose());

            }
            return layout;
        }
    }

    /**
     * Sends a PROJECT_LIST request without filters; on success mTestData is replaced and earlier
     * choices are marked.
     */
    public void getProjectList() {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.PROJECT_LIST.order());
        UserService.getDataFromServer(false, param, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    mTestData = result.getDataArray(ProjectData.class);
                    if (StrUtil.listNotNull(mTestData)) {
                        customAdapter.notifyDataSetChanged();
                        for (ProjectData list : mTestData) {
                            // In single mode the project whose projectId equals selectIds is
                            // pre-checked.
                            if (taskType == 1 && StrUtil.notEmptyOrNull(selectIds) && list.getProjectId().equals(selectIds)) {
                                list.setChoose(true);
                            }
                            else if (taskType == 2) {
                                for (ProjectData item : projectDataList) {
                                    if (list.getProjectId().equals(item.getProjectId())) {
                                        list.setChoose(true);
                                    }
                                }
                                
                            }
                        }
                        // Second refresh so getView re-applies the flags set by the preselection
                        // loop.
                        customAdapter.notifyDataSetChanged();
                    } 
                }

            }
        });
    }
}
