/*
 * Search screen scoped to one file type, which it receives as a `FileTypeFilt` through
 * `getDataParam`. `onCreate` binds views and then reads the intent arguments. It builds an adapter
 * over `lists`, embeds a `BimSearchFt` fragment and requests page 1 of the recent-file list for
 * the project and type, keeping at most ten rows. The type header stays visible until a non-blank
 * search is submitted from the keyboard. The search then goes to the fragment, and the header
 * switches to a result-count label. A `RefreshEvent` of type `TASK_MODE_RESULT` with a payload
 * closes the screen; the cancel button posts such an event itself.
 */
package cn.dorbetec.module.ccbim.projectfile.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import cn.dorbetec.module.ccbim.activity.ModeFileDynamicActivity;
import cn.dorbetec.module.ccbim.activity.ft.BimSearchFt;
import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.SearchTypeData;
import cn.dorbetec.module.ccbim.global.ModeRetrurnEnum;
import cn.dorbetec.module.ccbim.global.ProjectEnum;
import cn.dorbetec.module.ccbim.projectfile.data.FileTypeFilt;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.FileUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileSearchForTypeActivity extends SharedDetailTitleActivity {

    /**
     * Intent extra holding a single `SearchTypeData`, which is wrapped into `searchEnums`.
     */
    public static final String SEARCH_ARRAYS_KEY = "SEARCH_ARRAYS_KEY";

    private boolean isShowTitleNav;
    /**
     * `nodeType` comes from the intent; `enumIndex` is derived from it in `initArgs`.
     */
    private int nodeType, enumIndex;
    private FileSearchForTypeActivity ctx = null;
    private SearchTypeData[] searchEnums;
    private BimSearchFt searchFt;
    private RecyclerView rvType;
    private FrameLayout hearSearchView;
    private String pjId;
    /**
     * Replaced by the trimmed server result in `initData`. The adapter reads it by index.
     */
    private List<ProjectModeData> lists = new ArrayList<>();
    private RecyclerView.Adapter<ModelHolder> mAdapter;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.iv_delete)
    CommonImageView ivDelete;
    LinearLayout llType;
    TextView tvNum;
    ImageView iv_type;
    FileTypeFilt fileTypeFilt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_search_type);
        ButterKnife.bind(this);
        // `initView` and `initData` both read this filter's type id, so it has to be set before
        // they run.
        fileTypeFilt = (FileTypeFilt) getDataParam();
        llType = findViewById(R.id.ll_type);
        tvNum = findViewById(R.id.tv_num);
        iv_type = findViewById(R.id.iv_type);
        // `initArgs` runs first because it sets `ctx` and `pjId`, which the adapter and the
        // request use.
        initArgs();
        initAdapter();
        initView();
        initData();
        EventBus.getDefault().register(this);
    }

    @OnClick(R2.id.iv_delete)
    public void onViewClicked(View view) {
        if (view.getId() == cn.dorbetec.contactmodule.R.id.iv_delete) {
            etSearch.setText("");
        }
    }

    /**
     * True shows the type row and hides the count, false does the opposite.
     */
    private void setTypeShow(boolean isTypeShow){
        if (isTypeShow){
            llType.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);
        }else {
            llType.setVisibility(View.GONE);
            tvNum.setVisibility(View.VISIBLE);
        }
    }
    
    private void initAdapter() {
        rvType = findViewById(R.id.rv_type);
        rvType.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecyclerView.Adapter<ModelHolder>() {
            @NonNull
            @Override
            public ModelHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // Inflated against the parent without attaching it, leaving the attach to
                // RecyclerView.
                View v = LayoutInflater.from(ctx).inflate(R.layout.ccbim_cell_bim_mode_list_view, viewGroup, false);
                return new ModelHolder(v);
            }

            @Override
            public void onBindViewHolder(@NonNull ModelHolder mHolder, int i) {
                final ProjectModeData projectModeData = lists.get(i);

                // The operate icon is hidden on every row of this screen.
                mHolder.ivOperate.setVisibility(View.GONE);

                mHolder.tvName.setText(projectModeData.getName());
                mHolder.tvFrom.setVisibility(View.VISIBLE);
                mHolder.tvFrom.setText(projectModeData.getAddUserName());
                // A row without pjId sets only name and uploader. Date, size, icon and click
                // handler are cleared.
                if(StrUtil.isEmptyOrNull(projectModeData.getPjId())){
                    L.e("数据有误！");
                    mHolder.tvDate.setText("");
                    ViewUtils.hideView(mHolder.tvSize);
                    ViewUtils.hideView(mHolder.ivIcon);
                    mHolder.itemView.setOnClickListener(null);
                    return;
                }

                mHolder.tvDate.setText(projectModeData.getAddTime());
                // Folders show no size text.
                if (projectModeData.getType().intValue() == ProjectEnum.ProjectFileType.DIR.value()) {
                    mHolder.tvSize.setText("");
                    ViewUtils.hideView(mHolder.tvSize);
                } else {
                    // The size is scaled by 1024 before formatting, so it is read as kilobytes:
                    // 2.5 becomes 2560 bytes. The cast drops any fractional byte.
                    if (projectModeData.getFileSize() != null)
                        mHolder.tvSize.setText(FileUtil.formetFileSize((long) (projectModeData.getFileSize() * 1024.0)));
                    else {
                        mHolder.tvSize.setText("");
                    }
                    ViewUtils.showView(mHolder.tvSize);
                }

                ViewUtils.showView(mHolder.ivIcon);
                ProjectUtil.setModeIcon(ctx, projectModeData, mHolder.ivIcon);
                // Tapping a valid row opens its detail screen with that row's data.
                mHolder.itemView.setOnClickListener(view -> ctx.startToActivity(ModeFileDynamicActivity.class, projectModeData));
            }

            @Override
            public int getItemCount() {
                return lists.size();
            }
        };
        rvType.setAdapter(mAdapter);
    }

    private void initData() {
        // Clears the rows at once, but the adapter is notified only when a successful result
        // arrives.
        lists.clear();
        ServiceParams sp = new ServiceParams(CCBimRequestType.BIM_RECENT_FILE_LIST.order());
        sp.put("page", 1);
        sp.put("pjId", pjId);
        sp.put("fileTypeId", fileTypeFilt.getFileTypeId().intValue());

        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // On failure, `lists` stays cleared and no redraw is requested.
                if (result.isSuccess()) {
                    List<ProjectModeData> projectModeData = result.getDataArray(ProjectModeData.class);
                    if (projectModeData == null) {
                        projectModeData = new ArrayList<ProjectModeData>();
                    }
                    List<ProjectModeData> newList = projectModeData;
                    // Keeps the first ten entries: a result of 25 shows 10, and a result of 7
                    // shows all 7. `subList` gives a view backed by the result list.
                    if (newList.size() > 10) {
                        newList = newList.subList(0, 10);
                    }
                    // Assigns a new list rather than filling the old one, which is safe because
                    // the adapter reads the field on every call.
                    lists = newList;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @OnTextChanged(value = R2.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        // Shows the clear button only while the box holds text.
        ivDelete.setVisibility(StrUtil.isEmptyOrNull(editable.toString()) ? View.GONE : View.VISIBLE);
    }

    @OnEditorAction({R2.id.et_search})
    boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returns true for every action, so the event is always consumed, but only the search
        // action does anything.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // A non-blank trimmed term resets the fragment to page 1 and refreshes it, then
                // swaps the header to the count label. A blank term clears the fragment's results
                // and shows a count of 0 without changing which header is visible.
                if (StrUtil.notEmptyOrNull(etSearch.getText().toString().trim())) {
                    searchFt.setNodeType(nodeType);
                    searchFt.setSearchName(etSearch.getText().toString().trim());
                    searchFt.setPage(1);
                    searchFt.onRefresh();
                    setTypeShow(false);
                } else {
                    setFileNum(0);
                    searchFt.setSearchName("");
                    searchFt.clearData();
                }
                break;
        }
        return true;
    }

    public void setFileNum(int count){
        // For example, a count of 3 gives "相关文件（3）".
        tvNum.setText(String.format("相关文件（%d）", count));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of `onCreate`.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only a `TASK_MODE_RESULT` event with a non-null payload finishes the screen, and the
        // cancel button posts exactly that with "finish".
        if (event.type == ModeRetrurnEnum.TASK_MODE_RESULT.value()) {
            if (event.obj != null)
                finish();
        }
    }

    private void initArgs() {
        this.ctx = this;
        // `nodeType` falls back to the COMMON value when the extra is absent.
        this.nodeType = this.getIntent().getIntExtra("nodeType", ProjectModeData.NodeType.COMMON.value());
        SearchTypeData type = (SearchTypeData) getIntent().getSerializableExtra(SEARCH_ARRAYS_KEY);
        if (type != null)
            this.searchEnums = new SearchTypeData[]{
                    type
            };

        this.pjId = getCoIdParam();
        this.isShowTitleNav = getIntent().getBooleanExtra("isShowTitleNav", false);


        // A `nodeType` above 3, or equal to -1, maps to index 0. Any other value maps to
        // `nodeType` minus one, for example 2 gives 1.
        if (this.nodeType > 3 || this.nodeType == -1) {
            this.enumIndex = 0;
        } else
            this.enumIndex = this.nodeType - 1;
    }

    private void initView() {
        if (fileTypeFilt != null){
            // The hint is "搜索" followed by the type's name, and the icon is the type's unselected
            // image.
            etSearch.setHint(String.format("搜索%s", fileTypeFilt.getName()));
            iv_type.setImageResource(fileTypeFilt.getNoSelectRes());
        }
        hearSearchView = findViewById(R.id.ll_search_header);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new RefreshEvent(ModeRetrurnEnum.TASK_MODE_RESULT.value(), "finish"));
                finish();
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The type header is shown until a search is submitted.
        setTypeShow(true);
        searchFt = new BimSearchFt();
        Bundle bundle = new Bundle();
        // The fragment starts with `nodeType` -2. A keyboard search later sets it to this screen's
        // `nodeType`.
        bundle.putInt("nodeType", -2);
        bundle.putString("pjId", this.pjId);
        bundle.putBoolean("isShowTitleNav", this.isShowTitleNav);
        bundle.putInt("fileTypeId", fileTypeFilt.getFileTypeId());
        bundle.putBoolean("bSelectList", this.getIntent().getBooleanExtra("bSelectList", false));
        searchFt.setArguments(bundle);
        // `commit()` is asynchronous, so the fragment is attached after this method returns.
        getSupportFragmentManager().beginTransaction().add(R.id.container, searchFt).commit();
    }

    @Override
    protected void onClickDo(View v) {
        // Handles only the shared title's left button, closing the screen; `super.onClickDo` is
        // not called.
        if (v == sharedTitleView.getButtonLeft()) {
            ctx.finish();
        }
    }
    private class ModelHolder extends RecyclerView.ViewHolder {
        private ImageView ivOperate;
        private CommonImageView ivIcon;
        private TextView tvName;
        private TextView tvSize;
        private TextView tvDate;
        private TextView tvFrom;

        public ModelHolder(View view) {
            super(view);
            ivOperate = view.findViewById(R.id.ivOperate);
            ivIcon = view.findViewById(R.id.ivIcon);
            tvName = view.findViewById(R.id.tvName);
            tvSize = view.findViewById(R.id.tvSize);
            tvDate = view.findViewById(R.id.tvDate);
            tvFrom = view.findViewById(R.id.tvFrom);
        }
    }

    private class SearchHolder extends RecyclerView.ViewHolder {
        public ImageView headImg;
        public TextView contentText;

        public SearchHolder(View view) {
            super(view);
            this.headImg = view.findViewById(R.id.iv_icon);
            this.contentText = view.findViewById(R.id.tv_popup);
        }
    }
}
