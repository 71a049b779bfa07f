/*
 * Background worker that loads permission data in two chained requests and caches the results in
 * MMKV. It reads a company id, project id and department id from its input. The company id falls
 * back to ContactApplicationLogic.getgMCoId() when empty. The first request lists module
 * permissions, and their function codes are saved as a set under "PERMISSION_FUNCTION_DATA". The
 * second request fetches permissions for the codes from getFunctionCode and saves them as
 * PermissionData under "PERMISSION_DATA". Both writes pick the same store: company when both ids
 * are empty, otherwise department when deptId is set, otherwise project.
 */
package cn.dorbetec.workers;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import cn.dorbetec.api.ApiCompanyService;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.data.PermissionData;
import cn.dorbetec.data.PermissionModuleData;
import cn.dorbetec.zz.kt.room.table.Jurisdiction;

import com.annimon.stream.Stream;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.global.Constant;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 数据权限加载
 * @deprecated
 */
@Deprecated
public class PermissionWork extends RxWorker {
    Context context;
    WorkerParameters params;
    /**
     * Set in createWork and read later by the chained functions, so they must be filled before the
     * Single is subscribed.
     */
    String mCoid, pjId, deptId;

    public PermissionWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        this.params = workerParams;
    }

    @NonNull
    @Override
    public Single<ListenableWorker.Result> createWork() {
        // Input is read at the start of each run, so every enqueue can target a different scope.
        Data data = params.getInputData();
        mCoid = data.getString(Constant.ID);
        pjId = data.getString(Constant.PJID);
        deptId = data.getString(Constant.DEPTID);
        if (StrUtil.isEmptyOrNull(mCoid))
            mCoid = ContactApplicationLogic.getgMCoId();
        // Single.just(1) only starts the chain; the integer is ignored, and the request is built
        // in flatMap when the Single is subscribed.
        return Single.just(1).flatMap(new Function<Integer, SingleSource<BaseResult<PermissionModuleData>>>() {
            @Override
            public SingleSource<BaseResult<PermissionModuleData>> apply(Integer integer) throws Exception {
                // An empty project or department id is sent as Constant.NONODULE instead of an
                // empty value.
                return RetrofitUtils.getInstance().create(ApiCompanyService.class).modulePermisssionList("", mCoid, StrUtil.isEmptyOrNull(pjId) ? Constant.NONODULE : pjId, StrUtil.isEmptyOrNull(deptId) ? Constant.NONODULE : deptId);
            }
        }).flatMap(new Function<BaseResult<PermissionModuleData>, SingleSource<BaseResult<Jurisdiction>>>() {
            @Override
            public SingleSource<BaseResult<Jurisdiction>> apply(@NonNull BaseResult<PermissionModuleData> result) throws Exception {
                // Only the function codes are kept; building a HashSet from them drops duplicate
                // codes before saving.
                List<String> dataListType = Stream.of(result.getList()).map(PermissionModuleData::getFunCode).toList();
                // deptId wins over pjId. For example, pjId "p1" with deptId "d1" writes to the
                // department store, while "p1" with an empty deptId writes to the project store.
                if (StrUtil.isEmptyOrNull(pjId) && StrUtil.isEmptyOrNull(deptId))
                    MmkvUtils.getInstance().getCoId().encode("PERMISSION_FUNCTION_DATA",
                            new HashSet<>(dataListType));
                else if (StrUtil.isNotEmpty(deptId))
                    MmkvUtils.getInstance().getDeptId().encode("PERMISSION_FUNCTION_DATA",
                            new HashSet<>(dataListType));
                else if (StrUtil.isNotEmpty(pjId))
                    MmkvUtils.getInstance().getPjId().encode("PERMISSION_FUNCTION_DATA",
                            new HashSet<>(dataListType));
                // getFunctionCode receives the project id, so the set of requested codes depends
                // only on whether pjId is set.
                return RetrofitUtils.getInstance().create(ApiCompanyService.class).permisssionList(mCoid, StrUtil.isEmptyOrNull(pjId) ? Constant.NONODULE : pjId, StrUtil.isEmptyOrNull(deptId) ? Constant.NONODULE : deptId, getFunctionCode(pjId));
            }
        }).map(new Function<BaseResult<Jurisdiction>, ListenableWorker.Result>() {
            @NonNull
            @Override
            public ListenableWorker.Result apply(@NonNull BaseResult<Jurisdiction> result) throws Exception {
                PermissionData permissionData = new PermissionData();
                List<Jurisdiction> list = result.getList();
                // Each item's departCodes list is joined into deptCodes; for example, ["a","b"]
                // becomes "a,b". Items with a null or empty list keep their deptCodes unchanged.
                Stream.of(list).forEach(functionJurisdiction -> {
                    if (StrUtil.listNotNull(functionJurisdiction.getDepartCodes()))
                        functionJurisdiction.setDeptCodes(TextUtils.join(",", functionJurisdiction.getDepartCodes()));
                });
                permissionData.setPermissionList(list);
                // Uses the same scope rule as the function-code write, so both keys end up in the
                // same store.
                if (StrUtil.isEmptyOrNull(pjId) && StrUtil.isEmptyOrNull(deptId))
                    MmkvUtils.getInstance().getCoId().encode("PERMISSION_DATA",
                            permissionData);
                else if (StrUtil.isNotEmpty(deptId))
                    MmkvUtils.getInstance().getDeptId().encode("PERMISSION_DATA", permissionData);
                else if (StrUtil.isNotEmpty(pjId))
                    MmkvUtils.getInstance().getPjId().encode("PERMISSION_DATA", permissionData);
                // Reached only when both requests succeed and both writes have run.
                return ListenableWorker.Result.success();
            }
        }).doOnError(throwable -> {
            ListenableWorker.Result.failure();
            // doOnError only logs; the error still passes downstream to the Single's subscriber.
            L.e("数据权限加载出错");
        });
    }

    /**
     * Builds a comma-joined list of codes: three project department codes when pjId is non-empty,
     * otherwise eight company-level codes. The parameter shadows the field of the same name.
     */
    private String getFunctionCode(String pjId) {
        List<String> functionList = new ArrayList<>();
        if (StrUtil.isNotEmpty(pjId)) {
            functionList.add(JurisdictionEnum.PJ_ADDDEPT.value());
            functionList.add(JurisdictionEnum.PJ_DEPTRENAME.value());
            functionList.add(JurisdictionEnum.PJ_DEPTDELETE.value());
        } else {
            functionList.add(JurisdictionEnum.CP_DEPTADD.value());
            functionList.add(JurisdictionEnum.CP_PROJECT_INFO_ADD.value());
            functionList.add(JurisdictionEnum.CP_DEPTRENAME.value());
            functionList.add(JurisdictionEnum.CP_DEPTDELETE.value());
            functionList.add(JurisdictionEnum.PJ_PROJECT_MEMBER_LIST_VIEW.value());
            functionList.add(JurisdictionEnum.CP_DIMISSION.value());
            functionList.add(JurisdictionEnum.CP_RPOJECT_INFO_EDIT.value());
            functionList.add(JurisdictionEnum.CP_CUSTOMER_MANAGE.value());
        }
        return TextUtils.join(",", functionList);
    }
}
