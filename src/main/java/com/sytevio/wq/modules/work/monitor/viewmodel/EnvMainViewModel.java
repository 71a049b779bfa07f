/*
 * Fetches environmental-monitoring data over Retrofit and publishes each result to its own
 * LiveData: overall statistics, alarm counts, alarm lists by category and by project, areas, site
 * monitoring info, unmonitored sites, and paged concrete records. Every public loader follows the
 * same path. The lazily created EnvMainApi returns an observable, RxSchedulers.io_main() is
 * applied, and an RxSubscriber unpacks getObject() or getList() from the BaseResult and posts it.
 * A null payload is dropped without posting, so observers keep their previous value. Only
 * getPageMessageList turns a missing or empty list into an empty one. Each loader writes only its
 * own holder, so they can be called in any order.
 */
package com.sytevio.wq.modules.work.monitor.viewmodel;

import android.app.Application;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.monitor.api.EnvMainApi;
import com.sytevio.wq.modules.work.monitor.data.ConcreteRecord;
import com.sytevio.wq.modules.work.monitor.data.EnvAreaProvince;
import com.sytevio.wq.modules.work.monitor.data.EnvCategoryAlarmDeatil;
import com.sytevio.wq.modules.work.monitor.data.EnvMainProject;
import com.sytevio.wq.modules.work.monitor.data.EnvMainStatistic;
import com.sytevio.wq.modules.work.monitor.data.EnvMainUnMonitorDetail;
import com.sytevio.wq.modules.work.monitor.data.EnvTodayAlarmNum;
import com.sytevio.wq.modules.work.monitor.data.EnvUnMonitorNum;
import com.xinlan.imageeditlibrary.editimage.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Extends the raw BaseViewModel and sends every request through mainApi().
 */
public class EnvMainViewModel extends BaseViewModel {

    private EnvMainApi api;

    /**
     * Creates the Retrofit service proxy on first use and keeps it in api for all later calls.
     */
    private EnvMainApi mainApi() {
        if (api == null) {
            api = RetrofitUtils.getInstance().create(EnvMainApi.class);
        }
        return api;
    }


    public EnvMainViewModel(Application application) {
        super(application);
    }

    // 统计
    private MutableLiveData<EnvMainStatistic> statisticLiveData = new MutableLiveData<>();
    // 未监测 数量
    private MutableLiveData<EnvUnMonitorNum> unMonitorNumLiveData = new MutableLiveData<>();
    // 未监测 项目列表
    private  MutableLiveData<List<EnvMainUnMonitorDetail>> unMonitorDetailLiveData = new MutableLiveData<>();
    // 监测数据 列表
    private MutableLiveData<List<EnvMainProject>> mainProjectLiveData = new MutableLiveData<>();
    // 报警项目数量
    private MutableLiveData<Integer> alarmNumLiveData = new MutableLiveData<>();
    // 涨跌项目数量
    private MutableLiveData<EnvTodayAlarmNum> diffAlarmNumLiveData = new MutableLiveData<>();
    // 某类报警项目
    private MutableLiveData<List<EnvCategoryAlarmDeatil>> categoryListLiveData = new MutableLiveData<>();
    // 某个项目报警列表
    private MutableLiveData<List<EnvCategoryAlarmDeatil>> recordListLiveData = new MutableLiveData<>();
    // 区域
    private MutableLiveData<List<EnvAreaProvince>> areaLiveData = new MutableLiveData<>();


    /**
     * Getters hand out the MutableLiveData itself, so callers can also set values. Each holder is
     * created with the ViewModel and never replaced, so an observer attached once keeps receiving
     * updates.
     */
    public MutableLiveData<EnvMainStatistic> getStatisticLiveData() {
        return statisticLiveData;
    }

    public MutableLiveData<EnvUnMonitorNum> getUnMonitorNumLiveData() {
        return unMonitorNumLiveData;
    }
    public MutableLiveData<List<EnvMainUnMonitorDetail>> getUnMonitorDetailLiveData() {
        return unMonitorDetailLiveData;
    }

    public MutableLiveData<List<EnvMainProject>> getMainProjectLiveData() {
        return mainProjectLiveData;
    }

    public MutableLiveData<Integer> getAlarmNumLiveData() {
        return alarmNumLiveData;
    }
    public MutableLiveData<EnvTodayAlarmNum> getDiffAlarmNumLiveData() {
        return diffAlarmNumLiveData;
    }

    public MutableLiveData<List<EnvCategoryAlarmDeatil>> getCategoryListLiveData() {
        return categoryListLiveData;
    }

    public MutableLiveData<List<EnvCategoryAlarmDeatil>> getRecordListLiveData() {
        return recordListLiveData;
    }

    /**
     * Unlike the other holders, this one is final and exposed only as read-only LiveData, so
     * outside code can observe it but cannot set it.
     */
    private final MutableLiveData<List<ConcreteRecord>> concreteRecordLive = new MutableLiveData<>();

    public LiveData<List<ConcreteRecord>> getConcreteRecordLive() {
        return concreteRecordLive;
    }

    public MutableLiveData<List<EnvAreaProvince>> getAreaLiveData() {
        return areaLiveData;
    }

    public void getStatistics() {
        // postValue delivers the value on the main thread whichever thread the subscriber runs on.
        // A null object returns early and leaves the previous statistic in place.
        mainApi().getStatistics().compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult<EnvMainStatistic>>() {
            @Override
            public void onSuccess(BaseResult<EnvMainStatistic> envMainStatisticBaseResult) {
                EnvMainStatistic object = envMainStatisticBaseResult.getObject();
                if (object == null) {
                    return;
                }
                statisticLiveData.postValue(object);
            }

            @Override
            public void onError(Throwable e) {
                // This override only delegates to the default RxSubscriber error handling; the
                // same holds for the other onError overrides below.
                super.onError(e);
            }
        });
    }

    /**
     * 获取报警项目数量
     */
    public void getTodayAlarmProjectNum() {
        mainApi().getTodayAlarmProjectNum().compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult<EnvTodayAlarmNum>>() {
            @Override
            public void onSuccess(BaseResult<EnvTodayAlarmNum> envTodayAlarmNumBaseResult) {
                EnvTodayAlarmNum object = envTodayAlarmNumBaseResult.getObject();
                if (object == null) {
                    return;
                }
                // Only the num field is posted, as an Integer, whereas
                // getTodayAlarmCategoryProjectNum posts the whole EnvTodayAlarmNum to a separate
                // holder.
                alarmNumLiveData.postValue(object.getNum());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 获取不同报警项目数量
     */
    public void getTodayAlarmCategoryProjectNum() {
        mainApi().getTodayAlarmCategoryProjectNum().compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult<EnvTodayAlarmNum>>() {
            @Override
            public void onSuccess(BaseResult<EnvTodayAlarmNum> envTodayAlarmNumBaseResult) {
                EnvTodayAlarmNum object = envTodayAlarmNumBaseResult.getObject();
                if (object == null) {
                    return;
                }
                diffAlarmNumLiveData.postValue(object);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 获取某类报警项目列表
     */
    public void getAlarmCategoryDetail(int type,int page, int size) {
        // type selects the alarm category, and page and size go to the API unchanged. Each
        // response replaces the value in categoryListLiveData rather than appending, so a screen
        // that pages must merge the results itself.
        mainApi().getAlarmCategoryDetail(type,page,size).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult<EnvCategoryAlarmDeatil>>() {
            @Override
            public void onSuccess(BaseResult<EnvCategoryAlarmDeatil> envTodayAlarmNumBaseResult) {
                List<EnvCategoryAlarmDeatil> object = envTodayAlarmNumBaseResult.getList();
                if (object == null) {
                    return;
                }
                categoryListLiveData.postValue(object);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 获取某个项目报警列表
     */
    public void getAlarmRecord(int type,String startDate,String endDate,String pjId,int page, int size) {
        // Uses the same element type as the category list but posts to recordListLiveData, so
        // results from the two requests never mix. The date strings and pjId are forwarded as
        // given.
        mainApi().getAlarmRecord(type, startDate, endDate, pjId,page,size).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult<EnvCategoryAlarmDeatil>>() {
            @Override
            public void onSuccess(BaseResult<EnvCategoryAlarmDeatil> envTodayAlarmNumBaseResult) {
                List<EnvCategoryAlarmDeatil> object = envTodayAlarmNumBaseResult.getList();
                if (object == null) {
                    return;
                }
                recordListLiveData.postValue(object);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 获取区域
     */
    public void getAreaList() {
        // The area list is posted whole; a null list posts nothing.
        mainApi().getAreaList().compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult<EnvAreaProvince>>() {
            @Override
            public void onSuccess(BaseResult<EnvAreaProvince> envAreaProvinceBaseResult) {
                List<EnvAreaProvince> object = envAreaProvinceBaseResult.getList();
                if (object == null) {
                    return;
                }
                areaLiveData.postValue(object);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 获取工地监测信息列表
     * @param isOpen  （0-暂停） （1-在线）
     * @param hasAlarm  报警等级（根据情况传0正常 1一般报警 2严重报警）
     * @param areaCode  行政区域代码
     */
    public void getProjectMonitorInfo(String pjId, int isOpen, int hasAlarm, int areaCode,String name,String startDate, String endDate) {
        // isOpen, hasAlarm, areaCode, name and the date strings go to the API as given. Each
        // non-null list replaces the current mainProjectLiveData value.
        mainApi().getProjectMonitorInfo(pjId, isOpen, hasAlarm,areaCode,name,startDate,endDate).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult<EnvMainProject>>() {
            @Override
            public void onSuccess(BaseResult<EnvMainProject> envMainProjectBaseResult) {
                List<EnvMainProject> list = envMainProjectBaseResult.getList();
                if (list == null) {
                    return;
                }
                mainProjectLiveData.postValue(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * 获取未监测的工地数量
     */
    public void getNoMonitorProject() {
        // Has no onError override, so failures get the default RxSubscriber handling, the same as
        // the overrides elsewhere.
        mainApi().getNoMonitorProject().compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult<EnvUnMonitorNum>>() {
            @Override
            public void onSuccess(BaseResult<EnvUnMonitorNum> envUnMonitorNumBaseResult) {
                EnvUnMonitorNum object = envUnMonitorNumBaseResult.getObject();
                if (object == null) {
                    return;
                }
                unMonitorNumLiveData.postValue(object);
            }

        });
    }

    /**
     * 获取未监测的工地集合
     */
    public void getProjectMonitorDetail(int areaCode,int page,int size) {
        mainApi().getProjectMonitorDetail(areaCode,page,size).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult<EnvMainUnMonitorDetail>>() {
            @Override
            public void onSuccess(BaseResult<EnvMainUnMonitorDetail> envUnMonitorDetailBaseResult) {
                List<EnvMainUnMonitorDetail> object = envUnMonitorDetailBaseResult.getList();
                if (object == null) {
                    return;
                }
                unMonitorDetailLiveData.postValue(object);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Requests a fixed page size of 15; page is passed as the caller gives it.
     */
    public void getPageMessageList(String pjId, int page) {
        Map<String, Object> param = new ArrayMap<>();
        param.put("pjId", pjId);
        param.put("page", page);
        param.put("size", 15);
        mainApi().getPageMessageList(param).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseResult<ConcreteRecord>>() {
            @Override
            public void onSuccess(BaseResult<ConcreteRecord> recordBaseResult) {
                // A null response, or a list that ListUtil.isEmpty reports as empty, becomes a new
                // empty ArrayList. So, unlike the other loaders, this one posts on every
                // successful response, including the empty case.
                List<ConcreteRecord> records = recordBaseResult == null || ListUtil.isEmpty(recordBaseResult.getList()) ? new ArrayList<>() : recordBaseResult.getList();
                concreteRecordLive.postValue(records);
            }
        });
    }
}
