/*
 * Shows a screen for entering or viewing one on-site inspection record: photos, a text description
 * and, when the result is 0, problem locations from a panorama and a 3D model. Record data can
 * come from the starting intent, from a server lookup by detail id, or from EventBus refresh
 * events, and setRecordView copies whatever recordData holds into the views. A detailId other than
 * -1 puts the screen in view mode: location events are ignored and the comment box is disabled. On
 * commit, the photo paths, comments and locations go back to the caller through setResult. Picked
 * images are kept in the shared SelectArrUtil singleton, which is cleared on create and on
 * destroy.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.check.data.FileInfoData;
import cn.dorbetec.module.ccbim.check.data.InspectionRecordData;
import cn.dorbetec.module.ccbim.check.data.ModelInfoData;
import cn.dorbetec.module.ccbim.check.data.ViewInfoData;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.ImageUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.work.R;

import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

/**
 * 现场记录
 */
public class SpotRecordActivity extends SharedDetailTitleActivity {

    private LinearLayout            llPicture;
    /**
     * Grid of photo paths; its getAddedPaths list is both what the grid displays and what is
     * returned on commit.
     */
    private PictureGridView         pictrueView;
    private EditText                etomments;

    private TextView                tvModelNum;
    private LinearLayout            llProblemModel;
    private LinearLayout            llProblem;

    private SpotRecordActivity      ctx;

    /**
     * fileKey and fileName start from the intent and are replaced by the record's floor file info
     * when present; both feed the panorama opened from tvFull. questionLocation holds the
     * locations as a JSON array string.
     */
    private String                  fileKey,                fileName, questionLocation;
    /**
     * Raw size as received; it is divided by 1024 before being handed to the model viewer.
     */
    private Double fileSize;
    /**
     * Defaults to -1 when the intent lacks it; -1 means a new, editable record, and any other
     * value loads the record from the server and makes the comments read-only.
     */
    private int                     detailId;//记录ID
    private int                     inspectionType;
    /**
     * 0 shows the problem sections and requires a description on commit; any other value requires
     * only photos.
     */
    private int                     result;
    private InspectionRecordData    recordData;

    private LinearLayout llCheckItem;
    /**
     * Not used on this screen; it is echoed back in the result intent so the caller can tell which
     * row the result belongs to.
     */
    private int position;// 位置

    /**
     * Parsed from questionLocation; it is only written into the result when it is non-empty and
     * result is 0.
     */
    private List<ViewInfoData>      locationList   = new ArrayList<ViewInfoData>();
    private TextView                tvProblemLocation, tvFull;
    /**
     * Set only by a MODEL_PROBLEM_LOCATION event and returned on commit when result is 0.
     */
    private ModelInfoData           modelInfoData;
    private String                  strComments    = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_spot_record);
        // Registered here and unregistered in onDestroy; without it onMessageEvent never receives
        // the location updates.
        EventBus.getDefault().register(this);
        ctx = this;

        // Cleared before anything else so images selected on an earlier screen do not carry over
        // into this record.
        SelectArrUtil.getInstance().getSelectedImgs().clear();

        // The default -1 keeps the screen in new-record mode when no id is passed.
        detailId = getIntent().getIntExtra("detailId",-1);
        result = getIntent().getIntExtra("result", 0);
        position = getIntent().getIntExtra("position", 0);
        fileKey = getIntent().getStringExtra("fileKey");
        fileName = getIntent().getStringExtra("fileName");
        fileSize = getIntent().getDoubleExtra("fileSize", 0d);
        questionLocation = getIntent().getStringExtra("questionLocation");
        recordData = (InspectionRecordData) getIntent().getSerializableExtra("recordData");
        inspectionType =  getIntent().getIntExtra("inspectionType", 1);

        sharedTitleView.initTopBanner("现场记录");
        etomments = (EditText) findViewById(R.id.etomments);

        tvProblemLocation = (TextView) findViewById(R.id.tvProblemLocation);
        tvFull = (TextView) findViewById(R.id.tvFull);

        llCheckItem = (LinearLayout) findViewById(R.id.ll_check_item);

        llProblem = (LinearLayout) findViewById(R.id.ll_problem);
        // For example, result 0 shows both problem blocks, while result 1 hides them.
        llProblem.setVisibility(result==0 ? View.VISIBLE : View.GONE); // 是否显示：合格or不合格
        llProblemModel = (LinearLayout) findViewById(R.id.ll_problem_model);
        llProblemModel.setVisibility(result==0 ? View.VISIBLE : View.GONE); // 是否显示：合格or不合格
        tvModelNum = (TextView) findViewById(R.id.tv_model_num);

        llPicture = (LinearLayout) findViewById(R.id.llPicture);

        //detailId == -1则显示“+”号图标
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
        // 清空历史照片数据
        SelectArrUtil.getInstance().getPhotoList().clear();
        // Clicks on these views are routed to onClickDo.
        ViewUtils.bindClickListenerOnViews(this, this, R.id.btCommit, R.id.tvFull, R.id.tv_sample, R.id.tv_model_num);

        // 编辑/查看状态显示 见证点、质量问题
        if (detailId == -1) {
            llCheckItem.setVisibility(View.GONE);
        } else {
            // 显示见证点、质量问题
            llCheckItem.setVisibility(View.VISIBLE);
            // 请求接口，查看详情
            initData();
        }
        // A record passed in the intent is shown at once; when a detail id is also set, the server
        // response later runs setRecordView again and overwrites these values.
        if (recordData != null) {
            setRecordView();
        }
    }

    /*
     * 请求接口，查看详情
     */
    private void initData() {
        // Looks the record up by current project id and detail id; on success the response
        // replaces recordData and refills the views, and on failure the views keep what they show.
        ServiceParams serviceParams = new ServiceParams(CCBimRequestType.FIND_QUALITYINSCHECKITEMDETAIL.order());
        serviceParams.put("pjId", PlatformApplication.gWorkerPjId());
        serviceParams.put("id", detailId);
        UserService.getDataFromServer(serviceParams, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    recordData = result.getDataObject(InspectionRecordData.class);
                    //赋值
                    setRecordView();
                }
            }
        });
    }

    /*
     * 赋值
     */
    private void setRecordView() {
        if(recordData != null){
            // Each field is written only when non-empty, so an empty value leaves the view's
            // current content in place.
            if (StrUtil.notEmptyOrNull(recordData.getCheckItemName())) {
                ((TextView) findViewById(R.id.tv_check_item_name)).setText(recordData.getCheckItemName());
            }
            if (StrUtil.notEmptyOrNull(recordData.getComments())) {
                etomments.setText(recordData.getComments());
            }
            // Attachment URLs are appended to the grid's list and then the grid is redrawn.
            if (StrUtil.listNotNull(recordData.getFileList())) {
                for (AttachmentData attach : recordData.getFileList()) {
                    pictrueView.getAddedPaths().add(attach.getUrl());
                }
                pictrueView.refresh();
            }


            // The stored JSON array is parsed into locationList; for example, three entries show
            // "已添加3个".
            if (StrUtil.notEmptyOrNull(recordData.getQuestionLocation())) {
                questionLocation = recordData.getQuestionLocation();
                locationList = JSON.parseArray(questionLocation, ViewInfoData.class);
                if (StrUtil.listNotNull(locationList)) {
                    tvFull.setText(String.format("已添加%s个", locationList.size()));
                }
            }

            // 质量检查单位-增加关联3D模型
            if (recordData.getFloorFileInfo() != null) {
                FileInfoData fileInfoData = recordData.getFloorFileInfo();
                // Missing sub-fields fall back to "" or 0.0 so the panorama request built in
                // onClickDo never receives null values from here.
                fileKey = fileInfoData.getFileUuid() != null ? fileInfoData.getFileUuid() : "";
                fileName = fileInfoData.getFileName() != null ? fileInfoData.getFileName() : "";
                fileSize = fileInfoData.getFileSize() != null ? fileInfoData.getFileSize().doubleValue() : 0.0;
            }

            // In view mode the description stays visible but cannot be edited.
            if (detailId != -1) {
                etomments.setEnabled(false);
            }
        }
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode  = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // 刷新添加问题位置
        if (event.type == CCBimRefreshEnum.LOCATION_LIST) {
            // In view mode the stored locations stay as loaded, and new ones are ignored.
            if (detailId != -1) {
                return;
            }

            // The event payload is expected to be the JSON string of locations; an empty string
            // changes nothing.
            String questionLocation = (String) event.obj;
            if (StrUtil.notEmptyOrNull(questionLocation)) {
                this.questionLocation = questionLocation;
                locationList = JSON.parseArray(questionLocation, ViewInfoData.class);
                if (StrUtil.listNotNull(locationList)) {
                    tvFull.setText(String.format("已添加%s个", locationList.size()));
                }
            }
        } else if (event.type == CCBimRefreshKey.MODEL_PROBLEM_LOCATION.value()) {
            if (detailId != -1) {
                return;
            }

            // Only a non-null model location replaces the stored one and marks the field as added.
            ModelInfoData modelInfoData = (ModelInfoData) event.obj;
            if (modelInfoData != null) {
                this.modelInfoData = modelInfoData;
                tvModelNum.setText("已添加");
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // Opens the panorama with fileKey used as both version and node id, and passes
        // questionLocation so already added markers appear; for example, a fileSize of 2048 is
        // passed as 2.0.
        if (v.getId() == R.id.tvFull) {// 三维全景
            ProjectModeData projectModeData = new ProjectModeData();
            projectModeData.setFileName(fileName);
            projectModeData.setVersionId(fileKey);
            projectModeData.setNodeId(fileKey);
            projectModeData.setNodeType(3);
            projectModeData.setFileTypeId(2);
            projectModeData.setFileSize(fileSize != null ? (fileSize / 1024) : 0);
            projectModeData.setbLocation(1);
            projectModeData.setStrLocation(questionLocation);
            ModeFileHandle.toOpenFile(ctx, projectModeData);
        } else if (v.getId() == R.id.tv_model_num) {
            // Opens the model location list screen.
            Intent intent = new Intent(ctx, ModelLocationListActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.btCommit) {
            // 通用验证
            if (result == 0) {
                   if (StrUtil.listIsNull(pictrueView.getAddedPaths())) {
                       L.toastShort("请先添加照片!");
                       return;
                   }
                   if (StrUtil.isEmptyOrNull(etomments.getText().toString())) {
                       L.toastShort("请用文字描述现场的情况！");
                       return;
                   }
           } else {
               if (StrUtil.listIsNull(pictrueView.getAddedPaths())) {
                   L.toastShort("请先添加照片!");
                   return;
               }
           }

            // Result sent back to the caller: its row position, the photo paths and the
            // description text.
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("fileInfos", pictrueView.getAddedPaths());
            intent.putExtra("comments", etomments.getText().toString());
            // Panorama and model locations are attached only for result 0, and each only when
            // present.
            if (result == 0) {
                if (StrUtil.listNotNull(locationList)) {
                    intent.putExtra("questionLocation", JSONArray.toJSONString(locationList));
                }
                if (modelInfoData != null) {
                    intent.putExtra("versionId", modelInfoData.getVersionId());
                    intent.putExtra("modelLocation", JSON.toJSONString(modelInfoData));
                }
            }

            setResult(RESULT_OK, intent);
            finish();
        } else if (v.getId() == R.id.tv_sample) {
            // Opens the check item detail screen with the id and name taken from recordData.
            Intent intent = new Intent(this, CheckItemDetailActivity.class);
            intent.putExtra("checkItemId",recordData.getCheckItemId());
            intent.putExtra("checkItemName", recordData.getCheckItemName());
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns are handled, and only from the image picker request.
        if (resultCode == RESULT_OK) {
            if (requestCode == SelectMediaUtils.REQUEST_PICK) {
                if (pictrueView != null) {
                    // The grid list is rebuilt from the shared selection on each pick, so it
                    // always mirrors SelectArrUtil after this block.
                    pictrueView.getAddedPaths().clear();
                    for (int i = 0; i < SelectArrUtil.getInstance().getSelImgSize(); i++) {
                    }
                    if (SelectArrUtil.getInstance().getSelImgSize() > 0) {
                        // The first photoList entry is treated as the photo just taken; a null or
                        // empty value becomes "" so equals never matches it.
                        String currentPath = "";
                        if (StrUtil.listNotNull(SelectArrUtil.getInstance().getPhotoList())) {
                            currentPath = SelectArrUtil.getInstance().getPhotoList().get(0);
                        }

                        for (String pathStr : SelectArrUtil.getInstance().getSelectedImgs()) {
                            if (StrUtil.isEmptyOrNull(currentPath)) {
                                currentPath = "";
                            }
                            // 与新拍摄的文件路径相同
                            if (!pathStr.contains("luban_disk_cache") && pathStr.equals(currentPath)) {
                                // Compresses the photo on an io thread, adds the compressed path
                                // to the grid on the main thread, then stamps and recompresses it
                                // on io, and finally swaps the intermediate path for the final one
                                // on the main thread.
                                Flowable
                                        .just(pathStr)
                                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                                        .map(path -> {
                                            List<File> files = Luban.with(ctx).load(path).get();
                                            return files.get(0).getAbsolutePath();
                                        })
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .map(path -> {
                                            pictrueView.getAddedPaths().add(path);
                                            pictrueView.refresh();
                                            return path;
                                        }).observeOn(io.reactivex.schedulers.Schedulers.io())
                                        .map(path -> {
                                            // The list carries the intermediate path first and the
                                            // final path second, which is what onSuccess checks
                                            // for.
                                            List<String> paths = new ArrayList<>();
                                            paths.add(path);
                                            // The watermark text is the current local time in
                                            // yyyy-MM-dd HH:mm:ss form.
                                            String dateTime = TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", new Date().getTime());
                                            ImageUtils.addTextWatermark(path, dateTime, 60, getResources().getColor(R.color.white), 1, 0, 0);
                                            path = Luban.with(ctx).load(path).get(path).getAbsolutePath();
                                            paths.add(path);
                                            return paths;
                                        })
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new RxSubscriber<List<String>>() {
                                            @Override
                                            public void onSuccess(List<String> strings) {
                                                // Replaces the intermediate path with the final one;
                                                // for example, a grid of [a, c1], where c1
                                                // compresses to c2, becomes [a, c2].
                                                if (StrUtil.listNotNull(strings) && strings.size() == 2) {
                                                    for (int i = 0; i < pictrueView.getAddedPaths().size(); i++) {
                                                        if (pictrueView.getAddedPaths().get(i).equals(strings.get(0))) {
                                                            pictrueView.getAddedPaths().set(i, strings.get(1));
                                                        }
                                                    }
                                                }
                                            }
                                        });
                            } else {
                                pictrueView.getAddedPaths().add(pathStr);
                                pictrueView.refresh();
                            }
                        }
                        // Redraws once more after the loop; paths handled by the asynchronous
                        // chain show up only when its main-thread step runs.
                        pictrueView.refresh();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching the destroyed activity and its views.
        EventBus.getDefault().unregister(this);

        // 离开界面先清除照片
        clearPic();
    }

    /**
     * Clears the selected images and both image lists in the singleton so the next screen that
     * uses SelectArrUtil starts with none selected.
     */
    private void clearPic() {
        SelectArrUtil.getInstance().getSelectedImgs().clear();
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
    }

}
