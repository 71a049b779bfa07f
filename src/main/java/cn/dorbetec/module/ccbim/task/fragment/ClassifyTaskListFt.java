/*
 * Shows a paged list of the tasks under the classify held by the host ClassifyTaskListActivity,
 * with one row per task showing its name. initCustomView builds the adapter and loads page 1.
 * onRefresh and loadMore set the page number and then call the same toRefreshListAction. Its
 * server callback either replaces the rows (page 1) or appends them, keeps a copy in mListData and
 * sets the list's no-more flag. A failed request steps the page number back.
 */
package cn.dorbetec.module.ccbim.task.fragment;

import android.view.View;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.CcbimServiceParams;
import cn.dorbetec.module.ccbim.task.ClassifyTaskListActivity;
import cn.dorbetec.module.ccbim.task.assist.VisableView;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;

import com.sytevio.component.rcmode.RcBaseListFragment;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 *        分类列表
 */

public class ClassifyTaskListFt extends RcBaseListFragment<CCBimTaskData> {
	private RcFastAdapter<CCBimTaskData> mAdapter;
	/**
	 * Copy of every row loaded so far; it is cleared only when a successful page-1 result arrives.
	 */
	private List<CCBimTaskData> mListData = new ArrayList<>();
	/**
	 * Sent with each request; loadMore raises it, onRefresh resets it to 1 and onError lowers it
	 * again.
	 */
	private int page = 1; // 查询第几页
	private VisableView visableView;
	private ClassifyTaskListActivity ctx;

	@Override
	public void initCustomView() {
		super.initCustomView();
		// The host must be a ClassifyTaskListActivity or this cast throws; ctx supplies the
		// classifyId for every request.
		ctx = (ClassifyTaskListActivity)getActivity();
		mAdapter = new RcFastAdapter<CCBimTaskData>(ctx, R.layout.fragment_list_item_classify) {
			@Override
			public void bindingData(RcBaseViewHolder holder, CCBimTaskData data) {
				bindDataDo(holder, data);
			}
		};
		setAdapter(mAdapter);
		// Runs after setAdapter, so the first page is requested as soon as the view is built.
		initData();
	}


	private void initData() {
		toRefreshListAction();
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// Reset before the request so that the callback replaces the rows instead of appending to
		// them.
		page = 1;
		toRefreshListAction();
	}

	@Override
	public void loadMore() {
		page++;
        toRefreshListAction();
	}

	private void bindDataDo(RcBaseViewHolder holder, final CCBimTaskData data) {
		TextView tv_classify_name = holder.getView(R.id.tv_classify_name);
		tv_classify_name.setText(data.getTaskName());

		holder.getItemView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
	}

	@Override
	protected String getFiterText(CCBimTaskData data) {
		return null;
	}

	/**
	 * 查询
	 */
	public void toRefreshListAction() {
		CcbimServiceParams params = new CcbimServiceParams(CCBimRequestType.TASK_CLASSIFY_LIST.order());
		// Filters the server query to the classify chosen in the host activity.
		params.put("classifyId",ctx.getClassifyData().getClassifyId());
		params.put("page",page);
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(final ResultEx result) {
				if (result.isSuccess()) {
					// A fresh first page drops the cached rows before the new ones are added.
					if (page == 1 && StrUtil.listNotNull(mListData)) {
						mListData.clear();
					}
					List<CCBimTaskData> listData = result.getDataArray(CCBimTaskData.class);
					if(StrUtil.listNotNull(listData)){
						mListData.addAll(listData);
						ctx.getDbUtil();
						// Page 1 replaces the visible rows through setAll, and later pages append
						// through addAll.
						if (page == 1) {
							setAll(listData);
						}else {
							addAll(listData);
						}
					} else if (page == 1) {
						setAll(new ArrayList<CCBimTaskData>());
					}
					// A page of fewer than 20 rows is treated as the last one: 20 rows leave
					// loading on, while 7 or none stop it.
					if (StrUtil.listIsNull(listData) || listData.size() < 20) {
						rcListView.setNoMore(true);
					} else {
						rcListView.setNoMore(false);
					}

				}
			}

			@Override
			public void onError(Integer errCode) {
				// If loadMore moved the page from 2 to 3 and the request fails, it goes back to 2
				// so the same page is asked for again; page 1 is never lowered.
				if (page > 1) {
					page--;
				}
				loadComplete();
			}
		});
	}


}
