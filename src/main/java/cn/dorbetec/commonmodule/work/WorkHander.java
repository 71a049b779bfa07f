package cn.dorbetec.commonmodule.work;

import android.app.Activity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.view.PushCountView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.dorbetec.commonmodule.data.WorkTypeXml;
import cn.dorbetec.commonmodule.service.WorkItemProtocal;
import cn.dorbetec.commonmodule.service.WorkProtocal;

/**
 * 工作台处理的注册表：依次询问各模块注册的 WorkProtocal
 */
public class WorkHander {

    private static final List<WorkProtocal> handlers = new CopyOnWriteArrayList<>();
    private static final WorkHander instance = new WorkHander();

    private WorkHander() {
    }

    public static WorkHander getInstance() {
        return instance;
    }

    public static void registerWorkHandler(WorkProtocal protocal) {
        if (protocal != null && !handlers.contains(protocal)) {
            handlers.add(protocal);
        }
    }

    public WorkItemProtocal keyOfPlugNo(String plugNo) {
        for (WorkProtocal handler : handlers) {
            WorkItemProtocal item = handler.keyOfPlugNo(plugNo);
            if (item != null) {
                return item;
            }
        }
        return null;
    }

    /**
     * 由注册的模块打开应用，没有模块处理时返回 false
     */
    public boolean workClick(Activity activity, int workId) {
        for (WorkProtocal handler : handlers) {
            Boolean done = handler.workClick(activity, workId);
            if (done != null) {
                return done;
            }
        }
        return false;
    }

    public void projectListClick(SharedTitleActivity activity, int workId) {
        for (WorkProtocal handler : handlers) {
            handler.projectListClick(activity, workId);
        }
    }

    public boolean showRedCount(String plugNo, PushCountView pushCountView) {
        for (WorkProtocal handler : handlers) {
            Boolean shown = handler.showRedCount(plugNo, pushCountView);
            if (shown != null) {
                return shown;
            }
        }
        return false;
    }

    public List<WorkTypeXml> modulePanelViewTypes() {
        List<WorkTypeXml> list = new ArrayList<>();
        for (WorkProtocal handler : handlers) {
            List<WorkTypeXml> types = handler.modulePanelViewTypes();
            if (types != null) {
                list.addAll(types);
            }
        }
        return list;
    }

    /**
     * 面板编号对应的 ViewType：第一个认领它的模块的，没有模块认领时为 0
     */
    public int getModulePanelViewTypeByPanelNo(String panelNo) {
        for (WorkProtocal handler : handlers) {
            int viewType = handler.getModulePanelViewTypeByPanelNo(panelNo);
            if (viewType != 0) {
                return viewType;
            }
        }
        return 0;
    }

    public void convertModulePanelCell(BaseViewHolder helper, PanelData item) {
        for (WorkProtocal handler : handlers) {
            handler.convertModulePanelCell(helper, item);
        }
    }
}
