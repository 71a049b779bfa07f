package cn.dorbetec.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cn.dorbetec.api.ApiCompanyService;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;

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

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人数据 (all): loads every member of a company page by page and puts them in place of that
 * company's rows of enterprise_contact; the time of this load is kept, and EnterpriseContactWork
 * fetches only what changed after it. The company is the input Constant.ID, or the current one.
 */
public class EnterpriseContactAllWork extends Worker {

    static final int PAGE_SIZE = 500;

    /** key (per company, in the company store) of the time of the last contact load */
    static final String KEY_MODIFY_TIME = "ENTERPRISE_CONTACT_MODIFY_TIME_";

    public EnterpriseContactAllWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    static String coIdOf(Worker worker) {
        String coId = worker.getInputData().getString(Constant.ID);
        return StrUtil.isEmptyOrNull(coId) ? ContactApplicationLogic.getgMCoId() : coId;
    }

    /** The rows of an answer {"ret":..,"list":[..]}; null when the answer is an error. */
    static List<EnterpriseContact> contactsOf(String json) {
        JSONObject answer = JSON.parseObject(json);
        if (answer == null || answer.getIntValue("ret") < 0) {
            return null;
        }
        JSONArray list = answer.getJSONArray("list");
        return list == null ? new ArrayList<>() : list.toJavaList(EnterpriseContact.class);
    }

    @NonNull
    @Override
    public Result doWork() {
        String coId = coIdOf(this);
        SytevioDbUtil db = SytevioApplication.getInstance().getDbUtil();
        if (StrUtil.isEmptyOrNull(coId) || db == null) {
            return Result.failure();
        }
        try {
            long started = System.currentTimeMillis();
            ApiCompanyService api = RetrofitUtils.getInstance().create(ApiCompanyService.class);
            List<EnterpriseContact> all = new ArrayList<>();
            int page = 1;
            while (true) {
                List<EnterpriseContact> list = contactsOf(api.getEnterpriseContact(coId, 1, 1, page, PAGE_SIZE).blockingFirst().string());
                if (list == null) {
                    return Result.failure();
                }
                all.addAll(list);
                if (list.size() < PAGE_SIZE) {
                    break;
                }
                page++;
            }
            for (EnterpriseContact contact : all) {
                if (contact.getCoId() == null) {
                    contact.setCoId(coId);
                }
            }
            db.getDb().delete("enterprise_contact", "coId = ?", new String[]{coId});
            db.saveAll(all, true);
            MmkvUtils.getInstance().getCommon().encode(KEY_MODIFY_TIME + coId, String.valueOf(started));
            return Result.success();
        } catch (Exception e) {
            L.e("联系人同步出错: " + e.getMessage());
            return Result.failure();
        }
    }
}
