/*
 * Shows a paged, pull-to-refresh list of projects from the server, either the user's own or, when
 * launched with bAll, all projects. getData builds the request from the shared params and
 * pageIndex, and its callback replaces the list (page 1) or appends to it, saves rows to the local
 * database and rebinds the adapter. Reloads from page 1 go through getRefeshData, reached from
 * onResume, returning results, event-bus refresh events and task-publish pushes. Rows open a
 * project's progress or, in picker mode, return the chosen project to the caller; commonCellView
 * is static so other screens can fill rows the same way.
 */
package com.sytevio.wq.modules.work.project;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.dorbetec.commonmodule.waitsend.WaitSendTypeData;
import cn.dorbetec.commonmodule.waitsend.WsView;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.remotemsgmodule.ReceiveMsgUtil;
import cn.dorbetec.wqclient.init.enums.EnumData;
import cn.dorbetec.wqclient.init.enums.RequestType;
import cn.dorbetec.wqclient.init.global.ModuleRefreshKey;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.data.enums.push.TaskPushEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.data.net.work.project.ProjectData;
import com.sytevio.wq.modules.work.ccproject.CCProjectActivity;
import com.sytevio.wq.modules.work.project.assist.ProjectHandle;
import com.sytevio.wq.modules.work.task.assist.ChildViewHolder;
import com.sytevio.wq.modules.work.task.assist.TaskAdapter;
import com.sytevio.wq.utils.ModuleUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProjectActivity extends SharedDetailTitleActivity implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

	protected ProjectActivity ctx;
	private List<ProjectData> pjDatas = new ArrayList<ProjectData>();
	private PullToRefreshListView plPorject;
	private ListView lvProject;
	private TaskAdapter<ProjectData> adapter;

	protected ServiceParams params;
	/**
	 * When true, the next getData shows the title-bar progress; pull-refresh and load-more clear
	 * it first so only their own indicators show, and getData sets it back to true on each call.
	 */
	private boolean bTopProgress = true;
	private TitlePopup titlePopup = null;
	private boolean sxTask = false;
	protected WsView wsView;
    /**
     * Switches the request filters to all projects and hides the add button.
     */
    public  boolean bAll = false;
	/**
	 * One-based page to request next; reset to 1 for reloads and incremented when the list end is
	 * reached.
	 */
	public int pageIndex = 1;
	/**
	 * The guide picture a list screen names for its first visit (the CC project list sets one).
	 */
	protected int guideResId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_discuss); // 借用讨论的布局

		// 启用推送处理
		setbReceivePushNotification(true);
		ctx = this;

        ViewUtils.hideViews(this, R.id.view_buju, R.id.tr_tag);

        // A missing "bAll" extra defaults to false, meaning the user's own projects.
        bAll = this.getIntent().getExtras().getBoolean("bAll", false);

		initView();

		initData();

		pageIndex = 1;
		// The first load runs here even though onResume also calls getRefeshData, since that path
		// only reloads when wantRf allows it.
		getData();
        // Registered here and unregistered in onDestroy so RefreshEvent posts reach this screen
        // for its whole lifetime.
        EventBus.getDefault().register(this);
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only project refresh events reload the list; other event types are ignored.
        if(event.type == ProjectHandle.REFRESH_PROJECT) {
            getRefeshData();
        }
    }

	private void initView() {
        // The add button shows only on the user's own list; the external-staff check below runs
        // afterwards and hides it in either case.
        if(bAll)
            ViewUtils.hideView(sharedTitleView.getButtonRight());
        else {
            ViewUtils.showView(sharedTitleView.getButtonRight());
            sharedTitleView.getButtonRight().setImageResource(R.drawable.title_btn_add);
        }

		if (CommonXUtil.isEnterpriseExternalStaff()) {
			ViewUtils.hideView(sharedTitleView.getButtonRight());
		}
		Intent intent = getIntent();
		// When true the screen acts as a picker, and onItemClick returns the tapped project
		// instead of opening it.
		sxTask = intent.getBooleanExtra(
				"KEY_SELECT_PROJECT_LIST", false);
		ViewUtils.showView(sharedTitleView.getIvSer());
		plPorject = (PullToRefreshListView) ctx.findViewById(R.id.lvDiscuss);
		lvProject = plPorject.getRefreshableView();
		lvProject.setOnItemClickListener(this);
		lvProject.setOnItemLongClickListener(this);

		wsView = new WsView(this);
		// The pending-send view sits as a list header, so list positions are offset by the header
		// count.
		lvProject.addHeaderView(wsView);
		initListView(plPorject);

		titlePopup = new TitlePopup(ctx, -2, -2);

		ModuleUtil.initProjectPopData(this, titlePopup,
                new TitlePopup.OnItemOnClickListener() {
					@Override
					public void onItemClick(TitleItem item, int position) {
						// Positions follow the item order set by initProjectPopData: 0 creates a
						// project, 1 opens the same screen type listing all projects, 2 opens the
						// deleted-project list with the flag true when this screen is the CC
						// project list.
						switch (position) {

						case 0:
							addProject();
							break;
						case 1:
                            if(ctx instanceof CCProjectActivity) {
                                Intent intent = new Intent(ctx, CCProjectActivity.class);
                                intent.putExtra("bAll", true);
                                intent.putExtra("title", "所有咨询项目");
                                ctx.startActivity(intent);
                            } else {
                                Intent intent = new Intent(ctx, ProjectActivity.class);
                                intent.putExtra("bAll", true);
                                intent.putExtra("title", "所有项目");
                                ctx.startActivity(intent);
                            }
                            break;
						case 2:
                            // 已删除项目
                            if(ctx instanceof CCProjectActivity){
                                Intent intent = new Intent(ctx,PjDelActivity.class);
                                intent.putExtra("KEY_BASE_BOOLEAN", true);
                                ctx.startActivity(intent);
                            }else{
                                Intent intent = new Intent(ctx,PjDelActivity.class);
                                intent.putExtra("KEY_BASE_BOOLEAN", false);
                                ctx.startActivity(intent);
                            }
                            break;
						}
					}
				});
	}

	public void initListView(PullToRefreshListView lv2) {

		if (lv2 == null)
			return;
		lv2.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-down restarts at page 1 without the title progress.
				bTopProgress = false;
				pageIndex = 1;
				getData();
			}
		});
		lv2.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {
				bTopProgress = false;
				// The next page is appended; onError steps pageIndex back if this request fails.
				pageIndex++;
				getData();
			}

			@Override
			public void onLastItemFast() {
				// A fast scroll to the end only stops the loading indicator and fetches nothing.
				loadComplete();
			}
		});
	}

	protected void initData() {

		ReceiveMsgUtil.getMsgUnArrived(""
				+ RequestType.GET_TASK_LIST.order());

		(adapter = new TaskAdapter<ProjectData>(ctx) {

			@Override
			public void setData(int position, ChildViewHolder holder) {
				ProjectData currentData = (ProjectData) adapter.getItem(position);
				if (currentData != null) {
					// Rows without a project id show tvMore instead of the project content.
					if (StrUtil.notEmptyOrNull(currentData.getProjectId())) {
						commonCellView(ctx, currentData, null, holder);

						ViewUtils.showView(holder.rlContent);
						ViewUtils.hideView(holder.tvMore);
					} else {
						ViewUtils.showView(holder.tvMore);
						ViewUtils.hideView(holder.rlContent);
					}
				}
			}
		}).setItems(pjDatas);
		lvProject.setAdapter(adapter);
	}

	/**
	 * Fills a project row with the principal's name, the title and a completion toggle, and hides
	 * the reminder, add icon and time views. Static so any SharedTitleActivity can reuse it.
	 */
	public static void commonCellView(final SharedTitleActivity ctx,
			final ProjectData currentData, DialogInterface.OnClickListener listener,
			final ChildViewHolder holder) {

		holder.ivTaskRemind.setVisibility(View.GONE);
		ViewUtils.hideView(holder.ivAdd);
		holder.tvChildTitle.setTextColor(ctx.getResources().getColor(
				R.color.child_first_color));
		// 设置负责人
		SelData selData = ContactUtil.getCMByMid(currentData.getPrinId(),
				currentData.getgCoId());
		// Stays empty when the principal isn't found among contacts, so the label then shows
		// nothing.
		String prin = "";
		if (null != selData) {
			prin = selData.getmName() + "负责";
		}
		ViewUtils.showView(holder.tvPrin);
		holder.tvPrin.setText(prin);
		holder.tvChildTitle.setText(currentData.getProjectTitle());
		// 设置项目选中状态
		if (currentData.getStatus().intValue() == EnumData.ProjectStatusEnum.PJ_STATE_COMPLETE.value()) {
			holder.ivSelect.setSelected(true);
		} else {
			holder.ivSelect.setSelected(false);
		}
		// 项目选中点击事件
		holder.ivSelect.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The toggle's current selected state is passed on as the boolean, and
				// projectopConfirm decides what to do with it.
				if (holder.ivSelect.isSelected()) {
					ProjectHandle.projectopConfirm(ctx, currentData, true);
				} else {
					ProjectHandle.projectopConfirm(ctx, currentData, false);
				}
			}
		});
		holder.tvTime.setVisibility(View.GONE);
	}

	/**
	 * Creates the request params once and reuses them; getData overwrites page, status and btype
	 * on this same object before every request.
	 */
	public ServiceParams getParams_2() {
		if (params == null) {
			params = new ServiceParams(RequestType.PROJECT_LIST.order(),
					getMid(), null, null);
		}
		return params;
	}

	public void loadComplete() {
		GlobalUtil.loadComplete(plPorject, ctx, true);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// getItemAtPosition accounts for the header, and the header row yields no project, so taps
		// on it return early.
		ProjectData data = (ProjectData) parent.getItemAtPosition(position);
		if (data == null)
			return;
		if (sxTask) {
			// In picker mode the project, its id and its title go back to the caller with
			// RESULT_OK, and the screen closes.
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("projectData", data);
			bundle.putString(Constant.ID, data.getProjectId());
			bundle.putString(Constant.DATA, data.getProjectTitle());
			intent.putExtras(bundle);
			setResult(RESULT_OK, intent);
			finish();
		} else {
			ProjectHandle.startToProgress(ctx, data);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Subtracts header rows so pjDatas can be indexed directly: with the one pending-send
		// header, position 3 maps to pjDatas.get(2), and positions outside the list do nothing.
		int truPosition = position - lvProject.getHeaderViewsCount();
		if (truPosition >= 0 && truPosition < pjDatas.size()) {
			ProjectData data = pjDatas.get(truPosition);
			if (data == null)
				return true;
			// The edit popup opens only when canEdit allows; the long press is consumed either way
			// by returning true.
			if (ProjectHandle.canEdit(ctx, data)) {
				ProjectHandle.showEditPopup(ctx, data);
			}
		}
		return true;
	}

	public void getData() {
		if (bTopProgress) {
			sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
		}
		bTopProgress = true;
		// Captured so the callback acts on the page it asked for, even if pageIndex changes while
		// the request is in flight.
		final int reqPage = pageIndex;
		getParams_2().put("page", String.valueOf(pageIndex));
        // All-projects mode sends status 0 with the all btype; otherwise it sends the common
        // status with the my-projects btype.
        if(bAll) {
            getParams_2().put("status", "0");
            getParams_2().put("btype", "" + EnumData.ProjectBtypeEnum.PJ_BTYPE_ALL.value());
        } else {
            getParams_2().put("status", "" + EnumData.ProjectStatusEnum.PJ_STATE_ALL_COMMON.value());
            getParams_2().put("btype", "" + EnumData.ProjectBtypeEnum.PJ_BTYPE_MY.value());
        }

		UserService.getDataFromServer(false, getParams_2(),
				new ServiceRequester(ctx) {

					@SuppressWarnings({ "unchecked" })
					@Override
					public void onResult(ResultEx result) {
						if (result.isSuccess()) {
							List<? extends ProjectData> data = getSuccessData(result);
							// Page 1 replaces the list and later pages append; an empty page
							// leaves the list as it is but still rebinds.
							if (reqPage == 1) {
								pjDatas.clear();
							}
							if (StrUtil.listNotNull(data)) {
								// Rows are saved to the local database before they are shown.
								ctx.getDbUtil().saveAll(
										(List<ProjectData>) data, true);
								pjDatas.addAll(data);
							}
							refresh();
						}
						// Runs for both successful and failed results so the pull indicator always
						// stops.
						loadComplete();
					}

					@Override
					public void onError(Integer what) {
						// Rolls back a failed load-more: if page 3 fails, pageIndex returns to 2
						// and the next scroll asks for 3 again. If another call has already moved
						// pageIndex, it is left alone.
						if (reqPage > 1 && pageIndex == reqPage) {
							pageIndex--;
						}
						loadComplete();
					}
				});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any returning activity, such as the new-project screen started with request 200,
		// triggers a refresh check whatever the result code.
		getRefeshData();

	}

	public void refresh() {
		// Rebinds the adapter with the same list object after its contents change.
		if (adapter != null && pjDatas != null)
			adapter.setItems(pjDatas);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Clears the application-wide transData when leaving via back.
		SytevioApplication.transData = null;

	}

	@Override
	protected void onResume() {
		super.onResume();
		inDo();
		getRefeshData();
	}

	private void inDo() {
		if (wsView != null) {
			// Sets the header to show pending-send items for the task publish request type.
			WaitSendTypeData wtdata = new WaitSendTypeData(""
					+ RequestType.PUBLISH_TASK.order(), "任务");
			wsView.initWs(wtdata);
			ModuleUtil.inCommonDo();
		}
	}

	@Override
	public void receivePushNotifi(PushData data) {
		super.receivePushNotifi(data);
		try {
			// Only task-publish pushes trigger a refresh; a NullPointerException while reading the
			// push is printed and swallowed.
			if (data.getMsgType() == TaskPushEnum.PUBLISH_TASK.order()) {
				getRefeshData();
				if (L.D) {
					L.e(("got task publish message"));
				}
			}

		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	public void getRefeshData() {
		// Reloads from page 1 only when wantRf allows it for the project module; passing !bAll
		// lets it tell the own-list screen from the all-list screen.
		if (ContactApplicationLogic.wantRf(ModuleRefreshKey.PROJECT, !bAll)) {
			pageIndex = 1;
			getData();
		}
	}

	public void addProject() {
		Intent intent = new Intent(ctx, ProjectNewActivity.class);
		intent.putExtra("coop", false);
		ctx.startActivityForResult(intent, 200);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// The right title button opens the popup menu, and the search icon opens project search.
		if (v.getId() == R.id.topbanner_button_right) {
			titlePopup.show(v);
		} else if (v == sharedTitleView.getIvSer()) {
			clickToSearch();
		}
	}

	public void clickToSearch() {
		Intent intent = new Intent(ctx, ProjectSearchActivity.class);
		intent.putExtra("type", 1);
		intent.putExtra("coop", false);
		startActivity(intent);
	}

	/**
	 * Subclasses can override this to parse results into another ProjectData subtype; getData
	 * saves and lists whatever it returns.
	 */
	protected List<? extends ProjectData> getSuccessData(ResultEx result) {
		return result.getDataArray(ProjectData.class);
	}

	public void setGuideResId(int guideResId) {
		this.guideResId = guideResId;
	}

}
