/*
 * Shows a paged, pull-to-refresh list of projects for cooperating companies, filtered by an
 * in-progress or completed status. The status is kept in preferences under "co_project_status".
 * getData sends the page and status through a shared ServiceParams. Page 1 replaces taskDatas,
 * later pages append to it, and refresh hands the list to the adapter. onResume fetches when the
 * list is empty and otherwise refreshes only when the refresh flag says to. The title popup
 * switches the status, saves it and reloads from page 1. onActivityResult and project publish
 * pushes also trigger a refresh.
 */
package com.sytevio.wq.modules.work.cowork;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.dorbetec.commonmodule.waitsend.WaitSendTypeData;
import cn.dorbetec.commonmodule.waitsend.WsView;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.remotemsgmodule.ReceiveMsgUtil;
import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.enums.RequestType;
import cn.dorbetec.wqclient.init.global.ModuleRefreshKey;

import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.quickaction.ActionItem;
import com.sytevio.utils.dialog.quickaction.OnActionItemClickListener;
import com.sytevio.utils.dialog.quickaction.QuickAction;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.enums.push.TaskPushEnum;
import com.sytevio.wq.data.net.work.project.ProjectData;
import com.sytevio.wq.modules.work.project.ProjectDetailActivity;
import com.sytevio.wq.modules.work.project.ProjectNewActivity;
import com.sytevio.wq.modules.work.project.assist.ProjectHandle;
import com.sytevio.wq.modules.work.task.assist.ChildViewHolder;
import com.sytevio.wq.modules.work.task.assist.TaskAdapter;
import com.sytevio.wq.utils.ModuleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表
 *
 */
public class CoProjectActivity extends SharedDetailTitleActivity implements
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    private CoProjectActivity ctx;
    private TaskAdapter<ProjectData> adapter;
    private PullToRefreshListView plTask;
    private ListView lvTask;
    private List<ProjectData> taskDatas = new ArrayList<ProjectData>();
    /**
     * When true, getData shows the title progress bar; the pull and scroll handlers set it to
     * false first, and getData sets it back to true so later fetches show the bar again.
     */
    private boolean bTopProgress = true;
    /**
     * Page to request next; it is reset to 1 on pull, status change and create, raised by one when
     * the last row comes into view, and lowered again if that page fails.
     */
    public int pageIndex = 1;
    private Integer status;
    /**
     * Created lazily by getParams_2 and reused by every request; getData puts page and status into
     * it before each send.
     */
    private ServiceParams params;
    private WsView wsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_discuss);
        setbReceivePushNotification(true);
        ctx = this;
        ViewUtils.hideViews(ctx, R.id.view_buju, R.id.tr_tag);

        initView();
        initData();
        // No fetch happens here; the first load comes from onResume, which finds taskDatas empty.
        pageIndex = 1;

    }

    private void initView() {
        ViewUtils.showView(sharedTitleView.getButtonRight());
        if (StrUtil.notEmptyOrNull(getCoIdParam())) {
            ViewUtils.showView(sharedTitleView.getIvSer());
        }
        sharedTitleView.getTextViewTitle().setOnClickListener(this);
        sharedTitleView.getButtonRight().setImageResource(R.drawable.title_btn_add);
        // Reads the saved filter, falling back to the in-progress value; loadData writes it back
        // when the user switches.
        status = WPf.getInstance().get("co_project_status", Integer.class, EnumData.ProjectStatusEnum.PJ_STATE_NORMAL.value());
        EnumData.ProjectStatusEnum statusEnum = EnumData.ProjectStatusEnum.valueOf(status.intValue());

        // A status with no matching enum leaves the banner untouched; any known status other than
        // in-progress shows the completed label.
        if (statusEnum != null) {
            if (statusEnum == EnumData.ProjectStatusEnum.PJ_STATE_NORMAL) {
                sharedTitleView.initTopBanner("进行中");
            } else {
                sharedTitleView.initTopBanner("已完成");
            }
        }

        sharedTitleView.getIvTitleIcon().setVisibility(View.VISIBLE);
        sharedTitleView.getIvTitleIcon().setImageResource(R.drawable.run_icon);

        plTask = (PullToRefreshListView) ctx.findViewById(R.id.lvDiscuss);
        lvTask = plTask.getRefreshableView();
        lvTask.setOnItemClickListener(this);
        lvTask.setOnItemLongClickListener(this);

        wsView = new WsView(this);
        // The header sits at position 0, so the list's item positions are offset by one from
        // taskDatas.
        lvTask.addHeaderView(wsView);
        initListView(plTask);

    }

    public void initListView(PullToRefreshListView plListView) {
        if (plListView == null) {
            return;
        }
        plListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull reloads from page 1 without the title progress bar, because the pull
                // widget gives its own feedback.
                bTopProgress = false;
                pageIndex = 1;
                getData();

            }
        });
        plListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

            @Override
            public void onLastItemVisible() {
                bTopProgress = false;
                pageIndex++;
                getData();
            }

            @Override
            public void onLastItemFast() {
                // A fast scroll to the end only ends the loading state and requests no page.
                loadComplete();
            }
        });
    }

    protected void initData() {
        String typeImpler = RequestType.GET_TASK_LIST.order() + "";
        ReceiveMsgUtil.getMsgUnArrived(typeImpler);

        adapter = new TaskAdapter<ProjectData>(ctx) {
            @Override
            public void setData(final int i, final ChildViewHolder holder) {
                final ProjectData currentData = (ProjectData) adapter.getItem(i);
                if (currentData != null) {
                    // Rows whose project id is empty show only the tvMore view; for example, an
                    // item with id "" hides rlContent and shows tvMore instead of the project
                    // cell.
                    if (StrUtil.notEmptyOrNull(currentData.getProjectId())) {

                        commonCellView(currentData, null, holder);
                        ViewUtils.showView(holder.rlContent);
                        ViewUtils.hideView(holder.tvMore);
                    } else {
                        ViewUtils.showView(holder.tvMore);
                        ViewUtils.hideView(holder.rlContent);
                    }

                }
            }
        };
        adapter.setItems(taskDatas);
        lvTask.setAdapter(adapter);

    }

    protected void commonCellView(final ProjectData currentData, DialogInterface.OnClickListener listener,
                                   final ChildViewHolder holder) {
        holder.ivTaskRemind.setVisibility(View.GONE);

        ViewUtils.hideView(holder.ivAdd);
        holder.tvChildTitle.setTextColor(ctx.getResources().getColor(R.color.child_first_color));


        // The principal is looked up by member id within the project's company; if no contact is
        // found, the text is set to an empty string, but tvPrin stays visible.
        SelData data = ContactUtil.getCMByMid(currentData.getPrinId(), currentData.getgCoId());
        String name = "";
        if (data != null) {
            name = data.getmName() + "负责";
        }
        ViewUtils.showView(holder.tvPrin);
        holder.tvPrin.setText(name);
        holder.tvChildTitle.setText(currentData.getProjectTitle());

        // The select icon mirrors completion: selected only for PJ_STATE_COMPLETE, so any other
        // status shows it unselected.
        if (currentData.getStatus() == EnumData.ProjectStatusEnum.PJ_STATE_COMPLETE.value()) {
            holder.ivSelect.setSelected(true);
        } else {
            holder.ivSelect.setSelected(false);
        }

        holder.ivSelect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The icon's current selected state is passed to projectopConfirm, so true means
                // the tapped project is currently complete.
                if (holder.ivSelect.isSelected()) {
                    ProjectHandle.projectopConfirm(ctx, currentData, true);
                } else {
                    ProjectHandle.projectopConfirm(ctx, currentData, false);
                }
            }
        });

        holder.tvTime.setVisibility(View.GONE);
    }

    public ServiceParams getParams_2() {
        if (params == null) {
            params = new ServiceParams(RequestType.PROJECT_LIST.order(), getMid(), null, null);
        }
        // The flag is set on every call, not only when the params are first built, so it is
        // reapplied before each request.
        params.setHasCoId(false);
        return params;

    }

    public void loadComplete() {
        GlobalUtil.loadComplete(plTask, ctx, true);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows with no data item, such as the WsView header, give null here and are ignored.
        ProjectData currentData = (ProjectData) parent.getItemAtPosition(position);
        if (currentData != null) {
            ctx.startToActivity(ProjectDetailActivity.class, null, currentData);

        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        ProjectData currentData = (ProjectData) parent.getItemAtPosition(position);
        if (currentData != null) {
            if (ProjectHandle.canEdit(ctx, currentData))
                ProjectHandle.showEditPopup(ctx, currentData);
        }

        // Returns true even when no popup is shown, so a long press never also fires the normal
        // item click.
        return true;
    }

    /**
     * 获取协同企业 项目列表
     **/
    public void getData() {
        if (bTopProgress) {
            sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
        }
        bTopProgress = true;
        // The page is captured so that the callbacks compare against the page this request asked
        // for, not a pageIndex changed in the meantime.
        final int page = pageIndex;
        this.getParams_2().put("page", String.valueOf(page));
        this.getParams_2().put("status", String.valueOf(status));
        UserService.getDataFromServer(false, this.getParams_2(), new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<ProjectData> ds = result.getDataArray(ProjectData.class);
                    // Page 1 replaces the list, later pages append; for example, a pull sets
                    // pageIndex to 1 and the old rows are cleared only after a successful reply.
                    if (page == 1) {
                        taskDatas.clear();

                    }
                    // Downloaded rows are saved to the local database before they are shown; an
                    // empty or null page leaves taskDatas unchanged.
                    if (StrUtil.listNotNull(ds)) {
                        ctx.getDbUtil().saveAll(ds, true);
                        taskDatas.addAll(ds);
                    }
                    refresh();
                }
                loadComplete();
            }

            @Override
            public void onError(Integer ex) {
                // Rolls back a failed load-more: if page 3 fails while pageIndex is still 3,
                // pageIndex returns to 2, so the next scroll asks for page 3 again; a failed page
                // 1 changes nothing.
                if (page > 1 && pageIndex == page) {
                    pageIndex--;
                }
                loadComplete();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, including the request code 200 from addProject, but it fetches
        // only if wantRf allows it.
        getRefeshData();
    }

    /**
     * ListView填充任务数据
     */
    public void refresh() {
        if (adapter != null && taskDatas != null) {
            adapter.setItems(taskDatas);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SytevioApplication.transData = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        inDo();
        // An empty list always fetches; a filled list fetches only when the project refresh flag
        // says to.
        if (taskDatas == null || taskDatas.size() == 0) {
            getDb();
            getData();
        } else {
            getRefeshData();
        }
        MobclickAgent.onResume(this);
    }

    private void inDo() {
        if (wsView != null) {
            WaitSendTypeData ws = new WaitSendTypeData(RequestType.PUBLISH_TASK.order() + "", "任务");
            wsView.initWs(ws);
            ModuleUtil.inCommonDo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void receivePushNotifi(PushData pushData) {
        super.receivePushNotifi(pushData);
        try {
            if (pushData.getMsgType() == TaskPushEnum.PUBLISH_TASK.order()) {
                // 任务列表数据重新查询
                getRefeshData();

                if (L.D) {
                    L.e("got task publish message");
                }

            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void getRefeshData() {
        // Gates every refresh path except onResume's empty-list fetch, the scroll and pull
        // handlers and status changes, which call getData directly.
        if (ContactApplicationLogic.wantRf(ModuleRefreshKey.PROJECT, true)) {
            getData();
        }
    }

    public void addProject() {
        Intent intent = null;

        intent = new Intent(ctx, ProjectNewActivity.class);
        intent.putExtra("coop", true);
        // Opens the new-project screen with the coop extra; returning from it reaches
        // onActivityResult, which may refresh the list.
        ctx.startActivityForResult(intent, 200);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both the title text and the middle icon open the status popup, anchored on the title
        // text.
        if (v.getId() == R.id.topbanner_text_title) {
            showPopList(sharedTitleView.getTextViewTitle());
        } else if (v.getId() == R.id.topbanner_middle_icon) {
            showPopList(sharedTitleView.getTextViewTitle());
        } else if (v.getId() == R.id.topbanner_button_right) {
            addProject();
        }

    }

    private void showPopList(View view) {
        final ActionItem edit = new ActionItem(5, "进行中");
        final ActionItem share = new ActionItem(6, "已完成");
        // Marks the active filter in the popup; the ids 5 and 6 here are the ones the switch below
        // tests.
        if (status == EnumData.ProjectStatusEnum.PJ_STATE_NORMAL.value()) {
            edit.setSelected(true);
        } else if (status == EnumData.ProjectStatusEnum.PJ_STATE_COMPLETE.value()) {
            share.setSelected(true);
        }

        final QuickAction mPop = new QuickAction(ctx, 1, 4);
        mPop.addActionItem(edit);
        mPop.addActionItem(share);

        mPop.setOnActionItemClickListener(new OnActionItemClickListener(null) {

            @Override
            public void onItemClick(QuickAction source, int pos, int actionId) {
                switch (actionId) {
                    case 5:
                        // Picking the filter that is already active returns at once, so no reload
                        // or preference write happens.
                        if (status == EnumData.ProjectStatusEnum.PJ_STATE_NORMAL.value()) {
                            return;
                        }
                        status = EnumData.ProjectStatusEnum.PJ_STATE_NORMAL.value();
                        plTask.setmListLoadMore(true);
                        loadData(pos, source.getActionItem(pos).getTitle());
                        break;
                    case 6:
                        if (status == EnumData.ProjectStatusEnum.PJ_STATE_COMPLETE.value()) {
                            return;
                        }
                        status = EnumData.ProjectStatusEnum.PJ_STATE_COMPLETE.value();
                        plTask.setmListLoadMore(true);
                        loadData(pos, source.getActionItem(pos).getTitle());
                        break;
                }
            }
        });
        mPop.setOnDismissListener(new QuickAction.OnDismissListener() {


            @Override
            public void onDismiss() {
            }
        });

        mPop.show(view);
    }

    private void getDb() {
    }

    private void loadData(int pos, String title) {
        taskDatas.clear();
        // With only two items in the popup, pos is 0 or 1, so the banner title always follows the
        // choice.
        if (pos < 4) {
            sharedTitleView.initTopBanner(title);
        }
        // Saved before fetching so that the next initView restores this filter and the banner.
        WPf.getInstance().put("co_project_status", status);
        pageIndex = 1;
        getData();
    }
}
