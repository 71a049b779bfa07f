/*
 * Screen for creating or viewing one machine inspection record, either a periodic check or a
 * driver daily check, with an inspection date and attached pictures. onCreate builds the views,
 * and when the incoming NodeData carries a source id it switches to detail mode and loads the
 * saved record through getDetails, whose async callback fills the screen via initDetailsData. The
 * shared fields checkType and dateTime drive both the display (initType, initTime) and the
 * submission. Confirming calls postData, which stores the request locally as a WaitSendData entry
 * and hands it to AttachService before closing.
 */
package cn.dorbetec.machine.mm.machineaccount.inspect;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.machine.mm.machineaccount.inspect.data.RegularData;
import cn.dorbetec.machine.mm.machineaccount.opinion.OpinionBaseActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.NodeData;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;
import com.sytevio.wq.modules.work.data.machine.RegularAddParams;

/**
 * 定期检查
 */
public class RegularActivity extends OpinionBaseActivity {

	public static final String QZJ_TIPS = "提示：JGJ196-塔式起重机的主要部件和安全装置应进行经常性检查，每月不得少于1次，并应有记录，发现有安全隐患时，应及时进行整改。";
	public static final String SJJ_TIPS = "提示：JGJ196-施工升降机的主要部件和安全装置应进行经常性检查，每月不得少于1次，并应有记录，发现有安全隐患时，应及时进行整改。";
	public static final String TSJ_TIPS = "提示：JGJ196-物料提升机的主要部件和安全装置应进行经常性检查，每月不得少于1次，并应有记录，发现有安全隐患时，应及时进行整改。";

	/**
	 * Same object as this, kept under the base detail-activity type so it can be handed to helpers
	 * and captured inside anonymous listeners.
	 */
	private SharedDetailTitleActivity ctx;
	private TextView tvInspectDate;
	/**
	 * Selected inspection date in epoch milliseconds; onCreate sets it to the start of the current
	 * day and it is sent as the record time.
	 */
	private Long dateTime = null;
	// 照片视图
	private LinearLayout llPicture;
	private PictureGridView pictrueView;
	/**
	 * Chooses which tip text onCreate shows; it is only assigned here in this class.
	 */
	private int machineType = MachineClassData.typeEnum.QZJ.value();

	private TextView tvInspectPicTitle, tvTips;

	// 是否为详情
	private boolean isDetails = false;
	// 是否可编辑
	private boolean isEdit = false;
	/**
	 * Node passed in the intent; a non-empty source id on it puts the screen into detail mode.
	 */
	private NodeData nodeData;
	private String sourceId;// 具体数据id

	// 定期检查详情
	private RegularData regularData;

	// 检查类型
	private TextView tvCheckType;
	// 选择检查类型,默认是 定期
	private int checkType = enumCheckType.REGULAR_CHECK.value();
	// 检查类型
	public enum enumCheckType {
		REGULAR_CHECK(1, "定期检查"), // 定期
		DRIVER_CHECK(2, "司机日检");// 司机

		private int value;
		private String strName;

		/**
		 * Each constant pairs the numeric code sent to and read from the server with its display
		 * label.
		 */
		private enumCheckType(int value, String strName) {
			this.value = value;
			this.strName = strName;
		}

		public String strName() {
			return this.strName;
		}

		public int value() {
			return this.value;
		}

		/**
		 * Looks up a type by numeric code and falls back to REGULAR_CHECK for any unknown code,
		 * e.g. 3 or 0 both give REGULAR_CHECK, so initType always finds a label.
		 */
		public static enumCheckType valueOf(int value) {
			for (enumCheckType tps : enumCheckType.values()) {
				if (tps.value() == value)
					return tps;
			}
			return REGULAR_CHECK;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_mm_inspect);
		ctx = this;
		// The right-hand title button is the confirm button that triggers postData through
		// onClick.
		sharedTitleView.initTopBanner("节点-定期检查", "确定");
		tvInspectDate = (TextView) findViewById(R.id.tvInspectDate);
		tvInspectPicTitle = (TextView) findViewById(R.id.tvInspectPicTitle);
		tvTips = (TextView) findViewById(R.id.tvTips);
		tvInspectPicTitle.setText("定期检查表");
		if (machineType == MachineClassData.typeEnum.QZJ.value()) {
			tvTips.setText(QZJ_TIPS);
		} else if (machineType == MachineClassData.typeEnum.SJJ.value()) {
			tvTips.setText(SJJ_TIPS);
		} else if (machineType == MachineClassData.typeEnum.TSJ.value()) {
			tvTips.setText(TSJ_TIPS);
		}
		tvCheckType = (TextView) findViewById(R.id.tvCheckType);
		// Both rows route their clicks to this activity's onClick.
		ViewUtils.showViews(ctx, R.id.llCheckType);
		ViewUtils.bindClickListenerOnViews(ctx, this, R.id.llInspectDate, R.id.llCheckType);

		// 照片 --start
		llPicture = (LinearLayout) findViewById(R.id.llPicture1);
		pictrueView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin);
		llPicture.addView(pictrueView);
		// ---end

		dateTime = TimeUtils.getDayStart();
		initTime();
		if (getIntent() != null && getIntent().getExtras() != null) {
			nodeData = (NodeData) getIntent().getExtras().getSerializable(
					"nodeData");
			if (nodeData != null) {
				if (StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
					isDetails = true;
					sourceId = nodeData.getSourceId();
					// Lets the base activity handle the node before the details request is sent.
					onCreateAfter(nodeData);
				}
			}
		}

		// 判断是否有修改权限
		if (!ConstructionConfig.isMMAdmin) {
			ViewUtils.hideView(sharedTitleView.getButtonStringRight());
			ViewUtils.disableIds(ctx, R.id.llInspectDate);
		}

		if (isDetails) {
			getDetails();
		}
		// Runs after getDetails only starts its request, so it shows the default type first; the
		// callback calls initType again once the saved type arrives.
		initType();
	}

	/**
	 * 初始化检查类型
	 */
	private void initType() {
		// Periodic checks show the regulation tip and a check-sheet picture title; driver checks
		// hide the tip and use a running-record title.
		tvCheckType.setText(enumCheckType.valueOf(checkType).strName());
		if (checkType == enumCheckType.REGULAR_CHECK.value) {
			ViewUtils.showViews(ctx, R.id.llTips);
			tvInspectPicTitle.setText("定期检查表");
		} else if (checkType == enumCheckType.DRIVER_CHECK.value) {
			ViewUtils.hideViews(ctx, R.id.llTips);
			tvInspectPicTitle.setText("运行记录");
		}
	}

	/**
	 * 获取定期检查详情
	 */
	public void getDetails() {
		// The result is handled asynchronously; nothing is updated when the request fails or
		// returns no data object.
		ViewUtils.hideViews(ctx, R.id.ivType);
		ServiceParams params = new ServiceParams(
				ConstructionRequestType.INSPECT_REGULAR_DETAILS.order());
		if (StrUtil.notEmptyOrNull(sourceId))
			params.put("id", sourceId);
		params.put("pjId", ContactApplicationLogic.gWorkerPjId());

		UserService.getDataFromServer(params, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					regularData = result.getDataObject(RegularData.class);
					if (regularData != null)
						initDetailsData();
				}
			}
		});
	}

	/**
	 * Applies the loaded record in order: type first, because the type decides which file list
	 * goes into the picture grid below. Missing type or time keeps the current values.
	 */
	private void initDetailsData() {
		if (regularData == null) {
			return;
		}

		if (regularData.getType() != null) {
			checkType = regularData.getType();
		}
		initType();

		if (regularData.getTime() != null) {
			dateTime = regularData.getTime();
			initTime();
		}
		if (checkType == enumCheckType.REGULAR_CHECK.value) {
			if (StrUtil.notEmptyOrNull(regularData.getFiles()))
				PictureGridViewUtil.setFileView(regularData.getFiles(),
						pictrueView);
		} else if (checkType == enumCheckType.DRIVER_CHECK.value) {
			if (StrUtil.notEmptyOrNull(regularData.getRunRecordFiles()))
				PictureGridViewUtil.setFileView(regularData.getRunRecordFiles(),
						pictrueView);
		}

	}

	/**
	 * Chooses the add request for a new record or the update request with the saved id in detail
	 * mode, then fills in time and type.
	 */
	private void postData() {
		WPfCommon.getInstance().put("typekey", "0");
		RegularAddParams params = new RegularAddParams(
				ConstructionRequestType.INSPECT_REGULAR_ADD.order());
		if (isDetails) {
			params = new RegularAddParams(
					ConstructionRequestType.INSPECT_REGULAR_UPDATE.order());
			if (regularData != null) {
				if (StrUtil.notEmptyOrNull(regularData.getId())) {
					params.put("id", regularData.getId());
				}
			}
		}
		if (dateTime != null) {
			params.setTime(String.valueOf(dateTime));
		}
		params.setType(String.valueOf(checkType));

		// Packs the request into a pending-send entry with the current time and the company id, so
		// it is stored before upload.
		WaitSendData data = new WaitSendData(params.getItype(),
				params.getTime(), TimeUtils.getLongTime(), params.toString(),
				SytevioApplication.getgMCoId());

		getDbUtil().save(data, false);
		// Reads back the top pending entry and uses it as the record that newly added pictures and
		// the upload service refer to.
		data = getDbUtil().findTop(WaitSendData.class);
		if (StrUtil.listNotNull(pictrueView.getAddedPaths()) && data != null) {
			SelectMediaUtils.saveSendFile(data, pictrueView, ctx);
		}

		// AttachService receives the entry under KEY_OP and does the sending, so the screen can
		// finish at once.
		Intent intent = new Intent(ctx, AttachService.class);
		intent.putExtra(AttachService.KEY_OP, data);

		ctx.startService(intent);

		// Clears the shared image selection so the next screen does not start with these pictures.
		SelectArrUtil.getInstance().clearImage();
		finish();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == sharedTitleView.getButtonLeft()) {

		} else if (v.getId() == R.id.topbanner_button_string_right) {
			postData();
		} else if (v.getId() == R.id.llInspectDate) {
			// The picker opens at the current time rather than the stored date; the chosen value
			// updates dateTime and its label.
			new SharedDateDialog(ctx, false, System.currentTimeMillis(), "检查日",
					new SharedDateDialog.onDateChangedListener() {
						@Override
						public void dateChanged(Long selectTime) {
							dateTime = selectTime;
							initTime();
						}
					}).show();
		} else if (v.getId() == R.id.llCheckType) {
			// In detail mode the type is fixed to the loaded record.
			if (isDetails)
				return;
			try {
				final String[] clickStrs = { enumCheckType.REGULAR_CHECK.strName(),
						enumCheckType.DRIVER_CHECK.strName() };
				typeDialog = DialogUtil.initLongClickDialog(ctx, "定期检查",
						clickStrs, new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								TextView tvTitle = (TextView) v
										.findViewById(R.id.tv_dlg_title);
								typeDialog.dismiss();
								// The tapped row's tag holds its position, and position plus one
								// gives the enum code: row 0 gives 1 (REGULAR_CHECK), row 1 gives
								// 2 (DRIVER_CHECK), so clickStrs must keep the enum order.
								int index = (Integer) tvTitle.getTag();

								checkType = index + 1;
								initType();
							}
						});
				typeDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Kept as a field so the row listener can dismiss the dialog that contains it.
	 */
	private Dialog typeDialog;

	/**
	 * Shows the date as a Chinese year-month-day string, or an empty label when dateTime is null.
	 */
	private void initTime() {
		String day = "";
		if (dateTime != null) {
			day = TimeUtils.getDateYMDChineseFromLong(dateTime);
		}
		tvInspectDate.setText(day);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards picker results so chosen media are added to the picture grid.
		SelectMediaUtils.onMediaResult(ctx, pictrueView, requestCode,
				resultCode, data);
	}
}
