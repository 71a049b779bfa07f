/*
 * Turns screen requests for AI cameras, alarm messages, projects and statistics into request
 * parameters for the AiRepositoryImpl held in mRepository, and publishes each successful reply
 * into a LiveData field that views observe. Each load or query method builds its parameters,
 * usually as a HashMap, and passes them to one repository call together with a DataCallBack. Only
 * onSuccess is overridden here, and it posts the result with postValue, which may be called from
 * any thread. The project list LiveData is shared by three loaders, so it holds whichever of their
 * replies arrived last. loadAiSnapRecordTotal is the one place where a reply is reshaped, into two
 * area-chart series with per-day totals.
 */
package cn.dorbetec.zz.ai.viewModel;

import android.app.Application;
import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.zz.ai.data.AIProductList;
import cn.dorbetec.zz.ai.data.AITodayCamera;
import cn.dorbetec.zz.ai.data.AiCameraListData;
import cn.dorbetec.zz.ai.data.AiEyePushData;
import cn.dorbetec.zz.ai.data.AiFilterData;
import cn.dorbetec.zz.ai.data.AiMessageSetListData;
import cn.dorbetec.zz.ai.data.AiProjectListItemData;
import cn.dorbetec.zz.ai.data.AiSnapRecordListData;
import cn.dorbetec.zz.ai.data.AiSnapRecordTotalData;
import cn.dorbetec.zz.ai.data.AiSnapStatisticsData;
import cn.dorbetec.zz.ai.data.AreaChartViewData;
import cn.dorbetec.zz.ai.repository.impl.AiRepositoryImpl;
import cn.dorbetec.zz.java.enums.RequestType;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.xclcharts.chart.AreaData;
import org.xclcharts.renderer.XEnum;

/**
 * ai相关网络请求
 */
public class AiViewModel extends BaseViewModel<AiRepositoryImpl> {

    /**
     * Fed by loadAiSetList for both the strategy list and the message-setting list, so observers
     * get whichever of the two was requested last.
     */
    private final MutableLiveData<List<AiMessageSetListData>> mAiSetListLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<AiEyePushData>> mAiMsgListLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<AiCameraListData>> mAiCameraListLiveData = new MutableLiveData<>();
    /**
     * Written by loadProjectList, loadAiProjectFilter and loadAiProjectAlarmList alike; a value
     * carries no mark of which request produced it.
     */
    private final MutableLiveData<List<AiProjectListItemData>> mAiProjectListLiveData = new MutableLiveData<>();
    private final MutableLiveData<AiSnapStatisticsData> mAiStatisticsLiveData = new MutableLiveData<>();
    /**
     * Holds chart data derived in loadAiSnapRecordTotal rather than the raw reply list.
     */
    private final MutableLiveData<AreaChartViewData> mAiSnapRecordTotalLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<AiSnapRecordListData>> mAiAlarmListLiveData = new MutableLiveData<>();
    private final MutableLiveData<AITodayCamera> mAiTodayCamera = new MutableLiveData<>();
    private final MutableLiveData<List<AIProductList>> mAiProductList = new MutableLiveData<>();

    public AiViewModel(Application application) {
        super(application);
    }



    /**
     * The getters hand out the MutableLiveData itself, so callers can observe it and could also
     * post into it.
     */
    public MutableLiveData<List<AiMessageSetListData>> getAiSetListLiveData() {
        return mAiSetListLiveData;
    }

    public MutableLiveData<List<AiEyePushData>> getAiMsgListLiveData() {
        return mAiMsgListLiveData;
    }

    public MutableLiveData<List<AiCameraListData>> getAiCameraListLiveData() {
        return mAiCameraListLiveData;
    }

    public MutableLiveData<List<AiProjectListItemData>> getAiProjectListLiveData() {
        return mAiProjectListLiveData;
    }

    public MutableLiveData<AiSnapStatisticsData> getAiStatisticsLiveData() {
        return mAiStatisticsLiveData;
    }

    public MutableLiveData<AreaChartViewData> getAiSnapRecordTotalLiveData() {
        return mAiSnapRecordTotalLiveData;
    }

    public MutableLiveData<List<AiSnapRecordListData>> getAiAlarmListLiveDat() {
        return mAiAlarmListLiveData;
    }

    public MutableLiveData<AITodayCamera> getmAiTodayCamera() {
        return mAiTodayCamera;
    }

    public MutableLiveData<List<AIProductList>> getmAiProductList() {
        return mAiProductList;
    }


    public void loadAiSetList(String pjId, boolean isStrategy) {
        Map<String, Object> map = new HashMap<>();
        map.put("pjId", pjId);
        // The flag only chooses which request type the repository uses; both kinds of reply land
        // in the same LiveData.
        int i = isStrategy ? RequestType.AI_STRATEGY_LIST.order() : RequestType.AI_SET_LIST_LIST.order();
        mRepository.getAiSetList(map, i, new DataCallBack<List<AiMessageSetListData>>() {
            @Override
            public void onSuccess(List<AiMessageSetListData> wqResultList) {
                // If several posts happen before the main thread runs, LiveData delivers only the
                // latest value.
                mAiSetListLiveData.postValue(wqResultList);
            }
        });
    }

    /**
     * 请求ai相机列表数据
     *
     * @param pjId
     */
    public void loadAiCameraList(String pjId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pjId", pjId);
        mRepository.getAiCameraList(map, new DataCallBack<List<AiCameraListData>>() {
            @Override
            public void onSuccess(List<AiCameraListData> wqResultList) {
                mAiCameraListLiveData.postValue(wqResultList);
            }
        });
    }

    /**
     * 请求ai的消息列表
     *
     * @param pjId
     * @param day
     */
    public void loadAiMsgList(String pjId, String day, int page, AiFilterData filterData) {
        // Item ids are joined with a leading comma, e.g. ["1","3"] becomes ",1,3"; the first
        // character is cut off later to give "1,3".
        StringBuffer buffer = new StringBuffer();
        // filterData is dereferenced unconditionally, so it must not be null; a null or empty id
        // list just leaves the buffer empty.
        if (!StrUtil.listIsNull(filterData.getList())) {
            for (String item : filterData.getList()) {
                buffer.append(",").append(item);
            }
        }
        // A project id set in the filter overrides the pjId argument.
        if (!StrUtil.isEmptyOrNull(filterData.getPjid())) {
            pjId = filterData.getPjid();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pjId", pjId);
        map.put("day", day);
        // cameraId is sent only when positive; zero or a negative id means no camera filter and
        // the key is left out.
        if (filterData.getCameraId() > 0) {
            map.put("cameraId", filterData.getCameraId());
        }
        // With no ids the key is omitted entirely instead of being sent empty, which also keeps
        // substring(1) from running on an empty string.
        if (!StrUtil.isEmptyOrNull(buffer.toString())) {
            map.put("algTypes", buffer.toString().substring(1));
        }
        map.put("page", page);
        mRepository.getAiMsgList(map, new DataCallBack<List<AiEyePushData>>() {
            @Override
            public void onSuccess(List<AiEyePushData> wqResultList) {
                mAiMsgListLiveData.postValue(wqResultList);
            }
        });
    }

    /**
     * 本地ai消息列表（暂无实现）
     */
    public void loadLocalAiMsgList(String pjId, AiFilterData filterData, long start, long end, int page) {
    }

    /**
     * 加载项目列表
     *
     * @param page
     */
    public void loadProjectList(int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        mRepository.getAiProjectList(map, new DataCallBack<List<AiProjectListItemData>>() {
            @Override
            public void onSuccess(List<AiProjectListItemData> wqResultList) {
                mAiProjectListLiveData.postValue(wqResultList);
            }
        });
    }

    /**
     * 开关消息推送
     *
     * @param pjId
     * @param id
     * @param isOPen
     */
    public void loadAiPushMsg(String pjId, int id, boolean isOPen) {
        Map<String, Object> map = new HashMap<>();
        map.put("pjId", pjId);
        map.put("eyeaiPushId", id);
        // The flag is encoded as a number: true is sent as 2 and false as 1.
        map.put("isOpen", isOPen ? 2 : 1);
        // The loading indicator is raised before the request; the reply goes to the base result
        // LiveData from BaseViewModel rather than to a field of this class.
        showLoading();
        mRepository.setAiMsgPush(map, new DataCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                getBaseResult().postValue(baseResult);
            }
        });
    }

    /**
     * 查询项目筛选列表数据
     *
     * @param type
     * @param page
     */
    public void loadAiProjectFilter(int type, int page) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // type 0 selects the project filter list; any other value selects the no-project filter
        // list.
        int requestType = type == 0 ? RequestType.AI_PROJECT_FILTER_LIST.order() : RequestType.AI_NO_PROJECT_FILTER_LIST.order();
        mRepository.getAiProjectFilterList(map, requestType, new DataCallBack<List<AiProjectListItemData>>() {
            @Override
            public void onSuccess(List<AiProjectListItemData> wqResultList) {
                mAiProjectListLiveData.postValue(wqResultList);
            }
        });
    }


    /**
     * 加载项目告警列表
     *
     * @param day
     * @param type 1==天   2=月
     */
    public void loadAiProjectAlarmList(Calendar day, int type) {
        // Only type 2 gives a "yyyy-MM" month string; every other type, not just 1, is formatted
        // as a day.
        String dayOrMonth = type == 2 ? TimeUtils.getDateFromFormat("yyyy-MM", day.getTimeInMillis()) : TimeUtils.getDateYMDFromLong(day.getTimeInMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("dayOrMonth", dayOrMonth);
        map.put("type", type);
        mRepository.getAiProjectAlarmList(map, new DataCallBack<List<AiProjectListItemData>>() {
            @Override
            public void onSuccess(List<AiProjectListItemData> wqResultList) {
                mAiProjectListLiveData.postValue(wqResultList);
            }
        });
    }

    /**
     * 请求ai数据统计数据
     *
     * @param day
     * @param type
     */
    public void loadAiStatistics(Calendar day, int type) {
        // The rule is the reverse of loadAiProjectAlarmList: only type 1 gives "yyyy-MM-dd", every
        // other type gives "yyyy-MM".
        String dayOrMonth = TimeUtils.getDateFromFormat(type == 1 ? "yyyy-MM-dd" : "yyyy-MM", day.getTimeInMillis());
        Map<String, Object> map = new HashMap<>();
        map.put("dayOrMonth", dayOrMonth);
        map.put("type", type);
        mRepository.getAiStatistics(map, new DataCallBack<AiSnapStatisticsData>() {
            @Override
            public void onSuccess(AiSnapStatisticsData wqResultList) {
                mAiStatisticsLiveData.postValue(wqResultList);
            }
        });
    }

    /**
     * 告警记录统计数据
     *
     * @param timeFormat
     * @param type
     * @param date
     */
    public void loadAiSnapRecordTotal(String timeFormat, int type, String date, String month) {
        // month is not sent to the repository; it is only the label compared against entry dates
        // when type is not 1.
        mRepository.getAiAlarmTotal(timeFormat, type, date, new DataCallBack<List<AiSnapRecordTotalData>>() {
            @Override
            public void onSuccess(List<AiSnapRecordTotalData> wqResultList) {
                AreaChartViewData areaChartViewData = new AreaChartViewData();
                LinkedList<AreaData> datas = new LinkedList<>();
                // The series list is created empty here and filled with two series once the loop
                // has run.
                areaChartViewData.setxList(datas);
                List<Double> aList = new LinkedList<>();
                List<Double> wList = new LinkedList<>();
                LinkedList<String> yyyList = new LinkedList<>();
                int wTotal = 0;
                int aTotal = 0;
                String currentDate;
                // For a day request, a "yyyy-MM-dd" date loses its first five characters and
                // becomes "MM/dd", the form the reply dates are compared in; date must be at least
                // five characters long.
                if (type == 1) {
                    currentDate = date.substring(5);
                    currentDate = currentDate.replace("-", "/");
                } else {
                    currentDate = month;
                }
                // Level 1 entries feed the a series and level 2 entries the w series; entries with
                // any other level are skipped. Each total counts only entries whose date equals
                // currentDate.
                for (AiSnapRecordTotalData listData : wqResultList) {
                    if (listData.getViolationLevel() == 1) {
                        if (StrUtil.equals(currentDate, listData.getDate())) {
                            aTotal += listData.getTotal();
                        }
                        // Zero or negative totals are plotted as 0.1, so level 1 totals of 0 and 4
                        // give points [0.1, 4.0] while adding nothing to aTotal.
                        aList.add(listData.getTotal() > 0 ? listData.getTotal() : 0.1);
                    } else if (listData.getViolationLevel() == 2) {
                        if (StrUtil.equals(currentDate, listData.getDate())) {
                            wTotal += listData.getTotal();
                        }
                        wList.add(listData.getTotal() > 0 ? listData.getTotal() : 0.1);
                        // X-axis labels are taken only from level 2 entries, so they line up with
                        // the w series; the a series can have a different number of points.
                        yyyList.add(listData.getDate());
                    }

                }
                // Both series use an empty title and hide their dots; only the a series gets a
                // gradient fill.
                AreaData w = new AreaData("", wList, Color.parseColor("#FAAA2B"), Color.WHITE, Color.parseColor("#FAAA2B"));
                w.setDotStyle(XEnum.DotStyle.HIDE);
                AreaData a = new AreaData("", aList, Color.parseColor("#F87374"), Color.WHITE, Color.parseColor("#F87374"));
                a.setDotStyle(XEnum.DotStyle.HIDE);
                a.setApplayGradient(true);
                // The w series is added before the a series, so it comes first in the list.
                datas.add(w);
                datas.add(a);
                areaChartViewData.setyList(yyyList);
                areaChartViewData.setwTotal(wTotal);
                areaChartViewData.setaTotal(aTotal);
                mAiSnapRecordTotalLiveData.postValue(areaChartViewData);
            }
        });
    }

    public void loadAialarmList(String timeFormat, int type, Calendar calendar) {
        // Uses the same rule as loadAiStatistics: type 1 formats a day, any other type a month.
        String dayOrMonth = TimeUtils.getDateFromFormat(type == 1 ? "yyyy-MM-dd" : "yyyy-MM", calendar.getTimeInMillis());
        mRepository.getAiAlarm(timeFormat, type, dayOrMonth, new DataCallBack<List<AiSnapRecordListData>>() {
            @Override
            public void onSuccess(List<AiSnapRecordListData> wqResultList) {
                mAiAlarmListLiveData.postValue(wqResultList);
            }
        });
    }

    /**
     * 请求今日摄像头
     *
     * @param timeFormat
     * @param type
     */
    public void queryTodayCamera(String timeFormat, int type) {
        mRepository.queryTodayCamera(timeFormat, type, new DataCallBack<AITodayCamera>() {
            @Override
            public void onSuccess(AITodayCamera wqResultList) {
                // A null reply is not posted, so observers keep the last value they had.
                if (wqResultList != null)
                    mAiTodayCamera.postValue(wqResultList);
            }
        });
    }

    /**
     * 查询产品列表
     */
    public void queryProductList(String timeFormat,int type,int page) {
        // page is passed through to the repository; as in queryTodayCamera, a null reply leaves
        // the LiveData unchanged.
        mRepository.queryProductList(timeFormat, type,page, new DataCallBack<List<AIProductList>>() {
            @Override
            public void onSuccess(List<AIProductList> wqResultList) {
                if (wqResultList != null)
                    mAiProductList.postValue(wqResultList);
            }
        });
    }
}
