/*
 * Declares the data operations of the special-check feature: listing checks and the machines they
 * cover, loading check details and detail items, saving maintenance records and detail results,
 * and updating, deleting or marking a check's machine status. Every method is void and hands its
 * outcome to the DataCallBack it receives, so callers get results through the callback rather than
 * a return value.
 */
package cn.dorbetec.machine.mm.assistant.special.repository;

import cn.dorbetec.machine.mm.assistant.special.data.PersonTypeData;
import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckDetailItem;
import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckDetailListItem;
import cn.dorbetec.machine.mm.assistant.special.data.SpecialCheckItem;
import cn.dorbetec.machine.mm.assistant.special.data.StartSpecialCheckListItem;
import cn.dorbetec.machine.mm.assistant.special.data.UpdateItem;
import cn.dorbetec.machine.mm.assistant.special.data.request.SpecialCheckDetailItemRequest;
import cn.dorbetec.machine.mm.assistant.special.data.request.SpecialCheckDetailMaintenanceItemRequest;

import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.data.machine.MachineData;

import java.util.List;
import java.util.Map;

/**
 * Map-taking methods pass their parameters through as loose key/value pairs, so the keys must
 * match what the implementation's API expects.
 */
public interface ISpecialCheckRepository {
    void getSpecialCheckList(Map<String, Object> map, DataCallBack<List<SpecialCheckItem>> dataCallBack);

    /**
     * The outer list groups machines; the shown implementation fills it with exactly one inner
     * list per machine type.
     */
    void getMachineCodeList(String projectId, String machineCodeIdentity, DataCallBack<List<List<MachineData>>> dataCallBack);

    void getStartSpecialCheckList(Map<String, Object> paramsMap, DataCallBack<StartSpecialCheckListItem> dataCallBack);

    void getPersonTypeOfMachine(DataCallBack<PersonTypeData> dataCallBack);

    void getSpecialCheckDetailItemList(Map<String, Object> paramsMap, DataCallBack<List<SpecialCheckDetailListItem>> dataCallBack);

    /**
     * Each request carries files to upload before its maintenance record is saved; the callback
     * fires once for the whole list.
     */
    void saveMachineMaintenance(List<SpecialCheckDetailMaintenanceItemRequest> maintenanceItemList, DataCallBack<BaseResult> dataCallBack);

    /**
     * isSubmit selects between updating existing detail results and saving new ones.
     */
    void updateSpecialCheckDetailItem(boolean isSubmit, List<SpecialCheckDetailItemRequest> detailItemList, DataCallBack<BaseResult> dataCallBack);

    void getSpecialCheckDetail(Integer specialCheckId, DataCallBack<SpecialCheckDetailItem> dataCallBack);

    void updateSpecialCheck(Map<String, Object> paramsMap, DataCallBack<UpdateItem> dataCallBack);

    void deleteSpecialCheck(Integer specialCheckId, DataCallBack<UpdateItem> dataCallBack);

    void machineCheckedStatus(Map<String, Object> paramsMap, DataCallBack<UpdateItem> dataCallBack);
}
