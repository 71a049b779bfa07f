/*
 * Builds a batch blacklist request: the user picks workers on LaborSubcontractMultipleActivity,
 * chooses a violation date, writes the violation content and can attach pictures. The picker
 * result rebuilds mList and workerIdList together, and a long press removes one worker from both.
 * The submit button checks the inputs, asks for confirmation, then addBlack dispatches an
 * AddBlackAction to LaborWorkerNewViewModel. When the view model's state LiveData emits true, the
 * observer clears the shared image selection, posts a refresh event and closes the screen.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.monitor.RecyclerViewUtil;
import cn.dorbetec.zz.labor.ls.ui.state.LaborAction;
import cn.dorbetec.zz.labor.ls.viewmodel.LaborWorkerNewViewModel;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedDateDialog;
import com.sytevio.wq.UtilApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.imageselect.SelectMediaUtils;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.SceneData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 批量选择人员加入黑名单
 */
public class ParticipationBatchAddBlackActivity extends SharedDetailTitleActivity {

    private XRecyclerView recyclerview;
    private LinearLayout lin_addIrregular;

    public static TitlePopup titlePopup;
    /**长按删除对话框*/
    private Dialog delDlg;
    private TextView tvTime;
    /**
     * Workers currently chosen, and the backing list of mAdapter. A picker result replaces it in
     * full, and removeItem shrinks it one entry at a time.
     */
    private ArrayList<WorkerData> mList;
    private XBaseQuickAdapter mAdapter;
    /**
     * Worker ids kept in step with mList. They are sent to the picker as the current selection and
     * joined into the wkIds request parameter.
     */
    private ArrayList<String> workerIdList;
    private PictureGridView pictrueView;
    private EditText edit_record;
    private String record;
    private String time;
    /**
     * Epoch milliseconds of the chosen violation date. Only selectTime sets it, and addBlack sends
     * it as the vioTime string.
     */
    private Long timeStamp;
    private LaborWorkerNewViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.participation_addblack);
        initView();
    }

    private void initView() {
        // pctx must be set first, because addIrregular and initRv below use it to build the
        // picture grid, adapter and layout manager.
        pctx = this;
        lin_addIrregular = findViewById(R.id.lin_addIrregular);
        edit_record = (EditText) findViewById(R.id.edit_Record);

        tvTime = findViewById(R.id.tvTime);
        addIrregular();
        initRv();
        sharedTitleView.initTopBanner("批量添加黑名单");
        ViewUtils.bindClickListenerOnViews(this, this,
                R.id.rlTime,R.id.tvAllDelete,R.id.rlParticipation,R.id.edit_Record);
        mViewModel = new ViewModelProvider(this).get(LaborWorkerNewViewModel.class);
        // Only a true value acts. SelectArrUtil's images are cleared so the next screen that uses
        // them starts empty, and the refresh event lets listening screens reload before this one
        // finishes.
        mViewModel.getStateLive().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                if(flag){
                    SelectArrUtil.getInstance().clearImage();
                    EventBus.getDefault().post(new RefreshEvent(ConstructionRefreshEnum.PARTICIPATION_BATCHADDBLACK));
                    finish();
                }
            }
        });
    }

    /**
     * Closes the soft keyboard for the window that holds the given field.
     */
    public static void hideKeyBoard(EditText edittext) {
        InputMethodManager imm = (InputMethodManager) edittext.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (R.id.rlTime== v.getId()) {
            selectTime();
        }else if (R.id.tvAllDelete == v.getId()) {
            addBlackDialog();
        }else if(R.id.rlParticipation== v.getId()){
            // Opens the worker picker in choose mode. The current ids are wrapped in SceneData
            // objects so the picker can show them as already selected.
            Intent intent = new Intent(pctx, LaborSubcontractMultipleActivity.class);
            intent.putExtra("isChoose", true);
            intent.putExtra("personType", 0);
            intent.putExtra("title", "从参建单位选择人员");
            List<SceneData> list = new ArrayList<>();
            for (int i = 0; i < workerIdList.size(); i++) {
                SceneData sceneData = new SceneData();
                sceneData.setWorkerId(workerIdList.get(i));
                list.add(sceneData);
            }
            intent.putExtra("selectWorkerIds", list.toString());
            // Request code 114 is matched in onActivityResult to read the returned workers.
            startActivityForResult(intent, 114);
        }
    }

    /**
     * Checks inputs in this order, stopping at the first failure with a toast: at least one
     * worker, a violation time, then non-blank violation content.
     */
    private void addBlackDialog() {
        if (StrUtil.listIsNull(mList)) {
            L.toastShort("请选择违规人员~");
            return;
        }
        // The time check reads the label text, which selectTime fills at the same moment it sets
        // timeStamp.
        time = tvTime.getText().toString();
        record = edit_record.getText().toString().trim();

        if (StrUtil.isEmptyOrNull(time)){
            L.toastShort("请选择违规时间~");
            return;
        }
        if (StrUtil.isEmptyOrNull(record)){
            L.toastShort("请填写违规内容~");
            return;
        }
        // The confirmation text includes the worker count, for example "3人" for three entries.
        // addBlack runs only on the positive button, and the dialog is dismissed either way.
        DialogUtil.initCommonDialog(pctx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    addBlack();
                }
                dialog.dismiss();
            }
        }, "加入黑名单后，人员将从项目退场并离职，确定要将已选择" + mList.size() + "人加入黑名单吗？").show();
    }

    /**
     * Builds the request from the fields captured in addBlackDialog. The pictures added in the
     * grid travel in the action itself, alongside the map.
     */
    private void addBlack() {
        Map<String, Object> params = new HashMap<>();
        params.put("wkIds", StrUtil.strListToStr(workerIdList));

        params.put("vioTime", String.valueOf(timeStamp));
        params.put("reason", record);
        params.put("createName", getLoginUser().getmName());
        mViewModel.dispatcher(new LaborAction.AddBlackAction(params,pictrueView.getAddedPaths()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Every OK result goes first to SelectMediaUtils, which can fill the picture grid from
            // media picks that come back under other request codes.
            SelectMediaUtils.onMediaResult(pctx, pictrueView, requestCode, resultCode, data);
            if (requestCode == 114 && data.getExtras() != null) {
                // The picker returns the chosen workers as a JSON array string under "workers".
                List<WorkerData> workers = JSON.parseArray(data.getExtras().getString("workers"), WorkerData.class);
                workerIdList.clear();
                if (StrUtil.listNotNull(workers)) {
                    for (WorkerData worker : workers) {
                        String wkId = worker.getWkId();
                        workerIdList.add(wkId);
                    }

                    // A non-empty result shows the tvFalg view, sets the total label (for example
                    // "合计：2人"), and replaces the list shown by the adapter.
                    ViewUtils.showViews(pctx, R.id.tvFalg);
                    ViewUtils.setTextView(this, R.id.tvNum, String.format("合计：%s人", workers.size()));
                    mList.clear();
                    mList.addAll(workers);
                    mAdapter.setList(mList);

                }
            }
        }
    }

    /**
     * Removes duplicates in place while keeping first occurrences in order, using equals and
     * hashCode. For example [a, b, a, c] becomes [a, b, c]. It returns the same list instance it
     * was given.
     */
    public static List removerList(List list) {
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iterator = list.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            if (set.add(element))
                newList.add(element);
        }
        list.clear();
        list.addAll(newList);
        return list;
    }

    private void initRv() {
        recyclerview = findViewById(R.id.recyclerview);

        mList = new ArrayList<>();
        workerIdList = new ArrayList<>();
        mAdapter = new XBaseQuickAdapter<WorkerData, BaseViewHolder>(R.layout.item_exitpersonnel, mList) {
            @Override
            protected void convert(BaseViewHolder helper, WorkerData localWorker) {
                if (localWorker == null) {
                    return;
                }
                helper.getView(R.id.tvDelete).setVisibility(View.GONE);
                helper.getView(R.id.tvState).setVisibility(View.GONE);
                helper.setText(R.id.tvTitle, localWorker.getName()).
                        setText(R.id.tvDesc, localWorker.getGroupName());
                ImageView ivHead = helper.getView(R.id.ivPhoto);
                if (!StrUtil.isEmptyOrNull(localWorker.getAddress())) {
                    UtilApplication.getInstance().getBitmapUtil().load(ivHead, localWorker.getAddress(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else {
                    ivHead.setImageResource(cn.dorbetec.contactmodule.R.drawable.enterprise_default);
                }
            }
        };

        // Vertical scrolling is turned off in the layout manager, so the list itself never
        // scrolls.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(pctx) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mAdapter.setOnItemLongClickListener(longClickListener);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.addItemDecoration(RecyclerViewUtil.getItemDecoration(pctx));
        recyclerview.setAdapter(mAdapter);

    }

    /**
     * A long press offers a single "删除" option. Its button tag 0 removes that row. Returning true
     * consumes the long click.
     */
    OnItemLongClickListener longClickListener = new OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            final WorkerData object = (WorkerData) adapter.getItem(position);
            // delDlg is kept in a field so the option's click handler can dismiss it.
            delDlg = DialogUtil.initLongClickDialog(pctx, null, new String[]{"删除"}, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    delDlg.dismiss();
                    int tag = (int) v.getTag();
                    if (tag == 0) {
                        removeItem(object);
                    }

                }
            });

            delDlg.show();
            return true;
        }
    };

    /**
     * Opens a date dialog starting at now. A time later than now is rejected with a toast and
     * leaves the label and timeStamp unchanged. Otherwise both are updated, and the label shows a
     * Chinese year-month-day format.
     */
    private void selectTime() {
        new SharedDateDialog(pctx, false, System.currentTimeMillis(), "选择时间", new SharedDateDialog.onDateChangedListener() {
            @Override
            public void dateChanged(Long time) {
                if (time > System.currentTimeMillis()) {
                    L.toastLong("请选择合适的时间");
                    return;
                }
                timeStamp = time;
                String timeStr = TimeUtils.getDateYMDChineseFromLong(time);
                tvTime.setText(timeStr);
            }
        }).show();
    }

    /**
     * Removes the worker by equality and one matching id from workerIdList, updates the total
     * label, and redraws the whole list.
     */
    private void removeItem(WorkerData object) {
        mList.remove(object);
        ViewUtils.setTextView(this, R.id.tvNum, String.format("合计：%s人", mList.size()));
        workerIdList.remove(object.getWkId());
        mAdapter.notifyDataSetChanged();
    }
    /**
     * Adds an editable picture grid into the lin_addIrregular container. The grid is later read by
     * addBlack and filled by onActivityResult.
     */
    private void addIrregular() {
        pictrueView = new PictureGridView(pctx,true);
        lin_addIrregular.addView(pictrueView);
    }
}
