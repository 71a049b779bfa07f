/*
 * Shows the current company's work screen. The header shows the company's logo, name and number.
 * Below it sits a list or grid of work entries built from the company's plugins, each opening a
 * local screen or a web page. onCreate sets up the views and an adapter whose rows are filled by
 * setAdapterData; onResume rebuilds the entries with initWorkData and then the header with
 * initCoInfo whenever no entries exist yet or an enterprise-info refresh was requested. The
 * adapter's clickable flag, set by both builders, gates every item click and long click, while red
 * dots come from stored preference flags that item clicks clear.
 */
package com.sytevio.wq.modules.work;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.CoPlugUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.XUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.ContactReturnData;
import com.sytevio.wq.data.EnumData;
import com.sytevio.wq.data.EnumData.DocumentType;
import com.sytevio.wq.data.EnumData.HttpServer;
import com.sytevio.wq.data.EnumData.ImageThumbTypeEnums;
import com.sytevio.wq.data.EnumData.RequestType;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.WorkEnum;
import com.sytevio.wq.data.WorkEnum.RefeshKey;
import com.sytevio.wq.data.WorkEnum.SearchEnum;
import com.sytevio.wq.data.WorkEnum.WorkItemEnum;
import com.sytevio.wq.data.base.WebViewData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.SytevioApplication;
import com.sytevio.wq.data.net.EnumDataTwo;
import com.sytevio.wq.data.net.assist.push.PushData;
import com.sytevio.wq.data.net.contact.AdminInfoData;
import com.sytevio.wq.data.net.loginreg.CompanyInfoData;
import com.sytevio.wq.data.net.work.WorkData;
import com.sytevio.wq.data.net.wq.co.CompanyPlugData;
import com.sytevio.wq.modules.assist.webview.WebViewActivity;
import com.sytevio.wq.modules.loginreg.AdminDetailActivity;
import com.sytevio.wq.modules.loginreg.NewCoActivity;
import com.sytevio.wq.modules.qr.CoAddActivity;
import com.sytevio.wq.modules.setting.SettingEnterpriseInfoActivity;
import com.sytevio.wq.modules.work.approval.ApprovalActivity;
import com.sytevio.wq.modules.work.assist.ItemViewHolder;
import com.sytevio.wq.modules.work.assist.WorkListAdapter;
import com.sytevio.wq.modules.work.ccproject.CCProjectActivity;
import com.sytevio.wq.modules.work.crm.CustomerListActivity;
import com.sytevio.wq.modules.work.crm.VisitListActivity;
import com.sytevio.wq.modules.work.discuss.DiscussActivity;
import com.sytevio.wq.modules.work.file.FileActivity;
import com.sytevio.wq.modules.work.location.TrajectoryLocationActivity;
import com.sytevio.wq.modules.work.location.assist.LocationUtil;
import com.sytevio.wq.modules.work.notice.NoticeActivity;
import com.sytevio.wq.modules.work.project.ProjectActivity;
import com.sytevio.wq.modules.work.punch.PunchActivity;
import com.sytevio.wq.modules.work.punch.assist.PunchPeopleUtil;
import com.sytevio.wq.modules.work.task.TaskActivity;
import com.sytevio.wq.modules.work.task.TaskVoiceNewActivity;
import com.sytevio.wq.modules.wq.assist.SyteVioSearchActivity;
import com.sytevio.wq.modules.wq.talk.TalkActivity;
import com.sytevio.wq.modules.wq.webo.WeBoActivity;
import com.sytevio.wq.modules.wq.worksum.WorkSumAc;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles item clicks and long clicks for whichever of the grid or the list is showing; both views
 * share one adapter and the same listeners.
 */
public class WorkActivity extends SharedTitleActivity implements AdapterView.OnItemClickListener,
		AdapterView.OnItemLongClickListener {

	/**
	 * Menu opened by the title's right button; built in initTitle and rebuilt when a title-popup
	 * recover event arrives.
	 */
	private TitlePopup titlePopup = null;

	/**
	 * Entries handed to the adapter; cleared and refilled by initWorkData and padded with BLANK
	 * items in grid mode. An empty list in onResume forces a rebuild.
	 */
	private ArrayList<WorkData> works = new ArrayList<WorkData>();
	/**
	 * Shared by gvWork and lvWork; its clickable flag decides whether a tap opens an entry or only
	 * shows can_not_op.
	 */
	private WorkListAdapter<WorkData> adapter;
	/**
	 * Same object as this; it is the EventBus subscriber, so the register in onCreate and the
	 * unregister in onDestroy both pass it.
	 */
	private Context ctx;

	/**
	 * Toast text shown by item clicks and long clicks while the adapter is not clickable.
	 */
	private static final String can_not_op = "请先加入或创建你的企业~";
	/**
	 * Kept as a field so the option listener created in onItemLongClick can dismiss the dialog it
	 * belongs to.
	 */
	private Dialog longDialog;

	public static String positon = null;

	private ImageView ivCo;
	/**
	 * Company last shown in the header, null until setCurrentCo runs; its status decides what a
	 * tap on ll_joined does.
	 */
	CompanyInfoData curCoInfo;
	/**
	 * Starts as grid, but initWorkData resets it from the plugin count before any entries are
	 * shown.
	 */
	private ShowWorkList mShowWorkList = ShowWorkList.Grid_VIew;
	private GridView gvWork;
	private ListView lvWork;
	/**
	 * Query string last returned for a URL plugin, written by the getPlugUrlParams callback.
	 */
	private String plug_url;

	private String workUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_work);
		// Lets the base activity pass incoming pushes to receivePushNotifi.
		this.setbReceivePushNotification(true);
		ctx = this;
		// Subscribes onEvent to posted RefreshEvent objects until onDestroy.
		EventBus.getDefault().register(ctx);
		// Super admins get the punch-admin and punch-visibility state cleared, including the
		// stored is_punch_admin flag; everyone else has both checked again.
		if (XUtil.judgeSuperAdmin(SytevioApplication.getgMCoId())) {
			PunchPeopleUtil.setPunchAdmin(null);
			PunchPeopleUtil.setPunchCanSee(null);
			WPf.getInstance().remove("is_punch_admin");
		} else {
			// 检测是不是打卡管理员
			PunchPeopleUtil.judgePunchAdmin(null);
			// 检测是不是打卡可见人
			PunchPeopleUtil.judgePunchCansee();

		}

		LocationUtil.lookNoPosition();

		// initData must run too, before onResume, because onResume uses the adapter and the grid
		// and list views that initData sets up.
		initView();
		initData();
	}

	private void initView() {
		ivCo = (ImageView) findViewById(R.id.iv_co);
		ViewUtils.bindClickListenerOnViews(this, this, R.id.ivHelpCenter, R.id.tv_join_co,
				R.id.tv_new_co, R.id.ll_joined, R.id.llChangeCo);

		ViewUtils.hideViews(this, R.id.ivHelpCenter);

	}

	/**
	 * Enlarges the 44dp company logo by the app's size factor, but only when that factor exceeds
	 * 1; smaller factors keep the layout's own size.
	 */
	public void setHeadPicSize() {
		if (ivCo != null) {
			float proSize = SytevioApplication.getProSize();
			if (proSize > 1) {
				// The cast truncates: a factor of 1.5 gives 66, while 1.3 gives 57.2 and then 57,
				// before the dp conversion.
				int width = (int) (44 * proSize);
				int height = (int) (44 * proSize);
				ivCo.setLayoutParams(new RelativeLayout.LayoutParams(XUtil.dip2px(width),
						XUtil.dip2px(height)));
			}
		}
	}

	/**
	 * 初始化标题栏和弹出菜单
	 */
	private void initTitle() {
		// No title text and an add icon on the right; onClick opens titlePopup from that button.
		sharedTitleView.initTopBanner(null, R.drawable.title_btn_add);
		ViewUtils.showView(sharedTitleView.getIvSer());
		titlePopup = new TitlePopup(ctx, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		XUtil.initTitlePopData(this, titlePopup);
	}

	/**
	 * Creates the adapter without attaching it; initAdapter attaches it to the grid or the list
	 * once initWorkData has picked a mode.
	 */
	private void initData() {
		this.initTitle();
		gvWork = (GridView) this.findViewById(R.id.gv_work);
		lvWork = (ListView) this.findViewById(R.id.lv_work);
		adapter = new WorkListAdapter<WorkData>(this) {

			@Override
			public void setData(ItemViewHolder<WorkData> holder, int position) {
				// Each row is filled by setAdapterData, which reads the entry from the adapter by
				// position.
				WorkActivity.this.setAdapterData(holder, position);
			}

		};

	}

	/**
	 * Treats the user as having no company when the list is empty or its only entry is still
	 * ON_APPLY, and then disables entries. Otherwise it shows the company whose id matches the
	 * current global id, ignoring case, and falls back to the first company. For example,
	 * companies A and B with current id b pick B.
	 */
	private void initCoInfo() {
		List<CompanyInfoData> infoDatas = SytevioApplication.getInstance().getCos();
		if (StrUtil.listIsNull(infoDatas)
				|| (infoDatas.size() == 1 && String.valueOf(EnumData.JoinStatusEnum.ON_APPLY.value())
						.equals(infoDatas.get(0).getStatus()))) {
			// 没有加入企业
			ViewUtils.showViews(this, R.id.ll_not_joined);
			ViewUtils.hideViews(this, R.id.llHaveCo);
			adapter.setClickable(false);
		} else {
			adapter.setClickable(true);
			ViewUtils.hideViews(this, R.id.ll_not_joined);
			ViewUtils.showViews(this, R.id.llHaveCo);
			boolean seted = false;
			for (CompanyInfoData tmpInfo : infoDatas) {
				String ccoId = SytevioApplication.getgMCoId();
				if (tmpInfo.getCoId().equalsIgnoreCase(ccoId)) {
					seted = true;
					setCurrentCo(tmpInfo);
					break;
				}
			}
			// No id matched, so the first company in the list is shown.
			if (!seted) {
				setCurrentCo(infoDatas.get(0));
			}
		}
	}

	/**
	 * Fills the header with the logo or a default image, the name and the number prefixed by a
	 * string resource. Status "2" appends a red pending marker as HTML and disables entries; any
	 * other status enables them, overriding what initCoInfo set just before.
	 */
	public void setCurrentCo(CompanyInfoData tmpInfo) {
		if (tmpInfo != null) {
			curCoInfo = tmpInfo;
		}
		if (StrUtil.notEmptyOrNull(tmpInfo.getCoLogo())) {
			getBitmapUtil().load(ivCo, tmpInfo.getCoLogo(),
					ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
		} else {
			ivCo.setImageResource(R.drawable.enterprise_default);
		}
		String co_num = tmpInfo.getCoName();
		if (tmpInfo.getStatus().equalsIgnoreCase("2")) {
			co_num += "(<font color='#e30707'>申请中</font>)";
			adapter.setClickable(false);
		} else {
			adapter.setClickable(true);
		}
		ViewUtils.setTextViewFromHtml(this, R.id.tv_co_name, co_num);
		ViewUtils.setTextView(this, R.id.tv_co_num,
				this.getString(R.string.co_co_wq_str_dot) + tmpInfo.getCoNo());
	}

	/**
	 * Fetches the given company's admin info and opens AdminDetailActivity with both the admin and
	 * the company. A null company makes no request, and a failed request opens nothing.
	 */
	private void findCoAdminInfo(final CompanyInfoData companyInfoData) {
		if (companyInfoData != null) {
			ServiceParams serviceParams = new ServiceParams(
					RequestType.FIND_ADMIN_INFO.order());
			serviceParams.put("coId", companyInfoData.getCoId());
			UserService.getDataFromServer(serviceParams, new ServiceRequester() {

				@Override
				public void onResult(ResultEx resultEx) {
					if (resultEx.isSuccess()) {
						AdminInfoData adminInfo = resultEx.getDataObject(AdminInfoData.class);

						Intent newIntent = new Intent(WorkActivity.this,
								AdminDetailActivity.class);
						newIntent.putExtra("admin_info", adminInfo);
						newIntent.putExtra("co_info", companyInfoData);
						WorkActivity.this.startActivity(newIntent);
					}
				}

			});
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// The title's right (add) button opens the popup menu below it.
		if (v.getId() == R.id.topbanner_button_right) {
			titlePopup.show(v);
		} else if (v.getId() == R.id.ivHelpCenter) {
			Intent intent = new Intent(this, WebViewActivity.class);
			// The base address defaults to the formal server and switches to the stored private_ip
			// only when is_private_ip is true; the help page path is appended to either one.
			String serverIp = HttpServer.SERV_FORMAL.strName();
			if (WPfCommon.getInstance().get("is_private_ip", Boolean.class, false)) {
				serverIp = WPfCommon.getInstance().get("private_ip", String.class);
			}
			intent.putExtra("WebViewData", new WebViewData("帮助中心",
					serverIp + "/m/g.html"));
			intent.putExtra("bKf", true);
			startActivity(intent);
			/**
			 * 切换企业
			 */
		} else if (v.getId() == R.id.llChangeCo) {
			// Marking enterprise info for refresh makes the next onResume rebuild the entries and
			// the header for the company chosen there.
			startToActivity(ChangeCoActivity.class);
			SytevioApplication.addRf(RefeshKey.ENTERPRISE_INFO);
		} else if (v.getId() == R.id.ll_joined) {
			// 申请加入
			if (curCoInfo != null && curCoInfo.getStatus().equalsIgnoreCase("2")) {
				findCoAdminInfo(curCoInfo);
			} else {
				startToActivity(SettingEnterpriseInfoActivity.class, "企业信息",
						SytevioApplication.getgMCoId());
			}

		} else if (v.getId() == R.id.tv_join_co) {
			Intent intent = new Intent(ctx, CoAddActivity.class);
			startActivity(intent);
		} else if (v.getId() == R.id.tv_new_co) {
			Intent intent = new Intent(ctx, NewCoActivity.class);
			intent.putExtra("Mid", getMid());
			intent.putExtra("from_co_name", "");
			startActivity(intent);
		} else if (v == sharedTitleView.getIvSer()) {
			// The title's search icon opens search in talk-list mode.
			Intent intent = new Intent(ctx, SyteVioSearchActivity.class);
			intent.putExtra("search_type", SearchEnum.S_TALKLIST.value());
			startActivity(intent);
		}
	}

	/**
	 * listview和gridview初始化的方法
	 */
	public void initAdapter() {
		// Shows exactly one of the grid and the list and attaches the shared adapter and both
		// listeners to it; modes are compared by index.
		if (mShowWorkList.getIndex() == ShowWorkList.LIST_VIEW.getIndex()) {
			// 隐藏gridview,显示listview
			ViewUtils.hideView(gvWork);
			ViewUtils.showView(lvWork);
			lvWork.setAdapter(adapter);
			lvWork.setOnItemClickListener(this);
			lvWork.setOnItemLongClickListener(this);
		} else {
			// 隐藏listview,显示gridview
			ViewUtils.hideView(lvWork);
			ViewUtils.showView(gvWork);
			gvWork.setAdapter(adapter);
			gvWork.setOnItemClickListener(this);
			gvWork.setOnItemLongClickListener(this);
		}
	}

	/**
	 * 根据平台和企业ID动态设置工作界面的入口
	 */
	private void initWorkData() {
		// Cleared first so that repeated rebuilds do not duplicate entries.
		works.clear();
		List<CompanyPlugData> plugDatas = CoPlugUtil.getCompanyPlugs();
		// 插件数量超过六个就显示九宫格,否则显示列表
		if (StrUtil.listNotNull(plugDatas) && plugDatas.size() > 6) {
			mShowWorkList = ShowWorkList.Grid_VIew;
		} else {
			mShowWorkList = ShowWorkList.LIST_VIEW;
		}
		// The mode is applied before the entries are filled; setItems at the end supplies the data
		// to the attached view.
		this.initAdapter();

		if (StrUtil.listNotNull(plugDatas)) {
			for (CompanyPlugData tmp : plugDatas) {
				// Plugins of other companies are skipped.
				if (tmp.getCoId().equals(SytevioApplication.getgMCoId())) {
					// URL plugins become remote entries built from the plugin's number, name, url
					// and logo. Other plugins map by number to a built-in item, and unknown
					// numbers, items with an empty key and WORK_SUM are dropped.
					if (tmp.getPlugType().intValue() == EnumData.CompanyPlugEnum.URL.value().intValue()) {
						WorkData workData = new WorkData(tmp.getPlugNo(), tmp.getPlugName(), // titleName
								tmp.getPlugUrl(), tmp.getPlugLogo());// imgUrl
						works.add(workData);
					} else {
						WorkItemEnum itemEnum = WorkItemEnum.keyOf(tmp.getPlugNo());
						// 工作汇总不在这里显示
						if (itemEnum != null && StrUtil.notEmptyOrNull(itemEnum.getKey())
								&& !itemEnum.getKey().equals(WorkItemEnum.WORK_SUM.getKey())) {
							works.add(new WorkData(itemEnum));
						}
					}
				}
			}
			gvWork.setBackgroundResource(R.color.setting_div);
			adapter.setClickable(true);
		} else {
			adapter.setClickable(false);
		}

		// In grid mode, pads the entries to full rows of four with BLANK items: 7 entries leave a
		// remainder of 3, so 1 blank brings the count to 8, and 8 entries add none.
		if (StrUtil.listNotNull(works) && mShowWorkList.getIndex() == ShowWorkList.Grid_VIew.getIndex()) {
			int moreSize = works.size() % 4;
			if (moreSize != 0) {
				int blankSize = 4 - moreSize;
				for (int i = 0; i < blankSize; i++) {
					works.add(new WorkData(WorkItemEnum.BLANK));
				}
			}
		}
		adapter.setItems(works);
	}

	/**
	 * 根据插件ID拼接自定义插件打开的时候的url
	 * 
	 * @param workData
	 */
	public void getPlugUrlParams(final WorkData workData) {
		// Asks the server for the query string of a URL plugin, then opens the entry's url with it
		// in a web view with the more menu hidden. Nothing opens when the request fails or returns
		// an empty string.
		ServiceParams serviceParams = new ServiceParams(RequestType.COMPANY_PLUG_URL_PARAMS.order());
		serviceParams.put("plugNo", workData.getPlugNo());
		UserService.getDataFromServer(serviceParams, new ServiceRequester() {

			@Override
			public void onResult(ResultEx resultEx) {
				if (resultEx.isSuccess()) {
					plug_url = resultEx.getObject();
					if (StrUtil.notEmptyOrNull(plug_url)) {
						// 先取出url地址,判断这个地址中有没有"?"
						String workUrl = workData.getWorkUrl();
						if (StrUtil.notEmptyOrNull(workUrl)) {
							// Joins with ? when the url has no query yet and with & otherwise: a/b
							// plus t=1 gives a/b?t=1, and a/b?c=2 gives a/b?c=2&t=1. An empty url
							// is passed on unchanged.
							if (!workUrl.contains("?")) {
								workUrl = workUrl + "?" + plug_url;
							} else {
								workUrl = workUrl + "&" + plug_url;

							}
						}
						Intent intent = new Intent(WorkActivity.this, WebViewActivity.class);
						intent.putExtra("WebViewData", new WebViewData(workData.getRealName(),
								workUrl));
						intent.putExtra("bHideMore", true);
						WorkActivity.this.startActivity(intent);
					}
				}
			}
		});
	}

	/**
	 * 工作界面入口条目点击事件
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// While entries are disabled, any tap only shows the toast, whatever the entry.
		if (!adapter.isClickable()) {
			L.toastShort(can_not_op);
		} else {
			WorkData workData = (WorkData) parent.getItemAtPosition(position);
			// Skips BLANK padding; an entry with no id is not treated as padding.
			if (workData != null
					&& (workData.getId() == null || workData.getId().intValue() != WorkItemEnum.BLANK
							.getId())) {
				// Remote entries go through getPlugUrlParams, and local ones dispatch by built-in
				// item id.
				if (!workData.isLocal()) {// 如果是服务端
					getPlugUrlParams(workData);
				} else {// 如果是本地
					if (workData.getId() == WorkItemEnum.NOTICE.getId()) {
						startToActivity(NoticeActivity.class);
					} else if (workData.getId() == WorkItemEnum.WORK_SUM.getId()) {
						// 工作汇总
						startToActivity(WorkSumAc.class);
					} else if (workData.getId() == WorkItemEnum.CUSTOMER.getId()) {
						// 客户
						Intent intent = new Intent(ctx, CustomerListActivity.class);
						intent.putExtra("param_coid", SytevioApplication.getgMCoId());
						startActivity(intent);
					} else if (workData.getId() == WorkItemEnum.CUSTOMER_VISIT.getId()) {
						// 客户拜访
						Intent intent = new Intent(ctx, VisitListActivity.class);
						// Clears the visit red-dot flag and marks enterprise info for refresh, so
						// onResume rebuilds the entries on return.
						intent.putExtra("param_coid", SytevioApplication.getgMCoId());
						// 取消红点(跳转)
						WPf.getInstance().put("key_customer_visit", false);
						SytevioApplication.addRf(RefeshKey.ENTERPRISE_INFO);
						startActivity(intent);
					} else if (workData.getId() == WorkItemEnum.TASK.getId()) {
						startToActivity(TaskActivity.class, workData.getRealName(),
								SytevioApplication.getgMCoId());
					} else if (workData.getId() == WorkItemEnum.PROJECT.getId()) {
						Intent intent = new Intent(ctx, ProjectActivity.class);
						intent.putExtra("title", workData.getRealName());
						startActivity(intent);
					} else if (workData.getId() == WorkItemEnum.WEBO.getId()) {
						// 企业圈
						Intent intent = new Intent(this, WeBoActivity.class);
						intent.putExtra("type", 1);
						intent.putExtra("param_coid", SytevioApplication.getgMCoId());
						startActivity(intent);
						// 取消红点(跳转)
						WPf.getInstance().put("key_red_dot_webo", false);
						SytevioApplication.addRf(RefeshKey.ENTERPRISE_INFO);
					} else if (workData.getId() == WorkItemEnum.DISCUSS.getId()) {
						startToActivity(DiscussActivity.class, workData.getRealName(),
								SytevioApplication.getgMCoId());
					} else if (workData.getId() == WorkItemEnum.CCPROJECT.getId()) {
						Intent intent = new Intent(ctx, CCProjectActivity.class);
						intent.putExtra("title", workData.getRealName());
						startActivity(intent);
					} else if (workData.getId() == WorkItemEnum.CHECK_IN.getId()) {
						startToActivity(PunchActivity.class, null, SytevioApplication.getgMCoId());
					} else if (workData.getId() == WorkItemEnum.FILE.getId()) {
						Intent intent = new Intent(ctx, FileActivity.class);
						intent.putExtra("type", DocumentType.COMPANY.value());
						intent.putExtra("bChooseMode", false);
						intent.putExtra("key_is_select_file", false);
						startActivity(intent);
					} else if (workData.getId() == WorkItemEnum.APPROVAL.getId()) {
						// Marks a refresh and clears the approval red-dot flag before opening
						// approvals.
						SytevioApplication.addRf(RefeshKey.ENTERPRISE_INFO);
						WPf.getInstance().put("key_approcal_dot", false);
						startToActivity(ApprovalActivity.class, null,
								SytevioApplication.getgMCoId());
					} else if (workData.getId() == WorkItemEnum.TRAJECTORY.getId() ){
						// 轨迹
						startToActivity(TrajectoryLocationActivity.class);
					}
				}
			}
		}
	}

	/**
	 * listview 和 gridview 数据填充
	 * 
	 * @param holder
	 * @param position
	 */
	private void setAdapterData(ItemViewHolder<WorkData> holder, final int position) {
		if (holder != null) {
			final WorkData workData = (WorkData) adapter.getItem(position);
			if (workData != null) {
				// Positions 1 and 4 show tvBlank and all others hide it; this depends on position,
				// not on the entry.
				if ((position == 1 || position == 4)) {
					ViewUtils.showView(holder.tvBlank);
				} else {
					ViewUtils.hideView(holder.tvBlank);
				}
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder
						.pushView.getIvIcon().getLayoutParams();

				// The icon and the red dot are touched only when the entry has an image url.
				if (workData.getImgUrl() != null) {
					if (workData.isLocal()) {
						holder.pushView.getIvIcon().setLayoutParams(params);
						// Local entries keep a drawable resource id as text; parseInt throws on
						// non-numeric text.
						int imgId = Integer.parseInt(workData.getImgUrl());
						holder.pushView.setIcon(imgId);
					} else {
						// 远程图片
						params.width = XUtil.dip2px(27);
						params.height = XUtil.dip2px(27);
						params.leftMargin = XUtil.dip2px(4);
						params.bottomMargin = XUtil.dip2px(4);
						holder.pushView.getIvIcon().setLayoutParams(params);
						getBitmapUtil().load(holder.pushView.getIvIcon(),
								workData.getImgUrl(), ImageThumbTypeEnums.THUMB_BIG.value());
					}

					// Red dots show for the webo, approval and customer visit entries when their
					// stored flag is true, defaulting to false; onItemClick clears each flag.
					if (workData.getKey().equalsIgnoreCase(WorkItemEnum.WEBO.getKey())) {
						boolean bRedDot = WPf.getInstance().get("key_red_dot_webo",
								Boolean.class, false);
						if (bRedDot) {
							holder.pushView.getTvCount().setVisibility(View.VISIBLE);
						} else {
							ViewUtils.hideView(holder.pushView.getTvCount());
						}
					} else if (workData.getKey().equalsIgnoreCase(
							WorkItemEnum.APPROVAL.getKey())) {
						boolean tRedDot = WPf.getInstance().get("key_approcal_dot",
								Boolean.class, false);
						if (tRedDot) {
							holder.pushView.getTvCount().setVisibility(View.VISIBLE);
						} else {
							ViewUtils.hideView(holder.pushView.getTvCount());
						}

					} else if (workData.getKey().equalsIgnoreCase(
							WorkItemEnum.CUSTOMER_VISIT.getKey())) {
						boolean tRedDot = WPf.getInstance().get(
								"key_customer_visit", Boolean.class, false);
						if (tRedDot) {
							holder.pushView.getTvCount().setVisibility(View.VISIBLE);
						} else {
							ViewUtils.hideView(holder.pushView.getTvCount());
						}

					} else {
						ViewUtils.hideView(holder.pushView.getTvCount());
					}
				}

				if (workData.getRealName() != null) {
					if (holder.tvTitle != null) {
						holder.tvTitle.setText(workData.getRealName());
					}
				}
			}
		}
	}

	@Override
	public void receivePushNotifi(PushData data) {
		super.receivePushNotifi(data);
		// Any non-null push refreshes the bottom bar's red dot, whatever its type.
		if (data != null) {
			// 这个里面处理IM底部的红点[只要来消息都设一下红点]
			XUtil.refreshBottom(WorkActivity.this);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		String paramCoId = SytevioApplication.getgMCoId();
		// Re-applies the logo size each time the screen resumes.
		this.setHeadPicSize();
		// 清空当前企业的筛选状态
		WPf.getInstance().remove("filterProject_" + paramCoId);
		WPf.getInstance().put("projectState_" + paramCoId, -1);
		WPf.getInstance().put("adminState_" + paramCoId, -1);
		WPf.getInstance().remove("state_" + paramCoId);
		// 这个里面处理IM底部的红点[只要来消息都设一下红点]
		XUtil.refreshBottom(WorkActivity.this);

		// add for umeng
		MobclickAgent.onResume(this);

		// Rebuilds only when no entries exist yet or an enterprise-info refresh was requested, for
		// example by changing company or opening a red-dot entry.
		if (StrUtil.listIsNull(works)
				|| SytevioApplication.wantRf(WorkEnum.RefeshKey.ENTERPRISE_INFO, true)) {
			initWorkData();
			// This runs after initWorkData, so its setClickable call decides the final clickable
			// state. The false that setCurrentCo sets for a pending company is kept.
			initCoInfo();
		}

	}

	/**
	 * Called by EventBus for each posted RefreshEvent. Redrawing the rows makes setAdapterData
	 * read the red-dot flags again, and the title menu is rebuilt only if one was already made.
	 * All other event types go to logoutEvent.
	 */
	public void onEvent(RefreshEvent event) {
		// 先处理特殊事件，其余交给logoutEvent
		if (event.type == EnumDataTwo.RefreshEnum.AUTO_SHOW_WEBO_RED.getValue()) {
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
		} else if (event.type == EnumDataTwo.RefreshEnum.TITLTPOP_RECOVER.getValue()) {
			if (titlePopup != null) {
				titlePopup = new TitlePopup(ctx, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				XUtil.initTitlePopData(this, titlePopup);
			}
		} else {
			logoutEvent(event);
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		// add for umeng
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Must pass the same subscriber that onCreate registered.
		EventBus.getDefault().unregister(ctx);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Only the task entry reacts, offering two desktop shortcuts. Returning true in every case
		// marks the long click as consumed, so no item click follows it.
		if (!adapter.isClickable()) {
			L.toastShort(can_not_op);
		} else {
			WorkData workData = (WorkData) parent.getItemAtPosition(position);
			if (workData != null && workData.getId() != null
					&& workData.getId() == WorkItemEnum.TASK.getId()) {
				View.OnClickListener onClickListener = new View.OnClickListener() {
					public void onClick(View v) {
						longDialog.dismiss();
						// The tapped option's tag picks the shortcut: 0 for the new task screen
						// and 1 for the task list; any other tag only dismisses the dialog.
						switch ((Integer) v.getTag()) {
						case 0:
							XUtil.sendToDesktop(ctx, TaskVoiceNewActivity.class, "新建任务",
									R.drawable.new_task_icon);
							break;
						case 1:
							XUtil.sendToDesktop(ctx, TaskActivity.class, "任务列表",
									R.drawable.task_list_icon);
							break;

						default:
							break;
						}
					}

				};

				longDialog = DialogUtil.initLongClickDialog(WorkActivity.this, "快捷方式",
						new String[] { "新建任务", "任务列表" }, onClickListener);
				longDialog.show();
			}
		}
		return true;

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results without a data intent are ignored. For request 0 with OK, it opens a chat with
		// the admin contact stored on the application and then clears that stored selection, which
		// is kept for any other result code.
		if (data != null) {
			switch (requestCode) {
			case 0:
				if (resultCode == RESULT_OK) {
					ContactReturnData returnData = SytevioApplication.getInstance().getmAtData();
					if (returnData != null && returnData.getAdminContact() != null) {
						Intent newIntent = new Intent(this, TalkActivity.class);
						newIntent.putExtra("friend_id", returnData.getAdminContact().getsId());
						startActivity(newIntent);
					}
					SytevioApplication.getInstance().setmAtData(null);
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 获取当前的工作界面将要展示的类型
	 * 
	 * @return
	 */
	public ShowWorkList getShowWorkList() {
		// Returns the mode last chosen by initWorkData, or grid before the first build.
		return mShowWorkList;
	}

	/**
	 * 用以标识工作界面展示插件的列表的 列表还是格子界面
	 */
	public enum ShowWorkList {
		/**
		 * The index values are what initAdapter and initWorkData compare; the type strings are
		 * display labels.
		 */
		LIST_VIEW(1, "列表"), Grid_VIew(2, "九宫格");

		private int index;
		private String type;

		private ShowWorkList(int index, String type) {
			this.index = index;
			this.type = type;
		}

		public int getIndex() {
			return index;
		}

		public String getType() {
			return type;
		}

	}
}
