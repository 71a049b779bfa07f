/*
 * Shows a searchable, pageable list of the project models that the server returns for the project
 * id from PlatformApplication.gWorkerPjId(), and passes a tapped model to ModeFileHandle. The
 * first load, a search and a pull-to-refresh all ask for page 1, whose result replaces listData;
 * each load-more asks for the next page and appends to it. listData is shared between the network
 * callback, which fills it, and the adapter, which reads it on every bind. Views must be bound and
 * the adapter created before the first answer comes back, which is why onCreate runs them in that
 * order.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectFileType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.platform.PlatformApplication;

import com.sytevio.component.rcmode.recyclerView.LuRecyclerView;
import com.sytevio.component.rcmode.recyclerView.LuRecyclerViewAdapter;
import com.sytevio.component.rcmode.recyclerView.interfaces.OnLoadMoreListener;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;

import java.util.ArrayList;
import java.util.List;

public class ModelLocationListActivity extends SharedDetailTitleActivity {

    /**
     * Holds the activity so the anonymous listeners and the adapter can use it as a Context.
     */
    ModelLocationListActivity ctx;

    @BindView(R2.id.et_search)
    PmsEditText etSearch;

    @BindView(R2.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R2.id.recyclerview)
    LuRecyclerView mRecycler;

    /**
     * The plain adapter that loadDataFromNet notifies; the recycler itself gets a
     * LuRecyclerViewAdapter wrapped around it.
     */
    RecyclerView.Adapter<ViewHolder> mAdapter;

    List<ProjectModeData> listData = new ArrayList<>();

    /**
     * Page number sent with each request, starting at 1; load-more raises it and a failed request
     * lowers it again.
     */
    private int page = 1;

    private String modelLocation = "";

    private String versionId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_location);

        ctx = this;
        // Must run before initView, because initView uses etSearch, mRecycler and
        // swipeRefreshLayout.
        ButterKnife.bind(this);
        modelLocation = getIntent().getStringExtra("modelLocation");
        versionId = getIntent().getStringExtra("modelLocation");

        initView();
        initAdapter();
        // The first request sends no search word, so the whole list is asked for from page 1.
        loadDataFromNet("");
    }

    private void initView() {
        etSearch.setOnEditorSearchListener(v -> {
            // A new search starts again at page 1, so its result replaces the rows instead of
            // being appended to them.
            page = 1;
            loadDataFromNet(etSearch.getText().toString());
        });

        mRecycler.setLayoutManager(new LinearLayoutManager(ctx));
        swipeRefreshLayout.setColorSchemeResources(R.color.rc_color1, R.color.rc_color2, R.color.rc_color3, R.color.rc_color4);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadDataFromNet(etSearch.getText().toString());
                // The refresh spinner is hidden as soon as the request is sent, not when its
                // answer arrives.
                swipeRefreshLayout.setRefreshing(false);
            }
        });

        mRecycler.setHasFixedSize(true);
        mRecycler.setFooterViewColor(R.color.rc_colorAccent, R.color.rc_dark, android.R.color.transparent);
        mRecycler.setFooterViewHint("拼命加载中", "已经全部为你呈现了",
                "网络不给力啊，点击再试一次吧");
        mRecycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request; onError lowers it again if the request
                // fails.
                page++;
                loadDataFromNet(etSearch.getText().toString());
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void loadDataFromNet(String filterKey) {

        ServiceParams sp = new ServiceParams(CCBimRequestType.GET_PROJECT_MODELlIST.order());
        sp.put("pjId", PlatformApplication.gWorkerPjId());
        sp.put("page", page);
        // searchWord is only sent when the filter has text; an empty or null filter asks for the
        // unfiltered list.
        if (StrUtil.notEmptyOrNull(filterKey)) {
            sp.put("searchWord", filterKey);
        }

        UserService.getDataFromServer(sp, new ServiceRequester() {

            @Override
            public void onResult(ResultEx result) {
                L.e(result.toString());

                if (result.isSuccess()) {
                    List<ProjectModeData> datas = result.getDataArray(ProjectModeData.class);
                    // An answer without a data array counts as an empty page, so the code below
                    // never sees null.
                    if (datas == null) {
                        datas = new ArrayList<>();
                    }

                    // On page 1 listData becomes the returned list itself; later pages are
                    // appended to it, e.g. 15 rows from page 1 plus 10 from page 2 gives 25.
                    if (page == 1)
                        listData = datas;
                    else
                        listData.addAll(datas);

                    // A page with fewer than 15 rows is taken as the last one: 10 rows turns
                    // load-more off, while exactly 15 leaves it on.
                    if (StrUtil.listIsNull(datas) || datas.size() < 15) {
                        mRecycler.setNoMore(true);
                    } else {
                        mRecycler.setNoMore(false);
                    }

                    mAdapter.notifyDataSetChanged();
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

    private void initAdapter() {

        mAdapter = new RecyclerView.Adapter<ViewHolder>() {

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

                View view = LayoutInflater.from(ctx).inflate(R.layout.ccbim_cell_bim_mode_list_view, parent, false);
                ViewHolder viewHolder = new ViewHolder(view);

                return viewHolder;
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {

                final ProjectModeData projectModeData = listData.get(position);

                // Hidden on every bind, because holders are reused and nothing in this list shows
                // the operate button.
                holder.ivOperate.setVisibility(View.GONE);
                holder.tvName.setText(projectModeData.getName());

                // An addDate of 0 means there is no timestamp, so the addTime text is shown as it
                // is.
                if (projectModeData.getAddDate() != 0) {
                    String date = TimeUtils.getDateYMDFromLong(projectModeData.getAddDate());
                    holder.tvDate.setText(date);
                }else{
                    holder.tvDate.setText(projectModeData.getAddTime());
                }
                holder.tvFrom.setText("来自：" + projectModeData.getAddUserName());


                // Directory entries have no size, so the size view is cleared and hidden; other
                // entries show the formatted size and make the view visible again.
                if (projectModeData.getType() == ProjectFileType.DIR.value()) {
                    holder.tvSize.setText("");
                    ViewUtils.hideView(holder.tvSize);
                } else {
                    String fileSize = FileUtil.formetFileSize((long) (projectModeData.getFileSize() * 1.0));
                    holder.tvSize.setText(fileSize);

                    ViewUtils.showView(holder.tvSize);
                }

                // The node type is set to MODE before ProjectUtil.setModeIcon picks the icon from
                // this data.
                projectModeData.setNodeType(ProjectModeData.NodeType.MODE.value());
                ProjectUtil.setModeIcon(ctx, projectModeData, holder.ivIcon);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The SELECT_TASK prefix is only added when it is missing, so repeated
                        // taps on the same row don't stack it.
                        if (!String.valueOf(projectModeData.getNodeId()).startsWith("SELECT_TASK")) {
                            projectModeData.setNodeId("SELECT_TASK" + projectModeData.getNodeId());
                        }
                        projectModeData.setbCanAction(true);
                        projectModeData.setbLocation(1);
                        ModeFileHandle.toDownModeFileAction(ctx, projectModeData, null, false);
                    }
                });
            }


            @Override
            public int getItemCount() {

                return listData.size();
            }
        };

        // The wrapper is what LuRecyclerView gets, while mAdapter stays the adapter that is
        // notified of data changes.
        LuRecyclerViewAdapter mLuRecyclerViewAdapter = new LuRecyclerViewAdapter(mAdapter);
        mRecycler.setAdapter(mLuRecyclerViewAdapter);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        CommonImageView ivIcon;

        TextView tvName;

        TextView tvSize;

        TextView tvDate;

        TextView tvFrom;

        ImageView ivOperate;

        public ViewHolder(View itemView) {
            super(itemView);

            // Looks up the cell views once per holder so that onBindViewHolder only sets their
            // contents.
            ivIcon = (CommonImageView) itemView.findViewById(R.id.ivIcon);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
            tvSize = (TextView) itemView.findViewById(R.id.tvSize);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvFrom = (TextView) itemView.findViewById(R.id.tvFrom);
            ivOperate = (ImageView) itemView.findViewById(R.id.ivOperate);
        }
    }
}
