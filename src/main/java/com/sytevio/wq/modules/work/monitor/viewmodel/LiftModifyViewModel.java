/*
 * Backs the lift device add, edit and detail screens. The screen's form is modelled as a flat list
 * of `MultiItemData` rows, published through `getExpandList`. `loadModifyAdd` and `loadDetail`
 * build that list. `loadSave` later reads values back from the caller's list by position, so row
 * order is the contract between these methods. Repository calls report back through
 * `DataCallBack.onSuccess`, and results reach the UI through the lazily created LiveData holders
 * and the inherited `getLoad` event. The `tcMachineType` argument selects the layout: 0 gives the
 * single-cage layout, and any other value gives the left/right cage layout.
 */
package com.sytevio.wq.modules.work.monitor.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.monitor.data.MonitorRequestType;

import com.annimon.stream.Stream;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.CommonRecyclerRowData;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.data.global.Event;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.monitor.data.DriverFaceData;
import com.sytevio.wq.modules.work.monitor.data.LiftDeviceDetailData;
import com.sytevio.wq.modules.work.monitor.data.LiftMonitorRequest;
import com.sytevio.wq.modules.work.monitor.data.MonitorUnitData;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverData;
import com.sytevio.wq.modules.work.monitor.repository.impl.LiftDeviceRepositoryImpl;
import com.sytevio.wq.modules.work.monitor.util.ConvertUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no form state of its own beyond the LiveData holders. The row list a save works on is
 * always handed back in by the caller, so edits made in the UI must already be written into those
 * row objects.
 */
public class LiftModifyViewModel extends BaseViewModel<LiftDeviceRepositoryImpl> {
    /**
     * Holds the current form rows. Both `loadModifyAdd` and `loadDetail` replace it wholesale
     * rather than patching it.
     */
    private MutableLiveData<List<MultiItemData>> mExpandList;
    /**
     * Receives the list of monitoring manufacturers fetched by `loadMonitorUnit`.
     */
    private MutableLiveData<MonitorUnitData>mMonitorUnitDataLiveData;
    /**
     * Receives the request assembled by the first save step (`type == 1`) once the serial check
     * succeeds. The screen then continues with it, and `type == 2` fills archive fields into a
     * request it is passed.
     */
    private MutableLiveData<LiftMonitorRequest> mTcMonitorRequestLiveData;
    /**
     * Receives the raw detail returned by `loadDetail`, kept alongside the row list built from it.
     */
    private MutableLiveData<LiftDeviceDetailData> mTcDeviceDetailDataLiveData;

    /**
     * Each getter here creates its holder on first call and returns that same instance afterwards.
     * Observers registered early and values set later therefore meet on one object.
     */
    public MutableLiveData<List<MultiItemData>> getExpandList() {
        if (mExpandList == null) {
            mExpandList = new MutableLiveData<>();
        }
        return mExpandList;
    }

    public MutableLiveData<MonitorUnitData> getMonitorUnitDataLiveData() {
        if (mMonitorUnitDataLiveData == null) {
            mMonitorUnitDataLiveData = new MutableLiveData<>();
        }
        return mMonitorUnitDataLiveData;
    }

    public MutableLiveData<LiftMonitorRequest> getTcMonitorRequestLiveData() {
        if (mTcMonitorRequestLiveData == null) {
            mTcMonitorRequestLiveData = new MutableLiveData<>();
        }
        return mTcMonitorRequestLiveData;
    }

    public MutableLiveData<LiftDeviceDetailData> getTcDeviceDetailDataLiveData() {
        if (mTcDeviceDetailDataLiveData == null) {
            mTcDeviceDetailDataLiveData = new MutableLiveData<>();
        }
        return mTcDeviceDetailDataLiveData;
    }

    public LiftModifyViewModel(Application application) {
        super(application);
    }

    /**
     * 添加设备
     */
    public void loadModifyAdd(int tcFragmentType, int tcMachineType) {
        // With `tcFragmentType` 1, builds the basic and monitoring form: 10 entries for single
        // cage (`tcMachineType` 0), or 15 when left and right cages each get a driver row and a
        // monitor block. Any other fragment type builds the 11-entry archive form instead. All
        // value texts start empty; the second string is the hint shown for the row.
        List<MultiItemData> multiItemDataList = new ArrayList<>();
        // Only the exact value 1 selects the basic form; every other value, including 0 or
        // negatives, falls to the archive branch.
        if (tcFragmentType == 1) {
            //基本信息
            multiItemDataList.add(new MultiItemData ("基本信息", 3, ""));
            //自编号
            CommonRecyclerRowData codeDetail = new CommonRecyclerRowData("", "必填");
            multiItemDataList.add(new MultiItemData ("自编号", 5, codeDetail));
            //备案号
            CommonRecyclerRowData cardCodeDetail = new CommonRecyclerRowData ("", "必填");
            multiItemDataList.add(new MultiItemData ("备案号", 5, cardCodeDetail));
            //设备名称
            CommonRecyclerRowData deviceNameDetail = new CommonRecyclerRowData ("", "选填");
            multiItemDataList.add(new MultiItemData ("设备名称", 5, deviceNameDetail));
            //进场日期
            CommonRecyclerRowData enterTimeDetail = new CommonRecyclerRowData ("", "选填");
            multiItemDataList.add(new MultiItemData ("进场日期", 5, enterTimeDetail));

            // A single cage gets one driver row. Otherwise two driver rows are added, so every row
            // after this point shifts down by one.
            if(tcMachineType == 0){
                //司机信息
                CommonRecyclerRowData driverItem = new CommonRecyclerRowData("", "", "绑定");
                // The three-argument row carries the "绑定" action label. `getDriverBean` produces
                // the same shape, so save code can treat a new row and a loaded row alike.
                multiItemDataList.add(new MultiItemData ("司机信息", 5, driverItem));
            }else{
                //左笼司机信息
                CommonRecyclerRowData driverLeftItem = new CommonRecyclerRowData("", "", "绑定");
                multiItemDataList.add(new MultiItemData ("左笼司机信息", 5, driverLeftItem));
                //右笼司机信息
                CommonRecyclerRowData driverRightItem = new CommonRecyclerRowData("", "", "绑定");
                multiItemDataList.add(new MultiItemData ("右笼司机信息", 5, driverRightItem));
            }

            if(tcMachineType == 0){
                //监控信息
                multiItemDataList.add(new MultiItemData ("监控信息", 3, ""));
            }else{
                //监控信息
                multiItemDataList.add(new MultiItemData ("监控信息(左笼)", 3, ""));
            }

            //监控设备厂商
            CommonRecyclerRowData tyCompanyItem = new CommonRecyclerRowData ("", "选填");
            multiItemDataList.add(new MultiItemData ("监控设备厂商", 5, tyCompanyItem));
            //设备编码(SN)
            CommonRecyclerRowData tyDeviceSnItem = new CommonRecyclerRowData("", "选填");
            multiItemDataList.add(new MultiItemData ("设备编码(SN)", 5, tyDeviceSnItem));
            //安装日期
            CommonRecyclerRowData tyInstallItem = new CommonRecyclerRowData ("", "选填");
            multiItemDataList.add(new MultiItemData ("安装日期", 5, tyInstallItem));

            // The second monitor block is appended only for double cages. It reuses the same
            // labels as the first block, so the two blocks can only be told apart by position.
            if(tcMachineType != 0){
                //监控信息
                multiItemDataList.add(new MultiItemData ("监控信息(右笼)", 3, ""));
                //监控设备厂商
                CommonRecyclerRowData companyRightItem = new CommonRecyclerRowData ("", "选填");
                multiItemDataList.add(new MultiItemData ("监控设备厂商", 5, companyRightItem));
                //设备编码(SN)
                CommonRecyclerRowData deviceSnRightItem = new CommonRecyclerRowData ("", "选填");
                multiItemDataList.add(new MultiItemData ("设备编码(SN)", 5, deviceSnRightItem));
                //安装日期
                CommonRecyclerRowData installTimeRightItem = new CommonRecyclerRowData ("", "选填");
                multiItemDataList.add(new MultiItemData ("安装日期", 5, installTimeRightItem));
            }
        } else {
            //设备详情
            CommonRecyclerRowData deviceDetailItem = new CommonRecyclerRowData ("", "选填");
            multiItemDataList.add(new MultiItemData ("设备详情", 3, deviceDetailItem));
            //产权单位
            CommonRecyclerRowData propertyUnitItem = new CommonRecyclerRowData("", "选填");
            multiItemDataList.add(new MultiItemData ("产权单位", 5, propertyUnitItem));
            //安装单位
            CommonRecyclerRowData installUnitItem = new CommonRecyclerRowData ("", "选填");
            multiItemDataList.add(new MultiItemData ("安装单位", 5, installUnitItem));
            //验收日期
            CommonRecyclerRowData acceptanceDetail = new CommonRecyclerRowData ("", "选填");
            multiItemDataList.add(new MultiItemData ("验收日期", 5, acceptanceDetail));
            //检测机构
            CommonRecyclerRowData checkUnitItem = new CommonRecyclerRowData ("", "选填");
            multiItemDataList.add(new MultiItemData ("检测机构", 5, checkUnitItem));
            //检测日期
            CommonRecyclerRowData checkTimeItem = new CommonRecyclerRowData ("", "选填");
            multiItemDataList.add(new MultiItemData ("检测日期", 5, checkTimeItem));
            //拆装单位
            CommonRecyclerRowData disUnitItem = new CommonRecyclerRowData ("", "选填");
            multiItemDataList.add(new MultiItemData ("拆装单位", 5, disUnitItem));
            //拆除日期
            CommonRecyclerRowData disTimeItem = new CommonRecyclerRowData ("", "选填");
            multiItemDataList.add(new MultiItemData ("拆除日期", 5, disTimeItem));
            //生产单位
            CommonRecyclerRowData creatItem = new CommonRecyclerRowData ("", "选填");
            multiItemDataList.add(new MultiItemData ("生产单位", 5, creatItem));
            //规格型号
            CommonRecyclerRowData creatVersionItem = new CommonRecyclerRowData ("", "选填");
            multiItemDataList.add(new MultiItemData ("规格型号", 5, creatVersionItem));
            //设备性能
            CommonRecyclerRowData infoDetail = new CommonRecyclerRowData ("", "选填");
            multiItemDataList.add(new MultiItemData ("设备性能", 3, infoDetail));
        }
        // Replaces the whole list in one `setValue`, so observers see a complete form and never a
        // partial one.
        getExpandList().setValue(multiItemDataList);
    }

    /**
     * Fetches one device and turns it into a row list: basic fields, then monitor and driver rows
     * chosen by the device's own type, then archive fields. The layout is chosen from
     * `deviceBean.getDeviceType()` in the response, not from the `tcMachineType` argument, which
     * is only forwarded to the repository.
     */
    public void loadDetail(String deviceId, int tcMachineType) {
        mRepository.getDeviceDetail(deviceId, tcMachineType, new DataCallBack<LiftDeviceDetailData>() {
            @Override
            public void onSuccess(LiftDeviceDetailData data) {
                // `getDevice()` is dereferenced without a check, so the response must always carry
                // a device.
                LiftDeviceDetailData.DeviceBean deviceBean = data.getDevice();
                List<MultiItemData> multiItemDataList = new ArrayList<> ();
                //基本信息
                multiItemDataList.add(new MultiItemData ("基本信息", 3, ""));
                //自编号
                CommonRecyclerRowData codeDetail = new CommonRecyclerRowData(deviceBean.getCode(), "必填");
                multiItemDataList.add(new MultiItemData ("自编号", 5, codeDetail));
                //备案号
                CommonRecyclerRowData filingNoDetail = new CommonRecyclerRowData(deviceBean.getFilingNo(), "必填");
                multiItemDataList.add(new MultiItemData ("备案号", 5, filingNoDetail));
                //设备名称
                CommonRecyclerRowData deviceNameDetail = new CommonRecyclerRowData (deviceBean.getDeviceName(), "选填");
                multiItemDataList.add(new MultiItemData ("设备名称", 5, deviceNameDetail));
                //进场时间
                CommonRecyclerRowData enterTimeDetail = new CommonRecyclerRowData (TimeUtils.getDateYMD(deviceBean.getEnterTime()), "选填");
                multiItemDataList.add(new MultiItemData ("进场时间", 5, enterTimeDetail));

                // Device type 0 shows one monitor row and one driver row with cage 0. Any other
                // type shows left (cage 1) and right (cage 2) monitor rows and drivers.
                if(0 == deviceBean.getDeviceType()){

                    //监控设备
                    LiftDeviceDetailData.DeviceBean.SupplyDetailQueriesBean tyDeviceSnItem = new LiftDeviceDetailData.DeviceBean.SupplyDetailQueriesBean ();
                    // Takes the first supply entry, whatever its cage. When the list is null or
                    // empty, a fresh bean supplies the serial instead, so the row still appears.
                    if(StrUtil.listNotNull(deviceBean.getSupplyDetailQueries())){
                        tyDeviceSnItem = deviceBean.getSupplyDetailQueries().get(0);
                    }
                    multiItemDataList.add(new MultiItemData ("监控设备", 5, new CommonRecyclerRowData(tyDeviceSnItem.getDeviceSn(), "绑定")));

                    //司机信息
                    CommonRecyclerRowData driverItem = getDriverBean(data.getDriverNameAndCage(), 0);
                    multiItemDataList.add(new MultiItemData ("司机信息", 5, driverItem));
                }else{

                    //左笼监控设备
                    List<LiftDeviceDetailData.DeviceBean.SupplyDetailQueriesBean> supplyList = StrUtil.listNotNull(deviceBean.getSupplyDetailQueries())
                            ? deviceBean.getSupplyDetailQueries() : new ArrayList<LiftDeviceDetailData.DeviceBean.SupplyDetailQueriesBean>();
                    // Picks the first supply entry whose cage is 1. For example, entries with
                    // cages [2, 1] yield the second entry here and the first for the right cage
                    // below. A missing cage falls back to an empty bean so the row is still shown.
                    LiftDeviceDetailData.DeviceBean.SupplyDetailQueriesBean tyDeviceSnItem = Stream.of(supplyList).
                            filter(f->f.getCage() == 1).findFirst().orElse(null);

                    if(null == tyDeviceSnItem){
                        tyDeviceSnItem = new LiftDeviceDetailData.DeviceBean.SupplyDetailQueriesBean ();
                    }

                    // `String.format` with no arguments returns the label unchanged.
                    multiItemDataList.add(new MultiItemData (String.format ("监控设备(左笼)"), 5, new CommonRecyclerRowData (tyDeviceSnItem.getDeviceSn (), "绑定")));

                    //右笼监控设备
                    LiftDeviceDetailData.DeviceBean.SupplyDetailQueriesBean tyRightDeviceSnItem = Stream.of(supplyList).
                            filter(f->f.getCage() == 2).findFirst().orElse(null);

                    if(null == tyRightDeviceSnItem){
                        tyRightDeviceSnItem = new LiftDeviceDetailData.DeviceBean.SupplyDetailQueriesBean ();
                    }
                    multiItemDataList.add(new MultiItemData(String.format ("监控设备(右笼)"), 5, new CommonRecyclerRowData (tyRightDeviceSnItem.getDeviceSn (), "绑定")));

                    //左笼司机信息
                    CommonRecyclerRowData driverLeftItem = getDriverBean(data.getDriverNameAndCage(), 1);
                    multiItemDataList.add(new MultiItemData ("左笼司机信息", 5, driverLeftItem));

                    //右笼司机信息
                    CommonRecyclerRowData driverRightItem = getDriverBean(data.getDriverNameAndCage(), 2);
                    multiItemDataList.add(new MultiItemData ("右笼司机信息", 5, driverRightItem));
                }

                //设备档案
                CommonRecyclerRowData checkVisitListDetailItem = new CommonRecyclerRowData ("", "");
                multiItemDataList.add(new MultiItemData ("设备档案", 3, checkVisitListDetailItem));

                //产权单位
                CommonRecyclerRowData propertyUnitItem = new CommonRecyclerRowData(deviceBean.getPropertyUnit(), "选填");
                multiItemDataList.add(new MultiItemData ("产权单位", 5, propertyUnitItem));

                //安装单位
                CommonRecyclerRowData installUnitItem = new CommonRecyclerRowData (deviceBean.getInstallUnit(), "选填");
                multiItemDataList.add(new MultiItemData ("安装单位", 5, installUnitItem));

                //验收日期
                CommonRecyclerRowData acceptanceDetail = new CommonRecyclerRowData (deviceBean.getAcceptanceDate() > 0? TimeUtils.getDateYMD(deviceBean.getAcceptanceDate()):"", "选填");
                multiItemDataList.add(new MultiItemData ("验收日期", 5, acceptanceDetail));

                //检测机构
                CommonRecyclerRowData checkUnitItem = new CommonRecyclerRowData (deviceBean.getMonitorUnit(), "选填");
                multiItemDataList.add(new MultiItemData ("检测机构", 5, checkUnitItem));

                //检测日期
                CommonRecyclerRowData checkTimeItem = new CommonRecyclerRowData (deviceBean.getMonitorDate() > 0? TimeUtils.getDateYMD(deviceBean.getMonitorDate()):"", "选填");
                multiItemDataList.add(new MultiItemData ("检测日期", 5, checkTimeItem));

                //拆装单位
                CommonRecyclerRowData disUnitItem = new CommonRecyclerRowData (deviceBean.getDisassemblingUnit(), "选填");
                multiItemDataList.add(new MultiItemData ("拆装单位", 5, disUnitItem));

                //拆除日期
                CommonRecyclerRowData disTimeItem = new CommonRecyclerRowData (deviceBean.getDisassemblingDate() > 0? TimeUtils.getDateYMD(deviceBean.getDisassemblingDate()):"", "选填");
                multiItemDataList.add(new MultiItemData ("拆除日期", 5, disTimeItem));

                //生产单位
                CommonRecyclerRowData creatItem = new CommonRecyclerRowData (deviceBean.getProducerUnit(), "选填");
                multiItemDataList.add(new MultiItemData ("生产单位", 5, creatItem));

                //规格型号
                CommonRecyclerRowData creatVersionItem = new CommonRecyclerRowData (deviceBean.getSpecModel(), "选填");
                multiItemDataList.add(new MultiItemData ("规格型号", 5, creatVersionItem));

                //设备性能
                CommonRecyclerRowData infoDetail = new CommonRecyclerRowData ("", "");
                multiItemDataList.add(new MultiItemData ("设备性能", 3, infoDetail));

                // The detail LiveData is set before the list. By the time list observers run,
                // `getTcDeviceDetailDataLiveData()` already holds this response.
                getTcDeviceDetailDataLiveData().setValue(data);
                getExpandList().setValue(multiItemDataList);
            }
        });
    }

    /**
     * Builds a driver row for one cage by taking the first driver whose cage matches. Single-cage
     * devices use cage 0, and double cages use 1 and 2. A null or empty list, or no match, yields
     * an empty row with only the "绑定" label.
     */
    private CommonRecyclerRowData getDriverBean(List<LiftDeviceDetailData.DriversBean> driversBeanList, int cage) {
        LiftDeviceDetailData.DriversBean driversBean = null;
        if(StrUtil.listNotNull(driversBeanList)){
            driversBean = Stream.of(driversBeanList).filter(f->f.getCage() == cage).findFirst().orElse(null);
        }
        CommonRecyclerRowData driverItem;
        if(null == driversBean){
            driverItem = new CommonRecyclerRowData("", "", "绑定");
        }else{
            // Besides the visible fields, the row carries a `TowerDriverData` as extra data.
            // `loadSave` builds driver queries only from rows that have this extra data, so a
            // driver shown without it would not be sent.
            driverItem = new CommonRecyclerRowData(driversBean.getWorkerId(), driversBean.getDriverName(), "绑定");
            // `ConvertUtil.toInt` converts the string worker id to an int for `TowerDriverData`.
            // When saved, it is turned back into a string with `+""`.
            driverItem.setExtraData(new TowerDriverData(ConvertUtil.toInt (driversBean.getWorkerId ()),
                    driversBean.getDriverName (), driversBean.getIdentityCard ()));
        }
        return driverItem;
    }

    //新建、编辑完成
    public void loadSave(DriverFaceData tcSingle, DriverFaceData tcLeft, DriverFaceData tcRight, LiftMonitorRequest tcMonitorRequest, String companyId, int type, int deviceId,
                         int tcMachineType, List<MultiItemData> expandList, List<String> idList) {
        // Base row position for the double-cage layout. Single-cage branches read relative to it,
        // and the edit branch lowers it to 4 before reading archive rows.
        int index = 7;
        // A positive `deviceId` means edit and takes priority: `type` is not looked at then.
        // Otherwise `type` 1 builds a new request and `type` 2 completes and saves one. Any other
        // combination does nothing.
        if(deviceId > 0){
            //编辑
            LiftMonitorRequest tcMonitorRequestUpdate = new LiftMonitorRequest ();
            tcMonitorRequestUpdate.setDeviceId(deviceId);
            tcMonitorRequestUpdate.setDeviceType(tcMachineType);
            // Positions 0 to 3 of the caller's list must hold code, filing number, name and enter
            // time, in that order. `getRowText` returns an empty string for any position past the
            // end.
            tcMonitorRequestUpdate.setCode(getRowText(0, expandList));
            tcMonitorRequestUpdate.setFilingNo(getRowText(1, expandList));
            tcMonitorRequestUpdate.setDeviceName(getRowText(2, expandList));
            tcMonitorRequestUpdate.setEnterTime(getRowText(3, expandList));

            // In edit, the single cage reads its driver at position 4 (7 − 3), and double cages
            // read theirs at 6 and 7.
            if(tcMachineType == 0){
                //单笼司机
                List<LiftMonitorRequest.DriverDetailQueries> driverListUpdate = new ArrayList<>();
                // A driver is added only if its row exists and carries `TowerDriverData`. An
                // unbound driver row sends an empty list rather than a blank driver.
                CommonRecyclerRowData item1 = getItem(index - 3, expandList);
                if(item1 != null && item1.getExtraData() != null){
                    TowerDriverData towerDriverData = (TowerDriverData)item1.getExtraData();
                    driverListUpdate.add(new LiftMonitorRequest.DriverDetailQueries(towerDriverData.getWorkerId()+"",
                            towerDriverData.getDriverName(), towerDriverData.getDriverIdCard(),
                            towerDriverData.getSpecialWorkPermit(), towerDriverData.getWorkerPhotoUuid(), 1));
                }
                tcMonitorRequestUpdate.setDriverDetailQueries(driverListUpdate);
                //单笼的档案行从更前的位置开始
                index = 4;
            }else{
                //双笼司机
                List<LiftMonitorRequest.DriverDetailQueries> driverListUpdate = new ArrayList<>();
                // Left driver at position 6, sent with cage 1; the right driver at position 7 is
                // sent with cage 2.
                CommonRecyclerRowData item3 = getItem(index - 1, expandList);
                if(item3 != null && item3.getExtraData() != null){
                    TowerDriverData towerDriverData = (TowerDriverData)item3.getExtraData();
                    driverListUpdate.add(new LiftMonitorRequest.DriverDetailQueries(towerDriverData.getWorkerId()+"",
                            towerDriverData.getDriverName(), towerDriverData.getDriverIdCard(),
                            towerDriverData.getSpecialWorkPermit(), towerDriverData.getWorkerPhotoUuid(), 1));
                }

                CommonRecyclerRowData item4 = getItem(index, expandList);
                if(item4 != null && item4.getExtraData() != null){
                    TowerDriverData towerDriverData = (TowerDriverData)item4.getExtraData();
                    driverListUpdate.add(new LiftMonitorRequest.DriverDetailQueries (towerDriverData.getWorkerId ()+"",
                            towerDriverData.getDriverName (), towerDriverData.getDriverIdCard (),
                            towerDriverData.getSpecialWorkPermit (), towerDriverData.getWorkerPhotoUuid (), 2));
                }
                tcMonitorRequestUpdate.setDriverDetailQueries(driverListUpdate);
            }

            // Archive fields are read at `index + 1` through `index + 9`. For a single cage with
            // `index` 4 that is positions 5 to 13; for a double cage with `index` 7 it is 8 to 16.
            tcMonitorRequestUpdate.setPropertyUnit(getRowText(index + 1, expandList));
            tcMonitorRequestUpdate.setInstallUnit(getRowText(index + 2, expandList));
            tcMonitorRequestUpdate.setAcceptanceDate(getRowText(index + 3, expandList));
            tcMonitorRequestUpdate.setMonitorUnit(getRowText(index + 4, expandList));
            tcMonitorRequestUpdate.setMonitorDate(getRowText(index + 5, expandList));
            tcMonitorRequestUpdate.setDisassemblingUnit(getRowText(index + 6, expandList));
            tcMonitorRequestUpdate.setDisassemblingDate(getRowText(index + 7, expandList));
            tcMonitorRequestUpdate.setProducerUnit(getRowText(index + 8, expandList));
            tcMonitorRequestUpdate.setSpecModel(getRowText(index + 9, expandList));

            // Code and filing number are checked only after the whole request is built. An empty
            // value stops the save with a toast before any loading indicator or network call.
            if(StrUtil.isEmptyOrNull(tcMonitorRequestUpdate.getCode())){
                L.toastShort("请选择自编号");
                return;
            }
            if(StrUtil.isEmptyOrNull(tcMonitorRequestUpdate.getFilingNo())){
                L.toastShort("请填写备案号");
                return;
            }

            // Loading is shown only once validation has passed, so an early return never leaves an
            // indicator up.
            showLoading();

            // Edits go out as `MONITOR_LIFT_UPDATE` together with `idList`. On success the screen
            // is told through `Event(10)`, the same event the other save and status paths send.
            mRepository.saveDevice(tcMonitorRequestUpdate, idList, MonitorRequestType.MONITOR_LIFT_UPDATE.order(), new DataCallBack<BaseResult> () {
                @Override
                public void onSuccess(BaseResult data) {
                    L.toastShort(R.string.save_success);
                    getLoad ().setValue (new Event (10));
                }
            });
        }else if(type == 1){
            //新增
            LiftMonitorRequest tcMonitorRequest1 = new LiftMonitorRequest ();
            tcMonitorRequest1.setDeviceType(tcMachineType);
            // New devices take code, filing number, name and enter time from the same four leading
            // positions as edits. They are validated before any driver or monitor rows are read.
            tcMonitorRequest1.setCode(getRowText(0, expandList));
            tcMonitorRequest1.setFilingNo(getRowText(1, expandList));
            tcMonitorRequest1.setDeviceName(getRowText(2, expandList));
            tcMonitorRequest1.setEnterTime(getRowText(3, expandList));

            if(StrUtil.isEmptyOrNull(tcMonitorRequest1.getCode())){
                L.toastShort("请选择自编号");
                return;
            }
            if(StrUtil.isEmptyOrNull(tcMonitorRequest1.getFilingNo())){
                L.toastShort("请填写备案号");
                return;
            }

            // These parallel lists collect one supply id and serial per monitor row whose serial
            // text is non-empty. A cage with no serial entered is left out of the serial check
            // entirely.
            List<String> tySupplyIds = new ArrayList<>();
            List<String> tyDeviceSns = new ArrayList<>();

            if(tcMachineType == 0){

                //司机
                List<LiftMonitorRequest.DriverDetailQueries> driverList = new ArrayList<>();
                // Single-cage add reads the driver at position 4 and sends it with cage 1, the
                // same cage number the edit path uses. Loaded single-cage drivers are matched on
                // cage 0 in `getDriverBean`.
                CommonRecyclerRowData item1 = getItem(index - 3, expandList);
                if(item1 != null && item1.getExtraData() != null){
                    TowerDriverData towerDriverData = (TowerDriverData)item1.getExtraData();
                    driverList.add(new LiftMonitorRequest.DriverDetailQueries(towerDriverData.getWorkerId()+"",
                            towerDriverData.getDriverName(), towerDriverData.getDriverIdCard(),
                            towerDriverData.getSpecialWorkPermit(), towerDriverData.getWorkerPhotoUuid(), 1));
                }
                tcMonitorRequest1.setDriverDetailQueries(driverList);

                //安全设备备案
                List<LiftMonitorRequest.DeviceFaceDetailQueries> deviceFaceList = new ArrayList<>();
                // Each face device object that is passed in becomes one entry with a fixed cage: 0
                // for single, 1 for left, 2 for right. A null argument simply adds nothing.
                if(null != tcSingle){
                    LiftMonitorRequest.DeviceFaceDetailQueries watchData = new LiftMonitorRequest.DeviceFaceDetailQueries ();
                    watchData.setCage (0);
                    watchData.setCageName (tcSingle.getCageName());
                    watchData.setDeviceSn (tcSingle.getSn());
                    watchData.setInstallTime (tcSingle.getTime());
                    watchData.setSupplyId (tcSingle.getSupplyId());
                    watchData.setSupplyName (tcSingle.getCompanyName());
                    deviceFaceList.add(watchData);
                }
                tcMonitorRequest1.setDeviceFaceDetailQueries(deviceFaceList);

                //监控设备
                String ySSupplyId = getRowId(index - 2, expandList);
                String ySDeviceSn = getRowText(index - 1, expandList);
                HashMap<String,String> singleCageMonitorDeviceMap = new HashMap<>();
                singleCageMonitorDeviceMap.put("supplyId", ySSupplyId);
                singleCageMonitorDeviceMap.put("supplyName", getRowText(index - 2, expandList));
                singleCageMonitorDeviceMap.put("deviceSn", ySDeviceSn);
                singleCageMonitorDeviceMap.put("installTime", getRowText(index, expandList));
                singleCageMonitorDeviceMap.put("cage", "0");
                tcMonitorRequest1.setSingleCageMonitorDevice(singleCageMonitorDeviceMap);

                // Only a non-empty serial registers this pair for the serial check. A chosen
                // manufacturer with no serial is still kept in the map.
                if(StrUtil.isNotEmpty(ySDeviceSn)){
                    tySupplyIds.add(ySSupplyId);
                    tyDeviceSns.add(ySDeviceSn);
                }

            }else{

                //双笼获取
                //司机
                List<LiftMonitorRequest.DriverDetailQueries> driverList = new ArrayList<>();
                // Double-cage add reads drivers at positions 4 and 5 (7 − 3 and 7 − 2). The edit
                // path reads double-cage drivers at 6 and 7.
                CommonRecyclerRowData item1 = getItem(index - 3, expandList);
                if(item1 != null && item1.getExtraData() != null){
                    TowerDriverData towerDriverData = (TowerDriverData)item1.getExtraData();
                    driverList.add(new LiftMonitorRequest.DriverDetailQueries(towerDriverData.getWorkerId()+"",
                            towerDriverData.getDriverName(), towerDriverData.getDriverIdCard(),
                            towerDriverData.getSpecialWorkPermit(), towerDriverData.getWorkerPhotoUuid(), 1));
                }

                CommonRecyclerRowData item2 = getItem(index - 2, expandList);
                if(item2 != null && item2.getExtraData() != null){
                    TowerDriverData towerDriverData = (TowerDriverData)item2.getExtraData();
                    driverList.add(new LiftMonitorRequest.DriverDetailQueries(towerDriverData.getWorkerId()+"",
                            towerDriverData.getDriverName(), towerDriverData.getDriverIdCard(),
                            towerDriverData.getSpecialWorkPermit(), towerDriverData.getWorkerPhotoUuid(), 2));
                }
                tcMonitorRequest1.setDriverDetailQueries(driverList);

                List<LiftMonitorRequest.DeviceFaceDetailQueries> deviceFaceList = new ArrayList<>();
                if(null != tcLeft){
                    LiftMonitorRequest.DeviceFaceDetailQueries watchData = new LiftMonitorRequest.DeviceFaceDetailQueries ();
                    watchData.setCage (1);
                    watchData.setCageName (tcLeft.getCageName());
                    watchData.setDeviceSn (tcLeft.getSn());
                    watchData.setInstallTime (tcLeft.getTime());
                    watchData.setSupplyId (tcLeft.getSupplyId());
                    watchData.setSupplyName (tcLeft.getCompanyName());
                    deviceFaceList.add(watchData);
                }

                if(null != tcRight){
                    LiftMonitorRequest.DeviceFaceDetailQueries watchData = new LiftMonitorRequest.DeviceFaceDetailQueries ();
                    watchData.setCage (2);
                    watchData.setCageName (tcRight.getCageName());
                    watchData.setDeviceSn (tcRight.getSn());
                    watchData.setInstallTime (tcRight.getTime());
                    watchData.setSupplyId (tcRight.getSupplyId());
                    watchData.setSupplyName (tcRight.getCompanyName());
                    deviceFaceList.add(watchData);
                }
                tcMonitorRequest1.setDeviceFaceDetailQueries(deviceFaceList);

                // Left monitor rows: supply at position 6, serial at 7, install time at 8. Right
                // monitor rows follow at 9, 10 and 11. Each map is sent whether or not its fields
                // are filled.
                String ZySSupplyId = getRowId(index - 1, expandList);
                String ZyDeviceSn = getRowText(index, expandList);
                HashMap<String,String> leftCageMonitorDeviceMap = new HashMap<>();
                leftCageMonitorDeviceMap.put("supplyId", ZySSupplyId);
                leftCageMonitorDeviceMap.put("supplyName", getRowText(index - 1, expandList));
                leftCageMonitorDeviceMap.put("deviceSn", ZyDeviceSn);
                leftCageMonitorDeviceMap.put("installTime", getRowText(index + 1, expandList));
                leftCageMonitorDeviceMap.put("cage", "1");
                tcMonitorRequest1.setLeftCageMonitorDevice(leftCageMonitorDeviceMap);

                if(StrUtil.isNotEmpty(ZyDeviceSn)){
                    tySupplyIds.add(ZySSupplyId);
                    tyDeviceSns.add(ZyDeviceSn);
                }

                // Right-cage positions are offset from the same `index` of 7: `index + 2` gives 9
                // for the supply and `index + 3` gives 10 for the serial.
                String RySSupplyId = getRowId(index + 2, expandList);
                String RyDeviceSn = getRowText(index + 3, expandList);
                HashMap<String,String> rightCageMonitorDeviceMap = new HashMap<>();
                rightCageMonitorDeviceMap.put("supplyId", RySSupplyId);
                rightCageMonitorDeviceMap.put("supplyName", getRowText(index + 2, expandList));
                rightCageMonitorDeviceMap.put("deviceSn", RyDeviceSn);
                rightCageMonitorDeviceMap.put("installTime", getRowText(index + 4, expandList));
                rightCageMonitorDeviceMap.put("cage", "2");
                tcMonitorRequest1.setRightCageMonitorDevice(rightCageMonitorDeviceMap);

                if(StrUtil.isNotEmpty(RyDeviceSn)){
                    tySupplyIds.add(RySSupplyId);
                    tyDeviceSns.add(RyDeviceSn);
                }
            }

            // A serial entered without a manufacturer stops the add with a long toast. Because ids
            // are collected only alongside non-empty serials, an empty manufacturer on a row with
            // no serial is allowed.
            for(String supplyId:tySupplyIds){
                if(StrUtil.isEmptyOrNull(supplyId)){
                    L.toastLong("请选择厂商");
                    return;
                }
            }

            showLoading();

            // The request is not saved here. It is published through
            // `getTcMonitorRequestLiveData()` only after the repository accepts the collected ids
            // and serials. With no serials entered, both lists are empty and still go to the
            // check.
            mRepository.checkDeviceSn(companyId, tySupplyIds, tyDeviceSns, new DataCallBack<BaseResult> (){
                @Override
                public void onSuccess(BaseResult data) {
                    getTcMonitorRequestLiveData().setValue(tcMonitorRequest1);
                }
            });

        }else if(type == 2){
            //设置
            tcMonitorRequest.setPropertyUnit(getRowText(0, expandList));
            // Completes a request built earlier, read from positions 0 to 8 of the caller's list.
            // The `tcMonitorRequest` argument must be non-null for this type.
            tcMonitorRequest.setInstallUnit(getRowText(1, expandList));
            tcMonitorRequest.setAcceptanceDate(getRowText(2, expandList));
            tcMonitorRequest.setMonitorUnit(getRowText(3, expandList));
            tcMonitorRequest.setMonitorDate(getRowText(4, expandList));
            tcMonitorRequest.setDisassemblingUnit(getRowText(5, expandList));
            tcMonitorRequest.setDisassemblingDate(getRowText(6, expandList));
            tcMonitorRequest.setProducerUnit(getRowText(7, expandList));
            tcMonitorRequest.setSpecModel(getRowText(8, expandList));

            showLoading();

            // The finished request is saved as `MONITOR_LIFT_ADD`, so this second step, not `type
            // == 1`, is what actually creates the device.
            mRepository.saveDevice(tcMonitorRequest, idList, MonitorRequestType.MONITOR_LIFT_ADD.order(), new DataCallBack<BaseResult> () {
                @Override
                public void onSuccess(BaseResult data) {
                    L.toastShort(R.string.save_success);
                    getLoad().setValue(new Event(10));
                }
            });
        }
    }

    //选择监控厂商
    public void loadMonitorUnit(String companyId) {
        // Only publishes the fetched manufacturer list; picking one and writing it into a row is
        // left to the observer.
        mRepository.getLiftUnit(companyId, new DataCallBack<MonitorUnitData> () {
            @Override
            public void onSuccess(MonitorUnitData data) {
                getMonitorUnitDataLiveData().setValue(data);
            }
        });
    }

    //设备操作
    public void loadChangeDeviceStatus(String deviceId, int tcMachineType, int deviceStatus) {
        // Swaps status 1 and 2 before sending; any other value is sent unchanged. For example, an
        // input of 1 sends 2 and toasts "离场成功", while an input of 3 sends 3 and toasts "删除成功".
        if(deviceStatus == 1){
            deviceStatus = 2;
        }else if(deviceStatus == 2){
            deviceStatus = 1;
        }
        // `deviceStatus` is reassigned above, so it is not effectively final. The anonymous
        // callback can only capture this separate copy.
        int handType = deviceStatus;
        mRepository.changeDeviceState(deviceId, tcMachineType, deviceStatus, new DataCallBack<BaseResult> () {
            @Override
            public void onSuccess(BaseResult data) {
                L.toastShort(handType == 2? "离场成功": handType == 1? "进场成功": "删除成功");
                getLoad().setValue(new Event(10));
            }
        });
    }

    /**
     * Returns the row's text, or an empty string when `i` is at or past the list size.
     * `CommonXUtil.getListCount` guards the upper bound. The row's data must be a
     * `CommonRecyclerRowData`, since the cast is unchecked.
     */
    private String getRowText(int i, List<MultiItemData> expandList){
        String text = "";
        if(i < CommonXUtil.getListCount(expandList)){
            CommonRecyclerRowData rowData = (CommonRecyclerRowData)expandList.get(i).getData();
            text = rowData.getText();
        }
        return text;
    }

    /**
     * Same bounds rule as `getRowText`, but yields the row's id turned into a string through
     * `ConvertUtil.ToString`. Save code uses it for the chosen manufacturer's supply id.
     */
    private String getRowId(int i, List<MultiItemData> expandList){
        String text = "";
        if(i < CommonXUtil.getListCount(expandList)){
            CommonRecyclerRowData rowData = (CommonRecyclerRowData)expandList.get(i).getData();
            text = ConvertUtil.ToString(rowData.getId());
        }
        return text;
    }

    /**
     * Returns the row object itself, or null past the end of the list. Callers null-check it
     * before reading its extra data.
     */
    private CommonRecyclerRowData getItem(int i, List<MultiItemData> expandList){
        CommonRecyclerRowData rowData = null;
        if(i < CommonXUtil.getListCount(expandList)){
            rowData = (CommonRecyclerRowData)expandList.get(i).getData();
        }
        return rowData;
    }
}
