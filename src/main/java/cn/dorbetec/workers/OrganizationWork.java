/*
 * Background job that replaces the stored organization tree of one company. It reads every page
 * from the server into memory, then in a single transaction deletes the company's rows of
 * tb_organization and inserts the new ones column by column. Nothing is deleted until all pages
 * have arrived, so a network failure leaves the old tree untouched.
 */
package cn.dorbetec.workers;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cn.dorbetec.api.ApiCompanyService;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.kt.room.PmsDatabase;
import cn.dorbetec.zz.kt.room.table.Organization;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.global.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 部门数据: loads the organization tree (departments, branches, projects) of a company page by
 * page and puts it in place of that company's rows of tb_organization. The company is the input
 * Constant.ID, or the current company.
 */
public class OrganizationWork extends Worker {

    private static final int PAGE_SIZE = 500;

    public OrganizationWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The input company takes precedence; an empty one falls back to the current company, and
        // with neither the work fails.
        String coId = getInputData().getString(Constant.ID);
        if (StrUtil.isEmptyOrNull(coId)) {
            coId = ContactApplicationLogic.getgMCoId();
        }
        if (StrUtil.isEmptyOrNull(coId)) {
            return Result.failure();
        }
        try {
            ApiCompanyService api = RetrofitUtils.getInstance().create(ApiCompanyService.class);
            List<Organization> all = new ArrayList<>();
            int page = 1;
            while (true) {
                // A ret below 0 on any page aborts the whole load before anything is written.
                BaseResult<Organization> result = api.getOrganization(coId, 1, page, PAGE_SIZE).blockingGet();
                if (result == null || result.getRet() < 0) {
                    return Result.failure();
                }
                List<Organization> list = result.getList();
                if (list == null || list.isEmpty()) {
                    break;
                }
                all.addAll(list);
                // A short page is the last one; for example, 1234 rows arrive as 500, 500 and 234,
                // and the third page ends the loop without a fourth request.
                if (list.size() < PAGE_SIZE) {
                    break;
                }
                page++;
            }
            PmsDatabase database = PmsDatabase.getInstance(getApplicationContext());
            if (database == null) {
                return Result.failure();
            }
            SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            // The delete and the inserts share one transaction. If any insert throws,
            // setTransactionSuccessful is skipped, endTransaction rolls everything back, and the
            // old rows remain.
            db.beginTransaction();
            try {
                db.delete("tb_organization", "coId = ?", new Object[]{coId});
                for (Organization o : all) {
                    ContentValues cv = new ContentValues();
                    // Rows whose coId is null are filed under the requested company, so the delete
                    // above finds them on the next load.
                    cv.put("coId", o.getCoId() == null ? coId : o.getCoId());
                    cv.put("departmentName", o.getDepartmentName());
                    cv.put("parentId", o.getParentId());
                    cv.put("pinyin", o.getPinyin());
                    cv.put("organizeType", o.getOrganizeType());
                    cv.put("orderNum", o.getOrderNum());
                    cv.put("modifyTime", o.getModifyTime());
                    cv.put("count", o.getCount());
                    cv.put("status", o.getStatus());
                    cv.put("code", o.getCode());
                    cv.put("source", o.getSource());
                    cv.put("departmentId", o.getDepartmentId());
                    cv.put("projectId", o.getProjectId());
                    cv.put("logo", o.getLogo());
                    cv.put("ccbimProjectId", o.getCcbimProjectId());
                    cv.put("businessType", o.getBusinessType());
                    cv.put("participateId", o.getParticipateId());
                    // A row that clashes with a table constraint replaces the existing row instead
                    // of failing the transaction.
                    db.insert("tb_organization", SQLiteDatabase.CONFLICT_REPLACE, cv);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return Result.success();
        } catch (Exception e) {
            L.e("组织架构同步出错: " + e.getMessage());
            return Result.failure();
        }
    }
}
