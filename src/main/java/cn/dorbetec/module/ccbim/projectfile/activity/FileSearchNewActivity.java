/*
 * Hosts a project file search screen: a text field whose search key drives a hosted BimSearchFt
 * fragment, and a four-column grid of file-type tiles that each open a per-type search. onCreate
 * binds views, reads the intent extras, builds the grid adapter, attaches or reuses the fragment,
 * fills the tiles and registers with EventBus. setTypeShow switches between the type grid and a
 * result-count line: the count replaces the grid once a non-empty query is submitted, and the
 * delete icon brings the grid back. A RefreshEvent carrying a task-mode result closes the screen.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import cn.dorbetec.module.ccbim.activity.ft.BimSearchFt;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.data.SearchTypeData;
import cn.dorbetec.module.ccbim.global.ModeRetrurnEnum;
import cn.dorbetec.module.ccbim.projectfile.data.FileTypeFilt;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FileSearchNewActivity extends SharedDetailTitleActivity {

    /**
     * Intent extra key for a single SearchTypeData, which initArgs wraps into a one-element
     * searchEnums array.
     */
    public static final String SEARCH_ARRAYS_KEY = "SEARCH_ARRAYS_KEY";
    private SearchTypeData[] searchEnums;
    private int nodeType;
    private int enumIndex;
    private FileSearchNewActivity ctx;
    private BimSearchFt searchFt;
    private FrameLayout hearSearchView;


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    CommonImageView ivDelete;
    private RecyclerView.Adapter<SearchHolder> mAdapter;
    private List<FileTypeFilt> lists = new ArrayList<>();
    private RecyclerView rvType;
    LinearLayout llType;
    TextView tvNum;
    private String pjId;
    private boolean isShowTitleNav;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_search_new);
        // ButterKnife binds etSearch and ivDelete and their listeners. llType and tvNum are looked
        // up by hand just after, before any callback can reach setTypeShow.
        ButterKnife.bind(this);
        llType = findViewById(R.id.ll_type);
        tvNum = findViewById(R.id.tv_num);
        // Order matters: initArgs sets ctx, pjId and isShowTitleNav, which the adapter and the
        // fragment arguments read. initData must follow initAdapter because it calls
        // notifyDataSetChanged on mAdapter.
        initArgs();
        initAdapter();
        initView();
        initData();
        // Paired with the unregister in onDestroy, so events reach onMessageEvent only while the
        // activity exists.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.iv_delete)
    public void onViewClicked(View view) {
        if (view.getId() == cn.dorbetec.contactmodule.R.id.iv_delete) {
            // Clearing the field also hides the delete icon through afterTextChanged, restores the
            // type grid and empties the fragment's results.
            etSearch.setText("");
            setTypeShow(true);
            searchFt.clearData();
        }
    }

    /**
     * true shows the type grid and hides the count line; false does the reverse. The two are never
     * visible together.
     */
    private void setTypeShow(boolean showType) {
        if (showType) {
            llType.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);
        }else{
            llType.setVisibility(View.GONE);
            tvNum.setVisibility(View.VISIBLE);
        }
    }

    private void initAdapter() {
        rvType = findViewById(R.id.rv_type);
        // Four columns, so the eight tiles from initData fill two rows.
        rvType.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new RecyclerView.Adapter<SearchHolder>() {
            @Override
            public SearchHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
                View v = LayoutInflater.from(ctx).inflate(
                        R.layout.item_file_type_list, parent, false);
                SearchHolder result = new SearchHolder(v);
                return result;
            }

            @Override
            public void onBindViewHolder(SearchHolder holder,
                                         final int position) {
                final FileTypeFilt fileTypeFilt = lists.get(position);
                // Tiles always show the unselected icon; the selected icon and the boolean flag in
                // FileTypeFilt are not read here.
                holder.headImg.setImageResource(fileTypeFilt.getNoSelectRes());
                holder.contentText.setText(fileTypeFilt.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the per-type search with an empty first argument, the project id
                        // from the intent and the tapped filter.
                        startToActivity(FileSearchForTypeActivity.class, "", pjId, fileTypeFilt);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return lists.size();
            }
        };
        rvType.setAdapter(mAdapter);
    }

    private void initData() {
        lists.clear();
        // Each entry holds a selected icon, a gray icon, an unselected flag, a label and a numeric
        // type code. The codes run 8, 2, 1, 3, 4, 5, 6, 7, so grid order differs from code order.
        lists.add(new FileTypeFilt(R.drawable.icon_filt_bim_sel, R.drawable.icon_filt_bim_gray, false, "模型", Integer.valueOf(8)));
        lists.add(new FileTypeFilt(R.drawable.icon_filt_cad_sel, R.drawable.icon_filt_cad_gray,false, "图纸", Integer.valueOf(2)));
        lists.add(new FileTypeFilt(R.drawable.icon_filt_doc_sel, R.drawable.icon_filt_doc_gray,false, "文档", Integer.valueOf(1)));
        lists.add(new FileTypeFilt(R.drawable.icon_filt_excel_sel, R.drawable.icon_filt_excel_gray,false, "表格", Integer.valueOf(3)));
        lists.add(new FileTypeFilt(R.drawable.icon_filt_pic_sel, R.drawable.icon_filt_pic_gray,false, "图片", Integer.valueOf(4)));
        lists.add(new FileTypeFilt(R.drawable.icon_filt_video_sel, R.drawable.icon_filt_video_gray,false, "视频", Integer.valueOf(5)));
        lists.add(new FileTypeFilt(R.drawable.icon_filt_zip_sel, R.drawable.icon_filt_zip_gray,false, "压缩包", Integer.valueOf(6)));
        lists.add(new FileTypeFilt(R.drawable.icon_filt_other_sel, R.drawable.icon_filt_other_gray,false, "其他", Integer.valueOf(7)));
        mAdapter.notifyDataSetChanged();
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        //  在文本改变后进行一些操作
        ivDelete.setVisibility(StrUtil.isEmptyOrNull(s.toString()) ? View.GONE : View.VISIBLE);
    }


    @OnEditorAction(R.id.et_search)
    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //设置搜索按键的代码块
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //当输入内容不为空时，提交给searchFt请求数据
            if (StrUtil.notEmptyOrNull(etSearch.getText().toString().trim())) {
                // Before each new search the fragment gets the intent's nodeType, the trimmed
                // query and page 1, then reloads. A query of only spaces counts as empty and takes
                // the else branch.
                searchFt.setNodeType(nodeType);
                searchFt.setSearchName(etSearch.getText().toString().trim());
                searchFt.setPage(1);
                searchFt.onRefresh();
                setTypeShow(false);
            } else {
                // An empty query resets the count text to zero and clears the fragment's results
                // without switching the grid back.
                setFileNum(0);
                searchFt.setSearchName("");
                searchFt.clearData();
            }
        }
        // Returns true for every action id, so the editor's default action handling never runs,
        // not only for the search key.
        return true;
    }

    public void setFileNum(int num) {
        // For example, num 12 gives the text 相关文件（12）.
        tvNum.setText(String.format("相关文件（%d）", num));
    }

    private class SearchHolder extends RecyclerView.ViewHolder {

        public ImageView headImg;
        public TextView contentText;

        public SearchHolder(View v) {
            super(v);
            headImg = (ImageView) v.findViewById(R.id.iv_icon);
            contentText = (TextView) v.findViewById(R.id.tv_popup);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Closes the screen only when the event type equals the task-mode result value and the
        // event carries a non-null object. ThreadMode.MAIN lets finish run on the UI thread.
        if (event.type == ModeRetrurnEnum.TASK_MODE_RESULT.value() && event.obj != null) {
            finish();
        }
    }

    private void initArgs() {
        ctx = this;
        // nodeType falls back to the MODE node type when the extra is absent.
        nodeType = getIntent().getIntExtra("nodeType", ProjectModeData.NodeType.MODE.value());
        SearchTypeData searchDatas = (SearchTypeData) getIntent().getSerializableExtra(SEARCH_ARRAYS_KEY);
        if (searchDatas != null) {
            this.searchEnums = new SearchTypeData[]{searchDatas};
        }
        pjId = getIntent().getStringExtra("pjId");
        isShowTitleNav = getIntent().getBooleanExtra("isShowTitleNav", false);

        // enumIndex is nodeType minus one for values up to 3 other than -1, else 0. For example
        // nodeType 2 gives 1, while 5 or -1 give 0.
        if (nodeType <= 3 && nodeType != -1) {
            this.enumIndex = nodeType - 1;
        } else {
            this.enumIndex = 0;
        }
    }

    private void initView() {
        hearSearchView = (FrameLayout) findViewById(R.id.ll_search_header);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // After recreation the fragment manager has already restored the search fragment into the
        // container, so it is reused instead of a second one being added.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof BimSearchFt) {
            this.searchFt = (BimSearchFt) getSupportFragmentManager().findFragmentById(R.id.container);
            return;
        }
        this.searchFt = new BimSearchFt();
        Bundle searchBundle = new Bundle();
        // The fragment is always created with nodeType -2. The intent's nodeType reaches it only
        // through setNodeType when a search is submitted.
        searchBundle.putInt("nodeType", -2);
        searchBundle.putString("pjId", pjId);
        searchBundle.putBoolean("isShowTitleNav", isShowTitleNav);
        searchBundle.putBoolean("bSelectList", getIntent().getBooleanExtra("bSelectList", false));
        this.searchFt.setArguments(searchBundle);
        getSupportFragmentManager().beginTransaction().add(R.id.container, this.searchFt).commit();
    }


    @Override
    protected void onClickDo(View v) {
        // Left button of the shared title bar closes the screen, the same as the cancel text view.
        if (v == sharedTitleView.getButtonLeft()) {
            ctx.finish();
        }
    }
}
