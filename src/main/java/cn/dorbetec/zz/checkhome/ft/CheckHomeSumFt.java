/*
 * Shows problem statistics for one project. The header holds the project name and three counters
 * (unresolved, resolved, total), and each list row is drawn as a progress bar against the total.
 * troubleStatistics fetches both the counters and the rows from one response. It is called from
 * initCustomView in project mode and from initSetProjectName. Loading more and pull-to-refresh are
 * turned off, so the rows change only through that call.
 */
package cn.dorbetec.zz.checkhome.ft;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.zz.checkhome.CheckHomeSumActivity;
import cn.dorbetec.zz.checkhome.data.CheckHomeSumData;
import cn.dorbetec.zz.checkhome.data.CheckHomeSunListData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;

public class CheckHomeSumFt extends RvFt<CheckHomeSumData> {

	private TextView tvProName;
	private TextView tvNum1;
	private TextView tvNum2;
	private TextView tvNum3;

	/**
	 * Kept in a field so troubleStatistics can replace the rows with setItems.
	 */
	public RvAdapter<CheckHomeSumData> adapter;
	private CheckHomeSumActivity ctx;

	@Override
	public Class<CheckHomeSumData> getTClass() {
		return CheckHomeSumData.class;
	}

	@Override
	public void initCustomView() {
		// The host must be a CheckHomeSumActivity; its getDbUtil is used for the local project
		// lookup.
		ctx = (CheckHomeSumActivity) getActivity();

		View view = LayoutInflater.from(ctx).inflate(R.layout.checkhome_sum_head, null);
		if (view != null) {
			tvProName = (TextView) view.findViewById(R.id.tvProName);
			TextView tvChangeProject = (TextView) view.findViewById(R.id.tvChangeProject);

			// In project mode the project is fixed: the change button is hidden, the title is
			// looked up locally by the current pjId, and statistics are requested at once.
			// Otherwise nothing loads here; the change button opens the project chooser route with
			// isChooseProject true and request code 100.
			if (ContactApplicationLogic.isProjectMode()) {
				tvChangeProject.setVisibility(View.GONE);
				WorkerProject project = ctx.getDbUtil().findTopWithKeyByWhere(WorkerProject.class, "pjId", "pjId = '" + ContactApplicationLogic.gWorkerPjId() + "'");
				if (project != null && StrUtil.notEmptyOrNull(project.getTitle())) {
					tvProName.setText(project.getTitle());//默认项目
				}

				// This request starts before tvNum1 to tvNum3 are assigned below. The null checks
				// in the callback skip any counter that is still unset.
				troubleStatistics(ContactApplicationLogic.gWorkerPjId());
			} else {
				tvChangeProject.setVisibility(View.VISIBLE);

				tvChangeProject.setOnClickListener(v -> {
					Bundle bundle = new Bundle();
					bundle.putBoolean("isChooseProject", true);

					ARouter.getInstance().build("/constraction/inspectprjmain").with(bundle).navigation(ctx, 100);
				});
			}
			tvNum1 = (TextView) view.findViewById(R.id.tvNum1);
			tvNum2 = (TextView) view.findViewById(R.id.tvNum2);
			tvNum3 = (TextView) view.findViewById(R.id.tvNum3);

			view.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			mRecyclerView.addHeaderView(view);
		}
		// With paging and pull-to-refresh off, the rows come only from troubleStatistics.
		mRecyclerView.setLoadingMoreEnabled(false);
		mRecyclerView.setPullRefreshEnabled(false);

		setAdapter(adapter = new RvAdapter<CheckHomeSumData>(R.layout.inspect_sumcompany_item) {
			@Override
			public void bindingData(RvBaseViewHolder holder, CheckHomeSumData item, int position) {
				if (item == null) {
					return;
				}
				final CheckHomeSumData data = item;

				holder.setTextIfNullSetGone(R.id.tvSumCount, data.getNum())
						.setTextIfNullSetGone(R.id.tvName, data.getName());//处理的问题数

				ProgressBar progressBar = (ProgressBar) holder.getView(R.id.mProgressBar);
				// The bar maximum is the total shown in tvNum3. While that or the row count is empty
				// the bar shows no progress. Both parseInt calls throw if the text is not an integer.
				if (StrUtil.notEmptyOrNull(tvNum3.getText().toString()) && StrUtil.notEmptyOrNull(data.getNum())) {
					progressBar.setMax(Integer.parseInt(tvNum3.getText().toString()));
					progressBar.setProgress(Integer.parseInt(data.getNum()));
				} else {
					progressBar.setProgress(0);
				}
			}

		});


	}

	/**
	 * Starts the statistics request and shows the name at once. The counters and rows update
	 * later, when a successful response arrives. A failed request leaves the previous project's
	 * numbers in place.
	 */
	public void initSetProjectName(String projectId, String projectName) {
		troubleStatistics(projectId);
		tvProName.setText(projectName);
	}


	@Override
	public ServiceParams getParam() {
		// No request parameters come from here; the rows are supplied by troubleStatistics
		// instead.
		return null;
	}


	/**
	 * 问题总计
	 */
	private void troubleStatistics(String pjId) {
		PjIdBaseParam param = new PjIdBaseParam(ConstructionRequestType.CH_TROUBLE_STATISTICS.order());
		param.setPjId(pjId);

		UserService.getDataFromServer(false, param, new ServiceRequester(ctx) {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					// The same result is read twice: as CheckHomeSumData for the counters and as
					// CheckHomeSunListData for the rows.
					CheckHomeSumData sumData = result.getDataObject(CheckHomeSumData.class);

					if (sumData != null) {

						// Each counter is overwritten only when the response value is non-empty;
						// an empty value keeps the previous text.
						if (tvNum1 != null && StrUtil.notEmptyOrNull(sumData.getUnresolved())) {
							tvNum1.setText(sumData.getUnresolved());//未处理
						}

						if (tvNum2 != null && StrUtil.notEmptyOrNull(sumData.getResolved())) {
							tvNum2.setText(sumData.getResolved());//已处理
						}

						if (tvNum3 != null && StrUtil.notEmptyOrNull(sumData.getTotal())) {
							tvNum3.setText(sumData.getTotal());//总问题数
						}
					}

					// The rows are set after tvNum3 is written, so rows bound afterwards scale
					// against the new total. For example, a total of "10" and a row num of "4"
					// give a bar at 4 of 10.
					CheckHomeSunListData sumListData = result.getDataObject(CheckHomeSunListData.class);
					if (sumListData != null) {
						adapter.setItems(sumListData.getList());
						onRefresh();
					}
				}
			}
		});
	}
}
