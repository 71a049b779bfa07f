/*
 * Background job that brings the stored worker list of the current worker project up to date. It
 * reads the time mark of the last load for that project, asks the server page by page for rows
 * changed since then, saves each page as it arrives, and stores the start time as the new mark
 * once all pages are in.
 */
package cn.dorbetec.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cn.dorbetec.api.ApiCompanyService;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.worker.data.WorkerData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.data.global.Constant;

import java.util.List;

/**
 * 下载工人: the workers of the current project changed since the last load (all the first time),
 * page by page, written over the rows of worker_data. The request type is the input Constant.KEY,
 * else ContactRequestType.WORKER_WORKER_SYNC.
 */
public class WorkerWork extends Worker {

    private static final int PAGE_SIZE = 500;

    /**
     * Prefix of the per-project time mark in the common store; for example, project "42" uses
     * WORKER_MODIFY_TIME_42.
     */
    private static final String KEY_MODIFY_TIME = "WORKER_MODIFY_TIME_";

    public WorkerWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String pjId = ContactApplicationLogic.gWorkerPjId();
        SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
        if (StrUtil.isEmptyOrNull(pjId) || db == null) {
            return Result.failure();
        }
        // The input can select a different operation number for the same listing call; without it,
        // the sync operation is used.
        int itype = getInputData().getInt(Constant.KEY, ContactRequestType.WORKER_WORKER_SYNC.order());
        try {
            long started = System.currentTimeMillis();
            String key = KEY_MODIFY_TIME + pjId;
            String modifyTime = MmkvUtils.getInstance().getCommon().decodeString(key, "");
            ApiCompanyService api = RetrofitUtils.getInstance().create(ApiCompanyService.class);
            int page = 1;
            while (true) {
                // The raw body is parsed here as a JSON object, and a ret below 0 in the answer
                // fails the work.
                JSONObject answer = JSON.parseObject(api.WorkerList(pjId, modifyTime, itype, page, PAGE_SIZE).blockingFirst().string());
                if (answer == null || answer.getIntValue("ret") < 0) {
                    return Result.failure();
                }
                JSONArray array = answer.getJSONArray("list");
                List<WorkerData> list = array == null ? null : array.toJavaList(WorkerData.class);
                if (list == null || list.isEmpty()) {
                    break;
                }
                // Pages are saved one at a time. If a later page fails, the earlier pages stay
                // saved but the mark does not move, so the next run fetches them again.
                db.saveAll(list, true);
                if (list.size() < PAGE_SIZE) {
                    break;
                }
                page++;
            }
            MmkvUtils.getInstance().getCommon().encode(key, String.valueOf(started));
            return Result.success();
        } catch (Exception e) {
            L.e("工人同步出错: " + e.getMessage());
            return Result.failure();
        }
    }
}
