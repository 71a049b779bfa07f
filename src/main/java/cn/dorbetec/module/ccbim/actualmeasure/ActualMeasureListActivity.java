/*
 * Shows a paged, searchable, filterable list of measurement records for one of two categories,
 * chosen by a numeric launch parameter. onCreate reads the category, sets the button text and
 * search hint, wires the views and loads the first page. Search, pull-to-refresh, load-more and
 * the refresh event all go through loadDataFromNet. That method builds the request from the page
 * counter, the remembered search text and six filter lists, which are public through getters and
 * setters. Responses replace or extend listData, which the adapter reads on every bind. Tapping a
 * row or its next button opens the add screen with a different isDetail value.
 */
package cn.dorbetec.module.ccbim.actualmeasure;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.module.ccbim.actualmeasure.data.CCBimMeasureData;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.global.CCBimUtil;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerViewAdapter;
import com.sytevio.component.rcmode.recyclerView.interfaces.OnLoadMoreListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActualMeasureListActivity extends SharedDetailTitleActivity {


    /**
     * Holds this activity, used as the Context inside the anonymous listeners and adapter, and for
     * getBitmapUtil when loading avatars.
     */
    private ActualMeasureListActivity ctx;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The inner adapter that binds rows. It is wrapped by LuRecyclerViewAdapter before being set
     * on the list, but change notifications go to this inner one.
     */
    private RecyclerView.Adapter<ViewHolder> mAdapter;
    /**
     * A first-page response can replace this field outright. The adapter reads the field on each
     * call, not a captured copy, so the new list is what gets shown.
     */
    private List<CCBimMeasureData> listData = new ArrayList<>();
    private LuRecyclerView mRecycler;
    private MeasureFilterFragment detectionFilterFrag;
    /**
     * Besides the UI texts, the category picks the request key, the statistics screen and whether
     * the stage-count row is shown.
     */
    private int category = 1;//1质量实测检测  2质量结构检查

    @BindView(R.id.bt_add)
    Button btAdd;
    @BindView(R.id.et_search)
    PmsEditText etSearch;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.iv_statistics)
    ImageView ivStatistics;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure_list);
        ctx = ActualMeasureListActivity.this;
        ButterKnife.bind(this);

        // Registration is needed for onMessageEvent to receive events and is undone in onDestroy.
        EventBus.getDefault().register(this);

        // The parameter must be a numeric string, since parseInt throws otherwise. Any number
        // other than 1 is handled as the second category.
        String coIdParam = getCoIdParam();
        category = Integer.parseInt(coIdParam);
        if (category == 1) {
            btAdd.setText("新建实测实量");
            etSearch.setHint("搜索工程名称、整体部位、具体部位");
        } else {
            btAdd.setText("新建结构检测");
            etSearch.setHint("搜索工程名称、整体部位、具体部位");
        }

        // initView must run before the first load, because the response callback uses mRecycler
        // and mAdapter, which are set up there.
        initView();
        loadDataFromNet("");

    }


    private void initView() {

        // A search resets page to 1, so loadDataFromNet stores the text as lastSearch and the
        // result replaces the rows. The text is read from the field itself rather than from the
        // callback argument.
        etSearch.setOnEditorSearchListener(new PmsEditText.OnEditorSearchListener() {
            @Override
            public void onSerch(String userSearch) {
                page = 1;
                loadDataFromNet(etSearch.getText().toString());
            }
        });

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        mRecycler = ((LuRecyclerView) findViewById(R.id.recyclerview));
        mRecycler.setLayoutManager(new LinearLayoutManager(ctx));

        swipeRefreshLayout.setColorSchemeResources(R.color.rc_color1, R.color.rc_color2, R.color.rc_color3, R.color.rc_color4);
        // Refreshing reloads page one with empty search text, so an earlier search is dropped. The
        // spinner is turned off as soon as the request is sent, not when it answers.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadDataFromNet("");
                swipeRefreshLayout.setRefreshing(false);
            }
        });


        mRecycler.setHasFixedSize(true);

        mRecycler.setFooterViewColor(R.color.rc_colorAccent, R.color.rc_dark, android.R.color.transparent);
        mRecycler.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        // page is raised before the request, and onError lowers it again on failure. lastSearch
        // keeps the query, so after searching "A" the next scroll asks for page 2 with name "A".
        mRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadDataFromNet(lastSearch);
                swipeRefreshLayout.setRefreshing(false);

            }
        });

        initAdapter();

        // The filter fragment gets the category under the key "category" and sits in fl_container.
        detectionFilterFrag = new MeasureFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        detectionFilterFrag.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, detectionFilterFrag).commit();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only events of type 10053 reload. The reload starts from the first page with no search
        // text.
        if (event.type == CCBimRefreshEnum.DETECTION_ADD) {
            page = 1;
            loadDataFromNet("");
        }
    }

    private void initAdapter() {
        mRecycler.setLayoutManager(new LinearLayoutManager(ctx));
        mAdapter = new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(ctx).inflate(R.layout.list_actual_measure, parent, false);
                ViewHolder vh = new ViewHolder(view);
                return vh;
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {
                final CCBimMeasureData measureData = listData.get(position);

                // The title joins the parameter value, the setting name, the floor name and the
                // unit.
                holder.tvName.setText(measureData.getParamValue() + "——" + measureData.getSettingName() + " " + measureData.getFloorName() + measureData.getUnit());

                // The stage goes through CCBimUtil.convert before the suffix is added. This row is
                // shown only for category 1.
                holder.tvNum.setText(CCBimUtil.convert(measureData.getStage()) + "次测量");
                if (category == 1)
                    holder.llNum.setVisibility(View.VISIBLE);
                else holder.llNum.setVisibility(View.GONE);

                // Appending "" turns the counts into strings. Passing an int to setText would be
                // read as a string resource id.
                holder.tvTotal.setText(measureData.getAllPoints() + "");
                holder.tvPassPoint.setText(measureData.getAllQualifiedPoints() + "");

                // Zero total points shows "0%" without using proportion. Otherwise the server's
                // proportion is scaled and given two decimals, so 0.8765 becomes "87.65%".
                if (measureData.getAllPoints() == 0) {
                    holder.tvPassPercent.setText("0%");
                } else {
                    holder.tvPassPercent.setText(String.format("%.2f", measureData.getProportion() * 100.0f) + "%");
                }

                // The creator's avatar comes from the current project's members. The people
                // drawable is used when the creator is empty, is not found, or has no logo, so a
                // recycled holder never keeps an old avatar.
                EnterpriseContact data = null;
                if (StrUtil.notEmptyOrNull(measureData.getCreator()))
                    data = ContactUtil.getProjectMemberByMid(measureData.getCreator(), PlatformApplication.gWorkerPjId());

                if (data != null && StrUtil.notEmptyOrNull(data.getmLogo())) {
                    ctx.getBitmapUtil().load(holder.ivIcon, data.getmLogo(), ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
                } else holder.ivIcon.setImageResource(R.drawable.people);

                // A null update time shows as empty text.
                holder.tvDate.setText(measureData.getLastUpdateTime() != null ? measureData.getLastUpdateTime() : "");

                // The next button appears only while the record still has unmeasured items.
                if (measureData.getUnMeasured() > 0)
                    holder.tvNext.setVisibility(View.VISIBLE);
                else holder.tvNext.setVisibility(View.GONE);

                // Listeners are rebuilt on each bind so they capture this position's record. The
                // basedata extra compiles only because the record type is Parcelable or
                // Serializable.
                holder.tvNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent it = new Intent(ctx, ActualMeasureAddActivity.class);
                        it.putExtra("category", category);
                        it.putExtra("isDetail", 3);
                        it.putExtra("basedata", measureData);
                        ctx.startActivity(it);
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent it = new Intent(ctx, ActualMeasureAddActivity.class);
                        it.putExtra("category", category);
                        it.putExtra("isDetail", 2);
                        it.putExtra("basedata", measureData);
                        ctx.startActivity(it);
                    }
                });


            }

            @Override
            public int getItemCount() {
                return listData.size();
            }


        };

        // The wrapper lets LuRecyclerView add its load-more footer around the inner adapter's
        // rows.
        LuRecyclerViewAdapter headerFooterAdapter = new LuRecyclerViewAdapter(
                mAdapter);
        mRecycler.setAdapter(headerFooterAdapter);
    }


    /**
     * Callers must set page first. Page 1 replaces the rows, and a higher page appends to them.
     */
    public void loadDataFromNet(String searchStr) {
        // A later page keeps the search text of the first page it follows.
        if (page == 1) lastSearch = searchStr;
        ServiceParams params = new ServiceParams(CCBimRequestType.FIND_DETECTIONLIST.order());

        if (category == 1)
            params.put("key", "质量实测检测类型");
        else params.put("key", "质量结构检测类型");

        // Each filter list is joined with commas, so [3, 7, 9] becomes "3,7,9". Lists that
        // listNotNull rejects are left out, so no filter is sent.
        if (StrUtil.listNotNull(settingStr)) {
            StringBuilder str = new StringBuilder();
            int count = 0;
            for (Integer item : settingStr) {
                if (count == 0) str.append(item + "");
                else str.append("," + item);
                count++;
            }
            params.put("settingIds", str.toString());
        }

        if (StrUtil.listNotNull(floorStr)) {
            StringBuilder str = new StringBuilder();
            int count = 0;
            for (String item : floorStr) {
                if (count == 0) str.append(item);
                else str.append("," + item);
                count++;
            }
            params.put("qsFloorIds", str.toString());
        }

        if (StrUtil.listNotNull(unitStr)) {
            StringBuilder str = new StringBuilder();
            int count = 0;
            for (String item : unitStr) {
                if (count == 0) str.append(item + "");
                else str.append("," + item);
                count++;
            }
            params.put("qsFloorUnitIds", str.toString());
        }

        if (StrUtil.listNotNull(typeStr)) {
            StringBuilder str = new StringBuilder();
            int count = 0;
            for (Integer item : typeStr) {
                if (count == 0) str.append(item + "");
                else str.append("," + item);
                count++;
            }
            params.put("categorys", str.toString());
        }

        if (StrUtil.listNotNull(memberStr)) {
            StringBuilder str = new StringBuilder();
            int count = 0;
            for (String item : memberStr) {
                if (count == 0) str.append(item);
                else str.append("," + item);
                count++;
            }
            params.put("creators", str.toString());
        }

        if (StrUtil.listNotNull(numStr)) {
            StringBuilder str = new StringBuilder();
            int count = 0;
            for (Integer item : numStr) {
                if (count == 0) str.append(item + "");
                else str.append("," + item);
                count++;
            }
            params.put("stages", str.toString());
        }

        params.put("projectId", PlatformApplication.gWorkerPjId());

        // The name filter is sent only when the search text is not empty.
        if (StrUtil.notEmptyOrNull(searchStr))
            params.put("name", searchStr);

        params.put("currentPage", page);
        // This page size is also the end-of-data threshold checked in the response.
        params.put("pageSize", 15);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On a failed result no rows are touched and the adapter is not notified.
                if (result.isSuccess()) {
                    List<CCBimMeasureData> tempList = result.getDataArray(CCBimMeasureData.class);

                    if (StrUtil.listNotNull(tempList)) {
                        // For example, a second page of 15 rows grows the list to 30 and keeps
                        // loading enabled. A following page of 4 rows makes it 34 and stops
                        // further load-more.
                        if (page == 1) {
                            listData = tempList;
                        } else {
                            listData.addAll(tempList);
                        }


                        if (tempList == null || tempList.size() < 15) {
                            mRecycler.setNoMore(true);
                        } else {
                            mRecycler.setNoMore(false);
                        }


                    } else {
                        // An empty later page leaves the rows as they were and marks the end,
                        // and page keeps its incremented value.
                        if (page == 1) listData.clear();
                        mRecycler.setNoMore(true);
                    }
                    // Notifying the inner adapter makes the list rebind from the current listData.
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Integer errCode) {
                // A later page that failed (error answer or no answer) is stepped back so it is
                // requested again.
                if (page > 1) page--;
            }
        });


    }


    /**
     * Looks up each row's views once per inflated row, so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        //标题

        TextView tvName;
        LinearLayout llNum;
        TextView tvNum;
        TextView tvTotal;
        TextView tvPassPoint;
        TextView tvPassPercent;
        CommonImageView ivIcon;
        TextView tvDate;
        TextView tvNext;


        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            llNum = itemView.findViewById(R.id.ll_num);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvTotal = itemView.findViewById(R.id.tv_total);
            tvPassPoint = itemView.findViewById(R.id.tv_pass_point);
            tvPassPercent = itemView.findViewById(R.id.tv_pass_percent);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvNext = itemView.findViewById(R.id.tv_next);
        }
    }


    /**
     * Exposes the drawer so code outside the activity can open or close it.
     */
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    /**
     * Add opens the add screen with only the category, so no isDetail is sent. Statistics picks
     * its screen by category, and the second screen gets no category extra. Filter opens the
     * drawer from the end edge.
     */
    @OnClick({R.id.bt_add, R.id.iv_statistics, R.id.iv_filter})
    public void onViewClicked(View view) {
        if (view == btAdd) {
            Intent it = new Intent(ctx, ActualMeasureAddActivity.class);
            it.putExtra("category", category);
            startActivity(it);
        } else if (view == ivStatistics) {
            if (category == 1) {
                Intent it = new Intent(ctx, ActualMeasureStatisticsActivity.class);
                it.putExtra("category", category);
                startActivity(it);
            } else {
                Intent it = new Intent(ctx, DetectionStatisticsActivity.class);
                startActivity(it);
            }
        } else if (view == ivFilter) {
            drawerLayout.openDrawer(Gravity.END);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // This pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The filter lists start empty, so the first load sends no filters. A setter only swaps the
     * reference; the new values take effect on the next loadDataFromNet and do not reload by
     * themselves.
     */
    List<Integer> settingStr = new ArrayList<>();
    List<String> floorStr = new ArrayList<>();
    List<String> unitStr = new ArrayList<>();
    List<Integer> typeStr = new ArrayList<>();
    List<String> memberStr = new ArrayList<>();
    List<Integer> numStr = new ArrayList<>();

    public List<Integer> getSettingStr() {
        return settingStr;
    }

    public void setSettingStr(List<Integer> settingStr) {
        this.settingStr = settingStr;
    }

    public List<String> getFloorStr() {
        return floorStr;
    }

    public void setFloorStr(List<String> floorStr) {
        this.floorStr = floorStr;
    }

    public List<String> getUnitStr() {
        return unitStr;
    }

    public void setUnitStr(List<String> unitStr) {
        this.unitStr = unitStr;
    }

    public List<Integer> getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(List<Integer> typeStr) {
        this.typeStr = typeStr;
    }

    public List<String> getMemberStr() {
        return memberStr;
    }

    public void setMemberStr(List<String> memberStr) {
        this.memberStr = memberStr;
    }

    public List<Integer> getNumStr() {
        return numStr;
    }

    public void setNumStr(List<Integer> numStr) {
        this.numStr = numStr;
    }

    /**
     * Pages are 1-based. 1 means replace the rows, and any higher value means append.
     */
    private int page = 1;
    /**
     * This is the search text of the current first page, reused by load-more.
     */
    private String lastSearch = "";

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
