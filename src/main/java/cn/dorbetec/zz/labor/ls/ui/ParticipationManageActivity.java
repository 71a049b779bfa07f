/*
 * Shows a two-row summary of exited workers and blacklisted workers for the current worker
 * project, with the project title in a header. The counts come from one server request in
 * initData, which runs from onCreate, from onResume, after a batch exit returns with request code
 * 12, and when a RefreshEvent reports a batch blacklist. A title-bar button opens a popup for the
 * two batch actions, and tapping a row opens the exit list or the blacklist screen. The popup is
 * held both in a public static field and in an instance field, so another instance can replace the
 * static one and this one can restore it.
 */
package cn.dorbetec.zz.labor.ls.ui;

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
import cn.dorbetec.zz.labor.ls.data.LaborCompanyData;
import cn.dorbetec.zz.labor.ls.data.enums.ParticipationTypeEnum;
import cn.dorbetec.zz.labor.ls.util.LaborPermission;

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
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParticipationManageActivity extends SharedDetailTitleActivity {


    /**
     * Read from the "PERMISSION_KEY" extra. When true, the popup opens only for users with manager
     * permission. The value is also forwarded to both detail screens under "realNameFlag".
     */
    private boolean realNameFlag = false;
    private TextView tvSum;

    private RvAdapter<LaborCompanyData> mAdapter;
    /**
     * Backing list for the adapter, reused across reloads. Each successful response clears it and
     * refills it with exactly two synthetic rows.
     */
    private ArrayList<LaborCompanyData> laborCompanyData1;
    private XRecyclerView mRecyclerView;
    private LinearLayout headView;

    /**
     * Project whose title fills the header. onResume replaces it, and initSubTitle fills it in
     * only while it is still null.
     */
    private WorkerProject workerProject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lc_list);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Defaults to false when the extra is absent, so the popup then opens without a
            // permission check.
            realNameFlag = getIntent().getExtras().getBoolean("PERMISSION_KEY", false);
        }
        // initView must run first: initData's callback writes to laborCompanyData1 and mAdapter,
        // and initRv creates both of them.
        initView();
        initData();
    }

    private void initView() {
        pctx = this;
        headView = (LinearLayout) findViewById(R.id.headView);
        // Inflated without a parent and added to headView by hand. tvSum starts empty until
        // initSubTitle puts the project title in it.
        View headCell = LayoutInflater.from(pctx).inflate(R.layout.mm_head_sum_cell, null);
        tvSum = (TextView) headCell.findViewById(R.id.tvSum);
        tvSum.setText("");
        if (headCell != null) {
            headView.setVisibility(View.VISIBLE);
            headView.addView(headCell);
        }
        initRv();
        sharedTitleView.initTopBanner("管理", R.drawable.title_btn_add);
        sharedTitleView.getTvRight().setOnClickListener(this);
        // The static field is what onClickDo shows. The instance copy lets onResume put this
        // screen's popup back and lets onDestroy check ownership before clearing.
        titlePopup = new TitlePopup(pctx, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTitlePopup = titlePopup;
        // Positions follow the order of the addAction calls in initRight: 0 is batch exit and 1 is
        // batch blacklist.
        initRight(this, titlePopup, new TitlePopup.OnItemOnClickListener() {

            @Override
            public void onItemClick(TitleItem item, int position) {
                switch (position) {
                    case 0:
                        /**
                         * 批量退场
                         */
                        Intent intent = new Intent(pctx, ParticipationBatchExitActivity.class);
                        // Request code 12 is matched in onActivityResult to reload the counts once
                        // the batch exit finishes with RESULT_OK.
                        startActivityForResult(intent, 12);
                        break;
                    case 1:
                        /**
                         * 批量添加黑名单
                         */
                        startToActivity(ParticipationBatchAddBlackActivity.class);
                        break;
                }
            }
        });
        // Balanced by the unregister in onDestroy; without this call onMessageEvent is never
        // delivered.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread so the toast and the adapter update can touch views directly.
     * Other refresh types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == ConstructionRefreshEnum.PARTICIPATION_BATCHADDBLACK) {
            L.toastLong("添加黑名单成功~");
            initData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled batch exit leaves the current rows unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 12:
                    //批量退场
                    initData();
                    break;
            }
        }
    }

    /**
     * Sends status 25 with the current worker project id. The response is parsed as one
     * LaborCompanyData carrying exitCount and blackCount, which become two rows. For example,
     * exitCount 3 and blackCount 1 give "退场人员"/"3人" and "黑名单人员"/"1人".
     */
    private void initData() {
        initSubTitle();
        ServiceParams params = new ServiceParams(ConstructionRequestType.PARTICIPATING_EXIT_PERSONNEL.order());
        params.put("status", 25);
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        ServiceRequester requester = new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    LaborCompanyData text = result.getDataObject(LaborCompanyData.class);
                    // With no data object the previous rows stay on screen, and an error status
                    // shows nothing either.
                    if (text == null) {
                        return;
                    }
                    // Clearing first keeps repeated reloads from stacking duplicate rows.
                    laborCompanyData1.clear();
                    LaborCompanyData laborCompanyData = new LaborCompanyData();
                    // The row reuses LaborCompanyData fields: cId holds the label, address holds
                    // the count text, and name holds the type value that the click listener
                    // matches.
                    laborCompanyData.setcId("退场人员");
                    laborCompanyData.setAddress(text.getExitCount() + "人");
                    laborCompanyData.setName(ParticipationTypeEnum.TYPE_EXIT.value());
                    LaborCompanyData laborCompanyData2 = new LaborCompanyData();
                    laborCompanyData2.setcId("黑名单人员");
                    laborCompanyData2.setAddress(text.getBlackCount() + "人");
                    laborCompanyData2.setName(ParticipationTypeEnum.TYPE_BLACK.value());
                    laborCompanyData1.add(laborCompanyData);
                    laborCompanyData1.add(laborCompanyData2);
                    mAdapter.setItems(laborCompanyData1);
                }
            }

            @Override
            public void onErrorMsg(Integer reqType, String sError) {
                super.onErrorMsg(reqType, sError);
                L.toastLong(sError);

            }
        };
        UserService.getDataFromServer(params, requester);
    }

    public static TitlePopup titlePopup;
    private TitlePopup mTitlePopup;

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        // If realNameFlag is set and the user lacks manager permission, the tap is silently
        // ignored. Otherwise the popup is anchored to the button.
        if (v == sharedTitleView.getButtonRight()) {
            if (realNameFlag) {
                if (!LaborPermission.INSTANCE.isManagerPermission()) {
                    return;
                }
                titlePopup.show(v);
            } else {
                titlePopup.show(v);

            }

        } else if (v.getId() == R.id.topbanner_iv_ser) {
        }

    }


    private void initRv() {


        laborCompanyData1 = new ArrayList<>();
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(pctx));
        mRecyclerView.setHasFixedSize(true);
        // Pull-to-refresh and load-more are off, so the rows change only through initData.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);
        mAdapter = new RvAdapter<LaborCompanyData>(R.layout.item_manage) {
            @Override
            public void bindingData(RvBaseViewHolder holder, LaborCompanyData item, int position) {
                if (item == null) {
                    return;
                }
                holder
                        .setText(R.id.tvTitle, item.getcId())
                        .setText(R.id.tvNum, item.getAddress());

            }
        };
        mAdapter.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                LaborCompanyData data = (LaborCompanyData) adapter.getItem(position);
                if (data == null) return;
                // Rows are told apart only by name. Any row whose name is not TYPE_EXIT's value,
                // including the blacklist row, opens the blacklist screen.
                if (ParticipationTypeEnum.TYPE_EXIT.value().equals(data.getName())) {
                    /**
                     * 退场名单
                     */
                    Bundle extras = new Bundle();
                    extras.putBoolean("realNameFlag", realNameFlag);
                    startToActivity(ParticipationExitActivity.class, extras);
                } else {
                    /**
                     * 黑名单人员
                     */
                    Bundle extras = new Bundle();
                    extras.putBoolean("realNameFlag", realNameFlag);
                    startToActivity(ParticipationBlackActivity.class, extras);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);


    }


    /**
     * Adds the two actions in a fixed order that the listener's position switch relies on. Each
     * call appends more actions, so it runs once, from initView.
     */
    public void initRight(SharedTitleActivity mContext, TitlePopup titlePopup, TitlePopup.OnItemOnClickListener
            listener) {
        titlePopup.addAction(new TitleItem(mContext, "批量退场", R.drawable.tuicu));
        titlePopup.addAction(new TitleItem(mContext, "批量添加黑名单", R.drawable.renqun));

        titlePopup.setItemOnClickListener(listener);
    }


    /**
     * Resolves the project through a chain of fallbacks: a local database lookup, then the cached
     * preference, then a new project built from the configured name and the current project id.
     * After the third step workerProject is never null.
     */
    private void initSubTitle() {
        if (workerProject == null) {
            workerProject = getProjectInfo();
        }
        if (workerProject == null) {
            workerProject = WPf.getInstance().get(CommonHks.worker_project, WorkerProject.class);
        }
        if (workerProject == null) {//没取到就随便拼一个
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
        titlePopup = mTitlePopup;
        // Refreshes the project from the contact lookup by project id, falling back to the cached
        // preference. initSubTitle's own fallbacks run only if both of these return null.
        workerProject = ContactUtil.getProjectInfoByPjId(ContactApplicationLogic.gWorkerPjId());
        if (workerProject == null) {
            workerProject = WPf.getInstance().get(CommonHks.worker_project, WorkerProject.class);
        }
        initData();
    }

    private WorkerProject getProjectInfo() {
        // Matches the row by the current company id and the current worker project id, both placed
        // into the where string by concatenation.
        String where = "coId = '" + SytevioApplication.getgMCoId() + "' AND ( pjId='" + ContactApplicationLogic
                .gWorkerPjId() + "')";
        return getDbUtil().findByWhere(WorkerProject.class, where);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the shared popup only if it is still this instance's, so a newer screen's popup
        // survives this one being destroyed.
        if (titlePopup == mTitlePopup) {
            titlePopup = null;
        }
    }
}
