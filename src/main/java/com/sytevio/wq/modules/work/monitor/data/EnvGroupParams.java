/*
 * Declares a single private int field with no accessors or methods.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class EnvGroupParams {
    private int WINDWARN;

}
