/*
 * Lets the user pick who a notice goes to: everyone, chosen top-level departments, all workers, or
 * chosen worker groups. Every choice lives in one ContactIntentData held by
 * ContactApplicationLogic and created on first use by getSelectData. Item taps add or remove
 * entries keyed by id and selection type, then initDepSel or initWorkerSel re-derive the row
 * flags, adapters and group checkboxes from that object. Department and worker-group rows come
 * from the local database. When groups are not cached, or the user is a mini admin, they come from
 * server calls whose callbacks fill the lists later. Finishing the screen leaves the selection in
 * the shared object.
 */
package com.sytevio.wq.modules.work.notice;

import android.database.DatabaseUtils;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.GroupActivityNew;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.contact.data.DepartmentData;
import cn.dorbetec.contactmodule.contact.data.enums.SelTypeEnum;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.activity.WorkerWorkerActivity;
import cn.dorbetec.contactmodule.worker.data.WorkerGroup;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ListListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 人员选择窗体
 */
public class NoticeSelManActivity extends SharedDetailTitleActivity{
	
	/**
	 * 当前context
	 */
	private SharedDetailTitleActivity ctx;
	
	/**
	 * 全部人员checkbox
	 */
	private CheckBox cbAllPeople;
	/**
	 * 指定的部门checkbox
	 */
	private CheckBox cbDep;
	/**
	 * 全部工人checkbox
	 */
	private CheckBox cbAllWorker;
	
	/**
	 * 指定的工人组checkbox
	 */
	private CheckBox cbWorker;
	
	/**
	 * 部门listview
	 */
	private ListListView lvDepartment;
	
	/**
	 * 工人组listview
	 */
	private ListListView lvWorker;
	
	/**
	 * Row adapters for the two lists. Each binder ticks its checkbox from the item's checked flag,
	 * which initDepSel and initWorkerSel set.
	 */
	public FastAdapter<DepartmentData> adapterDep;
	public FastAdapter<WorkerProject> adapterWorker;
	
	
	/**
	 * 获取选择数据
	 */
	public ContactIntentData getSelectData() {
		// The shared selection is created lazily, so every later call sees the same object and its
		// earlier entries.
		if (ContactApplicationLogic.getInstance().getmAtData() == null) {
			ContactApplicationLogic.getInstance().setmAtData(new ContactIntentData());
		}
		return ContactApplicationLogic.getInstance().getmAtData();
	}
	/**
	 * True unless the starting intent passes isShowWorker as false. False hides the worker rows
	 * and relabels the screen for picking colleagues.
	 */
	private boolean isShowWorker = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice_selman);
		this.sharedTitleView.initTopBanner("选择范围", "完成");
		// The extra is read before initView, which checks isShowWorker when deciding whether to
		// hide the all-people and all-workers rows.
		if(getIntent().getExtras() != null){
			isShowWorker = getIntent().getExtras().getBoolean("isShowWorker", true);
		}
		// ctx must be set before initView, because both adapters are built with it.
		ctx = this;
		initView();
		
		if(!isShowWorker){
			this.sharedTitleView.initTopBanner("选择人员", "完成");
			ViewUtils.hideViews(ctx, R.id.allDesc, R.id.depDesc, R.id.llWorker);
			ViewUtils.setTextView(ctx, R.id.depTitle, "部分同事");
		}

		initData();
	}

	List<DepartmentData> departments = new ArrayList<DepartmentData>();
	List<WorkerProject> workerProjects = new ArrayList<WorkerProject>();
	
	private void initView() {
		ViewUtils.bindClickListenerOnViews(this, this, R.id.trAllPeople,
				R.id.trAllWorker, R.id.trDepartment, R.id.trWorker,
				R.id.trDepartmentCb, R.id.trWorkerCb);
		cbAllPeople = (CheckBox) findViewById(R.id.cbAllPeople);
		cbDep = (CheckBox) findViewById(R.id.cbDep);
		cbWorker = (CheckBox) findViewById(R.id.cbWorker);
		cbAllWorker = (CheckBox) findViewById(R.id.cbAllWorker);

		// Mini admins of the current company who also see workers lose the two all-recipient rows.
		if(ContactDataUtil.judgeMiniAdmin(SytevioApplication.getgMCoId()) && isShowWorker){
			ViewUtils.hideViews(this, R.id.trAllPeople, R.id.trAllWorker);
		}
		
		lvDepartment = (ListListView) findViewById(R.id.lvDepartment);
		lvWorker = (ListListView) findViewById(R.id.lvWorker);
		adapterDep = new FastAdapter<DepartmentData>(ctx,
				R.layout.notice_mansel_cell) {
			@Override
			public void bindingData(BaseAdapterHelper helper, DepartmentData sData, int position) {
				if (sData == null) {
					return;
				}
				CheckBox cbSel = (CheckBox) helper.getView(R.id.cbSel);
				TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
				if (StrUtil.notEmptyOrNull(sData.getDepartmentName())) {
					tvTitle.setVisibility(View.VISIBLE);
					tvTitle.setText(sData.getDepartmentName());
				} else {
					tvTitle.setVisibility(View.GONE);
				}
				if(sData.getChecked()){
					cbSel.setChecked(true);
				}else{
					cbSel.setChecked(false);
				}
			}
		};
		lvDepartment.setAdapter(adapterDep);
		lvDepartment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The tap toggles the entry in the shared selection instead of flipping the flag
				// here; initDepSel then re-reads every checked state.
				DepartmentData sData = departments.get(position);
				if (sData == null) {
					return;
				}
				if(sData.getChecked()){
					getSelectData().remove(sData.getDepartmentId(), SelTypeEnum.SEL_DEP.getType());
				}else{
					getSelectData().add(sData.getDepartmentId(), SelTypeEnum.SEL_DEP.getType(), sData);
				}
				initDepSel();
			}
		});
		// Both lists start hidden and are shown by initDepSel or initWorkerSel once something in
		// them is selected.
		lvDepartment.setVisibility(View.GONE);
		lvWorker.setVisibility(View.GONE);
		
		// For non-admins getDepartFromDb fills departments synchronously, so initDepSel can tick
		// the rows at once. For mini admins the list is still empty here, and canAdminDep's
		// callback calls initDepSel again.
		getDepartFromDb();
		initDepSel();
		
		adapterWorker = new FastAdapter<WorkerProject>(ctx,
				R.layout.notice_mansel_cell) {
			@Override
			public void bindingData(BaseAdapterHelper helper, WorkerProject sData, int position) {
				if (sData == null) {
					return;
				}
				CheckBox cbSel = (CheckBox) helper.getView(R.id.cbSel);
				TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
				if (StrUtil.notEmptyOrNull(sData.getTitle())) {
					tvTitle.setVisibility(View.VISIBLE);
					tvTitle.setText(sData.getTitle());
				} else {
					tvTitle.setVisibility(View.GONE);
				}
				if(sData.getChecked()){
					cbSel.setChecked(true);
				}else{
					cbSel.setChecked(false);
				}
			}
		};
		lvWorker.setAdapter(adapterWorker);
		lvWorker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				WorkerProject sData = workerProjects.get(position);
				if (sData == null) {
					return;
				}
				if(sData.getChecked()){
					getSelectData().remove(sData.getWorkerGroup().getgId(),SelTypeEnum.SEL_WORKPJ.getType());
				}else{
					getSelectData().add(sData.getWorkerGroup().getgId(), SelTypeEnum.SEL_WORKPJ.getType(), sData);
				}
				initWorkerSel();
			}
		});
		// With no cached worker groups, the groups are fetched from the server, saved, and turned
		// into rows; otherwise the rows are built straight from the database.
		List<WorkerGroup> workerGroupList = getDbUtil().findAllByCo(WorkerGroup.class);
		if(!StrUtil.listNotNull(workerGroupList)){
			getGroupData();
		}else{
			getWorkerPjFromDb();
		}
	}
	
	public void getGroupData(){
		ServiceParams params = new ServiceParams(ContactRequestType.WORKER_GROUP_SYNC.order(), 350);
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				// A failed request or an empty group list builds no rows, so the worker list stays
				// empty.
				if(result.isSuccess()){
					List<WorkerGroup> wgList = result.getDataArray(WorkerGroup.class);
					if(StrUtil.listNotNull(wgList)){
						SytevioApplication.getInstance().getDbUtil().saveAll(wgList);
						getWorkerPjFromDb();
					}
				}
			}
		});

		
	}
	
	/**
	 * Does nothing while departments is empty, and entries without an id stay unchecked. When any
	 * department is selected, the list and the department row are shown and the all-people choice
	 * is cleared, keeping the two exclusive. With none selected, only cbDep is unticked.
	 */
	private void initDepSel(){
		if(StrUtil.listNotNull(departments)){
			boolean selDep = false;
			for(DepartmentData dep:departments){
				if(dep != null && StrUtil.notEmptyOrNull(dep.getDepartmentId())){
					if(getSelectData().contains(dep.getDepartmentId(),SelTypeEnum.SEL_DEP.getType())){
						dep.setChecked(true);
						selDep = true;
					}else{
						dep.setChecked(false);
					}
				}else{
					dep.setChecked(false);
				}
			}
			adapterDep.setItems(departments);
			cbDep.setChecked(selDep);
			if(selDep){
				lvDepartment.setVisibility(View.VISIBLE);
				ViewUtils.showViews(ctx, R.id.trDepartment);
				cbAllPeople.setChecked(false);
				getSelectData().setNoticeAll(false);
			}
		}
	}
	/**
	 * Mirrors initDepSel for worker groups, matched on the group's gId; a selected group clears
	 * the all-workers flag.
	 */
	private void initWorkerSel(){
		if(StrUtil.listNotNull(workerProjects)){
			boolean selDep = false;
			for(WorkerProject pjs:workerProjects){
				if(pjs != null && pjs.getWorkerGroup() != null && StrUtil.notEmptyOrNull(pjs.getWorkerGroup().getgId())){
					if(getSelectData().contains(pjs.getWorkerGroup().getgId(),SelTypeEnum.SEL_WORKPJ.getType())){
						pjs.setChecked(true);
						selDep = true;
					}else{
						pjs.setChecked(false);
					}
				}else{
					pjs.setChecked(false);
				}
			}
			adapterWorker.setItems(workerProjects);
			cbWorker.setChecked(selDep);
			if(selDep){
				lvWorker.setVisibility(View.VISIBLE);
				ViewUtils.showViews(ctx, R.id.trWorker);
				cbAllWorker.setChecked(false);
				getSelectData().setNoticeWorkAll(false);
			}
		}
	}
	
	
	/**
	 * 从数据库中获取部门 
	 */
	protected void getDepartFromDb() {
		if(ContactDataUtil.judgeMiniAdmin(SytevioApplication.getgMCoId())){
			canAdminDep();
		}else{
			// Non-admins get only top-level departments: active (status 1), in the current
			// company, with no parent or parent '0', sorted by orderNum.
			String where = "status = 1 and coId = " + DatabaseUtils.sqlEscapeString(String.valueOf(SytevioApplication.getgMCoId())) + " AND (parentId ISNULL or parentId='0')";
			departments = getDbUtil().findAllByWhereN(DepartmentData.class, where, "orderNum");
		}
	}
	
	protected void getWorkerPjFromDb(){
		List<WorkerGroup> wgList = getDbUtil().findAllByCo(WorkerGroup.class);
		if(StrUtil.listNotNull(wgList)){
			int size = wgList.size();
			// At most the first 20 groups become rows, so with 35 cached groups only 20 are
			// listed.
			if(size >= 20){
				size = 20;
			}
			for (int i = 0; i < size; i++) {
				WorkerGroup workerGroup = wgList.get(i);
				WorkerProject workPj = new WorkerProject();
				workPj.setPjId(workerGroup.getPjId());
				workPj.setCoId(workerGroup.getgCoId());
				workPj.setTitle(workerGroup.getName());
				workPj.setWorkerGroup(workerGroup);
				// Each row's selection id is its group's gId, the same key used when the row is
				// tapped.
				workPj.setSelId(workerGroup.getgId());
				workPj.setsType(WorkerProject.selType.GROUP.value());
				// Rows are appended to workerProjects, which this method does not clear.
				workerProjects.add(workPj);
			}
		}
		// Called even when there are no groups, in which case initWorkerSel does nothing.
		initWorkerSel();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-syncs both lists with the shared selection each time the screen comes back, such as
		// after the pickers opened below return.
		initDepSel();
		initWorkerSel();
	}

	/**
	 *  数据初始化
	 */
	private void initData() {
		initSel();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Not chained to the checks below, so after finishing, the id comparisons still run for
		// the same view.
		if (v == this.sharedTitleView.getButtonLeft()) {
			backDo();
			finish();
		}
		if (v.getId() == R.id.trAllPeople) {//全部人员
			// Each all-recipient toggle is followed by initSel, which copies the two all flags
			// back onto their checkboxes.
			checkAllPeople();
			initSel();
		} else if (v.getId() == R.id.trAllWorker) {//全部工人选择
			checkWorker();
			initSel();
		} else if (v.getId() == R.id.trDepartmentCb) {//部门点击
			// Expanding and collapsing the department list both tick cbDep and drop the all-people
			// choice.
			if (lvDepartment.getVisibility() == View.GONE) {
				lvDepartment.setVisibility(View.VISIBLE);
				ViewUtils.showViews(ctx, R.id.trDepartment);
			} else {
				lvDepartment.setVisibility(View.GONE);
				ViewUtils.hideViews(ctx, R.id.trDepartment);
			}
			cbDep.setChecked(true);
			getSelectData().setNoticeAll(false);
			cbAllPeople.setChecked(false);
		} else if (v.getId() == R.id.trWorkerCb) {//工人组点击
			if (lvWorker.getVisibility() == View.GONE) {
				lvWorker.setVisibility(View.VISIBLE);
				ViewUtils.showViews(ctx, R.id.trWorker);
			} else {
				lvWorker.setVisibility(View.GONE);
				ViewUtils.hideViews(ctx, R.id.trWorker);
			}
			cbWorker.setChecked(true);
			getSelectData().setNoticeWorkAll(false);
			cbAllWorker.setChecked(false);
		} else if (v.getId() == R.id.trDepartment) {
			// Before GroupActivityNew opens with request code 1, the shared selection is set up
			// for a notice pick within the current company, with worker projects selectable.
			getSelectData().setNoticeAll(false);
			initSel();

			getSelectData().setAtTitle("选择部门/部门人员");
			getSelectData().setSelCoId(SytevioApplication.getgMCoId());
			getSelectData().setClickable(false);
			getSelectData().setPassType("notice");
			getSelectData().setCanSelWorkPJ(true);
			
			if(!isShowWorker){
				getSelectData().setDisEnabledMe(false);
			}
			ctx.startToActivityForResult(GroupActivityNew.class, "选择部门/部门人员", SytevioApplication.getgMCoId(),1);
		}else if (v.getId() == R.id.trWorker) {
			// Same setup, but it opens WorkerWorkerActivity with request code 2, and disEnabledMe
			// is left unchanged here.
			getSelectData().setNoticeWorkAll(false);
			initSel();

			getSelectData().setAtTitle("选择部门/部门人员");
			getSelectData().setSelCoId(SytevioApplication.getgMCoId());
			getSelectData().setClickable(false);
			getSelectData().setPassType("notice");
			getSelectData().setCanSelWorkPJ(true);
			
			ctx.startToActivityForResult(WorkerWorkerActivity.class, "选择部门/部门人员", SytevioApplication.getgMCoId(),2);
		}
		else if (v == this.sharedTitleView.getButtonStringRight()) {
			finish();
		}
	}
	
	private void checkWorker() {
		// Turning all workers on empties the chosen worker groups and unticks cbWorker before the
		// rows are re-derived; turning it off only clears the flag.
		if (getSelectData().isNoticeWorkAll() == false) {
			getSelectData().setNoticeWorkAll(true);
			cbWorker.setChecked(false);
			getSelectData().getWorkPjMap().clear();
			initWorkerSel();
		} else {
			getSelectData().setNoticeWorkAll(false);
		}
	}

	private void checkAllPeople() {
		// The same toggle for all people, which clears the chosen departments when switched on.
		if (getSelectData().isNoticeAll() == false) {
			getSelectData().setNoticeAll(true);
			cbDep.setChecked(false);
			getSelectData().getDepartMap().clear();
			initDepSel();
		} else {
			getSelectData().setNoticeAll(false);
		}
	}
	
	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
	}
	/**
	 * 退出返回处理
	 */
	private void backDo() {
	}
	
	/**
	 * 初始化选择的人员范围
	 */
	private void initSel() {
		this.cbAllPeople.setChecked(this.getSelectData().isNoticeAll());
		this.cbAllWorker.setChecked(this.getSelectData().isNoticeWorkAll());
	}

	/**
	 * Asks the server for the departments this admin may manage, with the current company id set
	 * on the request.
	 */
	private void canAdminDep(){
		ServiceParams params = new ServiceParams(ContactRequestType.GET_ADMIN_DEP.order(),
				100);
		params.setHasCoId(false);
		params.setmCoId(SytevioApplication.getgMCoId());
		
		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if(result.isSuccess()){
					try {
						List<DepartmentData> depList = result.getDataArray(DepartmentData.class);
						StringBuffer depBuf = new StringBuffer();
						if(StrUtil.listNotNull(depList)){
							// 标记父部门也在列表中的子部门
							for(DepartmentData depData:depList){
								for(DepartmentData newDepData:depList){
									if(depData != null && StrUtil.notEmptyOrNull(depData.getDepartmentId())){
										if(newDepData != null && StrUtil.notEmptyOrNull(newDepData.getParentId())){
											if(newDepData.getParentId().equals(depData.getDepartmentId())){
												newDepData.setChild(true);
											}
										}
									}
								}
							}
							// Marked children are dropped so only the highest listed departments
							// remain: for A, B under A and C under B, only A is kept.
							Iterator<DepartmentData> iterator = depList.iterator();
							while(iterator.hasNext()){
								DepartmentData departmentData = iterator.next();
								if(departmentData.isChild()){
									iterator.remove();
								}
							}
							// Ids are quoted with sqlEscapeString and comma-joined, and the
							// trailing comma is trimmed, forming an IN list such as 'a','b'.
							for(DepartmentData dep:depList){
								if(dep != null && StrUtil.notEmptyOrNull(dep.getDepartmentId())){
									depBuf.append(DatabaseUtils.sqlEscapeString(dep.getDepartmentId()) + ",");
								}
							}
							String depIds = depBuf.toString();
							if(StrUtil.notEmptyOrNull(depIds)){
								if(depIds.endsWith(",")){
									depIds = depIds.substring(0, depIds.length()-1);
								}
								String depWhere = "status = 1 and coId = " + DatabaseUtils.sqlEscapeString(String.valueOf(SytevioApplication.getgMCoId())) + " AND departmentId in ("+ depIds +")";
								// Local rows for those ids replace departments, then initDepSel
								// ticks and shows them.
								departments = getDbUtil().findAllByWhereN(DepartmentData.class, depWhere, "orderNum");
								initDepSel();
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
			}
			@Override
			public void onError(Integer transfer) {
			}
		});
	}
}
