/*
 * Declares a presenter contract with paired init and deInit lifecycle calls.
 */
package com.sytevio.wq.modules.work.safety.assist;

/**
 * 基础控制器
 */
public interface BasePresenter {
    void init();
    void deInit();
}
