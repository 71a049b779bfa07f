/*
 * Shows a two-row summary for the current worker project: one row gives the count of exited
 * personnel and the other the count of blacklisted personnel, and both counts come from one server
 * request. The header shows the project title, which initSubTitle resolves from the database, then
 * from stored preferences, then from global values. A title-bar popup opens the batch exit or
 * batch blacklist screens. Returning from batch exit with OK, or receiving a RefreshEvent of type
 * 10089, reloads the counts. Tapping a row opens the exit list or the blacklist according to the
 * type tag stored in that row.
 */
package com.sytevio.wq.modules.work.ls.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.commonmodule.data.CommonHks;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.utils.L;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.VUtils;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.WPf;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import cn.dorbetec.zz.labor.ls.data.LaborCompanyData;
import com.sytevio.wq.modules.work.ls.data.enums.ParticipationTypeEnum;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 劳务管理
 */
public class ParticipationManageActivity extends SharedDetailTitleActivity {

    private XRecyclerView mRecyclerView;
    private RvAdapter<LaborCompanyData> mAdapter;

    private LinearLayout headView;
    private TextView tvSum;

    /**
     * Cached project for the header title: onResume overwrites it on every resume, while
     * initSubTitle only fills it when it is still null.
     */
    private WorkerProject workerProject;

    /**
     * Static, so it holds the popup of the most recently created instance; initView replaces it on
     * each creation.
     */
    public static TitlePopup titlePopup;

    /**
     * Reused backing list for the two synthetic rows; each successful load clears it, refills it
     * and hands it to the adapter.
     */
    private ArrayList<LaborCompanyData> laborCompanyData1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_list);
        initView();
        initData();
    }

    private void initView() {
        pctx = this;

        headView = (LinearLayout) findViewById(R.id.headView);
        // The header cell is inflated without a parent and then attached to headView so that it
        // sits above the list.
        View view = LayoutInflater.from(pctx).inflate(R.layout.mm_head_sum_cell, null);
        tvSum = (TextView) view.findViewById(R.id.tvSum);
        tvSum.setText("");
        if (null != view) {
            headView.setVisibility(View.VISIBLE);
            headView.addView(view);
        }
        initRv();
        // The right title button shows the add icon, and its clicks are routed through onClickDo
        // to open the popup.
        sharedTitleView.initTopBanner("管理", R.drawable.title_btn_add);
        sharedTitleView.getTvRight().setOnClickListener(this);

        titlePopup = new TitlePopup(pctx, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initRight(this, titlePopup,
                new TitlePopup.OnItemOnClickListener() {
                    @Override
                    public void onItemClick(TitleItem item, int position) {
                        // Positions follow the order of the addAction calls in initRight: 0 is
                        // batch exit and 1 is batch blacklist.
                        switch (position) {
                            case 0:
                                Intent intent = new Intent(pctx, ParticipationBatchExitActivity.class);
                                // Request code 12 is matched in onActivityResult so the counts
                                // reload after a batch exit.
                                startActivityForResult(intent, 12);
                                break;
                            case 1:
                                startToActivity(ParticipationBatchAddBlackActivity.class);
                                break;
                                default:
                                    break;
                        }
                    }
                });
        // Paired with the unregister in onDestroy, so events are received only while this activity
        // is alive.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent messageEvent) {
        // Only type 10089 triggers a toast and a reload; every other RefreshEvent type is ignored.
        if (messageEvent.type == 10089) {
            L.toastLong("添加黑名单成功~");
            initData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled batch exit leaves the counts unchanged.
        if (resultCode == -1 && requestCode == 12) {
            initData();
        }
    }

    private void initData() {
        initSubTitle();
        // Asks for personnel counts with status 2 for the current project id; one response carries
        // both the exit count and the black count.
        ServiceParams param = new ServiceParams(ConstructionRequestType.PARTICIPATING_EXIT_PERSONNEL.order());
        param.put("status", 2);
        param.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(param, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    LaborCompanyData laborCompanyData = result.getDataObject(LaborCompanyData.class);
                    // A successful response without a data object returns early, so the previously
                    // shown rows stay in place.
                    if(laborCompanyData == null) return;
                    laborCompanyData1.clear();
                    // LaborCompanyData is reused as a row model. cId holds the label, address
                    // holds the count text and name holds the type tag that the click listener
                    // reads. For example, an exit count of 3 gives the address "3人".
                    LaborCompanyData laborCompanyData2 = new LaborCompanyData();
                    laborCompanyData2.setcId("退场人员");
                    laborCompanyData2.setAddress(laborCompanyData.getExitCount()+"人");
                    laborCompanyData2.setName(ParticipationTypeEnum.TYPE_EXIT.value());
                    LaborCompanyData laborCompanyData3 = new LaborCompanyData();
                    laborCompanyData3.setcId("黑名单人员");
                    laborCompanyData3.setAddress(laborCompanyData.getBlackCount()+"人");
                    laborCompanyData3.setName(ParticipationTypeEnum.TYPE_BLACK.value());
                    laborCompanyData1.add(laborCompanyData2);
                    laborCompanyData1.add(laborCompanyData3);
                    mAdapter.setItems(laborCompanyData1);
                }
            }

            @Override
            public void onErrorMsg(Integer errCode, String errMsg) {
                super.onErrorMsg(errCode, errMsg);
                L.toastLong(errMsg);
            }
        });
    }

    @Override
    protected void onClickDo(View view) {
        super.onClickDo(view);
        // The popup is anchored to the clicked title button.
        if (view == sharedTitleView.getButtonRight()) {
            titlePopup.show(view);
        } else if (view.getId() == R.id.topbanner_iv_ser) {

        }
    }

    private void initRv() {
        laborCompanyData1 = new ArrayList<>();
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(pctx));
        mRecyclerView.setHasFixedSize(true);
        // Pull-to-refresh and load-more are off because the list always holds the two fixed rows,
        // and reloads happen through initData.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);

        mAdapter = new RvAdapter<LaborCompanyData>(R.layout.item_manage) {
            @Override
            public void bindingData(RvBaseViewHolder holder, LaborCompanyData data, int position) {
                if (data == null) return;
                holder.setText(R.id.tvTitle,data.getcId())
                        .setText(R.id.tvNum,data.getAddress());
            }
        };
        mAdapter.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                LaborCompanyData laborCompanyData1 = (LaborCompanyData)adapter.getItem(position);
                if(laborCompanyData1 == null) return;
                // The row tagged with the exit type opens the exit list, and any other row opens
                // the blacklist.
                if(ParticipationTypeEnum.TYPE_EXIT.value().equals(laborCompanyData1.getName())){
                    startToActivity(ParticipationExitActivity.class);
                }else{
                    startToActivity(ParticipationBlackActivity.class);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The order of the addAction calls fixes the positions that the item click listener switches
     * on.
     */
    public void initRight(SharedTitleActivity titleActivity, TitlePopup titlePopup, TitlePopup.OnItemOnClickListener itemOnClick) {
        titlePopup.addAction(new TitleItem(titleActivity, "批量退场", R.drawable.tuicu));
        titlePopup.addAction(new TitleItem(titleActivity, "批量添加黑名单", R.drawable.renqun));
        titlePopup.setItemOnClickListener(itemOnClick);
    }

    /**
     * Falls back in three steps: the database lookup, then the stored project preference, then a
     * new project built from the global project name and id.
     */
    private void initSubTitle() {
        if (workerProject == null) {
            workerProject = getProjectInfo();
        }

        if (workerProject == null) {
            workerProject = WPf.getInstance().get(CommonHks.worker_project, WorkerProject.class);
        }

        if (workerProject == null) {
            workerProject = new WorkerProject();
            workerProject.setTitle(ConstructionConfig.gWorkerPjName);
            workerProject.setPjId(ContactApplicationLogic.gWorkerPjId());
        }

        if (workerProject != null) {
            VUtils.setTextIfNullSetGone(tvSum, workerProject.getTitle());
        } else {
            VUtils.setTextIfNullSetGone(tvSum, "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the project from the contact lookup on every resume, including the first one
        // after onCreate, then reloads the counts. Because workerProject is then usually non-null,
        // initSubTitle keeps it.
        workerProject = ContactUtil.getProjectInfoByPjId(ContactApplicationLogic.gWorkerPjId());
        if(workerProject == null) {
            workerProject = WPf.getInstance().get(CommonHks.worker_project, WorkerProject.class);
        }
        initData();
    }

    private WorkerProject getProjectInfo() {
        // Builds the where clause from the current company id and the worker project id, for
        // example coId = 'c1' AND ( pjId='p1').
        String clause = "coId = '" + SytevioApplication.getgMCoId() + "' AND ( pjId='" + ContactApplicationLogic.gWorkerPjId() + "')";
        return getDbUtil().findByWhere(WorkerProject.class, clause);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
