/*
 * Supports the screens that add and edit labor workers. It fetches the required fields, dictionary
 * options, age rules, blacklist matches and whether adding is enabled, submits new or changed
 * worker records, and publishes each outcome through its own LiveData. The getters create those
 * LiveData fields lazily, and the request callbacks write straight into the fields, so a screen
 * must call the matching getter before it starts a request. Blacklist results are sent as a map
 * with a hasBlackList flag and, when that flag is true, a tips string. Several requests read the
 * current company or project id from application-wide state.
 */
package cn.dorbetec.zz.labor.ls.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.kt.base.BaseViewModel;
import cn.dorbetec.zz.labor.ls.api.AttendancePanelApiService;
import cn.dorbetec.zz.labor.ls.api.RequiredConfigurationApiService;
import cn.dorbetec.zz.labor.ls.data.BlackList;
import cn.dorbetec.zz.labor.ls.data.BlackWorksList;
import cn.dorbetec.zz.labor.ls.data.EnableEntity;
import cn.dorbetec.zz.labor.ls.data.LaborWorkerAgeRules;
import cn.dorbetec.zz.labor.ls.data.RequiredConfiguraData;

import com.annimon.stream.Stream;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.OssUtils;
import com.sytevio.wq.component.utils.UploadConfig;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.modules.work.data.DicBaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LaborViewMode extends BaseViewModel {
    private MutableLiveData<List<RequiredConfiguraData.ObjectDTO.PlatRequireParamsDTO>> requiredDataMutableLiveData;//字段必选
    private MutableLiveData<String> uploadImageLiveData;
    /**
     * Public, but like the others it stays null until getaddNewPerosnLiveData first runs.
     */
    public MutableLiveData<Boolean> addNewPerosnLiveData;
    private MutableLiveData<List<DicBaseData>> pikDicData;//选择人员字典
    private MutableLiveData<LaborWorkerAgeRules> ageRules;
    private MutableLiveData<Map<String, Object>> blackListLive;
    /**
     * Never assigned here, so api() builds a new AttendancePanelApiService on every call.
     */
    private AttendancePanelApiService apiService;
    private MutableLiveData<EnableEntity> enableLive;
    /**
     * Set by editeWorker after the server replies.
     */
    private MutableLiveData<Boolean> daoState;//保存人员信息状态

    public LiveData<Boolean> getDaoStateLive() {
        if (daoState == null) {
            daoState = new MutableLiveData<>();
        }
        return daoState;
    }

    public LiveData<EnableEntity> getEnableLive() {
        if (enableLive == null) {
            enableLive = new MutableLiveData<>();
        }
        return enableLive;
    }

    private AttendancePanelApiService api() {
        return apiService == null ? RetrofitUtils.getInstance().create(AttendancePanelApiService.class) : apiService;
    }

    public LiveData<Map<String, Object>> getBlackListLive() {
        if (blackListLive == null) {
            blackListLive = new MutableLiveData<>();
        }
        return blackListLive;
    }

    public LiveData<LaborWorkerAgeRules> getAgeRulesData() {
        if (ageRules == null) {
            ageRules = new MutableLiveData<>();
        }
        return ageRules;
    }

    public LiveData<List<DicBaseData>> getPikDicData() {
        if (pikDicData == null) {
            pikDicData = new MutableLiveData<>();
        }
        return pikDicData;
    }



    public LiveData<Boolean> getaddNewPerosnLiveData() {
        if (addNewPerosnLiveData == null) {
            addNewPerosnLiveData = new MutableLiveData<>();
        }
        return addNewPerosnLiveData;
    }

    public LiveData<List<RequiredConfiguraData.ObjectDTO.PlatRequireParamsDTO>> getRequiredDataMutableLiveData() {
        if (requiredDataMutableLiveData == null) {
            requiredDataMutableLiveData = new MutableLiveData<>();
        }
        return requiredDataMutableLiveData;
    }

    public LiveData<String> getUploadImageLiveData() {
        if (uploadImageLiveData == null) {
            uploadImageLiveData = new MutableLiveData<>();
        }
        return uploadImageLiveData;
    }

    /**
     * 获取添加/修改人员信息页面所需要的字段列表
     *
     * @param scenes 场景
     */

    public void requiredFieldsViewData(String pjId, String scenes) {
        // Builds a new RequiredConfigurationApiService for this call and asks for the
        // required-field configuration of the given project and scene.
        RetrofitUtils
                .getInstance()
                .create(RequiredConfigurationApiService.class)
                .getRequiredConfig(pjId, scenes)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<RequiredConfiguraData>() {
                    @Override
                    public void onSuccess(RequiredConfiguraData entities) {
                        // Stops without publishing when the body or its object is missing, so
                        // observers keep the list they already had.
                        if (entities == null || entities.getObject() == null) {
                            return;
                        }
                        // An empty list is also dropped. getPlatRequireParams() is read with no
                        // null check, so it must be non-null whenever the object is present.
                        if (entities.getObject().getPlatRequireParams().size() == 0) {
                            return;
                        }
                        requiredDataMutableLiveData.setValue(entities.getObject().getPlatRequireParams());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }





    /**
     * 学历类型
     */
    public void getEduLevelDic() {
        // Each dictionary loader sends a distKey name and a distType code, both as strings, and
        // passes them to getDicList.
        Map<String, String> map = new HashMap<>();
        map.put("distKey", "worker_education_type");
        map.put("distType", "6702");
        getDicList(map);
    }

    /**
     * 政治面貌字典
     */
    public void getPoliticalDic() {
        Map<String, String> map = new HashMap<>();
        map.put("distKey", "political_status");
        map.put("distType", "6703");
        getDicList(map);
    }

    /**
     * 户口类型字典
     */
    public void getAccountDic() {
        Map<String, String> map = new HashMap<>();
        map.put("distKey", "house_hold_type");
        map.put("distType", "6701");
        getDicList(map);
    }

    /**
     * 工种字典
     */
    public void getWorkType() {
        Map<String, String> map = new HashMap<>();
        map.put("distKey", "lw_worker_type");
        map.put("distType", "7003");
        // Unlike the other dictionaries, work types are limited to the worker's current project
        // id.
        map.put("pjId", ContactApplicationLogic.gWorkerPjId());
        getDicList(map);
    }

    /**
     * Shared by all four dictionary loaders, and they all publish to the same pikDicData. An
     * observer knows which dictionary arrived only from the loader it called, so only one
     * dictionary request should be in flight at a time.
     */
    private void getDicList(Map<String, String> map) {
        RetrofitUtils
                .getInstance()
                .create(RequiredConfigurationApiService.class)
                .getDicList(map)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<DicBaseData>>() {
                    @Override
                    public void onSuccess(BaseResult<DicBaseData> dicData) {
                        // A null or empty list is dropped without publishing, so the previous
                        // options stay in place.
                        if (dicData == null || dicData.getList() == null || dicData.getList().size() == 0) {
                            return;
                        }
                        pikDicData.setValue(dicData.getList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shows the error text to the user after the base error handling.
                        L.toastShort(e.getMessage());
                    }
                });
    }




    /**
     * 新增人员信息
     */
    public void addNewPerson(Map<String, Object> addParam) {
        // Tags the request with appVersion 1.0 as a float. This writes into the caller's map, so
        // that map must be mutable.
        addParam.put("appVersion", 1F);
        RetrofitUtils
                .getInstance()
                .create(RequiredConfigurationApiService.class)
                .addNewWorker(addParam)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<String>>() {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {
                        L.toastShort("新增人员成功");
                        // Publishes true once a success arrives, whatever string the result
                        // carries.
                        addNewPerosnLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        // Publishes false after the base handling so the screen can stay on the
                        // form.
                        addNewPerosnLiveData.setValue(false);
                    }
                });
    }

    /**
     *  获取年龄规则
     */
    public void getAgeRule() {
        // Sent with an empty parameter map.
        RetrofitUtils
                .getInstance()
                .create(RequiredConfigurationApiService.class)
                .getAgeRule(new HashMap<>())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<LaborWorkerAgeRules>>() {
                    @Override
                    public void onSuccess(BaseResult<LaborWorkerAgeRules> data) {
                        // Uses postValue. A null object in the result is posted unchanged.
                        ageRules.postValue(data.getObject());
                    }
                });
    }





    /**
     * 按身份证号查询黑名单
     */
    public void getBlackListByIdCards(String idCard, String workerName) {
        // Checks a single id card against the blacklist for the company and project held in
        // application state.
        RetrofitUtils
                .getInstance()
                .create(AttendancePanelApiService.class)
                .queryByIdForBlackList(idCard, SytevioApplication.getgMCoId(), SytevioApplication.getgPjId())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<BlackList>>() {
                    @Override
                    public void onSuccess(BaseResult<BlackList> blackListBaseResult) {
                        Map<String, Object> callbackData = new HashMap<>();
                        // Reports no match when the result, its list, or the first entry's project
                        // names are empty. A record with no project names is not treated as
                        // blacklisted.
                        if (blackListBaseResult == null || StrUtil.listIsNull(blackListBaseResult.getList())
                                || StrUtil.listIsNull(blackListBaseResult.getList().get(0).getProjectNames())) {
                            callbackData.put("hasBlackList", false);
                            blackListLive.postValue(callbackData);
                            return;
                        }
                        //只看第一条数据
                        String tip = blackListBaseResult.getList().get(0).toDescription(workerName);
                        // The tip text is built from the first entry and the given worker name.
                        callbackData.put("hasBlackList", true);
                        callbackData.put("tips", tip);
                        blackListLive.postValue(callbackData);
                    }
                });
    }

    /**
     * 先查询人员信息，再按其身份证号查询黑名单
     */
    public void getAllBlackLIstByIdCards(List<String> idCard) {
        // Joins the ids with commas, so ["A", "B"] becomes "A,B".
        String idCardStr = String.join(",", idCard);
        RetrofitUtils
                .getInstance()
                .create(AttendancePanelApiService.class)
                .queryListSimpleWorker(idCardStr)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<BlackWorksList>>() {
                    @Override
                    public void onSuccess(BaseResult<BlackWorksList> blackListBaseResults) {
                        // A null worker list reports no blacklist and skips the second request.
                        // Any non-null list, even an empty one, goes on to blackListByWorkInfo.
                        if (blackListBaseResults.getList() == null) {
                            Map<String, Object> callbackData = new HashMap<>();
                            callbackData.put("hasBlackList", false);
                            blackListLive.postValue(callbackData);
                            return;
                        }
                        blackListByWorkInfo(blackListBaseResults.getList());
                    }
                });
    }

    /**
     * Second step of getAllBlackLIstByIdCards. It queries the blacklist with the id cards of the
     * workers just returned, then matches each blacklisted record back to a worker to build the
     * tips.
     */
    private void blackListByWorkInfo(List<BlackWorksList> blackWorksLists) {
        String idCardStr = String.join(",", Stream.of(blackWorksLists).map(BlackWorksList::getIdCard).toList());
        RetrofitUtils
                .getInstance()
                .create(AttendancePanelApiService.class)
                .queryByIdForBlackList(idCardStr, SytevioApplication.getgMCoId(), SytevioApplication.getgPjId())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<BlackList>>() {
                    @Override
                    public void onSuccess(BaseResult<BlackList> blackListBaseResults) {
                        Map<String, Object> callbackData = new HashMap<>();
                        if (blackListBaseResults != null && StrUtil.listNotNull(blackListBaseResults.getList())) {
                            // Keeps only the records that have project names. Records without them
                            // do not count as blacklisted.
                            List<BlackList> blackLists = Stream.of(blackListBaseResults.getList())
                                    .filter(item -> StrUtil.listNotNull(item.getProjectNames()))
                                    .toList();
                            if (StrUtil.listNotNull(blackLists)) {
                                callbackData.put("hasBlackList", true);
                                //存在黑名单
                                List<String> tips = new ArrayList<>();
                                // For each kept record, the first worker with an equal id card
                                // supplies the name, and a record with no matching worker adds no
                                // tip. For example, workers W1 (card 1) and W2 (card 2), with only
                                // card 2 listed under projects, produce one tip built from W2's
                                // name.
                                for (BlackList blackList : blackLists) {
                                    for (BlackWorksList blackWorksList : blackWorksLists) {
                                        if (StrUtil.equals(blackWorksList.getIdCard(), blackList.getIdCard())) {
                                            tips.add(blackList.toDescriptionNoTipsStr(blackWorksList.getWorkerName()));
                                            break;
                                        }
                                    }
                                }
                                // Joins the tips with commas and appends a fixed question asking
                                // whether these workers should still be admitted.
                                callbackData.put("tips", String.join(",", tips) + "中被加入黑名单，确认还要将这些人员入场吗？");
                            } else {
                                callbackData.put("hasBlackList", false);
                            }
                            blackListLive.postValue(callbackData);
                            return;
                        }

                        // A null result or an empty list also reports no blacklist.
                        callbackData.put("hasBlackList", false);
                        blackListLive.postValue(callbackData);
                    }
                });
    }


    /**
     * Publishes whether adding workers is enabled for the current project. Outside project mode it
     * sends no request, and enableLive keeps its old value.
     */
    public void enableAddInfo() {

        if (!ContactApplicationLogic.isProjectMode()) {
            //不是项目不支持
            return;
        }
        api().getEnableInfo(ContactApplicationLogic.gWorkerPjId())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult<EnableEntity>>() {
                    @Override
                    public void onSuccess(BaseResult<EnableEntity> data) {
                        EnableEntity entity = data.getObject();

                        // When the object is missing, an entity is built with both the app and H5
                        // entry flags set to 1, so adding stays enabled if the server sends no
                        // setting.
                        if (entity == null) {
                            entity = new EnableEntity();
                            entity.setEnableAppEntry(1);
                            entity.setEnableH5Entry(1);
                        }
                        enableLive.postValue(entity);
                    }
                });
    }
    /**
     * 人员信息变更
     */
    public void editeWorker(Map<String, Object> map, List<String> localPath) {
        // Uploads the local files first and sends the edit inside flatMap, so the edit waits for
        // the upload result. For each emitted path that is not empty, the path is stored as
        // workerPhoto; otherwise the map is sent as given.
        OssUtils.upLoadFiles(localPath, new UploadConfig(null)).flatMap(filePath -> {
            if (StrUtil.isNotEmpty(filePath)) {
                map.put("workerPhoto", filePath);
            }
            return api().editWorker(map);
        }).compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        // Unlike the certificate saves, a ret of zero counts as success here. Only
                        // a negative ret posts false.
                        daoState.postValue(data.getRet() >= 0);
                    }
                });
    }


}
