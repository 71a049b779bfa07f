/*
 * Runs the screen that creates one inspection record and can also save the form as a local draft.
 * onCreate restores the last-used choices from WPf preferences, then replaces them with a draft, a
 * measurement payload or a quick-shot record passed in. initData and fillData copy that state into
 * the views. Each picker opens another screen under its own request code, and onActivityResult
 * writes the choice back into shared fields such as adminMid, cooperatorIds, checkId, CompanyId
 * and inspectItemBaseEx. On send, addNewInspect calls initAddInfo to build a fresh InspectAdd,
 * validates it, uploads pictures and then voice, and hands a reflected field map to
 * PatrolViewModel; the observer set up in registerObserver finishes the flow.
 */
package cn.dorbetec.inspect;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.MemListActivity;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.data.MachineManData;
import cn.dorbetec.contactmodule.data.OrganizationParams;
import cn.dorbetec.inspect.api.InspectApi;
import cn.dorbetec.inspect.data.HandShotRecordData;
import cn.dorbetec.inspect.data.InspectDeadline;
import cn.dorbetec.inspect.data.InspectMode;
import cn.dorbetec.inspect.data.PatrolRecord;
import cn.dorbetec.inspect.data.UniData;
import cn.dorbetec.inspect.viewmodel.PatrolViewModel;
import cn.dorbetec.zz.base.utils.AppletsBridge;
import cn.dorbetec.zz.construction.base.kt.view.EditTextWithScrollView;
import cn.dorbetec.zz.kt.room.table.OrganizationContact;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.UploadConfig;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxLifecycleUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.component.view.TaskVoiceView;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DraftData;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.locate.GetMyLocation;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.InspectAdd;
import com.sytevio.wq.modules.work.data.InspectData;
import com.sytevio.wq.modules.work.data.InspectItemBase;
import com.sytevio.wq.modules.work.data.InspectItemBaseEx;
import com.sytevio.wq.modules.work.data.InspectProject;
import com.sytevio.wq.modules.work.data.InspectType;
import com.sytevio.wq.modules.work.data.ToInspectNew;
import com.sytevio.wq.modules.work.view.picker.InspectItemPicker;
import com.xinlan.imageeditlibrary.editimage.utils.ListUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * <检查新增>
 *
 */
public class InspectNewActivity extends SharedDetailTitleActivity {

    // 检查项目数据
    private InspectItemBaseEx inspectItemBaseEx;
    // 项目数据
    private InspectProject workerProject;
    /*
     * 参建单位
     */
    private String CompanyId = "";

    /**
     * tvMan shows the rectifier's name, tvxMan the cooperators' names and tvLimint the deadline as
     * "N天". initAddInfo copies tvMan, tvxMan, tvCompany and tvPersonOrg text straight into the
     * request, so their text is part of the submitted data and not only for display.
     */
    private TextView tvType,tvProject, tvItem, hiddenTrouble, tvHiddenTrouble, tvMan, tvxMan, tvLimint, tvIllegalNorm, tvDraft,
             tvLevel, tvUrgency, tvCompany;

    private LinearLayout llMediaContent;
    public LinearLayout llVoice;
    private View mIllegalNormLayout;
    private ImageView ivVoice;
    public TaskVoiceView taskVoiceView;
    private PopupWindow popupWindow;
    private Button cancel, ok;
    /**
     * The voice popup sets this to true only when OK is pressed with a recorded path. Cancel
     * deletes the recording unless it is true, so a recording kept earlier survives a later
     * cancel.
     */
    private Boolean save = false;
    private PictureGridView pictrueView;
    private EditTextWithScrollView etContent;

    /*
     * 整改人
     */
    private String adminMid = "";

    /* 协改人  */
    private List<EnterpriseContact> trueList;

    private EditTextWithScrollView etRectification;//整改要求

    /**
     * inspectAdd is rebuilt from scratch by each initAddInfo call, so it must be called before
     * inspectAdd is read. inspectAddDraft is only the source that fillData and initData load from,
     * whether it comes from a draft or from a history entry.
     */
    private InspectAdd inspectAdd,inspectAddDraft;

    // 检查类别
    private int inspectType = InspectType.typeInfo.DAYINSPECT.value();

    // 整改期限
    private int inspectDeadline = InspectDeadline.typeInfo.ONE.value();

    //入口
    private int sourceType = 1;

    //检查记录的类型
    private Integer sOrQType = 1;

    // 是否为草稿
    private boolean isDraft = false;

    private boolean isSending = false;

    /**
     * When set, the restored item and project are dropped and the draft button is hidden.
     */
    private boolean isMm = false;

    private GetMyLocation myLocation;

    /**
     * The location callback replaces this with the resolved address, or puts the failure text back
     * when no location comes in.
     */
    private String addressName = "获取定位失败";

    private TextView tvPerson, tvPersonOrg, tvLeadInspection, tvLeadInspectionPost, tvPosition, tvTreatmentMeasures, tvRecordPerson;  //检查人所属单位,检查人,带班检查领导,部位位置

    /**
     * Comma-joined member ids of the cooperators. The pickers split it on commas to hide or
     * preselect these members.
     */
    private String cooperatorIds = "";

    /**
     * The sOrQType persisted at the last submit or draft save. initItemInfo(true) refreshes the
     * item row only when the current sOrQType equals this value, so an item chosen under another
     * record type is not shown.
     */
    private Integer orQType = 1;//整体隐患检查类型

    private ProgressDialog progressDialog;

    /**
     * Holds the activity itself, so inner listeners can use it as a Context.
     */
    private InspectNewActivity ctx;

    /**
     * Kept as fields so that each dialog's row-click listener can dismiss the dialog that contains
     * it.
     */
    private Dialog canSeeDialog, degreeDialog, dangerDialog, historyDialog;

    private TextView dangerLevel;// 危险等级
    /**
     * Sent as canSee by initAddInfo. No handler on this screen changes it, so it keeps this
     * default.
     */
    private int canSeeType = InspectData.enumSeeType.SEE_PUBLIC.value();
    /**
     * The urgency picker sets this to the tapped row index plus one, so the second row gives 2.
     */
    private int degreeType = InspectData.enumDegreeType.DEGREE_SERIOUS.value(); // 紧急程度
    /**
     * Clamped in onCreate to the range that belongs to expert or non-expert inspection.
     */
    private int dangerType = InspectData.enumDangerType.THREE.value();
    /**
     * Set to 1 by request result 107 when the chosen unit's title is "参建单位" and to 0 otherwise;
     * sent only together with a non-empty CompanyId.
     */
    private int unitSource;

    /**
     * Filled by getManDetails with the project's people before a selection screen is opened.
     */
    private List<MachineManData> items = new ArrayList<MachineManData>();
    /**
     * taskId and areaId stay null unless a measurement payload was passed; addNewInspect copies
     * both into the request before upload.
     */
    private String taskId = null;
    private String areaId = null;

    private boolean isFromMeasure = false;//是否是来自现场测量

    /**
     * After request result 1011 this can hold several comma-joined ids, and checkName the matching
     * names.
     */
    private String checkId;  // 检查人memberId
    private String checkName; // 检查人Name

    /**
     * Third-level entries of the chosen second-level item, passed to the hidden-trouble picker.
     */
    private List<InspectItemBase> hiddenTroubleChooseList = null; // 选择的隐患

    private boolean isZJXJ = false; // 是否是专家巡检

    private String checkUniId; // 检查人所属单位Id
    /**
     * -1 means no inspection point chosen; initAddInfo sends the id only when it differs from -1.
     */
    private int patrolRecordId = -1; // 巡检点id

    /**
     * -1 means no linked quick shot. It is set from intent extras or request result 1015 and reset
     * by the unlink button.
     */
    private int handShortId = -1; // 随手拍Id

    /**
     * Empty or null means no lead checker; only then is the lead checker left out of the request.
     */
    private String leadCheckerId; // 带班检查领导id

    private PatrolViewModel mViewModel;  // ViewModel

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and view lookups must happen before initData and fillData, which write into these
        // views.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.inspect_new);
        this.ctx = this;

        // ViewModel初始化
        mViewModel = new ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication())
        ).get(PatrolViewModel.class);

        // These keys are written at the end of initAddInfo, so a new form opens with the last
        // submitted or drafted type, item, project and deadline.
        inspectType = WPf.getInstance().get(ConstructionHks.inspectType, Integer.class, InspectType.typeInfo.DAYINSPECT.value());
        inspectItemBaseEx = WPf.getInstance().get(ConstructionHks.inspectItemJSON, InspectItemBaseEx.class);
        workerProject = WPf.getInstance().get(ConstructionHks.inspectProjectJSON, InspectProject.class);
        inspectDeadline = WPf.getInstance().get(ConstructionHks.inspectDeadline, Integer.class, InspectDeadline.typeInfo.ONE.value());
        // 是否是专家巡检
        isZJXJ = WPf.getInstance().get(ConstructionHks.inspectIsZjxj, Boolean.class, false);
        // 危险等级
        dangerType = WPf.getInstance().get(ConstructionHks.inspectDangerType, Integer.class, isZJXJ ? InspectData.enumDangerType.FOUR.value() : InspectData.enumDangerType.THREE.value());
        // Expert inspection uses the upper danger levels and normal inspection the lower ones. For
        // example, a stored 1 with expert mode becomes 3, and a stored 5 without it becomes 0.
        if (isZJXJ && dangerType < 3) {
            dangerType = 3;
        } else if (!isZJXJ && dangerType > 2) {
            dangerType = 0;
        }

        orQType = WPf.getInstance().get(ConstructionHks.inspectOrQType, Integer.class, 1);
        // The intent extra "sOrQType" read further down overrides this preference value when
        // extras are present.
        sOrQType = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1);
        sharedTitleView.initTopBanner("新增检查");

        etContent = findViewById(R.id.etContent);
        tvPerson = findViewById(R.id.tvCheckPerson);
        tvPersonOrg = findViewById(R.id.tvCheckPersonOrg);
        tvRecordPerson = findViewById(R.id.tvRecordPerson);
        tvRecordPerson.setText(ContactApplicationLogic.getInstance().getLoginUser().getmName());
        tvLeadInspection = findViewById(R.id.tvLeadInspection);
        tvLeadInspectionPost = findViewById(R.id.tvLeadInspectionPost);
        tvTreatmentMeasures = findViewById(R.id.tvTreatmentMeasures);
        tvPosition = findViewById(R.id.tvPosition);

        final TextView textLength = findViewById(R.id.textLength);
        // Only updates the "n/300" counter; this watcher does not limit the length.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textLength.setText(s.length() + "/300");
            }
        });

        // The data parameter is either a draft, which switches the screen to draft mode, or a
        // measurement payload, which pre-selects the item, position and comment.
        if (getDataParam() != null) {
            if (getDataParam() instanceof InspectAdd) {
                inspectAddDraft = (InspectAdd) getDataParam();
                if (inspectAddDraft != null) {
                    isDraft = true;
                }
            } else if (getDataParam() instanceof ToInspectNew) {
                //获取现场测量传递过来的参数
                ToInspectNew toInspectNew = (ToInspectNew) getDataParam();
                // isFromMeasure lets initItemInfo(true) show this item even when sOrQType differs
                // from the stored orQType.
                isFromMeasure = true;
                taskId = toInspectNew.getTaskId();
                areaId = toInspectNew.getAreaId();
                inspectItemBaseEx = new InspectItemBaseEx();
                inspectItemBaseEx.setItemNameFirst(toInspectNew.getItemNameFirst());
                inspectItemBaseEx.setItemNameSecond(toInspectNew.getItemNameSecond());
                // The payload's item id is turned into a String because InspectItemBaseEx stores
                // ids as strings.
                inspectItemBaseEx.setItemId(String.valueOf(toInspectNew.getItemId()));

                tvPosition.setText(toInspectNew.getPosition());
                etContent.setText(toInspectNew.getInspectComment());
            }
        }

        // sourceType and sOrQType come from extras; sourceType 2 marks isMm.
        if (getIntent() != null && getIntent().getExtras() != null) {
            sourceType = getIntent().getExtras().getInt("sourceType");
            sOrQType = getIntent().getExtras().getInt("sOrQType", sOrQType);
            if (sourceType == 2) {
                isMm = true;
            }
        }
        // isMm drops the item and project restored from preferences, so they must be picked again.
        if (isMm) {
            inspectItemBaseEx = null;
            workerProject = null;
        }

        tvType = (TextView) findViewById(R.id.tvType);
        tvProject = (TextView) findViewById(R.id.tvProject);
        tvItem = (TextView) findViewById(R.id.tvItem);
        hiddenTrouble = (TextView) findViewById(R.id.hiddenTrouble);
        tvHiddenTrouble = (TextView) findViewById(R.id.tvHiddenTrouble);
        tvMan = (TextView) findViewById(R.id.tvMan);
        tvxMan = (TextView) findViewById(R.id.tvxMan);
        tvLimint = (TextView) findViewById(R.id.tvLimint);
        dangerLevel = (TextView) findViewById(R.id.dangerLevel);
        mIllegalNormLayout = findViewById(R.id.illegalNormLayout);
        tvIllegalNorm = (TextView) findViewById(R.id.tvIllegalNorm);
        tvDraft = (TextView) findViewById(R.id.tvDraft);
        tvLevel = (TextView) findViewById(R.id.tvLevel);
        tvUrgency = (TextView) findViewById(R.id.tvUrgency);
        tvCompany = (TextView) findViewById(R.id.tvCompany);
        ivVoice = (ImageView) findViewById(R.id.ivVoice);
        etRectification = (EditTextWithScrollView) findViewById(R.id.rectificationEditText);
        final TextView rectificationDemandTextLength = findViewById(R.id.rectificationDemandTextLength);
        etRectification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                rectificationDemandTextLength.setText(s.length() + "/300");
            }
        });

        // Routes clicks on all of these views to this activity's onClick.
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.tvProject, R.id.tvType, R.id.tvItem, R.id.tvHiddenTrouble, R.id.tvMan, R.id.tvxMan, R.id.tvCompany,
                R.id.tvLimint, R.id.tvDraft, R.id.llPosition, R.id.ivVoice, R.id.tvLevel, R.id.tvUrgency, R.id.tvSend, R.id.historyRecord, R.id.tvCheckPerson, R.id.tvCheckPersonOrg, R.id.tvRecordPerson, R.id.tvPosition, R.id.tvLeadInspection, R.id.handSort);
        llMediaContent = (LinearLayout) ctx.findViewById(R.id.ll_media_content);
        // The picture grid accepts one add at a time and offers only pictures, videos and quick
        // shots in its selection box.
        pictrueView = new PictureGridView(ctx);
        pictrueView.setSingleAdd(true);
        pictrueView.setOnlyMedia(true); // 选择框中只显示图片和视频
        pictrueView.setOnlyHandShort(true); // 选择框中只显示随手拍
        llMediaContent.addView(pictrueView);
        // A single voice view is created here and moved into each new popup that popupWindow
        // builds, so a recording survives closing the popup.
        taskVoiceView = new TaskVoiceView(ctx);

        // In project module the project is fixed to the current organisation, and tapping the
        // project row only shows a toast.
        if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT) {
            this.getDetailsWorkProject();
        }

        // initData runs before fillData, so draft media, the voice path and the danger level are
        // loaded before fillData copies the remaining draft fields; fillData changes nothing
        // unless isDraft is true.
        initData();
        registerObserver();

        if (!isMm) {
            tvType.setText(InspectType.typeInfo.valueOf(inspectType).strName());
            tvLimint.setText(inspectDeadline + "天");
            fillData();
        } else {
            tvDraft.setVisibility(View.GONE);
        }

        // Record type 2 has no danger level, so both its label and its value row are hidden.
        if (sOrQType == 2) {// 隐藏危险等级
            dangerLevel.setVisibility(View.GONE);
            tvLevel.setVisibility(View.GONE);
        }

        // Starts the location lookup whose address goes to the watermark preferences.
        initMapData();

        // If the local database has no InspectItemBase rows for this record type, the item data is
        // loaded so that the item picker and hidden-trouble lookups have data.
        if (StrUtil.listIsNull(SytevioApplication.getInstance().getDbUtil().findAllWhere(InspectItemBase.class, "type = " + sOrQType))) {
            InspectItemBase.getItemsData();
        }
    }

    /**
     * Connects the two LiveData outputs of PatrolViewModel: the lead checker's role names and the
     * result of the add request.
     */
    private void registerObserver() {

        // 职务类型
        mViewModel.getWorkerNameLive().observe(this, workerName -> {
            // Receives the role names requested by findRoleNamesByMemberId; an empty or null
            // result clears the post text.
            tvLeadInspectionPost.setText(StrUtil.isEmptyOrNull(workerName) ? "" : workerName);
        });

        // 新增检查
        mViewModel.getInspectAddLive().observe(this, inspectAdd -> {
            // A true result completes the add. A false result dismisses the progress dialog and
            // shows an error.
            if (inspectAdd) {
                dismissProgressDialog();
                L.toastShort("新建检查成功~");
                // 通知小程序
                AppletsBridge.getInstance(ContactApplicationLogic.ctx).sendEventToApplets("close", new JSONObject());

                // this.inspectAdd is the request built by the last initAddInfo call. Its draftId
                // is set only in draft mode, so only a submitted draft removes its draft row.
                if (this.inspectAdd.getDraftId() != null) {
                    // 删除草稿
                    SytevioApplication.getInstance().getDbUtil().deleteById(DraftData.class, this.inspectAdd.getDraftId());
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.INSPECT_DRAFT));
                }
                EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.INSPECT_ADD));
                EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.INSPECT_SUM));
                // These events tell other screens to reload the draft, record and summary lists
                // after a successful add.
                EventBus.getDefault().post(new RefreshEvent("PLATFORM_PANEL_CUSTOMER"));
                backDo();
            } else {
                dismissProgressDialog();
                L.toastShort("新建检查失败~");
            }
        });

    }

    /**
     * Does nothing unless isDraft is true. It copies every draft field into state and views and is
     * called from onCreate and from history fill.
     */
    private void fillData() {
        String tmp = "";
        if (isDraft) {
            // parseInt throws on a non-numeric value, so the draft's type and day must be stored
            // as numeric strings, as initAddInfo writes them.
            inspectType = Integer.parseInt(inspectAddDraft.getInspectType());
            inspectItemBaseEx = new InspectItemBaseEx();
            inspectItemBaseEx.setItemNameFirst(inspectAddDraft.getItemNameFirst());
            inspectItemBaseEx.setItemNameSecond(inspectAddDraft.getItemNameSecond());
            inspectItemBaseEx.setItemNameThree(inspectAddDraft.getItemNameThree());
            inspectItemBaseEx.setItemId(inspectAddDraft.getItemId());
            inspectItemBaseEx.setItemSecondId(inspectAddDraft.getItemSecondId());
            inspectItemBaseEx.setItemThirdId(inspectAddDraft.getItemThirdId());
            String address = inspectAddDraft.getPosition();

            // getTitle is called directly on this project, so the draft must carry one; drafts
            // built by initAddInfo do whenever a project was set.
            workerProject = inspectAddDraft.getInspectProject();
            if (StrUtil.notEmptyOrNull(workerProject.getTitle()))
                tvProject.setText(workerProject.getTitle());

            inspectDeadline = Integer.parseInt(inspectAddDraft.getDay());

            tvType.setText(InspectType.typeInfo.valueOf(inspectType).strName());
            // false makes initItemInfo refresh the item row whatever the current sOrQType is.
            initItemInfo(false);

            tvLimint.setText(inspectDeadline + "天");

            cooperatorIds = inspectAddDraft.getCooperatorIds();
            if (StrUtil.notEmptyOrNull(inspectAddDraft.getInspectComment())) {
                etContent.setText(inspectAddDraft.getInspectComment());
            }
            if (StrUtil.notEmptyOrNull(address)) {
                tvPosition.setText(address);
            }

            // The unit is restored only when both its id and name exist; otherwise the unit is
            // cleared, so it must be chosen again.
            if (StrUtil.notEmptyOrNull(inspectAddDraft.getUnitId())
                    && StrUtil.notEmptyOrNull(inspectAddDraft.getUnitName())) {
                CompanyId = inspectAddDraft.getUnitId();
                tvCompany.setText(inspectAddDraft.getUnitName());
                unitSource = inspectAddDraft.getUnitSource();
            } else {
                CompanyId = "";
                tvCompany.setText(tmp);
            }

            if (StrUtil.notEmptyOrNull(inspectAddDraft.getCooperatorMans())) {
                tvxMan.setText(inspectAddDraft.getCooperatorMans());
            } else {
                tvxMan.setText(tmp);
            }

            if (StrUtil.notEmptyOrNull(inspectAddDraft.getZgMans())) {
                tvMan.setText(inspectAddDraft.getZgMans());
            } else {
                tvMan.setText(tmp);
            }

            // An empty list is used instead of null so that later code can treat it as a list.
            if (StrUtil.listNotNull(inspectAddDraft.getTrueList())) {
                trueList = inspectAddDraft.getTrueList();
            } else {
                trueList = new ArrayList<EnterpriseContact>();
            }

            if (StrUtil.notEmptyOrNull(inspectAddDraft.getMemberId())) {
                adminMid = inspectAddDraft.getMemberId();
            } else {
                adminMid = tmp;
            }

            if (StrUtil.notEmptyOrNull(inspectAddDraft.getEmergencyDegree())) {
                degreeType = Integer.parseInt(inspectAddDraft.getEmergencyDegree());
                tvUrgency.setText(InspectData.enumDegreeType.valueOf(degreeType).strName());
            } else {
                tvUrgency.setText(tmp);
            }

            // 整改要求
            if (StrUtil.notEmptyOrNull(inspectAddDraft.getRectificationRequirement())) {
                etRectification.setText(inspectAddDraft.getRectificationRequirement());
                etRectification.setSelection(inspectAddDraft.getRectificationRequirement().length());
            } else {
                etRectification.setText(tmp);
            }

            // checkName and checkId are copied as stored, so a draft with several checkers keeps
            // the comma-joined lists.
            tvPerson.setText(StrUtil.isEmptyOrNull(inspectAddDraft.getCheckerName()) ? tmp : inspectAddDraft.getCheckerName());
            checkName = inspectAddDraft.getCheckerName();
            tvPersonOrg.setText(StrUtil.isEmptyOrNull(inspectAddDraft.getCheckUnitName()) ? tmp : inspectAddDraft.getCheckUnitName());
            tvRecordPerson.setText(ContactApplicationLogic.getInstance().getLoginUser().getmName());
            checkId = inspectAddDraft.getCheckerId();
            checkUniId = inspectAddDraft.getCheckUnitId();

            if (inspectAddDraft.getPatrolRecordId() != null) {
                patrolRecordId = inspectAddDraft.getPatrolRecordId();
            }

            leadCheckerId = inspectAddDraft.getLeadCheckerId();

            // 带班检查
            if (inspectType == InspectType.typeInfo.CHECK_WITH_SHIFT.value()) {
                ViewUtils.showViews(this, R.id.leadInspection, R.id.tvLeadInspection, R.id.leadInspectionPost, R.id.tvLeadInspectionPost);
                tvLeadInspection.setText(StrUtil.isEmptyOrNull(inspectAddDraft.getLeadCheckerName()) ? "" : inspectAddDraft.getLeadCheckerName());
                mViewModel.findRoleNamesByMemberId(leadCheckerId);
            }

            // 随手拍
            if (inspectAddDraft.getHandyShotRecordId() != null) {
                ViewUtils.showViews(this, R.id.ll_handSort);
                ViewUtils.setTextView(this, R.id.tvHandSort, "关联随手拍: " + inspectAddDraft.getHandyShotRecordId());
            } else {
                ViewUtils.hideViews(this, R.id.ll_handSort);
            }

        }

    }


    // 按手机后退键
    public void onBackPressed() {
        // Both the back key and the title's left button go through backDo, so shared image
        // selections are always cleared first.
        backDo();
    }

    @Override
    public void onClick(View v) {

        // Super handles the shared title clicks; the left button then also calls backDo.
        super.onClick(v);
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
        }

        if (v.getId() == R.id.tvSend) {
            // Submission starts here; every validation and the upload happen in addNewInspect.
            addNewInspect();
        } else if (v.getId() == R.id.tvType) {
            /*** 检查类别 **/
            Intent intent = new Intent(ctx, InspectTypeListActivity.class);
            intent.putExtra("inspectType", inspectType);
            // The current type is passed so that the list can mark it; the choice returns as
            // request 100.
            startActivityForResult(intent, 100);

        } else if (v.getId() == R.id.tvProject) {
            if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT) {
                L.toastShort("检查项目固定为当前项目！");
            } else {
                Intent intent = new Intent(ctx, InspectProjectManActivity.class);
                intent.putExtra("isChooseProject", true);
                // Outside project module the project list is opened in choosing mode; the choice
                // returns as request 104 and clears the people and unit chosen before.
                startActivityForResult(intent, 104);
            }

        } else if (v.getId() == R.id.tvItem) {
            /*** 检查项目 **/
            itemsDialog();

        } else if (v.getId() == R.id.tvHiddenTrouble) {
            // 隐患
            List<InspectItemBase> lists = null;
            // Walks the first-level lists, parses each one's items JSON into second-level entries,
            // and for the entry whose id matches the chosen second-level id opens the picker with
            // that entry's third-level list under request 108. The hidden-trouble row is shown
            // only when such children exist, so inspectItemBaseEx is set at that point.
            if (sourceType == 2) {
                lists = InspectItemBase.getInspectItems(true);
            } else {
                lists = InspectItemBase.getInspectItems(sOrQType);
            }

            for (InspectItemBase list : lists) {
                if (StrUtil.notEmptyOrNull(list.getItems())) {
                    List<InspectItemBase> arrayS = JSON.parseArray(list.getItems(), InspectItemBase.class);
                    for (InspectItemBase arrayS1 : arrayS) {
                        if (StrUtil.notEmptyOrNull(inspectItemBaseEx.getItemSecondId()) && inspectItemBaseEx.getItemSecondId().equals(arrayS1.getItemId())) {
                            if (StrUtil.notEmptyOrNull(arrayS1.getItems())) {
                                // 隐患列表
                                hiddenTroubleChooseList = JSON.parseArray(arrayS1.getItems(), InspectItemBase.class);
                                Intent intent = new Intent(this, InspectHiddenTroubleActivity.class);
                                intent.putExtra("DATA", (Serializable) hiddenTroubleChooseList);
                                startActivityForResult(intent, 108);
                            }
                        }
                    }
                }
            }
        } else if (v.getId() == R.id.tvMan) {

            /** 整改人 **/
            if (workerProject == null) {
                L.toastShort("请先选择项目~");
                return;
            }

            // Rectifier picker: cooperators are hidden, the current rectifier is preselected and
            // only one member may be chosen; the choice returns as request 103.
            List<String> hideList = new ArrayList<>();
            List<String> members = new ArrayList<>();
            if (StrUtil.isNotEmpty(cooperatorIds)) {
                String[] uniIds = cooperatorIds.split(",");
                List<String> list = Arrays.asList(uniIds);
                hideList = list;
            }
            if (StrUtil.isNotEmpty(adminMid)) {
                members.add(adminMid);
            }

            OrganizationParams organizationParams = new OrganizationParams();
            organizationParams.setHideList(hideList);
            organizationParams.setMemberList(members);
            organizationParams.setSingle(true);
            organizationParams.setCurrentOrgModule(CurrentOrganizationModule.PROJECT);
            organizationParams.setTitle("选择整改人");
            organizationParams.setPjId(workerProject.getPjId());
            ARouter.getInstance().build("/company/organization")
                    .withParcelable(Constant.DATA, organizationParams)
                    .navigation(ctx, 103);
        } else if (v.getId() == R.id.tvxMan) {

            /** 协改人 **/
            if (workerProject == null) {
                L.toastShort("请先选择项目~");
                return;
            }

            // Cooperator picker: the rectifier is hidden, current cooperators are preselected and
            // up to three may be chosen; the choice returns as request 106.
            List<String> hideList = new ArrayList<>();
            List<String> members = new ArrayList<>();
            if (StrUtil.isNotEmpty(adminMid)) {
                hideList.add(adminMid);
            }
            if (StrUtil.isNotEmpty(cooperatorIds)) {
                String[] uniIds = cooperatorIds.split(",");
                List<String> list = Arrays.asList(uniIds);
                members = list;
            }

            OrganizationParams organizationParams = new OrganizationParams();
            organizationParams.setCurrentOrgModule(CurrentOrganizationModule.PROJECT);
            organizationParams.setTitle("选择协改人");
            organizationParams.setMaxMember(3);
            organizationParams.setHideList(hideList);
            organizationParams.setMemberList(members);
            organizationParams.setPjId(workerProject.getPjId());
            ARouter.getInstance().build("/company/organization")
                    .withParcelable(Constant.DATA, organizationParams)
                    .navigation(ctx, 106);
        } else if (v.getId() == R.id.tvCompany) {
            /** 参建单位 **/
            if (workerProject == null) {
                L.toastShort("请先选择项目~");
                return;
            }
            // 参建单位
            Bundle bundle = new Bundle();
            bundle.putString(Constant.PJID, workerProject.getPjId());
            bundle.putString(Constant.ID, CompanyId);

            startToActivity(InspectAffiliationUnitActivity.class, bundle, 107);
        } else if (v.getId() == R.id.tvLimint) {
            /** 整改日期 **/
            Intent intent = new Intent(ctx, InspectDeadlineListActivity.class);
            intent.putExtra("inspectDeadline", this.inspectDeadline);
            startActivityForResult(intent, 102);
        } else if (v.getId() == R.id.tvDraft) {
            /** 草稿 **/
            if (isDraft) {

                initAddInfo();
                if (StrUtil.listNotNull(pictrueView
                        .getAddedPaths())) {
                    ArrayList<String> listPictrue = pictrueView
                            .getAddedPaths();
                    // Media and voice are attached only for draft storage. The submit path sends
                    // them through upload as fileUrls instead.
                    inspectAdd.setPicPaths(listPictrue);
                }
                if (StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
                    inspectAdd.setVoicePath(taskVoiceView.getOutPutPath());
                    inspectAdd.setVoiceSec(taskVoiceView.getVoiceSec());
                }

                String pJName = "";
                if (this.workerProject != null && StrUtil.notEmptyOrNull(this.workerProject.getTitle())) {
                    pJName = this.workerProject.getTitle();
                }

                DraftData draftData = new DraftData(DraftData.DraftType.INSPECT.value()
                        , InspectType.typeInfo.valueOf(inspectType).strName()
                        , pJName
                        , null
                        , inspectAdd.toString());
                draftData.setPjId(ContactApplicationLogic.gWorkerPjId());
                if (inspectAddDraft.getDraftId() != null) {
                    getDbUtil().update(draftData, " gId = " + inspectAddDraft.getDraftId());
                }


                L.toastShort("草稿已保存~");

                EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.INSPECT_DRAFT));

                backDo();
            } else {

                initAddInfo();
                if (StrUtil.listNotNull(pictrueView
                        .getAddedPaths())) {
                    ArrayList<String> listPictrue = pictrueView
                            .getAddedPaths();
                    inspectAdd.setPicPaths(listPictrue);
                }
                if (StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
                    inspectAdd.setVoicePath(taskVoiceView.getOutPutPath());
                    inspectAdd.setVoiceSec(taskVoiceView.getVoiceSec());
                }

                String pJName = "";
                if (this.workerProject != null && StrUtil.notEmptyOrNull(this.workerProject.getTitle())) {
                    pJName = this.workerProject.getTitle();
                }
                DraftData draftData = new DraftData(DraftData.DraftType.INSPECT.value()
                        , InspectType.typeInfo.valueOf(inspectType).strName()
                        , pJName
                        , null
                        , inspectAdd.toString());
                draftData.setPjId(ContactApplicationLogic.gWorkerPjId());
                getDbUtil().save(draftData);

                L.toastShort("草稿已保存~");

                EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.INSPECT_DRAFT));

                backDo();
            }

        } else if (v.getId() == R.id.tvUrgency) {
            /** 紧急程度 **/
            try {
                // Row order is serious, major, normal; the listener reads the row index from the
                // title view's tag.
                final String[] str = {InspectData.enumDegreeType.DEGREE_SERIOUS.strName(),
                        InspectData.enumDegreeType.DEGREE_MAJOR.strName(),
                        InspectData.enumDegreeType.DEGREE_NORMAL.strName()};
                degreeDialog = DialogUtil.initLongClickDialog(ctx, "紧急程度", str, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tvTitle = (TextView) v.findViewById(R.id.tv_dlg_title);
                        degreeDialog.dismiss();
                        int type = (int) tvTitle.getTag();
                        // The row index is shifted by one when stored, so the first row saves 1.
                        degreeType = type + 1;
                        tvUrgency.setText(str[type]);
                    }
                });

                degreeDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.tvLevel) {
            /** 危险等级 **/
            try {
                // Expert inspection offers four levels and normal inspection three. The switch
                // below maps the tapped index to the matching enum value, and an index outside the
                // cases leaves dangerType unchanged.
                final String[] str;
                if (isZJXJ) {
                    str = new String[]{InspectData.enumDangerType.FOUR.strName()
                            , InspectData.enumDangerType.FIVE.strName()
                            , InspectData.enumDangerType.SIX.strName()
                            , InspectData.enumDangerType.SEVEN.strName()};
                } else {
                    str = new String[]{InspectData.enumDangerType.ONE.strName()
                            , InspectData.enumDangerType.TWO.strName()
                            , InspectData.enumDangerType.THREE.strName()};
                }

                dangerDialog = DialogUtil.initLongClickDialog(ctx, "危险等级", str, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tvTitle = (TextView) v.findViewById(R.id.tv_dlg_title);
                        dangerDialog.dismiss();
                        int type = (int) tvTitle.getTag();
                        if (isZJXJ) {
                            switch (type) {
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
                                default:
                                    break;
                            }
                        } else {
                            switch (type) {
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

                        tvLevel.setText(str[type]);
                    }
                });

                dangerDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.ivVoice) {
            // popupWindow() builds a new window and rebinds cancel and ok each time, so the
            // listeners below must be set after that call.
            popupWindow();
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            // Cancel stops any running recording; unless an earlier OK kept it, the recording is
            // deleted.
            cancel.setOnClickListener(v1 -> {
                if (taskVoiceView.voiceStatus == TaskVoiceView.VoiceStatus.isRecording) {
                    taskVoiceView.recordFinish();
                }
                if (!save) {
                    taskVoiceView.delVoice();
                }
                popupWindow.dismiss();
            });
            // OK stops recording and marks the result as kept only if a file path exists.
            ok.setOnClickListener(v12 -> {
                if (taskVoiceView.voiceStatus == TaskVoiceView.VoiceStatus.isRecording) {
                    taskVoiceView.recordFinish();
                }
                if (StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
                    save = true;
                }
                popupWindow.dismiss();
            });
            // Removing the voice view from llVoice on dismiss lets the next popup add the same
            // view again, because an Android view may have only one parent. The icon then shows
            // whether a recording exists.
            popupWindow.setOnDismissListener(() -> {
                if (StrUtil.isEmptyOrNull(taskVoiceView.getOutPutPath())) {
                    save = false;
                }
                llVoice.removeAllViews();
                if (StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
                    ivVoice.setImageResource(R.drawable.icon_fayuyin_sel);
                } else {
                    ivVoice.setImageResource(R.drawable.icon_fayuyin);
                }
            });
        } else if (v.getId() == R.id.historyRecord) {
            /** 历史数据 **/
            String pjWhere = "";
            // History entries are INSPECT_HISTORY DraftData rows of the current company, narrowed
            // to the current project in project module, and listed by title.
            if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT) {
                pjWhere = "pjId = '" + ContactApplicationLogic.gWorkerPjId() + "' AND ";
            }

            List<DraftData> dataList = getDbUtil().findAllByWhere(DraftData.class, pjWhere + "coId = '" + ContactApplicationLogic.getgMCoId()
                    + "' AND business_type = " + DraftData.DraftType.INSPECT_HISTORY.value());

            String[] strs = new String[dataList.size()];
            for (int i = 0; i < dataList.size(); i++) {
                strs[i] = dataList.get(i).getTitle();
            }

            if (dataList.size() > 0) {
                historyDialog = DialogUtil.initLongClickDialog(ctx, "历史填充", strs, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tvTitle = (TextView) v.findViewById(R.id.tv_dlg_title);
                        historyDialog.dismiss();
                        // The tag holds the row index, which matches dataList's order because the
                        // titles were built from the same list.
                        int type = (int) tvTitle.getTag();

                        // The history entry is parsed as an InspectAdd and loaded through the
                        // draft path. initData also re-reads quick-shot extras from the intent
                        // when present.
                        isDraft = true;
                        inspectAddDraft = InspectAdd.fromString(InspectAdd.class, dataList.get(type).getJson());
                        initData();
                        fillData();
                        isDraft = false;
                    }
                });
                historyDialog.show();
            }
        } else if (v.getId() == R.id.tvCheckPerson) {

            /** 检查人 **/
            if (workerProject == null) {
                L.toastShort("请先选择项目~");
                return;
            }

            // Checker picker: the rectifier and cooperators are hidden and the current checkers
            // are preselected; several may be chosen, and the result returns as request 1011.
            List<String> hideList = new ArrayList<>();
            List<String> members = new ArrayList<>();
            if (StrUtil.isNotEmpty(adminMid)) {
                hideList.add(adminMid);
            }
            if (StrUtil.isNotEmpty(cooperatorIds)) {
                String[] uniIds = cooperatorIds.split(",");
                hideList.addAll(Arrays.asList(uniIds));
            }
            if (StrUtil.isNotEmpty(checkId)) {
                String[] uniIds = checkId.split(",");
                members = Arrays.asList(uniIds);
            }

            OrganizationParams organizationParams = new OrganizationParams();
            organizationParams.setCurrentOrgModule(CurrentOrganizationModule.PROJECT);
            organizationParams.setTitle("选择检查人");
            organizationParams.setHideList(hideList);
            organizationParams.setMemberList(members);
            organizationParams.setPjId(workerProject.getPjId());
            ARouter.getInstance().build("/company/organization")
                    .withParcelable(Constant.DATA, organizationParams)
                    .navigation(this, 1011);

            if(workerProject == null){
                L.toastShort("请先选择项目~");
                return;
            }
        } else if (v.getId() == R.id.tvCheckPersonOrg) {// 检查人单位

            /**检查人单位**/
            if (workerProject == null) {
                L.toastShort("请先选择项目~");
                return;
            }
            // The checker-unit list gets the project id and the current unit id; the choice
            // returns as request 1012.
            Bundle bundle = new Bundle();
            bundle.putSerializable(Constant.PJID, workerProject.getPjId());
            bundle.putString(Constant.ID, checkUniId);// 所属单位

            startToActivity(InspectUniListActivity.class, bundle, 1012);
        } else if (v.getId() == R.id.tvPosition) {

            // 部位位置
            if (workerProject == null) {
                L.toastShort("请先选择项目~");
                return;
            }
            // The position picker gets the current inspection point id and name; the choice
            // returns as request 1013.
            Bundle bundle = new Bundle();
            bundle.putString(Constant.PJID, workerProject.getPjId());
            bundle.putInt(Constant.ID, patrolRecordId);// 巡检点id
            bundle.putString(Constant.DATA, tvPosition.getText().toString());// 巡检点Name

            startToActivity(InspectPositionActivity.class, bundle, 1013);
        } else if (v.getId() == R.id.tvLeadInspection) {

            // 带班检查领导
            if (workerProject == null) {
                L.toastShort("请先选择项目~");
                return;
            }

            // Lead-checker picker: cooperators and the rectifier are hidden, the current lead is
            // preselected and only one may be chosen; the choice returns as request 1014.
            List<String> hideList = new ArrayList<>();
            List<String> members = new ArrayList<>();
            if (StrUtil.isNotEmpty(cooperatorIds)) {
                String[] uniIds = cooperatorIds.split(",");
                List<String> list = Arrays.asList(uniIds);
                hideList.addAll(list);
            }
            if (StrUtil.isNotEmpty(adminMid)) {
                hideList.add(adminMid);
            }
            if (StrUtil.isNotEmpty(leadCheckerId)) {
                members.add(leadCheckerId);
            }

            OrganizationParams organizationParams = new OrganizationParams();
            organizationParams.setHideList(hideList);
            organizationParams.setMemberList(members);
            organizationParams.setSingle(true);
            organizationParams.setCurrentOrgModule(CurrentOrganizationModule.PROJECT);
            organizationParams.setTitle("选择带班检查人");
            organizationParams.setPjId(workerProject.getPjId());
            ARouter.getInstance().build("/company/organization")
                    .withParcelable(Constant.DATA, organizationParams)
                    .navigation(this, 1014);
        } else if (v.getId() == R.id.handSort) {
            // 随手拍删除
            pictrueView.getAddedPaths().clear();
            pictrueView.refresh();
            handShortId = -1;
            // 部位内容删除
            tvPosition.setText("");
            // 问题描述置空
            etContent.setText("");
            ViewUtils.hideViews(this, R.id.ll_handSort);
        }
    }

    /**
     * Inflates the voice layout, puts the shared voice view into it, resets the timer text when
     * nothing is recorded, and keeps cancel, ok and popupWindow in fields for the click handler.
     */
    public void popupWindow() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.inspect_new_voice, null);
        llVoice = (LinearLayout) view.findViewById(R.id.llVoice);
        llVoice.addView(taskVoiceView);
        if (StrUtil.isEmptyOrNull(taskVoiceView.getOutPutPath())) {
            taskVoiceView.tvTime.setText("00:00");
        }
        cancel = view.findViewById(R.id.inspect_voice_cancel);
        ok = view.findViewById(R.id.inspect_voice_ok);
        // 宽度全屏
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
    }

    /**
     * Checks run in a fixed order, and the first one that fails shows its toast and stops the
     * send. Only when all pass does the upload start, with a progress dialog shown.
     */
    private void addNewInspect() {

        initAddInfo();
        if (StrUtil.isEmptyOrNull(inspectAdd.getInspectType())) {
            L.toastShort("请选择检查类别~");
            return;
        }

        if (StrUtil.isEmptyOrNull(inspectAdd.getItemId())) {
            L.toastShort("请选择检查项目~");
            return;
        }

        // The hidden-trouble row is visible only when the chosen item has third-level entries, and
        // only then is a hidden trouble required.
        if (hiddenTrouble.getVisibility() == View.VISIBLE) {
            if (StrUtil.isEmptyOrNull(tvHiddenTrouble.getText().toString())) {
                L.toastShort("请选择具体隐患~");
                return;
            }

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

        // canSee and urgency come from String.valueOf on int fields, so these two checks pass
        // whenever inspectAdd was built by initAddInfo.
        if (StrUtil.isEmptyOrNull(inspectAdd.getCanSee())) {
            L.toastShort("请选择谁可以看~");
            return;
        }

        if (StrUtil.isEmptyOrNull(inspectAdd.getEmergencyDegree())) {
            L.toastShort("请选择紧急程度~");
            return;
        }

        if (StrUtil.isEmptyOrNull(tvPosition.getText().toString())) {
            L.toastShort("请输入部位位置~");
            return;
        }

        if (StrUtil.isEmptyOrNull(inspectAdd.getCheckerId())) {
            L.toastShort("请选择检查人");
            return;
        }

        if (StrUtil.isEmptyOrNull(inspectAdd.getCheckUnitId())) {
            L.toastShort("请选择检查人单位");
            return;
        }

        // Only a non-empty comment or a recorded voice path satisfies this check; pictures are not
        // tested here.
        boolean b = false;
        if (StrUtil.isNotEmpty(inspectAdd.getInspectComment())) {
            b = true;
        }
        if (StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath()) || b) {
        } else {
            L.toastShort("请填写问题描述或选择图片或发送语音~");
            return;
        }

        if (StrUtil.isEmptyOrNull(inspectAdd.getRectificationRequirement())) {
            L.toastShort("请填写整改要求~");
            return;
        }

        // 放入任务id和检查部位id
        inspectAdd.setMeasureTaskId(taskId);
        inspectAdd.setMeasureAreaId(areaId);

        // getPath strips each added path down to the part that is uploaded.
        List<String> strings = pictrueView.getAddedPaths();
        strings = getPath(strings);
        try {
            // The field map is taken before upload, so fileUrls is the only key added after the
            // files are sent.
            Map<String, Object> params = objectToMap(inspectAdd);
            StringBuilder stringBuffer = new StringBuilder();
            showProgressDialog();
            // One config object is shared by both uploads; its play time is set to the voice
            // length just before the voice upload.
            UploadConfig uploadConfig = new UploadConfig(null, false, 0L);
            // Pictures are uploaded first and their result string is kept, then the voice file is
            // uploaded in flatMap. If the picture step gives P and the voice step V, fileUrls
            // becomes "P,V"; with no voice only P is sent.
            OssUtils.upLoadFiles(strings, uploadConfig).flatMap(s -> {
                stringBuffer.append(s);
                ArrayList<String> voice = new ArrayList<>();
                if (StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
                    voice.add(taskVoiceView.getOutPutPath());
                }
                uploadConfig.setPlayTime((long) taskVoiceView.voiceSec);
                return OssUtils.upLoadFiles(voice, uploadConfig);
            }).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<String>() {
                @Override
                public void onSuccess(String s) {
                    // The voice path is cleared here, so saveSubmit, called below, stores no voice
                    // path in the history entry.
                    taskVoiceView.setOutPutPath("");
                    if (StrUtil.notEmptyOrNull(s)) {
                        stringBuffer.append(",");
                        stringBuffer.append(s);
                    }

                    if (StrUtil.notEmptyOrNull(stringBuffer.toString())) {
                        params.put("fileUrls", stringBuffer.toString());
                    }

                    // The result arrives through the getInspectAddLive observer, which dismisses
                    // the progress dialog.
                    mViewModel.findAddInspect(params);
                    //保存历史记录
                    saveSubmit();

                }

                @Override
                public void onFailure(int errCode, String message) {
                    super.onFailure(errCode, message);
                    dismissProgressDialog();
                    L.toastShort("新建检查失败~");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A path containing '=' is cut to its third '='-separated part, so "a=b=c" becomes "c". Such a
     * path needs at least three parts, otherwise index 2 throws.
     */
    private List<String> getPath(List<String> strings) {
        return Stream.of(strings).map(inspectPictrue -> {
            if (inspectPictrue.contains("=")) {
                return inspectPictrue.split("=")[2];
            } else {
                return inspectPictrue;
            }
        }).toList();
    }

    /**
     * Builds a new InspectAdd from the current fields and views and also writes watermark and
     * last-choice preferences. Submit, draft save and history save all call it first.
     */
    private void initAddInfo() {
        inspectAdd = new InspectAdd(ConstructionRequestType.INSPECT_ADD.order());
        inspectAdd.setDangerClasses(String.valueOf(dangerType)); // 危险等级
        inspectAdd.setCanSee(String.valueOf(canSeeType)); //谁可以看
        inspectAdd.setEmergencyDegree(String.valueOf(degreeType)); // 紧急程度
        inspectAdd.setRectificationRequirement(etRectification.getText().toString()); //整改要求
        inspectAdd.setInspectType("" + inspectType);
        inspectAdd.setCheckUnitName(tvPersonOrg.getText().toString()); // 检查人所属部门名称
        inspectAdd.setCheckUnitId(checkUniId); // 检查人所属部门Id

        // Item type is sent only for sourceType 1, and the source marker only for sourceType 2.
        if (sourceType == 1) {
            inspectAdd.setItemType(sOrQType);   //传下检查类型
        }

        if (sourceType == 2) {
            inspectAdd.setmSourceType(2); // 来自mm
        }

        // The draft id marks the request so that the success observer and the draft update can
        // find the draft row.
        if (isDraft) {
            inspectAdd.setDraftId(inspectAddDraft.getDraftId());
        }

        // Item fields are copied only once an item id exists, so the item check in addNewInspect
        // fails until an item is chosen.
        if (inspectItemBaseEx != null && StrUtil.notEmptyOrNull(inspectItemBaseEx.getItemId())) {
            inspectAdd.setItemId(inspectItemBaseEx.getItemId());
            inspectAdd.setItemSecondId(inspectItemBaseEx.getItemSecondId());
            inspectAdd.setItemNameFirst(inspectItemBaseEx.getItemNameFirst());
            inspectAdd.setItemNameSecond(inspectItemBaseEx.getItemNameSecond());
            inspectAdd.setItemNameThree(inspectItemBaseEx.getItemNameThree());
        }

        inspectAdd.setDay("" + inspectDeadline);

        if (StrUtil.notEmptyOrNull(etContent.getText().toString()))
            inspectAdd.setInspectComment(etContent.getText().toString());

        if (StrUtil.notEmptyOrNull(tvPosition.getText().toString())) {
            inspectAdd.setPosition(tvPosition.getText().toString());
        }

        if (StrUtil.notEmptyOrNull(adminMid))
            inspectAdd.setMemberId(adminMid);

        if (workerProject != null) {
            if (StrUtil.notEmptyOrNull(workerProject.getPjId())) {
                inspectAdd.setPjId(workerProject.getPjId());
            }
            inspectAdd.setInspectProject(workerProject);
        }

        if (StrUtil.notEmptyOrNull(CompanyId)) {
            inspectAdd.setUnitId(CompanyId); //整改部门id
            inspectAdd.setUnitSource(unitSource);
        }
        // The unit name is always sent, even as an empty string.
        inspectAdd.setUnitName(tvCompany.getText().toString());//所属单位名称

        if (StrUtil.notEmptyOrNull(tvMan.getText().toString())) {
            inspectAdd.setZgMans(tvMan.getText().toString()); //整改人名称
        }

        if (StrUtil.notEmptyOrNull(cooperatorIds))
            inspectAdd.setCooperatorIds(cooperatorIds);
        inspectAdd.setCooperatorMans(tvxMan.getText().toString());

        //选择的所有协改人
        inspectAdd.setTrueList(trueList); // 所有参与协助整改人
        //检查人id
        if (StrUtil.notEmptyOrNull(checkId)) {
            inspectAdd.setCheckerName(checkName); //检查人名字
            inspectAdd.setCheckerId(checkId); //检查人Id
        }

        if (StrUtil.notEmptyOrNull(leadCheckerId)) {
            inspectAdd.setLeadCheckerId(leadCheckerId);
            inspectAdd.setLeadCheckerName(tvLeadInspection.getText().toString());
        }

        // -1 is the "not set" value for both the inspection point and the quick shot.
        if (patrolRecordId != -1) {
            inspectAdd.setPatrolRecordId(patrolRecordId);
        }

        if (handShortId != -1) {
            inspectAdd.setHandyShotRecordId(handShortId);
        }

        // Project name, the login user's contact name and the screen width are stored under
        // "_shuiyin" keys for other code to read.
        if (StrUtil.notEmptyOrNull(tvProject.getText().toString())) {
            WPfCommon.getInstance().put("projectname_shuiyin", tvProject.getText().toString());
        }

        LoginUserData loginUserData = SytevioApplication.getInstance().getLoginUser();
        if (null != loginUserData) {
            SelData selData = ContactUtil.getCMByMid(loginUserData.getMid(), SytevioApplication.getgMCoId());
            if (null != selData && StrUtil.notEmptyOrNull(selData.getmName())) {
                WPfCommon.getInstance().put("inspectname_shuiyin", selData.getmName());
            }
        }

        // Display.getSize gives the usable screen size in pixels; only its width is stored.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();

        Point point = new Point();
        defaultDisplay.getSize(point);
        int pmx = point.x;
        WPfCommon.getInstance().put("pmx_shuiyin", pmx);

        // These keys are read back in onCreate the next time the screen opens.
        WPf.getInstance().put(ConstructionHks.inspectType, inspectType);
        WPf.getInstance().put(ConstructionHks.inspectItemJSON, inspectItemBaseEx);
        WPf.getInstance().put(ConstructionHks.inspectProjectJSON, workerProject);
        WPf.getInstance().put(ConstructionHks.inspectDeadline, inspectDeadline);
        WPf.getInstance().put(ConstructionHks.inspectOrQType, sOrQType);
        WPf.getInstance().put(ConstructionHks.inspectDangerType, dangerType);
    }

    /**
     * Clears the shared image selections held by SelectArrUtil so they do not carry over to the
     * next screen.
     */
    private void backDo() {
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
        this.finish();
    }

    /**
     * Loads a quick-shot record from extras, then either draft media and voice or the default
     * type, item, project, deadline and "PATH" picture, and finally shows the danger and urgency
     * labels.
     */
    private void initData() {

        // 从随手拍跳转到新增页面
        if (getIntent() != null && getIntent().getExtras() != null) {
            // A HandShotRecordData under Constant.DATA links this form to a quick shot and
            // pre-fills its pictures, area and description.
            HandShotRecordData handShotRecordData = (HandShotRecordData) getIntent().getExtras().getSerializable(Constant.DATA);
            if (handShotRecordData != null) {
                // 随手拍Id
                ViewUtils.showViews(this, R.id.ll_handSort);
                if (!ListUtil.isEmpty(handShotRecordData.getFileList())) {
                    pictrueView.getAddedPaths().clear();
                    // Each quick-shot file becomes an AttachmentData with its UUID and type 1 for
                    // the picture grid.
                    List<AttachmentData> attachmentDataList = Stream.of(handShotRecordData.getFileList()).map(fileList -> new AttachmentData(fileList.getFileUUID(), 1)).toList();
                    PictureGridViewUtil.setFileView(attachmentDataList, pictrueView);
                }
                handShortId = handShotRecordData.getHandyShotId();
                tvPosition.setText(handShotRecordData.getAreaName());
                etContent.setText(handShotRecordData.getIssueDesc());
                ViewUtils.setTextView(this, R.id.tvHandSort, "关联随手拍: " + handShortId);
            } else {
                ViewUtils.hideViews(this, R.id.ll_handSort);
            }
        }

        // In draft mode the rectifier id is taken from the draft project's mid, which request
        // result 103 keeps in step with adminMid.
        if (isDraft) {
            if (workerProject != null) {
                adminMid = workerProject.getMid();
                String pJName = workerProject.getTitle();
                if (StrUtil.notEmptyOrNull(pJName)) {
                    tvProject.setText(pJName);
                }
            }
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
            // A non-numeric danger value is logged and the current dangerType is kept.
            try {
                if (StrUtil.notEmptyOrNull(inspectAddDraft.getDangerClasses()))
                    dangerType = Integer.parseInt(inspectAddDraft.getDangerClasses());
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Non-draft path: the item row is refreshed only if the type matches (checkType true),
            // and the checker defaults to the login user.
            tvType.setText(InspectType.typeInfo.valueOf(inspectType).strName());
            initItemInfo(true);
            initProjectInfo();
            tvLimint.setText(inspectDeadline + "天");
            // An optional picture path passed as the "PATH" extra is added to the grid.
            String path = getIntent().getStringExtra("PATH");
            if (StrUtil.isNotEmpty(path)) {
                pictrueView.getAddedPaths().add(path);
                pictrueView.refresh();
            }
        }
        // Labels are always rebuilt from the current values, which may come from the onCreate
        // clamp, a draft or the defaults.
        tvLevel.setText(InspectData.enumDangerType.valueOf(dangerType).strName());
        tvUrgency.setText(InspectData.enumDegreeType.valueOf(degreeType).strName());
    }

    /**
     * Only when a project is set, the checker and, for shift inspection, the lead checker default
     * to the login user.
     */
    private void initProjectInfo() {
        if (workerProject != null) {
            if (StrUtil.notEmptyOrNull(workerProject.getTitle()))
                tvProject.setText(workerProject.getTitle());
            checkName = ContactApplicationLogic.getInstance().getLoginUser().getmName();
            tvPerson.setText(checkName);
            checkId = ContactApplicationLogic.getInstance().getLoginUser().getMid();

            // 带班检查
            if (inspectType == InspectType.typeInfo.CHECK_WITH_SHIFT.value()) {
                ViewUtils.showViews(this, R.id.leadInspection, R.id.tvLeadInspection, R.id.leadInspectionPost, R.id.tvLeadInspectionPost);
                tvLeadInspection.setText(ContactApplicationLogic.getInstance().getLoginUser().getmName());
                leadCheckerId = ContactApplicationLogic.getInstance().getLoginUser().getMid();
                mViewModel.findRoleNamesByMemberId(leadCheckerId);
            }
        }
    }

    // checkType 为 true 时，仅在检查类型未变、草稿或来自现场测量时刷新
    private void initItemInfo(boolean checkType) {
        // Builds the label "First/Second" from the chosen item; with only the first name it is
        // just "First".
        boolean has = false;
        StringBuilder stringBuffer = new StringBuilder();
        if (inspectItemBaseEx != null) {
            if (StrUtil.notEmptyOrNull(inspectItemBaseEx.getItemNameFirst()))
                stringBuffer.append(inspectItemBaseEx.getItemNameFirst());
            if (StrUtil.notEmptyOrNull(inspectItemBaseEx.getItemNameSecond()))
                stringBuffer.append("/" + inspectItemBaseEx.getItemNameSecond());
        }
        // With checkType true the item is shown only if the record type matches the stored one, or
        // the form is a draft or comes from a measurement.
        if (!checkType || sOrQType.equals(orQType) || isDraft || isFromMeasure) {
            List<InspectItemBase> lists = null;
            if (sourceType == 2) {
                lists = InspectItemBase.getInspectItems(true);
            } else {
                lists = InspectItemBase.getInspectItems(sOrQType);
            }
            // Scans every first-level list, because the chosen second-level entry may sit under
            // any of them.
            for (InspectItemBase list : lists) {
                List<InspectItemBase> arrayS = JSON.parseArray(list.getItems(), InspectItemBase.class);
                // has becomes true when the selected second-level entry has third-level children.
                // An item label together with has shows the hidden-trouble row.
                if (StrUtil.listNotNull(arrayS)) {
                    for (InspectItemBase arrayS1 : arrayS) {
                        List<InspectItemBase> arrayS2 = JSON.parseArray(arrayS1.getItems(), InspectItemBase.class);
                        if (StrUtil.listNotNull(arrayS2) && inspectItemBaseEx != null && arrayS1.getItemId() != null
                                && arrayS1.getItemId().equals(inspectItemBaseEx.getItemSecondId())) {
                            has = true;
                        }
                    }
                }
            }
            // The label is set even when empty, which clears a stale item after a type change.
            tvItem.setText(stringBuffer);

            //要是为空，或者当前的检查部位没有隐患
            if (StrUtil.isNotEmpty(stringBuffer) && has) {
                hiddenTrouble.setVisibility(View.VISIBLE);
                tvHiddenTrouble.setVisibility(View.VISIBLE);
                ViewUtils.showViews(this, R.id.treatmentMeasures, R.id.tvTreatmentMeasures);
                if (StrUtil.notEmptyOrNull(inspectItemBaseEx.getItemNameThree())) {
                    tvHiddenTrouble.setText(inspectItemBaseEx.getItemNameThree());
                }
                // Looks up the rule text and treatment measures for the current item id.
                findInspectMode(inspectItemBaseEx.getItemId());
            } else {
                hiddenTrouble.setVisibility(View.GONE);
                tvHiddenTrouble.setVisibility(View.GONE);
                tvIllegalNorm.setText("");
                mIllegalNormLayout.setVisibility(View.GONE);
                ViewUtils.hideViews(this, R.id.treatmentMeasures, R.id.tvTreatmentMeasures);
            }
        }
    }

    /**
     * Requests the rule and treatment for an item. The subscription is bound to this activity's
     * lifecycle, and the result is delivered on the main thread through io_main.
     */
    public void findInspectMode(String itemId) {
        // 违反规范
        InspectApi inspectMode = RetrofitUtils.getInstance().create(InspectApi.class);
        inspectMode.findInspectMode(itemId)
                .compose(RxSchedulers.io_main())
                .as(RxLifecycleUtils.bindLifecycle(this))
                .subscribe(new RxSubscriber<BaseResult<InspectMode>>() {
                    @Override
                    public void onSuccess(BaseResult<InspectMode> result) {

                        mIllegalNormLayout.setVisibility(View.VISIBLE);
                        tvIllegalNorm.setVisibility(View.VISIBLE);
                        ViewUtils.showViews(InspectNewActivity.this, R.id.treatmentMeasures, R.id.tvTreatmentMeasures);
                        // The rows are shown first, and text is filled only when the result holds
                        // an object.
                        if (result != null && result.getObject() != null) {
                            tvIllegalNorm.setText(result.getObject().getGist());
                            tvTreatmentMeasures.setText(result.getObject().getDeal_way());
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String message) {
                        super.onFailure(errCode, message);
                        tvIllegalNorm.setText("");
                        mIllegalNormLayout.setVisibility(View.GONE);
                        tvTreatmentMeasures.setText("");
                        tvTreatmentMeasures.setVisibility(View.GONE);
                        ViewUtils.hideViews(InspectNewActivity.this, R.id.treatmentMeasures, R.id.tvTreatmentMeasures);
                    }
                });

    }

    /**
     * Every branch needs a non-null data intent. SelectMediaUtils handles media results at the
     * end, except when the deadline branch or the quick-shot branch returns early.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 100) {
                /*** 检查类别 **/
                if (data.getExtras() != null) {
                    // A change to shift inspection defaults the lead checker to the login user;
                    // any other type clears the lead checker's id, name and post.
                    inspectType = data.getExtras().getInt("inspectType");
                    tvType.setText(InspectType.typeInfo.valueOf(inspectType).strName());
                    if (inspectType == InspectType.typeInfo.CHECK_WITH_SHIFT.value()) {
                        ViewUtils.showViews(this, R.id.leadInspection, R.id.tvLeadInspection, R.id.leadInspectionPost, R.id.tvLeadInspectionPost);
                        tvLeadInspection.setText(ContactApplicationLogic.getInstance().getLoginUser().getmName());
                        leadCheckerId = ContactApplicationLogic.getInstance().getLoginUser().getMid();
                        mViewModel.findRoleNamesByMemberId(leadCheckerId);
                    } else {
                        ViewUtils.hideViews(this, R.id.leadInspection, R.id.tvLeadInspection, R.id.leadInspectionPost, R.id.tvLeadInspectionPost);
                        tvLeadInspection.setText("");
                        tvLeadInspectionPost.setText("");
                        leadCheckerId = "";
                    }
                }
            } else if (requestCode == 101) {
            } else if (requestCode == 102) {
                /** 整改期限 */
                if (data.getExtras() != null) {
                    // A deadline of 0 or less is rejected with a toast and leaves the old value.
                    int deadline = data.getExtras().getInt("inspectDeadline");
                    if (deadline > 0) {
                        inspectDeadline = deadline;
                        tvLimint.setText(inspectDeadline + "天");
                    } else {
                        L.toastShort("整改日期只能选择今天之后的~");
                        return;
                    }

                }
            } else if (requestCode == 103) {
                /** 整改人 */
                if (data.getExtras() != null) {
                    adminMid = data.getStringExtra(Constant.ID);
                    // The project's mid mirrors the rectifier so that a later draft restores it
                    // through initData.
                    workerProject.setMid(data.getStringExtra(Constant.ID));
                    tvMan.setText(data.getStringExtra(Constant.KEY));
                }
            } else if (requestCode == 106) {
                /** 协改人 */
                if (data.getExtras() != null) {
                    String id = "";
                    String name = "";
                    // Ids and names are joined with a leading comma, and only the name string is
                    // trimmed. For example, contacts A(m1) and B(m2) give id ",m1,m2" and name
                    // "A,B".
                    ArrayList<OrganizationContact> chooseContactList = data.getParcelableArrayListExtra(Constant.DATA);
                    for (OrganizationContact contact : chooseContactList) {
                        id += "," + contact.getMid();
                        name += "," + contact.getName();
                    }
                    name = StrUtil.isNotEmpty(name) ? name.substring(1) : name;
                    cooperatorIds = id;
                    tvxMan.setText(name);
                }
            } else if (requestCode == 104) {
                if (data.getExtras() != null) {
                    // A new project makes the earlier people and unit choices stale, so they are
                    // cleared.
                    workerProject = (InspectProject) data.getExtras().getSerializable("inspectProject");
                    initPjInfo();
                    tvMan.setText("");
                    tvxMan.setText("");
                    adminMid = "";
                    cooperatorIds = "";
                    tvCompany.setText("");
                    CompanyId = "";
                }
            } else if (requestCode == 105) {
                // Result of the member list opened by getManDetails with type 1; it carries a
                // SelData with the rectifier's id and name.
                if (data.getExtras() != null) {
                    SelData selData = (SelData) data.getExtras().getSerializable("SelData");
                    if (null != selData) {
                        adminMid = selData.getsId();
                        if (StrUtil.notEmptyOrNull(selData.getmName())) {
                            tvMan.setText(selData.getmName());
                        }
                    }
                }
            } else if (requestCode == 107) { // 所属单位
                if (data.getExtras() != null) {
                    UniData uniData = (UniData) data.getExtras().getSerializable(Constant.DATA);
                    // The unit's title decides unitSource below.
                    CompanyId = uniData.getUniId();
                    tvCompany.setText(uniData.getUniName());
                    if ("参建单位".equals(uniData.getTitle())) {
                        unitSource = 1;
                    } else {
                        unitSource = 0;
                    }
                }
            } else if (requestCode == 108) { // 选择隐患
                if (data.getExtras() != null) {
                    String name = (String) data.getExtras().getSerializable("NAME");
                    String id = (String) data.getExtras().getSerializable("ID");
                    // The item id is replaced by the hidden-trouble id while itemSecondId keeps
                    // the second-level id, so the request carries the most specific item.
                    inspectItemBaseEx.setItemId(id);
                    inspectItemBaseEx.setItemNameThree(name);
                    tvHiddenTrouble.setText(name);
                    findInspectMode(inspectItemBaseEx.getItemId());

                }
            } else if (requestCode == 1011) { // 检查人
                if (data.getExtras() != null) {
                    String checkNameTmp = "";
                    String checkIdTmp = "";
                    // Joins the chosen checkers' ids and names with commas, then drops the leading
                    // comma.
                    ArrayList<OrganizationContact> chooseList = data.getParcelableArrayListExtra(Constant.DATA);
                    for (OrganizationContact contact : chooseList) {
                        checkIdTmp += "," + contact.getMid();
                        checkNameTmp += "," + contact.getName();
                    }

                    if (StrUtil.isNotEmpty(checkIdTmp)) {
                        checkIdTmp = checkIdTmp.substring(1);
                    }
                    if (StrUtil.isNotEmpty(checkNameTmp)) {
                        checkNameTmp = checkNameTmp.substring(1);
                    }

                    checkId = checkIdTmp;
                    checkName = checkNameTmp;

                    String[] contactNames = checkName.split(",");
                    // More than three names are cut to the first three plus "...", so "A,B,C,D"
                    // shows as "A,B,C...".
                    tvPerson.setText((contactNames.length > 3) ? contactNames[0] + "," + contactNames[1] + "," + contactNames[2] + "..." : checkName);
                }
            } else if (requestCode == 1012) {
                if (data.getExtras() != null) {
                    checkUniId = data.getStringExtra(Constant.ID);
                    tvPersonOrg.setText(data.getStringExtra(Constant.KEY));
                }
            } else if (requestCode == 1013) { // 部位位置
                if (data.getExtras() != null) {
                    // The position text comes from the inspection point's name, or empty when it
                    // has none, and its note id becomes patrolRecordId.
                    PatrolRecord patrolRecord = (PatrolRecord) data.getExtras().getSerializable(Constant.DATA);
                    if (patrolRecord != null) {
                        tvPosition.setText(patrolRecord.getName() != null ? patrolRecord.getName() : "");
                        patrolRecordId = patrolRecord.getNote_id();
                    }
                }
            } else if (requestCode == 1014) {
                if (data.getExtras() != null) {
                    leadCheckerId = data.getStringExtra(Constant.ID);
                    tvLeadInspection.setText(data.getStringExtra(Constant.KEY));
                    mViewModel.findRoleNamesByMemberId(leadCheckerId);
                }
            } else if (requestCode == 1015) { // 随手拍
                if (data.getExtras() != null) {
                    // A returned quick shot links its id, area and description. When it has files,
                    // the user is asked whether its pictures should replace those already added.
                    HandShotRecordData handShotRecordData = (HandShotRecordData) data.getSerializableExtra(Constant.DATA);
                    if (handShotRecordData != null) {
                        ViewUtils.showViews(this, R.id.ll_handSort);
                        ViewUtils.setTextView(this, R.id.tvHandSort, "关联随手拍: " + handShotRecordData.getHandyShotId());
                        handShortId = handShotRecordData.getHandyShotId();
                        tvPosition.setText(handShotRecordData.getAreaName());
                        etContent.setText(handShotRecordData.getIssueDesc());
                        // Returning here also skips the media-result handling below.
                        if (ListUtil.isEmpty(handShotRecordData.getFileList())) {
                            return;
                        }
                        showDialog(handShotRecordData.getFileList());
                    }
                }
            }
        }
        // Lets the picture grid process its own media-picker results under their request codes.
        SelectMediaUtils.onMediaResult(this, pictrueView, requestCode, resultCode, data);
    }

    /**
     * Confirming replaces all added pictures with the quick-shot file UUIDs; cancelling keeps the
     * current pictures.
     */
    private void showDialog(List<HandShotRecordData.FileList> fileList) {
        DialogUtil.initCommonDialog(this, (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    pictrueView.getAddedPaths().clear();
                    Stream.of(fileList).forEach(fileItem -> pictrueView.getAddedPaths().add(fileItem.getFileUUID()));
                    pictrueView.refresh();
                    dialog.dismiss();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        }, "是否将随手拍的图片覆盖已上传图片？", "确认", "取消").show();
    }

    /**
     * Shows the project title when the project exists and has one; otherwise tvProject is left
     * unchanged.
     */
    private void initPjInfo() {
        if (this.workerProject == null) {
            return;
        }

        String pJName = workerProject.getTitle();
        if (StrUtil.notEmptyOrNull(pJName)) {
            tvProject.setText(pJName);
        }
    }

    /***
     * 获取项目人员 manType:1 —— 整改人 2 —— 协改人
     */
    public void getManDetails(final String pjId, final int manType) {

        // Requests the project's people, falling back to the current worker project when pjId is
        // empty, with "noRepeat" set to "1".
        ServiceParams sp = new ServiceParams(ConstructionRequestType.MACHINE_MAN_LIST.order());
        sp.put("pjId", StrUtil.isEmptyOrNull(pjId) ? ContactApplicationLogic.gWorkerPjId()
                : pjId);
        sp.put("noRepeat", "1");
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // The list is replaced, not appended to, so each call shows only the latest
                    // result.
                    items = new ArrayList<MachineManData>();

                    List<MachineManData> manList = result.getDataArray(MachineManData.class);

                    if (StrUtil.listNotNull(manList)) {
                        items.addAll(manList);
                    }
                    if (manType == 1) {
                        Intent intent = new Intent(ctx, MemListActivity.class);

                        if (StrUtil.notEmptyOrNull(adminMid)
                                && StrUtil.listNotNull(manList)) {
                            // The current rectifier is removed from the list, and items is rebuilt
                            // from what remains.
                            for (int i = 0; i < manList.size(); i++) {
                                MachineManData uniData = manList.get(i);
                                if (uniData.getsId().equals(adminMid)) {
                                    items = new ArrayList<MachineManData>();
                                    manList.remove(i);
                                    items.addAll(manList);
                                }
                            }
                        }

                        // Type 1 passes the list as its toString form under KEY_MIDS and expects
                        // request 105; type 2 passes it as Serializable together with the
                        // rectifier and the chosen cooperators and expects request 106.
                        intent.putExtra(MemListActivity.KEY_MIDS, items.toString());
                        startActivityForResult(intent, 105);
                    } else if (manType == 2) {
                        Intent intent = new Intent(ctx, InspectManSelActivity.class);
                        intent.putExtra("MMItems", (Serializable) items);
                        intent.putExtra("isInProject", false);
                        intent.putExtra("isRectifyMan", false);

                        if (StrUtil.notEmptyOrNull(adminMid))
                            intent.putExtra("adminMid", adminMid);
                        if (StrUtil.listNotNull(trueList))
                            intent.putExtra("chooseList", (Serializable) trueList);

                        startActivityForResult(intent, 106);
                    }
                }
            }
        });
    }

    //项目详情
    public void getDetailsWorkProject() {
        // 根据 用户选择的现场 赋值当前界面项目信息
        workerProject = new InspectProject();
        workerProject.setTitle(SytevioApplication.getInstance().getCurrentOrgName());
        workerProject.setPjId(SytevioApplication.getInstance().getCurrentOrgId());
        initPjInfo();
    }


    /**
     * Shows a two-level item picker that starts at the current item. Confirming replaces
     * inspectItemBaseEx with the chosen first and second level and clears the third-level name.
     */
    public void itemsDialog() {
        SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(ctx);
        View view = LayoutInflater.from(ctx).inflate(R.layout.inspect_item_picker_view, null);
        InspectItemPicker mInspectItemPicker = (InspectItemPicker) view.findViewById(R.id.mInspectItemPicker);
        mInspectItemPicker.initData(sOrQType, sourceType, inspectItemBaseEx);

        builder.setTitle("选择检查项目");
        builder.showBar(false);
        builder.setTitleAttr(true, null);
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        InspectItemBase choose = mInspectItemPicker.mFirstItem;
                        InspectItemBase choose2 = mInspectItemPicker.mSecondItem;
                        inspectItemBaseEx = new InspectItemBaseEx();
                        if (choose2 != null) {
                            if (StrUtil.notEmptyOrNull(choose2.getItemId())) {
                                inspectItemBaseEx.setItemSecondId(choose2.getItemId());
                                // The second-level id serves as both itemId and itemSecondId until
                                // a hidden trouble replaces itemId.
                                inspectItemBaseEx.setItemId(choose2.getItemId());
                            }
                            if (StrUtil.notEmptyOrNull(choose2.getName())) {
                                inspectItemBaseEx.setItemNameSecond(choose2.getName());
                            }
                        }
                        if (choose != null) {
                            if (StrUtil.notEmptyOrNull(choose.getName())) {
                                inspectItemBaseEx.setItemNameFirst(choose.getName());
                            }
                        }

                        // The refresh runs with checkType false so the new item always shows. The
                        // third name is then cleared, so an old hidden trouble is not carried
                        // over.
                        initItemInfo(false);
                        inspectItemBaseEx.setItemNameThree("");
                        tvHiddenTrouble.setText("");
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        builder.setContentView(view);
        builder.create().show();
    }

    /**
     * Resolves the current address once per screen; the second callback, for a list result, does
     * nothing.
     */
    private void initMapData() {
        myLocation = new GetMyLocation();
        myLocation.initLocate(this, (location, myLoc) -> {
            if (myLoc != null) {
                if (StrUtil.notEmptyOrNull(myLoc.getAddrStr())) {
                    addressName = myLoc.getAddrStr();
                    // A resolved address is stored in common storage under "address_shuiyin".
                    MmkvUtils.getInstance().getCommon().encode("address_shuiyin", addressName);
                }
            } else {
                addressName = "获取定位失败";
            }
        }, list -> {
        });
        myLocation.getMyAddr();
    }

    //检查历史记录
    private void saveSubmit() {
        // Uses the same company and project filter as the history list in onClick.
        List<DraftData> dataListForHistory = getDbUtil().findAllByWhere(DraftData.class, (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT ? "pjId = '" + ContactApplicationLogic.gWorkerPjId() + "' AND " : "")
                + "coId = '" + ContactApplicationLogic.getgMCoId()
                + "' AND business_type = " + DraftData.DraftType.INSPECT_HISTORY.value());
        // History is capped at five entries per company, and per project in project module. When
        // five or more already exist, the first rows the query returns are deleted so that four
        // remain before the new one is saved.
        for (int i = 0; i <= dataListForHistory.size() - 5; i++) {
            getDbUtil().deleteByWhere(DraftData.class
                    , (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT ? "pjId = '" + ContactApplicationLogic.gWorkerPjId() + "' AND " : "")
                            + "coId = '" + ContactApplicationLogic.getgMCoId()
                            + "' AND business_type = " + DraftData.DraftType.INSPECT_HISTORY.value()
                            + " AND gId = " + dataListForHistory.get(i).getgId());
        }
        // Media and voice are attached so that history fill can restore them through initData.
        if (StrUtil.listNotNull(pictrueView.getAddedPaths())) {
            ArrayList<String> listPictrue = pictrueView.getAddedPaths();
            inspectAdd.setPicPaths(listPictrue);
        }
        if (StrUtil.notEmptyOrNull(taskVoiceView.getOutPutPath())) {
            inspectAdd.setVoicePath(taskVoiceView.getOutPutPath());
            inspectAdd.setVoiceSec(taskVoiceView.getVoiceSec());
        }
        String projectName = "";
        if (workerProject != null && StrUtil.notEmptyOrNull(workerProject.getTitle())) {
            projectName = workerProject.getTitle();
        }
        // The history title is the item label, so the history dialog lists entries by item.
        DraftData draftData = new DraftData(DraftData.DraftType.INSPECT_HISTORY.value()
                , tvItem.getText().toString()
                , projectName
                , null
                , inspectAdd.toString());
        draftData.setPjId(ContactApplicationLogic.gWorkerPjId());
        getDbUtil().save(draftData);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myLocation != null) {
            myLocation.locationClientStop();
        }
    }

    /**
     * Maps only the fields declared by the object's own class; inherited fields are not included.
     * Null-valued fields are skipped, and a null object gives null.
     */
    private Map<String, Object> objectToMap(Object obj) throws Exception {
        if (obj == null)
            return null;

        Map<String, Object> map = new HashMap<String, Object>();

        Field[] declaredFields = obj.getClass().getDeclaredFields();
        for (Field field : declaredFields) {
            field.setAccessible(true);
            if (field.get(obj) != null) {
                map.put(field.getName(), field.get(obj));
            }
        }

        return map;
    }

    /**
     * Any earlier dialog is closed first, so at most one progress dialog is showing; the user can
     * cancel it.
     */
    private void showProgressDialog() {
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(this, null, "正在新增...");
        progressDialog.setCancelable(true);
    }

    /**
     * The field is cleared only if the dialog was showing, so a hidden dialog stays referenced
     * until the next showProgressDialog.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
