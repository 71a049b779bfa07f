package com.sytevio.wq.modules.work.extinterface;

/**
 * 功能：基础应急中定义的扩展接口
 */
public interface IEmergency extends IBaseProtocal{

    /**
     * 关闭视图
     */
    void finishActivity();
}
