/*
 * Lists the current user's deleted tasks 15 per page and lets the user restore one. A
 * pull-to-refresh resets to page 1, and reaching the last item loads the next page, both through
 * getData. getData replaces the list on page 1 and appends on later pages. Tapping a row asks for
 * confirmation, then recoverTask calls the server and drops the row on success. The left title
 * button returns RESULT_OK to the caller. When isCoTask is set, both requests are sent with an
 * empty company id.
 */
package com.sytevio.wq.modules.work.task;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.dorbetec.wqclient.init.enums.RequestType;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.net.work.task.TaskData;
import com.sytevio.wq.modules.work.task.assist.TaskDelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 已删除任务
 */
public class TaskDeleteActivity extends SharedDetailTitleActivity {

	private PullToRefreshListView plTaskDelete;
	private TaskDelAdapter mDelAdapter;
	private ListView mListView;
	private boolean bCoTask = false;
	private int page = 1;
	/**
	 * Backing list for the adapter; its indices match ListView positions minus header views.
	 */
	private List<TaskData> mDelTask = new ArrayList<TaskData>();
	private TaskDeleteActivity ctx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_task_delete);

		sharedTitleView.initTopBanner("已删除任务");
		sharedTitleView.getButtonLeft().setVisibility(View.VISIBLE);
		ctx = this;
		plTaskDelete = (PullToRefreshListView) findViewById(R.id.pl_task_delete);
		mListView = plTaskDelete.getRefreshableView();
		mListView.setDividerHeight(0);
		mListView.setDivider(null);
		bCoTask = getIntent().getBooleanExtra("isCoTask", false);
		initList();
		mDelAdapter = new TaskDelAdapter(ctx) {

			@Override
			public void setData(int position, TaskDelHolder holder) {
				// The title is written only when non-empty. The "deleted by … at …" line appears
				// only when both the delete time and the name are present.
				TaskData task = getItem(position);
				if (StrUtil.notEmptyOrNull(task.getTitle())) {
					holder.delTitle.setText(task.getTitle());
				}
				if (task.getDelete_time() != null
						&& StrUtil.notEmptyOrNull(task.getPrinName())) {
					holder.delTimes.setText(task.getPrinName() + "于"
							+ TimeUtils.getDateFromLong(task.getDelete_time())
							+ "删除");
				}

			}
		};
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				TaskData item = (TaskData) adapterView
						.getItemAtPosition(position);
				// Header views shift ListView positions, so pos is converted to an index into
				// mDelTask for the later remove.
				int pos = position - mListView.getHeaderViewsCount();

				// Rows with no data item, such as header or footer views, are ignored.
				if (item == null) {
					return;
				}
				recoverConfirm(item, pos);

			}

		});
		mListView.setAdapter(mDelAdapter);
		getData(bCoTask, page);
	}

	private void recoverConfirm(final TaskData data, final int pos) {
		final Dialog d = DialogUtil.initCommonDialog(ctx,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// Any other button only closes the dialog.
						if (i == DialogInterface.BUTTON_POSITIVE) {
							recoverTask(data, pos);

						}
						dialogInterface.dismiss();

					}
				}, "确定要恢复吗?");
		d.show();
	}

	private void recoverTask(final TaskData data, final int pos) {
		ServiceParams sp = new ServiceParams(RequestType.BACK_DELETE_TASK.order());
		sp.put("tkId", data.getTkId());
		if (bCoTask) {
			sp.setmCoId("");
		}

		UserService.getDataFromServer(sp, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				// On success the row at pos is removed locally and the adapter is reset, without
				// reloading from the server.
				if (result.isSuccess()) {
					L.toastShort("任务恢复成功~");
					mDelTask.remove(pos);
					mDelAdapter.setItem(mDelTask);
				}
			}
			
			
			@Override
			public void onError(Integer statuCode) {
				super.onError(statuCode);
				L.toastShort("恢复出现异常！");
			}
		});
	}

	public void initList() {
		plTaskDelete.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// A refresh restarts at page 1, which makes getData clear the old rows before
				// adding new ones.
				page = 1;
				getData(bCoTask, page);
			}
		});
		plTaskDelete.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {
				// Each time the end is reached the page advances by one and the next 15 rows are
				// requested.
				page++;
				getData(bCoTask, page);
			}

			@Override
			public void onLastItemFast() {
				// A fast scroll to the end only stops the loading indicator, with no request.
				loadComplete();
			}
		});
	}

	public void loadComplete() {
		GlobalUtil.loadComplete(plTaskDelete, ctx,false);
	}

	protected void onClickDo(View v) {
		super.onClickDo(v);
		if (v == sharedTitleView.getButtonLeft()) {
			// RESULT_OK here tells TaskActivity to refresh its list after 500 ms.
			ctx.setResult(RESULT_OK);
			ctx.finish();
		}
	}

	public void getData(boolean btype, final int page) {
		ServiceParams sp = new ServiceParams(RequestType.SHOW_DELETE_TASK_LIST.order());
		String mid = SytevioApplication.getInstance().getLoginUser().getMid();
		sp.setMid(mid);
		sp.setSize(15);
		if (btype) {
			sp.setmCoId("");
		}
		sp.put("page", "" + page);

		UserService.getDataFromServer(sp, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				// The loading indicator is stopped before the result is checked, so it also ends
				// on a failed result.
				loadComplete();
				if (result.isSuccess()) {
					List<TaskData> tasks = result.getDataArray(TaskData.class);
					// Page 1 clears the list only when it brings rows, and later pages append.
					if (StrUtil.listNotNull(tasks)) {
						if (page == 1) {
							mDelTask.clear();

						}
						mDelTask.addAll(tasks);

					}
					// Exactly 15 rows means another page may exist; for example, 15 rows turns
					// load-more on and 7 rows turns it off.
					if (tasks.size() == 15) {
						sp.setHasMore(true);
						plTaskDelete.setmListLoadMore(true);
					} else {
						sp.setHasMore(false);
						plTaskDelete.setmListLoadMore(false);
					}

					mDelAdapter.setItem(mDelTask);

				}

			}
		});
	}

}
