/*
 * Shows one project's details and lets the user view them, edit them or create a new project: a
 * "PARAM_PROJECT_DETAIL" argument selects view/edit of that project, and its absence sets up a
 * blank new one. initBaseView reads the arguments and calls initDetailsData, which fills the rows
 * and copies every project field into modifyParams, the request object that collects edits. Row
 * clicks open dialogs or other screens, and their results come back through onActivityResult into
 * shared fields (coId, paramDpId, memberId, projectLogo, licenseImg). Map drags and device
 * location fill locData and the address. On save, buildSmallParam validates and completes
 * modifyParams, and postData queues it with its images for AttachService.
 */
package cn.dorbetec.commonmodule.change;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.change.assist.CombineProEditParams;
import cn.dorbetec.commonmodule.change.assist.MyMapView;
import cn.dorbetec.commonmodule.data.ClassifyData;
import cn.dorbetec.commonmodule.data.PmLocus;
import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.CompanyProvider;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.construction.GroupFilterActivity;
import cn.dorbetec.contactmodule.contact.CoQRActivity;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;
import cn.dorbetec.contactmodule.contact.data.ContactIntentData;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.data.enums.ProjectRoleTypeEnum;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.data.QrShowData;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseFt;
import com.sytevio.wq.component.send.AttachAssistUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.MyLocData;
import com.sytevio.wq.data.PosData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.ImageListActivity;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.locate.GetMyLocation;
import com.sytevio.wq.modules.locate.MiddleIcon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProjectDetailsFt extends BaseFt implements View.OnClickListener {

	private TextView tvPjName;
	private TextView tvPjId;
	private TextView tvPjAdmin;
	private TextView tvPjAddress;
	private TextView tvPjState;
	private TextView tvPjCompany;

	private MapView mMapView = null;
	private ImageView ivProBj;
	private BaiduMap mMapController;

	private GetMyLocation myLocation;
	private MiddleIcon miView;
	private LatLng selectLatLng;
	/**
	 * Set only by myLocationPoiCallBack; when non-null, buildSmallParam turns it into the locus
	 * string and the coordinates sent with the request.
	 */
	private MyLocData locData;//用户新选择的位置信息
    public WorkerProject workerProject;
	protected Dialog mBgDialog;

	/**
	 * Stays null until the user picks an entry in chooseState; only then does buildSmallParam
	 * overwrite the status copied from the project.
	 */
	private Integer pjState = null;
	/**
	 * Set by isCanEdit; also forwarded to the "more" screen so it opens in the same mode.
	 */
	private boolean canEdit = false;

	/**
	 * Department id returned by GroupFilterActivity (request 101); when empty, buildSmallParam
	 * falls back to the project's own dpId.
	 */
	private String paramDpId;
	/**
	 * memberId is the admin picked through request 106. coId is the owning company: set in
	 * initDetailsData unless new_Project_All equals NEWPROJECT_ALL, or replaced by request 101.
	 * chooseAdmins and buildSmallParam both refuse to go on while it is empty.
	 */
	private String memberId, coId;
	final String[] enumPjState = { WorkerProject.enumActionType.ON.strName(),
			WorkerProject.enumActionType.FINISH.strName(), WorkerProject.enumActionType.DELETED.strName(), WorkerProject.enumActionType.REAL_DELETED.strName() };
	/**
	 * Local path of a cover image picked in this screen; it is empty for a project that only has a
	 * server logo, so initBgDlg then skips straight to the picker.
	 */
	private String projectLogo;
	/**
	 * License picture path returned by the "more" screen; postData uploads it under the key
	 * "licenseKeyPic".
	 */
	private String licenseImg;
	/**
	 * True only on the new-project path of initBaseView; buildSmallParam uses it to choose PM_ADD
	 * over PM_EDIT.
	 */
	private boolean bNew = false;
	/**
	 * One shared instance, first filled from the project, then changed by buildSmallParam, and
	 * replaced whole when the "more" screen returns edited params.
	 */
	private CombineProEditParams modifyParams = new CombineProEditParams();
	private SharedDetailTitleActivity ctx;
	/**
	 * projectstatusList, items and idItems are filled together in initProjectstatus: items[i] is
	 * the name and idItems[i] the numeric id of entry i, so the dialog index selects both.
	 */
	private List<ClassifyData> projectstatusList = new ArrayList<ClassifyData>();
	private String[] items;
	private Dialog pjStateDialog;
	private int[] idItems;
	
	/**
	 * When it equals NEWPROJECT_ALL, initDetailsData leaves the company row and coId untouched, so
	 * the user must pick a company before saving.
	 */
	private String new_Project_All = "";
	public static final String NEWPROJECT_ALL = "NEWPROJECT_ALL";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The inflated view is cached in the field, so a recreated view reuses it; it is first
		// detached from its old parent because a view can have only one parent, and initBaseView
		// runs only on the first inflate.
		if (view != null){
			ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
		} else {
        	view = inflater.inflate(R.layout.cb_pro_details, null);
        	initBaseView();
		}
		
		return view;

	}

	private void initBaseView(){
		// The host activity must be a SharedDetailTitleActivity, or this cast throws; ctx supplies
		// the title bar, DB and image loader used below.
		ctx = (SharedDetailTitleActivity) getActivity();
        tvPjName = view.findViewById(R.id.tvPjName);
        tvPjId = view.findViewById(R.id.tvPjId);
        tvPjAdmin = view.findViewById(R.id.tvPjAdmin);
        tvPjState = view.findViewById(R.id.tvPjState);
        tvPjCompany = view.findViewById(R.id.tvPjCompany);
        tvPjAddress = view.findViewById(R.id.tvPjAddress);
        ivProBj = view.findViewById(R.id.iv_bg);
		
        // The map must exist before initDetailsData runs, because that method animates the map and
        // installs the touch listener.
        initMapView();
        
        // Created before initDetailsData because that method may call initLocate on it.
        myLocation = new GetMyLocation();

		if (getArguments() != null){
			Bundle arguments = getArguments();
			Serializable serializable = arguments.getSerializable("PARAM_PROJECT_DETAIL");
			
			// With a project argument the screen shows that project and returns early, skipping
			// the new-project setup below.
			if (serializable != null) {
				workerProject = (WorkerProject) serializable;

				if (workerProject == null) {
					L.e("没有项目信息");
				} else {
					initData(workerProject);
				}
				return;
			}else{
				// No project passed, so the DATA string is kept to compare against NEWPROJECT_ALL.
				new_Project_All = arguments.getString(com.sytevio.wq.data.global.Constant.DATA);
			}
		}
		// Reached with no arguments or with no project argument: a new project owned by the host's
		// member id, titled with a save button.
		bNew = true;
		ctx.sharedTitleView.initTopBanner("新增项目",  "保存");
		workerProject = new WorkerProject();
		workerProject.setMid(ctx.getMid());

		// The department is taken from the logged-in user's membership in the current project, if
		// any.
		EnterpriseContact ent = ContactUtil.getProjectMemberByMid(SytevioApplication.getInstance().getLoginUser().getMid(), ContactApplicationLogic.getInstance().getLoginUser().getPjId());
		if (ent != null) {
			this.workerProject.setDpId(ent.getDepartment_id());
		}

		// 公司
		CompanyInfoData infoByCoId = CoUtil.getCoInfoByCoId(SytevioApplication.getgMCoId());

		if (infoByCoId != null) {
			this.workerProject.setDptName(infoByCoId.getCoName());
		}

		// A new project is editable; unless it has a positive pointx, initDetailsData also starts
		// device location.
		initDetailsData(workerProject, true);

		ViewUtils.bindClickListenerOnViews(view, this, R.id.llPjName, R.id.llPjAdmin, R.id.llPjCompany,R.id.llPjAddress, R.id.fl_add_bg);
		// The project number, QR code, status and "more" rows have no meaning before the project
		// exists, so they are hidden.
		ViewUtils.hideViews(view, new int[] { R.id.llPjId, R.id.v_new_banner,  R.id.llPjQRcode, R.id.llPjState, R.id.llMore });
		
	}
	
	/**
	 * Uses the current canEdit value, which stays false until isCanEdit sets it, so this path
	 * opens read-only.
	 */
	public void initData(WorkerProject workerProject){
		this.workerProject = workerProject;
		 initDetailsData(workerProject, canEdit);
	}
	
	/**
	 * 初始化地图view
	 */
	private void initMapView(){
		
		ViewUtils.bindClickListenerOnViews(view, this, R.id.button_loc);
		
		mMapView = view.findViewById(R.id.pj_location);

		mMapController = mMapView.getMap();

        // Fixed zoom level 16 for the project map; the MiddleIcon overlay added below covers the
        // whole map container.
        MapStatusUpdate mapstate = MapStatusUpdateFactory.zoomTo(16);
        mMapController.setMapStatus(mapstate);
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.icon_geo_small);
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, mCurrentMarker);
        mMapController.setMyLocationConfigeration(config);
        
        MyMapView mapView = view.findViewById(R.id.rl_map);
        miView = new MiddleIcon(ctx);
        mapView.addView(miView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	/**
	 * 初始项目详情数据
	 * @param workerProject
	 */
	public void initDetailsData(WorkerProject workerProject, boolean bEdit) {
		this.workerProject = workerProject;

		// Run first so the click listeners, title button and map gestures match the mode before
		// the rows are filled.
		isCanEdit(bEdit);

		VUtils.setTextIfNullSetInvisible(tvPjName, workerProject.getTitle());
		modifyParams.setTitle(workerProject.getTitle());

		VUtils.setTextIfNullSetInvisible(tvPjId, workerProject.getProjectNo());

		String mid = workerProject.getMid();

		// With a member id on the project the admin name comes from the contact cache; otherwise
		// the local DB is searched for a CHARGE-role member of this project whose status is not 2,
		// and the first match is used.
		if (StrUtil.notEmptyOrNull(mid)) {
			modifyParams.setMemberId(mid);
			SelData selData = ContactUtil.getCMByMid(mid, workerProject.getCoId());
			if (selData != null) {
				VUtils.setTextIfNullSetInvisible(tvPjAdmin, selData.getmName());
			}

		} else {
			List<EnterpriseContact> list = ctx.getDbUtil().findAllByWhere(EnterpriseContact.class, "pjId='" + workerProject.getPjId() + "' and projectMemberType = " + ProjectRoleTypeEnum.CHARGE.value()+" and status !=2");
            if(StrUtil.listNotNull(list) && list.get(0)!=null){
                EnterpriseContact admin = list.get(0);
				modifyParams.setMemberId(admin.getsId());
                VUtils.setTextIfNullSetInvisible(tvPjAdmin, admin.getmName());
            }else{
				VUtils.setTextIfNullSetInvisible(tvPjAdmin, "");
            }
		}

		//获取项目状态

		if (workerProject.getProjectStatus() != null) {
			initProjectstatus();
		}

		if(!StrUtil.equals(new_Project_All,NEWPROJECT_ALL)){
			if (StrUtil.notEmptyOrNull(workerProject.getDptName())) {
				VUtils.setTextIfNullSetInvisible(tvPjCompany, workerProject.getDptName());
			} else {
				VUtils.setTextIfNullSetInvisible(tvPjCompany, CompanyInfoData.getCurrentCoName());
			}
			coId = ContactApplicationLogic.getgMCoId();
			if (StrUtil.notEmptyOrNull(paramDpId)) {
				modifyParams.setDepartmentId(paramDpId);
			}
		}

		VUtils.setTextIfNullSetInvisible(tvPjAddress, workerProject.getAddress());
		modifyParams.setAddress(workerProject.getAddress());

		// Coordinates are used only when pointx is positive; pointx is passed as latitude.
		// Otherwise, in edit mode, device location is started and its callbacks center the map and
		// fill the address.
		if (workerProject.getPointx() > 0) {
            modifyParams.setPointx(workerProject.getPointx());
            modifyParams.setPointy(workerProject.getPointy());
			selectLatLng = new LatLng(workerProject.getPointx(), workerProject.getPointy());
			mMapController.animateMapStatus(MapStatusUpdateFactory.newLatLng(selectLatLng));
		} else if (bEdit) {
			myLocation.initLocate(SytevioApplication.ctx, myLocationCallBack, myLocationPoiCallBack);
		}

		if (StrUtil.notEmptyOrNull(workerProject.getProjectLogo())) {
            modifyParams.setProjectLogo(workerProject.getProjectLogo());
			ViewUtils.showView(ivProBj);
			ctx.getBitmapUtil().load(ivProBj, workerProject.getProjectLogo(), ImageThumbTypeEnums.THUMB_MIDDLE.value());
		}
		
		// These fields are not shown here, but are copied so an edit request sends them back
		// unchanged.
		modifyParams.setProjectType(workerProject.getProjectType());
		modifyParams.setInvestmentType(workerProject.getInvestorId());
		modifyParams.setWinNumber(workerProject.getWinNumber());
		modifyParams.setLicenseKey(workerProject.getLicenseKey());
		modifyParams.setCost(workerProject.getCost());
		modifyParams.setContractNum(workerProject.getContractNum());
		modifyParams.setBankId(workerProject.getBankId());
		modifyParams.setAccountNumber(workerProject.getAccountNumber());
		modifyParams.setPayDay(workerProject.getPayDay());
		modifyParams.setbDate(workerProject.getbDate());
		modifyParams.seteDate(workerProject.geteDate());
		modifyParams.setRemark(workerProject.getRemarks());
		modifyParams.setLicenseKeyPic(workerProject.getLicensekeyPic());
		
	}
	
	private void isCanEdit(boolean bEdit) {
        this.canEdit = bEdit;

		// Edit mode: every row is clickable and enabled, and dragging the map picks a new
		// location.
		if (bEdit) {
			// 可编辑
			ViewUtils.bindClickListenerOnViews(view, this, R.id.llPjName, R.id.llPjQRcode, R.id.llPjAdmin, R.id.llPjState, R.id.llPjCompany, R.id.llPjAddress, R.id.fl_add_bg, R.id.llMore);

			ViewUtils.disableIds(ctx, R.id.llPjId);
			ViewUtils.enableIds(ctx, R.id.llPjName, R.id.llPjId, R.id.llPjAdmin, R.id.fl_add_bg, R.id.llPjState, R.id.llPjCompany, R.id.llPjAddress);

			mMapController.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
				@Override
				public void onTouch(MotionEvent event) {

					// On each drag step the point under MiddleIcon.w/MiddleIcon.h is converted to
					// a LatLng and reverse-geocoded; the result reaches myLocationPoiCallBack,
					// which sets locData and the address text.
					if (event.getAction() == MotionEvent.ACTION_MOVE) {

						if (miView != null && miView.getVisibility() != View.VISIBLE) {
							ViewUtils.showView(miView);
						}
						mMapController.clear();
						if (mMapController.getProjection() != null) {
							selectLatLng = mMapController.getProjection().fromScreenLocation(new Point(MiddleIcon.w, MiddleIcon.h));
						}
						if (selectLatLng != null) {
							GetMyLocation.getPoiByGeoCoder(selectLatLng.latitude, selectLatLng.longitude, null, myLocationPoiCallBack);
						}

					}

				}
			});

			mMapController.getUiSettings().setAllGesturesEnabled(true);

		} else {
			// Read-only mode hides the save button, keeps only the QR, "more" and address
			// listeners, and freezes map gestures.
			ctx.sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
			// 不可编辑
			ViewUtils.bindClickListenerOnViews(view, this, R.id.llPjQRcode, R.id.llMore,R.id.llPjAddress);
			ViewUtils.disableIds(ctx, R.id.llPjName, R.id.llPjId, R.id.llPjAdmin, R.id.fl_add_bg, R.id.llPjState, R.id.llPjCompany, R.id.llPjAddress);
			mMapController.getUiSettings().setAllGesturesEnabled(false);

		}

	}

	public ContactIntentData getSelectData(){
		// Lazily creates the app-wide selection holder; backDo and the admin result clear it
		// again.
		if (ContactApplicationLogic.getInstance().getmAtData() == null) {
			ContactApplicationLogic.getInstance().setmAtData(new ContactIntentData());
		}
		return ContactApplicationLogic.getInstance().getmAtData();
	}

	/**
	 * 选择所在单位
	 */
	private void chooseDep() {
		// 跳转到群筛选界面
		Intent intent = new Intent(getActivity(), GroupFilterActivity.class);
		// The fragment's arguments are forwarded to the filter screen; its answer arrives as
		// request 101.
		if (getArguments() != null) {
			intent.putExtras(getArguments());
		}
		this.startActivityForResult(intent, 101);

	}

	// 选择项目负责人
	private void chooseAdmins() {
		// The admin list is scoped to a company, so a company must be chosen first.
		if (StrUtil.isEmptyOrNull(coId)) {
			L.toastShort("请选择项目归属");
			return;
		}
		String fCoId = coId;
		ContactUtil.chooseAdmin(ctx, "选择项目负责人",  106, fCoId);
	}

	protected void initBgDlg() {
		// With no cover picked yet the picker opens directly; otherwise a one-item dialog whose
		// item tag 0 opens the picker.
		if (StrUtil.isEmptyOrNull(projectLogo)) {
			configProtectBg();
		} else {
			mBgDialog = DialogUtil.initLongClickDialog(ctx, "", new String[] { "更换项目封面" }, new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mBgDialog.dismiss();
					int tag = (Integer) v.getTag();
					switch (tag) {
					case 0:
						configProtectBg();
						break;

					}
				}
			});
			mBgDialog.show();
		}
	}

	private void configProtectBg() {
		Map<String, String> map = new HashMap<String, String>();
		// Limits the picker to a single picture; the choice returns as REQUEST_PICK.
		map.put("select_size", "1");
		map.put("select_type", AttachType.PICTURE.value() + "");
		ctx.startToActivityForResult(ImageListActivity.class, map, SelectMediaUtils.REQUEST_PICK);
	}

	private void postData() {

        CombineProEditParams param = buildSmallParam();
        // A null result means validation failed, and buildSmallParam has already shown the
        // message.
        if(param == null)return;
        WaitSendData wsd = new WaitSendData(param.getItype(), param.getLicenseKey(), TimeUtils.getLongTime(), param.toString(), SytevioApplication.getgMCoId());

		// The request is stored locally first; the record returned by findTop is then the one
		// linked to the images and handed to AttachService.
		ctx.getDbUtil().save(wsd, false);
        WaitSendData wsdtop = ctx.getDbUtil().findTop(WaitSendData.class);

        Map<String, List<String>> paths = new HashMap<String, List<String>>();
        if(StrUtil.notEmptyOrNull(projectLogo)){
            List<String> list = new ArrayList<String>();
            list.add(projectLogo);
            paths.put("projectLogo", list);
        }

		if (StrUtil.notEmptyOrNull(licenseImg)) {
			List<String> list = new ArrayList<String>();
			list.add(licenseImg);
			paths.put("licenseKeyPic", list);
		}

        // Upload keys: "projectLogo" for the picked cover and "licenseKeyPic" for the license
        // picture; with neither, nothing is linked.
        if(wsdtop != null &&paths.size() > 0){ // 保存上传文件key
            AttachAssistUtil.saveSendFile(wsdtop, paths, ctx);
        }

        Intent intent = new Intent(ctx, AttachService.class);
        intent.putExtra(AttachService.KEY_OP, wsdtop);
        ctx.startService(intent);

		// Clears the global image selection so the next picker starts empty, then closes the
		// screen.
		SelectArrUtil.getInstance().clearImage();

		ctx.finish();
	}

	/**
	 * Mutates and returns the shared modifyParams, not a copy; returns null after a toast when the
	 * name or company is missing.
	 */
	private CombineProEditParams buildSmallParam() {
		if (bNew) {
            modifyParams.setItype(ContactRequestType.PM_ADD.order());
		} else {
            modifyParams.setItype(ContactRequestType.PM_EDIT.order());
		}

		if (StrUtil.notEmptyOrNull(workerProject.getPjId())) {
			modifyParams.setPjId(workerProject.getPjId());
		}


		// The name is read from the text view, so edits made in the input dialog count even though
		// they never passed through modifyParams.
		String trim = tvPjName.getText().toString().trim();
		if (StrUtil.notEmptyOrNull(trim)) {
			modifyParams.setTitle(trim);
		} else {
			L.toastShort("请填写项目名称");
			return null;
		}
		
		if(pjState!=null){
			int pjStateTag = pjState;
			modifyParams.setStatus(pjStateTag);
		}
		if (StrUtil.isEmptyOrNull(coId)) {
			L.toastShort("请选择项目归属");
			return null;
		}
		
		// Example: after picking a unit in GroupFilterActivity paramDpId holds its id and is sent;
		// with no pick, the project's dpId is used.
		if(StrUtil.isEmptyOrNull(paramDpId)){
			modifyParams.setDepartmentId(workerProject.getDpId());
		}else{
			modifyParams.setDepartmentId(paramDpId);
		}

		modifyParams.setmCoId(coId);

		// The address is always taken from the row text, which may come from typing or from
		// reverse geocoding, and may be empty.
		String addressTrim = tvPjAddress.getText().toString().trim();

		modifyParams.setAddress(addressTrim);

		if (StrUtil.notEmptyOrNull(memberId)) {
			modifyParams.setMemberId(memberId);
		}

		if (locData != null) {
			PmLocus pml = new PmLocus(locData);
			modifyParams.setLocus(pml.toString());
			modifyParams.setPointx(pml.getPointx());
			modifyParams.setPointy(pml.getPointy());
		}

		return modifyParams;
	}

	public void rightClickDo() {
		// 提交到服务器
		postData();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.llPjName) {
			DialogUtil.inputCommonDialog(ctx, "项目名称", tvPjName);
		} else if (v.getId() == R.id.llPjQRcode) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("pjId", workerProject.getPjId());
			QrShowData showData = new QrShowData(workerProject.getProjectLogo(), workerProject.getTitle(), "项目ID：" + workerProject.getProjectNo(), ContactRequestType.INSPECT_PJ_QR.order(), params);
			ctx.startToActivity(CoQRActivity.class, "项目二维码", showData);
		} else if (v.getId() == R.id.llPjAdmin) {
			// 项目负责人
			chooseAdmins();
		} else if (v.getId() == R.id.llPjState) {
			chooseState();
		} else if (v.getId() == R.id.llPjCompany) {
			// 所在单位
			chooseDep();
		} else if (v.getId() == R.id.llPjAddress) {
			DialogUtil.inputCommonDialog(ctx, "项目地址", tvPjAddress);
		} else if (v.getId() == R.id.fl_add_bg) {
			// 修改封面
			initBgDlg();
		} else if (v.getId() ==R.id.llMore) {
			// Validation runs before opening the "more" screen; the current params go as a string,
			// and its reply is handled as request 130.
			CombineProEditParams param = buildSmallParam();
			if(param == null){
				return;
			}
			Intent intent = new Intent(ctx,ProjectDetailsMoreAcitvity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("PARAM_PROJECT_DETAIL", workerProject);
			bundle.putBoolean("canEdit", canEdit);
			if(StrUtil.notEmptyOrNull(projectLogo)){
				bundle.putString("projectLogo", projectLogo);
			}
			bundle.putString("editparams", param.toString());
			intent.putExtras(bundle);
			startActivityForResult(intent, 130);
		}
	}

	/*
	 * 
	 * 初始化项目状态
	 */
	private void initProjectstatus() {
		
		try {
			// Requests the dictionary of project states; the callback fills the parallel arrays
			// and shows the name matching the project's status.
			ServiceParams params = new ServiceParams(ContactRequestType.PROJECT_STATE.order());
            params.put("distType", "6710");
            params.put("distKey", "construction_project_status");

            UserService.getDataFromServer(params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        modifyParams.setStatus(workerProject.getProjectStatus());
                        // Safe to unbox here because initDetailsData only calls this method when
                        // the status is non-null.
                        int projectStatus = workerProject.getProjectStatus();

                        projectstatusList.clear();
                        projectstatusList.addAll(result.getDataArray(ClassifyData.class));
                        if (projectstatusList != null) {
                            items = new String[projectstatusList.size()];
                            idItems = new int[projectstatusList.size()];

                            for (int i = 0; i < projectstatusList.size(); i++) {
                                ClassifyData data = projectstatusList.get(i);
                                // Ids are compared as strings: status 2 matches the entry whose id
                                // is "2", and that entry's name is shown.
                                if (String.valueOf(projectStatus).equals(data.getId())) {
                                    VUtils.setTextIfNullSetInvisible(tvPjState, data.getName());
                                }
                                items[i] = data.getName();
                                idItems[i] = Integer.valueOf(data.getId());
                            }
                        } else {
                            L.toastShort("网络请求错误");
                        }
                    }
                }

                @Override
                public void onErrorMsg(Integer reqType, String error) {
                    super.onErrorMsg(reqType, error);
                    L.toastShort(error);
                }

            });

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/*
	 * 选择项目状态
	 */
	private void chooseState() {

		// Does nothing until the status list has loaded. Example: tapping the second entry gives
		// tag 1, so pjState becomes idItems[1] and the row shows items[1].
		if (projectstatusList.size() > 0) {
			pjStateDialog = DialogUtil.initLongClickDialog(ctx, "项目状态", items, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pjStateDialog.dismiss();
					int index = (Integer) v.getTag();
					pjState = idItems[index];
					tvPjState.setText(items[index]);
				}
			});
			pjStateDialog.show();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == ctx.RESULT_OK) {
			switch (requestCode) {
			case SelectMediaUtils.REQUEST_PICK:
                // Only the first selected image is used as the cover, shown from its local path;
                // the selection is cleared either way.
                if(SelectArrUtil.getInstance().getSelImgSize() != 0){ // 选择项目封面
                    projectLogo = SelectArrUtil.getInstance().getSelImg(0);
					ViewUtils.showView(ivProBj);
    			if (StrUtil.notEmptyOrNull(projectLogo) && this.ivProBj != null) {
                    ctx.getBitmapUtil().load(this.ivProBj, FileUtil.getFormatFilePath(projectLogo), null);
				}
                }
                SelectArrUtil.getInstance().clearImage();
				break;
			case 101:
				// 所在单位
				paramDpId = data.getStringExtra(Constant.KEY);
				coId = data.getStringExtra(Constant.ID);

				tvPjCompany.setText(data.getStringExtra(Constant.DATA));

				break;
			case 106:
				// 项目负责人
				String admin = ContactUtil.chooseOneReslut();
				ContactApplicationLogic.getInstance().setmAtData(null);
				if (StrUtil.notEmptyOrNull(admin)) {
					memberId = admin;
					EnterpriseContact em = ContactUtil.getContactByMid(admin, (StrUtil.isEmptyOrNull(coId)? workerProject.getgCoId():coId));
					if (em != null && StrUtil.notEmptyOrNull(em.getmName())) {
						VUtils.setTextIfNullSetInvisible(tvPjAdmin, em.getmName());
					}
				}
				break;
			case 130:
				// The "more" screen returned OK, which closes this screen as well.
				ctx.finish();
				break;

			}
		} else if (requestCode == 130 && data != null) {
			String stringExtra = data.getStringExtra("editparams");
			if (StrUtil.notEmptyOrNull(stringExtra)) {
				modifyParams = CombineProEditParams.fromString(CombineProEditParams.class, stringExtra);
				licenseImg = data.getStringExtra("licenseImg");
			}
		}
	}

	GetMyLocation.MyLocationCallBack myLocationCallBack = new GetMyLocation.MyLocationCallBack() {

		@Override
		public void MyLocationCallBackDo(MyLocationData locData, MyLocData myLocData) {
			// Shows the device position on the map and centers it there.
			mMapController.setMyLocationData(locData);
			MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(locData.latitude, locData.longitude));
			mMapController.animateMapStatus(u);
		}
	};

	GetMyLocation.MyLocationPoiCallBack myLocationPoiCallBack = new GetMyLocation.MyLocationPoiCallBack() {

		@Override
		public void MyLocationPoiCallBackDo(List<PosData> poiList) {
			if (StrUtil.listNotNull(poiList)) {
				// Only the first POI is used; it becomes locData and feeds the address row.
				PosData posd = poiList.get(0);
				if (posd != null) {
					locData = new MyLocData(posd);
					setLocInfo();
				}
			}
		}

	};

	private void setLocInfo() {
		if (locData == null || locData.getLatitude() == null) {
			return;
		}
		String addrName = "";
		if (StrUtil.notEmptyOrNull(locData.getAddrStr())) {
			addrName = locData.getAddrStr();
		}
		// The POI name wins over the street address unless it is the placeholder "[位置]"; example:
		// address "X Road" with name "[位置]" shows "X Road".
		if (StrUtil.notEmptyOrNull(locData.getAddrName()) && !"[位置]".equals(locData.getAddrName())) {
			addrName = locData.getAddrName();
		}
		if (StrUtil.notEmptyOrNull(addrName)) {
			tvPjAddress.setText(addrName);
			ViewUtils.showView(tvPjAddress);
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Unregisters the fragment, then clears the shared selection and message list; map and
		// location teardown errors are ignored.
		EventBus.getDefault().unregister(this);
		backDo();

		try {
			if (myLocation != null) {
				myLocation.locationClientStop();
			}
			mMapView.onDestroy();
			mMapView = null;
		} catch (Exception e) {

		}

	}
	
	public void backDo(){
		// Clears the app-wide contact selection and, through the ARouter-provided CompanyProvider,
		// the message list.
		ContactApplicationLogic.getInstance().setmAtData(null);
		ARouter.getInstance().navigation(CompanyProvider.class).msgListclearAll();
	}

}
