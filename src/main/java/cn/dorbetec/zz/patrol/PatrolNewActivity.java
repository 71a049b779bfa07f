/*
 * Screen for filing one patrol record at a patrol point. It reads the point from the launching
 * intent, then loads that point's details from the server. The reply decides which inputs are
 * shown: a checklist of requests, text fields to fill in, and either a list of per-item photo
 * entries or a single log box with a photo grid. Location updates fill in the address in the
 * background. When the user picks Save, postData checks every required input and hands the record
 * to the view model. Once the view model reports that it is finished, the screen posts a refresh
 * event and closes.
 */
package cn.dorbetec.zz.patrol;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.kt.base.BaseActivity;
import cn.dorbetec.zz.patrol.data.PatrolData;
import cn.dorbetec.zz.patrol.data.PatrolPointRequest;
import cn.dorbetec.zz.patrol.data.PatrolPointRequestParams;
import cn.dorbetec.zz.patrol.state.PatrolAction;
import cn.dorbetec.zz.patrol.view.PatrolPointRequestView;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.locate.GetMyLocation;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.DemandImageList;
import com.sytevio.wq.modules.work.data.DemandInfoList;
import com.sytevio.wq.modules.work.data.PatrolPoint;
import com.sytevio.wq.modules.work.databinding.ViewPatrolNewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class PatrolNewActivity extends BaseActivity<ViewPatrolNewBinding> {

    /**
     * Stays empty unless the intent carries a point with a non-empty id; when it is empty, neither
     * the detail request nor the saved record includes "pointId".
     */
    private String pointId = "";
    private PatrolPoint patrolPoint;
    private PictureGridView pictrueView;
    private TextView tvPoint;
    private PatrolPointRequestView requestView;
    /**
     * Starts as NORMAL and becomes ABNORMAL in postData if any request is left unchecked.
     */
    private Integer noteStatus = PatrolData.noteStatusType.NORMAL.value();
    private GetMyLocation myLocation;
    /**
     * Overwritten only when a location fix comes back with a non-empty address string; a null fix
     * resets it to the failure text.
     */
    private String addressName = "获取定位失败";
    private PatroCheckAdapter checkAdapter;
    private RecyclerView recycleCheck;
    private RecyclerView recycleOther;
    private PatroOtherAdapter otherAdapter;
    private LinearLayout llOther, llOtherOne, llCheck, llPicture, llReqView;
    /**
     * Set to true once the server returns at least one image requirement; postData then reads the
     * log and photos from the list's first row instead of editText and pictrueView.
     */
    private boolean hasRichText = false;
    private EditText editText;
    /**
     * City followed by street from the last good location fix; it is sent as "address" and stays
     * empty if no fix with an address has arrived.
     */
    private String address = "";

    @Override
    public PatrolViewModel getViewModel() {
        // ViewModelProvider scoped to this activity returns the same PatrolViewModel on every
        // call, so the observer set up in initView and the dispatch in postData work on one shared
        // instance.
        return new ViewModelProvider(this).get(PatrolViewModel.class);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.view_patrol_new;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            patrolPoint = (PatrolPoint) extras.getSerializable("patrolPoint");
            if (patrolPoint != null && StrUtil.notEmptyOrNull(patrolPoint.getPointId()))
                pointId = patrolPoint.getPointId();
        }
        getTvTitle().setText("移动巡更");
        // The view model emits true when the submission has finished; posting PATROL_REFRESH lets
        // the point list screen reload before this screen closes.
        Objects.requireNonNull(getViewModel()).getStateLive().observe(this, finish -> {
            if (finish) {
                EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.PATROL_REFRESH));
                finish();
            }
        });
        editText = findViewById(R.id.editText);
        llPicture = findViewById(R.id.llPicture);
        llReqView = findViewById(R.id.llReqView);
        findViewById(R.id.llPonit).setOnClickListener(v -> {
            Intent intent = new Intent(PatrolNewActivity.this, PatrolPonitDetailsActivity.class);
            intent.putExtra("patrolPoint", patrolPoint);
            startActivity(intent);

        });
        // The grid delegates taking a photo to SelectMediaUtils. Deleting a picture also removes
        // it from the shared SelectArrUtil selection, so the grid and the selection it is rebuilt
        // from stay in step.
        pictrueView = new PictureGridView(this) {
            @Override
            public void addPicture() {
                SelectMediaUtils.takePicture(ctx);
            }

            @Override
            public void deletePic(String path) {
                super.deletePic(path);
                SelectArrUtil.getInstance().deleteImage(path);
            }
        };
        llPicture.addView(pictrueView);
        tvPoint = findViewById(R.id.tvPoint);
        requestView = new PatrolPointRequestView(this, false, true);
        llReqView.addView(requestView);
        llCheck = findViewById(R.id.ll_check);
        recycleCheck = findViewById(R.id.recycleCheck);
        checkAdapter = new PatroCheckAdapter();
        // Tapping a checklist row opens an input dialog filled with the row's current value; the
        // typed text is stored on the row object itself, which postData later serializes.
        checkAdapter.setOnItemClickListener((adapter, view, position) -> {
            DemandInfoList d = (DemandInfoList) adapter.getItem(position);
            DialogUtil.inputCommonDialog(PatrolNewActivity.this, d.getComment(), d.getCommentFill(), new DialogUtil.InputCallBack() {
                @Override
                public void input(String content) {
                    d.setCommentFill(content);
                    checkAdapter.notifyItemChanged(position);
                }
            });
        });
        recycleCheck.setLayoutManager(new LinearLayoutManager(this));
        recycleCheck.setAdapter(checkAdapter);
        llOther = findViewById(R.id.ll_ohter);
        recycleOther = findViewById(R.id.recycleOther);
        otherAdapter = new PatroOtherAdapter();
        // Each image row is edited in PatrolAddImageActivity. The row's position is passed along
        // and handed back so onActivityResult knows which row to update.
        otherAdapter.setOnItemClickListener((adapter, view, position) -> {
            DemandImageList d = (DemandImageList) adapter.getItem(position);
            Intent intent = new Intent(PatrolNewActivity.this, PatrolAddImageActivity.class);
            intent.putExtra("title", d.getComment());
            intent.putExtra("position", position);
            intent.putExtra("demandId", d.getDemandDetailId());
            intent.putExtra("imageData", d);
            startActivityForResult(intent, 10000);
        });
        recycleOther.setLayoutManager(new LinearLayoutManager(this));
        recycleOther.setAdapter(otherAdapter);
        llOtherOne = findViewById(R.id.ll_other_one);
        getPatrolPointInfo();
        initMapData();
    }

    /**
     * The request sends the project id, plus the point id when there is one. The reply replaces
     * patrolPoint and decides which input groups are shown; a null reply leaves every view as it
     * is.
     */
    public void getPatrolPointInfo() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.PATROL_POINT_DETAIL.order());
        if (StrUtil.notEmptyOrNull(pointId)) {
            params.put("pointId", pointId);
        }
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                patrolPoint = result.getDataObject(PatrolPoint.class);
                if (null != patrolPoint) {
                    if(StrUtil.notEmptyOrNull(patrolPoint.getPointDemandList()))
                        requestView.initRequests(patrolPoint.getPointDemandList());
                    List<DemandInfoList> list = patrolPoint.getPointDemandInfoList();
                    List<DemandImageList> images = patrolPoint.getPointDemandImageList();
                    // An empty or missing info list hides the checklist section, and postData then
                    // skips checklist validation because the adapter holds no data.
                    if (list == null || list.size() == 0) {
                        llCheck.setVisibility(View.GONE);
                    } else {
                        llCheck.setVisibility(View.VISIBLE);
                        checkAdapter.setList(list);
                    }
                    // With no image requirements, the plain log box and photo grid (llOtherOne)
                    // are used instead. Otherwise a synthetic "巡更日志" row with id "-1" is put at
                    // index 0 to act as the log entry. For example, two image requirements from
                    // the server give the adapter three rows.
                    if (images == null || images.size() == 0) {
                        llOther.setVisibility(View.GONE);
                        llOtherOne.setVisibility(View.VISIBLE);
                    } else {
                        hasRichText = true;
                        llOther.setVisibility(View.VISIBLE);
                        llOtherOne.setVisibility(View.GONE);
                        DemandImageList day = new DemandImageList();
                        day.setComment("巡更日志");
                        day.setDemandDetailId("-1");
                        images.add(0, day);
                        otherAdapter.setList(images);
                    }
                    VUtils.setTextIfNullSetGone(tvPoint, patrolPoint.getPointName());
                }
            }
        });
    }

    private void initMapData() {
        myLocation = new GetMyLocation();
        // Each successful fix also stores the full address under "address_shuiyin" in MMKV.
        // PatrolPointActivity clears that value when the patrol list refreshes.
        myLocation.initLocate(this, (locData, bdLocation) -> {
            if (null != bdLocation) {
                if (StrUtil.notEmptyOrNull(bdLocation.getAddrStr())) {
                    addressName = bdLocation.getAddrStr();
                    address = (bdLocation.getCity()+bdLocation.getStreet());
                    MmkvUtils.getInstance().getCommon().encode("address_shuiyin", addressName);
                }
            }else{
                addressName = "获取定位失败";
            }
        }, iRsp -> {
        });
        myLocation.getMyAddr();
    }

    /**
     * Builds the form map in steps and returns early, with a toast, at the first missing input;
     * nothing is dispatched and the shared image selection is left alone until every check passes.
     */
    private void postData() {
        Map<String, Object> send = new HashMap<>();
        if (StrUtil.listNotNull(requestView.getRequests())) {
            CommonXUtil.debug("requests::" + requestView.getRequests());
            List<PatrolPointRequestParams> sendRequests = new ArrayList<>();
            // The status is reset here because Save can be pressed again after a failed check. For
            // example, with three requests of which one is unchecked, the loop ends with ABNORMAL.
            noteStatus = PatrolData.noteStatusType.NORMAL.value();
            for (PatrolPointRequest r : requestView.getRequests()) {
                sendRequests.add(new PatrolPointRequestParams(r.getDemandDetailId(), r.isCanChecked() ? PatrolPointRequestParams.enumType.YES.value() : PatrolPointRequestParams.enumType.NO.value()));
                if (!r.isCanChecked())
                    noteStatus = PatrolData.noteStatusType.ABNORMAL.value();
            }
            send.put("pointStatus", sendRequests.toString());
        }
        if (StrUtil.notEmptyOrNull(pointId))
            send.put("pointId", pointId);
        if (noteStatus != null)
            send.put("noteStatus", String.valueOf(noteStatus));
        send.put("pjId", ContactApplicationLogic.gWorkerPjId());
        send.put("address", address);
        List<DemandInfoList> checkData = checkAdapter.getData();
        if (null != checkData && checkData.size() > 0) {
            String s = "";
            // Only the first checklist row with empty fill text is named in the toast; when every
            // row is filled, the whole list is sent as JSON under "infoStatus".
            for (DemandInfoList demandInfoList : checkData) {
                if (TextUtils.isEmpty(demandInfoList.getCommentFill())) {
                    s = demandInfoList.getComment();
                    break;
                }
            }
            if (!TextUtils.isEmpty(s)) {
                L.toastShort("请填写" + s + "信息");
                return;
            } else {
                send.put("infoStatus", JSON.toJSONString(checkData));
            }
        }
        String note;
        ArrayList<String> imgUrl;
        // Row 0 is the synthetic log row, so its description and photos stand in for the note and
        // image list. The copy without row 0 is checked row by row and sent as "imgStatus". With
        // three rows, only rows 1 and 2 are serialized.
        if (hasRichText) {
            List<DemandImageList> data = otherAdapter.getData();
            DemandImageList demandImageList = data.get(0);
            note = demandImageList.getDescribed();
            imgUrl = demandImageList.getImgUrls();
            if (StrUtil.isEmptyOrNull(note)) {
                L.toastShort("请填写巡更日志！");
                return;
            }
            if (!StrUtil.listNotNull(imgUrl)) {
                L.toastShort("请拍照上传！");
                return;
            }
            String s = "";
            List<DemandImageList> temp = new ArrayList<>();
            temp.addAll(data);
            temp.remove(0);
            for (DemandImageList demand : temp) {

                if (TextUtils.isEmpty(demand.getDescribed()) || !StrUtil.listNotNull(demand.getImgUrls())) {
                    s = demand.getComment();
                    break;
                }
            }
            if (!TextUtils.isEmpty(s)) {
                L.toastShort("请上传" + s + "信息和图片");
                return;
            }
            send.put("imgStatus", JSON.toJSONString(temp));
        } else {
            note = editText.getText().toString();
            imgUrl = pictrueView.getAddedPaths();
            if (StrUtil.isEmptyOrNull(note)) {
                L.toastShort("请填写巡更日志！");
                return;
            }
            if (!StrUtil.listNotNull(imgUrl)) {
                L.toastShort("请拍照上传！");
                return;
            }
        }
        send.put("note", note);
        // The view model receives the form map and the photo paths separately; the shared
        // selection is cleared right after dispatch so a later screen starts with no photos.
        getViewModel().dispatcher(new PatrolAction.PostPatrolAction(send, imgUrl));
        SelectArrUtil.getInstance().clearImage();
    }

    @Override
    public void onBackPressed() {
        backDo();
    }

    private void backDo() {
        // Clears the shared selection only when the user confirms leaving, so a cancelled exit
        // keeps the photos taken so far.
        DialogUtil.initCommonDialog(this, (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        clearPic();
                        PatrolNewActivity.this.finish();
                    }
                    dialog.dismiss();
                }, "退出此次编辑?"
        ).show();
    }

    /**
     * Clears both the current selection and the source image list kept by the SelectArrUtil
     * singleton.
     */
    private void clearPic() {
        SelectArrUtil.getInstance().clearImage();
        SelectArrUtil.getInstance().clearSourceImage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The returned position indexes the same adapter list, including the synthetic log row
            // at 0, so the log row is edited the same way as the other image rows.
            if (requestCode == 10000) {
                int position = data.getIntExtra("position", 0);
                String note = data.getStringExtra("note");
                ArrayList<String> paths = data.getStringArrayListExtra("paths");
                DemandImageList demandImageList = otherAdapter.getItem(position);
                demandImageList.setDescribed(note);
                demandImageList.setImgUrls(paths);
                otherAdapter.notifyItemChanged(position);
            }
            // Both compression flags passed here are false.
            if (requestCode == SelectMediaUtils.REQUEST_CAMERA) {
                boolean isCompress = false;
                SelectMediaUtils.takePictureResult(this, isCompress, isCompress);
            } else if (requestCode == SelectMediaUtils.REQUEST_PAGER) {
                if (null != pictrueView) {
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
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(cn.dorbetec.contactmodule.R.menu.menu_text, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(cn.dorbetec.contactmodule.R.id.text);
        if (null != item) {
            // The inflated menu item is relabelled "保存" (Save) each time the menu is prepared.
            item.setTitle("保存");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.text) {
            // Every menu selection is reported as handled by returning true, whether or not it was
            // the save item.
            postData();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location client started in initMapData so that fixes stop arriving after the
        // screen is gone.
        if (null != myLocation)
            myLocation.locationClientStop();
    }
}
