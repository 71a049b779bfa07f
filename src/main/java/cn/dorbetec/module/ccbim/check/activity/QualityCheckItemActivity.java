/*
 * Loads a three-level tree of check items for the current project and lets the user mark leaf
 * items, keeping the marked ones in mSelectList. Titles at levels 0 and 1 group content items at
 * level 2, and the adapter gets only the top-level nodes, with the children attached to them. The
 * selection can come in through the selectAllList extra, can be edited in
 * CheckModeSelectListActivity and read back in onActivityResult, and is returned to the caller
 * when the confirm button is pressed. When bAdd is false, the bottom selection bar is hidden and
 * tapping a content row opens its detail page instead.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.rectify.CheckModeSelectListActivity;
import cn.dorbetec.module.ccbim.view.expandable.BimExpandItemAdapter;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;
import cn.dorbetec.platform.PlatformApplication;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class QualityCheckItemActivity extends BaseListActivity {

    @BindView(R2.id.et_search)
    PmsEditText etSearch;
    @BindView(R2.id.tv_select)
    TextView tvSelect;

    ConstraintLayout cLSelect;

    /**
     * Only mAllList is created here; mList gets an empty list in initData and is then replaced by
     * the server's data.
     */
    List<ExpandItemData> mList, mAllList = new ArrayList<>();

    ArrayList<ExpandItemData> mSelectList = new ArrayList<>();

    private boolean bAdd;

    /**
     * Read from the intent in initView.
     */
    private int position;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_common_both_search_selected_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        position = getIntent().getIntExtra("position", 0);
        bAdd = getIntent().getBooleanExtra("bAdd", true);
        if (getIntent().hasExtra("selectAllList")) {
            // A selection passed in by the caller is kept as the starting selection, and
            // getRemoteData reuses its objects for matching leaves.
            mSelectList = getIntent().getParcelableArrayListExtra("selectAllList");
            if (StrUtil.listNotNull(mSelectList)) {
                setSelectText();
            }
        }

        etSearch.setOnEditorSearchListener(v -> {

        });

        // When bAdd is false, the bottom bar with the selection count and the confirm button is
        // hidden.
        if(!bAdd){
            findViewById(R.id.common_bottom_select).setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("检查项");
        mList = new ArrayList<>();
        // Removes any item and child click listeners on adapter, so taps are handled only by the
        // callback given to BimExpandItemAdapter in createAdapter.
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The callback tells taps apart by view id: the detail view opens CheckItemDetailActivity,
        // the check box toggles the item's selection, and any other tap opens the detail page only
        // for a content row when bAdd is false.
        adapter = new BimExpandItemAdapter(BimExpandItemAdapter.CHECK_ITEM, (bimCheckPointData, v, pos) -> {
            if (v.getId() == R.id.tv_detail) {
                ExpandItemData bimExpandItemData = (ExpandItemData) bimCheckPointData;
                Intent intent = new Intent(getApplicationContext(), CheckItemDetailActivity.class);
                intent.putExtra("checkItemId", bimExpandItemData.getDetailId());
                intent.putExtra("checkItemName", bimExpandItemData.getNodeName());
                startActivity(intent);
            } else if (v.getId() == R.id.iv_check) {
                ExpandItemData bimExpandItemData = (ExpandItemData) bimCheckPointData;
                // Toggling keeps mSelectList in step with the flag: a newly marked item is added
                // and an unmarked one is removed, and then the row and the count text are updated.
                bimExpandItemData.setSelect(!bimExpandItemData.isSelect());
                if (bimExpandItemData.isSelect()) {
                    mSelectList.add(bimExpandItemData);
                } else {
                    mSelectList.remove(bimExpandItemData);
                }

                adapter.notifyItemChanged(pos);
                setSelectText();
            } else {
                ExpandItemData bimExpandItemData = (ExpandItemData) bimCheckPointData;
                if(bimExpandItemData.getItemType() == BimExpandItemAdapter.TYPE_CONTENT && !bAdd){
                    Intent intent = new Intent(getApplicationContext(), CheckItemDetailActivity.class);
                    intent.putExtra("checkItemId", bimExpandItemData.getDetailId());
                    intent.putExtra("checkItemName", bimExpandItemData.getNodeName());
                    startActivity(intent);
                }
            }
        });
        return adapter;
    }

    @Override
    protected void getRemoteData() {
        ServiceParams sp = new ServiceParams(CCBimRequestType.FIND_CHECKITEMLIST.order());
        sp.put("pjId", PlatformApplication.gWorkerPjId());
        // category is fixed to 3 for this screen.
        sp.put("category", 3);
        UserService.getDataFromServer(sp, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // The children of each level arrive as JSON text in getChildNodes, so each
                    // level is parsed here and attached with setChildNodeList.
                    mList = result.getDataArray(ExpandItemData.class);
                    if (StrUtil.listNotNull(mList)) {
                        mAllList.clear();
                        for (ExpandItemData expandItemData : mList) {
                            expandItemData.setItemType(BimExpandItemAdapter.TYPE_TITLE);
                            expandItemData.setLevel(0);
                            expandItemData.setTitle(expandItemData.getNodeName());
                            expandItemData.setExpanded(false);
                            if (StrUtil.notEmptyOrNull(expandItemData.getChildNodes())) {
                                List<ExpandItemData> childNode = JSON.parseArray(expandItemData.getChildNodes(), ExpandItemData.class);
                                List<BaseNode> childNodeList = new ArrayList<>();
                                for (ExpandItemData lev1 : childNode) {
                                    lev1.setItemType(BimExpandItemAdapter.TYPE_TITLE);
                                    lev1.setLevel(1);
                                    lev1.setTitle(lev1.getNodeName());
                                    lev1.setExpanded(false);
                                    if (StrUtil.notEmptyOrNull(lev1.getChildNodes())) {
                                        List<ExpandItemData> detail = JSON.parseArray(lev1.getChildNodes(), ExpandItemData.class);
                                        List<BaseNode> detailList = new ArrayList<>();
                                        for (ExpandItemData item: detail) {
                                            item.setItemType(BimExpandItemAdapter.TYPE_CONTENT);
                                            item.setLevel(2);
                                            item.setTitle(item.getNodeName());
                                            item.setExpanded(false);

                                            // A leaf whose detailId matches a selected item is
                                            // replaced by that selected object, so its select flag
                                            // carries over and later toggles work on the object
                                            // that is in mSelectList; if several selected items
                                            // match, the last one is used.
                                            if (StrUtil.listNotNull(mSelectList)) {
                                                for (ExpandItemData item2 : mSelectList) {
                                                    if (item2.getDetailId().equals(item.getDetailId())) {
                                                        item = item2;
                                                    }
                                                }
                                            }
                                            // mAllList collects every node of the tree in a flat
                                            // list, with leaves added before their level-1 parent
                                            // and each level-1 node before its top-level parent.
                                            mAllList.add(item);
                                            detailList.add(item);
                                        }
                                        lev1.setChildNodeList(detailList);
                                    }
                                    childNodeList.add(lev1);
                                    mAllList.add(lev1);
                                }
                                expandItemData.setChildNodeList(childNodeList);
                            }
                            mAllList.add(expandItemData);
                        }

                        // Only the top-level nodes are handed to the adapter; if the server
                        // returns no items, setData is not called at all.
                        setData(mList);
                    }
                }
            }
        });
    }

    @OnClick({R2.id.tv_select, R2.id.btn_sure})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_select) {
            // Nothing is opened while the selection is empty.
            if (StrUtil.listIsNull(mSelectList)) {
                return;
            }

            Bundle b = new Bundle();
            b.putParcelableArrayList(Constant.DATA, mSelectList);
            startToActivity(CheckModeSelectListActivity.class, b, Constant.REQUEST_CODE);
        } else if (id == R.id.btn_sure) {
            Intent intent = new Intent();
            // The whole selection goes back to the caller under selectAllList, the same key that
            // initView reads.
            intent.putExtra("selectAllList", mSelectList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.REQUEST_CODE) {
                mSelectList.clear();
                // The edited selection replaces the current one, and setSelectList then re-marks
                // the tree from it before the list is shown again.
                mSelectList.addAll(data.getParcelableArrayListExtra(Constant.DATA));
                setSelectList(mList);
                setData(mList);
                setSelectText();
            }
        }
    }

    public void setSelectList(List<ExpandItemData> list) {
        if (StrUtil.listNotNull(list)) {
            for (ExpandItemData bimCheckPointData : list) {
                // Only nodes without children are marked, matched against mSelectList by detailId;
                // e.g. a leaf whose detailId is in the returned selection is marked and every
                // other leaf is cleared.
                if (StrUtil.listIsNull(bimCheckPointData.getChildNode())) {
                    bimCheckPointData.setSelect(Stream.of(mSelectList).anyMatch(filterVO -> filterVO.getDetailId().equals(bimCheckPointData.getDetailId())));
                }
                // The recursion stops at a null or empty child list, because the check at the top
                // then skips the loop.
                setSelectList(bimCheckPointData.getChildNode());
            }
        }
    }

    private void setSelectText() {
        // Shows the count of marked items, e.g. three items give "已选择: 3项".
        tvSelect.setText(String.format("已选择: %s项", mSelectList.size()));
    }

    @Override
    public RecyclerView.ItemDecoration itemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.bg_color)
                .marginResId(R.dimen.dp_12, R.dimen.dp_0)
                .sizeResId(R.dimen.divider)
                .build();
    }

    @Override
    public boolean isEnableRefresh() {
        // Pull-to-refresh and load-more are both turned off, since getRemoteData loads the whole
        // tree in one request.
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }
}
