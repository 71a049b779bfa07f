/*
 * Shows a ranked list of per-worker attendance sums for the year or month chosen in the hosting
 * WorkerSumActivity, under a header that holds a name search box and three sortable sum columns.
 * The main list is loaded by the inherited RvFt refresh. getParam supplies its request parameters
 * from the activity's period and worker group and from the three order fields kept here. Tapping a
 * column header sets one order, clears the other two and refreshes. A name search sends a separate
 * keyword request and shows its results in a second list placed in the empty-view container.
 * Clicking a row in either list opens a year or month detail screen for that worker.
 */
package cn.dorbetec.personnel.personnelmanagement.ft;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.personnel.personnelmanagement.activity.PersonnelMonthSumActivity;
import cn.dorbetec.personnel.personnelmanagement.activity.PersonnelYearSumActivity;
import cn.dorbetec.personnel.personnelmanagement.activity.WorkerSumActivity;
import cn.dorbetec.personnel.personnelmanagement.data.WorkerSumData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.view.PiSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员统计分析-人员页面
 */
public class WorkerSumFt extends RvFt<WorkerSumData> {
    /**
     * Hosting activity, read for the period (isAllYear, mYear, mMonth), the selected worker group
     * and the worker; it is set at the start of initCustomView, before anything else uses it.
     */
    private WorkerSumActivity ctx;
    /**
     * Adapter of the main list; searchMember filters its current items.
     */
    private RvAdapter<WorkerSumData> adapter;
    /**
     * Adapter of the keyword search results, shown through recyclerView.
     */
    private RvAdapter<WorkerSumData> searchAdapter;
    private PiSearchView searchView;
    private TextView tvWorkerTitle;
    /**
     * Per-column direction flags for the sort headers: true means the next tap on that column
     * sorts ascending ("a") and false means descending ("d"). Each column keeps its own flag, so
     * returning to a column continues from that column's last state.
     */
    private boolean isOut = true;
    private boolean isNormol = true;
    private boolean isError = true;
    /**
     * Sort orders sent with every request. Only dayCountOrder starts set, to "d", and each header
     * tap sets one order and clears the other two, so at most one is non-null at any time.
     */
    public String dayCountOrder = "d";
    public String totalDaysOrder = null;
    public String abnormalDaysOrder = null;
    /**
     * Search result list, built in code; it is shown only when setEmptyView places it in the
     * empty-view container.
     */
    private XRecyclerView recyclerView;

    @Override
    public void initCustomView() {
        super.initCustomView();
        // The cast must come before initHead, which inflates the header and builds the search view
        // with this activity.
        ctx = (WorkerSumActivity) getActivity();
        initHead();
        // Rows show the position as a 1-based number, the three sums and the worker name, which is
        // set to blank when null or empty.
        setAdapter(adapter=new RvAdapter<WorkerSumData>(R.layout.worker_sum_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, WorkerSumData obj, int i) {
                if(obj==null)
                    return;
                holder.setTextIfNullSetGone(R.id.tvSum1, obj.getTotalDays())
                        .setTextIfNullSetGone(R.id.tvSum2, obj.getDayCount())
                        .setTextIfNullSetGone(R.id.tvSum3, obj.getAbnormalDays());

                TextView tvNo = (TextView) holder.getView(R.id.tvNo);
                tvNo.setText(i+1+"");
                TextView tvWorkName = (TextView) holder.getView(R.id.tvWorkerTitleName);
                if (StrUtil.notEmptyOrNull(obj.getWorkerName())) {
                    tvWorkName.setText(obj.getWorkerName());
                } else {
                    tvWorkName.setText("");
                }
            }
        });
        // Starts the first load; the search list is built afterwards and forwards its clicks to
        // the listener set below.
        onRefresh();

        initSearchListView();


        // Opens a detail screen for the tapped worker. The current period is written into the item
        // itself, then the item is passed together with the group and worker, when they are set,
        // as intent extras.
        setOnItemClickListener(obj -> {
            WorkerSumData data = (WorkerSumData) obj;
            if(data==null)
                return;
            data.setAllYear(ctx.isAllYear);

            // In month mode the year and month are copied only when both are set; otherwise the
            // item keeps whatever year and month it already carried.
            if (ctx.isAllYear) {
                data.setmYear(ctx.mYear);
            } else {
                if (!ctx.isAllYear && ctx.mYear!=null &&ctx.mMonth!=null) {
                    data.setmYear(ctx.mYear);
                    data.setmMonth(ctx.mMonth);
                }
            }
            // Year mode opens PersonnelYearSumActivity and month mode opens
            // PersonnelMonthSumActivity; both receive the same extra keys.
            if (ctx.isAllYear) {
                Intent intent = new Intent(ctx, PersonnelYearSumActivity.class);
                intent.putExtra("WorkerSumData", data);
                if (ctx.workerGroup != null) {
                    intent.putExtra("WorkerGroup", ctx.workerGroup);
                }
                if(ctx.workerData!=null) {
                    intent.putExtra("Worker", ctx.workerData);
                }
                ctx.startActivity(intent);
            } else {
                Intent intent = new Intent(ctx, PersonnelMonthSumActivity.class);
                intent.putExtra("WorkerSumData", data);
                if (ctx.workerGroup != null) {
                    intent.putExtra("WorkerGroup", ctx.workerGroup);
                }
                if(ctx.workerData!=null) {
                    intent.putExtra("Worker", ctx.workerData);
                }
                ctx.startActivity(intent);
            }
        });

    }

    /**
     * Builds the search result adapter, bound the same way as the main list, and the standalone
     * XRecyclerView that shows it. It uses ctx, so it must run after ctx is set.
     */
    public void initSearchListView() {
        searchAdapter = new RvAdapter<WorkerSumData>(R.layout.worker_sum_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, WorkerSumData obj, int i) {
                if(obj==null)
                    return;
                holder.setTextIfNullSetGone(R.id.tvSum1, obj.getTotalDays())
                        .setTextIfNullSetGone(R.id.tvSum2, obj.getDayCount())
                        .setTextIfNullSetGone(R.id.tvSum3, obj.getAbnormalDays());

                TextView tvNo = (TextView) holder.getView(R.id.tvNo);
                tvNo.setText(i+1+"");
                TextView tvWorkName = (TextView) holder.getView(R.id.tvWorkerTitleName);
                if (StrUtil.notEmptyOrNull(obj.getWorkerName())) {
                    tvWorkName.setText(obj.getWorkerName());
                } else {
                    tvWorkName.setText("");
                }
            }
        };
        // Forwards clicks on search results to the listeners registered on this fragment, so a
        // search hit opens the same detail screen as a row in the main list.
        searchAdapter.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                if (getOnItemClickListener() != null)
                    getOnItemClickListener().onItemClick(adapter.getItem(position));
                if (getOnItemClickPositionListener() != null)
                    getOnItemClickPositionListener().onItemClick(adapter.getItem(position), position);
            }
        });
        // Sized to match its parent in code because setEmptyView adds it into the empty-view
        // container rather than a layout file.
        recyclerView = new XRecyclerView(ctx);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new  LinearLayoutManager(ctx));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(searchAdapter);
    }

    /**
     * Adds the search view first and the sort header second, so the header container holds them in
     * that order.
     */
    private void initHead() {
        addSearchView();
        View head = LayoutInflater.from(ctx).inflate(R.layout.worker_sum_head, null);
        if(head!=null) {
            tvWorkerTitle = head.findViewById(R.id.tvWorkerTitle);
            LinearLayout llSum1 = head.findViewById(R.id.llSum1);
            ImageView ivSum1 = head.findViewById(R.id.ivSum1);
            LinearLayout llSum2 = head.findViewById(R.id.llSum2);
            ImageView ivSum2 = head.findViewById(R.id.ivSum2);
            LinearLayout llSum3 = head.findViewById(R.id.llSum3);
            ImageView ivSum3 = head.findViewById(R.id.ivSum3);

            // Each column click flips that column's direction, shows the matching arrow, resets
            // the other two arrows and order fields, and reloads. Example: the first tap on this
            // column sets totalDaysOrder to "a" with an up arrow and clears dayCountOrder; a
            // second tap sets "d" with a down arrow.
            llSum1.setOnClickListener(v -> {

                if (isOut) {
                    ivSum1.setImageResource(R.drawable.work_up);
                    totalDaysOrder = "a";
                } else {
                    ivSum1.setImageResource(R.drawable.work_down);
                    totalDaysOrder = "d";
                }
                isOut = !isOut;
                ivSum2.setImageResource(R.drawable.work_normal);
                ivSum3.setImageResource(R.drawable.work_normal);
                dayCountOrder = null;
                abnormalDaysOrder = null;
                onRefresh();
            });
            llSum2.setOnClickListener(v -> {
                if (isNormol) {
                    ivSum2.setImageResource(R.drawable.work_up);
                    dayCountOrder = "a";
                } else {
                    ivSum2.setImageResource(R.drawable.work_down);
                    dayCountOrder = "d";
                }
                isNormol = !isNormol;
                ivSum1.setImageResource(R.drawable.work_normal);
                ivSum3.setImageResource(R.drawable.work_normal);
                totalDaysOrder = null;
                abnormalDaysOrder = null;
                onRefresh();
            });
            llSum3.setOnClickListener(v -> {
                if (isError) {
                    ivSum3.setImageResource(R.drawable.work_up);
                    abnormalDaysOrder = "a";
                } else {
                    ivSum3.setImageResource(R.drawable.work_down);
                    abnormalDaysOrder = "d";
                }
                isError = !isError;
                ivSum1.setImageResource(R.drawable.work_normal);
                ivSum2.setImageResource(R.drawable.work_normal);
                dayCountOrder = null;
                totalDaysOrder = null;
                onRefresh();
            });
            // Opens the worker group picker through ARouter with request code 190; getParam reads
            // the group from ctx.workerGroup.
            tvWorkerTitle.setOnClickListener(v -> {
                ARouter.getInstance().build("/construction/wq_workergroup_ac")
                        .navigation(ctx, 190);
            });
            head.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            headerView.addView(head);
            headerView.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Clears any active search before the inherited reload, so a new sort or period does not leave
     * old search results over the list.
     */
    @Override
    public void onRefresh() {
        clearSearchView();
        super.onRefresh();
    }

    @Override
    public Class<WorkerSumData> getTClass() {
        return WorkerSumData.class;
    }

    /**
     * Builds the name search box. A search with a non-empty keyword places recyclerView in the
     * empty-view container, makes it visible and queries the server. clearSearch empties the
     * search results and hides the container, and changeSearchType does nothing.
     */
    public void addSearchView() {
        searchView = new PiSearchView(ctx, null, new PiSearchView.SafetystarTypeSearchListener() {
                    @Override
                    public void changeSearchType(int i) {

                    }

                    @Override
                    public void clearSearch() {
                        searchAdapter.setItems(null);
                        setEmptyView(RvBaseFt.getEmptyView(false),View.GONE);
                    }

                    @Override
                    public void search(int i, String s) {
                        if(StrUtil.notEmptyOrNull(s)){
                            setEmptyView(recyclerView,View.VISIBLE);
                            queryMember(s);
                        }
                    }
                }
        );
        searchView.setCancel();
        searchView.getEtReused().setHint("请输入姓名搜索");
        headerView.addView(searchView);
        headerView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the WORKER_SUM request. recordDate is the year alone in year mode, or in month mode
     * the year followed by a two-digit month: month 3 is appended as "03" and month 11 as "11". In
     * month mode recordDate is left out if the year or month is missing. The group filter uses gId
     * and falls back to cId, and the group name is also written to the header title here.
     */
    @Override
    public ServiceParams getParam() {
        PjIdBaseParam params = new PjIdBaseParam(ConstructionRequestType.WORKER_SUM.order());
        if (ctx.isAllYear) {
            //全年
            params.put("recordDate", ctx.mYear);
        } else {
            //月份
            if (!ctx.isAllYear && ctx.mYear!=null &&ctx.mMonth!=null) {
                String month = String.valueOf(ctx.mMonth);
                if (ctx.mMonth < 10) {
                    month = "0" + ctx.mMonth;
                }
                params.put("recordDate", ctx.mYear + month);
            }
        }
        if (ctx.workerGroup != null) {
            if (StrUtil.notEmptyOrNull(ctx.workerGroup.getName())) {
                tvWorkerTitle.setText(ctx.workerGroup.getName());
            }
            if (StrUtil.notEmptyOrNull(ctx.workerGroup.getgId())) {
                params.put("gId", ctx.workerGroup.getgId());
            } else if (StrUtil.notEmptyOrNull(ctx.workerGroup.getcId())) {
                params.put("cId", ctx.workerGroup.getcId());
            }
        }
        // All three orders are put, including the null ones, and at most one of them holds "a" or
        // "d".
        params.put("dayCountOrder", dayCountOrder);
        params.put("totalDaysOrder", totalDaysOrder);
        params.put("abnormalDaysOrder", abnormalDaysOrder);
        return params;
    }

    /**
     * Filters the main list's current items to those whose worker name contains key and shows them
     * in the search adapter. An empty main list, or no match, shows the empty placeholder instead.
     */
    public void searchMember(String key) {
        List<WorkerSumData> listEntity = new ArrayList<>();
        int count = adapter.getItemCount();
        if (count == 0) {
            setEmptyView(RvBaseFt.getEmptyView(canAdd()),View.VISIBLE);
            return;
        }
        for (int i = 0; i < count; i++) {
            WorkerSumData item = adapter.getItem(i);
            if (item.getWorkerName().contains(key)) {
                listEntity.add(item);
            }
        }
        searchAdapter.setItems(listEntity);
        if (listEntity.size() == 0) {
            setEmptyView(RvBaseFt.getEmptyView(canAdd()),View.VISIBLE);
        }
    }

    /**
     * Searches on the server rather than locally. It uses the same period, group and order filters
     * as getParam, plus pjId and keyword, on a plain ServiceParams. On success the results replace
     * the search list, and a null or empty result shows the placeholder. A failed result leaves
     * the search list unchanged.
     */
    public void queryMember(String key){
        ServiceParams params = new ServiceParams(ConstructionRequestType.WORKER_SUM.order());
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        params.put("keyword", key);
        if (ctx.isAllYear) {
            //全年
            params.put("recordDate", ctx.mYear);
        } else {
            //月份
            if (!ctx.isAllYear && ctx.mYear!=null &&ctx.mMonth!=null) {
                String month = String.valueOf(ctx.mMonth);
                if (ctx.mMonth < 10) {
                    month = "0" + ctx.mMonth;
                }
                params.put("recordDate", ctx.mYear + month);
            }
        }
        if (ctx.workerGroup != null) {
            if (StrUtil.notEmptyOrNull(ctx.workerGroup.getName())) {
                tvWorkerTitle.setText(ctx.workerGroup.getName());
            }
            if (StrUtil.notEmptyOrNull(ctx.workerGroup.getgId())) {
                params.put("gId", ctx.workerGroup.getgId());
            } else if (StrUtil.notEmptyOrNull(ctx.workerGroup.getcId())) {
                params.put("cId", ctx.workerGroup.getcId());
            }
        }
        params.put("dayCountOrder", dayCountOrder);
        params.put("totalDaysOrder", totalDaysOrder);
        params.put("abnormalDaysOrder", abnormalDaysOrder);
        UserService.getDataFromServer(params, new ServiceRequester() { //查询数据
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<WorkerSumData> data = result.getDataArray(WorkerSumData.class);
                    searchAdapter.setItems(data);
                    if (data == null || data.size() == 0) {
                        setEmptyView(RvBaseFt.getEmptyView(canAdd()), View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Integer msg) {
                super.onError(msg);
            }
        });
    }

    /**
     * The empty-view container is visible only while search results or the empty placeholder are
     * showing, so the search view is cleared only in that case.
     */
    public void clearSearchView() {
        if (searchView != null) {
            if(mEmptyView.getVisibility()==View.VISIBLE) {
                searchView.clearSearch();
            }
        }

    }

    /**
     * The container holds one child at a time: the previous view is removed before the new one is
     * added, so the placeholder and the search list replace each other.
     */
    private void setEmptyView(View emptyView,int visiblity){
        mEmptyView.removeAllViews();
        mEmptyView.addView(emptyView);
        mEmptyView.setVisibility(visiblity);
    }
}
