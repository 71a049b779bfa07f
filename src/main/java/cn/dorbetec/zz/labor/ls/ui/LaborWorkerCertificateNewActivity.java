/*
 * Shows a form for adding or editing one qualification certificate for a worker, validates it,
 * uploads its front and back images, and submits it through the view model. onCreate reads the
 * worker id, an edit flag and an optional existing record from the intent; a non-null record
 * switches the screen to edit mode, pre-fills the form and locks several rows. Dictionary lookups
 * go through one LiveData of PermissionItemData, and a single observer sends each result either to
 * the certificate-type dialog or to a picker that writes into currentText, depending on the
 * isCertificateType flag. On submit the two images are uploaded one after the other, then
 * addCertificate or updateCertificate is called. The certificate result LiveData closes the
 * progress dialog and, on success, posts a refresh event, clears the shared SelectArrUtil image
 * selection and finishes.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.dorbetec.zz.labor.ls.data.LaborCertificateData;
import cn.dorbetec.zz.labor.ls.data.PermissionItemData;
import cn.dorbetec.zz.labor.ls.viewmodel.LaborCertificateViewModel;

import com.alibaba.fastjson.JSONException;
import com.annimon.stream.Stream;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.PickerUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.LaborCertificateParams;
import com.xinlan.imageeditlibrary.editimage.utils.ListUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds form state both in fields and in view tags; submit reads the tags, not just the visible
 * text, so any code that sets text must also set the matching tag.
 */
public class LaborWorkerCertificateNewActivity extends SharedDetailTitleActivity {

    /**
     * Always this activity; used as the Context for dialogs and picture grids.
     */
    private LaborWorkerCertificateNewActivity ctx;
    // 正面，背面
    private ArrayList<PictureGridView> pictureGridViews = new ArrayList<>();
    /**
     * Set by a grid when it starts adding or opens a picture, so onActivityResult knows which grid
     * gets the media result; -1 means no grid has asked yet, and results are then ignored.
     */
    private int picIndex = -1;// 图片位置
    /**
     * initView builds this many grids but attaches indexes 0 and 1 by hand to the two containers,
     * so this count and those two containers must change together.
     */
    private int maxPic = 2;// 最大图片数量
    private String wkId;
    /**
     * Kept as a field so the row click listener created with it can dismiss it.
     */
    private Dialog typeDialog;
    /**
     * Kept as a field for the same reason as typeDialog: the grade dialog's click listener
     * dismisses it.
     */
    private Dialog gradeDialog;
    /**
     * One-shot routing flag: set just before the certificate-type lookup and reset by the observer
     * once it has shown the type dialog, so later lookups go to the generic picker.
     */
    private boolean isCertificateType;
    /**
     * Non-null means edit mode: it picks the title, the submit path (update instead of add), the
     * success toast and which rows ignore taps.
     */
    private LaborCertificateData laborCertificateData;
    private TableRow trCertificateName, trCertificateNo, trCertificateType, trCertificateLevel;
    private TextView tvCertificateName, tvCertificateNo, tvCertificateType, tvCertificateLevel, tvDeadlineStart, tvDeadlineEnd, tvOccupationalCategory, tvJobType, tvPermissionItems;
    private CommonImageView ivCertificateName, ivCertificateNo, ivCertificateType, ivCertificateLevel, ivCertificateDeadline;
    private LinearLayout llPicture1, llPicture2;
    /**
     * Epoch milliseconds taken from the date dialogs or the edited record; both are required on
     * submit.
     */
    private Long deadlineStart, deadlineEnd;
    /**
     * Scoped to this activity; its permission and certificate LiveData drive lookups and the
     * submit result.
     */
    private LaborCertificateViewModel mViewMode;
    /**
     * Rows shown only when the chosen certificate type is the work-permit type.
     */
    private Group csGroup;
    private ProgressDialog progressDialog;
    private LaborCertificateParams params;
    /**
     * Target of the generic picker in the permission observer; onClickDo sets it on each lookup so
     * the shared observer knows which row the picked item belongs to.
     */
    private TextView currentText;
    /**
     * Receives the result of the permission-items chooser.
     */
    private ActivityResultLauncher<Intent> launchers;
    /**
     * Defaults to false when the extra is absent, giving a read-only screen with no submit button
     * and no row click listeners.
     */
    private boolean canEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class supplies sharedTitleView, which is used below to set the title and hide
        // the submit button.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ls_worker_certificate_new);
        ctx = this;
        // Must run during onCreate, because the Activity Result API requires launchers to be
        // registered before the activity is started.
        registerIntent();
        // Uses the application-level AndroidViewModel factory, so the same instance survives
        // configuration changes for this activity.
        mViewMode = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(LaborCertificateViewModel.class);
        if (getIntent() != null && getIntent().getExtras() != null) {
            wkId = getIntent().getExtras().getString("wkId");
        }
        // A missing or wrongly typed record extra leaves laborCertificateData null, which puts the
        // screen in add mode.
        if (getIntent() != null && getIntent().getExtras() != null) {
            canEdit = getIntent().getBooleanExtra("canEdit", false);
            laborCertificateData = (LaborCertificateData) getIntent().getExtras().getSerializable("laborCertificateData");
        }
        if (laborCertificateData != null) {
            sharedTitleView.initTopBanner("编辑资格证书", "提交");
        } else {
            sharedTitleView.initTopBanner("新增资格证书", "提交");
        }
        // Without edit rights the submit button is hidden, so neither sendNewData nor newEditData
        // can be reached.
        if (!canEdit) {
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
        }
        // Has to come after the extras are read, because it passes canEdit to the picture grids
        // and pre-fills the form from laborCertificateData.
        initView();
        // Registered after initView because both observers write into views that initView looks
        // up.
        registerObserver();
    }

    /**
     * Handles the permission-items chooser result by turning the returned items into display text
     * and an id list.
     */
    private void registerIntent(){
        launchers = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult data) {
                // Only an OK result changes anything; a cancelled chooser leaves the previous
                // selection and tag as they were.
                if (data.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = data.getData();
                    if (intent == null) return;
                    List<PermissionItemData> list = intent.getParcelableArrayListExtra(Constant.DATA);
                    StringBuilder sb_title = new StringBuilder();
                    StringBuilder sb_id = new StringBuilder();
                    // Joins names with "、" and ids with ","; for items (A, id 3) and (B, id 7)
                    // this gives "A、B" and "3,7", with no separator after the last item.
                    for (int i = 0; i < list.size(); i++) {
                        sb_title.append(list.get(i).getDictValue());
                        sb_id.append(list.get(i).getDictId());
                        if (i < list.size() - 1) {
                            sb_title.append("、");
                            sb_id.append(",");
                        }
                    }
                    // 获取返回的数据
                    String str_title = sb_title.toString();
                    String str_id = sb_id.toString();
                    // Only the display text is shortened; the tag keeps the full id list, which is
                    // what submit sends.
                    tvPermissionItems.setText(formatStr(str_title));
                    // Submit reads this plain tag (not a keyed tag) as the permittedOperationItem
                    // value.
                    tvPermissionItems.setTag(str_id);
                }

            }
        });
    }
    /**
     * Keeps the first ten characters and appends "..." only when the text is longer; a
     * 12-character string becomes 10 characters plus "...", while a 10-character string is
     * returned unchanged.
     */
    private String formatStr(String text) {
        return text.length() > 10 ? text.substring(0, 10) + "..." : text;
    }

    @SuppressLint("NewApi")
    private void registerObserver() {
        // This one LiveData answers both the certificate-type lookup and the category and job-type
        // lookups, so isCertificateType and currentText must be set correctly before each request.
        mViewMode.getPermissionDataLive().observe(this, new Observer<List<PermissionItemData>>() {
            @Override
            public void onChanged(List<PermissionItemData> data) {
                // The flag is cleared after use, so only the lookup started from the
                // certificate-type row opens the type dialog.
                if (isCertificateType) {
                    showCertificateTypeDialog(data);
                    isCertificateType = false;
                } else {
                    OptionsPickerView optionsPickerView = PickerUtils.getList(LaborWorkerCertificateNewActivity.this, "", new OnOptionsSelectListener() {

                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 indexes data directly, which works because the picker
                            // labels below are built from the same list in the same order.
                            currentText.setText(data.get(options1).getDictValue());
                            // Two tags per row: tag_dic_value_id holds the dictionary id sent on
                            // submit, and tag_dic_id holds the item id used as the parent key for
                            // the next lookup.
                            currentText.setTag(R.id.tag_dic_value_id, data.get(options1).getDictId());
                            currentText.setTag(R.id.tag_dic_id, data.get(options1).getId());
                            // A new occupational category makes the chosen job type and permission
                            // items invalid, so both are cleared, text and tags alike.
                            if (currentText == tvOccupationalCategory) {
                                tvJobType.setTag(R.id.tag_dic_value_id, null);
                                tvJobType.setTag(R.id.tag_dic_id, null);
                                tvJobType.setText("");
                                tvPermissionItems.setTag(null);
                                tvPermissionItems.setText("");
                            }

                        }
                    });
                    // Null or empty dictionary values show as blank entries, so positions still
                    // line up with data.
                    optionsPickerView.setPicker(Stream.of(data)
                            .map(item -> StrUtil.isEmptyOrNull(item.getDictValue()) ? "" : item.getDictValue())
                            .toList());
                    optionsPickerView.show();
                }

            }
        });
        // The progress dialog closes on any result, but only a true result finishes the screen; on
        // false the form stays filled so the user can retry.
        mViewMode.getCertificateDaoLive().observe(this, liveResult -> {
            dismissProgressDialog();
            if (liveResult) {
                L.toastShort(laborCertificateData ==null?"新增成功":"编辑成功");
                // Screens listening for LS_CERTIFICATE_REF can reload their lists.
                EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.LS_CERTIFICATE_REF));
                // Runs before finish so the next screen that uses the SelectArrUtil singleton
                // starts with no leftover images.
                clearPic();
                finish();
            }
        });
    }

    /**
     * Shows the type list as a dialog; the row index read from the clicked title view's tag
     * selects both the item in data and its label in array.
     */
    private void showCertificateTypeDialog(List<PermissionItemData> data) {
        try {
            String[] array = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                array[i] = data.get(i).getDictValue();
            }
            typeDialog = DialogUtil.initLongClickDialog(ctx, "证书类型", array, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_dlg_title);
                    typeDialog.dismiss();
                    int index = (int) tvTitle.getTag();
                    PermissionItemData permissionItemData = data.get(index);
                    // The work-permit-only rows are shown by comparing the work-permit enum order
                    // with the picked item's id.
                    if (LaborCertificateData.CertificateType.WORK_PERMIT.order() == permissionItemData.getId()) {
                        csGroup.setVisibility(View.VISIBLE);
                    } else {
                        csGroup.setVisibility(View.GONE);
                    }
                    // The value tag is what submit sends as "type"; the id tag becomes the parent
                    // key for the occupational-category lookup.
                    tvCertificateType.setTag(R.id.tag_dic_value_id, permissionItemData.getDictId());
                    tvCertificateType.setTag(R.id.tag_dic_id, permissionItemData.getId());
                    tvCertificateType.setText(array[index]);
                    // Category, job type and permission items all depend on the type, so a new
                    // type clears all three.
                    tvOccupationalCategory.setTag(R.id.tag_dic_value_id, null);
                    tvOccupationalCategory.setTag(R.id.tag_dic_id, null);
                    tvOccupationalCategory.setText("");
                    tvJobType.setTag(R.id.tag_dic_value_id, null);
                    tvJobType.setTag(R.id.tag_dic_id, null);
                    tvJobType.setText("");
                    tvPermissionItems.setTag(null);
                    tvPermissionItems.setText("");
                }
            });
            typeDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        trCertificateName = findViewById(R.id.tr_certificate_name);
        tvCertificateName = findViewById(R.id.tv_certificate_name);
        ivCertificateName = findViewById(R.id.iv_certificate_name);
        trCertificateNo = findViewById(R.id.tr_certificate_no);
        tvCertificateNo = findViewById(R.id.tv_certificate_no);
        ivCertificateNo = findViewById(R.id.iv_certificate_no);
        trCertificateType = findViewById(R.id.tr_certificate_type);
        tvCertificateType = findViewById(R.id.tv_certificate_type);
        ivCertificateType = findViewById(R.id.iv_certificate_type);
        trCertificateLevel = findViewById(R.id.tr_certificate_level);
        tvCertificateLevel = findViewById(R.id.tv_certificate_level);
        ivCertificateLevel = findViewById(R.id.iv_certificate_level);
        tvDeadlineStart = findViewById(R.id.tv_deadline_start);
        tvDeadlineEnd = findViewById(R.id.tv_deadline_end);
        ivCertificateDeadline = findViewById(R.id.iv_certificate_deadline);
        llPicture1 = findViewById(R.id.ll_picture1);
        llPicture2 = findViewById(R.id.ll_picture2);
        tvOccupationalCategory = findViewById(R.id.tv_occupational_category);
        tvJobType = findViewById(R.id.tv_job_type);
        tvPermissionItems = findViewById(R.id.tv_permissible_items);
        csGroup = findViewById(R.id.csGroup);
        // Each grid overrides its add and click callbacks to store its own index in picIndex, so
        // media results come back to the grid that asked for them.
        for (int i = 0; i < maxPic; i++) {
            final int finalI = i;
            PictureGridView view = new PictureGridView(ctx, 1, canEdit) {
                @Override
                public void clickPicture(int position) {
                    super.clickPicture(position);
                    picIndex = finalI;
                }

                @Override
                public void addPicture() {
                    super.addPicture();
                    picIndex = finalI;
                }

                @Override
                public void deletePic(String fileUrl) {
                    // Deleting a picture also removes it from the SelectArrUtil singleton, keeping
                    // the shared selection the same as the grid.
                    super.deletePic(fileUrl);
                    SelectArrUtil.getInstance().deleteImage(fileUrl);
                }
            };
            pictureGridViews.add(view);
        }
        // Grid 0 is the front image and grid 1 is the back image; both submit methods and the
        // pre-fill rely on this order.
        llPicture1.addView(pictureGridViews.get(0));
        llPicture2.addView(pictureGridViews.get(1));

        if (laborCertificateData != null) {
            ViewUtils.setTextView(tvCertificateName,laborCertificateData.getName());
            ViewUtils.setTextView(tvCertificateNo,laborCertificateData.getNumber());
            // A type of null or 0 counts as unset, and the row is left empty.
            if (laborCertificateData.getType() != null && laborCertificateData.getType() != 0) {
                // 证书类型数据回显
                tvCertificateType.setTag(R.id.tag_dic_value_id, String.valueOf(laborCertificateData.getType()));
                tvCertificateType.setTag(R.id.tag_dic_id, laborCertificateData.getQualificationTypeId());
                // Work-permit status is found by comparing the enum display names for the stored
                // type with the work-permit name.
                boolean isCS = StrUtil.equals(LaborCertificateData.CertificateType.WORK_PERMIT.strName(), LaborCertificateData.CertificateType.valueOf(laborCertificateData.getType()).strName());
                csGroup.setVisibility(isCS ? View.VISIBLE : View.GONE);
                ViewUtils.setTextView(tvCertificateType, LaborCertificateData.CertificateType.valueOf(laborCertificateData.getType()).strName());
            }
            if (laborCertificateData.getGrade() != null && laborCertificateData.getGrade() != 0) {
                // 证书等级数据回显
                tvCertificateLevel.setTag(laborCertificateData.getGrade());
                ViewUtils.setTextView(tvCertificateLevel, LaborCertificateData.Grade.valueOf(laborCertificateData.getGrade()).strName());
            }
            if (laborCertificateData.getStartDate() != null) {
                // Also fills the field, not just the text, so an unchanged date still passes
                // validation on submit.
                deadlineStart = laborCertificateData.getStartDate();
                ViewUtils.setTextView(tvDeadlineStart,TimeUtils.getDateYMDFromLong(laborCertificateData.getStartDate()));
            }
            if (laborCertificateData.getEndDate() != null) {
                deadlineEnd = laborCertificateData.getEndDate();
                ViewUtils.setTextView(tvDeadlineEnd,TimeUtils.getDateYMDFromLong(laborCertificateData.getEndDate()));
            }
            // Existing image URLs are loaded into the grids as attachments, one per side.
            if (StrUtil.notEmptyOrNull(laborCertificateData.getPositive_url())) {
                try {
                    List<AttachmentData> attachmentDatas = new ArrayList<>();
                    attachmentDatas.add(new AttachmentData(laborCertificateData.getPositive_url(), 1));
                    PictureGridViewUtil.setFileView(attachmentDatas, pictureGridViews.get(0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (StrUtil.notEmptyOrNull(laborCertificateData.getBack_url())) {
                try {
                    List<AttachmentData> attachmentDatas2 = new ArrayList<>();
                    attachmentDatas2.add(new AttachmentData(laborCertificateData.getBack_url(), 1));
                    PictureGridViewUtil.setFileView(attachmentDatas2, pictureGridViews.get(1));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Filled only when a name exists; the dictionary and id tags are restored with it so
            // later lookups and submit work.
            if (StrUtil.notEmptyOrNull(laborCertificateData.getCareerTypeName())) {
                // 职业类别数据回显
                tvOccupationalCategory.setText(laborCertificateData.getCareerTypeName());
                tvOccupationalCategory.setTag(R.id.tag_dic_value_id, laborCertificateData.getCareerType());
                tvOccupationalCategory.setTag(R.id.tag_dic_id, laborCertificateData.getCareerTypeId());
            }
            if (StrUtil.notEmptyOrNull(laborCertificateData.getOperationTypeName())) {
                // 作业类别数据回显
                tvJobType.setText(laborCertificateData.getOperationTypeName());
                tvJobType.setTag(R.id.tag_dic_value_id, laborCertificateData.getOperationType());
                tvJobType.setTag(R.id.tag_dic_id, laborCertificateData.getOperationTypeId());
            }
            // Uses the same join as the chooser result, but without shortening the text.
            if (!ListUtil.isEmpty(laborCertificateData.getPermittedOperationItems())) {
                // 许可项目数据回显
                List<LaborCertificateData.PermittedOperationItems> list = laborCertificateData.getPermittedOperationItems();
                StringBuilder sb_title = new StringBuilder();
                StringBuilder sb_id = new StringBuilder();
                for (int i = 0; i < list.size(); i++) {
                    sb_title.append(list.get(i).getPermittedOperationItemName());
                    sb_id.append(list.get(i).getPermittedOperationItem());
                    if (i < list.size() - 1) {
                        sb_title.append("、");
                        sb_id.append(",");
                    }
                }
                tvPermissionItems.setText(sb_title.toString());
                tvPermissionItems.setTag(sb_id.toString());
            }
        }
        // Click listeners are bound only with edit rights, so a read-only screen never calls
        // onClickDo for these rows.
        if (canEdit) {
            ViewUtils.bindClickListenerOnViews(this, this, R.id.tr_certificate_name, R.id.tr_certificate_no, R.id.tr_certificate_type, R.id.tr_certificate_level, R.id.tv_deadline_start, R.id.tv_deadline_end, R.id.tr_occupational_category, R.id.tr_job_type, R.id.tr_permissible_items);
        }
    }

    @SuppressLint("CheckResult")
    public void sendNewData ()  {
        final Map<String, Object> params = new HashMap<>();
        if (StrUtil.notEmptyOrNull(wkId)) {
            params.put("wkId", wkId);
        }
        String name = tvCertificateName.getText().toString();
        if (StrUtil.notEmptyOrNull(name)) {
            params.put("name", name);
        } else {
            L.toastShort("请输入证书名称~");
            return;
        }
        String number = tvCertificateNo.getText().toString();
        if (StrUtil.notEmptyOrNull(number)) {
            params.put("number", number);
        } else {
            L.toastShort("请输入证书编码~");
            return;
        }
        // Read from the dictionary value tag, not the visible text; a type shown without its tag
        // still fails this check.
        String certificateType = (String) tvCertificateType.getTag(R.id.tag_dic_value_id);
        if (StrUtil.notEmptyOrNull(certificateType)) {
            params.put("type", certificateType);
        } else {
            L.toastShort("请选择证书类型~");
            return;
        }
        // The grade dialog stores row index plus one, so 0 or null means no grade has been picked.
        Integer certificateLevel = (Integer) tvCertificateLevel.getTag();
        if (null != certificateLevel && certificateLevel != 0) {
            params.put("grade", certificateLevel);
        } else {
            L.toastShort("请选择证书等级~");
            return;
        }
        if (null != deadlineStart) {
            params.put("startDate", deadlineStart);
        } else {
            L.toastShort("请选择开始时间~");
            return;
        }
        if (null != deadlineEnd) {
            params.put("endDate", deadlineEnd);
        } else {
            L.toastShort("请选择结束时间~");
            return;
        }
        String occupational = (String) tvOccupationalCategory.getTag(R.id.tag_dic_value_id);
        if (StrUtil.notEmptyOrNull(occupational)) {
            params.put("careerType", occupational);
        }
        String jobType = (String) tvJobType.getTag(R.id.tag_dic_value_id);
        if (StrUtil.notEmptyOrNull(jobType)) {
            params.put("operationType", jobType);
        }
        String permissionItems = (String) tvPermissionItems.getTag();
        if (StrUtil.notEmptyOrNull(permissionItems)) {
            params.put("permittedOperationItem", permissionItems);
        }

        // Each side needs at least one added path in its grid before anything is uploaded.
        List<String> positive_url = pictureGridViews.get(0).getAddedPaths();
        if (StrUtil.listIsNull(positive_url)) {
            L.toastShort("请上传资格证书");
            return;
        }
        List<String> back_url = pictureGridViews.get(1).getAddedPaths();
        if (StrUtil.listIsNull(back_url)) {
            L.toastShort("请上传资格证书");
            return;
        }
        // Shown only once validation has passed; it is closed by the certificate LiveData or by
        // onFailure.
        showProgressDialog();

        // The uploads run in sequence: the front URL is put into params inside flatMap, the back
        // upload then starts, and onSuccess receives the back URL.
        OssUtils.upLoadFiles(pictureGridViews.get(0).getAddedPaths()).flatMap(url -> {
            params.put("positiveUrl", url);
            return OssUtils.upLoadFiles(pictureGridViews.get(1).getAddedPaths());
        }).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<String>() {
            @Override
            public void onSuccess(String url) {
                params.put("backUrl", url);
                // The result arrives through the certificate LiveData observed in
                // registerObserver, not here.
                mViewMode.addCertificate(params);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // A failed upload only closes the progress dialog; the form stays as it was.
                super.onFailure(errorCode, errorMessage);
                dismissProgressDialog();
            }
        });

    }

    @SuppressLint("CheckResult")
    private void newEditData() {
        final Map<String, Object> params = new HashMap<>();
        // The id is sent only when the record has a non-empty id.
        if (laborCertificateData != null && StrUtil.notEmptyOrNull(laborCertificateData.getId())) {
            params.put("qualificationId", laborCertificateData.getId());
        }
        if (StrUtil.notEmptyOrNull(wkId)) {
            params.put("wkId", wkId);
        }
        String name = tvCertificateName.getText().toString();
        if (StrUtil.notEmptyOrNull(name)) {
            params.put("name", name);
        } else {
            L.toastShort("请输入证书名称~");
            return;
        }
        String number = tvCertificateNo.getText().toString();
        if (StrUtil.notEmptyOrNull(number)) {
            params.put("number", number);
        } else {
            L.toastShort("请输入证书编码~");
            return;
        }
        String certificateType = (String) tvCertificateType.getTag(R.id.tag_dic_value_id);
        if (StrUtil.notEmptyOrNull(certificateType)) {
            params.put("type", certificateType);
        } else {
            L.toastShort("请选择证书类型~");
            return;
        }
        Integer certificateLevel = (Integer) tvCertificateLevel.getTag();
        if (null != certificateLevel && certificateLevel != 0) {
            params.put("grade", certificateLevel);
        } else {
            L.toastShort("请选择证书等级~");
            return;
        }
        if (null != deadlineStart) {
            params.put("startDate", deadlineStart);
        } else {
            L.toastShort("请选择开始时间~");
            return;
        }
        if (null != deadlineEnd) {
            params.put("endDate", deadlineEnd);
        } else {
            L.toastShort("请选择结束时间~");
            return;
        }
        String occupational = (String) tvOccupationalCategory.getTag(R.id.tag_dic_value_id);
        if (StrUtil.notEmptyOrNull(occupational)) {
            params.put("careerType", occupational);
        }
        String jobType = (String) tvJobType.getTag(R.id.tag_dic_value_id);
        if (StrUtil.notEmptyOrNull(jobType)) {
            params.put("operationType", jobType);
        }
        String permissionItems = (String) tvPermissionItems.getTag();
        if (StrUtil.notEmptyOrNull(permissionItems)) {
            params.put("permittedOperationItem", permissionItems);
        }

        List<String> positive_url = pictureGridViews.get(0).getAddedPaths();
        if (StrUtil.listIsNull(positive_url)) {
            L.toastShort("请上传资格证书");
            return;
        }
        List<String> back_url = pictureGridViews.get(1).getAddedPaths();
        if (StrUtil.listIsNull(back_url)) {
            L.toastShort("请上传资格证书");
            return;
        }
        showProgressDialog();

        OssUtils.upLoadFiles(pictureGridViews.get(0).getAddedPaths()).flatMap(url -> {
            params.put("positiveUrl", url);
            return OssUtils.upLoadFiles(pictureGridViews.get(1).getAddedPaths());
        }).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<String>() {
            @Override
            public void onSuccess(String url) {
                params.put("backUrl", url);
                // As with add, the outcome is delivered through the certificate LiveData observer.
                mViewMode.updateCertificate(params);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                super.onFailure(errorCode, errorMessage);
                dismissProgressDialog();
            }
        });

    }
    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // The submit button picks update or add from whether a record was passed in.
        if (v.getId() == R.id.topbanner_button_string_right) {
            if (laborCertificateData !=null){
                newEditData();
            }else {
                sendNewData();
            }
        } else if (v.getId() == R.id.tr_certificate_name) {
            if (laborCertificateData !=null){
                return;
            }
            // The input dialog is given tvCertificateName as its target view.
            DialogUtil.inputCommonDialog(ctx,"证书名称",tvCertificateName);
        } else if (v.getId() == R.id.tr_certificate_no) {
            if (laborCertificateData !=null){
                return;
            }
            DialogUtil.inputCommonDialog(ctx,"证书编码",tvCertificateNo);
        } else if (v.getId() == R.id.tr_certificate_type) {
            if (laborCertificateData !=null){
                return;
            }
            // Must be set before the request so the shared observer sends the answer to the type
            // dialog instead of the picker.
            isCertificateType = true;
            mViewMode.getPermissionItem("0", 0x1a31, "qualification_type");
        } else if (v.getId() == R.id.tr_certificate_level) {
            try {
                // Six grades in a fixed order; picking row index 2 stores 3, so 0 stays free to
                // mean unset.
                String[] array = {LaborCertificateData.Grade.GENERAL.strName(), LaborCertificateData.Grade.PRIMARY.strName(), LaborCertificateData.Grade.INTERMEDIATE.strName(), LaborCertificateData.Grade.ADVANCED.strName(), LaborCertificateData.Grade.TECHNICIAN.strName(), LaborCertificateData.Grade.SENIORTECHNICIAN.strName()};
                gradeDialog = DialogUtil.initLongClickDialog(ctx, "证书等级", array, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dlg_title);
                        gradeDialog.dismiss();
                        int index = (int) tvTitle.getTag();
                        // Stored as an Integer, matching the cast in both submit methods.
                        tvCertificateLevel.setTag(index + 1);
                        tvCertificateLevel.setText(array[index]);
                    }
                });
                gradeDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v.getId() == R.id.tv_deadline_start) {
            // Opens at the current time; the picked value goes into the field that submit reads
            // and into the displayed date.
            SharedDateDialog fDialog = new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择起始有效期限", new SharedDateDialog.onDateChangedListener() {
                @Override
                public void dateChanged(Long time) {
                    deadlineStart = time;
                    String formatDate = TimeUtils.getDateYMDFromLong(time);
                    tvDeadlineStart.setText(formatDate);
                }
            });
            fDialog.show();

        } else if (v.getId() == R.id.tv_deadline_end) {
            SharedDateDialog fDialog = new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择终止有效期限", new SharedDateDialog.onDateChangedListener() {
                @Override
                public void dateChanged(Long time) {
                    deadlineEnd = time;
                    String formatDate = TimeUtils.getDateYMDFromLong(time);
                    tvDeadlineEnd.setText(formatDate);
                }
            });
            fDialog.show();

        }  else if (v.getId() == R.id.tr_occupational_category) {
            if (laborCertificateData !=null){
                return;
            }
            // Checks the visible text; the type's item id tag is then used as the parent key for
            // the category list.
            if (StrUtil.isEmptyOrNull(tvCertificateType.getText().toString())) {
                L.toastShort("请选择证书类型");
                return;
            }
            mViewMode.getPermissionItem(tvCertificateType.getTag(R.id.tag_dic_id).toString(), null, null);
            // Tells the shared observer that the next picked item belongs to the
            // occupational-category row.
            currentText = tvOccupationalCategory;
        } else if (v.getId() == R.id.tr_job_type) {
            if (laborCertificateData !=null){
                return;
            }
            // A job type can only be chosen under a category; the category's item id is the parent
            // key.
            if (StrUtil.isEmptyOrNull(tvOccupationalCategory.getText().toString())) {
                L.toastShort("请选择职业类别");
                return;
            }
            mViewMode.getPermissionItem(tvOccupationalCategory.getTag(R.id.tag_dic_id).toString(), null, null);
            currentText = tvJobType;
        } else if (v.getId() == R.id.tr_permissible_items) {
            // Permission items need a job type first and are not locked in edit mode.
            if (StrUtil.isEmptyOrNull(tvJobType.getText().toString())) {
                L.toastShort("请选择作业类别");
                return;
            }
            Intent intent = new Intent(LaborWorkerCertificateNewActivity.this, PermissionItemsActivity.class);
            // The job type's item id is passed as the parent key for the chooser.
            intent.putExtra(Constant.ID, tvJobType.getTag(R.id.tag_dic_id).toString());
            if (tvPermissionItems.getTag() != null && StrUtil.notEmptyOrNull(tvPermissionItems.getTag().toString())) {
                // The current comma-joined ids are passed only when there is a non-empty
                // selection.
                intent.putExtra(Constant.DATA, tvPermissionItems.getTag().toString());
            }
            // The result is handled by the callback set up in registerIntent.
            launchers.launch(intent);
            currentText = tvPermissionItems;
        }

    }

    /**
     * Clears the shared image selection before leaving, the same as a successful submit.
     */
    private void backDo() {
        clearPic();
        finish();
    }

    @Override
    public void onBackPressed() {
        backDo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked pictures go to the grid that asked for them (picIndex).
        if (picIndex >= 0) {
            // Only the grid whose index is stored in picIndex gets the media result.
            com.sytevio.wq.modules.imageselect.SelectMediaUtils.onMediaResult(this, pictureGridViews.get(picIndex), requestCode, resultCode, data);
        }
    }

    private void showProgressDialog() {
        // Closes any open dialog first, so repeated submits never stack dialogs.
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(this, null, "操作中，请稍后...");
        // The user can cancel the dialog, but the upload and request keep running.
        progressDialog.setCancelable(true);
    }

    private void dismissProgressDialog() {
        // A dialog that is no longer showing, such as one the user cancelled, is skipped here and
        // replaced the next time one is shown.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void clearPic() {

        // Clears the selected, edited and source image lists of the SelectArrUtil singleton, which
        // lives beyond this screen.
        SelectArrUtil.getInstance().getSelectedImgs().clear();
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
    }
}
