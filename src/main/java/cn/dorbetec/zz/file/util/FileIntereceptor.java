package cn.dorbetec.zz.file.util;

import android.content.Context;
import android.os.Bundle;

import cn.dorbetec.commonmodule.work.WorkHander;
import cn.dorbetec.wqclient.init.enums.OAWorkItemEnum;

import com.sytevio.wq.WqClientWorkImpl;

import com.sytevio.wq.data.enums.DocumentFileType;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * ARouter calls init once when it sets up its interceptors: the module's startup hook, which
 * registers its work-grid items. process lets every route through unchanged.
 */
public class FileIntereceptor implements IInterceptor {

    @Override
    public void init(Context context) {
        // 文件: the company's files, as the old work screen opened them
        Bundle extras = new Bundle();
        extras.putInt("type", DocumentFileType.COMPANY.value());
        extras.putBoolean("bChooseMode", false);
        extras.putBoolean("key_is_select_file", false);
        WqClientWorkImpl.getInstance().registerItem(OAWorkItemEnum.FILE, "/oamain/file_ac", extras);
        // 安全教育 (SAFETY_EDUCATION) opens /OA/SAFETYEDUCATION, a screen no file holds: not registered.
        WorkHander.registerWorkHandler(WqClientWorkImpl.getInstance());
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        callback.onContinue(postcard);
    }
}
