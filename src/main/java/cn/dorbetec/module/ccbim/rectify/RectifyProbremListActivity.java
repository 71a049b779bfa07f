/*
 * Lets the user pick rectification problems from a two-level tree of groups and check-item
 * children, and returns them as RectifyRequest.CheckItemsBean entries. The view model loads the
 * tree for the type and check list passed in. mAllList keeps the full tree, mList the part shown
 * after a search, and mSelectList the chosen child nodes across both. Tapping a content row
 * toggles its selection, and searching refilters mAllList and reapplies the selection flags. The
 * count label opens a review screen whose result rebuilds the selection, and confirming converts
 * the selection and finishes with RESULT_OK.
 */
package cn.dorbetec.module.ccbim.rectify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.module.ccbim.check.activity.CheckItemDetailActivity;
import cn.dorbetec.module.ccbim.rectify.data.RectifyProbremItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyRequest;
import cn.dorbetec.module.ccbim.rectify.viewmodel.RectIfyViewModel;
import cn.dorbetec.module.ccbim.view.expandable.BimExpandItemAdapter;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.base.OnNodeItemClickListener;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityCommonBothSearchSelectedListBinding;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 整改问题列表
 */
public class RectifyProbremListActivity extends BaseListActivity<ActivityCommonBothSearchSelectedListBinding, RectIfyViewModel> {

    /**
     * List type sent to the view model together with mCheckList; both are read from the bundle in
     * initData.
     */
    int type;
    ArrayList<RectifyRequest.CheckItemsBean> mCheckList;
    /**
     * Full tree from the last load; search and the returned-selection lookup both work from this,
     * never from mList.
     */
    List<ExpandItemData> mAllList;
    List<ExpandItemData> mList;
    /**
     * Selected child nodes; its size drives the count label and it is what the confirm button
     * converts.
     */
    ArrayList<ExpandItemData> mSelectList;
    @BindView(R.id.et_search)
    PmsEditText etSearch;
    @BindView(R.id.tv_select)
    TextView tvSelect;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_common_both_search_selected_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        etSearch.setOnEditorSearchListener(text -> {
            // A group is kept if its title contains the text or any child's name, project name or
            // floor name matches by CommonXUtil.contains; a kept group keeps all of its children.
            mList = Stream.of(mAllList).filter(projectListDTO -> {
                if (projectListDTO.getTitle().contains(text)) {
                    return true;
                }
                if (StrUtil.listNotNull(projectListDTO.getChildNode())) {
                    return Stream.of(projectListDTO.getChildNode()).anyMatch(childrenBeans -> (CommonXUtil.contains(((RectifyProbremItem.CheckItemsBean) (((ExpandItemData) childrenBeans).getData())).getName(), text)
                            || CommonXUtil.contains(((RectifyProbremItem.CheckItemsBean) (((ExpandItemData) childrenBeans).getData())).getProjectName(), text)
                            || CommonXUtil.contains(((RectifyProbremItem.CheckItemsBean) (((ExpandItemData) childrenBeans).getData())).getFloorName(), text)));
                }
                return false;
            }).toList();

            for (ExpandItemData projectListDTO : mList) {
                if (StrUtil.listNotNull(projectListDTO.getChildNode())) {
                    // map runs only for its side effect: a child is flagged when mSelectList holds
                    // a selected node whose data id equals the child's id, so selection survives
                    // refiltering.
                    Stream.of((List<ExpandItemData>) (List) projectListDTO.getChildNode()).map(childrenBeans -> {
                        childrenBeans.setSelect(Stream.of(mSelectList).anyMatch(deptBean ->
                                StrUtil.equals(((RectifyProbremItem.CheckItemsBean) (deptBean.getData())).getId(), childrenBeans.getId())
                                        && deptBean.isSelect()
                        ));
                        return childrenBeans;
                    }).toList();
                }
            }
            setData(mList);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        if (null != bundle) {
            type = bundle.getInt(Constant.TYPE);
            mCheckList = bundle.getParcelableArrayList(Constant.DATA);
        }
        tvTitle.setText("整改问题");
        etSearch.setHint("搜索检查编号、整改类型、工程、整体部位");
        mList = new ArrayList<>();
        mAllList = new ArrayList<>();
        mSelectList = new ArrayList<>();
        // Both listeners are cleared, leaving taps to the OnNodeItemClickListener given to
        // BimExpandItemAdapter in createAdapter.
        adapter.setOnItemChildClickListener(null);
        adapter.setOnItemClickListener(null);
        // Each load replaces mList and mAllList with the new tree, then adds children the loader
        // already flagged as selected to mSelectList before the count and list are shown.
        mViewModel.getRectifyProbremLiveData().observe(this, list -> {
            mList.clear();
            mAllList.clear();
            mList.addAll(list);
            mAllList.addAll(list);
            for (ExpandItemData projectListDTO : list) {
                if (StrUtil.listNotNull(projectListDTO.getChildNode())) {
                    mSelectList.addAll(Stream.of((List<ExpandItemData>) (List) projectListDTO.getChildNode()).filter(childrenBeans -> childrenBeans.isSelect()).toList());
                }
            }
            setSelectText();
            setData(mList);
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        adapter = new BimExpandItemAdapter(BimExpandItemAdapter.ADD_RECTLFY, new OnNodeItemClickListener() {
            @Override
            public void onClick(BaseNode baseNode, View view, int position) {
                final ExpandItemData data = (ExpandItemData) baseNode;
                if (view.getId() == R.id.tv_detail) {
                    final Intent intent = new Intent(getApplicationContext(),
                            CheckItemDetailActivity.class);
                    // The node id must be a decimal integer string, or Integer.parseInt throws
                    // NumberFormatException.
                    intent.putExtra("checkItemId", Integer.parseInt(data.getId()));
                    intent.putExtra("checkItemName", data.getTitle());
                    startActivity(intent);
                } else {
                    // Only content rows can be selected, and tapping a group row outside tv_detail
                    // does nothing. The check mark is set on the tapped view directly, with no
                    // list rebind.
                    if (data.getItemType() == BimExpandItemAdapter.TYPE_CONTENT) {
                        data.setSelect(!data.isSelect());
                        if (data.isSelect()) {
                            mSelectList.add(data);
                        } else {
                            mSelectList.remove(data);
                        }
                        view.findViewById(R.id.iv_select).setVisibility(data.isSelect() ? View.VISIBLE : View.INVISIBLE);
                        setSelectText();
                    }
                }
            }
        });
        return adapter;
    }

    @Override
    protected void getRemoteData() {
        mViewModel.loadProjectMemberList(type, mCheckList);
    }

    @OnClick({R.id.tv_select, R.id.btn_sure})
    public void onViewClicked(View view) {
        final int id = view.getId();
        if (id == R.id.tv_select) {
            // Nothing is opened while the selection is empty.
            if (StrUtil.listIsNull(mSelectList)) {
                return;
            }
            final Bundle bundle = new Bundle();
            bundle.putString(Constant.KEY, "已选择问题");
            bundle.putParcelableArrayList(Constant.DATA, mSelectList);
            // The review screen gets a title and the selected nodes; its RESULT_OK answer is
            // handled in onActivityResult.
            startToActivity(CheckModeSelectListActivity.class, bundle, Constant.REQUEST_CODE);
        } else if (id == R.id.btn_sure) {
            // Each node's data is read as RectifyProbremItem.CheckItemsBean: its parentId becomes
            // the inspection id and its own id the detail id, e.g. parent 12 and id 34 give
            // inspectionId 12, inspectionDetailId 34.
            final List<RectifyRequest.CheckItemsBean> collect = Stream.of(mSelectList).map(new Function<ExpandItemData, RectifyRequest.CheckItemsBean>() {
                @Override
                public RectifyRequest.CheckItemsBean apply(ExpandItemData data) {
                    final RectifyProbremItem.CheckItemsBean d = (RectifyProbremItem.CheckItemsBean) data.getData();
                    final RectifyRequest.CheckItemsBean bean = new RectifyRequest.CheckItemsBean();
                    bean.setInspectionId(d.getParentId());
                    bean.setInspectionDetailId(d.getId());
                    return bean;
                }
            }).toList();
            Intent intent = new Intent();
            intent.putExtra(Constant.DATA, (ArrayList<? extends Parcelable>) collect);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constant.REQUEST_CODE) {
                // The selection is rebuilt by matching returned ids against children of mAllList, the
                // full tree. Returned items outside the current filter are kept too.
                mSelectList.clear();
                final List<ExpandItemData> dataList = data.getParcelableArrayListExtra(Constant.DATA);
                if (StrUtil.listNotNull(dataList) && StrUtil.listNotNull(mAllList)) {
                    for (ExpandItemData expandItemData : mAllList) {
                        if (StrUtil.listNotNull(expandItemData.getChildNode())) {
                            for (ExpandItemData d : (List<ExpandItemData>) expandItemData.getChildNode()) {
                                for (ExpandItemData da : dataList) {
                                    if (d.getId().equals(da.getId())) {
                                        mSelectList.add(d);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // mList holds node objects taken from mAllList, so the flags set here appear in
                // setData(mList) without refiltering.
                setSelectList(mAllList);
                setData(mList);
                setSelectText();
            }
        }
    }

    /**
     * Recurses through the tree. Leaves (nodes without children) get their flag from an id match
     * in mSelectList, and group nodes keep their own flag and are only descended into.
     */
    public void setSelectList(List<ExpandItemData> list) {
        if (StrUtil.listNotNull(list)) {
            for (ExpandItemData expandItemData : list) {
                if (StrUtil.listIsNull(expandItemData.getChildNode())) {
                    expandItemData.setSelect(Stream.of(mSelectList).anyMatch(data -> StrUtil.equals(data.getId(), expandItemData.getId())));
                }
                setSelectList(expandItemData.getChildNode());
            }
        }
    }

    private void setSelectText() {
        // Example: three selected nodes show "已选择: 3项".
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
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }
}
