/*
 * Android view model that forwards special-check screens' requests to SpecialCheckRepository and
 * publishes each reply through its own MutableLiveData holder. Each load method builds arguments
 * (often a parameter map), calls one repository method, and in onSuccess, the only callback method
 * overridden, pushes the result into the matching holder that screens observe.
 * loadSpecialCheckDetailItemList flattens server detail rows into a typed row list based on flags
 * carried by a SpecialCheckDetailItemEntity. loadSpecialCheckDetailItemContent later reads that
 * same row list back, together with edited text keyed by row position, to build save requests. The
 * two save paths show loading first and, on success, toast and post Event(10) through getLoad().
 */
package com.sytevio.wq.modules.work.mm.assistant.special.viewmodule;

import android.app.Application;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.contactmodule.ContactApplicationLogic;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.global.Event;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.MachineData;
import com.sytevio.wq.modules.work.mm.assistant.special.data.CheckDetailItemMulitData;
import com.sytevio.wq.modules.work.mm.assistant.special.data.MachineCodeData;
import com.sytevio.wq.modules.work.mm.assistant.special.data.MachineCodePickResult;
import com.sytevio.wq.modules.work.mm.assistant.special.data.PersonTypeData;
import com.sytevio.wq.modules.work.mm.assistant.special.data.SpecialCheckDetailItem;
import com.sytevio.wq.modules.work.mm.assistant.special.data.SpecialCheckDetailListItem;
import com.sytevio.wq.modules.work.mm.assistant.special.data.SpecialCheckItem;
import com.sytevio.wq.modules.work.mm.assistant.special.data.SpicealFinishItem;
import com.sytevio.wq.modules.work.mm.assistant.special.data.StartSpecialCheckListItem;
import com.sytevio.wq.modules.work.mm.assistant.special.data.UpdateItem;
import com.sytevio.wq.modules.work.mm.assistant.special.data.request.SpecialCheckDetailItemRequest;
import com.sytevio.wq.modules.work.mm.assistant.special.data.request.SpecialCheckDetailMaintenanceItemRequest;
import com.sytevio.wq.modules.work.mm.assistant.special.entity.SpecialCheckDetailItemEntity;
import com.sytevio.wq.modules.work.mm.assistant.special.entity.SpecialDetailItemHeader;
import com.sytevio.wq.modules.work.mm.assistant.special.entity.SpecialDetailMachineItemHeader;
import com.sytevio.wq.modules.work.mm.assistant.special.repository.impl.SpecialCheckRepository;
import com.sytevio.wq.modules.work.mm.machineaccount.enterplan.data.EnterPlanParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialCheckViewModule extends BaseViewModel<SpecialCheckRepository> {

    /**
     * Holds the page of special-check items from loadSpecialCheckList; every holder below is null
     * until its getter first runs.
     */
    private MutableLiveData<List<SpecialCheckItem>> mSpecialCheckLiveData = null;

    /**
     * Raw machine groups as returned by the repository, one inner list per group, forwarded
     * unchanged by loadMachineCodeList.
     */
    private MutableLiveData<List<List<MachineData>>> mMachineLiveData = null;

    private MutableLiveData<StartSpecialCheckListItem> mStartSpecialCheckLiveData = null;

    /**
     * Two-level picker data built by loadMachineCodeListPick: a fixed category list plus per-group
     * machine entries.
     */
    private MutableLiveData<MachineCodePickResult> mMachineCodePickResultLiveData;

    private MutableLiveData<PersonTypeData> mPersonTypeData;

    /**
     * Flattened, typed rows for the detail screen; the save method expects to receive this same
     * list back in the same order.
     */
    private MutableLiveData<List<CheckDetailItemMulitData>> mSpecialCheckListItemListLiveData;

    private MutableLiveData<UpdateItem> mUpdateItem;

    /**
     * Receives the repository reply from loadMachineCodeCheckedStatus calls, kept separate from
     * mUpdateItem so the two replies never overwrite each other.
     */
    private MutableLiveData<UpdateItem> machineCheckedStatus;

    private MutableLiveData<SpecialCheckDetailItem> mSpecialCheckDetailData;

    private MutableLiveData<UpdateItem> mdeleteSpecialCheck;

    public SpecialCheckViewModule(Application application) {
        super(application);
    }

    /**
     * Created on first access, so an observer registered before any load call and the later load
     * callback share the same holder; the remaining getters follow the same lazy pattern.
     */
    public MutableLiveData<List<SpecialCheckItem>> getSpecialCheckLiveData() {
        if (mSpecialCheckLiveData == null) {
            mSpecialCheckLiveData = new MutableLiveData<>();
        }

        return mSpecialCheckLiveData;
    }

    public MutableLiveData<List<List<MachineData>>> getMachineCodeDataLiveData() {
        if (mMachineLiveData == null) {
            mMachineLiveData = new MutableLiveData<>();
        }

        return mMachineLiveData;
    }

    public MutableLiveData<StartSpecialCheckListItem> getStartSpecialCheckLiveData() {
        if (mStartSpecialCheckLiveData == null) {
            mStartSpecialCheckLiveData = new MutableLiveData<>();
        }

        return mStartSpecialCheckLiveData;
    }

    public MutableLiveData<MachineCodePickResult> getMachineCodePickResultLiveData() {
        if (null == mMachineCodePickResultLiveData) {
            mMachineCodePickResultLiveData = new MutableLiveData<>();
        }
        return mMachineCodePickResultLiveData;
    }


    public MutableLiveData<PersonTypeData> getPersonTypeData() {
        if (null == mPersonTypeData) {
            mPersonTypeData = new MutableLiveData<>();
        }
        return mPersonTypeData;
    }

    public MutableLiveData<List<CheckDetailItemMulitData>> getSpecialCheckDetailItemListLiveData() {
        if (null == mSpecialCheckListItemListLiveData) {
            mSpecialCheckListItemListLiveData = new MutableLiveData<>();
        }
        return mSpecialCheckListItemListLiveData;
    }


    public MutableLiveData<UpdateItem> getUpdateItem() {
        if (null == mUpdateItem) {
            mUpdateItem = new MutableLiveData<>();
        }
        return mUpdateItem;
    }

    public MutableLiveData<UpdateItem> getMachineCheckedStatus() {
        if (null == machineCheckedStatus) {
            machineCheckedStatus = new MutableLiveData<>();
        }
        return machineCheckedStatus;
    }
    public MutableLiveData<SpecialCheckDetailItem> getSpecialCheckDetailData() {
        if (null == mSpecialCheckDetailData) {
            mSpecialCheckDetailData = new MutableLiveData<>();
        }
        return mSpecialCheckDetailData;
    }

    public MutableLiveData<UpdateItem> getmdeleteSpecialCheck() {
        if (null == mdeleteSpecialCheck) {
            mdeleteSpecialCheck = new MutableLiveData<>();
        }
        return mdeleteSpecialCheck;
    }


    public void loadMachineCodeList() {
        // Passes gWorkerPjId() and the literal "1" straight through to the repository. postValue
        // hands the value to the main thread, so observers may see it after the callback returns.
        mRepository.getMachineCodeList(ContactApplicationLogic.gWorkerPjId(), "1", new DataCallBack<List<List<MachineData>>>() {
            @Override
            public void onSuccess(List<List<MachineData>> result) {
                getMachineCodeDataLiveData().postValue(result);
            }
        });
    }

    /**
     * Same repository call as loadMachineCodeList, but the reply is reshaped into a
     * MachineCodePickResult instead of being forwarded raw.
     */
    public void loadMachineCodeListPick() {
        mRepository.getMachineCodeList(ContactApplicationLogic.gWorkerPjId(), "1", new DataCallBack<List<List<MachineData>>>() {
            @Override
            public void onSuccess(List<List<MachineData>> result) {
                MachineCodePickResult machineCodePickResult = new MachineCodePickResult();
                //塔机施工升降机
                ArrayList<MachineCodeData> machineCodeDataList = new ArrayList<>();
                // The enum value is concatenated with an empty string to turn it into the String
                // id MachineCodeData takes; the list always holds exactly these two categories in
                // this order.
                machineCodeDataList.add(new MachineCodeData("" + EnterPlanParams.machineType.TOWERCRANE.value(), EnterPlanParams.machineType.TOWERCRANE.strName()));
                machineCodeDataList.add(new MachineCodeData("" + EnterPlanParams.machineType.CONSTRUCTIONLIFTS.value(), EnterPlanParams.machineType.CONSTRUCTIONLIFTS.strName()));
                machineCodePickResult.setMachineList(machineCodeDataList);
                //塔机数据
                ArrayList<ArrayList<MachineCodeData>> machineCodeList = new ArrayList<>();
                // The outer group order follows the repository result, and each group keeps its
                // machines in the order received.
                for (List<MachineData> machineDataList : result) {
                    ArrayList<MachineCodeData> machineCodeDataList1 = new ArrayList<>();
                    for (MachineData machineData : machineDataList) {
                        // The id is the machine id; the label is the machine number with "#"
                        // appended, so a number of 3 is shown as "3#".
                        MachineCodeData machineCodeData = new MachineCodeData(machineData.getMachineId(), String.format("%s#", machineData.getNumber()));
                        machineCodeDataList1.add(machineCodeData);
                    }
                    machineCodeList.add(machineCodeDataList1);
                }
                machineCodePickResult.setMachineCodeList(machineCodeList);
                getMachineCodePickResultLiveData().postValue(machineCodePickResult);
            }
        });

    }

    public void loadSpecialCheckList(String machineId, Integer specialCheckType, Integer specialStatus, Integer isChecked, Integer isMaintenance, Integer page) {
        // Every key is put even when its argument is null; HashMap keeps null values, so whether
        // null filters reach the server depends on how the repository sends the map.
        Map<String, Object> map = new HashMap<>();
        map.put("machineId", machineId);
        map.put("specialCheckType", specialCheckType);
        map.put("specialStatus", specialStatus);
        map.put("isChecked", isChecked);
        map.put("isMaintenance", isMaintenance);
        map.put("page", page);
        mRepository.getSpecialCheckList(map, new DataCallBack<List<SpecialCheckItem>>() {
            @Override
            public void onSuccess(List<SpecialCheckItem> result) {
                // setValue replaces the previous list, so observers see the newly loaded page
                // rather than an accumulated list.
                getSpecialCheckLiveData().setValue(result);
            }
        });
    }

    public void loadStartSpecialCheckList(int specialId, int checkType, String machineId) {
        Map<String, Object> map = new HashMap<>();
        // A zero or negative specialId leaves the key out entirely, while machineId and checkType
        // are always sent.
        if (specialId > 0) {
            map.put("specialId", specialId);
        }
        map.put("machineId", machineId);
        map.put("checkType", checkType);

        mRepository.getStartSpecialCheckList(map, new DataCallBack<StartSpecialCheckListItem>() {
            @Override
            public void onSuccess(StartSpecialCheckListItem result) {
                getStartSpecialCheckLiveData().setValue(result);
            }
        });
    }

    public void loadGetPersonTypeOfMachine() {
        mRepository.getPersonTypeOfMachine(new DataCallBack<PersonTypeData>() {
            @Override
            public void onSuccess(PersonTypeData result) {
                getPersonTypeData().setValue(result);
            }
        });
    }

    /**
     * Turns each server row into one header row (type 1) followed by optional extra rows chosen by
     * the entity's isAdd, manType, isChecked, isMaintenance and checkType values and by the row's
     * result_info_type; the row type codes 1 to 6 are what the screen and the save method switch
     * on.
     */
    public void loadSpecialCheckDetailItemList(SpecialCheckDetailItemEntity entity) {
        Map<String, Object> map = new HashMap<>();
        map.put("templateId", entity.getTemplateId());
        map.put("specialId", entity.getSpecialId());
        map.put("templateInfoIds", entity.getTemplateInfoIds());
        mRepository.getSpecialCheckDetailItemList(map, new DataCallBack<List<SpecialCheckDetailListItem>>() {
            @Override
            public void onSuccess(List<SpecialCheckDetailListItem> result) {
                List<CheckDetailItemMulitData> checkDetailItemMulitDataList = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    SpecialCheckDetailListItem specialCheckDetailListItem = result.get(i);
                    // Outside add mode with manType 3, source rows whose result_info_type is 1
                    // produce no rows at all. The index i still advances, so with three rows where
                    // row 0 is skipped, the remaining headers get positions 1 and 2.
                    if (!entity.isAdd() && entity.getManType() == 3 && specialCheckDetailListItem.getResult_info_type() == 1) {
                        continue;
                    }
                    SpecialDetailItemHeader specialDetailItemHeader = new SpecialDetailItemHeader();
                    // Position records the index in the server result, not the index in the
                    // flattened list, which also holds the extra rows.
                    specialDetailItemHeader.setPosition(i);
                    specialDetailItemHeader.setCheck_class(specialCheckDetailListItem.getCheck_class());
                    specialDetailItemHeader.setCheck_content(specialCheckDetailListItem.getCheck_content());
                    specialDetailItemHeader.setCheck_method(specialCheckDetailListItem.getCheck_method());
                    specialDetailItemHeader.setResult_info_type(specialCheckDetailListItem.getResult_info_type());
                    specialDetailItemHeader.setTemplate_info_id(specialCheckDetailListItem.getTemplate_info_id());
                    specialDetailItemHeader.setTemplate_result_id(specialCheckDetailListItem.getTemplate_result_id());
                    specialDetailItemHeader.setFileDtoList(specialCheckDetailListItem.getFileDtoList());
                    checkDetailItemMulitDataList.add(new CheckDetailItemMulitData(1, specialDetailItemHeader));
                    // A non-null checkMan adds two rows: a type-2 row with no data, then a type-3
                    // row carrying the checkMan object.
                    if (specialCheckDetailListItem.getCheckDetailVo().getCheckMan() != null) {
                        checkDetailItemMulitDataList.add(new CheckDetailItemMulitData(2, null));
                        checkDetailItemMulitDataList.add(new CheckDetailItemMulitData(3, specialCheckDetailListItem.getCheckDetailVo().getCheckMan()));
                    }
                    // This branch runs only outside add mode with a non-empty maintenance list;
                    // all other rows fall to the else branch below.
                    if (StrUtil.listNotNull(specialCheckDetailListItem.getCheckDetailVo().getMaintenanceVoList()) && !entity.isAdd()) {
                        // Each maintenance entry becomes one type-5 row, in server order, carrying
                        // its content, files, check man and maintenance man.
                        for (SpecialCheckDetailListItem.CheckDetailVoBean.MaintenanceVoListBean maintenanceVoListBean : specialCheckDetailListItem.getCheckDetailVo().getMaintenanceVoList()) {
                            SpecialDetailMachineItemHeader specialDetailMachineItemHeader = new SpecialDetailMachineItemHeader();
                            specialDetailMachineItemHeader.setMaintenance_content(maintenanceVoListBean.getMaintenance_content());
                            specialDetailMachineItemHeader.setFileDtoList(maintenanceVoListBean.getMaintenance_Files());
                            specialDetailMachineItemHeader.setCheckManBean(maintenanceVoListBean.getCheck_man());
                            specialDetailMachineItemHeader.setMaintenance_man(maintenanceVoListBean.getMaintenance_man());
                            checkDetailItemMulitDataList.add(new CheckDetailItemMulitData(5, specialDetailMachineItemHeader));
                        }
                        // Only the pass where k is the last index adds anything, so with three
                        // maintenance entries only k = 2 acts and any trailing row is added once,
                        // after all the type-5 rows.
                        for (int k = 0; k < specialCheckDetailListItem.getCheckDetailVo().getMaintenanceVoList().size(); k++) {
                            if (k == specialCheckDetailListItem.getCheckDetailVo().getMaintenanceVoList().size() - 1) {
                                // With manType 1 and isChecked 2, checkType 1 adds a finish row
                                // for every source row, while checkType 2 adds one only when
                                // result_info_type is 2; any other checkType adds none.
                                if (entity.getManType() == 1 && entity.getIsChecked() == 2) {
                                    if (entity.getCheckType() == 1) {
                                        SpicealFinishItem specialDetailMachineItemHeader = new SpicealFinishItem();
                                        specialDetailMachineItemHeader.setTemplate_result_id(specialCheckDetailListItem.getTemplate_result_id());
                                        // The finish row carries both the template result id and
                                        // the maintenance_id of the last maintenance entry.
                                        specialDetailMachineItemHeader.setMaintenance_id(specialCheckDetailListItem.getCheckDetailVo().getMaintenanceVoList().get(k).getMaintenance_id());
                                        checkDetailItemMulitDataList.add(new CheckDetailItemMulitData(6, specialDetailMachineItemHeader));
                                    } else if (entity.getCheckType() == 2 && specialCheckDetailListItem.getResult_info_type() == 2) {
                                        SpicealFinishItem specialDetailMachineItemHeader = new SpicealFinishItem();
                                        specialDetailMachineItemHeader.setTemplate_result_id(specialCheckDetailListItem.getTemplate_result_id());
                                        specialDetailMachineItemHeader.setMaintenance_id(specialCheckDetailListItem.getCheckDetailVo().getMaintenanceVoList().get(k).getMaintenance_id());
                                        checkDetailItemMulitDataList.add(new CheckDetailItemMulitData(6, specialDetailMachineItemHeader));
                                    }
                                }

                                // The type-4 row carries only the template result id; these are
                                // the rows whose text loadSpecialCheckDetailItemContent later
                                // collects for the maintenance save.
                                if (entity.getManType() == 3 && entity.getIsMaintenance() == 2 && specialCheckDetailListItem.getResult_info_type() == 2) {
                                    SpecialDetailMachineItemHeader specialDetailMachineItemHeader = new SpecialDetailMachineItemHeader();
                                    specialDetailMachineItemHeader.setTemplate_result_id(specialCheckDetailListItem.getTemplate_result_id());
                                    checkDetailItemMulitDataList.add(new CheckDetailItemMulitData(4, specialDetailMachineItemHeader));
                                }
                            }
                        }
                    } else {
                        // Reached in add mode or when the maintenance list is empty. Every rule
                        // here also requires not being in add mode, so add mode yields only
                        // header, type-2 and type-3 rows; finish rows built here get no
                        // maintenance id.
                        if (!entity.isAdd() && entity.getManType() == 1 && entity.getIsChecked() == 2) {
                            if (entity.getCheckType() == 1) {
                                SpicealFinishItem specialDetailMachineItemHeader = new SpicealFinishItem();
                                specialDetailMachineItemHeader.setTemplate_result_id(specialCheckDetailListItem.getTemplate_result_id());
                                checkDetailItemMulitDataList.add(new CheckDetailItemMulitData(6, specialDetailMachineItemHeader));
                            } else if (entity.getCheckType() == 2 && specialCheckDetailListItem.getResult_info_type() == 2) {
                                SpicealFinishItem specialDetailMachineItemHeader = new SpicealFinishItem();
                                specialDetailMachineItemHeader.setTemplate_result_id(specialCheckDetailListItem.getTemplate_result_id());
                                checkDetailItemMulitDataList.add(new CheckDetailItemMulitData(6, specialDetailMachineItemHeader));
                            }
                        }

                        if (entity.getManType() == 3 && !entity.isAdd() && entity.getIsMaintenance() == 2 && specialCheckDetailListItem.getResult_info_type() == 2) {
                            SpecialDetailMachineItemHeader specialDetailMachineItemHeader = new SpecialDetailMachineItemHeader();
                            specialDetailMachineItemHeader.setTemplate_result_id(specialCheckDetailListItem.getTemplate_result_id());
                            checkDetailItemMulitDataList.add(new CheckDetailItemMulitData(4, specialDetailMachineItemHeader));
                        }
                    }
                }
                // Published once after all rows are built, replacing the whole previous list.
                getSpecialCheckDetailItemListLiveData().setValue(checkDetailItemMulitDataList);
            }
        });
    }

    /**
     * 提交
     *
     * @param entity
     * @param checkDetailItemMulitDataList
     */
    public void loadSpecialCheckDetailItemContent(SpecialCheckDetailItemEntity entity, List<CheckDetailItemMulitData> checkDetailItemMulitDataList, SparseArray<String> contents) {
        // Two save paths chosen by isAdd: add mode sends one request per header row, while other
        // modes send one maintenance request per type-4 row. An empty input list still sends an
        // empty request list.
        List<SpecialCheckDetailItemRequest> specialCheckDetailItemRequestList = new ArrayList<>();
        if (entity.isAdd()) {//新增
            for (CheckDetailItemMulitData checkDetailItemMulitData : checkDetailItemMulitDataList) {
                if (checkDetailItemMulitData.getItemType() == 1) {
                    // The cast relies on type-1 rows holding a SpecialDetailItemHeader, which is
                    // how loadSpecialCheckDetailItemList builds them.
                    SpecialDetailItemHeader specialDetailItemHeader = (SpecialDetailItemHeader) checkDetailItemMulitData.getData();
                    SpecialCheckDetailItemRequest specialCheckDetailItemRequest = new SpecialCheckDetailItemRequest();
                    specialCheckDetailItemRequest.setSpecialId(entity.getSpecialId());
                    // Uses the header's path list for the uuid field and the entity's manType as
                    // the request type; the specialId comes from the entity, not from the row.
                    specialCheckDetailItemRequest.setResultInfoUuid(specialDetailItemHeader.getPathList());
                    specialCheckDetailItemRequest.setResultInfoType(specialDetailItemHeader.getResult_info_type());
                    specialCheckDetailItemRequest.setTemplateInfoId(specialDetailItemHeader.getTemplate_info_id());
                    specialCheckDetailItemRequest.setTemplateResultId(specialDetailItemHeader.getTemplate_result_id());
                    specialCheckDetailItemRequest.setType(entity.getManType());
                    specialCheckDetailItemRequestList.add(specialCheckDetailItemRequest);
                }
            }
            showLoading();
            // isSubmit is passed through unchanged, so the same request list serves both of the
            // modes that flag selects between in the repository.
            mRepository.updateSpecialCheckDetailItem(entity.isSubmit(), specialCheckDetailItemRequestList, new DataCallBack<BaseResult>() {
                @Override
                public void onSuccess(BaseResult result) {
                    L.toastShort("保存成功");
                    // Event(10) on getLoad() is the signal the screen receives after a successful
                    // save; both branches post the same code.
                    getLoad().setValue(new Event(10));
                }
            });
        } else {
            List<SpecialCheckDetailMaintenanceItemRequest> specialCheckDetailMaintenanceItemRequestList = new ArrayList<>();
            // An index loop is used because i doubles as the key into contents, which must
            // therefore be keyed by position in this same flattened list.
            for (int i = 0; i < checkDetailItemMulitDataList.size(); i++) {
                CheckDetailItemMulitData checkDetailItemMulitData = checkDetailItemMulitDataList.get(i);
                if (checkDetailItemMulitData.getItemType() == 4) {
                    SpecialDetailMachineItemHeader specialCheckDetailMaintenanceItemRequest = (SpecialDetailMachineItemHeader) checkDetailItemMulitData.getData();
                    SpecialCheckDetailMaintenanceItemRequest specialCheckDetailMaintenanceItemRequest1 = new SpecialCheckDetailMaintenanceItemRequest();
                    specialCheckDetailMaintenanceItemRequest1.setSpecialId(entity.getSpecialId());
                    // The uuid list comes from the row's header object, while the text comes from
                    // contents, not from the header.
                    specialCheckDetailMaintenanceItemRequest1.setMaintenanceUuid(specialCheckDetailMaintenanceItemRequest.getPathList());
                    specialCheckDetailMaintenanceItemRequest1.setTemplateResultId(specialCheckDetailMaintenanceItemRequest.getTemplate_result_id());
                    // SparseArray.get returns null for a key with no entry, so an untouched row
                    // sends null content. For rows typed [1, 2, 3, 4], the text is read from
                    // contents.get(3).
                    specialCheckDetailMaintenanceItemRequest1.setMaintenanceContent(contents.get(i));
                    specialCheckDetailMaintenanceItemRequestList.add(specialCheckDetailMaintenanceItemRequest1);
                }
            }
            showLoading();
            // Only type-4 rows are saved here; header, check-man, maintenance-history and finish
            // rows in the list are ignored on this path.
            mRepository.saveMachineMaintenance(specialCheckDetailMaintenanceItemRequestList, new DataCallBack<BaseResult>() {
                @Override
                public void onSuccess(BaseResult result) {
                    L.toastShort("保存成功");
                    getLoad().setValue(new Event(10));
                }
            });
        }
    }


    public void loadGetSpecialCheckDetailData(Integer specialId) {
        // The id is forwarded as given, including null, and the reply replaces any detail
        // previously held in getSpecialCheckDetailData().
        mRepository.getSpecialCheckDetail(specialId, new DataCallBack<SpecialCheckDetailItem>() {
            @Override
            public void onSuccess(SpecialCheckDetailItem result) {
                getSpecialCheckDetailData().setValue(result);
            }
        });
    }

    public void loadUpdateData(int specialId, String conclusion, String checkName) {
        Map<String, Object> map = new HashMap<>();
        // As elsewhere, a zero or negative specialId omits the key, while conclusion and checkName
        // are always put, even when null.
        if (specialId > 0) {
            map.put("specialId", specialId);
        }
        map.put("conclusion", conclusion);
        map.put("checkName", checkName);
        mRepository.updateSpecialCheck(map, new DataCallBack<UpdateItem>() {
            @Override
            public void onSuccess(UpdateItem result) {
                // Shares the UpdateItem type with the checked-status and delete replies but uses
                // its own holder, so observers can tell which call answered.
                getUpdateItem().setValue(result);
            }
        });
    }

    public void loadMachineCheckedStatus(int templateResultId,int type,int maintenanceId) {
        Map<String, Object> map = new HashMap<>();
        // Each id is sent only when positive, so a caller with no maintenance id (such as a finish
        // row built without one) can pass 0 and the key is left out; type is always sent.
        if (templateResultId > 0) {
            map.put("templateResultId", templateResultId);
        }
        map.put("type", type);
        if (maintenanceId>0){
            map.put("maintenanceId", maintenanceId);
        }
        mRepository.machineCheckedStatus(map, new DataCallBack<UpdateItem>() {
            @Override
            public void onSuccess(UpdateItem result) {
                // The reply is published as-is; the caller that triggered it has to decide which
                // row it refers to.
                getMachineCheckedStatus().setValue(result);
            }
        });
    }

    public void loaddeleteSpecialCheck(int specialId) {
        // The id is passed straight to the repository with no positive check, unlike the map-based
        // methods above.
        mRepository.deleteSpecialCheck(specialId, new DataCallBack<UpdateItem>() {
            @Override
            public void onSuccess(UpdateItem result) {
                // The repository reply goes to the delete holder, where the screen observes it to
                // react to the deletion.
                getmdeleteSpecialCheck().setValue(result);
            }
        });
    }


}
