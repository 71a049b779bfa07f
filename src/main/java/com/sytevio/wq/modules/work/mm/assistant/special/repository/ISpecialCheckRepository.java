/*
 * Declares the callback-based contract for machine special inspections. It covers listing
 * inspections, looking up machine codes, the start list, detail items and the user's person type,
 * and saving, updating, marking checked or deleting records. Every method returns void and takes a
 * DataCallBack for its result, so callers get data later through the callback rather than from a
 * return value.
 */
package com.sytevio.wq.modules.work.mm.assistant.special.repository;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.mm.assistant.machine.data.MachineData;
import com.sytevio.wq.modules.work.mm.assistant.special.data.PersonTypeData;
import com.sytevio.wq.modules.work.mm.assistant.special.data.SpecialCheckDetailItem;
import com.sytevio.wq.modules.work.mm.assistant.special.data.SpecialCheckDetailListItem;
import com.sytevio.wq.modules.work.mm.assistant.special.data.SpecialCheckItem;
import com.sytevio.wq.modules.work.mm.assistant.special.data.StartSpecialCheckListItem;
import com.sytevio.wq.modules.work.mm.assistant.special.data.UpdateItem;
import com.sytevio.wq.modules.work.mm.assistant.special.data.request.SpecialCheckDetailItemRequest;
import com.sytevio.wq.modules.work.mm.assistant.special.data.request.SpecialCheckDetailMaintenanceItemRequest;

import java.util.List;
import java.util.Map;

/**
 * Map parameters carry the query or update fields as key-value pairs, and Integer specialId
 * identifies one inspection record.
 */
public interface ISpecialCheckRepository {

    void getSpecialCheckList(Map<String,Object> map, DataCallBack<List<SpecialCheckItem>> callBack);

    /**
     * The callback gets a list of lists, with one inner list for each machine type queried for the
     * given project and keyword.
     */
    void getMachineCodeList(String projectId,String keyword, DataCallBack<List<List<MachineData>>> callBack);

    void getStartSpecialCheckList(Map<String,Object> map, DataCallBack<StartSpecialCheckListItem> callBack);

    void getPersonTypeOfMachine(DataCallBack<PersonTypeData> callBack);

    void getSpecialCheckDetailItemList(Map<String,Object> map, DataCallBack<List<SpecialCheckDetailListItem>> callBack);

    void saveMachineMaintenance(List<SpecialCheckDetailMaintenanceItemRequest> list, DataCallBack<BaseResult> callBack);

    /**
     * isSubmit selects between two kinds of request for the same list of detail item requests, and
     * the raw BaseResult is the completion signal.
     */
    void updateSpecialCheckDetailItem(boolean isSubmit, List<SpecialCheckDetailItemRequest> list, DataCallBack<BaseResult> callBack);

    void getSpecialCheckDetail(Integer specialId, DataCallBack<SpecialCheckDetailItem> callBack);

    void updateSpecialCheck(Map<String,Object> map, DataCallBack<UpdateItem> callBack);

    void machineCheckedStatus(Map<String,Object> map,DataCallBack<UpdateItem> callBack);

    void deleteSpecialCheck(Integer specialId, DataCallBack<UpdateItem> callBack);
}
