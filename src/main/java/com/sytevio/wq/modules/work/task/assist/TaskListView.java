/*
 * Loads and shows the task list through one request method, getDefaultData. The first load,
 * pull-to-refresh, the tab buttons and reaching the last row all call it with a page number. Page
 * 1 replaces the held tasks, and higher pages are appended to them. initView must run before any
 * load, because the result handler uses the list view and adapter it creates. The public filter
 * fields are set from outside and sent only while saixuan is true, and any tab click turns saixuan
 * off again.
 */
package com.sytevio.wq.modules.work.task.assist;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.enums.RequestType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.BottomNumView;
import com.sytevio.wq.data.net.work.task.TaskData;

import java.util.ArrayList;
import java.util.List;

/**
 * The task list of the task screen (activity_task_newui): the tabs 我负责的 (bn_second), 我参与的
 * (bn_third) and 全部 (bn_fifth) choose which tasks the server lists (GET_TASK_LIST, a page at a
 * time); the filter popup sets state, project and principal. A row opens the task's details
 * (/OA/TASKDETAIL). While the list has no task, the empty view (layoutNull) shows instead.
 */
public class TaskListView implements View.OnClickListener {

    /**
     * Rows asked for per request; a reply of exactly this many rows is taken as a sign that
     * another page may follow.
     */
    private static final int PAGE_SIZE = 15;

    private final SharedTitleActivity ctx;
    private final String coId;

    /** filter: task states, projects and principal ("0" or null: any) */
    public String taskStaste = "0";
    public String proBuffer = "0";
    public String adminMid;
    public boolean saixuan = false;
    public int filterProject = 0;
    /**
     * Starts as the user's own tasks; onClick switches it to all tasks only for the fifth tab.
     */
    public int currentBtype = EnumData.TaskBtypeEnum.TK_BTYPE_MY.value();

    private boolean bProject;
    /**
     * Sent as the request's type; setCurrentChannel changes it but does not reload.
     */
    private int currentChannel = EnumData.TaskTypeEnum.TK_TYPE_DEFAULT.value();
    /** which of the user's tasks: 1 in charge, 2 taking part */
    private int role = 1;
    /**
     * Last page that loaded successfully. Load-more asks for the next one, and a failed request
     * leaves this unchanged, so the same page is asked for again.
     */
    private int page = 1;

    private BottomNumView secondNumView;
    private BottomNumView thirdNumView;
    private BottomNumView fifthNumView;
    private PullToRefreshListView plTask;
    /**
     * Holds every loaded page in order; the adapter is handed this same list after each successful
     * reply.
     */
    private final List<TaskData> tasks = new ArrayList<TaskData>();
    private TaskAdapter<TaskData> adapter;

    public TaskListView(SharedTitleActivity ctx, String coId) {
        this.ctx = ctx;
        this.coId = coId;
    }

    public void setbProject(boolean bProject) {
        this.bProject = bProject;
    }

    public void setCurrentChannel(int currentChannel) {
        this.currentChannel = currentChannel;
    }

    public BottomNumView getSecondNumView() {
        return secondNumView;
    }

    public BottomNumView getThirdNumView() {
        return thirdNumView;
    }

    public BottomNumView getFifthNumView() {
        return fifthNumView;
    }

    public void initView() {
        secondNumView = ctx.findViewById(R.id.bn_second);
        thirdNumView = ctx.findViewById(R.id.bn_third);
        fifthNumView = ctx.findViewById(R.id.bn_fifth);
        secondNumView.setText("我负责的");
        thirdNumView.setText("我参与的");
        fifthNumView.setText("全部");
        secondNumView.setOnClickListener(this);
        thirdNumView.setOnClickListener(this);
        fifthNumView.setOnClickListener(this);
        plTask = ctx.findViewById(R.id.pl_task);
        plTask.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-to-refresh starts over from page 1, replacing the list.
                getDefaultData(1);
            }
        });
        plTask.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Here page is the field, not a parameter: with pages 1 and 2 loaded, this asks
                // for page 3.
                getDefaultData(page + 1);
            }

            @Override
            public void onLastItemFast() {
                // Only ends the refresh indicator; no request is sent.
                plTask.onRefreshComplete();
            }
        });
        ListView lvTask = plTask.getRefreshableView();
        adapter = new TaskAdapter<TaskData>(ctx) {
            @Override
            public void setData(int position, ChildViewHolder holder) {
                TaskData task = (TaskData) getItem(position);
                ViewUtils.showView(holder.rlContent);
                ViewUtils.hideView(holder.tvMore);
                holder.tvChildTitle.setText(task.getTitle());
                holder.tvPrin.setText(StrUtil.notEmptyOrNull(task.getPrinName()) ? task.getPrinName() + "负责" : "");
                // The mark is selected only when the task's status equals the completed value as
                // an Integer.
                holder.ivSelect.setSelected(Integer.valueOf(EnumData.TaskStatusEnum.TK_STATE_COMPLETE.value()).equals(task.getStatus()));
            }
        };
        lvTask.setAdapter(adapter);
        lvTask.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions here count any header rows the pull-to-refresh list adds, so the item
                // comes from the parent and is checked rather than read from tasks by index.
                Object item = parent.getItemAtPosition(position);
                if (item instanceof TaskData) {
                    ARouter.getInstance().build("/OA/TASKDETAIL")
                            .withSerializable(SharedTitleActivity.KEY_DATA, (TaskData) item).navigation(ctx);
                }
            }
        });
    }

    public void initData() {
        getDefaultData(1);
    }

    public void getRefeshData() {
        getDefaultData(1);
    }

    /**
     * Shows the pending sends of new tasks (nothing else to do on resume).
     */
    public void inDo() {
    }

    /**
     * 新建任务 (the task screen's menu): the new-task screen (/OA/TASKVOICENEW); data is the
     * project to put the task in, null for none
     */
    public void addTask(Object data) {
        ARouter.getInstance().build("/OA/TASKVOICENEW").withSerializable(SharedTitleActivity.KEY_DATA,
                data instanceof java.io.Serializable ? (java.io.Serializable) data : null).navigation(ctx);
    }

    @Override
    public void onClick(View v) {
        // A tab switch drops the filter: the next requests no longer send status, project or
        // principal.
        saixuan = false;
        secondNumView.setSelected(v == secondNumView);
        thirdNumView.setSelected(v == thirdNumView);
        fifthNumView.setSelected(v == fifthNumView);
        if (v == fifthNumView) {
            currentBtype = EnumData.TaskBtypeEnum.TK_BTYPE_ALL.value();
        } else {
            currentBtype = EnumData.TaskBtypeEnum.TK_BTYPE_MY.value();
            // role changes only on the two "my" tabs; the all tab keeps the last role and still
            // sends it.
            role = v == secondNumView ? 1 : 2;
        }
        getDefaultData(1);
    }

    /**
     * Builds the request for one page from the current fields and loads it asynchronously. The
     * parameter page shadows the field, and the field is updated only when the reply succeeds.
     */
    public void getDefaultData(final int page) {
        ServiceParams params = new ServiceParams(RequestType.GET_TASK_LIST.order());
        // Without a company id the gCoId parameter is left out.
        if (coId != null) {
            params.put("gCoId", coId);
        }
        params.put("btype", String.valueOf(currentBtype));
        params.put("role", String.valueOf(role));
        params.put("type", String.valueOf(currentChannel));
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(PAGE_SIZE));
        // Filter values go out only after the filter was applied (saixuan); adminMid is also left
        // out while null.
        if (saixuan) {
            params.put("status", taskStaste);
            params.put("projectIds", proBuffer);
            params.put("filterProject", String.valueOf(filterProject));
            if (adminMid != null) {
                params.put("adminMid", adminMid);
            }
        }
        UserService.getDataFromServer(params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                // The refresh indicator is ended on success and failure alike.
                plTask.onRefreshComplete();
                if (result.isSuccess()) {
                    TaskListView.this.page = page;
                    // Page 1 replaces the list; a later page is appended to what is held.
                    if (page == 1) {
                        tasks.clear();
                    }
                    List<TaskData> list = result.getDataArray(TaskData.class);
                    if (list != null) {
                        tasks.addAll(list);
                    }
                    // A full page of 15 rows passes true; 14 rows or a missing array passes false.
                    plTask.setmListLoadMore(list != null && list.size() == PAGE_SIZE);
                    adapter.setItems(tasks);
                    // the empty view (layoutNull) stands in for the list while it has no task
                    if (tasks.isEmpty()) {
                        ViewUtils.showView(ctx.findViewById(R.id.layoutNull));
                    } else {
                        ViewUtils.hideView(ctx.findViewById(R.id.layoutNull));
                    }
                }
            }

            @Override
            public void onError(Integer errCode) {
                // A failed request keeps the shown rows and the page field as they were.
                plTask.onRefreshComplete();
            }
        });
    }
}
