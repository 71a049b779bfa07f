/*
 * Builds and queues a new inspection record. On start it restores the choices saved at the last
 * submit, then may fill the form from a draft, from a measurement hand-off (ToInspectNew) or,
 * later, from a history entry. Pickers, child screens and dialogs write the chosen type, project,
 * item, hidden trouble, people, unit, deadline, urgency and danger level into fields, mostly
 * through onActivityResult. initAddInfo copies those fields into a fresh InspectAdd; both draft
 * saving and addNewInspect read inspectAdd only after calling it. Submission writes a WaitSendData
 * row and its attachment rows to the local database, trims and appends the history drafts, starts
 * AttachService and finishes.
 */
package com.sytevio.wq.modules.work.inspect;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.MemListActivity;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.data.MachineManData;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.zz.construction.base.kt.view.EditTextWithScrollView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.TaskVoiceView;
import com.sytevio.wq.data.DraftData;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.locate.GetMyLocation;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.InspectAdd;
import com.sytevio.wq.modules.work.data.InspectData;
import com.sytevio.wq.modules.work.inspect.data.InspectDeadline;
import com.sytevio.wq.modules.work.data.InspectItemBase;
import com.sytevio.wq.modules.work.data.InspectItemBaseEx;
import com.sytevio.wq.modules.work.data.InspectProject;
import com.sytevio.wq.modules.work.inspect.data.InspectType;
import com.sytevio.wq.modules.work.inspect.data.ToInspectNew;
import com.sytevio.wq.modules.work.inspect.view.picker.InspectItemPicker;
import com.sytevio.wq.modules.work.mm.assistant.InspectMMActivity;
import com.sytevio.wq.modules.work.mm.assistant.machine.CommonSelectListActivity;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.CommonData;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.ProductModeData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Extends SharedDetailTitleActivity, which supplies sharedTitleView, getDataParam, getDbUtil and
 * getCoIdParam used below. Clicks bound in onCreate arrive in the overridden onClick.
 */
public class InspectNewActivity extends SharedDetailTitleActivity {

	/**
	 * Self reference so anonymous listeners and lambdas can start intents and query views on this
	 * activity.
	 */
	private InspectNewActivity ctx;

	private EditTextWithScrollView etContent;
	private EditText etPosition;

	private TextView tvType, tvProject, tvItem, hiddenTrouble, tvHiddenTrouble, tvMan, tvxMan, tvLimint, dangerLevel, tvDraft, tvLevel, tvUrgency, tvCompany;
	public TaskVoiceView taskVoiceView;
	public LinearLayout llVoice;
	private ImageView ivVoice;
	private EditTextWithScrollView etRectification;
	private LinearLayout llMediaContent;
	private PictureGridView pictrueView;
	/**
	 * Id of the chosen unit, set from request 107 or a draft and cleared when the project changes;
	 * submission refuses an empty value.
	 */
	private String CompanyId = "";
	private Button cancel, ok;
	private PopupWindow popupWindow;
	/**
	 * Becomes true once the voice popup is confirmed with a recording on file; the popup's cancel
	 * button deletes the recording only while this is still false.
	 */
	private Boolean save = false;
	/**
	 * Member id of the rectifier, taken from request 103 or 105 or from a draft. It is sent as
	 * memberId and passed to the collaborator pickers so that person can be left out.
	 */
	private String adminMid = "";
	private int inspectType = InspectType.typeInfo.DAYINSPECT.value();
	/**
	 * Currently chosen check item: first and second level names, second level id, item id and
	 * third level name. Choosing a hidden trouble replaces itemId with the third level id, while
	 * itemSecondId keeps the parent.
	 */
	private InspectItemBaseEx inspectItemBaseEx;
	private InspectProject workerProject;
	/**
	 * Rectification deadline in days, shown as the number followed by the day unit.
	 */
	private int inspectDeadline = InspectDeadline.typeInfo.ONE.value();
	/**
	 * inspectAdd is rebuilt by every initAddInfo call; inspectAddDraft is the record that fillData
	 * and initData copy from.
	 */
	private InspectAdd inspectAdd, inspectAddDraft;
	private boolean isDraft = false;// 是否草稿
	private boolean isSending = false;// 防止多次点击
	/**
	 * Read from the extras in onCreate; MM switches the item tree, the people pickers and several
	 * InspectAdd fields.
	 */
	private int sourceType = InspectMMActivity.enumSourceType.INSPECT.value();
	private boolean isMm = false;

	/**
	 * No chooser in this activity changes canSeeType, so every record carries SEE_PUBLIC.
	 */
	private int canSeeType = InspectData.enumSeeType.SEE_PUBLIC.value();
	/**
	 * Set by the urgency dialog as the tapped position plus one, or from a draft.
	 */
	private int degreeType = InspectData.enumDegreeType.DEGREE_SERIOUS.value();
	/**
	 * Raw danger value sent as dangerClasses; onCreate moves it into the range used by the current
	 * isZJXJ mode.
	 */
	private int dangerType = InspectData.enumDangerType.THREE.value();

	/**
	 * Members fetched by getManDetails for MM projects; replaced on every successful response.
	 */
	private List<MachineManData> items = new ArrayList<MachineManData>();
	private String addressName = "获取定位失败";
	private List<EnterpriseContact> trueList;
	/**
	 * Comma-joined mids of the chosen collaborators, for example "m1,m2", with no trailing comma.
	 */
	private String cooperatorIds = "";

	private GetMyLocation myLocation;
	// ===========检查类别======================================================
	private Integer sOrQType;

	private Dialog canSeeDialog, degreeDialog, historyDialog,dangerDialog;
	/**
	 * The chained assignment starts both fields at 1. orQType later holds the value saved at the
	 * last submit, and initItemInfo(true) only redraws the item row when it equals the current
	 * sOrQType.
	 */
	private Integer orQType = sOrQType = 1;

	/**
	 * Measurement task and area ids from ToInspectNew; both stay null otherwise and are copied
	 * onto the record at submit.
	 */
	private String taskId = null;
	private String areaId = null;
	private boolean isFromMeasure = false;
	/**
	 * Built once on the first tap of the hidden-trouble row and reused; its callback reads
	 * hiddenTroubleChooseList at confirm time.
	 */
	private OptionsPickerView<InspectItemBase> hiddenTroublePicker = null;
	private List<InspectItemBase> hiddenTroubleChooseList = null;
	/**
	 * Selects the four-entry danger set FOUR to SEVEN instead of ONE to THREE, both in the dialog
	 * and in the onCreate clamping.
	 */
	private boolean isZJXJ = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inspect_new);
		ctx = this;
		// These keys are the ones initAddInfo writes at every draft save or submit, so the form
		// reopens with the last used choices.
		inspectType = WPf.getInstance().get(ConstructionHks.inspectType, Integer.class,
		        InspectType.typeInfo.DAYINSPECT.value());
		inspectItemBaseEx = WPf.getInstance().get(ConstructionHks.inspectItemJSON, InspectItemBaseEx.class);
		workerProject = WPf.getInstance().get(ConstructionHks.inspectProjectJSON, InspectProject.class);
		inspectDeadline = WPf.getInstance().get(ConstructionHks.inspectDeadline, Integer.class,
				InspectDeadline.typeInfo.ONE.value());
		isZJXJ = WPf.getInstance().get("inspect_is_zjxj", Boolean.class, false);
		
		// The saved level is forced into the set the mode uses: with isZJXJ any value below 3
		// becomes 3, without it any value above 2 becomes 0. A saved 5 read after isZJXJ is
		// switched off therefore shows as 0.
		int dangerSave = WPf.getInstance().get(ConstructionHks.inspectDangerType, Integer.class,
				(isZJXJ? InspectData.enumDangerType.FOUR:InspectData.enumDangerType.THREE).value());
		dangerType = dangerSave;
		if (isZJXJ && dangerSave < 3) {//默认第一个
			dangerType = 3;
		}else if (!isZJXJ && dangerSave > 2) {
			dangerType = 0;
		}

		orQType = WPf.getInstance().get(ConstructionHks.inspectOrQType, Integer.class, 1);// 是否是新返回的类别，而不是重新选的
		// The common preference gives the default; an sOrQType extra in the intent overrides it
		// further down.
		sOrQType = WPfCommon.getInstance().get("inspect_safetype_or_quality", Integer.class, 1);

		sharedTitleView.initTopBanner("新增检查");
		etContent = (EditTextWithScrollView) findViewById(R.id.etContent);
		etPosition = (EditText) findViewById(R.id.etPosition);
		final TextView textLength = (TextView) findViewById(R.id.textLength);
		// The counter only displays the length, for example 42 characters shows "42/300"; this
		// listener does not cut input.
		etContent.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				textLength.setText(s.length() + "/300");
			}
		});
		// A data parameter is either a draft (InspectAdd) or a measurement hand-off
		// (ToInspectNew). The hand-off builds a new item from its first and second names and item
		// id, leaving itemSecondId empty, and prefills position and comment.
		if (this.getDataParam() != null) {
			Object obj = this.getDataParam();
			if (obj instanceof InspectAdd) {
				inspectAddDraft = (InspectAdd) this.getDataParam();
				if (inspectAddDraft != null) {
					isDraft = true;
				}
			} else if (obj instanceof ToInspectNew){
				ToInspectNew toInspectNew = (ToInspectNew) this.getDataParam();
				isFromMeasure = true;
				taskId = toInspectNew.getTaskId();
				areaId = toInspectNew.getAreaId();
				inspectItemBaseEx = new InspectItemBaseEx();
				inspectItemBaseEx.setItemNameFirst(toInspectNew.getItemNameFirst());
				inspectItemBaseEx.setItemNameSecond(toInspectNew.getItemNameSecond());
				inspectItemBaseEx.setItemId(toInspectNew.getItemId() + "");
				etPosition.setText(toInspectNew.getPosition());
				String inspectComment = toInspectNew.getInspectComment();
				etContent.setText(inspectComment);
			}
		}
		// getInt without a default yields 0 when sourceType is missing; only the MM value sets
		// isMm.
		if (getIntent() != null && getIntent().getExtras() != null) {
			sourceType = getIntent().getExtras().getInt("sourceType");
			sOrQType = getIntent().getExtras().getInt("sOrQType", sOrQType);
			if (sourceType == InspectMMActivity.enumSourceType.MM.value()) {
				isMm = true;
			}
		}
		// The comment above applies: in MM mode the restored project and item are dropped so they
		// must be chosen again.
		if (isMm) {// 如果是维保里面传进来的就去掉选择项目和检查项目的数据
			inspectItemBaseEx = null;
			workerProject = null;
		}

		tvType = (TextView) findViewById(R.id.tvType);
		tvProject = (TextView) findViewById(R.id.tvProject);
		tvItem = (TextView) findViewById(R.id.tvItem);
		hiddenTrouble = (TextView)findViewById(R.id.hiddenTrouble);
		tvHiddenTrouble = (TextView) findViewById(R.id.tvHiddenTrouble);
		tvMan = (TextView) findViewById(R.id.tvMan);
		tvxMan = (TextView) findViewById(R.id.tvxMan);
		tvLimint = (TextView) findViewById(R.id.tvLimint);
		dangerLevel = (TextView)findViewById(R.id.dangerLevel);
		tvDraft = (TextView) findViewById(R.id.tvDraft);
		tvLevel = (TextView) findViewById(R.id.tvLevel);
		tvUrgency = (TextView) findViewById(R.id.tvUrgency);
		tvCompany = (TextView) findViewById(R.id.tvCompany);
		ivVoice = (ImageView) findViewById(R.id.ivVoice);
		// ctx is this activity, so these lookups search the same content view as the ones above.
		etRectification = (EditTextWithScrollView) ctx.findViewById(R.id.rectificationEditText);
		final TextView rectificationDemandTextLength = (TextView) ctx.findViewById(R.id.rectificationDemandTextLength);
		etRectification.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				rectificationDemandTextLength.setText(s.length() + "/300");
			}
		});
		// Every id listed here is routed to onClick; other views in the layout are not bound here.
		ViewUtils.bindClickListenerOnViews(this, this, R.id.tvProject, R.id.tvType, R.id.tvItem,R.id.tvHiddenTrouble, R.id.tvMan,
		        R.id.tvxMan, R.id.tvCompany, R.id.tvLimint, R.id.tvDraft, R.id.llPosition, R.id.ivVoice, R.id.tvLevel, R.id.tvUrgency,
				R.id.tvSend, R.id.historyRecord);

		llMediaContent = (LinearLayout) ctx.findViewById(R.id.ll_media_content);
		// The grid is created in code and added to the media container; its chosen paths are read
		// at draft save and submit.
		pictrueView = new PictureGridView(ctx);
        pictrueView.setSingleAdd(true);
        pictrueView.setOnlyMedia(true);
		llMediaContent.addView(pictrueView);
		// Created once and kept; the voice popup attaches it to its own layout each time it opens.
		taskVoiceView = new TaskVoiceView(ctx);
		// 如果是项目模式 进来就自动获取项目 新增不可修改

		if (ContactApplicationLogic.isProjectMode()) {
			// Replaces any restored project with the current project from the local database; the
			// tvProject tap then refuses changes.
			getDetailsWorkProject();
		}

		// initData runs before fillData. For a draft, initData restores project, pictures, voice
		// and danger level, and fillData then overwrites type, item, deadline, people, unit and
		// urgency.
		initData();
		if (!isMm) {
			tvType.setText("" + InspectType.typeInfo.valueOf(inspectType).strName());
			tvLimint.setText("" + inspectDeadline + "天");
			fillData();
		} else {
			tvDraft.setVisibility(View.GONE);
		}


		if (sOrQType == 2) {// 如果是质量检查则没有危险等级
			dangerLevel.setVisibility(View.GONE);
			tvLevel.setVisibility(View.GONE);
		}
		// Starts location lookup; the address only feeds the watermark preference.
		initMapData();
	}

	private void fillData() {
		// inspectType and day are read with Integer.parseInt, so a draft must hold numeric strings
		// for both.
		if (isDraft) {// 自动填充草稿信息
			inspectType = Integer.parseInt(inspectAddDraft.getInspectType());
			inspectItemBaseEx = new InspectItemBaseEx();
			inspectItemBaseEx.setItemNameFirst(inspectAddDraft.getItemNameFirst());
			inspectItemBaseEx.setItemNameSecond(inspectAddDraft.getItemNameSecond());
			inspectItemBaseEx.setItemNameThree(inspectAddDraft.getItemNameThree());
			inspectItemBaseEx.setItemId(inspectAddDraft.getItemId());
			inspectItemBaseEx.setItemSecondId(inspectAddDraft.getItemSecondId());
			String proName = inspectAddDraft.getPosition();

			workerProject = inspectAddDraft.getInspectProject();
			tvType.setText("" + InspectType.typeInfo.valueOf(inspectType).strName());
			// isDraft is true here, so initItemInfo always redraws the item and hidden-trouble
			// rows for a draft.
			initItemInfo(true);
			initProjectInfo();

			inspectDeadline = Integer.parseInt(inspectAddDraft.getDay());
			tvLimint.setText("" + inspectDeadline + "天");
			// Restored as stored, without checking it against trueList.
			cooperatorIds = inspectAddDraft.getCooperatorIds();

			if (StrUtil.notEmptyOrNull(inspectAddDraft.getInspectComment())) {
				etContent.setText(inspectAddDraft.getInspectComment());
			}
			if (StrUtil.notEmptyOrNull(proName)) {
				etPosition.setText(proName);
			}
			// Unit id and name are restored only as a pair; a draft missing either one leaves the
			// unit empty.
			if (StrUtil.notEmptyOrNull(inspectAddDraft.getUnitId()) && StrUtil.notEmptyOrNull(inspectAddDraft.getUnitName())) {
				CompanyId = inspectAddDraft.getUnitId();
				tvCompany.setText(inspectAddDraft.getUnitName());
			} else {
				CompanyId = "";
				tvCompany.setText("");
			}

			if (StrUtil.notEmptyOrNull(inspectAddDraft.getCooperatorMans())) {
				tvxMan.setText(inspectAddDraft.getCooperatorMans());
			} else {
				tvxMan.setText("");
			}
			if (StrUtil.notEmptyOrNull(inspectAddDraft.getZgMans())) {
				tvMan.setText(inspectAddDraft.getZgMans());
			} else {
				tvMan.setText("");
			}
			// Falls back to an empty list so later code sees a list rather than null.
			if (StrUtil.listNotNull(inspectAddDraft.getTrueList())) {
				trueList = inspectAddDraft.getTrueList();
			} else {
				trueList = new ArrayList<EnterpriseContact>();
			}
			if (StrUtil.notEmptyOrNull(inspectAddDraft.getMemberId())) {
				adminMid = inspectAddDraft.getMemberId();
			} else {
				adminMid = "";
			}

			if (StrUtil.notEmptyOrNull(inspectAddDraft.getEmergencyDegree())) {
				// The stored degree is used as the enum value as it is. A draft holding "2" gives
				// degreeType 2.
				degreeType = Integer.parseInt(inspectAddDraft.getEmergencyDegree());
				tvUrgency.setText("" + InspectData.enumDegreeType.valueOf(degreeType).strName());
			} else {
				tvUrgency.setText("");
			}
			if (StrUtil.notEmptyOrNull(inspectAddDraft.getRectificationRequirement())) {
				etRectification.setText(inspectAddDraft.getRectificationRequirement());
				// Puts the cursor after the restored text.
				etRectification.setSelection(inspectAddDraft.getRectificationRequirement().length());
			} else {
				etRectification.setText("");
			}
		}
	}

	@Override
	public void onBackPressed() {
		backDo();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);

		// There is no return here, so after backDo the id checks below still run for this view.
		if (v == sharedTitleView.getButtonLeft()) {// 返回处理
			backDo();

		}
		if (v.getId() == R.id.tvSend) {// 添加检查项目到服务器

			addNewInspect();
		}
		else if (v.getId() == R.id.tvType) {// 检查类别

			// Request 100; onActivityResult reads the chosen inspectType back from its extras.
			Intent it = new Intent(ctx, InspectTypeListActivity.class);
			it.putExtra("inspectType", inspectType);
			startActivityForResult(it, 100);
		} else if (v.getId() == R.id.tvProject) {// 选择项目

			// In project mode the project was fixed in onCreate by getDetailsWorkProject.
			if (ContactApplicationLogic.isProjectMode()) {
				L.toastShort("检查项目固定为当前项目！");
				return;
			}
			// Request 104; the result replaces workerProject and clears people and unit tied to
			// the old one.
			Intent it = new Intent(ctx, InspectProjectManActivity.class);
			it.putExtra("isChooseProject", true);
			startActivityForResult(it, 104);
		}

		else if (v.getId() == R.id.tvItem) {// 选择检查项目

			itemsDialog();
		} else if(v.getId() == R.id.tvHiddenTrouble) {
			// The callback stores the chosen third level name and id on inspectItemBaseEx.
			// options1 indexes hiddenTroubleChooseList, and a negative index is ignored.
			if (hiddenTroublePicker == null) {
				hiddenTroublePicker = new OptionsPickerBuilder(InspectNewActivity.this, (options1, options2, options3, v1) -> {
					if (StrUtil.listNotNull(hiddenTroubleChooseList)) {
						if (options1 > -1) {
							String name = hiddenTroubleChooseList.get(options1).getName();
							String id = hiddenTroubleChooseList.get(options1).getItemId();
							if (StrUtil.isNotEmpty(name)) {
								tvHiddenTrouble.setText(name);
								inspectItemBaseEx.setItemNameThree(name);
							}
							if (StrUtil.isNotEmpty(id)) {
								inspectItemBaseEx.setItemId(id);
							}
						}
					}

				}).isDialog(false)
						.setCancelText("取消").setCancelColor(Color.parseColor("#2467E5")).setSubmitColor(Color.parseColor("#2467E5"))
						.setItemVisibleCount(3).setOutSideCancelable(false).setLineSpacingMultiplier(2).isAlphaGradient(true)
						.build();
			}

			// Each tap rescans the item tree for the second level entry whose id equals
			// itemSecondId and loads its children into the picker. This row is shown only when
			// initItemInfo found such children, so inspectItemBaseEx is set when this runs; when
			// nothing matches, the picker keeps its previous list.
			List<InspectItemBase> baseList  = sourceType == InspectMMActivity.enumSourceType.MM.value() ?
					InspectItemBase.getInspectItems(true) : InspectItemBase.getInspectItems(sOrQType);
			for (InspectItemBase inspectItemBase : baseList) {
				if (StrUtil.notEmptyOrNull(inspectItemBase.getItems())) {
					List<InspectItemBase> inspectItemBaseList = JSON.parseArray(inspectItemBase.getItems(), InspectItemBase.class);

					for (InspectItemBase item : inspectItemBaseList) {
						if (StrUtil.notEmptyOrNull(inspectItemBaseEx.getItemSecondId()) && inspectItemBaseEx.getItemSecondId().equals(item.getItemId())) {

							if (StrUtil.notEmptyOrNull(item.getItems())) {
								hiddenTroubleChooseList = JSON.parseArray(item.getItems(), InspectItemBase.class);
								hiddenTroublePicker.setPicker(hiddenTroubleChooseList);
							}
						}
					}
				}
			}

			hiddenTroublePicker.show();
		}
		else if (v.getId() == R.id.tvMan) {// 整改人员选择


			// Both people pickers need a project because they filter or fetch members by it.
			if (workerProject == null) {
				L.toastShort("请先选择项目~");
				return;
			}
			// MM outside company mode fetches members from the server first (getManDetails type
			// 1); every other case opens InspectManSelActivity with request 103.
			if (isMm&&!ConstructionConfig.isMMCompany) {
				getManDetails(workerProject.getPjId(), 1);
			} else {
				Intent it = new Intent(ctx, InspectManSelActivity.class);
				it.putExtra("inspectProject", workerProject);
				//企业模式不传当前项目id 让查所有企业成员
				if (ConstructionConfig.isMMCompany) {
					it.putExtra("isInProject", false);
				} else {
					it.putExtra("isInProject", ContactApplicationLogic.isProjectMode());
				}
				it.putExtra("isRectifyMan", true);// 说明是整改人
				if (StrUtil.listNotNull(trueList))
					it.putExtra("chooseList", (Serializable) trueList);
				startActivityForResult(it, 103);
			}
		} else if (v.getId() == R.id.tvxMan) {// 协作人员选择


			if (workerProject == null) {
				L.toastShort("请先选择项目~");
				return;
			}
			if (isMm&&!ConstructionConfig.isMMCompany) {
				getManDetails(workerProject.getPjId(), 2);
			} else {
				Intent it = new Intent(ctx, InspectManSelActivity.class);
				// Collaborators are capped at 3 and go through request 106; adminMid lets the
				// picker leave out the rectifier.
				it.putExtra("maxCount", 3);
				it.putExtra("inspectProject", workerProject);
				//企业模式不传当前项目id 让查所有企业成员
				if (ConstructionConfig.isMMCompany) {
					it.putExtra("isInProject", false);
				} else {
					it.putExtra("isInProject", ContactApplicationLogic.isProjectMode());
				}
				it.putExtra("isRectifyMan", false);// 说明是协作人

				if (StrUtil.notEmptyOrNull(adminMid))
					it.putExtra("adminMid", adminMid);// 整改人的mid 在联系人里筛选时需要排除调

				if (StrUtil.listNotNull(trueList))
					it.putExtra("chooseList", (Serializable) trueList);// 用于显示列表及删选用
				startActivityForResult(it, 106);
			}
		}

		else if (v.getId() == R.id.tvCompany) {// 所属单位

			// Units are listed by INSPECT_UNIT_LIST; new ones can be added by INSPECT_ADD_UNIT
			// under the key unitName, with the project id as business name when known. The result
			// comes back as request 107.
			CommonData companyCommonData = new CommonData("所属单位", ConstructionRequestType.INSPECT_UNIT_LIST.order());
			companyCommonData.setAddItype(ConstructionRequestType.INSPECT_ADD_UNIT.order());
			companyCommonData.setAddBusinessKey("unitName");
			if (workerProject != null && StrUtil.notEmptyOrNull(workerProject.getPjId())) {
				companyCommonData.setAddBusinessName(workerProject.getPjId());
			}
			Intent it = new Intent(ctx, CommonSelectListActivity.class);
			it.putExtra("commonData", companyCommonData);
			startActivityForResult(it, 107);
		}

		else if (v.getId() == R.id.tvLimint) {// 整改期限

			// Request 102; onActivityResult accepts only a positive number of days.
			Intent it = new Intent(ctx, InspectDeadlineListActivity.class);
			it.putExtra("inspectDeadline", inspectDeadline);
			startActivityForResult(it, 102);
		} else if (v.getId() == R.id.tvDraft) {// 保存草稿

			// Both branches serialize inspectAdd with pictures and voice into a DraftData titled
			// by the type name. A reopened draft is updated in place by its gId, and only when it
			// carries a draftId; a new form saves a new row. Both post a RefreshEvent and close
			// the screen.
			if (isDraft) {
				initAddInfo();
				// 照片显示
				if (StrUtil.listNotNull(pictrueView.getAddedPaths())) {
					ArrayList<String> picPaths = pictrueView.getAddedPaths();
					inspectAdd.setPicPaths(picPaths);
				}
				// 语音显示
				if (StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
					inspectAdd.setVoicePath(taskVoiceView.getOutPutPath());
					inspectAdd.setVoiceSec(taskVoiceView.getVoiceSec());
				}
				String projectName = "";
				if (workerProject != null && StrUtil.notEmptyOrNull(workerProject.getTitle())) {
					projectName = workerProject.getTitle();
				}
				DraftData dd = new DraftData(DraftData.DraftType.INSPECT.value(),
						"" + InspectType.typeInfo.valueOf(inspectType).strName(), projectName, null,
						inspectAdd.toString());
				dd.setPjId(ContactApplicationLogic.gWorkerPjId());
				if (inspectAddDraft.getDraftId() != null)
					this.getDbUtil().update(dd, " gId = " + inspectAddDraft.getDraftId());
				L.toastShort("草稿已保存~");
				EventBus.getDefault().post(new RefreshEvent(54));
				backDo();
			} else {
				// Same draft payload as above, saved as a new row because the form did not come
				// from a draft.
				initAddInfo();
				// 照片显示
				if (StrUtil.listNotNull(pictrueView.getAddedPaths())) {
					ArrayList<String> picPaths = pictrueView.getAddedPaths();
					inspectAdd.setPicPaths(picPaths);
				}
				// 语音显示
				if (StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
					inspectAdd.setVoicePath(taskVoiceView.getOutPutPath());
					inspectAdd.setVoiceSec(taskVoiceView.getVoiceSec());
				}
				String projectName = "";
				if (workerProject != null && StrUtil.notEmptyOrNull(workerProject.getTitle())) {
					projectName = workerProject.getTitle();
				}
				DraftData dd = new DraftData(DraftData.DraftType.INSPECT.value(),
						"" + InspectType.typeInfo.valueOf(inspectType).strName(), projectName, null,
						inspectAdd.toString());
				dd.setPjId(ContactApplicationLogic.gWorkerPjId());
				getDbUtil().save(dd);
				L.toastShort("草稿已保存~");
				EventBus.getDefault().post(new RefreshEvent(54));
				backDo();
			}
		} else if (v.getId() == R.id.tvUrgency) {// 紧急程度

			try {
				// Dialog order is SERIOUS, MAJOR, NORMAL; the tag of the tapped row gives its
				// position.
				final String[] strDegreeNames = {
						InspectData.enumDegreeType.DEGREE_SERIOUS.strName(),
						InspectData.enumDegreeType.DEGREE_MAJOR.strName(),
						InspectData.enumDegreeType.DEGREE_NORMAL.strName()
				};
				degreeDialog = DialogUtil.initLongClickDialog(ctx, "紧急程度", strDegreeNames, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						TextView tvTitle = (TextView) v.findViewById(R.id.tv_dlg_title);
						degreeDialog.dismiss();

						int position = (Integer) tvTitle.getTag();
						// The mapping is position plus one, so the third entry gives degreeType 3.
						degreeType = position + 1;
						tvUrgency.setText(strDegreeNames[position]);

					}
				});
				degreeDialog.show();

			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (v.getId() == R.id.tvLevel) {// 危险等级
			try {
				// The list, and the switch below that maps a position back to an enum value, both
				// depend on isZJXJ; in ZJXJ mode position 2 gives SIX, otherwise THREE.
				final String[] strDangerNames = isZJXJ?new String[]{
						InspectData.enumDangerType.FOUR.strName(),
						InspectData.enumDangerType.FIVE.strName(),
						InspectData.enumDangerType.SIX.strName(),
						InspectData.enumDangerType.SEVEN.strName()
				}: new String[]{
						InspectData.enumDangerType.ONE.strName(),
						InspectData.enumDangerType.TWO.strName(),
						InspectData.enumDangerType.THREE.strName()
				};
				dangerDialog = DialogUtil.initLongClickDialog(ctx, "危险等级", strDangerNames, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						TextView tvTitle = (TextView) v.findViewById(R.id.tv_dlg_title);
						dangerDialog.dismiss();
						int position = (Integer) tvTitle.getTag();
						if (isZJXJ) {
							switch (position) {
								case 0:
									dangerType = InspectData.enumDangerType.FOUR.value();
									break;
								case 1:
									dangerType = InspectData.enumDangerType.FIVE.value();
									break;
								case 2:
									dangerType = InspectData.enumDangerType.SIX.value();
									break;
								case 3:
									dangerType = InspectData.enumDangerType.SEVEN.value();
									break;
							}
						}else {
							switch (position) {
								case 0:
									dangerType = InspectData.enumDangerType.ONE.value();
									break;
								case 1:
									dangerType = InspectData.enumDangerType.TWO.value();
									break;
								case 2:
									dangerType = InspectData.enumDangerType.THREE.value();
									break;
							}
						}

						tvLevel.setText(strDangerNames[position]);
					}
				});
				dangerDialog.show();

			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (v.getId() == R.id.ivVoice) {// 语音

			// A new popup is inflated on every tap and taskVoiceView is attached to it; the
			// listeners below are bound to that popup's buttons.
			popupWindow();
			popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
			// Cancel ends a running recording and deletes it unless an earlier confirm had kept
			// one.
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (taskVoiceView.voiceStatus == TaskVoiceView.VoiceStatus.isRecording) {
						taskVoiceView.recordFinish();
					}
					if (!save)
						taskVoiceView.delVoice();
					popupWindow.dismiss();
				}
			});
			// Confirm ends a running recording and keeps it when a file path exists.
			ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (taskVoiceView.voiceStatus == TaskVoiceView.VoiceStatus.isRecording) {
						taskVoiceView.recordFinish();
					}
					if (StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
						save = true;
					}
					popupWindow.dismiss();
				}
			});
			// Removing all views detaches taskVoiceView, since an Android view can have only one
			// parent and the next popup adds it again. The icon then shows whether a recording is
			// kept.
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

				@Override
				public void onDismiss() {
					if (StrUtil.isEmptyOrNull(taskVoiceView.getOutPutPath())) {
						save = false;
					}
					llVoice.removeAllViews();
					if (StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
						ivVoice.setImageResource(R.drawable.icon_fayuyin_sel);
					} else {
						ivVoice.setImageResource(R.drawable.icon_fayuyin);
					}
				}
			});
		} else if (v.getId() == R.id.historyRecord) {//历史记录
			// History rows are INSPECT_HISTORY drafts for this company, and in project mode only
			// for the current project; saveSubmit titles each with the item text.
			List<DraftData> draftData = getDbUtil().findAllByWhere(DraftData.class, (ContactApplicationLogic
							.isProjectMode() ? "pjId = '" + ContactApplicationLogic.gWorkerPjId() + "' AND " : "") //判断是否是项目组
							+ "coId = '" + ContactApplicationLogic.getgMCoId()
							+ "' AND business_type = " + DraftData.DraftType.INSPECT_HISTORY.value());
			final String[] strNames = new String[draftData.size()];
			for (int i = 0; i < draftData.size(); i++) {
				strNames[i] = draftData.get(i).getTitle();
			}
			// The dialog opens only when at least one history row exists.
			if (draftData.size() > 0) {
				historyDialog = DialogUtil.initLongClickDialog(ctx, "历史填充", strNames, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						TextView tvTitle = (TextView)v.findViewById(R.id.tv_dlg_title);
						historyDialog.dismiss();
						int position = (Integer)tvTitle.getTag();
						// isDraft is raised only while initData and fillData copy the chosen
						// history entry, then lowered, so a later draft save creates a new row and
						// submit sets no draftId.
						isDraft = true;
						inspectAddDraft = (InspectAdd)InspectAdd.fromString(InspectAdd.class, draftData.get(position).getJson());
						initData();
						fillData();
						isDraft = false;
					}
				});
				historyDialog.show();
			}
		}
	}

	public void popupWindow() {
		// Full-screen popup with a transparent background, not focusable, with outside touches not
		// dismissing it; it shows 00:00 when nothing is recorded yet.
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View popupView = inflater.inflate(R.layout.inspect_new_voice, null);
		llVoice = (LinearLayout) popupView.findViewById(R.id.llVoice);
		llVoice.addView(taskVoiceView);
		if (StrUtil.isEmptyOrNull(taskVoiceView.getOutPutPath())) {
			taskVoiceView.tvTime.setText("00:00");
		}
		cancel = (Button) popupView.findViewById(R.id.inspect_voice_cancel);
		ok = (Button) popupView.findViewById(R.id.inspect_voice_ok);
		popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popupWindow.setOutsideTouchable(false);
		popupWindow.setFocusable(false);
	}

	private void addNewInspect() {
		// Checks run in this order and the first failure shows a toast and returns without saving.
		// The hidden trouble is required only while its row is visible, and the danger level only
		// when sOrQType is not 2.
		initAddInfo();
		if (StrUtil.isEmptyOrNull(inspectAdd.getInspectType())) {
			L.toastShort("请选择检查类别~");
			return;
		}

		if (StrUtil.isEmptyOrNull(inspectAdd.getItemId())) {
			L.toastShort("请选择检查项目~");
			return;
		}
		if (hiddenTrouble.getVisibility() == View.VISIBLE && StrUtil.isEmptyOrNull(tvHiddenTrouble.getText().toString())) {
			L.toastShort("请选择具体隐患~");
			return;
		}
		if (sOrQType != 2) {
			if (StrUtil.isEmptyOrNull(inspectAdd.getDangerClasses())) {
				L.toastShort("请选择危险等级~");
				return;
			}
		}

		if (StrUtil.isEmptyOrNull(inspectAdd.getMemberId())) {
			L.toastShort("请选择整改人~");
			return;
		}

		if (StrUtil.isEmptyOrNull(inspectAdd.getUnitId())) {
			L.toastShort("请选择所属单位~");
			return;
		}

		if (StrUtil.isEmptyOrNull(inspectAdd.getDay())) {
			L.toastShort("请选择整改期限~");
			return;
		}

		if (StrUtil.isEmptyOrNull(inspectAdd.getCanSee())) {
			L.toastShort("请选择谁可以看~");
			return;
		}

		if (StrUtil.isEmptyOrNull(inspectAdd.getEmergencyDegree())) {
			L.toastShort("请选择紧急程度~");
			return;
		}

		if (StrUtil.isEmptyOrNull(etPosition.getText().toString())) {
			L.toastShort("请输入部位位置~");
			return;
		}

		// At least one of comment, pictures or voice recording must be present; the rectification
		// requirement is always required.
		boolean isWrite = false;
		//描述
		if (StrUtil.isNotEmpty(inspectAdd.getInspectComment())) {
			isWrite = true;
		}
		ArrayList<String> picPaths = pictrueView.getAddedPaths();// 获取到图片
		if (StrUtil.listNotNull(picPaths) || StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
			isWrite = true;
		}
		// 判断是否有有效的描述

		if (!isWrite) {
			L.toastShort("请填写问题描述或选择图片或发送语音~");
			return;
		}
		if (StrUtil.isEmptyOrNull(inspectAdd.getRectificationRequirement())) {
			L.toastShort("请填写整改要求~");
			return;
		}
		// Once set, later taps return here; the screen is closed at the end of this method.
		if (isSending) {
			return;
		}
		isSending = true;

		inspectAdd.setMeasureTaskId(taskId);
		inspectAdd.setMeasureAreaId(areaId);

		// 数据放到数据库发送
		WaitSendData wsd = new WaitSendData(ConstructionRequestType.INSPECT_ADD.order(), inspectAdd.getPosition(),
				TimeUtils.getLongTime(), inspectAdd.toString(), getCoIdParam());
		// The record is queued as a WaitSendData row whose payload is inspectAdd serialized with
		// toString, labelled by the position text.
		ctx.getDbUtil().save(wsd, false);

		// The row read back by findTop owns the attachments: pictures go through SelectMediaUtils
		// and the voice becomes a WaitUpFileData linked by its gId.
		WaitSendData lastWsd = ctx.getDbUtil().findTop(WaitSendData.class);
		//图片
		if (StrUtil.listNotNull(picPaths)) {
			isWrite = true;
			if (lastWsd != null) {
				SelectMediaUtils.saveSendFile(lastWsd, picPaths, ctx);
			}
		}

		WPfCommon.getInstance().put("typekey", "1");
		//语音
		if (StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
			isWrite = true;
			if (lastWsd != null) {
				WaitUpFileData ufd = new WaitUpFileData(lastWsd.getgId(),
						taskVoiceView.getOutPutPath(), AttachType.VOICE.value());
				ufd.setPlayTime(taskVoiceView.getVoiceSec());
				ctx.getDbUtil().save(ufd, false);
			}
		}
		// saveSubmit reads the voice path, so it runs before the path is cleared below;
		// AttachService then receives the queued row.
		saveSubmit();
		// ==============临时音频数据删除=================
		taskVoiceView.setOutPutPath("");
		Intent intent = new Intent(ctx, AttachService.class);
		intent.putExtra("key_attach_op", lastWsd);
		ctx.startService(intent);
		backDo();
	}

	/**
	 * 初始化新增加的相关信息
	 */
	private void initAddInfo() {
		// A fresh InspectAdd on each call means a value cleared since the last call does not carry
		// over. Draft saving calls this too, so it also refreshes the saved last-used choices.
		inspectAdd = new InspectAdd(ConstructionRequestType.INSPECT_ADD.order());
		inspectAdd.setDangerClasses(String.valueOf(dangerType));
		inspectAdd.setCanSee(String.valueOf(canSeeType));
		inspectAdd.setEmergencyDegree(String.valueOf(degreeType));
		inspectAdd.setRectificationRequirement(etRectification.getText().toString());
		inspectAdd.setInspectType("" + inspectType);
		// 检查类型安全质量
		if (sourceType == InspectMMActivity.enumSourceType.INSPECT.value()) {
			// Item type is set only for INSPECT sources and mSourceType only for MM, so a record
			// carries one or the other.
			inspectAdd.setItemType(sOrQType);
		}

		if (sourceType == InspectMMActivity.enumSourceType.MM.value()) {
			inspectAdd.setmSourceType(InspectMMActivity.enumSourceType.MM.value());
		}
		if (isDraft) {
			inspectAdd.setDraftId(inspectAddDraft.getDraftId());
		}

		// Item fields are copied only when itemId is set; otherwise addNewInspect stops at the
		// item check.
		if (inspectItemBaseEx != null && StrUtil.notEmptyOrNull(inspectItemBaseEx.getItemId())) {
			inspectAdd.setItemId(inspectItemBaseEx.getItemId());
			inspectAdd.setItemSecondId(inspectItemBaseEx.getItemSecondId());
			inspectAdd.setItemNameFirst(inspectItemBaseEx.getItemNameFirst());
			inspectAdd.setItemNameSecond(inspectItemBaseEx.getItemNameSecond());
			inspectAdd.setItemNameThree(inspectItemBaseEx.getItemNameThree());
		}

		inspectAdd.setDay("" + inspectDeadline);

		String strInspectContent = etContent.getText().toString();
		if (StrUtil.notEmptyOrNull(strInspectContent)) {
			inspectAdd.setInspectComment(strInspectContent);
		}
		String strInspectPosition = etPosition.getText().toString();
		if (StrUtil.notEmptyOrNull(strInspectPosition)) {
			inspectAdd.setPosition(strInspectPosition);
		}
		if (StrUtil.notEmptyOrNull(adminMid)) {
			inspectAdd.setMemberId(adminMid);
		}

		if (workerProject != null) {
			if (StrUtil.notEmptyOrNull(workerProject.getPjId())) {
				inspectAdd.setPjId(workerProject.getPjId());
			}
			inspectAdd.setInspectProject(workerProject);
		}
		if (StrUtil.notEmptyOrNull(CompanyId)) {
			inspectAdd.setUnitId(CompanyId);
		}
		// Unit name is always copied, even when empty, while unitId is copied only when known.
		inspectAdd.setUnitName(tvCompany.getText().toString());

		if (StrUtil.notEmptyOrNull(tvMan.getText().toString())) {
			inspectAdd.setZgMans(tvMan.getText().toString());
		}
		if (StrUtil.notEmptyOrNull(cooperatorIds)) {
			inspectAdd.setCooperatorIds(cooperatorIds);
		}

		inspectAdd.setCooperatorMans(tvxMan.getText().toString());
		inspectAdd.setTrueList(trueList);

		// These preference values, with the address from initMapData and the screen width below,
		// are stored as text for photo watermarks.
		if (StrUtil.notEmptyOrNull(tvProject.getText().toString())) {
			WPfCommon.getInstance().put("projectname_shuiyin", tvProject.getText().toString());
		}

		LoginUserData loginUser = SytevioApplication.getInstance().getLoginUser();
		if (loginUser != null) {
			SelData cureentSel = ContactUtil.getCMByMid(loginUser.getMid(), SytevioApplication.getgMCoId());
			if (cureentSel != null && StrUtil.notEmptyOrNull(cureentSel.getmName())) {
				WPfCommon.getInstance().put("inspectname_shuiyin", cureentSel.getmName());
			}
		}

		Display defaultDisplay = this.getWindowManager().getDefaultDisplay();
		Point point = new Point();
		defaultDisplay.getSize(point);
		int x = point.x;
		// 把屏幕的宽赋值给x
		WPfCommon.getInstance().put("pmx_shuiyin", x);// 根据屏幕控制水印文字大小及位置
		//存档上次填写
		WPf.getInstance().put(ConstructionHks.inspectType, inspectType);//当前检查类型
		// Stored values are read back by onCreate the next time the screen opens.
		WPf.getInstance().put(ConstructionHks.inspectItemJSON, inspectItemBaseEx);//检查项目
		WPf.getInstance().put(ConstructionHks.inspectProjectJSON, workerProject);//当前检查项目
		WPf.getInstance().put(ConstructionHks.inspectDeadline, inspectDeadline);//当前期限天数
		WPf.getInstance().put(ConstructionHks.inspectOrQType, sOrQType);//当前检查类型是质量还是安全
		WPf.getInstance().put(ConstructionHks.inspectDangerType, dangerType);//当前危险等级
	}

	/**
	 * 返回键处理
	 */

	private void backDo() {
		// Clears the shared image selections in SelectArrUtil before closing, on every exit path.
		SelectArrUtil.getInstance().clearImage();
		SelectArrUtil.getInstance().clearSourceImage();
		finish();
	}

	/**
	 * 初始化显示信息
	 */
	private void initData() {
		// Redraws type, item, project and deadline from the current fields; the history dialog
		// calls it again after loading an entry.
		tvType.setText("" + InspectType.typeInfo.valueOf(inspectType).strName());
		initItemInfo(true);
		initProjectInfo();
		tvLimint.setText("" + inspectDeadline + "天");

		if (isDraft) {// 如果是草稿先初始化人员
			if (workerProject != null) {
				// The rectifier mid travels on the project object, set there when a rectifier is
				// chosen, so a draft restores it from its project; fillData then overwrites it
				// with the draft memberId.
				adminMid = workerProject.getMid();
				String projectName = workerProject.getTitle();
				if (StrUtil.notEmptyOrNull(projectName)) {
					tvProject.setText(projectName);
				}
			}
			// Draft pictures replace the grid's current list rather than adding to it.
			if (StrUtil.listNotNull(inspectAddDraft.getPicPaths())) {
				pictrueView.getAddedPaths().clear();
				pictrueView.getAddedPaths().addAll(inspectAddDraft.getPicPaths());
				pictrueView.refresh();
			}
			if (StrUtil.notEmptyOrNull(inspectAddDraft.getVoicePath())) {
				taskVoiceView.setOutPutPath(inspectAddDraft.getVoicePath());
				taskVoiceView.setVoiceSec(inspectAddDraft.getVoiceSec());
				taskVoiceView.initHasVoice();
				ivVoice.setImageResource(R.drawable.icon_fayuyin_sel);
			}

			// Unlike fillData's parsing, a bad danger value here is caught and the previous
			// dangerType kept.
			try {
				if (StrUtil.notEmptyOrNull(inspectAddDraft.getDangerClasses())) {
					dangerType = Integer.parseInt(inspectAddDraft.getDangerClasses());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			// Outside drafts an optional PATH extra adds one picture to the grid.
			Intent intent = getIntent();
			String path = intent.getStringExtra("PATH");
			if (StrUtil.isNotEmpty(path)) {
				pictrueView.getAddedPaths().add(path);
				pictrueView.refresh();
			}
		}
		// Both labels are set from the current values through valueOf.
		tvLevel.setText("" + InspectData.enumDangerType.valueOf(dangerType).strName());
		tvUrgency.setText("" + InspectData.enumDegreeType.valueOf(degreeType).strName());
	}

	private void initProjectInfo() {
		if (workerProject == null) {
			return;
		}

		if (StrUtil.notEmptyOrNull(workerProject.getTitle())) {
			tvProject.setText(workerProject.getTitle());
		}
	}

	/**
	 * 显示检查项目
	 * 
	 */
	private void initItemInfo(boolean isShow) {
		// Joins first and second names with a slash, for example A and B give "A/B", and only B
		// gives "/B".
		StringBuffer strItem = new StringBuffer();
		if (inspectItemBaseEx != null) {
			if (StrUtil.notEmptyOrNull(inspectItemBaseEx.getItemNameFirst())) {
				strItem.append(inspectItemBaseEx.getItemNameFirst());
			}
			if (StrUtil.notEmptyOrNull(inspectItemBaseEx.getItemNameSecond())) {
				strItem.append("/").append(inspectItemBaseEx.getItemNameSecond());
			}
		}
		// Redraw happens when called from the item picker (isShow false), when the current
		// sOrQType equals the saved one, for drafts, or for measurement hand-offs; otherwise the
		// row keeps whatever text it already shows.
		if (!isShow || sOrQType.equals(orQType) || isDraft || isFromMeasure) {
			boolean isHasItem2 = false;

			// MM sources use their own item tree; the rest use the tree for sOrQType. The scan
			// walks two levels of JSON-encoded children.
			List<InspectItemBase> baseList  = sourceType == InspectMMActivity.enumSourceType.MM.value() ?
					InspectItemBase.getInspectItems(true) : InspectItemBase.getInspectItems(sOrQType);
			for (InspectItemBase inspectItemBase : baseList) {
				List<InspectItemBase> baseList1 = JSON.parseArray(inspectItemBase.getItems(), InspectItemBase.class);

				if (StrUtil.listNotNull(baseList1)) {
					for (InspectItemBase item : baseList1) {
						List<InspectItemBase> baseList2 = JSON.parseArray(item.getItems(), InspectItemBase.class);
						// This is set if the selected second-level entry has children. That
						// decides whether the hidden-trouble row is shown.
						if (StrUtil.listNotNull(baseList2) && inspectItemBaseEx != null
								&& StrUtil.notEmptyOrNull(inspectItemBaseEx.getItemSecondId())
								&& inspectItemBaseEx.getItemSecondId().equals(item.getItemId())) {
							isHasItem2 = true;
							break;
						}
					}
				}
			}

			tvItem.setText(strItem);
			// The hidden-trouble row is shown only with a non-empty item and a second level entry
			// that has children; any existing third level name is redisplayed.
			if (StrUtil.isNotEmpty(strItem) && isHasItem2) {
				hiddenTrouble.setVisibility(View.VISIBLE);
				tvHiddenTrouble.setVisibility(View.VISIBLE);
				if (StrUtil.notEmptyOrNull(inspectItemBaseEx.getItemNameThree())) {
					tvHiddenTrouble.setText(inspectItemBaseEx.getItemNameThree());
				}
			}else {
				hiddenTrouble.setVisibility(View.GONE);
				tvHiddenTrouble.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null data intent skips all request handling below, though media results are still
		// forwarded at the end.
		if (data != null) {
			if (requestCode == 100) {
				if (data.getExtras() != null) {
					inspectType = data.getExtras().getInt("inspectType");
					tvType.setText("" + InspectType.typeInfo.valueOf(inspectType).strName());
				}
			} else if (requestCode == 101) {

			} else if (requestCode == 102) {
				if (data.getExtras() != null) {
					// The value is stored first; 0 or less only shows a toast, and the return also
					// skips the media handler.
					inspectDeadline = data.getExtras().getInt("inspectDeadline");
					if (inspectDeadline > 0) {
						tvLimint.setText("" + inspectDeadline + "天");
					} else {
						L.toastShort("整改日期只能选择今天之后的~");
						return;
					}
				}
			} else if (requestCode == 103) {
				if (data.getExtras() != null) {
					adminMid = data.getExtras().getString("adminMid");
					// workerProject is non-null here because the rectifier picker opens only with
					// a project; keeping the mid on it lets drafts restore the rectifier.
					workerProject.setMid(adminMid);
					initDoMan();// 初始化整改人
				}
			}

			else if (requestCode == 106) {
				if (data.getExtras() != null) {
					trueList = (List<EnterpriseContact>) data.getExtras().get("trueList");
					cooperatorIds = "";
					String cooperatorsName = "";
					// Names and mids are joined with commas and the trailing comma trimmed, so two
					// contacts with mids m1 and m2 give "m1,m2".
					if (StrUtil.listNotNull(trueList)) {
						for (EnterpriseContact eContact : trueList) {
							cooperatorsName += (eContact.getmName() + ",");
							cooperatorIds += (eContact.getMid() + ",");
						}
						if (cooperatorsName.length() > 0) {
							tvxMan.setText(cooperatorsName.substring(0, cooperatorsName.length() - 1));
						}
						if (cooperatorIds.length() > 0) {
							cooperatorIds = cooperatorIds.substring(0, cooperatorIds.length() - 1);
						}
					} else {
						cooperatorIds = "";
						tvxMan.setText("");
					}
				}
			} else if (requestCode == 104) {
				if (data.getExtras() != null) {
					// A new project invalidates the rectifier, collaborators and unit, so all are
					// cleared.
					workerProject = (InspectProject) data.getExtras().getSerializable("inspectProject");
					initPjInfo();// 初始化项目的信息
					// 清空跟项目相关的字段
					tvMan.setText("");
					tvxMan.setText("");
					adminMid = "";
					cooperatorIds = "";
					trueList = null;
					tvCompany.setText("");
					CompanyId = "";
				}
			}

			// 选择了某个人之后
			if (requestCode == 105) {
				if (data.getExtras() != null) {
					// Request 105 comes from MemListActivity in the MM path; the rectifier id is
					// the SelData sId.
					SelData item = (SelData) data.getExtras().getSerializable("SelData");
					if (item != null) {
						// 显示整改人
						adminMid = item.getsId();
						if (StrUtil.notEmptyOrNull(item.getmName()))
							tvMan.setText(item.getmName());
					}
				}
			}
			if (requestCode == 107) {
				if (data.getExtras() != null) {
					// The unit is taken only when the returned item has a name; its id is stored
					// alongside.
					ProductModeData item = (ProductModeData) data.getExtras().getSerializable("productModeData");
					if (item != null && StrUtil.notEmptyOrNull(item.getUnitName())) {
						// 显示所属单位
						tvCompany.setText(item.getUnitName());
						CompanyId = item.getUnitId();

					}
				}

			}
		}

		// Always called, even with a null intent, so picture and video picks reach the grid.
		SelectMediaUtils.onMediaResult(this, pictrueView, requestCode, resultCode, data);
	}

	/**
	 * 初始化项目信息
	 */
	private void initPjInfo() {
		if (workerProject == null) {
			return;
		}
		String strTitle = workerProject.getTitle();
		if (StrUtil.notEmptyOrNull(strTitle)) {
			tvProject.setText(strTitle);
		}
	}

	/**
	 * 初始化整改人
	 */
	private void initDoMan() {
		// Looks the rectifier up in local contacts by mid; the label is cleared when no name is
		// found.
		SelData item = ContactUtil.getCMByMid(adminMid, SytevioApplication.getgMCoId());
		if (item != null && StrUtil.notEmptyOrNull(item.getmName())) {
			String mName = item.getmName();
			tvMan.setText(mName);
		} else {
			tvMan.setText("");
		}
	}

	// ==============点击跳转=========================================================================================

	/**
	 * 获取项目成员
	 */
	public void getManDetails(String pjId, final int manType) {

		// An empty pjId falls back to the current worker project id.
		ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_MAN_LIST.order());
		if (StrUtil.isEmptyOrNull(pjId)) {// 如果传来是项目Id为空，则去当前的项目
			pjId = ContactApplicationLogic.gWorkerPjId();
		}
		params.put("pjId", pjId);
		params.put("noRepeat", "1");
		UserService.getDataFromServer(params, new ServiceRequester() {

			@SuppressWarnings("unchecked")
			@Override
			public void onResult(ResultEx result) {

				// Nothing happens on a failed response; on success items is replaced with the
				// returned members.
				if (result.isSuccess()) {

					items = new ArrayList<MachineManData>();
					// 获取成员list
					List<MachineManData> lData = (List<MachineManData>) result
							.getDataArray(MachineManData.class);
					// 成员
					if (StrUtil.listNotNull(lData)) {
						items.addAll(lData);
					}
					if (manType == 1) {// 选择整改人员

						Intent it = new Intent(ctx, MemListActivity.class);

						// 当存在负责人就去排除负责人
						if (StrUtil.notEmptyOrNull(adminMid) && StrUtil.listNotNull(lData)) {
							// For the rectifier picker the current rectifier is removed from the
							// list, and the list string goes to MemListActivity as mids under
							// request 105.
							for (int i = 0; i < lData.size(); i++) {
								if (lData.get(i).getsId().equals(adminMid)) {
									items = new ArrayList<MachineManData>();
									lData.remove(i);
									items.addAll(lData);
								}
							}
						}
						it.putExtra("mids", items.toString());
						startActivityForResult(it, 105);
					} else if (manType == 2) {// 选择协作人员

						// The collaborator picker receives the fetched list and still filters out
						// the rectifier through adminMid.
						Intent it = new Intent(ctx, InspectManSelActivity.class);
						it.putExtra("MMItems", (Serializable) items);
						it.putExtra("isInProject", false);
						it.putExtra("isRectifyMan", false);// 说明是协作人
						if (StrUtil.notEmptyOrNull(adminMid))
							it.putExtra("adminMid", adminMid);// 整改人的mid 在联系人里筛选时需要排除
						if (StrUtil.listNotNull(trueList))
							it.putExtra("chooseList", (Serializable) trueList);// 用于显示列表及删选用
						startActivityForResult(it, 106);
					}
				}
			}
		});
	}

	/**
	 * 项目检查项目列表
	 */
	public void itemsDialog() {
		//底部弹框
		SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(ctx);
		View view = LayoutInflater.from(ctx).inflate(R.layout.inspect_item_picker_view, null);
		//自定义布局中，这里findViewById要以view形式
		final InspectItemPicker mInspectItemPicker = (InspectItemPicker) view.findViewById(R.id.mInspectItemPicker);
		// The picker opens at the current item, within the tree chosen by sOrQType and sourceType.
		mInspectItemPicker.initData(sOrQType,sourceType,inspectItemBaseEx);

		builder.setTitle("选择检查项目");
		// 不显示红绿线
		builder.showBar(false);
		// 是否创建时加载滑动完整效果
		builder.setTitleAttr(true, null);
		//点击监听
		builder.setPositiveButton("确定", (dialog, which) -> {
			//在此处获取值
			InspectItemBase itemBase_dialog2 = mInspectItemPicker.mFirstItem;
			InspectItemBase itemBase_dialog3 = mInspectItemPicker.mSecondItem;
			// Confirm builds a new item: the second level id fills both itemSecondId and itemId,
			// and the names come from the first and second levels.
			inspectItemBaseEx = new InspectItemBaseEx();
			if (itemBase_dialog3 != null) {
				if (StrUtil.notEmptyOrNull(itemBase_dialog3.getItemId())) {
					inspectItemBaseEx.setItemSecondId(itemBase_dialog3.getItemId());
					inspectItemBaseEx.setItemId(itemBase_dialog3.getItemId());
				}
				if (StrUtil.notEmptyOrNull(itemBase_dialog3.getName())) {
					inspectItemBaseEx.setItemNameSecond(itemBase_dialog3.getName());
				}
			}
			if (itemBase_dialog2 != null) {
				if (StrUtil.notEmptyOrNull(itemBase_dialog2.getName())) {
					inspectItemBaseEx.setItemNameFirst(itemBase_dialog2.getName());
				}
			}

			// isShow false forces the redraw; the third level name is then cleared so a hidden
			// trouble must be picked again when its row shows.
			initItemInfo(false);
			inspectItemBaseEx.setItemNameThree("");
			tvHiddenTrouble.setText("");
			dialog.dismiss();
		});
		builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
		builder.setContentView(view);
		//生成Picker弹框
		builder.create().show();

	}

	// ==========获取工作项目详情========================================

	public void getDetailsWorkProject() {
		// The current project comes from the local WorkerProject table by pjId; only title and id
		// are copied, so it carries no rectifier mid.
		SytevioDbUtil db = getDbUtil();
		String pjId = ContactApplicationLogic.gWorkerPjId();
		WorkerProject workerProject1 = db.findByWhere(WorkerProject.class,
		                "pjId" + " = '" + pjId + "'");

		if (workerProject1 != null) {
			workerProject = new InspectProject();// 项目对象
			workerProject.setTitle(workerProject1.getTitle());
			workerProject.setPjId(workerProject1.getPjId());
			initPjInfo();
		}

	}

	// ========获取地址及解析============================================================
	/**
	 * 定位初始化
	 */
	private void initMapData() {
		// The callback stores a non-empty address for the watermark; a null location resets
		// addressName to its initial text.
		myLocation = new GetMyLocation();
		myLocation.initLocate(this, (data, location) -> {
			if (location != null) {
				if (StrUtil.notEmptyOrNull(location.getAddrStr())) {
					addressName = location.getAddrStr();
					WPfCommon.getInstance().put("address_shuiyin", addressName);
				}
			} else {
				addressName = "获取定位失败";
			}
		}, list -> {
		});
		// Triggers the lookup; onDestroy stops the location client.
		myLocation.getMyAddr();
	}
	// ======end=================================================================================

	private void saveSubmit() {
		// Uses the same history filter as the history dialog.
		SytevioDbUtil db = getDbUtil();
		List<DraftData> draftData = db.findAllByWhere(DraftData.class, (ContactApplicationLogic.isProjectMode()
		                ? "pjId = '" + ContactApplicationLogic.gWorkerPjId() + "' AND " : "") //判断是否是项目组
		                + "coId = '" + ContactApplicationLogic.getgMCoId()
		                + "' AND business_type = " + DraftData.DraftType.INSPECT_HISTORY.value());
		// With exactly five rows, the first one returned is deleted by gId before saving, so five
		// stay five.
		if (draftData.size() == 5) {
			SytevioDbUtil dbUtil = getDbUtil();
			dbUtil.deleteByWhere(DraftData.class, (ContactApplicationLogic
							.isProjectMode() ? "pjId = '" + ContactApplicationLogic.gWorkerPjId() + "' AND " : "") //判断是否是项目组
							+ "coId = '" + ContactApplicationLogic.getgMCoId()
							+ "' AND business_type = " + DraftData.DraftType.INSPECT_HISTORY.value() + " AND "
							+ "gId = " + draftData.get(0).getgId());
		}
		if (StrUtil.listNotNull(pictrueView.getAddedPaths())) {
			ArrayList<String> picPaths = pictrueView.getAddedPaths();
			inspectAdd.setPicPaths(picPaths);
		}
		// 语音显示
		if (StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
			inspectAdd.setVoicePath(taskVoiceView.getOutPutPath());
			inspectAdd.setVoiceSec(taskVoiceView.getVoiceSec());
		}
		String projectName = "";
		if (workerProject != null && StrUtil.notEmptyOrNull(workerProject.getTitle())) {
			projectName = workerProject.getTitle();
		}
		// The history title is the item row text, and the payload includes the current pictures
		// and voice path.
		DraftData dd = new DraftData(DraftData.DraftType.INSPECT_HISTORY.value(),
				tvItem.getText().toString(), projectName, null,
				inspectAdd.toString());
		dd.setPjId(ContactApplicationLogic.gWorkerPjId());
		getDbUtil().save(dd);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the location client started in initMapData.
		if (myLocation != null) {
			myLocation.locationClientStop();
		}
	}
}
