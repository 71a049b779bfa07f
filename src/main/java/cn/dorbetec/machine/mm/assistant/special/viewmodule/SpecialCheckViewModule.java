/*
 * Connects the special-check screens to SpecialCheckRepository. Each load method builds request
 * parameters, calls one repository method with a DataCallBack, and on success publishes the result
 * to one LiveData that a screen observes. Every LiveData is created lazily by its getter, so an
 * observer and a callback get the same instance whichever of them touches it first. The main path
 * is loadSpecialCheckDetailItemList, which flattens server check items into a list of typed rows.
 * loadSpecialCheckDetailItemContent must then receive that same list back, because it builds its
 * save requests from the rows of type 1 or 4. Each callback here overrides only onSuccess.
 */
package cn.dorbetec.machine.mm.assistant.special.viewmodule;

import android.app.Application;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.machine.mm.assistant.special.data.CheckDetailItemMulitData;
import cn.dorbetec.machine.mm.assistant.special.data.MachineCodeData;
import cn.dorbetec.machine.mm.assistant.special.data.MachineCodePickResult;
import cn.dorbetec.machine.mm.assistant.special.data.PersonTypeData;
import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckDetailItem;
import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckDetailListItem;
import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckItem;
import cn.dorbetec.machine.mm.assistant.special.data.SpicealFinishItem;
import cn.dorbetec.machine.mm.assistant.special.data.StartSpecialCheckListItem;
import cn.dorbetec.machine.mm.assistant.special.data.UpdateItem;
import cn.dorbetec.machine.mm.assistant.special.data.request.SpecialCheckDetailItemRequest;
import cn.dorbetec.machine.mm.assistant.special.data.request.SpecialCheckDetailMaintenanceItemRequest;
import cn.dorbetec.machine.mm.assistant.special.entity.SpecialCheckDetailItemEntity;
import cn.dorbetec.machine.mm.assistant.special.entity.SpecialDetailItemHeader;
import cn.dorbetec.machine.mm.assistant.special.entity.SpecialDetailMachineItemHeader;
import cn.dorbetec.machine.mm.assistant.special.repository.impl.SpecialCheckRepository;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseViewModel;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.data.global.Event;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.machine.EnterPlanParams;
import com.sytevio.wq.modules.work.data.machine.MachineData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialCheckViewModule extends BaseViewModel<SpecialCheckRepository> {


    /**
     * Each LiveData field starts null and is created by its getter. The load callbacks always
     * reach a field through its getter, so the field exists even if no screen has observed it yet.
     */
    private MutableLiveData<List<SpecialCheckItem>> mSpecialCheckLiveData = null;
    /**
     * Holds the nested machine list exactly as the repository returned it, with no reshaping.
     */
    private MutableLiveData<List<List<MachineData>>> mMachineLiveData = null;
    private MutableLiveData<StartSpecialCheckListItem> mStartSpecialCheckLiveData = null;
    private MutableLiveData<MachineCodePickResult> mMachineCodePickResultLiveData;
    private MutableLiveData<PersonTypeData> mPersonTypeData;
    private MutableLiveData<List<CheckDetailItemMulitData>> mSpecialCheckListItemListLiveData;
    private MutableLiveData<UpdateItem> mUpdateItem;
    private MutableLiveData<UpdateItem> machineCheckedStatus;
    private MutableLiveData<SpecialCheckDetailItem> mSpecialCheckDetailData;    //获取特检详情数据
    private MutableLiveData<UpdateItem> mdeleteSpecialCheck;

    public SpecialCheckViewModule(Application application) {
        super(application);
    }

    /**
     * Creates the LiveData on the first call and returns that same instance afterwards, so a
     * screen can subscribe before or after the load finishes.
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
        if (mMachineCodePickResultLiveData == null) {
            mMachineCodePickResultLiveData = new MutableLiveData<>();
        }
        return mMachineCodePickResultLiveData;
    }

    public MutableLiveData<PersonTypeData> getPersonTypeData() {
        if (mPersonTypeData == null) {
            mPersonTypeData = new MutableLiveData<>();
        }
        return mPersonTypeData;
    }


    public MutableLiveData<List<CheckDetailItemMulitData>> getSpecialCheckDetailItemListLiveData() {
        if (mSpecialCheckListItemListLiveData == null) {
            mSpecialCheckListItemListLiveData = new MutableLiveData<>();
        }
        return mSpecialCheckListItemListLiveData;
    }

    public MutableLiveData<UpdateItem> getUpdateItem() {
        if (mUpdateItem == null) {
            mUpdateItem = new MutableLiveData<>();
        }
        return mUpdateItem;
    }

    /**
     * Receives only the reply from loadMachineCheckedStatus, kept apart from mUpdateItem so the
     * two kinds of update can be observed independently.
     */
    public MutableLiveData<UpdateItem> getMachineCheckedStatus() {
        if (machineCheckedStatus == null) {
            machineCheckedStatus = new MutableLiveData<>();
        }
        return machineCheckedStatus;
    }

    //获取特检详情数据
    public MutableLiveData<SpecialCheckDetailItem> getSpecialCheckDetailData() {
        if (mSpecialCheckDetailData == null) {
            mSpecialCheckDetailData = new MutableLiveData<>();
        }
        return mSpecialCheckDetailData;
    }

    public MutableLiveData<UpdateItem> getmdeleteSpecialCheck() {
        if (mdeleteSpecialCheck == null) {
            mdeleteSpecialCheck = new MutableLiveData<>();
        }
        return mdeleteSpecialCheck;
    }


    /**
     * Requests the machine list for the current worker project with the fixed argument "1" and
     * passes it on unchanged. postValue is safe from any thread, unlike the setValue calls used by
     * the other loaders.
     */
    public void loadMachineCodeList() {
        mRepository.getMachineCodeList(ContactApplicationLogic.gWorkerPjId(), "1", new DataCallBack<List<List<MachineData>>>() {
            @Override
            public void onSuccess(List<List<MachineData>> mItems) {
                getMachineCodeDataLiveData().postValue(mItems);
            }
        });
    }

    /**
     * Builds the data for a two-level picker from the same request that loadMachineCodeList makes.
     */
    public void loadMachineCodeListPick() {
        mRepository.getMachineCodeList(ContactApplicationLogic.gWorkerPjId(), "1", new DataCallBack<List<List<MachineData>>>() {
            @Override
            public void onSuccess(List<List<MachineData>> items) {
                MachineCodePickResult result = new MachineCodePickResult();
                ArrayList<MachineCodeData> machineList = new ArrayList<>();
                // The first level is always these two machine types. Each enum value is turned
                // into a String id by concatenation, and the enum's strName is used as the label.
                machineList.add(new MachineCodeData("" + EnterPlanParams.machineType.TOWERCRANE.value(), EnterPlanParams.machineType.TOWERCRANE.strName()));
                machineList.add(new MachineCodeData("" + EnterPlanParams.machineType.CONSTRUCTIONLIFTS.value(), EnterPlanParams.machineType.CONSTRUCTIONLIFTS.strName()));
                result.setMachineList(machineList);
                ArrayList<ArrayList<MachineCodeData>> machineCodeList = new ArrayList<>();
                // The second level keeps the response order, with one inner list per outer list.
                // Each machine is labelled with its number followed by "#", so number 12 becomes
                // "12#", and its id is the machine id.
                for (List<MachineData> list : items) {
                    ArrayList<MachineCodeData> itemList = new ArrayList<>();
                    for (MachineData itemData : list) {
                        itemList.add(new MachineCodeData(itemData.getMachineId(), String.format("%s#", itemData.getNumber())));
                    }
                    machineCodeList.add(itemList);
                }
                result.setMachineCodeList(machineCodeList);
                getMachineCodePickResultLiveData().postValue(result);
            }
        });
    }

    /**
     * Sends the filter values under the server's key names: machinedId goes out as machineId and
     * isTrue as isMaintenance. A null argument still goes into the map as a null value, because
     * HashMap accepts null values.
     */
    public void loadSpecialCheckList(String machinedId, Integer checkType, Integer status, Integer isCheck, Integer isTrue, Integer page) {
        Map<String, Object> map = new HashMap<>();
        map.put("machineId", machinedId);
        map.put("specialCheckType", checkType);
        map.put("specialStatus", status);
        map.put("isChecked", isCheck);
        map.put("isMaintenance", isTrue);
        map.put("page", page);
        mRepository.getSpecialCheckList(map, new DataCallBack<List<SpecialCheckItem>>() {
            @Override
            public void onSuccess(List<SpecialCheckItem> specialCheckItemList) {
                // setValue must run on the main thread, so this method relies on the repository
                // delivering onSuccess there. The same holds for every loader below.
                getSpecialCheckLiveData().setValue(specialCheckItemList);
            }
        });
    }

    /**
     * specialId is sent only when it is positive. For example, (0, 2, "m1") sends only machineId
     * and checkType.
     */
    public void loadStartSpecialCheckList(int specialId, int checkType, String machinedId) {
        Map<String, Object> map = new HashMap<>();
        if (specialId > 0) {
            map.put("specialId", specialId);
        }
        map.put("machineId", machinedId);
        map.put("checkType", checkType);
        mRepository.getStartSpecialCheckList(map, new DataCallBack<StartSpecialCheckListItem>() {
            @Override
            public void onSuccess(StartSpecialCheckListItem startSpecialCheckListItem) {
                getStartSpecialCheckLiveData().setValue(startSpecialCheckListItem);
            }
        });
    }

    public void loadGetPersonTypeOfMachine() {
        mRepository.getPersonTypeOfMachine(new DataCallBack<PersonTypeData>() {
            @Override
            public void onSuccess(PersonTypeData personTypeData) {
                getPersonTypeData().setValue(personTypeData);
            }
        });
    }

    /**
     * Turns the server's check items into one flat list of rows for a multi-type list. The type
     * number of each CheckDetailItemMulitData decides how the row is drawn, and later methods find
     * rows by that number.
     */
    public void loadSpecialCheckDetailItemList(SpecialCheckDetailItemEntity entity) {
        Map<String, Object> map = new HashMap<>();
        map.put("templateId", entity.getTemplateId());
        map.put("specialId", entity.getSpecialId());
        map.put("templateInfoIds", entity.getTemplateInfoIds());
        mRepository.getSpecialCheckDetailItemList(map, new DataCallBack<List<SpecialCheckDetailListItem>>() {
            @Override
            public void onSuccess(List<SpecialCheckDetailListItem> items) {
                List<CheckDetailItemMulitData> checkDetailItemMulitData = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    SpecialCheckDetailListItem specialCheckDetailListItem = items.get(i);
                    // Outside add mode, manType 3 drops every item whose result_info_type is 1, so
                    // those items produce no rows at all.
                    if (!entity.isAdd() && entity.getManType() == 3) {
                        if (specialCheckDetailListItem.getResult_info_type() == 1) {
                            continue;
                        }
                    }
                    SpecialDetailItemHeader specialDetailItemHeader = new SpecialDetailItemHeader();
                    // position is the index in the server list, not in the flat row list, so
                    // dropped items leave gaps. For example, if item 0 is dropped, the first
                    // header still gets position 1.
                    specialDetailItemHeader.setPosition(i);
                    specialDetailItemHeader.setCheck_class(specialCheckDetailListItem.getCheck_class());
                    specialDetailItemHeader.setCheck_content(specialCheckDetailListItem.getCheck_content());
                    specialDetailItemHeader.setCheck_method(specialCheckDetailListItem.getCheck_method());
                    specialDetailItemHeader.setResult_info_type(specialCheckDetailListItem.getResult_info_type());
                    specialDetailItemHeader.setTemplate_info_id(specialCheckDetailListItem.getTemplate_info_id());
                    specialDetailItemHeader.setTemplate_result_id(specialCheckDetailListItem.getTemplate_result_id());
                    specialDetailItemHeader.setFileDtoList(specialCheckDetailListItem.getFileDtoList());

                    // Every kept item starts with exactly one type 1 header row. In add mode,
                    // loadSpecialCheckDetailItemContent collects only these rows.
                    checkDetailItemMulitData.add(new CheckDetailItemMulitData(1, specialDetailItemHeader));

                    // Each item must carry a non-null checkDetailVo, because it is read directly
                    // here. When a check man is present, the item gets a type 2 row with no data,
                    // followed by a type 3 row holding the check man.
                    if (specialCheckDetailListItem.getCheckDetailVo().getCheckMan() != null) {
                        checkDetailItemMulitData.add(new CheckDetailItemMulitData(2, null));

                        checkDetailItemMulitData.add(new CheckDetailItemMulitData(3
                                , specialCheckDetailListItem.getCheckDetailVo().getCheckMan()));
                    }

                    // Maintenance rows are added only outside add mode. In add mode an item with
                    // maintenance records ends after its header and check-man rows.
                    if (StrUtil.listNotNull(specialCheckDetailListItem.getCheckDetailVo().getMaintenanceVoList())) {
                        if (!entity.isAdd()) {
                            // Adds one type 5 row per maintenance record, carrying the record's
                            // content, files, check man and maintenance man.
                            for (SpecialCheckDetailListItem.CheckDetailVoBean.MaintenanceVoListBean maintenanceVoListBean : specialCheckDetailListItem.getCheckDetailVo().getMaintenanceVoList()) {
                                SpecialDetailMachineItemHeader specialDetailMachineItemHeader = new SpecialDetailMachineItemHeader();
                                specialDetailMachineItemHeader.setMaintenance_content(maintenanceVoListBean.getMaintenance_content());
                                specialDetailMachineItemHeader.setFileDtoList(maintenanceVoListBean.getMaintenance_Files());
                                specialDetailMachineItemHeader.setCheckManBean(maintenanceVoListBean.getCheck_man());
                                specialDetailMachineItemHeader.setMaintenance_man(maintenanceVoListBean.getMaintenance_man());
                                checkDetailItemMulitData.add(new CheckDetailItemMulitData(5, specialDetailMachineItemHeader));
                            }
                            // Only the last index passes the test below, so at most one closing
                            // row follows the records, and it uses the last record's maintenance
                            // id. With three records, j = 2 supplies that id.
                            for (int j = 0; j < specialCheckDetailListItem.getCheckDetailVo().getMaintenanceVoList().size(); j++) {
                                if (j == specialCheckDetailListItem.getCheckDetailVo().getMaintenanceVoList().size() - 1) {
                                    // manType 1 with isChecked 2 adds a type 6 finish row. For
                                    // checkType 1 it is added to every item; for checkType 2, only
                                    // to items whose result_info_type is 2.
                                    if (entity.getManType() == 1 && entity.getIsChecked() == 2) {
                                        if (entity.getCheckType() == 1) {
                                            SpicealFinishItem spicealFinishItem = new SpicealFinishItem();
                                            spicealFinishItem.setTemplate_result_id(specialCheckDetailListItem.getTemplate_result_id());
                                            spicealFinishItem.setMaintenance_id(specialCheckDetailListItem.getCheckDetailVo().getMaintenanceVoList().get(j).getMaintenance_id());
                                            checkDetailItemMulitData.add(new CheckDetailItemMulitData(6, spicealFinishItem));
                                        } else if (entity.getCheckType() == 2 && specialCheckDetailListItem.getResult_info_type() == 2) {
                                            SpicealFinishItem spicealFinishItem = new SpicealFinishItem();
                                            spicealFinishItem.setTemplate_result_id(specialCheckDetailListItem.getTemplate_result_id());
                                            spicealFinishItem.setMaintenance_id(specialCheckDetailListItem.getCheckDetailVo().getMaintenanceVoList().get(j).getMaintenance_id());
                                            checkDetailItemMulitData.add(new CheckDetailItemMulitData(6, spicealFinishItem));
                                        }
                                    }
                                    // manType 3 with isMaintenance 2 adds a type 4 row that holds
                                    // only the template result id, for items whose
                                    // result_info_type is 2. This cannot coincide with the type 6
                                    // row above, since manType differs. The text for this row is
                                    // looked up by its flat position when saving.
                                    if (entity.getManType() == 3 && entity.getIsMaintenance() == 2) {
                                        if (specialCheckDetailListItem.getResult_info_type() == 2) {
                                            SpecialDetailMachineItemHeader specialDetailMachineItemHeader1 = new SpecialDetailMachineItemHeader();
                                            specialDetailMachineItemHeader1.setTemplate_result_id(specialCheckDetailListItem.getTemplate_result_id());
                                            checkDetailItemMulitData.add(new CheckDetailItemMulitData(4, specialDetailMachineItemHeader1));
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Without maintenance records, the same closing rows are built with two
                        // differences: the type 6 row carries no maintenance id, and add mode
                        // suppresses both kinds of row.
                        if (!entity.isAdd() && entity.getManType() == 1 && entity.getIsChecked() == 2) {
                            if (entity.getCheckType() == 1) {
                                SpicealFinishItem spicealFinishItem = new SpicealFinishItem();
                                spicealFinishItem.setTemplate_result_id(specialCheckDetailListItem.getTemplate_result_id());
                                checkDetailItemMulitData.add(new CheckDetailItemMulitData(6, spicealFinishItem));
                            } else if (entity.getCheckType() == 2 && specialCheckDetailListItem.getResult_info_type() == 2) {
                                SpicealFinishItem spicealFinishItem = new SpicealFinishItem();
                                spicealFinishItem.setTemplate_result_id(specialCheckDetailListItem.getTemplate_result_id());
                                checkDetailItemMulitData.add(new CheckDetailItemMulitData(6, spicealFinishItem));
                            }
                        }
                        if (entity.getManType() == 3 && !entity.isAdd() && entity.getIsMaintenance() == 2) {
                            if (specialCheckDetailListItem.getResult_info_type() == 2) {
                                SpecialDetailMachineItemHeader specialDetailMachineItemHeader1 = new SpecialDetailMachineItemHeader();
                                specialDetailMachineItemHeader1.setTemplate_result_id(specialCheckDetailListItem.getTemplate_result_id());
                                checkDetailItemMulitData.add(new CheckDetailItemMulitData(4, specialDetailMachineItemHeader1));
                            }
                        }
                    }
                }

                // Replaces the whole row list in one setValue, so observers always receive a
                // complete list built from a single response.
                getSpecialCheckDetailItemListLiveData().setValue(checkDetailItemMulitData);

            }
        });
    }

    /**
     * Saves what the user entered into the rows built by loadSpecialCheckDetailItemList.
     * checkDetailItemMulitData must be that list, because rows are found by type and mItems is
     * keyed by flat row position.
     */
    public void loadSpecialCheckDetailItemContent(SpecialCheckDetailItemEntity entity, List<CheckDetailItemMulitData> checkDetailItemMulitData, SparseArray<String> mItems) {
        List<SpecialCheckDetailItemRequest> params = new ArrayList<>();
        List<SpecialCheckDetailMaintenanceItemRequest> paramList = new ArrayList<>();
        // In add mode, only type 1 header rows are sent, one request per header. Each request
        // takes its file paths from the header and uses the entity's manType as its type.
        if (entity.isAdd()) {
            for (CheckDetailItemMulitData item : checkDetailItemMulitData) {
                if (item.getItemType() == 1) {
                    // This cast works because every type 1 row built by the loader holds a
                    // SpecialDetailItemHeader.
                    SpecialDetailItemHeader specialDetailItemHeader = (SpecialDetailItemHeader) item.getData();
                    SpecialCheckDetailItemRequest specialCheckDetailItemRequest = new SpecialCheckDetailItemRequest();
                    specialCheckDetailItemRequest.setSpecialId(entity.getSpecialId());
                    specialCheckDetailItemRequest.setResultInfoUuid(specialDetailItemHeader.getPathList());
                    specialCheckDetailItemRequest.setResultInfoType(specialDetailItemHeader.getResult_info_type());
                    specialCheckDetailItemRequest.setTemplateInfoId(specialDetailItemHeader.getTemplate_info_id());
                    specialCheckDetailItemRequest.setTemplateResultId(specialDetailItemHeader.getTemplate_result_id());
                    specialCheckDetailItemRequest.setType(entity.getManType());
                    params.add(specialCheckDetailItemRequest);
                }
            }
            showLoading();
            // entity.isSubmit() is handed to the repository unchanged. The success handling below
            // is the same whichever value it has.
            mRepository.updateSpecialCheckDetailItem(entity.isSubmit(), params, new DataCallBack<BaseResult>() {

                @Override
                public void onSuccess(BaseResult reuslt) {
                    L.toastShort(R.string.save_success);
                    // Both save paths report success by showing a toast and then setting an Event
                    // holding 10 on the base class's load LiveData.
                    getLoad().setValue(new Event(10));
                }
            });
        } else {

            // An index loop is needed because i is also the key into mItems. For example, a type 4
            // row at position 7 takes its text from mItems.get(7), and SparseArray returns null
            // for a key that was never stored.
            for (int i = 0; i < checkDetailItemMulitData.size(); i++) {
                CheckDetailItemMulitData item = checkDetailItemMulitData.get(i);
                if (item.getItemType() == 4) {
                    // Every type 4 row built by the loader holds a SpecialDetailMachineItemHeader,
                    // which this cast relies on.
                    SpecialDetailMachineItemHeader specialDetailMachineItemHeader = (SpecialDetailMachineItemHeader) item.getData();
                    SpecialCheckDetailMaintenanceItemRequest specialCheckDetailMaintenanceItemRequest = new SpecialCheckDetailMaintenanceItemRequest();
                    specialCheckDetailMaintenanceItemRequest.setSpecialId(entity.getSpecialId());
                    specialCheckDetailMaintenanceItemRequest.setMaintenanceUuid(specialDetailMachineItemHeader.getPathList());
                    specialCheckDetailMaintenanceItemRequest.setTemplateResultId(specialDetailMachineItemHeader.getTemplate_result_id());
                    specialCheckDetailMaintenanceItemRequest.setMaintenanceContent(mItems.get(i));
                    paramList.add(specialCheckDetailMaintenanceItemRequest);
                }
            }
            showLoading();
            // In this mode only maintenance requests are sent and header rows are ignored. If the
            // list has no type 4 row, an empty paramList is still sent.
            mRepository.saveMachineMaintenance(paramList, new DataCallBack<BaseResult>() {

                @Override
                public void onSuccess(BaseResult reuslt) {
                    L.toastShort(R.string.save_success);
                    getLoad().setValue(new Event(10));
                }
            });
        }
    }

    /**
     * Fetches one check's detail by id and publishes it unchanged to mSpecialCheckDetailData.
     */
    public void loadGetSpecialCheckDetailData(Integer specialId) {
        mRepository.getSpecialCheckDetail(specialId, new DataCallBack<SpecialCheckDetailItem>() {
            @Override
            public void onSuccess(SpecialCheckDetailItem specialCheckDetailItem) {
                getSpecialCheckDetailData().setValue(specialCheckDetailItem);
            }
        });
    }

    /**
     * Sends remark as conclusion and person as checkName. specialId is left out when it is not
     * positive.
     */
    public void loadUpdateData(int specialId, String remark, String person) {
        Map<String, Object> map = new HashMap<>();
        if (specialId > 0) {
            map.put("specialId", specialId);
        }
        map.put("conclusion", remark);
        map.put("checkName", person);
        mRepository.updateSpecialCheck(map, new DataCallBack<UpdateItem>() {
            @Override
            public void onSuccess(UpdateItem updateItem) {
                getUpdateItem().setValue(updateItem);
            }
        });
    }

    /**
     * referId is sent as templateResultId, and both ids are sent only when positive. For example,
     * (5, 1, 0) sends templateResultId 5 and type 1, with no maintenanceId.
     */
    public void loadMachineCheckedStatus(int referId, int type, int maintenanceId) {
        Map<String, Object> map = new HashMap<>();
        if (referId > 0) {
            map.put("templateResultId", referId);
        }
        map.put("type", type);
        if (maintenanceId > 0) {
            map.put("maintenanceId", maintenanceId);
        }
        mRepository.machineCheckedStatus(map, new DataCallBack<UpdateItem>() {
            @Override
            public void onSuccess(UpdateItem updateItem) {
                getMachineCheckedStatus().setValue(updateItem);
            }
        });
    }

    /**
     * Publishes the server's reply to the delete LiveData. This method leaves
     * mSpecialCheckLiveData untouched, so any list already shown keeps its old contents until it
     * is loaded again.
     */
    public void loaddeleteSpecialCheck(int specialId) {

        mRepository.deleteSpecialCheck(specialId, new DataCallBack<UpdateItem>() {
            @Override
            public void onSuccess(UpdateItem updateItem) {
                getmdeleteSpecialCheck().setValue(updateItem);
            }
        });
    }

}
