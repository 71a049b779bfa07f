/*
 * Shows a paged list of inspections of one type, cType, which is read from the launching intent,
 * with a search box, a filter drawer, a statistics button and a create button. initView wires the
 * views and the adapter, then loadDataFromNet requests page 1. Pull-to-refresh resets page to 1
 * and load-more increments it, and both reuse the same request, which adds the search text and the
 * drawer's filter when they are present. Search and filter changes arrive as RefreshEvent over
 * EventBus, and onMessageEvent answers each one by going back to page 1 and reloading. The adapter
 * reads listData, which a page-1 answer replaces and a later page appends to.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.module.ccbim.check.data.InspectionFilterRequest;
import cn.dorbetec.module.ccbim.check.data.InspectionListData;
import cn.dorbetec.module.ccbim.check.data.InspectionTypeEnum;
import cn.dorbetec.module.ccbim.check.data.ResultStatsData;
import cn.dorbetec.module.ccbim.check.fragment.InspectionSearchFragment;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRefreshKey;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerViewAdapter;
import com.sytevio.component.rcmode.recyclerView.interfaces.OnLoadMoreListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @DESC: 检查列表
 */
public class InspectionListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Self reference used both as the Context for views and intents and as the EventBus
     * subscriber; it is registered in initView(Bundle) and unregistered in onDestroy.
     */
    private InspectionListActivity ctx;
    @BindView(R.id.iv_statistics)
    ImageView ivStatistics;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.et_search)
    PmsEditText etSearch;
    @BindView(R.id.drawer_detection)
    DrawerLayout mDrawerLayout;
    private Button btAdd;
    /**
     * Inspection type taken from the intent; values 1 to 4 choose the create button text, 4
     * selects the quality screens and every other value selects the safety screens.
     */
    private int cType;
    private LuRecyclerView mRecycler;
    private RecyclerView.Adapter<ViewHolder> mAdapter;
    private List<InspectionListData> listData = new ArrayList<>();
    /**
     * One-based page number sent to the server; when it is 1, an answer replaces the list instead
     * of extending it.
     */
    private int page = 1;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Filter chosen in the drawer; it stays null until a filter event arrives, and after that it
     * is sent with every later load.
     */
    InspectionFilterRequest request;
    InspectionSearchFragment searchFragment;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_inspection_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ctx = this;
        EventBus.getDefault().register(ctx);
        // parseInt throws NumberFormatException when the "param_coid" extra is missing or not
        // numeric, so the caller must pass the type as a digit string.
        cType = Integer.parseInt(getIntent().getStringExtra("param_coid"));
        tvTitle.setText(InspectionTypeEnum.valeOf(cType).getName());
        initView();
        // The first load must run after initView(), because it reads etSearch and notifies
        // mAdapter.
        loadDataFromNet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == CCBimRefreshEnum.INSPECT_LIST) {
            page = 1;
            loadDataFromNet();
        }
        // A plain refresh, which the search box also posts, reloads page 1 with the current search
        // text; a filter refresh also closes the drawer and keeps event.obj as the new filter.
        if (event.punchType == CCBimRefreshKey.INSPECTION_LIST_REFRESH.value()) {
            page = 1;
            loadDataFromNet();
        } else if (event.punchType == CCBimRefreshKey.INSPECTION_LIST_FILTER_REFRESH.value()) {
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
            request = (InspectionFilterRequest) event.obj;
            page = 1;
            loadDataFromNet();
        }
    }

    private void initView() {
        //创建按钮
        btAdd = (Button) findViewById(R.id.bt_add);
        if (cType == 1) {
            btAdd.setText("新建安全日常检查");
        } else if (cType == 2) {
            btAdd.setText("新建安全周检");
        } else if (cType == 3) {
            btAdd.setText("新建安全月检");
        } else if (cType == 4) {
            btAdd.setText("新建质量检查");
        }
        btAdd.setOnClickListener(this);
        ivStatistics.setOnClickListener(this);
        ivFilter.setOnClickListener(this);
        //获取刷新控件
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        //获取RecyclerView
        mRecycler = (LuRecyclerView) findViewById(R.id.recyclerview);
        //创建LayoutManager
        mRecycler.setLayoutManager(new LinearLayoutManager(ctx));
        //配置刷新控件颜色
        swipeRefreshLayout.setColorSchemeResources(
                R.color.rc_color1,
                R.color.rc_color2,
                R.color.rc_color3,
                R.color.rc_color4);
        //刷新控件监听
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling down starts over from the first page, so the answer replaces listData
                // instead of appending to it.
                page = 1;
                loadDataFromNet();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        mRecycler.setHasFixedSize(true);
        //配置底部加载颜色
        mRecycler.setFooterViewColor(R.color.rc_colorAccent, R.color.rc_dark, android.R.color.transparent);
        //配置底部加载提示
        mRecycler.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        //RecyclerView监听
        mRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request, and onError lowers it again when the load
                // fails.
                page++;
                loadDataFromNet();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        initAdapter();
        etSearch.setHint("搜索巡检位置、检查项、巡检人员");
        searchFragment = new InspectionSearchFragment();
        Bundle bundle = new Bundle();
        // The search fragment gets the inspection type under Constant.TYPE and is added to
        // fl_container.
        bundle.putInt(Constant.TYPE, cType);
        searchFragment.setArguments(bundle);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_container, searchFragment)
                .commit();
        // The search action goes through EventBus back to onMessageEvent, which reloads page 1;
        // loadDataFromNet reads the search word from etSearch again rather than from event.key.
        etSearch.setOnEditorSearchListener(s -> {
            RefreshEvent event = new RefreshEvent();
            event.type = cType;
            event.punchType = CCBimRefreshKey.INSPECTION_LIST_REFRESH.value();
            event.key = etSearch.getText().toString();
            EventBus.getDefault().post(event);
        });
    }

    private void initAdapter() {
        mRecycler.setLayoutManager(new LinearLayoutManager(ctx));
        mAdapter = new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(ctx).inflate(R.layout.list_inspection_view, parent, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                // position indexes listData directly, so listData must only change together with a
                // notify call on mAdapter.
                InspectionListData inspectionListData = listData.get(position);
                // Quality rows (type 4) show the stage and a location joined from project, floor
                // and unit, with null parts left empty, and they hide the question total; the
                // other types do the opposite.
                if (cType == 4) {
                    holder.llStage.setVisibility(View.VISIBLE);
                    holder.tvStage.setText(inspectionListData.getStage() != null ? inspectionListData.getStage() : "");
                    holder.llFloor.setVisibility(View.VISIBLE);
                    holder.tvFloor.setText((inspectionListData.getProjectName() != null ? inspectionListData.getProjectName() : "")
                            + (inspectionListData.getFloorName() != null ? inspectionListData.getFloorName() : "")
                            + (inspectionListData.getFloorUnit() != null ? inspectionListData.getFloorUnit() : ""));
                    holder.llTotal.setVisibility(View.GONE);
                } else {
                    holder.llStage.setVisibility(View.GONE);
                    holder.llFloor.setVisibility(View.GONE);
                    holder.llTotal.setVisibility(View.VISIBLE);
                }
                if (StrUtil.notEmptyOrNull(inspectionListData.getSerialNo())) {
                    holder.tvSerialNo.setText(inspectionListData.getSerialNo());
                } else {
                    holder.tvSerialNo.setText("");
                }
                if (StrUtil.notEmptyOrNull(inspectionListData.getCreateTimeStamp() + "")) {
                    holder.tvCreateTimeStamp.setText(TimeUtils.getDateYMDChineseFromLong(inspectionListData.getCreateTimeStamp()));
                }
                // Each stats entry overwrites the count for its result type, so when several
                // entries share a type, the last one is shown; for example, entries (1, 3) and (0,
                // 2) display "3/2(合格/不合格)".
                if (StrUtil.listNotNull(inspectionListData.getResultStats())) {
                    int hgCount = 0;
                    int bhgCount = 0;
                    // resultType: 1 合格, 0 不合格
                    for (ResultStatsData resultStatsData : inspectionListData.getResultStats()) {
                        if (resultStatsData.getResultType() == 1) {
                            hgCount = resultStatsData.getCount();
                        } else if (resultStatsData.getResultType() == 0) {
                            bhgCount = resultStatsData.getCount();
                        }
                    }
                    if (cType == 4) {
                        holder.tvResultStats.setText(hgCount + "/" + bhgCount + "(合格/不合格)");
                    } else {
                        holder.tvResultStats.setText(hgCount + "/" + bhgCount + "(合格/不合格)");
                    }
                } else {
                    holder.tvResultStats.setText("");
                }
                // A null question count is shown as "0个".
                if (inspectionListData.getQuestionNum() != null) {
                    holder.tvTotal.setText(inspectionListData.getQuestionNum() + "个");
                } else {
                    holder.tvTotal.setText(0 + "个");
                }
                if (StrUtil.notEmptyOrNull(inspectionListData.getCreatorName())) {
                    holder.tvCreatorName.setText(inspectionListData.getCreatorName());
                } else {
                    holder.tvCreatorName.setText("");
                }
                // Tapping a row opens the matching detail screen with the row's inspectionId; the
                // quality screen also gets bAdd=false, and the safety screen gets cType.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cType == 4) {
                            Intent intent = new Intent(ctx, QualityInspectionDetailActivity.class);
                            intent.putExtra("bAdd", false);
                            intent.putExtra("inspectionId", inspectionListData.getInspectionId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(ctx, SafeInspectionDetailActivity.class);
                            intent.putExtra("cType", cType);
                            intent.putExtra("inspectionId", inspectionListData.getInspectionId());
                            startActivity(intent);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return listData.size();
            }
        };
        // The plain adapter is wrapped before it reaches mRecycler, while the data-change calls in
        // loadDataFromNet are still made on mAdapter.
        LuRecyclerViewAdapter adapter = new LuRecyclerViewAdapter(mAdapter);
        mRecycler.setAdapter(adapter);
    }

    private void loadDataFromNet() {
        final ServiceParams params = new ServiceParams(CCBimRequestType.FIND_INSPECTIONLIST.order());
        params.put("cType", cType);
        params.put("pjId", PlatformApplication.gWorkerPjId());
        params.put("page", page);
        // searchWord is sent only when the search box is not empty.
        if (StrUtil.notEmptyOrNull(etSearch.getText().toString())) {
            params.put("searchWord", etSearch.getText().toString());
        }
        if (request != null) {
            // The drawer filter goes to the server as a fastjson string under "json".
            params.put("json", JSON.toJSONString(request));
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    List<InspectionListData> list = result.getDataArray(InspectionListData.class);
                    if (StrUtil.listNotNull(list)) {
                        // On page 1 the field is pointed at the returned list, and the adapter
                        // reads that field on every bind, so it sees the new rows; later pages are
                        // appended to whichever list the field holds.
                        if (page == 1) {
                            listData.clear();
                            listData = list;
                        } else {
                            listData.addAll(list);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty answer clears the rows only on page 1; on later pages the rows
                        // already shown stay as they are.
                        if (page == 1) {
                            listData.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    // A full page is taken to be 15 rows, so 15 rows keeps load-more enabled,
                    // while 7 rows or an empty answer marks the list as complete.
                    if (StrUtil.listIsNull(list) || list.size() < 15) {
                        //完成
                        mRecycler.setNoMore(true);
                    } else {
                        //未完成
                        mRecycler.setNoMore(false);
                    }
                }
            }

            @Override
            public void onError(Integer errCode) {
                // A failed load-more (error answer or no answer) steps page back, so the next
                // load-more asks for the same page again.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bt_add) {
            // Creating a quality inspection needs no type, while the safety create screen is told
            // which of the types 1 to 3 to use.
            if (cType == 4) {
                startActivity(new Intent(this, QualityInspectionAddActivity.class));
            } else {
                Intent intent = new Intent(this, SafeInspectionAddActivity.class);
                intent.putExtra("cType", cType);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.iv_delete) {
            etSearch.setText("");
        } else if (view.getId() == R.id.iv_statistics) {
            //统计
            Bundle bundle = new Bundle();
            bundle.putInt(Constant.TYPE, cType);
            // Type 4 opens quality statistics, type 1 opens daily safety statistics, and any other
            // type opens the regular safety statistics.
            if (cType == 4) {
                startToActivity(QualityInspectionStatsActivity.class, bundle);
            } else if (cType == 1) {
                startToActivity(SafeInspectionStatsActivity.class, bundle);
            } else {
                startToActivity(SafeInspectionRegularStatsActivity.class, bundle);
            }
        } else if (view.getId() == R.id.iv_filter) {
            //筛选
            if (!mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        }
    }

    /**
     * Holds the row views that onBindViewHolder fills, found once for each inflated
     * list_inspection_view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSerialNo;
        TextView tvCreateTimeStamp;
        TextView tvResultStats;
        TextView tvTotal;
        TextView tvCreatorName;
        LinearLayout llStage;
        TextView tvStage;
        LinearLayout llFloor;
        TextView tvFloor;
        LinearLayout llTotal;

        public ViewHolder(View itemView) {
            super(itemView);
            llStage = itemView.findViewById(R.id.llStage);
            llFloor = itemView.findViewById(R.id.llFloor);
            llTotal = itemView.findViewById(R.id.llTotal);
            tvStage = itemView.findViewById(R.id.tvStage);
            tvFloor = itemView.findViewById(R.id.tvFloor);
            tvSerialNo = itemView.findViewById(R.id.tvSerialNo);
            tvCreateTimeStamp = itemView.findViewById(R.id.tvCreateTimeStamp);
            tvResultStats = itemView.findViewById(R.id.tvResultStats);
            tvTotal = itemView.findViewById(R.id.tvTotal);
            tvCreatorName = itemView.findViewById(R.id.tvCreatorName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView(Bundle), so the finished activity no longer
        // receives RefreshEvent.
        EventBus.getDefault().unregister(ctx);
    }
}
