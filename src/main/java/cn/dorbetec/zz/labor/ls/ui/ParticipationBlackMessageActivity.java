/*
 * Shows one blacklist record and lets the user edit its violation time, reason and pictures, then
 * resubmit it. The record is fetched by the id from the launching intent, and its time, reason and
 * attachments are bound into the views. The title bar's right button toggles edit mode: turning it
 * on unlocks the reason field and the time row, and turning it off locks them again and calls
 * save. Save validates the input and dispatches an add-violations action to the view model. The
 * view model's state LiveData then posts a refresh event, clears the shared image selection and
 * closes the screen.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.zz.labor.ls.data.LaborCompanyData;
import cn.dorbetec.zz.labor.ls.data.ParticipationBlackData;
import cn.dorbetec.zz.labor.ls.ui.state.LaborAction;
import cn.dorbetec.zz.labor.ls.viewmodel.LaborWorkerNewViewModel;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ParticipationBlackMessageActivity extends SharedDetailTitleActivity {

    private LinearLayout lin_addIrregular, headView;
    private BaseQuickAdapter mAdapter;
    private TextView tvSum, tvTime;
    private XRecyclerView recyclerview;
    private EditText edit_record;
    private Dialog delDlg;
    private ArrayList<WorkerData> mList;
    private String blackId;
    /**
     * False means read-only; flipped on each press of the title bar's right button.
     */
    private boolean isEdit;
    public static TitlePopup titlePopup;
    private ParticipationBlackData participationBlackData;

    private ArrayList<LaborCompanyData> laborCompanyData1;
    private PictureGridView pictrueView;
    /**
     * Violation time in epoch millis, seeded from the fetched record and replaced by the date
     * dialog; this, not the displayed text, is what save sends.
     */
    private Long timeStamp;
    private RelativeLayout rlTime;
    private LaborWorkerNewViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.participation_addblack);
        // initView must run first, because initData observes mViewModel, which is only created at
        // the end of initView.
        initView();
        initData();
    }

    private void initView() {
        pctx = this;
        lin_addIrregular = (LinearLayout) findViewById(R.id.lin_addIrregular);
        edit_record = (EditText) findViewById(R.id.edit_Record);
        tvTime = (TextView) findViewById(R.id.tvTime);
        rlTime = (RelativeLayout) findViewById(R.id.rlTime);
        // The screen opens read-only: time row and reason field take no focus or clicks until edit
        // mode unlocks them.
        rlTime.setFocusable(false);
        rlTime.setClickable(false);
        edit_record.setFocusable(false);
        edit_record.setFocusableInTouchMode(false);
        // The same id is used for the fetch and again as blacklistId when saving.
        blackId=getIntent().getStringExtra("CONSTANT_ID");
        // Creates pictrueView before the fetch starts, so the grid exists when the fetched files
        // are bound to it.
        addIrregular();
        sharedTitleView.initTopBanner("黑名单信息", "编辑");
        sharedTitleView.getButtonStringRight().setOnClickListener(this);
        ViewUtils.hideViews(pctx, R.id.rlParticipation, R.id.recyclerview,R.id.tvNum,R.id.tvAllDelete);

        blackMessage();
        ViewUtils.bindClickListenerOnViews(this,this,R.id.rlTime);
        mViewModel = new ViewModelProvider(this).get(LaborWorkerNewViewModel.class);
    }

    /**
     * Long-press handler for worker rows: it shows a one-option dialog and removes the pressed
     * worker from mList when that option is chosen.
     */
    OnItemLongClickListener longClickListener = new OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            final WorkerData item = (WorkerData) adapter.getItem(position);
            delDlg = DialogUtil.initLongClickDialog(pctx, null, new String[]{"删除"}, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delDlg.dismiss();
                    // Each option's tag is its index in the options array; only index 0 exists, so
                    // any other value does nothing.
                    final int index = (Integer) v.getTag();
                    switch (index) {
                        case 0: //删除
                            removeItem(item);
                            break;
                    }
                }
            });
            delDlg.show();

            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    };

    private void blackMessage(){
        ServiceParams params = new ServiceParams(ConstructionRequestType.PARTICIPATING_BLACKMESSAGE.order());
        params.put("blacklistId",blackId);
        params.setHasCoId(true);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx resultEx) {
                // A success with no data object leaves the views empty; failures only show the
                // server's message as a toast.
                if (resultEx.isSuccess()) {
                    participationBlackData = resultEx.getDataObject(ParticipationBlackData.class);
                    if(participationBlackData == null){
                        return;
                    }
                    initWorkerData();
                }
            }

            @Override
            public void onErrorMsg(Integer code, String desc) {
                super.onErrorMsg(code, desc);
                L.toastShort(desc);
            }
        });
    }
    private void initWorkerData() {
        // Seeding timeStamp here means saving without picking a new date resends the original
        // time.
        timeStamp = participationBlackData.getViolation_time();
        String violationTime = TimeUtils.getDateYMDChineseFromLong(participationBlackData.getViolation_time());
        List<AttachmentData>  attachmentDataList =participationBlackData.getFiles();
        tvTime.setText(violationTime);
        edit_record.setText(participationBlackData.getReason());
        PictureGridViewUtil.setFileView(attachmentDataList,pictrueView);
    }

    private void initData() {
        mViewModel.getStateLive().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true state acts; false leaves the user on the screen with fields still
                // editable through the button.
                if (aBoolean) {
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.PARTICIPATION_EDITBLACK));
                    SelectArrUtil.getInstance().clearImage();
                    finish();
                }
            }
        });
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (R.id.rlTime == v.getId()) {
            if (isEdit) {
                selectTime();
            }
        }else if(sharedTitleView.getButtonStringRight() == v){
            // The first press enters edit mode; the second locks the fields and saves.
            isEdit = !isEdit;
            if (isEdit) {
                edit_record.setFocusableInTouchMode(true);
                edit_record.setFocusable(true);
                edit_record.requestFocus();
                rlTime.setFocusable(true);
                sharedTitleView.getButtonStringRight().setText("保存");
                rlTime.setClickable(true);
            } else {
                edit_record.setFocusable(false);
                edit_record.setFocusableInTouchMode(false);
                rlTime.setFocusable(false);
                rlTime.setClickable(false);
                // Fields are locked before validation, so if save rejects the input the user must
                // press the button again to edit.
                save();
            }

        }
    }
    private void save(){
        String createTime = tvTime.getText().toString();
        String remark = edit_record.getText().toString().trim();
        // Emptiness is checked on the displayed date text, while the value sent is timeStamp.
        if (StrUtil.isEmptyOrNull(createTime)) {
            L.toastShort("请选择违规时间~");
            return;
        }
        if (StrUtil.isEmptyOrNull(remark)) {
            L.toastShort("请填写违规内容~");
            return;
        }
        if (participationBlackData == null) {
            L.toastShort("数据未加载，无法保存~");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("wkIds", String.valueOf(participationBlackData.getBlacklist_id()));
        // Sent as the decimal millis string, e.g. 1700000000000 becomes "1700000000000".
        params.put("vioTime", String.valueOf(timeStamp));
        params.put("reason", remark);
        params.put("blacklistId",blackId);
        params.put("createName", getLoginUser().getmName());
        params.put("createId", getLoginUser().getmNo());
        // Only pictures newly added to the grid are passed with the params; the outcome arrives
        // later through the state LiveData observed in initData.
        mViewModel.dispatcher(new LaborAction.AddViolationsAction(params, pictrueView.getAddedPaths()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Every OK result is offered to the picture grid first; only request code 114 also
            // goes on to replace the worker list.
            SelectMediaUtils.onMediaResult(pctx, pictrueView, requestCode, resultCode, data);

            if (requestCode == 114) {
                if (data.getExtras() == null) {
                    return;
                }
                // The "workers" extra holds a JSON array of WorkerData; their ids are collected
                // into mids.
                List<WorkerData> workerData = JSON.parseArray(data.getExtras().getString("workers"), WorkerData.class);
                ArrayList<String> mids = new ArrayList<>();
                if (StrUtil.listNotNull(workerData)) {
                    for (WorkerData item : workerData) {
                        mids.add(item.getWkId());
                    }
                    ViewUtils.showViews(pctx, R.id.tvFalg);
                    ViewUtils.setTextView(this, R.id.tvNum, String.format("合计：%s人", workerData.size()));
                    mList.clear();
                    mList.addAll(workerData);
                    mAdapter.setList(mList);
                }


            }
        }
    }
    /**
     * 选择时间
     */
    private void selectTime() {
        // The dialog opens at the current time.
        new SharedDateDialog(pctx, false, System.currentTimeMillis(), "选择时间", new SharedDateDialog.onDateChangedListener() {

            @Override
            public void dateChanged(Long time) {
                long data =System.currentTimeMillis();
                // A time later than now is rejected with a toast, and the previous timeStamp and
                // text are kept.
                if(time > data){
                    L.toastLong("请选择合适的时间");
                    return;
                }
                // timeStamp and the text are updated together, so what is shown matches what save
                // sends.
                timeStamp = time;
                String getDate = TimeUtils.getDateYMDChineseFromLong(time);
                tvTime.setText(getDate);
            }
        }).show();
    }

    private void removeItem(WorkerData data) {
        // Removes the first element equal to data, then redraws the whole list.
        mList.remove(data);
        mAdapter.notifyDataSetChanged();
    }

    private void addIrregular(){
        pictrueView = new PictureGridView(pctx, true);
        // The grid is added to its container once, from initView.
        lin_addIrregular.addView(pictrueView);
    }
}
