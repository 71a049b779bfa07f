/*
 * Key names for remembering the current project or module view, the last selections and a time
 * range. All but is_first_model end with the company id from SytevioApplication.getgMCoId(). That
 * suffix is read once, when the class is initialized, so a later change of company id does not
 * change these keys.
 */
package cn.dorbetec.module.ccbim.global;

import com.sytevio.wq.SytevioApplication;

public class HksCCBim {

    /**
     * 项目还是模块，放入state里面 如果正在看的是项目，就是项目 ，如果正在看模块，就是模块
     */
    public static final String state_ = "state" + SytevioApplication.getgMCoId();
    /**
     * 如果正在看的是项目，放入project_里面
     */
    public static final String project_ = "project" + SytevioApplication.getgMCoId();
    /**
     * 如果正在看的模块放入admin_里面
     */
    public static final String admin_ = "admin" + SytevioApplication.getgMCoId();
    /**
     * The only key without the company id suffix, so its value is shared across companies.
     */
    public final static String is_first_model = "is_first_model";


    /**
     * 记录最后一次选中的项目，模块
     */
    public static final String filterProject = "filterProject" + SytevioApplication.getgMCoId();

    /**
     * 记录最后选中的 项目
     */
    public static final String projectView = "projectState" + SytevioApplication.getgMCoId();


    /**
     * 记录最后选中的模块
     */
    public static final String adminView = "adminState" + SytevioApplication.getgMCoId();

    /**
     * 记录时间
     */
    public static final String cycleView_beginTime = "cycleView_beginTime" + SytevioApplication.getgMCoId();
    public static final String cycleView_endTime = "cycleView_endTime" + SytevioApplication.getgMCoId();
}
