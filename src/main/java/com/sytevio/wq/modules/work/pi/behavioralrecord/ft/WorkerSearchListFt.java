/*
 * Lets the user find workers by name, ID card number or card number and then act on the chosen
 * worker. initCustomView reads flags from the host activity's intent, puts a search box in the
 * header and disables pull-refresh and load-more. It then runs a first local query. Each non-empty
 * search either queries the local database, or, when teamRoleId is positive, asks the server for
 * up to 500 matches in the current project; both paths fill the same adapter. What a row tap does
 * depends on the host: it starts a behavioral record, opens worker details, or returns the worker
 * as the activity result.
 */
package com.sytevio.wq.modules.work.pi.behavioralrecord.ft;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.ls.ui.LaborWorkerDetailsActivity;
import com.sytevio.wq.modules.work.pi.behavioralrecord.BehavioralDetailsActivity;
import com.sytevio.wq.modules.work.pi.behavioralrecord.WorkSearchSearchActivity;
import com.sytevio.wq.modules.work.pi.behavioralrecord.data.BehavioralRecordData;
import com.sytevio.wq.modules.work.pi.safetystar.search.view.PiSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工人搜索列表
 */
public class WorkerSearchListFt extends RvFt<WorkerData> {

    /**
     * Holds the last local query result; the server search fills the adapter from its own local
     * list and leaves this field unchanged.
     */
    public List<WorkerData> workerDataList = new ArrayList<WorkerData>();

    protected PiSearchView searchView;
    public RvAdapter<WorkerData> adapter;
    private WorkSearchSearchActivity ctx;

    private String name;
    private boolean toDetail = false;
    private boolean canEditWorker = false;
    /**
     * Read from the intent and 0 when absent; a positive value switches searching to the server.
     */
    private int teamRoleId;

    @Override
    public void initCustomView() {
        ctx = (WorkSearchSearchActivity) getActivity();
        Intent intent = this.getActivity().getIntent();
        if (intent != null) {
            toDetail = intent.getBooleanExtra("toDetail", false);
            canEditWorker = intent.getBooleanExtra("canEdit", false);
            teamRoleId = intent.getIntExtra("teamRoleId", 0);
        }
        if (view != null) {
            LayoutInflater.from(ctx).inflate(R.layout.pi_positivenegative_date_headview, null);

            searchView = new PiSearchView(ctx, null, new PiSearchView.SafetystarTypeSearchListener() {
                @Override
                public void changeSearchType(int type) {

                }

                @Override
                public void search(int searchType, String name) {
                    // Empty queries are ignored. A positive teamRoleId sends the search to the
                    // server, and otherwise the local database is queried.
                    if (StrUtil.notEmptyOrNull(name)) {
                        WorkerSearchListFt.this.name = name;
                        if(teamRoleId>0){
                            getWorkerData(teamRoleId);
                        }else {
                            getWorkerData();
                        }

                    }
                }

                @Override
                public void clearSearch() {
                    // Clearing empties the list but keeps the last stored name.
                    adapter.setItems(null);
                }
            });
            EditText etReused = searchView.getEtReused();
            etReused.setHint("输入姓名或身份证号码或实名卡号搜索");
            headerView.addView(searchView);
            headerView.setVisibility(View.VISIBLE);
        }

        adapter = new RvAdapter<WorkerData>(R.layout.lc_worker_cell) {
            @Override
            public void bindingData(RvBaseViewHolder helper, WorkerData item, int position) {
                if (item == null) {
                    return;
                }
                helper.setTextIfNullSetGone(R.id.tv_contact_name, item.getName())
                        .setTextIfNullSetGone(R.id.tv_contact_sytevio_num, item.getPfName())
                        .setImageUriHead(R.id.iv_avatar, item.getWorkerPhoto());
            }
        };
        setAdapter(adapter);

        // With refresh and load-more disabled, the list changes only through getWorkerData.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);
        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                WorkerData data = (WorkerData) obj;
                if (data == null) {
                    return;
                }
                //行为素质记录，选择工人
                if (ctx.behavioralType != null) {
                    // Copies the worker's identity, group, photo and cooperator name into a new
                    // record so the detail screen can start a record for this worker.
                    BehavioralRecordData recordData = new BehavioralRecordData();
                    recordData.setWkId(data.getWkId());
                    recordData.setGroupName(data.getGroupName());
                    recordData.setWorkerName(data.getmName());
                    recordData.setIdCard(data.getIdCard());
                    recordData.setWorkerPhoto(data.getWorkerPhoto());
                    recordData.setUnitName(data.getCooperatorName());

                    Intent intent = new Intent(ctx, BehavioralDetailsActivity.class);
                    intent.putExtra("BehavioralRecordData", recordData);
                    startActivity(intent);
                } else {
                    // Without behavioral mode, toDetail chooses between opening the worker's
                    // details and returning the worker to the caller.
                    if (toDetail) {
                        Intent intent = new Intent(ctx, LaborWorkerDetailsActivity.class);
                        intent.putExtra("WorkerData", data);
                        intent.putExtra("canEdit", canEditWorker);
                        startActivity(intent);
                    } else {
                        // Returns the picked worker to the launching activity with RESULT_OK and
                        // closes the search screen.
                        CommonXUtil.debug(data);
                        Intent intent = new Intent();
                        intent.putExtra("WorkerData", data);
                        ctx.setResult(Activity.RESULT_OK, intent);
                        ctx.finish();
                    }
                }


            }
        });
        // Runs the local query once at startup, before any search text has been entered.
        getWorkerData();
    }

    /**
     * Matches workers with status 1 in the current company. For input Li the clause becomes name
     * like '%Li%' or idCard = 'Li' or timecard like '%Li%', so ID cards need an exact match while
     * names and card numbers match on a substring.
     */
    private void getWorkerData() {
        // 单引号转义，避免关键字破坏查询语句
        String keyword = name == null ? null : name.replace("'", "''");
        String check = "status = " + 1 + " and coId = '" + SytevioApplication.getgMCoId() +
                "' and (name like '%" + keyword + "%'" +
                " or idCard = '" + keyword + "'" +
                " or timecard like '%" + keyword + "%')";
        workerDataList = ctx.getDbUtil().findAllByWhereN(WorkerData.class, check, "wkId");
        // A null or empty result clears the list rather than keeping stale rows.
        if (StrUtil.listNotNull(workerDataList)) {
            adapter.setItems(workerDataList);
        } else {
            adapter.setItems(null);
        }
    }


    @Override
    public ServiceParams getParams() {
        // No paged request is built here; rows come only from getWorkerData's adapter.setItems
        // calls.
        return null;
    }

    @Override
    public Class<WorkerData> getTClass() {
        return WorkerData.class;
    }
    /**
     * Server search within the current project and team role, always asking for page 1 with size
     * 500, so only the first 500 matches are shown.
     */
    private void getWorkerData(int teamRoleId) {
        ServiceParams userParams = new ServiceParams(ConstructionRequestType.WORKER_SEARCH.order());
        userParams.put("pjId", ContactApplicationLogic.gWorkerPjId());
        userParams.put("teamRoleId", teamRoleId);
        userParams.put("keyword", name);
        userParams.put("page", 1);
        userParams.put("size", 500);

        UserService.getDataFromServer(userParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A failed reply, and any onError call, leaves the current list untouched.
                if (result.isSuccess()) {
                   // This local list shadows the field, so workerDataList keeps the last local
                   // query result.
                   List<WorkerData>workerDataList =  result.getDataArray(WorkerData.class);
                    if (StrUtil.listNotNull(workerDataList)) {
                        adapter.setItems(workerDataList);
                    } else {
                        adapter.setItems(null);
                    }
                }
            }

            @Override
            public void onError(Integer what) {
                super.onError(what);
            }
        });
    }
}
