/*
 * Fetches tree nodes for a department picker. loadDeptAndProject lists the children of one
 * department, and loadProject searches projects by name. Both go through load, which wraps each
 * server row in a GroupLevelData tagged as department or project and posts the list to that call's
 * own LiveData. Each fetch replaces the whole list, and a failed request posts an empty list
 * rather than nothing.
 */
package cn.dorbetec.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.GroupLevelData;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.data.CompanyDeptData;

/**
 * The departments and projects under a department of the company (the company's top level for no
 * department), as tree nodes: a department is item type 3, a project (projectId set) item type 5.
 */
public class DeptViewModel extends AndroidViewModel {

    /**
     * Item types given to the GroupLevelData rows: a row with a non-empty projectId is a project,
     * and any other row is a department.
     */
    public static final int TYPE_DEPT = 3;
    public static final int TYPE_PROJECT = 5;

    private final MutableLiveData<List<GroupLevelData>> multiItemLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<GroupLevelData>> searchProjectMultiItemLiveData = new MutableLiveData<>();

    public DeptViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<GroupLevelData>> getMultiItemLiveData() {
        return multiItemLiveData;
    }

    public MutableLiveData<List<GroupLevelData>> getSearchProjectMultiItemLiveData() {
        return searchProjectMultiItemLiveData;
    }

    /** Fetches the children of the department parentId that the function functionCode may show. */
    public void loadDeptAndProject(String functionCode, Integer parentId) {
        ServiceParams params = new ServiceParams(ContactRequestType.DEPT_PROJECT_LIST.order());
        params.put("functionCode", functionCode);
        // The top level is asked for by leaving parentId out, not by sending null.
        if (parentId != null) {
            params.put("parentId", parentId);
        }
        load(params, multiItemLiveData);
    }

    /** Fetches the projects whose name holds searchKey that the function functionCode may show. */
    public void loadProject(String functionCode, String searchKey) {
        ServiceParams params = new ServiceParams(ContactRequestType.DEPT_PROJECT_SEARCH.order());
        params.put("functionCode", functionCode);
        params.put("searchKey", searchKey);
        load(params, searchProjectMultiItemLiveData);
    }

    private void load(ServiceParams params, final MutableLiveData<List<GroupLevelData>> target) {
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // The list is created before the success check, so a failed or empty answer still
                // posts an empty list and clears the rows shown before.
                List<GroupLevelData> list = new ArrayList<>();
                if (result.isSuccess()) {
                    List<CompanyDeptData> datas = result.getDataArray(CompanyDeptData.class);
                    if (datas != null) {
                        for (CompanyDeptData data : datas) {
                            // Example: a row with projectId "p1" becomes type 5, and a row whose
                            // projectId is null or "" becomes type 3.
                            int type = StrUtil.notEmptyOrNull(data.getProjectId()) ? TYPE_PROJECT : TYPE_DEPT;
                            // Each row is wrapped with the same first argument 0 and its type, and
                            // the server row itself is kept as the data.
                            list.add(new GroupLevelData<>(0, type, data));
                        }
                    }
                }
                target.postValue(list);
            }
        });
    }
}
