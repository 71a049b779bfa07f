package cn.dorbetec.module.ccbim.task.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.assist.NavHandler;
import cn.dorbetec.module.ccbim.cadshow.action.LoadModeAction;
import cn.dorbetec.module.ccbim.data.BucketFileData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.LocalFileData;
import cn.dorbetec.module.ccbim.data.NavData;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.RecentlyProjectData;
import cn.dorbetec.module.ccbim.global.ProjectEnum;
import cn.dorbetec.module.ccbim.task.CCBimTaskDetailActivity;
import cn.dorbetec.module.ccbim.task.handle.TaskUtil;

import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.MD5Util;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.utils.http.okserver.download.DownloadInfo;
import com.sytevio.utils.http.okserver.download.DownloadManager;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.NetworkUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.scrollablelayout.ScrollableHelper;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.DownloadType;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.file.FileScanActivity;
import com.sytevio.wq.modules.file.assist.AttachUtils;
import com.sytevio.wq.modules.file.assist.TitleFragment;
import com.sytevio.wq.modules.work.R;
import com.xinlan.imageeditlibrary.editimage.utils.DensityUtil;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ApprovalFileFt extends TitleFragment implements ScrollableHelper.ScrollableContainer{

	protected RcFastAdapter<ProjectModeData> mAdapter;
	protected RcFastAdapter<ProjectModeData> mTimeAdapter;
	protected String pjId;
	/**
	 * Compared against ProjectModeData.NodeType values in loadData to pick the root title, and
	 * written into every where clause built by getWhere; getFileDatas also tests it against 3
	 * together with isModeList.
	 */
	protected int nodeType = 2;
	/**
	 * Set from the NavData of each load in getFileDatas; initData sends curNodeId as "nodeId" when
	 * it is non-empty.
	 */
	protected String curNodeId, curParentId;
	protected boolean isModeList;
	/**
	 * Sent as "searchTimeLine" ("1" when true, "2" when false) and, when true, restricts database
	 * reads to rows with type = 1.
	 */
	public boolean isTimeLine;
	protected String upDateNodeId;

	protected CCBimTaskDetailActivity ctx;
	protected Bundle bundle;
	/**
	 * Accumulates every row received from the server across pages; cleared on a successful page 1
	 * and by clearData.
	 */
	protected List<ProjectModeData> allModeDatas = new ArrayList<ProjectModeData>();;
	protected ServiceParams params;
	/**
	 * One-based page number shared by initData (request parameter) and getDataFromDb (offset);
	 * reset to 1 on refresh and on opening a folder.
	 */
	protected int page = 1;
	private ListCellclickLisenter mLisenter;
	protected boolean bSelectList = false;
	private LinearLayout headerView;
	protected LinearLayout footView;
	protected boolean bShowTitleNav = true;
	private NavHandler navHandler;
	/**
	 * Stays true until the first successful server response for page 1, and while true loadMore
	 * does nothing, so paging only starts once server data has replaced the cached rows.
	 */
	protected boolean isDbData = true;
	private TextView tvTimeHead;
	private RecyclerView rcListView;
	private Dialog longDialog;
	private PopupWindow popWindow;
	protected int modelType = 3;
	private int cout = 1;
	/**
	 * Root-level rows supplied through getData; getFileDatas shows them whenever the navigation
	 * entry has no parentId instead of querying the database.
	 */
	private ArrayList<ProjectModeData> rooList = new ArrayList<>();
	/**
	 * Taken from the first node of the task data in initData; its nodeType chooses which request
	 * is sent.
	 */
	private ProjectModeData projectModeData = null;
	protected static final String BIM_MODEL = "1";
	protected static final String BIM_FILE = "2";
	protected static final String BIM_CAD_FILE = "3";
	protected final static int BIM_MODEL_INTEGER = 1;
	protected final static int BIM_FILE_INTEGER = 2;
	protected final static int BIM_CAD_FILE_INTEGER = 3;


	public static final int BIM_PROJECT_MODEL = 1;
	public static final int BIM_NOMAL_MODEL = 2;
	public static final int BIM_ALL_MODEL = 3;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_file_layout, container, false);
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Deferred to onActivityCreated because initCustomView casts getActivity() and looks views
		// up in the activity, which must exist by then.
		initCustomView();


	}

	public void initCustomView() {
		// The cast requires the hosting activity to be CCBimTaskDetailActivity; any other host
		// throws ClassCastException here.
		ctx = (CCBimTaskDetailActivity) getActivity();
		pjId = ctx.getTaskData().getPjId();
		headerView=ctx.findViewById(R.id.headerView);
		rcListView=ctx.findViewById(R.id.rcListView);
		LinearLayoutManager linearLayoutManager=new LinearLayoutManager(ctx);
		linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
		rcListView.setLayoutManager(linearLayoutManager);
		// initBundle may overwrite the pjId just read from the task data with the fragment
		// argument.
		initBundle();
		initTimeHeadView();
		// The adapter is created before loadData because the NavHandler routes loads into
		// getFileDatas, which calls setAll on mAdapter and would hit a null adapter otherwise.
		initNomalAdapter();
		loadData();
		initTitleNav();
	}


	/**
	 * Stores the root rows and displays them; a null or empty list leaves both rooList and the
	 * adapter unchanged, so an empty result never clears what is already shown.
	 */
	public void getData(ArrayList<ProjectModeData> roots) {
		if (StrUtil.listNotNull(roots)){
			rooList.clear();
			rooList.addAll(roots);
		}

		if (StrUtil.listNotNull(roots)){
			setAll(roots);
		}
	}

	private void setAll(List<ProjectModeData> roots) {
		mAdapter.setAll(roots);
		mAdapter.notifyDataSetChanged();
	}

	private void addAll(List<ProjectModeData> roots) {
		mAdapter.addAll(roots);
		mAdapter.notifyDataSetChanged();
	}



	/**
	 * Pushes bShowTitleNav into the NavHandler; onRefresh and loadMore only touch the title data
	 * when this flag is true.
	 */
	protected void initTitleNav() {
		setTitleNavVisible(bShowTitleNav);
	}

	protected String getFiterText(ProjectModeData bd) {
		return null;
	}

	private void initTimeHeadView() {
		// The time header is built and styled here but is not attached to any layout by this
		// method.
		tvTimeHead = new TextView(getContext());
		// Padding of 15 dp is converted to pixels for the current screen density, e.g. 45 px at a
		// density of 3.0.
		int dp = DensityUtil.dip2px(getContext(), 15);
		FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		tvTimeHead.setId(R.id.tv_year);
		tvTimeHead.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		tvTimeHead.setBackgroundResource(R.drawable.bg_tr_single);
		tvTimeHead.setPadding(dp, dp, dp, dp);
		tvTimeHead.setLayoutParams(params1);
	}


	protected void initBundle() {
		bundle = this.getArguments();
		if (bundle != null) {
			// A missing "pjId" argument returns null and replaces the value read from the task
			// data.
			pjId = bundle.getString("pjId");
			bSelectList = bundle.getBoolean("bSelectList", false);
		}
	}

	protected void loadData() {
		String title = "";
		// Picks the title of the root navigation entry from nodeType; any value other than COMMON
		// or CAD is shown as models.
		if(nodeType == ProjectModeData.NodeType.COMMON.value())
			title = "文件资料";
		else if(nodeType == ProjectModeData.NodeType.CAD.value())
			title = "图纸资料";
		else
			title = "模型资料";
		// Opens the root level with no node id; NavHandler then calls loadDataImp, which lands in
		// getFileDatas.
		getNavHandler().getContentData(title, null, true, null);
	}


	/**
	 * Fetches one page of children of parentId from the server; with no task node, or a node type
	 * outside 1 to 3, it returns without sending anything.
	 */
	protected void initData(final String parentId) {
		if (ctx.getTaskData() != null && StrUtil.listNotNull(ctx.getTaskData().getNodeVo())) {
			projectModeData = ctx.getTaskData().getNodeVo().get(0);
		}
		// 获取模型 文件数据 1 模型 。2 文件资料。3 图纸资料
		if (projectModeData != null && projectModeData.getNodeType() == 1) {
			params = new ServiceParams(CCBimRequestType.MODE_LIST.order());
			params.put("projectModel", 2);
		} else if (projectModeData != null && projectModeData.getNodeType() == 2) {
			params = new ServiceParams(3507);
			params.put("bimFileType", "2");
		} else if (projectModeData != null && projectModeData.getNodeType() == 3) {
			params = new ServiceParams(3617);
			params.put("bimFileType", "3");
		} else {
			return;
		}

		// Page, parent, project and time-line flag are common to all three request kinds, so they
		// are added after the branch has created params.
		params.put("page", page);
		params.put("parentId", parentId);
		params.put("pjId", ctx.getTaskData().getPjId());
		params.put("searchTimeLine", isTimeLine ? "1" : "2");
		if(StrUtil.notEmptyOrNull(curNodeId))
			params.put("nodeId", curNodeId);
		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					// The first page replaces everything: the cached list is cleared and every
					// stored row for this parent and nodeType is deleted before the new rows are
					// saved.
					if(page == 1){
						isDbData = false;
						allModeDatas.clear();
						ctx.getDbUtil().deleteByWhere(ProjectModeData.class,
								ApprovalFileFt.this.getWhere(parentId, null, nodeType));
					}

					List<ProjectModeData> dataModes = result.getDataArray(ProjectModeData.class);
					// A missing data array is treated as an empty page, so page 1 still clears the
					// list through setAll.
					if (dataModes == null)
						dataModes = new ArrayList<ProjectModeData>();
					if(StrUtil.listNotNull(dataModes)){
						allModeDatas.addAll(dataModes);
						// Each incoming row's old copy, matched by its own parent and node id, is
						// deleted before saveAll so re-fetching a page never leaves duplicate rows
						// in the database.
						for(ProjectModeData mode : dataModes){
							ctx.getDbUtil().deleteByWhere(ProjectModeData.class,
									ApprovalFileFt.this.getWhere(mode.getParentId(), mode.getNodeId(),nodeType));
						}
						ctx.getDbUtil().saveAll(dataModes);
					}

					// Page 1 replaces the adapter contents and later pages append, matching the
					// paging done in getDataFromDb.
					if(page == 1)
						setAll(dataModes);
					else
						addAll(dataModes);
				}
			}

		});
	}

	/**
	 * Builds the SQL where clause for cached ProjectModeData rows; the first argument is the
	 * parentId value, while the pjId in the clause always comes from the field. An empty first
	 * argument selects root rows with a null parentId.
	 */
	protected String getWhere(String pjId, String nodeId, int...nodeTypes) {
		String where = "";
		if(StrUtil.isEmptyOrNull(pjId)){
			where = "pjId" + " = '" + escapeSqlValue(this.pjId) + "' and " + "parentId" + " is null " + " and nodeType in (";
		}else{
			where = "pjId" + " = '" + escapeSqlValue(this.pjId) + "' and  " + "parentId" + " = '" + escapeSqlValue(pjId) + "' and nodeType in (";
		}
		// The in-list gets one entry per element of nodeTypes, each written from the field
		// nodeType; a single argument gives, e.g., "nodeType in (2)".
		for (int i = 0; i < nodeTypes.length; i++) {
			if(i == nodeTypes.length -1)
				where += this.nodeType + ")";
			else
				where += this.nodeType + ",";
		}

		if(StrUtil.notEmptyOrNull(nodeId)){
			where +=  " and " + "nodeId" + " = '" + escapeSqlValue(nodeId) + "'";
		}
		if (isTimeLine) {
			where += " and type = 1";
		}
		return where;
	}

	/**
	 * Doubles single quotes so values can sit inside quoted SQL literals, e.g. O'Brien becomes
	 * O''Brien; null passes through.
	 */
	private static String escapeSqlValue(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Returns to page 1 and scroll position 0, then resets the last-load stamp of the top
	 * navigation entry before reloading it.
	 */
	public void onRefresh() {
		page = 1;
		if(bShowTitleNav){
			NavData data = getNavHandler().getLastTitleData();
			data.setRcViewPos(0);
			getNavHandler().getLastTitleData().setLastLoad(null);
		}
		getNavHandler().refreshData();
	}

	protected void setBackReqNet() {
		getNavHandler().setBackReqNet(true);
	}


	/**
	 * Clears the header container and reuses an existing adapter, so calling it again only
	 * reattaches mAdapter to the list.
	 */
	public void initNomalAdapter() {
		headerView.removeAllViews();
		headerView.setVisibility(View.VISIBLE);
		if(mAdapter == null) {
			mAdapter = new RcFastAdapter<ProjectModeData>(ctx, R.layout.cell_bim_mode_list_view) {
				@Override
				public void bindingData(RcBaseViewHolder rcBaseViewHolder, ProjectModeData projectModeData) {

					ImageView ivOperate = (ImageView) rcBaseViewHolder.getView(R.id.ivOperate);
					ivOperate.setVisibility(View.GONE);
					// The icon view is captured per bind so the click handler can pass it to the
					// download helpers for progress or thumbnail updates.
					CommonImageView civIcon = commonCellStyle(rcBaseViewHolder, projectModeData);
					rcBaseViewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							onItemClickDone(rcBaseViewHolder, projectModeData, civIcon);
						}
					});
					rcBaseViewHolder.getItemView().setOnLongClickListener(new View.OnLongClickListener() {
						@Override
						public boolean onLongClick(View v) {
							// Returning false leaves long presses unhandled, so no long-press
							// action is taken.
							return false;
						}
					});
				}
			};
		}
		rcListView.setAdapter(mAdapter);
	}

	private CommonImageView commonCellStyle(RcBaseViewHolder rcBaseViewHolder, ProjectModeData projectModeData) {
		CommonImageView civIcon=(CommonImageView)rcBaseViewHolder.getView(R.id.ivIcon);
		TextView tvName=(TextView)rcBaseViewHolder.getView(R.id.tvName);
		TextView tvSize=(TextView)rcBaseViewHolder.getView(R.id.tvSize);
		TextView tvDate=(TextView)rcBaseViewHolder.getView(R.id.tvDate);
		TextView tvFrom=(TextView)rcBaseViewHolder.getView(R.id.tvFrom);
		tvName.setText(projectModeData.getName());
		// A non-zero addDate (milliseconds) is formatted as year-month-day; otherwise the server's
		// addTime string is shown as is.
		if (projectModeData.getAddDate()!=0L){
			tvDate.setText(TimeUtils.getDateYMDFromLong(projectModeData.getAddDate()));
		}else {
			tvDate.setText(projectModeData.getAddTime());
		}

		tvFrom.setText("来自："+projectModeData.getAddUserName());
		// Folders show no size; for files the stored size is multiplied by 1024 before formatting,
		// e.g. 2.5 becomes 2560 and is formatted by FileUtil.
		if(projectModeData.getType() == ProjectEnum.ProjectFileType.DIR.value()) {
			tvSize.setText("");
			ViewUtils.hideView(tvSize);
		}else {
			if(projectModeData.getFileSize() != null)
				tvSize.setText(FileUtil.formetFileSize((long)(projectModeData.getFileSize() * 1024)));
			else
				tvSize.setText("");
			ViewUtils.showView(tvSize);
		}
		setModeIcon(ctx, projectModeData, civIcon);
		return civIcon;
	}

	public interface ListCellclickLisenter{
		/*
		 * 返回true 不执行后续方法
		 * */
		public boolean onClickLisenter(RcBaseViewHolder rcBaseViewHolder,ProjectModeData bimModel);
		public boolean onLongClickLisenter(RcBaseViewHolder rcBaseViewHolder,ProjectModeData bimModel);
	}

	/**
	 * A registered listener returning true consumes the click; otherwise selection mode, folder
	 * navigation or a file open follows, in that order of checks.
	 */
	private void onItemClickDone(RcBaseViewHolder rcBaseViewHolder, ProjectModeData projectModeData, CommonImageView civIcon) {
		if(mLisenter != null && mLisenter.onClickLisenter(rcBaseViewHolder,projectModeData))
			return;
		if (bSelectList) {
			selectModeDone(projectModeData, civIcon,false);
		} else {
			// 去下载
			if(projectModeData.getType() == ProjectEnum.ProjectFileType.DIR.value()){
				// Opening a folder starts its listing at page 1 again.
				page = 1;
				toClickFileDirAction(getNavHandler(), rcBaseViewHolder.getAdapterPosition(), projectModeData);
			}else {
				if(projectModeData.getNodeType() == ProjectModeData.NodeType.COMMON.value())
					toDownFileAction(ctx, projectModeData, civIcon, true,false);
				else if(projectModeData.getNodeType() == ProjectModeData.NodeType.MODE.value())
					toDownModeFileAction(ctx, projectModeData, null, false,false);
				else
					toDownFileAction(ctx, projectModeData, null);
			}
		}

	}

	/**
	 * Opens a file without saving it locally and without the action flag.
	 */
	public static void toDownFileAction(final SharedTitleActivity ctx, final ProjectModeData projectModeData, final CommonImageView civIcon) {
		toDownFileAction(ctx, projectModeData,civIcon,false,false);
	}
	/**
	 * Records the file as recently opened, then either resolves a converted version through
	 * CONVERT_URL or, for files without one, opens the plain bucket URL as an attachment.
	 */
	public static void toDownFileAction(final SharedTitleActivity ctx, final ProjectModeData projectModeData, final CommonImageView civIcon, boolean bSaveLocal, boolean canAction) {
		if (projectModeData == null) {
			L.e("模型数据有误！");
			return;
		}
		// The recent-file record is saved without the "SELECT_TASK" prefix that selectModeDone
		// adds to node ids, so selected and browsed copies match.
		RecentlyProjectData wcpProjectMode = RecentlyProjectData.build(projectModeData);
		if (wcpProjectMode != null) {
			String nodeId = wcpProjectMode.getNodeId();
			// 去掉选择时加上的前缀
			if (StrUtil.notEmptyOrNull(nodeId)
					&& nodeId.startsWith("SELECT_TASK")) {
				wcpProjectMode.setNodeId(nodeId.substring("SELECT_TASK".length()));
			}
			SytevioApplication.getInstance().getDbUtil().save(wcpProjectMode, true);
		}
		final String url = TaskUtil.wrapBucketUrlModeData(projectModeData);
		final AttachmentData attachmentData = new AttachmentData();
		String fileName = "", nameSuffix = "";
		if (StrUtil.notEmptyOrNull(projectModeData.getFileName())) {
			fileName = projectModeData.getFileName();
			nameSuffix = FileMiniUtil.getFileEnd(fileName);
		}
		// The display name gets the stored file's extension when it has none, e.g. name "Plan"
		// with fileName "plan.dwg" becomes "Plan.dwg" if getFileEnd yields "dwg"; with no name,
		// the file name is used.
		String name;
		if (StrUtil.notEmptyOrNull(projectModeData.getName())) {
			name = projectModeData.getName();
			if(StrUtil.notEmptyOrNull(nameSuffix) && !name.contains("."))
				name += "." + nameSuffix;
		} else {
			name = fileName;
		}
		L.e("下载文件的名称: " + name);
		attachmentData.setName(name);
		attachmentData.setsType(projectModeData.getNodeType());
		attachmentData.setFileSize("" + projectModeData.getFileSize());
		attachmentData.setNodeId(projectModeData.getNodeId());
		attachmentData.setPjId(projectModeData.getPjId());
		// project_id is only set when saving locally; fileOpen uses it to look up an existing
		// local copy.
		if(bSaveLocal)
			attachmentData.setProject_id(projectModeData.getPjId());
		attachmentData.setbCanAction(canAction);
		// A conversion lookup applies only when a versionId exists and the node is a model, a CAD
		// drawing, or a common file whose name is a DWG.
		if (StrUtil.notEmptyOrNull(projectModeData.getVersionId()) && (
				projectModeData.getNodeType() == ProjectModeData.NodeType.MODE.value()	||
				projectModeData.getNodeType() == ProjectModeData.NodeType.CAD.value() ||
				(projectModeData.getNodeType() == ProjectModeData.NodeType.COMMON.value() && FileMiniUtil.isDwg(fileName))
				)) {
			ServiceParams params = new ServiceParams(CCBimRequestType.CONVERT_URL.order());
			params.put("versionId", projectModeData.getVersionId());
			params.put("convertVersion", "1");
			List<BucketFileData> list = ctx.getDbUtil().findAllByKeyWhere(BucketFileData.class, "versionId = '" + escapeSqlValue(projectModeData.getVersionId()) + "'");
			BucketFileData bucketFileData = null;
			if (StrUtil.listNotNull(list)) {
				bucketFileData = list.get(0);
			}
			// A cached conversion is reused directly unless the name has a model suffix, in which
			// case the server is always asked again.
			if (bucketFileData != null && !isMode(name)) {
				fileOpen(bucketFileData, attachmentData, ctx, civIcon,bSaveLocal);
			} else {
				UserService.getDataFromServer(true, params, new ServiceRequester() {

					@Override
					public void onError(Integer tag) {
						// A request error is reported as lost network when the device is offline,
						// otherwise as conversion still in progress.
						if (!NetworkUtil.detect(ctx)) {
							L.toastShort(R.string.lose_network_hint);
						} else {
							L.toastShort("模型还没有转换完成，请稍候查看！");
						}
					}

					@Override
					public void onResult(ResultEx result) {
						BucketFileData bucketFileData = result.getDataObject(BucketFileData.class);
						// A file key means a single converted file, opened like an attachment; a
						// list of senior results means a multi-file model opened through modeOpen;
						// both are cached by versionId first.
						if (bucketFileData != null && StrUtil.notEmptyOrNull(bucketFileData.getFileKey())) {
							bucketFileData.setVersionId(projectModeData.getVersionId());
							ctx.getDbUtil().save(bucketFileData);
							fileOpen(bucketFileData, attachmentData, ctx, civIcon,bSaveLocal);
						} else if (bucketFileData != null && StrUtil.listNotNull(bucketFileData.getFileConvertResultsSenior())) {
							bucketFileData.setVersionId(projectModeData.getVersionId());
							ctx.getDbUtil().save(bucketFileData);
							attachmentData.setVersionId(projectModeData.getVersionId());
							modeOpen(bucketFileData, attachmentData, ctx, civIcon,bSaveLocal);
						} else if (bucketFileData != null && bucketFileData.getConvertStatus() != null &&
								bucketFileData.getConvertStatus() == BucketFileData.BucketFileType.FAIL.value()) {
							L.toastShort("模型转化失败，请联系客服QQ:12345678！");
						} else {
							L.toastShort("模型还没有转换完成，请稍候查看！");
						}
					}
				});
			}
		} else {
			attachmentData.setUrl(url);
			AttachUtils.attachClick(ctx, attachmentData, civIcon);
		}

	}

	/**
	 * Opens a model: with a versionId the model viewer is launched through LoadModeAction with the
	 * parameters gathered in the map; without one the plain bucket URL is opened as an attachment.
	 */
	public static void toDownModeFileAction(final SharedTitleActivity ctx, final ProjectModeData projectModeData, final CommonImageView civIcon, boolean bSaveLocal,boolean canAction) {
		if (projectModeData == null) {
			L.e("模型数据有误！");
			return;
		}
		RecentlyProjectData wcpProjectMode = RecentlyProjectData.build(projectModeData);
		if (wcpProjectMode != null) {
			String nodeId = wcpProjectMode.getNodeId();
			if (StrUtil.notEmptyOrNull(nodeId)
					&& nodeId.startsWith("SELECT_TASK")) {
				wcpProjectMode.setNodeId(nodeId.substring("SELECT_TASK".length()));
			}
			// The conversion time is copied onto the recent-file record only when present.
			if(StrUtil.notEmptyOrNull(projectModeData.getConvertTime())){
				wcpProjectMode.setConvertTime(projectModeData.getConvertTime());
			}
			SytevioApplication.getInstance().getDbUtil().save(wcpProjectMode, true);
		}
		final String url = TaskUtil.wrapBucketUrlModeData(projectModeData);
		final AttachmentData attachmentData = new AttachmentData();
		String fileName = "", nameSuffix = "";
		if (StrUtil.notEmptyOrNull(projectModeData.getFileName())) {
			fileName = projectModeData.getFileName();
			nameSuffix = FileMiniUtil.getFileEnd(fileName);
		}
		// The model name wins over the stored file name, with the file's extension added when the
		// name lacks a dot.
		if (StrUtil.notEmptyOrNull(projectModeData.getName())) {
			fileName = projectModeData.getName();
			if(StrUtil.notEmptyOrNull(nameSuffix) && !fileName.contains("."))
				fileName += "." + nameSuffix;
		}

		L.e("下载文件的名称: " + fileName);
		attachmentData.setName(fileName);
		attachmentData.setsType(projectModeData.getNodeType());
		attachmentData.setFileSize("" + projectModeData.getFileSize());
		attachmentData.setNodeId(projectModeData.getNodeId());
		attachmentData.setPjId(projectModeData.getPjId());
		if(bSaveLocal)
			attachmentData.setProject_id(projectModeData.getPjId());
		attachmentData.setbCanAction(canAction);
		if (StrUtil.notEmptyOrNull(projectModeData.getVersionId())) {
			ServiceParams params = new ServiceParams(CCBimRequestType.CONVERT_URL.order());
			params.put("versionId", projectModeData.getVersionId());
			List<BucketFileData> list = ctx.getDbUtil().findAllByKeyWhere(BucketFileData.class, "versionId = '" + escapeSqlValue(projectModeData.getVersionId()) + "'");
			BucketFileData bucketFileData = null;
			if (StrUtil.listNotNull(list)) {
				bucketFileData = list.get(0);
			}
			boolean isSelectTask = false;
			HashMap<String, String> map = new HashMap<>();
			map.put("filePath", "");
			map.put("fileName", projectModeData.getName());
			String nodeId = projectModeData.getNodeId();
			// Strips a selection prefix from the node id: 11 is the length of "SELECT_TASK" and 14
			// the length of "SELECT_DISCUSS", e.g. "SELECT_TASK42" becomes "42", and the prefix is
			// passed on as selectType.
			if(StrUtil.notEmptyOrNull(nodeId)){
				if(nodeId.startsWith("SELECT_TASK")){
					isSelectTask = true;
					nodeId = nodeId.substring(11);
					map.put("selectType", "SELECT_TASK");
				}
				if(nodeId.startsWith("SELECT_DISCUSS")){
					isSelectTask = true;
					nodeId = nodeId.substring(14);
					map.put("selectType", "SELECT_DISCUSS");
				}
			}
			L.e("nodeId = " + nodeId);
			map.put("nodeId", nodeId);
			if(isSelectTask)
				map.put("selectMode", "1");
			map.put("nodeType", projectModeData.getNodeType() + "");
			// The action flag is passed as "1" for true and "2" for false.
			map.put("key_can_action", canAction ? "1" : "2");
			map.put("pjId", projectModeData.getPjId());
			map.put("versionId", projectModeData.getVersionId());
			map.put("convertTime", projectModeData.getConvertTime());
			map.put("fileSize", projectModeData.getFileSize() + "");
			LoadModeAction.invoke(ctx, map);
		} else {
			attachmentData.setUrl(url);
			AttachUtils.attachClick(ctx, attachmentData, civIcon);
		}

	}

	/**
	 * Points the attachment at the converted file in the bucket; when saving locally it stops if a
	 * local record already has this project and URL, and otherwise drops any existing download
	 * task for the URL before opening.
	 */
	private static void fileOpen(final BucketFileData bucketFileData, final AttachmentData attachmentData, final SharedTitleActivity ctx, final CommonImageView civIcon, boolean saveLocal) {
		attachmentData.setUrl(GlobalUtil.wrapBucketUrl(null, bucketFileData.getAccountType(), bucketFileData.getFileBucket(),
				bucketFileData.getFileKey()));
		if(saveLocal){
			LocalFileData localFileData = SytevioApplication.getInstance().getDbUtil().findByWhere(LocalFileData.class, "pjId = '"+ escapeSqlValue(attachmentData.getProject_id()) +"' and url = '" + escapeSqlValue(attachmentData.getUrl()) + "'");
			if(localFileData != null){
				L.toastShort("已下载到本地文件");
				return;
			}
			DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadInfo(attachmentData.getUrl());
			if(downloadInfo != null )
				DownloadManager.getInstance().removeTask(attachmentData.getUrl());
		}
		AttachUtils.attachClick(ctx, attachmentData, civIcon);
	}

	/**
	 * Turns the converted parts of a model into a list of attachments still to download and opens
	 * them in FileScanActivity.
	 */
	private static void modeOpen(final BucketFileData bucketFileData, AttachmentData attachmentData, SharedTitleActivity ctx, CommonImageView civIcon, boolean bSaveLocal) {
		File cacheDir = null;
		if (StrUtil.notEmptyOrNull(bucketFileData.getVersionId())) {
			// The cache folder is named by the MD5 of the versionId, or by the attachment name
			// when there is no versionId, and is created if missing.
			cacheDir = new File(PathUtil.getFilePath() + "/" + MD5Util.md32(bucketFileData.getVersionId()));
		}else {
			cacheDir = new File(PathUtil.getFilePath() + "/" + attachmentData.getName());

		}
		if(!cacheDir.exists()){
			cacheDir.mkdirs();
		}
		if(bucketFileData.getVersionId() != null) {
			SytevioApplication.getInstance().getDbUtil().findAllByKeyWhere(BucketFileData.class, "versionId = '" + escapeSqlValue(bucketFileData.getVersionId()) + "'");
		}
		List<AttachmentData> mlist = new ArrayList<>();
		List<BucketFileData> convertResults = new ArrayList<>();
		// Senior results come first, followed by the regular convert results, in one combined
		// list.
		if(StrUtil.listNotNull(bucketFileData.getFileConvertResultsSenior())){
			for (BucketFileData data : bucketFileData.getFileConvertResultsSenior()){
				convertResults.add(data);
			}
		}
		if(StrUtil.listNotNull(bucketFileData.getFileConvertResults())){
			for (BucketFileData data : bucketFileData.getFileConvertResults()){
				convertResults.add(data);
			}
		}

		for (BucketFileData data : convertResults){

			final AttachmentData mode = new AttachmentData();
			mode.setUrl(GlobalUtil.wrapBucketUrl(null, bucketFileData.getAccountType(),
					data.getFileBucket(), data.getFileKey()));

			// The part's name is the file key after its first underscore, e.g. "abc_model.bin"
			// gives "model.bin"; a key with no underscore is used whole since indexOf returns -1.
			mode.setName(data.getFileKey().substring(data.getFileKey().indexOf("_") + 1));
			mode.setNodeId(attachmentData.getNodeId());
			mode.setDownloadType(DownloadType.SYTEVIO.value());
			mode.setFileSize(data.getFileSize());
			mode.setType(AttachType.NONE.value());
			mode.setModeName(attachmentData.getName());
			mode.setPjId(attachmentData.getPjId());
			mode.setVersionId(bucketFileData.getVersionId());

			// A part that already has a download record but is not finished has its old task
			// removed before being queued again; parts with no record are queued directly.
			if (DownloadManager.getInstance().isExistDown(mode.getUrl())) {
				DownloadInfo info = DownloadManager.getInstance().getDownloadInfo(mode.getUrl());
				// 已完整下载的文件不再加入下载列表
				if (!(StrUtil.notEmptyOrNull(info.getTargetPath()) && new File(info.getTargetPath()).exists() && info.getState() == 4)) {
					DownloadManager.getInstance().removeTask(mode.getUrl());
					mlist.add(mode);
				}
			} else {
				mlist.add(mode);
			}
		}
		// When saving locally and every part is already downloaded, nothing is opened.
		if (bSaveLocal && StrUtil.listIsNull(mlist)) {
			L.toastShort("已下载到本地文件");
			return;
		}
		Intent intent = new Intent(ctx, FileScanActivity.class);
		intent.putExtra(FileScanActivity.KEY_ATTACH, attachmentData);
		intent.putExtra(FileScanActivity.KEY_ATTACH_LIST, (Serializable) mlist);
		intent.putExtra(FileScanActivity.KEY_CAN_DOWN, true);
		// The total number of converted parts is passed, not the number still pending in mlist.
		intent.putExtra(FileScanActivity.KEY_FILE_NUMS, convertResults.size());
		ctx.startActivity(intent);
	}

	/**
	 * Makes a copy of the row through its string form and marks its node id with the "SELECT_TASK"
	 * prefix that the download helpers strip again.
	 */
	protected void selectModeDone(ProjectModeData projectModeData, CommonImageView civIcon, boolean canAction) {
		ProjectModeData sBimModel = ProjectModeData.fromString(ProjectModeData.class, projectModeData.toString());
		sBimModel.setNodeId("SELECT_TASK" + sBimModel.getNodeId());
		sBimModel.setbCanAction(canAction);
		sBimModel.getNodeType().intValue();
	}

	/**
	 * Formats addDate as a year and month label in Chinese, e.g. "2023年05月".
	 */
	private String getYHStr(ProjectModeData bimModel) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月");
		return formatter.format(new Date(bimModel.getAddDate()));
	}




	@Override
	public void btRightClick() { // 点确定操作

	}

	@Override
	public View getScrollableView() {
		return rcListView;
	}

	@Override
	public void onClick(View v) {

	}

	protected boolean onMenuLongClick(String curNodeId, ProjectModeData projectModeData, Integer position) {
		return false;
	}

	private void initScrollListener() {
	}


	/**
	 * Pages further only after server data has been loaded; the page counter rises by one and the
	 * top entry's last-load stamp is reset before NavHandler reloads it.
	 */
	public void loadMore() {
		if (isDbData)
			return;
		page += 1;
		if(bShowTitleNav)
			getNavHandler().getLastTitleData().setLastLoad(null);
		getNavHandler().refreshData();
	}

	public void backDo() {
		getNavHandler().backDo();
	}

	/**
	 * Empties the list; allModeDatas itself is handed to setAll, so the adapter shows the now
	 * empty list.
	 */
	public void clearData() {
		allModeDatas.clear();
		setAll(allModeDatas);
	}

	/**
	 * Created once and bound to rcListView and headerView as they are at first call, so it must
	 * not be called before initCustomView has looked up those views.
	 */
	public NavHandler getNavHandler() {
		if (navHandler == null)
			navHandler = new NavHandler(ctx,rcListView,headerView) {
				@Override
				public void loadDataImp(NavData navData, boolean bCache) {
					getFileDatas(navData, bCache);
				}
			};
		return navHandler;
	}



	private void setTitleNavVisible(boolean bShowTitleNav) {
		this.bShowTitleNav = bShowTitleNav;
		getNavHandler().setTitleNavVisible(bShowTitleNav);
	}



	/**
	 * Handles every NavHandler load: it first shows cached rows (or rooList at the root), then,
	 * when bCache is set and a parent exists, asks the server for the children of the entry's
	 * node.
	 */
	protected void getFileDatas(NavData navData, boolean bCache) {
		curNodeId = navData.getNodeId();
		curParentId = navData.getParentId();
		// With nodeType 3 and isModeList both holding, the cached display is skipped and only the
		// server request can fill the list.
		if (nodeType != 3 || !isModeList) {
			if (StrUtil.notEmptyOrNull(navData.getParentId())) {
				getDataFromDb(navData.getParentId(), bCache, navData.getNodeId());
			}else{
				if(StrUtil.listNotNull(rooList)){
					setAll(rooList);
				}
			}
		}

		navData.setLastLoad(System.currentTimeMillis());
		// The root level (no parentId) is never fetched from the server here; it relies on rooList
		// from getData.
		if (bCache && StrUtil.notEmptyOrNull(navData.getParentId())) {
			initData(navData.getNodeId());
		}
	}

	/**
	 * Reads one page of cached rows; with bCache the parent is nodeId and 20 rows are read at
	 * offset (page - 1) * 20, e.g. page 3 reads rows 40 to 59, while without bCache the parent is
	 * pjId and page 1 returns every matching row.
	 */
	protected void getDataFromDb(String pjId, boolean bCache, String nodeId) {

		String where = "";
		if (bCache) {
			where = getWhere(nodeId, null, nodeType);
		} else {
			where = getWhere(pjId, null, nodeType);
		}
		int size = 20;
		if (!bCache) {
			size = Integer.MAX_VALUE;
		}
		// Rows are ordered by "id" so page offsets stay stable between calls.
		List<ProjectModeData> datas = ctx.getDbUtil().findAllByWhereNoCo(ProjectModeData.class, where, "id", (page - 1) * size, size);

		if (page == 1)
			setAll(datas);
		else
			addAll(datas);

		getNavHandler().getLastTitleData();


	}

	/**
	 * Pushes a navigation level for the folder, then stores the clicked adapter position on the
	 * entry just below the new top, which holds the list the folder was opened from.
	 */
	public static void toClickFileDirAction(final NavHandler navHandler, final int position, final ProjectModeData projectModeData) {
		if (navHandler == null) {
			return ;
		}
		navHandler.getContentData(projectModeData.getName(), projectModeData.getNodeId(), projectModeData.getNodeId());
		// The position is stored only when at least two levels exist, i.e. there is an entry below
		// the new one.
		if (StrUtil.listNotNull(navHandler.getNavDatas()) && navHandler.getNavDatas().size() > 1) {
			NavData navData = navHandler.getNavDatas().get(navHandler.getNavDatas().size() - 2);
			navData.setRcViewPos(position);
		}
	}

	public String getUpDateNodeId() {
		return upDateNodeId;
	}

	public void setmLisenter(ListCellclickLisenter mLisenter) {
		this.mLisenter = mLisenter;
	}

	public void setPage(int page) {
		this.page = page;
	}

	/**
	 * Tests the text after the last dot against the known model suffixes, ignoring case, e.g.
	 * "plan.RVT" gives "rvt" and true; a name without a dot is compared whole.
	 */
	public static boolean isMode(String fileName) {
		String suffix = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
		if (suffix.equals("pbim") || suffix.equals("skp")
				|| suffix.equals("720z") || suffix.equals("ifc")
				|| suffix.equals("nwc") || suffix.equals("nwd")
				|| suffix.equals("pmlink") || suffix.equals("rte")
				|| suffix.equals("rfa")
				|| suffix.equals("rvt")) {
			return true;
		} else {
			return false;
		}
	}

	public RcFastAdapter<ProjectModeData> getmAdapter() {
		return mAdapter;
	}

	public String getPjId() {
		return pjId;
	}

	public int getNodeType() {
		return nodeType;
	}

	public String getCurNodeId() {
		return curNodeId;
	}



	/**
	 * Picks the list icon for a row: folders get the folder icon, models get a preview or a type
	 * icon, and other files get a suffix icon or an image thumbnail.
	 */
	public static void setModeIcon(final SharedTitleActivity ctx, ProjectModeData modeData, CommonImageView civIcon) {
		if(modeData == null ){
			L.e("数据出错了，找问题");
			return;
		}
		// A row without nodeType is replaced by the stored row with the same project and node id
		// when one exists.
		if(modeData.getNodeType() == null){
			ProjectModeData mode = SytevioApplication.getInstance().getDbUtil().findByWhere(ProjectModeData.class, "pjId = '" + escapeSqlValue(modeData.getPjId()) + "' and nodeId = '" + escapeSqlValue(modeData.getNodeId()) + "'");
			if(mode != null)
				modeData = mode;
		}
		// If nodeType is still missing, the icon comes from the suffix, with images loading a very
		// small thumbnail from the bucket when a file key exists.
		if(modeData.getNodeType() == null){
			int id = FileMiniUtil.fileRId(modeData.getSuffix());
			if(id == R.drawable.f_img){
				if(StrUtil.notEmptyOrNull(modeData.getFileKey()))
					ctx.getBitmapUtil().load(civIcon, GlobalUtil.wrapBucketUrl(modeData.getAccountType(), modeData.getFileBucket(), modeData.getFileKey()), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
				else
					civIcon.setImageResource(id);
			}else
				ctx.getBitmapUtil().load(ctx,civIcon,id);
		}
		// The folder icon is set last for directories, overriding any icon loaded above.
		if(modeData.getType() == ProjectEnum.ProjectFileType.DIR.value()){
				civIcon.setImageResource(R.drawable.icon_wenjianjia);
		}
		else if (modeData.getNodeType() != null) {
			if (modeData.getNodeType() == ProjectModeData.NodeType.MODE.value()) {
				// Models with no appId or appId 230 show a thumbnail from imageKey or else a
				// suffix icon; other appIds use the resource of the matching BimModeTypeEnum
				// entry.
				if(modeData.getAppId() == null || modeData.getAppId() == 230)
					if(StrUtil.notEmptyOrNull(modeData.getImageKey()))
						ctx.getBitmapUtil().load(civIcon, GlobalUtil.wrapBucketUrl(modeData.getAccountType(), modeData.getFileBucket(), modeData.getImageKey()), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
					else
						civIcon.setImageResource(FileMiniUtil.fileRId(modeData.getSuffix()));
				else
					civIcon.setImageResource(ProjectEnum.BimModeTypeEnum.valeOf(modeData.getAppId()).getResId());
			} else {
				int id = FileMiniUtil.fileRId(modeData.getSuffix());
				if(id == R.drawable.f_img){
					if(StrUtil.notEmptyOrNull(modeData.getFileKey()))
						ctx.getBitmapUtil().load(civIcon, GlobalUtil.wrapBucketUrl(modeData.getAccountType(), modeData.getFileBucket(), modeData.getFileKey()), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
					else
						civIcon.setImageResource(id);
				}else
					ctx.getBitmapUtil().load(ctx,civIcon,id);
			}
		}
	}
}
