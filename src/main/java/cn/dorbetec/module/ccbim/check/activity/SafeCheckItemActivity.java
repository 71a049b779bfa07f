/*
 * Shows the project's check items (category 5) as a three-level expandable tree and lets the user
 * pick one. The server returns top-level nodes whose children arrive as JSON text in childNodes;
 * getRemoteData parses two nested levels into node lists, marking the first two levels as titles
 * and the third as content. Tapping an item's check icon returns its id, name and the caller's
 * position and finishes. mSelectList holds checked items for the count label and can be edited in
 * CheckModeSelectListActivity, whose result setSelectList writes back onto the tree. Paging and
 * pull-to-refresh are turned off.
 */
package cn.dorbetec.module.ccbim.check.activity;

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
import cn.dorbetec.module.ccbim.rectify.GroupMemberListActivity;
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

public class SafeCheckItemActivity extends BaseListActivity {

    ConstraintLayout cLSelect;
    @BindView(R2.id.et_search)
    PmsEditText etSearch;
    @BindView(R2.id.tv_select)
    TextView tvSelect;


    /**
     * Top-level nodes from the last successful, non-empty server reply.
     */
    List<ExpandItemData> mList;
    /**
     * Kept as an ArrayList so it can be put into a Bundle as a parcelable list.
     */
    ArrayList<ExpandItemData> mSelectList;
    private int position;
    /**
     * Defaults to true; only when false does tapping a content leaf open its detail page.
     */
    private boolean bAdd;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_common_both_search_selected_list;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        position = getIntent().getIntExtra("position", 0);
        bAdd = getIntent().getBooleanExtra("bAdd", true);
        // The shared layout's bottom select bar is hidden here.
        findViewById(R.id.common_bottom_select).setVisibility(View.GONE);
        etSearch.setOnEditorSearchListener(content -> {

        });
    }


    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("检查项");
        // Item clicks are handled by the callback given to BimExpandItemAdapter in createAdapter.
        adapter.setOnItemClickListener(null);
        adapter.setOnItemChildClickListener(null);
        mList = new ArrayList<>();
        mSelectList = new ArrayList<>();
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The lambda's position parameter is the adapter row and shadows the field; this.position
        // below is the caller's index.
        adapter = new BimExpandItemAdapter(BimExpandItemAdapter.CHECK_ITEM, (baseData, view, position) -> {
            if (view.getId() == R.id.tv_detail) {
                ExpandItemData data = (ExpandItemData) baseData;
                Intent intent = new Intent(getApplicationContext(), CheckItemDetailActivity.class);
                intent.putExtra("checkItemId", data.getDetailId());
                intent.putExtra("checkItemName", data.getNodeName());
                startActivity(intent);
            } else if (view.getId() == R.id.iv_check) {
                ExpandItemData data = (ExpandItemData) baseData;
                // Toggles the flag, keeps mSelectList in step and redraws the row, then returns
                // this item straight away.
                data.setSelect(!data.isSelect());
                if (data.isSelect()) {
                    mSelectList.add(data);
                } else {
                    mSelectList.remove(data);
                }
                adapter.notifyItemChanged(position);
                setSelectText();
                Intent intent = new Intent();
                intent.putExtra("checkItemId", data.getDetailId());
                intent.putExtra("checkItemName", data.getNodeName());
                intent.putExtra("position", this.position);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                ExpandItemData data = (ExpandItemData) baseData;
                // leaf items open their detail page when not in add mode
                if (data.getItemType() == BimExpandItemAdapter.TYPE_CONTENT && !bAdd) {
                    Intent intent = new Intent(getApplicationContext(), CheckItemDetailActivity.class);
                    intent.putExtra("checkItemId", data.getDetailId());
                    intent.putExtra("checkItemName", data.getNodeName());
                    startActivity(intent);
                }

            }
        });
        return adapter;
    }

    @Override
    protected void getRemoteData() {
        ServiceParams params = new ServiceParams(CCBimRequestType.FIND_CHECKITEMLIST.order());
        params.put("pjId", PlatformApplication.gWorkerPjId());
        // Category 5 is a fixed filter for this list.
        params.put("category", 5);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    mList = result.getDataArray(ExpandItemData.class);
                    if (StrUtil.listNotNull(mList)) {
                        int i = 0;
                        for (ExpandItemData data : mList) {
                            data.setItemType(BimExpandItemAdapter.TYPE_TITLE);
                            data.setLevel(0);
                            data.setTitle(data.getNodeName());
                            // Only the first top-level node starts expanded.
                            data.setExpanded(i == 0);
                            i++;
                            // Each node's children are JSON text; level-2 entries become content
                            // leaves and their own childNodes are not parsed.
                            if (StrUtil.notEmptyOrNull(data.getChildNodes())) {
                                List<ExpandItemData> subList = JSON.parseArray(data.getChildNodes(), ExpandItemData.class);
                                List<BaseNode> tempList = new ArrayList<>();
                                for (ExpandItemData data2 : subList) {
                                    data2.setItemType(BimExpandItemAdapter.TYPE_TITLE);
                                    data2.setLevel(1);
                                    data2.setTitle(data2.getNodeName());
                                    data2.setExpanded(false);
                                    if (StrUtil.notEmptyOrNull(data2.getChildNodes())) {
                                        List<ExpandItemData> subList2 = JSON.parseArray(data2.getChildNodes(), ExpandItemData.class);
                                        List<BaseNode> tempList2 = new ArrayList<>();
                                        for (ExpandItemData data3 : subList2) {
                                            data3.setItemType(BimExpandItemAdapter.TYPE_CONTENT);
                                            data3.setLevel(2);
                                            data3.setTitle(data3.getNodeName());
                                            data3.setExpanded(false);
                                            tempList2.add(data3);
                                        }
                                        data2.setChildNodeList(tempList2);
                                    }
                                    tempList.add(data2);
                                }
                                data.setChildNodeList(tempList);
                            }
                        }
                        // An empty or failed reply leaves the current list on screen.
                        setData(mList);
                    }
                }
            }
        });
    }


    @OnClick({R2.id.btn_sure, R2.id.tv_select})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_select) {
            // Does nothing while no item is selected.
            if (StrUtil.listIsNull(mSelectList)) return;
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(Constant.DATA, mSelectList);
            startToActivity(CheckModeSelectListActivity.class, bundle, Constant.REQUEST_CODE);
        } else if (view.getId() == R.id.btn_sure) {
            startToActivity(GroupMemberListActivity.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Constant.REQUEST_CODE) {
                mSelectList.clear();
                // The returned list fully replaces the selection before the tree flags are
                // recomputed and redrawn.
                mSelectList.addAll(data.getParcelableArrayListExtra(Constant.DATA));
                setSelectList(mList);
                setData(mList);
                setSelectText();
            }
        }
    }

    /**
     * Walks the tree recursively and sets the flag only on nodes without children: with selected
     * ids {7}, a leaf with id 7 becomes selected and a leaf with id 8 is cleared.
     */
    public void setSelectList(List<ExpandItemData> mList) {
        if (StrUtil.listNotNull(mList)) {
            for (ExpandItemData data : mList) {
                if (StrUtil.listIsNull(data.getChildNode())) {
                    data.setSelect(Stream.of(mSelectList).anyMatch(item -> item.getId() == data.getId()));
                }
                setSelectList(data.getChildNode());
            }
        }
    }

    private void setSelectText() {
        // With two items selected the label reads "已选择: 2项".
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
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    public boolean isEnableRefresh() {
        return false;
    }
}
