/*
 * Creates a safety education record or, when the incoming MachineManData carries a record id,
 * shows that record read-only. onCreate reads the extra, builds the date row and a single picture
 * grid, defaults the date to the start of today, and in detail mode fetches the record to fill in
 * the date and pictures. On commit, getAddData requires at least one photo, stores a WaitSendData
 * row in the local database with the photo paths attached, and passes it to AttachService before
 * closing. picIndex and picMap tie the picture grid to the image picker result delivered in
 * onActivityResult.
 */
package cn.dorbetec.machine.mm.personmanage.safety;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.data.MachineManData;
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
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.SafeteEducationParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 新增安全教育记录
 */
public class AddSafeEducationActivity extends SharedDetailTitleActivity {

    /**
     * Kept so anonymous listeners can pass the activity, since `this` inside them refers to the
     * listener.
     */
    private AddSafeEducationActivity ctx; // 上下文

    /**
     * Index of the picture grid that launched the picker, or -1 before any grid is touched; saved
     * in onSaveInstanceState so onActivityResult can find the grid after the activity is
     * recreated.
     */
    private int picIndex = -1;// 照片上标

    /**
     * Selected paths per grid index; only index 0 is used because one grid is created.
     */
    private Map<Integer, ArrayList<String>> picMap = new HashMap<Integer, ArrayList<String>>();
    // picture
    private ArrayList<PictureGridView> pictureGridViews = new ArrayList<PictureGridView>();
    /**
     * True only when a record id was passed in; it hides the commit button and changes the second
     * PictureGridView constructor flag.
     */
    private Boolean isDetail = false; // 是否是详情界面

    private MachineManData machineManData;

    private TextView tvSafeTime;// 界面显示安全教育日期
    /**
     * Selected education date in milliseconds, sent as educationDate and shown through initTime.
     */
    private Long reviewTime; //安全教育日期

    // ======================================================================================
    // =============================onCreate & systemMethod===========================================
    // ======================================================================================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before the layout is built so a picker result arriving after recreation still
        // targets the right grid.
        if (savedInstanceState != null) {
            picIndex = savedInstanceState.getInt("picIndex", -1);
        }
        setContentView(R.layout.mm_satefy_add);
        ctx = this;
        if (getIntent().getExtras() != null) {
            machineManData = (MachineManData) getIntent().getExtras().getSerializable("MachineManData");
            // Detail mode needs both the extra and a non-empty machineSafetyEducationRecordId,
            // which a row click in the list supplies.
            if (machineManData != null && StrUtil.notEmptyOrNull(machineManData.getMachineSafetyEducationRecordId())) {
                isDetail = true;// 是否是详情界面
            }
        }
        sharedTitleView.initTopBanner("新增安全教育记录");
        initView();
        // Must run after initView, because initTime writes to tvSafeTime, which initView looks up;
        // in detail mode the fetched date later overwrites this default.
        reviewTime = TimeUtils.getDayStart();
        initTime();
        if (isDetail) {
            getDetailsData();
            sharedTitleView.initTopBanner("安全教育记录详情");
        }

    }

    // ======================================================================================
    // ====================================customMethod======================================
    // ======================================================================================

    private void initView() {
        // commit
        final TextView tvCommit = (TextView) findViewById(R.id.tvCommite);
        // Detail records cannot be submitted again, so the commit button is removed.
        if (isDetail) {// 详情界面
            tvCommit.setVisibility(View.GONE);
        } else {
            tvCommit.setVisibility(View.VISIBLE);
        }
        // 安全教育日期
        final LinearLayout llSafeTime = (LinearLayout) findViewById(R.id.llSafeTime);
        tvSafeTime = (TextView) findViewById(R.id.tvSafeTime);

        llSafeTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog starts at the current time rather than the chosen date; a new pick
                // replaces reviewTime and redraws the label.
                new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择时间",
                        new SharedDateDialog.onDateChangedListener() {
                            @Override
                            public void dateChanged(Long date) {
                                reviewTime = date;
                                initTime();
                            }
                        }).show();
            }
        });
        // picture
        final LinearLayout llPic = (LinearLayout) findViewById(R.id.llPicture);

        PictureGridView pictureGridView = new PictureGridView(ctx, true, isDetail ? false : true, true) {
            @Override
            public void clickPicture(int position) {
                super.clickPicture(position);
                // Only one grid exists, so every picker launch targets index 0.
                picIndex = 0;
            }

            @Override
            public void addPicture() {
                super.addPicture();
                picIndex = 0;
            }

            @Override
            public void deletePic(String path) {
                // Removing the path from the shared selection and from picMap keeps a later picker
                // result from bringing the deleted photo back.
                super.deletePic(path);
                SelectArrUtil.getInstance().deleteImage(path);
                picMap.get(0).remove(path);
            }
        };
        pictureGridViews.add(pictureGridView);

        // The grid lives at index 0 of pictureGridViews, which every lookup here uses.
        llPic.addView(pictureGridViews.get(0));
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.tvCommite);
    }

    /**
     * 添加新增安全教育数据
     */
    private void getAddData() {
        // wkId is set only when worker data was passed in; educationDate is normally present
        // because reviewTime defaults to today.
        SafeteEducationParams params = new SafeteEducationParams(ConstructionRequestType.ADD_SAFETYEDUCATION_RECORD.order());
        if (machineManData != null) {
            params.setWkId(machineManData.getWkId());
        }

        if (reviewTime != null) {
            params.setEducationDate(reviewTime);
        }

        // Validation comes first, so nothing is queued when no photo is chosen.
        if (StrUtil.listIsNull(pictureGridViews.get(0).getAddedPaths())) {
            L.toastShort("请至少选择一张照片！");
            return;
        }

        // 离线存储更改
        WaitSendData pData = new WaitSendData(Integer.valueOf(ConstructionRequestType.ADD_SAFETYEDUCATION_RECORD.order()),
                "现场照片", TimeUtils.getLongTime(),
                params.toString(), SytevioApplication.getgMCoId());
        // Each queued row gets a random int saveId.
        pData.setSaveId(new Random().nextInt());
        ctx.getDbUtil().save(pData, false);

        // The row returned by findTop is the one the photos are attached to under the key
        // "safetyEducationFiles" and the one handed to AttachService.
        WaitSendData waitSend = ctx.getDbUtil().findTop(WaitSendData.class);
        // picMap is created at declaration, so this check in practice depends on waitSend.
        if (picMap != null && waitSend != null) {
            Map<String, List<String>> map = new HashMap<String, List<String>>();
            map.put("safetyEducationFiles", pictureGridViews.get(0).getAddedPaths());
            SelectMediaUtils.saveSendFile(waitSend, map, ctx);

        }

        Intent attIntent = new Intent(ctx, AttachService.class);
        attIntent.putExtra(AttachService.KEY_OP, waitSend);
        ctx.startService(attIntent);

        // Leaving through backDo also empties the shared picker selection.
        backDo();
    }

    /**
     * 得到安全教育详情数据
     */
    private void getDetailsData() {
        // The detail request carries only the record id; the response fills the date label and
        // picture grid and sets picMap index 0 from the parsed file list.
        SafeteEducationParams params = new SafeteEducationParams(ConstructionRequestType.SAFETYEDUCATION_RECORD_DETAIL.order());
        if (machineManData != null) {
            params.put("machineSafetyEducationRecordId", machineManData.getMachineSafetyEducationRecordId());
        }
        UserService.getDataFromServer(params, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                MachineManData tempMasafe = result.getDataObject(MachineManData.class);
                // An empty response leaves today's default date and an empty grid.
                if (tempMasafe != null) {
                    if (tempMasafe.getEducationDate() != null) {
                        tvSafeTime.setText(TimeUtils
                                .getTimeStrFromPattern(tempMasafe.getEducationDate(), "yyyy年MM月dd日"));
                    }

                    if (StrUtil.notEmptyOrNull(tempMasafe.getFile())) {
                        picMap.put(0, PlatformUtil.getFileList(tempMasafe.getFile()));
                        PictureGridViewUtil.setFileView(tempMasafe.getFile(), pictureGridViews.get(0));
                    }
                }

            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("picIndex", picIndex);
    }

    /**
     * 添加图片结束后清除列表
     */
    private void clearPic() {
        // SelectArrUtil is a shared singleton, so its three lists are cleared or the next picker
        // would open with this screen's selection.
        SelectArrUtil.getInstance().getSelectedImgs().clear();
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择返回
        if (requestCode == SelectMediaUtils.REQUEST_PICK) {
            // The picker returns the whole selection, not just new images, so the grid's paths are
            // replaced rather than appended.
            PictureGridView imageAdapter = pictureGridViews.get(picIndex);
            if (imageAdapter != null) {
                imageAdapter.getAddedPaths().clear();
                ArrayList<String> selectedImgs = SelectArrUtil.getInstance().getSelectedImgs();
                picMap.put(picIndex, selectedImgs);
                imageAdapter.getAddedPaths().addAll(picMap.get(picIndex));
                imageAdapter.refresh();
                clearPic();
            }
        }
    }

    private void initTime() {
        // Renders reviewTime as a Chinese year-month-day string.
        String time = TimeUtils.getDateYMDChineseFromLong(reviewTime);
        tvSafeTime.setText(time);
    }

    @Override
    public void onClick(View v) {
        // The title's back button also goes through backDo so the shared selection is cleared.
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
        }

        if (v.getId() == R.id.tvCommite) {// 安全教育记录添加
            getAddData();
        }
    }

    private void backDo() {
        clearPic();
        finish();
    }


}
