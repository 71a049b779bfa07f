/*
 * String keys for the environment-monitoring screens; the fields are static but not final, so any
 * code can reassign them.
 */
package com.sytevio.wq.modules.work.monitor.data.enums;

/**
 * 环境监测
 *
 */
public class EnvConstant {

    public static String FROM_MAIN = "from_main"; //是否从主界面跳转过来
    public static String PRJ_ID = "project_id"; //项目id
    public static String PRJ_NAME  = "project_name";//项目名称
    public static String type  = "type";

}
