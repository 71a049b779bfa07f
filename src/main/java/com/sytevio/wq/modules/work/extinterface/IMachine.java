package com.sytevio.wq.modules.work.extinterface;

/**
 * 功能：基础机械中定义的扩展接口
 */
public interface IMachine extends IBaseProtocal {

	/**
	 * 关闭视图
	 */
	void finishActivity();
}
