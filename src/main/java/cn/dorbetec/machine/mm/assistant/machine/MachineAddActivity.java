/*
 * Runs a screen that creates a new machine record or, when opened with isEdit and a machineId,
 * loads an existing one and sends it back as an update. Server calls fill the shared machineData
 * object, and initDetailsData copies its fields into the form. chooseType decides, through
 * initHideView, which rows and which of the two picture grids are shown. Pick dialogs, typed-input
 * dialogs and list screens started for result fill the text fields and the modelId/producerId
 * pair, while picture choices are kept per grid in picMap. postData reads the form back, saves a
 * pending-send record in the local database and hands it, with any picture paths, to AttachService
 * before closing.
 */
package cn.dorbetec.machine.mm.assistant.machine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.CoDownQRActivity;
import cn.dorbetec.machine.mm.assistant.machine.data.MachineEnumData;
import cn.dorbetec.platform.PlatformUtil;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.DoWhat;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.CommonSelectListActivity;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.CommonData;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.data.ProductModeData;
import com.sytevio.wq.modules.work.data.machine.MachineAddParams;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;
import com.sytevio.wq.modules.work.data.machine.MachineData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds on the shared title activity, whose title bar supplies the left and right buttons handled
 * in onClickDo.
 */
public class MachineAddActivity extends SharedDetailTitleActivity {
	/**
	 * Points at this activity and is used as the context for view helpers, dialogs and intents.
	 */
	private SharedDetailTitleActivity ctx;
	private Dialog typeDialog;

	private TextView tvMachineType;

	private Dialog codeDialog;
	private LinearLayout llMachineType;
	private LinearLayout llMachineCode;
	private LinearLayout llMachineHave;
	private LinearLayout llMachineCoCode;
	private LinearLayout llMachineLawCode;
	private LinearLayout llMachineProductionCompany;
	private LinearLayout llMachineNumber;
	private LinearLayout llMachineProductionCode;
	private LinearLayout llMachineDate;
	private LinearLayout llMachineMaxL;
	private LinearLayout llMachineSNumber;

	private LinearLayout llPicture1;
	private LinearLayout llPicture2;

	private TextView tvReUse;

	private TextView tvMachineCode;
	private TextView tvMachineCoCode;
	private TextView tvMachineLawCode;
	private TextView tvMachineProductionCompany;
	private TextView tvMachineNumber;
	private TextView tvMachineProductionCode;
	private TextView tvMachineDate;
	private TextView tvMachineMaxL;
	private TextView tvMachineSNumber;

	private ImageView ivQR;
	private FrameLayout flQR;
	private Bitmap bitmapQR;

	private CheckBox cbMachineHave;
	/**
	 * Type code of the machine. It starts at QZJ and is replaced either by the picker (index + 1)
	 * or by the type of loaded data. It decides which rows are visible and which picture slot
	 * postData sends.
	 */
	private int chooseType = MachineClassData.typeEnum.QZJ.value();

	private MachineData machineData;

	/**
	 * Holds one grid per picture slot: index 0 is added to llPicture1 and index 1 to llPicture2.
	 * picMap and picIndex use the same indexes.
	 */
	private ArrayList<PictureGridView> pictureGridViews = new ArrayList<PictureGridView>();

	/**
	 * Index of the grid that last opened the picker, or -1 until one does. It is saved across
	 * recreation so that the pick result lands in the right grid.
	 */
	private int picIndex = -1;

	/**
	 * Number of grids built in initViews; because initViews adds items 0 and 1 to layouts, it must
	 * be at least 2.
	 */
	private int maxPic = 2;

	/**
	 * Ids of the chosen model and producer. postData requires both and shows a toast and returns
	 * if either is empty.
	 */
	private String modelId;
	private String producerId;

	/**
	 * Factory date in milliseconds, taken from the date dialog or loaded data. Null means none was
	 * chosen; when set, it is sent as its decimal string.
	 */
	private Long outDate = null;
	private ProductModeData productModeData;

	/**
	 * Maps a grid index to its selected file paths. It is filled from loaded file lists or picker
	 * results and pruned when a picture is deleted.
	 */
	private Map<Integer, ArrayList<String>> picMap = new HashMap<Integer, ArrayList<String>>();
	/**
	 * Index of the chosen entry in the 1#..100# list.
	 */
	private int numberType;

	/**
	 * True when opened for editing. It switches the title, locks the type picker and makes
	 * postData send an update instead of an add.
	 */
	private boolean isEdit = false;
	private String machineId;
	/**
	 * Type names from the server, in the order used as picker items. The list is empty until
	 * getMachineEnumsList succeeds, and while it is empty the type picker does not open.
	 */
	private List<MachineEnumData> machineEnumDataList = new ArrayList<MachineEnumData>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Restores which grid was picking pictures before recreation, so that onActivityResult can
		// route the result.
		if (savedInstanceState != null) {
			picIndex = savedInstanceState.getInt("picIndex", -1);
		}

		setContentView(R.layout.ac_mm_machineadd);
		ctx = this;
		// Extras are optional; without them the screen stays in add mode.
		if (getIntent().getExtras() != null) {
			isEdit = getIntent().getBooleanExtra("isEdit", false);
			machineId = getIntent().getStringExtra("machineId");
			// Details are only requested in edit mode with a non-empty id.
			if (isEdit && StrUtil.notEmptyOrNull(machineId)) {
				getDetails();
			}
		}
		if (isEdit) {
			sharedTitleView.initTopBanner("详情-设备", "确定");
		} else {
			sharedTitleView.initTopBanner("添加", "确定");
		}

		// initDetailsData writes into views looked up here, such as tvMachineType and
		// pictureGridViews.
		initViews();
		getMachineEnumsList();

	}

	/**
	 * Requests the machine for machineId within the worker's project. On success it keeps the
	 * result as machineData and, for types QZJ, SJJ and TSJ, shows the detail block and requests
	 * the QR. Other non-zero types hide the block, and a type of 0 leaves its visibility
	 * untouched. The form is then filled through initDetailsData.
	 */
	public void getDetails() {

		ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_DETAILS.order());
		if (StrUtil.notEmptyOrNull(machineId)) {
			params.put("machineId", machineId);
		}
		params.put("pjId", ContactApplicationLogic.gWorkerPjId());

		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					machineData = result.getDataObject(MachineData.class);
					if (machineData != null) {
						if (machineData.getType() != 0) {
							if (machineData.getType() == MachineClassData.typeEnum.QZJ.value() || machineData.getType() == MachineClassData.typeEnum.SJJ.value()
									|| machineData.getType() == MachineClassData.typeEnum.TSJ.value()) {
								ViewUtils.showViews(ctx, R.id.llDetailsCell);
								machineQr();
							} else {
								ViewUtils.hideViews(ctx, R.id.llDetailsCell);
							}
						}

						initDetailsData();
					}
				}
			}
		});
	}

	/**
	 * Looks up a machine by the entered company code and the current chooseType, and returns
	 * without a request when the code is empty. In add mode the found machine replaces
	 * machineData. In edit mode the loaded machine is kept and the form is simply refilled from
	 * it.
	 */
	public void getSubDetails(String code) {

		ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_QUERY_BY_CODE.order());
		if (StrUtil.notEmptyOrNull(code)) {
			params.put("code", code);
			params.put("type", String.valueOf(chooseType));
		} else {
			return;
		}
		params.put("pjId", ContactApplicationLogic.gWorkerPjId());

		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					MachineData dataObject = result.getDataObject(MachineData.class);
					if (dataObject != null) {
						// While editing, the loaded machine is kept
						if (!isEdit) {
							machineData = dataObject;
						}
						initDetailsData();
					}
				}
			}
		});
	}

	/**
	 * Checks a self number with the server, together with the type, the project and, when set, the
	 * machineId.
	 */
	public void isNumberCanUse(String code) {

		ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_NUMBER_CANBEUSR.order());
		if (StrUtil.notEmptyOrNull(code)) {
			// Strips the '#' suffix added by the picker items, so '12#' is sent as '12'.
			if (code.contains("#")) {
				code = code.replace("#", "");
			}
			params.put("number", code);
			params.put("type", String.valueOf(chooseType));
		} else {
			return;
		}
		params.put("pjId", ContactApplicationLogic.gWorkerPjId());

		if (StrUtil.notEmptyOrNull(machineId)) {
			params.put("machineId", machineId);
		}

		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				result.isSuccess();
			}
		});
	}

	/**
	 * Copies machineData into the form and requires machineData to be non-null. Each field is
	 * written only when non-empty, so blank data keeps whatever the view already shows. It also
	 * sets chooseType from the data, so that visibility follows the loaded type. It records
	 * modelId, producerId and outDate so that postData can resend them unchanged.
	 */
	private void initDetailsData() {
		ViewUtils.showViews(ctx, R.id.llReUse);
		chooseType = machineData.getType();
		tvMachineType.setText(MachineClassData.typeEnum.valueOf(chooseType).strName());
		initHideView();
		// Only the YES and NO values change the box; any other value keeps its current state. The
		// company code row then follows the box.
		if (machineData.getIsSelf() != null) {
			if (MachineData.enumIsSelfType.YES.value() == machineData.getIsSelf()) {
				cbMachineHave.setChecked(true);
			} else if (MachineData.enumIsSelfType.NO.value() == machineData.getIsSelf()) {
				cbMachineHave.setChecked(false);
			}
			if (cbMachineHave.isChecked()) {
				ViewUtils.showViews(ctx, R.id.llMachineCoCode);
			} else {
				ViewUtils.hideViews(ctx, R.id.llMachineCoCode);
			}
		}

		if (StrUtil.notEmptyOrNull(machineData.getCode())) {
			tvMachineCoCode.setText(machineData.getCode());
		}
		if (StrUtil.notEmptyOrNull(machineData.getNumber())) {
			// The number is shown with the '#' suffix used by the picker; postData strips it
			// again.
			tvMachineCode.setText(machineData.getNumber() + "#");
		}
		if (StrUtil.notEmptyOrNull(machineData.getModelId())) {
			modelId = machineData.getModelId();
		}
		if (StrUtil.notEmptyOrNull(machineData.getProducerId())) {
			producerId = machineData.getProducerId();
		}
		if (StrUtil.notEmptyOrNull(machineData.getModelName())) {
			tvMachineLawCode.setText(machineData.getModelName());
		}
		if (StrUtil.notEmptyOrNull(machineData.getProducerName())) {
			tvMachineProductionCompany.setText(machineData.getProducerName());
		}
		if (StrUtil.notEmptyOrNull(machineData.getRegistrationNumber())) {
			tvMachineNumber.setText(machineData.getRegistrationNumber());
		}
		if (StrUtil.notEmptyOrNull(machineData.getOutNumber())) {
			tvMachineProductionCode.setText(machineData.getOutNumber());
		}
		if (machineData.getOutDate() != null) {
			outDate = machineData.getOutDate();
			tvMachineDate.setText(TimeUtils.getDateYMDChineseFromLong(outDate));
		}
		if (StrUtil.notEmptyOrNull(machineData.getMaxHigh())) {
			tvMachineMaxL.setText(machineData.getMaxHigh());
		}
		if (StrUtil.notEmptyOrNull(machineData.getSn())) {
			tvMachineSNumber.setText(machineData.getSn());
		}
		// Slot 0 takes the lifting-machine files and slot 1 the general machine files, the same
		// indexes that postData reads by type.
		if (StrUtil.notEmptyOrNull(machineData.getLiftingMachineFiles())) {
			picMap.put(0, PlatformUtil.getFileList(machineData.getLiftingMachineFiles()));
			PictureGridViewUtil.setFileView(machineData.getLiftingMachineFiles(), pictureGridViews.get(0));
		}

		if (StrUtil.notEmptyOrNull(machineData.getMachineFiles())) {
			picMap.put(1, PlatformUtil.getFileList(machineData.getMachineFiles()));
			PictureGridViewUtil.setFileView(machineData.getMachineFiles(), pictureGridViews.get(1));
		}

		// For QZJ, SJJ and TSJ the status row is hidden. For other types its caption follows the
		// status, which is compared against the YES and NO values of the isSelf enum.
		if (machineData.getStatus() != null) {
			if (MachineClassData.typeEnum.QZJ.value() == machineData.getType() || MachineClassData.typeEnum.SJJ.value() == machineData.getType()
					|| MachineClassData.typeEnum.TSJ.value() == machineData.getType()) {
				ViewUtils.hideViews(ctx, R.id.llReUse);
			} else {
				if (MachineData.enumIsSelfType.YES.value() == machineData.getStatus()) {
					tvReUse.setText("退场");
				} else if (MachineData.enumIsSelfType.NO.value() == machineData.getStatus()) {
					tvReUse.setText("重新启用");
				}
			}
		}
	}

	/**
	 * Binds the row clicks to onClickDo, looks up the views, builds the two picture grids and sets
	 * the default state: owned box checked, company code row visible and the type label for QZJ.
	 * Non-admin users lose the confirm button and have every row disabled, so the screen only
	 * displays data.
	 */
	private void initViews() {
		if (isEdit) {
			ViewUtils.hideViews(ctx, R.id.ivMachineType);
		}
		ViewUtils.bindClickListenerOnViews(ctx, MachineAddActivity.this, R.id.llMachineType, R.id.llMachineCode, R.id.llMachineHave, R.id.llMachineCoCode, R.id.llMachineLawCode,
				R.id.llMachineProductionCompany, R.id.llMachineNumber, R.id.llMachineProductionCode, R.id.llMachineDate, R.id.llMachineMaxL, R.id.llMachineSNumber, R.id.llReUse);

		tvMachineType = (TextView) findViewById(R.id.tvMachineType);
		tvMachineCode = (TextView) findViewById(R.id.tvMachineCode);

		cbMachineHave = (CheckBox) findViewById(R.id.cbMachineHave);
		cbMachineHave.setChecked(true);
		ViewUtils.showViews(ctx, R.id.llMachineCoCode);
		tvMachineCoCode = (TextView) findViewById(R.id.tvMachineCoCode);
		tvMachineLawCode = (TextView) findViewById(R.id.tvMachineLawCode);

		tvMachineProductionCompany = (TextView) findViewById(R.id.tvMachineProductionCompany);
		tvMachineNumber = (TextView) findViewById(R.id.tvMachineNumber);
		tvMachineProductionCode = (TextView) findViewById(R.id.tvMachineProductionCode);
		tvMachineDate = (TextView) findViewById(R.id.tvMachineDate);
		tvMachineMaxL = (TextView) findViewById(R.id.tvMachineMaxL);
		tvMachineSNumber = (TextView) findViewById(R.id.tvMachineSNumber);
		tvReUse = (TextView) findViewById(R.id.tvReUse);

		ivQR = (ImageView) findViewById(R.id.ivQR);
		flQR = (FrameLayout) findViewById(R.id.flQR);
		// Long-pressing the QR saves a snapshot of its frame taken from the drawing cache, which
		// is switched off again right after the copy.
		ivQR.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				flQR.setDrawingCacheEnabled(true);
				Bitmap bitmap = Bitmap.createBitmap(flQR.getDrawingCache());
				flQR.setDrawingCacheEnabled(false);
				if (bitmap != null) {
					CoDownQRActivity.saveMyBitmap(bitmap);
				}
				return true;
			}
		});

		llPicture1 = (LinearLayout) findViewById(R.id.llPicture1);
		llPicture2 = (LinearLayout) findViewById(R.id.llPicture2);

		// Each anonymous grid captures its own index. Clicks and adds record which grid opened the
		// picker, and deletes update the matching picMap list.
		for (int i = 0; i < maxPic; i++) {
			final int pictureIndex = i;
			PictureGridView pictureGridView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin) {

				@Override
				public void clickPicture(int position) {
					super.clickPicture(position);
					picIndex = pictureIndex;
				}

				@Override
				public void addPicture() {
					super.addPicture();
					picIndex = pictureIndex;
				}

				@Override
				public void deletePic(String pic) {
					super.deletePic(pic);
					SelectArrUtil.getInstance().deleteImage(pic);
					// Expects picMap to already hold a list for this index, as it does once loaded
					// files or a pick result have filled it.
					picMap.get(pictureIndex).remove(pic);
				}
			};

			pictureGridViews.add(pictureGridView);
		}
		llPicture1.addView(pictureGridViews.get(0));
		llPicture2.addView(pictureGridViews.get(1));
		// Applies the default chooseType's visibility before any data loads.
		initHideView();
		tvMachineType.setText(MachineClassData.typeEnum.QZJ.strName());
		if (!ConstructionConfig.isMMAdmin) {
			ViewUtils.hideView(sharedTitleView.getButtonStringRight());
			ViewUtils.disableIds(ctx, R.id.llMachineType, R.id.llMachineCode, R.id.llMachineHave, R.id.llMachineCoCode, R.id.llMachineLawCode, R.id.llMachineProductionCompany,
					R.id.llMachineNumber, R.id.llMachineProductionCode, R.id.llMachineDate, R.id.llMachineMaxL, R.id.llMachineSNumber, R.id.llReUse);
		}
	}

	/**
	 * Shows or hides rows by chooseType. QZJ, SJJ and TSJ show the registration number, the max
	 * height and picture block 1, and the serial row is hidden only for TSJ. Every other type
	 * hides those three rows and shows picture block 2 instead.
	 */
	private void initHideView() {
		if (chooseType == MachineClassData.typeEnum.QZJ.value() || chooseType == MachineClassData.typeEnum.SJJ.value() || chooseType == MachineClassData.typeEnum.TSJ.value()) {
			ViewUtils.showViews(ctx, R.id.llMachineNumber);
			ViewUtils.showViews(ctx, R.id.llMachineMaxL);
			if (chooseType == MachineClassData.typeEnum.TSJ.value()) {
				ViewUtils.hideViews(ctx, R.id.llMachineSNumber);
			} else {
				ViewUtils.showViews(ctx, R.id.llMachineSNumber);
			}
			ViewUtils.showViews(ctx, R.id.llPic1);
			ViewUtils.hideViews(ctx, R.id.llPic2);
		} else {
			ViewUtils.hideViews(ctx, R.id.llMachineNumber);
			ViewUtils.hideViews(ctx, R.id.llMachineMaxL);
			ViewUtils.hideViews(ctx, R.id.llMachineSNumber);
			ViewUtils.showViews(ctx, R.id.llPic2);
			ViewUtils.hideViews(ctx, R.id.llPic1);
		}

	}

	/**
	 * Builds an add request from the form, or an update that carries the machineId when editing.
	 * The self number is mandatory and checked first, then modelId and producerId; a missing one
	 * shows a toast and nothing is queued. Optional fields are set only when non-empty.
	 */
	private void postData() {
		MachineAddParams addParams = new MachineAddParams(ConstructionRequestType.MACHINE_ADD.order());

		if (isEdit) {
			addParams = new MachineAddParams(ConstructionRequestType.MACHINE_UPDATE.order());
			if (machineData != null && StrUtil.notEmptyOrNull(machineData.getMachineId())) {
				addParams.setMachineId(machineData.getMachineId());
			}
		}

		addParams.setMachineType(String.valueOf(chooseType));

		String code = tvMachineCode.getText().toString().trim();
		if (StrUtil.notEmptyOrNull(code)) {
			if (code.contains("#")) {
				code = code.replace("#", "");
			}
			addParams.setNumber(code);

			// The owned box is sent as the YES or NO value of the isSelf enum, in string form.
			addParams.setIsSelf((cbMachineHave.isChecked() ? MachineData.enumIsSelfType.YES.value() : MachineData.enumIsSelfType.NO.value()) + "");

			String coCode = tvMachineCoCode.getText().toString().trim();
			if (StrUtil.notEmptyOrNull(coCode)) {
				addParams.setCode(coCode);
			}

			if (StrUtil.notEmptyOrNull(modelId)) {
				addParams.setMachineModel(modelId);
			} else {
				L.toastShort("请选择型号~");
				return;
			}

			if (StrUtil.notEmptyOrNull(producerId)) {
				addParams.setProducerId(producerId);
			} else {
				L.toastShort("请选择厂家~");
				return;
			}

			String number = tvMachineNumber.getText().toString().trim();
			if (StrUtil.notEmptyOrNull(number)) {
				addParams.setRegistrationNumber(number);
			}

			String productionCode = tvMachineProductionCode.getText().toString().trim();
			if (StrUtil.notEmptyOrNull(productionCode)) {
				addParams.setFactoryNumber(productionCode);
			}

			if (outDate != null) {
				addParams.setOutDate(outDate.toString());
			}

			String maxL = tvMachineMaxL.getText().toString().trim();
			if (StrUtil.notEmptyOrNull(maxL)) {
				addParams.setMaxHigh(maxL);
			}

			String machineSNumber = tvMachineSNumber.getText().toString().trim();
			if (StrUtil.notEmptyOrNull(machineSNumber)) {
				addParams.setMachineSn(machineSNumber);
			}

			// The picture list uses the same type split as initHideView: slot 0 for QZJ, SJJ and
			// TSJ, and slot 1 otherwise. It may be null when that slot was never filled.
			ArrayList<String> bitmapList = new ArrayList<String>();
			if (chooseType == MachineClassData.typeEnum.QZJ.value() || chooseType == MachineClassData.typeEnum.SJJ.value() || chooseType == MachineClassData.typeEnum.TSJ.value()) {
				bitmapList = picMap.get(0);
			} else {
				bitmapList = picMap.get(1);
			}

			// The request is first saved locally and read back with findTop, and files are
			// attached to that record. AttachService then receives the record to send.
			WaitSendData sendData = new WaitSendData(addParams.getItype(), addParams.getCode(), TimeUtils.getLongTime(), addParams.toString(), SytevioApplication.getgMCoId());
			getDbUtil().save(sendData, false);
			sendData = getDbUtil().findTop(WaitSendData.class);
			if (StrUtil.listNotNull(bitmapList) && sendData != null) {
				SelectMediaUtils.saveSendFile(sendData, bitmapList, ctx);
			}

			Intent intent = new Intent(ctx, AttachService.class);
			intent.putExtra(AttachService.KEY_OP, sendData);
			ctx.startService(intent);
			// The shared picture selection is cleared before closing, as backDo also does.
			SelectArrUtil.getInstance().clearImage();
			finish();

		} else {
			L.toastShort("请选择自编号~");
			return;
		}
	}

	@Override
	public void onClickDo(View v) {
		if (v == sharedTitleView.getButtonLeft()) {
			backDo();
		}

		if (v.getId() == R.id.topbanner_button_string_right) {
			postData();
		} else if (v.getId() == R.id.llMachineType) {
			// The type is fixed once editing.
			if (isEdit) {
				return;
			}

			try {
				if (StrUtil.listNotNull(machineEnumDataList)) {
					List<String> typeList = new ArrayList<String>();
					if (machineEnumDataList.size() > 0) {
						for (int i = 0; i < machineEnumDataList.size(); i++) {
							typeList.add(machineEnumDataList.get(i).getValue());
						}
					}

					final String[] items = typeList.toArray(new String[typeList.size()]);
					typeDialog = DialogUtil.initLongClickDialog(ctx, "机械设备类型", items, new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							TextView tv = (TextView) v.findViewById(R.id.tv_dlg_title);
							typeDialog.dismiss();
							int index = (Integer) tv.getTag();
							// Dialog tags hold the zero-based row, so the type code is one more
							// than the tag: choosing the third item (tag 2) sets chooseType to 3.
							// The server list order must therefore line up with the type codes.
							chooseType = index + 1;
							tvMachineType.setText(items[index]);

							initHideView();
						}
					});
					typeDialog.show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (v.getId() == R.id.llMachineCode) {
			try {
				// Offers self numbers 1# to 100#. The tag of the clicked row indexes items, so tag
				// 4 gives '5#', which is shown and then checked with isNumberCanUse.
				final String[] items = new String[100];
				for (int i = 0; i < 100; i++) {
					items[i] = (i + 1) + "#";
				}
				codeDialog = DialogUtil.initLongClickDialog(ctx, "自编号", items, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						numberType = (Integer) v.getTag();
						codeDialog.dismiss();
						tvMachineCode.setText(items[numberType]);
						isNumberCanUse(items[numberType]);
					}
				});
				codeDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else if (v.getId() == R.id.llMachineHave) {
			// Toggles the owned box and shows the company code row only while it is checked.
			if (cbMachineHave.isChecked()) {
				cbMachineHave.setChecked(false);
			} else {
				cbMachineHave.setChecked(true);
			}
			if (cbMachineHave.isChecked()) {
				ViewUtils.showViews(ctx, R.id.llMachineCoCode);
			} else {
				ViewUtils.hideViews(ctx, R.id.llMachineCoCode);
			}

		} else if (v.getId() == R.id.llReUse) {
			// A status equal to the YES value means the machine is active, so the dialog offers
			// exit. Any other or null status offers re-enabling. machineData must be set, which
			// initDetailsData ensures when it shows this row.
			isExitConfirm(machineData.getStatus() != null && MachineData.enumIsSelfType.YES.value() == machineData.getStatus() ? true : false);

		} else if (v.getId() == R.id.llMachineCoCode) {
			// Once a code is typed, the machine with that code is looked up and, in add mode,
			// loaded into the form.
			DialogUtil.inputCommonDialog(ctx, "企业统一设备编号", tvMachineCoCode, new DoWhat() {

				@Override
				public void doWhat() {
					getSubDetails(tvMachineCoCode.getText().toString().trim());
				}
			});

		} else if (v.getId() == R.id.llMachineLawCode) {
			// Model and producer both use the shared list screen with request code 100. Its result
			// may carry either or both, which onActivityResult handles.
			CommonData commonData = new CommonData("设备规格型号", ConstructionRequestType.MACHINE_MODE_LIST.order());
			commonData.setAddItype(ConstructionRequestType.MACHINE_MODE_ADD.order());
			commonData.setAddBusinessKey("sn");
			Intent intent = new Intent(ctx, CommonSelectListActivity.class);
			intent.putExtra("commonData", commonData);
			startActivityForResult(intent, 100);
		} else if (v.getId() == R.id.llMachineProductionCompany) {
			CommonData commonData = new CommonData("生产厂家", ConstructionRequestType.MACHINE_FACTORY_LIST.order());
			commonData.setAddItype(ConstructionRequestType.MACHINE_FACTORY_ADD.order());
			commonData.setAddBusinessKey("producerName");
			Intent intent = new Intent(ctx, CommonSelectListActivity.class);
			intent.putExtra("commonData", commonData);
			startActivityForResult(intent, 100);
		} else if (v.getId() == R.id.llMachineNumber) {
			DialogUtil.inputCommonDialog(ctx, "初始登记号", tvMachineNumber);
		} else if (v.getId() == R.id.llMachineProductionCode) {
			DialogUtil.inputCommonDialog(ctx, "出厂编号", tvMachineProductionCode);
		} else if (v.getId() == R.id.llMachineDate) {
			// Future dates are refused with a toast; only a past or present date updates outDate.
			SharedDateDialog sharedDateDialog = new SharedDateDialog(ctx, false, System.currentTimeMillis(), "出厂日期", new SharedDateDialog.onDateChangedListener() {
				@Override
				public void dateChanged(Long dateLong) {
					if (dateLong > System.currentTimeMillis()) {
						L.toastShort("出厂日期不能大于当前时间~");
					} else {
						outDate = dateLong;
						tvMachineDate.setText(TimeUtils.getDateYMDChineseFromLong(dateLong));
					}
				}
			});
			sharedDateDialog.show();
		} else if (v.getId() == R.id.llMachineMaxL) {
			initEditHeightDlg(tvMachineMaxL);
		} else if (v.getId() == R.id.llMachineSNumber) {
			DialogUtil.inputCommonDialog(ctx, "监控系统设备序列号", tvMachineSNumber);
		}
	}

	/**
	 * Asks for confirmation before changing status. isExit picks the question and is passed to
	 * machineExit on confirm.
	 */
	private void isExitConfirm(final boolean isExit) {
		DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				// Only the positive button sends the request; every button closes the dialog.
				if (whichButton == DialogInterface.BUTTON_POSITIVE) {
					machineExit(isExit);
				}
				dialog.dismiss();
			}
		};

		DialogUtil.initCommonDialog(ctx, clickListener, isExit ? "是否将该设备进行退场?" : "是否重新启用该设备?").show();
	}

	/**
	 * Asks for a decimal height and writes it, formatted, into tv only when it lies in 5 to 300
	 * inclusive: 4.5 is refused with a toast, while 120 is accepted. Empty input leaves tv as it
	 * is, and a parse failure is caught and logged.
	 */
	public void initEditHeightDlg(final TextView tv) {
		LayoutInflater inflater1 = ctx.getLayoutInflater();
		View openView = inflater1.inflate(R.layout.view_modeproice_input, null);
		final EditText etInput = (EditText) openView.findViewById(R.id.etRefuseReason);
		etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		etInput.setHint("请输入最大安装高度");
		DialogInterface.OnClickListener selectDlg = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
					case DialogInterface.BUTTON_POSITIVE:
						try {
							String inputText = etInput.getText().toString();
							if (StrUtil.notEmptyOrNull(inputText)) {
								Double height = Double.parseDouble(inputText);
								if (height >= 5 && height <= 300) {
									tv.setText(CommonXUtil.getValueFormat(height));
								} else {
									L.toastShort("最大安装高度需在区间[5,300]之间~");
									return;
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						dialog.dismiss();
						break;
					case DialogInterface.BUTTON_NEGATIVE:
						dialog.dismiss();
					default:
						break;
				}
				dialog.dismiss();
			}
		};

		DialogUtil.initOpenFileDialog(ctx, selectDlg, "请输入最大安装高度", openView).show();
	}

	/**
	 * Handles two results when OK. Code 100 comes from the list screen and sets the model and/or
	 * producer name and id. The picture picker's selection replaces the list of the grid at
	 * picIndex.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 100:
					if (data.getExtras() != null) {
						productModeData = (ProductModeData) data.getExtras().getSerializable("productModeData");
						if (productModeData != null) {
							if (StrUtil.notEmptyOrNull(productModeData.getModel())) {
								tvMachineLawCode.setText(productModeData.getModel());
								modelId = productModeData.getModelId();
							}
							if (StrUtil.notEmptyOrNull(productModeData.getName())) {
								tvMachineProductionCompany.setText(productModeData.getName());
								producerId = productModeData.getProducerId();
							}

						}
					}
					break;
				// picture selection result
				case SelectMediaUtils.REQUEST_PICK:
					// picIndex was set by the grid that opened the picker, or restored after
					// recreation, and must be 0 or 1 here.
					PictureGridView pictureGridView = pictureGridViews.get(picIndex);
					if (pictureGridView != null) {
						pictureGridView.getAddedPaths().clear();
						ArrayList<String> selectList = SelectArrUtil.getInstance().getSelectedImgs();
						// The picker's whole selection replaces the grid's paths, so this list is
						// the full set for the slot rather than an addition.
						picMap.put(picIndex, selectList);
						pictureGridView.getAddedPaths().addAll(picMap.get(picIndex));
						pictureGridView.refresh();
					}

					break;
				default:
					break;
			}
		}
	}

	/**
	 * Empties both the selected and the source image lists held by the shared SelectArrUtil
	 * instance.
	 */
	private void clearPic() {
		SelectArrUtil.getInstance().clearImage();
		SelectArrUtil.getInstance().clearSourceImage();
	}

	@Override
	public void onBackPressed() {
		backDo();

	}

	/**
	 * Back and the left title button both clear the shared picture selection and close without
	 * saving.
	 */
	private void backDo() {
		clearPic();
		finish();
	}

	/**
	 * Sends type 2 to exit or 1 to re-enable. On success it flips the caption and stores the
	 * matching status in machineData, so the next click offers the opposite action. It also posts
	 * a refresh event for machine lists.
	 */
	public void machineExit(final boolean isExit) {
		ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_EXIT.order());
		params.put("pjId", ContactApplicationLogic.gWorkerPjId());
		if (machineData != null && StrUtil.notEmptyOrNull(machineData.getMachineId())) {
			params.put("machineId", machineData.getMachineId());
		}
		params.put("type", (isExit ? 2 : 1) + "");
		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					if (isExit) {
						tvReUse.setText("重新启用");
					} else {
						tvReUse.setText("退场");
					}
					machineData.setStatus(isExit ? 2 : 1);
					EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.MM_MACHINE_REF));
				}
			}
		});
	}

	/**
	 * Fetches the QR text for the loaded machine and encodes it into a square bitmap 150 dp wide,
	 * converted to pixels. It then shows the image and makes the detail block visible.
	 */
	public void machineQr() {
		ServiceParams params = new ServiceParams(ConstructionRequestType.MACHINE_QR.order());
		params.put("pjId", ContactApplicationLogic.gWorkerPjId());
		if (machineData != null && StrUtil.notEmptyOrNull(machineData.getMachineId())) {
			params.put("machineId", machineData.getMachineId());
		}

		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					String qrCode = result.getObject();
					bitmapQR = QRCodeEncoder.syncEncodeQRCode(qrCode, ComponentInitUtil.dip2px(150.0F));
					ivQR.setImageBitmap(bitmapQR);
					ViewUtils.showViews(ctx, R.id.llDetailsCell);
				}
			}
		});
	}

	/**
	 * Loads the type names used by the type picker; until this succeeds the list stays empty.
	 */
	public void getMachineEnumsList() {
		PjIdBaseParam baseParam = new PjIdBaseParam(ConstructionRequestType.MACHINE_ENUMS_LIST.order());
		UserService.getDataFromServer(baseParam, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					machineEnumDataList = result.getDataArray(MachineEnumData.class);

				}
			}
		});
	}

	/**
	 * Keeps picIndex so that a picker result delivered after recreation goes to the right grid.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("picIndex", picIndex);
	}
}
