/*
 * Shows the workers returned by the WORKER_ATTENDANCE_PEOPLE_LIST request for one company, project
 * and month, with photo, name, profession, cooperator, attendance rate and mobile per row.
 * onCreate reads mCoId, month and pjId from the extras, initView sets the banner and sends the
 * request, and the success callback builds the adapter and attaches it to the RecyclerView. The
 * rows have no click handling.
 */
package cn.dorbetec.personnel.personnelmanagement.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.monitor.RecyclerViewUtil;
import cn.dorbetec.personnel.personnelmanagement.data.AttendancePrj;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.bitmap.BitmapUtil;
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

import java.util.List;

public class WorkerAttendanceProjectActivity extends SharedDetailTitleActivity {

    private BaseQuickAdapter<AttendancePrj, BaseViewHolder> companyAdapter;
    private List<AttendancePrj> mList;
    private XSwipeRefreshLayout mSwipeRefreshLayout;
    private String mCoId;
    private String month;
    /**
     * Project id received as a string from the attendance list screen.
     */
    private String pjId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.worker_attendance_recyclerview);
        mCoId = getIntent().getExtras().getString("mCoId");
        month = getIntent().getExtras().getString("month");
        pjId = getIntent().getExtras().getString("pjId");
        initView();
    }

    private void initView() {
        // pctx must be set before the callback, which uses it for the layout manager and
        // decoration.
        pctx = this;
        sharedTitleView.initTopBanner("出勤不达标人员");
        getAttendanceList();
    }

    private void getAttendanceList() {
        // No page or pageSize is sent here, so the request relies on whatever the server returns
        // for these three parameters.
        ServiceParams sp = new ServiceParams(ConstructionRequestType.WORKER_ATTENDANCE_PEOPLE_LIST.order());

        sp.put("mCoId", mCoId);
        sp.put("pjId", pjId);
        sp.put("month", month);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {

                // The views are looked up and the list built only on success; a failed result
                // leaves the screen empty.
                if (result.isSuccess()) {
                    mList = result.getDataArray(AttendancePrj.class);
                    XRecyclerView mRecyclerview = findViewById(R.id.mRecyclerview);
                    mSwipeRefreshLayout = findViewById(R.id.mSwipeLayout);
                    // Refresh is disabled because the data is loaded once when the screen opens.
                    mSwipeRefreshLayout.setEnabled(false);
                    companyAdapter = new XBaseQuickAdapter<AttendancePrj, BaseViewHolder>(R.layout.worker_attendance_list_project, mList) {
                        @Override
                        protected void convert(BaseViewHolder helper, AttendancePrj item) {
                            String cooperatorName = item.getCooperatorName();
                            // Cooperator names longer than 15 characters keep the first 14 and get
                            // "..." appended, e.g. 18 characters become 14 plus the ellipsis.
                            if (cooperatorName.length() > 15) {
                                cooperatorName = cooperatorName.substring(0, 14) + "...";
                            }
                            ImageView imageView = helper.getView(R.id.iv_photo);
                            // Rows without a photo id get the default head image; setting it
                            // explicitly also replaces any image left from a recycled row.
                            if (item.getPhotoUuid() != null) {
                                BitmapUtil.getInstance().load(imageView, item.getPhotoUuid());
                            } else {
                                imageView.setImageResource(R.drawable.icon_head_defalut_small);
                            }
                            helper.setText(R.id.tv_name, item.getWorkerName())
                                    .setText(R.id.tv_professionName, item.getProfessionName())
                                    .setText(R.id.tv_cooperatorName, cooperatorName)
                                    .setText(R.id.tv_attendanceRate, "出勤率：" + item.getAttendanceRate())
                                    .setText(R.id.tv_mobile, item.getMobile());
                        }
                    };

                    mRecyclerview.setLayoutManager(new LinearLayoutManager(pctx));
                    mRecyclerview.setHasFixedSize(true);
                    mRecyclerview.addItemDecoration(RecyclerViewUtil.getItemDecoration(pctx));
                    mRecyclerview.setAdapter(companyAdapter);
                    // The list handed to the constructor is set once more through setList.
                    companyAdapter.setList(mList);

                }

            }
        });
    }


}
