/*
 * Declares a view contract that takes a typed init parameter and has a deInit.
 */
package com.sytevio.wq.modules.work.safety.assist;

/**
 * 基础视图
 */
public interface BaseView<T> {
    void init(T param);
    void deInit();
}
