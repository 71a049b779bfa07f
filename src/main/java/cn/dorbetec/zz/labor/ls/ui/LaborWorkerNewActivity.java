/*
 * Drives a form that creates a labor worker. Each row click opens one of these: a text input, a
 * choice dialog, a date picker, the image picker or a selection screen. Each answer is kept in one
 * of three places: a TextView's text, that TextView's tag (for ids), or a field (dates, bank
 * details, avatar path). Selection screens report back through onActivityResult under request
 * codes 100, 101, 102 and 200, while the avatar arrives through the picker callback or the crop
 * codes that refreshHeadPic checks. The top-right button calls sendData, which validates the
 * required values in a fixed order, builds a parameter map and hands it, with the avatar list, to
 * the view model. When the view model's state turns true, the worker cache is reloaded, a
 * list-refresh event is posted and the screen closes.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.dorbetec.commonmodule.data.ClassifyData;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.data.enums.GenderEnum;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.zz.labor.ls.data.LaborCompanyData;
import cn.dorbetec.zz.labor.ls.data.LaborGroupData;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerData;
import cn.dorbetec.zz.labor.ls.ui.state.LaborAction;
import cn.dorbetec.zz.labor.ls.viewmodel.LaborWorkerNewViewModel;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.glide.model.GlideEngine;
import com.sytevio.utils.listener.onPictureSelectorCallBackListener;
import com.sytevio.utils.pictureselector.ImageCompressEngine;
import com.sytevio.utils.pictureselector.ImageCropEngine;
import com.sytevio.utils.pictureselector.MeOnPermissionDescriptionListener;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.imageselect.assist.CropTypeEunm;
import com.sytevio.wq.modules.work.CommonSelectListActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.CommonData;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.LaborWorkerParams;
import com.sytevio.wq.modules.work.data.ProductModeData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建工人
 */
public class LaborWorkerNewActivity extends SharedDetailTitleActivity
{
	/**
	 * Kept as the Context for dialogs and intents created inside anonymous listeners, where this
	 * would mean the listener rather than the activity.
	 */
	private LaborWorkerNewActivity ctx;

	private TableRow trAvatar, trName, trSex, trNation, trBirth, trAddress, trID, trDeadline,
			trIssueOffice, trCompany, trGroup, trProfession, trPosition, trPhone, trCard,
			trPassport, trWages;
	/**
	 * For company, group, profession, sex and position, the text only shows the choice; the tag
	 * holds the id that sendData actually submits.
	 */
	private TextView tvName, tvSex, tvNation, tvAddress, tvIssueOffice, tvDeadlineStart,
			tvDeadlineEnd, tvCompany, tvGroup, tvProfession, tvPosition, tvPhone, tvCard, tvID,
			tvBirth, tvWages;
	private CommonImageView ivAvatar, ivHead, ivSex, ivNation, ivBirth, ivDeadline, ivWages,
			ivCompany, ivGroup, ivProfession, ivPosition;
	/**
	 * Kept in fields so the item click listener built together with each dialog can dismiss that
	 * same dialog.
	 */
	private Dialog roleDialog, sexDialog;// 职务
	/**
	 * Holds only the latest pick or crop; the whole list is handed to the submit
	 * action.
	 */
	private List<String> avaStr = new ArrayList<>();// 头像
	/**
	 * Set from the "company" extra; only its name is used, and only when the "group" extra is
	 * present too.
	 */
	private LaborCompanyData laborCompanyData;
	/**
	 * Set from the "group" extra; supplies the default group id, the group name and the default
	 * company id.
	 */
	private LaborGroupData laborGroupData;
	/**
	 * Hold the last results of request codes 100, 101 and 102; sendData reads the TextView tags,
	 * not these objects.
	 */
	private ProductModeData laborModeData, groupModeData, professionModeData;
	private LaborWorkerNewViewModel mViewModel;
	private CheckBox cbPassport;
	/**
	 * Filled only by the wages screen result under code 200; sendData adds each only when it is
	 * non-empty.
	 */
	private String openingBank, account;
	/**
	 * Each stays null until its date dialog reports a value; sendData refuses to submit while any
	 * of the three is null.
	 */
	private Long birthday, deadlineStart, deadlineEnd;// 身份证有效期 开始、结束

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ls_worker_new);
		ctx = this;
		// Both extras are optional; a missing key leaves the field null, which initView treats as
		// no default company or group.
		if (getIntent() != null && getIntent().getExtras() != null)
			laborCompanyData = (LaborCompanyData) getIntent().getExtras()
					.getSerializable("company");
		if (getIntent() != null && getIntent().getExtras() != null)
			laborGroupData = (LaborGroupData) getIntent().getExtras().getSerializable("group");
		// onClickDo sends clicks on topbanner_button_string_right to sendData.
		sharedTitleView.initTopBanner("新增工人", "提交");
		initView();
	}

	private void initView()
	{
		trAvatar = (TableRow) findViewById(R.id.tr_avatar);
		ivAvatar = (CommonImageView) findViewById(R.id.iv_avatar);
		ivHead = (CommonImageView) findViewById(R.id.iv_head);
		trName = (TableRow) findViewById(R.id.tr_name);
		tvName = (TextView) findViewById(R.id.tv_name);
		trSex = (TableRow) findViewById(R.id.tr_sex);
		tvSex = (TextView) findViewById(R.id.tv_sex);
		ivSex = (CommonImageView) findViewById(R.id.iv_sex);
		trNation = (TableRow) findViewById(R.id.tr_nation);
		tvNation = (TextView) findViewById(R.id.tv_nation);
		ivNation = (CommonImageView) findViewById(R.id.iv_nation);
		trBirth = (TableRow) findViewById(R.id.tr_birth);
		tvBirth = (TextView) findViewById(R.id.tv_birth);
		ivBirth = (CommonImageView) findViewById(R.id.iv_birth);
		trAddress = (TableRow) findViewById(R.id.tr_address);
		tvAddress = (TextView) findViewById(R.id.tv_address);
		trID = (TableRow) findViewById(R.id.tr_ID);
		tvID = (TextView) findViewById(R.id.tv_ID);
		trDeadline = (TableRow) findViewById(R.id.tr_deadline);
		tvDeadlineStart = (TextView) findViewById(R.id.tv_deadline_start);
		tvDeadlineEnd = (TextView) findViewById(R.id.tv_deadline_end);
		ivDeadline = (CommonImageView) findViewById(R.id.iv_deadline);
		trIssueOffice = (TableRow) findViewById(R.id.tr_issue_office);
		tvIssueOffice = (TextView) findViewById(R.id.tv_issue_office);
		trCompany = (TableRow) findViewById(R.id.tr_company);
		tvCompany = (TextView) findViewById(R.id.tv_company);
		ivCompany = (CommonImageView) findViewById(R.id.iv_company);
		trGroup = (TableRow) findViewById(R.id.tr_group);
		tvGroup = (TextView) findViewById(R.id.tv_group);
		ivGroup = (CommonImageView) findViewById(R.id.iv_group);
		trProfession = (TableRow) findViewById(R.id.tr_profession);
		tvProfession = (TextView) findViewById(R.id.tv_profession);
		ivProfession = (CommonImageView) findViewById(R.id.iv_profession);
		trPosition = (TableRow) findViewById(R.id.tr_position);
		tvPosition = (TextView) findViewById(R.id.tv_position);
		ivPosition = (CommonImageView) findViewById(R.id.iv_position);
		trPhone = (TableRow) findViewById(R.id.tr_phone);
		tvPhone = (TextView) findViewById(R.id.tv_phone);
		trCard = (TableRow) findViewById(R.id.tr_card);
		tvCard = (TextView) findViewById(R.id.tv_card);
		trPassport = (TableRow) findViewById(R.id.tr_passport);
		cbPassport = (CheckBox) findViewById(R.id.cb_passport);
		trWages = (TableRow) findViewById(R.id.tr_wages);
		tvWages = (TextView) findViewById(R.id.tv_wages);
		ivWages = (CommonImageView) findViewById(R.id.iv_wages);
		// The deadline start and end TextViews are registered individually rather than their row,
		// because each opens its own date dialog.
		ViewUtils.bindClickListenerOnViews(this, this, R.id.tr_avatar, R.id.tr_name, R.id.tr_sex,
				R.id.tr_nation, R.id.tr_birth, R.id.tr_address, R.id.tr_ID, R.id.tv_deadline_start,
				R.id.tv_deadline_end, R.id.tr_issue_office, R.id.tr_company, R.id.tr_group,
				R.id.tr_profession, R.id.tr_position, R.id.tr_phone, R.id.tr_card,
				R.id.tr_passport, R.id.tr_wages);
		// Defaults apply only when both extras arrived. The company id is taken from the group's
		// getcId while the company name comes from the company extra. An empty id leaves the tag
		// unset, so sendData still asks the user to choose.
		if (laborGroupData != null && laborCompanyData != null)
		{
			// 默认创建在当前班组下
			if (StrUtil.notEmptyOrNull(laborGroupData.getgId()))
				tvGroup.setTag(laborGroupData.getgId());
			ViewUtils.setTextView(tvGroup, laborGroupData.getName());
			if (StrUtil.notEmptyOrNull(laborGroupData.getcId()))
				tvCompany.setTag(laborGroupData.getcId());
			ViewUtils.setTextView(tvCompany, laborCompanyData.getName());
		}
		mViewModel = new ViewModelProvider(this).get(LaborWorkerNewViewModel.class);
		//更新班组状态刷新通知
		mViewModel.getStateLive().observe(this,success -> {
			if(success){
				//刷新缓存
				ContactDataUtil.initWorkerData(SytevioApplication.ctx);
				//通知此班员已经在班组中了
				EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.LS_LIST_REF));
				finish();
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored entirely, including the avatar check at the end of this
		// block.
		if (resultCode == Activity.RESULT_OK)
		{
			if (requestCode == 100 && data.getExtras() != null)
			{
				laborModeData = (ProductModeData) data.getExtras()
						.getSerializable("productModeData");
				if (laborModeData != null && StrUtil.notEmptyOrNull(laborModeData.getName()))
				{
					// The group picker filters by the company tag, so the group is cleared
					// whenever the company id changes. Example: with company A and its group
					// prefilled, picking company B clears the group, while picking A again keeps
					// it.
					String oldCId = (String) tvCompany.getTag();
					if (oldCId == null || !oldCId.equals(laborModeData.getcId()))
					{
						groupModeData = null;
						tvGroup.setText("");
						tvGroup.setTag(null);
					}
					tvCompany.setText(laborModeData.getName());
					tvCompany.setTag(laborModeData.getcId());
				}
			} else if (requestCode == 101 && data.getExtras() != null)
			{
				groupModeData = (ProductModeData) data.getExtras()
						.getSerializable("productModeData");
				// A null result or an empty name counts as no pick, and the previous group stays.
				if (groupModeData != null && StrUtil.notEmptyOrNull(groupModeData.getName()))
				{
					tvGroup.setText(groupModeData.getName());
					tvGroup.setTag(groupModeData.getgId());
				}
			} else if (requestCode == 102 && data.getExtras() != null)
			{
				professionModeData = (ProductModeData) data.getExtras()
						.getSerializable("productModeData");
				if (professionModeData != null && StrUtil.notEmptyOrNull(professionModeData.getName()))
				{
					tvProfession.setText(professionModeData.getName());
					tvProfession.setTag(professionModeData.getId());
				}
			} else if (requestCode == 200 && data.getExtras()!=null){
				// Either value may be null; sendData skips null or empty ones.
				openingBank = data.getExtras().getString("openingBank");
				account = data.getExtras().getString("account");
			}
			// Runs for every successful result; refreshHeadPic itself ignores every code except
			// the two crop codes.
			refreshHeadPic(requestCode);
		}
	}

	public void refreshHeadPic(int requestCode)
	{
		// Only codes 311 and 10109 are treated as crop results; any other code returns without
		// touching avaStr.
		if (requestCode == 311
				|| requestCode == 10109)
		{
			// The new path replaces any earlier one, so the preview below shows the latest path.
			avaStr.clear();
			// The path is looked up from SelectMediaUtils by the user-avatar crop type, not read
			// from the returned Intent.
			avaStr.add(SelectMediaUtils.getCropPath(CropTypeEunm.USER_AVATAR.value()));
			if (StrUtil.listNotNull(avaStr))
				SytevioApplication.getInstance().getBitmapUtil()
						.load(ivAvatar, new File(avaStr.get(0)));
		}
	}

	/**
	 * Checks required values in this order: name, birthday, ID validity start, ID validity end, ID
	 * number, company, group, profession, then a phone number for team leaders. The first missing
	 * one shows a toast and returns without dispatching anything. Optional values go into the map
	 * only when they are non-empty.
	 */
	public void sendData()
	{
		LaborWorkerParams params = new LaborWorkerParams(ConstructionRequestType.LABOR_WORKER_NEW.order());
		Map<String, Object> maps = new HashMap<>();
		String au = tvName.getText().toString();
		if (StrUtil.notEmptyOrNull(au))
		{
			maps.put("name", au);
		} else
		{
			L.toastShort("请输入姓名");
			return;
		}
		// pjId is put on every submit without a check of its own.
		String pjId = ContactApplicationLogic.gWorkerPjId();
		maps.put("pjId", pjId);

		// The tag is the Integer set by the sex dialog (1 or 2); a null tag (never chosen) or 0
		// leaves sex out.
		Integer sex = (Integer) tvSex.getTag();
		if (sex != null && sex != 0)
		{
			maps.put("sex", sex);
		}
		String nation = tvNation.getText().toString();
		if (StrUtil.notEmptyOrNull(nation))
		{
			maps.put("nation", nation);
		}
		if (birthday != null)
		{
			maps.put("birthday", birthday);
		} else
		{
			L.toastShort("请输入出生日期");
			return;
		}
		String address = tvAddress.getText().toString();
		if (StrUtil.notEmptyOrNull(address))
		{
			maps.put("address", address);
		}
		if (deadlineStart != null)
		{
			maps.put("startDate", deadlineStart);
		} else
		{
			L.toastShort("请输入身份证有效期限");
			return;
		}
		if (deadlineEnd != null)
		{
			maps.put("endDate", deadlineEnd);
		} else
		{
			L.toastShort("请输入身份证有效期限");
			return;
		}
		// The issue office text is sent under the key "issueAuthority".
		String bank = tvIssueOffice.getText().toString();
		if (StrUtil.notEmptyOrNull(bank))
		{
			maps.put("issueAuthority", bank);
		}
		String phone = tvPhone.getText().toString();
		if (StrUtil.notEmptyOrNull(phone))
		{
			maps.put("phoneNo", phone);
		}
		String card = tvCard.getText().toString();
		if (StrUtil.notEmptyOrNull(card))
		{
			maps.put("timecard", card);
		}
		// 身份证号码不能为空
		String id = tvID.getText().toString();
		if (StrUtil.notEmptyOrNull(id))
		{
			maps.put("idCard", id);
		} else
		{
			L.toastShort("请输入身份证号码");
			return;
		}
		// Ids come from tags, not texts, so a row showing a name without an id tag still fails
		// this check.
		String companyId = (String) tvCompany.getTag();
		if (StrUtil.notEmptyOrNull(companyId))
		{
			maps.put("cId", companyId);
		} else
		{
			L.toastShort("请选择劳务公司");
			return;
		}
		String groupId = (String) tvGroup.getTag();
		if (StrUtil.notEmptyOrNull(groupId))
		{
			maps.put("gId", groupId);
		} else
		{
			L.toastShort("请选择班组");
			return;
		}
		String professionId = (String) tvProfession.getTag();
		if (StrUtil.notEmptyOrNull(professionId))
		{
			maps.put("professionId", professionId);
		} else
		{
			L.toastShort("请选择工种");
			return;
		}
		// The position tag is the numeric id from the role dialog; a null or 0 tag omits
		// teamRoleId and skips the phone rule.
		Integer teamRole = (Integer) tvPosition.getTag();
		if (teamRole != null && teamRole != 0)
		{
			maps.put("teamRoleId", teamRole);
			// 职务-班组长
			if (LaborWorkerData.TeamRole.TEAMLEADER.order() == teamRole
					&& !StrUtil.notEmptyOrNull(phone))
			{
				L.toastShort("请输入手机号码");
				return;
			}
		}
		if (StrUtil.notEmptyOrNull(openingBank)){
			maps.put("openingBank", openingBank);
		}
		if (StrUtil.notEmptyOrNull(account)){
			maps.put("bankAccount", account);
		}
		// avaStr holds at most one path and is empty if no avatar was chosen; the outcome comes
		// back through the getStateLive observer set up in initView.
		mViewModel.dispatcher(new LaborAction.AddHeadImageAction(maps,avaStr));
	}

	@Override
	protected void onClickDo(View v)
	{
		super.onClickDo(v);
		// The banner button submits; every other id opens the editor for its own field.
		if(v.getId()==R.id.topbanner_button_string_right){
			sendData();
		}else if(v.getId()==R.id.tr_avatar){
			// Opens an image-only gallery with compress and crop engines; the callback receives
			// the chosen media.
			PictureSelector.create(this)
					.openGallery(SelectMimeType.ofImage())
					.setImageEngine(GlideEngine.createGlideEngine())
					.setSelectionMode(1)
					.setCompressEngine(new ImageCompressEngine())
					.setCropEngine(new ImageCropEngine())//裁剪
					.setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
					.forResult(new onPictureSelectorCallBackListener() {
						@Override
						public void onSuccess(ArrayList<LocalMedia> result) {
							// Takes the first item's available path, which may be a cropped or
							// compressed file rather than the gallery original.
							String imgpath = result.get(0).getAvailablePath();
							avaStr.clear();
							avaStr.add(imgpath);
							// Same rule as refreshHeadPic: the preview shows avaStr's only entry,
							// this pick.
							if (StrUtil.listNotNull(avaStr))
								SytevioApplication.getInstance().getBitmapUtil()
										.load(ivAvatar, new File(avaStr.get(0)));
						}
					});

		}else if (v.getId() == R.id.tr_name)
			DialogUtil.inputCommonDialog(ctx, "姓名", tvName);
		else if (v.getId() == R.id.tr_nation)
			DialogUtil.inputCommonDialog(ctx, "民族", tvNation);
		else if (v.getId() == R.id.tr_address)
			DialogUtil.inputCommonDialog(ctx, "住址", tvAddress);
		else if (v.getId() == R.id.tr_issue_office)
			DialogUtil.inputCommonDialog(ctx, "签发机关", tvIssueOffice);
		else if (v.getId() == R.id.tr_phone)
		{
			// Marks tvPhone as numeric input before the shared input dialog opens for it.
			tvPhone.setRawInputType(InputType.TYPE_CLASS_NUMBER);
			DialogUtil.inputCommonDialog(ctx, "手机号", tvPhone);
		} else if (v.getId() == R.id.tr_card)
			DialogUtil.inputCommonDialog(ctx, "实名卡卡号", tvCard);
		else if (v.getId() == R.id.tr_ID) // 身份证号码
			DialogUtil.inputCommonDialog(ctx, "身份证号", tvID);
		else if (v.getId() == R.id.tr_company)
		{
			// The company list is scoped to the current pjId and allows adding; its result returns
			// under code 100.
			Map<String, String> cps = new HashMap<>();
			cps.put("pjId", ContactApplicationLogic.gWorkerPjId());
			CommonData cd_company = new CommonData("劳务公司",
					ConstructionRequestType.LABOR_LIST_LS.order(), cps);
			cd_company.setShowAdd(true);
			Intent companyI = new Intent(ctx, CommonSelectListActivity.class);
			companyI.putExtra("commonData", cd_company);
			startActivityForResult(companyI, 100);
		} else if (v.getId() == R.id.tr_group)// 班组
		{
			Map<String, String> groups = new HashMap<>();
			groups.put("pjId", ContactApplicationLogic.gWorkerPjId());
			String companyId = (String) tvCompany.getTag();
			// Groups are requested per company, so without a company tag a toast is shown and the
			// screen does not open.
			if(!StrUtil.notEmptyOrNull(companyId)){
				L.toastShort("请先选择劳务公司~");
				return;
			}else {
				groups.put("cId", companyId);
			}
			// Besides pjId and cId, the group request carries a fixed status filter and allows
			// adding; its result returns under code 101.
			groups.put("status", "1");
			CommonData cd_company = new CommonData("班组",
					ContactRequestType.WORKER_GROUP_SYNC.order(), groups);
			cd_company.setShowAdd(true);
			Intent companyI = new Intent(ctx, CommonSelectListActivity.class);
			companyI.putExtra("commonData", cd_company);
			startActivityForResult(companyI, 101);
		} else if (v.getId() == R.id.tr_profession)// 工种
		{
			Map<String, String> professions = new HashMap<>();
			// The profession list uses fixed dictionary key and type values plus pjId, with adding
			// turned off; its result returns under code 102.
			professions.put("distKey", "worker_type");
			professions.put("distType", "6002");
			String pjId = ContactApplicationLogic.gWorkerPjId();
			professions.put("pjId", pjId);
			CommonData cd_company = new CommonData("工种",
					ConstructionRequestType.WORKER_PROFESSION.order(), professions);
			cd_company.setShowAdd(false);
			Intent companyI = new Intent(ctx, CommonSelectListActivity.class);
			companyI.putExtra("commonData", cd_company);
			startActivityForResult(companyI, 102);
		} else if (v.getId() == R.id.tr_position)
		{
			try
			{
				// The position list is fetched from the server on every click, and the dialog is
				// built only after the response arrives.
				ServiceParams postionParam = new ServiceParams(ConstructionRequestType.WORKER_PROFESSION.order());
				postionParam.put("distType", "6709");
				postionParam.put("distKey", "worker_position");
				UserService.getDataFromServer(postionParam, new ServiceRequester()
				{
					@Override
					public void onResult(ResultEx result)
					{
						if (result.isSuccess())
						{
							List<ClassifyData> roles = result.getDataArray(ClassifyData.class);
							if (roles != null)
							{
								// Parallel arrays map each index to a name and a numeric id parsed
								// from the item's string id. The clicked item's tag gives that
								// index. Example: roles [{id "3", name X}] with index 0 chosen
								// sets the tag to 3 and the text to X.
								String[] roleName = new String[roles.size()];
								final int[] roleId = new int[roles.size()];
								for (int i = 0; i < roles.size(); i++)
								{
									roleName[i] = roles.get(i).getName();
									roleId[i] = Integer.valueOf(roles.get(i).getId());
								}
								roleDialog = DialogUtil.initLongClickDialog(ctx, "职位", roleName,
										new View.OnClickListener()
										{

											@Override
											public void onClick(View v) {
												TextView dtv = v.findViewById(R.id.tv_dlg_title);
												roleDialog.dismiss();
												final int position = (int) dtv.getTag();
												tvPosition.setTag(roleId[position]);
												tvPosition.setText(roleName[position]);
											}
										});
								roleDialog.show();
							} else
							{
								// Shown for a successful result that has no data array; an
								// unsuccessful result does nothing in this method.
								L.toastShort("网络请求错误~");
							}
						}
					}

					@Override
					public void onErrorMsg(Integer errorCode, String msg)
					{
						super.onErrorMsg(errorCode, msg);
						// The server's error message is shown to the user after the base handling.
						L.toastShort(msg);
					}
				});
			} catch (Exception e)
			{
				e.printStackTrace();
			}

		} else if (v.getId() == R.id.tr_sex)
		{
			try
			{
				// The order is male, then female, and the stored tag is position + 1, so male
				// becomes 1 and female 2; sendData drops 0 or null.
				final String[] sex = new String[] { GenderEnum.MALE.strName(), GenderEnum.FEMALE.strName() };
				sexDialog = DialogUtil.initLongClickDialog(ctx, "性别", sex, new View.OnClickListener()
				{

					@Override
					public void onClick(View v)
					{
						TextView dtv = (TextView) v.findViewById(R.id.tv_dlg_title);
						sexDialog.dismiss();
						int position = (int) dtv.getTag();
						tvSex.setTag(position + 1);
						tvSex.setText(sex[position]);
					}
				});
				sexDialog.show();
			} catch (Exception e)
			{
				e.printStackTrace();
			}

		} else if (v.getId() == R.id.tr_birth)
		{
			// The dialog starts at the current time; the callback keeps the raw long for sendData
			// and shows it as year-month-day text.
			new SharedDateDialog(ctx,false,System.currentTimeMillis(), "选择出生年月日", new SharedDateDialog.onDateChangedListener() {
				@Override
				public void dateChanged(Long value) {
					birthday = value;
					String date = TimeUtils.getDateYMDFromLong(value);
					tvBirth.setText(date);
				}
			}).show();
		}else if (v.getId() == R.id.tv_deadline_start)
		{
			// Same pattern as the birthday picker; the long goes to deadlineStart, which is
			// submitted as "startDate".
			new SharedDateDialog(ctx,false,System.currentTimeMillis(), "选择起始有效期限", new SharedDateDialog.onDateChangedListener() {
				@Override
				public void dateChanged(Long value) {
					deadlineStart = value;
					String date = TimeUtils.getDateYMDFromLong(value);
					tvDeadlineStart.setText(date);

				}
			}).show();

		}else if (v.getId() == R.id.tv_deadline_end)
		{
			// Same pattern again; the long goes to deadlineEnd, which is submitted as "endDate".
			new SharedDateDialog(ctx,false,System.currentTimeMillis(), "选择终止有效期限", new SharedDateDialog.onDateChangedListener() {
				@Override
				public void dateChanged(Long value) {
					deadlineEnd = value;
					String date = TimeUtils.getDateYMDFromLong(value);
					tvDeadlineEnd.setText(date);

				}
			}).show();

		}else if (v.getId() == R.id.tr_passport)
		{
			// A click anywhere on the row flips the checkbox to its opposite state.
			if (cbPassport.isChecked())
			{
				cbPassport.setChecked(false);
			} else
			{
				cbPassport.setChecked(true);
			}
		} else if (v.getId() == R.id.tr_wages)
		{
			
			// The wages screen is opened in its new-worker mode and returns openingBank and
			// account under code 200.
			Intent intent = new Intent(LaborWorkerNewActivity.this,LaborWorkerWagesActivity.class);
			intent.putExtra("isNew",true);
			startActivityForResult(intent,200);
		}
	}
}
