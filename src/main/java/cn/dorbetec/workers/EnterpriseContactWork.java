/*
 * Background job that brings the stored contacts of one company up to date. It reads the time of
 * the last load, asks the server page by page for members changed since then, saves them over
 * matching rows, and stores the start time as the new mark. It shares the page size and time key
 * with EnterpriseContactAllWork, so either job moves the same mark.
 */
package cn.dorbetec.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cn.dorbetec.api.ApiCompanyService;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;

import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.data.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 更新联系人: the members of a company changed since the last contact load (all of them the first
 * time), written over the rows of enterprise_contact. The company is the input Constant.ID, or the
 * current one.
 */
public class EnterpriseContactWork extends Worker {

    public EnterpriseContactWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String coId = EnterpriseContactAllWork.coIdOf(this);
        SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
        if (StrUtil.isEmptyOrNull(coId) || db == null) {
            return Result.failure();
        }
        try {
            // The time is taken before the first request, so changes made on the server while the
            // pages are being read are fetched again on the next run rather than missed.
            long started = System.currentTimeMillis();
            String key = EnterpriseContactAllWork.KEY_MODIFY_TIME + coId;
            String modifyTime = MmkvUtils.getInstance().getCommon().decodeString(key, "");
            ApiCompanyService api = RetrofitUtils.getInstance().create(ApiCompanyService.class);
            List<EnterpriseContact> changed = new ArrayList<>();
            int page = 1;
            while (true) {
                BaseResult<EnterpriseContact> result = api.updateEnterpriseContact(coId, 1, modifyTime, 1, page,
                        EnterpriseContactAllWork.PAGE_SIZE).blockingFirst();
                if (result == null || result.getRet() < 0) {
                    return Result.failure();
                }
                List<EnterpriseContact> list = result.getList();
                // An empty page ends the loop. This also covers a total that is an exact multiple
                // of 500: for example, 1000 changes come back as pages of 500, 500 and an empty
                // third page.
                if (list == null || list.isEmpty()) {
                    break;
                }
                changed.addAll(list);
                if (list.size() < EnterpriseContactAllWork.PAGE_SIZE) {
                    break;
                }
                page++;
            }
            for (EnterpriseContact contact : changed) {
                if (contact.getCoId() == null) {
                    contact.setCoId(coId);
                }
            }
            db.saveAll(changed, true);
            // The mark is written only after saveAll returns. A failure at any earlier step
            // returns before this line, so the next run asks again from the old mark.
            MmkvUtils.getInstance().getCommon().encode(key, String.valueOf(started));
            return Result.success();
        } catch (Exception e) {
            L.e("联系人更新出错: " + e.getMessage());
            return Result.failure();
        }
    }
}
