/*
 * Supplies the attendance module's work-panel behaviour as a lazily created singleton behind
 * WorkProtocal: it resolves plug numbers through AttendanceItemEnum, registers one ATTENDANCE
 * panel view type, and binds the panel_today_attendance cell. Binding installs an
 * ascending/descending tab bar, then feeds the cell from a cache stream merged with either an
 * in-memory re-sort of the list the PanelData already holds or a network request. If that merged
 * stream fails, the cache stream takes over. Results are applied only if they belong to the latest
 * bind on the holder. They are then stored back in the PanelData and shown through
 * ProjectAttendanceAdapter. Picking a tab clears the stored list and rebinds, so the next load
 * goes to the network with the new sort rule.
 */
package cn.dorbetec.zz.labor.ls.impl;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.commonmodule.data.WorkTypeXml;
import cn.dorbetec.commonmodule.service.WorkItemProtocal;
import cn.dorbetec.commonmodule.service.WorkProtocal;
import cn.dorbetec.commonmodule.work.PanelData;
import cn.dorbetec.commonmodule.work.WorkData;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.kt.util.GsonUtils;
import cn.dorbetec.zz.labor.ls.api.AttendancePanelApiService;
import cn.dorbetec.zz.labor.ls.data.enums.AttendanceItemEnum;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.reflect.TypeToken;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.cache.CacheManager;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.util.LogUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.component.view.PushCountView;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.AttendancePanelData;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AttendanceImpl implements WorkProtocal {
    private AttendanceImpl() {
    }

    /**
     * The instance is created once, when getInstance first loads this holder class.
     */
    private static class ConstructionWorkImplHolder {
        private static final AttendanceImpl INSTANCE = new AttendanceImpl();
    }

    public static AttendanceImpl getInstance() {
        return ConstructionWorkImplHolder.INSTANCE;
    }

    @Override
    public WorkItemProtocal keyOfPlugNo(String plugNo) {
        return AttendanceItemEnum.pulgNoOf(plugNo);
    }

    @Override
    public List<WorkTypeXml> modulePanelViewTypes() {
        // Registers a single view type, ATTENDANCE, inflated from panel_today_attendance;
        // getModulePanelViewTypeByPanelNo must return that same value for the same panel number.
        List<WorkTypeXml> workTypeXmls = new ArrayList<>();
        WorkTypeXml xml1 = new WorkTypeXml(WorkData.ViewTypeEnum.ATTENDANCE.value(), R.layout.panel_today_attendance);
        workTypeXmls.add(xml1);
        return workTypeXmls;
    }

    @Override
    public int getModulePanelViewTypeByPanelNo(String panelNo) {
        // Any other panel number, null included, gets 0.
        if (StrUtil.equals(panelNo, "panel_today_attendance"))
            return WorkData.ViewTypeEnum.ATTENDANCE.value();
        else {
            return 0;
        }
    }

    @Override
    public void convertModulePanelCell(BaseViewHolder helper, PanelData item) {
        // Only the panel_today_attendance cell is bound here; every other panel number is ignored.
        if (StrUtil.equals(item.getPanelNo(), "panel_today_attendance"))
            attendancePanel(helper, item);
    }

    /**
     * Rebuilds the whole cell on each call and is re-entered from the tab listener, so everything
     * it sets up, the listener and request token included, is replaced on every bind rather than
     * added to.
     */
    private void attendancePanel(BaseViewHolder helper, PanelData item) {
        SegmentTabLayout tabLayout = helper.getView(R.id.tablayout);
        tabLayout.setTabData(new String[]{"升序", "降序"});
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 selects ASC and 1 selects DESC; any other position keeps the current
                // rule but still clears and rebinds.
                if (position == 0) {
                    item.setSortRule(PanelData.SortRule.ASC);
                } else if (position == 1) {
                    item.setSortRule(PanelData.SortRule.DESC);
                }
                LogUtil.log("onTabSelect() called with: position = [" + position + "]");
                // Without clearing, the rebind would only re-sort the stored list in memory; with
                // it, the rebind reads the cache and asks the server again using the new sort
                // rule's name.
                item.setPanelItemData(null);
                attendancePanel(helper, item);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Makes the tab bar visible and presets the empty-state text; the abnormal layout holding
        // that text is shown or hidden later from the result.
        helper.setGone(R.id.tablayout, false);
        helper.setText(cn.dorbetec.contactmodule.R.id.abnormalDesc, "今日无出勤项目");
        // Only results of the latest bind on this holder are applied.
        final Object requestToken = new Object();
        tabLayout.setTag(R.id.tablayout, requestToken);
        // When the item already holds a list, the cache stream is empty, so only the local re-sort
        // emits; otherwise it reads the "person"/"4013" entry, keyed by the worker project id in
        // project mode and by null otherwise.
        Flowable<BaseResult<AttendancePanelData>> cacheAttendancePanelData =
                item.getPanelItemData() != null ? CacheManager.empty(AttendancePanelData.class) : CacheManager.cache("person", "4013",
                        (ContactApplicationLogic.isProjectMode() ? ContactApplicationLogic.gWorkerPjId() : null), new TypeToken<BaseResult<AttendancePanelData>>() {
                        }.getType(), AttendancePanelData.class);
        // Both merged sources can emit, so onSuccess may run twice for one bind, once for cached
        // data and once for fresh data; an error in the merged stream resubscribes to the cache
        // stream instead.
        cacheAttendancePanelData.mergeWith(Flowable.just(ContactApplicationLogic.isProjectMode()).flatMap(isProject -> {
                    if (item.getPanelItemData() != null) {
                        // The stored data is either a JSON string, parsed here into a list, or a
                        // list object cast directly in the else branch; onSuccess always stores a
                        // list, so later binds take the cast path.
                        if (item.getPanelItemData() instanceof String) {
                            BaseResult<AttendancePanelData> result = new BaseResult<>();
                            List<AttendancePanelData> list = null;
                            try {
                                list = GsonUtils.fromJson(String.valueOf(item.getPanelItemData()), new TypeToken<List<AttendancePanelData>>() {
                                }.getType());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            result.setList(list);
                            // Rates are compared as floats, with unparsable values treated as 0;
                            // for "40.3" against "abc", ASC orders "abc" first and DESC orders
                            // "40.3" first, while equal rates keep their relative order.
                            Collections.sort(list, (o1, o2) -> {
                                float i = getAttendanceRate(o1.getAttendanceRate());
                                float j = getAttendanceRate(o2.getAttendanceRate());
                                if (i > j) {
                                    return item.getSortRule() == PanelData.SortRule.ASC ? 1 : -1;
                                } else if (getAttendanceRate(o1.getAttendanceRate()) < getAttendanceRate(o2.getAttendanceRate())) {
                                    return item.getSortRule() == PanelData.SortRule.ASC ? -1 : 1;
                                }
                                return 0;
                            });
                            return Flowable.just(result);
                        } else {
                            BaseResult<AttendancePanelData> result = new BaseResult<>();
                            // Unchecked cast; the stored object must be a List of
                            // AttendancePanelData, such as the one saved in onSuccess, or the
                            // comparator below fails.
                            result.setList((List<AttendancePanelData>) item.getPanelItemData());
                            Collections.sort(result.getList(), (o1, o2) -> {
                                float i = getAttendanceRate(o1.getAttendanceRate());
                                float j = getAttendanceRate(o2.getAttendanceRate());
                                if (i > j) {
                                    return item.getSortRule() == PanelData.SortRule.ASC ? 1 : -1;
                                } else if (getAttendanceRate(o1.getAttendanceRate()) < getAttendanceRate(o2.getAttendanceRate())) {
                                    return item.getSortRule() == PanelData.SortRule.ASC ? -1 : 1;
                                }
                                return 0;
                            });
                            return Flowable.just(result);
                        }
                    }
                    // Reached only when nothing is stored: the request sends "4013", the company
                    // id and the sort rule's name, so the server returns the list already in the
                    // chosen order.
                    return RetrofitUtils.getInstance().create(AttendancePanelApiService.class).getProjectAttendancePanel("4013", ContactApplicationLogic.getgMCoId(), item.getSortRule().name());
                })).onErrorResumeNext(cacheAttendancePanelData).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult<AttendancePanelData>>() {
                    @Override
                    public void onSuccess(BaseResult<AttendancePanelData> result) {
                        // Identity check against the token tagged during the latest bind; a result
                        // from an earlier bind, such as before a tab switch, is dropped so it
                        // cannot overwrite newer data.
                        if (tabLayout.getTag(R.id.tablayout) != requestToken) {
                            return;
                        }
                        // Storing the list lets a later rebind re-sort it locally instead of
                        // fetching it again.
                        item.setPanelItemData(result.getList());
                        // An empty or null list hides the recycler and shows the abnormal layout;
                        // a non-empty list does the reverse.
                        helper.setGone(R.id.abnormalLayout, !StrUtil.listIsNull(result.getList())).setGone(R.id.recycler_view, StrUtil.listIsNull(result.getList()));
                        if (!StrUtil.listIsNull(result.getList())) {
                            setPanelData(helper, item, result.getList());
                        }
                    }
                });

    }

    /**
     * Float.parseFloat throws on null or non-numeric text, so those values yield 0 and sort as the
     * lowest rate.
     */
    private float getAttendanceRate(String attendanceRate) {
        try {
            return Float.parseFloat(attendanceRate);
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Creates a new layout manager and adapter on each call, replacing whatever the recycler held
     * from an earlier bind of this holder.
     */
    private void setPanelData(BaseViewHolder helper, PanelData item, List<AttendancePanelData> list) {
        helper.setText(R.id.tv_title, item.getPanelName());
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // Auto-measure lets the recycler size itself to its rows inside the panel cell.
        recyclerView.setLayoutManager(new LinearLayoutManager(ContactApplicationLogic.ctx) {
            @Override
            public boolean isAutoMeasureEnabled() {
                return true;
            }
        });

        ProjectAttendanceAdapter adapter = new ProjectAttendanceAdapter(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            AttendancePanelData attendancePanelData = (AttendancePanelData) adapter1.getItem(position);
            // A row opens the site attendance screen only when its project id is non-empty;
            // otherwise the click does nothing.
            if (attendancePanelData != null && StrUtil.isNotEmpty(attendancePanelData.getProjectId())) {
                ARouter.getInstance().build("/person/site_attendance")
                        .withString("prjId", attendancePanelData.getProjectId())
                        .navigation();
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void projectListClick(SharedTitleActivity activity, int position) {

    }

    @Override
    public Boolean showRedCount(String plugNo, PushCountView textView) {
        return null;
    }

    @Override
    public Boolean workClick(Activity activity, int position) {
        return null;
    }

    @Override
    public void workLongClick(SharedTitleActivity activity, int position) {

    }
}
