/*
 * Shows the worker attendance list inside WorkerWorkActivity in one of two modes, chosen once in
 * initCustomView: on-site mode, when a "cId" extra is present, lists current workers with worked
 * duration and a clock-off button; otherwise it lists the day's punch records with on/off times
 * and an exception icon. getData builds a paged request from the activity's date, the selected
 * worker group and the two sort fields, then refills or appends to the main adapter. Typing in the
 * search header sends a separate unpaged query whose results are bound by a second adapter of
 * identical layout and shown in the empty-view container over the list. Clocking a worker off
 * reloads page one and posts a refresh event.
 */
package cn.dorbetec.personnel.personnelmanagement.ft;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.contactmodule.contact.adapter.HeadViewHelper;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.contactmodule.worker.data.WorkerGroup;
import cn.dorbetec.personnel.personnelmanagement.activity.WorkerIndexActivity;
import cn.dorbetec.personnel.personnelmanagement.activity.WorkerWorkActivity;
import cn.dorbetec.personnel.personnelmanagement.activity.WorkerWorkDetailsActivity;
import cn.dorbetec.personnel.personnelmanagement.data.Worker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.view.PiSearchView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkerWorkFt extends BaseListFragment {

	/**
	 * Host activity, cast in initCustomView; it supplies dateTime, workerGroup and the shared
	 * title bar, so every other method needs initCustomView to have run first.
	 */
	private WorkerWorkActivity ctx;
	
	/**
	 * Company id from the intent; a non-empty value switches the fragment into on-site mode and,
	 * unless it equals CUR_WORK_ALL, filters the on-site request.
	 */
	private String cId;

	
	private PiSearchView searchView;
	private ListView searchListView;
	
	public FastAdapter<Worker> adapter;
	public FastAdapter<Worker> searchAdapter;
	
	private HeadViewHelper<WorkerGroup> headViewHelper;
	/**
	 * Rows loaded so far across pages; rebuilt when page 1 arrives and appended to for later
	 * pages, then handed to the main adapter.
	 */
	private List<Worker> items;
	
	/**
	 * 1-based page number sent as "page"; reset to 1 by a pull refresh and advanced by load-more.
	 */
	public int pageIndex = 1;
	
	/**
	 * When false, the next getData skips the title-bar spinner because the list shows its own pull
	 * or load-more indicator; getData sets it back to true after reading it.
	 */
	private boolean bTopProgress = true;

	

	public boolean isOnWork = false;
	
	private String sumPerson = "0";
	
	private String workCompany = "";
	
	private TextView tvTitle;
	
	public Worker workerData;
	
	
	public String title;
	public String type;
	
	private LinearLayout llTime,llTimeEnd;
	/**
	 * Toggle state for the on-time header: when true the next click sorts ascending, when false
	 * descending; starts false, so the first click gives "d".
	 */
	private boolean isStartTime = false; // 开始时间排序
	/**
	 * Same toggle for the off-time header, but starting true, so its first click gives "a".
	 */
	private boolean isEndTime = true;	//结束时间排序
	/**
	 * Sort values sent to the server; clicking one header nulls the other, so at most one is set
	 * after any click, and the default is on-time ascending.
	 */
	public String onTimeOrder = "a";
	public String offTimeOrder = null;
	
	/**
	 * Picks the banner text by mode: on-site mode and type "scene" get the same single title,
	 * "SevenDays" shows the date as a subtitle, and plain record mode adds the date plus a
	 * right-hand statistics label.
	 */
	public void initTitle() {
		String dateTime  = TimeUtils.getDateMDChineseFromLong(ctx.dateTime);
		if (isOnWork) {
			ctx.sharedTitleView.initTopBanner("现场人员");
		} else {
			if (StrUtil.notEmptyOrNull(type) && type.equals("SevenDays")) {
				ctx.sharedTitleView.initTopBanner("出勤", "", dateTime);
			} else if (StrUtil.notEmptyOrNull(type) && type.equals("scene")) {
				ctx.sharedTitleView.initTopBanner("现场人员");
			} else {
				ctx.sharedTitleView.initTopBanner("出工记录", dateTime, "统计");
			}
		}
	}
	
	public void setType(String title, String type) {
		this.title = title;
		this.type = type;
	}
	
	@Override
	public void initCustomView() {
		// The extras are read before initTitle and before getData because both depend on cId and
		// the parsed date; a non-numeric "date" string makes Long.parseLong throw.
		ctx = (WorkerWorkActivity) getActivity();
		if (ctx.getIntent().getExtras() != null) {
			cId = ctx.getIntent().getExtras().getString("cId");
			sumPerson = ctx.getIntent().getExtras().getString("sumPerson");
			workCompany = ctx.getIntent().getExtras().getString("workCompany");
			String dateTime = ctx.getIntent().getExtras().getString("date");
			if (StrUtil.notEmptyOrNull(dateTime)) {
				ctx.dateTime = Long.parseLong(dateTime);
			}
			if (StrUtil.notEmptyOrNull(cId)) {
				isOnWork = true;
			}
		}
		initTitle();
		headerView.setVisibility(View.VISIBLE);
		addSearchView();
		// The column header row; its labels and sort arrows are reconfigured below according to
		// the mode.
		View view = LayoutInflater.from(ctx).inflate(R.layout.worker_work_cell_heads, null);
		if(view != null) {
			tvTitle = (TextView) view.findViewById(R.id.tvTitle);
			TextView tvTime = (TextView) view.findViewById(R.id.tvTime);
			TextView tvTimeEnd = (TextView) view.findViewById(R.id.tvTimeEnd);
			
			llTime = (LinearLayout) view.findViewById(R.id.llTime);
			llTimeEnd = (LinearLayout) view.findViewById(R.id.llTimeEnd);
			final ImageView ivTime = (ImageView) view.findViewById(R.id.ivTime);
			final ImageView ivTimeEnd = (ImageView) view.findViewById(R.id.ivTimeEnd);
			
			llTime.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Example: isStartTime false, first click shows the down arrow and sends "d",
					// then flips to true so the next click sends "a".
					if(isStartTime) {
						ivTime.setImageResource(R.drawable.work_up);
						onTimeOrder = "a";
					}else {
						ivTime.setImageResource(R.drawable.work_down);
						onTimeOrder = "d";
					}
					isStartTime = !isStartTime;
					ivTimeEnd.setImageResource(R.drawable.work_normal);
					offTimeOrder = null;
					// A refetch happens only in plain record mode; in on-site mode or with a type
					// set, the new order is only sent with the next request.
					if(!isOnWork && StrUtil.isEmptyOrNull(type)){
						getData();
					}
				}
			});
			
			llTimeEnd.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View view) {
					// Mirrors the on-time toggle; the on-time arrow is reset to neutral so only
					// one column shows a direction.
					if(isEndTime) {
						ivTimeEnd.setImageResource(R.drawable.work_up);
						offTimeOrder = "a";
					}else {
						
						ivTimeEnd.setImageResource(R.drawable.work_down);
						offTimeOrder = "d";
					}
					isEndTime = !isEndTime;
					ivTime.setImageResource(R.drawable.work_normal);
					onTimeOrder = null;
					if(!isOnWork && StrUtil.isEmptyOrNull(type)){
						getData();
					}
				}
			});
			
			// On-site rows show a duration and a clock-off action instead of two times, so the
			// sort arrows are hidden and the columns relabelled.
			if(isOnWork) { 
				if(StrUtil.notEmptyOrNull(workCompany)) {
					tvTitle.setText(workCompany);
				}
				tvTime.setText("出工时长");
				tvTimeEnd.setText("      操作");
				ivTime.setVisibility(View.GONE);
				ivTimeEnd.setVisibility(View.GONE);
			} else {
				if (StrUtil.notEmptyOrNull(type) && type.equals("SevenDays")) {
					ivTime.setVisibility(View.GONE);
					ivTimeEnd.setVisibility(View.GONE);
				}else {
					ivTime.setVisibility(View.VISIBLE);
					ivTimeEnd.setVisibility(View.VISIBLE);
				}
			}
			tvTitle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the worker-group picker for a result with request code 190; the chosen
					// group is read back through ctx.workerGroup in getData.
					ARouter.getInstance().build("/construction/wq_workergroup_ac").navigation(ctx,
							190);
				}
			});
			headerView.addView(view);
		}
		
		if (ctx.workerGroup != null && headViewHelper != null) {
			headViewHelper.setItem(ctx.workerGroup);
		}
		
		// Binds one row; the whole branch is re-run on every bind, so each view's visibility and
		// text is set in both branches to undo what a recycled row last showed.
		adapter = new FastAdapter<Worker>(ctx,R.layout.worker_work_cell) {
			@Override
			public void bindingData(BaseAdapterHelper helper, final Worker item, int position) {
				if (item == null) {
					return;
				}
				TextView tvName = helper.getView(R.id.tvName);
				TextView tvTimeOn = helper.getView(R.id.tvTimeOn);  //出工时间
				final TextView tvTimeOff = helper.getView(R.id.tvTimeOff);  //收工时间
				ImageView ivLogo = helper.getView(R.id.ivLogo);
				ImageView ivException = helper.getView(R.id.ivException);
				final ImageView ivPunchPrise = helper.getView(R.id.iv_punch_prise);
				final TextView tvReusedContent = helper.getView(R.id.tv_reused_content);
				final String name = item.getWorker_name();
				String nows =name;
				// "scene" rows carry the name in getName, all others in getWorker_name; an empty
				// name hides the name view.
				if ("scene".equals(type)) {
					nows =item.getName();
				}
				if (StrUtil.notEmptyOrNull(nows)) {
					tvName.setVisibility(View.VISIBLE);
					tvName.setText(nows);
				} else {
					tvName.setVisibility(View.GONE);
				}
				ivLogo.setVisibility(View.GONE);
				if (isOnWork) {//现场人员
					ViewUtils.hideView(ivPunchPrise);
					ViewUtils.showView(tvReusedContent);
					// The leading column shows the 1-based row number, not an id.
					tvReusedContent.setText(position+1+"");
					if (item.getTimeCount() != null) {
						// getTimeCount is scaled by 60 and truncated to whole minutes for
						// formatTime; example 2.25 gives 135.0, then 135, shown as "2时15分", and
						// 0.999 gives 59.
						float f = item.getTimeCount() * 60;
						int d = (int)f;
						tvTimeOn.setText(formatTime(d));
					} else {
						tvTimeOn.setText("0");
					}
					tvTimeOff.setText("收工");
					tvTimeOn.setTextColor(getResources().getColor(R.color.worker_gray));
					ivException.setVisibility(View.GONE);
					final String finalName = nows;
					// A new listener is set on each bind so that, with recycled rows, the button
					// always acts on the item currently bound.
					tvTimeOff.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
							    tvTimeOff.setText("收工");
							    tvTimeOff.setTextColor(getResources().getColor(R.color.main_color));
								// The button text and colour are reset whichever button was
								// pressed.
								if (which == DialogInterface.BUTTON_POSITIVE) {// 确定
								    // Only items with a work id can be clocked off; otherwise the
								    // dialog just closes.
								    if(StrUtil.notEmptyOrNull(item.getWkId())) {
								        postWorkOff(item.getWkId());
									}
								}
								dialog.dismiss();
							}, "确认“" + finalName + "”收工?").show();
						}
					});
				} else {// 出工记录
					ViewUtils.hideView(ivPunchPrise);
					ViewUtils.showView(tvReusedContent);
					tvReusedContent.setText(position +1+"");
					if (item.getOnTime() != null) {
						tvTimeOn.setText(TimeUtils.getDateHMFromLong(item.getOnTime()));
					} else {
						tvTimeOn.setText("- -");
					}
					if (item.getOffTime() != null) {
						tvTimeOff.setText(TimeUtils.getDateHMFromLong(item.getOffTime()));
					} else {
						tvTimeOff.setText("- -");
					}
					if(item.getStatus() != null) {
						// The exception icon shows only for status ERROR; a null status is treated
						// as normal.
						if (item.getStatus() == Worker.statusType.ERROR.value()) {
							ivException.setVisibility(View.VISIBLE);
						} else {
							ivException.setVisibility(View.GONE);
						}
					}else {
						ivException.setVisibility(View.GONE);
					}
					
					Calendar calendar = Calendar.getInstance();
					// For a date that falls on today's calendar day, the exception icon is always
					// hidden, overriding the status check above.
					if (sameDay(ctx.dateTime, calendar.getTimeInMillis())) {// 同一天
						ivException.setVisibility(View.GONE);
					}
				}
			}
		};
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// getItemAtPosition is used rather than the adapter so header rows added to the
				// list yield no Worker and the null check returns.
				Worker item = (Worker) parent.getItemAtPosition(position);
				if (item == null) {
					return;
				}
				SelData selData = null;
				if (StrUtil.notEmptyOrNull(item.getWkId())) {
					selData = WorkerData.getWkById(item.getWkId());
				}
				String charGroup = "";
				if (selData != null) {
					if (StrUtil.notEmptyOrNull(selData.getmName())) {
						charGroup = selData.getmName();
					}
				}
				String date = "";
				if (StrUtil.notEmptyOrNull(item.getrDate())) {
					// rDate is parsed as epoch milliseconds; the details title becomes group name
					// plus "<date>的打卡详情", with either part empty when its source is missing.
					String dd = TimeUtils.getDateMDChineseFromLong(Long.parseLong(item.getrDate()));
					date = dd + "的打卡详情";
				}
				ctx.startToActivity(WorkerWorkDetailsActivity.class, charGroup + date, ctx.getCoIdParam(), item);
			}
		});
		// The search adapter must exist before getData because getData first calls
		// clearSearchView, and search callbacks bind into searchAdapter.
		initSearchListView();
		pageIndex = 1;
		getData();
	}
	
	private void initSearchListView() {
		// Same row binding as the main adapter so search hits look and behave exactly like list
		// rows, including the clock-off dialog.
		searchAdapter = new FastAdapter<Worker>(ctx,R.layout.worker_work_cell) {
			@Override
			public void bindingData(BaseAdapterHelper helper, final Worker item, int position) {
				if (item == null) {
					return;
				}
				TextView tvName = helper.getView(R.id.tvName);
				TextView tvTimeOn = helper.getView(R.id.tvTimeOn);  //出工时间
				final TextView tvTimeOff = helper.getView(R.id.tvTimeOff);  //收工时间
				ImageView ivLogo = helper.getView(R.id.ivLogo);
				ImageView ivException = helper.getView(R.id.ivException);
				final ImageView ivPunchPrise = helper.getView(R.id.iv_punch_prise);
				final TextView tvReusedContent = helper.getView(R.id.tv_reused_content);
				final String name = item.getWorker_name();
				String nows =name;
				if ("scene".equals(type)) {
					nows =item.getName();
				}
				if (StrUtil.notEmptyOrNull(nows)) {
					tvName.setVisibility(View.VISIBLE);
					tvName.setText(nows);
				} else {
					tvName.setVisibility(View.GONE);
				}
				ivLogo.setVisibility(View.GONE);
				if (isOnWork) {//现场人员
					ViewUtils.hideView(ivPunchPrise);
					ViewUtils.showView(tvReusedContent);
					tvReusedContent.setText(position+1+"");
					if (item.getTimeCount() != null) {
						float f = item.getTimeCount() * 60;
						int d = (int)f;
						tvTimeOn.setText(formatTime(d));
					} else {
						tvTimeOn.setText("0");
					}
					tvTimeOff.setText("收工");
					tvTimeOn.setTextColor(getResources().getColor(R.color.worker_gray));
					ivException.setVisibility(View.GONE);
					final String finalName = nows;
					tvTimeOff.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							DialogUtil.initCommonDialog(ctx, (dialog, which) -> {
							    tvTimeOff.setText("收工");
							    tvTimeOff.setTextColor(getResources().getColor(R.color.main_color));
								if (which == DialogInterface.BUTTON_POSITIVE) {// 确定
								    if(StrUtil.notEmptyOrNull(item.getWkId())) {
										postWorkOff(item.getWkId());
									}
								}
								dialog.dismiss();
							}, "确认“" + finalName + "”收工?").show();
						}
					});
				} else {// 出工记录
					ViewUtils.hideView(ivPunchPrise);
					ViewUtils.showView(tvReusedContent);
					tvReusedContent.setText(position +1+"");
					if (item.getOnTime() != null) {
						tvTimeOn.setText(TimeUtils.getDateHMFromLong(item.getOnTime()));
					} else {
						tvTimeOn.setText("- -");
					}
					if (item.getOffTime() != null) {
						tvTimeOff.setText(TimeUtils.getDateHMFromLong(item.getOffTime()));
					} else {
						tvTimeOff.setText("- -");
					}
					if(item.getStatus() != null) {
						if (item.getStatus() == Worker.statusType.ERROR.value()) {
							ivException.setVisibility(View.VISIBLE);
						} else {
							ivException.setVisibility(View.GONE);
						}
					}else {
						ivException.setVisibility(View.GONE);
					}
					
					Calendar calendar = Calendar.getInstance();
					if (sameDay(ctx.dateTime, calendar.getTimeInMillis())) {// 同一天
						ivException.setVisibility(View.GONE);
					}
				}
			}
		};
		
		// Built in code rather than inflated; it is never added to the layout here but swapped
		// into mEmptyView by setEmptyView when a search starts.
		searchListView = new ListView(ctx);
		searchListView.setBackgroundColor(Color.WHITE);
		searchListView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		searchListView.setAdapter(searchAdapter);
		searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Worker item = (Worker) parent.getItemAtPosition(position);
				if (item == null) {
					return;
				}
				SelData selData = null;
				if (StrUtil.notEmptyOrNull(item.getWkId())) {
					selData = WorkerData.getWkById(item.getWkId());
				}
				String charGroup = "";
				if (selData != null) {
					if (StrUtil.notEmptyOrNull(selData.getmName())) {
						charGroup = selData.getmName();
					}
				}
				String date = "";
				if (StrUtil.notEmptyOrNull(item.getrDate())) {
					String dd = TimeUtils.getDateMDChineseFromLong(Long.parseLong(item.getrDate()));
					date = dd + "的打卡详情";
				}
				ctx.startToActivity(WorkerWorkDetailsActivity.class, charGroup + date, ctx.getCoIdParam(), item);
			}
		});
	}
	
	private void addSearchView() {
		searchView = new PiSearchView(ctx, null, new PiSearchView.SafetystarTypeSearchListener() {

			@Override
			public void changeSearchType(int type) {

			}

			@Override
			public void clearSearch() {
				// Clearing drops the results and hides the overlay, revealing the full list again.
				searchAdapter.setItems(null);
				setEmptyView(getEmptyView(false), View.GONE);
			}

			@Override
			public void search(int searchType, String keyword) {

				// Blank keywords are ignored, so the previous overlay state stays as it was.
				if (StrUtil.notEmptyOrNull(keyword)) {
					setEmptyView(searchListView, View.VISIBLE);
					queryMember(keyword);
				}
			}
		});
		searchView.setCancel();
		
		searchView.getEtReused().setHint("请输入姓名搜索");
		headerView.addView(searchView);
	}
	
	/**
	 * Filters the rows already in the main adapter by substring match on the name, using the same
	 * name rule as binding; with no type set it falls back from getWorker_name to getName, and a
	 * row with neither matches only an empty keyword.
	 */
	public void searchMember(String keyword) {

		List<Worker> items = new ArrayList<Worker>();

		int count = adapter.getCount();
		if (count == 0) {
			setEmptyView(getEmptyView(false), View.VISIBLE);
		} else {

			for (int index = 0; index < count; index++) {
				Worker data = adapter.getItem(index);
				String memberName = "";
				if (StrUtil.notEmptyOrNull(type) && type.equals("SevenDays")) {
					memberName = data.getWorker_name();
				} else if (StrUtil.notEmptyOrNull(type) && type.equals("scene")) {
					memberName = data.getName();
				} else {
					if (StrUtil.notEmptyOrNull(data.getWorker_name())) {
						memberName = data.getWorker_name();
					} else if (StrUtil.notEmptyOrNull(data.getName())) {
						memberName = data.getName();
					}
				}
				// contains is case-sensitive and needs a non-null keyword; a null keyword throws
				// here.
				boolean contains = memberName.contains(keyword) ? true : false;
				if (contains) {
					items.add(data);
				}
			}
			searchAdapter.setItems(items);
			if (items.size() == 0) {
				setEmptyView(getEmptyView(false), View.VISIBLE);
			}
		}
	}
	
	private ServiceParams serviceParams;
	public void queryMember(String keyword) {
		// The request object is created once, so its request kind is fixed by type at the first
		// search; later searches only overwrite the keys below.
		if (serviceParams == null) {
			if (StrUtil.notEmptyOrNull(type) && type.equals("scene")) {
				serviceParams = new ServiceParams(ConstructionRequestType.WORKER_WORK_ON.order());
			} else {
				serviceParams = new ServiceParams(ConstructionRequestType.WORKER_WORK.order());
			}
		}
		serviceParams.put("pjId",ContactApplicationLogic.gWorkerPjId());
		serviceParams.put("keyword", keyword);
		serviceParams.put("recordDate", String.valueOf(ctx.dateTime));
		serviceParams.put("onTimeOrder", onTimeOrder);
		serviceParams.put("offTimeOrder", offTimeOrder);
		// Search always asks for page 1 only, so matches beyond the first page are not shown.
		serviceParams.put("page",String.valueOf(1));
		UserService.getDataFromServer(serviceParams, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				// On success the overlay already shown by search is refilled; an empty or null
				// result swaps the overlay for the empty message, and a failure leaves the
				// previous results in place.
				if (result.isSuccess()) {
					List<Worker> values = result.getDataArray(Worker.class);
					
					searchAdapter.setItems(values);
					if(values == null || values.size() == 0) {
						setEmptyView(getEmptyView(canAdd()), View.VISIBLE);
					}
				}
			}
			@Override
			public void onError(Integer errorCode) {
				super.onError(errorCode);
			}
		});
	}
	
	public void clearSearchView() {
		// Acts only while the overlay container is visible, so a reload while searching drops the
		// search and shows the refreshed list.
		if (searchView != null && mEmptyView.getVisibility() == View.VISIBLE) {
			searchView.clearSearch();
		}
	}
	
	/**
	 * mEmptyView holds one child at a time; the old content is removed before the new view is
	 * added.
	 */
	private void setEmptyView(View view, int visibility) {
		mEmptyView.removeAllViews();
		mEmptyView.addView(view);
		mEmptyView.setVisibility(visibility);
	}
	
	/**
	 * Turns whole minutes into hours and minutes: 135 gives "2时15分", 120 gives "2时", 45 gives
	 * "45分", and 0 gives "0时0分".
	 */
	private String formatTime(int time) {
		String timeString = "";
		if(time != 0) {
			int hours = time / 60;
			if(hours == 0) {
				int minutes = time % 60;
				timeString = minutes + "分";
			} else {
				int minutes = time % 60;
				if(minutes == 0) {
					timeString = hours + "时";
				} else {
					timeString = hours + "时" + minutes + "分";
				}
			}
		}else {
			timeString = "0时0分";
		}
		return timeString;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void getData() {
		clearSearchView();
		if (bTopProgress) {
			ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
		}
		bTopProgress = true;
		
		// Record mode sends the activity date as recordDate; on-site mode replaces the request
		// kind and sends no date.
		ServiceParams sp = new ServiceParams(ConstructionRequestType.WORKER_WORK.order());
		if (isOnWork) {//现场人员
			sp = new ServiceParams(ConstructionRequestType.WORKER_WORK_ON.order());
			// The intent's cId filters only when it is not the all-companies marker and no group
			// was picked; a picked group supplies its own filter below.
			if(StrUtil.notEmptyOrNull(cId) && !cId.equals(WorkerIndexActivity.CUR_WORK_ALL) && ctx.workerGroup==null){
				sp.put("cId", cId);
			}
		} else {//出工记录
			sp.put("recordDate", String.valueOf(ctx.dateTime));
		}
		sp.put("pjId",ContactApplicationLogic.gWorkerPjId());
		sp.put("page",String.valueOf(pageIndex));
		if (ctx.workerGroup != null) {
			if (StrUtil.notEmptyOrNull(ctx.workerGroup.getName())) {
				tvTitle.setText(ctx.workerGroup.getName());
			}
			// A group id takes precedence; the group's company id is sent only when the group has
			// no id.
			if (StrUtil.notEmptyOrNull(ctx.workerGroup.getgId())) {
				sp.put("gId", ctx.workerGroup.getgId());
			} else if (StrUtil.notEmptyOrNull(ctx.workerGroup.getcId())) {
				sp.put("cId", ctx.workerGroup.getcId());
			}
		}
		sp.put("onTimeOrder", onTimeOrder);
		sp.put("offTimeOrder", offTimeOrder);
		UserService.getDataFromServer(sp, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				// Both outcomes end the list's refresh state and hide the title spinner, so
				// neither indicator stays on after a failure.
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
				
				if (result.isSuccess()) {
					if (isOnWork) {//现场人员
						// The on-site count comes back in the data object; the title is re-run on
						// the first page only.
						sumPerson = result.getDataObjectStr();//现场总人数
						if (pageIndex == 1) {
							initTitle();
						}
					}
					
					if (pageIndex == 1) {
						// Page 1 starts a fresh list so a refresh replaces rows; later pages keep
						// items and append, which onLoadMore ensures is non-empty.
						items = new ArrayList<Worker>();
					}
					List<Worker> list = result.getDataArray(Worker.class);
					if (StrUtil.listNotNull(list)) {
						for (int i = 0; i < list.size(); i++) {
							// After the loop workerData holds the last row of this page.
							workerData = list.get(i);
						}
						//接口返回默认15个，如果数组个数没有返回15，不显示更多
						if(list.size()==15){
							// A full page of 15 suggests more may follow; exactly 15 rows on the
							// final page leaves load-more on, and the next request then returns
							// empty and turns it off.
							plListView.setmListLoadMore(true);
						}else{
							plListView.setmListLoadMore(false);
						}
						items.addAll(list);
						
					} else {
						plListView.setmListLoadMore(false);
					}
					// Set even when the page was empty so a page-1 reload with no rows clears the
					// list; on failure the adapter is left untouched.
					adapter.setItems(items);
				}
			}

			@Override
			public void onError(Integer errorCode) {
				loadComplete();
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
			}
		});
	}
	
	public void postWorkOff(String wkId) {

		// Clocks off one worker; on success the list is reloaded from page 1 so the worker drops
		// off, and RefreshEvent(45) is posted on the default EventBus for other subscribers.
		ServiceParams sp = new ServiceParams(ConstructionRequestType.WORKER_WORK_OFF.order());
		sp.put("pjId",ContactApplicationLogic.gWorkerPjId());
		if (StrUtil.notEmptyOrNull(wkId)) {
			sp.put("wkId", wkId);
		}
		UserService.getDataFromServer(sp, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if(result.isSuccess()) {
					onPullMore();
					RefreshEvent refreshEvent = new RefreshEvent(45);
					EventBus.getDefault().post(refreshEvent);
				}
			}
		});
	}

	@Override
	public void onPullMore() {
		bTopProgress = false;
		pageIndex = 1;
		getData();
	}
	
	@Override
	public void onLoadMore() {
		bTopProgress = false;
		// Load-more is refused when nothing is loaded, so a later page is never requested before
		// page 1 has data.
		if (!StrUtil.listNotNull(items)) {
			return;
		}
		pageIndex += 1;
		getData();
	}
	
	@Override
	public Boolean canAdd() {
		return false;
	}
	
	/**
	 * 是否同一天
	 */
	public static boolean sameDay(long currentTime, long serverTime) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(currentTime);
		int year = calendar.get(Calendar.YEAR);
		int day = calendar.get(Calendar.DAY_OF_YEAR);
		
		Calendar calendar2 = Calendar.getInstance();
		calendar2.setTimeInMillis(serverTime);
		int year2 = calendar2.get(Calendar.YEAR);
		int day2 = calendar2.get(Calendar.DAY_OF_YEAR);
		
		if(year == year2 && day == day2) {
			return true;
		}else {
			return false;
		}
	}
}
