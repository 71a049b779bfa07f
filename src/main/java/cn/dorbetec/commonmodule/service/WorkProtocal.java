/*
 * A module's part of the workbench: finding its app items by plug number, opening them, drawing
 * their badges and drawing its own panels. The Boolean and item methods return null, and
 * getModulePanelViewTypeByPanelNo returns 0, for anything that is not the module's, so the caller
 * can ask the next registered module.
 */
package cn.dorbetec.commonmodule.service;

import android.app.Activity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.view.PushCountView;

import java.util.List;

import cn.dorbetec.commonmodule.data.WorkTypeXml;
import cn.dorbetec.commonmodule.work.PanelData;

/**
 * 模块的工作台处理：在 WorkHander.registerWorkHandler 注册
 */
public interface WorkProtocal {

    /**
     * 插件编号对应的本模块应用项，不是本模块的为 null
     */
    WorkItemProtocal keyOfPlugNo(String plugNo);

    /**
     * 打开应用，不是本模块的返回 null
     */
    Boolean workClick(Activity activity, int workId);

    void projectListClick(SharedTitleActivity activity, int workId);

    void workLongClick(SharedTitleActivity activity, int workId);

    /**
     * 应用角标，不是本模块的返回 null
     */
    Boolean showRedCount(String plugNo, PushCountView pushCountView);

    /**
     * 本模块面板的 ViewType 与布局
     */
    List<WorkTypeXml> modulePanelViewTypes();

    /**
     * 面板编号对应的 ViewType，不是本模块的返回 0
     */
    int getModulePanelViewTypeByPanelNo(String panelNo);

    /**
     * 绘制本模块的面板
     */
    void convertModulePanelCell(BaseViewHolder helper, PanelData item);
}
