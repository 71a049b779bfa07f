/*
 * Shows the detail of one check item. It reads the item id and name from the launching intent and
 * shows the name at once. It then asks the server for the item's standard, attention notes and
 * sample file, and fills the views when the reply succeeds. The reply is kept in
 * checkItemDetailData, which both setData and the click handler read. Tapping the sample-model row
 * opens the sample file through ModeFileHandle, and tapping the thumbnail opens the image the same
 * way. The fetch is asynchronous, so a tap on the row before the reply arrives finds the field
 * null and only shows a toast.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.check.data.CheckItemDetailData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.task.view.BimCustormLineView;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;

public class CheckItemDetailActivity extends SharedDetailTitleActivity {

    private int checkItemId;
    private String checkItemName;
    private TextView tvCheckItemName;
    private TextView tvCheckStandard;
    private TextView tvCheckAttention;
    private BimCustormLineView trSampleModel;
    private LinearLayout llImage;
    private CommonImageView ivIcon;
    private CheckItemDetailData checkItemDetailData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkitemdetail);
        sharedTitleView.initTopBanner("检查项标准样板");
        // When the extra is missing, the id is -1, and that value is still sent as the item id in
        // initData.
        checkItemId = getIntent().getIntExtra("checkItemId", -1);
        checkItemName = getIntent().getStringExtra("checkItemName");
        tvCheckItemName = (TextView) findViewById(R.id.tv_check_item_name);
        tvCheckStandard = (TextView) findViewById(R.id.tv_check_standard);
        tvCheckAttention = (TextView) findViewById(R.id.tv_check_attention);
        trSampleModel = (BimCustormLineView) findViewById(R.id.tr_sample_model);
        // The activity itself is the listener for the row and the thumbnail, and onClickDo tells
        // them apart by comparing the view reference.
        trSampleModel.setOnClickListener(this);
        tvCheckItemName.setText(checkItemName);
        llImage = (LinearLayout) findViewById(R.id.ll_image);
        ivIcon = (CommonImageView) findViewById(R.id.iv_icon);
        ivIcon.setOnClickListener(this);

        // The request is started only after every view is looked up, because its callback writes
        // straight into those views.
        initData();
    }

    /**
     * A null reply leaves the screen as laid out, and a blank standard or attention keeps the text
     * the view already holds instead of clearing it.
     */
    private void setData(CheckItemDetailData checkItemDetailData) {
        if (checkItemDetailData != null) {
            if (StrUtil.notEmptyOrNull(checkItemDetailData.getStandard())) {
                tvCheckStandard.setText(checkItemDetailData.getStandard());
            }
            if (StrUtil.notEmptyOrNull(checkItemDetailData.getAttention())) {
                tvCheckAttention.setText(checkItemDetailData.getAttention());
            }

            // file type 4 is an image sample, shown as a thumbnail
            if (checkItemDetailData.getFileType() != null && checkItemDetailData.getFileType() == 4) {
                llImage.setVisibility(View.VISIBLE);
                // The thumbnail is fetched by file key at the very-small thumb size, not as the
                // full image.
                SytevioApplication.getInstance().getBitmapUtil().load(ivIcon, checkItemDetailData.getFileKey(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
                llImage.setVisibility(View.GONE);
            }
        }
    }

    private void initData() {
        // Scopes the lookup to the current worker's project id plus the item id; the request type
        // comes from FIND_CHECKITEMDETAIL.
        ServiceParams sp = new ServiceParams(CCBimRequestType.FIND_CHECKITEMDETAIL.order());
        sp.put("pjId", PlatformApplication.gWorkerPjId());
        sp.put("id", checkItemId);
        UserService.getDataFromServer(sp, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                // On a failed result nothing is stored, so checkItemDetailData stays null and the
                // views keep their layout text.
                if (result.isSuccess()) {
                    checkItemDetailData = result.getDataObject(CheckItemDetailData.class);
                    setData(checkItemDetailData);
                }
            }
        });
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == trSampleModel) {
            ProjectModeData projectModeData = new ProjectModeData();
            // Image samples are already shown as the thumbnail, so tapping the model row does
            // nothing for them.
            if (checkItemDetailData != null && checkItemDetailData.getFileType()!=null && checkItemDetailData.getFileType() == 4) {
                return;
            } else {
                // A non-image sample needs both a file key and a file name to open; without
                // either, or before data arrives, only a toast is shown.
                if (checkItemDetailData == null || StrUtil.isEmptyOrNull(checkItemDetailData.getFileKey()) || StrUtil.isEmptyOrNull(checkItemDetailData.getFileName())) {
                    L.toastShort("无样板模型");
                    return;
                }
            }
            // The one file key serves as version id, file key and node id, and the file name
            // serves as both name and file name.
            projectModeData.setVersionId(checkItemDetailData.getFileKey() != null ? checkItemDetailData.getFileKey() : "");
            projectModeData.setFileKey(checkItemDetailData.getFileKey() != null ? checkItemDetailData.getFileKey() : "");
            projectModeData.setName(checkItemDetailData.getFileName() != null ? checkItemDetailData.getFileName() : "");
            projectModeData.setFileName(checkItemDetailData.getFileName() != null ? checkItemDetailData.getFileName() : "");
            projectModeData.setNodeId(checkItemDetailData.getFileKey() != null ? checkItemDetailData.getFileKey() : "");
            // When the item has no file type, 8 is sent as the file type id instead.
            projectModeData.setFileTypeId(checkItemDetailData.getFileType() != null ? checkItemDetailData.getFileType() : 8);
            projectModeData.setNodeType(2);
            ModeFileHandle.toOpenFile(this, projectModeData);
        } else if (v == ivIcon) {
            ProjectModeData projectModeData = new ProjectModeData();
            projectModeData.setVersionId(checkItemDetailData.getFileKey() != null ? checkItemDetailData.getFileKey() : "");
            projectModeData.setFileKey(checkItemDetailData.getFileKey() != null ? checkItemDetailData.getFileKey() : "");
            projectModeData.setName(checkItemDetailData.getFileName() != null ? checkItemDetailData.getFileName() : "");
            projectModeData.setFileName(checkItemDetailData.getFileName() != null ? checkItemDetailData.getFileName() : "");
            projectModeData.setNodeId(checkItemDetailData.getFileKey() != null ? checkItemDetailData.getFileKey() : "");
            // The thumbnail path uses 4 as its fallback type, matching the image type that made
            // the thumbnail visible.
            projectModeData.setFileTypeId(checkItemDetailData.getFileType() != null ? checkItemDetailData.getFileType() : 4);
            projectModeData.setNodeType(2);
            ModeFileHandle.toOpenFile(this, projectModeData);
        }
    }
}
