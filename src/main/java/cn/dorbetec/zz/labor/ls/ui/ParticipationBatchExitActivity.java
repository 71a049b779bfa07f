/*
 * Builds a batch exit request: the user picks workers on LaborSubcontractMultipleActivity, reviews
 * them in a list, and can long-press to drop one. The rlTop view opens the picker with request
 * code 113, and onActivityResult replaces mList and workerIdList from the returned JSON. The
 * tvAllDelete view confirms the count, then batchExit sends the PARTICIPATING_BATCHEXIT request
 * for the listed ids and the current project id. On success the screen returns RESULT_OK to its
 * caller and finishes. On error the message is shown as a toast.
 */
package cn.dorbetec.zz.labor.ls.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerData;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.monitor.RecyclerViewUtil;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.UtilApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.refresh.XRecyclerView;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.SceneData;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量选择人员退场
 */
public class ParticipationBatchExitActivity extends SharedDetailTitleActivity {

    private XRecyclerView recyclerview;

    public static TitlePopup titlePopup;
    /**长按删除对话框*/
    private Dialog delDlg;
    private LinearLayout headView;
    /**
     * Workers currently listed, and the backing list of mAdapter. batchExit builds its ids from
     * this list.
     */
    private ArrayList<WorkerData> mList;
    private BaseQuickAdapter mAdapter;
    /**
     * Ids kept in step with mList, passed to the picker as the current selection.
     */
    private ArrayList<String> workerIdList;
    private WorkerProject workerProject;
    private TextView tvSum;
    private TextView tvNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.participation_batchexit);
        initView();
    }

    private void initView() {
        // pctx is assigned before initRv, which uses it for the layout manager and item
        // decoration.
        pctx = this;
        tvNum = findViewById(R.id.tvNum);
        initRv();
        sharedTitleView.initTopBanner("批量退场");
        ViewUtils.bindClickListenerOnViews(this, this,
                R.id.rlTop, R.id.tvAllDelete);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (R.id.rlTop== v.getId()) {
            // Opens the picker in choose mode. The current ids are wrapped as SceneData so they
            // appear preselected. The request code 113 is matched in onActivityResult.
            Intent intent = new Intent(pctx, LaborSubcontractMultipleActivity.class);
            intent.putExtra("isChoose", true);
            intent.putExtra("title", "从参建单位选择人员");
            List<SceneData> list = new ArrayList<>();
            for (int i = 0; i < workerIdList.size(); i++) {
                SceneData sceneData = new SceneData();
                sceneData.setWorkerId(workerIdList.get(i));
                list.add(sceneData);
            }
            intent.putExtra("selectWorkerIds", list.toString());
            startActivityForResult(intent, 113);
        }else if (R.id.tvAllDelete == v.getId()){
            // With no workers chosen, a toast is shown and no dialog opens.
            if (StrUtil.listIsNull(mList)) {
                L.toastLong("请选择退场人员~");
                return;
            }

            // The confirmation names the count, for example "2人" for two workers. batchExit runs
            // only on the positive button, and the dialog is dismissed either way.
            DialogUtil.initCommonDialog(pctx, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        batchExit();
                    }

                    dialog.dismiss();
                }
            }, "退场之后，人员将从项目离职，确定要将已选择" + mList.size() + "人退场吗？").show();

        }
    }

    /**
     * Collects the wkId of every listed worker and sends them joined as wkIds, together with the
     * project id from ContactApplicationLogic.
     */
    private void batchExit() {
        ArrayList<String> workerList = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            workerList.add(mList.get(i).getWkId());
        }
        ServiceParams sp = new ServiceParams(ConstructionRequestType.PARTICIPATING_BATCHEXIT.order());

        sp.put("wkIds", StrUtil.strListToStr(workerList));
        sp.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On success the list is emptied and redrawn, and RESULT_OK tells the calling
                // screen to refresh before this one closes. A failed result leaves the list as it
                // was.
                if (result.isSuccess()) {
                    L.toastLong("批量退场成功~");
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onErrorMsg(Integer action, String msg) {
                super.onErrorMsg(action, msg);
                L.toastLong(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 113 && data.getExtras() != null) {
                // The picker returns the chosen workers as a JSON array string under "workers".
                List<WorkerData> workers = JSON.parseArray(data.getExtras().getString("workers"), WorkerData.class);
                workerIdList.clear();
                if (StrUtil.listNotNull(workers)) {
                    for (WorkerData worker : workers) {
                        String wkId = worker.getWkId();
                        workerIdList.add(wkId);
                    }

                    // A non-empty result shows the tvFalg view, sets the total label (for example
                    // "合计：4人"), and replaces the adapter's data.
                    ViewUtils.showViews(pctx, R.id.tvFalg);
                    ViewUtils.setTextView(tvNum, String.format("合计：%s人", workers.size()));
                    mList.clear();
                    mList.addAll(workers);
                    mAdapter.setList(mList);

                }
            }
        }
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

        mAdapter.setOnItemClickListener(onItemClickListener);
        mAdapter.setOnItemLongClickListener(longClickListener);
        recyclerview.setLayoutManager(new LinearLayoutManager(pctx));
        recyclerview.setHasFixedSize(true);
        recyclerview.addItemDecoration(RecyclerViewUtil.getItemDecoration(pctx));
        recyclerview.setAdapter(mAdapter);

    }

    OnItemClickListener onItemClickListener = (adapter, view, position) -> {
        final WorkerData object = (WorkerData) adapter.getItem(position);

    };
    /**
     * A long press shows a one-option dialog. Tag 0, the "删除" entry, removes that worker.
     * Returning true stops the long press from also acting as a click.
     */
    OnItemLongClickListener longClickListener = new OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
            final WorkerData object = (WorkerData) adapter.getItem(position);
            // delDlg is stored in a field so the option handler can dismiss it.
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
     * Drops the worker by equality and one matching id, updates the total label to the new size,
     * and redraws the whole list.
     */
    private void removeItem(WorkerData object) {
        mList.remove(object);
        ViewUtils.setTextView(this, R.id.tvNum, String.format("合计：%s人", mList.size()));
        workerIdList.remove(object.getWkId());
        mAdapter.notifyDataSetChanged();
    }
}
