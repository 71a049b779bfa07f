/*
 * Shows a project's model and file entries as a paged list, either as a plain list or as a
 * timeline grouped by add date, with tap, long-press and selection handling. Loading goes through
 * a NavHandler whose loadDataImp callback calls getFileDatas. That method first fills the list
 * from the local database cache and, on refresh, then asks the server through initData. Server
 * results replace the cached rows for the same parent and node type. The page counter,
 * allModeDatas and the isDbData flag are shared by the database path, the server path and
 * loadMore. Subclasses must supply initServiceParams, which has to create params before each
 * request, and getLongClickMenu.
 */
package cn.dorbetec.module.ccbim.activity.ft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.module.ccbim.CCBimHandler;
import cn.dorbetec.module.ccbim.activity.ModeHistoryActivity;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.assist.NavHandler;
import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.assist.SwitchStyle;
import cn.dorbetec.module.ccbim.companyfile.activity.BimProjectFileActivity;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.NavData;
import cn.dorbetec.module.ccbim.data.ProjectFileType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.global.ProjectEnum;

import com.sytevio.component.rcmode.RcBaseListFragment;
import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BaseBimFragment extends RcBaseListFragment<ProjectModeData> implements
		SwitchStyle {
	
	
	/**
	 * The same three type codes appear as strings and as ints, so callers can use whichever form
	 * their API needs.
	 */
	protected static final String BIM_MODEL = "1";
	protected static final String BIM_FILE = "2";
	protected static final String BIM_CAD_FILE = "3";
	protected static final int BIM_MODEL_INTEGER = 1;
	protected static final int BIM_FILE_INTEGER = 2;
	protected static final int BIM_CAD_FILE_INTEGER = 3;
	/**
	 * Scope codes for modelType, which defaults to BIM_ALL_MODEL.
	 */
	public static final int BIM_PROJECT_MODEL = 1;
	public static final int BIM_NOMAL_MODEL = 2;
	public static final int BIM_ALL_MODEL = 3;
	
	/**
	 * Host activity, set in initCustomView; the database helper and every started activity go
	 * through it, so nothing here may run before that assignment.
	 */
	protected SharedDetailTitleActivity ctx;
	private View emptyView;
	/**
	 * Rows received from the server since the last first-page load; the timeline adapter compares
	 * each row's year with the entry before it in this list.
	 */
	protected List<ProjectModeData> allModeDatas = new ArrayList<ProjectModeData>();

	/**
	 * One-based page number shared by the database query offset and the server request; onRefresh
	 * and directory taps reset it to 1.
	 */
	protected int page = 1;
	protected String pjId;
	
	protected boolean bSelectList = false;
	protected String curNodeId;
	protected String curParentId;
	protected Bundle bundle;
	protected String upDateNodeId;
	private NavHandler navHandler;
	protected LinearLayout footView;
	public boolean isTimeLine;
	protected RcFastAdapter<ProjectModeData> mAdapter;
	protected RcFastAdapter<ProjectModeData> mTimeAdapter;
	private ListCellclickLisenter mLisenter;
	
	protected boolean bShowTitleNav = true;
	/**
	 * Stays true until a first-page server response arrives, and while true loadMore does nothing,
	 * so paging cannot start from cached rows alone.
	 */
	protected boolean isDbData = true;
	private TextView tvTimeHead;
	protected ServiceParams params;
	protected int modelType = BIM_ALL_MODEL;
	/**
	 * Set by subclasses; -2 turns off server loading in initData, and 3 together with isModeList
	 * skips the cache read in getFileDatas.
	 */
	protected int nodeType;
	protected boolean isModeList;
	private int fileType = 1;// fileType 文件类型 1：bim文件 2：公司文件
	private int powerCode = 2;// 权限代码
	public int classification = 0;
	/**
	 * When false, initData returns after building params and sends no request.
	 */
	public boolean isLoading = true;
	
	/**
	 * The order matters: ctx must be set before the adapters and NavHandler are created, and
	 * initBundle must run before loadData so pjId, fileType and powerCode are known when the first
	 * query is built.
	 */
	@Override
	public void initCustomView() {
		super.initCustomView();
		ctx = (SharedDetailTitleActivity) getActivity();
		emptyView = view.findViewById(R.id.empty_view);
		emptyView.setVisibility(View.GONE);
		footView = (LinearLayout) view.findViewById(R.id.footView);
		footView.setVisibility(View.VISIBLE);
		initBundle();
		initTimeHeadView();
		initNomalAdapter();
		loadData();
		initTitleNav();
	}

	protected void initTitleNav() {
		setTitleNavVisible(bShowTitleNav);;
	}

	/**
	 * Builds the year-month header label once; it is attached to headerView only while timeline
	 * mode is on.
	 */
	private void initTimeHeadView() {
		tvTimeHead = new TextView(getContext());
		int px = ComponentInitUtil.dip2px(15);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
		tvTimeHead.setId(R.id.tv_year);
		tvTimeHead.setGravity(Gravity.CENTER|Gravity.LEFT);
		tvTimeHead.setBackgroundResource(R.drawable.bg_tr_single);
		tvTimeHead.setPadding(px, px, px, px);
		tvTimeHead.setLayoutParams(params);
	}

	/**
	 * Reads arguments only when they exist; in that case the activity's intent extras, if present,
	 * override the fileType default 1 and the powerCode default 2.
	 */
	protected void initBundle() {
		bundle = getArguments();
		if (bundle != null){
			pjId = bundle.getString("pjId");
			bSelectList = bundle.getBoolean("bSelectList", false);

			if (getActivity().getIntent().hasExtra("fileType")) {
				fileType = getActivity().getIntent().getIntExtra("fileType", 1);
			}
			if (getActivity().getIntent().hasExtra("powerCode")) {
				powerCode = getActivity().getIntent().getIntExtra("powerCode", 2);
			}
		}
	}

	/**
	 * Picks the root title from nodeType: one label for COMMON, another for CAD, and a third for
	 * any other value.
	 */
	protected void loadData() {
		String title = nodeType == ProjectModeData.NodeType.COMMON.value() ? "项目资料" : nodeType == ProjectModeData.NodeType.CAD.value() ?
				"图纸资料" : "模型资料";
		getNavHandler().getContentData(title, null, true, null);
	}

	/**
	 * parentId is the node whose children are requested, and it keys the cached rows that a
	 * first-page result deletes.
	 */
	protected void initData(final String parentId) {
		initServiceParams();
		if(nodeType == -2){
			return;
		}else if(!isLoading){
			return;
		}
		// Asks the server for timeline data with "1" and for the plain list with "2".
		params.put("searchTimeLine", isTimeLine ? "1" : "2");
		if (StrUtil.notEmptyOrNull(curNodeId)) {
			params.put("nodeId", curNodeId);
		}
		UserService.getDataFromServer(params, new ServiceRequester() {
			
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					if(StrUtil.notEmptyOrNull(result.getTotal())) setTotalNum(Integer.parseInt(result.getTotal()));
					// On the first page the cache for this parent and node type is wiped so rows
					// removed on the server do not reappear from the database.
					if(page == 1){
						isDbData = false;
						allModeDatas.clear();
						ctx.getDbUtil()
								.deleteByWhere(
										ProjectModeData.class,
										getWhere(parentId, null, nodeType));
					}
					List<ProjectModeData> modeDatas = result.getDataArray(ProjectModeData.class);
					if(modeDatas == null) modeDatas = new ArrayList<>();
					if (StrUtil.listNotNull(modeDatas)) {
						allModeDatas.addAll(modeDatas);
						// Deletes any cached row with the same parent and node id before saveAll,
						// so a row that comes back twice is not stored twice.
						for (ProjectModeData data : modeDatas) {
							ctx.getDbUtil()
									.deleteByWhere(
											ProjectModeData.class,
											getWhere(data.getParentId(),
													data.getNodeId(), nodeType));
						}
						ctx.getDbUtil().saveAll(modeDatas);
					}
					if(page == 1){
						setAll(modeDatas);
					}else{
						addAll(modeDatas);
					}
			        // Fifteen matches the page size used by getDataFromDb; a shorter or empty page
			        // marks the end of the list.
			        if (StrUtil.listIsNull(modeDatas) || modeDatas.size() <  15) {
						rcListView.setNoMore(true);
					} else {
						rcListView.setNoMore(false);
					}
				}
			}
		});
	}
	
	/**
	 * Hook that receives the server's total count; it does nothing here.
	 */
	protected void setTotalNum(int num) {
		
	}
	
	// Doubles single quotes so values cannot break out of the SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Example: pjId "p1", parentId null, nodeType 3 and one vararg give "pjId = 'p1' and parentId
	 * is null  and nodeType in (3)".
	 */
	protected String getWhere(String parentId , String nodeId , int... arrStr){
		String where = "";
		if (StrUtil.isEmptyOrNull(parentId)) {
				where = "pjId = '" + escapeSql(pjId)
						+ "' and parentId is null  and nodeType in (";
		} else {
			where = "pjId = '" + escapeSql(pjId) + "' and  parentId = '" + escapeSql(parentId)
					+ "' and nodeType in (";
		}
		// The loop writes the nodeType field once per vararg, closing the parenthesis after the
		// last one; the vararg values themselves are not read.
		for (int i = 0; i < arrStr.length; i++) {
			if (i == arrStr.length - 1) {
				where += nodeType + ")";
			} else {
				where += nodeType + ",";
			}
		}
		
		// The node filter is added only when nodeId is non-empty.
		if(StrUtil.notEmptyOrNull(nodeId)) where = where + " and nodeId = '" + escapeSql(nodeId) +"'";
		
		// Timeline mode narrows the cached rows to type = 1.
		if (isTimeLine) {
			where = where + " and type = 1";
		}
		
		return where;
	}

	/**
	 * Restarts from page 1 and, when the title bar is shown, clears the last title's scroll
	 * position and last-load time before reloading through the NavHandler.
	 */
	@Override
	public void onRefresh() {
		super.onRefresh();
		page = 1;
		if (bShowTitleNav) {
			getNavHandler().getLastTitleData().setRcViewPos(0);
			getNavHandler().getLastTitleData().setLastLoad(null);
		}
		getNavHandler().refreshData();
	}
	
	protected void setBackReqNet() {
		getNavHandler().setBackReqNet(true);
	}

	 /**
	  * Clearing headerView here also removes the timeline header label when switching back to the
	  * plain list.
	  */
	 public void initNomalAdapter() {
		headerView.removeAllViews();
		headerView.setVisibility(View.VISIBLE);
		// The adapter is created once and reused, so its cell binding does not change between mode
		// switches.
		if (mAdapter == null) {
			mAdapter = new RcFastAdapter<ProjectModeData>(ctx,
					R.layout.ccbim_cell_bim_mode_list_view) {
				@Override
				public void bindingData(final RcBaseViewHolder rcBaseViewHolder,
						final ProjectModeData projectModeData) {
					ImageView ivOperate = (ImageView) rcBaseViewHolder.getView(R.id.ivOperate);
					ivOperate.setVisibility(View.GONE);
					final CommonImageView ivIcon = commonCellStyle(rcBaseViewHolder, projectModeData);
					rcBaseViewHolder.getItemView().setOnClickListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									onItemClickDone(rcBaseViewHolder, projectModeData,ivIcon);
								}
							});
					rcBaseViewHolder.getItemView().setOnLongClickListener(
							new View.OnLongClickListener() {
								@Override
								public boolean onLongClick(View v) {
									if(onItemLongClickDone(rcBaseViewHolder, projectModeData)){
										return true;
									}
									return false;
								}
							});
				}
			};
		}
		setAdapter(mAdapter);
	}

	/**
	 * Fills the views shared by both cell layouts and returns the icon view so click handlers can
	 * pass it to the download actions.
	 */
	private CommonImageView commonCellStyle(RcBaseViewHolder rcBaseViewHolder,
			ProjectModeData projectModeData) {
		CommonImageView ivIcon = (CommonImageView) rcBaseViewHolder.getView(R.id.ivIcon);
		TextView tvName = (TextView) rcBaseViewHolder.getView(R.id.tvName);
		TextView tvSize = (TextView) rcBaseViewHolder.getView(R.id.tvSize);
		TextView tvTime = (TextView) rcBaseViewHolder.getView(R.id.tvDate);
		TextView tvUserName = (TextView) rcBaseViewHolder.getView(R.id.tvFrom);
		tvName.setText(projectModeData.getName());
		// An addDate of 0 means no timestamp, so the addTime string is shown instead.
		if(projectModeData.getAddDate() != 0){
			tvTime.setText(TimeUtils.getDateYMDFromLong(projectModeData.getAddDate()));
		}else{
			tvTime.setText(projectModeData.getAddTime());
		}
		tvUserName.setText("来自：" + projectModeData.getAddUserName());
		if (projectModeData.getType() == ProjectFileType.DIR.value()) {
			tvSize.setText("");
			ViewUtils.hideView(tvSize);

		} else {
			// The stored size is multiplied by 1024 before formatting, so 2.5 becomes 2560.
			tvSize.setText(FileUtil.formetFileSize((long) (projectModeData.getFileSize() * 1024D)));
			ViewUtils.showView(tvSize);
		}
		ProjectUtil.setModeIcon(ctx, projectModeData, ivIcon);
		return ivIcon;
	}

	/**
	 * Returns true when the external listener consumed the press. Otherwise the menu is shown and
	 * the press is consumed as well, when there is a menu.
	 */
	private boolean onItemLongClickDone(RcBaseViewHolder holder, ProjectModeData projectModeData) {
		if(mLisenter != null){
			if(mLisenter.onLongClickLisenter(holder,projectModeData)) return true;
		}
		return showLongClickMenu(projectModeData, holder.getAdapterPosition());
	}

	/**
	 * An external listener gets the tap first and can consume it by returning true.
	 */
	private void onItemClickDone(RcBaseViewHolder rcBaseViewHolder, ProjectModeData projectModeData, CommonImageView ivIcon) {
		if(mLisenter != null){
			if(mLisenter.onClickLisenter(rcBaseViewHolder,projectModeData)) return;
		}
		// In selection mode a tap picks the entry instead of opening it, for directories too.
		if (bSelectList) {
			selectModeDone(projectModeData,ivIcon,false);
		} else {
			if (projectModeData.getType() == ProjectEnum.ProjectFileType.DIR.value()) {
				// Directories open a new BimProjectFileActivity that receives the node id, title,
				// fileType, the row's own powerCode and classification.
				page = 1;
				Intent it = new Intent(ctx, BimProjectFileActivity.class);
				it.putExtra("nodeId", projectModeData.getNodeId());
				it.putExtra("title", projectModeData.getName());
				it.putExtra("fileType", fileType);
				it.putExtra("powerCode", projectModeData.getPowerCode());
				it.putExtra("classification", classification);
				ctx.startActivity(it);
			} else {
				// For fileType 2 the tap is first reported to the server, then the file is opened.
				if(fileType == 2){
					fileCilck(projectModeData.getNodeId());
				}
				ModeFileHandle.toOpenFile(ctx, projectModeData);
			}
		}
	}

	/**
	 * Sends a click report for the node; the result is not used.
	 */
	private void fileCilck(String nodeId) {
		ServiceParams params = new ServiceParams(Integer.valueOf(CCBimRequestType.BIM_FILE_CLICK.order()));
		params.put("nodeId", nodeId);
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				result.isSuccess();
			}
		});
	}

	/**
	 * Works on a copy made by a toString and fromString round trip, so the "SELECT_TASK" prefix
	 * added to the node id does not change the list row.
	 */
	protected void selectModeDone(final ProjectModeData modeData,CommonImageView ivIcon,boolean bCanAction) {
		ProjectModeData data = ProjectModeData.fromString(
				ProjectModeData.class, modeData.toString());
		data.setNodeId("SELECT_TASK"
				+ data.getNodeId());
		data.setbCanAction(bCanAction);
		// The file name decides which of the two download actions runs.
		if (FileMiniUtil.isUpload(modeData.getName())) {
			ModeFileHandle.
					toDownModeFileAction(ctx, data,ivIcon,false);
		} else {
			ModeFileHandle.
					toDownFileAction(ctx, data,ivIcon,false);
		}
	}

	 /**
	  * Like the plain adapter, it is created once; each cell adds the date column and a year tag.
	  */
	 public void initTImeLineAdapter() {
		if (mTimeAdapter == null) {
			mTimeAdapter = new RcFastAdapter<ProjectModeData>(ctx,
					R.layout.cell_bim_file_time_line) {
				@Override
				public void bindingData(final RcBaseViewHolder rcBaseViewHolder,
						final ProjectModeData modeData) {
					int position = rcBaseViewHolder.getAdapterPosition();
					// The shared header label takes the year-month of whichever row was bound
					// last.
					tvTimeHead.setText(getYHStr(modeData));
					final CommonImageView ivIcon = commonCellStyle(
							rcBaseViewHolder, modeData);
					FrameLayout layTag = (FrameLayout) rcBaseViewHolder.getView(R.id.lay_tag);
					LinearLayout layTime = (LinearLayout) rcBaseViewHolder.getView(R.id.layTime);
					LinearLayout lay = (LinearLayout) rcBaseViewHolder.getView(R.id.ll_content);
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
					params.leftMargin = ComponentInitUtil.dip2px(70);
					params.topMargin = ComponentInitUtil.dip2px(20);
					params.rightMargin = ComponentInitUtil.dip2px(10);
					lay.setLayoutParams(params);
					layTime.setVisibility(View.VISIBLE);
					final TextView tvTag = (TextView) rcBaseViewHolder.getView(R.id.tv_tag);
					TextView tvDate = (TextView) rcBaseViewHolder.getView(R.id.tv_date);
					TextView tvTime = (TextView) rcBaseViewHolder.getView(R.id.tv_time);
					View view = rcBaseViewHolder.getView(R.id.v_line);
					// The first row always shows its year-month tag; later rows show a year tag
					// only when their year differs from the previous entry in allModeDatas.
					if (position == 0) {
						ViewUtils.showViews(tvTag, layTag);
						tvTag.setText(getYHStr(modeData));
					} else {
						if (StrUtil.listNotNull(allModeDatas) && allModeDatas.size() > 0 && position >= 1) {
							if(allModeDatas.size() > position - 1){
								String idY = TimeUtils.getDateYear(allModeDatas.get(position - 1).getAddDate());
								String y = TimeUtils.getDateYear(modeData.getAddDate());
								if (!idY.equals(y)) {
									ViewUtils.showViews(tvTag, layTag);
									tvTag.setText(TimeUtils.getDateYear(modeData.getAddDate()));
								}else{
									ViewUtils.hideViews(tvTag, layTag);
									tvTag.setText("");
								}
							}
						}
					}
					// The connecting line is hidden under the last row.
					if (rcBaseViewHolder.getAdapterPosition() == items.size() - 1) {
						view.setVisibility(View.GONE);
					}else{
						view.setVisibility(View.VISIBLE);
					}
					long date =  modeData.getAddDate();
					tvDate.setText(CCBimHandler.getDateMonthMM(date) + "-" + TimeUtils.getDateDay(date));
					tvTime.setText(TimeUtils.getTimeFromLong(date));
					rcBaseViewHolder.getItemView().setOnClickListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									onItemClickDone(rcBaseViewHolder, modeData,ivIcon);
								}
							});
					rcBaseViewHolder.getItemView().setOnLongClickListener(
							new View.OnLongClickListener() {
								@Override
								public boolean onLongClick(View v) {
									if(onItemLongClickDone(rcBaseViewHolder, modeData)){
										return true;
									}
									return false;
								}
							});
				}
			};
		}
		setAdapter(mTimeAdapter);
	}
	
	/**
	 * Formats the add date as four-digit year and two-digit month, each followed by its Chinese
	 * unit character.
	 */
	private String getYHStr(ProjectModeData projectModeData) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
		return sdf.format(new Date(projectModeData.getAddDate()));
	}

	/**
	 * Old rows are cleared before the adapter is swapped, then the header is updated and a refresh
	 * reloads the data in the new mode.
	 */
	@Override
	public void toSwitchAction() {
		clearData();
		if (isTimeLine) {
			isTimeLine = false;
			initNomalAdapter();
		} else {
			isTimeLine = true;
			initTImeLineAdapter();
		}
		setTimeHeadVisible();
		onRefresh();
	}

	/**
	 * Timeline mode hides the title navigation and shows the year-month label in the header; plain
	 * mode restores the navigation and removes the header.
	 */
	private void setTimeHeadVisible() {
		if(isTimeLine){
			initScrollListener();
			getNavHandler().setTitleNavVisible(false);
			headerView.setVisibility(View.VISIBLE);
			headerView.addView(tvTimeHead);
		}else{
			getNavHandler().setTitleNavVisible(true);
			rcListView.setOnScrollListener(null);
			headerView.removeAllViews();
			headerView.setVisibility(View.GONE);
		}
	}

	private void initScrollListener() {
	}

	/**
	 * 长按选项
	 *
	 */
	private Dialog longDialog;

	/**
	 * Returns false, so the long press is not consumed, when the subclass gives no menu; otherwise
	 * shows the dialog and returns true.
	 */
	private boolean showLongClickMenu(final ProjectModeData modeData,
			final Integer position) {
		
		String[]  menu = getLongClickMenu(modeData);
		if(menu == null) return false;
		
		longDialog = DialogUtil.initLongClickDialog(ctx, null,
				menu, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						longDialog.dismiss();
						// The tapped item's tag under key -1 holds its label, and the cases below
						// match those labels.
						String flag = (String) v.getTag(-1);
						// A subclass can handle any label itself by returning true from
						// onMenuLongClick, which skips the built-in actions.
						if(onMenuLongClick(flag,modeData, position)) return;
						switch (flag) {
						case "下载":
							ModeFileHandle.toDownFileAction(
									ctx, modeData,null,true);
							break;
						case "分享":
							ModeFileHandle.shareModeFileAction(ctx,
									modeData.getNodeId(), modeData.getPjId(),
									modeData.getNodeType(), modeData.getName());
							break;
						case "收藏":
							ModeFileHandle.toCollectModeFile(modeData);
							break;
						case "删除":
							ModeFileHandle.deleteConfirm(ctx, modeData,
									position);
							break;
						case "重命名":
							ModeFileHandle.reNameDialog(ctx, modeData,
									position);
							mAdapter.notifyItemChanged(position);
							break;
						case "历史版本":
							Intent intent = new Intent(ctx,ModeHistoryActivity.class);
							intent.putExtra("param_coid", pjId);
							intent.putExtra("basedata", modeData);
							// For fileType 1 the history screen treats the user as manager if they
							// manage the worker's project or are super admin of the company; for
							// fileType 2 only super admin counts, and other fileType values send
							// no isManager extra.
							if (fileType == 1) {
								intent.putExtra(
										"isManager",
										ContactDataUtil
												.judgeMangerMan(ContactApplicationLogic
														.gWorkerPjId())
												|| ContactDataUtil
														.judgeSuperAdmin(SytevioApplication
																.getgMCoId()));
							} else if (fileType == 2) {
								intent.putExtra(
										"isManager",
										ContactDataUtil
												.judgeSuperAdmin(SytevioApplication
														.getgMCoId()));
							}
							intent.putExtra("powerCode", powerCode);
							ctx.startActivity(intent);
							break;
						default:
							break;
						}
					}
				});
		longDialog.show();
		return true;
	}
	
	@Override
	protected String getFiterText(ProjectModeData modeData) {
		return null;
	}
	
	public abstract String[] getLongClickMenu(ProjectModeData modeData);

	protected boolean onMenuLongClick(String flag, ProjectModeData modeData, Integer position) {
		return false;
	}

	/**
	 * Moves to the next page and reloads through the NavHandler, clearing the last title's load
	 * time first when the title bar is shown.
	 */
	@Override
	public void loadMore() {
		if (isDbData) {
			return;
		}
		page++;
		if (bShowTitleNav) {
			getNavHandler().getLastTitleData().setLastLoad(null);
		}
		getNavHandler().refreshData();
	}

	public void backDo() {
		getNavHandler().backDo();
	}

	public void clearData() {
		allModeDatas.clear();
		setAll(allModeDatas);
	}

	/**
	 * Created lazily, which needs ctx, rcListView and headerView to exist, so it must not be
	 * called before initCustomView.
	 */
	public NavHandler getNavHandler() {
		if (navHandler == null) {
			navHandler = new NavHandler(ctx, rcListView, headerView) {
				@Override
				public void loadDataImp(NavData navData, boolean isRefresh) {
					getFileDatas(navData, isRefresh);
				}
			};
		}
		return navHandler;
	}

	/**
	 * Keeps the flag in the field because onRefresh and loadMore check it.
	 */
	private void setTitleNavVisible(boolean bShowTitleNav) {
		this.bShowTitleNav = bShowTitleNav;
		getNavHandler().setTitleNavVisible(bShowTitleNav);
	}

	/**
	 * Remembers the current node and parent for the subclasses, shows cached rows, records the
	 * load time on navData, and asks the server only when isRefresh is true.
	 */
	protected void getFileDatas(final NavData navData, boolean isRefresh) {
		curNodeId = navData.getNodeId();
		curParentId = navData.getParentId();
		if (nodeType != 3 || !isModeList) {
			getDataFromDb(navData.getParentId(), isRefresh, navData.getNodeId());
		}
		// The load time is stored before the server request starts, so it marks the attempt, not
		// its completion.
		navData.setLastLoad(System.currentTimeMillis());
		if (isRefresh) {
			initData(navData.getNodeId());
		}
	}

	/**
	 * A refresh lists the children of nodeId; otherwise it lists the children of parentId.
	 */
	protected void getDataFromDb(String parentId,boolean isRefresh,String nodeId) {
		GlobalUtil.loadComplete(rcListView, ctx, false);
		String where;
		if(isRefresh){
			where = getWhere(nodeId, null, nodeType);
		}else{
			where = getWhere(parentId, null, nodeType);
		}
		// Refreshes read pages of 15; other loads read every cached row at once and then mark the
		// list as having no more pages. Example: page 2 on refresh reads from offset 15 with a
		// limit of 15.
		int pageSize = Integer.MAX_VALUE;
		if(isRefresh) pageSize = 15;
		List<ProjectModeData> list = ctx.getDbUtil()
				.findAllByWhereNoCo(ProjectModeData.class, where, "id",
						(page - 1) * pageSize, pageSize);
		if (page == 1) {
			setAll(list);
		} else {
			addAll(list);
		}
		getNavHandler().getLastTitleData();
		if(pageSize == Integer.MAX_VALUE) rcListView.setNoMore(true);
	}

	public String getUpDateNodeId() {
		return upDateNodeId;
	}

	public void setmLisenter(ListCellclickLisenter mLisenter) {
		this.mLisenter = mLisenter;
	}

	public interface ListCellclickLisenter{
		boolean onClickLisenter(RcBaseViewHolder rcBaseViewHolder, ProjectModeData projectModeData);
		
		boolean onLongClickLisenter(RcBaseViewHolder rcBaseViewHolder, ProjectModeData projectModeData);
	}

	public void setPage(int page){
		this.page = page;
	}

	public RcFastAdapter<ProjectModeData> getmAdapter() {
		return mAdapter;
	}

	public abstract void initServiceParams() ;

	public String getPjId() {
		return pjId;
	}

	public int getNodeType() {
		return nodeType;
	}

	public String getCurNodeId() {
		return curNodeId;
	}

	public int getFileType() {
		return fileType;
	}
	
	public void setFileType(int fileType) {
		this.fileType = fileType;
	}
	
	public int getPowerCode() {
		return powerCode;
	}
	
	public void setPowerCode(int powerCode) {
		this.powerCode = powerCode;
	}
	
	public int getClassification() {
		return classification;
	}
	
	public void setClassification(int classification) {
		this.classification = classification;
	}

	public boolean isLoading() {
		return isLoading;
	}

	public void setLoading(boolean loading) {
		isLoading = loading;
	}
}
