/*
 * Contract for submitting, fetching, approving and deleting tasks, each answering asynchronously
 * through a DataCallBack rather than a return value.
 */
package cn.dorbetec.zz.dangerwork.repository;

import cn.dorbetec.zz.dangerwork.entity.DangerWorkDetailResult;

import com.sytevio.wq.data.ApproveNewTaskItem;
import com.sytevio.wq.data.ApproveTaskItem;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;

import java.util.List;
import java.util.Map;

public interface IDangerWorkRepository {
    /**
     * puramMap must be mutable: the shown implementation writes the serialized task items into it
     * under the attributes key.
     */
    void applyDangerWork(Map<String, Object> puramMap, List<ApproveTaskItem> taskItems, DataCallBack<BaseResult> callBack);

    void applyNewDangerWork(Map<String, Object> puramMap, List<ApproveNewTaskItem> taskItems, DataCallBack<BaseResult> callBack);

    void getDangerWorkDetail(int taskId, DataCallBack<DangerWorkDetailResult> callBack);

    void approve(int projectId, int taskId, int status, String remark, DataCallBack<BaseResult> callBack);

    void delete(int companyId, int taskId, DataCallBack<BaseResult> callBack);
}
