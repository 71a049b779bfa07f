/*
 * Fills a `RecordTypeListAdapter` with task type entries. A stored copy in the local database is
 * used first. When that is empty or the database is not available, the list is requested from the
 * server, and a successful non-empty reply is cached to the database. In both paths the first
 * entry is marked selected before it reaches the adapter.
 */
package cn.dorbetec.module.ccbim.task.handle;

import cn.dorbetec.module.ccbim.data.CCBimRequestType;
import cn.dorbetec.module.ccbim.modelmodule.data.TaskTypeData;
import cn.dorbetec.module.ccbim.task.assist.RecordTypeListAdapter;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.datastorage.db.DbUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

import java.util.List;

public class NewTaskHandle {
    /**
     * Constant JSON array of five dictionary entries. They share `dict_type` 5401 and `dict_key`
     * "noteImgType", have `dictId` "1" to "5", and all have `status` 1.
     */
    public static String RECORD_NOTE_JSON_MSG = "[" +
            "{\"gmt_modify\":1495674940000,\"dict_name\":\"施工日志\",\"dictValue\":\"质量\",\"status\":1" +
            ",\"modify_name\":\"admin\",\"dict_type\":5401,\"dict_key\":\"noteImgType\",\"dictId\":\"1\",\"summary\":" +
            "null,\"modify_id\":1},{\"gmt_modify\":1495674940000,\"dict_name\":\"施工日志\",\"dictValue\":\"" +
            "安全\",\"status\":1,\"modify_name\":\"admin\",\"dict_type\":5401,\"dict_key\":" +
            "\"noteImgType\",\"dictId\":\"2\",\"summary\":null,\"modify_id\":1}," +
            "{\"gmt_modify\":1495674940000,\"dict_name\":\"施工日志\",\"dictValue\":\"进度\",\"status\":1," +
            "\"modify_name\":\"admin\",\"dict_type\":5401,\"dict_key\":" +
            "\"noteImgType\",\"dictId\":\"3\",\"summary\":null,\"modify_id\":1}," +
            "{\"gmt_modify\":1495674940000,\"dict_name\":\"施工日志\",\"dictValue\":\"图纸模型\",\"status\":1," +
            "\"modify_name\":\"admin\",\"dict_type\":5401,\"dict_key\":\"noteImgType\"," +
            "\"dictId\":\"4\",\"summary\":null,\"modify_id\":1}," +
            "{\"gmt_modify\":1495674940000,\"dict_name\":\"施工日志\",\"dictValue\":\"其他\",\"status\":1," +
            "\"modify_name\":\"admin\",\"dict_type\":5401,\"dict_key\":\"noteImgType\"," +
            "\"dictId\":\"5\",\"summary\":null,\"modify_id\":1}" +
            "]";

    /**
     * Read once when the object is created. It may be null, so each use checks it.
     */
    private DbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();

    public void getTaskSafeTypeData(List<TaskTypeData> taskTypeData, final RecordTypeListAdapter
            mAdapter) {
        if (dbUtil != null) {
            // Assigning to the parameter changes only the local reference. The caller's list is
            // not replaced.
            taskTypeData = dbUtil.findAll(TaskTypeData.class);
        }
        if (StrUtil.listNotNull(taskTypeData)) {
            // The first entry is preselected so the list opens with a default choice.
            taskTypeData.get(0).setSelected(true);
            mAdapter.setAll(taskTypeData);
        } else {
            // The adapter is filled later, inside the callback. Nothing is shown if the request
            // fails or returns an empty list.
            UserService.getDataFromServer(new ServiceParams(CCBimRequestType
                            .GET_RECORD_NOTE_TYPE_DATA.order()),
                    new ServiceRequester() {
                        @Override
                        public void onResult(ResultEx result) {
                            if (result.isSuccess()) {
                                List<TaskTypeData> allData = result.getDataArray(TaskTypeData
                                        .class);
                                if (StrUtil.listNotNull(allData)) {
                                    allData.get(0).setSelected(true);
                                    mAdapter.setAll(allData);
                                    // Caching here means the next call is served from the
                                    // database.
                                    saveNoteTypeData(allData);
                                }
                            }
                        }
                    });
        }
    }

    private void saveNoteTypeData(List<TaskTypeData> allData) {
        // The table is cleared before saving, so it holds only the latest list and never mixes in
        // rows from an earlier fetch.
        if (dbUtil != null && StrUtil.listNotNull(allData)) {
            // 先清空数据
            dbUtil.clear(TaskTypeData.class);
            //保存数据
            dbUtil.saveAll(allData);
        }
    }

}
