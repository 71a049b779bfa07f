/*
 * Keeps a table of office work items, keyed by item id, that the interceptors fill through
 * registerItem, and answers the work panel from it. keyOfPlugNo reports an item only when it is
 * registered. workClick looks the id up, builds a Bundle with the item's name, the current company
 * id and any registered extras, then opens the registered path through ARouter. The one shared
 * instance comes from getInstance, so items must be registered before a click can open anything.
 * The other panel callbacks do nothing or return null or 0.
 */
package com.sytevio.wq;

import android.app.Activity;
import android.os.Bundle;

import cn.dorbetec.commonmodule.data.WorkTypeXml;
import cn.dorbetec.commonmodule.service.WorkItemProtocal;
import cn.dorbetec.commonmodule.service.WorkProtocal;
import cn.dorbetec.commonmodule.work.PanelData;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.wqclient.init.enums.OAWorkItemEnum;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.view.PushCountView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 办公模块（OAWorkItemEnum）的工作台处理：各办公模块的拦截器在 init 中登记本模块的应用项及其界面路由，
 * 点击应用项时以路由打开界面（标题、企业 id 与登记的参数随行）。
 */
public class WqClientWorkImpl implements WorkProtocal {

    /**
     * Holder idiom: the instance is built the first time getInstance runs, and class
     * initialization makes that happen once even across threads.
     */
    private static class InstanceHolder {
        private static final WqClientWorkImpl INSTANCE = new WqClientWorkImpl();
    }

    /**
     * 应用项 id -> 路由与参数
     */
    private final Map<Integer, Object[]> items = new ConcurrentHashMap<>();

    private WqClientWorkImpl() {
    }

    public static WqClientWorkImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 登记应用项：点击时打开 path，extras 为界面所需参数（可为 null）
     */
    public void registerItem(OAWorkItemEnum item, String path, Bundle extras) {
        // Registering an id again replaces the earlier entry. Slot 0 holds the enum, slot 1 the
        // path and slot 2 the extras, and workClick casts by these positions.
        items.put(item.getId(), new Object[]{item, path, extras});
    }

    @Override
    public WorkItemProtocal keyOfPlugNo(String plugNo) {
        OAWorkItemEnum item = OAWorkItemEnum.pulgNoOf(plugNo);
        // Plug numbers with no enum and enum items never registered both give null.
        if (item != null && items.containsKey(item.getId())) {
            return item;
        }
        return null;
    }

    @Override
    public Boolean workClick(Activity activity, int workId) {
        Object[] entry = items.get(workId);
        if (entry == null) {
            // Unregistered ids give null rather than false.
            return null;
        }
        OAWorkItemEnum item = (OAWorkItemEnum) entry[0];
        Bundle bundle = new Bundle();
        bundle.putString(SharedTitleActivity.KEY_TITLE, item.getName());
        bundle.putString(SharedTitleActivity.KEY_COID, ContactApplicationLogic.getgMCoId());
        bundle.putString("title", item.getName());
        // The extras go in last, so a registered key overwrites the title or company id set above.
        if (entry[2] != null) {
            bundle.putAll((Bundle) entry[2]);
        }
        ARouter.getInstance().build((String) entry[1]).with(bundle).navigation(activity);
        return true;
    }

    @Override
    public void projectListClick(SharedTitleActivity activity, int workId) {
    }

    @Override
    public void workLongClick(SharedTitleActivity activity, int workId) {
    }

    @Override
    public Boolean showRedCount(String plugNo, PushCountView pushCountView) {
        return null;
    }

    @Override
    public List<WorkTypeXml> modulePanelViewTypes() {
        return null;
    }

    @Override
    public int getModulePanelViewTypeByPanelNo(String panelNo) {
        return 0;
    }

    @Override
    public void convertModulePanelCell(BaseViewHolder helper, PanelData item) {
    }
}
