/*
 * Collects request type bases for construction feature areas, a location polling interval, a page
 * size limit, a per-company preference key, and URL templates. Each value is a public static final
 * field and holds no logic.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.SytevioApplication;

public class ConstructionConstants {

    /**
     * Feature bases from 31000 to 32500 sit 100 apart, so an offset of 100 or more from one base
     * runs into the next. For example, 31000 + 100 equals the task management base 31100.
     */
    public static final int BASE_CONSTRUCTION_REQUEST_ITYPE = 30000; // 建筑常量

    /**
     * 安全交底
     */
    public static final int BASE_SAFETY_TRAINING_REQUEST_ITYPE = 31000;
    /**
     * 任务管理
     */
    public static final int BASE_TASKMANAGEMENT_ITYPE = 31100;
    /**
     * 进度填报
     */
    public static final int BASE_SCHEDULE_ITYPE = 31200;
    /**
     * 安全检查
     */
    public static final int BASE_INSPECT = 31300;
    /**
     * 特种设备
     */
    public static final int BASE_MACHINE_SPECIAL = 31400;

    /**
     * 首页的常量
     */
    public static final int BASE_CHECK_HOME = 31500;//检查中的

    /**
     * 党建信息
     */
    public static final int BASE_COMMUNIST_BUILD = 31600;
    /**
     * 进度管理
     */
    public static final int BASE_PROGRESS = 31700;

    public static final int BASE_SMART_POSER = 31800;

    /**
     * 人员定位基数
     */
    public static final int BASE_PERSONLOCATION_REQUEST_ITYPE = 30800;
    /**
     * The two location bases 30800 and 30900 lie below the 31000 run and are also 100 apart.
     */
    public static final int BASE_PERSONLOCATION_GPS_REQUEST_ITYPE = 30900;

    /**
     * 安全检查项目定义规范上传
     */
    public static final int FILE_UP_UUID_ITYPE = 1055;

    /**
     * 移动监察
     */
    public static final int BASE_CONSTRUCTION_REQUEST_ITYPE_MONITOR = 32000;
    /**
     * 周周有
     */
    public static final int BASE_CONSTRUCTION_REQUEST_ITYPE_ZX = 32100;
    /**
     * 周学习
     */
    public static final int BASE_CONSTRUCTION_REQUEST_ITYPE_WEEKLY = 32200;
    /**
     * 下期措施（行为量测）
     */
    public static final int MEASURE = 32300;
    /**
     * 劳动用工
     */
    public static final int BASE_LABOUR = 32500;

    /**
     * 记录位置轮训时间 1分钟
     */
    public static final Long POLLING_TIME = 60000L;

    /**
     * 进度计划
     */
    public static final int BASE_SCHEDULE_PLAN = 32400;

    /**
     * The company id is appended once, when the class is first loaded, so later changes to
     * getgMCoId() do not change this key.
     */
    public static final String personlocation_gpsZoom = "personlocation_gpsZoom" + SytevioApplication.getgMCoId();

    /**
     * 安装url
     */
    public static final String APP_INSTALL_URL = "https://www.pgyer.com/apiv2/app/install?_api_key=YOUR_API_KEY&appKey=YOUR_APP_KEY";
    /**
     * 开发版
     */
    public static final String APP_INSTALL_URL_DEV = "https://www.pgyer.com/apiv2/app/install?_api_key=YOUR_DEV_API_KEY&appKey=YOUR_DEV_APP_KEY";

    public static final String TUCAO_GUIDE = "TUCAO_GUIDE";
    /**
     * A String.format template with three %s slots, filled in order with nickname, avatar and
     * openid.
     */
    public static final String TUCAO_GUIDE_URL = "https://support.qq.com/product/YOUR_PRODUCT_ID?nickname=%s&avatar=%s&openid=%s";

    public static final int MAX_PAGE_SIZE = 1000;

}
