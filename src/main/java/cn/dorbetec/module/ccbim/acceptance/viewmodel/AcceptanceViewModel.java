/*
 * Turns repository responses for acceptance, rectification and hot-work flows into LiveData values
 * that screens observe. Each load method passes a DataCallBack to the inherited mRepository. The
 * callback's onSuccess reshapes the result, often by flattening it into typed rows for an adapter,
 * and sets it on a LiveData that is created on first use. Several loaders share one LiveData, so
 * observers see whichever response arrived last. Submit methods check their inputs first and, on
 * the first gap, show a toast and return; only after that do they reach the repository.
 */
package cn.dorbetec.module.ccbim.acceptance.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.module.ccbim.acceptance.adapter.AcceptanceDetailAdapter;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceFilterData;
import cn.dorbetec.module.ccbim.acceptance.data.AcceptanceListFilterRequest;
import cn.dorbetec.module.ccbim.acceptance.data.QsInspectionCheckItemVo;
import cn.dorbetec.module.ccbim.acceptance.responity.impl.AcceptanceResponityImpl;
import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.hotwork.adapter.HotWorkDetailAdapter;
import cn.dorbetec.module.ccbim.rectify.adapter.RectifySearchAdapter;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyListItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyRequest;
import cn.dorbetec.module.ccbim.rectify.data.RectifyStatisticsData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyUnitItem;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The type argument names the repository class that every loader reaches through the inherited
 * mRepository field.
 */
public class AcceptanceViewModel extends BaseViewModel<AcceptanceResponityImpl> {

    /**
     * Each LiveData below starts null and is built on the first call to its getter. Callers must
     * therefore go through the getters rather than the fields, so that an observer and a later
     * setValue reach the same instance.
     */
    private MutableLiveData<List<RectifyListItem>> mRectifyListLiveData;
    private MutableLiveData<List<ExpandItemData>> mRectifyProbremLiveData;
    /**
     * Holds one flat list that mixes header rows and unit rows, built by loadRectifyUnitList.
     */
    private MutableLiveData<List<MultiItemData<RectifyUnitItem>>> mRectifyUnitLiveData;
    private MutableLiveData<List<RectifyUnitItem>> mRectifyUnitMoreLiveData;
    /**
     * Written by both loadRectifyStatistics and loadAcceptanceStatistics.
     */
    private MutableLiveData<RectifyStatisticsData> mRectifyStatisticsLiveData;
    private MutableLiveData<List<ExpandItemData>> mRectifyFilterLiveData;
    private MutableLiveData<List<ExpandItemData>> mRectifyDetailDataLiveData;
    private MutableLiveData<List<ExpandItemData>> mHotWorkDetailDataLiveData;
    private MutableLiveData<BaseResult> mRectifyApproveLiveData;
    /**
     * Written by both loadAcceptanceDetail and HotWorkDetail, which pass on the raw detail object
     * without building rows.
     */
    private MutableLiveData<RectifyDetailData> mAcceptanceDetailLiveData;
    private MutableLiveData<BaseResult> mHotWorkCheckLiveData;

    public AcceptanceViewModel(Application application) {
        super(application);
    }

    /**
     * Lazy getter, and every getter below follows the same pattern. The null check is not
     * synchronized. setValue, which this class calls on every LiveData, must run on the Android
     * main thread, so these getters and the onSuccess callbacks are expected to run there too.
     */
    public MutableLiveData<List<RectifyListItem>> getRectifyListLiveData() {
        if (mRectifyListLiveData == null) {
            mRectifyListLiveData = new MutableLiveData<>();
        }
        return mRectifyListLiveData;
    }

    public MutableLiveData<List<ExpandItemData>> getRectifyProbremLiveData() {
        if (mRectifyProbremLiveData == null) {
            mRectifyProbremLiveData = new MutableLiveData<>();
        }
        return mRectifyProbremLiveData;
    }

    public MutableLiveData<List<MultiItemData<RectifyUnitItem>>> getRectifyUnitLiveData() {
        if (mRectifyUnitLiveData == null) {
            mRectifyUnitLiveData = new MutableLiveData<>();
        }
        return mRectifyUnitLiveData;
    }

    public MutableLiveData<List<RectifyUnitItem>> getRectifyUnitItemMoreLiveData() {
        if (mRectifyUnitMoreLiveData == null) {
            mRectifyUnitMoreLiveData = new MutableLiveData<>();
        }
        return mRectifyUnitMoreLiveData;
    }

    public MutableLiveData<RectifyStatisticsData> getRectifyStatisticsLiveData() {
        if (mRectifyStatisticsLiveData == null) {
            mRectifyStatisticsLiveData = new MutableLiveData<>();
        }
        return mRectifyStatisticsLiveData;
    }

    public MutableLiveData<List<ExpandItemData>> getRectifyFilterLiveData() {
        if (mRectifyFilterLiveData == null) {
            mRectifyFilterLiveData = new MutableLiveData<>();
        }
        return mRectifyFilterLiveData;
    }

    public MutableLiveData<List<ExpandItemData>> getRectifyDetailDataLiveData() {
        if (mRectifyDetailDataLiveData == null) {
            mRectifyDetailDataLiveData = new MutableLiveData<>();
        }
        return mRectifyDetailDataLiveData;
    }

    public MutableLiveData<List<ExpandItemData>> getHotWorkDetailDataLiveData() {
        if (mHotWorkDetailDataLiveData == null) {
            mHotWorkDetailDataLiveData = new MutableLiveData<>();
        }
        return mHotWorkDetailDataLiveData;
    }

    public MutableLiveData<BaseResult> getRectifyApproveLiveData() {
        if (mRectifyApproveLiveData == null) {
            mRectifyApproveLiveData = new MutableLiveData<>();
        }
        return mRectifyApproveLiveData;
    }

    public MutableLiveData<RectifyDetailData> getmAcceptanceDetailLiveData() {
        if (mAcceptanceDetailLiveData == null) {
            mAcceptanceDetailLiveData = new MutableLiveData<>();
        }
        return mAcceptanceDetailLiveData;
    }

    public MutableLiveData<BaseResult> getmHotWorkCheckLiveData() {
        if (mHotWorkCheckLiveData == null) {
            mHotWorkCheckLiveData = new MutableLiveData<>();
        }
        return mHotWorkCheckLiveData;
    }


    /**
     * Sends the list request with type, search word and page packed into a map, while the filter
     * object travels separately. filterRequest must be non-null because its list type is
     * overwritten with type before the call, so a filter object reused across calls always carries
     * the latest type.
     */
    public void loadAcceptanceList(int type, int projectId, String buildId, AcceptanceListFilterRequest filterRequest, int page) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("listType", type);
        // buildId is sent under the searchWord key.
        param.put("searchWord", buildId);
        param.put("page", page);
        filterRequest.setListType(type);
        this.mRepository.getAcceptanceList(param, projectId, filterRequest, new DataCallBack<List<RectifyListItem>>() {
            @Override
            public void onSuccess(List<RectifyListItem> rectifyListItems) {
                // Each page's response replaces the previous value; nothing is appended here.
                getRectifyListLiveData().setValue(rectifyListItems);
            }
        });
    }


    /**
     * Flattens a list of unit lists into one adapter list. A header row goes before each inner
     * list: type 1 for the first, type 3 for every later one. Each unit becomes a type-5 row named
     * after the unit. For [[A, B], [C]] the result is header1, A, B, header3, C, which is five
     * rows. An empty inner list still yields its header, and an empty outer list publishes an
     * empty list.
     */
    public void loadRectifyUnitList(int projectId, int type) {
        this.mRepository.getRectifyUnitList(projectId, type, new DataCallBack<List<List<RectifyUnitItem>>>() {
            @Override
            public void onSuccess(List<List<RectifyUnitItem>> lists) {
                List<MultiItemData<RectifyUnitItem>> list = new ArrayList<>();
                int index = 0;
                for (List<RectifyUnitItem> listBean : lists) {
                    if (index == 0) {
                        // Header rows carry a new empty RectifyUnitItem, so every entry holds a
                        // payload object.
                        MultiItemData<RectifyUnitItem> normalItem = new MultiItemData<>("常用整改单位", 1, new RectifyUnitItem());
                        list.add(normalItem);
                    } else {
                        MultiItemData<RectifyUnitItem> normalItem = new MultiItemData<>("所有分包单位", 3, new RectifyUnitItem());
                        list.add(normalItem);
                    }
                    for (RectifyUnitItem rectifyUnitItem : listBean) {
                        MultiItemData<RectifyUnitItem> item = new MultiItemData<>(rectifyUnitItem.getName(), 5, rectifyUnitItem);
                        list.add(item);
                    }
                    // index only marks the first group; with three groups, the second and third
                    // get the same type-3 header.
                    index++;
                }
                getRectifyUnitLiveData().setValue(list);
            }
        });
    }

    /**
     * Publishes the unit list unchanged, with no header rows.
     */
    public void loadRectifyUnitMoreList(int projectId, int type) {
        this.mRepository.getRectifyUnitMoreList(projectId, type, new DataCallBack<List<RectifyUnitItem>>() {
            @Override
            public void onSuccess(List<RectifyUnitItem> list) {
                getRectifyUnitItemMoreLiveData().setValue(list);
            }
        });
    }


    /**
     * Both statistics loaders publish to the same LiveData, so calling both leaves whichever
     * response arrives later.
     */
    public void loadRectifyStatistics(int projectId) {
        this.mRepository.getRectifyStatistics(projectId, new DataCallBack<RectifyStatisticsData>() {
            @Override
            public void onSuccess(RectifyStatisticsData rectifyStatisticsData) {
                getRectifyStatisticsLiveData().setValue(rectifyStatisticsData);
            }
        });
    }

    public void loadAcceptanceStatistics(int projectId, int type) {
        this.mRepository.getAcceptanceStatistics(projectId, type, new DataCallBack<RectifyStatisticsData>() {
            @Override
            public void onSuccess(RectifyStatisticsData rectifyStatisticsData) {
                getRectifyStatisticsLiveData().setValue(rectifyStatisticsData);
            }
        });
    }

    /**
     * Builds the filter tree from up to five title groups in a fixed order: check items, areas,
     * floors, floor units, units. A group is added only when its source list is non-empty. Each
     * child row wraps a CheckItemsBean whose type tags its group: 1, 2, 3, 5 and 4 in that order.
     * When type is 9 the check-item group is skipped, and the area and unit groups take different
     * titles.
     */
    public void loadRectifyFilter(int type, int projectId, int inspectionBatchId) {
        this.mRepository.getAcceptanceFilterData(type, projectId, inspectionBatchId, new DataCallBack<AcceptanceFilterData>() {
            @Override
            public void onSuccess(AcceptanceFilterData acceptanceFilterData) {
                List<ExpandItemData> expandItemDataList = new ArrayList<>();
                // 分部分项 (not shown for type 9)
                if (StrUtil.listNotNull(acceptanceFilterData.getCheckItems()) && type != 9) {
                    ExpandItemData expandItemData = new ExpandItemData<>(RectifySearchAdapter.TYPE_TITLE, "分部分项", "");
                    List<BaseNode> children = new ArrayList<>();
                    for (QsInspectionCheckItemVo inspectionCheckItemVo : acceptanceFilterData.getCheckItems()) {
                        // The source item is stamped with type 1 as well, but the row holds a new
                        // CheckItemsBean built from the item's sub-item id and node name.
                        inspectionCheckItemVo.setType(1);
                        AcceptanceFilterData.CheckItemsBean tempData = new AcceptanceFilterData.CheckItemsBean(inspectionCheckItemVo.getSubItemId(), inspectionCheckItemVo.getNodeName(), 1);
                        children.add(new ExpandItemData<>(RectifySearchAdapter.TYPE_CONTENT, inspectionCheckItemVo.getNodeName(), tempData));
                    }
                    expandItemData.setChildNodeList(children);
                    expandItemDataList.add(expandItemData);
                }

                // 施工区域
                if (StrUtil.listNotNull(acceptanceFilterData.getSubProjects())) {
                    ExpandItemData expandItemData = null;
                    if (type == 9) {
                        expandItemData = new ExpandItemData<>(RectifySearchAdapter.TYPE_TITLE, "动火地点", "");
                    } else {
                        expandItemData = new ExpandItemData<>(RectifySearchAdapter.TYPE_TITLE, "施工区域", "");
                    }
                    List<BaseNode> children = new ArrayList<>();
                    for (AcceptanceFilterData.CheckItemsBean subProjectsBean : acceptanceFilterData.getSubProjects()) {
                        // Area and unit groups reuse the response beans directly and set their
                        // type in place, so the response object itself is changed.
                        subProjectsBean.setType(2);
                        children.add(new ExpandItemData<AcceptanceFilterData.CheckItemsBean>(RectifySearchAdapter.TYPE_CONTENT, subProjectsBean.getKey(), subProjectsBean));
                    }
                    expandItemData.setChildNodeList(children);
                    expandItemDataList.add(expandItemData);
                }
                // 部位
                if (StrUtil.listNotNull(acceptanceFilterData.getFloors())) {
                    ExpandItemData expandItemData = null;
                    if (type == 9) {
                        expandItemData = new ExpandItemData<>(RectifySearchAdapter.TYPE_TITLE, "整体部位", "");
                    } else {
                        expandItemData = new ExpandItemData<>(RectifySearchAdapter.TYPE_TITLE, "整体部位", "");
                    }
                    List<BaseNode> children = new ArrayList<>();
                    for (AcceptanceFilterData.FloorBean floorBean : acceptanceFilterData.getFloors()) {
                        // A floor's key is the JSON text of its id collection. A floor whose ids
                        // are the list 12 and 13 gets the key [12,13] and type 3.
                        AcceptanceFilterData.CheckItemsBean tempData = new AcceptanceFilterData.CheckItemsBean(JSON.toJSONString(floorBean.getFloorIds()), floorBean.getFloorName(), 3);
                        children.add(new ExpandItemData<AcceptanceFilterData.CheckItemsBean>(RectifySearchAdapter.TYPE_CONTENT, tempData.getName(), tempData));
                    }
                    expandItemData.setChildNodeList(children);
                    expandItemDataList.add(expandItemData);
                }
                // 具体部位
                if (StrUtil.listNotNull(acceptanceFilterData.getFloorUnits())) {
                    ExpandItemData expandItemData = null;
                    if (type == 9) {
                        expandItemData = new ExpandItemData<>(RectifySearchAdapter.TYPE_TITLE, "具体部位", "");
                    } else {
                        expandItemData = new ExpandItemData<>(RectifySearchAdapter.TYPE_TITLE, "具体部位", "");
                    }
                    List<BaseNode> children = new ArrayList<>();
                    for (AcceptanceFilterData.UnitBean floorUnitsBean : acceptanceFilterData.getFloorUnits()) {
                        // Floor units are keyed by their own id and get type 5.
                        AcceptanceFilterData.CheckItemsBean tempData = new AcceptanceFilterData.CheckItemsBean(floorUnitsBean.getQsFloorUnitId(), floorUnitsBean.getUnit(), 5);
                        children.add(new ExpandItemData<AcceptanceFilterData.CheckItemsBean>(RectifySearchAdapter.TYPE_CONTENT, tempData.getName(), tempData));
                    }
                    expandItemData.setChildNodeList(children);
                    expandItemDataList.add(expandItemData);
                }
                //施工单位
                if (StrUtil.listNotNull(acceptanceFilterData.getSubContractors())) {
                    ExpandItemData expandItemData = null;
                    if (type == 9) {
                        expandItemData = new ExpandItemData<>(RectifySearchAdapter.TYPE_TITLE, "申请单位", "");
                    } else {
                        expandItemData = new ExpandItemData<>(RectifySearchAdapter.TYPE_TITLE, "施工单位", "");
                    }
                    List<BaseNode> children = new ArrayList<>();
                    for (AcceptanceFilterData.CheckItemsBean subContractorsBean : acceptanceFilterData.getSubContractors()) {
                        subContractorsBean.setType(4);
                        children.add(new ExpandItemData<AcceptanceFilterData.CheckItemsBean>(RectifySearchAdapter.TYPE_CONTENT, subContractorsBean.getKey(), subContractorsBean));
                    }
                    expandItemData.setChildNodeList(children);
                    expandItemDataList.add(expandItemData);
                }
                // A list is published even when every source list is empty, so observers then
                // receive an empty tree rather than no update.
                getRectifyFilterLiveData().setValue(expandItemDataList);
            }
        });
    }

    /**
     * Flattens a detail into rows for AcceptanceDetailAdapter. First comes one head row that holds
     * the whole detail. Then each approval step adds a process row, plus a reply row sharing the
     * same bean when that step has a reason or files.
     */
    public void loadDetail(int flowId) {
        this.mRepository.detail(flowId, new DataCallBack<RectifyDetailData>() {
            @Override
            public void onSuccess(RectifyDetailData rectifyDetailData) {
                List<ExpandItemData> expandItemDatas = new ArrayList<>();
                ExpandItemData<RectifyDetailData> headerData = new ExpandItemData<>(AcceptanceDetailAdapter.TYPE_HEAD, "", rectifyDetailData);
                expandItemDatas.add(headerData);
                int size = rectifyDetailData.getFlowApplyDetails().size();
                for (int i = 0; i < size; i++) {
                    RectifyDetailData.FlowApplyDetailsBean detailsBean = rectifyDetailData.getFlowApplyDetails().get(i);
                    // Stamps each step's position. With three steps, step 0 gets head true and
                    // step 2 gets bottom true; a single step gets both.
                    detailsBean.setHead(i == 0);
                    detailsBean.setBottom(i == rectifyDetailData.getFlowApplyDetails().size() - 1);
                    ExpandItemData<RectifyDetailData.FlowApplyDetailsBean> process = new ExpandItemData<>(AcceptanceDetailAdapter.TYPE_APPROVAL, "", detailsBean);
                    expandItemDatas.add(process);
                    // A step with neither a reason nor files gets no reply row, so n steps yield
                    // between n+1 and 2n+1 rows.
                    if (StrUtil.isNotEmpty(detailsBean.getReason()) || StrUtil.listNotNull(detailsBean.getFiles())) {
                        ExpandItemData<RectifyDetailData.FlowApplyDetailsBean> instruction = new ExpandItemData<>(AcceptanceDetailAdapter.TYPE_APPROVAL_REPLY, "", detailsBean);
                        expandItemDatas.add(instruction);
                    }
                }
                getRectifyDetailDataLiveData().setValue(expandItemDatas);
            }
        });
    }

    /**
     * Same flattening as loadDetail, with three differences: it uses HotWorkDetailAdapter row
     * types, calls a hot-work repository method that also takes flowTypeId, and ends with a foot
     * row that again holds the whole detail.
     */
    public void loadHotWorkDetail(int flowId, int flowTypeId) {
        this.mRepository.hotworkDetail(flowId, flowTypeId, new DataCallBack<RectifyDetailData>() {
            @Override
            public void onSuccess(RectifyDetailData rectifyDetailData) {
                List<ExpandItemData> expandItemDatas = new ArrayList<>();
                ExpandItemData<RectifyDetailData> headerData = new ExpandItemData<>(HotWorkDetailAdapter.TYPE_HEAD, "", rectifyDetailData);
                expandItemDatas.add(headerData);
                int size = rectifyDetailData.getFlowApplyDetails().size();
                for (int i = 0; i < size; i++) {
                    RectifyDetailData.FlowApplyDetailsBean detailsBean = rectifyDetailData.getFlowApplyDetails().get(i);
                    detailsBean.setHead(i == 0);
                    detailsBean.setBottom(i == rectifyDetailData.getFlowApplyDetails().size() - 1);
                    ExpandItemData<RectifyDetailData.FlowApplyDetailsBean> process = new ExpandItemData<>(HotWorkDetailAdapter.TYPE_APPROVAL, "", detailsBean);
                    expandItemDatas.add(process);
                    if (StrUtil.isNotEmpty(detailsBean.getReason()) || StrUtil.listNotNull(detailsBean.getFiles())) {
                        ExpandItemData<RectifyDetailData.FlowApplyDetailsBean> instruction = new ExpandItemData<>(HotWorkDetailAdapter.TYPE_APPROVAL_REPLY, "", detailsBean);
                        expandItemDatas.add(instruction);
                    }
                }
                // The foot row is added after the loop, so it always comes last, even when there
                // are no steps.
                ExpandItemData<RectifyDetailData> recitifyData = new ExpandItemData<>(HotWorkDetailAdapter.TYPE_FOOT, "", rectifyDetailData);
                expandItemDatas.add(recitifyData);

                getHotWorkDetailDataLiveData().setValue(expandItemDatas);
            }
        });
    }

    /**
     * Uses the same repository call as loadDetail but publishes the raw detail without building
     * rows.
     */
    public void loadAcceptanceDetail(int flowId) {
        this.mRepository.detail(flowId, new DataCallBack<RectifyDetailData>() {
            @Override
            public void onSuccess(RectifyDetailData rectifyDetailData) {
                getmAcceptanceDetailLiveData().setValue(rectifyDetailData);
            }
        });
    }

    /**
     * Hot-work counterpart of loadAcceptanceDetail. Both write the same LiveData, so an observer
     * cannot tell which call produced a value.
     */
    public void HotWorkDetail(int flowId, int flowTypeId) {
        this.mRepository.hotworkDetail(flowId, flowTypeId, new DataCallBack<RectifyDetailData>() {
            @Override
            public void onSuccess(RectifyDetailData rectifyDetailData) {
                getmAcceptanceDetailLiveData().setValue(rectifyDetailData);
            }
        });
    }

    /**
     * Validates in this order: check items, unit, date, principal. The first gap shows its toast
     * and returns before any request is made. Unit id and rectify date count as unset when they
     * are 0.
     */
    public void loadRectifyAdd(RectifyRequest rectifyRequest) {
        if (StrUtil.listIsNull(rectifyRequest.getCheckItems())) {
            L.toastShort("请选择整改问题");
            return;
        }
        if (rectifyRequest.getUnitId() == 0) {
            L.toastShort("请选择整改单位");
            return;
        }
        if (rectifyRequest.getRectifyDate() == 0) {
            L.toastShort("请选择整改时间");
            return;
        }
        if (StrUtil.isEmptyOrNull(rectifyRequest.getPrincipal())) {
            L.toastShort("请选择责任人");
            return;
        }
        // On success it shows a toast, then posts a RECTIFY_ADD RefreshEvent on the default
        // EventBus for other subscribers, then sets Event(10) on the inherited load LiveData.
        mRepository.modify(rectifyRequest, new DataCallBack() {
            @Override
            public void onSuccess(Object o) {
                L.toastShort("发布成功");
                EventBus.getDefault().post(new RefreshEvent(CCBimRefreshEnum.RECTIFY_ADD));
                getLoad().setValue(new Event(10));
            }
        });
    }


    /**
     * Inputs are checked before showLoading, so a rejected submit never shows loading. handleType
     * 4 requires a remark in params, and the action text 提交 requires at least one image. Every
     * other combination goes straight to the repository.
     */
    public void loadRectifyApproval(HashMap<String, Object> params, int handleType, String action, List<String> imageList) {
        if (handleType == 4) {
            if (StrUtil.isEmptyOrNull(String.valueOf(params.get("remark")))) {
                L.toastLong("请填写处理意见");
                return;
            }
        }

        if (StrUtil.equals(action, "提交")) {
            if (StrUtil.listIsNull(imageList)) {
                L.toastLong("请上传图片");
                return;
            }
        }
        showLoading();
        this.mRepository.rectifyApprove(params, imageList, new DataCallBack() {
            @Override
            public void onSuccess(Object o) {
                // For handleType 5 no success toast is shown; every other type shows one before
                // publishing.
                if (handleType != 5) {
                    L.toastShort("提交成功");
                }
                // A new empty BaseResult serves only as a completion signal; no response data is
                // passed on.
                getRectifyApproveLiveData().setValue(new BaseResult());
            }
        });
    }

    /**
     * Has no input checks: params and images go straight to the repository after showLoading. On
     * success it shows a toast and signals completion with an empty BaseResult.
     */
    public void loadHotWorkCheck(HashMap<String, Object> params, List<String> imageList) {
        showLoading();
        this.mRepository.hotworkCheckAdd(params, imageList, new DataCallBack() {
            @Override
            public void onSuccess(Object o) {
                L.toastShort("提交成功");
                getmHotWorkCheckLiveData().setValue(new BaseResult());
            }
        });
    }

}
