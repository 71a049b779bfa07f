package com.sytevio.wq.modules.work.extinterface;

/**
 * 功能：扩展接口
 */

public interface IBaseProtocal {
}
