/*
 * Shows trouble statistics for one project in CheckHomeSumActivity: a header with the project name
 * and three counts, then a non-paged list of rows, each with a count and a progress bar. In
 * project mode the project comes from ContactApplicationLogic and statistics load at once.
 * Otherwise a change-project link opens InspectProjectManActivity for a result, and
 * initSetProjectName loads a chosen project. One CH_TROUBLE_STATISTICS response fills both the
 * header counts and the list rows.
 */
package com.sytevio.wq.modules.work.checkhome.ft;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.checkhome.CheckHomeSumActivity;
import com.sytevio.wq.modules.work.checkhome.data.CheckHomeSumData;
import com.sytevio.wq.modules.work.checkhome.data.CheckHomeSunListData;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.inspect.InspectProjectManActivity;

public class CheckHomeSumFt extends RvFt<CheckHomeSumData> {

    private CheckHomeSumActivity ctx;
    private TextView tvProName;
    public RvAdapter<CheckHomeSumData> adapter;
    private TextView tvNum1;
    private TextView tvNum2;
    private TextView tvNum3;

    @Override
    public void initCustomView() {
        this.ctx = (CheckHomeSumActivity) getActivity();
        View headView = LayoutInflater.from(ctx).inflate(R.layout.checkhome_sum_head, null);
        if (headView != null) {
            tvProName = (TextView) headView.findViewById(R.id.tvProName);
            TextView tvChangeProject = (TextView) headView.findViewById(R.id.tvChangeProject);
            if (ContactApplicationLogic.isProjectMode()) {
                tvChangeProject.setVisibility(View.GONE);
                SytevioDbUtil dbUtil = ctx.getDbUtil();
                String pid = ContactApplicationLogic.gWorkerPjId();
                // Looks up the stored project by pjId, with the id placed inside the quoted where
                // clause, to show its title; a missing record or empty title leaves the name
                // unset.
                WorkerProject workerProject = dbUtil.findTopWithKeyByWhere(WorkerProject.class, "pjId", "pjId = \'" + pid + "\'");

                if (workerProject != null) {
                    if (StrUtil.notEmptyOrNull(workerProject.getTitle())) {
                        tvProName.setText(workerProject.getTitle());
                    }
                }
                // In project mode statistics load right away; in the other mode nothing loads
                // until a project is chosen.
                troubleStatistics(ContactApplicationLogic.gWorkerPjId());
            } else {
                tvChangeProject.setVisibility(View.VISIBLE);
                tvChangeProject.setOnClickListener(v -> {
                    Intent intent = new Intent(ctx, InspectProjectManActivity.class);
                    intent.putExtra("isChooseProject", true);
                    ctx.startActivityForResult(intent, 100);
                });
            }
            // troubleStatistics checks these for null before writing, since it is called above
            // before they are found.
            tvNum1 = headView.findViewById(R.id.tvNum1);
            tvNum2 = headView.findViewById(R.id.tvNum2);
            tvNum3 = headView.findViewById(R.id.tvNum3);

            headView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mRecyclerView.addHeaderView(headView);
        }

        // Both pull-to-refresh and load-more are off because the rows come whole from the
        // statistics request.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);

        adapter = new RvAdapter<CheckHomeSumData>(R.layout.inspect_sumcompany_item) {

            @Override
            public void bindingData(RvBaseViewHolder holder, CheckHomeSumData data, int position) {
                if (data == null) {
                    return;
                }

                holder.setTextIfNullSetGone(R.id.tvSumCount, data.getNum())
                        .setTextIfNullSetGone(R.id.tvName, data.getName());

                ProgressBar progressBar = (ProgressBar) holder.getView(R.id.mProgressBar);

                // Each bar's maximum is the total shown in tvNum3 and its progress is the row
                // count; a total of 20 and a count of 5 gives a quarter-filled bar. Rows bound
                // while either text is empty leave their bar unset.
                if (StrUtil.notEmptyOrNull(tvNum3.getText().toString()) && StrUtil.notEmptyOrNull(data.getNum())) {
                    progressBar.setMax(Integer.parseInt(tvNum3.getText().toString()));
                    progressBar.setProgress(Integer.parseInt(data.getNum()));
                }
            }

        };
        this.setAdapter(adapter);

    }

    /**
     * Loads statistics for the chosen project and shows its name; initCustomView must have run
     * first so that tvProName exists.
     */
    public void initSetProjectName(String pjid, String proName) {
        troubleStatistics(pjid);
        tvProName.setText(proName);
    }

    /**
     * Parses the same success result twice, once as the header counts and once as the row list; an
     * empty count leaves that view's earlier text. Items go to the adapter before onRefresh runs.
     */
    private void troubleStatistics(String pjid) {
        PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.CH_TROUBLE_STATISTICS.order());
        param.setPjId(pjid);
        UserService.getDataFromServer(false, param, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    CheckHomeSumData checkHomeSumData = result.getDataObject(CheckHomeSumData.class);
                    if (checkHomeSumData != null) {
                        if (tvNum1 != null && StrUtil.notEmptyOrNull(checkHomeSumData.getUnresolved())) {
                            tvNum1.setText(checkHomeSumData.getUnresolved());
                        }

                        if (tvNum2 != null && StrUtil.notEmptyOrNull(checkHomeSumData.getResolved())) {
                            tvNum2.setText(checkHomeSumData.getResolved());
                        }
                        if (tvNum3 != null && StrUtil.notEmptyOrNull(checkHomeSumData.getTotal())) {
                            tvNum3.setText(checkHomeSumData.getTotal());
                        }
                    }
                    CheckHomeSunListData sunListData = result.getDataObject(CheckHomeSunListData.class);
                    if (sunListData != null) {
                        adapter.setItems(sunListData.getList());
                        onRefresh();
                    }
                }

            }
        });
    }

    @Override
    public Class<CheckHomeSumData> getTClass() {
        return CheckHomeSumData.class;
    }

    @Override
    public ServiceParams getParams() {
        // Returns null; the rows are set from troubleStatistics instead.
        return null;
    }
}
