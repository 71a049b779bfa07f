package com.sytevio.wq.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.CoPlugUtil;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.component.view.title_pop.TitlePopup;
import com.sytevio.wq.data.CompanyPlugData;
import com.sytevio.wq.data.send.WaitSendData;

import java.util.List;

import cn.dorbetec.commonmodule.service.WorkItemProtocal;
import cn.dorbetec.commonmodule.work.WorkHander;

/**
 * What the module screens share: a module's name in the current company, the menus of the title
 * bar, the forward confirmation and what every module screen does on showing.
 */
public class ModuleUtil {

    private ModuleUtil() {
    }

    /**
     * The module's name: the company's own name for the plug, else the built-in one; "" for
     * no plug.
     */
    public static String initPlugName(String plugNo) {
        if (StrUtil.isEmptyOrNull(plugNo)) {
            return "";
        }
        String plugName = "";
        try {
            WorkItemProtocal plugEnum = WorkHander.getInstance().keyOfPlugNo(plugNo);
            plugName = plugEnum != null ? plugEnum.getName() : "";
            List<CompanyPlugData> plugList = CoPlugUtil.getCompanyPlugs();
            if (StrUtil.listNotNull(plugList)) {
                for (CompanyPlugData data : plugList) {
                    if (plugNo.equals(data.getPlugNo())
                            && String.valueOf(data.getCoId()).equals(String.valueOf(SytevioApplication.getgMCoId()))) {
                        plugName = data.getPlugName();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return plugName;
    }

    /**
     * Asks whether the file forwarded from another app is to be uploaded; the answer goes to the
     * listener (BUTTON_POSITIVE, BUTTON_NEGATIVE).
     */
    public static void sendFileConfirm(Activity ctx, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(ctx)
                .setMessage("确定上传该文件吗?")
                .setPositiveButton("确定", listener)
                .setNegativeButton("取消", listener)
                .setCancelable(false)
                .show();
    }

    /**
     * On showing a module screen: the requests still waiting in the send queue are handed to
     * AttachService again.
     */
    public static void inCommonDo() {
        SytevioApplication app = SytevioApplication.getInstance();
        if (app == null || app.getDbUtil() == null) {
            return;
        }
        List<WaitSendData> waiting = app.getDbUtil().findAll(WaitSendData.class);
        if (!StrUtil.listNotNull(waiting)) {
            return;
        }
        for (WaitSendData data : waiting) {
            Intent intent = new Intent(app, AttachService.class);
            intent.putExtra(AttachService.KEY_OP, data);
            app.startService(intent);
        }
    }

    /**
     * The projects' title menu: new project, all projects, deleted projects.
     */
    public static void initProjectPopData(Context ctx, TitlePopup titlePopup, TitlePopup.OnItemOnClickListener listener) {
        titlePopup.cleanAction();
        titlePopup.addAction(new TitleItem(ctx, "新建项目", null));
        titlePopup.addAction(new TitleItem(ctx, "所有项目", null));
        titlePopup.addAction(new TitleItem(ctx, "已删除项目", null));
        titlePopup.setItemOnClickListener(listener);
    }

    /**
     * The punch ranking's title menu: share the ranking, reminder settings.
     */
    public static void initPunchRankPopData(Context ctx, TitlePopup titlePopup, TitlePopup.OnItemOnClickListener listener) {
        titlePopup.cleanAction();
        titlePopup.addAction(new TitleItem(ctx, "分享排行", null));
        titlePopup.addAction(new TitleItem(ctx, "提醒设置", null));
        titlePopup.setItemOnClickListener(listener);
    }
}
