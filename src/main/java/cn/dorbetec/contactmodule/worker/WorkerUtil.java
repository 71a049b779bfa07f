/*
 * Fills the local WorkerData table with the workers of the current worker project from the server.
 * The table is handled as a whole: the skip check looks for any stored row, and a successful
 * answer replaces every row.
 */
package cn.dorbetec.contactmodule.worker;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

import java.util.List;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerData;

/**
 * The workers of the current project in the local table.
 */
public class WorkerUtil {

    /** Fetches the current project's workers into the local table; unless bForce, only when none are kept yet. */
    public static void sysWorker(boolean bForce) {
        final String pjId = ContactApplicationLogic.gWorkerPjId();
        ContactApplicationLogic app = ContactApplicationLogic.getInstance();
        final SytevioDbUtil db = app == null ? null : app.getDbUtil();
        // Without a database or a current project nothing is fetched.
        if (db == null || StrUtil.isEmptyOrNull(pjId)) {
            return;
        }
        if (!bForce) {
            // "1=1" matches every row, so any stored worker counts as already synced.
            List<WorkerData> have = db.findAllByWhere(WorkerData.class, "1=1");
            if (StrUtil.listNotNull(have)) {
                return;
            }
        }
        ServiceParams params = new ServiceParams(ContactRequestType.WORKER_WORKERS_SYNC.order());
        params.put("pjId", pjId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // Old rows are cleared only after a successful answer, so a failed request
                    // keeps the previous workers.
                    db.deleteByWhere(WorkerData.class, "1=1");
                    db.saveAll(result.getDataArray(WorkerData.class));
                }
            }
        });
    }
}
