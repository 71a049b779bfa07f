/*
 * Shows one tab of approval tasks (to-do, done or launched) as a paged list fed by the server and
 * mirrored into the local database. initCustomView reads the arguments, builds the adapter and the
 * refresh hook, then requests page 1. onRefresh and loadMore reset or advance the shared page
 * counter and run the same request again. Each successful reply is added to taskList, which feeds
 * the adapter and lets each cell compare its year with the item before it. A page of fifteen rows
 * decides whether more pages exist, and cell actions open the detail, classify or edit screens.
 */
package cn.dorbetec.module.ccbim.task.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.modelmodule.data.TaskTypeData;
import cn.dorbetec.module.ccbim.task.CCBimTaskDetailActivity;
import cn.dorbetec.module.ccbim.task.ClassifyListActivity;
import cn.dorbetec.module.ccbim.task.assist.CCBimTaskHandle;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;
import cn.dorbetec.module.ccbim.task.handle.TaskUtil;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.sytevio.component.rcmode.RcBaseListFragment;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 审批任务列表页面
 */

public class TaskListFt extends RcBaseListFragment<CCBimTaskData> {
    /**
     * Host activity, cast in initBundle. It supplies the database helper and the context for the
     * adapter and intents, so the fragment must be attached to a SharedDetailTitleActivity.
     */
    private SharedDetailTitleActivity ctx;
    private Integer flowId;
    private Integer taskImgType;
    private String currentTab;// 待办1，已办2 发起3
    private String pjId;
    private String queryMode;
    /**
     * Running copy of every task shown, in adapter order. bindingData reads it by position to
     * decide whether a year header is needed, so it must stay aligned with the adapter items.
     */
    private List<CCBimTaskData> taskList = new ArrayList<>();
    /**
     * One-based page index. It is sent to the server and used as the database offset; loadMore
     * raises it before the request and onError lowers it again.
     */
    private int page = 1;
    /**
     * Optional title filter. When it is null or empty, no "title" parameter is sent.
     */
    private String taskName = null;
    /* 草稿数据 */
    private List<CCBimTaskData> draftTaskList = new ArrayList<>();
    private RcFastAdapter<CCBimTaskData> mAdapter;

    private CCBimTaskHandle mHandle;

    /**
     * Set once a page returns fewer than 15 rows. bindingData then hides the divider under the
     * last cell.
     */
    boolean noMore = false;

    /**
     * True only when queryMode is "1" and currentTab is "3". It changes the status and operator
     * text in cells and adds queryRange to the detail intent.
     */
    private boolean isManagerTask = false;

    /* 年份Set */
    private Set<String> yearTags = new HashSet<>();

    /**
     * Kept as a field so the handle holds a listener tied to this fragment.
     */
    private CCBimTaskHandle.OnRefreshListener refreshListener;

    @Override
    protected String getFiterText(CCBimTaskData ccBimTaskData) {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initCustomView() {
        super.initCustomView();

        // Order matters here. initBundle sets ctx and creates mHandle, which initRecycler and
        // initRefreshList use, and initData needs currentTab and queryMode read from the
        // arguments.
        initBundle();
        initRecycler();
        initRefreshList();

        initData();
    }

    private void initRefreshList() {
        refreshListener = new CCBimTaskHandle.OnRefreshListener() {
            @Override
            public void toRefreshAction(int type) {
                // Type 1 is ignored, while types 2, 3 and 4 all reload the list from page 1.
                switch (type) {
                    case 1:
                        break;
                    case 2:
                        onRefresh();
                        break;
                    case 3:
                        onRefresh();
                        break;
                    case 4:
                        onRefresh();
                        break;
                }
            }
        };
        mHandle.setRefreshListener(refreshListener);
    }

    private void initBundle() {
        ctx = (SharedDetailTitleActivity) getActivity();
        Bundle bundle = this.getArguments();
        // Without arguments, pjId, currentTab and queryMode stay null; only mHandle is still
        // created below.
        if (null != bundle) {
            pjId = PlatformApplication.gWorkerPjId();
            currentTab = bundle.getString("currentTab");
            queryMode = bundle.getString("queryMode");
            // Missing keys fall back to flowId 1 and taskImgType 0, so taskImgType is not null
            // when initData unboxes it after arguments were read.
            flowId = bundle.getInt("flowId", 1);
            taskImgType = bundle.getInt("taskImgType", 0);

            //是否为项目负责人查看任务
            if (StrUtil.notEmptyOrNull(queryMode) && StrUtil.notEmptyOrNull(currentTab)) {
                // For example, queryMode "1" with currentTab "3" marks the manager view. queryMode
                // "1" with currentTab "1", or any null value, leaves it false.
                if (queryMode.equals("1") && currentTab.equals("3")) {
                    isManagerTask = true;
                } else {
                    isManagerTask = false;
                }
            } else {
                isManagerTask = false;
            }

        }

        // Created outside the null check, so initRefreshList and the long-press edit popup always
        // have a handle.
        mHandle = new CCBimTaskHandle();

    }

    /**
     * Loads one page from the local cache, using the same tab split as the server. To-do takes all
     * project rows, done excludes taskStatus 7, and launched keeps only taskStatus 7.
     */
    private void getDb() {
        String where = "";
        if ("1".equals(currentTab)) {//待办
            where = "pjId = '" + pjId + "'";
        } else if ("2".equals(currentTab)) {//已办
            where = "pjId = '" + pjId + "' and taskStatus != 7";
        } else if ("3".equals(currentTab)) {//发起
            where = "pjId = '" + pjId + "' and taskStatus = 7";
        }
        // The offset is (page - 1) * 15 with a limit of 15, so page 3 reads rows 30 to 44, newest
        // cDate first.
        List<CCBimTaskData> list = ctx.getDbUtil().findAllByKeyWhereN(CCBimTaskData.class, where, "cDate DESC", (page - 1) * 15, 15);
        String s = where + " and taskSaveType = 2";
        // Drafts are the rows of the same query with taskSaveType 2. On page 1, initData puts them
        // ahead of the server rows.
        draftTaskList = ctx.getDbUtil().findAllByKeyWhereN(CCBimTaskData.class, s, "cDate DESC", (page - 1) * 15, 15);
        // The first page replaces the adapter content, and later pages append to it.
        if (page == 1) {
            setAll(list);
        } else {
            addAll(list);
        }

        // A full page of 15 suggests more rows exist; anything shorter, or null, ends paging.
        if (list != null && list.size() >= 15) {
            rcListView.setNoMore(false);
        } else {
            noMore = true;
            rcListView.setNoMore(true);
        }
    }

    /**
     * Builds the request for the current tab and page, then merges the reply into taskList, the
     * adapter and the local database.
     */
    private void initData() {
        ServiceParams params = null;
        // currentTab must be "1", "2" or "3" and queryMode must be set. Both are dereferenced
        // directly, and params stays null otherwise.
        if (currentTab.equals("1")) {
            params = new ServiceParams(CCBimRequestType.GET_APPROVAL_TODO_LIST.order());
        } else if (currentTab.equals("2")) {
            params = new ServiceParams(CCBimRequestType.GET_APPROVAL_DONE_LIST.order());
        } else if (currentTab.equals("3")) {
            params = new ServiceParams(CCBimRequestType.GET_APPROVAL_LIST.order());

            // Outside queryMode "1", the launched list is narrowed to tasks created by the
            // logged-in user, with project filtering turned off.
            if (!queryMode.equals("1")) {
                params.put("createId", PlatformApplication.getInstance().getLoginUser().getMid());
                params.put("isProjectFilter", false);
            }

        }

        // The project id is sent only in queryMode "1", and only when one is known.
        if (queryMode.equals("1") && StrUtil.notEmptyOrNull(pjId)) {
            params.put("pjId", pjId);
        }

        params.put("taskImgType", taskImgType.intValue());
        if (StrUtil.notEmptyOrNull(taskName)) {
            params.put("title", taskName);
        }
        params.put("page", page);

        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A failed result is not handled here, so the list keeps its current rows.
                if (result.isSuccess()) {
                    // On the first page, the old rows are dropped and the cached rows with
                    // taskSaveType 1 for this project are deleted before the new page is saved.
                    // This happens only when taskList already held rows.
                    if (page == 1 && StrUtil.listNotNull(taskList)) {
                        taskList.clear();
                        // 删除当前项目中 taskSaveType 为 1 的缓存数据
                        String whereSql = "pjId ='" + pjId + "' and taskSaveType == 1";
                        ctx.getDbUtil().deleteByWhere(CCBimTaskData.class, whereSql);
                    }

                    // Drafts go first so they stay at the top of the refreshed list.
                    if (page == 1 && StrUtil.listNotNull(draftTaskList)) {
                        taskList.addAll(draftTaskList);
                    }

                    List<CCBimTaskData> taskList2 = new ArrayList<>();
                    // The new empty list is replaced by the parsed reply, which may be null or
                    // empty.
                    taskList2 = result.getDataArray(CCBimTaskData.class);
                    if (StrUtil.listNotNull(taskList2)) {
                        taskList.addAll(taskList2);
                    }

                    if (StrUtil.listNotNull(taskList2)) {
                        // Each new page is written to the database as it arrives. The cache
                        // therefore grows with loadMore until the next page-1 refresh clears the
                        // taskSaveType 1 rows.
                        ctx.getDbUtil().saveAll(taskList2);
                    }
                    // Page 1 hands the whole merged taskList, drafts included, to the adapter.
                    // Later pages append only the new rows, while taskList keeps accumulating so
                    // positions still line up.
                    if (page == 1) {
                        setAll(taskList);
                    } else {
                        addAll(taskList2);
                    }

                    // For example, 15 rows returned keeps paging open, while 8 rows marks the end.
                    if (taskList2 != null && taskList2.size() >= 15) {
                        noMore = false;
                        rcListView.setNoMore(false);
                    } else {
                        noMore = true;
                        rcListView.setNoMore(true);
                    }


                }
            }

            @Override
            public void onError(Integer errCode) {
                // Rolls back the increment made by loadMore, so the next attempt asks for the same
                // page. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                loadComplete();
            }
        });
    }

    private void initRecycler() {
        // Each cell shows the date column, task text and status, and wires the click, long-press
        // and comment actions for its task.
        mAdapter = new RcFastAdapter<CCBimTaskData>(ctx, R.layout.cell_taskapproval_list_fragment) {
            @Override
            public void bindingData(RcBaseViewHolder holder, final CCBimTaskData taskData) {
                TextView tvYear = (TextView) holder.getView(R.id.tv_year);
                TextView tvDate = (TextView) holder.getView(R.id.tv_date);
                TextView tvTime = (TextView) holder.getView(R.id.tv_time);
                View vLine = holder.getView(R.id.v_line);
                ImageView iMLevel = (ImageView) holder.getView(R.id.iv_level);
                LinearLayout llTaskMsg = (LinearLayout) holder.getView(R.id.ll_task_msg);
                TextView tvTitle = (TextView) holder.getView(R.id.tv_title);
                TextView tvAdminName = (TextView) holder.getView(R.id.tv_adminname);
                TextView tvType = (TextView) holder.getView(R.id.tv_type);
                LinearLayout llContent = (LinearLayout) holder.getView(R.id.ll_content);
                ImageView ivPic = (ImageView) holder.getView(R.id.iv_pic);
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                TextView tvContent = (TextView) holder.getView(R.id.tv_content);
                LinearLayout llStatus = (LinearLayout) holder.getView(R.id.ll_status);
                TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
                ImageView ivDynamic = (ImageView) holder.getView(R.id.iv_dynamic);
                TextView tvDynamicNum = (TextView) holder.getView(R.id.tv_dynamic_num);
                final TextView tvClassify = (TextView) holder.getView(R.id.tv_classify);
                TextView tvOperator = (TextView) holder.getView(R.id.tv_operator);
                // The adapter position drives the divider and the year header. It is compared with
                // items, the adapter's own list, and with taskList.
                final int position = holder.getAdapterPosition();
                // Only the final cell of a list known to be complete loses its divider line.
                if (position == items.size() - 1 && noMore) {
                    vLine.setVisibility(View.GONE);
                } else {
                    vLine.setVisibility(View.VISIBLE);
                }

                Long cDate = taskData.getcDate();
                //设置界面所带的年份
                if (position == 0 && cDate != null) {
                    ViewUtils.showView(tvYear);
                    tvYear.setText(TimeUtils.getDateYear(cDate.longValue()));
                } else {
                    // Positions outside taskList, such as when it is empty, get no year header.
                    if (StrUtil.listNotNull(taskList) && position > 0 && position < taskList.size()) {
                        if (TimeUtils.getDateYear(taskList.get(position - 1).getcDate()).equals(TimeUtils.getDateYear(cDate))) {
                            ViewUtils.hideView(tvYear);
                        } else {
                            ViewUtils.showView(tvYear);
                            tvYear.setText(TimeUtils.getDateYear(cDate.longValue()));
                        }
                    } else {
                        ViewUtils.hideView(tvYear);
                    }
                }
                //设置界面上的月份、时间
                if (cDate != null) {
                    // Shown as month-day with the time beneath; without a cDate, both views are
                    // hidden.
                    tvDate.setText(TaskUtil.getDateMonthMM(cDate.longValue()) + "-" + TimeUtils.getDateDay(cDate.longValue()));
                    tvTime.setText(TimeUtils.getTimeFromLong(cDate.longValue()));
                    tvDate.setVisibility(View.VISIBLE);
                    tvTime.setVisibility(View.VISIBLE);
                } else {
                    tvDate.setVisibility(View.GONE);
                    tvTime.setVisibility(View.GONE);
                }
                //判断图片
                String path = "";//附件路径

                // photo holds a JSON attachment object, and its url becomes the image path. A
                // parse failure or a missing url leaves path empty, so the picture is hidden.
                if (StrUtil.notEmptyOrNull(taskData.getPhoto())) {
                    try {
                        if (StrUtil.notEmptyOrNull(taskData.getPhoto())) {
                            AttachmentData attachmentData = JSON.parseObject(taskData.getPhoto(), AttachmentData.class);
                            if (attachmentData != null && StrUtil.notEmptyOrNull(attachmentData.getUrl())) {
                                path = attachmentData.getUrl();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (StrUtil.notEmptyOrNull(path)) {
                    ivPic.setVisibility(View.VISIBLE);
                    // Loaded through the shared bitmap helper into the cell's image view.
                    SytevioApplication.getInstance().getBitmapUtil().load(ivPic, path, null);
                } else {
                    ivPic.setVisibility(View.GONE);
                }

                //紧急（2）任务显示专用图标
                if (taskData.gettType() == 2) {
                    iMLevel.setImageResource(R.drawable.icon_jirenwu);
                } else {
                    iMLevel.setImageResource(R.drawable.shape_iv_task_list_cell);
                }
                if (StrUtil.notEmptyOrNull(taskData.getTaskName())) {
                    tvName.setText(taskData.getTaskName());
                    tvName.setVisibility(View.VISIBLE);
                } else {
                    tvName.setVisibility(View.GONE);
                }
                // Prefixes the creator's name with the initiator label, or hides the line when
                // there is no name.
                if (StrUtil.notEmptyOrNull(taskData.getCreateName())) {
                    tvAdminName.setText("发起人：" + taskData.getCreateName());
                    tvAdminName.setVisibility(View.VISIBLE);
                } else {
                    tvAdminName.setVisibility(View.GONE);
                }
                //设置分类按钮的显示
                if (StrUtil.notEmptyOrNull(taskData.getState())) {
                    if ("3".equals(taskData.getState())) {
                        if (ContactUtil.judgeManager(taskData.getPjId())) {//是项目负责人
                            if (taskData.getFlowType() != null) {
                                if ((taskData.getFlowType().intValue() == 1) || (taskData.getFlowType().intValue() == 4) ||
                                        (taskData.getFlowType().intValue() == 5)) {
                                    tvClassify.setVisibility(View.VISIBLE);
                                } else {
                                    tvClassify.setVisibility(View.GONE);
                                }
                            } else {
                                tvClassify.setVisibility(View.GONE);
                            }
                        } else {
                            tvClassify.setVisibility(View.GONE);
                        }
                    } else {
                        tvClassify.setVisibility(View.GONE);
                    }
                } else {
                    tvClassify.setVisibility(View.GONE);
                }

                tvClassify.setVisibility(View.GONE);
                // Opens the classify screen with the task's project id under param_coid, operType
                // 1 and the task itself.
                tvClassify.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ctx, ClassifyListActivity.class);
                        intent.putExtra("param_coid", taskData.getPjId());
                        intent.putExtra("operType", 1);
                        intent.putExtra("taskData", taskData);
                        ctx.startActivity(intent);
                    }
                });

                List<TaskTypeData> typeList;
                TaskTypeData types = null;
                // The type label comes from the local dictionary table. The first TaskTypeData
                // whose dictId equals taskImgType supplies dictValue; no match or an empty value
                // hides the label.
                if (taskData.getTaskImgType() != null) {
                    String whereSqlType = "dictId = " + "'" + taskData.getTaskImgType() + "'";
                    typeList = ctx.getDbUtil().findAllByKeyWhere(TaskTypeData.class, whereSqlType);
                    if (StrUtil.listNotNull(typeList)) {
                        types = typeList.get(0);
                    }
                    if (types != null && StrUtil.notEmptyOrNull(types.getDictValue())) {
                        tvType.setVisibility(View.VISIBLE);
                        tvType.setText(types.getDictValue());
                    } else {
                        tvType.setVisibility(View.GONE);
                    }
                } else {
                    tvType.setVisibility(View.GONE);
                }
                if (StrUtil.notEmptyOrNull(taskData.getRemark())) {
                    tvContent.setText(taskData.getRemark());
                    tvContent.setVisibility(View.VISIBLE);
                } else {
                    tvContent.setVisibility(View.GONE);
                }
                // In each tab, the status shows statusName when present, otherwise "草稿" for drafts
                // (taskSaveType 2), otherwise nothing. The to-do tab and the manager view also set
                // the current executor text.
                if (currentTab.equals("1")) {
                    if (StrUtil.notEmptyOrNull(taskData.getStatusName())) {
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(taskData.getStatusName());
                    } else {
                        if (taskData.getTaskSaveType() == 2) {
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText("草稿");
                        } else {
                            tvStatus.setVisibility(View.GONE);
                        }
                    }
                    if (StrUtil.notEmptyOrNull(taskData.getMemberName())) {
                        tvOperator.setText("当前执行人：" + taskData.getMemberName());
                    } else {
                        tvOperator.setText("");
                    }
                } else if (currentTab.equals("2")) {
                    if (StrUtil.notEmptyOrNull(taskData.getStatusName())) {
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(taskData.getStatusName());
                    } else {
                        if (taskData.getTaskSaveType() == 2) {
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText("草稿");
                        } else {
                            tvStatus.setVisibility(View.GONE);
                        }
                    }
                } else if (currentTab.equals("3")) {
                    if (isManagerTask) {
                        if (StrUtil.notEmptyOrNull(taskData.getStatusName())) {
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText(taskData.getStatusName());
                        } else {
                            if (taskData.getTaskSaveType() == 2) {
                                tvStatus.setVisibility(View.VISIBLE);
                                tvStatus.setText("草稿");
                            } else {
                                tvStatus.setVisibility(View.GONE);
                            }
                        }
                        tvStatus.setVisibility(View.GONE);

                        if (StrUtil.notEmptyOrNull(taskData.getMemberName())) {
                            tvOperator.setText("当前执行人：" + taskData.getMemberName());
                        } else {
                            tvOperator.setText("");
                        }
                    } else {
                        if (StrUtil.notEmptyOrNull(taskData.getStatusName())) {
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText(taskData.getStatusName());
                        } else {
                            if (taskData.getTaskSaveType() == 2) {
                                tvStatus.setVisibility(View.VISIBLE);
                                tvStatus.setText("草稿");
                            } else {
                                tvStatus.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // Opens task detail with the project id under "title", the task, and the tab as
                // behavior. The manager view also passes queryRange "2".
                llTaskMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), CCBimTaskDetailActivity.class);
                        intent.putExtra("title", pjId);
                        intent.putExtra("basedata", taskData);
                        intent.putExtra("behavior", currentTab);
                        if (isManagerTask) {
                            intent.putExtra("queryRange", "2");
                        }
                        ctx.startActivity(intent);
                    }
                });

                // A long press offers the edit popup in mode 3 only when CCBimTaskHandle.canEdit
                // allows it. Returning true consumes the press, so the click does not also fire.
                llTaskMsg.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (taskData != null) {
                            if (CCBimTaskHandle.canEdit(ctx, taskData)) {
                                mHandle.showEditPopup(ctx, taskData, 3);
                            }
                        }
                        return true;
                    }
                });

                // The comment icon only writes a log entry.
                ivDynamic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        L.e("点击评论按钮");
                    }
                });

            }
        };
        // Registered before initData runs, so the first page has an adapter to fill.
        setAdapter(mAdapter);
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Resets to the first page, so the reply replaces the list and clears stale cached rows.
        page = 1;
        initData();

    }

    @Override
    public void loadMore() {
        // Advances the page before requesting it; onError undoes this if the request fails.
        page++;
        initData();
    }

}
