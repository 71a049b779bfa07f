/*
 * Lets the user create or edit one of three machine contract kinds, installation/dismantling,
 * maintenance or rent-out, chosen by the integer contractType. onCreate reads a NodeData and a
 * type from the intent, and initViews builds the form for that type. A non-empty source id
 * switches to details mode, where getDetails fetches the stored record and the initDetails methods
 * push its dates, costs, check states and attachment URLs into those views. Four PictureGridView
 * slots share picIndex and picMap with onActivityResult, which loads picked images into the slot
 * last touched. postData builds add or update params, queues them as a WaitSendData record with
 * each slot's paths, and starts AttachService before closing.
 */
package cn.dorbetec.machine.mm.machineaccount.contract;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.machine.mm.machineaccount.contract.data.ContractInstallationData;
import cn.dorbetec.machine.mm.machineaccount.contract.data.ContractMaintenanceData;
import cn.dorbetec.machine.mm.machineaccount.contract.data.ContractRentoutData;
import cn.dorbetec.machine.mm.machineaccount.opinion.OpinionBaseActivity;
import cn.dorbetec.platform.PlatformUtil;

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
import com.sytevio.wq.modules.work.data.machine.ContractInstallationAddParams;
import com.sytevio.wq.modules.work.data.machine.ContractMaintenanceAddParams;
import com.sytevio.wq.modules.work.data.machine.ContractRentoutAddParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form activity for all three contract kinds; the per-type differences are captions, which blocks
 * are shown, the request type used and the attachment key given to picture slot 0.
 */
public class ContractAddActivity extends OpinionBaseActivity {

    /**
     * Holds this activity under its SharedDetailTitleActivity type; the assignment in onCreate
     * compiles only because OpinionBaseActivity is a subtype of it.
     */
    private SharedDetailTitleActivity ctx;
    /**
     * Taken from the intent extras; a non-empty source id on it is what turns on details mode.
     */
    private NodeData nodeData;
    private TextView tvContractType, tvSignDate, tvPay;//合同类型，签订时间，总费用
    private TextView mTextView1, mTextView2, mTextViewPay;
    /**
     * Set only in details mode; it is sent as the query key in getDetails and as the target record
     * of update requests in postData.
     */
    private String sourceId;//单据id
    /**
     * Grids indexed 0 to 3 by slot; postData and the details loaders address slots 0 to 3
     * directly, so slot order fixes which attachment key each grid's paths are sent under.
     */
    private ArrayList<PictureGridView> pictureGridViews = new ArrayList<>();

    private LinearLayout llPicture1, llPicture2, llPicture3, llPicture4;

    /**
     * Holds 1, 2 or 3, matching enumContractType values; it defaults to installation and is
     * replaced by the intent extra or by the type dialog.
     */
    private int contractType = enumContractType.INSTALLATION.value();//类型
    /**
     * Slot whose grid last had a picture clicked or an add requested; -1 until then, and kept
     * across recreation so a returning picker result still finds its slot.
     */
    private int picIndex = -1;
    /**
     * Number of grids built in initViews; the four picture containers and the fixed slot indices 0
     * to 3 elsewhere assume this count.
     */
    private int maxPic = 4;
    /**
     * Per-slot file lists keyed by slot index, filled from server URL strings in details mode and
     * from picker results; deletePic removes entries from the slot's list.
     */
    private Map<Integer, ArrayList<String>> picMap = new HashMap<>();
    /**
     * Milliseconds since the epoch. dateTime is the sign date for installation and maintenance,
     * while rent-out uses datePayTime and dateSignTime; a null value shows empty text and is left
     * out of the request.
     */
    private Long dateTime = null, datePayTime = null, dateSignTime = null;//签订时间、开始时间
    /**
     * Kept in a field so the item click listener can dismiss the dialog it belongs to.
     */
    private Dialog typeDialog;
    /**
     * True only when the intent carries a NodeData with a non-empty source id; it selects update
     * requests, triggers getDetails and locks the contract type.
     */
    private boolean isDetails = false;
    private ContractInstallationData installationData;//安装拆除详情
    private ContractMaintenanceData maintenanceData;//维保详情
    private ContractRentoutData contractRentoutData;//租赁详情

    private TextView tvLeaseRecord;//租赁期
    private TextView tvMonthlyRent;//每月租金
    private TextView tvPayDate;//起付费时间
    private TextView tvSignDateRentOut;//签订合同时间

    /**
     * Looked up only in initViewsForRentout, so these rows stay null unless the form was built for
     * rent-out.
     */
    private LinearLayout llLicence, llCertificate, llTestProof, llInstruction, llRecordProof, llCertificateProof;//安全生产许可证、特种设备使用证 、 检测报告、说明书、产权登记证、租赁人资质证
    private LinearLayout llInspectionReport, llInspectRecord, llMaintenanceRecord, llTransformationRecord, llFaultRecord, llRunRecord;//定期检查报告、定期检查记录、维修保养记录、改造记录、故障记录、运行记录、
    private LinearLayout llLeaseRecord, llMonthlyRent, llPayDate, llSignDate;//租赁期、每月租金、起付费时间、签订合同时间

    /**
     * Also bound only for rent-out; they are read only by the rent-out branches of the details
     * loader and postData.
     */
    private CheckBox cbLicence, cbCertificate, cbTestProof, cbInstruction, cbRecordProof, cbCertificateProof;//安全生产许可证、特种设备使用证、检测报告、说明书、产权登记证、租赁人资质证
    private CheckBox cbInspectionReport, cbInspectRecord, cbMaintenanceRecord, cbTransformationRecord, cbFaultRecord, cbRunRecord;//定期检查报告、定期检查记录、维修保养记录、改造记录、故障记录、运行记录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before anything else so a picker result delivered after recreation lands in the
        // slot the user was working on.
        if (savedInstanceState != null) {
            picIndex = savedInstanceState.getInt("picIndex", -1);
        }
        setContentView(R.layout.ac_mm_contract);
        ctx = this;
        // The right-hand title button labelled here is the one onClick routes to postData.
        sharedTitleView.initTopBanner("节点-合同", "确定");
        if (getIntent() != null && getIntent().getExtras() != null) {
            nodeData = (NodeData) getIntent().getExtras().getSerializable("nodeData");
            // Falls back to installation when the extra is missing.
            contractType = getIntent().getExtras().getInt("contractType", enumContractType.INSTALLATION.value());
            // Details mode needs both a NodeData and a non-empty source id; otherwise the screen
            // starts as a blank new contract.
            if (nodeData != null && StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
                isDetails = true;
                sourceId = nodeData.getSourceId();
                onCreateAfter(nodeData);
            }
        }
        // Must run before getDetails, because the response handlers write into tvPay, the check
        // boxes and the grids created here.
        initViews();
        // Start of today is the default sign date; in details mode the server response may replace
        // it later.
        dateTime = TimeUtils.getDayStart();
        initTime();
        // Only existing records are fetched; a new contract keeps the defaults.
        if (isDetails)
            getDetails();
    }

    public void getDetails() {
        // The type arrow is hidden because the type row ignores clicks in details mode.
        ViewUtils.hideViews(ctx, R.id.ivType);
        // Starts with the installation details request and replaces it by type; for example
        // contractType 3 selects RENT_OUT_DETAILS.
        ServiceParams params = new ServiceParams(ConstructionRequestType.INSTALLATION_DETAILS.order());
        if (contractType == enumContractType.INSTALLATION.value()) {
            params = new ServiceParams(ConstructionRequestType.INSTALLATION_DETAILS.order());
        } else if (contractType == enumContractType.MAINTENANCE.value()) {
            params = new ServiceParams(ConstructionRequestType.MAINTENANCE_DETAILS.order());
        } else if (contractType == enumContractType.RENT_OUT.value()) {
            params = new ServiceParams(ConstructionRequestType.RENT_OUT_DETAILS.order());
        }
        if (StrUtil.notEmptyOrNull(sourceId))
            params.put("sourceId", sourceId);
        // The worker's project id is sent with every details request, alongside the source id when
        // one exists.
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());


        // The callback parses the body into the data class for the current type; a failed result
        // or null data leaves the form on its defaults.
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // contractType is read when the response arrives, which is consistent because
                    // the type dialog is blocked in details mode.
                    if (contractType == enumContractType.INSTALLATION.value()) {
                        installationData = result.getDataObject(ContractInstallationData.class);
                        if (installationData != null)
                            initDetailsInstallationData();
                    } else if (contractType == enumContractType.MAINTENANCE.value()) {
                        maintenanceData = result.getDataObject(ContractMaintenanceData.class);
                        if (maintenanceData != null)
                            initDetailsMaintenanceData();
                    } else if (contractType == enumContractType.RENT_OUT.value()) {
                        contractRentoutData = result.getDataObject(ContractRentoutData.class);
                        if (contractRentoutData != null)
                            initDetailsContractRentoutData();
                    }
                }
            }
        });
    }

    /**
     * 填充安装拆除详情数据
     */
    private void initDetailsInstallationData() {
        if (installationData == null)
            return;
        // The sign date is only replaced when the record has one, so a missing date keeps today's
        // start.
        if (installationData.getSignDate() != null) {
            dateTime = installationData.getSignDate();
            initTime();
        }
        // The stored cost text goes into the same tvPay that postData later reads back.
        if (StrUtil.notEmptyOrNull(installationData.getDismantlingCost())) {
            tvPay.setText(installationData.getDismantlingCost());
        }
        if (StrUtil.notEmptyOrNull(installationData.getInstallDownUrls())) {
            // Each URL string both seeds the slot's picMap list, through PlatformUtil.getFileList,
            // and is shown in the grid; slots 0 to 3 mirror the keys postData uses for
            // installation.
            picMap.put(0, PlatformUtil.getFileList(installationData.getInstallDownUrls()));
            PictureGridViewUtil.setFileView(installationData.getInstallDownUrls(), pictureGridViews.get(0));
        }
        if (StrUtil.notEmptyOrNull(installationData.getLicenseUrls())) {
            picMap.put(1, PlatformUtil.getFileList(installationData.getLicenseUrls()));
            PictureGridViewUtil.setFileView(installationData.getLicenseUrls(), pictureGridViews.get(1));
        }
        if (StrUtil.notEmptyOrNull(installationData.getContractUrls())) {
            picMap.put(2, PlatformUtil.getFileList(installationData.getContractUrls()));
            PictureGridViewUtil.setFileView(installationData.getContractUrls(), pictureGridViews.get(2));
        }
        if (StrUtil.notEmptyOrNull(installationData.getProtocolUrls())) {
            picMap.put(3, PlatformUtil.getFileList(installationData.getProtocolUrls()));
            PictureGridViewUtil.setFileView(installationData.getProtocolUrls(), pictureGridViews.get(3));
        }
    }

    /**
     * 填充维保详情数据
     */
    private void initDetailsMaintenanceData() {
        if (maintenanceData == null)
            return;
        // Same rule as installation: only a present sign date overrides the default.
        if (maintenanceData.getSignDate() != null) {
            dateTime = maintenanceData.getSignDate();
            initTime();
        }

        if (StrUtil.notEmptyOrNull(maintenanceData.getDimensionCost())) {
            tvPay.setText(maintenanceData.getDimensionCost());
        }
        // Slot 0 carries the maintenance attachments, matching the maintenancenUrls key in
        // postData; slots 1 to 3 follow the same order as installation.
        if (StrUtil.notEmptyOrNull(maintenanceData.getMaintenancenUrls())) {
            picMap.put(0, PlatformUtil.getFileList(maintenanceData.getMaintenancenUrls()));
            PictureGridViewUtil.setFileView(maintenanceData.getMaintenancenUrls(), pictureGridViews.get(0));
        }
        if (StrUtil.notEmptyOrNull(maintenanceData.getLicenseUrls())) {
            picMap.put(1, PlatformUtil.getFileList(maintenanceData.getLicenseUrls()));
            PictureGridViewUtil.setFileView(maintenanceData.getLicenseUrls(), pictureGridViews.get(1));
        }
        if (StrUtil.notEmptyOrNull(maintenanceData.getContractUrls())) {
            picMap.put(2, PlatformUtil.getFileList(maintenanceData.getContractUrls()));
            PictureGridViewUtil.setFileView(maintenanceData.getContractUrls(), pictureGridViews.get(2));
        }
        if (StrUtil.notEmptyOrNull(maintenanceData.getProtocolUrls())) {
            picMap.put(3, PlatformUtil.getFileList(maintenanceData.getProtocolUrls()));
            PictureGridViewUtil.setFileView(maintenanceData.getProtocolUrls(), pictureGridViews.get(3));
        }
    }

    /**
     * 填充租赁详情数据
     */
    private void initDetailsContractRentoutData() {
        if (contractRentoutData == null)
            return;
        // Each date is replaced independently, and the single initTime call that follows refreshes
        // both rent-out labels at once.
        if (contractRentoutData.getSignDate() != null) {
            dateSignTime = contractRentoutData.getSignDate();
        }
        if (contractRentoutData.getPayDate() != null) {
            datePayTime = contractRentoutData.getPayDate();
        }
        initTime();
        // Empty lease period or rent text leaves the field as initViews left it.
        if (StrUtil.notEmptyOrNull(contractRentoutData.getLeaseRecord())) {
            tvLeaseRecord.setText(contractRentoutData.getLeaseRecord());
        }
        if (StrUtil.notEmptyOrNull(contractRentoutData.getMonthlyRent())) {
            tvMonthlyRent.setText(contractRentoutData.getMonthlyRent());
        }
        // The null check guards the unboxing in the comparison; only the YES value 1 checks a box,
        // so 2, any other number or null leaves it unchecked.
        cbLicence.setChecked(contractRentoutData.getLicence() != null && contractRentoutData.getLicence() == enumType.YES.value());
        cbCertificate.setChecked(contractRentoutData.getCertificate() != null && contractRentoutData.getCertificate() == enumType.YES.value());
        cbTestProof.setChecked(contractRentoutData.getTestProof() != null && contractRentoutData.getTestProof() == enumType.YES.value());
        cbInstruction.setChecked(contractRentoutData.getInstruction() != null && contractRentoutData.getInstruction() == enumType.YES.value());
        cbRecordProof.setChecked(contractRentoutData.getRecordProof() != null && contractRentoutData.getRecordProof() == enumType.YES.value());
        cbCertificateProof.setChecked(contractRentoutData.getCertificateProof() != null && contractRentoutData.getCertificateProof() == enumType.YES.value());
        cbInspectionReport.setChecked(contractRentoutData.getInspectionReport() != null && contractRentoutData.getInspectionReport() == enumType.YES.value());
        cbInspectRecord.setChecked(contractRentoutData.getInspectRecord() != null && contractRentoutData.getInspectRecord() == enumType.YES.value());
        cbMaintenanceRecord.setChecked(contractRentoutData.getMaintenanceRecord() != null && contractRentoutData.getMaintenanceRecord() == enumType.YES.value());
        cbTransformationRecord.setChecked(contractRentoutData.getTransformationRecord() != null && contractRentoutData.getTransformationRecord() == enumType.YES.value());
        cbFaultRecord.setChecked(contractRentoutData.getFaultRecord() != null && contractRentoutData.getFaultRecord() == enumType.YES.value());
        cbRunRecord.setChecked(contractRentoutData.getRunRecord() != null && contractRentoutData.getRunRecord() == enumType.YES.value());
        // Slot 0 holds the dataFileUrls attachments and slot 1 the licence ones, matching the
        // rent-out keys in postData.
        if (StrUtil.notEmptyOrNull(contractRentoutData.getDataFileUrls())) {
            picMap.put(0, PlatformUtil.getFileList(contractRentoutData.getDataFileUrls()));
            PictureGridViewUtil.setFileView(contractRentoutData.getDataFileUrls(), pictureGridViews.get(0));
        }
        if (StrUtil.notEmptyOrNull(contractRentoutData.getLicenseUrls())) {
            picMap.put(1, PlatformUtil.getFileList(contractRentoutData.getLicenseUrls()));
            PictureGridViewUtil.setFileView(contractRentoutData.getLicenseUrls(), pictureGridViews.get(1));
        }
        if (StrUtil.notEmptyOrNull(contractRentoutData.getContractUrls())) {
            picMap.put(2, PlatformUtil.getFileList(contractRentoutData.getContractUrls()));
            PictureGridViewUtil.setFileView(contractRentoutData.getContractUrls(), pictureGridViews.get(2));
        }
        if (StrUtil.notEmptyOrNull(contractRentoutData.getProtocolUrls())) {
            picMap.put(3, PlatformUtil.getFileList(contractRentoutData.getProtocolUrls()));
            PictureGridViewUtil.setFileView(contractRentoutData.getProtocolUrls(), pictureGridViews.get(3));
        }
    }


    private void initViews() {
        // Clicks on these three rows are routed to this activity's onClick.
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.llSignDate, R.id.llPay, R.id.llContractType);
        tvContractType = (TextView) findViewById(R.id.tvContractType);
        tvSignDate = (TextView) findViewById(R.id.tvSignDate);
        tvPay = (TextView) findViewById(R.id.tvPay);
        mTextView1 = (TextView) findViewById(R.id.mTextView1);
        mTextView2 = (TextView) findViewById(R.id.mTextView2);
        mTextViewPay = (TextView) findViewById(R.id.mTextViewPay);

        llPicture1 = (LinearLayout) findViewById(R.id.llPicture1);
        llPicture2 = (LinearLayout) findViewById(R.id.llPicture2);
        llPicture3 = (LinearLayout) findViewById(R.id.llPicture3);
        llPicture4 = (LinearLayout) findViewById(R.id.llPicture4);

        // Each grid captures its own slot index in finalI, so its callbacks know which slot they
        // belong to.
        for (int i = 0; i < maxPic; i++) {
            final int finalI = i;
            // The admin flag is passed to every grid, as it is used below to lock the editable
            // rows for non-admins.
            PictureGridView o = new PictureGridView(ctx, ConstructionConfig.isMMAdmin) {
                @Override
                public void clickPicture(int index) {
                    super.clickPicture(index);
                    // Recording the slot here is what lets onActivityResult put picked images into
                    // the right grid.
                    picIndex = finalI;
                }

                @Override
                public void addPicture() {
                    super.addPicture();
                    picIndex = finalI;
                }

                @Override
                public void deletePic(String media) {
                    super.deletePic(media);
                    // A deletion is removed both from the shared selection and from this slot's
                    // picMap list, which is expected to exist once details loading or a picker
                    // result has put one there.
                    SelectArrUtil.getInstance().deleteImage(media);
                    picMap.get(finalI).remove(media);
                }
            };
            pictureGridViews.add(o);
        }
        // initViews also runs after a type change, so each container is emptied before its grid is
        // added again.
        llPicture1.removeAllViews();
        llPicture2.removeAllViews();
        llPicture3.removeAllViews();
        llPicture4.removeAllViews();
        llPicture1.addView(pictureGridViews.get(0));
        llPicture2.addView(pictureGridViews.get(1));
        llPicture3.addView(pictureGridViews.get(2));
        llPicture4.addView(pictureGridViews.get(3));
        // Installation and maintenance share one layout with cost and sign date; rent-out swaps
        // that for the head and bottom blocks and keeps its own two dates.
        if (contractType == enumContractType.INSTALLATION.value()) {
            mTextView1.setText("安装、拆除资质");
            mTextView2.setText("安全生产许可证");
            mTextViewPay.setText("安拆总费用（元）");
            ViewUtils.hideViews(ctx, R.id.llHeadContract, R.id.llBottom);
            ViewUtils.showViews(ctx, R.id.llPay, R.id.llSignDate);
        } else if (contractType == enumContractType.MAINTENANCE.value()) {
            mTextView1.setText("维保资质证书");
            mTextView2.setText("安全生产许可证");
            mTextViewPay.setText("维保（预计）总费用（元）");
            ViewUtils.hideViews(ctx, R.id.llHeadContract, R.id.llBottom);
            ViewUtils.showViews(ctx, R.id.llPay, R.id.llSignDate);
        } else if (contractType == enumContractType.RENT_OUT.value()) {
            mTextView1.setText("历次安装验收资料");
            mTextView2.setText("营业执照");
            ViewUtils.showViews(ctx, R.id.llHeadContract, R.id.llBottom);
            ViewUtils.hideViews(ctx, R.id.llPay, R.id.llSignDate);

            // Rent-out rows and check boxes are bound only on this path, before initTime below
            // touches the rent-out date labels.
            initViewsForRentout();
        }
        // All three dates are reset every time initViews runs, so switching type discards dates
        // picked earlier.
        dateTime = TimeUtils.getDayStart();
        datePayTime = TimeUtils.getDayStart();
        dateSignTime = TimeUtils.getDayStart();
        initTime();

        // Non-admins lose the submit button, and the pay, sign-date, lease and rent rows are
        // disabled.
        if (!ConstructionConfig.isMMAdmin) {
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
            ViewUtils.disableIds(ctx, R.id.llPay, R.id.llSignDate, R.id.ll_leaseRecord, R.id.ll_monthlyRent);
        }
        // valueOf(int) maps 1, 2 or 3 to its enum constant and falls back to installation for any
        // other number.
        tvContractType.setText(enumContractType.valueOf(contractType).strName());
    }

    /**
     * 租赁合同初始化UI
     **/
    private void initViewsForRentout() {
        llLicence = (LinearLayout) findViewById(R.id.ll_licence);
        cbLicence = (CheckBox) findViewById(R.id.cb_licence);
        llCertificate = (LinearLayout) findViewById(R.id.ll_certificate);
        cbCertificate = (CheckBox) findViewById(R.id.cb_certificate);
        llTestProof = (LinearLayout) findViewById(R.id.ll_testProof);
        cbTestProof = (CheckBox) findViewById(R.id.cb_testProof);
        llInstruction = (LinearLayout) findViewById(R.id.ll_instruction);
        cbInstruction = (CheckBox) findViewById(R.id.cb_instruction);
        llRecordProof = (LinearLayout) findViewById(R.id.ll_recordProof);
        cbRecordProof = (CheckBox) findViewById(R.id.cb_recordProof);
        llCertificateProof = (LinearLayout) findViewById(R.id.ll_certificateProof);
        cbCertificateProof = (CheckBox) findViewById(R.id.cb_certificateProof);

        llInspectionReport = (LinearLayout) findViewById(R.id.ll_inspectionReport);
        cbInspectionReport = (CheckBox) findViewById(R.id.cb_inspectionReport);
        llInspectRecord = (LinearLayout) findViewById(R.id.ll_inspectRecord);
        cbInspectRecord = (CheckBox) findViewById(R.id.cb_inspectRecord);
        llMaintenanceRecord = (LinearLayout) findViewById(R.id.ll_maintenanceRecord);
        cbMaintenanceRecord = (CheckBox) findViewById(R.id.cb_maintenanceRecord);
        llTransformationRecord = (LinearLayout) findViewById(R.id.ll_transformationRecord);
        cbTransformationRecord = (CheckBox) findViewById(R.id.cb_transformationRecord);
        llFaultRecord = (LinearLayout) findViewById(R.id.ll_faultRecord);
        cbFaultRecord = (CheckBox) findViewById(R.id.cb_faultRecord);
        llRunRecord = (LinearLayout) findViewById(R.id.ll_runRecord);
        cbRunRecord = (CheckBox) findViewById(R.id.cb_runRecord);

        llLeaseRecord = (LinearLayout) findViewById(R.id.ll_leaseRecord);
        tvLeaseRecord = (TextView) findViewById(R.id.tv_leaseRecord);
        llMonthlyRent = (LinearLayout) findViewById(R.id.ll_monthlyRent);
        tvMonthlyRent = (TextView) findViewById(R.id.tv_monthlyRent);
        llPayDate = (LinearLayout) findViewById(R.id.ll_payDate);
        tvPayDate = (TextView) findViewById(R.id.tv_payDate);
        llSignDate = (LinearLayout) findViewById(R.id.ll_signDate);
        tvSignDateRentOut = (TextView) findViewById(R.id.tv_signDate);


        // The click listener goes on each row rather than on its check box; onClick then flips the
        // matching box, so the whole row acts as the toggle.
        ViewUtils.bindClickListenerOnViews(ctx, this,
                R.id.ll_licence, R.id.ll_certificate, R.id.ll_testProof, R.id.ll_instruction, R.id.ll_recordProof, R.id.ll_certificateProof,
                R.id.ll_inspectionReport, R.id.ll_inspectRecord, R.id.ll_maintenanceRecord, R.id.ll_transformationRecord, R.id.ll_faultRecord, R.id.ll_runRecord,
                R.id.ll_leaseRecord, R.id.ll_monthlyRent, R.id.ll_payDate, R.id.ll_signDate);
    }

    /**
     * Resets both image lists held by the shared SelectArrUtil singleton; it runs on back, on the
     * title back button and after each picker result.
     */
    private void clearPic() {
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only picIndex is saved; the rest of the form is rebuilt from the intent and, in details
        // mode, from the server.
        outState.putInt("picIndex", picIndex);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The shared image selection is cleared even though super has already handled the back
        // press.
        backDo();
    }

    private void backDo() {
        clearPic();
    }

    @Override
    public void onClick(View v) {
        // Title buttons are checked with separate ifs before the id chain, so a title click still
        // falls through id checks that do not match it.
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
            finish();
        }
        if (v == sharedTitleView.getButtonStringRight()) {
            postData();
        }
        if (v.getId() == R.id.llSignDate) {
            // The dialog opens at the current time rather than the stored date; the chosen value
            // replaces dateTime and refreshes the labels.
            new SharedDateDialog(ctx, false, System.currentTimeMillis(), "合同签订时间", new SharedDateDialog.onDateChangedListener() {
                @Override
                public void dateChanged(Long longTime) {
                    dateTime = longTime;
                    initTime();
                }
            }).show();
        } else if (v.getId() == R.id.llContractType) {
            // The type of an existing record cannot be changed.
            if (isDetails)
                return;
            try {
                // Item order matters: a tapped item's index i becomes contractType i + 1.
                final String[] items = {enumContractType.INSTALLATION.strName(), enumContractType.MAINTENANCE.strName(), enumContractType.RENT_OUT.strName()};
                typeDialog = DialogUtil.initLongClickDialog(ctx, "合同类型", items, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tvDlgTitle = (TextView) v.findViewById(R.id.tv_dlg_title);
                        typeDialog.dismiss();
                        int i = (Integer) tvDlgTitle.getTag();
                        // For example, tapping the second item, tag 1, gives contractType 2, which
                        // is maintenance.
                        contractType = i + 1;
                        tvContractType.setText(items[i]);
                        // Rebuilds captions and visibility for the new type and resets all three
                        // dates to today.
                        initViews();
                    }
                });
                typeDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.llPay) {
            // The title stays empty for rent-out, whose pay row is hidden.
            String title = "";
            if (contractType == enumContractType.INSTALLATION.value()) {
                title = "安拆总费用（元）";
            } else if (contractType == enumContractType.MAINTENANCE.value()) {
                title = "维保（预计）总费用（元）";
            }
            // tvPay is marked numeric and handed to the shared input dialog as its target;
            // postData later sends whatever text it holds.
            tvPay.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            DialogUtil.inputCommonDialog(ctx, title, tvPay);
        } else if (v.getId() == R.id.ll_leaseRecord) {
            // Lease period, in months, and monthly rent use the same numeric input dialog pattern
            // as the cost field.
            tvLeaseRecord.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            DialogUtil.inputCommonDialog(ctx, "租赁期（月）", tvLeaseRecord);
        } else if (v.getId() == R.id.ll_monthlyRent) {
            tvMonthlyRent.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            DialogUtil.inputCommonDialog(ctx, "每月租金（元）", tvMonthlyRent);
        } else if (v.getId() == R.id.ll_payDate) {
            // Pay start and rent-out sign date each have their own field, and each dialog opens at
            // the current time.
            new SharedDateDialog(ctx, false, System.currentTimeMillis(), "起付时间", new SharedDateDialog.onDateChangedListener() {
                @Override
                public void dateChanged(Long longTime) {
                    datePayTime = longTime;
                    initTime();
                }
            }).show();
        } else if (v.getId() == R.id.ll_signDate) {
            new SharedDateDialog(ctx, false, System.currentTimeMillis(), "合同签订时间", new SharedDateDialog.onDateChangedListener() {
                @Override
                public void dateChanged(Long longTime) {
                    dateSignTime = longTime;
                    initTime();
                }
            }).show();
        } else if (v.getId() == R.id.ll_licence) {
            //安全生产许可证
            if (cbLicence.isChecked()) {
                // Tapping the row flips its box; the same pattern repeats for all twelve rent-out
                // document rows below.
                cbLicence.setChecked(false);
            } else {
                cbLicence.setChecked(true);
            }
        } else if (v.getId() == R.id.ll_certificate) {
            //特种设备使用证
            if (cbCertificate.isChecked()) {
                cbCertificate.setChecked(false);
            } else {
                cbCertificate.setChecked(true);
            }
        } else if (v.getId() == R.id.ll_testProof) {
            //检测报告
            if (cbTestProof.isChecked()) {
                cbTestProof.setChecked(false);
            } else {
                cbTestProof.setChecked(true);
            }
        } else if (v.getId() == R.id.ll_instruction) {
            //说明书
            if (cbInstruction.isChecked()) {
                cbInstruction.setChecked(false);
            } else {
                cbInstruction.setChecked(true);
            }
        } else if (v.getId() == R.id.ll_recordProof) {
            //产权登记证
            if (cbRecordProof.isChecked()) {
                cbRecordProof.setChecked(false);
            } else {
                cbRecordProof.setChecked(true);
            }
        } else if (v.getId() == R.id.ll_certificateProof) {
            //租赁人资质证
            if (cbCertificateProof.isChecked()) {
                cbCertificateProof.setChecked(false);
            } else {
                cbCertificateProof.setChecked(true);
            }
        } else if (v.getId() == R.id.ll_inspectionReport) {
            //定期检查报告
            if (cbInspectionReport.isChecked()) {
                cbInspectionReport.setChecked(false);
            } else {
                cbInspectionReport.setChecked(true);
            }
        } else if (v.getId() == R.id.ll_inspectRecord) {
            //定期检查记录
            if (cbInspectRecord.isChecked()) {
                cbInspectRecord.setChecked(false);
            } else {
                cbInspectRecord.setChecked(true);
            }
        } else if (v.getId() == R.id.ll_maintenanceRecord) {
            //维修保养记录
            if (cbMaintenanceRecord.isChecked()) {
                cbMaintenanceRecord.setChecked(false);
            } else {
                cbMaintenanceRecord.setChecked(true);
            }
        } else if (v.getId() == R.id.ll_transformationRecord) {
            //改造记录
            if (cbTransformationRecord.isChecked()) {
                cbTransformationRecord.setChecked(false);
            } else {
                cbTransformationRecord.setChecked(true);
            }
        } else if (v.getId() == R.id.ll_faultRecord) {
            //故障记录
            if (cbFaultRecord.isChecked()) {
                cbFaultRecord.setChecked(false);
            } else {
                cbFaultRecord.setChecked(true);
            }
        } else if (v.getId() == R.id.ll_runRecord) {
            //运行记录
            if (cbRunRecord.isChecked()) {
                cbRunRecord.setChecked(false);
            } else {
                cbRunRecord.setChecked(true);
            }
        }
    }


    private void postData() {
        WaitSendData toSaveData = null;
        // Stores "0" under "typekey" in WPfCommon before anything is queued.
        WPfCommon.getInstance().put("typekey", "0");
        // Maps server field names to lists of local file paths for the attachment step.
        Map<String, List<String>> attachMaps = new HashMap<String, List<String>>();
        if (contractType == enumContractType.INSTALLATION.value()) {
            // A new contract uses the ADD request, and details mode switches to UPDATE carrying
            // the source id.
            ContractInstallationAddParams addP = new ContractInstallationAddParams(ConstructionRequestType.INSTALLATION_ADD.order());
            if (isDetails) {
                addP = new ContractInstallationAddParams(ConstructionRequestType.INSTALLATION_UPDATE.order());
                if (StrUtil.notEmptyOrNull(this.sourceId)) {
                    addP.setSourceId(this.sourceId);
                }
            }
            // An empty cost is omitted rather than sent as an empty string.
            String pay = tvPay.getText().toString().trim();//总费用
            if (StrUtil.notEmptyOrNull(pay)) {
                addP.setDismantlingCost(pay);
            }
            if (dateTime != null) {
                // Dates go out as the decimal string of the millisecond value.
                addP.setSignDate(String.valueOf(dateTime));
            }
            if (picMap != null) {
                // Each slot's added paths are sent under the installation key for that slot
                // position.
                attachMaps.put("installDownUrls", pictureGridViews.get(0).getAddedPaths());
                attachMaps.put("licenseUrls", pictureGridViews.get(1).getAddedPaths());
                attachMaps.put("contractUrls", pictureGridViews.get(2).getAddedPaths());
                attachMaps.put("protocolUrls", pictureGridViews.get(3).getAddedPaths());
            }
            // The params are serialized with toString into the queued record, together with its
            // type code, title, current time and company id.
            toSaveData = new WaitSendData(addP.getItype(), "合同", TimeUtils.getLongTime(), addP.toString(), SytevioApplication.getgMCoId());
        } else if (contractType == enumContractType.MAINTENANCE.value()) {
            ContractMaintenanceAddParams addP = new ContractMaintenanceAddParams(ConstructionRequestType.MAINTENANCE_ADD.order());
            if (isDetails) {
                addP = new ContractMaintenanceAddParams(ConstructionRequestType.MAINTENANCE_UPDATE.order());
                if (StrUtil.notEmptyOrNull(this.sourceId)) {
                    addP.setSourceId(this.sourceId);
                }
            }
            String pay = tvPay.getText().toString().trim();//总费用
            if (StrUtil.notEmptyOrNull(pay)) {
                addP.setDismantlingCost(pay);
            }
            if (dateTime != null) {
                addP.setSignDate(String.valueOf(dateTime));
            }

            if (picMap != null) {
                // Only the slot 0 key differs from installation.
                attachMaps.put("maintenancenUrls", pictureGridViews.get(0).getAddedPaths());
                attachMaps.put("licenseUrls", pictureGridViews.get(1).getAddedPaths());
                attachMaps.put("contractUrls", pictureGridViews.get(2).getAddedPaths());
                attachMaps.put("protocolUrls", pictureGridViews.get(3).getAddedPaths());
            }
            toSaveData = new WaitSendData(addP.getItype(), "合同", TimeUtils.getLongTime(), addP.toString(), SytevioApplication.getgMCoId());
        } else if (contractType == enumContractType.RENT_OUT.value()) {
            ContractRentoutAddParams addP = new ContractRentoutAddParams(ConstructionRequestType.RENT_OUT_ADD.order());
            if (isDetails) {
                addP = new ContractRentoutAddParams(ConstructionRequestType.RENT_OUT_UPDATE.order());
                if (StrUtil.notEmptyOrNull(this.sourceId)) {
                    addP.setSourceId(this.sourceId);
                }
            }
            // Lease period and rent are sent only when non-empty, and each date only when set.
            String leaseRecord = tvLeaseRecord.getText().toString().trim();//租赁期
            if (StrUtil.notEmptyOrNull(leaseRecord)) {
                addP.setLeaseRecord(leaseRecord);
            }
            String monthlyRent = tvMonthlyRent.getText().toString().trim();//每月租金
            if (StrUtil.notEmptyOrNull(monthlyRent)) {
                addP.setMonthlyRent(monthlyRent);
            }
            if (datePayTime != null) {
                addP.setPayDate(String.valueOf(datePayTime));
            }
            if (dateSignTime != null) {
                addP.setSignDate(String.valueOf(dateSignTime));
            }

            // Every check box is always sent, checked as 1 (YES) and unchecked as 2 (NO).
            addP.setLicence(cbLicence.isChecked() ? enumType.YES.value() : enumType.NO.value());
            addP.setCertificate(cbCertificate.isChecked() ? enumType.YES.value() : enumType.NO.value());
            addP.setTestProof(cbTestProof.isChecked() ? enumType.YES.value() : enumType.NO.value());
            addP.setInstruction(cbInstruction.isChecked() ? enumType.YES.value() : enumType.NO.value());
            addP.setRecordProof(cbRecordProof.isChecked() ? enumType.YES.value() : enumType.NO.value());
            addP.setCertificateProof(cbCertificateProof.isChecked() ? enumType.YES.value() : enumType.NO.value());

            addP.setInspectionReport(cbInspectionReport.isChecked() ? enumType.YES.value() : enumType.NO.value());
            addP.setInspectRecord(cbInspectRecord.isChecked() ? enumType.YES.value() : enumType.NO.value());
            addP.setMaintenanceRecord(cbMaintenanceRecord.isChecked() ? enumType.YES.value() : enumType.NO.value());
            addP.setTransformationRecord(cbTransformationRecord.isChecked() ? enumType.YES.value() : enumType.NO.value());
            addP.setFaultRecord(cbFaultRecord.isChecked() ? enumType.YES.value() : enumType.NO.value());
            addP.setRunRecord(cbRunRecord.isChecked() ? enumType.YES.value() : enumType.NO.value());

            if (picMap != null) {
                // Rent-out keys follow the same slot order as the other kinds, with dataFileUrls
                // in slot 0.
                attachMaps.put("dataFileUrls", pictureGridViews.get(0).getAddedPaths());//历史安装资料
                attachMaps.put("licenseUrls", pictureGridViews.get(1).getAddedPaths());//营业执照
                attachMaps.put("contractUrls", pictureGridViews.get(2).getAddedPaths());
                attachMaps.put("protocolUrls", pictureGridViews.get(3).getAddedPaths());
            }
            toSaveData = new WaitSendData(addP.getItype(), "合同", TimeUtils.getLongTime(), addP.toString(), SytevioApplication.getgMCoId());
        }
        // The record is stored first, and the top WaitSendData row is then read back; only when
        // one is found are the slot paths attached to it.
        getDbUtil().save(toSaveData, false);
        toSaveData = getDbUtil().findTop(WaitSendData.class);
        if (null != toSaveData) {
            SelectMediaUtils.saveSendFile(toSaveData, attachMaps, ctx);
        }
        // The record is passed to AttachService under KEY_OP, and the screen closes right after
        // starting it.
        Intent attachServie = new Intent(ctx, AttachService.class);
        attachServie.putExtra(AttachService.KEY_OP, toSaveData);
        ctx.startService(attachServie);
        // Clears the shared selected-image list so the next screen starts without these picks.
        SelectArrUtil.getInstance().clearImage();
        finish();
    }

    private void initTime() {
        // A null date shows as empty text.
        String signDate = "";
        if (dateTime != null) {
            Date date = new Date(dateTime);
            signDate = TimeUtils.getDateYMDChineseFromLong(date.getTime());
        }
        tvSignDate.setText(signDate);
        // The shared sign-date label is shown by default and hidden again for rent-out, which uses
        // its own two labels.
        tvSignDate.setVisibility(View.VISIBLE);

        if (contractType == enumContractType.RENT_OUT.value()) {
            tvSignDate.setVisibility(View.GONE);
            String payDate = "";
            if (datePayTime != null) {
                Date date = new Date(datePayTime);
                payDate = TimeUtils.getDateYMDChineseFromLong(date.getTime());
            }
            // tvPayDate and tvSignDateRentOut exist only after initViewsForRentout, which runs
            // before any rent-out call to initTime.
            tvPayDate.setText(payDate);
            String signDateRentOut = "";
            if (dateSignTime != null) {
                Date date = new Date(dateSignTime);
                signDateRentOut = TimeUtils.getDateYMDChineseFromLong(date.getTime());
            }
            tvSignDateRentOut.setText(signDateRentOut);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 311：选择图片返回
        if (resultCode == Activity.RESULT_OK && requestCode == SelectMediaUtils.REQUEST_PICK) {
            // picIndex must already hold a slot from 0 to 3, set when the user clicked or added on
            // a grid.
            PictureGridView pictureGridView = pictureGridViews.get(picIndex);
            if (pictureGridView != null) {
                // The slot's paths are replaced, not appended, so the picker's selection is
                // treated as the slot's complete new set.
                pictureGridView.getAddedPaths().clear();
                // 图片的添加
                ArrayList<String> pics = SelectArrUtil.getInstance().getSelectedImgs();
                picMap.put(picIndex, pics);
                pictureGridView.getAddedPaths().addAll(picMap.get(picIndex));
                pictureGridView.refresh();
                // The shared selection is reset once it has been copied into the grid.
                clearPic();
            }
        }
    }

    /**
     * Values 1 to 3 are what contractType stores and what the type dialog produces via index + 1.
     */
    public enum enumContractType {
        INSTALLATION(1, "安拆合同"),//安装拆除
        MAINTENANCE(2, "维保合同"),//维保
        RENT_OUT(3, "租赁合同");//租赁

        private int value;
        private String strName;

        private enumContractType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }

        /**
         * Overload that looks the constant up by its int value with a linear search; an unknown
         * value, for example 0 or 4, yields INSTALLATION rather than null.
         */
        public static enumContractType valueOf(int value) {
            enumContractType[] values = enumContractType.values();
            for (enumContractType type : values)
                if (type.value() == value)
                    return type;
            return enumContractType.INSTALLATION;
        }

    }

    /**
     * 勾选状态
     */
    public enum enumType {
        /**
         * YES is 1 and NO is 2; they encode check states in rent-out requests, and a loaded value
         * other than 1 counts as unchecked.
         */
        YES(1, "是"),
        NO(2, "否");

        private int value;
        private String strName;

        private enumType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public String strName() {
            return strName;
        }

        public int value() {
            return value;
        }

        /**
         * Unlike enumContractType.valueOf, an unmatched value returns null, so callers must check
         * before using the result.
         */
        public static enumType valueOf(int value) {
            enumType[] values = enumType.values();
            for (enumType type : values)
                if (type.value() == value)
                    return type;
            return null;
        }

    }
}
