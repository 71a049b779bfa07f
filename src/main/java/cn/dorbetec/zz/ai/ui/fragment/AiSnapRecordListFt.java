/*
 * Shows a project's AI snapshot records for one selected day, with a calendar for choosing the day
 * and a paged list of records. initView reads the project id from the arguments and marks today on
 * the calendar. initData asks the server whether AI safety authorisation is granted, which
 * switches the adapter into its enabled mode, and observes the view model's list data. Picking a
 * day or receiving a filter event resets paging to page 1 and reloads through getRemoteData.
 * Tapping a row's photo opens a viewer, and tapping its emergency control routes to one of two
 * emergency screens depending on a server flag.
 */
package cn.dorbetec.zz.ai.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.ai.adapter.AiMsgListAdapter;
import cn.dorbetec.zz.ai.data.AiEyePushData;
import cn.dorbetec.zz.ai.data.AiFilterData;
import cn.dorbetec.zz.ai.enums.ModuleRefreshEnum;
import cn.dorbetec.zz.ai.result.BoolResult;
import cn.dorbetec.zz.ai.result.FlagBoolResult;
import cn.dorbetec.zz.ai.viewModel.AiViewModel;
import cn.dorbetec.zz.java.enums.RequestType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.haibin.calendarview.CalendarView;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseListFragment;
import com.sytevio.wq.component.utils.bitmap.PictureUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.AiSnapRecordListBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * AI抓拍记录
 */

public class AiSnapRecordListFt extends BaseListFragment<AiSnapRecordListBinding, AiViewModel> implements CalendarView.OnCalendarSelectListener {

    CalendarView mCalendarView;
    /**
     * Selected day in epoch milliseconds; it is set to the current time in initView and replaced
     * on every calendar selection.
     */
    long date = 0;
    TextView tvEmpty;
    /**
     * Stays empty when the fragment was created without arguments.
     */
    String pjId = "";
    /**
     * Filter sent with every list load; it starts as a fresh AiFilterData and is replaced by
     * AI_MAIN_MSG_FILTER events.
     */
    AiFilterData data;

    boolean isLocal = true;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ai_snap_record_list;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        mCalendarView = view.findViewById(R.id.calendarView);
        // bundle comes from the base class and is null when no arguments were set, so newInstance
        // is the way to supply the id.
        if (null != bundle) {
            pjId = bundle.getString(Constant.ID);
        }
        data = new AiFilterData();
        Calendar calendar = Calendar.getInstance();
        date = calendar.getTimeInMillis();
        mCalendarView.setOnCalendarSelectListener(this);
        int year = calendar.get(Calendar.YEAR);
        // Converts java.util.Calendar's zero-based month to the 1-12 month the calendar view uses,
        // for example March reads 2 and becomes 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        // The scheme map is keyed by the scheme calendar's string form and holds a single entry,
        // so only today is marked, with colour -1 and empty text.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        map.put(getSchemeCalendar(year, month, day, -1, "").toString(),
                getSchemeCalendar(year, month, day, -1, ""));
        mCalendarView.setSchemeDate(map);
    }

    @Override
    public void initData() {
        super.initData();
        ServiceParams params = new ServiceParams(RequestType.AI_SAFE_AUTH.order());
        params.put("pjId", pjId);
        UserService.getDataFromServer(true, params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    BoolResult boolResult = result.getDataObject(BoolResult.class);
                    // The adapter flag is set even when the list is still empty, and visible rows
                    // are redrawn only if data is already loaded, because rows bound later read
                    // the flag themselves.
                    if (boolResult.isRes()) {
                        ((AiMsgListAdapter) adapter).setRes(true);
                        if (StrUtil.listNotNull(adapter.getData())) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // The observer is bound to this fragment's lifecycle, and every emitted list goes to
        // setData; the empty view appears only when the first page comes back empty, so an empty
        // later page does not hide rows already shown.
        mViewModel.getAiMsgListLiveData().observe(this, list -> {
            setData(list);
            if (page == 1 && StrUtil.listIsNull(list)) {
                adapter.setEmptyView(R.layout.load_empty_view);
            }
        });
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        // The adapter is also kept in the field, which initData casts back to AiMsgListAdapter.
        adapter = new AiMsgListAdapter(R.layout.ai_msg_list_item);
        adapter.setOnItemChildClickListener(onItemChildClickListener);
        return adapter;
    }

    @Override
    public boolean isEnableRefresh() {
        // Pull-to-refresh is turned off; reloads come only from date selection and filter events.
        return false;
    }

    /**
     * Stores pjId under Constant.ID, which initView reads back.
     */
    public static AiSnapRecordListFt newInstance(String pjId) {
        AiSnapRecordListFt fragment = new AiSnapRecordListFt();
        Bundle bundle = new Bundle();
        bundle.putString(Constant.ID, pjId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected boolean bindEventBus() {
        // Registers the fragment with EventBus so onMessageEvent receives RefreshEvent posts.
        return true;
    }

    @Override
    protected void getRemoteData() {
        TimeUtils.getCurDayStartTime(date);
        TimeUtils.getCurDayEndTime(date);
        // Loads the current page for this project, with the selected day formatted by
        // getDateYMDFromLong and with the current filter.
        mViewModel.loadAiMsgList(pjId, TimeUtils.getDateYMDFromLong(date), page, data);
    }

    OnItemChildClickListener onItemChildClickListener = (adapter, view, position) -> {
        AiEyePushData item = ((AiEyePushData) adapter.getItem(position));
        int id = view.getId();
        if (id == R.id.ivPhoto) {
            ArrayList<String> list = new ArrayList<>();
            list.add(item.getPicUrl());
            // The viewer gets a one-image list starting at index 0, with the tapped view passed as
            // the source.
            PictureUtil.viewPicture(_mActivity, list, 0, view);
        } else if (id == R.id.tvEmergency) {
            ServiceParams params = new ServiceParams(RequestType.EMERGENCY_STATUS.order());
            params.put("pjId", pjId);
            UserService.getDataFromServer(true, params, new ServiceRequester() {
                @Override
                public void onResult(ResultEx result) {
                    if (result.isSuccess()) {
                        FlagBoolResult resultObject = result.getDataObject(FlagBoolResult.class);
                        // Outside project mode the project id is stored globally before
                        // navigating, so the emergency screen gets this project.
                        if (!ContactApplicationLogic.isProjectMode()) {
                            ContactApplicationLogic.setgWorkerPjId(pjId);
                        }
                        // A null result or a false flag both lead to TO_Emergency_ac, and only a
                        // true flag opens the action list.
                        if (resultObject != null && resultObject.isFlag()) {
                            ARouter.getInstance().build("/constraction/TO_EmergencyActionOnList_ac").navigation();
                        } else {
                            ARouter.getInstance().build("/constraction/TO_Emergency_ac").navigation();
                        }
                    }
                }
            });
        }
    };

    @Override
    protected View getLoadView() {
        return null;
    }

    /**
     * Builds a marker day for setSchemeDate; month must already be 1-12.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Selections outside the calendar's range are ignored.
     */
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }

    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        date = calendar.getTimeInMillis();
        // Tells other listeners the new month, formatted as year and month, before the list
        // reloads.
        EventBus.getDefault().post(new RefreshEvent(ModuleRefreshEnum.AI_MAIN_CALENDAR, TimeUtils.getDateFromFormat("yyyy年MM月", date)));
        isLocal = true;
        // Paging restarts so the new day's records load from the first page.
        page = 1;
        getRemoteData();
    }

    /**
     * Delivered on the main thread, so the adapter and paging state can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        switch (event.type) {
            case ModuleRefreshEnum.AI_MAIN_MSG_FILTER:
                data = (AiFilterData) event.obj;
                page = 1;
                isLocal = true;
                // Other event types are ignored; a filter change resets paging and reloads through
                // the base class's onRefresh.
                onRefresh();
                break;
            default:
                break;
        }
    }

}
