/*
 * Records an installation-condition review for a node. The review has a qualified checkbox, a
 * resistance value, a review date and three photo grids. If the NodeData extra carries a non-empty
 * sourceId, the screen runs in detail mode: initData loads the existing record, and confirming
 * sends an edit request instead of a new one. Confirming does not call the server directly.
 * getData saves a WaitSendData row locally, attaches each grid's added photo paths to it, starts
 * AttachService with that row, then clears the shared image selection and finishes. picIndex
 * records which grid opened the picker so onActivityResult can route the chosen images, and it is
 * kept across recreation through the saved instance state.
 */
package cn.dorbetec.machine.mm.machineaccount.review;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.machineaccount.opinion.OpinionBaseActivity;
import cn.dorbetec.machine.mm.machineaccount.review.data.InstallReview;
import cn.dorbetec.platform.PlatformUtil;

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
import com.sytevio.wq.modules.work.data.machine.InstallReviwParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InstallReviewActivity extends OpinionBaseActivity {
    private LinearLayout llReviewCheck, llReviewResistance, llReviewTime;
    private CheckBox cbChoose;
    private TextView tvIsQualified, tvReviewResistance, tvReviewTime;
    private CommonImageView ivReviewTime;
    /**
     * resistance keeps the text exactly as entered or as read from the server; when it is empty,
     * getData leaves the resistance unset. sourceId is the id of the existing check record and is
     * set only in detail mode.
     */
    private String resistance = "", sourceId;
    /**
     * Review date in milliseconds; onCreate sets it to the start of today, and a server date or a
     * dialog pick can replace it.
     */
    private Long reviewTime;
    private InstallReviwParams params;
    private LinearLayout llPicture1, llPicture2, llPicture3;

    private NodeData nodeData;
    private InstallReviewActivity ctx;
    /**
     * Becomes true only when the NodeData extra has a non-empty sourceId, and it selects between
     * the edit and new request paths.
     */
    private Boolean isDetail = false;
    private ArrayList<PictureGridView> pictureGridViews = new ArrayList<>();
    /**
     * Stays -1 until a grid is clicked or asked to add a picture, after which it holds that grid's
     * index, 0 to 2.
     */
    private int picIndex = -1;
    /**
     * Three grids, which must match the three containers in initView, the three file fields in
     * initData and the three image keys in getData.
     */
    private int maxPic = 3;
    /**
     * Maps a grid index (0 to 2) to that grid's list of file paths; deletePic removes from these
     * lists.
     */
    private Map<Integer, ArrayList<String>> picMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // picIndex is restored before the views are built so a picker result delivered after
            // recreation still reaches the right grid.
            picIndex = savedInstanceState.getInt("picIndex", -1);
        }
        setContentView(R.layout.mm_node_review_new);
        ctx = this;
        if (getIntent() != null && getIntent().getExtras() != null) {
            nodeData = (NodeData) getIntent().getExtras().getSerializable("nodeData");

            if (nodeData != null && StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
                isDetail = true;
                sourceId = nodeData.getSourceId();
                // Runs only when the screen opens in detail mode; it hands nodeData to the base
                // class hook.
                onCreateAfter(nodeData);
            }
        }

        // The right title button ("确定") is the submit control, and onClick routes it to getData.
        sharedTitleView.initTopBanner("节点-安装条件复核", "确定");
        initView();
        // Defaulted after initView because initTime writes into tvReviewTime; in detail mode
        // initData may overwrite it later with the stored date.
        reviewTime = TimeUtils.getDayStart();
        initTime();
        if (isDetail) {
            initData();
        }
    }

    private void initView() {
        llReviewCheck = findViewById(R.id.ll_review_check);
        cbChoose = findViewById(R.id.cbChoose);
        llReviewCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the row flips the checkbox, so the whole row acts as the
                // toggle.
                if (cbChoose.isChecked()) {
                    cbChoose.setChecked(false);
                } else {
                    cbChoose.setChecked(true);
                }
            }
        });
        tvIsQualified = findViewById(R.id.tv_isqualified);

        llReviewResistance = findViewById(R.id.ll_review_resistance);
        llReviewResistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputResistanceDialog();
            }
        });
        tvReviewResistance = findViewById(R.id.tv_review_resistance);

        llReviewTime = findViewById(R.id.ll_review_time);
        llReviewTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens at the current time, not at reviewTime; a picked value replaces
                // reviewTime and refreshes the label.
                SharedDateDialog dateDialog = new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择时间", new SharedDateDialog.onDateChangedListener() {
                    @Override
                    public void dateChanged(Long selTime) {
                        reviewTime = selTime;
                        initTime();
                    }
                });
                dateDialog.show();
            }
        });
        tvReviewTime = findViewById(R.id.tv_review_time);
        ivReviewTime = findViewById(R.id.iv_review_time);

        // Non-admins get a read-only view: with the confirm button hidden, getData cannot be
        // reached from the title bar. The checkbox gives way to the text label, and the resistance
        // and date rows are disabled.
        if (!ConstructionConfig.isMMAdmin) {
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
            ViewUtils.hideView(cbChoose);
            ViewUtils.showView(tvReviewResistance);
            ViewUtils.disableIds(ctx, R.id.ll_review_resistance, R.id.ll_review_time);
        }

        llPicture1 = findViewById(R.id.ll_picture);
        llPicture2 = findViewById(R.id.ll_picture2);
        llPicture3 = findViewById(R.id.ll_picture3);

        // Each grid captures its own index in finalI and writes it to picIndex before a picture is
        // opened or added, so the later picker result knows its target grid.
        for (int i = 0; i < maxPic; i++) {
            final int finalI = i;
            // The admin flag is passed into each grid along with the context.
            PictureGridView pictureGridView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin) {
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

                //移除对应的路径
                @Override
                public void deletePic(String imagePath) {
                    // A deleted path is removed from the grid, from the shared selection and from
                    // this grid's list in picMap.
                    super.deletePic(imagePath);
                    SelectArrUtil.getInstance().deleteImage(imagePath);
                    picMap.get(finalI).remove(imagePath);

                }
            };
            pictureGridViews.add(pictureGridView);
        }
        // Index 0, 1 and 2 go to ll_picture, ll_picture2 and ll_picture3 in that order, and the
        // same order is used for the file fields in initData and the image keys in getData.
        llPicture1.addView(pictureGridViews.get(0));
        llPicture2.addView(pictureGridViews.get(1));
        llPicture3.addView(pictureGridViews.get(2));

    }

    private void initTime() {
        String timeStr = TimeUtils.getDateYMDChineseFromLong(reviewTime);
        tvReviewTime.setText(timeStr);
    }

    private void inputResistanceDialog() {
        View layout = ctx.getLayoutInflater().inflate(R.layout.view_modeproice_input, null);
        final EditText etInput = layout.findViewById(R.id.etRefuseReason);
        // Numeric keyboard with a decimal point allowed.
        etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etInput.setHint("请输入电阻值");
        DialogInterface.OnClickListener selectFileListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only dismisses; confirm validates and stores the input.
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        try {
                            String s = etInput.getText().toString();
                            if (StrUtil.notEmptyOrNull(s)) {
                                // only keep the value once it parses as a number
                                Double doubles = Double.parseDouble(s);
                                // The raw string is stored rather than the parsed number, so
                                // "12.50" is kept as typed and only the label is formatted; if
                                // parsing fails, the catch leaves both resistance and the label
                                // unchanged.
                                resistance = s;
                                // Any zero input such as "0" or "0.00" is shown as the literal
                                // "0.0" instead of going through the formatter.
                                if (doubles != 0) {
                                    tvReviewResistance.setText(CommonXUtil.getMoneyFormat3(doubles));
                                } else {
                                    tvReviewResistance.setText("0.0");
                                }
                            };
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        break;

                }
                // Dismissed again after the switch, which also covers any button code that matches
                // neither case.
                dialog.dismiss();
            }
        };

        DialogUtil.initOpenFileDialog(ctx, selectFileListener, "请输入电阻值",
                layout).show();
    }

    private void initData() {
        // Detail request; the record id is sent under the key "chechId", spelled as the server
        // parameter expects.
        ServiceParams params = new ServiceParams(ConstructionRequestType.INSTALL_REVIEW_DETAIL.order());
        if (StrUtil.notEmptyOrNull(sourceId)) {
            params.put("chechId", sourceId);
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    InstallReview data = result.getDataObject(InstallReview.class);
                    if (data != null) {
                        // An isQualified of 0 counts as unset and leaves the checkbox and label
                        // untouched. Admins in detail mode see the value as the checkbox state,
                        // while everyone else sees the enum's display name as text.
                        if (data.getIsQualified() != 0) {
                            if (isDetail && ConstructionConfig.isMMAdmin) {
                                if (data.getIsQualified() == InstallReviwParams.isQualify.YES.value()) {
                                    cbChoose.setChecked(true);
                                } else {
                                    cbChoose.setChecked(false);
                                }
                            } else {
                                ViewUtils.setTextView(tvIsQualified, InstallReviwParams.isQualify.valueOf(data.getIsQualified()).strName());
                            }
                        }
                        // A null resistance shows "0.0" but leaves the resistance field empty, so
                        // a later submit without editing sends no resistance.
                        if (data.getResistance() != null) {
                            resistance = data.getResistance().toString();
                            ViewUtils.setTextView(tvReviewResistance, CommonXUtil.getMoneyFormat3(data.getResistance()));
                        } else {
                            tvReviewResistance.setText("0.0");
                        }
                        if (data.getCheckDate() != null) {
                            reviewTime = data.getCheckDate();
                            initTime();
                        }
                        // Each non-empty file string is split into a path list for picMap and also
                        // rendered into its grid: getFile goes to grid 0, the equipment site files
                        // to grid 1 and the install process files to grid 2.
                        if (StrUtil.notEmptyOrNull(data.getFile())) {
                            picMap.put(0, PlatformUtil.getFileList(data.getFile()));
                            PictureGridViewUtil.setFileView(data.getFile(), pictureGridViews.get(0));
                        }
                        if (StrUtil.notEmptyOrNull(data.getEquipmentSiteAcceptanceFiles())) {
                            picMap.put(1, PlatformUtil.getFileList(data.getEquipmentSiteAcceptanceFiles()));
                            PictureGridViewUtil.setFileView(data.getEquipmentSiteAcceptanceFiles(), pictureGridViews.get(1));
                        }
                        if (StrUtil.notEmptyOrNull(data.getInstallProcessReviewFront())) {
                            picMap.put(2, PlatformUtil.getFileList(data.getInstallProcessReviewFront()));
                            PictureGridViewUtil.setFileView(data.getInstallProcessReviewFront(), pictureGridViews.get(2));
                        }
                    }
                }
            }

            @Override
            public void onError(Integer requestDataTaskId) {
                super.onError(requestDataTaskId);
            }
        });
    }

    public void getData() {
        // Sets the shared preference "typekey" to "0" before every submission, in both modes.
        WPfCommon.getInstance().put("typekey", "0");
        // The two branches fill the same fields; the edit branch also sets chechId and uses the
        // EDIT request type instead of NEW.
        if (isDetail) {
            params = new InstallReviwParams(ConstructionRequestType.INSTALL_REVIEW_EDIT.order());
            params.setMid(getMid());
            params.setCoId(SytevioApplication.getInstance().getLoginUser().getCoId());
            params.setChechId(sourceId);
            if (reviewTime != null) {
                params.setCheckDate(reviewTime);
            }
            // An unchecked box always sends NO, so a submission never leaves qualification unset.
            if (cbChoose.isChecked()) {
                params.setIsQualified(InstallReviwParams.isQualify.YES.value());
            } else {
                params.setIsQualified(InstallReviwParams.isQualify.NO.value());
            }
            // Parsing is expected to succeed here because resistance only ever holds text that
            // parsed in the dialog or came from a server number's toString.
            if (StrUtil.notEmptyOrNull(resistance)) {
                params.setResistance(Double.parseDouble(resistance));
            }

            // Queued record holding the request type, a display label, the current time, the
            // serialized params and the company id; AttachService sends it later.
            WaitSendData op = new WaitSendData(ConstructionRequestType.INSTALL_REVIEW_EDIT.order(), "安装条件复核",
                    TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());

            // The row is read back with findTop, and that instance, not op, is what gets the
            // photos and is handed to AttachService.
            ctx.getDbUtil().save(op, false);
            WaitSendData endOp = ctx.getDbUtil().findTop(WaitSendData.class);

            if (picMap != null && endOp != null) {
                Map<String, List<String>> imgMap = new HashMap<>();
                // Only each grid's added paths are attached, under the key that matches its
                // position.
                imgMap.put("basicAcceptanceFiles", pictureGridViews.get(0).getAddedPaths());
                imgMap.put("equipmentSiteAcceptanceFiles", pictureGridViews.get(1).getAddedPaths());
                imgMap.put("installProcessReviewFiles", pictureGridViews.get(2).getAddedPaths());
                SelectMediaUtils.saveSendFile(endOp, imgMap, ctx);
            }

            // Sending happens in the service, and the screen closes immediately without waiting
            // for a result.
            Intent intent = new Intent(ctx, AttachService.class);
            intent.putExtra(AttachService.KEY_OP, endOp);
            startService(intent);
            // Leaving through backDo also resets the shared picker selection so the next screen
            // does not inherit these photos.
            backDo();
        } else {
            params = new InstallReviwParams(ConstructionRequestType.INSTALL_REVIEW_NEW.order());
            params.setMid(getMid());
            params.setCoId(SytevioApplication.getInstance().getLoginUser().getCoId());
            if (reviewTime != null) {
                params.setCheckDate(reviewTime);
            }
            if (cbChoose.isChecked()) {
                params.setIsQualified(InstallReviwParams.isQualify.YES.value());
            } else {
                params.setIsQualified(InstallReviwParams.isQualify.NO.value());
            }
            if (StrUtil.notEmptyOrNull(resistance)) {
                params.setResistance(Double.parseDouble(resistance));
            }

            WaitSendData op = new WaitSendData(ConstructionRequestType.INSTALL_REVIEW_NEW.order(), "安装条件复核",
                    TimeUtils.getLongTime(), params.toString(), SytevioApplication.getgMCoId());

            ctx.getDbUtil().save(op, false);
            WaitSendData endOp = ctx.getDbUtil().findTop(WaitSendData.class);

            if (picMap != null && endOp != null) {
                Map<String, List<String>> imgMap = new HashMap<>();
                imgMap.put("basicAcceptanceFiles", pictureGridViews.get(0).getAddedPaths());
                imgMap.put("equipmentSiteAcceptanceFiles", pictureGridViews.get(1).getAddedPaths());
                imgMap.put("installProcessReviewFiles", pictureGridViews.get(2).getAddedPaths());
                SelectMediaUtils.saveSendFile(endOp, imgMap, ctx);
            }

            // As in the edit branch, the queued row is handed to the service and the screen closes
            // at once.
            Intent intent = new Intent(ctx, AttachService.class);
            intent.putExtra(AttachService.KEY_OP, endOp);
            startService(intent);
            backDo();
        }
    }

    /**
     * Every way out (system back, the left title button and a finished submit) goes through here
     * so the shared image selection is always reset before finish.
     */
    private void backDo() {
        clearPic();
        finish();
    }

    //清空上次选择图片
    private void clearPic() {
        // SelectArrUtil is a process-wide singleton, so all three of its selection lists are
        // emptied.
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
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();
        } else if (v == sharedTitleView.getButtonStringRight()) {
            getData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the media picker are handled; any other request code or a
        // cancel is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == SelectMediaUtils.REQUEST_PICK) {
            // picIndex was set by the grid whose click or add override ran just before the picker
            // opened.
            PictureGridView p = pictureGridViews.get(picIndex);
            if (p != null) {
                // The grid's added paths are replaced, not appended, by the current shared
                // selection, which acts as the full chosen set for that grid.
                p.getAddedPaths().clear();
                ArrayList<String> images = SelectArrUtil.getInstance()
                        .getSelectedImgs();
                picMap.put(picIndex, images);
                p.getAddedPaths().addAll(picMap.get(picIndex));
                p.refresh();
                // Cleared afterwards so the next pick for another grid starts from an empty
                // selection.
                clearPic();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending picker target so onCreate can restore it if the activity is recreated
        // while the picker is open.
        outState.putInt("picIndex", picIndex);
    }
}
