/*
 * Adds a machine operator record under a given operator class, or shows and updates an existing
 * one. onCreate reads the class and optional record from the intent and picks the add or details
 * mode. It builds four picture grids and loads the machine number list for the chosen machine
 * type. In details mode it fetches the record from the server and fills the views through
 * initDetailData. The worker is picked in MemListActivity and returns through onActivityResult,
 * which fetches that worker's details. postData queues an add or update request with the pictures
 * of all four grids for AttachService and closes the screen, while picIndex, picMap and the shared
 * SelectArrUtil selection tie the picker results to the right grid.
 */
package cn.dorbetec.machine.mm.personmanage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.MemListActivity;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.adapter.PartInGridadapter;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.contact.data.enums.GenderEnum;
import cn.dorbetec.contactmodule.data.MachineManData;
import cn.dorbetec.contactmodule.worker.WorkerUtil;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.machine.mm.personmanage.safety.SafetyEducationListActivity;
import cn.dorbetec.platform.PlatformUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.WorkProjectParams;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;
import com.sytevio.wq.modules.work.data.machine.MachineData;
import com.sytevio.wq.modules.work.data.machine.MachineManClassData;
import com.sytevio.wq.modules.work.data.machine.MachineWorkManAddParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineWorkerManAddActivity extends SharedDetailTitleActivity {
	private Dialog changeDialog;
	private LinearLayout  llGroup;
	private TextView groupKind;
	private ScrollerGridView gvMem;
	private TextView commite;
	private PartInGridadapter gvAdapter;
	/**
	 * Selected workers for the member grid; every assignment in this class leaves at most one
	 * entry, and postData sends the sId of entry 0 as wkId.
	 */
	private List<SelData> mids = new ArrayList<SelData>();
	private MachineManClassData machineManClassData;
    private MachineWorkerManAddActivity ctx;
    private ArrayList<PictureGridView> pictureGridViews = new ArrayList<>();
    /**
     * Index of the picture grid that last started an add or picture tap; it stays -1 until then
     * and is saved in onSaveInstanceState so a picker result after recreation still reaches the
     * right grid.
     */
    private int picIndex = -1;
    /**
     * Number of picture grids; indexes 0 to 3 are placed into llPicture1 to llPicture4 and map to
     * the four upload keys in postData, so changing it needs matching containers and keys.
     */
    private int maxPic = 4;
	private LinearLayout llPicture1, llPicture2, llPicture3, llPicture4;
	/**
	 * Picture paths or URLs per grid index, filled from picker results and from the loaded record;
	 * deletePic removes entries from it.
	 */
	private Map<Integer, ArrayList<String>> picMap = new HashMap<>();
	/**
	 * Class type id chosen in the class dialog; while it is null an update request carries no
	 * typeId.
	 */
	private Integer typeId = null;
    /**
     * True only when the intent carries an existing record; isEdit below mirrors the admin flag
     * and decides whether the grids and fields can be edited.
     */
    private boolean isDetails = false;
    private boolean isEdit = false;
    private MachineManData machineManData;
	private Dialog phoneEventDialog;
	/**
	 * Mobile number taken when the phone row is tapped, then reused by the call and message
	 * buttons of the phone dialog.
	 */
	private String photoNumber;
    private WorkerData workerData;
    private TextView tvSex, tvBirthday, tvIdCard;
    private TextView tvName;
	private TextView addrInfo;


	/**
	 * Filled asynchronously by initMachineListCode; it stays empty until a successful response,
	 * and the number dialog refuses to open while it is empty.
	 */
	private List<MachineData> mMachineCodeList = new ArrayList<>();
	private Dialog mDialogMachine;
	private ZSuperTextView tvValidDate ,
			tvNumber ,tvOperationDate, tvSafeteEducationList;
	private EditText etCertificationActhor, etOperationNum;
	private TimePickerView pvTime;
	private LinearLayout llSafeteEducationList;
	/**
	 * Machine type sent with the machine list request; the class dialog later also stores the
	 * tapped row position here.
	 */
	private int chooseType = MachineClassData.typeEnum.QZJ.value();
	@SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // picIndex is restored before any view is built, because a picker result can arrive right
        // after the activity is recreated.
        if (savedInstanceState != null) {
            picIndex = savedInstanceState.getInt("picIndex", -1);
        }
        setContentView(R.layout.mm_machineworkerman_add);
        ctx = MachineWorkerManAddActivity.this;
        WorkerUtil.sysWorker(false);
        isEdit = ConstructionConfig.isMMAdmin ? true : false;
        // machineManClassData is read below without a null check, so callers pass it in the
        // extras; a non-null machineManData switches to details mode.
        if (getIntent().getExtras() != null) {
            machineManClassData = (MachineManClassData) getIntent().getExtras().getSerializable("machineManClassData");
            machineManData = (MachineManData) getIntent().getExtras().getSerializable("machineManData");
            if (machineManData != null) {
                isDetails = true;
            }
        }
        // Default add title, replaced by the details title in both details branches further down.
        sharedTitleView.initTopBanner("添加");
        initView();
        // Matching substrings in the class name set chooseType to QZJ, SJJ or TSJ; a name that
        // matches none keeps the QZJ default. This runs before initMachineListCode, which sends
        // chooseType.
        if (StrUtil.notEmptyOrNull(machineManClassData.getName())) {
            groupKind.setText(machineManClassData.getName());
            if (machineManClassData.getName().contains("塔式起重机")) {
                chooseType = MachineClassData.typeEnum.QZJ.value();
            } else if(machineManClassData.getName().contains("施工升降机")) {
                chooseType = MachineClassData.typeEnum.SJJ.value();
            } else if(machineManClassData.getName().contains("物料提升机")) {
                chooseType = MachineClassData.typeEnum.TSJ.value();
            }
        }
		// These views route their clicks to onClick of this activity.
		ViewUtils.bindClickListenerOnViews(ctx, this, R.id.rlInfo, R.id.tvValidDate, R.id.tvOperationDate,
				R.id.tvSafeteEducationList, R.id.tvNumber);
		llPicture1 = (LinearLayout) findViewById(R.id.llPicture1);
		llPicture2 = (LinearLayout) findViewById(R.id.llPicture2);
		llPicture3 = (LinearLayout) findViewById(R.id.llPicture3);
		llPicture4 = (LinearLayout) findViewById(R.id.llPicture4);
		tvValidDate = findViewById(R.id.tvValidDate);
		tvNumber = findViewById(R.id.tvNumber);
		etCertificationActhor = findViewById(R.id.etCertificationActhor);
		// Cached by an earlier postData; the issuing authority is prefilled only when all three
		// cached values are present.
		String strDevicefzjgname = WPf.getInstance().get(ConstructionHks.DEVICE_FZJGNAME, String.class);
		String strDeviceProject = WPf.getInstance().get(ConstructionHks.DEVICE_PROJECT, String.class);
		String strDeviceMan = WPf.getInstance().get(ConstructionHks.DEVICE_MAN, String.class);

		// 三项缓存都存在时，回填上次填写的发证机关
		if(strDevicefzjgname!=null && !StrUtil.isEmptyOrNull(strDevicefzjgname) && !StrUtil.isEmptyOrNull(strDeviceProject)  && !StrUtil.isEmptyOrNull(strDeviceMan) ){
			etCertificationActhor.setText(strDevicefzjgname);
		}
		etOperationNum = findViewById(R.id.etOperationNum);
		tvOperationDate = findViewById(R.id.tvOperationDate);
		tvSafeteEducationList = findViewById(R.id.tvSafeteEducationList);
		// Safety education is reachable only for an existing record that already has a worker id.
		if (machineManData != null && StrUtil.notEmptyOrNull(machineManData.getWkId())) {
			tvSafeteEducationList.setVisibility(View.VISIBLE);
		} else {
			tvSafeteEducationList.setVisibility(View.GONE);
		}
		// Each grid captures its own index: a tap or add records it in picIndex so
		// onActivityResult fills that grid, and a delete drops the URL from the shared selection
		// and from this grid's picMap entry.
		for (int i = 0; i < maxPic; i++) {
			final int index = i;
			PictureGridView pictureGridView = new PictureGridView(ctx, isEdit) {
				@Override
				public void clickPicture(int position) {
					super.clickPicture(position);
					picIndex = index;
				}

				@Override
				public void addPicture() {
					super.addPicture();
					picIndex = index;
				}

				@Override
				public void deletePic(String url) {
					super.deletePic(url);
					SelectArrUtil.getInstance().deleteImage(url);
					picMap.get(index).remove(url);
				}
			};
			pictureGridViews.add(pictureGridView);
		}
		// Grid order 0 to 3 is the same order postData uses to pick the upload keys.
		llPicture1.addView(pictureGridViews.get(0));
		llPicture2.addView(pictureGridViews.get(1));
		llPicture3.addView(pictureGridViews.get(2));
		llPicture4.addView(pictureGridViews.get(3));
		// Only the label shows today's date; the tag that postData sends stays unset until the
		// picker or the loaded record sets it.
		tvValidDate.setRightString(TimeUtils.getDateYMDFromLong(TimeUtils.getDayStart()));

		// Requested after chooseType is settled above, so the number list matches the class.
		initMachineListCode();

        // Details for an admin shows the class row and submit button and allows date changes;
        // details for others hides both and disables the date. Add mode takes neither branch and
        // keeps the layout defaults.
        if (isDetails && isEdit) {
            ViewUtils.showViews(ctx, R.id.llDetailsCell, R.id.group_item_iv,R.id.ll_group,R.id.tv_commite);
            ViewUtils.hideViews(ctx, R.id.llMans);
            sharedTitleView.initTopBanner("详情");
			tvValidDate.setClickable(true);
            getDetailsInfo();
        }else if(isDetails && !isEdit){
            ViewUtils.showViews(ctx, R.id.llDetailsCell, R.id.group_item_iv);
			ViewUtils.hideViews(ctx, R.id.llMans,R.id.ll_group, R.id.tv_commite);
			tvValidDate.setClickable(false);
            sharedTitleView.initTopBanner("详情");
            getDetailsInfo();
        }
    }

	/**
	 * 初始化布局
	 */
	public void initView() {
		// trPhone clicks go to onClick, which opens phoneEventDialog; that dialog also uses this
		// activity as its click listener.
		ViewUtils.bindClickListenerOnViews(ctx, this,  R.id.trPhone);

		phoneEventDialog = DialogUtil.initPhoneDialog(ctx, this);

		llGroup = findViewById(R.id.ll_group);
		llGroup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				try {
					// The class can only be changed for an existing record.
					if (!isDetails)
						return;
					// Lists every class from the local database except typeId 1 as dialog rows, in
					// query order.
					final List<MachineManClassData> manClassDataList = ctx.getDbUtil().findAllWhere(MachineManClassData.class, "typeId <> 1");
					if (StrUtil.listNotNull(manClassDataList)) {
						String[] items = new String[manClassDataList.size()];
						for (int i = 0; i < manClassDataList.size(); i++) {
							items[i] = manClassDataList.get(i).getName();
						}
						changeDialog = DialogUtil.initLongClickDialog(ctx, "设备人员分类", items,
								new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										TextView tvTitle = (TextView) view.findViewById(R.id.tv_dlg_title);
										changeDialog.dismiss();
										// The tapped row's tag is used as a position into
										// manClassDataList; that position picks the new typeId and
										// label and is also kept in chooseType.
										chooseType = (Integer) tvTitle.getTag();
										typeId = manClassDataList.get(chooseType).getTypeId();
										groupKind.setText(items[chooseType]);
									}
								});
						changeDialog.show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		groupKind = findViewById(R.id.group_kind);
        gvMem = (ScrollerGridView) findViewById(R.id.sc_member);
		commite = (TextView) findViewById(R.id.tv_commite);
        tvIdCard = (TextView) findViewById(R.id.tvIdCard);
        tvBirthday = (TextView) findViewById(R.id.tvBirthday);
        tvSex = (TextView) findViewById(R.id.tvSex);
        tvName = (TextView) findViewById(R.id.tvName);
		addrInfo = (TextView) findViewById(R.id.addrInfo);

		// Submitting goes straight to postData, which finishes the screen after queuing.
		commite.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				postData();
			}
		});
		initgvMem();
	}

	private void postData() {
		// Starts as an add request carrying the class typeId.
		MachineWorkManAddParams param = new MachineWorkManAddParams(ConstructionRequestType.MACHINE_MAN_ADD.order());
		if (machineManClassData.getTypeId() != null) {
			param.setTypeId(String.valueOf(machineManClassData.getTypeId()));
		}
		// In details mode a fresh update request replaces the add request, so the class typeId set
		// above is not carried over; only a typeId picked in the class dialog is sent.
		if (isDetails) {
			param = new MachineWorkManAddParams(ConstructionRequestType.MACHINE_MAN_UPDATE.order());
			if (StrUtil.notEmptyOrNull(machineManData.getManId())) {
				param.setId(machineManData.getManId());
			}
			if (typeId != null) {
				param.setTypeId(String.valueOf(typeId));
			}
		}
		if (machineManClassData.getType() != null) {
			param.setType(String.valueOf(machineManClassData.getType()));
		}
		// Tags hold the values that are sent; the visible text is only the formatted label.
		if (tvValidDate.getTag() != null) {
			param.setDate(String.valueOf(tvValidDate.getTag()));
		}
		// Add mode needs a selected worker and stops here with a toast; details mode may submit
		// without one.
		if (StrUtil.listNotNull(mids)) {
			param.setWkId(mids.get(0).getsId());
		} else if (!isDetails) {
			L.toastShort("请选择人员照片");
            return;
        }
		// The tag holds the machineId stored by the number dialog in onClick.
		if (tvNumber.getTag() != null) {
			param.setMachineId(String.valueOf(tvNumber.getTag()));
		}
		if (tvOperationDate.getTag() != null) {
			param.setOperationDate(String.valueOf(tvOperationDate.getTag()));
		}
		param.setCertificationActhor(etCertificationActhor.getText().toString().trim());
		// 缓存发证机关、项目和操作人
		WPf.getInstance().put(ConstructionHks.DEVICE_FZJGNAME,  param.getCertificationActhor());
		WorkerProject workerProject = ContactUtil.getProjectInfoByPjId(ContactApplicationLogic.gWorkerPjId());
		if(workerProject !=null && StrUtil.notEmptyOrNull(workerProject.getTitle())){
			WPf.getInstance().put(ConstructionHks.DEVICE_PROJECT,  workerProject.getTitle());
		}
		WPf.getInstance().put(ConstructionHks.DEVICE_MAN,  SytevioApplication.getInstance().getLoginUser().getMid());
		param.setOperationNum(etOperationNum.getText().toString().trim());
		// The request is saved locally and read back with findTop; that row is what gets the
		// picture paths and is handed to AttachService.
		WaitSendData data = new WaitSendData(param.getItype(), machineManClassData.getName(),
				TimeUtils.getLongTime(), param.toString(), SytevioApplication.getgMCoId());
		getDbUtil().save(data, false);
		WaitSendData sendData = getDbUtil().findTop(WaitSendData.class);
		if (picMap != null && sendData != null) {
			Map<String, List<String>> urlMap = new HashMap<>();
			// Keys follow grid order: 0 urls, 1 qUrls, 2 registrationFormUuid, 3 selfPhotoUuid.
			// Paths come from each grid's added paths, not from picMap.
			urlMap.put("urls", pictureGridViews.get(0).getAddedPaths());
			urlMap.put("qUrls", pictureGridViews.get(1).getAddedPaths());
			urlMap.put("registrationFormUuid", pictureGridViews.get(2).getAddedPaths());
			urlMap.put("selfPhotoUuid", pictureGridViews.get(3).getAddedPaths());

			SelectMediaUtils.saveSendFile(sendData, urlMap, ctx);
		}

		// The queued request is handed to AttachService, then the shared image selection is
		// cleared before the screen closes.
		Intent intent = new Intent(ctx, AttachService.class);
		intent.putExtra(AttachService.KEY_OP, sendData);
		ctx.startService(intent);
		SelectArrUtil.getInstance().clearImage();
		finish();
	}

	private void initgvMem() {

		gvMem.setAdapter(getGvAdapter());
		gvMem.setOnItemClickListener(new AdapterView.OnItemClickListener() {


			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// Cells below mids.size are members, the next cell adds and the one after toggles
				// delete mode. With one worker, position 0 is the worker, 1 opens the picker and 2
				// toggles delete.
				if (position < mids.size()) {
					SelData sd = mids.get(position);
					if (getGvAdapter().isShowDelete()) {
						// In delete mode a tap removes the worker and rebinds the adapter with the
						// shortened list.
						mids.remove(sd);
						getGvAdapter().setContacts(mids);
					} else {
						ContactViewUtil.selClick(ctx, sd);
					}
				} else if (position == mids.size()) {
					// Active workers of the current project are read from the local database and
					// written to MMKV under c_person for MemListActivity; the choice comes back as
					// request 101.
					List<WorkerData> lastWorkSharedList = getDbUtil().findAllWhere(WorkerData.class, "pjId = '" + ContactApplicationLogic.gWorkerPjId()+"' AND status = 1");
					List<SelData> selList = new ArrayList<>();
					if (StrUtil.listNotNull(lastWorkSharedList)) {
						for (WorkerData lastWork : lastWorkSharedList) {
							selList.add(lastWork);
						}
					}
					MmkvUtils.getInstance().getCommon().encode("c_person", selList.toString());
					Intent intent = new Intent(ctx, MemListActivity.class);
					startActivityForResult(intent, 101);

				} else if (position == mids.size() + 1) {
					getGvAdapter().setShowDelete(
							!getGvAdapter().isShowDelete());
				}
			}
		});

	}

	private PartInGridadapter getGvAdapter() {
		// Created lazily once; details mode passes the edit flag, and the override keeps every
		// member checkbox unchecked and hidden.
		if (gvAdapter == null) {
			gvAdapter = new  PartInGridadapter(this,isDetails?"edit":null) {
				@Override
				public void setCheck(MemViewHolder holder, SelData o) {
					holder.cbChoose.setChecked(false);
					ViewUtils.hideView(holder.cbChoose);
				}
			};
			gvAdapter.setbShowAdminLabel(false);
		}
		return gvAdapter;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 311：图片选择返回
		if (resultCode == RESULT_OK && requestCode == SelectMediaUtils.REQUEST_PICK) {
			PictureGridView pictureGridView = pictureGridViews.get(picIndex);
			if (pictureGridView != null) {
				pictureGridView.getAddedPaths().clear();
				ArrayList<String> selectPaths = SelectArrUtil.getInstance().getSelectedImgs();
				picMap.put(picIndex, selectPaths);
				pictureGridView.getAddedPaths().addAll(picMap.get(picIndex));
				pictureGridView.refresh();
				clearPic();
			}
		}
		// Picture results are handled above before this check, so only the worker branch needs
		// data.
		if (data == null) {
			return;
		}
		switch (requestCode) {
			case 101:  //人员选择
				if (data != null && data.getExtras() != null) {
					SelData selData = (SelData) data.getExtras().getSerializable("SelData");
					if (selData != null) {
						// The list is replaced rather than appended, keeping one worker;
						// getWorkerInfo then fills the name, sex, birthday and ID card labels.
						mids = new ArrayList<>();
						mids.add(selData);
						getWorkerInfo(selData.getsId());

						getGvAdapter().setContacts(mids);
					}

				}
				break;
			default:
				break;
		}
	}

	/**
	 * 清除选择的图片缓存
	 */
	private void clearPic() {
		// Empties the selected images, the image list and the source images held by SelectArrUtil
		// so later picker runs do not reuse them.
		SelectArrUtil.getInstance().getSelectedImgs()
				.clear();
		SelectArrUtil.getInstance().clearImage();
		SelectArrUtil.getInstance().clearSourceImage();
	}

	private void getDetailsInfo() {
		// Asks for the record by manId; on success the server copy replaces machineManData before
		// the views are filled, and on failure the views keep their layout defaults.
		ServiceParams sp = new ServiceParams(ConstructionRequestType.MACHINE_MAN_DETAILS.order());
		if (StrUtil.notEmptyOrNull(machineManData.getManId())) {
			sp.put("id", machineManData.getManId());
		}

		UserService.getDataFromServer(false, sp, new ServiceRequester(ctx) {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					machineManData = result.getDataObject(MachineManData.class);
					if (machineManData != null) {
						initDetailData();
					}
				}
			}
		});
	}

	// 根据wkId得到详情
	private void getWorkerInfo(String wkId) {
		// The worker is looked up in the record's project when it has one, otherwise in the
		// current worker project, with the company id attached.
		ServiceParams sp = new ServiceParams(ConstructionRequestType.WORKER_WORKER_DETAILS.order());
		sp.put("wkId", wkId);
		if (machineManData != null && StrUtil.notEmptyOrNull(machineManData.getPjId())) {
			sp.put("pjId", machineManData.getPjId());
		}else {
			sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
		}
		sp.setHasCoId(true);
		UserService.getDataFromServer(sp, new ServiceRequester() {
			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					workerData = result.getDataObject(WorkerData.class);
					initWorkerInfo();
				}
			}
		});
	}

	private void initWorkerInfo() {
		if (workerData != null) {
			// With an ID card number the ID card view replaces llPic1; without one llPic1 is shown
			// and the number hidden.
			if (StrUtil.notEmptyOrNull(workerData.getIdCard())) {
				ViewUtils.showViews(ctx, R.id.llIdCardView);
				ViewUtils.hideViews(ctx, R.id.llPic1);
				tvIdCard.setVisibility(View.VISIBLE);
				tvIdCard.setText(workerData.getIdCard());
			} else {
				ViewUtils.hideViews(ctx, R.id.llIdCardView);
				ViewUtils.showViews(ctx, R.id.llPic1);
				tvIdCard.setVisibility(View.GONE);
			}

			if (workerData.getBirthday() != null) {
				tvBirthday.setVisibility(View.VISIBLE);
				tvBirthday.setText(TimeUtils.getDateYMDFromLong(workerData.getBirthday()));
			} else {
				tvBirthday.setVisibility(View.GONE);
			}

			// The label starts as the male text, so a sex code that is neither male nor female
			// still shows the male label.
			if (workerData.getSex() != null) {
				tvSex.setVisibility(View.VISIBLE);
				String sexStr = "男";
				if (workerData.getSex() == GenderEnum.MALE.order()) {
					sexStr = "男";
				} else if (workerData.getSex() == GenderEnum.FEMALE.order()) {
					sexStr = "女";
				}
				tvSex.setText(sexStr);
			} else {
				tvSex.setVisibility(View.GONE);
			}

			// Each worker field is hidden when its value is missing, so a previous worker's value
			// is not left on screen.
			if (StrUtil.notEmptyOrNull(workerData.getmName())) {
				tvName.setVisibility(View.VISIBLE);
				tvName.setText(workerData.getmName());
			} else {
				tvName.setVisibility(View.GONE);
			}
		}
	}

	private void initDetailData() {
		if (machineManData == null)
			return;
		CommonImageView medtaSdv = (CommonImageView) findViewById(R.id.iv_avatar);
		String iconUrl = "";
		String name = "";
		String sytevioId = "";
		if (StrUtil.notEmptyOrNull(machineManData.getmLogo())) {
			iconUrl = machineManData.getmLogo();
		}
		if (StrUtil.notEmptyOrNull(machineManData.getmName())) {
			name = machineManData.getmName();
		}
		if (StrUtil.notEmptyOrNull(machineManData.getmNo())) {
			sytevioId = machineManData.getmNo();
		}
		// The contact found by mid supplies the number only when the record has none; the record's
		// own number wins.
		String mid = machineManData.getMid();
		SelData member = null;
		if (StrUtil.notEmptyOrNull(mid)) {
			if (StrUtil.notEmptyOrNull(mid)) {
				member = ContactUtil.getCMByMid(mid, SytevioApplication.getgMCoId());
			}
			if (member != null && StrUtil.notEmptyOrNull(member.getmNo())) {
				if (StrUtil.isEmptyOrNull(sytevioId)) {
					sytevioId = member.getmNo();
				}
			}
		}
		// A missing avatar URL falls back to the default people image.
		if (medtaSdv != null && StrUtil.notEmptyOrNull(iconUrl)) {
			getBitmapUtil().load(medtaSdv, iconUrl, ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
		} else {
			medtaSdv.setImageResource(GlobalUtil.getPeopleRes(this));
		}

		TextView tvName = (TextView) findViewById(R.id.tv_contact_name);

		// 姓名
		if (StrUtil.notEmptyOrNull(name)) {
			tvName.setText(name);
		}

		// WEQIA号
		if (StrUtil.notEmptyOrNull(sytevioId)) {
			ViewUtils.setTextView(this, R.id.tv_contact_sytevio_num, getString(R.string.text_sytevio_title) + sytevioId);
			ViewUtils.showViews(this, R.id.tv_contact_sytevio_num);
		} else {
			ViewUtils.setTextView(this, R.id.tv_contact_sytevio_num, "");
			ViewUtils.hideViews(this, R.id.tv_contact_sytevio_num);
		}

		// 男，女，其他
		if (machineManData.getSex() != null) {
			findViewById(R.id.ivSex).setVisibility(View.VISIBLE);
			if (machineManData.getSex() == GenderEnum.MALE.order()) {
				((ImageView) findViewById(R.id.ivSex)).setImageResource(R.drawable.iv_sex_nan);
			} else if (machineManData.getSex() == GenderEnum.FEMALE.order()) {
				((ImageView) findViewById(R.id.ivSex)).setImageResource(R.drawable.iv_sex_nv);
			} else {
				findViewById(R.id.ivSex).setVisibility(View.GONE);
			}
		} else {
			findViewById(R.id.ivSex).setVisibility(View.GONE);
		}
		String phone = "";
		// 手机号码
		if (StrUtil.notEmptyOrNull(machineManData.getMobile())) {
			ViewUtils.showViews(this, R.id.tvPhone);
			phone = machineManData.getMobile();
			ViewUtils.setTextView(this, R.id.tvPhone, phone);
		} else {
			ViewUtils.hideViews(this, R.id.tvPhone);
		}

		// The tag keeps the raw time value, which postData sends as text through String.valueOf.
		if (machineManData.getDate() != null) {
			tvValidDate.setRightString(TimeUtils.getDateYMDFromLong(machineManData.getDate()));
			tvValidDate.setTag(machineManData.getDate());
		}

		// With a file list grid 0 shows those files; without one the worker details are fetched so
		// the labels are still filled.
		if (StrUtil.notEmptyOrNull(machineManData.getFileList())) {
			picMap.put(0, PlatformUtil.getFileList(machineManData.getFileList()));
			PictureGridViewUtil.setFileView(machineManData.getFileList(), pictureGridViews.get(0));
		} else {
			getWorkerInfo(machineManData.getWkId());
		}

		if (StrUtil.notEmptyOrNull(machineManData.getQuaFileList())) {
			picMap.put(1, PlatformUtil.getFileList(machineManData.getQuaFileList()));
			PictureGridViewUtil.setFileView(machineManData.getQuaFileList(), pictureGridViews.get(1));
		}

		// picMap keeps only non-empty attachment URLs, while the grid is filled from the full
		// attachment list.
		if (StrUtil.listNotNull(machineManData.getRegistrationForms())) {
			ArrayList<String> pictureUrls = new ArrayList<>();
			for (AttachmentData attachmentData : machineManData.getRegistrationForms()) {
				if (attachmentData != null && StrUtil.notEmptyOrNull(attachmentData.getUrl())) {
					pictureUrls.add(attachmentData.getUrl());
				}
			}
			picMap.put(2, pictureUrls);
			PictureGridViewUtil.setFileView(machineManData.getRegistrationForms(), pictureGridViews.get(2));
		}
		if (StrUtil.listNotNull(machineManData.getSelfPhotos())) {
			ArrayList<String> pictureUrls = new ArrayList<>();
			for (AttachmentData attachmentData : machineManData.getSelfPhotos()) {
				if (attachmentData != null && StrUtil.notEmptyOrNull(attachmentData.getUrl())) {
					pictureUrls.add(attachmentData.getUrl());
				}
			}
			picMap.put(3, pictureUrls);
			PictureGridViewUtil.setFileView(machineManData.getSelfPhotos(), pictureGridViews.get(3));
		}
		// Only the label is set here; tvNumber's tag, which postData sends as machineId, is set
		// only by the number dialog.
		if (machineManData.getNumber() != null) {
			tvNumber.setRightString(machineManData.getNumber() + "#");
		}
		etCertificationActhor.setText(machineManData.getCertification_acthor());
		// The tag keeps the raw operation date for postData, as with the valid date above.
		if (machineManData.getOperation_date() != null) {
			tvOperationDate.setRightString(TimeUtils.getDateYMDFromLong(machineManData.getOperation_date()) );
			tvOperationDate.setTag(machineManData.getOperation_date());
		}

		etOperationNum.setText(machineManData.getOperation_num());

		if (StrUtil.notEmptyOrNull(machineManData.getCensusRegister())) {
			addrInfo.setVisibility(View.VISIBLE);
			addrInfo.setText(machineManData.getCensusRegister());
		} else {
			addrInfo.setVisibility(View.GONE);
		}
	}

	private TimePickerView getPvTime(ZSuperTextView superTextView) {
		// A new picker is built on every call and bound to the given view; only the year, month
		// and day columns are shown, and confirming sets the label and the tag that postData
		// sends.
		pvTime = new TimePickerBuilder(this, (Date date, View v) -> {
				superTextView.setRightString(TimeUtils.getDateYMDFromLong(date.getTime()));
				superTextView.setTag(TimeUtils.getTime(date));
		}).setType(new boolean[] { true, true, true, false, false, false })
				.isDialog(false).setCancelColor(getResources().getColor(R.color.color_999999)).setSubmitColor(getResources().getColor(R.color.main_color)).setItemVisibleCount(5).setLineSpacingMultiplier(2.0f).isAlphaGradient(true).build();
		return pvTime;
	}
	/**
	 * 初始化设备类型对应设备自编号
	 */
	private void initMachineListCode() {
		// Requests machines of type chooseType with hasSn 1; a successful result replaces
		// mMachineCodeList, and a failure leaves it empty so the number dialog shows its toast.
		WorkProjectParams params = new WorkProjectParams(ConstructionRequestType.MACHINE_ACCOUNT_MACHINE_LIST.order());
		params.put("hasSn", 1);
		params.put("type", String.valueOf(chooseType));
		UserService.getDataFromServer(params, new ServiceRequester() {

			@Override
			public void onResult(ResultEx result) {
				if (result.isSuccess()) {
					mMachineCodeList = result.getDataArray(MachineData.class);
				}
			}
		});
	}
	@Override
	public void onBackPressed() {
		// The shared image selection is cleared after the default back handling.
		super.onBackPressed();
		backDo();
	}

	private void backDo() {
		clearPic();
	}

	@Override
	public void onClick(View v) {
		// The title's back button clears the shared selection before finishing, as the hardware
		// back key does.
		if (v == sharedTitleView.getButtonLeft()) {
			backDo();
			finish();
		}
		if (v.getId() == R.id.tvSafeteEducationList) {
			Intent intent = new Intent(ctx, SafetyEducationListActivity.class);
			intent.putExtra("machineManData", machineManData);
			ctx.startActivity(intent);
		}else if(v.getId() == R.id.tvNumber){
			// With no machine numbers loaded, a toast is shown and no dialog opens.
			if(StrUtil.listIsNull(mMachineCodeList)){
				L.toastShort("暂无上岗设备自编号");
				return;
			}
			String[] numbers = new String[mMachineCodeList.size()];
			for (int i = 0; i < mMachineCodeList.size(); i++) {
				numbers[i] = mMachineCodeList.get(i).getNumber();
			}
			mDialogMachine = DialogUtil.initLongClickDialog(this, "自编号", numbers,
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mDialogMachine.dismiss();
							// The row tag is the position in mMachineCodeList; the label shows the
							// number with a # suffix and the tag keeps the machineId.
							Integer index = (Integer) v.getTag();
							tvNumber.setRightString(mMachineCodeList.get(index).getNumber() + "#");
							tvNumber.setTag(mMachineCodeList.get(index).getMachineId());
						}
					});
			mDialogMachine.show();
		}
		else if(v.getId() == R.id.tvValidDate){
			getPvTime(tvValidDate).show();
		}else if(v.getId() == R.id.tvOperationDate){
			getPvTime(tvOperationDate).show();
		}else if (v.getId() == R.id.rlInfo) {// 点击了详情
			ContactViewUtil.selClick(ctx, machineManData);
			return;
		}

		// 电话弹框：10004 拨打，10005 发短信
		if (v.getId() == R.id.trPhone) {
			// The dialog opens only when the record has a mobile number, which is kept for the
			// call and message buttons.
			if (machineManData != null) {
				photoNumber = machineManData.getMobile();
				if (StrUtil.notEmptyOrNull(photoNumber)) {
					phoneEventDialog.show();
				}
			}
		}else if(v.getId() == 10004){
			DeviceUtil.goCallUI(ctx, photoNumber);
			phoneEventDialog.dismiss();
		}else if(v.getId() == 10005){
			DeviceUtil.sms(ctx, photoNumber);
			phoneEventDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses the number dialog if it is still showing when the activity is destroyed.
		if(mDialogMachine != null && mDialogMachine.isShowing()){
			mDialogMachine.dismiss();
			mDialogMachine = null;
		}
	}

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the target grid index so onActivityResult can still reach it after recreation.
        outState.putInt("picIndex", picIndex);
    }
}
