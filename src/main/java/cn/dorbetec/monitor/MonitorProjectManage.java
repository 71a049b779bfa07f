/*
 * Fetches the monitor project list from the server and caches it in the local database. The
 * no-argument getProjectList requests only when the cached table is empty. getProjectList(time)
 * requests everything changed since time, clearing the table first for a full reload. It saves
 * only projects with status 1 or 2. getInstance must be called first, since the Context it stores
 * in a static field is handed to the requester.
 */
package cn.dorbetec.monitor;

import android.content.Context;

import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.MonitorWorkerProject;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

import java.util.List;

public class MonitorProjectManage {


    private MonitorProjectManage() {}

    /**
     * Replaced on every getInstance call, so requests use the Context from the most recent caller.
     */
    private static Context mctx;
    private static MonitorProjectManage instance;

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public synchronized static MonitorProjectManage getInstance(Context ctx) {
        if (instance == null)
            instance = new MonitorProjectManage();
        mctx  = ctx;
        return instance;
    }

    public void getProjectList(){
        SytevioDbUtil dbUtill = SytevioApplication.getInstance().getDbUtil();
        List<MonitorWorkerProject> mProjects = dbUtill.findAll(MonitorWorkerProject.class);
        // Any cached row means no request at all; only an empty cache triggers a full fetch with a
        // null time.
        if (StrUtil.listIsNull(mProjects)){
            getProjectList(null);
        }
    }

    public void getProjectList(final String time) {
        ServiceParams params = new ServiceParams(ContactRequestType.MONITOR_PROJECT_LIST.order());
        params.put("modifyTime", time);
        params.put("page", 1);
        // Page 1 with a size of 10000 asks for the whole list in one response.
        params.setSize(10000);
        UserService.getDataFromServer(true, params,new ServiceRequester(mctx) {
            @Override
            public void onResult(ResultEx result) {
                List<MonitorWorkerProject> mProjects = result.getDataArray(MonitorWorkerProject.class);
                if (StrUtil.listNotNull(mProjects)) {
                    SytevioDbUtil dbUtill = SytevioApplication.getInstance().getDbUtil();
                    // A null or "0" time means a full reload, so old rows are cleared first; any
                    // other value, e.g. "123", keeps existing rows and saves the new ones on top.
                    // If the response is empty nothing is cleared.
                    if (time == null || time.equalsIgnoreCase("0")) {
                        dbUtill.clear(MonitorWorkerProject.class);
                    }
                    for (int i = 0; i < mProjects.size(); i++) {
                        MonitorWorkerProject mProject = mProjects.get(i);
                        // Projects with any other status are dropped and never cached.
                        if(1 == mProject.getStatus()|| 2== mProject.getStatus()){
                            dbUtill.save(mProject);
                        }
                    }
                }

            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });
    }

}
