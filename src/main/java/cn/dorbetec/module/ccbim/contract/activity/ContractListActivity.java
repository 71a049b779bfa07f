/*
 * Shows a paged list of contracts for the current project, filtered by a search word and a
 * contract type. loadNet builds each request from shared state: page, contractType and the search
 * box text. Refresh, search and a type pick reset page to 1, which replaces the list, while
 * load-more raises page and appends. The type list is fetched once in initData and offered in a
 * popup built by showClassifyPpw. A tapped contract opens ContractDetailActivity with its name as
 * the title key and its id as a string.
 */
package cn.dorbetec.module.ccbim.contract.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.dorbetec.module.ccbim.contract.data.ContractDetailVo;
import cn.dorbetec.module.ccbim.contract.data.ContractTypeData;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.impl.CCBimApiService;
import cn.dorbetec.module.ccbim.projectfile.fragment.ProjectFileFt;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerViewAdapter;
import com.sytevio.component.rcmode.recyclerView.interfaces.OnLoadMoreListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class ContractListActivity extends SharedDetailTitleActivity {

    /**
     * The inner adapter. It is wrapped in a LuRecyclerViewAdapter for the load-more footer, and
     * loadNet notifies this inner adapter after changing listData.
     */
    private RecyclerView.Adapter<ConViewHolder> mAdapter;
    protected SwipeRefreshLayout mSwipeRefreshWidget;
    private PopupWindow classifyPpw;
    protected LuRecyclerView rcListView = null;
    protected LinearLayoutManager layoutManager;
    private EditText etSearch;
    private ImageView btSearch;
    private TextView tvContractType;
    private ContractListActivity ctx;
    private List<ContractDetailVo> listData = new ArrayList<>();
    /**
     * A 1-based page number. The value 1 means "replace the list", and anything higher means
     * "append".
     */
    private int page = 1;
    CCBimApiService apiService = null;
    private List<ContractTypeData> typeList = new ArrayList<>();
    /**
     * 0 selects all types, matching the synthetic first entry that initData adds to typeList.
     */
    private int contractType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_list);
        ctx = this;
        if (apiService == null)
            apiService = RetrofitUtils.getInstance().create(CCBimApiService.class);
        // Views are set up before loadNet, because loadNet reads etSearch and its callback uses
        // rcListView and mAdapter.
        initView();
        initData();
        loadNet();
    }

    private void initView(){
        rcListView = findViewById(R.id.rcListView);
        etSearch = findViewById(R.id.et_search);
        btSearch = findViewById(R.id.bt_search);
        btSearch.setOnClickListener(this);
        tvContractType = findViewById(R.id.tv_contract_type);
        tvContractType.setOnClickListener(this);

        sharedTitleView.initTopBanner("合同管理");

        mSwipeRefreshWidget = findViewById(R.id.swipe_refresh);
        mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadNet();
                // Called right after loadNet is invoked, not in its result callback, so the
                // spinner does not wait for the response.
                mSwipeRefreshWidget.setRefreshing(false);
            }
        });

        mSwipeRefreshWidget.setColorSchemeResources(R.color.rc_color1, R.color.rc_color2, R.color.rc_color3, R.color.rc_color4);

        layoutManager = new LinearLayoutManager(this);
        rcListView.setLayoutManager(layoutManager);

        rcListView.setHasFixedSize(true);
        // Reaching the end of the list calls loadMore, which requests the next page.
        rcListView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        rcListView.setFooterViewColor(com.sytevio.utils.init.R.color.rc_colorAccent, R.color.rc_dark,
                R.color.transparent);
        // Footer texts for the loading, all-loaded and failed-with-tap-to-retry states.
        rcListView.setFooterViewHint("拼命加载中",
                "已经全部为你呈现了",
                "网络不给力啊，点击再试一次吧");

        mAdapter = new RecyclerView.Adapter<ConViewHolder>() {
            @NonNull
            @Override
            public ConViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(ctx).inflate(R.layout.list_contract_view, parent, false);
                return new ConViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ConViewHolder holder, int position) {
                ContractDetailVo data = listData.get(position);
                if (holder.content == null)
                    return;
                holder.content.setText(data.getContractName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id becomes a string through concatenation, and the contract name is
                        // passed as the detail screen's title key.
                        ctx.startToActivity(ContractDetailActivity.class, data.getContractName(), data.getId() + "");
                    }
                });
            }

            @Override
            public int getItemCount() {
                return listData.size();
            }
        };

        // Only the wrapper is attached to the view, which supplies the footer that setNoMore
        // controls.
        LuRecyclerViewAdapter adapter = new LuRecyclerViewAdapter(mAdapter);

        rcListView.setAdapter(adapter);
    }

    private void initData(){
        ServiceParams serviceParams = new ServiceParams(CCBimRequestType.CONTRACT_TYPES.order());
        serviceParams.put("pjId", PlatformApplication.gWorkerPjId());

        UserService.getDataFromServer(serviceParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
               if(result.isSuccess()){
                   // Rebuilt on each success as a synthetic "all types" entry with id 0 at index
                   // 0, followed by the server's types. If the request fails, the list stays empty
                   // and the popup has no rows.
                   typeList.clear();
                   ContractTypeData allType = new ContractTypeData();
                   allType.setTypeId(0);
                   allType.setTypeName("全部类型");
                   typeList.add(allType);
                   List<ContractTypeData> dataList = result.getDataArray(ContractTypeData.class);
                   if(StrUtil.listNotNull(dataList)){
                       typeList.addAll(dataList);
                   }
               }
            }
        });

    }

    /**
     * A new popup and adapter are built on every tap, and the classifyPpw field is replaced with
     * the latest one.
     */
    private void showClassifyPpw(View view){
        View popView = LayoutInflater.from(this).inflate(R.layout.ppw_list, null);
        RecyclerView rcList = popView.findViewById(R.id.rv_list);
        rcList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rcList.setAdapter(new RecyclerView.Adapter<ProjectFileFt.ViewHolder>() {
            @NonNull
            @Override
            public ProjectFileFt.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler, parent, false);
                return new ProjectFileFt.ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ProjectFileFt.ViewHolder holder, int position) {
                ContractTypeData data = typeList.get(position);

                holder.icon.setVisibility(View.GONE);
                if (data != null)
                    holder.content.setText(data.getTypeName() != null ? data.getTypeName() : "");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stores the picked type and shows its name, closes the popup, then
                        // reloads from page 1 so the filter applies to a fresh list.
                        contractType = typeList.get(position).getTypeId();
                        tvContractType.setText(typeList.get(position).getTypeName());
                        if(classifyPpw != null && classifyPpw.isShowing()){
                            classifyPpw.dismiss();
                        }
                        page = 1;
                        loadNet();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return typeList.size();
            }
        });
        // Focusable, outside-touchable and given a background drawable so that a touch outside the
        // popup dismisses it.
        classifyPpw = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        classifyPpw.setTouchable(true); // 设置popupwindow可点击
        classifyPpw.setFocusable(true);
        classifyPpw.setOutsideTouchable(true);
        classifyPpw.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        classifyPpw.showAsDropDown(view, 0, 0,  Gravity.LEFT);
    }

    private void loadNet(){
        ServiceParams serviceParams = new ServiceParams(CCBimRequestType.CONTRACT_INFOS.order());
        serviceParams.put("pjId", PlatformApplication.gWorkerPjId());
        serviceParams.put("page", page);
        // Holds the page this request was sent for, because page can change before the response
        // arrives.
        final int reqPage = page;
        serviceParams.put("contractType", contractType);
        serviceParams.put("searchWord", etSearch.getText().toString() != null ? etSearch.getText().toString() : "");
        UserService.getDataFromServer(serviceParams, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if(result.isSuccess()){
                    List<ContractDetailVo> ContractList = new ArrayList<>();
                    ContractList = result.getDataArray(ContractDetailVo.class);

                    // A page-1 response replaces the list, and any later page is appended.
                    if(reqPage == 1){
                        listData.clear();
                    }

                    if(StrUtil.listNotNull(ContractList)){
                        listData.addAll(ContractList);
                    }

                    // A null result or fewer than 15 items marks the end. For example, 15 items
                    // keep load-more on, and 7 items turn it off.
                    if(ContractList == null || ContractList.size() < 15){
                        rcListView.setNoMore(true);
                    } else {
                        rcListView.setNoMore(false);
                    }
                    mAdapter.notifyDataSetChanged();
                } else if(reqPage > 1){
                    // A failed load-more steps the page back so the same page is asked for again.
                    if(page == reqPage){
                        // The check skips the step-back when a refresh, search or type pick has
                        // already set page to 1 while this request was pending.
                        page = reqPage - 1;
                    }
                    // Keeps the load-more footer active so the user can try the failed page again.
                    rcListView.setNoMore(false);
                }
            }
        });
    }

    private void loadMore(){
        // The page number goes up before the request is sent, so loadNet asks for the next page.
        // loadNet steps it back if that request fails.
        page ++;
        loadNet();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.bt_search){
            // A new search starts again from page 1 with the current search text and type.
            page = 1;
            loadNet();
        } else if(v.getId() == R.id.tv_contract_type){
            showClassifyPpw(v);
        }
    }

    /**
     * Holds one contract row. onBindViewHolder checks content for null before writing the name.
     */
    public static class ConViewHolder extends RecyclerView.ViewHolder {

        public TextView content;

        public ConViewHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.tv_content);
        }
    }

}
