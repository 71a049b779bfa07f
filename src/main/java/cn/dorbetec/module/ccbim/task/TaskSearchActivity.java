package cn.dorbetec.module.ccbim.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.BaseSearchView;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.modelmodule.data.TaskTypeData;
import cn.dorbetec.module.ccbim.task.assist.CCBimTaskHandle;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;
import cn.dorbetec.module.ccbim.task.handle.TaskEnum;
import cn.dorbetec.module.ccbim.task.handle.TaskUtil;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.service.SerachInterface;

import java.util.ArrayList;
import java.util.List;

public class TaskSearchActivity extends SharedDetailTitleActivity implements AdapterView.OnItemClickListener {

	private ListView lvCCProject;
	/**
	 * Shared backing list: the adapter is given it, bindingData reads earlier rows from it, and
	 * searches clear or append to it.
	 */
	private List<CCBimTaskData> ccprojectDatas = new ArrayList<CCBimTaskData>();
	private FastAdapter<CCBimTaskData> mAdapter;
	protected TaskSearchView searchView;

	private PullToRefreshListView plCCProject;
	private boolean bUp = false;
	/**
	 * Page number of the next or current request; 1 means a fresh search that replaces the
	 * results.
	 */
	private int page = 1;

	private TaskSearchActivity ctx;
	private LinearLayout llSearch;
	private InputMethodManager imm;
	private BaseSearchView.SearchListener searchListener;
	/**
	 * Search field chosen in the search bar; getData maps 1, 2 and 3 to request keys and sends no
	 * text key for other values.
	 */
	private int enumValue;
	/**
	 * Last submitted query; getData refuses to run while it is empty or null, so paging also needs
	 * it set.
	 */
	private String lastSearch;
	private String selMid = null;
	private String pjId;
	
	private int currentTab = 0;
	private CCBimTaskHandle mHandle;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ccproject_search);
		sharedTitleView.initTopBanner("搜索任务");
		imm = (InputMethodManager) getApplicationContext().getSystemService(
				Context.INPUT_METHOD_SERVICE);
		
		currentTab = getIntent().getIntExtra("key_top_banner_int", 0);
		mHandle = new CCBimTaskHandle();
		initView();
		initData();

	}

	private void initView() {
		ctx = this;

		plCCProject = (PullToRefreshListView) findViewById(R.id.lv_ccroject);
		lvCCProject = plCCProject.getRefreshableView();
		lvCCProject.setOnItemClickListener(this);
		// Pull gestures are off; more rows load only through the last-item-visible listener set in
		// initListView.
		plCCProject.setMode(PullToRefreshBase.Mode.DISABLED);
		page = 1;
		pjId = getCoIdParam();
		
		initSearchView();
		
		initListView(plCCProject);
	}

	private void initSearchView() {
		llSearch = (LinearLayout) findViewById(R.id.ll_project_searchbar);

		searchListener = new BaseSearchView.SearchListener() {

			@Override
			public void toSwitchAction(SerachInterface searchInterface) {
			}

			@Override
			public void toSeachAction(SerachInterface selectEnum, String searchText, String adminCoId) {
				L.e("searchText  " + searchText);
				L.e("adminCoId  " + adminCoId);
				L.e("selectEnum  " + selectEnum.description());
				L.e("enumValue  " + selectEnum.value());
				page = 1;
				// Hides the keyboard so the results are not covered after submitting.
				imm.hideSoftInputFromWindow(searchView.getEtReused().getWindowToken(), 0);
				enumValue = selectEnum.value();
				lastSearch = searchText;
				selMid = adminCoId;
				// Turns load-more back on, since clearSearch or a short previous page may have
				// turned it off.
				plCCProject.setmListLoadMore(true);
				// page is 1 here, so getDataDo clears the old results before the new ones arrive.
				getData(page);
			}

			@Override
			public void clearSearch(Button button) {
				// Clearing empties the list and stops paging, but the stored query and field stay
				// as they were.
				ccprojectDatas.clear();
				mAdapter.notifyDataSetChanged();
				plCCProject.setmListLoadMore(false);
			}
		};

		// Each TaskSearchEnum value becomes a selectable search field; its value() becomes
		// enumValue on submit.
		searchView = new TaskSearchView(ctx, TaskEnum.TaskSearchEnum.values(), searchListener);

		llSearch.addView(searchView);

	}

	public void initListView(PullToRefreshListView aPrl) {
		if (aPrl == null) {
			return;
		}

		aPrl.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {
				// With rows present the next page is requested; with none there is nothing to
				// extend, so only the loading indicator is finished.
				if (StrUtil.listNotNull(ccprojectDatas)) {
					page = page + 1;
					getData(page);
				} else {
					loadComplete();
				}
			}

			@Override
			public void onLastItemFast() {
				loadComplete();
			}
		});

	}

	protected void initData() {

		mAdapter = new FastAdapter<CCBimTaskData>(ctx, R.layout.cell_taskapproval_list_fragment) {
			@Override
			public void bindingData(BaseAdapterHelper helper, final CCBimTaskData taskData, int position) {
				TextView tv_year = (TextView) helper.getView(R.id.tv_year);
				TextView tv_date = (TextView) helper.getView(R.id.tv_date);
				TextView tv_time = (TextView) helper.getView(R.id.tv_time);
				View v_line = helper.getView(R.id.v_line);
				ImageView iv_level = (ImageView) helper.getView(R.id.iv_level);
				LinearLayout ll_task_msg = (LinearLayout) helper.getView(R.id.ll_task_msg);

				TextView tv_title = (TextView) helper.getView(R.id.tv_title);
				TextView tv_sponosr = (TextView) helper.getView(R.id.tv_adminname);
				TextView tv_type = (TextView) helper.getView(R.id.tv_type);
				LinearLayout ll_content = (LinearLayout) helper.getView(R.id.ll_content);
				ImageView iv_pic = (ImageView) helper.getView(R.id.iv_pic);
				TextView tvName = (TextView) helper.getView(R.id.tv_name);
				TextView tv_content = (TextView) helper.getView(R.id.tv_content);
				LinearLayout ll_status = (LinearLayout) helper.getView(R.id.ll_status);
				TextView tv_status = (TextView) helper.getView(R.id.tv_status);
				ImageView iv_dynamic = (ImageView) helper.getView(R.id.iv_dynamic);
				TextView tv_dynamic = (TextView) helper.getView(R.id.tv_dynamic_num);
				TextView tv_classify = (TextView) helper.getView(R.id.tv_classify);
				Long cDate = taskData.getcDate();

				// A year header is shown on the first row and wherever the year changes. Example:
				// years A, A, B show headers on rows 0 and 2 only. A row whose previous date is
				// null also shows one.
				if (position == 0) {
					ViewUtils.showView(tv_year);
					tv_year.setText(TimeUtils.getDateYear(cDate));
				} else {
					Long before = ccprojectDatas.get(position - 1).getcDate();
					if (before != null && TimeUtils.getDateYear(before).equals(
							TimeUtils.getDateYear(cDate))) {
						ViewUtils.hideView(tv_year);
					} else {
						ViewUtils.showView(tv_year);
						tv_year.setText(TimeUtils.getDateYear(cDate));
					}
				}

				if (cDate != null) {
					// Month and day form one label and the time of day another; both hide when
					// there is no date.
					tv_date.setText(TaskUtil.getDateMonthMM(cDate) + "-" + TimeUtils.getDateDay(cDate));
					tv_time.setText(TimeUtils.getTimeFromLong(cDate));
					tv_date.setVisibility(View.VISIBLE);
					tv_time.setVisibility(View.VISIBLE);
				} else {
					tv_date.setVisibility(View.GONE);
					tv_time.setVisibility(View.GONE);
				}

				// The attachment icon depends only on getFiles() being non-null.
				if (taskData.getFiles() != null) {
					iv_pic.setVisibility(View.VISIBLE);
				} else {
					iv_pic.setVisibility(View.GONE);
				}

				Integer tType = taskData.gettType();
				// A missing type counts as 1, so only type 2 gets the icon_jirenwu drawable; all
				// others get the default shape.
				if (tType == null) {
					tType = 1;
				}
				if (tType == 2) {
					iv_level.setImageResource(R.drawable.icon_jirenwu);
				} else {
					iv_level.setImageResource(R.drawable.shape_iv_task_list_cell);
				}

				if (StrUtil.notEmptyOrNull(taskData.getTaskName())) {
					tvName.setText(taskData.getTaskName());
					tvName.setVisibility(View.VISIBLE);
				} else {
					tvName.setVisibility(View.GONE);
				}

				if (StrUtil.notEmptyOrNull(taskData.getCreateName())) {
					tv_sponosr.setText("发起人：" + taskData.getCreateName());
					tv_sponosr.setVisibility(View.VISIBLE);
				} else {
					tv_sponosr.setVisibility(View.GONE);
				}

				// The classify label appears only for state "3".
				if (StrUtil.notEmptyOrNull(taskData.getState()) && "3".equals(taskData.getState())) {
					tv_classify.setVisibility(View.VISIBLE);
				} else {
					tv_classify.setVisibility(View.GONE);
				}

				// Listeners are set again on every bind because rows are reused and must point at
				// the current taskData.
				tv_classify.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(ctx, ClassifyListActivity.class);
						intent.putExtra("param_coid", taskData.getPjId());
						intent.putExtra("operType", 1);
						intent.putExtra("taskData", taskData);
						ctx.startActivity(intent);
					}
				});

				if (taskData.getTaskImgType() != null) {
					// Looks up the task's type in the local dictionary table by dictId; the first
					// match's dictValue becomes the label, and no match hides it.
					List<TaskTypeData> typeDatas = ctx.getDbUtil().findAllByKeyWhere(TaskTypeData.class, "dictId = '" + taskData.getTaskImgType() + "'");
					TaskTypeData typeData = null;
					if (StrUtil.listNotNull(typeDatas)) {
						typeData = typeDatas.get(0);
					}
					if (typeData != null && StrUtil.notEmptyOrNull(typeData.getDictValue())) {
						tv_type.setVisibility(View.VISIBLE);
						tv_type.setText(typeData.getDictValue());
					} else {
						tv_type.setVisibility(View.GONE);
					}

				} else {
					tv_type.setVisibility(View.GONE);
				}

				if (StrUtil.notEmptyOrNull(taskData.getRemark())) {
					tv_content.setText(taskData.getRemark());
					tv_content.setVisibility(View.VISIBLE);
				} else {
					tv_content.setVisibility(View.GONE);
				}

				// On tab 0 behavior text wins, on tab 1 state text wins; if that text is empty a
				// save type of 2 shows the draft label, otherwise the status hides.
				if (currentTab == 0) {
					if (StrUtil.notEmptyOrNull(taskData.getBehaviorDesc())) {
						tv_status.setVisibility(View.VISIBLE);
						tv_status.setText(taskData.getBehaviorDesc());
					} else if(taskData.getTaskSaveType() == 2){
						tv_status.setVisibility(View.VISIBLE);
						tv_status.setText("草稿");
					}else{
						tv_status.setVisibility(View.GONE);
					}

				} else if (currentTab == 1) {
					if (StrUtil.notEmptyOrNull(taskData.getStateDesc())) {
						tv_status.setVisibility(View.VISIBLE);
						tv_status.setText(taskData.getStateDesc());

					} else if(taskData.getTaskSaveType() == 2){
						tv_status.setVisibility(View.VISIBLE);
						tv_status.setText("草稿");
					}else{
						tv_status.setVisibility(View.GONE);
					}
				}
				
				// Routing: save type 2 opens the editor titled by the task's type enum; behavior
				// "1" opens the editor with an edit title and saveType 1; everything else opens
				// the detail screen.
				ll_task_msg.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(taskData.getTaskSaveType() == 2){	//草稿
							Intent intent = new Intent(TaskSearchActivity.this, CCBimTaskVoiceNewActivity.class);
							intent.putExtra("pjId", pjId);
							intent.putExtra("title", TaskEnum.CCBimTaskTypeEnum.valueOf(taskData.getTaskImgType()).strName());
							intent.putExtra("basedata", taskData);
							ctx.startActivity(intent);
						}else{
							if(taskData.getBehavior().equals("1")){	//编辑
								Intent intent = new Intent(TaskSearchActivity.this, CCBimTaskVoiceNewActivity.class);
								intent.putExtra("pjId", pjId);
								intent.putExtra("title", "任务编辑");
								intent.putExtra("basedata", taskData);
								intent.putExtra("saveType", 1);
								ctx.startActivity(intent);
							}else{
								ctx.startToActivity(
										CCBimTaskDetailActivity.class, pjId,
										taskData);
							}
						}
					}
				});
				
				// The edit popup shows only when canEdit allows. Returning true consumes the long
				// press, so the row's click does not also fire.
				ll_task_msg.setOnLongClickListener(new View.OnLongClickListener() {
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

				iv_dynamic.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						L.e("点击评论按钮");
					}
				});
			}
		};
		// The adapter and the search code work on the same list, so notifyDataSetChanged after
		// clear or add is enough to redraw.
		mAdapter.setItems(ccprojectDatas);
		lvCCProject.setAdapter(mAdapter);

	}

	public void loadComplete() {
		// Ends the list's loading state through GlobalUtil, passing bUp.
		GlobalUtil.loadComplete(this.plCCProject, this, bUp);
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		// The row comes from the adapter at the clicked position; a null item opens nothing.
		CCBimTaskData taskData = (CCBimTaskData) adapterView.getItemAtPosition(position);
		if (taskData != null) {
			// This passes pjId as the second argument, as the row click does.
			this.startToActivity(CCBimTaskDetailActivity.class,
					pjId, taskData);
		}
	}
	
	protected void getData(final int page) {
		// With no stored query, a toast asks for input and no request is sent.
		if (StrUtil.isEmptyOrNull(lastSearch)) {
			L.toastShort("请输入查询内容");
			return;
		}
		ServiceParams params;
		if (currentTab == 0) {
			params = new ServiceParams(CCBimRequestType.GET_APPROVAL_TODO_LIST.order(), page);
		} else {
			params = new ServiceParams(CCBimRequestType.GET_APPROVAL_DONE_LIST.order(), page);
		}

		// Fixed filters go with every search; the page size of 15 matches the load-more threshold
		// in getDataDo.
		params.put("queryMode", 1);
		params.put("btype", "4");
		params.put("st", "3");
		params.put("taskClass", "1");
		params.put("pjId", pjId);
		params.setIsEs(1);
		params.setSize(15);
		params.put("page", String.valueOf(page));
		
		// Only the chosen field gets the query text: 1 sends title, 2 sends prin, 3 sends part.
		switch (enumValue) {
			case 1:	//标题
				params.put("title", lastSearch);
				break;
			case 2:
				params.put("prin", lastSearch);
				break;
			case 3: //参与人员
				params.put("part", lastSearch);
				break;
			default:
				break;
		}
		this.getDataDo(page, params);
	}


	protected void getDataDo(final int aPage, ServiceParams params) {
		// Clearing before the request makes the first page replace the old results while later
		// pages append.
		if (aPage == 1) {
			ccprojectDatas.clear();
			mAdapter.notifyDataSetChanged();
		}
		
		// 设置false 不补充服务id
		params.setHasCoId(false);
		
		UserService.getDataFromServer(false, params, new ServiceRequester(this) {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					List<CCBimTaskData> list = result.getDataArray(CCBimTaskData.class);

					// A non-empty page is appended; an empty first page shows a no-results toast.
					if (StrUtil.listNotNull(list)) {
						ccprojectDatas.addAll(list);
					} else {
						if (aPage == 1)
							L.toastShort("无搜索结果");
					}
					// Load-more stays on only when a page returns at least 15 items. A null or
					// shorter page turns it off.
					if (StrUtil.listIsNull(list) || list.size() < 15) {
						plCCProject.setmListLoadMore(false);
					} else {
						plCCProject.setmListLoadMore(true);
					}

					// Hands the backing list to the adapter again so the new rows show.
					refresh();
				}
				// The loading indicator is finished after every response, successful or not, and
				// on onError.
				loadComplete();
			}

			@Override
			public void onError(Integer errorCode) {
				loadComplete();
			}
		});
	}

	@Override
	public void onClick(View v) {
		sharedTitleView.getButtonStringRight();
		super.onClick(v);
	}

	public void refresh() {
		mAdapter.setItems(ccprojectDatas);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful result with request code 2 reaches the search bar; super always runs.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 2:
				if (searchView != null) {
					searchView.onActivityResult(data);
				}
				break;

			default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
