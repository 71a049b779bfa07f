/*
 * Shows and edits the extra details of a project: type, investment category, construction license
 * and its picture, bid number, cost bracket, contract number, payroll bank and account, pay day,
 * start and end dates, and a remark. The caller passes a serialized WorkerProject and a serialized
 * CombineProEditParams string. The views are filled from the project, and then the bank list and
 * the project type list are fetched from the server asynchronously. Dialog picks write into
 * fields, and buildParam copies those fields and the view texts into params. Save queues a
 * WaitSendData record for AttachService, while back hands params and the picked license image back
 * to the caller.
 */
package cn.dorbetec.commonmodule.change;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.change.assist.CombineProEditParams;
import cn.dorbetec.commonmodule.data.PmBank;
import cn.dorbetec.commonmodule.data.ProjectTypeListResult;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachAssistUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.ImageListActivity;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks made in the dialogs live in the Integer and Long fields below, which stay null until set.
 * Those nulls let buildParam keep whatever values params already carried from the caller.
 */
public class ProjectDetailsMoreAcitvity extends SharedDetailTitleActivity{
	/**
	 * This activity itself, used as the context for dialogs, the picture grid, starting the
	 * service and binding clicks.
	 */
	private SharedDetailTitleActivity ctx;
	private TextView tvPjType,tvPjInvestmentType,tvPjConstructionLicense,tvPjBidNumber,tvPjBContractCost,tvPjBContractNumber,tvPjBank,
	tvPjAccount,tvPjSalaryDate,tvPjStartDate,tvPjEndDate;
	private LinearLayout llLicensePic;
	private EditText etRemark;
	private PictureGridView licPicView;
	/**
	 * True for a new project, otherwise taken from the "canEdit" extra (default false). isCanEdit
	 * uses it to choose between binding the row clicks and disabling the rows.
	 */
	public boolean canEdit;
	public WorkerProject workerProject;
	/**
	 * Maps each displayed bank label "name(branch)" to its bank id. Two banks with the same label
	 * collapse to the id of the later one.
	 */
	private Map<String, String> bankIds;
	/**
	 * pjType holds a server type id. pjInvestmentType and pjCostType hold zero-based indexes into
	 * the label arrays below. payDate is a day of the month from 1 to 31.
	 */
	private Integer pjType,pjInvestmentType,pjCostType,payDate;
	private Dialog pjTypeDialog,pjInvestmentTypeDialog,pjCostTypeDialog,pjBank,codeDialog;
	/**
	 * Type labels built from the server response, parallel to tyList. It stays null until that
	 * response arrives.
	 */
	String[] enumPjTypeItems;
	/**
	 * Fixed label arrays whose order is the code mapping: index i is sent as code i+1. For
	 * example, picking FOREIGN (index 3) sends investment type 4.
	 */
	private String[] banks,enumInvestmentTypeItems = {WorkerProject.enumInvestmentType.GOVERNMENT.strName(), WorkerProject.enumInvestmentType.NATION_BUSINESS.strName(), WorkerProject.enumInvestmentType.NOT_NATION_BUSINESS.strName(), WorkerProject.enumInvestmentType.FOREIGN.strName()}, 
	enumCostTypeItems = {WorkerProject.enumCostType.MILLION5.strName(), WorkerProject.enumCostType.MILLION510.strName(), WorkerProject.enumCostType.MILLION1020.strName(), WorkerProject.enumCostType.MILLION20.strName()};
	/**
	 * Epoch milliseconds, taken from the project or from the date dialogs.
	 */
	private Long startDate,endDate;
	private CombineProEditParams params;
	/**
	 * projectLogo is a path passed in by the caller and only forwarded for upload. licenseImg is
	 * set by buildParam when a local license picture has been chosen.
	 */
	private String projectLogo,licenseImg;
	/**
	 * Server type entries. Position j here matches position j in enumPjTypeItems.
	 */
	List<ProjectTypeListResult> tyList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cb_pro_details_more);
		ctx = this;
		sharedTitleView.initTopBanner("项目详情");
		sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
		tvPjType = (TextView) findViewById(R.id.tvPjType);
		tvPjInvestmentType = (TextView) findViewById(R.id.tvPjInvestmentType);
		tvPjConstructionLicense = (TextView) findViewById(R.id.tvPjConstructionLicense);
		llLicensePic = (LinearLayout) findViewById(R.id.llLicensePic);
		tvPjBidNumber = (TextView) findViewById(R.id.tvPjBidNumber);
		tvPjBContractCost = (TextView) findViewById(R.id.tvPjBContractCost);
		tvPjBContractNumber = (TextView) findViewById(R.id.tvPjBContractNumber);
		tvPjBank = (TextView) findViewById(R.id.tvPjBank);
		tvPjAccount = (TextView) findViewById(R.id.tvPjAccount);
		tvPjSalaryDate = (TextView) findViewById(R.id.tvPjSalaryDate);
		tvPjStartDate = (TextView) findViewById(R.id.tvPjStartDate);
		tvPjEndDate = (TextView) findViewById(R.id.tvPjEndDate);
		etRemark = (EditText) findViewById(R.id.etRemark);
		// Without extras, the else branch creates a blank project and neither binds nor disables
		// the rows.
		if (getIntent() != null && getIntent().getExtras() != null) {
			workerProject = (WorkerProject) getIntent().getExtras().getSerializable("PARAM_PROJECT_DETAIL");
			projectLogo = this.getIntent().getStringExtra("projectLogo");
			String editparmas = this.getIntent().getStringExtra("editparams");
			// Without edit params, onCreate returns before the picture grid is created and before
			// the type list is fetched, so params stays null.
			if (StrUtil.isEmptyOrNull(editparmas)) {
				L.e("子页面没有上页面的数据");
				return;
			}
			params = CombineProEditParams.fromString(CombineProEditParams.class, editparmas);
			// A missing project means a new one: it is always editable, and no fields or banks are
			// loaded.
			if (workerProject == null) {
				this.workerProject = new WorkerProject();
				this.canEdit = true;
				licPicView = new PictureGridView(ctx, 1,this.canEdit);
				llLicensePic.addView(licPicView);
			}else {
				// The picture grid must be added before initDetailsData, because that method puts
				// the existing license picture into licPicView.
				this.canEdit = getIntent().getBooleanExtra("canEdit", false);
				licPicView = new PictureGridView(ctx, 1,this.canEdit);
				llLicensePic.addView(licPicView);
				initDetailsData();
				this.getBankInfo(workerProject.getPjId());
			}
			// Runs after both branches so the title and the row clicks match canEdit.
			isCanEdit();
		}else {
			this.workerProject = new WorkerProject();
		}
		this.getProjectTypeList(workerProject.getPjId());
	}
	
	
	/**
	 * 查询发薪银行
	 * @param pjId
	 */
	private void getBankInfo(String pjId){
		// Fetches the payroll banks for the project and builds banks and bankIds for the bank
		// dialog. It also shows the label of the bank whose id matches the project's bankId. An
		// empty result leaves banks null.
		ServiceParams sp = new ServiceParams(ContactRequestType.PM_BANKS.order());
		sp.put("pjId", pjId);
		UserService.getDataFromServer(sp, new ServiceRequester() {
			
			@Override
			public void onResult(ResultEx result) {
				List<PmBank> bList = result.getDataArray(PmBank.class);
				if(StrUtil.listNotNull(bList)){
					banks = new String[bList.size()];
					bankIds = new HashMap<String, String>();
					// Matching is only tried when the project already has a bank id. The first
					// case-insensitive match wins, and setFirst=false stops later matches. For
					// example, with a bankId of "b2" and banks b1, b2, the label of b2 is shown.
					boolean setFirst = StrUtil.notEmptyOrNull(workerProject.getBankId());
					String selectedBank = null;
					for (int i = 0; i < bList.size(); i++) {
						PmBank bank = bList.get(i);
						String bankName = bank.getName() + "(" + bank.getBranchName() + ")";
						banks[i] = bankName;
						bankIds.put(bankName, bank.getBankId());
						if(setFirst
								&& workerProject.getBankId().equalsIgnoreCase(bank.getBankId())){
							selectedBank = bankName;
							setFirst = false;
						}
					}
					// selectedBank stays null when no id matched.
					VUtils.setTextIfNullSetGone(tvPjBank, selectedBank);
				}
			}
		});
	}
	
	/**
	 * Fetches the project types, rebuilds the type labels, and shows the name of the project's
	 * stored type once the response arrives. initType refuses to open until this has filled
	 * enumPjTypeItems.
	 */
	private void getProjectTypeList(String pjid){
		tyList = new ArrayList<ProjectTypeListResult>();
		ServiceParams sp = new ServiceParams(ContactRequestType.PM_MAN_TYPE.order());
		sp.put("pjId", pjid);
		UserService.getDataFromServer(sp, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				// The empty list set above is replaced by the server list, which may be null or
				// empty; in that case the labels stay unset.
				tyList = result.getDataArray(ProjectTypeListResult.class);
				if (StrUtil.listIsNull(tyList)) {
					return;
				}else {
					enumPjTypeItems = new String[tyList.size()];
					int i=0;
					for (ProjectTypeListResult typelist : tyList) {
						enumPjTypeItems[i]=typelist.getName();
						i+=1;
					}
					
					if (workerProject.getProjectType() != null) {
						pjType = workerProject.getProjectType();
						// The stored type is the server id, so the name of the fetched entry with
						// that id is shown.
						for (int j = 0; j < tyList.size(); j++) {
							if (pjType.equals(tyList.get(j).getId())) {
								tvPjType.setText(enumPjTypeItems[j]);
								break;
							}
						}
					}
				}
			}
		});
	}
	
	/**
	 * In edit mode, every detail row is routed to onClickDo. Otherwise, the same set of ids is
	 * disabled.
	 */
	private void isCanEdit(){
		if (canEdit) {
			sharedTitleView.initTopBanner("详细资料", "保存");
			ViewUtils.bindClickListenerOnViews(ctx, this, R.id.llPjType,R.id.llPjInvestmentType,R.id.llPjConstructionLicense,
					R.id.llLicensePic,R.id.llPjBidNumber,R.id.llPjBContractCost,R.id.llPjBank,R.id.llPjAccount,R.id.llPjSalaryDate,
					R.id.llPjBContractNumber,R.id.llPjStartDate,R.id.llPjEndDate,R.id.etRemark);
		}else {
			sharedTitleView.initTopBanner("详细资料");
			ViewUtils.disableIds(ctx, R.id.llPjType,R.id.llPjInvestmentType,R.id.llPjConstructionLicense,
					R.id.llLicensePic,R.id.llPjBidNumber,R.id.llPjBContractCost,R.id.llPjBank,R.id.llPjAccount,R.id.llPjSalaryDate,
					R.id.llPjBContractNumber,R.id.llPjStartDate,R.id.llPjEndDate,R.id.etRemark);
		}
	}
	
	/**
	 * Fills the views from workerProject. The project stores investment type and cost as 1-based
	 * codes, so 1 is subtracted to get an array index. For example, getCost() of 2 gives index 1,
	 * which is the MILLION510 label.
	 */
	private void initDetailsData(){
		if (workerProject.getInvestorId() != null) {
			pjInvestmentType = workerProject.getInvestorId() - 1;
			tvPjInvestmentType.setText(enumInvestmentTypeItems[pjInvestmentType]);
		}
		VUtils.setTextIfNullSetGone(tvPjBidNumber, workerProject.getWinNumber());
		VUtils.setTextIfNullSetGone(tvPjConstructionLicense, workerProject.getLicenseKey());
		if (workerProject.getCost()!= null) {
			pjCostType = workerProject.getCost() - 1;
			tvPjBContractCost.setText(enumCostTypeItems[pjCostType]);
		}
		VUtils.setTextIfNullSetGone(tvPjBContractNumber, workerProject.getContractNum());
		VUtils.setTextIfNullSetGone(tvPjAccount, workerProject.getAccountNumber()+"");
		if (workerProject.getPayDay()!= null) {
			payDate = workerProject.getPayDay();
			// For example, a pay day of 15 shows as "每月15日".
			String paysal = "每月"+payDate+"日";
			VUtils.setTextIfNullSetGone(tvPjSalaryDate, paysal);
		}
		if (workerProject.getbDate()!= null) {
			startDate = workerProject.getbDate();
			String startdate = TimeUtils.getDateYMDChineseFromLong(workerProject.getbDate());
			VUtils.setTextIfNullSetGone(tvPjStartDate, startdate);
		}
		if (workerProject.geteDate()!= null) {
			endDate = workerProject.geteDate();
			String enddate = TimeUtils.getDateYMDChineseFromLong(workerProject.geteDate());
			VUtils.setTextIfNullSetGone(tvPjEndDate, enddate);
		}
		if (StrUtil.notEmptyOrNull(workerProject.getRemarks())) {
			etRemark.setText(workerProject.getRemarks());
		}
		// The license picture URL is wrapped as a single picture attachment for the grid. Any
		// exception is printed, and the grid is left as it was.
		if (StrUtil.notEmptyOrNull(workerProject.getLicensekeyPic())) {
			String licPicUrl = workerProject.getLicensekeyPic();
			AttachmentData picPath = new AttachmentData(licPicUrl, AttachType.PICTURE.value());
			try {
				List<AttachmentData> picList = new ArrayList<AttachmentData>();
				picList.add(picPath);
				PictureGridViewUtil.setFileView(picList, licPicView);
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Saves the edits. buildParam runs first so that params, and licenseImg, reflect the current
	 * views. The record is stored, then read back with findTop, and that record is what goes to
	 * AttachService.
	 */
	private void postData(){
		buildParam();
		WaitSendData data = new WaitSendData(params.getItype(), params.getLicenseKey(), TimeUtils.getLongTime(), params.toString(),SytevioApplication.getgMCoId());
		getDbUtil().save(data, false);
		WaitSendData mData = getDbUtil().findTop(WaitSendData.class);
		Map<String, List<String>> file = new HashMap<String, List<String>>();
		if (StrUtil.notEmptyOrNull(projectLogo)) {
			List<String> projectlogolist = new ArrayList<String>();
			projectlogolist.add(projectLogo);
			file.put("projectLogo", projectlogolist);
		}
		if (StrUtil.notEmptyOrNull(licenseImg)) {
			List<String> licPic = new ArrayList<String>();
			licPic.add(licenseImg);
			file.put("licenseKeyPic", licPic);
		}
		
		// Files are attached only when a record was read back and at least one of projectLogo or
		// licenseKeyPic is present.
		if ((mData!=null)&&(file.size()>0)) {
			AttachAssistUtil.saveSendFile(mData, file, ctx);
		}
		Intent ins = new Intent(ctx, AttachService.class);
		ins.putExtra(AttachService.KEY_OP, mData);
		ctx.startService(ins);
		// Clears the shared image selection, then reports RESULT_OK and closes.
		SelectArrUtil.getInstance().clearImage();
		this.setResult(RESULT_OK);
		finish();
	}

	/**
	 * Copies the current view texts and field picks into params. Null picks and an empty account
	 * leave the existing params values untouched, while the text fields, including empty ones,
	 * always overwrite.
	 */
	private void buildParam(){
		if (StrUtil.notEmptyOrNull(workerProject.getPjId())) {//项目id
			params.setPjId(workerProject.getPjId());
		}
		if (pjType != null) {
			params.setProjectType(pjType);
		}
		
		if (pjInvestmentType != null) {
			// Reverses the -1 in initDetailsData. For example, index 0 becomes investment type 1.
			Integer investtyp = pjInvestmentType + 1;//投资类别
			params.setInvestmentType(investtyp);
		}
		String licencekey = tvPjConstructionLicense.getText().toString().trim();//施工许可证
		params.setLicenseKey(licencekey);
		String winnumber = tvPjBidNumber.getText().toString().trim();//中标编号
		params.setWinNumber(winnumber);
		if (pjCostType != null) {
			Integer costype = pjCostType+1;//合同造价
			params.setCost(costype);
		}
		String contractnum = tvPjBContractNumber.getText().toString().trim();
		params.setContractNum(contractnum);
		String accountnumber = tvPjAccount.getText().toString().trim();//发薪账号
		if (StrUtil.notEmptyOrNull(accountnumber)) {
			params.setAccountNumber(accountnumber);
		}
		params.setContractNum(contractnum);
		if (payDate != null) {
			params.setPayDay(payDate);
		}
		if (startDate != null) {
			params.setbDate(startDate);
		}
		if (endDate != null) {
			params.seteDate(endDate);
		}
		String remark = etRemark.getText().toString().trim();
		params.setRemark(remark);
		// a removed picture or a new local one is sent as a file, not as the old key
		if (StrUtil.listIsNull(licPicView.getAddedPaths())) {
			params.setLicenseKeyPic(null);
			licenseImg = null;
		} else
			if (StrUtil.listNotNull(licPicView.getAddedPaths())) {
				if (PathUtil.isPathInDisk(licPicView.getAddedPaths().get(0))) {
					params.setLicenseKeyPic(null);
					licenseImg = licPicView.getAddedPaths().get(0);
				}
			}
	}

	@Override
	public void onBackPressed() {
		backDo();
		super.onBackPressed();
	}
	
	/**
	 * Builds params and returns them, with licenseImg, under RESULT_CANCELED. The caller can then
	 * keep the edits without a save.
	 */
	private void backDo() {
		buildParam();
		Intent intent = new Intent();
		intent.putExtra("editparams", params.toString());
		intent.putExtra("licenseImg", licenseImg);
		this.setResult(RESULT_CANCELED, intent);
		finish();
	}
	
	/**
	 * Dispatches the title buttons and the detail rows bound in isCanEdit. The left button goes
	 * back, and the right string button saves.
	 */
	@Override
	public void onClickDo(View v) {
		if (v == sharedTitleView.getButtonLeft()) {
			backDo();
		} else if (v.getId() == R.id.topbanner_button_string_right) {
			postData();
		}else if (v.getId() == R.id.llPjType) {
			initType();
		}else if (v.getId() == R.id.llPjInvestmentType) {
			initInvestmentType();
		}else if (v.getId() == R.id.llPjConstructionLicense) {
			DialogUtil.inputCommonDialog(ctx, "施工许可证", tvPjConstructionLicense);
		}else if (v.getId() == R.id.llLicensePic) {
			 this.initLicenseDlg();
		}else if (v.getId() == R.id.llPjBidNumber) {
			DialogUtil.inputCommonDialog(ctx, "中标编号", tvPjBidNumber);
		}else if (v.getId() == R.id.llPjBContractCost) {
			initCostType();
		}else if (v.getId() == R.id.llPjBContractNumber) {
			DialogUtil.inputCommonDialog(ctx, "合同备案编号", tvPjBContractNumber);
		}else if (v.getId() == R.id.llPjBank) {
			// The tag of the clicked item is its position in banks, and that label is looked up in
			// bankIds to set the bank id.
			pjBank = DialogUtil.initLongClickDialog(ctx, "发薪银行", banks, new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Integer pos = (Integer) v.getTag();
					pjBank.dismiss();
					String bankName = banks[pos];
					VUtils.setTextIfNullSetGone(tvPjBank, bankName);
					params.setBankId(bankIds.get(bankName));
				}
			});
			pjBank.show();
		}else if (v.getId() == R.id.llPjAccount) {
			DialogUtil.inputCommonDialog(ctx, "发薪帐号", tvPjAccount);
		}else if (v.getId() == R.id.llPjSalaryDate) {
			// Builds the labels "1" to "31". Item position pos becomes day pos+1, so position 0 is
			// day 1.
			String[] code = new String[31];
			for (int i = 0; i < 31; i++) {
				code[i] = (i + 1) + "";
			}
			codeDialog = DialogUtil.initLongClickDialog(ctx, "发薪日期", code, new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Integer pos = (Integer) v.getTag();
					payDate = pos+1;
					tvPjSalaryDate.setText("每月"+String.valueOf(payDate)+"日");
					codeDialog.dismiss();
				}
			});
			codeDialog.show();
		}else if (v.getId() == R.id.llPjStartDate) {
			// The date dialog opens at the current time. The chosen milliseconds are stored for
			// buildParam and shown as a date.
			new SharedDateDialog(ctx, false,System.currentTimeMillis(), "开工日期", new SharedDateDialog.onDateChangedListener() {
				
				@Override
				public void dateChanged(Long dbdate) {
					startDate = dbdate;
					String date = TimeUtils.getDateYMDChineseFromLong(dbdate);
					tvPjStartDate.setText(date);
				}
			}).show();
		}else if (v.getId() == R.id.llPjEndDate) {
			new SharedDateDialog(ctx, false,System.currentTimeMillis(), "竣工日期", new SharedDateDialog.onDateChangedListener() {
				
				@Override
				public void dateChanged(Long dbdate) {
					endDate = dbdate;
					String date = TimeUtils.getDateYMDChineseFromLong(dbdate);
					tvPjEndDate.setText(date);
				}
			}).show();
		}
	}
	
	/**
	 * Holds the license option dialog so its own click handler can dismiss it.
	 */
	protected Dialog mPicDialog;
	
	/**
	 * Offers one option; choosing it, at position 0, opens the picture picker.
	 */
	protected void initLicenseDlg() {
		 mPicDialog = DialogUtil.initLongClickDialog(ctx, "", new String[]{"更换许可证附件"}, new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mPicDialog.dismiss();
				int pos = (Integer) v.getTag();
				if (pos == 0) {
					configProtectLicensePic();
				}
			}
		});
		mPicDialog.show();
	}
	
	private void configProtectLicensePic(){
		// A local map of picker options that hides the params field: one picture of type PICTURE,
		// requested with REQUEST_PICK.
		Map<String, String> params = new HashMap<String, String>();
		params.put("select_size", "1");
		params.put("select_type", AttachType.PICTURE.value()+"");
		startToActivityForResult(ImageListActivity.class, params, SelectMediaUtils.REQUEST_PICK);
	}
	
	/**
	 * Returns quietly while the server types are not yet loaded.
	 */
	private void initType() {
		if (enumPjTypeItems == null || enumPjTypeItems.length == 0) return;
		pjTypeDialog = DialogUtil.initLongClickDialog(ctx,  "项目类型", enumPjTypeItems, new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				Integer pos = (Integer) v.getTag();
				// Stores the server id of the picked entry, not its position.
				pjType=tyList.get(pos).getId();
				pjTypeDialog.dismiss();
				tvPjType.setText(enumPjTypeItems[pos]);
			}
		});
		this.pjTypeDialog.show();
	}
	
	private void initInvestmentType() {
		pjInvestmentTypeDialog = DialogUtil.initLongClickDialog(ctx,  "投资类别", enumInvestmentTypeItems, new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				// Stores the position, which buildParam turns into code position+1.
				pjInvestmentType = (Integer) v.getTag();
				pjInvestmentTypeDialog.dismiss();
				tvPjInvestmentType.setText(enumInvestmentTypeItems[pjInvestmentType]);
			}
		});
		this.pjInvestmentTypeDialog.show();
	}
	
	private void initCostType() {
		pjCostTypeDialog = DialogUtil.initLongClickDialog(ctx,  "合同造价（万元）", enumCostTypeItems, new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				pjCostType = (Integer) v.getTag();
				pjCostTypeDialog.dismiss();
				tvPjBContractCost.setText(enumCostTypeItems[pjCostType]);
			}
		});
		this.pjCostTypeDialog.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Hands the picker result to SelectMediaUtils together with licPicView. buildParam later
		// reads the grid's added paths.
		SelectMediaUtils.onMediaResult(ctx, licPicView, requestCode, resultCode, data);
	}
}
