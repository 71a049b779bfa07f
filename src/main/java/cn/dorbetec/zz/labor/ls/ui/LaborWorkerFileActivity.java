/*
 * Shows and edits a worker's education and health record. onCreate reads an edit flag and a
 * WorkerData extra. initView looks up the views and binds row clicks only when editing is allowed,
 * and initData copies the stored values into those views. onClickDo opens pickers, date and input
 * dialogs that write back into the text views, their tags and the current-selection fields, and it
 * toggles the checkboxes. sendData reads that same state, builds one edit request and closes the
 * screen when the request callback runs.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.zz.construction.base.kt.view.DateSingleBottomSheetDialog;
import cn.dorbetec.zz.labor.ls.data.EnumData;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerData;
import cn.dorbetec.zz.labor.ls.util.PickerUtil;

import com.haibin.calendarview.Calendar;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LaborWorkerFileActivity extends SharedDetailTitleActivity {

    private TableRow trEducationLevel, trPolitical, trPhysicalExamination, trHeight,
            trWeight, trHeartRate, trBloodPressure, trBloodType, trHealthyRemark, trSeriousIllness,
            trInsurance, trMedicalInsurance, trEndowmentInsurance, trContraindication;
    /**
     * These display views double as form state: sendData reads their text, and the education and
     * political views also carry the picked code in their tag.
     */
    private TextView tvEducationLevel, tvPolitical, tvPhysicalExamination, tvHeight, tvWeight,
            tvHeartRate, tvBloodPressure, tvBloodType, tvHealthyRemark, tvOximetryRate,
            tvAlcoholRate, tvBloodSugarRate, tvDiastolicPressure;
    /**
     * Each checkbox maps to a YES or NO flag; initData only ever checks them, and sendData always
     * sends one of the two values for each.
     */
    private CheckBox cbSeriousIllness, cbInsurance, cbMedicalInsurance, cbEndowmentInsurance, cbContraindication;

    private CommonImageView ivEducationLevel, ivPolitical, ivPhysicalExamination, ivHeight, ivWeight,
            ivHeartRate, ivBloodPressure, ivHealthyRemark;

    /**
     * Created on the first tap of the examination-date row and reused afterwards.
     */
    private DateSingleBottomSheetDialog dateDialog;
    /**
     * Epoch milliseconds of the examination date, taken from the stored record or the date dialog;
     * sendData refuses to submit while it is null.
     */
    private Long physicalExaminationDate;
    private Dialog educationDialog, politicalDialog;
    /**
     * Alias of the activity for building dialogs inside anonymous listeners, where this would name
     * the listener instead.
     */
    private LaborWorkerFileActivity ctx;

    /**
     * Built lazily by setBloodType; currentBloodType is set only by a pick there, so a blood type
     * shown from the stored record alone is not resent.
     */
    public List<EnumData> bloodTypes;
    public EnumData currentBloodType;

    /**
     * Two entries with ids 1 and 2, built lazily by setAlcoholType; currentAlcoholType holds the
     * last pick.
     */
    public List<EnumData> alcohol;
    public EnumData currentAlcoholType;

    /**
     * When false, the submit button is hidden and no row clicks are bound, so the screen is
     * read-only.
     */
    private boolean canEdit;
    /**
     * Stays null when the intent has no extras, in which case initData shows nothing.
     */
    private WorkerData workerData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_worker_file);
        ctx = this;

        if (getIntent() != null && getIntent().getExtras() != null) {
            // Defaults to false when the extra is absent.
            canEdit = getIntent().getBooleanExtra("canEdit", false);
            workerData = (WorkerData)getIntent().getExtras().getSerializable("WorkerData");
        }

        // The right-hand text button added here is the one onClickDo treats as submit.
        sharedTitleView.initTopBanner("文化及健康档案", "提交");
        if (!canEdit) sharedTitleView.getButtonStringRight().setVisibility(View.GONE);

        // canEdit must already be set because initView decides the click binding from it, and
        // initView must run before initData, which writes into the views it looks up.
        initView();
        initData();
    }

    private void initView() {
        trEducationLevel = findViewById(R.id.tr_education_level);
        tvEducationLevel = findViewById(R.id.tv_education_level);
        ivEducationLevel = findViewById(R.id.iv_education_level);

        trPolitical = findViewById(R.id.tr_political);
        tvPolitical = findViewById(R.id.tv_political);
        ivPolitical = findViewById(R.id.iv_political);

        trPhysicalExamination = findViewById(R.id.tr_physical_examination);
        tvPhysicalExamination = findViewById(R.id.tv_physical_examination);
        ivPhysicalExamination = findViewById(R.id.iv_physical_examination);

        trHeight = findViewById(R.id.tr_height);
        tvHeight = findViewById(R.id.tv_height);
        ivHeight =  findViewById(R.id.iv_height);

        trWeight = findViewById(R.id.tr_weight);
        tvWeight = findViewById(R.id.tv_weight);
        ivWeight = findViewById(R.id.iv_weight);

        trHeartRate = findViewById(R.id.tr_heart_rate);
        tvHeartRate = findViewById(R.id.tv_heart_rate);
        ivHeartRate = findViewById(R.id.iv_heart_rate);

        trBloodPressure = findViewById(R.id.tr_systolic_pressure);
        tvBloodPressure = findViewById(R.id.tv_systolic_pressure);
        ivBloodPressure = findViewById(R.id.iv_systolic_pressure);

        trBloodType = findViewById(R.id.tr_blood_type);
        tvBloodType = findViewById(R.id.tv_blood_type);

        trHealthyRemark = findViewById(R.id.tr_healthy_remark);
        tvHealthyRemark = findViewById(R.id.tv_healthy_remark);
        ivHealthyRemark = findViewById(R.id.iv_healthy_remark);

        trSeriousIllness = findViewById(R.id.tr_serious_illness);
        cbSeriousIllness = findViewById(R.id.cb_serious_illness);

        trInsurance = findViewById(R.id.tr_insurance);
        cbInsurance = findViewById(R.id.cb_insurance);

        trMedicalInsurance = findViewById(R.id.tr_medical_insurance);
        cbMedicalInsurance = findViewById(R.id.cb_medical_insurance);

        trEndowmentInsurance = findViewById(R.id.tr_endowment_insurance);
        cbEndowmentInsurance = findViewById(R.id.cb_endowment_insurance);

        trContraindication = findViewById(R.id.tr_contraindications);
        cbContraindication = findViewById(R.id.cb_contraindications);

        tvOximetryRate = findViewById(R.id.tv_oximetry_rate);
        tvAlcoholRate = findViewById(R.id.tv_alcohol_rate);
        tvBloodSugarRate = findViewById(R.id.tv_blood_sugar_rate);
        tvDiastolicPressure = findViewById(R.id.tv_diastolic_pressure);


        // Registers this activity as the click listener for these ids, and onClickDo handles each
        // one. Some of the ids, such as the report, oximetry, blood sugar and alcohol rows, have
        // no row field in this class.
        if (canEdit) ViewUtils.bindClickListenerOnViews(this,
                this,
                R.id.tr_education_level,
                R.id.tr_political,
                R.id.tr_physical_examination,
                R.id.tr_height,
                R.id.tr_weight,
                R.id.tr_heart_rate,
                R.id.tr_systolic_pressure,
                R.id.tr_diastolic_pressure,
                R.id.tr_blood_type,
                R.id.tr_healthy_remark,
                R.id.tr_report,
                R.id.tr_serious_illness,
                R.id.tr_insurance,
                R.id.tr_medical_insurance,
                R.id.tr_endowment_insurance,
                R.id.tr_contraindications,
                R.id.tr_oximetry_rate,
                R.id.tr_blood_sugar_rate,
                R.id.tr_alcohol_rate
        );
    }

    private void initData() {
        // Zero or null codes are treated as unset and leave the layout text in place.
        if (workerData == null) return;

        // Only the label is shown here and the text view's tag stays empty, so sendData includes
        // education only after the user picks a value.
        if (workerData.getEducation() != null && workerData.getEducation() != 0) {
            ViewUtils.setTextView(tvEducationLevel, LaborWorkerData.EducationLevel.valueOf(workerData.getEducation()).strName());
        }

        if (workerData.getPoliticalStatus() != null && workerData.getPoliticalStatus() != 0) {
            ViewUtils.setTextView(tvPolitical, LaborWorkerData.Political.valueOf(workerData.getPoliticalStatus()).strName());
        }

        // The stored date also seeds physicalExaminationDate, so an existing record can be
        // resubmitted without picking the date again.
        if (workerData.getLastTestDate() != null) {
            ViewUtils.setTextView(tvPhysicalExamination, TimeUtils.getDateYMDFromLong(workerData.getLastTestDate()));
            this.physicalExaminationDate = workerData.getLastTestDate();
        }

        // Numeric health values are shown as stored, with no unit or range check.
        ViewUtils.setTextView(tvHeight, workerData.getHeight());
        ViewUtils.setTextView(tvWeight, workerData.getWeight());
        ViewUtils.setTextView(tvHeartRate, workerData.getHeartRate());
        ViewUtils.setTextView(tvBloodPressure, workerData.getSystolicPressure());

        ViewUtils.setTextView(tvBloodType, getBloodType());
        ViewUtils.setTextView(tvHealthyRemark, workerData.getHealthNote());

        ViewUtils.setTextView(tvDiastolicPressure,workerData.getDiastolicPressure());
        ViewUtils.setTextView(tvOximetryRate,workerData.getBloodOxygen());
        ViewUtils.setTextView(tvBloodSugarRate,workerData.getBloodSugarValue());
        // Shown as a label: code 1 becomes 有, 2 becomes 无, and any other code, for example 3, is
        // shown as its digits; a null flag passes through as null.
        String alcoholCode = workerData.getIsContainAlcohol() == null ? null : String.valueOf(workerData.getIsContainAlcohol());
        ViewUtils.setTextView(tvAlcoholRate, "1".equals(alcoholCode) ? "有" : "2".equals(alcoholCode) ? "无" : alcoholCode);

        // Each checkbox is checked only for YES; for NO, null or any other value it keeps its
        // layout state.
        if (workerData.getIsMedicalHistory() != null &&
                workerData.getIsMedicalHistory() == LaborWorkerData.YesOrNo.YES.value()) cbSeriousIllness.setChecked(true);

        if (workerData.getIsBuyInsurence() != null &&
                workerData.getIsBuyInsurence() == LaborWorkerData.YesOrNo.YES.value()) cbInsurance.setChecked(true);

        if (workerData.getIsMedicalInsurance() != null &&
                workerData.getIsMedicalInsurance() == LaborWorkerData.YesOrNo.YES.value()) cbMedicalInsurance.setChecked(true);

        if (workerData.getIsEndowmentInsurance() != null &&
                workerData.getIsEndowmentInsurance() == LaborWorkerData.YesOrNo.YES.value()) cbEndowmentInsurance.setChecked(true);

        if (workerData.getIsConstructionMedical() != null &&
                workerData.getIsConstructionMedical() == LaborWorkerData.YesOrNo.YES.value()) cbContraindication.setChecked(true);
    }

    /**
     * Maps stored codes 1 to 4 to the labels used in setBloodType's list, so 3 gives AB型; null or
     * any other code gives an empty string. It reads workerData without a null check, so callers
     * need it to be set.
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

    /**
     * Builds one edit request from the current views and fields. Optional text is added only when
     * non-empty, coded values only when selected, and every checkbox is always sent as YES or NO.
     */
    private void sendData() {

        ServiceParams params = new ServiceParams(ConstructionRequestType.LABOR_WORKER_EDIT.order());
        params.put("type", LaborWorkerData.EditType.FILE_EDIT.value());

        if (StrUtil.notEmptyOrNull(workerData.getWkId())) params.put("wkId", workerData.getWkId());

        // The tag holds the code stored by the education picker, one more than the item's
        // position; it is absent until the user makes a pick.
        Integer education = (Integer)tvEducationLevel.getTag();
        if (education != null && education != 0) params.put("education", education.intValue());

        Integer politicalStatus = (Integer)tvPolitical.getTag();
        if (politicalStatus != null && politicalStatus != 0) params.put("politicalStatus", politicalStatus.intValue());

        // Without a date a toast is shown and the method returns before any request is built or
        // sent.
        if (physicalExaminationDate == null) {L.toastShort("请填写体检日期");return;} //必填
        params.put("lastTestDate", physicalExaminationDate.longValue());

        String height = tvHeight.getText().toString();
        if (StrUtil.notEmptyOrNull(height)) params.put("height", height);

        String weight = tvWeight.getText().toString();
        if (StrUtil.notEmptyOrNull(weight)) params.put("weight", weight);

        String heartRate = tvHeartRate.getText().toString();
        if (StrUtil.notEmptyOrNull(heartRate)) params.put("heartRate", heartRate);

        String bloodPressure = tvBloodPressure.getText().toString();
        if (StrUtil.notEmptyOrNull(bloodPressure)) params.put("systolicPressure", bloodPressure);

        String diastolicPressure = tvDiastolicPressure.getText().toString();
        if (StrUtil.notEmptyOrNull(diastolicPressure)) params.put("diastolicPressure", diastolicPressure);

        // The picked entry's id is a numeric string from setBloodType, for example 4 for O型,
        // parsed to an int here.
        if (currentBloodType != null) params.put("bloodType", Integer.parseInt(currentBloodType.getId()));

        String healthNote = tvHealthyRemark.getText().toString();
        if (StrUtil.notEmptyOrNull(healthNote)) params.put("healthNote", healthNote);

        if (cbSeriousIllness.isChecked()) params.put("isMedicalHistory", LaborWorkerData.YesOrNo.YES.value());
        else params.put("isMedicalHistory", LaborWorkerData.YesOrNo.NO.value());

        if (cbInsurance.isChecked()) params.put("isBuyInsurance", LaborWorkerData.YesOrNo.YES.value());
        else params.put("isBuyInsurance", LaborWorkerData.YesOrNo.NO.value());

        if (cbMedicalInsurance.isChecked()) params.put("isMedicalInsurance", LaborWorkerData.YesOrNo.YES.value());
        else params.put("isMedicalInsurance", LaborWorkerData.YesOrNo.NO.value());

        if (cbEndowmentInsurance.isChecked()) params.put("isEndowmentInsurance", LaborWorkerData.YesOrNo.YES.value());
        else params.put("isEndowmentInsurance", LaborWorkerData.YesOrNo.NO.value());

        if (cbContraindication.isChecked()) params.put("isConstructionMedical", LaborWorkerData.YesOrNo.YES.value());
        else params.put("isConstructionMedical", LaborWorkerData.YesOrNo.NO.value());

        // The alcohol flag is first put from the picked entry's id and then put again below under
        // the same key from the displayed label.
        if (currentAlcoholType != null) params.put("isContainAlcohol", currentAlcoholType.getId());

        String oximetryRate = tvOximetryRate.getText().toString();
        if (StrUtil.notEmptyOrNull(oximetryRate)) params.put("bloodOxygen", oximetryRate);

        String bloodSugarRate = tvBloodSugarRate.getText().toString();
        if (StrUtil.notEmptyOrNull(bloodSugarRate)) params.put("bloodSugarValue", bloodSugarRate);

        // The label is turned back into a code: 有 gives 1, and any other non-empty text gives 2,
        // so a stored code shown as 3 would be sent as 2.
        String alcoholRate = tvAlcoholRate.getText().toString();
        if (StrUtil.notEmptyOrNull(alcoholRate))
            params.put("isContainAlcohol", StrUtil.equals(alcoholRate, "有") ? 1 : 2);

        // The callback does not inspect the result; whenever it runs, it shows the success toast
        // and closes the screen.
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                L.toastShort("文化及健康档案编辑成功~");
                finish();
            }
        });
    }

    /**
     * Dispatches clicks by view id: the submit id comes from the title bar, and the other ids come
     * from the rows bound in initView.
     */
    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v.getId() == R.id.topbanner_button_string_right) {
            sendData();
        } else if (v.getId() == R.id.tr_education_level) {
            try {
                // Item order defines the code: position 0 is stored as 1, so the third item,
                // HIGH_SCHOOL at index 2, is stored as 3, and zero is never stored.
                final String[] items = {
                        LaborWorkerData.EducationLevel.PRIMARY_SCHOOL.strName(),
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
                        // The tapped entry's title view carries its index in the tag, read here as
                        // an int; the dialog is dismissed before the views are updated.
                        TextView tv = v.findViewById(R.id.tv_dlg_title);
                        educationDialog.dismiss();
                        int index = (int) tv.getTag();
                        tvEducationLevel.setTag(index+1);
                        tvEducationLevel.setText(items[index]);
                    }
                });
                educationDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.tr_political) {
            try {
                // Same scheme as education: the fourth entry, PARTY_MEMBERS at index 3, is stored
                // as 4.
                final String[] items = {
                        LaborWorkerData.Political.MASSES.strName(),
                        LaborWorkerData.Political.YOUTH_LEAGUE.strName(),
                        LaborWorkerData.Political.PROBATIONARY_MEMBER.strName(),
                        LaborWorkerData.Political.PARTY_MEMBERS.strName(),
                        LaborWorkerData.Political.DEMOCRATIC_PARTY.strName()
                };
                politicalDialog = DialogUtil.initLongClickDialog(ctx, "政治面貌", items, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tv = v.findViewById(R.id.tv_dlg_title);
                        politicalDialog.dismiss();
                        int index = (int) tv.getTag();
                        tvPolitical.setTag(index+1);
                        tvPolitical.setText(items[index]);
                    }
                });
                politicalDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.tr_physical_examination) {
            // The dialog and its callback are created only once; later taps show the same dialog
            // again.
            if (dateDialog == null)
                dateDialog = new DateSingleBottomSheetDialog(this, new Function1<Calendar, Unit>() {
                    @Override
                    public Unit invoke(Calendar calendar) {
                        // A calendar with a zero year, month or day is ignored, leaving the
                        // previous date and text unchanged.
                        if (calendar.getYear() != 0 && calendar.getMonth() != 0 && calendar.getDay() != 0) {
                            Calendar cd = calendar;
                            physicalExaminationDate = cd.getTimeInMillis();
                            String date = TimeUtils.getDateYMDFromLong(physicalExaminationDate);
                            tvPhysicalExamination.setText(date);
                        }
                        return null;
                    }
                });
            dateDialog.show();
        } else if (v.getId() == R.id.tr_height) {
            // The input dialog is given the target text view; sendData later reads whatever text
            // that view holds.
            DialogUtil.inputCommonDialog(ctx, "身高", tvHeight);
        } else if (v.getId() == R.id.tr_weight) {
            DialogUtil.inputCommonDialog(ctx, "体重", tvWeight);
        } else if (v.getId() == R.id.tr_heart_rate) {
            DialogUtil.inputCommonDialog(ctx, "心率", tvHeartRate);
        } else if (v.getId() == R.id.tr_systolic_pressure) {
            DialogUtil.inputCommonDialog(ctx, "收缩压", tvBloodPressure);
        }else if (v.getId() == R.id.tr_diastolic_pressure) {
            DialogUtil.inputCommonDialog(ctx, "舒张压", tvDiastolicPressure);
        } else if (v.getId() == R.id.tr_blood_type) {
            setBloodType();
        } else if (v.getId() == R.id.tr_oximetry_rate) {
            DialogUtil.inputCommonDialog(ctx, "血氧", tvOximetryRate);
        } else if (v.getId() == R.id.tr_blood_sugar_rate) {
            DialogUtil.inputCommonDialog(ctx, "血糖", tvBloodSugarRate);
        } else if (v.getId() == R.id.tr_alcohol_rate) {
            setAlcoholType();
        } else if (v.getId() == R.id.tr_healthy_remark) {
            DialogUtil.inputCommonDialog(ctx, "健康备注", tvHealthyRemark);
        } else if (v.getId() == R.id.tr_report) {
            // The report screen opens with download on and signature off; attachments are passed
            // only when present, and the cast requires the list object to be Serializable at
            // runtime.
            Bundle bundle = new Bundle();
            bundle.putString("title", "体检报告");
            bundle.putBoolean("download", true);
            bundle.putBoolean("signature", false);
            if (workerData.getExaminationFiles() != null) bundle.putSerializable("attachmentData", (java.io.Serializable) workerData.getExaminationFiles());
            startToActivity(LaborDocumentActivity.class, bundle);
        } else if (v.getId() == R.id.tr_serious_illness) {
            // Tapping anywhere on the row flips its checkbox.
            cbSeriousIllness.setChecked(!cbSeriousIllness.isChecked());
        } else if (v.getId() == R.id.tr_insurance) {
            cbInsurance.setChecked(!cbInsurance.isChecked());
        } else if (v.getId() == R.id.tr_medical_insurance) {
            cbMedicalInsurance.setChecked(!cbMedicalInsurance.isChecked());
        } else if (v.getId() == R.id.tr_endowment_insurance) {
            cbEndowmentInsurance.setChecked(!cbEndowmentInsurance.isChecked());
        } else if (v.getId() == R.id.tr_contraindications) {
            cbContraindication.setChecked(!cbContraindication.isChecked());
        }
    }

    /**
     * Builds the two choices once and reuses the list; a pick stores the chosen entry and shows
     * its name, which sendData later maps back to 1 or 2.
     */
    private void setAlcoholType() {
        if (alcohol == null) {
            alcohol = new ArrayList<>();
            EnumData enumData = new EnumData("1", "有");
            EnumData enumData1 = new EnumData("2", "无");
            alcohol.add(enumData);
            alcohol.add(enumData1);
        }

        PickerUtil.picker(this, alcohol, (PickerUtil.PickerListener<EnumData>) currentAlcoholType -> {
            // Inside the lambda, this is the activity; the qualifier is needed because the
            // parameter shadows the field of the same name.
            this.currentAlcoholType = currentAlcoholType;
            tvAlcoholRate.setText(currentAlcoholType.getName());
        });
    }

    /**
     * Builds the four entries once, with ids 1 to 4 in the order getBloodType decodes. A pick
     * records the entry for sendData and shows its name.
     */
    public void setBloodType() {
        if (bloodTypes == null) {
            bloodTypes = new ArrayList<>();
            EnumData aEnumData = new EnumData("1", "A型");
            EnumData bEnumData = new EnumData("2", "B型");
            EnumData abEnumData = new EnumData("3", "AB型");
            EnumData oEnumData = new EnumData("4", "O型");
            bloodTypes.add(aEnumData);
            bloodTypes.add(bEnumData);
            bloodTypes.add(abEnumData);
            bloodTypes.add(oEnumData);
        }

        PickerUtil.picker(this, bloodTypes, new PickerUtil.PickerListener<EnumData>() {
            @Override
            public void picker(EnumData currentBloodType) {
                // The qualified this is needed because the parameter shadows the field of the same
                // name.
                LaborWorkerFileActivity.this.currentBloodType = currentBloodType;
                tvBloodType.setText(currentBloodType.getName());
            }
        });
    }
}
