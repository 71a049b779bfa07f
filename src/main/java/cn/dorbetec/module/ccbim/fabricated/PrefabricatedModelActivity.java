/*
 * Lists the current project's prefabricated model files from the server with search,
 * pull-to-refresh and load-more paging, and opens a tapped file through ModeFileHandle. Every load
 * goes through loadDataFromNet, which sends the shared page counter, the project id and an
 * optional search word. The response replaces listData on page 1 and is appended to it on later
 * pages. The inner adapter reads the listData field on each call, so both cases appear after
 * notifyDataSetChanged. That adapter is wrapped in LuRecyclerViewAdapter before it is set on the
 * LuRecyclerView.
 */
package cn.dorbetec.module.ccbim.fabricated;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.fabricated.data.FabricatedModelData;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerViewAdapter;
import com.sytevio.component.rcmode.recyclerView.interfaces.OnLoadMoreListener;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 装配式模型列表
 * 点击 直接用 ModeFileHandle 处理
 */
public class PrefabricatedModelActivity extends SharedDetailTitleActivity {

    private PrefabricatedModelActivity ctx;
    private LuRecyclerView mRecycler;
    private RecyclerView.Adapter<ViewHolder> mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private List<FabricatedModelData> listData = new ArrayList<>();
    /**
     * Page counter shared by search, refresh, load-more and the response handler. It starts at 1
     * and is sent with every request.
     */
    int page = 1;
    @BindView(R.id.etSearch)
    PmsEditText etSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabricated_model);
        sharedTitleView.initTopBanner("模型列表");
        ctx = this;
        // Must run after setContentView and before initView, because initView uses etSearch, which
        // this call binds.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // A search restarts at page 1 and sends the typed text. Refresh and load-more send the
        // current text too; an empty string leaves searchWord out of the request.
        etSearch.setOnEditorSearchListener(s -> {
            page = 1;
            loadDataFromNet(etSearch.getText().toString());
        });
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        mRecycler = findViewById(R.id.recyclerview);
        mRecycler.setLayoutManager(new LinearLayoutManager(ctx));
        swipeRefreshLayout.setColorSchemeResources(R.color.rc_color1, R.color.rc_color2, R.color.rc_color3, R.color.rc_color4);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadDataFromNet(etSearch.getText().toString());
                // The spinner is cleared as soon as the request is sent, because loadDataFromNet
                // returns before the server answers.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        mRecycler.setHasFixedSize(true);
        mRecycler.setFooterViewColor(R.color.rc_colorAccent, R.color.rc_dark, android.R.color.transparent);
        // Footer texts for the loading, all-loaded and network-failure states of load-more.
        mRecycler.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        mRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request, so the next page is fetched and
                // its items are appended. This request sends the current search word.
                page ++;
                loadDataFromNet(etSearch.getText().toString());
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        initAdapter();
        // The first load passes an empty word, so no searchWord goes into the request, and page is
        // still 1.
        loadDataFromNet("");
    }


    private void initAdapter() {
        mRecycler.setLayoutManager(new LinearLayoutManager(ctx));
        mAdapter = new RecyclerView.Adapter<ViewHolder>() {


            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflated with the parent and attachToRoot false, so the cell's layout params
                // come from the list.
                View v = LayoutInflater.from(ctx).inflate(R.layout.ccbim_cell_bim_mode_list_view, parent, false);
                return new ViewHolder(v);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                final FabricatedModelData data = listData.get(position);
                holder.tvName.setText(data.getFileName());
                // An addTime of 0 counts as missing and shows an empty date rather than a
                // formatted time.
                if (data.getAddTime() != 0) {
                    holder.tvDate.setText(TimeUtils.getDateYMDFromLong(data.getAddTime()));
                } else {
                    holder.tvDate.setText("");
                }
                holder.tvFrom.setText("来自：" + data.getAddUser());
                // A null size counts as 0. The value is multiplied by 1024 and cast to long before
                // it is formatted, so 2 becomes 2048.
                holder.tvSize.setText(FileUtil.formetFileSize((long) ((data.getFileSize() == null ? 0 : data.getFileSize()) * 1024)));
                holder.ivIcon.setImageResource(FileMiniUtil.fileRId(data.getFileName()));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Converts the row into the ProjectModeData that ModeFileHandle.toOpenFile
                        // takes. The file name fills both name fields and the file UUID serves as
                        // both version id and node id. Node type, file type id and bLocation are
                        // fixed at 66, 8 and 7, and a null size again becomes 0.
                        ProjectModeData mData = new ProjectModeData();
                        mData.setFileName(data.getFileName());
                        mData.setName(data.getFileName());
                        mData.setVersionId(data.getFileUuid());
                        mData.setNodeId(data.getFileUuid());
                        mData.setNodeType(66);
                        mData.setFileTypeId(8);
                        mData.setFileSize(data.getFileSize() == null ? 0 : data.getFileSize());
                        mData.setbLocation(7);
                        ModeFileHandle.toOpenFile(ctx, mData);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return listData.size();
            }
        };

        // notifyDataSetChanged is called on the inner mAdapter, not on this wrapper.
        LuRecyclerViewAdapter headerAndFooterAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecycler.setAdapter(headerAndFooterAdapter);
    }

    /**
     * what is the search word. The page number is not a parameter; it is read from the field when
     * the request is built.
     */
    private void loadDataFromNet(String what) {
        ServiceParams pm = new ServiceParams(CCBimRequestType.FIND_PREFABRICATEDPBIMS.order());
        pm.put("page", page);
        pm.put("pjId", PlatformApplication.gCCBimPjId());
        if (StrUtil.notEmptyOrNull(what)) {
            pm.put("searchWord", what);
        }
        UserService.getDataFromServer(pm, new ServiceRequester() {
                    @Override
                    public void onResult(ResultEx result) {
                        if (result.isSuccess()) {
                            List<FabricatedModelData> dataList = result.getDataArray(FabricatedModelData.class);
                            if (dataList == null) {
                                dataList = new ArrayList<>();
                            }
                            // page is read when the response arrives. On page 1 listData is
                            // replaced by the returned list, which the adapter sees because it
                            // reads the field.
                            if (page == 1) {
                                listData = dataList;
                            } else {
                                listData.addAll(dataList);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else if (page > 1) {
                            page--;
                        }
                    }
                }
        );
    }

    /**
     * Holds the icon, name, size, date and source views of one ccbim_cell_bim_mode_list_view,
     * found once when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CommonImageView ivIcon;
        TextView tvName;
        TextView tvSize;
        TextView tvDate;
        TextView tvFrom;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvName = itemView.findViewById(R.id.tvName);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvFrom = itemView.findViewById(R.id.tvFrom);
        }
    }

}
