/*
 * Builds, restores and submits danger-work permit forms, each held as a flat list of
 * ExpandItem<TaskItem> rows that the screen renders from expandLiveData. loadDangerWorkTask picks
 * a row template by permit type and posts it. loadLocalData then overlays a saved draft on such a
 * list, and loadDetailData overlays a server detail result. On submit, loadApplyDangerTask or
 * loadApplyDangerTaskSj walks the rows to check required fields, gather request parameters and
 * build per-row items. It then saves them as a draft under getDangerWorkApplyKey or sends them
 * through mRepository; the Sj path first uploads images through toUpLoadImage. A successful send
 * empties the draft, posts a DANGER_WORK_COUNT refresh on EventBus and posts Event(10) on the
 * inherited load LiveData, as a saved draft also does.
 */
package cn.dorbetec.zz.dangerwork.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.worker.data.WorkerProject;
import cn.dorbetec.zz.dangerwork.entity.DWMainType;
import cn.dorbetec.zz.dangerwork.entity.DangerWorkDetailResult;
import cn.dorbetec.zz.dangerwork.repository.impl.DangerWorkerReposity;
import cn.dorbetec.zz.kt.util.GsonUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.ApproveNewTaskItem;
import com.sytevio.wq.data.ApproveTaskItem;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.ExpandItem;
import com.sytevio.wq.data.TaskItem;
import com.sytevio.wq.data.WPfMid;
import com.sytevio.wq.data.enums.CurrentOrganizationModule;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Event;
import com.sytevio.wq.modules.work.R;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;

/**
 * Network calls go through the inherited mRepository, and finished operations are signalled
 * through the inherited getLoad() LiveData.
 */
public class DangerWorkTaskViewModel extends BaseViewModel<DangerWorkerReposity> {
    /**
     * Filled by loadDangerWorkTask with postValue, and by loadDetailData and loadLocalData with
     * setValue on the main thread after their background parsing.
     */
    private MutableLiveData<List<ExpandItem<TaskItem>>> expandLiveData = new MutableLiveData<>();
    /**
     * Receives the raw detail result from loadDangerWorkDetail.
     */
    private MutableLiveData<DangerWorkDetailResult> dangerWorkDetailLiveData = new MutableLiveData<>();
    /**
     * 8dp in pixels. It is set as top spacing on the first row in non-form modes and is passed
     * into the standard-check and add-detail rows.
     */
    int top = ComponentInitUtil.dip2px(8);
    /**
     * Half a dp in pixels, passed to the text-input rows and the add-detail rows.
     */
    int dp = ComponentInitUtil.dip2px(0.5f);

    /**
     * Equals the id every template gives its "结束时间" row, so that row can be found by id.
     */
    public final static int EndDate = 299;

    public MutableLiveData<List<ExpandItem<TaskItem>>> getExpandLiveData() {
        return expandLiveData;
    }

    public MutableLiveData<DangerWorkDetailResult> getDangerWorkDetailLiveData() {
        return dangerWorkDetailLiveData;
    }

    public DangerWorkTaskViewModel(Application application) {
        super(application);
    }

    //加载危险作业票模板
    public void loadDangerWorkTask(int type, int workMode) {
        String cacheKey = getDangerWorkApplyKey(type);
        // When no draft exists this yields "", so the templates add their default numbered row.
        String cacheValue = WPfMid.getInstance().get(cacheKey, String.class, "");
        WorkerProject workerProject = null;
        // Only inside a project does the project row come pre-filled with the current org's title
        // and id, and it is then built without the trailing true flag. Otherwise the user must
        // pick the project.
        if (SytevioApplication.getInstance().getCurrentModule() == CurrentOrganizationModule.PROJECT) {
            workerProject = new WorkerProject();
            workerProject.setPjId(SytevioApplication.getInstance().getCurrentOrgId());
            workerProject.setTitle(SytevioApplication.getInstance().getCurrentOrgName());
        }
        List<ExpandItem<TaskItem>> temp;
        if (type == DWMainType.DONGHUO.getId()) {
            temp = getDongHuoTemplete(workMode, cacheValue, workerProject);
        } else if (type == DWMainType.GOUJIAN.getId()) {
            temp = getGouJianTemplete(workMode, cacheValue, workerProject);
        } else if (type == DWMainType.QIZHONG.getId()) {
            temp = getQiZhongTemplete(workMode, cacheValue, workerProject);
        } else if (type == DWMainType.SHOUXIAN.getId()) {
            temp = getSouXianTemplete(workMode, cacheValue, workerProject);
        } else if (type == DWMainType.DONGHUO_NIGHT.getId()) {
            temp = getDongHuoTempleteSju(workMode, cacheValue, workerProject);
        } else {
            temp = getProtectTemplete(workMode, workerProject);
        }
        //非表单模式第一条设置顶部间距
        if (workMode > 0) {
            // Every template adds the applicant row first, so index 0 always exists here.
            temp.get(0).getData().setTop(top);
        }
        // postValue lets this run off the main thread; observers receive the list on the main
        // thread.
        getExpandLiveData().postValue(temp);
    }

    /**
     * The hot-work permit layout. Row ids are what submission sends as itemId, and ids 1 to 4 form
     * the header shared by every template. workerId is read from id 9 and the work start date from
     * id 8, as getMemberId and getWorkStartDate expect. In form mode with no draft, a numbered
     * safety-measure row with id 50 is added, followed by an add-detail row.
     */
    private List<ExpandItem<TaskItem>> getDongHuoTemplete(int workMode, String cacheValue,
            WorkerProject workerProject) {
        List<ExpandItem<TaskItem>> temp = new ArrayList<>();
        TaskItem item1 = new TaskItem(1, 1, "申请人员", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item1));
        TaskItem item2 = new TaskItem(2, 8, "所属单位", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item2));
        // The apply date is pre-filled with today's date, so it is never empty when the form first
        // opens.
        String currentData = TimeUtils.getDateYMDFromLong(new Date().getTime());
        TaskItem item3 = new TaskItem(3, 10, "申请日期", currentData, "请选择", true);
        temp.add(new ExpandItem<>(3, item3));
        if (workerProject != null) {
            String value = workerProject.getTitle();
            TaskItem item = new TaskItem(4, 12, "项目名称", value, "");
            // The project id is kept as businessId so a submit or draft can carry the id as well
            // as the shown title.
            item.setBusinessId(workerProject.getPjId());
            temp.add(new ExpandItem<>(3, item));
        } else {
            TaskItem item = new TaskItem(4, 12, "项目名称", "", "请选择", true);
            temp.add(new ExpandItem<>(3, item));
        }
        //监护人
        TaskItem monitorItem = new TaskItem(5, 1, "监护人", "", "请选择");
        temp.add(new ExpandItem<>(3, monitorItem));
        //班组
        TaskItem team = new TaskItem(6, 13, "动火班组", "", "请选择");
        temp.add(new ExpandItem<>(3, team));
        // This free-text row uses item type 1 while the pick rows use 3; in non-form modes the
        // loop below turns it into type 3 as well.
        TaskItem item4 = new TaskItem(7, 0, "动火部位及方式", "", "请填写", dp, 0, 100);
        temp.add(new ExpandItem<>(1, item4));

        TaskItem item5 = new TaskItem(8, 11, "动火时间", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item5));
        // The end-time row uses id 299, outside the 1 to 50 range of the other rows, and it sits
        // right after the start-time row (id 8).
        TaskItem item51 = new TaskItem(299, 11, "结束时间", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item51));
        // getMemberId reads id 9 for this permit type and sends its businessId as workerId.
        TaskItem item6 = new TaskItem(9, 15, "动火人", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item6));
        // Rows of type 1010 are the approver roles. At submission each required one becomes an
        // {id, roleName} entry in the approvers JSON, in list order.
        TaskItem item7 = new TaskItem(10, 1010, "专业工程师", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item7));
        TaskItem item8 = new TaskItem(11, 1010, "安全工程师", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item8));
        TaskItem item9 = new TaskItem(12, 1010, "项目生产经理", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item9));
        TaskItem item10 = new TaskItem(13, 1010, "消防负责人", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item10));
        TaskItem item11 = new TaskItem(14, 1005, "标准检查", "", "请选择", top, top);
        temp.add(new ExpandItem<>(3, item11));
        // Converting after all rows are added makes every row, including the free-text ones,
        // render as item type 3.
        if (workMode > 0) {
            for (ExpandItem<TaskItem> item : temp) {
                item.setItemType(3);
            }
        } else {
            // A draft's own id-50 rows are re-inserted by loadLocalData in front of the add-detail
            // row, so this default row is added only when no draft exists.
            if (StrUtil.isEmptyOrNull(cacheValue)) {
                // 主要安全措施
                TaskItem safeItem = new TaskItem(50, 1011, "1,主要安全措施", "", "请填写", dp, 0, 200);
                temp.add(new ExpandItem<>(5, safeItem));
            }
            // Id 0 keeps this row out of submissions, which only take rows with id > 0.
            // loadLocalData finds it by type 1009 to place restored rows before it.
            TaskItem addTask = new TaskItem(0, 1009, "添加明细", "", "", dp, top);
            temp.add(new ExpandItem<>(7, addTask));
        }
        return temp;
    }


    /**
     * Has the same rows and ids as getDongHuoTemplete. The only difference is the default id-50
     * row: it uses the nine-argument constructor with a null final argument and item type 9.
     * loadApplyDangerTaskSj, loadLocalData and loadDetailData handle those id-50 rows with
     * attached image paths for this permit type.
     */
    private List<ExpandItem<TaskItem>> getDongHuoTempleteSju(int workMode, String cacheValue,
            WorkerProject workerProject) {
        List<ExpandItem<TaskItem>> temp = new ArrayList<>();
        TaskItem item1 = new TaskItem(1, 1, "申请人员", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item1));
        TaskItem item2 = new TaskItem(2, 8, "所属单位", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item2));
        String currentData = TimeUtils.getDateYMDFromLong(new Date().getTime());
        TaskItem item3 = new TaskItem(3, 10, "申请日期", currentData, "请选择", true);
        temp.add(new ExpandItem<>(3, item3));
        if (workerProject != null) {
            String value = workerProject.getTitle();
            TaskItem item = new TaskItem(4, 12, "项目名称", value, "");
            item.setBusinessId(workerProject.getPjId());
            temp.add(new ExpandItem<>(3, item));
        } else {
            TaskItem item = new TaskItem(4, 12, "项目名称", "", "请选择", true);
            temp.add(new ExpandItem<>(3, item));
        }
        //监护人
        TaskItem monitorItem = new TaskItem(5, 1, "监护人", "", "请选择");
        temp.add(new ExpandItem<>(3, monitorItem));
        //班组
        TaskItem team = new TaskItem(6, 13, "动火班组", "", "请选择");
        temp.add(new ExpandItem<>(3, team));
        TaskItem item4 = new TaskItem(7, 0, "动火部位及方式", "", "请填写", dp, 0, 100);
        temp.add(new ExpandItem<>(1, item4));

        TaskItem item5 = new TaskItem(8, 11, "动火时间", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item5));
        TaskItem item51 = new TaskItem(299, 11, "结束时间", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item51));
        TaskItem item6 = new TaskItem(9, 15, "动火人", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item6));
        TaskItem item7 = new TaskItem(10, 1010, "专业工程师", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item7));
        TaskItem item8 = new TaskItem(11, 1010, "安全工程师", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item8));
        TaskItem item9 = new TaskItem(12, 1010, "项目生产经理", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item9));
        TaskItem item10 = new TaskItem(13, 1010, "消防负责人", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item10));
        TaskItem item11 = new TaskItem(14, 1005, "标准检查", "", "请选择", top, top);
        temp.add(new ExpandItem<>(3, item11));
        if (workMode > 0) {
            for (ExpandItem<TaskItem> item : temp) {
                item.setItemType(3);
            }
        } else {
            if (StrUtil.isEmptyOrNull(cacheValue)) {
                // 主要安全措施
                TaskItem safeItem = new TaskItem(50, 1011, "1,主要安全措施", "", "请填写", dp, 0, 200, null);
                // Item type 9 is the type loadLocalData and loadDetailData also give to restored
                // id-50 rows of this permit type.
                temp.add(new ExpandItem<>(9, safeItem));
            }
            TaskItem addTask = new TaskItem(0, 1009, "添加明细", "", "", dp, top);
            temp.add(new ExpandItem<>(7, addTask));
        }
        return temp;
    }


    /**
     * The demolition permit layout. It uses the same ids as the hot-work layout with its own
     * labels, so workerId again comes from id 9 and the start date from id 8. Its default safety
     * row uses row type 1006 with item type 5.
     */
    private List<ExpandItem<TaskItem>> getGouJianTemplete(int workMode, String cacheValue,
            WorkerProject workerProject) {
        List<ExpandItem<TaskItem>> temp = new ArrayList<>();
        TaskItem item1 = new TaskItem(1, 1, "申请人员", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item1));
        TaskItem item2 = new TaskItem(2, 8, "所属单位", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item2));
        String currentData = TimeUtils.getDateYMDFromLong(new Date().getTime());
        TaskItem item3 = new TaskItem(3, 10, "申请日期", currentData, "请选择", true);
        temp.add(new ExpandItem<>(3, item3));
        if (workerProject != null) {
            String value = workerProject.getTitle();
            TaskItem item = new TaskItem(4, 12, "项目名称", value, "");
            item.setBusinessId(workerProject.getPjId());
            temp.add(new ExpandItem<>(3, item));
        } else {
            TaskItem item = new TaskItem(4, 12, "项目名称", "", "请选择", true);
            temp.add(new ExpandItem<>(3, item));
        }
        //监护人
        TaskItem monitorItem = new TaskItem(5, 1, "监护人", "", "请选择");
        temp.add(new ExpandItem<>(3, monitorItem));
        //班组
        TaskItem team = new TaskItem(6, 13, "拆除班组", "", "请选择");
        temp.add(new ExpandItem<>(3, team));
        TaskItem item4 = new TaskItem(7, 0, "拆除部位及方式", "", "请填写", dp, 0, 100);
        temp.add(new ExpandItem<>(1, item4));
        TaskItem item5 = new TaskItem(8, 11, "拆除时间", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item5));
        TaskItem item51 = new TaskItem(299, 11, "结束时间", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item51));
        TaskItem item6 = new TaskItem(9, 15, "拆除人", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item6));
        TaskItem item7 = new TaskItem(10, 1010, "专业工程师", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item7));
        TaskItem item8 = new TaskItem(11, 1010, "安全工程师", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item8));
        TaskItem item9 = new TaskItem(12, 1010, "项目生产经理", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item9));
        TaskItem item10 = new TaskItem(13, 1010, "消防负责人", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item10));
        TaskItem item11 = new TaskItem(14, 1005, "标准检查", "", "请选择", top, top);
        temp.add(new ExpandItem<>(3, item11));
        if (workMode > 0) {
            for (ExpandItem<TaskItem> item : temp) {
                item.setItemType(3);
            }
        } else {
            if (StrUtil.isEmptyOrNull(cacheValue)) {
                TaskItem item12 = new TaskItem(50, 1006, "1,主要安全措施", "", "请填写", dp, 0, 200);
                temp.add(new ExpandItem<>(5, item12));
            }
            TaskItem addTask = new TaskItem(0, 1009, "添加明细", "", "", dp, top);
            temp.add(new ExpandItem<>(7, addTask));
        }
        return temp;
    }

    /**
     * The lifting permit layout. Its ids are shifted from the other templates: id 6 is the
     * crane-driver row that getMemberId sends as workerId, and id 9 is the work time that
     * getWorkStartDate reads. Ids 10 to 14 carry the lifting content and hazard rows, 15 to 17 the
     * approvers, and 18 the standard check.
     */
    private List<ExpandItem<TaskItem>> getQiZhongTemplete(int workMode, String cacheValue,
            WorkerProject workerProject) {
        List<ExpandItem<TaskItem>> temp = new ArrayList<>();
        TaskItem item1 = new TaskItem(1, 1, "申请人员", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item1));
        TaskItem item2 = new TaskItem(2, 8, "所属单位", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item2));
        String currentData = TimeUtils.getDateYMDFromLong(new Date().getTime());
        TaskItem item3 = new TaskItem(3, 10, "申请日期", currentData, "请选择", true);
        temp.add(new ExpandItem<>(3, item3));
        if (workerProject != null) {
            String value = workerProject.getTitle();
            TaskItem item = new TaskItem(4, 12, "项目名称", value, "");
            item.setBusinessId(workerProject.getPjId());
            temp.add(new ExpandItem<>(3, item));
        } else {
            TaskItem item = new TaskItem(4, 12, "项目名称", "", "请选择", true);
            temp.add(new ExpandItem<>(3, item));
        }
        //信号工
        TaskItem monitorItem = new TaskItem(5, 15, "信号工", "", "请选择");
        temp.add(new ExpandItem<>(3, monitorItem));
        //起重司机
        TaskItem dirver = new TaskItem(6, 15, "起重司机", "", "请选择", true);
        temp.add(new ExpandItem<>(3, dirver));
        TaskItem team = new TaskItem(7, 13, "作业班组", "", "请选择");
        temp.add(new ExpandItem<>(3, team));
        TaskItem item4 = new TaskItem(8, 0, "作业内容及区域", "", "请填写", dp, 0, 100);
        temp.add(new ExpandItem<>(1, item4));

        TaskItem item5 = new TaskItem(9, 11, "作业时间", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item5));
        TaskItem item51 = new TaskItem(299, 11, "结束时间", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item51));
        //吊装内容
        TaskItem item6 = new TaskItem(10, 1003, "吊装内容", "", "请选择");
        temp.add(new ExpandItem<>(3, item6));
        TaskItem item7 = new TaskItem(11, 0, "最大吊物重量", "", "请填写", dp, 0, 50);
        temp.add(new ExpandItem<>(1, item7));
        TaskItem item72 = new TaskItem(12, 0, "返回：吊装内容", "", "请填写", dp, 0, 100);
        temp.add(new ExpandItem<>(1, item72));
        TaskItem item8 = new TaskItem(13, 1004, "主要危险有害因素", "", "请选择");
        temp.add(new ExpandItem<>(3, item8));
        TaskItem item9 = new TaskItem(14, 0, "返回：危险有害因素", "", "请填写", dp, 0, 100);
        temp.add(new ExpandItem<>(1, item9));
        TaskItem item10 = new TaskItem(15, 1010, "项目安全总监", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item10));
        TaskItem item11 = new TaskItem(16, 1010, "项目生产经理", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item11));
        TaskItem item12 = new TaskItem(17, 1010, "消防负责人", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item12));
        TaskItem item13 = new TaskItem(18, 1005, "标准检查", "", "请选择", top, top);
        temp.add(new ExpandItem<>(3, item13));
        if (workMode > 0) {
            for (ExpandItem<TaskItem> item : temp) {
                item.setItemType(3);
            }
        } else {
            if (StrUtil.isEmptyOrNull(cacheValue)) {
                TaskItem item14 = new TaskItem(50, 1006, "1,主要安全措施", "", "请填写", dp, 0, 200);
                temp.add(new ExpandItem<>(5, item14));
            }
            TaskItem addTask = new TaskItem(0, 1009, "添加明细", "", "", dp, top);
            temp.add(new ExpandItem<>(7, addTask));
        }
        return temp;
    }

    /**
     * The confined-space style layout. It adds hazard (1001) and protective-equipment (1002) rows.
     * In form mode with no draft it adds a gas-detection group (id 16) with six child rows, ids 17
     * to 22, before the standard-check row. Each addable section gets its own add-detail row: type
     * 1008 for gas groups and 1009 for safety measures.
     */
    private List<ExpandItem<TaskItem>> getSouXianTemplete(int workMode, String cacheValue,
            WorkerProject workerProject) {
        List<ExpandItem<TaskItem>> temp = new ArrayList<>();
        TaskItem item1 = new TaskItem(1, 1, "申请人员", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item1));
        TaskItem item2 = new TaskItem(2, 8, "所属单位", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item2));
        String currentData = TimeUtils.getDateYMDFromLong(new Date().getTime());
        TaskItem item3 = new TaskItem(3, 10, "申请日期", currentData, "请选择", true);
        temp.add(new ExpandItem<>(3, item3));
        if (workerProject != null) {
            String value = workerProject.getTitle();
            TaskItem item = new TaskItem(4, 12, "项目名称", value, "");
            item.setBusinessId(workerProject.getPjId());
            temp.add(new ExpandItem<>(3, item));
        } else {
            TaskItem item = new TaskItem(4, 12, "项目名称", "", "请选择", true);
            temp.add(new ExpandItem<>(3, item));
        }
        //监护人
        TaskItem monitorItem = new TaskItem(5, 1, "监护人", "", "请选择");
        temp.add(new ExpandItem<>(3, monitorItem));
        TaskItem team = new TaskItem(6, 13, "作业班组", "", "请选择");
        temp.add(new ExpandItem<>(3, team));
        TaskItem item4 = new TaskItem(7, 0, "实施具体部位", "", "请填写", dp, 0, 100);
        temp.add(new ExpandItem<>(1, item4));
        TaskItem item5 = new TaskItem(8, 11, "作业时间", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item5));
        TaskItem item51 = new TaskItem(299, 11, "结束时间", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item51));
        TaskItem item6 = new TaskItem(9, 15, "作业人", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item6));
        TaskItem item7 = new TaskItem(10, 1010, "专业工程师", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item7));
        TaskItem item8 = new TaskItem(11, 1010, "安全工程师", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item8));
        TaskItem item9 = new TaskItem(12, 1010, "项目生产经理", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item9));
        TaskItem item10 = new TaskItem(13, 1010, "消防负责人", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item10));
        TaskItem item47 = new TaskItem(14, 1001, "危险因素", "", "请选择");
        temp.add(new ExpandItem<>(3, item47));
        TaskItem item46 = new TaskItem(15, 1002, "个人防护器材", "", "请选择", dp, top);
        temp.add(new ExpandItem<>(3, item46));
        // Gas rows are added only in form mode. Any positive workMode skips them along with both
        // add-detail rows.
        if (workMode == 0) {
            if (StrUtil.isEmptyOrNull(cacheValue)) {
                // 气体检测分组及其明细
                TaskItem gasGroup = new TaskItem(16, 1007, "1,气体检测", "", "请选择", 0);
                // The group row carries its six measurements as child nodes instead of list
                // entries, so searches over the top-level list never see ids 17 to 22.
                ExpandItem<TaskItem> groupExpand = new ExpandItem<>(6, gasGroup);
                List<BaseNode> childList = new ArrayList<>();
                TaskItem dateItem = new TaskItem(17, 10, "日期", "", "请选择", 0);
                childList.add(new ExpandItem<>(4, 1, dateItem));
                TaskItem oxygenItem = new TaskItem(18, 0, "含氧量", "", "请填写", 0, 0, 20);
                childList.add(new ExpandItem<>(2, 1, oxygenItem));
                TaskItem combustibleItem = new TaskItem(19, 0, "可燃性气体", "", "请填写", 0, 0, 20);
                childList.add(new ExpandItem<>(2, 1, combustibleItem));
                TaskItem carbonMonoxideItem = new TaskItem(20, 0, "一氧化碳", "", "请填写", 0, 0, 20);
                childList.add(new ExpandItem<>(2, 1, carbonMonoxideItem));
                TaskItem chemicalItem = new TaskItem(21, 0, "其他化学品", "", "请填写", 0, 0, 20);
                childList.add(new ExpandItem<>(2, 1, chemicalItem));
                TaskItem rangeItem = new TaskItem(22, 0, "允许范围", "", "请填写", 0, 0, 20);
                childList.add(new ExpandItem<>(2, 1, rangeItem));
                // At submission these children are serialised together as the JSON content of item
                // 16.
                groupExpand.setChildNode(childList);
                temp.add(groupExpand);
            }
            TaskItem addTaskItem = new TaskItem(0, 1008, "添加明细", "", "", 0);
            temp.add(new ExpandItem<>(7, addTaskItem));
        }
        // The top-level id 17 is the standard-check row. loadDetailData finds it by this id to
        // insert restored gas groups in front of it.
        TaskItem item45 = new TaskItem(17, 1005, "标准检查", "", "请选择", top, top);
        temp.add(new ExpandItem<>(3, item45));
        if (workMode == 0) {
            if (StrUtil.isEmptyOrNull(cacheValue)) {
                TaskItem item44 = new TaskItem(50, 1006, "1,主要安全措施", "", "请填写", dp, 0, 200);
                temp.add(new ExpandItem<>(5, item44));
            }
            TaskItem addTask = new TaskItem(0, 1009, "添加明细", "", "", dp, top);
            temp.add(new ExpandItem<>(7, addTask));
        }
        // This conversion runs last, so it also covers the standard-check row added after the gas
        // block.
        if (workMode > 0) {
            for (ExpandItem<TaskItem> item : temp) {
                item.setItemType(3);
            }
        }
        return temp;
    }

    /**
     * The protection-removal layout. It takes no draft string and adds no addable rows in any
     * mode. Id 7 is the reinforcement-responsible row that getMemberId reads for FANGHU, and id 9
     * is the work time that getWorkStartDate reads for FANGHU.
     */
    private List<ExpandItem<TaskItem>> getProtectTemplete(int workMode, WorkerProject workerProject) {
        List<ExpandItem<TaskItem>> temp = new ArrayList<>();
        TaskItem item1 = new TaskItem(1, 1, "申请人员", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item1));
        TaskItem item2 = new TaskItem(2, 8, "所属单位", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item2));
        String currentData = TimeUtils.getDateYMDFromLong(new Date().getTime());
        TaskItem item3 = new TaskItem(3, 10, "申请日期", currentData, "请选择", true);
        temp.add(new ExpandItem<>(3, item3));
        if (workerProject != null) {
            String value = workerProject.getTitle();
            TaskItem item = new TaskItem(4, 12, "项目名称", value, "");
            item.setBusinessId(workerProject.getPjId());
            temp.add(new ExpandItem<>(3, item));
        } else {
            TaskItem item = new TaskItem(4, 12, "项目名称", "", "请选择", true);
            temp.add(new ExpandItem<>(3, item));
        }
        //监护人
        TaskItem monitorItem = new TaskItem(5, 1, "监护人", "", "请选择");
        temp.add(new ExpandItem<>(3, monitorItem));
        //班组
        TaskItem team = new TaskItem(6, 13, "作业班组", "", "请选择");
        temp.add(new ExpandItem<>(3, team));
        //加固措施落实人
        TaskItem luoshiItem = new TaskItem(7, 15, "加固措施落实人", "", "请选择", true);
        temp.add(new ExpandItem<>(3, luoshiItem));
        TaskItem item4 = new TaskItem(8, 0, "拆除设施名称及部位", "", "请填写", dp, 0, 100);
        temp.add(new ExpandItem<>(1, item4));
        TaskItem item5 = new TaskItem(9, 11, "作业时间", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item5));
        TaskItem item51 = new TaskItem(299, 11, "结束时间", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item51));
        TaskItem item6 = new TaskItem(10, 0, "拆除原因", "", "请填写", dp, 0, 100);
        temp.add(new ExpandItem<>(1, item6));
        TaskItem item7 = new TaskItem(11, 0, "拆除前加固补救措施", "", "请填写", dp, 0, 100);
        temp.add(new ExpandItem<>(1, item7));
        TaskItem item10 = new TaskItem(12, 1010, "专业工程师", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item10));
        TaskItem item11 = new TaskItem(13, 1010, "项目安全总监", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item11));
        TaskItem item8 = new TaskItem(14, 1010, "项目生产经理", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item8));
        TaskItem item9 = new TaskItem(15, 1010, "消防负责人", "", "请选择", true);
        temp.add(new ExpandItem<>(3, item9));
        if (workMode > 0) {
            for (ExpandItem<TaskItem> item : temp) {
                item.setItemType(3);
            }
        }
        return temp;
    }

    /**
     * 危险作业申请提交
     */
    public void loadApplyDangerTask(int type, String proId, List<ExpandItem<TaskItem>> itemsList, boolean isTemp) {
        Map<String, Object> params = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        List<ApproveTaskItem> taskItems = new ArrayList<>();
        for (ExpandItem<TaskItem> item : itemsList) {
            TaskItem taskItem = item.getData();
            if (taskItem.isRequired() && StrUtil.isEmptyOrNull(taskItem.getValue())) {
                L.toastLong(String.format("%s%s", taskItem.getHint(), taskItem.getTitle()));
                return;
            }
            // Applicant, department, apply date and guardian are matched by their exact titles, so
            // renaming a template label stops that parameter from being sent.
            if (StrUtil.equals(taskItem.getTitle(), "申请人员") && StrUtil.isNotEmpty(taskItem.getBusinessId())) {
                params.put("applyId", taskItem.getBusinessId());
            }
            if (StrUtil.equals(taskItem.getTitle(), "所属单位") && StrUtil.isNotEmpty(taskItem.getBusinessId())) {
                params.put("departmentId", taskItem.getBusinessId());
            }
            if (StrUtil.equals(taskItem.getTitle(), "申请日期") && StrUtil.isNotEmpty(taskItem.getValue())) {
                params.put("applyDate", taskItem.getValue());
            }
            if (StrUtil.equals(taskItem.getTitle(), "监护人") && StrUtil.isNotEmpty(taskItem.getBusinessId())) {
                params.put("guarderId", taskItem.getBusinessId());
            }
            // Both values are derived from the whole list, so each pass puts the same value again.
            params.put("workerId", getMemberId(type, itemsList));
            params.put("workStartDate", getWorkStartDate(type, itemsList));
            try {
                // Only required approver rows (type 1010) enter the approvers array; an empty
                // businessId still goes in with its role name.
                if (taskItem.isRequired() && taskItem.getType() == 1010) {
                    JSONObject object = new JSONObject();
                    object.put("id", taskItem.getBusinessId());
                    object.put("roleName", taskItem.getTitle());
                    jsonArray.add(object);
                }
            } catch (Exception e) {
            }
            // Rows with id 0, such as the add-detail rows, are skipped here. Only rows with level
            // -1 are collected.
            if (taskItem.getId() > 0 && item.getLevel() == -1) {
                //判断是否是添加项目--有可能是添加明细，需要转成JsonString
                if (StrUtil.listIsNull(item.getChildNode())) {
                    if (isTemp) {
                        // For drafts, a picked row is stored as "businessId,value", for example
                        // "12,A", so that loadLocalData can split both parts back. A submitted row
                        // carries only the value.
                        taskItems.add(new ApproveTaskItem(taskItem.getId(), StrUtil.isNotEmpty(taskItem.getBusinessId()) ? taskItem.getBusinessId() + "," + taskItem.getValue() : taskItem.getValue()));
                    } else {
                        taskItems.add(new ApproveTaskItem(taskItem.getId(), taskItem.getValue()));
                    }
                } else {
                    // Group rows, such as the gas-detection groups, become one item whose content
                    // is the JSON list of their children. loadLocalData and loadDetailData parse
                    // that list back for id 16.
                    List<ApproveTaskItem> childTaskItems = Stream.of(item.getChildNode()).map(d -> {
                        TaskItem childItem = ((ExpandItem<TaskItem>) d).getData();
                        if (isTemp) {
                            return new ApproveTaskItem(childItem.getId(), StrUtil.isNotEmpty(childItem.getBusinessId()) ? childItem.getBusinessId() + "," + childItem.getValue() : childItem.getValue());
                        } else {
                            return new ApproveTaskItem(childItem.getId(), childItem.getValue());
                        }
                    }).toList();
                    taskItems.add(new ApproveTaskItem(taskItem.getId(), GsonUtils.toJson(childTaskItems)));
                }
            }
        }
        if (isTemp) {
            // 保存到本地
            String cacheKey = getDangerWorkApplyKey(type);
            // Replaces any earlier draft for this permit type and scope, so saving again keeps
            // only the latest state.
            WPfMid.getInstance().put(cacheKey, GsonUtils.toJson(taskItems));
            L.toastLong(R.string.save_success);
            getLoad().postValue(new Event(10));
        } else {
            params.put("projectId", proId);
            params.put("approvers", jsonArray.toString());
            // The permit type id is what the request sends as pageId.
            params.put("pageId", type);
            // In project mode the worker's project id is also sent as pjId, in addition to
            // projectId.
            if (ContactApplicationLogic.isProjectMode()) {
                params.put("pjId", ContactApplicationLogic.gWorkerPjId());
            }
            showLoading();
            mRepository.applyDangerWork(params, taskItems, new DataCallBack<BaseResult>() {
                @Override
                public void onSuccess(BaseResult data) {
                    L.toastLong("提交成功");
                    EventBus.getDefault().post(new RefreshEvent("DANGER_WORK_COUNT"));
                    // Clearing the draft means the next loadDangerWorkTask sees an empty cache and
                    // adds the default numbered rows again.
                    WPfMid.getInstance().put(getDangerWorkApplyKey(type), "");
                    getLoad().postValue(new Event(10));
                }
            });
        }
    }

    /** 危险作业申请提交（安全措施带图片） **/
    public void loadApplyDangerTaskSj(int type, String proId, List<ExpandItem<TaskItem>> itemsList, boolean isTemp) {
        Map<String, Object> params = new HashMap<>();
        JSONArray jsonArray = new JSONArray();
        List<ApproveNewTaskItem> taskItems = new ArrayList<>();
        List<TaskItem> imageList = new ArrayList<>();
        List<String> pathList = new ArrayList<>();
        for (ExpandItem<TaskItem> item : itemsList) {
            TaskItem taskItem = item.getData();
            if (taskItem.isRequired() && StrUtil.isEmptyOrNull(taskItem.getValue())) {
                L.toastLong(String.format("%s%s", taskItem.getHint(), taskItem.getTitle()));
                return;
            }
            if (StrUtil.equals(taskItem.getTitle(), "申请人员") && StrUtil.isNotEmpty(taskItem.getBusinessId())) {
                params.put("applyId", taskItem.getBusinessId());
            }
            if (StrUtil.equals(taskItem.getTitle(), "所属单位") && StrUtil.isNotEmpty(taskItem.getBusinessId())) {
                params.put("departmentId", taskItem.getBusinessId());
            }
            if (StrUtil.equals(taskItem.getTitle(), "申请日期") && StrUtil.isNotEmpty(taskItem.getValue())) {
                params.put("applyDate", taskItem.getValue());
            }
            if (StrUtil.equals(taskItem.getTitle(), "监护人") && StrUtil.isNotEmpty(taskItem.getBusinessId())) {
                params.put("guarderId", taskItem.getBusinessId());
            }
            params.put("workerId", getMemberId(type, itemsList));
            params.put("workStartDate", getWorkStartDate(type, itemsList));
            try {
                if (taskItem.isRequired() && taskItem.getType() == 1010) {
                    JSONObject object = new JSONObject();
                    object.put("id", taskItem.getBusinessId());
                    object.put("roleName", taskItem.getTitle());
                    jsonArray.add(object);
                }
            } catch (Exception e) {
            }
            if (taskItem.getId() > 0 && item.getLevel() == -1) {
                //判断是否是添加项目--有可能是添加明细，需要转成JsonString
                if (StrUtil.listIsNull(item.getChildNode())) {
                    if (isTemp) {
                        // Only safety-measure rows (id 50) carry pictures; every other row is
                        // stored the same way as in loadApplyDangerTask.
                        if (taskItem.getId() == 50) {
                            if (taskItem.getPath() != null && taskItem.getPath().size() > 0) {
                                String pathValue = "";
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < taskItem.getPath().size(); i++) {
                                    builder.append(taskItem.getPath().get(i));
                                    if (i != taskItem.getPath().size() - 1) {
                                        builder.append(",");
                                    }
                                }
                                pathValue = builder.toString();
                                taskItems.add(new ApproveNewTaskItem(taskItem.getId(), StrUtil.isNotEmpty(taskItem.getBusinessId()) ? taskItem.getBusinessId() + "," + taskItem.getValue() : taskItem.getValue(), pathValue));
                            } else {
                                taskItems.add(new ApproveNewTaskItem(taskItem.getId(), StrUtil.isNotEmpty(taskItem.getBusinessId()) ? taskItem.getBusinessId() + "," + taskItem.getValue() : taskItem.getValue()));
                            }
                        } else {
                            taskItems.add(new ApproveNewTaskItem(taskItem.getId(), StrUtil.isNotEmpty(taskItem.getBusinessId()) ? taskItem.getBusinessId() + "," + taskItem.getValue() : taskItem.getValue()));
                        }
                    } else {
                        if (taskItem.getId() == 50) {
                            if (taskItem.getPath() != null && taskItem.getPath().size() > 0) {
                                // The held-back row and its paths keep the same order, which
                                // toUpLoadImage relies on to give each row its own uploaded
                                // results.
                                imageList.add(taskItem);
                                pathList.addAll(taskItem.getPath());
                            } else {
                                taskItems.add(new ApproveNewTaskItem(taskItem.getId(), taskItem.getValue()));
                            }
                        } else {
                            taskItems.add(new ApproveNewTaskItem(taskItem.getId(), taskItem.getValue()));
                        }
                    }
                } else {
                    // Group children are still written as plain ApproveTaskItem JSON, with no
                    // paths.
                    List<ApproveTaskItem> childTaskItems = Stream.of(item.getChildNode()).map(d -> {
                        TaskItem childItem = ((ExpandItem<TaskItem>) d).getData();
                        if (isTemp) {
                            return new ApproveTaskItem(childItem.getId(), StrUtil.isNotEmpty(childItem.getBusinessId()) ? childItem.getBusinessId() + "," + childItem.getValue() : childItem.getValue());
                        } else {
                            return new ApproveTaskItem(childItem.getId(), childItem.getValue());
                        }
                    }).toList();
                    taskItems.add(new ApproveNewTaskItem(taskItem.getId(), GsonUtils.toJson(childTaskItems)));
                }
            }
        }
        if (isTemp) {
            // 保存到本地
            String cacheKey = getDangerWorkApplyKey(type);
            // The draft JSON includes each id-50 row's local paths as its files field, which
            // loadLocalData reads back as itemFiles.
            WPfMid.getInstance().put(cacheKey, GsonUtils.toJson(taskItems));
            L.toastLong(R.string.save_success);
            getLoad().postValue(new Event(10));
        } else {
            params.put("projectId", proId);
            params.put("approvers", jsonArray.toString());
            params.put("pageId", type);
            if (ContactApplicationLogic.isProjectMode()) {
                params.put("pjId", ContactApplicationLogic.gWorkerPjId());
            }
            // The loading state starts here, and the request itself is sent only after the upload
            // succeeds.
            showLoading();
            //进行图片上传，上传成功后，进行请求
            toUpLoadImage(params, taskItems, imageList, pathList, type);
        }
    }

    /**
     * Uploads every collected path in one call, then hands the results back out to the held-back
     * rows in order. Each row takes as many results as it had paths. For example, rows with 2 and
     * 1 paths and the result "u1,u2,u3" get "u1,u2" and "u3". These rows are appended after the
     * other items before applyNewDangerWork is called.
     */
    private void toUpLoadImage(Map<String, Object> params, List<ApproveNewTaskItem> taskItems,
            List<TaskItem> imageList, List<String> pathList, int type) {
        OssUtils.upLoadFiles(pathList).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<String>() {
                    @Override
                    public void onSuccess(String value) {
                        // The upload result arrives as a single comma-joined string. A queue lets
                        // each row take the next results without tracking an offset.
                        String[] imgs = value.split(",");
                        Queue<String> arrayList = new LinkedList<>();//转移结果放入集合
                        for (int i = 0; i < imgs.length; i++) {
                            arrayList.offer(imgs[i]);
                        }
                        for (TaskItem taskItem : imageList) {
                            StringBuilder builder = new StringBuilder();
                            int beginIndex = 0;
                            // The loop stops when the row's path count is reached or the queue is
                            // empty. A comma is added after every entry except the one at the
                            // row's last path index.
                            for (int i = beginIndex; ; i++) {
                                if (!arrayList.isEmpty()) {
                                    if (i >= taskItem.getPath().size()) {
                                        break;
                                    }
                                } else {
                                    break;
                                }
                                builder.append(arrayList.poll());
                                if (i != taskItem.getPath().size() - 1) {
                                    builder.append(",");
                                }
                            }
                            taskItems.add(new ApproveNewTaskItem(taskItem.getId(), taskItem.getValue(), builder.toString()));
                        }
                        //上传图片成功后，进行请求
                        mRepository.applyNewDangerWork(params, taskItems, new DataCallBack<BaseResult>() {
                            @Override
                            public void onSuccess(BaseResult data) {
                                L.toastLong("提交成功");
                                EventBus.getDefault().post(new RefreshEvent("DANGER_WORK_COUNT"));
                                WPfMid.getInstance().put(getDangerWorkApplyKey(type), "");
                                getLoad().postValue(new Event(10));
                            }
                        });
                    }

                    @Override
                    public void onFailure(int errCode, String msg) {
                        // An upload failure sends no request; the superclass handles the error,
                        // and complete(0) is then called.
                        super.onFailure(errCode, msg);
                        complete(0);
                    }
                });
    }

    //获取危险作业票详情
    public void loadDangerWorkDetail(int id) {
        mRepository.getDangerWorkDetail(id, new DataCallBack<DangerWorkDetailResult>() {
            @Override
            public void onSuccess(DangerWorkDetailResult data) {
                getDangerWorkDetailLiveData().postValue(data);
            }
        });
    }

    //作业票审核
    public void loadApproveTask(int id, int targetId, boolean isApprove, String reason) {
        mRepository.approve(id, targetId, isApprove ? 1 : 2, reason, new DataCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult data) {
                L.toastLong("操作成功");
                EventBus.getDefault().post(new RefreshEvent("DANGER_WORK_COUNT"));
                getLoad().postValue(new Event(10));
            }
        });
    }

    //作业票删除
    public void loadDelete(int id, int type) {
        mRepository.delete(id, type, new DataCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult data) {
                L.toastLong("操作成功");
                EventBus.getDefault().post(new RefreshEvent("DANGER_WORK_COUNT"));
                getLoad().postValue(new Event(10));
            }
        });
    }

    //详情数据加载
    public void loadDetailData(int mainType, List<ExpandItem<TaskItem>> finalData, String result) {
        // Children of a restored gas group take their titles from this array by position, so the
        // first child is titled "日期".
        String[] gasMeasureItems = new String[]{"日期", "含氧量", "可燃性气体",
                "一氧化碳", "其他化学品", "允许范围"};
        if (StrUtil.isEmptyOrNull(result)) {
            return;
        }
        Flowable.just(result)
                .map(s -> {
                    JSONArray serviceArray = JSONArray.parseArray(s);
                    int indexy = 0;
                    int indexz = 0;
                    for (int i = 0; i < serviceArray.size(); i++) {
                        JSONObject jsonObject = serviceArray.getJSONObject(i);
                        int itemId = jsonObject.getInteger("itemId");
                        String itemContent = jsonObject.getString("itemContent");
                        String itemFiles = jsonObject.getString("itemFiles");
                        // Only a non-empty group entry for id 16 is expanded. The counters give
                        // restored groups and safety measures titles numbered 1, 2 and so on, in
                        // the order the result lists them.
                        if (mainType == DWMainType.SHOUXIAN.getId() && itemId == 16 && StrUtil.isNotEmpty(itemContent)) {
                            // 处理属于气体检测类集合了
                            List<ApproveTaskItem> temps = GsonUtils.fromJson(itemContent, GsonUtils.getListType(ApproveTaskItem.class));
                            TaskItem gasGroup = new TaskItem(16, 1007, String.format("%s,气体检测", ++indexy), "", "请选择", 0);
                            ExpandItem<TaskItem> groupExpand = new ExpandItem<>(6, gasGroup);
                            List<BaseNode> childList = new ArrayList<>();
                            int childIndex = 0;
                            for (ApproveTaskItem item : temps) {
                                // Children beyond the sixth are skipped, but childIndex still
                                // counts them.
                                if (childIndex < gasMeasureItems.length) {
                                    TaskItem measureItem = new TaskItem(item.getItemId(), 0, gasMeasureItems[childIndex], item.getItemContent(), "请选择", 0);
                                    ExpandItem<TaskItem> childExpand = new ExpandItem<>(4, 1, measureItem);
                                    childList.add(childExpand);
                                }
                                childIndex++;
                            }
                            groupExpand.setChildNode(childList);
                            // Each group is inserted directly before the top-level id-17 row, the
                            // standard check. Two groups therefore end up as group 1, group 2,
                            // standard check.
                            ExpandItem<TaskItem> findItem = Stream.of(finalData).filter(d -> d.getData().getId() == 17).findFirst().orElse(null);
                            findItem.getData().setTop(0);
                            if (findItem != null) {
                                finalData.add(finalData.indexOf(findItem), groupExpand);
                            }
                        } else if (mainType == DWMainType.DONGHUO.getId() && itemId == 50) {
                            TaskItem item = new TaskItem(itemId, 1006, String.format("%s,主要安全措施", ++indexz), itemContent, "", false);
                            ExpandItem<TaskItem> expandItem = new ExpandItem<>(8, item);
                            finalData.add(expandItem);
                        } else if (mainType == DWMainType.DONGHUO_NIGHT.getId() && itemId == 50) {
                            List<String> pathList = null;
                            if (StrUtil.notEmptyOrNull(itemFiles) && itemFiles.length() > 0) {
                                List<String> temp = Arrays.asList(itemFiles.split(","));
                                pathList = new ArrayList<>(temp);
                            }
                            TaskItem item = new TaskItem(itemId, 1011, String.format("%s,主要安全措施", ++indexz), itemContent, "", false, pathList, false);
                            ExpandItem<TaskItem> expandItem = new ExpandItem<>(9, item);
                            finalData.add(expandItem);
                        } else {
                            // Any other entry sets the value of the top-level row with the same
                            // id; an id with no matching row is ignored.
                            ExpandItem<TaskItem> item11 = Stream.of(finalData).filter(d -> d.getData().getId() == itemId).findFirst().orElse(null);
                            if (item11 != null) {
                                item11.getData().setValue(itemContent);
                            }
                        }
                    }
                    return finalData;
                })
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<List<ExpandItem<TaskItem>>>() {
                    @Override
                    public void onSuccess(List<ExpandItem<TaskItem>> value) {
                        // finalData is the same list the map step returned, already changed in
                        // place.
                        getExpandLiveData().setValue(finalData);
                    }
                });
    }

    //本地数据加载
    public void loadLocalData(int mainType, List<ExpandItem<TaskItem>> finalData) {
        String cacheKey = getDangerWorkApplyKey(mainType);
        String result = WPfMid.getInstance().get(cacheKey, String.class, "");
        if (StrUtil.isNotEmpty(result)) {
            String[] gasMeasureItems = new String[]{"日期", "含氧量", "可燃性气体",
                    "一氧化碳", "其他化学品", "允许范围"};
            Flowable.just(result)
                    .map(s -> {
                        JSONArray serviceArray = JSONArray.parseArray(s);
                        int indexy = 0;
                        int indexz = 0;
                        for (int i = 0; i < serviceArray.size(); i++) {
                            JSONObject jsonObject = serviceArray.getJSONObject(i);
                            int itemId = jsonObject.getInteger("itemId");
                            String itemContent = jsonObject.getString("itemContent");
                            String itemFiles = jsonObject.getString("itemFiles");
                            if (mainType == DWMainType.SHOUXIAN.getId() && itemId == 16 && StrUtil.isNotEmpty(itemContent)) {
                                // 处理属于气体检测类集合了
                                List<ApproveTaskItem> temps = GsonUtils.fromJson(itemContent, GsonUtils.getListType(ApproveTaskItem.class));
                                TaskItem gasGroup = new TaskItem(16, 1007, String.format("%s,气体检测", ++indexy), "", "请选择", 0);
                                ExpandItem<TaskItem> groupExpand = new ExpandItem<>(6, gasGroup);
                                List<BaseNode> childList = new ArrayList<>();
                                int childIndex = 0;
                                for (ApproveTaskItem item : temps) {
                                    if (childIndex < gasMeasureItems.length) {
                                        // The restored date child (id 17) gets row type 10, the
                                        // same type the template gives its date row. The other
                                        // measurements get type 0.
                                        TaskItem measureItem = new TaskItem(item.getItemId(), item.getItemId() == 17 ? 10 : 0, gasMeasureItems[childIndex], item.getItemContent(), "请选择", 0);
                                        ExpandItem<TaskItem> childExpand = new ExpandItem<>(4, 1, measureItem);
                                        childList.add(childExpand);
                                    }
                                    childIndex++;
                                }
                                groupExpand.setChildNode(childList);
                                ExpandItem<TaskItem> findItem = Stream.of(finalData).filter(d -> d.getData().getType() == 1008).findFirst().orElse(null);
                                if (findItem != null) {
                                    finalData.add(finalData.indexOf(findItem), groupExpand);
                                }
                            } else if (mainType == DWMainType.DONGHUO.getId() && itemId == 50) {
                                TaskItem item = new TaskItem(itemId, 1006, String.format("%s,主要安全措施", ++indexz), itemContent, "", false);
                                // Restored hot-work measures use item type 5 with type 1006, which
                                // keeps them editable. loadDetailData shows the same data as item
                                // type 8.
                                ExpandItem<TaskItem> expandItem = new ExpandItem<>(5, item);
                                ExpandItem<TaskItem> addDetailItem = Stream.of(finalData).filter(d -> d.getData().getType() == 1009).findFirst().orElse(null);
                                if (addDetailItem != null) {
                                    finalData.add(finalData.indexOf(addDetailItem), expandItem);
                                }
                            } else if (mainType == DWMainType.DONGHUO_NIGHT.getId() && itemId == 50) {
                                List<String> pathList = null;
                                if (StrUtil.notEmptyOrNull(itemFiles) && itemFiles.length() > 0) {
                                    List<String> temp = Arrays.asList(itemFiles.split(","));
                                    pathList = new ArrayList<>(temp);
                                }
                                // Night hot-work measures get their saved local paths back as a
                                // new mutable list, so more pictures can still be added.
                                TaskItem item = new TaskItem(itemId, 1006, String.format("%s,主要安全措施", ++indexz), itemContent, "", false, pathList, true);
                                ExpandItem<TaskItem> expandItem = new ExpandItem<>(9, item);
                                ExpandItem<TaskItem> addDetailItem = Stream.of(finalData).filter(d -> d.getData().getType() == 1009).findFirst().orElse(null);
                                if (addDetailItem != null) {
                                    finalData.add(finalData.indexOf(addDetailItem), expandItem);
                                }
                            } else {
                                ExpandItem<TaskItem> item11 = Stream.of(finalData).filter(d -> d.getData().getId() == itemId).findFirst().orElse(null);
                                if (item11 != null) {
                                    String[] temp = itemContent.split(",");
                                    // A draft stored as "businessId,value" is split back, for
                                    // example "12,A" gives businessId "12" and value "A". This
                                    // split happens only when there are exactly two parts and the
                                    // row type is not 0. Text rows, values without a comma and
                                    // values with extra commas are kept whole.
                                    if (temp.length == 2 && item11.getData().getType() != 0) {
                                        // 包含的业务ID字段
                                        item11.getData().setBusinessId(temp[0]);
                                        item11.getData().setValue(temp[1]);
                                    } else {
                                        item11.getData().setValue(itemContent);
                                    }
                                }
                            }
                        }
                        return finalData;
                    })
                    .compose(RxSchedulers.io_main())
                    .as(bindLifecycle())
                    .subscribe(new RxSubscriber<List<ExpandItem<TaskItem>>>() {
                        @Override
                        public void onSuccess(List<ExpandItem<TaskItem>> value) {
                            getExpandLiveData().setValue(finalData);
                        }
                    });
        }
    }

    // 本地草稿缓存键，项目模式下附加项目ID
    private String getDangerWorkApplyKey(int type) {
        return ContactApplicationLogic.isProjectMode() ? String.format("%s_%s_%s_%s", "DANGER_APPLY",
                DWMainType.valueOf(type).getCache(), SytevioApplication.getgMCoId(), ContactApplicationLogic.gWorkerPjId()) : String.format("%s_%s_%s", "DANGER_APPLY",
                DWMainType.valueOf(type).getCache(), SytevioApplication.getgMCoId());
    }

    /**
     * Picks the worker row by permit type: id 6 for QIZHONG, 7 for FANGHU and 9 for every other
     * type. For example, a hot-work form sends the businessId of row 9, "动火人". Returns "" when no
     * row has that id.
     */
    private String getMemberId(int mainType, List<ExpandItem<TaskItem>> data) {
        int memebrKey = mainType == DWMainType.QIZHONG.getId() ? 6 : mainType == DWMainType.FANGHU.getId() ? 7 : 9;
        ExpandItem<TaskItem> memberItem = Stream.of(data).filter(d -> d.getData().getId() == memebrKey).findFirst().orElse(null);
        if (memberItem != null) {
            return memberItem.getData().getBusinessId();
        }
        return "";
    }

    /**
     * Picks the start-time row: id 9 for QIZHONG and FANGHU, id 8 for every other type. This
     * matches where each template puts its first time row, and the method returns "" when that row
     * is absent.
     */
    private String getWorkStartDate(int mainType, List<ExpandItem<TaskItem>> data) {
        int memebrKey = mainType == DWMainType.QIZHONG.getId() || mainType == DWMainType.FANGHU.getId() ? 9 : 8;
        ExpandItem<TaskItem> memberItem = Stream.of(data).filter(d -> d.getData().getId() == memebrKey).findFirst().orElse(null);
        if (memberItem != null) {
            return memberItem.getData().getValue();
        }
        return "";
    }
}
