/*
 * Collects the company, team or department, trade or post, phone and optional bank and contact
 * details for a new worker or manager, then submits them for upload. Each list pick opens
 * CommonSelectListActivity and comes back through onActivityResult, which stores the chosen name
 * as the row's text and the chosen id as the row's tag. Submitting validates those tags and the
 * phone number, and writes them into a LaborWorkerNewParams kept in WPf. It then queues a
 * WaitSendData with image file paths and starts AttachService. A RefreshEvent of type 10082 later
 * closes the loading dialog and, on success, finishes the screen.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.data.ContactRequestType;

import com.afollestad.materialdialogs.MaterialDialog;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.data.DialogData;
import com.sytevio.utils.dialog.SharedFullScreenDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.work.ConstructionModeUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.LaborWorkerNewParams;
import com.sytevio.wq.modules.work.data.IdCardEnum;
import cn.dorbetec.zz.construction.base.kt.utils.IsFileUtil;
import com.sytevio.wq.modules.work.mm.assistant.machine.CommonSelectListActivity;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.CommonData;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.ProductModeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The screen reuses an ID-card layout, hiding the ID-specific rows and renaming the others. A
 * personType of "1" switches the labels and lists to the manager variant.
 */
public class LaborAddInformationActivity extends SharedDetailTitleActivity {
	
	/**
	 * Holds this activity so that the anonymous listeners below can use it as their Context.
	 */
	private LaborAddInformationActivity ctx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_labor_add_tips);
		ctx = this;
		
		// This is read before the banner and initView because both branch on it: "1" gives the
		// manager title and labels, and any other value gives the worker ones.
		personType = WPf.getInstance().get("worker_personType", String.class);
		sharedTitleView.initTopBanner(("1".equals(personType) ? getResources().getString(R.string.string_addmanage):getResources().getString(R.string.string_addworker)));
		// Registration here is paired with unregister in onDestroy, so events are delivered only
		// while the screen is alive.
		EventBus.getDefault().register(this);
		initView();
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	
	
	/**
	 * Only type 10082 is handled. The loading dialog from getUuid is always dismissed. Only
	 * LaborWorkerNewParams.RESULT_OK posts 10083 and closes the screen; any other punchType leaves
	 * the form open so the user can submit again.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(RefreshEvent event){
		
		if (event.type == 10082) {
			if (dialog != null) dialog.dismiss();
			if (LaborWorkerNewParams.RESULT_OK == event.punchType) {
				EventBus.getDefault().post(new RefreshEvent(10083));
				this.finish();
			}
		}
	}

	private String TAG = "新增工人";
	private TextView tvIdentityButton;
	private TextView tvPortraitButton;
	private TextView tvPortrait;
	private TextView tvLaborButton;
	private TextView tvLabor;
	private TextView tvNation;
	private TextView tvBirth;
	private TextView tv_name;
	private TextView tvSex;
	/**
	 * Taken from the CONSTANT_DATA extra. When true, getUuid adds the take_photo_path image under
	 * the selfie key of the upload file map.
	 */
	private boolean isSelectSelfie;
	private ProductModeData laborModeData;
	private ProductModeData groupModeData;
	private ProductModeData professionModeData;
	private ViewStub vsIdentity;
	
	private View llMore;
	private ImageView ivArrow;
	private TextView tvContent;
	private View llExtra;
	
	private Switch swIsMonitor;
	
	private TextView tvCard;
	private TextView tvCardOpen;
	private TextView tvCardContact;
	private TextView tvCardPhone;
	private TextView tvCardType;
	private TextView tvNote;
	
	/**
	 * Loading dialog made non-cancelable in getUuid; only onMessageEvent dismisses it.
	 */
	private Dialog dialog;
	private String personType;
	
	/**
	 * Mirrors the monitor switch; getUuid sends it as team leader 2 when true and 1 when false.
	 */
	private boolean isMonitor;
	/**
	 * Set from the bank type picker (request 500), with 0 when the result lacks bankCode. It
	 * starts at 0 if no bank type is chosen and is sent as text, so 0 becomes "0".
	 */
	private int bankCode;
	
	/**
	 * With no intent extras it returns before any view is looked up or any listener is bound.
	 */
	private void initView() {

		Bundle extra = getIntent().getExtras();

		if (extra == null)
			return;
		
		isSelectSelfie = extra.getBoolean("CONSTANT_DATA");
		
		vsIdentity = (ViewStub) findViewById(R.id.vsIdentity);
		// The stub is inflated first so that views from its layout exist when the findViewById
		// calls below run.
		vsIdentity.inflate();
		
		
		tvIdentityButton = (TextView)findViewById(R.id.tvIdentityButton);

		tvPortraitButton = (TextView)findViewById(R.id.tvPortraitButton);
		tvPortrait = (TextView)findViewById(R.id.tvPortrait);

		tvLaborButton = (TextView)findViewById(R.id.tvLaborButton);
		tvLabor = (TextView)findViewById(R.id.tvLabor);
		
		tvBirth = (TextView) findViewById(R.id.tv_birth);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tvSex = (TextView) findViewById(R.id.tv_sex);
		tvNation = (TextView) findViewById(R.id.tv_nation);
		
		llMore = findViewById(R.id.ll_more);
		llMore.setVisibility(View.VISIBLE);
		ivArrow = (ImageView) findViewById(R.id.iv_arrow);
		tvContent = (TextView) findViewById(R.id.tv_content);

		llExtra = findViewById(R.id.ll_extra);
		llExtra.setVisibility(View.VISIBLE);

		tvCard = (TextView) findViewById(R.id.tv_card);
		tvCardType = (TextView) findViewById(R.id.tv_type);
		tvCardOpen = (TextView) findViewById(R.id.tv_open);
		tvCardContact = (TextView) findViewById(R.id.tv_contact);
		tvCardPhone = (TextView) findViewById(R.id.tv_contact_phone);
		// The emergency contact phone field accepts only numeric input.
		tvCardPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
		tvNote = (TextView) findViewById(R.id.tv_note);
		swIsMonitor = (Switch) findViewById(R.id.swIsMonitor);
		// The switch starts off, so a submission without toggling it sends team leader 1.
		swIsMonitor.setChecked(false);
		swIsMonitor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				isMonitor = isChecked;
			}
		});
		
		tvIdentityButton.setBackground(ctx.getResources().getDrawable(R.drawable.homepage_icon_choose_selected));
		tvPortraitButton.setBackground(ctx.getResources().getDrawable(R.drawable.homepage_icon_choose_selected));
		tvLaborButton.setBackground(ctx.getResources().getDrawable(R.drawable.oval_selection_bg));
		
		tvIdentityButton.setText("");

		tvPortraitButton.setText("");
		tvPortrait.setTextColor(ctx.getResources().getColor(R.color.cal_3));

		tvLabor.setTextColor(ctx.getResources().getColor(R.color.cal_3));
		
		// These are the ID-card rows and images that a manual entry form does not use.
		ViewUtils.hideViews(ctx, R.id.tr_ID,R.id.tr_address,R.id.tr_deadline,R.id.tr_issue_office
				,R.id.ivFront,R.id.tvFront,R.id.ivSide,R.id.tvSide,R.id.v2,R.id.line1,R.id.commonline4
				,R.id.commonline5,R.id.commonline6,R.id.commonline7);
		
		// The team leader switch row is shown only for workers, not for managers.
		if (!"1".equals(personType)) {
			ViewUtils.showViews(ctx, R.id.tr_Monitor);
		}
		
		// The layout's name, sex, nation and birth rows are reused as participating unit, team,
		// trade and phone number. Their TextViews (tv_name, tvSex, tvNation, tvBirth) hold those
		// values from here on.
		ViewUtils.setTextView(ctx, R.id.tvNameTitle, "参建单位");
		ViewUtils.setTextView(ctx, R.id.tvSexTitle, "班组");
		ViewUtils.setTextView(ctx, R.id.tvNationTitle, "工种");
		ViewUtils.setTextView(ctx, R.id.tvBirthTitle, "手机号码");
		ViewUtils.setTextView(ctx, R.id.tvNext, "提交");
		// For managers the team and trade rows become department and post; the unit and phone
		// labels stay the same.
		if(personType.equals("1")){//管理人员
			ViewUtils.setTextView(ctx, R.id.tvSexTitle, "部门");
			ViewUtils.setTextView(ctx, R.id.tvNationTitle, "岗位");
		}

		ViewUtils.bindClickListenerOnViews(this, onClickListener, R.id.tr_name,R.id.tr_sex, R.id.tr_nation,R.id.tr_birth,R.id.ll_more,R.id.tr_card,R.id.tr_type,R.id.tr_open,R.id.tr_contact,R.id.tr_contact_phone,R.id.tr_note,R.id.tvNext);

	}

	/**
	 * Dispatches on the clicked view's id. It also serves the ids 100902 and 100903, which
	 * initLaborEditDialog gives its two buttons.
	 */
	View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Request 100 picks the unit. Its result sets tv_name's tag to the cId that the team
			// and post lists and getUuid depend on.
			if (v.getId() == R.id.tr_name) {
				Map<String, String> condition = new HashMap<String, String>();
				condition.put("pjId", ContactApplicationLogic.gWorkerPjId());
				condition.put("personType", personType);
				CommonData commonData = new CommonData("参建单位",ConstructionRequestType.LABOR_LIST_LS.order(),condition);
				commonData.setShowAdd(false);

				Intent intent = new Intent(ctx, CommonSelectListActivity.class);
				intent.putExtra("commonData", commonData);
				intent.putExtra("CONSTANT_TYPE", "SP_KEY_LABORWORKERNEWPARAMS");
				startActivityForResult(intent, 100);
			}
			else if (v.getId() == R.id.tr_sex) {
				Map<String, String> condition = new HashMap<String, String>();
				condition.put("pjId", ContactApplicationLogic.gWorkerPjId());
				String cId = (String)tv_name.getTag();
				// The team list is filtered by the chosen unit, so without a unit id it stops here
				// with a toast.
				if (!StrUtil.notEmptyOrNull(cId)) {
					L.toastShort("请先选择劳务公司~");
					return;
				}
				condition.put("cId", cId);
				condition.put("status","1");
				CommonData commonData = new CommonData("班组",ContactRequestType.WORKER_GROUP_SYNC.order(),condition);
				commonData.setShowAdd(false);
				
				Intent intent = new Intent(ctx, CommonSelectListActivity.class);
				intent.putExtra("commonData", commonData);
				startActivityForResult(intent, 101);
			}
			else if (v.getId() == R.id.tr_nation) {
				Map<String, String> condition = new HashMap<String, String>();
				condition.put("distKey", "worker_type");
				condition.put("distType", "6002");
				CommonData commonData;
				// The manager post list uses a different request type and also gets the unit cId;
				// the worker trade list does not filter by unit.
				if ("1".equals(personType)) {
					commonData = new CommonData("岗位",ConstructionRequestType.LABOR_PARTICIPATION_POST_TYPE.order(),condition);
					condition.put("cId", (String)tv_name.getTag());
				}else {
					commonData = new CommonData("工种",ConstructionRequestType.WORKER_PROFESSION.order(),condition);
				}
				commonData.setShowAdd(false);
				
				Intent intent = new Intent(ctx, CommonSelectListActivity.class);
				intent.putExtra("commonData", commonData);
				startActivityForResult(intent, 102);
			}
			else if (v.getId() == R.id.tr_birth){
				//手机号码
				DialogUtil.inputCommonDialog(ctx, "手机号码", tvBirth);
			}
			else if (v.getId() == R.id.tvNext) {
				// Submission, which covers validation, storage and queuing the upload.
				getUuid();
			}
			else if (v.getId() == R.id.tr_card) {
				cardNumDialog();
			}
			else if (v.getId() == R.id.tr_type) {
				startToActivityForResult(LaborBankTypeActivity.class, 500);
			}
			else if (v.getId() == R.id.tr_open) {
				DialogUtil.inputCommonDialog(ctx, "开户银行", tvCardOpen);
			}
			else if (v.getId() == R.id.tr_contact) {
				DialogUtil.inputCommonDialog(ctx, "紧急联系人", tvCardContact);
			}
			else if (v.getId() == R.id.tr_contact_phone) {
				DialogUtil.inputCommonDialog(ctx, "紧急联系人号码", tvCardPhone);
			}
			else if (v.getId() == R.id.tr_note) {
				DialogUtil.inputCommonDialog(ctx, "备注", tvNote);
			}
			else if (v.getId() == R.id.ll_more) {
				// The toggle is driven by the label text itself, so the two strings here must
				// match what the layout and this code set. Any other label text does nothing.
				if ("输入更多".equals(tvContent.getText().toString()))
				{
					llExtra.setVisibility(View.VISIBLE);
					tvContent.setText("收回");
					ivArrow.setImageResource(R.drawable.icon_fenlei_xia);;
				}
				else if ("收回".equals(tvContent.getText().toString()))
				{
					llExtra.setVisibility(View.GONE);
					tvContent.setText("输入更多");
					ivArrow.setImageResource(R.drawable.icon_fenlei_you);;
				}
			}
			else if (v.getId() == 100902) {
				cardDialog.dismiss();
				LaborTakePhotoActivity.start(ctx);
			}
			else if(v.getId() == 100903)
			{
				cardDialog.dismiss();
				DialogUtil.inputCommonDialog(ctx, "银行卡号", tvCard);
			}
		}
	};

	private Dialog cardDialog;
	
	/**
	 * Builds a full-screen chooser with two black-titled buttons: photo recognition (id 100902)
	 * and manual input (id 100903). Both share the given listener, which tells them apart by view
	 * id.
	 */
	public static Dialog initLaborEditDialog(Context context,
			View.OnClickListener onClickListener) {

		SharedFullScreenDialog dialog = new SharedFullScreenDialog(context);

		DialogData noticeCamera = new DialogData(
				100902, "拍照识别", onClickListener, null);

		View.OnClickListener TakePhotoListener = onClickListener;
		DialogData noticeHadnInput = new DialogData(
				100903, "手动输入", TakePhotoListener,
				null);

		List<DialogData> buttons = new ArrayList<DialogData>();
		buttons.add(noticeCamera);
		buttons.add(noticeHadnInput);
		
		noticeCamera.setTitleColor(context.getResources().getColor(cn.dorbetec.contactmodule.R.color.black));
		noticeHadnInput.setTitleColor(context.getResources().getColor(cn.dorbetec.contactmodule.R.color.black));

		dialog.setCancelable(true);
		dialog.setDialogButton(buttons);
		return dialog;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Cancelled or failed results are ignored, so the fields keep their earlier values.
		if(resultCode == Activity.RESULT_OK){
			if (requestCode == 100) {
				if (data.getExtras() != null) {
					laborModeData = (ProductModeData) data.getExtras().getSerializable("productModeData");

					if (laborModeData != null && StrUtil.notEmptyOrNull(laborModeData.getName())) {
						tv_name.setText(laborModeData.getName());
						tv_name.setTag(laborModeData.getcId());
						// Choosing a unit clears the team and trade text and tags, because those
						// choices belong to the previous unit. The user must pick them again
						// before getUuid will pass.
						tvSex.setText("");
						tvSex.setTag("");
						tvNation.setText("");
						tvNation.setTag("");
					}
				}
			}
			else if (requestCode == 101) {
				if (data.getExtras() != null) {
					groupModeData = (ProductModeData) data.getExtras().getSerializable("productModeData");

					if (groupModeData != null && StrUtil.notEmptyOrNull(groupModeData.getName())) {
						tvSex.setText(groupModeData.getName());
						// Team tags hold getgId(), while the trade tag below holds getId().
						// getUuid reads these tags as the gId and workTypeId.
						tvSex.setTag(groupModeData.getgId());
					}
				}
			}
			else if (requestCode == 102) {
				if (data.getExtras() != null) {
					professionModeData = (ProductModeData) data.getExtras().getSerializable("productModeData");

					if (professionModeData != null && StrUtil.notEmptyOrNull(professionModeData.getName())) {
						tvNation.setText(professionModeData.getName());
						tvNation.setTag(professionModeData.getId());
					}
				}
			}
			else if (requestCode == 500) {
				String typeName = data.getStringExtra("banktype");
				tvCardType.setText(typeName);
				// A result without bankCode resets it to 0.
				bankCode = data.getIntExtra("bankCode", 0);
			}
			else if (requestCode == 66) {
				String cardName = data.getStringExtra("cardName");
				String cardNum = data.getStringExtra("cardNum");
				etCardNum.setText(cardNum);
			}
		}
	}

	private MaterialDialog cardNumDialog;
	private EditText etCardNum;
	/**
	 * The dialog is built and wired once, then reused on later clicks, so the edit text keeps its
	 * last content.
	 */
	public void cardNumDialog() {

		if (cardNumDialog == null) {
			cardNumDialog = new MaterialDialog.Builder(this)
					.customView(R.layout.dialog_labor_cardnum, true)
					.canceledOnTouchOutside(true)
					.cancelable(true)
					.build();

			// This must run after build(), because it reads the built dialog's custom view and
			// assigns etCardNum.
			initDialogView();
		}
		cardNumDialog.show();
	}
	
	private void initDialogView() {

		View positiveAction = cardNumDialog.getCustomView();
		positiveAction.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cardNumDialog.dismiss();
			}
		});
		
		positiveAction.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only confirm copies the typed number into the card row; cancel leaves tvCard
				// unchanged.
				tvCard.setText(etCardNum.getText().toString());
				cardNumDialog.dismiss();
			}
		});
		positiveAction.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LaborTakePhotoActivity.start(ctx);
			}
		});

		etCardNum = (EditText) positiveAction.findViewById(R.id.editText);
		
	}

	private LaborWorkerNewParams params;
	/**
	 * Checks unit, team, trade and phone in that order, and the first failure toasts and returns
	 * before anything is stored or sent. For example, with a unit chosen but no team, it shows the
	 * team toast and saves nothing. On success it fills the params, saves them back to WPf and
	 * queues the upload.
	 */
	private void getUuid() {
		
		// Starts from the object stored under the same key that the unit picker receives as
		// CONSTANT_TYPE, then overwrites the fields below.
		params = WPf.getInstance().get("SP_KEY_LABORWORKERNEWPARAMS", LaborWorkerNewParams.class);
		params.setItype(ConstructionRequestType.LABOR_WORKER_NEW.order());
		
		boolean isNfc = getIntent().getBooleanExtra("nfc", false);
		// The nfc extra selects source "3"; otherwise it is "2". The same extra later picks which
		// images are attached.
		params.setS(isNfc ? String.valueOf(3) : String.valueOf(2));
		
		String cId = (String) tv_name.getTag();
		if (StrUtil.notEmptyOrNull(cId)){
			params.setcId(cId);
		}else{
			L.toastShort("请选择劳务公司~");
			return;
		}

		String gId = (String) tvSex.getTag();
		if (StrUtil.notEmptyOrNull(gId)){
			params.setgId(gId);
		}else {
			L.toastShort("请选择班组~");
			return;
		}

		String workTypeId = (String) tvNation.getTag();
		if (StrUtil.notEmptyOrNull(workTypeId))
			params.setWorkTypeId(workTypeId);
		else {
			L.toastShort("请选择工种~");
			return;
		}
		
		String mobile = tvBirth.getText().toString().trim();
		
		if (!ConstructionModeUtil.isMobile(mobile)) {
			L.toastShort("请填写正确的手机号码~");
			return;
		}
		
		params.setPhoneNum(mobile);
		
		params.setPersonType(personType);
		
		// The switch state becomes 2 when on and 1 when off.
		params.setIsTeamLeader(isMonitor ? 2 : 1);
		
		params.setPjId(ContactApplicationLogic.gWorkerPjId());
		params.setSelectSelfie(isSelectSelfie);

		// The optional fields are sent as trimmed text even when empty.
		params.setBankAccount(tvCard.getText().toString().trim());
		params.setBankType("" + bankCode);
		params.setOpeningBank(tvCardOpen.getText().toString().trim());
		params.setEmergencyContactName(tvCardContact.getText().toString().trim());
		params.setEmergencyContactMobile(tvCardPhone.getText().toString().trim());
		params.setRemark(tvNote.getText().toString().trim());
		
		// The updated params are written back before queuing, so the stored copy matches the
		// string saved in WaitSendData.
		WPf.getInstance().put("SP_KEY_LABORWORKERNEWPARAMS", params);

		// On the nfc path only the selfie image is attached, and only when isSelectSelfie is true;
		// otherwise the file map is empty.
		if (getIntent().getBooleanExtra("nfc", false)) {
			
			dialog = DialogUtil.commonLoadingDialog(this, "");
			dialog.setCancelable(false);
			dialog.show();
			Map<String, List<String>> fileMap = new HashMap<String, List<String>>();
			List<String> filePathList;
			
			filePathList = new ArrayList<String>();
			filePathList.add(WPf.getInstance().get("take_photo_path", String.class));
			if (isSelectSelfie) {
				fileMap.put(IdCardEnum.TYPE_SELFIE.strName(), filePathList);
			}
			
			WaitSendData sendData = new WaitSendData(params.getItype(), "身份证照片", TimeUtils.getLongTime(), params.toString(),	SytevioApplication.getgMCoId());
			// The record is saved and then read back with findTop. That returned instance gets the
			// file paths and is handed to AttachService.
			getDbUtil().save(sendData, false);
			sendData = getDbUtil().findTop(WaitSendData.class);
			if (sendData != null) {
				SelectMediaUtils.saveSendFile(sendData, fileMap, ctx);
			}
			Intent intent = new Intent(getApplicationContext(), AttachService.class);
			intent.putExtra("key_attach_op", sendData);
			startService(intent);
			SelectArrUtil.getInstance().clearImage();
		}
		else {
			
			dialog = DialogUtil.commonLoadingDialog(this, "");
			dialog.setCancelable(false);
			dialog.show();
			Map<String, List<String>> fileMap = new HashMap<String, List<String>>();
			List<String> filePathList;
			
			filePathList = new ArrayList<String>();
			// Crop paths 1, 2 and 3 go under the front, back and head-portrait keys, in that
			// order. The take_photo_path image is added as the selfie only when isSelectSelfie is
			// true.
			filePathList.add(IsFileUtil.getCropPath(1));
			
			List<String> filePathList1 = new ArrayList<String>();
			filePathList1.add(IsFileUtil.getCropPath(2));
			
			List<String> filePathList2 = new ArrayList<String>();
			filePathList2.add(IsFileUtil.getCropPath(3));
			
			List<String> filePathList3 = new ArrayList<String>();
			filePathList3.add(WPf.getInstance().get("take_photo_path", String.class));

			fileMap.put(IdCardEnum.TYPE_IDCARD_FRONT.strName(), filePathList);
			fileMap.put(IdCardEnum.TYPE_IDCARD_BACK.strName(), filePathList1);
			fileMap.put(IdCardEnum.TYPE_IDCARD_HEADPORTRAIT.strName(), filePathList2);
			if (isSelectSelfie) {
				fileMap.put(IdCardEnum.TYPE_SELFIE.strName(), filePathList3);
			}
			
			WaitSendData sendData = new WaitSendData(params.getItype(), "身份证照片", TimeUtils.getLongTime(), params.toString(),	SytevioApplication.getgMCoId());
			getDbUtil().save(sendData, false);
			
			
			sendData = getDbUtil().findTop(WaitSendData.class);
			if (sendData != null) {
				SelectMediaUtils.saveSendFile(sendData, fileMap, ctx);
			}
			
			// The service receives the queued record, and the non-cancelable loading dialog stays
			// up until a 10082 event arrives.
			Intent intent = new Intent(getApplicationContext(), AttachService.class);
			intent.putExtra("key_attach_op", sendData);
			startService(intent);
			// The shared selected-image list is cleared after the upload is handed off.
			SelectArrUtil.getInstance().clearImage();
		}
	}
	
	/**
	 *	手机号码验证
	 */
	public boolean isPhoneNuber(String phones) {

		// The whole string must consist of digits 3 to 9: "3579" matches, but "13" does not
		// because 1 is outside the range.
		String phone = "[3-9]*";

		Pattern pattern = Pattern.compile(phone);
		Matcher matcher = pattern.matcher(phones);
		if (matcher.matches()) {
			return true;
		} else {
			return false;
		}
	}
}
