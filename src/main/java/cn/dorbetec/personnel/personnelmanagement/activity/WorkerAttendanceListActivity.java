/*
 * Shows the projects returned by the WORKER_ATTENDANCE_LIST request for one company and month,
 * each row with project name, average attendance rate and department name. onCreate reads mCoId
 * and month from the launch extras, initView sets the banner and starts the request, and the
 * success callback builds the adapter and wires the RecyclerView. Tapping a row opens the
 * /attendance/project route with the same mCoId and month plus that row's project id, so the next
 * screen can narrow to one project's workers.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.monitor.RecyclerViewUtil;
import cn.dorbetec.personnel.personnelmanagement.data.AttendanceCo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.refresh.XSwipeRefreshLayout;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WorkerAttendanceListActivity extends SharedDetailTitleActivity {

    /**
     * Created only inside the success callback, so it stays null until the server answers with
     * success.
     */
    private BaseQuickAdapter<AttendanceCo, BaseViewHolder> companyAdapter;
    private List<AttendanceCo> mList;
    private XSwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Company id and month from the launching extras, used both as request parameters and as
     * extras passed on when a row is tapped.
     */
    private String mCoId;
    private String month;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.worker_attendance_recyclerview);
        mCoId = getIntent().getExtras().getString("mCoId");
        month = getIntent().getExtras().getString("month");
        initView();
    }

    private void initView() {
        // pctx is the inherited context later used for the layout manager and item decoration, so
        // it is set before the request that uses it.
        pctx=this;
        sharedTitleView.initTopBanner("出勤不达标项目");
        getAttendanceList();

    }

    /**
     * Turns a timestamp in seconds into text with the given pattern, in the device's default time
     * zone; 0 gives an empty string. The value is multiplied by 1000 because Date takes
     * milliseconds, e.g. 60 becomes 60000 ms, one minute after the epoch.
     */
    public static String formatData(String dataFormat, long timeStamp) {
        if (timeStamp == 0) {
            return "";
        }
        long timestamp = timeStamp * 1000;
        String date = "";
        SimpleDateFormat format = new SimpleDateFormat(dataFormat);
        date = format.format(new Date(timestamp));
        return date;
    }

    /**
     * Reads the tapped row and forwards the screen's company and month with the row's project id;
     * a null item does nothing.
     */
    OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            AttendanceCo companyDto = (AttendanceCo) adapter.getItem(position);
            if (companyDto == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("mCoId", mCoId);
            bundle.putString("month", month);
            // The project id is sent as a string because the project screen reads pjId with
            // getString.
            bundle.putString("pjId", String.valueOf(companyDto.getProjectId()));
            ARouter.getInstance().build("/attendance/project").with(bundle).navigation();
        }
    };

    private void getAttendanceList() {
        ServiceParams sp = new ServiceParams(ConstructionRequestType.WORKER_ATTENDANCE_LIST.order());
        WorkerProject worker = new WorkerProject();
        sp.put("mCoId", mCoId);
        sp.put("departmentId", worker.getDepartmentId());
        sp.put("month", month);
        // Page 1 with a page size of 10000 asks for the whole list in one call; no later pages are
        // requested.
        sp.put("page", 1);
        sp.put("pageSize", 10000);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {

                // On failure nothing is drawn; the views are looked up only on success.
                if (result.isSuccess()) {
                    mList = result.getDataArray(AttendanceCo.class);
                    XRecyclerView mRecyclerview = findViewById(R.id.mRecyclerview);
                    mSwipeRefreshLayout = findViewById(R.id.mSwipeLayout);
                    // Pull-to-refresh is turned off since the list is loaded once in onCreate.
                    mSwipeRefreshLayout.setEnabled(false);
                    companyAdapter = new XBaseQuickAdapter<AttendanceCo, BaseViewHolder>(R.layout.worker_attendance_list_company, mList) {
                        @Override
                        protected void convert(BaseViewHolder helper, AttendanceCo item) {
                            String pjName = item.getProjectName();
                            // Names longer than 15 characters are cut to the first 14 plus an
                            // ellipsis, e.g. a 20-character name shows 14 characters followed by
                            // "...".
                            if (pjName.length() > 15) {
                                pjName = pjName.substring(0, 14) + "...";
                            }
                            helper.setText(R.id.tv_pjName, pjName)
                                    .setText(R.id.tv_attendance, "本月平均出勤率：" + item.getAvgAttendRate() + "%")
                                    .setText(R.id.tv_companyName, item.getDepartmentName());
                        }
                    };

                    mRecyclerview.setLayoutManager(new LinearLayoutManager(pctx));
                    mRecyclerview.setHasFixedSize(true);
                    mRecyclerview.addItemDecoration(RecyclerViewUtil.getItemDecoration(pctx));
                    mRecyclerview.setAdapter(companyAdapter);

                    // The same list is given to the adapter again after the constructor already
                    // received it.
                    companyAdapter.setOnItemClickListener(onItemClickListener);
                    companyAdapter.setList(mList);

                }

            }
        });
    }


}
