/*
 * Shows and edits one quality spot-check record. Identifiers, the result code and floor-plan file
 * details come from the launching intent, and the record itself is fetched from the server to fill
 * the rows, the photo grid and the problem-point count. Event-bus messages bring in problem
 * locations picked on the plan and trigger a reload after a rectification is added; registration
 * in onCreate is paired with unregistration in onDestroy. Photos picked through the shared
 * SelectArrUtil selection are copied into the grid in onActivityResult. Commit validates the input
 * and returns position, photos, comments and, for failed results, the problem locations to the
 * caller.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.check.data.FileInfoData;
import cn.dorbetec.module.ccbim.check.data.InspectionRecordData;
import cn.dorbetec.module.ccbim.check.data.ViewInfoData;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.rectify.RectifyAddActivity;
import cn.dorbetec.module.ccbim.rectify.RectifyDetailActivity;
import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.work.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QualitySpotRecordActivity extends SharedDetailTitleActivity {

    private BimCustormLineView trFloor;
    private BimCustormLineView trChectItem;
    private BimCustormLineView trResult;
    private BimCustormLineView trRectify;
    private TextView tvSpotLocation;
    private TextView etomments;
    private LinearLayout llCheckItem;
    private LinearLayout llProblem;
    private TextView tvProblemLocation;
    /**
     * Caller's row index, only echoed back in the commit result so the caller can update the
     * matching entry.
     */
    private int position;
    private LinearLayout llPicture;
    private PictureGridView pictrueView;
    private int inspectionId;
    /**
     * -1 when no detail id was passed; the grid's editable flag, acceptance of location events and
     * the enabled comment field all depend on it staying -1.
     */
    private int detailId;
    /**
     * Result code from the caller; 0 (failed) shows the rectify row and plan link and makes
     * problem locations mandatory on commit.
     */
    private int result;
    /**
     * Floor-plan file key, name and size start from the intent and are overwritten by the record's
     * floor file info when it has one.
     */
    private String fileKey;
    private String fileName;
    private Double fileSize;
    private List<ViewInfoData> locationList;
    /**
     * JSON array of ViewInfoData; locationList is always re-parsed from it when it changes, so the
     * two stay in step.
     */
    private String questionLocation;
    private QualitySpotRecordActivity ctx;
    private String strComments = "";
    /**
     * May arrive serialized in the intent and is drawn at once, then replaced when the server
     * reply for detailId arrives.
     */
    private InspectionRecordData recordData;
    private TextView tvFull;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quality_spot_record);
        EventBus.getDefault().register(this);
        ctx = this;

        // Default -1 marks "no existing detail" for every later check.
        inspectionId = getIntent().getIntExtra("inspectionId", -1);
        detailId = getIntent().getIntExtra("detailId", -1);
        result = getIntent().getIntExtra("result", 0);
        position = getIntent().getIntExtra("position", 0);
        fileKey = getIntent().getStringExtra("fileKey");
        fileName = getIntent().getStringExtra("fileName");
        fileSize = getIntent().getDoubleExtra("fileSize", 0);
        questionLocation = getIntent().getStringExtra("questionLocation");
        recordData = (InspectionRecordData) getIntent().getSerializableExtra("recordData");

        sharedTitleView.initTopBanner("质量检查详情");
        trFloor = (BimCustormLineView) findViewById(R.id.trFloor);
        trFloor.setShowImgRight(false);
        trChectItem = (BimCustormLineView) findViewById(R.id.trChectItem);
        trResult = (BimCustormLineView) findViewById(R.id.trResult);
        trRectify = (BimCustormLineView) findViewById(R.id.trRectify);
        trResult.setShowImgRight(false);
        tvSpotLocation = (TextView) findViewById(R.id.tv_spot_location);
        etomments = (TextView) findViewById(R.id.etomments);
        tvProblemLocation = (TextView) findViewById(R.id.tv_problem_location);
        tvFull = (TextView) findViewById(R.id.tvFull);
        llCheckItem = findViewById(R.id.ll_check_item);
        llProblem = findViewById(R.id.ll_problem);

        // The problem block stays hidden whatever the result.
        llProblem.setVisibility(View.GONE);
        if (result == 0) {
            trRectify.setVisibility(View.VISIBLE);
            tvProblemLocation.setVisibility(View.VISIBLE);
        } else {
            trRectify.setVisibility(View.GONE);
            tvProblemLocation.setVisibility(View.GONE);
        }

        llPicture = findViewById(R.id.llPicture);
        // The grid's second argument is true only when no detail id was given. Overriding
        // deletePic also drops the path from the shared selection, otherwise a later pick result
        // would copy the deleted image back in.
        pictrueView = new PictureGridView(ctx, detailId == -1) {
            @Override
            public void deletePic(String path) {
                super.deletePic(path);
                SelectArrUtil.getInstance().deleteImage(path);
            }
        };
        pictrueView.setOnlyShoot(false);
        if (pictrueView != null) {
            llPicture.addView(pictrueView);
        }
        // All these clicks are routed to onClickDo.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.btCommit, R.id.tvFull, R.id.tv_sample,
                R.id.trChectItem, R.id.tv_problem_location, R.id.trRectify);
        // initData is asynchronous, so the intent's record below is shown first and overwritten by
        // the reply.
        initData();

        if (recordData != null) {
            setRecordView();
        }

    }

    /**
     * Looks up the record by detailId in the worker's project. On success it replaces recordData
     * and redraws; on failure nothing changes. Also re-run on RECTIFY_ADD events to pick up the
     * new rectification status.
     */
    private void initData() {
        ServiceParams params = new ServiceParams(CCBimRequestType.FIND_QUALITYINSCHECKITEMDETAIL.order());
        params.put("pjId", PlatformApplication.gWorkerPjId());
        params.put("id", detailId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    recordData = result.getDataObject(InspectionRecordData.class);
                    setRecordView();
                }
            }
        });
    }

    /**
     * Empty values leave the current text in place, so a redraw never blanks a field except the
     * result row, which is cleared when the result is null.
     */
    private void setRecordView() {
        if (recordData != null) {

            if (StrUtil.notEmptyOrNull(recordData.getProjectName()) && StrUtil.notEmptyOrNull(recordData.getFloorName())) {
                // Floor unit is appended without a space: project "A", floor "3F", unit null gives
                // "A 3F".
                trFloor.setTopContentText(recordData.getProjectName() + " " + recordData.getFloorName()
                        + (recordData.getFloorUnit() != null ? recordData.getFloorUnit() : ""));
            }
            if (StrUtil.notEmptyOrNull(recordData.getCheckItemName())) {
                TextView tvCheckItemName = (TextView) findViewById(R.id.tv_check_item_name);
                trChectItem.setTopContentText(recordData.getCheckItemName());
            }
            if (recordData.getResult() != null) {
                if (recordData.getResult() == 0) {//0 不合格， 1合格
                    trResult.setTopContentText("不合格");
                } else if (recordData.getResult() == 1) {
                    trResult.setTopContentText("合格");
                } else if (recordData.getResult() == 2) {
                    trResult.setTopContentText("不涉及");
                }
            } else {
                trResult.setTopContentText("");
            }

            if (StrUtil.notEmptyOrNull(recordData.getComments())) {
                etomments.setText(recordData.getComments());
            }

            // Replaces any photos in the grid with the attachment URLs from the record.
            if (StrUtil.listNotNull(recordData.getFileList())) {
                pictrueView.getAddedPaths().clear();
                for (AttachmentData data : recordData.getFileList()) {
                    pictrueView.getAddedPaths().add(data.getUrl());
                }
                pictrueView.refresh();
            }
            if (StrUtil.notEmptyOrNull(recordData.getQuestionLocation())) {
                questionLocation = recordData.getQuestionLocation();
                locationList = JSON.parseArray(questionLocation, ViewInfoData.class);
                if (StrUtil.listNotNull(locationList)) {
                    // With three parsed locations the label reads "现场记录 （问题共计：3个）".
                    tvSpotLocation.setText(String.format("现场记录 （问题共计：%s个）", locationList.size()));
                }
            }
            if (recordData.getFloorFileInfo() != null) {
                FileInfoData fileInfoData = recordData.getFloorFileInfo();
                // Missing parts fall back to "" or 0.0 so the plan link in onClickDo never gets
                // nulls from here.
                fileKey = fileInfoData.getFileUuid() != null ? fileInfoData.getFileUuid() : "";
                fileName = fileInfoData.getFileName() != null ? fileInfoData.getFileName() : "";
                fileSize = fileInfoData.getFileSize() != null ? fileInfoData.getFileSize().doubleValue() : 0.0;
            }

            // An existing detail makes the comments read-only.
            if (detailId != -1) {
                etomments.setEnabled(false);
            }

            // Status -1 means no rectification yet; the click handler uses the same test to choose
            // between creating one and opening the existing one.
            if (recordData.getRectifyStatus() == -1) {
                trRectify.setTitleText("发起整改");
            } else {
                trRectify.setTitleText("查看整改详情");
            }
        }
    }

    /**
     * Delivered on the main thread. Location lists are ignored for an existing detail; otherwise
     * the count label reads, for example, "已添加2个" for two points.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == CCBimRefreshEnum.LOCATION_LIST) {
            if (detailId != -1) {
                return;
            }
            String location = (String) event.obj;
            if (StrUtil.notEmptyOrNull(location)) {
                questionLocation = location;
                locationList = JSON.parseArray(questionLocation, ViewInfoData.class);
                if (StrUtil.listNotNull(locationList)) {
                    tvFull.setText(String.format("已添加%s个", locationList.size()));
                }
            }
        } else if (event.type == CCBimRefreshEnum.RECTIFY_ADD) {
            initData();
        }
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v.getId() == R.id.tv_problem_location) { //问题平面图
            ProjectModeData projectModeData = new ProjectModeData();
            projectModeData.setFileName(fileName);
            projectModeData.setVersionId(fileKey);
            projectModeData.setNodeId(fileKey);
            projectModeData.setNodeType(3);
            projectModeData.setFileTypeId(2);
            // Size is passed divided by 1024: 2048 becomes 2.0. The current locations are passed
            // so the plan opens with them.
            projectModeData.setFileSize(fileSize != null ? fileSize / 1024 : 0);
            projectModeData.setbLocation(2);
            projectModeData.setStrLocation(questionLocation);
            ModeFileHandle.toOpenFile(ctx, projectModeData);
        } else if (v.getId() == R.id.btCommit) {
            // Checks run in order and the first missing item shows a toast and stops the commit.
            // Failed results need photos, a comment and at least one problem point; all other
            // results need only photos.
            if (result == 0) { //不合格
                if (StrUtil.listIsNull(pictrueView.getAddedPaths())) {
                    L.toastShort("请先添加照片!");
                    return;
                }

                if (StrUtil.isEmptyOrNull(etomments.getText().toString())) {
                    L.toastShort("请用文字描述现场的情况！");
                    return;
                }

                if (StrUtil.listIsNull(locationList)) {
                    L.toastShort("请添加问题点！");
                    return;
                }
            } else {

                if (StrUtil.listIsNull(pictrueView.getAddedPaths())) {
                    L.toastShort("请先添加照片!");
                    return;
                }

            }
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("fileInfos", pictrueView.getAddedPaths());
            intent.putExtra("comments", etomments.getText().toString());
            if (result == 0) {
                // Locations are returned only for failed results.
                intent.putExtra("questionLocation", JSONArray.toJSONString(locationList));
            }
            setResult(RESULT_OK, intent);
            finish();
        } else if (v.getId() == R.id.tv_sample && recordData != null) { //查看样板
            Intent intent = new Intent(this, CheckItemDetailActivity.class);
            intent.putExtra("checkItemId", recordData.getCheckItemId());
            intent.putExtra("checkItemName", recordData.getCheckItemName());
            startActivity(intent);
        } else if (v.getId() == R.id.trChectItem && recordData != null) { //查看样板
            Intent intent = new Intent(this, CheckItemDetailActivity.class);
            intent.putExtra("checkItemId", recordData.getCheckItemId());
            intent.putExtra("checkItemName", recordData.getCheckItemName());
            startActivity(intent);
        } else if (v.getId() == R.id.trRectify && recordData != null) {
            // Creating a rectification reports back through the RECTIFY_ADD event, which reloads
            // the record; the existing one is opened for a result instead.
            if (recordData.getRectifyStatus() == -1) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.TYPE, 2);
                bundle.putInt("inspectionId", inspectionId);
                bundle.putInt("inspectionDetailId", detailId);
                startToActivity(RectifyAddActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.ID, recordData.getRectifyId());
                bundle.putInt(Constant.TYPE, 2);
                startToActivity(RectifyDetailActivity.class, bundle, Constant.REQUEST_CODE);
            }
        }
    }

    /**
     * Non-OK results are ignored. Pick and pager results both rebuild the grid from the shared
     * selection; a camera result is handed to SelectMediaUtils.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == SelectMediaUtils.REQUEST_PICK) {
                if (pictrueView != null) {
                    pictrueView.getAddedPaths().clear();
                    for (int i = 0; i < SelectArrUtil.getInstance().getSelImgSize(); i++) {
                        pictrueView.getAddedPaths().add(SelectArrUtil.getInstance().getSelImg(i));
                    }
                    pictrueView.refresh();
                }
            } else if (requestCode == SelectMediaUtils.REQUEST_CAMERA) {
                SelectMediaUtils.takePictureResult(ctx, false, false, false);
            }

            if (requestCode == SelectMediaUtils.REQUEST_PAGER) {
                if (pictrueView != null) {
                    pictrueView.getAddedPaths().clear();
                    for (int i = 0; i < SelectArrUtil.getInstance().getSelImgSize(); i++) {
                        pictrueView.getAddedPaths().add(SelectArrUtil.getInstance().getSelImg(i));
                    }
                    pictrueView.refresh();
                }
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the shared selection keeps its images from carrying over to the next screen
        // that uses it.
        clearPic();
    }

    private void clearPic() {
        SelectArrUtil.getInstance().getSelectedImgs().clear();
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
    }
}
