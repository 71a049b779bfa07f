/*
 * Backs a tower-crane device add/edit screen. It builds the form rows shown in a list, fills them
 * from a fetched device record, turns edited rows back into a TcMonitorRequest, and forwards
 * driver lookups and status changes to DeviceRepositoryImpl. Each result reaches the screen
 * through a lazily created LiveData, so the screen observes getters instead of receiving return
 * values. The form list in getExpandList is shared state: loadModifyAdd and loadTcDetail replace
 * it, and loadTcDetail and getDriveInfo (when updating) insert a driver row into it at position 7.
 * loadSave either sends an update or add request directly, or, for a new type-1 device, only
 * validates the request and publishes it.
 */
package com.sytevio.wq.modules.work.monitor.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.monitor.data.MonitorRequestType;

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
import com.sytevio.wq.modules.work.monitor.data.MonitorUnitData;
import com.sytevio.wq.modules.work.monitor.data.TcDeviceDetailData;
import com.sytevio.wq.modules.work.monitor.data.TcMonitorRequest;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverData;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverListData;
import com.sytevio.wq.modules.work.monitor.data.TowerDriverQualification;
import com.sytevio.wq.modules.work.monitor.repository.impl.DeviceRepositoryImpl;
import com.sytevio.wq.modules.work.monitor.util.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

public class TowerCraneModifyViewModel extends BaseViewModel<DeviceRepositoryImpl> {

    /**
     * Holds the form rows. It is replaced by loadModifyAdd and loadTcDetail and changed in place
     * by getDriveInfo.
     */
    private MutableLiveData<List<MultiItemData>> mExpandList;

    /**
     * The holder is created on the first call, and the field stays null until then. Code here and
     * in observers should read it through this getter, as the callbacks below do, never through
     * the field.
     */
    public MutableLiveData<List<MultiItemData>> getExpandList() {
        if (mExpandList == null) {
            mExpandList = new MutableLiveData<>();
        }
        return mExpandList;
    }


    private MutableLiveData<MonitorUnitData> mMonitorUnitDataLiveData;

    public MutableLiveData<MonitorUnitData> getMonitorUnitDataLiveData() {
        if (mMonitorUnitDataLiveData == null) {
            mMonitorUnitDataLiveData = new MutableLiveData<>();
        }
        return mMonitorUnitDataLiveData;
    }


    /**
     * Receives the request built by the type-1 branch of loadSave once validation, and the SN
     * check if one is needed, has passed; nothing is saved at that point.
     */
    private MutableLiveData<TcMonitorRequest> mTcMonitorRequestLiveData;

    public MutableLiveData<TcMonitorRequest> getTcMonitorRequestLiveData() {
        if (mTcMonitorRequestLiveData == null) {
            mTcMonitorRequestLiveData = new MutableLiveData<>();
        }
        return mTcMonitorRequestLiveData;
    }


    /**
     * Set with the raw record right after loadTcDetail rebuilds the form list.
     */
    private MutableLiveData<TcDeviceDetailData> mTcDeviceDetailDataLiveData;

    public MutableLiveData<TcDeviceDetailData> getTcDeviceDetailDataLiveData() {
        if (mTcDeviceDetailDataLiveData == null) {
            mTcDeviceDetailDataLiveData = new MutableLiveData<>();
        }
        return mTcDeviceDetailDataLiveData;
    }



    private MutableLiveData<List<TowerDriverData>> mTcDriverData;

    public MutableLiveData<List<TowerDriverData>> getmTcDriverData() {
        if (mTcDriverData==null){
            mTcDriverData=new MutableLiveData<>();
        }
        return mTcDriverData;
    }


    private MutableLiveData<TowerDriverListData> mTcDriverCurrentData;

    public MutableLiveData<TowerDriverListData> getmTcDriverCurrentData() {
        if (mTcDriverCurrentData==null){
            mTcDriverCurrentData=new MutableLiveData<>();
        }
        return mTcDriverCurrentData;
    }



    private MutableLiveData<List<TowerDriverListData>> mTcDriverListData;

    public MutableLiveData<List<TowerDriverListData>> getmTcDriverListData() {
        if (mTcDriverListData==null){
            mTcDriverListData=new MutableLiveData<>();
        }
        return mTcDriverListData;
    }


    /**
     * Carries the Boolean result of driverSave unchanged.
     */
    private MutableLiveData<Boolean> mTcDriveSave;

    public MutableLiveData<Boolean> getmTcDriveSave() {
        if (mTcDriveSave==null){
            mTcDriveSave=new MutableLiveData<>();
        }
        return mTcDriveSave;
    }


    /**
     * Holds driver rows that the repository returns already shaped as MultiItemData, unlike the
     * other driver lists here.
     */
    private MutableLiveData<List<MultiItemData>> mTcDrivers;

    public MutableLiveData<List<MultiItemData>> getmTcDrivers() {
        if(mTcDrivers==null){
            mTcDrivers=new MutableLiveData<>();
        }
        return mTcDrivers;
    }

    public TowerCraneModifyViewModel(Application application) {
        super(application);
    }

    private MutableLiveData<List<TowerDriverListData>> mHistoryDrivers;

    public MutableLiveData<List<TowerDriverListData>> getHistoryDrivers(){
        if (mHistoryDrivers==null){
            mHistoryDrivers=new MutableLiveData<>();
        }
        return mHistoryDrivers;
    }


    /**
     * Builds an empty form without any network call. monitorType 1 gives 11 rows: a type-3 row,
     * then ten type-5 fields, of which only the first two carry a hint and the last three pass a
     * third label argument for a bind action. Any other value gives 12 rows, with type 3 at both
     * ends and the same hint on every row.
     */
    public void loadModifyAdd(int monitorType) {
        List<MultiItemData> data = new ArrayList<>();
        if (monitorType == 1) {
            data.add(new MultiItemData("基本信息", 3, ""));
            data.add(new MultiItemData("自编号", 5, new CommonRecyclerRowData("", "必填")));
            data.add(new MultiItemData("备案号", 5, new CommonRecyclerRowData("", "必填")));
            data.add(new MultiItemData("设备名称", 5, new CommonRecyclerRowData("", "")));
            data.add(new MultiItemData("监控信息", 3, new CommonRecyclerRowData("", "")));
            data.add(new MultiItemData("监控设备厂商", 5, new CommonRecyclerRowData("", "")));
            data.add(new MultiItemData("设备编码(SN)", 5, new CommonRecyclerRowData("", "")));
            data.add(new MultiItemData("安装日期", 5, new CommonRecyclerRowData("", "")));
            data.add(new MultiItemData("吊钩视频", 5, new CommonRecyclerRowData("", "", "绑定")));
            data.add(new MultiItemData("驾驶舱监控", 5, new CommonRecyclerRowData("", "", "绑定")));
            data.add(new MultiItemData("司机信息", 5, new CommonRecyclerRowData("", "", "绑定")));
        } else {
            data.add(new MultiItemData("设备详情", 3, new CommonRecyclerRowData("", "选填")));
            data.add(new MultiItemData("产权单位", 5, new CommonRecyclerRowData("", "选填")));
            data.add(new MultiItemData("进场日期", 5, new CommonRecyclerRowData("", "选填")));
            data.add(new MultiItemData("安装单位", 5, new CommonRecyclerRowData("", "选填")));
            data.add(new MultiItemData("验收日期", 5, new CommonRecyclerRowData("", "选填")));
            data.add(new MultiItemData("检测机构", 5, new CommonRecyclerRowData("", "选填")));
            data.add(new MultiItemData("检测日期", 5, new CommonRecyclerRowData("", "选填")));
            data.add(new MultiItemData("拆装单位", 5, new CommonRecyclerRowData("", "选填")));
            data.add(new MultiItemData("拆除日期", 5, new CommonRecyclerRowData("", "选填")));
            data.add(new MultiItemData("生产单位", 5, new CommonRecyclerRowData("", "选填")));
            data.add(new MultiItemData("规格型号", 5, new CommonRecyclerRowData("", "选填")));
            data.add(new MultiItemData("设备性能", 3, new CommonRecyclerRowData("", "选填")));
        }
        getExpandList().setValue(data);
    }

    /**
     * Fetches the record and rebuilds the whole list, so any unsaved edits in the previous list
     * are lost. A date is formatted only when its stored value is above 0; zero or a negative
     * value gives an empty field.
     */
    public void loadTcDetail(String deviceId, int monitorType) {
        mRepository.getDeviceDetail(deviceId, monitorType, new DataCallBack<TcDeviceDetailData>() {
            @Override
            public void onSuccess(TcDeviceDetailData deviceDetailData) {
                List<MultiItemData> data = new ArrayList<>();
                data.add(new MultiItemData("基本信息", 3, ""));
                data.add(new MultiItemData("自编号", 5, new CommonRecyclerRowData(deviceDetailData.getCode(), "必填")));
                data.add(new MultiItemData("备案号", 5, new CommonRecyclerRowData(deviceDetailData.getFilingNo(), "必填")));
                data.add(new MultiItemData("设备名称", 5, new CommonRecyclerRowData(deviceDetailData.getDeviceName(), "")));
                data.add(new MultiItemData("监控设备", 5, new CommonRecyclerRowData(deviceDetailData.getDeviceSn(), "")));
                // Video rows keep "platformId,videoId" as the row id, which loadSave later splits
                // on the comma. For example, platform 12 and video 345 give "12,345". The row's
                // text is the video's display name.
                data.add(new MultiItemData("吊钩视频", 5, new CommonRecyclerRowData(String.format("%s,%s", deviceDetailData.getHookPlatformId(), deviceDetailData.getHookVideoId()), deviceDetailData.getHookVideoName(), "绑定")));
                data.add(new MultiItemData("驾驶舱监控", 5, new CommonRecyclerRowData(String.format("%s,%s", deviceDetailData.getCockpitPlatformId(), deviceDetailData.getCockpitVideoId()), deviceDetailData.getCockpitVideoName(), "绑定")));
                data.add(new MultiItemData("设备档案", 3, new CommonRecyclerRowData("", "")));
                data.add(new MultiItemData("产权单位", 5, new CommonRecyclerRowData(deviceDetailData.getPropertyUnit(), "")));
                data.add(new MultiItemData("进场日期", 5, new CommonRecyclerRowData(deviceDetailData.getEnterTime() > 0 ? TimeUtils.getDateYMD(deviceDetailData.getEnterTime()) : "", "")));
                data.add(new MultiItemData("安装单位", 5, new CommonRecyclerRowData(deviceDetailData.getInstallUnit(), "")));
                data.add(new MultiItemData("验收日期", 5, new CommonRecyclerRowData(deviceDetailData.getAcceptanceDate() > 0 ? TimeUtils.getDateYMD(deviceDetailData.getAcceptanceDate()) : "", "")));
                data.add(new MultiItemData("检测机构", 5, new CommonRecyclerRowData(deviceDetailData.getMonitorUnit(), "")));
                data.add(new MultiItemData("检测日期", 5, new CommonRecyclerRowData(deviceDetailData.getMonitorDate() > 0 ? TimeUtils.getDateYMD(deviceDetailData.getMonitorDate()) : "", "")));
                data.add(new MultiItemData("拆装单位", 5, new CommonRecyclerRowData(deviceDetailData.getDisassemblingUnit(), "")));
                data.add(new MultiItemData("拆除日期", 5, new CommonRecyclerRowData(deviceDetailData.getDisassemblingDate() > 0 ? TimeUtils.getDateYMD(deviceDetailData.getDisassemblingDate()) : "", "")));
                data.add(new MultiItemData("生产单位", 5, new CommonRecyclerRowData(deviceDetailData.getProducerUnit(), "")));
                data.add(new MultiItemData("规格型号", 5, new CommonRecyclerRowData(deviceDetailData.getSpecModel(), "")));
                data.add(new MultiItemData("设备性能", 3, new CommonRecyclerRowData("", "")));
                // The list is published here once without a driver row. setValue must run on the
                // main thread, so this relies on the repository delivering onSuccess there.
                getExpandList().setValue(data);
                getTcDeviceDetailDataLiveData().setValue(deviceDetailData);

                // getValue returns the list that was just set, so the driver row goes into it in
                // place and the list is set again to notify observers a second time. Index 7
                // places the row right after the cockpit video row at index 6, which moves the
                // next type-3 row to 8. The driver stub carries only a name and worker id 0.
                List<MultiItemData> driverList=getExpandList().getValue();
                CommonRecyclerRowData driverData=new CommonRecyclerRowData("0",deviceDetailData.getDriverName(),"绑定");
                driverData.setExtraData(new TowerDriverData(0,deviceDetailData.getDriverName()));
                driverList.add(7, new MultiItemData("司机信息", 5,driverData ));
                getExpandList().setValue(driverList);

            }
        });
    }

    /**
     * Picks one of three paths in this order. A deviceId above 0 means update, whatever
     * monitorType is. Otherwise monitorType 1 validates a new device and publishes it, and
     * monitorType 2 fills and saves the given request. Any other monitorType with a deviceId of 0
     * or less does nothing. Rows are read by fixed position, so data must hold the field rows in
     * the exact order each branch reads them.
     */
    public void loadSave(DriverFaceData faceData, TcMonitorRequest request, int monitorType, int deviceId, List<MultiItemData> data, List<String> imgList) {
        if (deviceId > 0) {
            TcMonitorRequest saveRequest = new TcMonitorRequest();
            saveRequest.setDeviceId(deviceId);
            // This branch reads data as 16 field rows: code, filing number, name, SN, the two
            // video rows, then ten archive fields at indices 6 to 15. An index past the end reads
            // as empty text.
            saveRequest.setCode(getRowText(0, data));
            saveRequest.setFilingNo(getRowText(1, data));
            saveRequest.setDeviceName(getRowText(2, data));
            saveRequest.setDeviceSn(getRowText(3, data));
            saveRequest.setHookVideoName(getRowText(4, data));
            saveRequest.setCockpitVideoName(getRowText(5, data));
            saveRequest.setPropertyUnit(getRowText(6, data));
            saveRequest.setEnterTime(getRowText(7, data));
            saveRequest.setInstallUnit(getRowText(8, data));
            saveRequest.setAcceptanceDate(getRowText(9, data));
            saveRequest.setMonitorUnit(getRowText(10, data));
            saveRequest.setMonitorDate(getRowText(11, data));
            saveRequest.setDisassemblingUnit(getRowText(12, data));
            saveRequest.setDisassemblingDate(getRowText(13, data));
            saveRequest.setProducerUnit(getRowText(14, data));
            saveRequest.setSpecModel(getRowText(15, data));

            // An id with no comma splits into a single element, so the platform and video ids are
            // left unset.
            String[] hookVideoIdStr = getRowId(4, data).split(",");
            if (hookVideoIdStr.length >= 2) {
                saveRequest.setHookPlatformId(hookVideoIdStr[0]);
                saveRequest.setHookVideoId(hookVideoIdStr[1]);
            }
            String[] cockpitVideoIdStr = getRowId(5, data).split(",");
            if (cockpitVideoIdStr.length >= 2) {
                saveRequest.setCockpitPlatformId(cockpitVideoIdStr[0]);
                saveRequest.setCockpitVideoId(cockpitVideoIdStr[1]);

            }


            // The required-field checks run after the request is built but before showLoading. A
            // failed check shows a toast and returns with no loading state and no network call.
            if (StrUtil.isEmptyOrNull(saveRequest.getCode())) {
                L.toastShort("请选择自编号");
                return;
            }
            if (StrUtil.isEmptyOrNull(saveRequest.getFilingNo())) {
                L.toastShort("请填写备案号");
                return;
            }

            showLoading();
            mRepository.saveDevice(saveRequest, imgList, MonitorRequestType.MONITOR_DEVICE_UPDATE.order(), new DataCallBack<BaseResult>() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    L.toastShort(R.string.save_success);
                    // Event 10 is the signal sent here after each save and status change that
                    // succeeds.
                    getLoad().setValue(new Event(10));
                }
            });
        } else if (monitorType == 1) {
            // The type-1 row order is: 0 code, 1 filing number, 2 name, 3 vendor (text is the
            // name, id is the vendor id), 4 SN, 5 install time, 6 hook video, 7 cockpit video, 8
            // driver.
            TcMonitorRequest saveRequest = new TcMonitorRequest();
            // Face-device fields are copied only when face data is given; otherwise they stay
            // unset.
            if (faceData != null) {
                saveRequest.setFaceDeviceSn(faceData.getSn());
                saveRequest.setFaceInstallTime(faceData.getTime());
                saveRequest.setFaceSupplyId(faceData.getSupplyId());
                saveRequest.setFaceSupplyName(faceData.getCompanyName());
            }

            saveRequest.setCode(getRowText(0, data));
            saveRequest.setFilingNo(getRowText(1, data));
            saveRequest.setDeviceName(getRowText(2, data));
            saveRequest.setSupplyName(getRowText(3, data));
            saveRequest.setSupplyId(ConvertUtil.toInt(getRowId(3, data)));
            saveRequest.setDeviceSn(getRowText(4, data));
            saveRequest.setInstallTime(getRowText(5, data));
            saveRequest.setHookVideoName(getRowText(6, data));
            saveRequest.setCockpitVideoName(getRowText(7, data));

            // Unlike getRowText, this reads index 8 directly and casts it, so data must have at
            // least nine rows and that row must hold a CommonRecyclerRowData. Its extra data may
            // be null.
            CommonRecyclerRowData driverRowData= (CommonRecyclerRowData) data.get(8).getData();
            TowerDriverData towerDriverData=(TowerDriverData)(driverRowData.getExtraData());
            // A driver counts only when its worker id is above 0, so the placeholder with id 0
            // from loadTcDetail is skipped. Only the first qualification's number becomes the work
            // permit.
            if(towerDriverData!=null&&towerDriverData.getWorkerId()>0){
                saveRequest.setWorkerId(""+towerDriverData.getWorkerId());
                saveRequest.setDriverName(towerDriverData.getWorkerName());
                saveRequest.setDriverIdCard(towerDriverData.getIdCard());
                saveRequest.setDriverPhoto(towerDriverData.getWorkerPhotoUuid());
                List<TowerDriverQualification> driverQuList=towerDriverData.getQualifications();
                if(driverQuList!=null&&driverQuList.size()>0){
                    saveRequest.setSpecialWorkPermit(driverQuList.get(0).getNumber());
                }

            }

            String[] hookVideoIdStr = getRowId(6, data).split(",");
            if (hookVideoIdStr.length >= 2) {
                saveRequest.setHookPlatformId(hookVideoIdStr[0]);
                saveRequest.setHookVideoId(hookVideoIdStr[1]);
            }
            String[] cockpitVideoIdStr = getRowId(7, data).split(",");
            if (cockpitVideoIdStr.length >= 2) {
                saveRequest.setCockpitPlatformId(cockpitVideoIdStr[0]);
                saveRequest.setCockpitVideoId(cockpitVideoIdStr[1]);
            }

            if (StrUtil.isEmptyOrNull(saveRequest.getCode())) {
                L.toastShort("请选择自编号");
                return;
            }
            if (StrUtil.isEmptyOrNull(saveRequest.getFilingNo())) {
                L.toastShort("请填写备案号");
                return;
            }

            // A vendor is required only when an SN was entered. The SN is then checked against the
            // vendor id, and the request is published only from the success callback, so a failed
            // check leaves the LiveData unchanged.
            if (StrUtil.isNotEmpty(saveRequest.getDeviceSn())) {
                if (StrUtil.isEmptyOrNull(saveRequest.getSupplyName())) {
                    L.toastShort("请选择设备厂商");
                    return;
                }
                mRepository.checkDeviceSn(saveRequest.getSupplyId(), saveRequest.getDeviceSn(), new DataCallBack<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        //继续操作
                        getTcMonitorRequestLiveData().setValue(saveRequest);
                    }
                });
            } else {
                //继续操作
                getTcMonitorRequestLiveData().setValue(saveRequest);
            }

        } else if (monitorType == 2) {
            // Writes only ten archive fields into the caller's request, read from rows 0 to 9, and
            // keeps the fields already in request. request must be non-null on this path.
            request.setPropertyUnit(getRowText(0, data));
            request.setEnterTime(getRowText(1, data));
            request.setInstallUnit(getRowText(2, data));
            request.setAcceptanceDate(getRowText(3, data));
            request.setMonitorUnit(getRowText(4, data));
            request.setMonitorDate(getRowText(5, data));
            request.setDisassemblingUnit(getRowText(6, data));
            request.setDisassemblingDate(getRowText(7, data));
            request.setProducerUnit(getRowText(8, data));
            request.setSpecModel(getRowText(9, data));

            showLoading();

            // Uses the add request type, while the deviceId branch uses the update type.
            mRepository.saveDevice(request, imgList, MonitorRequestType.MONITOR_DEVICE_ADD.order(), new DataCallBack<BaseResult>() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    L.toastShort(R.string.save_success);
                    getLoad().setValue(new Event(10));
                }
            });


        }

    }

    /**
     * Returns the row's text, or an empty string when index is at or past the list's count, so a
     * short list gives blanks instead of an exception. The row's data must be a
     * CommonRecyclerRowData.
     */
    private String getRowText(int index, List<MultiItemData> data) {
        return index < CommonXUtil.getListCount(data) ? ((CommonRecyclerRowData) data.get(index).getData()).getText() : "";
    }

    /**
     * Applies the same bounds rule as getRowText but returns the row id, converted with
     * ConvertUtil.ToString.
     */
    private String getRowId(int index, List<MultiItemData> data) {
        return index < CommonXUtil.getListCount(data) ? ConvertUtil.ToString(((CommonRecyclerRowData) data.get(index).getData()).getId()) : "";
    }

    /**
     * Runs a single lookup and passes the result straight to the monitor-unit LiveData.
     */
    public void loadMonitorUnit(String unitId) {
        mRepository.getMonitorUnit(unitId, new DataCallBack<MonitorUnitData>() {
            @Override
            public void onSuccess(MonitorUnitData unitData) {
                getMonitorUnitDataLiveData().setValue(unitData);
            }
        });
    }

    /**
     * Swaps status 0 and 2 before sending, so 0 becomes 2 and 2 becomes 0. Any other value, for
     * example 1, is sent unchanged. The toast picks its text from the sent value: one text for 2,
     * one for 0, and a third for anything else.
     */
    public void loadChangeDeviceStatus(String typeId, int monitorType, int status) {
        if (status == 0) {
            status = 2;
        } else if (status == 2) {
            status = 0;
        }

        // The copy is needed because the anonymous callback can capture only an effectively final
        // variable, and status is reassigned above.
        final int newStatus = status;
        mRepository.changeDeviceState(typeId, monitorType, status, new DataCallBack<BaseResult>() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                L.toastShort(newStatus == 2 ? "离场成功" : newStatus == 0 ? "进场成功" : "删除成功");
                getLoad().setValue(new Event(10));

            }
        });
    }



    /**
     * Passes the paging values startRow and count through unchanged. postValue lets the callback
     * deliver from any thread.
     */
    public void getDriverList(int selectId,String workName,int isBelong,int startRow,int count){
        mRepository.getDriverList(selectId, workName, isBelong, startRow, count, new DataCallBack<List<TowerDriverData>>() {
            @Override
            public void onSuccess(List<TowerDriverData> data) {
                getmTcDriverData().postValue(data);
            }
        });
    }

    /**
     * With isUpdata false, the record is only posted to the current-driver LiveData. With true, a
     * driver row is built from it and inserted at index 7 of the current form list, where
     * loadTcDetail puts its driver row, so the form list must already be set. An empty worker id
     * becomes 0; any other value is parsed as an int, so "42" gives 42.
     */
    public void getDriveInfo(String typeId,int monitorType,int wokerId,boolean isUpdata,int position){
        mRepository.getDriveInfo(typeId, monitorType, wokerId, position, new DataCallBack<TowerDriverListData>() {
            @Override
            public void onSuccess(TowerDriverListData data) {
                if(!isUpdata){
                    getmTcDriverCurrentData().postValue(data);
                }else {
                    List<MultiItemData> driverList=getExpandList().getValue();
                    CommonRecyclerRowData driverRowData=new CommonRecyclerRowData(data.getWorkerId(),data.getDriverName(),"绑定");
                    driverRowData.setExtraData(new TowerDriverData(TextUtils.isEmpty(data.getWorkerId())?0:Integer.parseInt(data.getWorkerId()),data.getDriverName()));
                    driverList.add(7, new MultiItemData("司机信息", 5, driverRowData));
                    // Unlike the postValue calls in the other driver callbacks, setValue here must
                    // run on the main thread.
                    getExpandList().setValue(driverList);
                }
            }
        });
    }

    /**
     * The position argument goes to the repository together with the paging values; the returned
     * rows are posted as they are.
     */
    public void getDeviceDriverList(String typeId,int monitorType,int isBelong,int startRow,int count,int position){
        mRepository.getDeviceDriverList(typeId, monitorType, isBelong, startRow, count, position, new DataCallBack<List<MultiItemData>>() {
            @Override
            public void onSuccess(List<MultiItemData> data) {
                getmTcDrivers().postValue(data);
            }
        });
    }



    /**
     * Passes every search, sort and paging argument through unchanged and posts the returned list.
     */
    public void histroyDriver(int selectId,String searchName,int seqType,int startRow,int count,int isPullDown){
        mRepository.histroyDriver(selectId, searchName, seqType, startRow, count, isPullDown, new DataCallBack<List<TowerDriverListData>>() {
            @Override
            public void onSuccess(List<TowerDriverListData> data) {
                getHistoryDrivers().postValue(data);
            }
        });
    }


    /**
     * Sends the project id and the id, then publishes the repository's Boolean result as it is.
     */
    public void driverSave(String projectId,int id){
        mRepository.driverSave(projectId, id, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                getmTcDriveSave().postValue(data);
            }
        });
    }
}
