/*
 * Shows a worker attendance screen with three parts: summary counts loaded once in onCreate, a top
 * list switched by the early and late buttons, and a bottom list filtered by department, month,
 * sort order and search text. Each part is loaded by a server call, and each list callback builds
 * a fresh adapter and binds it to its own RecyclerView. The bottom list numbers its requests so
 * that a late, stale response is dropped. Tapping a bottom list row enqueues a WorkManager
 * download and opens a mini program page once that work ends. The "prjId" extra feeds the top
 * list's project id, which is reread on every load, and seeds the bottom list's project id, which
 * a department pick later replaces.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import cn.dorbetec.contactmodule.data.OrganizationParams;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.data.UniModuleConstant;
import cn.dorbetec.enums.OrganizationModule;
import cn.dorbetec.monitor.RecyclerViewUtil;
import cn.dorbetec.personnel.personnelmanagement.data.AttendanceCo;
import cn.dorbetec.workers.UniModuleDownloadWork;
import cn.dorbetec.zz.base.utils.MiniProgramUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.L;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.List;

public class WorkerAttendanceActivity extends SharedDetailTitleActivity {

    private EditText searchEditText;

    /**
     * Sent as "orderBy". It flips between 1 and 2 on each tap of iv_attendance, and the arrow icon
     * is updated to match.
     */
    private int orderBy = 1;
    private int page = 1;
    /**
     * Sent with page 1, so the bottom list asks for a single page of up to 100000 rows, and page
     * never changes.
     */
    private int pageSize = 100000;
    /**
     * Incremented for every bottom list request so that older responses can be ignored.
     */
    private int attendanceRequestSeq;

    private XSwipeRefreshLayout swipeRefreshLayout;
    private XSwipeRefreshLayout tenSwipeRefreshLayout;
    private List<AttendanceCo> attendanceCoList;
    private List<AttendanceCo> attendanceAllList;
    private BaseQuickAdapter<AttendanceCo, BaseViewHolder> attendanceAdapter;
    private BaseQuickAdapter<AttendanceCo, BaseViewHolder> tenAttendanceAdapter;
    private TextView tvOnlineCount;
    private TextView tvTodayAttendance;
    private TextView tvAttendance;
    /**
     * Stays null until the month picker is confirmed. Requests sent before that carry a null
     * month, even though tvDate already shows the current year-month.
     */
    private String month;
    /**
     * Null until the first text change, so the initial bottom list request carries a null
     * "projectNameLike".
     */
    private String search;
    private AttendanceCo attendanceCo;
    private Button earlyButton;
    private Button lateButton;
    /**
     * Selects the top list: 1 when earlyButton is selected and 2 when lateButton is selected. It
     * is sent to the server as "ten".
     */
    private int ten;
    /**
     * Project id for the top list. It is always read from the intent, so a department picked later
     * never reaches it.
     */
    private String pjId;
    /**
     * Project id for the bottom list. It starts from the "prjId" extra and is replaced by the PJID
     * returned from the organization picker.
     */
    private String pjIdAll;
    private ImageView iv_attendance;
    private ImageView iv_down;
    private ImageView iv_down_time;
    private ZSuperTextView tvDate; //选择时间
    private TimePickerView pvTime;
    /**
     * Binds the views, preselects the early button with ten = 1, and shows the current year-month
     * before any request is made. Next, initView fires the top and bottom list requests,
     * getCompanyAttendance fires the summary request, and the search watcher is attached last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_attendance);
        tvOnlineCount = findViewById(R.id.tv_online_count);
        tvTodayAttendance = findViewById(R.id.tv_today_attendance);
        tvAttendance = findViewById(R.id.tv_attendance);
        earlyButton = findViewById(R.id.earlyButton);
        lateButton = findViewById(R.id.lateButton);
        searchEditText = findViewById(R.id.searchEditText);
        iv_attendance = findViewById(R.id.iv_attendance);
        iv_down = findViewById(R.id.iv_down);
        iv_down_time = findViewById(R.id.iv_down_time);
        tvDate = findViewById(R.id.tvDate);
        earlyButton.setOnClickListener(this);
        lateButton.setOnClickListener(this);
        iv_attendance.setOnClickListener(this);
        iv_down.setOnClickListener(this);
        iv_down_time.setOnClickListener(this);
        earlyButton.setSelected(true);
        ten = 1;
        pjIdAll = getIntent().getStringExtra("prjId");
        tvDate.setRightString(TimeUtils.getDateYM(TimeUtils.getDayStart()));
        initView();
        getCompanyAttendance();
        setListeners();
    }

    private void initView() {
        // pctx must be set before the requests are sent, because their callbacks and the picker
        // navigation in onClick use it.
        pctx = this;
        sharedTitleView.initTopBanner("关键人员考勤");
        getCompanyAttendanceList(ten);
        getAttendanceList();

    }

    /**
     * super.onClick runs first so the base title activity can handle its own views. Every branch
     * below only changes state and reloads the list that depends on that state.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.earlyButton) {
            earlyButton.setSelected(true);
            lateButton.setSelected(false);
            ten = 1;
            getCompanyAttendanceList(ten);
        } else if (v.getId() == R.id.lateButton) {
            earlyButton.setSelected(false);
            lateButton.setSelected(true);
            ten = 2;
            getCompanyAttendanceList(ten);
        } else if (v.getId() == R.id.iv_attendance) {
            // Example: with orderBy at 1, a tap sets it to 2, reloads the list and shows the down
            // arrow. The next tap returns it to 1 with the up arrow.
            if (orderBy == 1) {
                orderBy = 2;
                getAttendanceList();
                iv_attendance.setImageResource(R.drawable.arrow_down_attendance);
            } else {
                orderBy = 1;
                getAttendanceList();
                iv_attendance.setImageResource(R.drawable.arrow_up_attendance);
            }
        } else if (v.getId() == R.id.iv_down) {
            OrganizationParams organizationParams = new OrganizationParams();
            organizationParams.setModule(OrganizationModule.ORG_DEPT.getValue());
            organizationParams.setSingle(true);
            organizationParams.setTitle("选择需求部门");

            // Request code 1023 must match the check in onActivityResult, or the picked department
            // is ignored.
            ARouter.getInstance()
                    .build("/company/organization")
                    .withParcelable(Constant.DATA, organizationParams)
                    .navigation(pctx, 1023);
        } else if (v.getId() == R.id.iv_down_time) {

            getPvTime(tvDate).show();
        }
    }
    /**
     * Builds a new picker on every call and stores it in pvTime. The type flags show only the year
     * and month wheels. On confirm, the view text and month are set to the picked year-month, the
     * bottom list reloads, and the view's tag gets the full formatted time.
     */
    private TimePickerView getPvTime(ZSuperTextView timeTextView) {
        return pvTime = new TimePickerBuilder(this, (date, v) -> {
            timeTextView.setRightString(TimeUtils.getDateYM(date.getTime()));
            month = TimeUtils.getDateYM(date.getTime());
            getAttendanceList();
            timeTextView.setTag(TimeUtils.getTime(date));
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(false)
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.main_color))
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .build();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request 1023 that carries data is used. Its PJID replaces pjIdAll,
        // and then the bottom list reloads.
        if (resultCode == RESULT_OK && requestCode == 1023) {
            if (data != null) {
                pjIdAll = data.getStringExtra(Constant.PJID);
                data.getStringExtra(Constant.KEY);
                getAttendanceList();
            }
        }
    }

    /**
     * onTextChanged stores the text, and afterTextChanged sends a request for every edit. Typing
     * "abc" therefore sends three requests, and the sequence check in getAttendanceList keeps only
     * the last response.
     */
    private void setListeners() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search = searchEditText.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                getAttendanceList();
            }
        });
    }

    /**
     * Fills the three summary text views from one server object. departmentId comes from a freshly
     * built WorkerProject, so it carries that class's default value. On a failed response the text
     * views keep their previous text.
     */
    private void getCompanyAttendance() {
        ServiceParams pm = new ServiceParams(ConstructionRequestType.WORKER_ATTENDANCE.order());
        WorkerProject project = new WorkerProject();
        pm.put("mCoId", SytevioApplication.getgMCoId());
        pm.put("departmentId", project.getDepartmentId());

        UserService.getDataFromServer(pm, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    attendanceCo = result.getDataObject(AttendanceCo.class);
                    tvOnlineCount.setText(String.valueOf(attendanceCo.getTodayPresentCount()));
                    tvTodayAttendance.setText(String.valueOf(attendanceCo.getTodayAttendCount()));
                    tvAttendance.setText(String.valueOf(attendanceCo.getTodayAttendRate()));
                }
            }
        });
    }

    /**
     * Loads the top list for the early or late selection. Each successful response builds a new
     * adapter and reapplies the layout manager, adding the decoration only once. A failed response leaves the
     * previous list on screen.
     */
    private void getCompanyAttendanceList(int ten) {
        ServiceParams pm = new ServiceParams(ConstructionRequestType.WORKER_ATTENDANCE_LIST.order());
        WorkerProject project = new WorkerProject();
        // Reread from the intent on every call, so switching between early and late always uses
        // the launch project.
        pjId = getIntent().getStringExtra("prjId");
        pm.put("mCoId", SytevioApplication.getgMCoId());
        pm.put("departmentId", project.getDepartmentId());
        pm.put("pjId", pjId);
        pm.put("ten", ten);

        UserService.getDataFromServer(pm, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    attendanceCoList = result.getDataArray(AttendanceCo.class);
                    XRecyclerView mRecyclerView = findViewById(R.id.mRecyclerview);
                    tenSwipeRefreshLayout = findViewById(R.id.mSwipeLayout);

                    tenSwipeRefreshLayout.setEnabled(false);
                    tenAttendanceAdapter = new XBaseQuickAdapter<AttendanceCo, BaseViewHolder>(R.layout.worker_attendance_list_item, attendanceCoList) {
                        @Override
                        protected void convert(BaseViewHolder helper, AttendanceCo item) {
                            String projectName = item.getProjectName();
                            // Names longer than 10 characters are cut to their first 9 characters
                            // plus "...". A 12-character name shows as 9 characters plus "...",
                            // while a 10-character name is left whole.
                            if (projectName.length() > 10) {
                                projectName = projectName.substring(0, 9) + "...";
                            }
                            ProgressBar progressBarAttendance = helper.getView(R.id.progressBarAttendance);
                            // The bar gets the rate rounded to the nearest whole number, with
                            // halves rounding up, so 87.5 gives 88. The label shows the unrounded
                            // value, "87.5%".
                            int progress = (int) Math.round(item.getAvgAttendRate().doubleValue());
                            progressBarAttendance.setProgress(progress);

                            helper.setText(R.id.tvTitle, projectName)
                                    .setText(R.id.tvRemarks, item.getAvgAttendRate() + "%");

                        }
                    };

                    mRecyclerView.setLayoutManager(new LinearLayoutManager(pctx));
                    //如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
                    mRecyclerView.setHasFixedSize(true);
                    // This callback runs on every load against the same RecyclerView. Without the
                    // check, a new divider decoration would stack up on each reload.
                    if (mRecyclerView.getItemDecorationCount() == 0) {
                        mRecyclerView.addItemDecoration(RecyclerViewUtil.getItemDecoration(pctx));
                    }
                    mRecyclerView.setAdapter(tenAttendanceAdapter);
                    tenAttendanceAdapter.setList(attendanceCoList);

                }
            }
        });
    }

    /**
     * Loads the bottom list with the picked department, month, sort order and search text.
     * Responses arrive asynchronously, so with several requests in flight only the response to
     * the last request sent fills the list.
     */
    private void getAttendanceList() {
        ServiceParams pm = new ServiceParams(ConstructionRequestType.WORKER_ATTENDANCE_LIST.order());
        WorkerProject project = new WorkerProject();
        pm.put("mCoId", SytevioApplication.getgMCoId());
        pm.put("departmentId", project.getDepartmentId());
        pm.put("pjId", pjIdAll);
        pm.put("month", month);
        pm.put("orderBy", orderBy);
        pm.put("projectNameLike", search);
        pm.put("page", page);
        pm.put("pageSize", pageSize);
        // Each call takes the next number. The callback keeps only its own copy, so it can compare
        // against the latest value when the response arrives.
        final int seq = ++attendanceRequestSeq;

        UserService.getDataFromServer(pm, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Example: requests 4 and 5 are in flight. Whichever order they answer in, the
                // response to 4 sees 4 != 5 and returns, so only request 5 fills the list.
                if (seq != attendanceRequestSeq) return;
                if (result.isSuccess()) {
                    attendanceAllList = result.getDataArray(AttendanceCo.class);
                    // mRecyclerview1 and mSwipeLayout1 belong to the bottom list. The top list
                    // uses mRecyclerview and mSwipeLayout.
                    XRecyclerView mRecyclerView = findViewById(R.id.mRecyclerview1);
                    swipeRefreshLayout = findViewById(R.id.mSwipeLayout1);

                    swipeRefreshLayout.setEnabled(false);
                    attendanceAdapter = new XBaseQuickAdapter<AttendanceCo, BaseViewHolder>(R.layout.worker_attendance_all_item, attendanceAllList) {
                        @Override
                        protected void convert(BaseViewHolder helper, AttendanceCo item) {
                            String projectName = item.getProjectName();
                            if (projectName.length() > 10) {
                                projectName = projectName.substring(0, 9) + "...";
                            }
                            helper.setText(R.id.tvTitle, projectName)
                                    .setText(R.id.tvAll, String.valueOf(item.getShouldAttendCount()))
                                    .setText(R.id.tvRemarks, item.getAvgAttendRate() + "%");

                        }
                    };

                    mRecyclerView.setLayoutManager(new LinearLayoutManager(pctx));
                    //如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
                    mRecyclerView.setHasFixedSize(true);
                    if (mRecyclerView.getItemDecorationCount() == 0) {
                        mRecyclerView.addItemDecoration(RecyclerViewUtil.getItemDecoration(pctx));
                    }
                    mRecyclerView.setAdapter(attendanceAdapter);
                    // The listener must be attached again because every load creates a new
                    // adapter.
                    attendanceAdapter.setOnItemClickListener(onItemClickListener);
                    attendanceAdapter.setList(attendanceAllList);

                }
            }
        });
    }
    /**
     * Enqueues a one-time download work request with the attendance module type as input. It then
     * observes that work tied to this activity's lifecycle. Progress is logged while the work is
     * running. Once the state is finished, whether succeeded, failed or cancelled, the mini
     * program's splash page opens.
     */
    private void jumpH5(){
        UniModuleConstant.UniModuleEnum kqUniModule = UniModuleConstant.UniModuleEnum.ATTENDANCE;
        Data.Builder builder = new Data.Builder();
        builder.putInt(Constant.TYPE, kqUniModule.getType());
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(UniModuleDownloadWork.class)
                .setInputData(builder.build())
                .build();
        WorkManager.getInstance(SytevioApplication.getInstance()).beginWith(oneTimeWorkRequest).enqueue();
        WorkManager.getInstance(WorkerAttendanceActivity.this).getWorkInfoByIdLiveData(oneTimeWorkRequest.getId())
                .observe(WorkerAttendanceActivity.this, (WorkInfo workInfo) -> {
                    if (workInfo.getState() == WorkInfo.State.RUNNING) {
                        L.e("下载进度:" + workInfo.getProgress().getFloat(Constant.DATA, 0));
                    }
                    if (workInfo.getState().isFinished()) {
                        MiniProgramUtils.open(kqUniModule.getModuleName(), "pages/attendance/pages/splash");
                    }
                });
    }
    /**
     * Returns when the tapped position has no item. Otherwise every row starts the same download
     * and opens the same page, whatever row it is.
     */
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            AttendanceCo datas = (AttendanceCo) adapter.getItem(position);
            if (datas == null) return;
            //下载UniApp
            jumpH5();
        }
    };
}
