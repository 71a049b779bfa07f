/*
 * Backs the rectification screens: list, problem picker, unit picker, statistics, filter panel,
 * detail view, creation and approval. Each load method passes its arguments to the repository. On
 * success it reshapes the result into rows the adapters use, such as flat lists, title/content
 * trees or header-plus-section items, and sets them on a LiveData the view observes. The two write
 * paths, loadRectifyAdd and loadRectifyApproval, check their input first and show a toast instead
 * of calling the repository when something is missing. Every callback here overrides only
 * onSuccess, so no LiveData in this class is set when a request fails.
 */
package cn.dorbetec.module.ccbim.rectify.viewmodel;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.module.ccbim.data.CCBimRefreshEnum;
import cn.dorbetec.module.ccbim.rectify.adapter.RectifyDetailAdapter;
import cn.dorbetec.module.ccbim.rectify.adapter.RectifySearchAdapter;
import cn.dorbetec.module.ccbim.rectify.data.RectifyDetailData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyFilterData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyListFilterRequest;
import cn.dorbetec.module.ccbim.rectify.data.RectifyListItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyProbremItem;
import cn.dorbetec.module.ccbim.rectify.data.RectifyRequest;
import cn.dorbetec.module.ccbim.rectify.data.RectifyStatisticsData;
import cn.dorbetec.module.ccbim.rectify.data.RectifyUnitItem;
import cn.dorbetec.module.ccbim.rectify.responity.impl.RectifyResponityImpl;
import cn.dorbetec.module.ccbim.view.expandable.BimExpandItemAdapter;
import cn.dorbetec.module.ccbim.view.expandable.ExpandItemData;

import com.annimon.stream.Stream;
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
 * 整改viewmodel 整改列表/ 整改详情/ 新增整改/ 整改筛选
 */
public class RectIfyViewModel extends BaseViewModel<RectifyResponityImpl> {

    /**
     * Each LiveData stays null until its getter first runs. Every setValue in this class goes
     * through the getter, so none of these fields is dereferenced while still null.
     */
    private MutableLiveData<List<RectifyListItem>> mRectifyListLiveData;
    private MutableLiveData<List<ExpandItemData>> mRectifyProbremLiveData;
    private MutableLiveData<List<MultiItemData<RectifyUnitItem>>> mRectifyUnitLiveData;
    private MutableLiveData<List<RectifyUnitItem>> mRectifyUnitMoreLiveData;
    private MutableLiveData<RectifyStatisticsData> mRectifyStatisticsLiveData;
    private MutableLiveData<List<ExpandItemData>> mRectifyFilterLiveData;
    private MutableLiveData<List<ExpandItemData>> mRectifyDetailDataLiveData;
    private MutableLiveData<BaseResult> mRectifyApproveLiveData;

    public RectIfyViewModel(Application application) {
        super(application);
    }

    /**
     * The getter is lazy, so every call returns the same instance. A view that observes before a
     * load starts still receives the value the load sets later.
     */
    public MutableLiveData<List<RectifyListItem>> getRectifyListLiveData() {
        if (mRectifyListLiveData == null) {
            // 实例化
            mRectifyListLiveData = new MutableLiveData<>();
        }
        return mRectifyListLiveData;
    }

    public MutableLiveData<List<ExpandItemData>> getRectifyProbremLiveData() {
        if (mRectifyProbremLiveData == null) {
            // 实例化
            mRectifyProbremLiveData = new MutableLiveData<>();
        }
        return mRectifyProbremLiveData;
    }

    public MutableLiveData<List<MultiItemData<RectifyUnitItem>>> getRectifyUnitLiveData() {
        if (mRectifyUnitLiveData == null) {
            // 实例化
            mRectifyUnitLiveData = new MutableLiveData<>();
        }
        return mRectifyUnitLiveData;
    }

    public MutableLiveData<List<RectifyUnitItem>> getRectifyUnitItemMoreLiveData() {
        if (mRectifyUnitMoreLiveData == null) {
            // 实例化
            mRectifyUnitMoreLiveData = new MutableLiveData<>();
        }
        return mRectifyUnitMoreLiveData;
    }

    public MutableLiveData<RectifyStatisticsData> getRectifyStatisticsLiveData() {
        if (mRectifyStatisticsLiveData == null) {
            // 实例化
            mRectifyStatisticsLiveData = new MutableLiveData<>();
        }
        return mRectifyStatisticsLiveData;
    }

    public MutableLiveData<List<ExpandItemData>> getRectifyFilterLiveData() {
        if (mRectifyFilterLiveData == null) {
            // 实例化
            mRectifyFilterLiveData = new MutableLiveData<>();
        }
        return mRectifyFilterLiveData;
    }

    public MutableLiveData<List<ExpandItemData>> getRectifyDetailDataLiveData() {
        if (mRectifyDetailDataLiveData == null) {
            // 实例化
            mRectifyDetailDataLiveData = new MutableLiveData<>();
        }
        return mRectifyDetailDataLiveData;
    }

    public MutableLiveData<BaseResult> getRectifyApproveLiveData() {
        if (mRectifyApproveLiveData == null) {
            // 实例化
            mRectifyApproveLiveData = new MutableLiveData<>();
        }
        return mRectifyApproveLiveData;
    }

    /**
     * The list type, tab, search word and page go into a parameter map, and the filter request is
     * passed as a separate object. Each page that comes back replaces the LiveData value instead
     * of being appended, so any joining of pages happens in the observer.
     */
    public void loadRectifyList(int rectifyType, int currentTab, String searchWord, RectifyListFilterRequest request, int currentPage) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("listType", rectifyType);
        param.put("rType", currentTab);
        param.put("searchWord", searchWord);
        param.put("page", currentPage);
        mRepository.getRectifyList(param, request, new DataCallBack<List<RectifyListItem>>() {
            @Override
            public void onSuccess(List<RectifyListItem> data) {
                getRectifyListLiveData().setValue(data);
            }
        });
    }

    /**
     * Loads the problem list for the given id and turns it into a two-level tree. Each problem
     * becomes a level-0 title node, keyed by its id and labelled with its serial number. Each of
     * its check items becomes a level-1 content node. Items found in mCheckedList are marked
     * selected, so reopening the picker shows the earlier choice.
     */
    public void loadProjectMemberList(int id, List<RectifyRequest.CheckItemsBean> mCheckedList) {
        mRepository.getRectifyProblemList(id, new DataCallBack<List<RectifyProbremItem>>() {
            @Override
            public void onSuccess(List<RectifyProbremItem> data) {
                List<ExpandItemData> collect = Stream.of(data).map(item -> {
                    ExpandItemData expandItemData = new ExpandItemData<>(BimExpandItemAdapter.TYPE_TITLE, 0, item.getId() + "", item.getSerialNo());
                    List<BaseNode> children = new ArrayList<>();
                    boolean hasSelect = false;
                    for (RectifyProbremItem.CheckItemsBean child : item.getCheckItems()) {
                        // The parent id must be set before matching, because the match below
                        // compares child.getParentId() with the checked entry's inspectionId.
                        child.setParentId(item.getId());
                        // The subtitle joins project name and floor name with no separator; for
                        // example project "A" and floor "3F" give "A3F".
                        ExpandItemData<RectifyProbremItem.CheckItemsBean> checkItemsBeanExpandItemData = new ExpandItemData<>(BimExpandItemAdapter.TYPE_CONTENT, 1, child.getId() + "",
                                child.getName(),
                                String.format("%s%s", child.getProjectName(),
                                        child.getFloorName()), child);
                        // When mCheckedList is null or empty, setSelect is never called and
                        // hasSelect stays false, so every problem node comes out collapsed.
                        if (StrUtil.listNotNull(mCheckedList)) {
                            boolean select = Stream.of(mCheckedList).anyMatch(item1 -> {
                                // A child matches only when both ids agree: its parent id with
                                // inspectionId and its own id with inspectionDetailId. The same
                                // detail id under a different problem does not match.
                                if (child.getParentId() == item1.getInspectionId() &&
                                        StrUtil.equals(child.getId(), item1.getInspectionDetailId())) {
                                    return true;
                                }
                                return false;
                            });
                            checkItemsBeanExpandItemData.setSelect(select);
                            if (select) {
                                hasSelect = true;
                            }
                        }
                        children.add(checkItemsBeanExpandItemData);
                    }
                    expandItemData.setChildNodeList(children);
                    // A problem opens expanded exactly when at least one of its items was
                    // selected. For example, with three items of which one is in mCheckedList, the
                    // node is expanded and shows that item checked.
                    expandItemData.setExpanded(hasSelect);
                    return expandItemData;
                }).toList();
                getRectifyProbremLiveData().setValue(collect);
            }
        });
    }

    /**
     * The server returns a list of groups, which this flattens into one list. The first group gets
     * a "frequently used" header and each later group a "all subcontractors" header, with that
     * group's units after it. Headers are built with 1 or 3 and an empty RectifyUnitItem, and
     * units with 5. For example, [[A, B], [C]] gives header, A, B, header, C: five rows.
     */
    public void loadRectifyUnitList(int rectifyType, int checkId) {
        mRepository.getRectifyUnitList(rectifyType, checkId, new DataCallBack<List<List<RectifyUnitItem>>>() {
            @Override
            public void onSuccess(List<List<RectifyUnitItem>> data) {
                List<MultiItemData<RectifyUnitItem>> unitItemDataList = new ArrayList<>();
                int index = 0;
                for (List<RectifyUnitItem> item : data) {
                    // index only tells the first group from the rest. An empty group still gets
                    // its header row, with no units under it.
                    if (index == 0) {
                        // The first header's text depends on rectifyType: 7 or 8 gives frequently
                        // used construction units, 9 gives frequently used applicant units, and
                        // any other value gives frequently used rectification units.
                        if (rectifyType == 7 || rectifyType == 8) {
                            unitItemDataList.add(new MultiItemData<>("常用施工单位", 1, new RectifyUnitItem()));
                        } else if (rectifyType == 9) {
                            unitItemDataList.add(new MultiItemData<>("常用申请单位", 1, new RectifyUnitItem()));
                        } else {
                            unitItemDataList.add(new MultiItemData<>("常用整改单位", 1, new RectifyUnitItem()));
                        }

                    } else {
                        unitItemDataList.add(new MultiItemData<>("所有分包单位", 3, new RectifyUnitItem()));
                    }
                    for (RectifyUnitItem data1 : item) {
                        unitItemDataList.add(new MultiItemData<>(data1.getName(), 5, data1));
                    }
                    index++;
                }
                getRectifyUnitLiveData().setValue(unitItemDataList);
            }
        });
    }

    /**
     * Fetches one page of units for the given id. The page replaces the previous LiveData value.
     */
    public void loadRectifyUnitMoreList(int id, int currentPage) {
        mRepository.getRectifyUnitMoreList(id, currentPage, new DataCallBack<List<RectifyUnitItem>>() {
            @Override
            public void onSuccess(List<RectifyUnitItem> data) {
                getRectifyUnitItemMoreLiveData().setValue(data);
            }
        });
    }

    /**
     * The statistics object is forwarded unchanged.
     */
    public void loadRectifyStatistics(int id) {
        mRepository.getRectifyStatistics(id, new DataCallBack<RectifyStatisticsData>() {
            @Override
            public void onSuccess(RectifyStatisticsData data) {
                getRectifyStatisticsLiveData().setValue(data);
            }
        });
    }

    /**
     * Builds the filter panel as up to six title sections in this fixed order: project, overall
     * location, specific location, rectification type, subcontractor, responsible person. A
     * section is left out when its source list is null or empty. Each content row carries a
     * CheckItemsBean whose type is set per section (1, 2, 9, 3, 4, 5 in section order), so a
     * selected bean shows which section it came from.
     */
    public void loadRectifyFilter(int rType, int listType) {
        mRepository.getRectifyFilterData(rType, listType, new DataCallBack<RectifyFilterData>() {
            @Override
            public void onSuccess(RectifyFilterData data) {
                List<ExpandItemData> expandData = new ArrayList<>();
                List<BaseNode> subProjectList = new ArrayList<>();
                if (StrUtil.listNotNull(data.getSubProjects())) {
                    // Title nodes get an empty third argument and hold only their label and
                    // children.
                    ExpandItemData subProjectData = new ExpandItemData<>(RectifySearchAdapter.TYPE_TITLE, "工程", "");
                    for (RectifyFilterData.CheckItemsBean subProject : data.getSubProjects()) {
                        //工程筛选
                        subProject.setType(1);
                        ExpandItemData<RectifyFilterData.CheckItemsBean> itemData = new ExpandItemData<>(RectifySearchAdapter.TYPE_CONTENT, subProject.getName(), subProject);
                        subProjectList.add(itemData);
                    }
                    subProjectData.setChildNodeList(subProjectList);
                    expandData.add(subProjectData);
                }

                List<BaseNode> floorNameList = new ArrayList<>();
                if (StrUtil.listNotNull(data.getFloors())) {
                    ExpandItemData floorData = new ExpandItemData<>(RectifySearchAdapter.TYPE_TITLE, "整体部位", "");
                    // Floors arrive as FloorBean. Each is converted into a CheckItemsBean built
                    // from qsFloorId, floorName and type 2, so every content row in the panel
                    // carries the same payload class.
                    for (RectifyFilterData.FloorBean subProject : data.getFloors()) {
                        //楼层筛选
                        RectifyFilterData.CheckItemsBean checkItemsBean = new RectifyFilterData.CheckItemsBean(subProject.getQsFloorId(), subProject.getFloorName(),2);
                        ExpandItemData<RectifyFilterData.CheckItemsBean> itemData = new ExpandItemData<>(RectifySearchAdapter.TYPE_CONTENT, checkItemsBean.getName(), checkItemsBean);
                        floorNameList.add(itemData);
                    }
                    floorData.setChildNodeList(floorNameList);
                    expandData.add(floorData);
                }

                List<BaseNode> floorUnitNameList = new ArrayList<>();
                if (StrUtil.listNotNull(data.getFloorUnits())) {
                    ExpandItemData floorData = new ExpandItemData<>(RectifySearchAdapter.TYPE_TITLE, "具体部位", "");
                    for (RectifyFilterData.CheckItemsBean subProject : data.getFloorUnits()) {
                        //具体部位筛选
                        subProject.setType(9);
                        // These beans are displayed by their unit value. It is copied into name so
                        // that the row label and any later getName() read give the same text.
                        subProject.setName(subProject.getUnit());
                        ExpandItemData<RectifyFilterData.CheckItemsBean> itemData = new ExpandItemData<>(RectifySearchAdapter.TYPE_CONTENT, subProject.getName(), subProject);
                        floorUnitNameList.add(itemData);
                    }
                    floorData.setChildNodeList(floorUnitNameList);
                    expandData.add(floorData);
                }

                List<BaseNode> checkTypeList = new ArrayList<>();
                if (StrUtil.listNotNull(data.getCheckItems())) {
                    ExpandItemData checkTypeData = new ExpandItemData<>(RectifySearchAdapter.TYPE_TITLE, "整改类型", "");
                    for (RectifyFilterData.CheckItemsBean checkType : data.getCheckItems()) {
                        //整改类型
                        checkType.setType(3);
                        ExpandItemData<RectifyFilterData.CheckItemsBean> itemData = new ExpandItemData<>(RectifySearchAdapter.TYPE_CONTENT, checkType.getName(), checkType);
                        checkTypeList.add(itemData);
                    }
                    checkTypeData.setChildNodeList(checkTypeList);
                    expandData.add(checkTypeData);
                }

                List<BaseNode> subContractorList = new ArrayList<>();
                if (StrUtil.listNotNull(data.getSubContractors())) {
                    ExpandItemData subContractorData = new ExpandItemData<>(RectifySearchAdapter.TYPE_TITLE, "分包单位", "");
                    for (RectifyFilterData.CheckItemsBean subContractor : data.getSubContractors()) {
                        //分包单位
                        subContractor.setType(4);
                        // Subcontractor rows are labelled with getKey() rather than getName().
                        ExpandItemData<RectifyFilterData.CheckItemsBean> itemData = new ExpandItemData<>(RectifySearchAdapter.TYPE_CONTENT, subContractor.getKey(), subContractor);
                        subContractorList.add(itemData);
                    }
                    subContractorData.setChildNodeList(subContractorList);
                    expandData.add(subContractorData);
                }

                List<BaseNode> responsiblePersonList = new ArrayList<>();
                // When rType is 7 or 8, the responsible-person section is left out even if
                // principals are present.
                if (rType != 7 && rType != 8 && StrUtil.listNotNull(data.getPrincipals())) {
                    ExpandItemData responsiblePersonData = new ExpandItemData<>(RectifySearchAdapter.TYPE_TITLE, "责任人", "");
                    // Each principal becomes a CheckItemsBean using mid as its id and 5 as its
                    // type.
                    for (RectifyFilterData.PrincipalsBean responsiblePerson : data.getPrincipals()) {
                        //责任人
                        RectifyFilterData.CheckItemsBean checkItemsBean = new RectifyFilterData.CheckItemsBean(responsiblePerson.getMid(), responsiblePerson.getName(),5);
                        ExpandItemData<RectifyFilterData.CheckItemsBean> itemData = new ExpandItemData<>(RectifySearchAdapter.TYPE_CONTENT, responsiblePerson.getName(), checkItemsBean);
                        responsiblePersonList.add(itemData);
                    }
                    responsiblePersonData.setChildNodeList(responsiblePersonList);
                    expandData.add(responsiblePersonData);
                }
                getRectifyFilterLiveData().setValue(expandData);
            }
        });
    }

    /**
     * The detail view starts with three fixed rows that all share the same data object. Then each
     * flow step adds an approval row, plus a reply row straight after it when the step has a
     * reason or files. For example, two steps where only the second has a reason give HEAD, HEAD1,
     * RECORD, APPROVAL, APPROVAL, APPROVAL_REPLY: six rows.
     */
    public void loadDetail(int id) {
        mRepository.detail(id, new DataCallBack<RectifyDetailData>() {
            @Override
            public void onSuccess(RectifyDetailData data) {
                List<ExpandItemData> list = new ArrayList<>();
                list.add(new ExpandItemData<>(RectifyDetailAdapter.TYPE_HEAD, "", data));
                list.add(new ExpandItemData<>(RectifyDetailAdapter.TYPE_HEAD1, "", data));
                list.add(new ExpandItemData<>(RectifyDetailAdapter.TYPE_RECORD, "", data));
                for (int i = 0; i < data.getFlowApplyDetails().size(); i++) {
                    RectifyDetailData.FlowApplyDetailsBean bean = data.getFlowApplyDetails().get(i);
                    // Head marks the first step and bottom the last. A single step gets both flags
                    // set to true.
                    bean.setHead(i == 0);
                    bean.setBottom(i == data.getFlowApplyDetails().size() - 1);
                    list.add(new ExpandItemData<>(RectifyDetailAdapter.TYPE_APPROVAL, "", bean));
                    if (StrUtil.isNotEmpty(bean.getReason())
                            || StrUtil.listNotNull(bean.getFiles())) {
                        list.add(new ExpandItemData<>(RectifyDetailAdapter.TYPE_APPROVAL_REPLY, "", bean));
                    }
                }
                getRectifyDetailDataLiveData().setValue(list);
            }
        });
    }

    /**
     * Checks the request in a fixed order: problems, unit, date, responsible person, auditor,
     * reviewer. It stops at the first gap with a toast naming it, so only one message shows per
     * attempt. A unit id or date of 0 counts as not chosen.
     */
    public void loadRectifyAdd(RectifyRequest request) {
        if (StrUtil.listIsNull(request.getCheckItems())) {
            L.toastShort("请选择整改问题");
            return;
        }
        if (request.getUnitId() == 0) {
            L.toastShort("请选择整改单位");
            return;
        }
        if (request.getRectifyDate() == 0) {
            L.toastShort("请选择整改时间");
            return;
        }
        if (StrUtil.isEmptyOrNull(request.getPrincipal())) {
            L.toastShort("请选择责任人");
            return;
        }

        if (StrUtil.isEmptyOrNull(request.getAuditor())) {
            L.toastShort("请选择审核人");
            return;
        }

        if (StrUtil.isEmptyOrNull(request.getReviewer())) {
            L.toastShort("请选择复核人");
            return;
        }

        // On success it shows a "published" toast and posts a RECTIFY_ADD RefreshEvent on the
        // default EventBus, so subscribers elsewhere can reload. It then sets Event(10) on the
        // base class's load LiveData.
        mRepository.modify(request, new DataCallBack() {
            @Override
            public void onSuccess(Object data) {
                L.toastShort("发布成功");
                EventBus.getDefault().post(new RefreshEvent(CCBimRefreshEnum.RECTIFY_ADD));
                getLoad().setValue(new Event(10));
            }
        });
    }

    /**
     * A comment is required when type is 3 or the button text is "提交" (submit). A photo is
     * required only when the text is "提交". Both failures show a long toast and return before the
     * loading indicator appears.
     */
    public void loadRectifyApproval(HashMap<String, Object> map, int type, String text, List<String> photo) {
        if ((type == 3 || StrUtil.equals(text, "提交")) && StrUtil.isEmptyOrNull(String.valueOf(map.get("content")))) {
            L.toastLong("请填写处理意见");
            return;
        }
        if (StrUtil.equals(text, "提交") && StrUtil.listIsNull(photo)) {
            L.toastLong("请上传图片");
            return;
        }
        // The loading indicator shows at once, and the request goes out about 1000 ms later. The
        // no-argument Handler binds to the calling thread's Looper, so this method must run on a
        // thread that has one, such as the main thread.
        showLoading();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRepository.rectifyApprove(map, photo, new DataCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // A type of 5 only hides the success toast. The approve LiveData is still
                        // set with an empty BaseResult, so observers are notified either way.
                        if (type != 5) {
                            L.toastShort("提交成功");
                        }
                        getRectifyApproveLiveData().setValue(new BaseResult<>());
                    }
                });
            }
        }, 1000);

    }
}
