/*
 * Shows the member section of a task detail screen: the creator, the principal, a grid of
 * approvers and a horizontal list of people to be notified. Once the host CCBimTaskDetailActivity
 * is created, it reads that activity's task data, builds the views and fills them. It keeps two
 * comma-joined member id strings, returnApproval and returnPartIn. It passes both to
 * CCBimTaskPeopleActivity and replaces them with whatever that screen returns. Adding members,
 * transferring the principal and reloading the member list are server calls whose success paths
 * end in getTkMemSuccess, which redraws the notify list. onResume reloads the list when the
 * TASK_MEM refresh flag is set.
 */
package cn.dorbetec.module.ccbim.task.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.data.enums.ContactType;
import cn.dorbetec.contactmodule.contact.partin.PartInInterface;
import cn.dorbetec.contactmodule.contact.partin.PartInParam;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.task.CCBimTaskDetailActivity;
import cn.dorbetec.module.ccbim.task.CCBimTaskPeopleActivity;
import cn.dorbetec.module.ccbim.task.assist.CCBimApprovalMemGridadapter;
import cn.dorbetec.module.ccbim.task.assist.CCBimTaskHandle;
import cn.dorbetec.module.ccbim.task.data.ApprovalData;
import cn.dorbetec.module.ccbim.task.data.CCBimTaskData;
import cn.dorbetec.module.ccbim.task.data.FlowNodeData;
import cn.dorbetec.module.ccbim.task.data.TaskManData;
import cn.dorbetec.module.ccbim.task.handle.ApprovalHandler;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.HorizontalListView;
import com.sytevio.wq.component.view.draggrid.DragGridView;
import com.sytevio.wq.component.view.scrollablelayout.ScrollableHelper;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.modules.file.assist.TitleFragment;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class CCBimTaskMemFragment extends TitleFragment implements ScrollableHelper.ScrollableContainer {

	/**
	 * Cap on people that is handed to the approval grid adapter. It is static, so every instance
	 * of this fragment shares it.
	 */
	private static int maxMan = 9;

	private List<FlowNodeData> taskMan;
	private List<FlowNodeData> flowNodes;

	protected CCBimTaskDetailActivity ctx;
	protected CCBimTaskData tkData;

	private DragGridView gvMem;
	private CCBimApprovalMemGridadapter gvAdapter;
	private List<SelData> contacts;
	private ScrollView scrollView;
	private HorizontalListView horizontalListView;

	private RelativeLayout rlPartAll;
	private TableRow trEdit;
	private TableRow trMemEdit;
	private TextView tvMemEdit;
	private TextView tvUpdateMem;

	private String returnPartIn = "";
	private String returnApproval = "";
	private ApprovalData approvalData;
	private ApprovalHandler approvalHandler;
	private int peopleCount = 0;

	/**
	 * Approval nodes whose approval state is 2, collected in initData. They are sent to the people
	 * editor under "notDelMan" only when the list is non-empty.
	 */
	private ArrayList<FlowNodeData> notDelMan = new ArrayList<FlowNodeData>();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The host must be a CCBimTaskDetailActivity, or this cast throws. When the task data is
		// null, no view is looked up, no listener is bound and nothing is loaded.
		ctx = (CCBimTaskDetailActivity) getActivity();
		tkData = ctx.getTaskData();
		if (tkData == null) {
			return;
		}
		// initView has to run first: initData fills gvAdapter and horizontalListView, which
		// initView and initMemView create.
		initView();
		initData();
	}

	private void initView() {

		ViewUtils.setTextView(ctx, R.id.tv_prin_title, "任务负责人");

		// Appends a grey HTML-styled label to the creator name, which Html.fromHtml then renders.
		String mem = tkData.getCreateName() + "<font color='#b5b5b6'> (发起人)</font>";
		tvMemEdit = (TextView) ctx.findViewById(R.id.tv_mem_edit);
		tvMemEdit.setText(Html.fromHtml(mem));

		// The creation line is set only when the creator id resolves to a contact in the current
		// project. Otherwise tv_newui_create keeps its layout text.
		if (tkData.getcId() != null && StrUtil.notEmptyOrNull(tkData.getcId())) {
			SelData cMByMid = ContactUtil.getCMByMid(tkData.getcId(), PlatformApplication.gCCBimPjId());
			if (cMByMid != null) {
				String created = "<font color='#b5b5b6'>" + TimeUtils.getDisplayDateShow(String.valueOf(tkData.getbDate())) + "，由 </font>"
						+ "<font color='#b5b5b6'>" + cMByMid.getmName() + "发起</font>";

				((TextView) ctx.findViewById(R.id.tv_newui_create)).setText(Html.fromHtml(created));
			}
		}

		scrollView = (ScrollView) ctx.findViewById(R.id.scrollView);
		horizontalListView = (HorizontalListView) ctx.findViewById(R.id.hs_part_in);
		initMemView();
		ViewUtils.bindClickListenerOnViews(ctx, this, R.id.tr_admin);
	}

	public void initMemView() {
		contacts = new ArrayList<SelData>();
		gvMem = (DragGridView) ctx.findViewById(R.id.gv_appro_man);
		// The grid adapter gets the creator id and starts non-editable, with the shared cap.
		gvAdapter = new CCBimApprovalMemGridadapter(ctx, tkData.getcId());
		gvAdapter.setConEdit(false);
		gvAdapter.setMaxMan(maxMan);
		gvMem.setAdapter(gvAdapter);

		trEdit = (TableRow) ctx.findViewById(R.id.tr_mem_edit);
		tvUpdateMem = (TextView) ctx.findViewById(R.id.tv_update_mem);

		rlPartAll = (RelativeLayout) ctx.findViewById(R.id.ll_partall);
		((TextView) ctx.findViewById(R.id.tv_part_in_tile)).setText("知会人");
		// Flow type 3 hides the whole notify section.
		if (tkData.getFlowType() == 3) {
			rlPartAll.setVisibility(View.GONE);
		}

		initEditView();
	}

	public void initEditView() {
		// Member editing is offered only when the host behavior equals "2". Only then is the
		// tr_mem_edit click bound, so in other cases tapping the row does nothing here.
		if (null != ctx.getBehavior() && ctx.getBehavior().equals("2")) {
			trEdit.setEnabled(true);
			tvUpdateMem.setVisibility(View.VISIBLE);
			ViewUtils.bindClickListenerOnViews(ctx, this, R.id.tr_mem_edit);
		} else {
			trEdit.setEnabled(false);
			tvUpdateMem.setVisibility(View.GONE);
		}
	}

	public void initData() {
		// 获取详情，填充审批人部分
		if (StrUtil.listNotNull(tkData.getFlowNodes())) {
			// Joins every node's member id, for example a, b, c into "a,b,c". An id whose contact
			// cannot be resolved still goes into the string but not into the grid.
			StringBuffer sbApprMems = new StringBuffer();
			List<SelData> appr = new ArrayList<SelData>();
			for (FlowNodeData mNd : tkData.getFlowNodes()) {
				if (mNd.getApprovalState() == 2) {
					notDelMan.add(mNd);
				}
				SelData manCM = ContactUtil.getCMByMid(mNd.getMemberId(), ctx.getPjId());
				if (sbApprMems.length() == 0) {
					sbApprMems.append(mNd.getMemberId());
				} else {
					sbApprMems.append(",").append(mNd.getMemberId());
				}
				if (manCM != null)
					appr.add(manCM);
				else {
					L.e("添加联系人错误");
				}
			}
			returnApproval = sbApprMems.toString();
			gvAdapter.setContacts(appr);
		}
		// 是否有知会人
		if (StrUtil.listNotNull(tkData.getTaskMan())) {
			// Cleared before the rebuild so that ids from an earlier call are not kept. Null nodes
			// are skipped with a log line.
			returnPartIn = "";
			for (FlowNodeData mNd : tkData.getTaskMan()) {
				if (null != mNd) {
					if (returnPartIn.length() == 0) {
						returnPartIn += mNd.getMemberId();
					} else {
						returnPartIn += "," + mNd.getMemberId();
					}
				} else {
					L.e("添加联系人错误");
				}
			}

			// The notify list is filled only when at least one non-null member id was joined.
			if (StrUtil.notEmptyOrNull(returnPartIn)) {
				ContactIntentData intentData = new ContactIntentData();
				intentData.setAtTitle(getString(R.string.title_choose_part_in));
				intentData.setClickable(false);
				intentData.setCanDelete(true);
				intentData.setSelCoId(ctx.getPjId());
				intentData.setContact(returnPartIn);
				intentData.setNshowSelf(true);
				ContactUtil.getPeoplePartIn(ctx, horizontalListView, null, ctx.getPjId(), null, intentData);
			}
		}

		// 知会人
		getTkMemSuccess(tkData.getTaskMan());
	}

	/**
	 * Shows the principal's name when the uid resolves to a project contact. An empty uid returns
	 * before the tr_admin enabled state is touched.
	 */
	public void initPrinMan(String uid) {
		if (StrUtil.isEmptyOrNull(uid)) {
			return;
		}
		SelData manCM = ContactUtil.getCMByMid(uid, PlatformApplication.gCCBimPjId());
		if (manCM != null) {
			TextView textView = (TextView) ctx.findViewById(R.id.tvPrinName);
			ViewUtils.setTextView(textView, manCM.getmName());
		}

		// The transfer row is enabled only for the task creator or its admin (see bOperate).
		if (bOperate()) {
			ctx.findViewById(R.id.tr_admin).setEnabled(true);
		} else {
			ctx.findViewById(R.id.tr_admin).setEnabled(false);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_approval_mem, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onClick(View v) {
		// A click on the title's right button falls through with no action.
		if (v == ctx.sharedTitleView.getButtonRight()) {
			// the title's right button has no action on this page
		} else if (v.getId() == R.id.tr_admin) {
			// The chooser's result comes back under request code 2 and leads to
			// transferProjectPrincipalMan.
			ContactUtil.chooseProjectAdmin(ctx, "转交给", 2, PlatformApplication.gCCBimPjId());
		} else if (v.getId() == R.id.tr_mem_edit) { // 选择联系人
			// The editor receives both current id strings plus the flow details. Its result
			// arrives under request code 101.
			Intent intent = new Intent(ctx, CCBimTaskPeopleActivity.class);
			intent.putExtra("param_coid", ctx.getCoIdParam());
			intent.putExtra(CCBimTaskPeopleActivity.PARAM_PARTIN, returnPartIn);
			intent.putExtra(CCBimTaskPeopleActivity.PARAM_APPROVAL, returnApproval);
			intent.putExtra("pjId", ctx.getPjId());
			intent.putExtra("isEdit", true);
			intent.putExtra("flowApplyId", tkData.getFlowApplyId());
			intent.putExtra("flowType", tkData.getFlowType());
			if (StrUtil.listNotNull(notDelMan)) {
				intent.putExtra("notDelMan", notDelMan);
			}
			startActivityForResult(intent, 101);
		}

	}

	protected void addPjMan(String mans) {
		// The request type comes from the enum order. The requester is tagged with the task id
		// plus "tmp1".
		ServiceParams params = new ServiceParams(Integer.valueOf(CCBimRequestType.TASK_MAN_ADD.order()));
		params.put("tmans", mans);
		params.put("tkId", tkData.getTkId());
		params.setHasCoId(false);
		params.setmCoId(tkData.getgCoId());
		UserService.getDataFromServer(false, params,
				new ServiceRequester(ctx, tkData.getTkId() + "tmp1") {

					@Override
					public void onResult(ResultEx result) {
						// The response is acted on only when the requester id matches the tag set
						// above. On success the member list is reloaded and the host's dynamic
						// feed is refreshed.
						if (getId().equals(tkData.getTkId() + "tmp1")) {
							if (result.isSuccess()) {
								getProjectManListFromNet();
								ctx.refDynamic();
							}
						}
					}
				});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled. Code 3 adds the chosen members, code 2 transfers the
		// principal, and code 101 overwrites both id strings with the editor's result. The
		// superclass is called for every result.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 3) {
				// paramMid holds the type last recorded by partInListendr.
				String mans = ContactUtil.chooseManReslut(paramMid);
				if (StrUtil.notEmptyOrNull(mans)) {
					addPjMan(mans);
				}
			} else if (requestCode == 2) {
				String prinMan = ContactUtil.chooseOneReslut();
				if (StrUtil.notEmptyOrNull(prinMan)) {
					transferProjectPrincipalMan(prinMan);
				}
			} else if (requestCode == 101) {
				returnPartIn = data.getStringExtra(CCBimTaskPeopleActivity.PARAM_PARTIN);
				returnApproval = data.getStringExtra(CCBimTaskPeopleActivity.PARAM_APPROVAL);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.e("成员 ", "onDestroy");
		// Clears the shared at-data held by ContactApplicationLogic when the fragment is
		// destroyed.
		ContactApplicationLogic.getInstance().setmAtData(null);
	}

	private boolean bOperate() {
		// True when the current member id equals either the task creator id or the admin id.
		return ctx.getMid().equals(tkData.getcId()) || ctx.getMid().equals(tkData.getAdminMid());
	}

	protected void transferProjectPrincipalMan(final String adminMid) {
		ServiceParams params = new ServiceParams(Integer.valueOf(CCBimRequestType.TASK_MAN_TRANSFER.order()));
		params.put("prin", adminMid);
		params.put("tkId", tkData.getTkId());
		params.setHasCoId(false);
		params.setmCoId(tkData.getgCoId());
		// On success, reloads the task detail (with the true flag) and then the member list.
		UserService.getDataFromServer(false, params, new ServiceRequester(ctx) {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					ctx.getTaskDetail(tkData.getTkId(), true);
					getProjectManListFromNet();
				}
			}
		});
	}

	protected void getProjectManListFromNet() {
		ServiceParams params = new ServiceParams(Integer.valueOf(CCBimRequestType.TASK_MAN_LIST.order()));
		params.put("tkId", tkData.getTkId());
		// The title progress bar is shown before the request and hidden again in both onResult and
		// onError.
		ctx.sharedTitleView.getPbTitle().setVisibility(View.VISIBLE);
		params.setHasCoId(false);
		params.setmCoId(tkData.getgCoId());
		UserService.getDataFromServer(params, new ServiceRequester(ctx) {

			@Override
			public void onResult(ResultEx result) {
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
				if (result.isSuccess()) {
					List<FlowNodeData> dataArray = result.getDataArray(FlowNodeData.class);
					getTkMemSuccess(dataArray);
				}
			}

			@Override
			public void onError(Integer errorCode) {
				ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
				super.onError(errorCode);
			}
		});
	}

	/**
	 * A null or empty list returns without changing anything, so returnPartIn keeps its previous
	 * value. Otherwise it rebuilds returnPartIn, pushes the same string to the host through
	 * settMembers and redraws the notify list, attaching a delete callback.
	 */
	protected void getTkMemSuccess(List<FlowNodeData> dataArray) {

		StringBuffer sbManIds = new StringBuffer();

		if (StrUtil.listNotNull(dataArray)) {
			ArrayList<String> manIds = new ArrayList<String>();

			for (FlowNodeData data : dataArray) {
				manIds.add(data.getMemberId());
				if (sbManIds.length() == 0) {
					sbManIds.append(data.getMemberId());
				} else {
					sbManIds.append(",").append(data.getMemberId());
				}
			}
			returnPartIn = sbManIds.toString();

			String towNewLine = sbManIds.toString();

			if (StrUtil.notEmptyOrNull(towNewLine)) {
				ctx.settMembers(towNewLine);
			}

			PartInParam partInParam = getPartInParam(manIds);

			if (StrUtil.notEmptyOrNull("")) {
				initPrinMan("");
			}

			partInParam.setEntityData(tkData);
			partInParam.setPartInInterface(new PartInInterface() {
				@Override
				public void partInDeleteClick(BaseData tkData, String manId) {
					// Deletion goes through CCBimTaskHandle only for CCBimTaskData entities. Other
					// entity types are just logged.
					if (tkData instanceof CCBimTaskData) {
						CCBimTaskHandle.removeProjectMan(ctx, manId, (CCBimTaskData) tkData);
					} else {
						L.e("删除错误，代码错误，需要修改");
					}
				}
			});
			ContactViewUtil.setPartInView(ctx, partInParam);

		}
	}

	private PartInParam getPartInParam(ArrayList<String> list) {

		// Editability comes from CCBimTaskHandle.canEdit. Adding and deleting are switched off,
		// and the list is limited to project members of the current project.
		PartInParam partInParam = new PartInParam(ctx, "知会人", list, CCBimTaskHandle.canEdit(ctx, ctx.getTaskData()),
				ctx.getTaskData().getPjId(), partInListendr);
		partInParam.setNshowSelf(false);
		partInParam.setCanDel(false);
		partInParam.setOnlyCo(true);
		partInParam.setCoId(PlatformApplication.gCCBimPjId());
		partInParam.setCanAdd(false);
		partInParam.setContentType(ContactType.PROJECT_MEMBER.value());
		partInParam.setPassType("projectMan");
		return partInParam;
	}

	private String paramMid;

	/**
	 * Records the type passed when "add" is clicked. onActivityResult later reads it for request
	 * code 3.
	 */
	private PartInParam.PartInAddInterface partInListendr = new PartInParam.PartInAddInterface() {
		@Override
		public void partInAddClick(String type) {
			paramMid = type;
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the member list only when ContactApplicationLogic reports the TASK_MEM key as
		// needing a refresh.
		if (ContactApplicationLogic.wantRf(CCBimRefreshKey.TASK_MEM, true)) {
			getProjectManListFromNet();
		}
	}

	public CCBimTaskData getTkData() {
		return tkData;
	}

	public void setTkData(CCBimTaskData tkData) {
		this.tkData = tkData;
	}

	@Override
	public void btRightClick() {
		showBt();
	}

	/**
	 * Hides the title's right button. Before onActivityCreated has set ctx, it does nothing.
	 */
	private void showBt() {
		if (ctx != null) {
			ViewUtils.hideView(ctx.sharedTitleView.getButtonRight());
		}
	}

	@Override
	public View getScrollableView() {
		// Hands ScrollableHelper the scroll view found in initView. It is null until initView has
		// run.
		return this.scrollView;
	}

}
