/*
 * One workbench app of a module, as WorkProtocal.keyOfPlugNo returns it: plug number, name, icon,
 * id, and a route and a permission key for each mode.
 */
package cn.dorbetec.commonmodule.service;

/**
 * 工作台应用项：各模块的应用枚举实现
 */
public interface WorkItemProtocal {

    /**
     * 插件编号（plugNo）
     */
    String getKey();

    String getName();

    /**
     * 图标资源
     */
    Integer getPic();

    int getId();

    /**
     * 项目模式下的页面路由，为空时由模块的 WorkProtocal.workClick 打开
     */
    String projectUrl();

    /**
     * 公司模式下的页面路由，为空时由模块的 WorkProtocal.workClick 打开
     */
    String companyUrl();

    String projectPermissionKey();

    String companyPermissionKey();
}
