/*
 * Lets the user pick acceptance check items from the item tree passed in the "subItem" extra,
 * shown as an expandable list of title rows with content children or as standalone content rows.
 * Selected rows are tracked in mSelectList, which can be seeded from an earlier "selectAllList"
 * extra, and row objects already in that list are reused when the tree is built so the same
 * instance carries the check state. The selection counter opens CheckModeSelectListActivity to
 * edit the selection, whose result replaces the list and re-marks the rows by id, and the confirm
 * button returns the selection to the caller.
 */
package cn.dorbetec.module.ccbim.acceptance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.module.ccbim.acceptance.data.QsInspectionCheckItemVo;
import cn.dorbetec.module.ccbim.check.activity.CheckItemDetailActivity;
import cn.dorbetec.module.ccbim.rectify.CheckModeSelectListActivity;
import cn.dorbetec.module.ccbim.view.expandable.BimExpandItemAdapter;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.R2;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @description 验收项目列表
 */
public class AcceptanceSubItemActivity extends BaseListActivity {

    @BindView(R2.id.et_search)
    PmsEditText etSearch;
    @BindView(R2.id.tv_select)
    TextView tvSelect;
    private int position;
    ConstraintLayout cLSelect;
    QsInspectionCheckItemVo qsInspectionCheckItemVo;
    List<ExpandItemData> mList = new ArrayList<>();
    ArrayList<ExpandItemData> mSelectList;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_common_both_search_selected_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        position = getIntent().getIntExtra("position", 0);
        findViewById(R.id.common_bottom_select).setVisibility(View.VISIBLE);
        etSearch.setOnEditorSearchListener(ss -> {
        });
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitle.setText("验收项目");
        // Row clicks are handled by the callback given to BimExpandItemAdapter in createAdapter,
        // so the base class's item listeners are cleared.
        adapter.setOnItemChildClickListener(null);
        adapter.setOnItemClickListener(null);
        mList = new ArrayList<>();
        mSelectList = new ArrayList<>();
        qsInspectionCheckItemVo = (QsInspectionCheckItemVo) getIntent().getSerializableExtra("subItem");
        if (getIntent().hasExtra("selectAllList")) {
            // A selection passed back in from an earlier visit replaces the empty list, and the
            // counter text is set only when that selection holds items.
            mSelectList = getIntent().getParcelableArrayListExtra("selectAllList");
            if (StrUtil.listNotNull(mSelectList))
                setSelectText();
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The position parameter here is the adapter position of the clicked row, used for
        // notifyItemChanged, and it hides the field of the same name. Detail taps open the item's
        // detail page, check taps toggle only content rows, and any other tap on a content row
        // shows its title in a dialog.
        adapter = new BimExpandItemAdapter(BimExpandItemAdapter.CHECK_PROJECT, (node, view, position) -> {
            if (view.getId() == R.id.tv_detail) {
                ExpandItemData data = (ExpandItemData) node;
                Intent intent = new Intent(getApplicationContext(), CheckItemDetailActivity.class);
                intent.putExtra("checkItemId", data.getDetailId());
                intent.putExtra("checkItemName", data.getNodeName());
                startActivity(intent);
            } else if (view.getId() == R.id.iv_check) {
                ExpandItemData itemData = (ExpandItemData) node;
                if (itemData.getItemType() == BimExpandItemAdapter.TYPE_CONTENT) {
                    itemData.setSelect(!itemData.isSelect());
                    if (itemData.isSelect()) {
                        // Adding and removing here keeps mSelectList in step with each row's
                        // select flag, and the counter is refreshed after every toggle.
                        mSelectList.add(itemData);
                    } else {
                        mSelectList.remove(itemData);
                    }
                    adapter.notifyItemChanged(position);
                    setSelectText();
                }
            } else {
                ExpandItemData itemData = (ExpandItemData) node;
                if (itemData.getItemType() == BimExpandItemAdapter.TYPE_CONTENT) {
                    DialogUtil.commonShowDialog(this, itemData.getTitle()).show();
                }
            }
        });
        return adapter;
    }

    @Override
    protected void getRemoteData() {
        // With no tree or no children, mList is left as it is and setData is not called.
        if (qsInspectionCheckItemVo == null || !StrUtil.listNotNull(qsInspectionCheckItemVo.getChildNodes())) return;
        mList.clear();
        for (QsInspectionCheckItemVo bean : qsInspectionCheckItemVo.getChildNodes()) {
            ExpandItemData expandItemData = new ExpandItemData();
            expandItemData.setLevel(0);
            expandItemData.setTitle(bean.getNodeName());
            expandItemData.setId(bean.getSubItemId());
            // Nodes for which isLeaf() returns true become title rows whose children are built as
            // level-1 content rows; all other nodes become level-0 content rows themselves.
            if (bean.isLeaf()) {
                expandItemData.setItemType(BimExpandItemAdapter.TYPE_TITLE);
                List<BaseNode> list = new ArrayList<>();
                if (StrUtil.listNotNull(bean.getChildNodes())) {
                    for (QsInspectionCheckItemVo bean1 : bean.getChildNodes()) {
                        ExpandItemData itemData = new ExpandItemData();
                        itemData.setLevel(1);
                        itemData.setTitle(bean1.getNodeName());
                        itemData.setId(bean1.getSubItemId());
                        itemData.setItemType(BimExpandItemAdapter.TYPE_CONTENT);
                        // reuse an already selected item so its selection state is kept
                        if (StrUtil.listNotNull(mSelectList)) {
                            for (ExpandItemData itemData1 : mSelectList) {
                                if (itemData1.getId().equals(bean1.getSubItemId())) {
                                    // The loop does not stop at the first match, so if several
                                    // selected items share this id, the last one is used.
                                    itemData = itemData1;
                                }
                            }
                        }
                        list.add(itemData);
                    }
                    expandItemData.setChildNodeList(list);
                }
            } else {
                expandItemData.setItemType(BimExpandItemAdapter.TYPE_CONTENT);
                if (StrUtil.listNotNull(mSelectList)) {
                    for (ExpandItemData itemData : mSelectList) {
                        if (itemData.getId().equals(bean.getSubItemId())) {
                            expandItemData = itemData;
                        }
                    }
                }
            }

            mList.add(expandItemData);
        }
        setData(mList);
    }

    @OnClick({R2.id.tv_select, R2.id.btn_sure})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_select) {
            // Nothing is opened while the selection is empty.
            if (StrUtil.listIsNull(mSelectList)) return;
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(Constant.DATA, mSelectList);
            startToActivity(CheckModeSelectListActivity.class, bundle, Constant.REQUEST_CODE);
        } else if (view.getId() == R.id.btn_sure) {
            Intent intent = new Intent();
            // The caller receives the current selection under the same "selectAllList" key that
            // initData reads, so it can be passed back in on the next visit.
            intent.putExtra("selectAllList", mSelectList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && requestCode == Constant.REQUEST_CODE) {
            mSelectList.clear();
            // Because the returned items may be separate objects from the rows in mList, the rows
            // are re-marked by id in setSelectList before the list is redrawn.
            mSelectList.addAll(data.getParcelableArrayListExtra(Constant.DATA));
            setSelectList(mList);
            setData(mList);
            setSelectText();
        }
    }

    /**
     * Walks the tree depth first and sets the select flag of every node without children to
     * whether mSelectList holds an item with the same id, leaving nodes with children unchanged;
     * for example, with selected ids A and C, leaf rows A, B and C become selected, cleared and
     * selected.
     */
    public void setSelectList(List<ExpandItemData> mList) {
        if (StrUtil.listNotNull(mList)) {
            for (ExpandItemData itemData : mList) {
                if (StrUtil.listIsNull(itemData.getChildNode())) {
                    itemData.setSelect(Stream.of(mSelectList).anyMatch(item -> Objects.equals(item.getId(), itemData.getId())));
                }
                setSelectList(itemData.getChildNode());
            }
        }
    }

    private void setSelectText() {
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

    /**
     * Refresh and paging are off because the rows are built from the intent extra rather than from
     * paged requests.
     */
    @Override
    public boolean isEnableRefresh() {
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }
}
