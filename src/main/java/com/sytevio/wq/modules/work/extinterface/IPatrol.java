package com.sytevio.wq.modules.work.extinterface;

/**
 * 功能：基础巡更中定义的扩展接口
 */
public interface IPatrol extends IBaseProtocal{

    /**
     * 关闭视图
     */
    void finishActivity();

}
