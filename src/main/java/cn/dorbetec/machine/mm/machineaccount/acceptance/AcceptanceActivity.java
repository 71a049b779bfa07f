/*
 * Form for an installation-acceptance node: picture grids for three or four attachment categories
 * plus an acceptance date, submitted as a queued upload. The nodeData extra picks the mode: an SJJ
 * machine type gets four grids, any other type gets three with renamed captions, and a non-empty
 * sourceId switches to detail mode, which loads the saved record with ACCEPTANCE_DETAIL and
 * submits ACCEPTANCE_EDIT instead of ACCEPTANCE_NEW. Pictures pass through the shared
 * SelectArrUtil singleton: a grid stores its own index in picIndex when touched, and
 * onActivityResult copies the picker's selection into that grid and picMap, then empties the
 * singleton. postData saves a WaitSendData row, reads a row back with findTop, attaches each
 * grid's added paths under field keys, starts AttachService and finishes. Non-admins get a
 * read-only screen with the confirm button hidden and the date row disabled.
 */
package cn.dorbetec.machine.mm.machineaccount.acceptance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.machine.mm.machineaccount.acceptance.data.AcceptanceData;
import cn.dorbetec.machine.mm.machineaccount.opinion.OpinionBaseActivity;
import cn.dorbetec.platform.PlatformUtil;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.send.AttachService;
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
import com.sytevio.wq.modules.work.data.machine.AcceptanceParams;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcceptanceActivity extends OpinionBaseActivity {

    private NodeData nodeData;

    private AcceptanceActivity ctx;

    private LinearLayout llPicture1, llPicture2, llPicture3, llPicture4;

    private ArrayList<PictureGridView> pictureGridViews = new ArrayList<>();

    /**
     * Index of the grid that opened the picker, -1 until one is touched; it is saved and restored
     * across recreation because the picker result can arrive at a new instance.
     */
    private int picIndex = -1;

    private LinearLayout llAcceptanceTime;
    private CommonImageView ivAcceptanceTime;
    private TextView tvAcceptanceTime;

    private TextView tvAcceptance1, tvAcceptance2, tvAcceptance3, tvAcceptance4;

    private Long acceptanceTime;

    /**
     * Set in initView to 4 for SJJ and 3 otherwise, and fixes how many grids exist and how many
     * picture slots are filled.
     */
    private int maxPic = 4;
    /**
     * Grid index to URL list, filled by initData from the server and by onActivityResult from the
     * picker; deletePic removes entries from it.
     */
    private Map<Integer, ArrayList<String>> picMap = new HashMap<>();

    private Boolean isDetail = false;
    private String sourceId;

    private boolean isSjj = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before any onActivityResult can run, so the result is routed to the grid that
        // was open before recreation.
        if (savedInstanceState != null) {
            picIndex = savedInstanceState.getInt("picIndex", -1);
        }
        setContentView(R.layout.mm_node_acceptance_new);
        ctx = this;
        if (getIntent() != null && getIntent().getExtras() != null) {
            nodeData = (NodeData) getIntent().getExtras().getSerializable("nodeData");
            if (nodeData != null && nodeData.getMachineType() != null) {
                isSjj = nodeData.getMachineType() == MachineClassData.typeEnum.SJJ.value();
            }
            // Detail mode is chosen only by a non-empty sourceId; a nodeData without one opens a
            // blank form.
            if (nodeData != null && StrUtil.notEmptyOrNull(nodeData.getSourceId())) {
                isDetail = true;
                sourceId = nodeData.getSourceId();
                // Runs only in detail mode, and before the views are initialised.
                onCreateAfter(nodeData);
            }
        }
        sharedTitleView.initTopBanner("节点-安装验收", "确定");
        initView();
        // The date defaults to the start of the current day; in detail mode initData later
        // replaces it if the server returns a time.
        acceptanceTime = TimeUtils.getDayStart();
        initTime();
        if (isDetail) {
            initData();
        }
    }

    private void initView() {

        llPicture1 = (LinearLayout) findViewById(R.id.ll_picture);
        llPicture2 = (LinearLayout) findViewById(R.id.ll_picture2);
        llPicture3 = (LinearLayout) findViewById(R.id.ll_picture3);
        llPicture4 = (LinearLayout) findViewById(R.id.ll_picture4);
        tvAcceptance1 = findViewById(R.id.tvAcceptance1);
        tvAcceptance2 = findViewById(R.id.tvAcceptance2);
        tvAcceptance3 = findViewById(R.id.tvAcceptance3);
        tvAcceptance4 = findViewById(R.id.tvAcceptance4);
        if (isSjj) {
            maxPic = 4;
            llPicture4.setVisibility(View.VISIBLE);
        } else {
            // For non-SJJ types the second and third captions are renamed and the fourth block and
            // its caption are hidden, leaving three categories.
            maxPic = 3;
            tvAcceptance2.setText("监督检验合格证明");
            tvAcceptance3.setText("安装验收记录表");
            llPicture4.setVisibility(View.GONE);
            tvAcceptance4.setVisibility(View.GONE);
        }
        for (int i = 0; i < maxPic; i++) {
            // Copied into a per-iteration local so each anonymous grid captures its own position
            // instead of the changing loop variable.
            int index = i;
            PictureGridView pictureGridView = new PictureGridView(ctx, ConstructionConfig.isMMAdmin) {
                @Override
                public void clickPicture(int position) {
                    super.clickPicture(position);
                    // Recorded after super so onActivityResult knows which grid the picker result
                    // belongs to.
                    picIndex = index;
                }

                @Override
                public void addPicture() {
                    super.addPicture();
                    picIndex = index;
                }

                @Override
                public void deletePic(String url) {
                    super.deletePic(url);
                    // Deleting removes the URL from the shared selection and from this grid's list
                    // in picMap.
                    SelectArrUtil.getInstance().deleteImage(url);
                    picMap.get(index).remove(url);
                }
            };
            pictureGridViews.add(pictureGridView);
        }
        // Grids 0 to 2 always exist; grid 3 is attached only for SJJ, the only case in which four
        // grids are created.
        llPicture1.addView(pictureGridViews.get(0));
        llPicture2.addView(pictureGridViews.get(1));
        llPicture3.addView(pictureGridViews.get(2));
        if (isSjj) {
            llPicture4.addView(pictureGridViews.get(3));
        }
        llAcceptanceTime = findViewById(R.id.ll_acceptance_time);
        llAcceptanceTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens at the current time rather than at the chosen acceptanceTime.
                new SharedDateDialog(ctx, false, System.currentTimeMillis(), "选择时间", new SharedDateDialog.onDateChangedListener() {
                    @Override
                    public void dateChanged(Long time) {
                        acceptanceTime = time;
                        initTime();
                    }
                }).show();
            }
        });
        tvAcceptanceTime = findViewById(R.id.tv_acceptance_time);
        ivAcceptanceTime = findViewById(R.id.iv_acceptance_time);
        // Non-admins cannot submit or change the date.
        if (!ConstructionConfig.isMMAdmin) {
            ViewUtils.hideView(sharedTitleView.getButtonStringRight());
            ViewUtils.disableIds(ctx, R.id.ll_acceptance_time);
        }
    }

    private void initTime() {
        // This uses the Chinese Y-M-D format, as initData does for the loaded time.
        String time = TimeUtils.getDateYMDChineseFromLong(acceptanceTime);
        tvAcceptanceTime.setText(time);
    }

    private void initData() {
        ServiceParams sp = new ServiceParams(ConstructionRequestType.ACCEPTANCE_DETAIL.order());
        // The id is sent only when present; initData runs only in detail mode, where sourceId was
        // already set from nodeData.
        if (StrUtil.notEmptyOrNull(sourceId)) {
            sp.put("id", sourceId);
        }
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    AcceptanceData data = result.getDataObject(AcceptanceData.class);
                    if (data != null) {
                        if (data.getTime() != null) {
                            acceptanceTime = data.getTime();
                            ViewUtils.setTextView(tvAcceptanceTime, TimeUtils.getDateYMDChineseFromLong(acceptanceTime));
                        }
                        // Field-to-grid mapping for SJJ: iFileUrls to 0, dropTestFileUrls to 1,
                        // rFileUrls to 2, qFileUrls to 3. Otherwise iFileUrls goes to 0, rFileUrls
                        // to 1 and qFileUrls to 2. postData uses the same keys, so the order must
                        // match.
                        if (isSjj) {
                            if (StrUtil.notEmptyOrNull(data.getiFileUrls())) {
                                picMap.put(0, PlatformUtil.getFileList(data.getiFileUrls()));
                                PictureGridViewUtil.setFileView(data.getiFileUrls(), pictureGridViews.get(0));
                            }
                            if (StrUtil.notEmptyOrNull(data.getDropTestFileUrls())) {
                                picMap.put(1, PlatformUtil.getFileList(data.getDropTestFileUrls()));
                                PictureGridViewUtil.setFileView(data.getDropTestFileUrls(), pictureGridViews.get(1));
                            }
                            if (StrUtil.notEmptyOrNull(data.getrFileUrls())) {
                                picMap.put(2, PlatformUtil.getFileList(data.getrFileUrls()));
                                PictureGridViewUtil.setFileView(data.getrFileUrls(), pictureGridViews.get(2));
                            }
                            if (StrUtil.notEmptyOrNull(data.getqFileUrls())) {
                                picMap.put(3, PlatformUtil.getFileList(data.getqFileUrls()));
                                PictureGridViewUtil.setFileView(data.getqFileUrls(), pictureGridViews.get(3));
                            }
                        } else {
                            if (StrUtil.notEmptyOrNull(data.getiFileUrls())) {
                                picMap.put(0, PlatformUtil.getFileList(data.getiFileUrls()));
                                PictureGridViewUtil.setFileView(data.getiFileUrls(), pictureGridViews.get(0));
                            }
                            if (StrUtil.notEmptyOrNull(data.getrFileUrls())) {
                                picMap.put(1, PlatformUtil.getFileList(data.getrFileUrls()));
                                PictureGridViewUtil.setFileView(data.getrFileUrls(), pictureGridViews.get(1));
                            }
                            if (StrUtil.notEmptyOrNull(data.getqFileUrls())) {
                                picMap.put(2, PlatformUtil.getFileList(data.getqFileUrls()));
                                PictureGridViewUtil.setFileView(data.getqFileUrls(), pictureGridViews.get(2));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The two branches differ only in the request type and in setId(sourceId) for edits; a change
     * to the attachment mapping must be made in both.
     */
    public void postData() {
        // Writes "typekey" as "0" into the shared preference store before queueing.
        WPfCommon.getInstance().put("typekey", "0");
        if (isDetail) {
            AcceptanceParams appmessageParams = new AcceptanceParams(ConstructionRequestType.ACCEPTANCE_EDIT.order());
            appmessageParams.setMid(getMid());
            appmessageParams.setCoId(SytevioApplication.getInstance().getLoginUser().getCoId());
            appmessageParams.setId(sourceId);
            if (acceptanceTime != null) {
                appmessageParams.setTime(acceptanceTime);
            }
            WaitSendData waitData = new WaitSendData(appmessageParams.getItype(), "安装验收", TimeUtils.getLongTime(), appmessageParams.toString(), SytevioApplication.getgMCoId());
            // The row is saved and then read back with findTop, and that returned instance is what
            // the attachments and AttachService receive.
            getDbUtil().save(waitData, false);
            waitData = getDbUtil().findTop(WaitSendData.class);
            // If findTop finds no row, the attachment step is skipped.
            if (picMap != null && waitData != null) {
                Map<String, List<String>> map = new HashMap<>();
                if (isSjj) {
                    // Only paths added in each grid are attached, keyed to match the mapping in
                    // initData.
                    map.put("iFileUrls", pictureGridViews.get(0).getAddedPaths());
                    map.put("dropTestFileUrls", pictureGridViews.get(1).getAddedPaths());
                    map.put("rFileUrls", pictureGridViews.get(2).getAddedPaths());
                    map.put("qFileUrls", pictureGridViews.get(3).getAddedPaths());
                } else {
                    map.put("iFileUrls", pictureGridViews.get(0).getAddedPaths());
                    map.put("rFileUrls", pictureGridViews.get(1).getAddedPaths());
                    map.put("qFileUrls", pictureGridViews.get(2).getAddedPaths());
                }
                SelectMediaUtils.saveSendFile(waitData, map, ctx);
            }
            // AttachService receives the queued row under KEY_OP and performs the actual sending.
            Intent service = new Intent(ctx, AttachService.class);
            service.putExtra(AttachService.KEY_OP, waitData);
            ctx.startService(service);
            // The shared selection is cleared so the next screen that uses SelectArrUtil starts
            // empty.
            SelectArrUtil.getInstance().clearImage();
            finish();
        } else {
            AcceptanceParams appmessageParams = new AcceptanceParams(ConstructionRequestType.ACCEPTANCE_NEW.order());
            appmessageParams.setMid(getMid());
            appmessageParams.setCoId(SytevioApplication.getInstance().getLoginUser().getCoId());
            if (acceptanceTime != null) {
                appmessageParams.setTime(acceptanceTime);
            }
            WaitSendData waitData = new WaitSendData(appmessageParams.getItype(), "安装验收", TimeUtils.getLongTime(), appmessageParams.toString(), SytevioApplication.getgMCoId());
            getDbUtil().save(waitData, false);
            waitData = getDbUtil().findTop(WaitSendData.class);
            if (picMap != null && waitData != null) {
                Map<String, List<String>> map = new HashMap<>();
                if (isSjj) {
                    map.put("iFileUrls", pictureGridViews.get(0).getAddedPaths());
                    map.put("dropTestFileUrls", pictureGridViews.get(1).getAddedPaths());
                    map.put("rFileUrls", pictureGridViews.get(2).getAddedPaths());
                    map.put("qFileUrls", pictureGridViews.get(3).getAddedPaths());
                } else {
                    map.put("iFileUrls", pictureGridViews.get(0).getAddedPaths());
                    map.put("rFileUrls", pictureGridViews.get(1).getAddedPaths());
                    map.put("qFileUrls", pictureGridViews.get(2).getAddedPaths());
                }
                SelectMediaUtils.saveSendFile(waitData, map, ctx);
            }
            Intent service = new Intent(ctx, AttachService.class);
            service.putExtra(AttachService.KEY_OP, waitData);
            ctx.startService(service);
            SelectArrUtil.getInstance().clearImage();
            finish();
        }

    }

    /**
     * Leaving through back or the top-left button discards the shared selection without saving
     * anything.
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("picIndex", picIndex);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == sharedTitleView.getButtonLeft()) {
            backDo();//左上角返回键
        } else if (v == sharedTitleView.getButtonStringRight()) {//发布按钮
            postData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful REQUEST_PICK result is handled; a cancelled pick leaves every grid as
        // it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SelectMediaUtils.REQUEST_PICK) {//多选图片
                // The target grid is the one stored in picIndex by clickPicture or addPicture.
                PictureGridView pictureGridView = pictureGridViews.get(picIndex);
                if (pictureGridView != null) {
                    // The picker returns the whole selection, so the grid's list is replaced, not
                    // appended. For example, a grid holding [a] that comes back with [a, b] ends
                    // with [a, b].
                    pictureGridView.getAddedPaths().clear();
                    ArrayList<String> selectPicArr = SelectArrUtil.getInstance().getSelectedImgs();
                    picMap.put(picIndex, selectPicArr);
                    // Paths are copied into the grid's own list before clearPic runs below.
                    pictureGridView.getAddedPaths().addAll(picMap.get(picIndex));
                    pictureGridView.refresh();
                    clearPic();
                }
            }
        }
    }

    /**
     * Empties all three selection stores on the singleton, so no images carry over to the next
     * pick or screen.
     */
    private void clearPic() {
        SelectArrUtil.getInstance().getSelectedImgs().clear();
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
    }
}
