/*
 * Shows one worker's education and health record and, when editing is allowed, lets the user
 * change it and submit it. onCreate reads the edit flag and the WorkerData from the intent extras.
 * initView then finds the views and makes the rows clickable only when editing is allowed, and
 * initData fills the views from the record. onClickDo sends each row click to a choice dialog,
 * date dialog, text-input dialog, picker or checkbox toggle. sendData reads the values back from
 * the view text, the view tags and the two pick fields, sends them as one edit request, and closes
 * the screen on the result.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import cn.dorbetec.contactmodule.worker.data.WorkerData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.ls.data.EnumData;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerData;
import com.sytevio.wq.modules.work.ls.util.PickerUtil;

import java.util.ArrayList;
import java.util.List;

public class LaborWorkerFileActivity extends SharedDetailTitleActivity {

    /**
     * Taken from the "WorkerData" serializable extra. It stays null when the intent has no extras,
     * and initData then leaves every view at its layout default.
     */
    private WorkerData workerData;

    //FASLE 不可编辑
    private boolean canEdit;

    private TableRow trEducationLevel;
    private TextView tvEducationLevel;
    private CommonImageView ivEducationLevel;

    private TableRow trPolitical;
    private TextView tvPolitical;
    private CommonImageView ivPolitical;

    private TableRow trPhysicalExamination;
    private TextView tvPhysicalExamination;
    private CommonImageView ivPhysicalExamination;

    private TableRow trHeight;
    private TextView tvHeight;
    private CommonImageView ivHeight;

    private TableRow trWeight;
    private TextView tvWeight;
    private CommonImageView ivWeight;

    private TableRow trHeartRate;
    private TextView tvHeartRate;
    private CommonImageView ivHeartRate;

    private TableRow trBloodPressure;
    private TextView tvBloodPressure;
    private CommonImageView ivBloodPressure;

    private TableRow trBloodType;
    private TextView tvBloodType;

    private TableRow trHealthyRemark;
    private TextView tvHealthyRemark;
    private CommonImageView ivHealthyRemark;

    private TableRow trSeriousIllness;
    private CheckBox cbSeriousIllness;

    private TableRow trInsurance;
    private CheckBox cbInsurance;

    private TableRow trMedicalInsurance;
    private CheckBox cbMedicalInsurance;

    private TableRow trEndowmentInsurance;
    private CheckBox cbEndowmentInsurance;

    private TableRow trContraindication;
    private CheckBox cbContraindication;

    /**
     * Rebuilt on each education row click and kept in a field so the item listener, created before
     * the dialog exists, can dismiss it.
     */
    private Dialog educationDialog;
    private Dialog politicalDialog;
    //近期体检日期的毫秒
    private Long physicalExaminationDate;
    //血型
    public List<EnumData> bloodTypes;
    /**
     * Set only by the blood-type picker. sendData sends its id, so a blood type shown from the
     * loaded record but never re-picked is not included in the request.
     */
    public EnumData currentBloodType;
    /**
     * Lets the anonymous listeners pass the activity as a context, because inside them `this` is
     * the listener.
     */
    private LaborWorkerFileActivity ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up its views. canEdit must also be read
        // before initView, which binds click listeners only when it is true.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_worker_file);
        ctx = this;
        // Both the intent and its extras are checked, so a launch without extras leaves canEdit
        // false and workerData null.
        if (null != getIntent() && null != getIntent().getExtras()) {
            canEdit = getIntent().getBooleanExtra("canEdit", false);
            workerData = (WorkerData) getIntent().getExtras().getSerializable("WorkerData");
        }
        sharedTitleView.initTopBanner("文化及健康档案", "提交");

        // In read-only mode the submit button is hidden, so sendData cannot be triggered.
        if (!canEdit) {
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
        }

        initView();
        initData();

    }

    private void initView() {
        trEducationLevel = (TableRow) findViewById(R.id.tr_education_level);
        tvEducationLevel = (TextView) findViewById(R.id.tv_education_level);
        ivEducationLevel = (CommonImageView) findViewById(R.id.iv_education_level);

        trPolitical = (TableRow) findViewById(R.id.tr_political);
        tvPolitical = (TextView) findViewById(R.id.tv_political);
        ivPolitical = (CommonImageView) findViewById(R.id.iv_political);

        trPhysicalExamination = (TableRow) findViewById(R.id.tr_physical_examination);
        tvPhysicalExamination = (TextView) findViewById(R.id.tv_physical_examination);
        ivPhysicalExamination = (CommonImageView) findViewById(R.id.iv_physical_examination);

        trHeight = (TableRow) findViewById(R.id.tr_height);
        tvHeight = (TextView) findViewById(R.id.tv_height);
        ivHeight = (CommonImageView) findViewById(R.id.iv_height);

        trWeight = (TableRow) findViewById(R.id.tr_weight);
        tvWeight = (TextView) findViewById(R.id.tv_weight);
        ivWeight = (CommonImageView) findViewById(R.id.iv_weight);

        trHeartRate = (TableRow) findViewById(R.id.tr_heart_rate);
        tvHeartRate = (TextView) findViewById(R.id.tv_heart_rate);
        ivHeartRate = (CommonImageView) findViewById(R.id.iv_heart_rate);

        trBloodPressure = (TableRow) findViewById(R.id.tr_blood_pressure);
        tvBloodPressure = (TextView) findViewById(R.id.tv_blood_pressure);
        ivBloodPressure = (CommonImageView) findViewById(R.id.iv_blood_pressure);

        trBloodType = (TableRow) findViewById(R.id.tr_blood_type);
        tvBloodType = (TextView) findViewById(R.id.tv_blood_type);

        trHealthyRemark = (TableRow) findViewById(R.id.tr_healthy_remark);
        tvHealthyRemark = (TextView) findViewById(R.id.tv_healthy_remark);
        ivHealthyRemark = (CommonImageView) findViewById(R.id.iv_healthy_remark);

        trSeriousIllness = (TableRow) findViewById(R.id.tr_serious_illness);
        cbSeriousIllness = (CheckBox) findViewById(R.id.cb_serious_illness);

        trInsurance = (TableRow) findViewById(R.id.tr_insurance);
        cbInsurance = (CheckBox) findViewById(R.id.cb_insurance);

        trMedicalInsurance = (TableRow) findViewById(R.id.tr_medical_insurance);
        cbMedicalInsurance = (CheckBox) findViewById(R.id.cb_medical_insurance);

        trEndowmentInsurance = (TableRow) findViewById(R.id.tr_endowment_insurance);
        cbEndowmentInsurance = (CheckBox) findViewById(R.id.cb_endowment_insurance);

        trContraindication = (TableRow) findViewById(R.id.tr_contraindications);
        cbContraindication = (CheckBox) findViewById(R.id.cb_contraindications);

        // Rows get click listeners only in edit mode, so in read-only mode onClickDo never sees
        // these row ids and nothing on the screen can change.
        if (canEdit) {
            ViewUtils.bindClickListenerOnViews(this, this, R.id.tr_education_level, R.id.tr_political, R.id.tr_physical_examination,
                    R.id.tr_height, R.id.tr_weight, R.id.tr_heart_rate, R.id.tr_blood_pressure, R.id.tr_blood_type,
                    R.id.tr_healthy_remark, R.id.tr_serious_illness, R.id.tr_insurance, R.id.tr_medical_insurance, R.id.tr_endowment_insurance, R.id.tr_contraindications);
        }

    }

    private void initData() {

        if (workerData == null) {
            return;
        }


        // Null and 0 are both treated as "not set" and leave the layout text in place. Any other
        // code is turned into its label through the EducationLevel lookup.
        if (workerData.getEducation() != null && workerData.getEducation() != 0) {
            ViewUtils.setTextView(tvEducationLevel, LaborWorkerData.EducationLevel.valueOf(workerData.getEducation()).strName());
        }

        if (workerData.getPoliticalStatus() != null && workerData.getPoliticalStatus() != 0) {
            ViewUtils.setTextView(tvPolitical, LaborWorkerData.Political.valueOf(workerData.getPoliticalStatus()).strName());
        }

        // The stored millisecond value is shown as a year-month-day string.
        // physicalExaminationDate is not set here, so this loaded date is only displayed and is
        // not sent back by sendData.
        if (workerData.getLastTestDate() != null) {
            ViewUtils.setTextView(tvPhysicalExamination, TimeUtils.getDateYMDFromLong(workerData.getLastTestDate()));
        }

        // Height, weight, heart rate, blood pressure and the health note are written straight into
        // their TextViews. sendData later reads those same texts back, so the views are the source
        // of truth for these fields.
        ViewUtils.setTextView(tvHeight, workerData.getHeight());

        ViewUtils.setTextView(tvWeight, workerData.getWeight());

        ViewUtils.setTextView(tvHeartRate, workerData.getHeartRate());

        ViewUtils.setTextView(tvBloodPressure, workerData.getBloodPressure());

        // The numeric blood-type code is shown as a label through getBloodType.
        ViewUtils.setTextView(tvBloodType, getBloodType());

        ViewUtils.setTextView(tvHealthyRemark, workerData.getHealthNote());

        // Each flag is compared with the YES code, and the box is only ever checked here, never
        // unchecked. For a null or non-YES value the box keeps its layout state.
        if (workerData.getIsMedicalHistory() != null && workerData.getIsMedicalHistory() == LaborWorkerData.YesOrNo.YES.value()) {
            cbSeriousIllness.setChecked(true);
        }

        if (workerData.getIsBuyInsurence() != null && workerData.getIsBuyInsurence() == LaborWorkerData.YesOrNo.YES.value()) {
            cbInsurance.setChecked(true);
        }

        if (workerData.getIsMedicalInsurance() != null && workerData.getIsMedicalInsurance() == LaborWorkerData.YesOrNo.YES.value()) {
            cbMedicalInsurance.setChecked(true);
        }

        if (workerData.getIsEndowmentInsurance() != null && workerData.getIsEndowmentInsurance() == LaborWorkerData.YesOrNo.YES.value()) {
            cbEndowmentInsurance.setChecked(true);
        }

        if (workerData.getIsConstructionMedical() != null && workerData.getIsConstructionMedical() == LaborWorkerData.YesOrNo.YES.value()) {
            cbContraindication.setChecked(true);
        }

    }

    /**
     * Maps blood-type codes 1 to 4 to the labels A, B, AB and O, the same code-to-label pairs that
     * setBloodType offers in its picker. For example, a stored 3 yields "AB型". Any other code, or
     * null, yields an empty string.
     */
    public String getBloodType() {
        if (workerData.getBloodType() != null) {
            if (1 == workerData.getBloodType()) {
                return "A型";
            } else if (2 == workerData.getBloodType()) {
                return "B型";
            } else if (3 == workerData.getBloodType()) {
                return "AB型";
            } else if (4 == workerData.getBloodType()) {
                return "O型";
            }
        }
        return "";
    }


    private void sendData() {
        // Builds one LABOR_WORKER_EDIT request tagged with the FILE_EDIT edit type. Optional
        // fields are added only when they hold a value.
        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_WORKER_EDIT.order());

        params.put("type", LaborWorkerData.EditType.FILE_EDIT.value());

        // The worker id is included only when it is neither empty nor null.
        if (StrUtil.notEmptyOrNull(workerData.getWkId())) {
            params.put("wkId", workerData.getWkId());
        }

        // The tag holds the 1-based position chosen in the education dialog. For example, picking
        // the third item gives position 2, which is stored as 3. The tag is null if the dialog was
        // never used, so a loaded education value is not re-sent.
        Integer educationType = (Integer) tvEducationLevel.getTag();
        if (educationType != null && educationType != 0) {
            params.put("education", educationType.intValue());
        }
        Integer politicalType = (Integer) tvPolitical.getTag();
        if (politicalType != null && politicalType != 0) {
            params.put("politicalStatus", politicalType.intValue());
        }

        // Present only after a date was picked in this session.
        if (physicalExaminationDate != null) {
            params.put("lastTestDate", physicalExaminationDate.longValue());
        }

        // The text is taken from the view as displayed, whether it came from the loaded record or
        // from an input dialog. An empty string is left out of the request.
        String height = tvHeight.getText().toString();
        if (StrUtil.notEmptyOrNull(height)) {
            params.put("height", height);
        }

        String weight = tvWeight.getText().toString();
        if (StrUtil.notEmptyOrNull(weight)) {
            params.put("weight", weight);
        }

        String heartRate = tvHeartRate.getText().toString();
        if (StrUtil.notEmptyOrNull(heartRate)) {
            params.put("heartRate", heartRate);
        }

        String bloodPressure = tvBloodPressure.getText().toString();
        if (StrUtil.notEmptyOrNull(bloodPressure)) {
            params.put("bloodPressure", bloodPressure);
        }

        // Sends the EnumData id, which is 1 to 4 as built in setBloodType.
        if (currentBloodType != null) {
            params.put("bloodType", currentBloodType.getId());
        }

        String healthyRemark = tvHealthyRemark.getText().toString();
        if (StrUtil.notEmptyOrNull(healthyRemark)) {
            params.put("healthNote", healthyRemark);
        }

        // Unlike the optional fields, all five flags are always sent, as YES when the box is
        // checked and NO otherwise, so an unchecked box clears the flag on submit.
        if (cbSeriousIllness.isChecked()) {
            params.put("isMedicalHistory", LaborWorkerData.YesOrNo.YES.value());
        } else {
            params.put("isMedicalHistory", LaborWorkerData.YesOrNo.NO.value());
        }

        if (cbInsurance.isChecked()) {
            params.put("isBuyInsurance", LaborWorkerData.YesOrNo.YES.value());
        } else {
            params.put("isBuyInsurance", LaborWorkerData.YesOrNo.NO.value());
        }

        if (cbMedicalInsurance.isChecked()) {
            params.put("isMedicalInsurance", LaborWorkerData.YesOrNo.YES.value());
        } else {
            params.put("isMedicalInsurance", LaborWorkerData.YesOrNo.NO.value());
        }

        if (cbEndowmentInsurance.isChecked()) {
            params.put("isEndowmentInsurance", LaborWorkerData.YesOrNo.YES.value());
        } else {
            params.put("isEndowmentInsurance", LaborWorkerData.YesOrNo.NO.value());
        }

        if (cbContraindication.isChecked()) {
            params.put("isConstructionMedical", LaborWorkerData.YesOrNo.YES.value());
        } else {
            params.put("isConstructionMedical", LaborWorkerData.YesOrNo.NO.value());
        }

        // Only onResult is overridden. It shows a success toast and closes the screen, and the
        // worker is not re-read here.
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx data) {
                L.toastShort("文化及健康档案编辑成功~");
                finish();
            }
        });
    }

    @Override
    protected void onClickDo(View v) {
        // The base handler runs first, and then the view id selects the action.
        super.onClickDo(v);

        if (v.getId() == R.id.topbanner_button_string_right) {
            sendData();
        } else if (v.getId() == R.id.tr_education_level) {
            try {
                // The order of this array fixes the position-to-code rule used below: the item at
                // index i is stored as code i + 1.
                final String[] items = {LaborWorkerData.EducationLevel.PRIMARY_SCHOOL.strName(),
                        LaborWorkerData.EducationLevel.JUNIOR_HIGH_SCHOOL.strName(),
                        LaborWorkerData.EducationLevel.HIGH_SCHOOL.strName(),
                        LaborWorkerData.EducationLevel.SECONDARY_SCHOOL.strName(),
                        LaborWorkerData.EducationLevel.COLLEGE.strName(),
                        LaborWorkerData.EducationLevel.UNDERGRADUATE.strName(),
                        LaborWorkerData.EducationLevel.MASTER.strName(),
                        LaborWorkerData.EducationLevel.DOCTOR.strName(),
                        LaborWorkerData.EducationLevel.OTHER.strName()
                };
                educationDialog = DialogUtil.initLongClickDialog(ctx, "文化程度", items, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView title = (TextView) v.findViewById(R.id.tv_dlg_title);
                        educationDialog.dismiss();
                        // Reads the index kept as the tag on the clicked item's title view, then
                        // dismisses the dialog before updating the row.
                        int pos = (Integer) title.getTag();
                        // The code is stored on the TextView tag rather than in a field, and
                        // sendData reads it from there. The visible label comes from the same
                        // array index, so the label and the code stay paired.
                        tvEducationLevel.setTag(pos + 1);
                        tvEducationLevel.setText(items[pos]);
                    }
                });
                educationDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.tr_political) {
            try {
                // Same scheme as education: the item at index i becomes political code i + 1 on
                // tvPolitical's tag. For example, the fourth item is sent as 4.
                final String[] items = {LaborWorkerData.Political.MASSES.strName(),
                        LaborWorkerData.Political.YOUTH_LEAGUE.strName(),
                        LaborWorkerData.Political.PROBATIONARY_MEMBER.strName(),
                        LaborWorkerData.Political.PARTY_MEMBERS.strName(),
                        LaborWorkerData.Political.DEMOCRATIC_PARTY.strName()

                };
                politicalDialog = DialogUtil.initLongClickDialog(ctx, "政治面貌", items, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView title = (TextView) v.findViewById(R.id.tv_dlg_title);
                        politicalDialog.dismiss();
                        int pos = (Integer) title.getTag();
                        tvPolitical.setTag(pos + 1);
                        tvPolitical.setText(items[pos]);
                    }
                });
                politicalDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v.getId() == R.id.tr_physical_examination) {
            // 显示日期控件对话框
            SharedDateDialog dateDlg = new SharedDateDialog(ctx, false, System.currentTimeMillis(),
                    "选择近期体检日期", new SharedDateDialog.onDateChangedListener() {
                @Override
                public void dateChanged(Long dateTime) {
                    // Keeps the raw milliseconds for sendData and shows only the year-month-day
                    // form. The dialog opens at the current time rather than at any previously
                    // chosen date.
                    physicalExaminationDate = dateTime;
                    String str = TimeUtils.getDateYMDFromLong(dateTime);
                    tvPhysicalExamination.setText(str);
                }
            });

            dateDlg.show();

        } else if (v.getId() == R.id.tr_height) {
            // The target TextView is handed to the dialog helper, and sendData later reads
            // whatever text that view holds.
            DialogUtil.inputCommonDialog(ctx, "身高", tvHeight);
        } else if (v.getId() == R.id.tr_weight) {
            DialogUtil.inputCommonDialog(ctx, "体重", tvWeight);
        } else if (v.getId() == R.id.tr_heart_rate) {
            DialogUtil.inputCommonDialog(ctx, "心率", tvHeartRate);
        } else if (v.getId() == R.id.tr_blood_pressure) {
            DialogUtil.inputCommonDialog(ctx, "血压", tvBloodPressure);
        } else if (v.getId() == R.id.tr_blood_type) {
            // The blood-type row opens a list picker instead of an input dialog.
            setBloodType();
        } else if (v.getId() == R.id.tr_healthy_remark) {
            DialogUtil.inputCommonDialog(ctx, "健康备注", tvHealthyRemark);
        } else if (v.getId() == R.id.tr_serious_illness) {
            // A click anywhere on the row flips the checkbox, so the whole row acts as the toggle.
            // sendData reads only the final checked state.
            if (cbSeriousIllness.isChecked()) {
                cbSeriousIllness.setChecked(false);
            } else {
                cbSeriousIllness.setChecked(true);
            }
        } else if (v.getId() == R.id.tr_insurance) {
            if (cbInsurance.isChecked()) {
                cbInsurance.setChecked(false);
            } else {
                cbInsurance.setChecked(true);
            }

        } else if (v.getId() == R.id.tr_medical_insurance) {
            if (cbMedicalInsurance.isChecked()) {
                cbMedicalInsurance.setChecked(false);
            } else {
                cbMedicalInsurance.setChecked(true);
            }
        } else if (v.getId() == R.id.tr_endowment_insurance) {
            if (cbEndowmentInsurance.isChecked()) {
                cbEndowmentInsurance.setChecked(false);
            } else {
                cbEndowmentInsurance.setChecked(true);
            }
        } else if (v.getId() == R.id.tr_contraindications) {
            if (cbContraindication.isChecked()) {
                cbContraindication.setChecked(false);
            } else {
                cbContraindication.setChecked(true);
            }
        }
    }

    /**
     * The four options are built on the first call only and reused after that. Their ids 1 to 4
     * match the codes that getBloodType turns into labels.
     */
    public void setBloodType() {
        if (bloodTypes == null) {
            bloodTypes = new ArrayList<EnumData>();
            EnumData oType = new EnumData(1, "A型");
            EnumData pType = new EnumData(2, "B型");
            EnumData qType = new EnumData(3, "AB型");
            EnumData rType = new EnumData(4, "O型");
            bloodTypes.add(oType);
            bloodTypes.add(pType);
            bloodTypes.add(qType);
            bloodTypes.add(rType);
        }

        // The picker callback records the chosen entry for sendData and shows its name. If nothing
        // is picked, currentBloodType stays as it was.
        PickerUtil.picker(this, bloodTypes, new PickerUtil.PickerListener<EnumData>() {
            @Override
            public void picker(EnumData bloodType) {
                currentBloodType = bloodType;
                tvBloodType.setText(bloodType.getName());
            }
        });

    }
}
