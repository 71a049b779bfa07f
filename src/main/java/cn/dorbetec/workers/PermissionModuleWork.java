package cn.dorbetec.workers;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cn.dorbetec.api.ApiCompanyService;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.data.PermissionModuleData;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.L;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.global.Constant;

import java.util.List;

/**
 * 模块权限: the permissions of the menus named by the input Constant.DATA (menu codes) for the
 * module Constant.KEY (PermissionModuleEnum value), of the company Constant.ID (or the current
 * one), project Constant.PJID and department Constant.DEPTID. The answer is kept as JSON under
 * "PERMISSION_MODULE_" + module, in the project store when a project is named, else the company
 * store.
 */
public class PermissionModuleWork extends Worker {

    public PermissionModuleWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String module = getInputData().getString(Constant.KEY);
        String[] menus = getInputData().getStringArray(Constant.DATA);
        String coId = getInputData().getString(Constant.ID);
        if (StrUtil.isEmptyOrNull(coId)) {
            coId = ContactApplicationLogic.getgMCoId();
        }
        String pjId = getInputData().getString(Constant.PJID);
        String deptId = getInputData().getString(Constant.DEPTID);
        try {
            BaseResult<PermissionModuleData> result = RetrofitUtils.getInstance().create(ApiCompanyService.class)
                    .modulePermisssionList(menus == null ? "" : TextUtils.join(",", menus), coId,
                            StrUtil.isEmptyOrNull(pjId) ? Constant.NONODULE : pjId,
                            StrUtil.isEmptyOrNull(deptId) ? Constant.NONODULE : deptId)
                    .blockingGet();
            if (result == null || result.getRet() < 0) {
                return Result.failure();
            }
            List<PermissionModuleData> list = result.getList();
            String json = JSON.toJSONString(list);
            if (StrUtil.notEmptyOrNull(pjId)) {
                MmkvUtils.getInstance().getPjId().encode("PERMISSION_MODULE_" + module, json);
            } else {
                MmkvUtils.getInstance().getCoId().encode("PERMISSION_MODULE_" + module, json);
            }
            return Result.success();
        } catch (Exception e) {
            L.e("模块权限加载出错: " + e.getMessage());
            return Result.failure();
        }
    }
}
