/*
 * Collects a new labor worker's details on one form, checks them, and queues the record for
 * sending in the background. onCreate takes an optional company and group from the intent extras
 * and initView uses them to prefill the form. Each tap goes to onClickDo, which opens a text
 * dialog, date picker, choice dialog, selection list or avatar crop. onActivityResult copies what
 * the user picked into the TextViews, putting display names in the text and ids in the view tags,
 * and these views are the state the whole screen shares. sendData reads that state, builds
 * LaborWorkerParams, saves a WaitSendData row locally, attaches the avatar, starts AttachService
 * and closes the screen.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TableRow;
import android.widget.TextView;

import cn.dorbetec.commonmodule.data.ClassifyData;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.enums.GenderEnum;
import cn.dorbetec.contactmodule.data.ContactRequestType;

import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.bitmap.PictureUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.imageselect.assist.CropTypeEunm;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import cn.dorbetec.zz.labor.ls.data.LaborCompanyData;
import com.sytevio.wq.modules.work.ls.data.LaborGroupData;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerData;
import com.sytevio.wq.modules.work.ls.data.LaborWorkerParams;
import com.sytevio.wq.modules.work.mm.assistant.machine.CommonSelectListActivity;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.CommonData;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.ProductModeData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @className：LaborWorkerNewActivity
 */
public class LaborWorkerNewActivity extends SharedDetailTitleActivity {
    /**
     * Points at this activity so that anonymous listeners and callbacks can use it as the Context
     * for dialogs, the database and intents.
     */
    private LaborWorkerNewActivity ctx;
    /**
     * Last results from the company, group and profession lists. groupModeData is reset to null
     * when a different company is chosen.
     */
    private ProductModeData laborModeData, groupModeData, professionModeData;
    /**
     * Stays empty until an avatar is picked, so a worker can be submitted without a photo.
     * sendData attaches a file only when this list is non-empty.
     */
    private List<String> avaStr = new ArrayList<>();

    private TableRow trAvatar, trName, trSex, trBirth, trAddress, trID, trIssueOffice,
            trCompany, trGroup, trProfession, trPosition, trPhone, trCard, trPassport,
            trNation, trDeadline, trWages;
    private CommonImageView ivAvatar, ivHead, ivSex, ivNation, ivBirth, ivDeadline, ivCompany,
            ivGroup, ivProfession, ivPosition, ivWages;
    /**
     * For sex, company, group, profession and position, sendData reads the id stored in the view's
     * tag and not its text. Sex and position tags hold an Integer, while company (cId), group
     * (gId) and profession (id) tags hold a String.
     */
    private TextView tvName, tvSex, tvBirth, tvAddress, tvID, tvDeadlineStart, tvDeadlineEnd, tvIssueOffice,
            tvCompany, tvGroup, tvProfession, tvPosition, tvPhone, tvCard, tvNation, tvWages;
    private CheckBox cbPassport;
    /**
     * Epoch milliseconds from SharedDateDialog. They are boxed so that null means "not chosen",
     * and sendData refuses to submit while any of the three is null.
     */
    private Long birthday, deadlineStart, deadlineEnd;
    /**
     * Read from the "company" and "group" extras. They only prefill the form, and only when both
     * are present.
     */
    private LaborCompanyData laborCompanyData;
    private LaborGroupData laborGroupData;
    /**
     * Both dialogs are kept in fields so that the item click listener created with each one can
     * dismiss it.
     */
    private Dialog sexDialog;
    private Dialog roleDialog;
    /**
     * Replaced with a new object on every submit attempt, so values from an earlier rejected
     * attempt never carry over.
     */
    private LaborWorkerParams params;
    /**
     * Bank details returned by the wages screen (request 200). Both are optional and never shown
     * on this form.
     */
    private String openingBank;
    private String account;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_worker_new);
        ctx = this;
        // Without extras both fields stay null, and the user must then pick the company and group
        // by hand.
        if (getIntent() != null && getIntent().getExtras() != null) {
            laborCompanyData = (LaborCompanyData) getIntent().getExtras().getSerializable("company");
        }
        if (getIntent() != null && getIntent().getExtras() != null) {
            laborGroupData = (LaborGroupData) getIntent().getExtras().getSerializable("group");
        }
        // The right-hand banner button has the id topbanner_button_string_right, and onClickDo
        // sends it to sendData.
        sharedTitleView.initTopBanner("新增工人", "提交");
        // Must run after the extras are read, because the prefill in initView depends on them.
        initView();
    }

    private void initView() {
        trAvatar = findViewById(R.id.tr_avatar);
        ivAvatar = findViewById(R.id.iv_avatar);
        ivHead = findViewById(R.id.iv_head);
        trName = findViewById(R.id.tr_name);
        tvName = findViewById(R.id.tv_name);
        trSex = findViewById(R.id.tr_sex);
        tvSex = findViewById(R.id.tv_sex);
        ivSex = findViewById(R.id.iv_sex);
        trNation = findViewById(R.id.tr_nation);
        tvNation = findViewById(R.id.tv_nation);
        ivNation = findViewById(R.id.iv_nation);
        trBirth = findViewById(R.id.tr_birth);
        tvBirth = findViewById(R.id.tv_birth);
        ivBirth = findViewById(R.id.iv_birth);
        trAddress = findViewById(R.id.tr_address);
        tvAddress = findViewById(R.id.tv_address);
        trID = findViewById(R.id.tr_ID);
        tvID = findViewById(R.id.tv_ID);
        trDeadline = findViewById(R.id.tr_deadline);
        tvDeadlineStart = findViewById(R.id.tv_deadline_start);
        tvDeadlineEnd = findViewById(R.id.tv_deadline_end);
        ivDeadline = findViewById(R.id.iv_deadline);
        trIssueOffice = findViewById(R.id.tr_issue_office);
        tvIssueOffice= findViewById(R.id.tv_issue_office);
        trCompany = findViewById(R.id.tr_company);
        tvCompany = findViewById(R.id.tv_company);
        ivCompany = findViewById(R.id.iv_company);
        trGroup = findViewById(R.id.tr_group);
        tvGroup = findViewById(R.id.tv_group);
        ivGroup = findViewById(R.id.iv_group);
        trProfession = findViewById(R.id.tr_profession);
        tvProfession = findViewById(R.id.tv_profession);
        ivProfession = findViewById(R.id.iv_profession);
        trPosition = findViewById(R.id.tr_position);
        tvPosition = findViewById(R.id.tv_position);
        ivPosition = findViewById(R.id.iv_position);
        trPhone = findViewById(R.id.tr_phone);
        tvPhone = findViewById(R.id.tv_phone);
        trCard = findViewById(R.id.tr_card);
        tvCard = findViewById(R.id.tv_card);
        trPassport = findViewById(R.id.tr_passport);
        cbPassport = findViewById(R.id.cb_passport);
        trWages = findViewById(R.id.tr_wages);
        tvWages = findViewById(R.id.tv_wages);
        ivWages = findViewById(R.id.iv_wages);
        // Registers this activity as the click listener for these ids, and onClickDo dispatches on
        // the id. The deadline row binds its two TextViews instead of trDeadline, so the start and
        // end dates are picked separately.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.tr_avatar, R.id.tr_name, R.id.tr_sex, R.id.tr_nation,
                R.id.tr_birth, R.id.tr_address, R.id.tr_ID, R.id.tv_deadline_start, R.id.tv_deadline_end,
                R.id.tr_issue_office, R.id.tr_company, R.id.tr_group, R.id.tr_profession,R.id.tr_position,
                R.id.tr_phone, R.id.tr_card, R.id.tr_passport, R.id.tr_wages);
        // The group tag gets the group's gId and the company tag gets the group's cId, while the
        // company text comes from the company object. A tag is set only for a non-empty id, so an
        // empty id shows a name but leaves the tag null, and sendData then still asks for a
        // selection.
        if (laborGroupData != null && laborCompanyData != null) {
            if (StrUtil.notEmptyOrNull(laborGroupData.getgId())) {
                tvGroup.setTag(laborGroupData.getgId());
            }
            ViewUtils.setTextView(tvGroup, laborGroupData.getName());
            if (StrUtil.notEmptyOrNull(laborGroupData.getcId())) {
                tvCompany.setTag(laborGroupData.getcId());
            }
            ViewUtils.setTextView(tvCompany, laborCompanyData.getName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored completely, including avatar picks.
        if (resultCode == RESULT_OK) {
            // Request 100 is the company list opened from tr_company.
            if (requestCode == 100) {
                if (intent.getExtras() != null) {
                    laborModeData = (ProductModeData) intent.getExtras().getSerializable("productModeData");
                    if (laborModeData != null) {
                        if (StrUtil.notEmptyOrNull(laborModeData.getName())) {
                            String oldCId = (String) tvCompany.getTag();
                            // A group belongs to one company, so switching companies clears the
                            // chosen group. For example, an old tag "A" and a new cId "B" clear
                            // the group's text and tag, while picking "A" again keeps the group.
                            if (oldCId == null || !oldCId.equals(laborModeData.getcId())) {
                                groupModeData = null;
                                tvGroup.setText("");
                                tvGroup.setTag(null);
                            }
                            tvCompany.setText(laborModeData.getName());
                            tvCompany.setTag(laborModeData.getcId());
                        }
                    }
                }
            } else if(requestCode == 101){
                if(intent.getExtras() != null){
                    groupModeData = (ProductModeData) intent.getExtras().getSerializable("productModeData");
                    if (groupModeData != null) {
                        if (StrUtil.notEmptyOrNull(groupModeData.getName())) {
                            tvGroup.setText(groupModeData.getName());
                            tvGroup.setTag(groupModeData.getgId());
                        }
                    }
                }
            } else if (requestCode == 102){
                if(intent.getExtras() != null){
                    professionModeData = (ProductModeData) intent.getExtras().getSerializable("productModeData");
                    if (professionModeData != null) {
                        if (StrUtil.notEmptyOrNull(professionModeData.getName())) {
                            tvProfession.setText(professionModeData.getName());
                            tvProfession.setTag(professionModeData.getId());
                        }
                    }
                }
            } else if(requestCode == 200) {
                if(intent.getExtras() != null){
                    openingBank = intent.getExtras().getString("openingBank");
                    account =  intent.getExtras().getString("account");
                }
            }
            // Runs for every OK result, but only acts on the avatar request codes.
            refreshHeadPic(requestCode);
        }
    }

    /**
     * Each avatar pick replaces the contents of avaStr with its crop path; that path is passed to
     * saveSendFile when the worker is sent.
     */
    public void refreshHeadPic(int requestCode) {
        // Either of the two codes is treated as a completed avatar crop.
        if (requestCode == 311 || requestCode == PictureUtil.SHOW_AND_CHANGE_HEAD_PIC) {
            avaStr.clear();
            // Uses the same USER_AVATAR crop type that onClickDo passes to addPicWithCrop.
            // Clearing first keeps exactly one path in the list.
            avaStr.add(SelectMediaUtils.getCropPath(CropTypeEunm.USER_AVATAR.value()));
            if (StrUtil.listNotNull(avaStr)) {
                // Wraps the local path as a file-scheme URI so the bitmap loader can read it from
                // disk.
                String  path = ImageDownloader.Scheme.FILE.wrap(avaStr.get(0));
                // Dropping any cached bitmap for this URI makes the view load the file as it is
                // now and not an earlier picture.
                SytevioApplication.getInstance().getBitmapUtil().clearCache(path);
                SytevioApplication.getInstance().getBitmapUtil().load(ivAvatar, path, null);
            }
        }
    }

    public void sendData() {

            // Required fields are checked in this order: name, birth date, ID start date, ID end
            // date, ID number, company, group, profession, and phone for a team leader. The first
            // missing one shows a toast and returns before anything is saved. Optional fields are
            // set only when non-empty.
            params = new LaborWorkerParams(ConstructionRequestType.LABOR_WORKER_NEW.order());
            String name = tvName.getText().toString();
            if (StrUtil.notEmptyOrNull(name)) {

                params.setName(name);
            }else {
                L.toastShort("请输入姓名");
                return;
            }
            // The project id comes from global state, not from the form.
            params.setPjId(ContactApplicationLogic.gWorkerPjId());

            // The tag is 1 or 2 from the sex dialog. Null or 0 means nothing was picked, and sex
            // is then left unset.
            Integer sex = (Integer) tvSex.getTag();
            if (sex != null && sex != 0) {
                params.setSex(sex);
            }
            String nation = tvNation.getText().toString();
            if (StrUtil.notEmptyOrNull(nation)) {
                params.setNation(nation);
            }
            if (birthday != null) {
                params.setBirthday(birthday);
            } else {
                L.toastShort("请输入出生日期");
                return;
            }
            String address = tvAddress.getText().toString();
            if (StrUtil.notEmptyOrNull(address)) {
                params.setAddress(address);
            }
            if (deadlineStart != null) {
                params.setStartDate(deadlineStart);
            } else {
                L.toastShort("请输入身份证有效期限");
                return;
            }
            if (deadlineEnd != null) {
                params.setEndDate(deadlineEnd);
            } else {
                L.toastShort("请输入身份证有效期限");
                return;
            }
            String issueOffice = tvIssueOffice.getText().toString();
            if (StrUtil.notEmptyOrNull(issueOffice)) {
                params.setIssueAuthority(issueOffice);
            }
            String phone = tvPhone.getText().toString();
            if (StrUtil.notEmptyOrNull(phone)) {
                params.setPhoneNo(phone);
            }
            String card = tvCard.getText().toString();
            if (StrUtil.notEmptyOrNull(card)) {
                params.setTimecard(card);
            }
            // Checked after the optional fields, so a missing ID number is reported only once the
            // dates pass.
            String ID = tvID.getText().toString();
            if (StrUtil.notEmptyOrNull(ID)) {
                params.setIdCard(ID);
            } else {
                L.toastShort("请输入身份证号码");
                return;
            }
            // The company tag comes from the prefill or from request 100, and it is null if
            // neither has happened.
            String cId = (String) tvCompany.getTag();
            if (StrUtil.notEmptyOrNull(cId)) {
                params.setcId(cId);
            } else {
                L.toastShort("请选择劳务公司");
                return;
            }
            String gId = (String) tvGroup.getTag();
            if (StrUtil.notEmptyOrNull(gId)) {
                params.setgId(gId);
            } else {
                L.toastShort("请选择班组");
                return;
            }
            String workType = (String) tvProfession.getTag();
            if (StrUtil.notEmptyOrNull(workType)) {
                params.setProfessionId(workType);
            } else {
                L.toastShort("请选择工种");
                return;
            }
            // Position is optional, and a null or 0 tag leaves the role unset. When it matches the
            // team leader role and phone is empty, submission stops.
            Integer role = (Integer) tvPosition.getTag();
            if (role != null && role != 0) {
                params.setTeamRoleId(role);
                // a team leader must have a phone number
                if (LaborWorkerData.TeamRole.TEAMLEADER.order() == role && !StrUtil.notEmptyOrNull(phone)) {
                    L.toastShort("请输入手机号码");
                    return;
                }
            }
            if (StrUtil.notEmptyOrNull(openingBank)) {
                params.setOpeningBank(openingBank);
            }
            if (StrUtil.notEmptyOrNull(account)) {
                params.setBankAccount(account);
            }
        // Packs the request type, a title, the current time, the params as a string and a global
        // id into one queued record.
        WaitSendData sendData = new WaitSendData(ConstructionRequestType.LABOR_WORKER_NEW.order(), "新增工人",
                TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
            // The record is stored locally before any network work is done.
            ctx.getDbUtil().save(sendData, false);
            // The row is read back with findTop, and that fetched instance is the one the avatar
            // is attached to and handed to AttachService.
            WaitSendData data = ctx.getDbUtil().findTop(WaitSendData.class);
            // Attaches the file only if an avatar was picked and the read-back row exists.
            if (StrUtil.listNotNull(avaStr) && data != null){
                SelectMediaUtils.saveSendFile(data, avaStr, ctx);
            }
            // The record goes to AttachService under "key_attach_op", and the activity finishes at
            // once without waiting for the outcome.
            Intent intent = new Intent(ctx, AttachService.class);
            intent.putExtra("key_attach_op", data);
            startService(intent);
            finish();
    }

    @Override
    protected void onClickDo(View v) {
        // The base class handles the click first, and then this method dispatches on the view id.
        super.onClickDo(v);
        if (v.getId() == R.id.topbanner_button_string_right) {
            sendData();
        } else if (v.getId() == R.id.tr_avatar) {
            // The crop result comes back through onActivityResult and then refreshHeadPic.
            SelectMediaUtils.addPicWithCrop(ctx, CropTypeEunm.USER_AVATAR.value());
        } else if (v.getId() == R.id.tr_name) {
            // Each text dialog is given the TextView whose text sendData later reads for that
            // field.
            DialogUtil.inputCommonDialog(ctx, "姓名", tvName);
        } else if (v.getId() == R.id.tr_nation) {
            DialogUtil.inputCommonDialog(ctx, "民族", tvNation);
        } else if (v.getId() == R.id.tr_address) {
            DialogUtil.inputCommonDialog(ctx, "住址", tvAddress);
        } else if (v.getId() == R.id.tr_issue_office) {
            DialogUtil.inputCommonDialog(ctx, "签发机关", tvIssueOffice);
        } else if (v.getId() == R.id.tr_phone) {
            // Raw input type 2 is InputType.TYPE_CLASS_NUMBER, which is set on the phone view
            // before the dialog opens.
            tvPhone.setRawInputType(2);
            DialogUtil.inputCommonDialog(ctx, "手机号", tvPhone);
        } else if (v.getId() == R.id.tr_card) {
            DialogUtil.inputCommonDialog(ctx, "实名卡卡号", tvCard);
        } else if (v.getId() == R.id.tr_ID) {
            DialogUtil.inputCommonDialog(ctx, "身份证号", tvID);
        } else if (v.getId() == R.id.tr_company) {
            // The company list is scoped to the current project, and its result comes back as
            // request 100.
            Map<String, String> params = new HashMap<>();
            params.put("pjId", ContactApplicationLogic.gWorkerPjId());
            CommonData commonData = new CommonData("劳务公司", ConstructionRequestType.LABOR_LIST_LS.order(), params);
            commonData.setShowAdd(true);
            Intent intent = new Intent(ctx, CommonSelectListActivity.class);
            intent.putExtra("commonData", commonData);
            startActivityForResult(intent, 100);
        } else if (v.getId() == R.id.tr_group) {
            Map<String, String> params = new HashMap<>();
            params.put("pjId", ContactApplicationLogic.gWorkerPjId());
            // The group list can only be filtered by company, so it won't open until a company id
            // is in the tag. The "status" filter is passed as given.
            String cId = (String) tvCompany.getTag();
            if (StrUtil.notEmptyOrNull(cId)) {
                params.put("cId", cId);
            } else {
                L.toastShort("请先选择劳务公司~");
                return;
            }
            params.put("status", "1");
            CommonData commonData = new CommonData("班组", ContactRequestType.WORKER_GROUP_SYNC.order(), params);
            commonData.setShowAdd(true);
            Intent intent = new Intent(ctx, CommonSelectListActivity.class);
            intent.putExtra("commonData", commonData);
            startActivityForResult(intent, 101);
        } else if (v.getId() == R.id.tr_profession) {
            Map<String, String> params = new HashMap<>();
            // The profession list is a dictionary lookup by key and type, and its result returns
            // as request 102.
            params.put("distKey", "worker_type");
            params.put("distType", "6002");
            CommonData commonData = new CommonData("工种", ConstructionRequestType.WORKER_PROFESSION.order(), params);
            commonData.setShowAdd(false);
            Intent intent = new Intent(ctx, CommonSelectListActivity.class);
            intent.putExtra("commonData", commonData);
            startActivityForResult(intent, 102);
        } else if (v.getId() == R.id.tr_position) {
            try {
                // Position options are fetched from the server again on every tap. The dialog is
                // built only after the response arrives.
                ServiceParams sp = new ServiceParams(ConstructionRequestType.WORKER_PROFESSION.order());
                sp.put("distType", "6709");
                sp.put("distKey", "worker_position");
                UserService.getDataFromServer(sp, new ServiceRequester() {
                    @Override
                    public void onResult(ResultEx result) {
                        if (result.isSuccess()){
                            List<ClassifyData> classifyDataList = result.getDataArray(ClassifyData.class);
                            if (classifyDataList != null){
                                // Parallel arrays: ss holds the labels shown in the dialog and
                                // idItems the matching ids parsed as integers, so one index
                                // selects both.
                                final String[] ss = new String[classifyDataList.size()];
                                final int[] idItems = new int[classifyDataList.size()];
                                for (int i = 0; i <classifyDataList.size(); i++){
                                    ss[i] = classifyDataList.get(i).getName();
                                    idItems[i] = Integer.valueOf(classifyDataList.get(i).getId());
                                }
                                roleDialog = DialogUtil.initLongClickDialog(ctx, "职位", ss, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The chosen index is read from the tag of tv_dlg_title
                                        // inside the clicked item. For example, index 1 stores
                                        // idItems[1] as the position tag and shows ss[1].
                                        TextView tvDlgTitle = view.findViewById(R.id.tv_dlg_title);
                                        roleDialog.dismiss();
                                        int index = (int) tvDlgTitle.getTag();
                                        tvPosition.setTag(idItems[index]);
                                        tvPosition.setText(ss[index]);
                                    }
                                });
                                roleDialog.show();
                            }else {
                                L.toastShort("网络请求错误~");
                            }
                        }
                    }

                    @Override
                    public void onErrorMsg(Integer errorCode, String msg) {
                        super.onErrorMsg(errorCode, msg);
                        // Shows the server's error message as a toast.
                        L.toastShort(msg);
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.tr_sex) {
            try {
                final String[] items = new String[] { GenderEnum.MALE.strName(), GenderEnum.FEMALE.strName() };
                sexDialog = DialogUtil.initLongClickDialog(ctx, "性别", items, new View.OnClickListener() {
                    public void onClick(View view) {
                        TextView tvDlgTitle = view.findViewById(R.id.tv_dlg_title);
                        sexDialog.dismiss();
                        int index = (int) tvDlgTitle.getTag();
                        // Shifts the index by one so that male (index 0) is stored as 1 and female
                        // (index 1) as 2. That leaves 0 and null free to mean "not chosen" in
                        // sendData.
                        tvSex.setTag(index + 1);
                        tvSex.setText(items[index]);
                    }
                });
                sexDialog.show();
            }catch (Exception e){
                e.printStackTrace();
            }

        } else if (v.getId() == R.id.tr_birth) {
            // The picker opens on the current time. The chosen millis go into birthday, and the
            // view shows them as year-month-day.
            new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择出生年月日", new SharedDateDialog.onDateChangedListener() {
                public void dateChanged(Long millis) {
                    birthday = millis;
                    String date = TimeUtils.getDateYMDFromLong(millis);
                    tvBirth.setText(date);
                }
            }).show();
        } else if (v.getId() == R.id.tv_deadline_start) {
            // Start and end dates are chosen and stored independently, and each fills its own
            // field and TextView.
            new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择起始有效期限", new SharedDateDialog.onDateChangedListener() {
                public void dateChanged(Long millis) {
                    deadlineStart = millis;
                    String date = TimeUtils.getDateYMDFromLong(millis);
                    tvDeadlineStart.setText(date);
                }
            }).show();
        } else if (v.getId() == R.id.tv_deadline_end) {
            new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择终止有效期限", new SharedDateDialog.onDateChangedListener() {
                public void dateChanged(Long millis) {
                    deadlineEnd = millis;
                    String date = TimeUtils.getDateYMDFromLong(millis);
                    tvDeadlineEnd.setText(date);
                }
            }).show();
        } else if (v.getId() == R.id.tr_passport) {
            // Tapping anywhere on the row flips the checkbox.
            if (cbPassport.isChecked()) {
                cbPassport.setChecked(false);
            } else {
                cbPassport.setChecked(true);
            }
        } else if (v.getId() == R.id.tr_wages) {
            // Opens the wages screen with "isNew" set to true, and the bank details come back as
            // request 200.
            Intent intent = new Intent(LaborWorkerNewActivity.this, LaborWorkerWagesActivity.class);
            intent.putExtra("isNew", true);
            startActivityForResult(intent, 200);
        }
    }
}
