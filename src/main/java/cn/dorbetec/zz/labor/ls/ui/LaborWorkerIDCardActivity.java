/*
 * Shows a worker's ID-card details passed in through the intent and, when editing is allowed, lets
 * the user change them and submit the edit to the server. onCreate reads the extras, then initView
 * binds the widgets and click handlers and initData fills the rows from the WorkerData. Row clicks
 * go through onClickDo to text-input, sex-picker or date dialogs, which write into the text views,
 * the sex view's tag and the birthday and deadline fields. sendData later reads those same views
 * and fields to build the edit request, so the views also hold the form's state.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.enums.GenderEnum;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.LaborWorkerParams;

/**
 * 工人身份证信息
 */
public class LaborWorkerIDCardActivity extends SharedDetailTitleActivity {
    private TextView tvName, tvSex, tvNation, tvBirth, tvAddress, tvID, tvDeadlineStart, tvDeadlineEnd, tvIssueOffice;
    private TableRow trName, trSex, trNation, trBirth, trAddress, trID, trDeadline, trIssueOffice;
    private CommonImageView ivName, ivSex, ivNation, ivBirth, ivAddress, ivID, ivDeadline, ivIssueOffice;
    private LaborWorkerIDCardActivity ctx;
    private Dialog sexDialog;
    /**
     * Millisecond dates written only by the date pickers below; they stay null unless a date is
     * picked on this screen, and sendData then leaves that date out.
     */
    private Long birthday, deadlineStart, deadlineEnd;
    private WorkerData workerData;// 工人信息
    /**
     * Desensitization flag taken from WorkerData; the value "1" makes initData mask the ID number
     * and makes sendData skip a masked number.
     */
    private String personType;
    /**
     * Defaults to false when the extra is absent, which leaves the screen read-only.
     */
    private boolean canEdit;// 是否可编辑

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_worker_card);
        ctx = this;
        // Without extras, workerData stays null and initData returns early, so every row stays
        // blank.
        if (getIntent() != null && getIntent().getExtras() != null) {
            canEdit = getIntent().getBooleanExtra("canEdit", false);
            workerData = (WorkerData) getIntent().getExtras().getSerializable("WorkerData");
            personType = workerData.getDesensitization();
        }
        sharedTitleView.initTopBanner("身份证信息");
        // The right title button is what triggers sendData in onClickDo, so hiding it removes the
        // way to save.
        if (!canEdit) {
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
        }
        initView();
        initData();
    }

    private void initView() {
        trName = (TableRow) findViewById(R.id.tr_name);
        tvName = (TextView) findViewById(R.id.tv_name);
        ivName = (CommonImageView) findViewById(R.id.iv_name);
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
        ivAddress = (CommonImageView) findViewById(R.id.iv_address);
        trID = (TableRow) findViewById(R.id.tr_ID);
        tvID = (TextView) findViewById(R.id.tv_ID);
        ivID = (CommonImageView) findViewById(R.id.iv_ID);
        trDeadline = (TableRow) findViewById(R.id.tr_deadline);
        tvDeadlineStart = (TextView) findViewById(R.id.tv_deadline_start);
        tvDeadlineEnd = (TextView) findViewById(R.id.tv_deadline_end);
        ivDeadline = (CommonImageView) findViewById(R.id.iv_deadline);
        trIssueOffice = (TableRow) findViewById(R.id.tr_issue_office);
        tvIssueOffice = (TextView) findViewById(R.id.tv_issue_office);
        ivIssueOffice = (CommonImageView) findViewById(R.id.iv_issue_office);

        // The deadline row's two text views get the listeners instead of the row itself, so the
        // start and end dates are picked separately.
        if (canEdit) {
            ViewUtils.bindClickListenerOnViews(this, this, R.id.tr_name, R.id.tr_sex, R.id.tr_nation, R.id.tr_birth, R.id.tr_address,
                    R.id.tr_ID, R.id.tv_deadline_start, R.id.tv_deadline_end, R.id.tr_issue_office);
        }
        // The indicator icons are hidden in both read-only and edit mode.
        ViewUtils.hideViews(ctx, R.id.iv_name, R.id.iv_sex, R.id.iv_nation, R.id.iv_birth, R.id.iv_address, R.id.iv_ID, R.id.iv_deadline,
                R.id.iv_issue_office);
    }

    private void initData() {
        if (workerData == null) {
            return;
        }
        ViewUtils.setTextView(tvName, workerData.getName());
        // A sex of null or 0 is treated as unset and leaves the row blank.
        if (workerData.getSex() != null && workerData.getSex() != 0) {
            ViewUtils.setTextView(tvSex, GenderEnum.valueOf(workerData.getSex()).strName());
        }
        ViewUtils.setTextView(tvNation, workerData.getNation());
        if (workerData.getBirthday() != null) {
            ViewUtils.setTextView(tvBirth, TimeUtils.getDateYMDFromLong(workerData.getBirthday()));
        }
        ViewUtils.setTextView(tvAddress, workerData.getCensusRegister());
        String idCard = workerData.getIdCard();
        if (StrUtil.notEmptyOrNull(idCard)) {
            // Keeps the first three and last four characters; with personType "1",
            // "123456789012345678" is shown as "123******5678", otherwise the full number is
            // shown.
            String head = idCard.substring(0, 3);
            String end = idCard.substring(idCard.length() - 4, idCard.length());
            if ("1".equals(personType)) {
                idCard = head + "******" + end;
            }
        } else {
            idCard = "";
        }
        ViewUtils.setTextView(tvID, idCard);
        if (workerData.getStartDate() != null) {
            ViewUtils.setTextView(tvDeadlineStart, TimeUtils.getDateYMDFromLong(workerData.getStartDate()));
        }
        if (workerData.getEndDate() != null) {
            ViewUtils.setTextView(tvDeadlineEnd, TimeUtils.getDateYMDFromLong(workerData.getEndDate()));
        }
        ViewUtils.setTextView(tvIssueOffice, workerData.getIssueAuthority() == null ? null : String.valueOf(workerData.getIssueAuthority()));
        // Clearing clickability here applies to every row and both deadline views whether or not
        // listeners were bound.
        if (!canEdit) {
            trName.setClickable(false);
            trSex.setClickable(false);
            trNation.setClickable(false);
            trBirth.setClickable(false);
            trAddress.setClickable(false);
            trID.setClickable(false);
            trDeadline.setClickable(false);
            trIssueOffice.setClickable(false);
            tvDeadlineStart.setClickable(false);
            tvDeadlineEnd.setClickable(false);
        }
    }

    private void sendData() {
        // Only non-empty text and non-null picked values are added to the request, so a field left
        // empty is omitted rather than sent blank.
        LaborWorkerParams params = new LaborWorkerParams(ConstructionRequestType.LABOR_WORKER_EDIT.order());
        params.put("type", LaborWorkerData.EditType.ID_CARD_EDIT.value());
        // The worker id is added only when present, as a plain parameter rather than through a
        // setter.
        if (StrUtil.notEmptyOrNull(workerData.getWkId())) {
            params.put("wkId", workerData.getWkId());
        }
        String name = tvName.getText().toString();
        if (StrUtil.notEmptyOrNull(name)) {
            params.setName(name);
        }
        // The project id comes from the shared application logic, not from the worker data.
        params.setPjId(ContactApplicationLogic.gWorkerPjId());
        // The tag is written by the sex picker as option index plus one and is not filled by
        // initData, so a sex that was never re-picked is not sent.
        Integer sexIndex = (Integer) tvSex.getTag();
        if (sexIndex != null && sexIndex != 0) {
            params.setSex(sexIndex);
        }
        String nation = tvNation.getText().toString();
        if (StrUtil.notEmptyOrNull(nation)) {
            params.setNation(nation);
        }
        if (birthday != null) {
            params.setBirthday(birthday);
        }
        String address = tvAddress.getText().toString();
        if (StrUtil.notEmptyOrNull(address)) {
            params.setAddress(address);
        }
        if (deadlineStart != null) {
            params.setStartDate(deadlineStart);
        }
        if (deadlineEnd != null) {
            params.setEndDate(deadlineEnd);
        }
        String issueOffice = tvIssueOffice.getText().toString();
        if (StrUtil.notEmptyOrNull(issueOffice)) {
            params.setIssueAuthority(issueOffice);
        }
        // The masked form shown when personType is "1" is left out, so only a re-entered number
        // is sent.
        String iDCard = tvID.getText().toString();
        if (StrUtil.notEmptyOrNull(iDCard) && !("1".equals(personType) && iDCard.contains("*"))) {
            params.setIdCard(iDCard);
        }
        // When the callback fires it shows a success toast and closes the screen, returning to
        // whatever opened it.
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                L.toastShort("编辑工人身份证成功~");
                finish();
            }
        });
    }

    @Override
    protected void onClickDo(View v) {
        // The parent class handles its own title-bar clicks before the branches below run.
        super.onClickDo(v);
        if (v.getId() == R.id.topbanner_button_string_right) {
            sendData();
        } else if (v.getId() == R.id.tr_name) {
            // Each input dialog is handed the TextView that sendData later reads back, so the
            // shown text is what gets submitted.
            DialogUtil.inputCommonDialog(ctx, "姓名", tvName);
        } else if (v.getId() == R.id.tr_nation) {
            DialogUtil.inputCommonDialog(ctx, "民族", tvNation);
        } else if (v.getId() == R.id.tr_address) {
            DialogUtil.inputCommonDialog(ctx, "住址", tvAddress);
        } else if (v.getId() == R.id.tr_issue_office) {
            DialogUtil.inputCommonDialog(ctx, "签发机关", tvIssueOffice);
        } else if (v.getId() == R.id.tr_ID) {
            DialogUtil.inputCommonDialog(ctx, "身份证号", tvID);
        } else if (v.getId() == R.id.tr_sex) {
            // Any exception while building or showing the sex dialog is caught and only printed,
            // leaving the current sex unchanged.
            try {
                final String[] items = {GenderEnum.MALE.strName(), GenderEnum.FEMALE.strName()};
                sexDialog = DialogUtil.initLongClickDialog(ctx, "性别", items, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clicked item's title view carries the option's index as its tag,
                        // which maps back into items.
                        TextView oper = (TextView) v.findViewById(R.id.tv_dlg_title);
                        sexDialog.dismiss();
                        int idx = (Integer) oper.getTag();
                        // Adding one keeps a picked value above 0, which sendData treats as unset;
                        // choosing items[0] stores 1 and items[1] stores 2.
                        tvSex.setTag(idx + 1);
                        tvSex.setText(items[idx]);
                    }
                });
                sexDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.tr_birth) {
            // The dialog opens at the current time; the chosen millis are kept in birthday for
            // sendData and shown as a year-month-day string.
            new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择出生年月日", new SharedDateDialog.onDateChangedListener() {

                @Override
                public void dateChanged(Long millSeconds) {
                    birthday = millSeconds;
                    String dateStr = TimeUtils.getDateYMDFromLong(millSeconds);
                    tvBirth.setText(dateStr);
                }
            }).show();
        } else if (v.getId() == R.id.tv_deadline_start) {
            // Same pattern as the birthday picker, storing into deadlineStart; no check against
            // deadlineEnd is made here.
            new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择起始有效期限", new SharedDateDialog.onDateChangedListener() {

                @Override
                public void dateChanged(Long millSeconds) {
                    deadlineStart = millSeconds;
                    String dateStr = TimeUtils.getDateYMDFromLong(millSeconds);
                    tvDeadlineStart.setText(dateStr);
                }
            }).show();
        } else if (v.getId() == R.id.tv_deadline_end) {
            // Stores into deadlineEnd independently of the start date, so either date can be sent
            // without the other.
            new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择终止有效期限", new SharedDateDialog.onDateChangedListener() {

                @Override
                public void dateChanged(Long millSeconds) {
                    deadlineEnd = millSeconds;
                    String dateStr = TimeUtils.getDateYMDFromLong(millSeconds);
                    tvDeadlineEnd.setText(dateStr);
                }
            }).show();
        }
    }
}
