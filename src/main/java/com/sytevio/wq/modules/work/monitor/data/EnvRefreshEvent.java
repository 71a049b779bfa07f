package com.sytevio.wq.modules.work.monitor.data;

/**
 * 类描述：刷新事件
 */
public class EnvRefreshEvent {
}
