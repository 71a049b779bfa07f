/*
 * Records or edits an attachment installation and queues it for upload. The record holds two
 * dates, a count, a position, a remaining count and pictures. A NodeData extra with a non-empty
 * source id turns on detail mode, in which initData fetches the saved record and fills the fields.
 * Each row opens a date, list or text-input dialog that writes straight into its date field or
 * TextView. getData later reads those TextViews back, builds an edit or new request, stores it as
 * a WaitSendData row, attaches new pictures and starts AttachService. Back press, the left title
 * button and submission all close the screen through backDo, which clears the shared image
 * selection first.
 */
package cn.dorbetec.machine.mm.machineaccount.wall;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.machineaccount.opinion.OpinionBaseActivity;
import cn.dorbetec.machine.mm.machineaccount.wall.data.WallData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.NodeData;
import com.sytevio.wq.modules.work.data.machine.WallParams;

import java.util.ArrayList;

/**
 * 附着安装
 */
public class WallActivity extends OpinionBaseActivity {
    private WallActivity ctx;

    private NodeData nodeData;
    /**
     * Built fresh by getData on each submit and used only while building and saving the row.
     */
    private WallParams params;
    /**
     * Set only when the intent's NodeData has a non-empty source id; it chooses the detail fetch
     * and the edit request.
     */
    private Boolean isDetail = false;
    private String sourceId;
    private LinearLayout llWallTime;
    private TextView tvWallTime;
    /**
     * Long timestamp defaulting to the start of today. It is sent as the node date, while
     * wallTimeNext is sent as theDate.
     */
    private Long wallTime;
    private LinearLayout llWallNo;
    private TextView tvWallNo;
    private LinearLayout llWallPosition;
    private TextView tvWallPosition;
    private LinearLayout llWallSurplus;
    private TextView tvWallSurplus;
    private LinearLayout llPicture;
    private PictureGridView pictrueView;
    private LinearLayout llWallTimeNext;
    private TextView tvWallTimeNext;
    private Long wallTimeNext;

    /**
     * Last list dialog shown by dlgCommon. Its item click handler dismisses it through this field,
     * so a later dialog replaces the reference.
     */
    private Dialog dlgInfo;
    private CommonImageView ivWallTime;
    private CommonImageView ivWallNo;
    private CommonImageView ivWallPosition;
    private CommonImageView ivWallSurplus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_wall);
        ctx = this;
        if (this.getIntent() != null && this.getIntent().getExtras() != null) {
            NodeData nodeData = (NodeData) this.getIntent().getExtras().getSerializable("nodeData");
            this.nodeData = nodeData;
            if (this.nodeData != null && StrUtil.notEmptyOrNull(this.nodeData.getSourceId())) {
                isDetail = true;
                this.sourceId = this.nodeData.getSourceId();
                onCreateAfter(this.nodeData);
            }
        }
        sharedTitleView.initTopBanner("节点-附着安装", "确定");
        initView();
        // Defaults are set after initView and formatted once by initTime. initData runs last, so
        // its callback finds the views in place and can overwrite these dates.
        wallTime = TimeUtils.getDayStart();
        wallTimeNext = TimeUtils.getDayStart();
        initTime();
        if (isDetail) {
            initData();
        }
    }

    private void initView() {
        llWallTime = findViewById(R.id.ll_wall_time);
        tvWallTime = findViewById(R.id.tv_wall_time);
        llWallTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both date dialogs open on the current time, not on the stored value. The picked
                // date replaces its field and initTime redraws both labels.
                new SharedDateDialog(ctx, false, System.currentTimeMillis(),
                        "选择时间", new SharedDateDialog.onDateChangedListener() {
                    @Override
                    public void dateChanged(Long date) {
                        wallTime = date;
                        initTime();
                    }
                }).show();
            }
        });

        llWallTimeNext = findViewById(R.id.ll_wall_time_next);
        tvWallTimeNext = findViewById(R.id.tv_wall_time_next);
        llWallTimeNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SharedDateDialog(ctx, false, System.currentTimeMillis(),
                        "选择时间", new SharedDateDialog.onDateChangedListener() {
                    @Override
                    public void dateChanged(Long date) {
                        wallTimeNext = date;
                        initTime();
                    }
                }).show();
            }
        });

        llWallNo = findViewById(R.id.ll_wall_no);
        tvWallNo = findViewById(R.id.tv_wall_no);
        llWallNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CommonXUtil.getList2 supplies the count choices, and the picked entry is written
                // into tvWallNo.
                dlgCommon(CommonXUtil.getList2(), tvWallNo);
            }
        });
        ivWallNo = findViewById(R.id.iv_wall_no);
        llWallPosition = findViewById(R.id.ll_wall_position);
        tvWallPosition = findViewById(R.id.tv_wall_position);
        llWallPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Free text entered in the dialog goes into tvWallPosition.
                DialogUtil.inputCommonDialog(WallActivity.this, "位置", tvWallPosition);
            }
        });
        ivWallPosition = findViewById(R.id.iv_wall_position);
        llWallSurplus = findViewById(R.id.ll_wall_surplus);
        tvWallSurplus = findViewById(R.id.tv_wall_surplus);
        llWallSurplus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The remaining count uses CommonXUtil.getList, not getList2.
                dlgCommon(CommonXUtil.getList(), tvWallSurplus);
            }
        });
        ivWallSurplus = findViewById(R.id.iv_wall_surplus);
        // Non-admins lose the confirm button, which is the only trigger for getData, and the four
        // field rows are disabled. The picture grid below receives the same flag.
        if (!ConstructionConfig.isMMAdmin) {
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
            ViewUtils.disableIds(ctx, R.id.ll_wall_time, R.id.ll_wall_no, R.id.ll_wall_position, R.id.ll_wall_surplus);
        }
        llPicture = findViewById(R.id.llPicture1);
        pictrueView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin);
        llPicture.addView(pictrueView);
    }

    /**
     * 时间
     */
    private void initTime() {
        // Both dates are set in onCreate before the first call.
        String wallTimeStr = TimeUtils.getDateYMDChineseFromLong(wallTime);
        tvWallTime.setText(wallTimeStr);
        String wallTimeNextStr = TimeUtils.getDateYMDChineseFromLong(wallTimeNext);
        tvWallTimeNext.setText(wallTimeNextStr);
    }

    private void initData() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.WALL_INSTALL_DETAIL.order());
        // The request carries the base class's getMid() value and, when present, the source id.
        params.setMid(getMid());
        if (StrUtil.notEmptyOrNull(sourceId)) {
            params.put("id", sourceId);
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // Failure or an empty payload leaves the defaults in place. Each field is
                // overwritten only when its server value is non-null or non-empty.
                if (result.isSuccess()) {
                    WallData data = result.getDataObject(WallData.class);
                    if (data != null) {
                        if (data.getTheDate() != null) {
                            // theDate feeds the next-date field and date feeds the install date,
                            // matching how getData sends them back.
                            wallTimeNext = data.getTheDate();
                            tvWallTimeNext.setText(TimeUtils.getDateYMDChineseFromLong(wallTimeNext));
                        }

                        if (data.getDate() != null) {
                            wallTime = data.getDate();
                            tvWallTime.setText(TimeUtils.getDateYMDChineseFromLong(wallTime));
                        }

                        if (StrUtil.notEmptyOrNull(data.getcCount())) {
                            tvWallNo.setText(data.getcCount());
                        }

                        if (StrUtil.notEmptyOrNull(data.getPosition())) {
                            tvWallPosition.setText(data.getPosition());
                        }

                        if (StrUtil.notEmptyOrNull(data.getsCount())) {
                            tvWallSurplus.setText(data.getsCount());
                        }

                        if (StrUtil.notEmptyOrNull(data.getAttachAcceptFiles())) {
                            PictureGridViewUtil.setFileView(data.getAttachAcceptFiles(), pictrueView);
                        }
                    }
                }
            }
        });
    }

    private void getData() {
        WPfCommon.getInstance().put("typekey", "0");//添加标识
        // Edit mode sends the source id as the record id. Otherwise both branches copy the same
        // fields.
        if (isDetail) {
            params = new WallParams(ConstructionRequestType.WALL_INSTALL_EDIT.order());
            params.setId(sourceId);
            if (wallTime != null) {
                params.setNodeDate(wallTime);
            }

            if (wallTimeNext != null) {
                params.setTheDate(wallTimeNext);
            }

            // Empty labels, including ones cleared by dlgCommon, are left out of the request
            // rather than sent blank.
            String cCount = tvWallNo.getText().toString();
            if (StrUtil.notEmptyOrNull(cCount)) {
                params.setcCount(cCount);
            }

            String position = tvWallPosition.getText().toString();
            if (StrUtil.notEmptyOrNull(position)) {
                params.setPosition(position);
            }

            String sCount = tvWallSurplus.getText().toString();
            if (StrUtil.notEmptyOrNull(sCount)) {
                params.setsCount(sCount);
            }

        } else {
            params = new WallParams(ConstructionRequestType.WALL_INSTALL_NEW.order());
            if (wallTime != null) {
                params.setNodeDate(wallTime);
            }
            if (wallTimeNext != null) {
                params.setTheDate(wallTimeNext);
            }
            String cCount = tvWallNo.getText().toString();
            if (StrUtil.notEmptyOrNull(cCount)) {
                params.setcCount(cCount);
            }
            String position = tvWallPosition.getText().toString();
            if (StrUtil.notEmptyOrNull(position)) {
                params.setPosition(position);
            }
            String sCount = tvWallSurplus.getText().toString();
            if (StrUtil.notEmptyOrNull(sCount)) {
                params.setsCount(sCount);
            }
        }

        // The request is saved as a WaitSendData row holding params.toString(). The row read back
        // by findTop is the one that gets pictures and goes to AttachService.
        WaitSendData waitSendData = new WaitSendData(params.getItype(), params.getcCount(), TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());
        getDbUtil().save(waitSendData, false);
        WaitSendData _waitSendData = getDbUtil().findTop(WaitSendData.class);
        // Pictures are saved only when new paths were added and a row was read back.
        if (StrUtil.listNotNull(pictrueView.getAddedPaths()) && _waitSendData != null) {
            SelectMediaUtils.saveSendFile(_waitSendData, pictrueView, ctx);
        }
        Intent sendPCi = new Intent(ctx, AttachService.class);
        sendPCi.putExtra(AttachService.KEY_OP, _waitSendData);
        ctx.startService(sendPCi);
        backDo();
    }

    private void backDo() {
        // The shared image selection is cleared before the screen finishes.
        clearPic();
        finish();
    }

    private void clearPic() {
        // Empties the selected-image list of the SelectArrUtil instance, then resets the state
        // handled by clearImage and clearSourceImage.
        SelectArrUtil.getInstance().getSelectedImgs().clear();
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
    }

    @Override
    public void onBackPressed() {
        backDo();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The left title button closes the screen like back, and the right one submits. Other
        // clicks are handled only by the base class call above.
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
        } else if (v == sharedTitleView.getButtonStringRight()) {
            getData();
        }
    }

    /**
     * 选择次数弹框，选中项写入 textView
     */
    private void dlgCommon(final ArrayList<String> list, final TextView textView) {
        try {
            // Copies the list into an array for the dialog; an empty list gives a dialog with no
            // items.
            String[] items = new String[list.size()];
            for (int k = 0; k < list.size(); k++) {
                items[k] = list.get(k);
            }
            dlgInfo = DialogUtil.initLongClickDialog(ctx, "选择次数", items, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlgInfo.dismiss();
                    // Each item's tag holds its index, e.g. tag 2 reads list.get(2), so the list
                    // must not change while the dialog is open.
                    int position = (int) v.getTag();
                    String content = list.get(position);
                    if (StrUtil.notEmptyOrNull(content)) {
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(content);
                    } else {
                        textView.setText("");
                        textView.setVisibility(View.INVISIBLE);
                    }
                }
            });
            dlgInfo.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Media picker results are routed into the picture grid.
        SelectMediaUtils.onMediaResult(ctx, pictrueView, requestCode, resultCode, data);
    }
}
