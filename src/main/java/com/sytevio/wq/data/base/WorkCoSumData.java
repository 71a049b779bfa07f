/*
 * Holds company work-summary figures as nullable boxed fields whose snake_case names carry over to
 * the accessors. Every count is an Integer and reg_date a Long, so an unset value reads as null
 * rather than 0. The getters hand back the field as it is, so code that unboxes one must check for
 * null first.
 */
package com.sytevio.wq.data.base;

import com.sytevio.wq.data.BaseData;

/**
 * Data object WorkCoSumData: the properties its callers read and write.
 */
public class WorkCoSumData extends BaseData {

    /**
     * The fixed serialVersionUID keeps serialized objects readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private Integer employee_count;
    /**
     * reg_date is a Long with no unit stated here; it stays null until set.
     */
    private Long reg_date;
    /**
     * active_radio and each active_*_mid field are plain Strings; nothing here parses or checks
     * their format.
     */
    private String active_radio;
    private String active_employee_mid;
    private Integer weibo_count;
    private String active_weibo_mid;
    private Integer discuss_count;
    /**
     * active_discuss_title is the only active_* field that holds a title rather than a mid.
     */
    private String active_discuss_title;
    private Integer finish_task_count;
    private String active_task_mid;
    private Integer finish_project_count;
    private String active_project_mid;
    /**
     * sign_count has no matching active_* field, unlike the employee, weibo, discuss, task and
     * project figures.
     */
    private Integer sign_count;

    /**
     * Unboxing a null result, as in int n = getEmployee_count(), throws NullPointerException.
     */
    public Integer getEmployee_count() {
        return employee_count;
    }

    public void setEmployee_count(Integer employee_count) {
        this.employee_count = employee_count;
    }

    public Long getReg_date() {
        return reg_date;
    }

    public void setReg_date(Long reg_date) {
        this.reg_date = reg_date;
    }

    public String getActive_radio() {
        return active_radio;
    }

    public void setActive_radio(String active_radio) {
        this.active_radio = active_radio;
    }

    public String getActive_employee_mid() {
        return active_employee_mid;
    }

    public void setActive_employee_mid(String active_employee_mid) {
        this.active_employee_mid = active_employee_mid;
    }

    public Integer getWeibo_count() {
        return weibo_count;
    }

    public void setWeibo_count(Integer weibo_count) {
        this.weibo_count = weibo_count;
    }

    public String getActive_weibo_mid() {
        return active_weibo_mid;
    }

    public void setActive_weibo_mid(String active_weibo_mid) {
        this.active_weibo_mid = active_weibo_mid;
    }

    public Integer getDiscuss_count() {
        return discuss_count;
    }

    public void setDiscuss_count(Integer discuss_count) {
        this.discuss_count = discuss_count;
    }

    public String getActive_discuss_title() {
        return active_discuss_title;
    }

    public void setActive_discuss_title(String active_discuss_title) {
        this.active_discuss_title = active_discuss_title;
    }

    public Integer getFinish_task_count() {
        return finish_task_count;
    }

    public void setFinish_task_count(Integer finish_task_count) {
        this.finish_task_count = finish_task_count;
    }

    public String getActive_task_mid() {
        return active_task_mid;
    }

    public void setActive_task_mid(String active_task_mid) {
        this.active_task_mid = active_task_mid;
    }

    public Integer getFinish_project_count() {
        return finish_project_count;
    }

    public void setFinish_project_count(Integer finish_project_count) {
        this.finish_project_count = finish_project_count;
    }

    public String getActive_project_mid() {
        return active_project_mid;
    }

    public void setActive_project_mid(String active_project_mid) {
        this.active_project_mid = active_project_mid;
    }

    public Integer getSign_count() {
        return sign_count;
    }

    public void setSign_count(Integer sign_count) {
        this.sign_count = sign_count;
    }

}
