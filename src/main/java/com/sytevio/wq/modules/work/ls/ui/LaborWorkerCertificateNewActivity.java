/*
 * Provides the form for adding or editing a labor worker's qualification certificate, with a front
 * and a back photo grid. onCreate reads the worker id, the edit flag and an optional existing
 * certificate from the intent, and whether that certificate is present decides between edit mode
 * and new mode. initView then builds both grids, fills the fields from the existing certificate
 * and binds click handlers only when editing is allowed. The right title button runs validation,
 * stores a WaitSendData record in the local database with the newly added image paths, and starts
 * AttachService. picIndex records which grid started an image pick, so onActivityResult can move
 * the shared SelectArrUtil selection into that grid.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import cn.dorbetec.platform.PlatformUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import cn.dorbetec.zz.labor.ls.data.LaborCertificateData;
import com.sytevio.wq.modules.work.ls.data.LaborCertificateParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 劳务人员资格证书新增/编辑
 */

public class LaborWorkerCertificateNewActivity extends SharedDetailTitleActivity {

    /**
     * Holds this activity so the anonymous grid and dialog callbacks can pass it as a Context.
     */
    private LaborWorkerCertificateNewActivity ctx;
    private TableRow trCertificateName;
    private TextView tvCertificateName;
    private CommonImageView ivCertificateName;
    private TableRow trCertificateNo;
    private TextView tvCertificateNo;
    private CommonImageView ivCertificateNo;
    private TableRow trCertificateType;
    private TextView tvCertificateType;
    private CommonImageView ivCertificateType;
    private TableRow trCertificateLevel;
    private TextView tvCertificateLevel;
    private CommonImageView ivCertificateLevel;
    private TextView tvDeadlineStart;
    private TextView tvDeadlineEnd;
    private CommonImageView ivCertificateDeadline;
    private LinearLayout llPicture1;
    private LinearLayout llPicture2;
    private Dialog typeDialog;
    private Dialog gradeDialog;

    private LaborCertificateParams params;
    private LaborCertificateData laborCertificateData;

    private ArrayList<PictureGridView> pictureGridViews = new ArrayList<>();

    /**
     * Index into pictureGridViews of the grid that last started a pick or preview. It is -1 until
     * a grid is touched and is saved across recreation so a returning image result still reaches
     * the right grid.
     */
    private int picIndex = -1;
    /**
     * Number of grids created in initView. Index 0 goes into llPicture1 and index 1 into
     * llPicture2 by fixed positions, so both indices must exist.
     */
    private int maxPic = 2;

    /**
     * Paths per grid index, with 0 for the front and 1 for the back. Entries come from existing
     * attachments or from a finished image pick, and deletePic removes paths from the entry for
     * its own index.
     */
    private Map<Integer, ArrayList<String>> picMap = new HashMap<>();

    private String wkId;
    /**
     * When false, the submit button is hidden, the grids are created read-only and no row click
     * handlers are bound, so the form can only be viewed.
     */
    private boolean canEdit = false;
    /**
     * Validity range in epoch milliseconds, taken from the existing certificate or a date dialog.
     * Submission reads these fields rather than the displayed text, and null blocks submission.
     */
    private Long deadlineStart;
    private Long deadlineEnd;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // The saved grid index is restored before the views are built so a pending image result
        // can still be routed.
        if (arg0 != null) {
            picIndex = arg0.getInt("picIndex", -1);
        }
        setContentView(R.layout.ls_worker_certificate_new);
        ctx = this;

        if (getIntent() != null && getIntent().getExtras() != null) {
            this.wkId = getIntent().getExtras().getString("wkId");
        }

        // laborCertificateData stays null when no certificate is passed, which selects the
        // new-certificate mode below and in onClickDo.
        if (getIntent() != null && getIntent().getExtras() != null) {
            canEdit = getIntent().getBooleanExtra("canEdit", false);
            laborCertificateData = (LaborCertificateData) getIntent().getExtras().getSerializable("laborCertificateData");
        }
        if (laborCertificateData != null) {
            sharedTitleView.initTopBanner("编辑资格证书", "提交");
        } else {
            sharedTitleView.initTopBanner("新增资格证书", "提交");
        }

        if (!canEdit) {
            sharedTitleView.getButtonStringRight().setVisibility(View.GONE);
        }
        initView();
    }

    private void initView() {

        trCertificateName = (TableRow) findViewById(R.id.tr_certificate_name);
        tvCertificateName = (TextView) findViewById(R.id.tv_certificate_name);
        ivCertificateName = (CommonImageView) findViewById(R.id.iv_certificate_name);

        trCertificateNo = (TableRow) findViewById(R.id.tr_certificate_no);
        tvCertificateNo = (TextView) findViewById(R.id.tv_certificate_no);
        ivCertificateNo = (CommonImageView) findViewById(R.id.iv_certificate_no);

        trCertificateType = (TableRow) findViewById(R.id.tr_certificate_type);
        tvCertificateType = (TextView) findViewById(R.id.tv_certificate_type);
        ivCertificateType = (CommonImageView) findViewById(R.id.iv_certificate_type);

        trCertificateLevel = (TableRow) findViewById(R.id.tr_certificate_level);
        tvCertificateLevel = (TextView) findViewById(R.id.tv_certificate_level);
        ivCertificateLevel = (CommonImageView) findViewById(R.id.iv_certificate_level);

        tvDeadlineStart = (TextView) findViewById(R.id.tv_deadline_start);
        tvDeadlineEnd = (TextView) findViewById(R.id.tv_deadline_end);
        ivCertificateDeadline = (CommonImageView) findViewById(R.id.iv_certificate_deadline);

        llPicture1 = (LinearLayout) findViewById(R.id.ll_picture1);
        llPicture2 = (LinearLayout) findViewById(R.id.ll_picture2);

        // Each pass captures its own finalI, so every grid's callbacks report its own index rather
        // than the loop's final value.
        for (int i = 0; i < maxPic; i++) {
            final int finalI = i;
            PictureGridView pictureGridView = new PictureGridView(ctx, 1, canEdit) {
                @Override
                public void clickPicture(int position) {
                    super.clickPicture(position);
                    // Recording the index before the picker returns lets onActivityResult know
                    // which grid the selection belongs to.
                    picIndex = finalI;
                }

                @Override
                public void addPicture() {
                    super.addPicture();
                    picIndex = finalI;
                }

                @Override
                public void deletePic(String path) {
                    super.deletePic(path);
                    // A deleted photo is removed from both the shared selection singleton and this
                    // grid's list in picMap, so later picks and submissions do not bring it back.
                    SelectArrUtil.getInstance().deleteImage(path);
                    picMap.get(finalI).remove(path);
                }
            };
            pictureGridViews.add(pictureGridView);
        }
        llPicture1.addView(pictureGridViews.get(0));
        llPicture2.addView(pictureGridViews.get(1));

        if (laborCertificateData != null) {
            ViewUtils.setTextView(tvCertificateName, laborCertificateData.getName());
            ViewUtils.setTextView(tvCertificateNo, laborCertificateData.getNumber());

            // A type of null or 0 counts as unset. Otherwise the numeric code is kept as the
            // view's tag, because submission reads the tag and not the label.
            if (laborCertificateData.getType() != null && laborCertificateData.getType() != 0) {
                tvCertificateType.setTag(laborCertificateData.getType());
                ViewUtils.setTextView(tvCertificateType, LaborCertificateData.CertificateType.valueOf(laborCertificateData.getType()).strName());
            }

            if (laborCertificateData.getGrade() != null && laborCertificateData.getGrade() != 0) {
                tvCertificateLevel.setTag(laborCertificateData.getGrade());
                ViewUtils.setTextView(tvCertificateLevel, LaborCertificateData.Grade.valueOf(laborCertificateData.getGrade()).strName());
            }

            // Each date is copied into its field as well as shown, since validation checks
            // deadlineStart and deadlineEnd and not the TextView text.
            if (laborCertificateData.getStartDate() != null) {
                deadlineStart = laborCertificateData.getStartDate();
                ViewUtils.setTextView(tvDeadlineStart, TimeUtils.getDateYMDFromLong(laborCertificateData.getStartDate()));
            }
            if (laborCertificateData.getEndDate() != null) {
                deadlineEnd = laborCertificateData.getEndDate();
                ViewUtils.setTextView(tvDeadlineEnd, TimeUtils.getDateYMDFromLong(laborCertificateData.getEndDate()));
            }

            // The front file is stored as the JSON of a single AttachmentData. It is wrapped in a
            // one-item list for the grid helper, and a parse failure is only printed, which leaves
            // the front grid empty.
            if (StrUtil.notEmptyOrNull(laborCertificateData.getPositiveFile())) {
                try {
                    List<AttachmentData> listAttach = new ArrayList<>();
                    AttachmentData attachmentData = JSON.parseObject(laborCertificateData.getPositiveFile(), AttachmentData.class);
                    listAttach.add(attachmentData);
                    picMap.put(0, (ArrayList<String>) PlatformUtil.getFileList(listAttach.toString()));
                    PictureGridViewUtil.setFileView(listAttach, pictureGridViews.get(0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The back file is handled the same way as the front, but fills index 1 of picMap and
            // the second grid.
            if (StrUtil.notEmptyOrNull(laborCertificateData.getBackFile())) {
                try {
                    List<AttachmentData> listAttach = new ArrayList<>();
                    AttachmentData attachmentData = JSON.parseObject(laborCertificateData.getBackFile(), AttachmentData.class);
                    listAttach.add(attachmentData);
                    picMap.put(1, (ArrayList<String>) PlatformUtil.getFileList(listAttach.toString()));
                    PictureGridViewUtil.setFileView(listAttach, pictureGridViews.get(1));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        // Rows and date fields respond to taps only in edit mode, and every tap is routed through
        // onClickDo.
        if (canEdit) {
            ViewUtils.bindClickListenerOnViews(this, this, R.id.tr_certificate_name,
                    R.id.tr_certificate_no, R.id.tr_certificate_type, R.id.tr_certificate_level,
                    R.id.tv_deadline_start, R.id.tv_deadline_end);
        }
    }

    /**
     * 发送资格证书新增数据至队列服务
     */
    public void sendData() {

        // The checks run in form order: name, number, type, grade, start, end. The first missing
        // value shows a toast and returns before anything is saved or sent.
        params = new LaborCertificateParams(ConstructionRequestType.LABOR_CERTIFICATE_NEW.order());

        if (StrUtil.notEmptyOrNull(wkId)) {
            params.setWkId(wkId);
        }


        String certificateName = tvCertificateName.getText().toString();
        if (!StrUtil.notEmptyOrNull(certificateName)) {
            L.toastShort("请输入证书名称~");
            return;
        }
        params.setName(certificateName);

        String certificateNo = tvCertificateNo.getText().toString();
        if (!StrUtil.notEmptyOrNull(certificateNo)) {
            L.toastShort("请输入证书编码~");
            return;
        }
        params.setNumber(certificateNo);

        // The tag is an Integer code set by initView or by the type dialog as position + 1, so
        // null or 0 means nothing has been chosen.
        Integer certificateType = (Integer) tvCertificateType.getTag();
        if (certificateType == null || certificateType == 0) {
            L.toastShort("请选择证书类型~");
            return;
        }
        params.setType(certificateType);

        Integer certificateLevel = (Integer) tvCertificateLevel.getTag();
        if (certificateLevel == null || certificateLevel == 0) {
            L.toastShort("请选择证书等级~");
            return;
        }
        params.setGrade(certificateLevel);

        if (deadlineStart == null) {
            L.toastShort("请选择开始时间~");
            return;
        }
        params.setStartDate(deadlineStart);

        if (deadlineEnd == null) {
            L.toastShort("请选择结束时间~");
            return;
        }
        params.setEndDate(deadlineEnd);

        // The queued record carries the request type, a display title, the current time, params
        // serialized with toString and the current company id.
        WaitSendData data = new WaitSendData(params.getItype(), "新增资格证书",
                TimeUtils.getLongTime(), params.toString(),
                SytevioApplication.getgMCoId());
        // The record is saved and then read back with findTop. That retrieved record is the one
        // the image paths are bound to and the one handed to AttachService.
        getDbUtil().save(data, false);
        WaitSendData dataTop = getDbUtil().findTop(WaitSendData.class);
        if (picMap != null) {
            Map<String, List<String>> filePath = new HashMap<>();
            // Only paths added in the grids (getAddedPaths) are attached, under positiveUrl for
            // the front and backUrl for the back. Existing server attachments are not resent.
            List<String> fronts = pictureGridViews.get(0).getAddedPaths();
            List<String> back = pictureGridViews.get(1).getAddedPaths();
            filePath.put("positiveUrl", fronts);
            filePath.put("backUrl", back);
            if (dataTop != null) {
                SelectMediaUtils.saveSendFile(dataTop, filePath, ctx);
            }
        }
        // AttachService receives the queued record under key_attach_op. The shared selection is
        // then cleared so the next picker starts empty, and the screen closes.
        Intent intent = new Intent(ctx, AttachService.class);
        intent.putExtra("key_attach_op", dataTop);
        ctx.startService(intent);

        SelectArrUtil.getInstance().clearImage();
        finish();
    }

    /**
     * 编辑资格证书
     */
    private void editData() {
        // Uses the same steps as sendData but with the edit request type. It also carries the
        // existing certificate id so the update targets that certificate.
        params = new LaborCertificateParams(ConstructionRequestType.LABOR_CERTIFICATE_EDIT.order());

        if (laborCertificateData != null && StrUtil.notEmptyOrNull(laborCertificateData.getId())) {
            params.setQualificationId(laborCertificateData.getId());
        }

        if (StrUtil.notEmptyOrNull(wkId)) {
            params.setWkId(wkId);
        }

        String certificateName = tvCertificateName.getText().toString();
        if (!StrUtil.notEmptyOrNull(certificateName)) {
            L.toastShort("请输入证书名称~");
            return;
        }
        params.setName(certificateName);

        String certificateNo = tvCertificateNo.getText().toString();
        if (!StrUtil.notEmptyOrNull(certificateNo)) {
            L.toastShort("请输入证书编码~");
            return;
        }
        params.setNumber(certificateNo);

        Integer certificateType = (Integer) tvCertificateType.getTag();
        if (certificateType == null || certificateType == 0) {
            L.toastShort("请选择证书类型~");
            return;
        }
        params.setType(certificateType);

        Integer certificateLevel = (Integer) tvCertificateLevel.getTag();
        if (certificateLevel == null || certificateLevel == 0) {
            L.toastShort("请选择证书等级~");
            return;
        }
        params.setGrade(certificateLevel);

        if (deadlineStart == null) {
            L.toastShort("请选择开始时间~");
            return;
        }
        params.setStartDate(deadlineStart);

        if (deadlineEnd == null) {
            L.toastShort("请选择结束时间~");
            return;
        }
        params.setEndDate(deadlineEnd);

        WaitSendData data = new WaitSendData(params.getItype(), "编辑资格证书",
                TimeUtils.getLongTime(), params.toString(),
                SytevioApplication.getgMCoId());
        getDbUtil().save(data, false);
        WaitSendData dataTop = getDbUtil().findTop(WaitSendData.class);
        if (picMap != null) {
            Map<String, List<String>> filePath = new HashMap<>();
            List<String> fronts = pictureGridViews.get(0).getAddedPaths();
            List<String> back = pictureGridViews.get(1).getAddedPaths();
            filePath.put("positiveUrl", fronts);
            filePath.put("backUrl", back);
            if (dataTop != null) {
                SelectMediaUtils.saveSendFile(dataTop, filePath, ctx);
            }
        }
        Intent intent = new Intent(ctx, AttachService.class);
        intent.putExtra("key_attach_op", dataTop);
        ctx.startService(intent);

        SelectArrUtil.getInstance().clearImage();
        finish();
    }

    @Override
    protected void onClickDo(View willDo) {
        super.onClickDo(willDo);
        // The same existence test used for the title decides whether submitting edits the
        // certificate or creates a new one.
        if (willDo.getId() == R.id.topbanner_button_string_right) {
            if (laborCertificateData != null) {
                editData();
            } else {
                sendData();
            }
        } else if (willDo.getId() == R.id.tr_certificate_name) {
            // The input dialog writes its result into the given TextView, and validation later
            // reads that text.
            DialogUtil.inputCommonDialog(ctx, "证书名称", tvCertificateName);
        } else if (willDo.getId() == R.id.tr_certificate_no) {
            DialogUtil.inputCommonDialog(ctx, "证书编码", tvCertificateNo);
        } else if (willDo.getId() == R.id.tr_certificate_type) {//证书类型
            try {
                // The order of the items defines the stored code as position + 1. For example,
                // picking the second entry (PROFESSIONAL_QUALIFICATION) sets the tag to 2.
                final String[] items = new String[]{LaborCertificateData.CertificateType.WORK_PERMIT.strName(),
                        LaborCertificateData.CertificateType.PROFESSIONAL_QUALIFICATION.strName()};
                typeDialog = DialogUtil.initLongClickDialog(ctx, "证书类型", items, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tvTitle = (TextView) v.findViewById(R.id.tv_dlg_title);
                        typeDialog.dismiss();
                        // The clicked row's title view carries its item position as a tag, and
                        // that position indexes back into items for the label.
                        int position = (int) tvTitle.getTag();
                        tvCertificateType.setTag((position + 1));
                        tvCertificateType.setText(items[position]);
                    }
                });
                typeDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (willDo.getId() == R.id.tr_certificate_level) {//证书等级
            try {
                // The six grade labels map to codes 1 to 6 in this order, so GENERAL is stored as
                // 1 and SENIORTECHNICIAN as 6.
                final String[] items = new String[]{LaborCertificateData.Grade.GENERAL.strName(),
                        LaborCertificateData.Grade.PRIMARY.strName(), LaborCertificateData.Grade.INTERMEDIATE.strName(),
                        LaborCertificateData.Grade.ADVANCED.strName(), LaborCertificateData.Grade.TECHNICIAN.strName(),
                        LaborCertificateData.Grade.SENIORTECHNICIAN.strName()};
                gradeDialog = DialogUtil.initLongClickDialog(ctx, "证书等级", items, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TextView tvTitle = (TextView) v.findViewById(R.id.tv_dlg_title);
                        gradeDialog.dismiss();
                        int position = (int) tvTitle.getTag();
                        tvCertificateLevel.setTag((position + 1));
                        tvCertificateLevel.setText(items[position]);
                    }
                });
                gradeDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (willDo.getId() == R.id.tv_deadline_start) {//起始时间
            // Each dialog opens on the current time, not on any earlier choice. Picking a date
            // overwrites both the field and the label.
            new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择起始有效期限", new SharedDateDialog.onDateChangedListener() {
                @Override
                public void dateChanged(Long time) {
                    deadlineStart = time;
                    String start = TimeUtils.getDateYMDFromLong(time);
                    tvDeadlineStart.setText(start);
                }
            }).show();
        } else if (willDo.getId() == R.id.tv_deadline_end) {//终止时间
            new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择终止有效期限", new SharedDateDialog.onDateChangedListener() {
                @Override
                public void dateChanged(Long time) {
                    deadlineEnd = time;
                    String end = TimeUtils.getDateYMDFromLong(time);
                    tvDeadlineEnd.setText(end);
                }
            }).show();
        }


    }

    /**
     * Clears the shared image selection before closing, so unsent picks do not carry over into the
     * next screen that uses the singleton.
     */
    private void backDo() {
        clearPic();
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the active grid index so onCreate can restore it if the activity is recreated
        // while the picker is open.
        outState.putInt("picIndex", picIndex);
    }

    @Override
    public void onBackPressed() {
        backDo();
    }

    @Override
    protected void onActivityResult(int arg0, int arg1, Intent arg2) {
        super.onActivityResult(arg0, arg1, arg2);
        // Only a successful result for request code 311 is handled, and any other result is
        // ignored.
        if (arg1 == Activity.RESULT_OK && arg0 == 311) {

            // picIndex was set by the grid callback before the picker opened, so it should be 0 or
            // 1 here.
            PictureGridView pictureGridView = pictureGridViews.get(picIndex);
            if (pictureGridView != null) {
                // The grid's added paths are replaced with the full current selection, and picMap
                // and the grid are updated. The singleton is then cleared, ready for the next
                // pick.
                pictureGridView.getAddedPaths().clear();
                ArrayList<String> listStr = (ArrayList<String>) SelectArrUtil.getInstance().getSelectedImgs();
                picMap.put(picIndex, listStr);
                pictureGridView.getAddedPaths().addAll(picMap.get(picIndex));
                pictureGridView.refresh();
                clearPic();
            }
        }
    }

    /**
     * Empties the selected list and both image collections in the SelectArrUtil singleton, which
     * is shared across screens.
     */
    private void clearPic() {
        SelectArrUtil.getInstance().getSelectedImgs().clear();
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
    }
}
